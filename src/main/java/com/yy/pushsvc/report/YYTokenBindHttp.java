/*
 * Binds a user account to the push server over HTTPS without blocking the caller. bindAccount
 * checks the account and any pending bind, then calls setRequestUrl, setReportValue and
 * getBindInfo in that order, and asyncSubmitFrom starts a ReportTask thread. That thread stores
 * the bind info, posts the shared JSON body up to four times with growing pauses, and reports the
 * outcome to metrics and Hiido. It then hands the server's resCode, or the HTTP status, to
 * TokenStore.dispatchBindRes. The singleton's isRunning flag, request body and static URL and
 * failure reason are shared by the caller and the worker.
 */
package com.yy.pushsvc.report;

import android.content.Context;

import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.receiver.YYPushKitErrorCodes;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.PushDBHelper;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is for bind account to yy push server
 */

public class YYTokenBindHttp{
    private static final YYTokenBindHttp instance = new YYTokenBindHttp();
    /**
     * Set by asyncSubmitFrom when a worker starts and reset at the end of ReportTask.run; while it
     * is true, bindAccount returns ON_PENDING instead of starting a second bind.
     */
    private Boolean isRunning = false;
    /**
     * Request body reused across binds; setReportValue overwrites its keys in place, and
     * isTokenValid may fill empty token fields before each attempt.
     */
    private JSONObject mJsonData = new JSONObject();
    public static String  tag = "YYTokenBindHttp";
    public static String releaseBindUrl = "https://short-yypush.yy.com/push/RegPushApp";

    //for yy  test
    public static String testBindUrl = "https://%s:4080/push/RegPushApp";
    private static String m_url;
    /**
     * Last failure text: reset to "uploadInitState" when a ReportTask is built, overwritten by
     * each attempt, and sent to Hiido once the task finishes.
     */
    private volatile static String uploadFailReason;
    private static int reportState;
    public static int REPORT_SUCCESS = 0;
    public static int REPORT_FAILED = 1;
    public static int REPORT_TIMEOUT = 2;
    public static YYTokenBindHttp getinstance(){
        return instance;
    }

    private YYTokenBindHttp(){
    }

    /**
     * Starts at most one worker thread; the flag is set under the lock in the same block, so a
     * second call while a bind runs does nothing.
     */
    private void asyncSubmitFrom(Context context, PushDBHelper.PushAccountInfo accountInfo) {
        synchronized (isRunning) {
            if(!isRunning)
            {
                new Thread(new ReportTask(context, accountInfo)).start();
                isRunning = !isRunning;
            }
        }
    }

    /**
     * Returns SUCCESS as soon as the worker is started, not when the server answers; the real
     * result arrives later through TokenStore.dispatchBindRes.
     */
    public YYPushKitErrorCodes bindAccount(String account)
    {
        if(account== null || account.length()== 0){
            PushLog.inst().log("YYPush.bindAccountByHttp, can't bind null account");
            return YYPushKitErrorCodes.PARAM_ERROR;
        }

        synchronized (isRunning) {
            if(isRunning){
                return YYPushKitErrorCodes.ON_PENDING;
            }
        }
        String sysToken = TokenStore.getInstance().getSysToken();
        String umengToken = TokenStore.getInstance().getUMengToken();
        Context context = YYPush.getInstace().getContext();

        // URL and body must be ready before the worker starts, because ReportTask reads m_url and
        // mJsonData directly.
        setRequestUrl();
        setReportValue(context, account, sysToken, umengToken);
        this.asyncSubmitFrom(context, getBindInfo(context, sysToken, umengToken));
        PushLog.inst().log("YYPush.bindAccount, call asyncSubmitFrom, appid = " + AppPushInfo.getYYKey(context) + ", account = " + account);

        return YYPushKitErrorCodes.SUCCESS;
    }
    private void setRequestUrl(){
        String tmpUrl = releaseBindUrl;
        if(!AppPushInfo.getConfigIp().equals("")){
            tmpUrl = String.format(testBindUrl, AppPushInfo.getConfigIp());
            PushLog.inst().log("YYTokenBindHttp.setRequestUrl, use config ip, ip : "+ AppPushInfo.getConfigIp());
        }else if(!AppPushInfo.getTestIP().equals("")){
            tmpUrl = String.format(testBindUrl, AppPushInfo.getTestIP());
            PushLog.inst().log("YYTokenBindHttp.setRequestUrl, connect to Test Environment :" + AppPushInfo.getTestIP());
        }
        else{
            PushLog.inst().log("YYTokenBindHttp.setRequestUrl, connect to Production Environment");
        }
        m_url = tmpUrl;
    }

