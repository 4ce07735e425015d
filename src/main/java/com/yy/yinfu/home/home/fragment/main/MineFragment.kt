package com.yy.yinfu.home.home.fragment.main

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.home.R
import com.yy.yinfu.login.api.IUserLoginInfoService
import tv.athena.core.axis.Axis

/**
 * The "mine" tab: the logged-in user's profile, and the entries to the user's works and to the
 * settings.
 */
class MineFragment : BaseVMFragment<MineFragmentViewModel>() {

    override fun obtainViewModule() = getDefaultViewModel(MineFragmentViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mine_settings).setOnClickListener {
            ARouter.getInstance().build("/Home/SettingActivity").navigation(activity)
        }
    }

    override fun onResume() {
        super.onResume()
        val user = Axis.getService(IUserLoginInfoService::class.java)?.userBaseInfo ?: return
        val root = view ?: return
        root.findViewById<TextView>(R.id.mine_name).text = user.name
        root.findViewById<TextView>(R.id.mine_id).text = getString(R.string.home_yfid, user.yfid)
        if (user.headUrl.isNotEmpty()) {
            PicLoader.with(context).load(user.headUrl).circle().into(root.findViewById<ImageView>(R.id.mine_avatar))
        }
    }
}
