package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served): the status bar settings that the
 * app's screens call, under the names they call (the one-letter ones are the library's shrunk
 * names). One instance per activity collects the settings; b() applies them to the window and
 * c() forgets the activity.
 */
public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public static int getStatusBarHeight(Activity activity) {
        return f.d(activity);
    }

    /**
     * Dark status bar icons (for a light bar) when dark is true; alpha is not used.
     */
    public ImmersionBar statusBarDarkFont(boolean dark, float alpha) {
        darkFont = dark;
        return this;
    }

    /**
     * Dark status bar icons when dark is true.
     */
    public ImmersionBar a(boolean dark) {
        darkFont = dark;
        return this;
    }

    /**
     * The status bar's color, a color resource.
     */
    public ImmersionBar a(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    /**
     * A transparent status bar that the content is drawn under.
     */
    public ImmersionBar a() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /**
     * Whether the content keeps clear of the status bar.
     */
    public ImmersionBar b(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    /**
     * Applies the settings to the activity's window.
     */
    public void b() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content != null ? content.getChildAt(0) : null;
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
        }
    }

    /**
     * Forgets the activity's settings; called when it is destroyed.
     */
    public void c() {
        BARS.remove(activity);
    }
}
