/*
 * Responds to patch apply and rollback requests. applyPatch stores the version and MD5, then
 * passes the local file path to a library call. onPatchRollback persists a rollback flag in the
 * patch_sdk preferences. When the SDK config asks for it, it then waits for the screen to turn off
 * before clearing the flag and restarting the app.
 */
package com.yy.sdk.patch.lib.callback;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.yy.sdk.service.FetchService;
import com.yy.sdk.patch.lib.PatchCallback;
import com.yy.sdk.patch.lib.PatchSDK;
import com.yy.sdk.patch.lib.util.SystemUtils;
import com.yy.sdk.patch.util.Logger;

public class DefaultPatchCallback implements FetchService, PatchCallback {
    Context context;
    private String patchVersion;
    private String patchMd5;

    public DefaultPatchCallback(Context context) {
        this.context = context;
    }

    @Override
    public boolean applyPatch(String localPath, String version, String md5) {
        this.patchVersion = version;
        this.patchMd5 = md5;
        com.tencent.tinker.lib.e.c.a(this.context, localPath);
        // The result is false on every path, whatever the call above does.
        return false;
    }

    @Override
    public boolean onPatchRollback() {
        Logger.info("patchsdk.DefaultPatchCallback", "---onPatchRollback----");
        final SharedPreferences.Editor editor = context.getSharedPreferences("patch_sdk", Context.MODE_PRIVATE).edit();
        // apply() writes asynchronously; the listener below uses commit() so the cleared flag is
        // on disk before restartApp runs.
        editor.putBoolean("rollback_patch", true).apply();
        if (PatchSDK.getConfig().restartOnRollback) {
            // restart the app once the screen has been turned off
            new SystemUtils.ScreenOffReceiver(this.context, new SystemUtils.ScreenOffReceiver.ScreenOffListener() {
                @Override
                public void onScreenOff() {
                    editor.putBoolean("rollback_patch", false).commit();
                    restartApp();
                }
            });
        }
        return false;
    }

    private void restartApp() {
        Logger.info("patchsdk.DefaultPatchCallback", "screen state was off,begin to clean the patch and restart app");
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, launchIntent, 0);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC alarms do not wake the device; the launch activity is due 500 ms after now, e.g. now
        // 1000 gives 1500.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + 500, pendingIntent);
        com.tencent.tinker.lib.e.a_2.a(context).r();
    }
}
