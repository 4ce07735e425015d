/*
 * Sends each click to onSafeClick or onFastClick by the time since the last safe click, which each
 * listener instance tracks on its own.
 */
package com.yy.yinfu.utils.click;

import android.view.View;

/**
 * 防止重复连续点击
 * <p>
 * 距上次有效点击超过间隔时调用 onSafeClick，否则调用 onFastClick
 */
public abstract class SafeClickListener implements View.OnClickListener {

    private long intervalMillis = 1000;

    private long lastClickTime;

    public SafeClickListener() {

    }

    public SafeClickListener(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    @Override public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Strictly greater: with 1000 ms, a click 1000 ms after the last safe one is fast and 1001
        // ms is safe; fast clicks leave lastClickTime unchanged.
        if (currentTime - lastClickTime > intervalMillis) {
            onSafeClick();
            lastClickTime = currentTime;
        } else {
            onFastClick();
        }
    }

    protected abstract void onSafeClick();

    protected abstract void onFastClick(); // 连续点击执行方法
}
