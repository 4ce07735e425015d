package com.yy.yinfu.home.home.fragment.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.home.R
import com.yy.yinfu.home.personalworks.api.IPersonalProductsApi
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.login.api.base.LoginEvent
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The "mine" tab: the logged-in user's profile, and the entries to the user's works (from the
 * latest) and to the settings.
 */
class MineFragment : BaseVMFragment<MineFragmentViewModel>() {

    override fun obtainViewModule() = getDefaultViewModel(MineFragmentViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.mine_settings).setOnClickListener {
            ARouter.getInstance().build("/Home/SettingActivity").navigation(activity)
        }
        view.findViewById<View>(R.id.mine_works).setOnClickListener { openWorks() }
        // Paired with unSubscribe in onDestroyView; only events between the two reach
        // onUserInfoChanged.
        Sly.subscribe(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
    }

    /** The works screen at the user's latest work, or a word that there is none. */
    private fun openWorks() {
        // Not logged in, the tap does nothing.
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: return
        val url = ApiUrlBuilder.buildUrlFromMap(IPersonalProductsApi.QUERY_SING_PRODUCTS_URL,
            mapOf("userid" to uid.toString(), "offset" to "0", "limit" to "1"))
        // With the view model's sub null, no request is made and nothing happens on the tap.
        viewModel.sub?.add(HttpConfig.createClient(ApiUrlBuilder.getBaseUrl()).create(IPersonalProductsApi::class.java)
            .querySingProducts(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val first = it.productsId.firstOrNull()
                if (first == null) {
                    ToastUtils.showShort(getString(R.string.home_no_works))
                } else {
                    ARouter.getInstance()
                        .build(Uri.parse("yfmobile://yinfu/Home/PersonalProductsActivity?productId=$first&productIndex=0&userId=$uid"))
                        .navigation(activity)
                }
            }, { ToastUtils.showShort(getString(R.string.home_no_works)) }))
    }

    override fun onResume() {
        super.onResume()
        // Filled again on every resume, so a profile changed on another screen shows.
        showUser()
    }

    /** The user info changed (a login's profile landed): shows it. */
    @ScheduledBinding
    fun onUserInfoChanged(event: LoginEvent) {
        // Other login events change nothing here.
        if (event.key == LoginEvent.USERINFOCHANGED) showUser()
    }

    private fun showUser() {
        val user = Axis.getService(IUserLoginInfoService::class.java)?.userBaseInfo ?: return
        // No view (not created yet or already destroyed): nothing to fill.
        val root = view ?: return
        root.findViewById<TextView>(R.id.mine_name).text = user.name
        root.findViewById<TextView>(R.id.mine_id).text = getString(R.string.home_yfid, user.yfid)
        // An empty head URL keeps whatever avatar image is shown.
        if (user.headUrl.isNotEmpty()) {
            PicLoader.with(context).load(user.headUrl).circle().into(root.findViewById<ImageView>(R.id.mine_avatar))
        }
    }
}
