/*
 * Keeps two separate tables that each map owner-card types to switch case numbers, OWNER as 1 and
 * MANAGER as 2, so two different switches over the type can each read their own array by ordinal.
 */
package com.yy.yinfu.room.dialog;

import kotlin.Metadata;

@Metadata
public final class OwnersPersonCardTypeSwitchMap {

    public static final int[] $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType = new int[OwnersPersonCardType.values().length];

    /**
     * Has no initializer here; it is assigned in the static block after the first table is filled.
     */
    public static final int[] $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType$;

    static {
        $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType[OwnersPersonCardType.OWNER.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType[OwnersPersonCardType.MANAGER.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType$ = new int[OwnersPersonCardType.values().length];


        $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType$[OwnersPersonCardType.OWNER.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$dialog$OwnersPersonCardType$[OwnersPersonCardType.MANAGER.ordinal()] = 2;
    }
}
