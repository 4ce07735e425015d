/*
 * Tracks whether the app is in the foreground by registering one set of lifecycle callbacks on the
 * Application. Starts and stops move a shared counter. Its 0-to-1 and 1-to-0 edges post
 * AppLifeEvent messages through Sly, and each resume records the current activity. Both the
 * counter and the activity are static, so getActivity and appOnFront report nothing until init has
 * run.
 */
package com.yy.yinfu.arch.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import tv.athena.core.sly.Sly;
import tv.athena.klog.api.KLog;

public enum GlobalActivityManager {

    INSTANCE;

    /**
     * Overwritten on every resume and never cleared here, so it keeps the last resumed activity
     * even after that activity pauses or is destroyed. It is null until the first resume.
     */
    private static Activity sActivity;
    /**
     * Counts starts minus stops: the activities started and not yet stopped, not the live ones.
     */
    private static int activityNumber = 0;

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivityCreated");
            }

            @Override
            public void onActivityStarted(Activity activity) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivityStarted");
                // The transition from 0 to 1 posts AppLifeEvent(ON_FRONT), the foreground signal.
                activityNumber++;
                // Switching activities does not make the state flap. Going from A to B runs B's
                // start (count 2) before A's stop (count 1), so only the app's last stop brings
                // the count to 0.
                if (activityNumber == 1) {
                    Sly.Companion.postMessage(new AppLifeEvent(AppLifeEvent.ON_FRONT));
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivityResumed");
                sActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivityPaused");
            }

            @Override
            public void onActivityStopped(Activity activity) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivityStopped");
                // Reaching 0 posts AppLifeEvent(ON_BACK), the background signal.
                activityNumber--;
                if (activityNumber == 0) {
                    Sly.Companion.postMessage(new AppLifeEvent(AppLifeEvent.ON_BACK));
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivitySaveInstanceState");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                KLog.info("GlobalActivityManager", "[" + activity + "]onActivityDestroyed");
            }
        });
    }

    public static Activity getActivity() {
        return sActivity;
    }


    /**
     * Boxed Boolean that is true while the start/stop counter is above zero.
     */
    public static Boolean appOnFront() {
        return activityNumber > 0 ? true : false;
    }

}
