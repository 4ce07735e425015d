/*
 * Binds a view model to an activity: the subclass builds it lazily via obtainViewModel, onCreate
 * touches and attaches it, and onDestroy releases it.
 */
package com.yy.yinfu.arch.viewmodel

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import com.yy.yinfu.arch.permission.PermissionActivity

/**
 * viewModel 父类
 *
 * 使用示例
 *
 * class MainActivity : BaseVMActivity<MainViewModel>() {
 *
 *      override fun obtainViewModel() = getDefaultViewModel(MainViewModel::class.java)
 *
 * }
 */
abstract class BaseVMActivity<T : AppViewModel> : PermissionActivity() {

    abstract fun obtainViewModel(): T

    val viewModel: T by lazy { obtainViewModel() }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.release()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.attach(this)
    }

    /**
     * Uses the activity-scoped provider, so repeated calls for one class return the same instance.
     */
    fun getDefaultViewModel(klass: Class<T>): T = ViewModelProviders.of(this).get(klass)

}
