/*
 * Sends an account-unbind request to a push server over HTTPS on a background thread and reports
 * how it went. unBindAccount checks the account, picks the endpoint with setRequstUrl and fills
 * the shared mJsonData payload. It then calls asyncSubmitFrom, which starts a ReportTask. The task
 * removes the local bind info and retries the POST. It reports the state to metrics and through
 * uploadHttpResponseToHiido, keeps the account if unbinding failed, and passes a result code to
 * TokenStore.dispatchUnBindRes. isRunning turns away a new request until the end of the task's
 * run.
 */
package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.receiver.YYPushKitErrorCodes;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;

import org.json.JSONException;
import org.json.JSONObject;

public class YYTokenUnBindHttp {

    /**
     * The single instance shares mUrl, mJsonData and isRunning across calls, so each request
     * overwrites the payload keys of the one before.
     */
    private static final YYTokenUnBindHttp instance = new YYTokenUnBindHttp();
    public static String tag = YYTokenUnBindHttp.class.getSimpleName();
    public static String releaseUnBindUrl = "https://short-yypush.yy.com/push/UnRegPushApp";
    /**
     * Format string for non-production hosts: setRequstUrl puts the config or test IP into the %s,
     * on port 4080.
     */
    public static String testUnBindUrl = "https://%s:4080/push/UnRegPushApp";
    private String mUrl;
    public static int REPORT_SUCCESS = 0;
    public static int REPORT_FAILED = 1;
    public static int REPORT_TIMEOUT = 2;
    /**
     * Holds only the last account whose unbind failed: a later failure replaces it and a success
     * clears it to "".
     */
    private volatile String mUnBindFailedAccount = "";

    /**
     * Static and shared by tasks; each run starts it at REPORT_TIMEOUT and ends it at
     * REPORT_SUCCESS or REPORT_FAILED, since at least one attempt always runs.
     */
    private static int reportState; // 上传服务器的结果
    private static volatile String uploadFailReason; //反馈本次上传失败的原因

    /**
     * Set true by asyncSubmitFrom once the thread starts, reset to false at the end of
     * ReportTask.run.
     */
    private Boolean isRunning = false;
    private JSONObject mJsonData = new JSONObject();

    private YYTokenUnBindHttp() {
    }

    public static YYTokenUnBindHttp getinstance() {
        return instance;
    }

    // 发起REST方式解绑
    public YYPushKitErrorCodes unBindAccount(String account) {
        YYPushKitErrorCodes ret = YYPushKitErrorCodes.SUCCESS;
        // Null, empty and "0" are rejected before any state changes, so a running task and its
        // payload are left alone.
        if (account == null || account.length() == 0 || "0".equals(account)) {
            PushLog.inst().log("YYPush.unBindAccountByHttp, can't bind null account");
            return YYPushKitErrorCodes.PARAM_ERROR;
        }
        // A call made while a task is still running returns ON_PENDING and changes neither URL nor
        // payload.
        synchronized (isRunning) {
            if (isRunning) {
                return YYPushKitErrorCodes.ON_PENDING;
            }
        }
        Context context = YYPush.getInstace().getContext();
        setRequstUrl();
        setReportValue(context, account);
        asyncSubmitFrom(context);
        PushLog.inst().log("YYPush.unBindAccount, call asyncSubmitFrom, " + "appid = " + AppPushInfo.getYYKey(
            context) + ", account = " + account);
        // SUCCESS here only means the task was started; the server's answer reaches listeners
        // later through dispatchUnBindRes.
        return ret;
    }

