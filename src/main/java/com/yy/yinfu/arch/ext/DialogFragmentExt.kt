/*
 * Creates a dialog fragment from its class through Fragment.instantiate, shows it with an optional
 * bundle, and returns it typed as the requested class.
 */
package com.yy.yinfu.arch.ext

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import com.yy.yinfu.arch.dialog.BaseDialogFragment

object DialogFragmentExt {
    /**
     * Returns null and shows nothing when context is null or the created fragment is not a
     * BaseDialogFragment.
     */
    fun <T : BaseDialogFragment> showWithBundle(context: Context?,
                                                fragmentManager: FragmentManager,
                                                dialogClz: Class<T>,
                                                bundle: Bundle?): T? {
        var fragment: BaseDialogFragment? = null
        if (context != null) {
            // Instantiated by binary class name, which also resolves nested
            // classes.
            fragment = Fragment.instantiate(context, dialogClz.name) as? BaseDialogFragment
        }
        if (fragment != null) {
            fragment.show(fragmentManager, bundle)
        }
        // T is erased, so this cast passes at runtime.
        val t = fragment as? T
        return t
    }

    /**
     * Same as showWithBundle, but with no bundle.
     */
    fun <T : BaseDialogFragment> show(context: Context?,
                                      fragmentManager: FragmentManager,
                                      dialogClz: Class<T>): T? {
        return showWithBundle(context, fragmentManager, dialogClz, null)
    }
}
