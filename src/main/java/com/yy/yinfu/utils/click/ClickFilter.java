/*
 * Rejects a repeat click on the same view id within the window (1000 ms by default); the time and
 * id are static, so all views share them.
 */
package com.yy.yinfu.utils.click;

import android.view.View;

/**
 * 点击过滤器：同一个 view 在间隔内的重复点击视为快速点击
 */

public class ClickFilter {

    private static long lastClickTime;
    private static int lastViewId;

    public static boolean isFastClick(View view) {
        return isFastClick(view, 1000);
    }

    public static boolean isFastClick(View view, long delayMillis) {
        int viewId = view.getId();
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < delayMillis && viewId == lastViewId) {
            return true;
        }
        // Only accepted clicks reach here, so fast clicks never extend the window.
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }

}
