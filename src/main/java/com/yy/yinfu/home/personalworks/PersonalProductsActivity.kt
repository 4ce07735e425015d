/*
 * Shows one user's personal work in a hosted fragment, with a "more" menu whose options depend on
 * whether the viewer owns that work. onCreate reads a URI string from the launching intent, copies
 * its productId, productIndex and userId query parameters into the view model, and only then adds
 * the fragment. The title bar's action compares that userId with the logged-in uid to choose
 * between a delete/visibility sheet and a report sheet. Delete and visibility requests go through
 * the view model, and the LiveData results observed in obtainViewModel show toasts, refresh the
 * product and hide the loading overlay held in stateView.
 */
package com.yy.yinfu.home.personalworks

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.home.R
import com.yy.yinfu.home.personalworks.api.netbean.GetSingProduct1Rsp
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.uilib.actionSheet.YFActionSheetClickListener
import com.yy.yinfu.uilib.actionSheet.YFActionSheetDialog
import com.yy.yinfu.uilib.dialog.ReportDialog
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.uilib.stateview.StateView
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import com.yy.yinfu.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_personal_products.*
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * ARouter path under which other modules open this screen.
 */
@Route(path = "/Home/PersonalProductsActivity")
class PersonalProductsActivity : BaseVMActivity<PersonalProductsFragmentViewModel>() {

    /**
     * Loading overlay, created on the first delete or visibility request and reused afterwards;
     * both result observers hide it.
     */
    private var stateView: StateView? = null

    companion object {
        private const val TAG = "PersonalProductsActivity"
        /**
         * Query parameter names read from the launch URI.
         */
        private const val PRODUCT_ID_KEY = "productId"
        private const val PRODUCT_INDEX_KEY = "productIndex"
        private const val USER_ID_KEY = "userId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_personal_products)
        // The launch data comes as a string under a fixed extras key and is parsed as a URI;
        // without that extra, no ids are set and no fragment is added.
        intent?.extras?.get("NTeRQWvye18AkPd6G")?.toString()?.let {
            val uri = Uri.parse(it)
            KLog.info(TAG, "onCreate() uri=$uri")
            try {
                // All three parameters must be present and numeric: a null from getQueryParameter
                // or a non-numeric value throws inside toLong, so none of the ids are assigned and
                // the fragment is not added. The failure is only logged, and initView still runs.
                uri.getQueryParameter(PRODUCT_ID_KEY).toLong().let({ productId: Long ->
                    uri.getQueryParameter(PRODUCT_INDEX_KEY).toLong().let({ productIndex: Long ->
                        uri.getQueryParameter(USER_ID_KEY).toLong().let({ userId: Long ->
                            (viewModel as PersonalProductsFragmentViewModel).productId = productId
                            (viewModel as PersonalProductsFragmentViewModel).productIndex = productIndex
                            (viewModel as PersonalProductsFragmentViewModel).userId = userId
                            // Skipped on recreation because the fragment manager restores the
                            // fragment added earlier; adding it again would stack a second copy.
                            if (savedInstanceState == null) loadFragment()
                        })
                    })
                })
            } catch (e: Throwable) {
                KLog.info(TAG, "onCreate() something failed. $e")
            }
        }
        initView()
    }

    /**
     * Places the fragment in the fragment_works container; commitAllowingStateLoss lets the
     * transaction run even after the activity's state has been saved.
     */
    private fun loadFragment() {
        PersonalProductsFragment().apply {
            arguments = PersonalProductsFragment.buildBundle()
        }.let({ fragment ->
            supportFragmentManager.beginTransaction()
                    .add(fragment_works.id, fragment)
                    .commitAllowingStateLoss()
        })
    }

    private fun initView() {
        title_bar.setListener(object : CommonTitleBar.CommonTitleBarListener {
            override fun onClicked(v: View?, action: Int, extra: String?) {
                when (action) {
                    // Action 2 goes back, action 4 opens the more menu, and other actions are
                    // ignored.
                    2 -> onBackPressed()
                    4 -> {
                        with(Axis.getService(IUserLoginInfoService::class.java)) {
                            // Without a login service the uid falls back to 0, so the owner menu
                            // then appears only if the URI's userId was also 0.
                            this?.uid ?: 0L
                        }.let({ myUid ->
                            if ((viewModel as PersonalProductsFragmentViewModel).userId == myUid) {
                                onMyselfProductMoreClick()
                            } else {
                                onOthersProductMoreClick()
                            }
                        })
                    }
                }
            }
        })
    }

