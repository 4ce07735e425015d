/*
 * Stand-in for the statistics SDK's ActivityLifecycleController (com.yy.hiidostatis; only
 * api/HiidoSDK.java is in the tree): hands the application's activity resumes and pauses to the SDK.
 */
package com.yy.hiidostatis.defs.controller;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ActivityLifecycleController {

    public interface ActivityLifecycleCallback {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }

    private volatile boolean registered;

    public boolean isRegister() {
        return registered;
    }

    public synchronized void registerActivityLifecycleCallbacks(Context context, final ActivityLifecycleCallback callback) {
        if (registered || context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        callback.onActivityResumed(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        callback.onActivityPaused(activity);
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
        registered = true;
    }
}
