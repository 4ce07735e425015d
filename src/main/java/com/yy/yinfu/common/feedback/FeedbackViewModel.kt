/*
 * Sends feedback through IFeedbackService and reports the outcome once as a Boolean on
 * feedbackEvent. The shared listener posts true from onComplete and false from onFailure, and
 * ignores progress. uploadFeedback builds each request from the login uid, the Hiido device id,
 * the contact and the app version name.
 */
package com.yy.yinfu.common.feedback

import android.app.Application
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.login.api.IUserLoginInfoService
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.feedback.api.IFeedbackService
import tv.athena.hiido.api.IHiidoService
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.ContextUtil

class FeedbackViewModel(app: Application) : ActivityViewModel(app){
    private val TAG = "FeedbackViewModel"
    /**
     * postValue lets the upload callbacks deliver from any thread; FeedbackActivity observes this
     * event to finish or allow a retry.
     */
    val feedbackEvent = SingleLiveEvent<Boolean>()

    private val listener = object : FeedbackData.FeedbackStatusListener {
        override fun onProgress(value: Int) {}
        override fun onComplete() {
            KLog.info(TAG, "onComplete")
                feedbackEvent.postValue(true)
        }
        override fun onFailure(reason: FeedbackData.FeedbackStatusListener.FailReason) {
            KLog.error(TAG, "onFailure:" + reason)
            feedbackEvent.postValue(false)
        }
    }


    fun uploadFeedback(content:String, contact:String?){
        // If the login service is absent or returns no uid, the !! throws before any request is
        // built.
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid()!!

        val builder = FeedbackData.Builder("your-feedback-app-id", uid, content)
        val feedbackData = builder.setDeviceId(Axis.getService(IHiidoService::class.java)?.getDeviceId()).setContact(contact)
                .setAppVersion(ContextUtil.getVersion(AppContext.getContext()).getVersionName())
                .setFeedbackStatusListener(listener)
                .create()

        // The outcome arrives later through listener, not from this call's return.
        Axis.getService(IFeedbackService::class.java)?.sendNewLogUploadFeedback(feedbackData)

    }

}
