package com.yy.yinfu.splash

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.yy.yinfu.R
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.databinding.SplashScreenBinding
import com.yy.yinfu.splash.util.PermissionHelper

/**
 * The launcher: shows the splash image, asks for the permissions the app needs (at most once a
 * day), then leaves the routing to SplashViewModel.
 */
class SplashActivity : BaseVMActivity<SplashViewModel>() {

    override fun obtainViewModel() = getDefaultViewModel(SplashViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<SplashScreenBinding>(this, R.layout.splash_screen)
        // True means nothing needs asking. Otherwise the countdown waits for
        // onRequestPermissionsResult, which starts it whatever the answer.
        if (PermissionHelper.checkPermissions(this)) {
            viewModel.startCountDownAndJoinToMain(this)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Answered either way, the splash goes on: PermissionHelper's settings tip shows nothing.
        PermissionHelper.permissionsResult(this, requestCode, permissions, grantResults)
        viewModel.startCountDownAndJoinToMain(this)
    }
}
