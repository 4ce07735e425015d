/*
 * Sends a delete-tag request to the push server over HTTP on a background thread and reports the
 * outcome to Hiido, metrics and TokenStore. delTag checks the tag array, picks the URL, fills the
 * shared JSON body and starts one ReportTask; while that task runs, further calls return
 * ON_PENDING. The task posts with up to four attempts, uploads the final state, and passes the
 * server's resCode, or else the HTTP status, to TokenStore.dispatchDelTagRes. Tags sent while no
 * token id was available are kept for getPostFailTag.
 */
package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.receiver.YYPushKitErrorCodes;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YYDelTagHttp {

    /**
     * Guarded by mLock. asynSubmit sets it true when a task starts, and the end of ReportTask.run
     * sets it false.
     */
    private Boolean iRunning = false;
    private final Object mLock = new Object();
    /**
     * One body is reused by every request and each delTag overwrites its keys; the running guard
     * keeps this from happening while a task is using it.
     */
    private JSONObject mJsonData = new JSONObject();

    private static final String TAG = "YYDelTagHttp";
    private static final int REPORT_SUCCESS = 0;
    private static final int REPORT_FAILED = 1;
    private static final int REPORT_TIMEOUT = 2;

    public static String releaseDelTagUrl = "https://push-api.example/push/DelTag";
    public static String testDelTagUrl = "https://%s:4080/push/DelTag";

    /**
     * These static fields are written by the worker thread. uploadFailReason holds the reason sent
     * to Hiido on failure, and postTag holds the tags of a request made without a token id.
     */
    private static String m_url;
    private static volatile String uploadFailReason;
    private static volatile JSONArray postTag = null;
    private static int reportState;
    private static YYDelTagHttp instance = new YYDelTagHttp();

    public static YYDelTagHttp getInstance() {
        return instance;
    }

    private YYDelTagHttp() {
    }

    public YYPushKitErrorCodes delTag(JSONArray tag) {
        if (tag == null || tag.length() == 0) {
            PushLog.inst().log(TAG + ".delTag, param error!");
            return YYPushKitErrorCodes.PARAM_ERROR;
        }
        // mLock is held while the body is rebuilt and the thread started, so a concurrent delTag
        // either sees iRunning true or waits until the task is launched.
        synchronized (mLock) {
            if (iRunning)
                return YYPushKitErrorCodes.ON_PENDING;
            Context context = YYPush.getInstace().getContext();
            setRequestUrl();
            setReportValue(context, tag);
            asynSubmit(context);
        }

        return YYPushKitErrorCodes.SUCCESS;
    }

    private void setRequestUrl() {
        String url = releaseDelTagUrl;

        // A configured IP wins over a test IP, and either is formatted into testDelTagUrl on port
        // 4080. The release URL is used only when both are empty.
        if (!AppPushInfo.getConfigIp().equals("")) {
            url = String.format(testDelTagUrl, AppPushInfo.getConfigIp());
            PushLog.inst().log(TAG + ".setRequestUrl use config ip, ip:" + AppPushInfo.getConfigIp());
        } else if (!AppPushInfo.getTestIP().equals("")) {
            url = String.format(testDelTagUrl, AppPushInfo.getTestIP());
            PushLog.inst().log(TAG + ".setRequestUrl connect to Test Environment :" + AppPushInfo.getTestIP());
        } else
            PushLog.inst().log(TAG + ".setRequestUrl connect to Production Environment");
        m_url = url;
    }

    private void asynSubmit(Context context) {
        synchronized (mLock) {
            // When called from delTag this re-enters mLock, which Java allows. iRunning is false
            // at this point, so the toggle sets it to true.
            if (!iRunning) {
                (new Thread(new YYDelTagHttp.ReportTask(context))).start();
                iRunning = !iRunning;
            }
        }
    }

    private void uploadReturnCodeToMetrics(int returnStatus) {
        // Any status other than success or failure is counted as a timeout.
        if (returnStatus == REPORT_SUCCESS)
            PushReporter.getInstance().newReportReturnCodeToMetrics("DelTagByHttpState", "delTagResByHttpSucCnt");
        else if (returnStatus == REPORT_FAILED)
            PushReporter.getInstance().newReportReturnCodeToMetrics("DelTagByHttpState", "delTagResByHttpFailCnt");
        else
            PushReporter.getInstance().newReportReturnCodeToMetrics("DelTagByHttpState", "delTagResByHttpTimeoutCnt");
    }

    private void setReportValue(Context context, JSONArray tag) {
        try {
            PushLog.inst().log(TAG + ".setReportValue");
            // The token id may still be empty here; doSubmit fills it in once TokenStore has one.
            mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
            mJsonData.put("appID", AppPushInfo.getYYKey(context));
            mJsonData.put("tag", tag);
            mJsonData.put("term", 1);
            mJsonData.put("ticket", AppPushInfo.getYYAuthTicket(context));
        } catch (JSONException e) {
            PushLog.inst().log(TAG + ".setReportValue exception " + e.getMessage());
        }
    }

    public JSONArray getPostFailTag() {
        return postTag;
    }

    private class ReportTask implements Runnable {
        private String responseContent;
        private JSONObject responseJsonObject;
        private Context mContext;
        private int statusCode = -1;

        private ReportTask(Context context) {
            mContext = context;
            // Resets the shared failure reason for this new request.
            uploadFailReason = "uploadInitState";
        }

        @Override
        public void run() {
            //上报请求数
            PushReporter.getInstance().newReportReturnCodeToMetrics("DelTagByHttpState", "delTagReqByHttpCnt");
            // Starts as REPORT_TIMEOUT; a failed attempt sets REPORT_FAILED and a successful one
            // sets REPORT_SUCCESS.
            reportState = REPORT_TIMEOUT;
            // retry starts at 4 and the loop ends when --retry reaches 0. That gives at most four
            // attempts, with waits of 5500, 6000, 6500 and 7000 ms after the failures, including
            // after the last one.
            int retry = 5 - 1;
            do {
                if (doSubmit()) {
                    reportState = REPORT_SUCCESS;
                    break;
                }

                try {
                    reportState = REPORT_FAILED;
                    Thread.sleep((5 - retry) * 500 + 5000);
                } catch (InterruptedException e) {
                    // An interrupt stops retrying, uses the interrupt message as the failure
                    // reason, and leaves reportState at REPORT_FAILED.
                    uploadFailReason = e.getMessage();
                    PushLog.inst().log(TAG + ".run sleep exception " + e.getMessage());
                    break;
                }
            }
            while (--retry > 0);

            try {
                //TokenID没获取到
                if ((TokenStore.getInstance().getTokenID() == null || TokenStore.getInstance().getTokenID().equals("")) && mJsonData.has("tag"))
                    postTag = mJsonData.getJSONArray("tag");

                PushReporter.getInstance().uploadHttpResponseToHiido(reportState, "DelTagResEventId", uploadFailReason);
                if (reportState == REPORT_SUCCESS) {
                    // responseContent is non-empty here, because doSubmit returns true only in
                    // that case.
                    responseJsonObject = new JSONObject(responseContent);
                    postTag = null;
                }
                uploadReturnCodeToMetrics(reportState);
                // statusCode stays -1 when no request got a response, for example when the token
                // id was never available.
                int rescode = statusCode;
                if (responseJsonObject != null && responseJsonObject.has("resCode"))
                    rescode = responseJsonObject.getInt("resCode");
                // Any exception in this block, such as an unparsable response or a non-integer
                // appID, is caught and skips the remaining steps. The running flag below is still
                // cleared.
                TokenStore.getInstance().dispatchDelTagRes(mContext, mJsonData.getInt("appID"), rescode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The flag is cleared last so a new delTag cannot overwrite mJsonData while this task
            // still reads it.
            synchronized (mLock) {
                iRunning = false;
            }
        }

        /**
         * Returns true only when a token id exists, the status is below 400 and the body is
         * non-empty; timeOut is the variable that carries that result. Every false path leaves a
         * reason in uploadFailReason for the Hiido report.
         */
        private boolean doSubmit() {
            PushHttpUtil.PushHttpResp mResult;
            boolean timeOut = false;

            try {
                if (TokenStore.getInstance().getTokenID() != null && !TokenStore.getInstance().getTokenID().equals("")) {
                    // the token may have been missing when the request body was built
                    if (mJsonData.optString("tokenID") == null || mJsonData.optString("tokenID").equals("")) {
                        mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
                    }
                    PushLog.inst().log(TAG + ".doSubmit yytoken is not null");
                    PushLog.inst().log(TAG + ".doSubmit start to upload");
                    // The third argument is true whenever the URL is not the release URL, which
                    // means for configured or test hosts.
                    mResult = PushHttpUtil.post(m_url, mJsonData.toString(), !m_url.equals(releaseDelTagUrl));
                    statusCode = mResult.statusCode;

                    uploadFailReason = "httpStatusCode:" + String.valueOf(statusCode);
                    if (statusCode >= 400) {
                        PushLog.inst().log(TAG + ".doSubmit postfrom data error " + statusCode);
                        return timeOut;
                    } else {
                        responseContent = mResult.result;
                        PushLog.inst().log(TAG + ".doSubmit, mResult.content = " + responseContent);
                        if (responseContent == null || responseContent.isEmpty()) {
                            uploadFailReason = "reposeContent is null or empty";
                            return timeOut;
                        } else {
                            timeOut = true;
                        }
                    }
                } else {
                    PushLog.inst().log(TAG + ".doSubmit yytoken is null");
                    uploadFailReason = "yyToken is null";
                }
            } catch (Exception e) {
                uploadFailReason = e.toString();
                PushLog.inst().log(TAG + ".doSubmit post failed exception:" + e);
            }
            return timeOut;
        }
    }
}
