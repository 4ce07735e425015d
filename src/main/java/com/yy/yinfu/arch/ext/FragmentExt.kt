/*
 * Creates BaseFragment subclasses from their class via Fragment.instantiate, which sets a non-null
 * bundle as the fragment's arguments, and adds a requireView helper to Fragment.
 */
package com.yy.yinfu.arch.ext

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import com.yy.yinfu.arch.BaseFragment

object FragmentExt {
    /**
     * Returns null when context is null or the class is not a BaseFragment; the fragment is only
     * created here and is not attached or shown.
     */
    fun <T : BaseFragment> createWithBundle(context: Context?,
                                      dialogClz: Class<T>, bundle: Bundle?): T? {
        var fragment: BaseFragment? = null
        if (context != null) {
            fragment = Fragment.instantiate(context, dialogClz.name, bundle) as? BaseFragment
        }
        return fragment as? T
    }

    /**
     * Creates the fragment with no arguments bundle.
     */
    fun <T : BaseFragment> create(context: Context?, dialogClz: Class<T>): T? {
        return createWithBundle(context, dialogClz, null)
    }
}

/**
 * The fragment's view, which must have been created (the later support library's requireView).
 */
fun Fragment.requireView(): android.view.View =
    view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
