/*
 * Scales and fades banner pages by their offset from the pager's center, so the centered card is
 * full size and its neighbors shrink and dim.
 */
package com.yy.yinfu.home.home.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Description:banner缩像抽夹
 */
public class CardPagerTransformer implements ViewPager.PageTransformer {
    private ViewPager viewPager;

    @Override
    public void transformPage(View page, float position) {
        // Caches the parent on the first call; the cast requires the page's parent to be a
        // ViewPager.
        if (viewPager == null) {
            viewPager = (ViewPager) page.getParent();
        }
        float rate;

        if (position < 0) {
            // Height shrinks by 12% per page of offset on either side: position 0.5 gives rate
            // 0.94.
            rate = 0.12f * position + 1;
        } else {
            rate = -0.12f * position + 1;
        }

        // Pixel offset of the page center from the pager center, times 0.09 per pager width: a
        // page one width off-center gives 0.09, so scaleX is 0.91.
        float distance = (page.getLeft() - viewPager.getScrollX() + page.getMeasuredWidth() / 2 - viewPager.getMeasuredWidth() / 2) * 0.09f / viewPager.getMeasuredWidth();
        float normalizedposition = 1 - Math.abs(distance);

        if (normalizedposition > 0) {
            page.setScaleX(normalizedposition);
            page.setScaleY(rate);
            // For position 0.5, alpha is |0.94 - 0.14| = 0.8.
            page.setAlpha(Math.abs(rate - Math.abs(position) * 0.28f));
        }
    }
}
