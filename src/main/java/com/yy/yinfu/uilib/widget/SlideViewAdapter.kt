package com.yy.yinfu.uilib.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The pages of a SlidableLayout: whether there is one in a direction, how a page view is made, how
 * it is bound to the page in a direction, and what happens once a slide finished.
 */
abstract class SlideViewAdapter {

    /**
     * Asked before every slide; false stops the slide with no view touched.
     */
    abstract fun canSlideTo(direction: SlideDirection): Boolean

    abstract fun onCreateView(context: Context, parent: ViewGroup, inflater: LayoutInflater): View

    abstract fun onBindView(view: View, direction: SlideDirection)

    /**
     * Called after the views are swapped, before the new page's completeVisible.
     */
    open fun finishSlide(direction: SlideDirection) {
    }
}
