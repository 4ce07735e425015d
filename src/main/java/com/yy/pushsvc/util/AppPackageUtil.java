package com.yy.pushsvc.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yy.pushsvc.service.JgDaemonService;
import com.yy.pushsvc.simplify.AppPushInfo;

import java.lang.reflect.Method;
import java.util.List;

/**
 * What the push SDK reads of the app's package and processes.
 */
public class AppPackageUtil {

    /** This process's name ("<package>" or "<package>:<sub-process>"), "" when it can't be read. */
    public static String getCurrentProcessName(Context context) {
        // A null ActivityManager fails inside the try and gives "", like a process missing from
        // the list.
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            // getRunningAppProcesses may return null, and then the name is "".
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo p : processes) {
                    if (p.pid == pid) {
                        return p.processName;
                    }
                }
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getCurrentProcessName exception:" + e);
        }
        return "";
    }

    /** The pid of the app's running service serviceName, 0 when it isn't running. */
    @SuppressWarnings("deprecation")
    public static int getServicePID(Context context, String serviceName) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // The match is on the full class name. Since Android 8 this list holds only the
            // caller's own services, and Integer.MAX_VALUE asks for all of them.
            for (ActivityManager.RunningServiceInfo s : am.getRunningServices(Integer.MAX_VALUE)) {
                if (s.service.getClassName().equals(serviceName)) {
                    // A pid of 0 means either not running or not readable. Callers cannot tell the
                    // two apart.
                    return s.pid;
                }
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getServicePID exception:" + e);
        }
        return 0;
    }

    /** JiGuang's app key (manifest meta-data JPUSH_APPKEY), null without one. */
    public static String getJiGuangAppKey(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data. Bundle.getString also gives
            // null when JPUSH_APPKEY holds a number.
            return appInfo.metaData == null ? null : appInfo.metaData.getString("JPUSH_APPKEY");
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getJiGuangAppKey exception:" + e);
            return null;
        }
    }

    /** From Android 8 apps may not start other apps' services from the background, which JiGuang's wake needs. */
    public static boolean isLimitRegisterJiGuangPush(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static void disableJiGuangPushComponent(Context context) {
        setJiGuangComponent(context, PackageManager.COMPONENT_ENABLED_STATE_DISABLED);
    }

    /** Enables JiGuang's service again when an earlier start disabled it. */
    public static void checkJiGuangComponentIsDisable(Context context) {
        // Only the explicit DISABLED state is undone. The default state already counts as enabled,
        // so it is left alone.
        ComponentName daemon = new ComponentName(context, JgDaemonService.class);
        if (context.getPackageManager().getComponentEnabledSetting(daemon)
                == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
            setJiGuangComponent(context, PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
        }
    }

    private static void setJiGuangComponent(Context context, int state) {
        try {
            // DONT_KILL_APP keeps this process alive while the component state changes.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, JgDaemonService.class),
                    state, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.setJiGuangComponent exception:" + e);
        }
    }

    /** The app's key on the push server (manifest meta-data appKey). */
    public static int getAppKey(Context context) {
        return AppPushInfo.getYYKey(context);
    }

    /** The EMUI version of a Huawei phone (ro.build.version.emui), "" on others. */
    public static String getEmuiVersion() {
        try {
            // SystemProperties is hidden, so it is reached by reflection. "" is the default for an
            // unset key, and any reflection failure also gives "".
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, "ro.build.version.emui", "");
        } catch (Exception e) {
            return "";
        }
    }
}
