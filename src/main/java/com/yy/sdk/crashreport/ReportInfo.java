package com.yy.sdk.crashreport;

import java.util.ArrayList;
import java.util.List;

/**
 * 一份报告 (崩溃, ANR, 反馈): id, 描述 (nyyData), 最近的界面记录和附带的文件.
 */
public class ReportInfo {
    public String crashId;
    public String history;
    public String nyyData;
    /**
     * Starts empty and is never null. crashId also names the report file.
     */
    public List<String> fileList = new ArrayList<>();
}
