package com.yy.yinfu.arch.viewmodel

import android.os.Bundle
import com.yy.yinfu.arch.ext.isNotNullAndValid
import tv.athena.core.sly.Sly

/**
 * A BaseVMFragment whose @ScheduledBinding methods receive Sly messages from onCreate to
 * onDestroy.
 */
abstract class BaseVMEventFragment<T : AppViewModel> : BaseVMFragment<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per instance, matching the single unSubscribe in onDestroy.
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        // Unsubscribed before super.onDestroy, so no message arrives during teardown.
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    /**
     * True while the fragment is added to an activity that is neither finishing nor destroyed.
     */
    fun isFragmentAlive(): Boolean = isAdded && activity.isNotNullAndValid()
}
