/*
 * Uploads a local image in two network steps: it fetches an upload token from the API server, then
 * PUTs the file with that token to the upload server. Both steps run on the io scheduler, and
 * their results reach the block callback on the main thread as a code and a string. The codes are
 * 200 with a download link, -2 for a failed token step, -3 for an upload error, or the HTTP status
 * otherwise.
 */
package com.yy.yinfu.common.bs2

import android.annotation.SuppressLint
import com.yy.yinfu.common.api.IBs2Service
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.utils.EncodeUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import java.io.File

@ServiceRegistration
class Bs2Service : IBs2Service {

    @SuppressLint("CheckResult")
    override fun uploadImage(path: String, block: (code: Int, url: String) -> Unit) {
        val file = File(path)
        if (!file.exists()) {
            block.invoke(-1, "file not exist!")
            return
        }

        fetchTokenAndUpload(file, block)
    }

    @SuppressLint("CheckResult")
    private fun fetchTokenAndUpload(file: File, block: (code: Int, url: String) -> Unit) {
        // The query URL is the API base plus an encoded JSON request naming PUT and the yinfu
        // bucket, then the OTP from the login service.
        iBs2Api.queryBs2Token(
            queryTokenUrl + EncodeUtils.encode("{\"method\":\"PUT\",\"fileName\":\"\",\"bucket\":\"yinfu\"}") + "&__opt=" + Axis.getService(
                IUserLoginInfoService::class.java
            )?.getOTP()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                KLog.i(TAG, "queryBs2Token result = $result")
                // Only a rescode of 0 goes on to the upload; any other rescode reports -2, as does
                // a failed request.
                if (result.rescode == 0) {
                    uploadImageInternal(result.token, file, block)
                } else {
                    // This callback runs on the main thread.
                    block.invoke(-2, "queryBs2Token err")
                }

            }, { err ->
                KLog.e(TAG, "queryBs2Token fail err = $err")
                block.invoke(-2, "queryBs2Token err")
            })
    }

    private fun uploadImageInternal(
        token: String,
        file: File,
        block: (code: Int, url: String) -> Unit
    ) {
        val contentType = MediaType.parse("image/jpeg")
        // The whole file becomes the request body, labelled image/jpeg whatever its actual format.
        val requestBody = RequestBody.create(contentType, file)
        iBs2Api.uploadImage(token, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<String>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(rsp: Response<String>) {
                    // Success needs a 2xx status and an X-Bs2-Bucket header equal to yinfu; the
                    // link is the download base followed by the X-Bs2-Filename header, so a
                    // filename of a.jpg gives the base plus a.jpg.
                    if (rsp.isSuccessful && rsp.headers().get("X-Bs2-Bucket") == "yinfu") {
                        block.invoke(200, bs2Link + rsp.headers().get("X-Bs2-Filename"))
                    } else {
                        KLog.i(
                            TAG,
                            "upload fail code = ${rsp.code()}, ${rsp.headers().get("X-Bs2-Bucket")}"
                        )
                        // On failure the string argument carries the bucket header instead, or the
                        // text null when that header is absent.
                        block.invoke(rsp.code(), rsp.headers().get("X-Bs2-Bucket").toString())
                    }
                }

                override fun onError(e: Throwable) {
                    KLog.e(TAG, "upload fail cause: ${e.message}")
                    block.invoke(-3, "uploadImageInternal err")
                }

                override fun onComplete() {}
            })
    }

    override fun initBs2Service() {

    }

    companion object {
        private const val TAG = "Bs2Service"
        private const val BS2_LINK = "https://download.example/"
        private const val BS2_UPLOAD = "https://upload.example/"

        /** Settings (system properties) that point the upload and the download link at other servers, such as one on this machine. */
        const val UPLOAD_URL_PROPERTY = "yinfu.bs2.upload.url"
        const val LINK_URL_PROPERTY = "yinfu.bs2.link.url"

        private val bs2Link get() = System.getProperty(LINK_URL_PROPERTY) ?: BS2_LINK

        /**
         * Built on each upload from the API base URL as it stands then.
         */
        private val queryTokenUrl get() = ApiUrlBuilder.getBaseUrl() + "internal/yfuser/getBS2UploadToken.json?data="
    }

    /**
     * Built once on first use, so the upload URL property is read only at that point.
     */
    private val iBs2Api: IBs2Api by lazy {
        HttpConfig.createClient(System.getProperty(UPLOAD_URL_PROPERTY) ?: BS2_UPLOAD)
            .create(IBs2Api::class.java)
    }
}
