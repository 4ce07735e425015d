/*
 * Maps ThirdPartyProduct constants by ordinal to case numbers: QQ is 1, WECHAT is 2, NONE is 3,
 * and any unlisted constant is 0. The table is filled once by the static initializer.
 */
package com.yy.yinfu.login.service;

import kotlin.Metadata;

import tv.athena.thirdparty.api.ThirdPartyProduct;

@Metadata
public final class LoginServiceSwitchMap {
    public static final int[] $SwitchMap$tv$athena$thirdparty$api$ThirdPartyProduct = new int[ThirdPartyProduct.values().length];

    static {
        $SwitchMap$tv$athena$thirdparty$api$ThirdPartyProduct[ThirdPartyProduct.QQ.ordinal()] = 1;
        $SwitchMap$tv$athena$thirdparty$api$ThirdPartyProduct[ThirdPartyProduct.WECHAT.ordinal()] = 2;
        $SwitchMap$tv$athena$thirdparty$api$ThirdPartyProduct[ThirdPartyProduct.NONE.ordinal()] = 3;
    }
}
