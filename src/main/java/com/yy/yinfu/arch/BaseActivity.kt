/*
 * Base activity that sets dark status-bar text through ImmersionBar each time it resumes or
 * restores state, and offers a network check that warns the user with a toast when no network is
 * available.
 */
package com.yy.yinfu.arch

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.gyf.barlibrary.ImmersionBar
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ToastUtils

open class BaseActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()
        initImmersionBar()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        initImmersionBar()
    }

    /**
     * Open so subclasses can change the styling, which is reapplied on every resume and restore.
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0f).a().b()
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this).c()
    }

    @SuppressLint("MissingPermission")
    fun checkNetWorkInvalid(): Boolean {
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
            return false
        }
        return true
    }

}