    /**
     * All puts share one try, so a JSONException stops the remaining fields and leaves the earlier
     * ones in place; term is fixed at "1" and multiBind at false.
     */
    private void setReportValue(Context context, String uid, String sys, String umeng){
        try {
            PushLog.inst().log("YYTokenBindHttp.setReportValue uid:" + uid);
            mJsonData.put("appID", AppPushInfo.getYYKey(context));
            mJsonData.put("account", uid);
            mJsonData.put("ticket", AppPushInfo.getYYAuthTicket(context));
            mJsonData.put("sdkVer", String.valueOf(AppPushInfo.getYYPushVersionNo(context)));
            mJsonData.put("appVer", AppPushInfo.getAppVersion());
            mJsonData.put("term", "1");
            mJsonData.put("multiBind", false);

            mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
            mJsonData.put("deviceID", TokenStore.getInstance().getDeviceID());
            mJsonData.put("thirdtokenSys", sys);
            mJsonData.put("thirdtokenNonSys", umeng);
            mJsonData.put("thirdtokenMask", String.valueOf(TokenStore.getInstance().getTokenMask()));
        }catch (JSONException e){
            PushLog.inst().log("YYTokenBindHttp.setReportValue exception " + e.getMessage());
        }
    }

    /**
     * Builds the record that ReportTask.run passes to TokenStore.saveBindInfo before the first
     * attempt; ticket and tokens are stored as bytes in the platform default charset.
     */
    private PushDBHelper.PushAccountInfo getBindInfo(Context context, String sysToken, String umengToken){
        PushDBHelper.PushAccountInfo accountInfo = new PushDBHelper.PushAccountInfo();
        accountInfo.mAppID = AppPushInfo.getYYKey(context);
        accountInfo.mAppver = AppPushInfo.getAppVersion();
        accountInfo.mTicket = AppPushInfo.getYYAuthTicket(context).getBytes();
        accountInfo.mMulti = false;
        accountInfo.mSysToken = sysToken.getBytes();
        accountInfo.mThirdToken = umengToken.getBytes();

        return accountInfo;
    }

    /**
     * Any state other than success or failure is counted as a timeout.
     */
    private void uploadReturnCodeToMetrics(int reportState){

        if(reportState == YYTokenBindHttp.REPORT_SUCCESS){
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppBindByHttpState", "appBindResByHttpSucCnt");
        }else if(reportState == YYTokenBindHttp.REPORT_FAILED){
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppBindByHttpState", "appBindsResByHttpFailCnt");
        }else{
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppBindByHttpState", "appBindResByHttpTimeoutCnt");
        }
    }

    // This is for compatible code.Give data from db when it's missed.
     private boolean isTokenValid() {
       // Called before each attempt: without a tokenID no request is sent; otherwise empty token
       // fields in the body are refilled from TokenStore, and at least one of the system and UMeng
       // tokens must be non-empty.
       try {
           if (TokenStore.getInstance().getTokenID() == null || TokenStore.getInstance()
            .getTokenID()
            .equals("")) {
           PushLog.inst().log(tag + ".isTokenValid yyToken is null");
           uploadFailReason = "yyToken is null";
           return false;
       } else {
           // optString yields "" for a missing key, so this refills a tokenID that was absent or
           // empty.
           if (mJsonData.optString("tokenID") == null || mJsonData.optString("tokenID")
            .equals("")) {
           mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
       }
       PushLog.inst().log(tag + ".isTokenValid yyToken is not null");
       if(TokenStore.getInstance().getUMengToken().equals("")) {
           if (TokenStore.getInstance().getSysToken().equals("")) {
               PushLog.inst().log(tag + ".isTokenValid umengToken and sysToken are empty");
               uploadFailReason = "sysToken and umengToken are empty";
               return false;
           } else {
               // getString throws when the key is absent; the catch below then turns that into a
               // false result.
               if (mJsonData.getString("thirdtokenSys").equals("")) {
                   mJsonData.put("thirdtokenSys", TokenStore.getInstance().getSysToken());
               }
               PushLog.inst().log(tag + ".isTokenValid umengToken is empty and sysToken is not empty");
           }
       }else {
           if (mJsonData.getString("thirdtokenNonSys").equals("")) {
               mJsonData.put("thirdtokenNonSys", TokenStore.getInstance().getUMengToken());
           }
           PushLog.inst().log(tag + ".isTokenValid umengToken is not empty");
       }
      }}catch (Exception e) {
           PushLog.inst().log(tag + ".isTokenValid exception:" + e.toString());
           return false;
       }
       return true;
    }

