/*
 * Lays out a push folder tree on external storage under the push identification and the package
 * name: data/RunningStatus/info.txt for run-state records, log for log files, and
 * config/LogPath.txt. init builds the paths, creates each directory and file, and marks itself
 * initialized only when all of them exist. Until then the three record writers do nothing. The
 * getters return null before any init with a context, and the computed paths after it. Each writer
 * appends one line marking a start, a normal exit or an error, stamped in epoch seconds.
 */
package com.yy.pushsvc.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class PushFileHelper {
    private Context mContext = null;
    private String mPkgName = null;
    private String pushDir = null;
    private String pushDirCrashInfo = null;
    private String pushDirLog = null;
    private String pushFileCrashInfo = null;
    private String pushDirConfig = null;
    private String pushFileLogConfigPath = null;

    private boolean mAllFilesAndDirsOkey = false;
    private boolean mInit = false;

    private static PushFileHelper mInstance = null;

    public static PushFileHelper instance() {
        if (mInstance == null) {
            mInstance = new PushFileHelper();
        }
        return mInstance;
    }

    private PushFileHelper() {
    }

    /**
     * A null context or an earlier successful init makes this a no-op. A failed attempt leaves
     * mInit false, so a later call recomputes the paths and tries again.
     */
    public void init(Context context) {
        if (context == null || mInit) return;

        mContext = context;

        mPkgName = mContext.getPackageName();

        //初始化目录
        pushDir = Environment.getExternalStorageDirectory() + File.separator + YYPushConsts.getPushIdentification() + File.separator + mPkgName;
        pushDirCrashInfo = pushDir + "/" + "data" + "/" + "RunningStatus";
        pushDirLog = pushDir + "/" + "log";
        pushDirConfig = pushDir + "/" + "config";

        //初始化文件
        pushFileCrashInfo = pushDirCrashInfo + "/" + "info.txt";
        pushFileLogConfigPath = pushDirConfig + "/" + "LogPath.txt";

        // The && chain stops at the first failure, so nothing after it is attempted. Directories
        // come before the files that live in them.
        if (externalStorageExist()
                && mkdir(pushDir)
                && mkdir(pushDirCrashInfo)
                && mkdir(pushDirLog)
                && mkdir(pushDirConfig)
                && createFile(pushFileCrashInfo)
                && createFile(pushFileLogConfigPath)) {
            mAllFilesAndDirsOkey = true;
        }

        mInit = mAllFilesAndDirsOkey && mPkgName != null;
    }

    private boolean externalStorageExist() {
        boolean exist = false;
        try {
            exist = Environment.getExternalStorageState().equalsIgnoreCase(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception ex) {
            Log.e("PushFileHelper", "externalStorageExist exception:" + ex);
        }

        return exist;
    }

    /**
     * Success is judged by whether the directory exists afterwards, not by the return value of
     * mkdirs, so an already existing path also counts as success.
     */
    private boolean mkdir(String path) {
        File dir = new File(path);

        if (!dir.exists()) {
            dir.mkdirs();
            if (!dir.exists()) {
                return false;
            }
        }

        return true;
    }

    /**
     * An existing file counts as success. An IOException is printed and returns false.
     */
    private boolean createFile(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.createNewFile();
                return file.exists();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            return true;
        }

        return false;
    }

    public void setPushStartTimeToCrashInfo() {
        if (mInit) {
            try {
                FileWriter writer = new FileWriter(pushFileCrashInfo, true);
                // Milliseconds are divided down to whole seconds, so a clock of 12345678 ms
                // appends the line start-12345.
                writer.write("start-" + System.currentTimeMillis() / 1000 + "\n");
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setNormalExitTimeToCrashInfo() {
        if (mInit) {
            try {
                FileWriter writer = new FileWriter(pushFileCrashInfo, true);
                writer.write("end-" + System.currentTimeMillis() / 1000 + "\n");
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The caller's text follows the timestamp unchanged, so a newline inside it splits the record
     * across lines.
     */
    public void setCrashTimeToCrashInfo(String str) {
        if (mInit) {
            try {
                FileWriter writer = new FileWriter(pushFileCrashInfo, true);
                writer.write("err-" + System.currentTimeMillis() / 1000 + "-" + str + "\n");
                writer.flush();
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public String getPushLogDir() {
        return pushDirLog;
    }

    public String getCrashInfoFilePath() {
        return pushFileCrashInfo;
    }

    public String getPushLogConfigFilePath() {
        return pushFileLogConfigPath;
    }

}
