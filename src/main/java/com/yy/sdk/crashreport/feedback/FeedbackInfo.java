/*
 * Builds feedback reports. Every factory starts from a base report with a fresh random UUID as its
 * crash id, the activity history, report metadata tagged "FEEDBACK" with the caller's type and
 * note, and any user log files registered with CrashReport. The overloads then add more
 * attachments to fileList. One takes a JPEG screenshot of the given activity and writes it to the
 * dump directory under the crash id. The other adds the caller's paths that exist on disk.
 */
package com.yy.sdk.crashreport.feedback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.yy.sdk.crashreport.ActivityHistory;
import com.yy.sdk.crashreport.CrashReport;
import com.yy.sdk.crashreport.Log;
import com.yy.sdk.crashreport.ReportInfo;
import com.yy.sdk.crashreport.ReportUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

/**
 * 反馈信息的抽象
 */
public class FeedbackInfo extends ReportInfo {
    /**
     * Log tag used when the screenshot file cannot be created.
     */
    private static final String TAG = "FeedbackReport";

    /**
     * 生成反馈信息
     *
     * @param fbType 信息类型 app定义
     * @param note   描述
     * @return 反馈信息
     */
    public static FeedbackInfo generateFeedbackInfo(int fbType, String note) {
        return FeedbackInfo.generateBaseFeedbackInfo(fbType, note);
    }

    /**
     * 生成反馈信息并且生成一个简单截图
     *
     * @param fbType   信息类型 app定义
     * @param note     描述
     * @param activity activity实例
     * @return 反馈信息
     */
    public static FeedbackInfo generateFeedbackInfo(int fbType, String note, Activity activity) {
        FeedbackInfo feedbackInfo = generateBaseFeedbackInfo(fbType, note);
        //反馈截图文件
        String screenshotFilePath = getScreenshot(feedbackInfo.crashId, activity);
        if (screenshotFilePath != null && screenshotFilePath.length() > 0) {
            feedbackInfo.fileList.add(screenshotFilePath);
        }
        return feedbackInfo;
    }

    /**
     * 生成反馈信息根据文件
     *
     * @param fbType 信息类型 由app定义
     * @param note   描述
     * @param files  信息文件
     * @return 反馈信息
     */
    public static FeedbackInfo generateFeedbackInfo(int fbType, String note, String... files) {
        FeedbackInfo feedbackInfo = generateBaseFeedbackInfo(fbType, note);
        // Null entries and paths to missing files are skipped without notice, so fileList may hold
        // fewer paths than were passed; the files array itself is iterated directly and must not
        // be null.
        for (String filePath : files) {
            if (filePath != null) {
                File file = new File(filePath);
                if (file.exists()) {
                    feedbackInfo.fileList.add(filePath);
                }
            }
        }
        return feedbackInfo;
    }

    /**
     * 生成基本的反馈信息
     *
     * @param fbType 发布类型 由app定义
     * @param note   描述
     * @return 反馈信息
     */
    private static FeedbackInfo generateBaseFeedbackInfo(int fbType, String note) {
        FeedbackInfo feedbackInfo = new FeedbackInfo();
        // A new random UUID per call, so two feedbacks created in the same millisecond still get
        // distinct ids and distinct screenshot names.
        feedbackInfo.crashId = UUID.randomUUID().toString();
        feedbackInfo.history = ActivityHistory.INSTANCE.getHistory();
        // The metadata records the current wall-clock time and the fixed kind "FEEDBACK" alongside
        // the app-defined type and note.
        feedbackInfo.nyyData = ReportUtils.getNyyData(feedbackInfo.crashId, "FEEDBACK", System.currentTimeMillis(), note, fbType);
        //附加app自定义文件
        String userLogFile = CrashReport.getUserLogFile();
        // An empty string means no user log file is set, and nothing is attached.
        if (userLogFile.length() > 0) {
            feedbackInfo.fileList.add(userLogFile);
        }
        //附加app自定义文件列表
        List<String> userLogList = CrashReport.getUserLogList();
        if (userLogList != null && !userLogList.isEmpty()) {
            // The registered list is appended as it is, after the single log file, with no
            // existence check (unlike the varargs overload).
            feedbackInfo.fileList.addAll(userLogList);
        }
        return feedbackInfo;
    }

    /**
     * 生成屏幕截图文件
     *
     * @param crashId  崩溃id
     * @param activity activity
     * @return 屏幕截图文件的路径
     */
    private static String getScreenshot(String crashId, Activity activity) {
        // Takes the root of the window's view tree, reached through the content view, so the
        // capture covers the whole window and not only the content layout.
        View dView = activity.findViewById(android.R.id.content).getRootView();
        //开启视图缓存
        boolean oldDrawingCacheEnabled = dView.isDrawingCacheEnabled();
        dView.setDrawingCacheEnabled(true);
        //获取视图缓存
        Bitmap bmp = dView.getDrawingCache();
        // The file goes in the dump directory and is named after the crash id; for example, crash
        // id "abc" gives "<dump dir>/abc.jpg".
        String screenshotFilePath = ReportUtils.getDumpDirectory() + File.separator + crashId + ".jpg";
        File file = new File(screenshotFilePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            Log.e(TAG, "create screenshot failed", e);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // fos is still null if opening the file failed, so close is only tried on a stream
            // that was opened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //恢复视图缓存原来的状态
        dView.setDrawingCacheEnabled(oldDrawingCacheEnabled);
        return screenshotFilePath;
    }

}