    private volatile String mBindFailedAccount = "";
    /**
     * Set by the worker when all attempts fail and cleared on success, so callers can later read
     * which account still needs binding.
     */
    public void saveBindFailedAccount(String account){
        mBindFailedAccount = account;
    }
    public String getBindFailedAccount(){
        return mBindFailedAccount;
    }

    /**
     * Worker for one bind; statusCode and reposeContent hold the last attempt's HTTP results for
     * use after the retry loop.
     */
    private class ReportTask implements Runnable {

        private PushDBHelper.PushAccountInfo mAccountInfo;
        private  Context mContext;
        private JSONObject responseJsonObject;
        private int statusCode = -1;
        private String reposeContent;

        public ReportTask(Context context, PushDBHelper.PushAccountInfo accountInfo) {
            mContext = context;
            mAccountInfo = accountInfo;
            uploadFailReason = "uploadInitState";
        }

        @Override
        public void run(){
            TokenStore.getInstance().saveBindInfo(mAccountInfo);
            PushReporter.getInstance().newReportReturnCodeToMetrics("AppBindByHttpState", "appBindReqByHttpCnt");
            // Pre-decrement with i = 5 gives four attempts (i = 4, 3, 2, 1), and the pause also
            // follows the last failure.
            int i = 5;
            reportState = YYTokenBindHttp.REPORT_TIMEOUT;
            while ( --i > 0) {
                if( doSubmit()){
                    reportState = REPORT_SUCCESS;
                    break;
                }
                try {
                    reportState = YYTokenBindHttp.REPORT_FAILED;
                    // Pauses grow by 500 ms: 5500, 6000, 6500 and 7000 ms for i = 4 down to 1.
                    Thread.sleep(5000 + (500 * (5 - i)));
                }
                catch (InterruptedException e) {
                    uploadFailReason = e.getMessage();
                    PushLog.inst().log(tag + ".run sleep exception " + e.getMessage());
                    break;
                }
            }

            try{
                if(reportState !=  YYTokenBindHttp.REPORT_SUCCESS) {
                    saveBindFailedAccount(mJsonData.getString("account"));//save failed account
                }
                PushReporter.getInstance().uploadHttpResponseToHiido(reportState, "AppBindResByHttpEventId", uploadFailReason);
                uploadReturnCodeToMetrics(reportState);

                if(reportState ==  YYTokenBindHttp.REPORT_SUCCESS){
                    // reposeContent is parsed only on success; a body that isn't JSON throws here
                    // and skips dispatchBindRes.
                    responseJsonObject = new JSONObject(reposeContent);
                    mBindFailedAccount = ""; //clear account
                }

                // Falls back to the last HTTP status when there is no parsed reply or no resCode;
                // if no request was ever sent, this stays -1.
                int resCode = (responseJsonObject==null||!responseJsonObject.has("resCode"))?statusCode:responseJsonObject.getInt("resCode");
                TokenStore.getInstance().dispatchBindRes(mContext, mJsonData.getInt("appID"), mJsonData.getString("account"), resCode);
            }catch (Exception e){
                e.printStackTrace();
            }

            // Cleared after dispatch so a new bindAccount can start only once this result has been
            // delivered.
            synchronized (isRunning) {
                isRunning = false;
            }
        }

        /**
         * Succeeds only when the token check passes, the POST returns 200 and the body is
         * non-empty; any exception is logged and recorded as the failure reason.
         */
        private boolean doSubmit(){
            boolean ret = false;
            try{
                if( YYTokenBindHttp.getinstance().isTokenValid()) {
                    PushLog.inst().log(tag + ".doSubmit start to upload");
                    // urlChanged is true for the release URL, so the third argument to post is
                    // true only for a config or test host.
                    boolean urlChanged = m_url.equals(YYTokenBindHttp.releaseBindUrl);
                    PushHttpUtil.PushHttpResp result = PushHttpUtil.post(m_url, mJsonData.toString(), !urlChanged);
                    statusCode = result.statusCode;
                    uploadFailReason =  "httpStatusCode:"+statusCode + ", reason:"+result.reason;
                    if (statusCode != 200){
                        PushLog.inst().log(tag + ".doSubmit postfrom data error " + statusCode);
                        return ret;
                    }
                    reposeContent = result.result;
                    PushLog.inst().log(tag + ".doSubmit, mResult.content = " + reposeContent);
                    if (reposeContent == null || reposeContent.isEmpty()) {
                        uploadFailReason = "reposeContent is null or empty statusCode:"+statusCode;
                    }else{
                        ret = true;
                    }
                }

            }catch (Exception e){
                e.printStackTrace();
                uploadFailReason = e.toString();
                PushLog.inst().log(tag + ".doSubmit, post failed " + e.toString());
            }
            return ret;
        }
    }
}
