/*
 * Maps a report type to a case number for a switch: REPORT_MIC 1, REPORT_ROOM 2, REPORT_CHEAT 3,
 * REPORT_INFO 4 and NOREPORTTYPE 5, by indexing the array with the type's ordinal.
 */
package com.yy.yinfu.room.biz.report;

import com.yy.yinfu.uilib.dialog.ReportType;

import kotlin.Metadata;

@Metadata
public final class ReportTypeSwitchMap {

    public static final int[] $SwitchMap$com$yy$yinfu$room$api$report$ReportType = new int[ReportType.values().length];

    static {
        $SwitchMap$com$yy$yinfu$room$api$report$ReportType[ReportType.REPORT_MIC.ordinal()] = 1;


        $SwitchMap$com$yy$yinfu$room$api$report$ReportType[ReportType.REPORT_ROOM.ordinal()] = 2;


        $SwitchMap$com$yy$yinfu$room$api$report$ReportType[ReportType.REPORT_CHEAT.ordinal()] = 3;


        $SwitchMap$com$yy$yinfu$room$api$report$ReportType[ReportType.REPORT_INFO.ordinal()] = 4;


        // NOREPORTTYPE gets its own number, so it is a distinct case rather than falling to 0.
        $SwitchMap$com$yy$yinfu$room$api$report$ReportType[ReportType.NOREPORTTYPE.ordinal()] = 5;
    }
}
