/*
 * Static helpers for the performance collector: null-tolerant string comparison, a
 * debuggable-build check, timestamp formatting, process-name lookup and a per-process output
 * directory. Several results are kept in static fields after the first successful computation, so
 * later calls return them without asking the system again. getLocalPerfPath depends on getAppName
 * and on EnvSettings already holding the application.
 */
package com.yy.mobile.perf.collect;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.yy.mobile.perf.log.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * This class is utility classes.
 * 
 * 
 */
public class Utils {
	public static boolean equal(String lh, String rh) {
		return equal(lh, rh, false);
	}

	/**
	 * Two nulls compare equal, but one null against a non-null string is unequal, because the
	 * reference comparison only matches identical references; equal(null, null) is true and
	 * equal(null, "cpu") is false.
	 */
	public static boolean equal(String lh, String rh, boolean igoreCase) {
		return (null != lh && null != rh) ? (igoreCase ? lh.equalsIgnoreCase(rh)
				: lh.equals(rh))
				: (lh == rh);
	}

	private static volatile boolean sIsDebugable = false;
	private static volatile boolean sIsDebugableInited = false;
	
	/**
	 * 判断是否是debug版本,当获取不到Context的时候，会出现异常，返回默认值false
	 */
	public static boolean isApkDebugable() {
		boolean lRet = false;
		// The flag is cached only after it is read successfully. With no application set, or if
		// getApplicationInfo throws, false is returned without caching, so a later call tries
		// again.
		if(sIsDebugableInited){
			lRet = sIsDebugable;
		}else if(EnvSettings.sApplication != null){
			try{
				ApplicationInfo lInfo = EnvSettings.sApplication.getApplicationInfo();
				sIsDebugable = (0 != (lInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
				sIsDebugableInited = true;
				lRet = sIsDebugable;
			}catch(Exception e){}
		}
		return lRet;
	}

	private static SimpleDateFormat mDateFormat = null;
	private static Date mDate = null;

	/**
	 * Synchronized because one shared SimpleDateFormat and Date are mutated on every call, and
	 * SimpleDateFormat is not thread safe. Both are created lazily on first use. The output is
	 * underscore-separated fields down to milliseconds.
	 */
	public synchronized static String getDateAndTime(long milliseconds) {
		if (mDateFormat == null) {
			mDate = new Date();
			mDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS",
					Locale.SIMPLIFIED_CHINESE);
		}
		mDate.setTime(milliseconds);
		String lRet = mDateFormat.format(mDate);
		return lRet != null ? lRet : "";
	}

	private static volatile String sLocalPerfPath = null;

	/**
	 * The first call picks the external storage root when it is mounted and the app cache
	 * directory otherwise. It appends "<process name>/localPerf/", creates the folders and caches
	 * the absolute path. It returns "" only when no base directory was found.
	 */
	public static String getLocalPerfPath() {
		if (null != sLocalPerfPath) {
			return sLocalPerfPath;
		}
		File lDir = null;
		final String lMidPath = getAppName(EnvSettings.getApplication())
				+ File.separator + "localPerf" + File.separator;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			lDir = new File(Environment.getExternalStorageDirectory().getPath());
		} else {
			lDir = EnvSettings.getApplication().getCacheDir();
		}
		if (null != lDir) {
			File lFile = new File(lDir.getAbsolutePath(), lMidPath);
			lFile.mkdirs();
			sLocalPerfPath = lFile.getAbsolutePath();
		}
		return sLocalPerfPath == null ? "" : sLocalPerfPath;
	}

	private static volatile String appName = null;

	/**
	 * Scans the running processes for the one whose pid matches this process. If none matches,
	 * null is returned and nothing is cached, so the next call scans again.
	 */
	public static String getAppName(Context context) {
		if (null != appName) {
			return appName;
		}
		int pid = android.os.Process.myPid();
		ActivityManager mActivityManager = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		for (RunningAppProcessInfo appProcess : mActivityManager
				.getRunningAppProcesses()) {
			if (appProcess.pid == pid) {
				appName = appProcess.processName;
			}
		}
		return appName;
	}

	/**
	 * Null or non-numeric input is logged and yields -1, which callers cannot tell apart from a
	 * parsed "-1".
	 */
	public static Integer strToInt(String str) {
		int ret = -1;
		try {
			ret = Integer.valueOf(str);
		} catch (Exception e) {
			Log.e("Utils", "strToInt error", e);
		}
		return ret;
	}

	/**
	 * Returns the first line, or null when the file is missing, cannot be read or is empty. The
	 * reader is closed on both the success and the error paths.
	 */
	public static String readFirstLine(File file) {
		String ret = null;
		BufferedReader in = null;
		try {
			InputStream inputStream = new FileInputStream(file);
			if (inputStream != null) {
				InputStreamReader isr = new InputStreamReader(inputStream);
				in = new BufferedReader(isr);
				ret = in.readLine();
				in.close();
			}
		} catch (FileNotFoundException e) {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e1) {
			}
		} catch (IOException e) {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e1) {
			}
		}
		return ret;
	}
}
