/*
 * Clips a RelativeLayout and everything it draws to a rounded rectangle. The radius comes from the
 * RoundLayout_radius attribute, 14 pixels by default, or from setRoundLayoutRadius. onLayout
 * rebuilds the clip path for the new size, and draw clips the canvas before the background and
 * children are drawn.
 */
package com.yy.yinfu.uilib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yy.yinfu.uilib.R;

public class RoundLayout extends RelativeLayout {
    private float radius = 14;
    private Path clipPath;
    private RectF bounds;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout);
        radius = typedArray.getDimensionPixelSize(R.styleable.RoundLayout_radius, (int) radius);
        typedArray.recycle();
        setup();

    }

    private void setup(){

        // Layouts default to not drawing and may have draw skipped; clearing the flag keeps the
        // clip in draw in effect.
        setWillNotDraw(false);
        clipPath = new Path();
        bounds = new RectF();
    }

    private void updatePath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds,radius,radius, Path.Direction.CW);

    }

    public void setRoundLayoutRadius(float radius){
        this.radius = radius;
        // Before the first layout, bounds are still empty.
        updatePath();
        postInvalidate();
    }



    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The path uses local coordinates starting at (0, 0).
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updatePath();
    }

    @Override
    public void draw(Canvas canvas) {

        // A radius of 0 or less skips clipping.
        if (radius > 0) {
            canvas.clipPath(clipPath);
        }

        super.draw(canvas);

    }
}
