package com.yy.yinfu.home.setting

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.home.R
import com.yy.yinfu.home.setting.view.SettingLogOutDialog
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import tv.athena.core.axis.Axis

/**
 * The settings: SettingActivityModel's rows (clear cache, song upload, feedback, about), teenager
 * mode, and logging out, which asks first and then shows the login screen.
 */
@Route(path = "/Home/SettingActivity")
class SettingActivity : BaseVMActivity<SettingActivityModel>() {

    override fun obtainViewModel() = getDefaultViewModel(SettingActivityModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        findViewById<CommonTitleBar>(R.id.setting_title_bar).setListener { _, action, _ ->
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) finish()
        }
        findViewById<RecyclerView>(R.id.setting_list).apply {
            layoutManager = LinearLayoutManager(this@SettingActivity)
            // The rows and what their taps do come from the view model's adapter.
            adapter = viewModel.getAdapter()
        }
        // The cache size row is recomputed only when deleting ends (false). A null or true value
        // does nothing.
        viewModel.deleteCacheStateEvent.observe(this, Observer { deleting ->
            if (deleting == false) {
                viewModel.updateCacheMassage()
            }
        })
        findViewById<View>(R.id.setting_teenager).setOnClickListener {
            ARouter.getInstance().build("/Home/SettingActivity/TeenagerActivity").navigation(this)
        }
        findViewById<View>(R.id.setting_logout).setOnClickListener { askLogout() }
    }

    private fun askLogout() {
        SettingLogOutDialog().apply {
            title = this@SettingActivity.getString(R.string.setting_logout_title)
            okButton = this@SettingActivity.getString(R.string.setting_logout_ok)
            cancelButton = this@SettingActivity.getString(R.string.setting_logout_cancel)
            // Only OK has an action; cancel is given null.
            setListener({
                // If the login service is absent, logout is skipped, but the login screen still
                // opens.
                Axis.getService(ILoginService::class.java)?.logout()
                // NEW_TASK with CLEAR_TASK starts the login screen in a fresh task, so back cannot
                // return to the activities under it.
                ARouter.getInstance().build("/Login/LoginActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(this@SettingActivity)
                // This activity is finished here as well, not left to the task flags alone.
                this@SettingActivity.finish()
            }, null)
        }.show(supportFragmentManager, "logout")
    }
}
