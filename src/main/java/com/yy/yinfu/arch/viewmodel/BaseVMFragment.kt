/*
 * Binds a view model to a fragment: the subclass builds it lazily via obtainViewModule, onAttach
 * touches it and attaches it to the context, and onDestroy releases it.
 */
package com.yy.yinfu.arch.viewmodel

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import com.yy.yinfu.arch.permission.PermissionFragment

/**
 * viewModel 父类
 *
 * 使用示例
 *
 * class HomeFragment : BaseVMFragment<HomeViewModel>() {
 *
 *     override fun obtainViewModule() = getDefaultViewModel(HomeViewModel::class.java)
 * }
 */
abstract class BaseVMFragment<T : AppViewModel> : PermissionFragment() {

    abstract fun obtainViewModule(): T

    val viewModel: T by lazy { obtainViewModule() }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The context is nullable here and is forwarded unchanged.
        viewModel.attach(context)
    }

    /**
     * Scoped to this fragment rather than to its activity.
     */
    fun getDefaultViewModel(klass: Class<T>): T = ViewModelProviders.of(this).get(klass)

}
