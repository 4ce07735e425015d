/*
 * Stand-in for the GeTui push SDK's GTServiceManager, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The keep-alive activity, once created, has done its work and closes.
 */
package com.igexin.sdk;

import android.app.Activity;

public class GTServiceManager {
    private static final GTServiceManager instance = new GTServiceManager();

    public static GTServiceManager getInstance() {
        return instance;
    }

    public void onActivityCreate(Activity activity) {
        activity.finish();
    }
}
