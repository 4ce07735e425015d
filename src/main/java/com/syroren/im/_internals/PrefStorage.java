/*
 * Gives the current user a private SharedPreferences file, opened and closed as a service and
 * reached through execute with a query or edit callback. openService captures the current user and
 * builds a file name from the app id, user id and region, and closeService drops both. Each
 * execute call first checks that the file is open and that the captured user still passes
 * HMR.isMe; if not, it logs a state snapshot and does nothing.
 */
package com.syroren.im._internals;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.af;

import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.shared.ServiceProvider;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils;
import com.syroren.im.model.id.User;
import com.syroren.im.service.UploadService;

import java.util.Locale;

public final class PrefStorage implements ServiceProvider.Service {

    private static final String TAG = "PrefStorage";

    /**
     * Created lazily by storage(), and the same instance is the one registered as the PrefStorage
     * service.
     */
    private static PrefStorage sharedStorage;

    /**
     * These two count every open and close call, including rejected ones, and are read only for
     * the log snapshot.
     */
    private static int NumberOfOpening = 0;
    private static int NumberOfClosing = 0;

    private SharedPreferences preferences = null;
    private User me = null;

    public interface Query<ResultType> {
        ResultType run(SharedPreferences preferences);
    }

    public interface Edit {
        void run(SharedPreferences.Editor preferenceEditor);
    }

    private PrefStorage() {
    }

    private boolean isValidContext() {
        return preferences != null && HMR.isMe(me);
    }

    private String serviceSnapshot() {
        return "me: " + HMR.getMe() + ", " +
                "isRunning: " + (preferences != null) + ", " +
                "opening: " + NumberOfOpening + ", " +
                "closing: " + NumberOfClosing;
    }

    public static PrefStorage storage() {
        if (sharedStorage == null)
            sharedStorage = new PrefStorage();

        return sharedStorage;
    }

    public <ResultType> ResultType execute(Query<ResultType> query) {
        // Stays null when the context is invalid, so callers cannot tell that case from a query
        // that returned null.
        ResultType result = null;

        if (!isValidContext()) {
            Log.w(TAG, Trace.once().method("execute").msg("Bad Context : %s ", serviceSnapshot()));
        } else {
            result = query.run(preferences);
        }

        return result;
    }

    public void execute(Edit callback) {
        if (!isValidContext()) {
            Log.w(TAG, Trace.once().method("execute").msg("Bad Context : %s ", serviceSnapshot()));
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        callback.run(editor);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }

    @Override
    public void initService() {
    }

    @Override
    public void openService(@af Completion completion) {
        NumberOfOpening++;

        // A second open without a close is ignored, so the captured user and file stay those of
        // the first open.
        if (me != null || preferences != null) {
            Log.w(TAG, Trace.once().method("open").msg("Nonsense opening: " + serviceSnapshot()));
            return;
        }

        // The null check below logs and stops the opening before getId() runs.
        me = HMR.getMe();

        if (me == null) {
            Log.e(TAG, Trace.once().method("openService").info("无效的Me对象:" + HMR.getMe() + ", " + serviceSnapshot(), null));
            return;
        }

        HMRContext.Region hr = HMRContext.region;
        // For app id 10, user 7 and region china/public/shared this gives
        // im_10_7_svc_china_cim_public_shared_proxy.
        String prefName = String.format(Locale.US, "im_%d_%d_%s",
                HMRContext.getAppId(),
                me.getId(),
                String.format(Locale.US, "svc_%s_cim_%s_%s_proxy", hr.area, hr.type, hr.name));
        preferences = HMRContext.getAppContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);

        Log.i(TAG, Trace.once().method("open").info("prefName", prefName));

        if (preferences == null) {
            Log.e(TAG, Trace.once().method("openService").info("无法创建Preferences文件 | " + serviceSnapshot(), null));
        }

        // Success is reported even when no preferences were obtained; later execute calls then
        // fail the context check.
        CompletionUtils.dispatchSuccess(completion);
    }

    @Override
    public void closeService() {
        NumberOfClosing++;

        Log.i(TAG, Trace.once().method("close"));

        // Close is skipped only when nothing is open; it also runs after the current user changed.
        if (me == null && preferences == null) {
            Log.w(TAG, Trace.once().method("close").msg("Nonsense closing: ", serviceSnapshot()));
            return;
        }

        // Clearing both fields lets the next openService pass its guard and bind to whichever user
        // is current then.
        preferences = null;
        me = null;
    }

    @Override
    public Class[] staticDependencies() {
        return null;
    }

    @Override
    public Class[] inherentDynamicDependencies() {
        return new Class[]{UploadService.class};
    }

    @Override
    public Class[] plantingDynamicDependencies() {
        return new Class[0];
    }
}