    /**
     * URL priority: the config IP wins, then the test IP, otherwise the fixed production URL. Both
     * IPs are set by AppPushInfo.setTestEnv.
     */
    private void setRequstUrl() {
        String url = YYTokenUnBindHttp.releaseUnBindUrl;
        if (!AppPushInfo.getConfigIp().equals("")) {
            url = String.format(YYTokenUnBindHttp.testUnBindUrl, AppPushInfo.getConfigIp());
            PushLog.inst().log("YYTokenUnBindHttp.setRequestUrl, use config ip, ip : " + AppPushInfo.getConfigIp());
        } else if (!AppPushInfo.getTestIP().equals("")) {
            url = String.format(YYTokenUnBindHttp.testUnBindUrl, AppPushInfo.getTestIP());
            PushLog.inst().log("YYTokenUnBindHttp.setRequestUrl, connect to Test Environment :" + AppPushInfo
                .getTestIP());
        } else {
            PushLog.inst().log("YYTokenUnBindHttp.setRequestUrl, connect to Production Environment");
        }
        mUrl = url;
    }

    /**
     * Keys are overwritten on every call. tokenID may still be empty here; doSubmit fills it
     * before each attempt once a token exists. A JSONException is only logged, leaving any keys
     * already put.
     */
    private void setReportValue(Context context, String account) {
        try {
            PushLog.inst().log("YYTokenUnBindHttp.setReportValue uid:" + account);
            mJsonData.put("appID", AppPushInfo.getYYKey(context));
            mJsonData.put("account", account);
            mJsonData.put("ticket", AppPushInfo.getYYAuthTicket(context));
            mJsonData.put("term", "1");
            mJsonData.put("multiBind", false);
            mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
            mJsonData.put("deviceID", TokenStore.getInstance().getDeviceID());
        } catch (JSONException e) {
            PushLog.inst().log("YYTokenUnBindHttp.setReportValue exception " + e.getMessage());
        }
    }

    private void asyncSubmitFrom(Context context) {
        // The flag is flipped on the caller's thread right after the thread starts.
        if (!isRunning) {
            new Thread(new ReportTask(context)).start();
            isRunning = !isRunning;
        }
    }

