/*
 * Adds a lazily created AppViewModel: subclasses build it in obtainViewModule, and
 * getDefaultViewModel fetches one scoped to this fragment and attaches the context.
 */
package com.yy.yinfu.arch.dialog

import android.arch.lifecycle.ViewModelProviders
import com.yy.yinfu.arch.viewmodel.AppViewModel

abstract class BaseVMDialogFragment<T : AppViewModel> : BaseDialogFragment() {

    val viewModel: T by lazy { obtainViewModule() }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyViewModel()
    }

    abstract fun obtainViewModule(): T

    fun getDefaultViewModel(klass: Class<T>): T {
        return ViewModelProviders.of(this)
                .get(klass)
                .also {
                    it.attach(context)
                }
    }

    open fun onDestroyViewModel() {
        // Reading viewModel here creates it if it was never used before releasing it.
        viewModel.release()
    }
}
