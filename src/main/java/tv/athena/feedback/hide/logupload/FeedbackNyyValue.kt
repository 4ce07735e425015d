/*
 * Builds the request body for a feedback upload. The companion factory turns a FeedbackData into
 * an inner Data record, which holds device details (app version, maker, model, OS release, network
 * type, carrier) plus the caller's ids and text. It serializes that record to JSON and pairs it
 * with the app id. toString then hand-assembles the outer JSON object, embedding data raw, and
 * logs it. sign is never set in this file, so it prints empty unless assigned.
 */
package tv.athena.feedback.hide.logupload

import android.os.Build
import com.yy.yinfu.utils.network.NetworkUtils2
import tv.athena.annotations.KeepClass
import tv.athena.feedback.api.FeedbackData
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.ContextUtil
import tv.athena.util.JsonUtils

@KeepClass
class FeedbackNyyValue (appId: String, data: String) {
    internal var appId: String = ""
    internal var sign: String = ""
    internal var data: String = ""
    init {
        this.appId = appId
        this.data = data
    }

    /**
     * The fields of this record are what JsonUtils.toJson serializes in createFeedbackNyyValue.
     */
    @KeepClass
    internal class Data {
        var reportType: String = "UFB"
        var productVer: String
        var uid: String
        var vendor: String? = null
        var phoneType: String? = null
        var osVer: String? = null
        var guid: String
        var networkState: String
        var marketChannel: String
        var serviceProvider: String
        var yyId: String
        var feedback : String
        var contactInfo : String

        /**
         * Takes only the feedback and contact text, so uid and yyId stay "0" and guid and
         * marketChannel stay "". Each call to AppContext.getContext()!! throws if no context is
         * available.
         */
        constructor(feedback: String?, contactInfo:String?) {
            this.productVer = ContextUtil.getVersion(AppContext.getContext()!!).getVersionName()
            this.uid = "0"
            this.vendor = Build.MANUFACTURER
            this.phoneType = Build.MODEL
            this.osVer = Build.VERSION.RELEASE
            this.guid = ""
            this.networkState = NetworkUtils2.getNetworkType(AppContext.getContext()!!).toString()
            this.marketChannel = ""
            this.serviceProvider = NetworkUtils2.getServiceProvider(AppContext.getContext()!!)
            this.yyId = "0"
            //not required - may empty
            this.feedback = ""
            this.contactInfo = ""
            //reset the field value which is not null
            if (feedback != null) {
                this.feedback = feedback
            }
            if (contactInfo != null) {
                this.contactInfo = contactInfo
            }
        }

        /**
         * Sets the same defaults as the two-argument constructor, then lets any non-null id
         * argument override its default. For example, uid = null keeps "0", while uid = "123"
         * gives "123". An empty string also replaces the default.
         */
        constructor(feedback: String?, contactInfo:String?, yyId:String?, uid:String?, guid:String?, marketChannel:String?) {

            this.productVer = ContextUtil.getVersion(AppContext.getContext()!!).getVersionName()
            this.uid = "0"
            this.vendor = Build.MANUFACTURER
            this.phoneType = Build.MODEL
            this.osVer = Build.VERSION.RELEASE
            this.guid = ""
            this.networkState = NetworkUtils2.getNetworkType(AppContext.getContext()!!).toString()
            this.marketChannel = ""
            this.serviceProvider = NetworkUtils2.getServiceProvider(AppContext.getContext()!!)
            this.yyId = "0"
            //not required - may empty
            this.feedback = ""
            this.contactInfo = ""
            //reset the field value which is not null
            if (feedback != null) {
                this.feedback = feedback
            }
            if (contactInfo != null) {
                this.contactInfo = contactInfo
            }

            if(yyId != null){
                this.yyId  = yyId
            }
            if(uid != null){
                this.uid = uid
            }
            if(guid != null){
                this.guid = guid
            }
            if(marketChannel != null){
                this.marketChannel = marketChannel
            }
        }
    }

    companion object {
        internal val TAG = "feedback_FeedbackNyyValue"
        fun createFeedbackNyyValue(feedbackData: FeedbackData): FeedbackNyyValue {
            val data: Data = Data(feedbackData.getFeedback(), feedbackData.getContactInfo(), feedbackData.getYyId(), feedbackData.getUid(), feedbackData.getGuid(), feedbackData.getMarketChannel())
            // The !! makes a null result from JSON serialization throw here instead of producing
            // an empty body.
            return FeedbackNyyValue(feedbackData.getAppId(), JsonUtils.toJson(data)!!)
        }
    }

    /**
     * appId and sign are wrapped in quotes. data is appended unquoted because
     * createFeedbackNyyValue stores a JSON object there. Each call also writes the full body to
     * the info log.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("{")
        sb.append("\"").append("appId").append("\"").append(":")
                .append("\"").append(appId).append("\"").append(",")
        sb.append("\"").append("sign").append("\"").append(":")
                .append("\"").append(sign).append("\"").append(",")
        sb.append("\"").append("data").append("\"").append(":")
                .append(data)
        sb.append("}")
        KLog.i(TAG, "FeedbackNyyValue:$sb")
        return sb.toString()
    }

}
