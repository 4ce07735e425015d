/*
 * Draws a line under each child of a vertical RecyclerView, or to the right of each child of a
 * horizontal one, and reserves matching space for it through getItemOffsets. The line can come
 * from a Drawable, from a solid Paint set with setDividerColor, or from both, in which case the
 * Paint is drawn on top. Its thickness is dividerSize unless the drawable reports a positive
 * intrinsic width. Optional insets, given in dp and scaled to pixels, shrink every drawn
 * rectangle.
 */
package com.yy.yinfu.uilib.divider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * {@link RecyclerView.ItemDecoration} implementation that can be used
 * as a basic divider decoration in both vertical and horizontal {@link RecyclerView}s.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 1 for a vertical list, any other value for a horizontal one.
     */
    private int orientation;

    /**
     * The size of divider, default as 0.
     */
    private int dividerSize = 0;

    /**
     * Scratch rectangle reused for each child's bounds, so drawing allocates nothing per item.
     */
    private final Rect childBounds = new Rect();
    private Drawable divider;
    private Paint dividerPaint;
    /**
     * Insets in pixels; while null, every rectangle uses the full divider area.
     */
    private Rect insets;

    public DividerItemDecoration() {
        this.orientation = 1;
    }

    public DividerItemDecoration(int orientation) {
        this.orientation = orientation;
    }

    public void setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
    }

    public void setDividerColor(int color) {
        // Each call makes a new Paint and replaces any earlier color; once the paint is non-null,
        // the drawing code fills a rectangle with it.
        dividerPaint = new Paint();
        dividerPaint.setColor(color);
    }

    public void setInsets(Context context, int insetLeft, int insetTop, int insetRight,
            int insetBottom) {
        // Arguments are in dp; each one is multiplied by the screen density and then truncated, so
        // with density 1.5 an inset of 3 becomes 4.5 and is stored as 4.
        final float scale = context.getResources().getDisplayMetrics().density;
        insets = new Rect();
        insets.left = (int) (insetLeft * scale);
        insets.top = (int) (insetTop * scale);
        insets.right = (int) (insetRight * scale);
        insets.bottom = (int) (insetBottom * scale);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager nothing is drawn; drawHorizontal also calls getLayoutManager()
        // directly, so this check keeps it from running on null.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    @SuppressLint("NewApi")
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Saving here lets the restore at the end undo the clipRect below, so the clip does not
        // affect later drawing on this canvas.
        canvas.save();
        final int left;
        final int right;
        // When the list clips to its padding, dividers are limited to the padded area; otherwise
        // they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, childBounds);
            // Adding the rounded translationY keeps the divider under its child while the child is
            // moved or animated.
            final int bottom = childBounds.bottom + Math.round(ViewCompat.getTranslationY(child));
            // The line ends at the child's decorated bottom, which includes the space
            // getItemOffsets reserved: with bottom 200 and dividerSize 2 it covers 198 to 200.
            int niceTop = bottom - dividerSize;
            if (divider != null) {
                final int intrinsicWidth = divider.getIntrinsicWidth();
                // A positive intrinsic width of the drawable replaces dividerSize as the
                // thickness; zero or a negative value keeps dividerSize.
                if (intrinsicWidth > 0) {
                    niceTop = bottom - intrinsicWidth;
                }
                if (insets != null) {
                    // Insets shrink the rectangle on all four sides: with left 0, right 1080 and
                    // side insets of 32, the line runs from 32 to 1048.
                    divider.setBounds(left + insets.left, niceTop + insets.top, right - insets.right,
                            bottom - insets.bottom);
                } else {
                    divider.setBounds(left, niceTop, right, bottom);
                }
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                // The paint rectangle uses the same bounds as the drawable, so when both are set
                // the color covers the drawable.
                if (insets != null) {
                    canvas.drawRect(left + insets.left, niceTop + insets.top, right - insets.right,
                            bottom - insets.bottom, dividerPaint);
                } else {
                    canvas.drawRect(left, niceTop, right, bottom, dividerPaint);
                }
            }
        }
        canvas.restore();
    }

    @SuppressLint("NewApi")
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;
        // On the horizontal axis, clipping to padding limits the dividers' height to the padded
        // area instead of the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, childBounds);
            // This mirrors drawVertical on the other axis: the line ends at the child's decorated
            // right edge plus the rounded translationX and extends dividerSize, or the drawable's
            // positive intrinsic width, to the left.
            final int right = childBounds.right + Math.round(ViewCompat.getTranslationX(child));
            int niceLeft = right - dividerSize;
            if (divider != null) {
                final int intrinsicWidth = divider.getIntrinsicWidth();
                if (intrinsicWidth > 0) {
                    niceLeft = right - intrinsicWidth;
                }
                if (insets != null) {
                    divider.setBounds(niceLeft + insets.left, top + insets.top, right - insets.right,
                            bottom - insets.bottom);
                } else {
                    divider.setBounds(niceLeft, top, right, bottom);
                }
                divider.draw(canvas);
            }
            if (dividerPaint != null) {
                if (insets != null) {
                    canvas.drawRect(niceLeft + insets.left, top + insets.top, right - insets.right,
                            bottom - insets.bottom, dividerPaint);
                } else {
                    canvas.drawRect(niceLeft, top, right, bottom, dividerPaint);
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including the last, gets space below it (vertical) or to its right
        // (horizontal); top and left offsets are always 0.
        if (orientation == 1) {
            // A non-zero dividerSize takes precedence; the drawable's intrinsic height is reserved
            // only when dividerSize is 0 and a drawable is present.
            if (dividerSize == 0 && divider != null) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, 0, dividerSize);
            }
        } else {
            if (dividerSize == 0 && divider != null) {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }

    }
}
