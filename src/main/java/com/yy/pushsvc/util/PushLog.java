/*
 * A process-wide logger. log() prefixes each line with the pid and tid, then either hands it
 * straight to the app logger from AppPushInfo or queues it for this Runnable's loop. That loop
 * writes queued lines to a file under the log directory, but only while run() is executing on some
 * thread. init opens the file, and until init succeeds, queued lines are taken off the queue and
 * dropped. The lock and condition only wake the loop. Rotation to a backup name runs only when
 * mIsPushServiceProcess is true.
 */
package com.yy.pushsvc.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.yy.pushsvc.simplify.AppPushInfo;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class PushLog implements Runnable {

    private static PushLog inst = new PushLog();
    /**
     * The number of lines written to one file before checkLogCount rotates it.
     */
    private static int MAX_LOG_COUNT = 15000;

    /**
     * Unbounded. log() appends and run() takes, so messages pile up in memory while no writer
     * thread runs.
     */
    public BlockingDeque<String> deque = new LinkedBlockingDeque<String>();

    private int mPid = -1;
    private int mTid = -1;
    private String mTag = "";
    private boolean mInit = false;

    private String logDir = null;

    /**
     * Set by init only once the log file exists; logInner drops every line while this is false.
     */
    private boolean bLog = false;
    private FileWriter writer = null;
    private int logCount = 0;
    private boolean mLogFailed = false;
    private boolean mLogCreated = false;
    private File mLogFile = null;
    private boolean mIsPushServiceProcess = false;
    private Lock mLock = new ReentrantLock();
    private Condition mCondition = mLock.newCondition();
    /**
     * Never returns. Exceptions, including interruption, are logged and the loop continues.
     * Because log() signals only when tryLock succeeds, a line added while this loop holds the
     * lock can wait in the deque until a later log() call signals.
     */
    @Override
    public void run() {
        while (true) {
            try {
                mLock.lock();
                try {
                    if (deque.isEmpty()) {
                        mCondition.await();
                    }
                } catch (Exception e) {
                    Log.e("PushLog", "run: "+e );
                } finally {
                    mLock.unlock();
                }
                logInner(deque.take());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static PushLog inst() {
        return inst;
    }

    public boolean isLogCreated() {
        return mLogCreated;
    }

    private PushLog() {
        mPid = android.os.Process.myPid();
        mTid = android.os.Process.myTid();
    }

    /**
     * Synchronized on the instance, so formatting and enqueueing are serialized across threads.
     * When an app logger is set, the line goes there with its own timestamp and the [YYPush-APP]
     * marker and never reaches the file.
     */
    @SuppressLint("SimpleDateFormat")
    public synchronized void log(String str) {
        String msg = "[" + android.os.Process.myPid() + ":" + android.os.Process.myTid() + "]" + str;
        if (AppPushInfo.getPushLogger() != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss.SSS");
            String strDate = sdf.format(new Date(PushTimeCalculator.getCurrentTimeMillis()));
            msg = strDate + " [YYPush-APP] " + msg + "\n";
            AppPushInfo.getPushLogger().log(0, msg);
        } else {
            try {
                deque.add(msg);
                // tryLock keeps log() from blocking on the writer loop; if the lock is busy, the
                // signal is skipped.
                if (mLock.tryLock()) {
                    try {
                        mCondition.signal();
                    } finally {
                        mLock.unlock();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When mIsPushServiceProcess is false and a file is set, each line closes the writer and
     * reopens it in append mode on AppInfo's log name before writing. Example: tag [svc] and the
     * message [12:34]hello produce "<date> [svc] [12:34]hello". Only the first failure is reported
     * to Logcat.
     */
    private void logInner(String str) {
        if (bLog) {
            try {
                if (!mIsPushServiceProcess && mLogFile != null) {
                    writer.close();
                    writer = new FileWriter(new File(logDir + File.separator + AppInfo.instance().getLogName()), true);
                }
                checkLogCount(false);
                SimpleDateFormat sdf = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss.SSS");
                String strDate = sdf.format(new Date(PushTimeCalculator.getCurrentTimeMillis()));
                String logString = strDate + " " + mTag + " " + str + "\n";
                writer.write(logString);
                writer.flush();
                // Counts lines since the last rotation; checkLogCount resets it to zero.
                logCount++;
            } catch (Exception e) {
                if (mLogFailed == false) {
                    mLogFailed = true;
                    if (e.getMessage() != null) {
                        Log.e("PushLog", "" + e.getMessage());
                    } else {
                        Log.e("PushLog", "PushLog.log error");
                    }
                }
            }
        }
    }

    public void setupLogDir(String path) {
        logDir = path;
    }

    public String getLogPath() {
        return logDir;
    }

    /**
     * A null tag is ignored and the previous one kept. "svc" becomes "[svc]", and each line
     * written afterwards carries the new tag.
     */
    public void setTag(String s) {
        if (s != null) {
            mTag = "[" + s + "]";
        }
    }

    /**
     * Returns early once a file has been created, or when external storage is not mounted, so a
     * later call can retry. With no directory set, it falls back to PushFileHelper's log
     * directory, which stays null until that helper's init has run with a context.
     */
    public void init(Context c) {
        if (mLogCreated) return;
        if (!externalStorageExist()) return;

        if (StringUtil.isNullOrEmpty(logDir)) {
            logDir = PushFileHelper.instance().getPushLogDir();
        }

        try {
            File f = new File(logDir + File.separator + "pushsvc_log.txt");
            File parentFile = f.getParentFile();

            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }

            // 1.5 MB is 1572864 bytes; checkLogCount rotates only when mIsPushServiceProcess is
            // true.
            if (f.length() > 1.5 * 1024 * 1024) {
                checkLogCount(true);	//把大的历史日志改为备份日志
            }
            f.createNewFile();

            Log.i("PushLog", "log to : " + f.getPath() + ", in push svc=" + mIsPushServiceProcess);
            writer = new FileWriter(f, true);
            // The start line goes through log(), so it reaches the file only if the writer loop
            // takes it after bLog is set below.
            log("---- log start " + mTag + " " + AppPushInfo.getYYPushVersion(c) + " ----");
            if (f.exists()) {
                mLogCreated = true;
                bLog = true;
                mLogFile = f;
            }
        } catch (Exception e) {
            Log.e("PushLog", " " + e.getMessage());
        }
    }

    private static boolean externalStorageExist() {
        boolean exist = false;
        try {
            exist = Environment.getExternalStorageState().equalsIgnoreCase(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception ex) {
            Log.e("PushLog", " " + ex.getMessage());
        }

        return exist;
    }

    /**
     * Does nothing unless mIsPushServiceProcess is true. Rotation deletes any old backup, renames
     * the current file to AppInfo's backup name, recreates the file and opens a new writer.
     * Example: after 15000 lines, the next logInner call rotates before writing. logCount returns
     * to 0 even when a step throws.
     */
    private void checkLogCount(boolean enforceRotate) {
        if (!mIsPushServiceProcess) {
            return;
        }

        if (logCount >= MAX_LOG_COUNT || enforceRotate) {
            try {
                writer.close();
                File f = new File(logDir + File.separator + AppInfo.instance().getLogName());
                File dst = new File(logDir + File.separator + AppInfo.instance().getLogNameBak());
                if (dst.exists()) {
                    dst.delete();
                }
                f.renameTo(dst);
                f.createNewFile();
                mLogFile = f;
                writer = new FileWriter(f);
            } catch (Exception ex) {
                Log.e("PushLog", "checkLogCount exception:" + ex);
            } finally {
                logCount = 0;
            }
        }
    }
}
