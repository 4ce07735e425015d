package com.yy.sdk.crashreport;

import android.os.Build;

import com.yy.sdk.crashreport.util.StorageUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 报告的描述和存放: 每份报告是转储目录下的一个文件, 等上报.
 */
public class ReportUtils {
    private static final String TAG = "ReportUtils";

    private static CrashReport.CrashReportBuilder sBuilder;
    private static String sDumpDirectory = "";

    /**
     * mkdirs fails quietly when the folder exists, and the path is kept either way.
     */
    static void init(CrashReport.CrashReportBuilder builder) {
        sBuilder = builder;
        File dir = new File(StorageUtils.instance().getCacheDir(builder.context), "crash");
        dir.mkdirs();
        sDumpDirectory = dir.getAbsolutePath();
    }

    /**
     * 报告的描述 (json): 类型, 时间, app 和设备, 说明.
     */
    public static String getNyyData(String crashId, String type, long time, String note, int fbType) {
        // Needs CrashReport.init first, because sBuilder is null before it.
        JSONObject nyy = new JSONObject();
        try {
            nyy.put("crashId", crashId);
            nyy.put("type", type);
            // Milliseconds since the epoch, as the callers pass System.currentTimeMillis().
            nyy.put("time", time);
            nyy.put("appId", sBuilder.appId);
            nyy.put("guid", sBuilder.guid);
            nyy.put("market", sBuilder.market);
            nyy.put("model", Build.MODEL);
            nyy.put("sdk", Build.VERSION.SDK_INT);
            nyy.put("note", note);
            nyy.put("fbType", fbType);
        } catch (JSONException e) {
            Log.e(TAG, "nyy data", e);
        }
        return nyy.toString();
    }

    public static String getDumpDirectory() {
        return sDumpDirectory;
    }

    /**
     * 把报告写成 转储目录/crashId+suffix: 描述, 界面记录, 附带文件各占一段. 返回文件路径.
     */
    static String saveReport(ReportInfo info, String suffix) {
        // The file layout is: nyyData, a blank line, "history:", the history lines, then "files:"
        // with one path per line.
        File file = new File(sDumpDirectory, info.crashId + suffix);
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(info.nyyData + "\n\nhistory:\n" + info.history + "\nfiles:\n");
            for (String path : info.fileList) {
                writer.write(path + "\n");
            }
        } catch (IOException e) {
            Log.e(TAG, "save report failed", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The same path is returned whether or not the write succeeded.
        return file.getAbsolutePath();
    }
}
