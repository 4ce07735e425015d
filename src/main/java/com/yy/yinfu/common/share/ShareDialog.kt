/*
 * Shows a bottom-anchored sheet of four share targets, then passes the tapped target and the
 * stored share content to the IShareService that Axis returns, and closes itself. Callers set the
 * content with setDate before showing it, since the fields are read only when a target is tapped.
 * onCreateDialog styles the window, onStart sizes it, and onCreateView inflates the layout and
 * wires the tap listeners through initView.
 */
package com.yy.yinfu.common.share

import android.app.Dialog
import android.app.DialogFragment
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.annotation.CallSuper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import com.yy.yinfu.common.R
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.utils.ClickUtils
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.display.DensityUtil

class ShareDialog : DialogFragment() {

    /**
     * Holds the inflated layout that initView searches; onCreateView assigns it before calling
     * initView.
     */
    private var root : View? = null

    val TAG = "[0-分享-ShareDialog]"
    /**
     * These content fields stay null until setDate runs, and null values are passed to the share
     * service unchanged.
     */
    private var title: String? = null
    private var description: String? = null
    private var imageUrl: String? = null
    private var successToast: String? = null
    private var url: String? = null

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        KLog.debug(TAG, "[kpm][onCreateDialog][]")
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true)
            // Window features must be requested before content is set, and DialogFragment sets the
            // dialog's content only after this method returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if (dialog.window != null) {
                val window = dialog.window
                window.setBackgroundDrawable(ColorDrawable(0x66666666))
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN)
                window.setWindowAnimations(R.style.DialogAnimation)
                // Bottom gravity pins the sheet to the screen's lower edge; onStart then gives it
                // full width and a fixed height.
                window.setGravity(Gravity.BOTTOM)
            }
        }
        return dialog
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val dialog = dialog
            if (dialog.window != null) {
                val window = dialog.window
                // Width fills the parent and height is a fixed 160 dp, converted to pixels by
                // DensityUtil.dp2px.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(160.0f))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        root = inflater.inflate(R.layout.dialog_share, container, false)
        initView()
        return root
    }

    /**
     * Only stores the values; they are read at tap time, so a later call changes what the next tap
     * shares.
     */
    fun setDate(title: String?, description: String?, url: String?, imageUrl: String?, successToast: String?){
        this.title = title
        this.description = description
        this.url = url
        this.imageUrl = imageUrl
        this.successToast = successToast

    }

    /**
     * The service is looked up on each tap; if Axis returns null, nothing is shared but the dialog
     * still closes.
     */
    private fun share(app: ShareApp){
        val shareService: IShareService? = Axis.getService(IShareService::class.java)
        shareService?.share(app,title,description,url,imageUrl,successToast)
        dialog.dismiss()
    }

    private fun initView(){
        // Each block finds one target row, and a missing id leaves that target without a listener;
        // the rows map to WECHAT_FRIENDS, WECHAT_MOMENTS, QQ and QZONE.
        root?.run {
            val llShareWechat : LinearLayout?= findViewById(R.id.ll_share_wechat) as LinearLayout?
            llShareWechat?.setOnClickListener {
                // ClickUtils.isFastClick filters out rapid repeat taps so one tap cannot open the share
                // screen twice.
                if(!ClickUtils.isFastClick(it)){
                    share(ShareApp.WECHAT_FRIENDS)
                }
            }
        }
        root?.run {
            val llShareWechatMoments : LinearLayout?= findViewById(R.id.ll_share_wechat_moments) as LinearLayout?
            llShareWechatMoments?.setOnClickListener {
                if(!ClickUtils.isFastClick(it)){
                    share(ShareApp.WECHAT_MOMENTS)
                }
            }
        }
        root?.run {
            val llShareQQ : LinearLayout?= findViewById(R.id.ll_share_qq) as LinearLayout?
            llShareQQ?.setOnClickListener {
                if(!ClickUtils.isFastClick(it)){
                    share(ShareApp.QQ)
                }
            }
        }
        root?.run {
            val llShareQQZone : LinearLayout?= findViewById(R.id.ll_share_qq_zone) as LinearLayout?
            llShareQQZone?.setOnClickListener {
                if(!ClickUtils.isFastClick(it)){
                    share(ShareApp.QZONE)
                }
            }
        }
    }

}
