package com.gyf.barlibrary;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Stand-in for ImmersionBar 2.x's bar measurements (com.gyf.barlibrary, not served), under the
 * shrunk names the app calls: b = has a navigation bar, c = its height, d = the status bar's
 * height, read from the system's dimensions.
 */
public class f {

    public static boolean b(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id != 0 && res.getBoolean(id);
    }

    public static int c(Activity activity) {
        return b(activity) ? dimension(activity, "navigation_bar_height") : 0;
    }

    public static int d(Activity activity) {
        return dimension(activity, "status_bar_height");
    }

    private static int dimension(Activity activity, String name) {
        Resources res = activity.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
