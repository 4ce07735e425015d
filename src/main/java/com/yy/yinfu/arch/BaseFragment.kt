package com.yy.yinfu.arch

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.arch.ext.isNotNullAndValid

/**
 * A fragment whose view is the layout that getLayoutId names.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the FragmentManager adds the view to the container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    /** True while the fragment is added to an activity that is neither finishing nor destroyed. */
    fun isReady(): Boolean = isAdded && activity.isNotNullAndValid()
}
