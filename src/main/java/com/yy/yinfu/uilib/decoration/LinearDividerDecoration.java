package com.yy.yinfu.uilib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A line of height px in color between the items of a list laid out in orientation
 * (RecyclerView.VERTICAL or HORIZONTAL), inset by the padding (in dp) set with setPadding.
 */
public class LinearDividerDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final Paint paint = new Paint();
    /**
     * In pixels; 1 until setHeight.
     */
    private int height = 1;
    private final Rect padding = new Rect();

    public LinearDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint.setColor(0xFFEBEBEB);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setPadding(Context context, int left, int top, int right, int bottom) {
        // Without a context, density is taken as 1, so the values stay as given: 8 stays 8.
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        // Each side is truncated: 5 dp at density 1.5 gives 7 px, not 8.
        padding.set((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets height of space below it (or to its right) for the
        // line.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Goes over the attached children only and stops before the last one, so the last visible
        // child gets no line drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom();
                // Drawn in the offset space just below the child, inset by both the list's padding
                // and the padding set here.
                c.drawRect(parent.getPaddingLeft() + padding.left, top, parent.getWidth() - parent.getPaddingRight() - padding.right, top + height, paint);
            } else {
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop() + padding.top, left + height, parent.getHeight() - parent.getPaddingBottom() - padding.bottom, paint);
            }
        }
    }
}
