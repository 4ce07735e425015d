/*
 * Builds a lookup table from each SweetShareAlert.ShareType ordinal to a case number: 1 to 4 for
 * QQ, QZONE, WECHAT and WECHATMOMENTS.
 */
package com.yy.yinfu.home.find.api;

import com.yy.yinfu.uilib.dialog.type.SweetShareAlert;

public final class ShareTypeSwitchMap {
    /**
     * Sized by the enum's constant count so any ordinal is a valid index; constants not set below
     * keep the default 0.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$uilib$dialog$type$SweetShareAlert$ShareType = new int[SweetShareAlert.ShareType.values().length];

    static {
        $SwitchMap$com$yy$yinfu$uilib$dialog$type$SweetShareAlert$ShareType[SweetShareAlert.ShareType.QQ.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$uilib$dialog$type$SweetShareAlert$ShareType[SweetShareAlert.ShareType.QZONE.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$uilib$dialog$type$SweetShareAlert$ShareType[SweetShareAlert.ShareType.WECHAT.ordinal()] = 3;
        $SwitchMap$com$yy$yinfu$uilib$dialog$type$SweetShareAlert$ShareType[SweetShareAlert.ShareType.WECHATMOMENTS.ordinal()] = 4;
    }
}
