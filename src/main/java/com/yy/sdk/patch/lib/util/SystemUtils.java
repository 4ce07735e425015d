/*
 * Answers questions about the current process and the screen, and offers a one-shot screen-off
 * receiver. Both process checks find the running-process entry whose pid matches this process and
 * test its name. The screen check uses PowerManager below API 20 and display states from API 20
 * on.
 */
package com.yy.sdk.patch.lib.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.PowerManager;
import android.view.Display;

import com.yy.sdk.patch.util.Logger;

import java.util.List;

public class SystemUtils {

    private static final String TAG = "patchsdk.Utils";

    public static boolean isMainProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager
                .getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                // Only the entry for this pid matters; a null list or no matching entry falls
                // through to false.
                if (info.pid == android.os.Process.myPid()) {
                    Logger.debugLog(TAG, "isMainProcess processName: " + info.processName);
                    // The default process is named after the package, so a process such as
                    // com.app:push gives false.
                    return context.getPackageName().equals(info.processName);
                }
            }
        }

        return false;
    }

    /**
     * 是否为补丁进程
     */
    public static boolean isPatchProcess(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager
                .getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    Logger.debugLog(TAG, "isPatchProcess processName: " + info.processName);
                    // A name such as com.app:patch ends with patch and gives true; the main
                    // process com.app gives false.
                    return info.processName.endsWith("patch");
                }
            }
        }

        return false;
    }

    public static boolean isScreenOn(Context context) {
        // Display.getState needs API 20, so older devices fall back to PowerManager.
        if (Build.VERSION.SDK_INT < 20) {
            return isScreenOnByPower(context);
        }
        return isAnyDisplayOn(context);
    }

    public static boolean isScreenOnByPower(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // With no PowerManager, the screen is taken to be on.
        return powerManager != null ? powerManager.isScreenOn() : true;
    }

    @TargetApi(value = 20)
    public static boolean isAnyDisplayOn(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            for (Display display : displayManager.getDisplays()) {
                int state = display.getState();
                // STATE_UNKNOWN counts as on, and the first such display returns true; displays in
                // any other state, such as off or doze, are skipped.
                if (state == Display.STATE_ON || state == Display.STATE_UNKNOWN) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Registers on construction and calls the listener once when the screen turns off; a new
     * instance is needed for each wait.
     */
    public static class ScreenOffReceiver {

        public ScreenOffReceiver(Context context, final ScreenOffListener listener) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent == null ? "" : intent.getAction();
                    Logger.infoFormatted(TAG, "ScreenReceiver action [%s] ",
                            action);
                    if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                        if (listener != null) {
                            listener.onScreenOff();
                        }
                    }

                    // Unregistering inside onReceive makes the receiver fire at most once, whether
                    // or not the action matched.
                    context.unregisterReceiver(this);
                }
            }, filter);
        }

        public interface ScreenOffListener {
            void onScreenOff();
        }
    }
}
