package com.yy.yinfu.arch.viewmodel

import android.os.Bundle
import tv.athena.core.sly.Sly

/**
 * A BaseVMActivity whose @ScheduledBinding methods receive Sly messages from onCreate to
 * onDestroy.
 */
abstract class BaseVMEventActivity<T : AppViewModel> : BaseVMActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        // Unsubscribed before super.onDestroy, so no message arrives while the activity is torn
        // down.
        Sly.unSubscribe(this)
        super.onDestroy()
    }
}
