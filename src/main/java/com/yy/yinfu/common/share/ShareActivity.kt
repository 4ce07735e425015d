/*
 * Launched through ARouter with string extras, the activity shares a title, description, link and
 * image to one of four chat targets and then closes. onCreate injects the extras, reports a click
 * event, checks that the target app is installed, builds the media content with fallbacks and
 * hands it to Share with a listener. The listener and onActivityResult post a ShareEvent over Sly,
 * and a successful share reports a second event before finishing. Events are only reported when a
 * current room exists.
 */
package com.yy.yinfu.common.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.ImmersionBar
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.common.api.share.ShareEvent
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService

import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.hiido.api.IHiidoService
import tv.athena.klog.api.KLog
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.Share
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.thirdparty.impl.util.AppInstallUtil
import tv.athena.util.StringUtils

@Route(path = "/share/ShareActivity")
class ShareActivity : AeFragmentActivity() {

    /**
     * Event id and per-target codes read by reportHiido; the setters are private, so outside code
     * can only read them.
     */
    companion object ShareEvents {

        var hiidoEventId = "10401"
            private set

        // The first code of each pair is reported before sharing, the second after a successful share
        var wechatFriendsSuccessCode = "0001"
            private set
        var wechatFriendsFailCode = "0002"
            private set
        var wechatMomentsSuccessCode = "0003"
            private set
        var wechatMomentsFailCode = "0004"
            private set
        var qqSuccessCode = "0005"
            private set
        var qqFailCode = "0006"
            private set
        var qzoneSuccessCode = "0007"
            private set
        var qzoneFailCode = "0008"
            private set

    }

    @Autowired(name = "shareApp")
    @JvmField
    var shareApp: String? = null
    @Autowired(name = "title")
    @JvmField
    var title: String? = null
    @Autowired(name = "description")
    @JvmField
    var description: String? = null
    @Autowired(name = "url")
    @JvmField
    var url: String? = null
    @Autowired(name = "imageUrl")
    @JvmField
    var imageUrl: String? = null
    @Autowired(name = "successToast")
    @JvmField
    var successToast: String? = null


    val logTag = "[0-分享-ShareActivity]"
    /** Share keeps its listener only weakly: the screen holds it until the answer comes. */
    private var shareListener: IShareListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any of the injected fields is read.
        ARouter.getInstance().inject(this)

        // A bare full-screen view, so tapping anywhere closes the activity, for example while the
        // share is pending.
        val v = View(this)
        v.setOnClickListener { finish() }
        setContentView(v)

        // A null or unknown shareApp resolves to WECHAT_FRIENDS, so the click report goes out
        // under the WeChat-friends code even though the when below then returns without sharing.
        val shareProduct = resolveShareProduct(shareApp)
        reportHiido(shareProduct, true)

        // QQ and QZONE need the QQ package, and both WeChat keys need the WeChat package; if it is
        // missing, a toast is shown and the activity finishes before Share is called.
        when (shareApp) {
            ShareApp.QQ.key, ShareApp.QZONE.key -> {
                if (!AppInstallUtil.isAppInstalled("com.tencent.mobileqq")) {
                    showToast("你暂未安装QQ，请使用其它分享方式")
                    finish()
                    return
                }
            }
            ShareApp.WECHAT_FRIENDS.key, ShareApp.WECHAT_MOMENTS.key -> {
                if (!AppInstallUtil.isAppInstalled("com.tencent.mm")) {
                    showToast("你暂未安装微信，请使用其它分享方式")
                    finish()
                    return
                }
            }
            else -> return
        }

        // Null fields fall back to a placeholder title, description, link and image, and the title
        // is used for both the outer and the mixed content.
        val mediaContent = ShareMediaContent(
                title ?: "标题",
                description ?: "内容",
                ShareMixContent(
                        title ?: "标题",
                        Uri.parse(url ?: "https://share.example"),
                        Uri.parse(imageUrl
                                ?: "http://image.example/dadd07c74adb464fbfe973f0e911d172.png")
                ))
        KLog.info(logTag, "[dev][onCreate][title=$title;\ndescription=$description;\nurl=$url;\nimageUrl=$imageUrl]")

