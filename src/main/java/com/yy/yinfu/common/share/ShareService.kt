/*
 * Implements IShareService on top of platform services that Axis resolves. shareInit applies the
 * athena share service's config when one is registered. share sends the content as string extras
 * to the "/share/ShareActivity" route through ARouter. showDialog opens a ShareDialog, whose taps
 * go back through share on whichever IShareService Axis returns. getShareResource fetches one
 * resource string over HTTP and delivers it on the main thread.
 */
package com.yy.yinfu.common.share

import android.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.login.api.IUserLoginInfoService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * @Description: 分享接口实现
 */
@ServiceRegistration
class ShareService : IShareService{

    companion object {}

    override fun shareInit() {
        //判断当前是否已经注入了接入实现
        val shareService: tv.athena.share.api.IShareService? = Axis.getService(tv.athena.share.api.IShareService::class.java)
        // With no athena share service registered, config is null and nothing is applied.
        val config = shareService?.config()
        config?.run {
            apply()
        }
    }

    override fun share(shareApp: ShareApp, title: String?, description: String?,
                       url: String?, imageUrl: String?, successToast: String?) {
        // Each field travels as a string extra under its own name; shareApp is sent as its key
        // rather than as the enum.
        ARouter.getInstance()
            .build("/share/ShareActivity")
            .withString("shareApp", shareApp.key)
            .withString("title", title)
            .withString("description", description)
            .withString("url", url)
            .withString("imageUrl", imageUrl)
            .withString("successToast", successToast)
            .navigation()
    }

    override fun showDialog(fragmentManager: FragmentManager, title: String?, description: String?,
                            url: String?, imageUrl: String?, successToast: String?) {
        val dialog = ShareDialog()
        dialog.setDate(title,description,url,imageUrl,successToast)
        // show can throw when the host has already saved its state; the failure is only logged, so
        // no dialog appears and the caller is not told.
        try {
            dialog.show(fragmentManager, "shareDialog")
        } catch (e: Exception) {
            KLog.error("FollowService", "shareDialog show error")
        }
    }

    override fun getShareResource(type: String, block:(url: String) -> Unit) {
        // The request JSON is embedded in the query string: for type "a" the path becomes
        // internal/yfuser/getShareResource.json?data={"type":"a"}&__opt= followed by the OTP.
        val requestData = JSONObject()
        requestData.put("type", type)
        val loginInfoService : IUserLoginInfoService? = Axis.getService(IUserLoginInfoService::class.java)
        val otp = loginInfoService?.getOTP()
        val url = "internal/yfuser/getShareResource.json?data=$requestData&__opt=$otp"
        // The request runs on the io scheduler and results come back on the main thread, so block
        // may touch views; ShareResourceObserver calls block only on rescode 0 or on error.
        HttpConfig.createClient(ApiUrlBuilder.getBaseUrl())
            .create(ShareResourceApi::class.java)
            .getShareResource(url)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ShareResourceObserver(block){

            })
    }

}
