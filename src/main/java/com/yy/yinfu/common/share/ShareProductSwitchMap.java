/*
 * Maps each ShareProduct ordinal to a small case number for switch statements: the four listed
 * products get 1 to 4, and every other product stays 0.
 */
package com.yy.yinfu.common.share;

import kotlin.Metadata;

import tv.athena.share.api.ShareProduct;

@Metadata
public final class ShareProductSwitchMap {
    public static final int[] $SwitchMap$tv$athena$share$api$ShareProduct = new int[ShareProduct.values().length];

    static {
        $SwitchMap$tv$athena$share$api$ShareProduct[ShareProduct.WECHAT_FRIENDS.ordinal()] = 1;
        $SwitchMap$tv$athena$share$api$ShareProduct[ShareProduct.WECHAT_MOMENTS.ordinal()] = 2;
        $SwitchMap$tv$athena$share$api$ShareProduct[ShareProduct.QQ.ordinal()] = 3;
        $SwitchMap$tv$athena$share$api$ShareProduct[ShareProduct.QZONE.ordinal()] = 4;
    }
}
