package com.yy.yinfu.uilib.recyclerview

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import tv.athena.klog.api.KLog

/**
 * A LinearLayoutManager that survives an adapter changed without notice during a layout (the
 * RecyclerView's "Inconsistency detected" IndexOutOfBoundsException): the pass is logged and skipped.
 */
class SafeLinearLayoutManager @JvmOverloads constructor(context: Context?, orientation: Int = VERTICAL,
                                                        reverseLayout: Boolean = false) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is caught; any other exception from the layout still
            // propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            KLog.e("SafeLinearLayoutManager", "onLayoutChildren $e")
        }
    }
}
