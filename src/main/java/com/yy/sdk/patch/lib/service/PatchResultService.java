/*
 * Receives the result of a patch attempt, reports the load outcome that PatchResultHelper saved,
 * and on success decides whether the app restarts. The steps run in a fixed order: null check,
 * reporting, the helper call, then the success branch. In that branch a(patchFile) runs before
 * b(result) chooses between the restart path and the already-installed path. A restart, when the
 * PatchSDK config asks for one, happens at once if the screen is off and otherwise waits for a
 * ScreenOffReceiver callback.
 */
package com.yy.sdk.patch.lib.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;
import com.yy.sdk.patch.lib.PatchResultHelper;
import com.yy.sdk.patch.lib.PatchSDK;
import com.yy.sdk.patch.lib.report.PatchReporter;
import com.yy.sdk.patch.lib.util.SystemUtils;
import com.yy.sdk.patch.util.Logger;

import java.io.File;
import java.util.Properties;

public class PatchResultService extends DefaultTinkerResultService {
    /**
     * A null result returns before the stored properties are read, so nothing is reported for it.
     */
    @Override
    public void a(PatchResult result) {
        if (result == null) {
            Logger.error("patchsdk.PatchResultService", "PatchResultService receive null result");
            return;
        } else {
            Logger.info("patchsdk.PatchResultService", "PatchResultService receive result: " + result.toString());
        }

        Properties p = new Properties();
        boolean readResult = PatchResultHelper.readResult(getApplicationContext(), p);
        // Runs only when PatchResultHelper filled the properties; their code entry must parse as
        // an integer, because Integer.valueOf throws NumberFormatException otherwise.
        if (readResult) {
            // 上报拉取升级日志
            PatchReporter.reportLoadResult(getApplicationContext(),
                    Integer.valueOf(p.getProperty("code")),
                    p.getProperty("msg"),
                    p.getProperty("version"));
        }

        //first, we want to kill the recover process
        com.tencent.tinker.lib.util.b.a(getApplicationContext());

        if (result.isSuccess) {
            final File patchFile = new File(result.rawPatchFilePath);

            a(patchFile);

            if (b(result)) {
                // With restartAfterPatch off, the success branch ends here without restarting.
                if (PatchSDK.getConfig().restartAfterPatch) {
                    // restart right away while the screen is off, otherwise wait until it turns off
                    if (!SystemUtils.isScreenOn(getApplicationContext())) {
                        restartApplication();
                    } else {
                        // The listener calls the same restartApplication as the screen-off branch
                        // above.
                        new SystemUtils.ScreenOffReceiver(getApplicationContext(), new SystemUtils.ScreenOffReceiver.ScreenOffListener() {
                            @Override
                            public void onScreenOff() {
                                restartApplication();
                            }
                        });
                    }
                }
            } else {
                Logger.info("patchsdk.PatchResultService", "I have already install the newly patch version!");
                Tinker.with(getApplicationContext()).q();
            }
        }
    }

    // 重启app
    void restartApplication() {
        // Schedules the package's launch intent through AlarmManager and then kills its own
        // process; the alarm is held by the system, so it still fires after this process is gone.
        Logger.info("patchsdk.PatchResultService", "app is background now, i can kill quietly");
        Intent mStartActivity = getApplication().getPackageManager().getLaunchIntentForPackage(getPackageName());
        int mPendingIntentId = 0;
        // Request code 0 with flags 0 means an existing matching PendingIntent is reused rather
        // than a new one created.
        PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, 0);
        AlarmManager mgr = (AlarmManager) getApplication().getSystemService(Context.ALARM_SERVICE);
        // Fires 500 ms from now by wall clock; RTC does not wake the device, so a sleeping device
        // relaunches only when it next wakes.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, mPendingIntent);

        //kill the self to reboot quickly
        Process.killProcess(Process.myPid());
    }
}
