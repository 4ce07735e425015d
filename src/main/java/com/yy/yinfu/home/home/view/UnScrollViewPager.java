/*
 * Blocks swiping by ignoring touches unless pagingEnabled is true.
 */
package com.yy.yinfu.home.home.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnScrollViewPager extends ViewPager {
    /**
     * It is public and false by default, so touch paging stays off until a caller sets it to true.
     */
    public boolean pagingEnabled = false;//用于设置开启或禁用左右滑动，true表示开启，false表示禁用

    public UnScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public UnScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so drags never move the page.
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting lets child views keep getting touches while paging is off.
        if (!this.pagingEnabled) {
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
}
