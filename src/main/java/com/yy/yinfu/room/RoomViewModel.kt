package com.yy.yinfu.room

import android.arch.lifecycle.ViewModelProviders
import android.support.v4.app.Fragment
import com.yy.yinfu.arch.viewmodel.AppViewModel

/**
 * Gets a ViewModel scoped to the current template's root fragment when there is one, so fragments
 * under that template share one instance; with no template root, it is scoped to the given
 * fragment. It throws IllegalStateException once the activity is destroyed.
 */
fun <T : AppViewModel> RoomActivity.getTemplateViewModel(fragment: Fragment, klass: Class<T>): T {
    if (isDestroyed) {
        throw IllegalStateException("Can't access ViewModels from onDestroy")
    }
    val template = iTemplate
    val parentFragment: Fragment? = template?.getRoot()
    return if (parentFragment == null) {
        ViewModelProviders.of(fragment).get(klass)
    } else {
        ViewModelProviders.of(parentFragment).get(klass)
    }

}