    /**
     * Maps a report state to a metrics counter name: success, failure, and any other value to the
     * timeout counter.
     */
    private void uploadReturnCodeToMetrics(int returnCode) {
        if (returnCode == REPORT_SUCCESS) {
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppUnBindByHttpState",
                    "appUnBindResByHttpSucCnt");
        } else if (returnCode == REPORT_FAILED) {
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppUnBindByHttpState",
                    "appUnBindsResByHttpFailCnt");
        } else {
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppUnBindByHttpState",
                    "appUnBindResByHttpTimeoutCnt");
        }
    }

    // 保存解绑请求失败的account
    public void saveUnBindFailedAccount(String account) {
        // Called from ReportTask.run when every attempt failed or retries were interrupted.
        mUnBindFailedAccount = account;
    }

    public String getUnBindFailedAccount() {
        return mUnBindFailedAccount;
    }

    /**
     * Runs one unbind with retries on its own thread, keeping the last HTTP status and body for
     * building the result code.
     */
    private class ReportTask implements Runnable {
        private Context mContext;
        private JSONObject responseJsonObject;
        private String reposeContent;
        /**
         * Stays -1 when no HTTP response ever came back, for example when the token was empty on
         * every attempt, and -1 is then the dispatched result code.
         */
        private int statusCode = -1;

        public ReportTask(Context context) {
            mContext = context;
            // Resets the shared failure reason so a reason left by an earlier task is not reported
            // for this one.
            uploadFailReason = "uploadInitState";
        }

        @Override
        public void run() {
            // Local bind info is removed before the request, whatever the server later answers.
            TokenStore.getInstance().removeBindInfo();
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppUnBindByHttpState",
                    "appUnBindReqByHttpCnt");
            int cnt = 5;
            reportState = REPORT_TIMEOUT;
            // cnt starts at 5 and is pre-decremented, so there are at most four attempts, with cnt
            // 4, 3, 2 and 1.
            while (--cnt > 0) {
                if (doSubmit()) {
                    reportState = REPORT_SUCCESS;
                    break;
                }

                try {
                    reportState = REPORT_FAILED;
                    // The wait grows by half a second per attempt: 5500, 6000, 6500 and 7000 ms
                    // for cnt 4 down to 1. A wait also follows the last failed attempt.
                    Thread.sleep(5 * 1000 + (5 - cnt) * 500);
                } catch (InterruptedException e) {
                    uploadFailReason = e.getMessage();
                    PushLog.inst().log(tag + ".run sleep exception " + e.getMessage());
                    break;
                }
            }
            try {
                // 当日志解绑仍然失败的情况后，将当前的账号缓存到内存中
                if (reportState != REPORT_SUCCESS) {
                    saveUnBindFailedAccount(mJsonData.getString("account"));
                }
                // 向hido上报返回码， 向Metrics上报返回码
                PushReporter.getInstance().uploadHttpResponseToHiido(reportState,
                        "AppUnBindResByHttpEventId", uploadFailReason);
                uploadReturnCodeToMetrics(reportState);

                // A body that is not valid JSON throws here. The failed account is then not
                // cleared and no result is dispatched, but isRunning is still reset below.
                if (reportState == REPORT_SUCCESS) {
                    // 清除缓存的发生解绑失败的account
                    responseJsonObject = new JSONObject(reposeContent);
                    mUnBindFailedAccount = "";
                }
                // Example: HTTP 200 with body {"resCode":0} dispatches 0; a 200 body without
                // resCode dispatches 200; failed attempts that last got 500 dispatch 500.
                int resultCode = statusCode; //用于http响应的resCode
                // 回调结果，正常http响应的时候用resCode即responseJsonObject.getInt("resCode")，其余的时候用http状态码statusCode;
                if (responseJsonObject != null && responseJsonObject.has("resCode")) {
                    resultCode = responseJsonObject.getInt("resCode");
                }
                // appID is read back with getInt; an exception here is caught below and skips the
                // dispatch.
                TokenStore.getInstance().dispatchUnBindRes(mContext, mJsonData.getInt("appID"),
                        mJsonData.getString("account"), resultCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try/catch, so a failure in reporting or dispatch still lets the next
            // unbind start.
            synchronized (isRunning) {
                isRunning = false;
            }
        }

        /**
         * One POST attempt: true only for HTTP 200 with a non-empty body. Each failure writes its
         * reason to uploadFailReason, and exceptions are caught and return false.
         */
        private boolean doSubmit() {
            boolean isSuccess = false;
            try {
                String yyToken = TokenStore.getInstance().getTokenID();
                if (yyToken != null && !yyToken.equals("")) {
                    // The token may have been empty when the payload was built, so it is filled in
                    // here once available.
                    if (mJsonData.optString("tokenID") == null || mJsonData.optString("tokenID").equals("")) {
                        mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
                    }
                    PushLog.inst().log(tag + ".doSubmit yytoken is not null");
                    PushLog.inst().log(tag + ".doSubmit start to upload");
                    // SNI is on for any URL other than the production one, that is, for config and
                    // test hosts.
                    boolean useSNI = !mUrl.equals(releaseUnBindUrl);
                    PushHttpUtil.PushHttpResp mResult = PushHttpUtil.post(mUrl, mJsonData.toString(), useSNI);
                    statusCode = mResult.statusCode; // 上传服务器后，服务器返回的状态码
                    uploadFailReason = "httpStatusCode:" + statusCode + ", reason:" + mResult.reason;
                    if (statusCode != 200) {
                        // http 请求错误
                        PushLog.inst().log(tag + ".doSubmit postfrom data error " + statusCode);
                    } else {
                        reposeContent = mResult.result;
                        PushLog.inst().log(tag + ".doSubmit, mResult.content = " + reposeContent);

                        if (reposeContent != null && !reposeContent.isEmpty()) {
                            isSuccess = true;
                        } else {
                            uploadFailReason = "reposeContent is null or empty statusCode:" + statusCode;
                        }
                    }
                } else {
                    PushLog.inst().log(tag + ".doSubmit yytoken is null");
                    uploadFailReason = "yyToken is null";
                }
            } catch (Exception e) {
                e.printStackTrace();
                uploadFailReason = e.toString();
                PushLog.inst().log(tag + ".doSubmit, post failed " + e.toString());
            }
            return isSuccess;
        }
    }
}