    /**
     * Default back handling runs first, then the view model is told about it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (viewModel as PersonalProductsFragmentViewModel).handleBackPressed()
    }

    override fun onPause() {
        super.onPause()
        (viewModel as PersonalProductsFragmentViewModel).onActivityPause(this)
    }

    override fun onResume() {
        super.onResume()
        (viewModel as PersonalProductsFragmentViewModel).onActivityResume(this)
        // The room's sound is muted on every resume, not only on first creation, so the works play
        // alone; the room's MV area unmutes it when it shows again.
        Axis.getService(IScaffoldService::class.java)?.core?.mute(true, null)
    }

    /**
     * A product missing from productCache, or of another type, is treated as private, so the sheet
     * offers to make it public.
     */
    private fun onMyselfProductMoreClick() {
        ((viewModel as PersonalProductsFragmentViewModel).productCache.get((viewModel as PersonalProductsFragmentViewModel).productId) as? GetSingProduct1Rsp)
            .let({ product ->
                product?.open ?: false
            }).let({ isOpen ->
                YFActionSheetDialog(this@PersonalProductsActivity)
                    .setCancelText("取消")
                    .setTitlesList(
                        "删除",
                        if (isOpen) "设为私密作品" else "设为公开作品"
                    )
                    .setYFActionSheetClickListener(object : YFActionSheetClickListener {
                        // index counts from the first title, so 0 is delete and 1 is the
                        // visibility toggle.
                        override fun onOtherButtonClick(index: Int) {
                            // Creates the overlay at most once, with a translucent dark
                            // background; later calls reuse it.
                            fun createProgressDialog() {
                                if (stateView == null) {
                                    stateView = StateView.attach(this@PersonalProductsActivity)
                                    stateView?.setLoadingBgColor(resources.getColor(R.color.color_transparent30_dark))
                                }
                            }
                            when (index) {
                                0 -> {
                                    // Delete asks for confirmation first, so the overlay and the
                                    // request start only after the user confirms.
                                    SweetConfirmAlert().setTitle("删除")
                                        .setContent("删除后不可恢复。确定要删除吗")
                                        .setCancelText("我再想想")
                                        .setConfirmText("确定删除")
                                        .setOnConfirmListener {
                                            createProgressDialog()
                                            stateView?.showLoading("删除中")
                                            (viewModel as PersonalProductsFragmentViewModel).deleteProduct((viewModel as PersonalProductsFragmentViewModel).productId)
                                        }.show(this@PersonalProductsActivity)
                                }
                                1 -> {
                                    // The toggle runs at once and requests the opposite of isOpen
                                    // as read when the sheet was built, e.g. a public work (isOpen
                                    // true) is sent false.
                                    createProgressDialog()
                                    stateView?.showLoading("设置中")
                                    (viewModel as PersonalProductsFragmentViewModel).setProductOpen((viewModel as PersonalProductsFragmentViewModel).productId, !isOpen)
                                }
                            }
                        }
                    }).show()
            })
    }

    private fun onOthersProductMoreClick() {
        // Works by other users only offer a report entry.
        YFActionSheetDialog(this@PersonalProductsActivity)
            .setCancelText("取消")
            .setTitlesList("举报")
            .setYFActionSheetClickListener(object : YFActionSheetClickListener {
                override fun onOtherButtonClick(index: Int) {
                    when (index) {
                        0 -> {
                            ReportDialog().show(this@PersonalProductsActivity)
                        }
                    }
                }
            }).show()
    }

    /**
     * ViewModelProviders scopes the view model to this activity. Both observers use the activity
     * as lifecycle owner, so they receive results only while it is active.
     */
    override fun obtainViewModel(): PersonalProductsFragmentViewModel = ViewModelProviders.of(this)
            .get(PersonalProductsFragmentViewModel::class.java)
            .apply { attachContext(this@PersonalProductsActivity) }
            .apply {
                setOpenResultLiveData.observe(this@PersonalProductsActivity, object : Observer<PersonalProductsFragmentViewModel.SetOpenResult> {
                    override fun onChanged(signal: PersonalProductsFragmentViewModel.SetOpenResult?) {
                        signal?.let({
                            KLog.debug(TAG, "fetchSetSingProductOpen signal=$it")
                            // On success the toast names the new state and refreshProduct is
                            // called with the returned product id; on failure only a failure toast
                            // is shown.
                            if (it.success) {
                                ToastUtils.showShort(if (it.open) "已更改为公开作品" else "已更改为私密作品")
                                refreshProduct(it.productId)
                            } else {
                                ToastUtils.showShort("设置失败")
                            }
                            // The overlay is hidden whether the change succeeded or failed.
                            stateView?.hideLoading()
                        })
                    }
                })
                deleteResultLiveData.observe(this@PersonalProductsActivity, object : Observer<PersonalProductsFragmentViewModel.DeleteResult> {
                    override fun onChanged(signal: PersonalProductsFragmentViewModel.DeleteResult?) {
                        signal?.let({
                            KLog.debug(TAG, "fetchDeleteSingProduct signal=$it")
                            // A delete result only hides the overlay: no toast or navigation
                            // follows, whatever the outcome.
                            stateView?.hideLoading()
                        })
                    }
                })
            }
}
