package com.yy.yinfu.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Shows one page of an adapter at a time, full size; a vertical swipe (up: the next page, down:
 * the one before) or slide() turns to the page in that direction when the adapter has one. Two
 * page views are made and reused in turn.
 */
class SlidableLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var adapter: SlideViewAdapter? = null
    private var current: View? = null
    private var spare: View? = null
    private var downY = 0f

    fun setAdapter(adapter: SlideViewAdapter) {
        // Both old pages are dropped, and spare is cleared so the next slide makes a new view from
        // this adapter.
        removeAllViews()
        this.adapter = adapter
        spare = null
        val view = adapter.onCreateView(context, this, LayoutInflater.from(context))
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        current = view
        // The first page is bound with Origin and gets startVisible and completeVisible at once.
        adapter.onBindView(view, SlideDirection.Origin)
        (view as? SlidableUI)?.startVisible(SlideDirection.Origin)
        (view as? SlidableUI)?.completeVisible(SlideDirection.Origin)
    }

    /** Turns to the page in direction; false when there is none. */
    fun slide(direction: SlideDirection): Boolean {
        val adapter = adapter ?: return false
        val old = current ?: return false
        // Origin is not a slide; a direction the adapter refuses leaves both views untouched.
        if (direction == SlideDirection.Origin || !adapter.canSlideTo(direction)) {
            return false
        }
        // The second page view is made on the first slide only and then reused.
        val next = spare ?: adapter.onCreateView(context, this, LayoutInflater.from(context)).also {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        adapter.onBindView(next, direction)
        (next as? SlidableUI)?.startVisible(direction)
        next.visibility = View.VISIBLE
        // The old page is hidden, not removed, so it can become the spare for the next slide.
        old.visibility = View.GONE
        (old as? SlidableUI)?.invisible(direction)
        current = next
        spare = old
        // The adapter hears finishSlide before the new page hears completeVisible.
        adapter.finishSlide(direction)
        (next as? SlidableUI)?.completeVisible(direction)
        return true
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // The intercept sees every down before the children do, so downY is always set for the
            // gesture.
            MotionEvent.ACTION_DOWN -> downY = event.y
            // Only a vertical move past the touch slop is taken from the children, so taps on them
            // still work.
            MotionEvent.ACTION_MOVE -> return Math.abs(event.y - downY) > ViewConfiguration.get(context).scaledTouchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val dy = event.y - downY
            if (Math.abs(dy) > ViewConfiguration.get(context).scaledTouchSlop) {
                // A finger moving up gives dy < 0, which turns to Next.
                slide(if (dy < 0) SlideDirection.Next else SlideDirection.Prev)
            }
        }
        // Returning true keeps the gesture coming through to ACTION_UP.
        return true
    }
}
