/*
 * Lookup tables turning enum constants into 1-based case numbers, each array indexed by a
 * constant's ordinal. A constant that is not listed reads 0 because new int arrays start zeroed.
 * Two tables cover LoginType and three cover LoginViewModel.OneKeyLoginType, each numbering its
 * constants in its own order. All are filled once by the static initializer when the class is
 * first used.
 */
package com.yy.yinfu.login.activity;

import com.yy.yinfu.login.api.base.LoginType;

import kotlin.Metadata;

@Metadata
public final class LoginActivitySwitchMap {
    /**
     * Every array has values().length slots, so any constant's ordinal is a valid index; here QQ
     * reads 1, WECHAT 2 and PHONE 3.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$login$api$base$LoginType = new int[LoginType.values().length];
    public static final int[] $SwitchMap$com$yy$yinfu$login$api$base$LoginType$;
    public static final int[] $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType;
    public static final int[] $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$;
    public static final int[] $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$$;

    static {
        $SwitchMap$com$yy$yinfu$login$api$base$LoginType[LoginType.QQ.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$login$api$base$LoginType[LoginType.WECHAT.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$login$api$base$LoginType[LoginType.PHONE.ordinal()] = 3;
        // Same enum, different numbering: WECHAT reads 1, QQ reads 2, and PHONE, which is not
        // listed, reads 0.
        $SwitchMap$com$yy$yinfu$login$api$base$LoginType$ = new int[LoginType.values().length];
        $SwitchMap$com$yy$yinfu$login$api$base$LoginType$[LoginType.WECHAT.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$login$api$base$LoginType$[LoginType.QQ.ordinal()] = 2;
        // NO_ONE is 1 in this table, but the next two list only CTCC_LOGIN then CMCC_LOGIN, so
        // NO_ONE reads 0 in both.
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType = new int[LoginViewModel.OneKeyLoginType.values().length];
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType[LoginViewModel.OneKeyLoginType.NO_ONE.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType[LoginViewModel.OneKeyLoginType.CMCC_LOGIN.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType[LoginViewModel.OneKeyLoginType.CTCC_LOGIN.ordinal()] = 3;
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$ = new int[LoginViewModel.OneKeyLoginType.values().length];
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$[LoginViewModel.OneKeyLoginType.CTCC_LOGIN.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$[LoginViewModel.OneKeyLoginType.CMCC_LOGIN.ordinal()] = 2;
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$$ = new int[LoginViewModel.OneKeyLoginType.values().length];
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$$[LoginViewModel.OneKeyLoginType.CTCC_LOGIN.ordinal()] = 1;
        $SwitchMap$com$yy$yinfu$login$activity$LoginViewModel$OneKeyLoginType$$[LoginViewModel.OneKeyLoginType.CMCC_LOGIN.ordinal()] = 2;
    }
}