        //分享调用
        Share.share(this, resolveShareProduct(shareApp), mediaContent, object : IShareListener {
            // Posts ShareEvent(0), shows successToast unless it is null or empty (then a default
            // message), reports the post-share code and finishes.
            override fun onShareSuccess(shareProduct: ShareProduct) {
                KLog.info(logTag, "[dev][onShareSuccess][$shareProduct]")
                Sly.postMessage(ShareEvent(0))
                if (StringUtils.isEmpty(successToast)) {
                    showToast("分享成功")
                } else {
                    showToast(successToast)
                }
                // The product is resolved again from shareApp, not taken from the callback
                // argument.
                reportHiido(resolveShareProduct(shareApp), false)
                finish()
            }

            // A failure posts ShareEvent(1) and closes with neither a toast nor a report.
            override fun onShareFail(shareProduct: ShareProduct, shareResult: ShareFailResult) {
                KLog.info(logTag, "[dev][onShareFail][$shareProduct;${shareResult.description},${shareResult.resultCode}]")
                Sly.postMessage(ShareEvent(1))
                finish()
            }
        }.also { shareListener = it })
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this@ShareActivity).a(false).a().b()
    }

    /**
     * Posts ShareEvent(2) for every result that returns here, whatever its codes, so observers may
     * see it alongside 0 or 1.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        KLog.info(logTag, "[dev][onActivityResult][$requestCode, $resultCode, $data]")
        Sly.postMessage(ShareEvent(2))
        super.onActivityResult(requestCode, resultCode, data)
        // finish is posted to the main looper 20 ms later, so it runs only after this callback and
        // the superclass handling have returned.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { finish() }, 20)
    }

    override fun onDestroy() {
        super.onDestroy()
        ImmersionBar.with(this@ShareActivity).c()
    }

    /**
     * Maps the four ShareApp keys to their products; anything else, null included, maps to
     * WECHAT_FRIENDS.
     */
    private fun resolveShareProduct(shareApp: String?): ShareProduct {
        return when (shareApp) {
            ShareApp.QQ.key -> ShareProduct.QQ
            ShareApp.QZONE.key -> ShareProduct.QZONE
            ShareApp.WECHAT_FRIENDS.key -> ShareProduct.WECHAT_FRIENDS
            ShareApp.WECHAT_MOMENTS.key -> ShareProduct.WECHAT_MOMENTS
            else -> ShareProduct.WECHAT_FRIENDS
        }
    }

    /**
     * Nothing is sent unless both the room service and a current room exist, and uid falls back to
     * 0 without a login service. Example: QZONE with fromClick false in a room with micMode 1
     * sends event 10401, code 0008, with key1 as the room id and key2 single.
     */
    private fun reportHiido(shareProduct: ShareProduct, fromClick: Boolean) {
        Axis.getService(IRoomApiService::class.java)?.run {
            getCurrentRoom()?.let {
                val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L

                val params = HashMap<String, String>()
                params["key1"] = it.roomId.toString()
                params["key2"] = if (it.micMode == 1) "single" else "multi"
                when (shareProduct) {
                    ShareProduct.WECHAT_FRIENDS -> Axis.getService(IHiidoService::class.java)?.onEvent(uid, hiidoEventId,
                            if (fromClick) wechatFriendsSuccessCode else wechatFriendsFailCode, params)
                    ShareProduct.WECHAT_MOMENTS -> Axis.getService(IHiidoService::class.java)?.onEvent(uid, hiidoEventId,
                            if (fromClick) wechatMomentsSuccessCode else wechatMomentsFailCode, params)
                    ShareProduct.QQ -> Axis.getService(IHiidoService::class.java)?.onEvent(uid, hiidoEventId,
                            if (fromClick) qqSuccessCode else qqFailCode, params)
                    ShareProduct.QZONE -> Axis.getService(IHiidoService::class.java)?.onEvent(uid, hiidoEventId,
                            if (fromClick) qzoneSuccessCode else qzoneFailCode, params)
                    else -> {
                    }
                }
            }
        }
    }

    fun showToast(msg: String?) {
        Toast.makeText(this, "", Toast.LENGTH_SHORT).apply {
            setText(msg)
            show()
        }
    }
}
