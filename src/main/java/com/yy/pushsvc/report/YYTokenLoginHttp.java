/*
 * Registers the device's push token with the push server over HTTPS and applies what the server
 * returns. registerYYPush chooses the URL, fills the shared JSON body with app, device and token
 * fields, and then runs syncSubmitFrom on the calling thread. That method tries doSubmit up to
 * four times with pauses, reports the outcome and, on success, retries pending tag changes and
 * hands the token to the receiver and the registered callback. Any ctrlPolicy switch in the reply
 * is saved whatever the outcome.
 */
package com.yy.pushsvc.report;

import android.content.Context;
import android.os.Build;

import com.yy.hiidostatis.inner.util.hdid.DeviceProxy;
import com.yy.pushsvc.receiver.YYPushCallBackManager;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * http report yy token to yy push server
 */

public class YYTokenLoginHttp{

    private static final YYTokenLoginHttp instance = new YYTokenLoginHttp();
    /**
     * Body of the last 200 reply; a reply later rejected by its resCode is still kept here.
     */
    private String  reposeContent;
    private boolean isRunning = false;
    private JSONObject mJsonData = new JSONObject();
    public static String  tag = "YYTokenLoginHttp";
    private static String TAG = "YYTokenLoginHttp";
    public static String releaseLoginUrl = "https://short-yypush.yy.com/push/PushLogin";

    //for yy  test
    public static String testLoginUrl = "https://%s:4080/push/PushLogin";
    /**
     * Set by setRequestUrl on each registerYYPush call and read by doSubmit.
     */
    private String mUrl;
    private volatile static String uploadFailReason;
    private static int reportState;
    public static int REPORT_SUCCESS = 0;
    public static int REPORT_FAILED = 1;
    public static int REPORT_TIMEOUT = 2;
    public static YYTokenLoginHttp getinstance(){
        return instance;
    }

    private YYTokenLoginHttp(){
    }

    /**
     * An attempt counts as success only with HTTP 200, a non-empty body and either no resCode or
     * resCode 200; a body that isn't JSON throws, and the catch records it as a failure.
     */
    private boolean doSubmit(){
        boolean ret = false;
        try{
            PushLog.inst().log(tag + ".doSubmit start to upload");
            // Same convention as in the bind class: post receives true only when a config or test
            // host is used.
            boolean urlChanged = mUrl.equals(releaseLoginUrl);
            PushHttpUtil.PushHttpResp result = PushHttpUtil.post(mUrl, mJsonData.toString(), !urlChanged);
            int statusCode = result.statusCode;
            uploadFailReason =  "httpStatusCode:"+statusCode + ", reason:"+result.reason;
            if (statusCode != 200){
                PushLog.inst().log(tag + ".doSubmit postfrom data error " + statusCode);
            }else {
                reposeContent = result.result;
                PushLog.inst().log(tag + ".doSubmit, mResult.content = " + reposeContent);
                if (reposeContent == null || reposeContent.isEmpty()) {
                    uploadFailReason = "reposeContent is null or empty statusCode:" + statusCode;
                } else{
                    JSONObject jsonObject = new JSONObject(reposeContent);
                    if(jsonObject.has("resCode")) {
                        int resCode = jsonObject.getInt("resCode");
                        if(resCode!=200){
                            PushLog.inst().log(TAG + ".doSubmit post from push server resCode:"+resCode);
                            uploadFailReason = "push server return resCode:"+resCode;
                            // A 401 resCode also removes the stored device info through TokenStore
                            // before this attempt fails.
                            if(resCode == 401){//remove token when it's invalid
                                PushLog.inst().log(TAG + ".doSubmit post from data errorcode is 401, remove yyToken from db");
                                TokenStore.getInstance().removeDeviceinfo();
                            }
                            return ret;
                        }
                    }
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

    /**
     * Blocks the caller: four attempts with pauses of 5500, 6000, 6500 and 7000 ms add up to 25 s
     * of waiting plus request time when every attempt fails.
     */
    public void syncSubmitFrom(Context context){
        if(!isRunning){
            JSONObject jsonData;
            uploadFailReason = "uploadInitState";
            PushReporter.getInstance().newReportReturnCodeToMetrics("YYLoginstate", "YYLoginReqByHttpCnt");
            int i = 5;
            reportState =YYTokenLoginHttp.REPORT_TIMEOUT;
            while ( --i > 0) {
                if( doSubmit()){
                    reportState = REPORT_SUCCESS;
                    break;
                }
                try {
                    reportState = YYTokenLoginHttp.REPORT_FAILED;
                    Thread.sleep(5000 + (500 * (5 - i)));
                }
                catch (InterruptedException e) {
                    uploadFailReason = e.getMessage();
                    PushLog.inst().log(tag + ".run sleep exception " + e.getMessage());
                    break;
                }
            }
            try{
                PushReporter.getInstance().uploadHttpResponseToHiido(reportState, "YyTokenResEventId", uploadFailReason);
                // Uses the server reply when one was stored, else the request body, so the tokenID
                // and ctrlPolicy lookups below read the reply if there is one.
                if(reposeContent == null){
                    jsonData = mJsonData;
                }else{
                    jsonData = new JSONObject(reposeContent);
                }
                // Only after a successful login are pending tag set and delete requests sent again
                // and the token delivered to the receiver and callback.
                if(reportState ==  YYTokenLoginHttp.REPORT_SUCCESS){
                    if (YYSetTagHttp.getInstance().getPostFailedTag() != null) {
                        YYSetTagHttp.getInstance().setTag(YYSetTagHttp.getInstance().getPostFailedTag(), YYSetTagHttp.getInstance()
                         .getAppendValue());
                    }
                    if (YYDelTagHttp.getInstance().getPostFailTag() != null) {
                        YYDelTagHttp.getInstance().delTag(YYDelTagHttp.getInstance().getPostFailTag());
                    }

                    //分发到YYPush Receiver
                    TokenStore.getInstance().dispatchToken(context, "yypush", jsonData.getString("tokenID"));

                    //callback
                    String tmpToken = jsonData.getString("tokenID");
                    if (tmpToken != null) {
                        if (YYPushCallBackManager.getInstance().getPushTokenCallBack() != null) {
                            PushLog.inst().log(tag + ".onToken , call IYYPushTokenCallback.onSuccess, token = " + tmpToken);
                            YYPushCallBackManager.getInstance().getPushTokenCallBack().onSuccess(tmpToken);
                        }
                    }
                }
                uploadReturnCodeToMetrics(reportState);
                // Runs on failure too, using whatever jsonData holds; the boolean switch is saved
                // as the string "true" or "false".
                if(jsonData.has("ctrlPolicy")){
                    JSONObject jsonCtrlPolicy = jsonData.getJSONObject("ctrlPolicy");
                    if(jsonCtrlPolicy.has("JiGuangPushSwitch")) {
                        String jigPush = String.valueOf(jsonCtrlPolicy.getBoolean("JiGuangPushSwitch"));
                        PushLog.inst().log(TAG+".syncSubmitFrom JiGuangPushSwitch:" + jigPush);
                        TokenStore.getInstance().saveJiGuangPushSwitchToDb(context, jigPush);
                    }else{
                        PushLog.inst().log(TAG+".syncSubmitFrom jsonData ctrlPolicy has no JiGuangPushSwitch");
                    }
                }
                else{
                    PushLog.inst().log(TAG+".syncSubmitFrom jsonData  has no ctrlPolicy");
                }

            }catch (Exception e){
                e.printStackTrace();
            }
            // The flag is cleared here, so a later call runs the submission again.
            isRunning = false;
        }
    }

    /**
     * Order matters: the URL and body must be set before syncSubmitFrom, which reads both without
     * rebuilding them.
     */
    public void registerYYPush(Context context) {

        PushLog.inst().log(TAG + ".registerYYPush, begin to registerYYPush.");
        this.setRequestUrl();
        this.setReportValue(context);
        PushLog.inst().log("YYPush.registerYYPush, call syncSubmitFrom, appid = " + AppPushInfo.getYYKey(context));
        YYTokenLoginHttp.getinstance().syncSubmitFrom(context);
    }

    /**
     * A config IP takes precedence over a test IP; either one goes into the %s of testLoginUrl on
     * port 4080, otherwise the release URL is kept.
     */
    private void setRequestUrl(){
        String tmpUrl = releaseLoginUrl;
        if(!AppPushInfo.getConfigIp().equals("")){
            tmpUrl = String.format(testLoginUrl, AppPushInfo.getConfigIp());
            PushLog.inst().log(TAG+".setRequestUrl, login to config ip, ip : "+ AppPushInfo.getConfigIp());
        }else if(!AppPushInfo.getTestIP().equals("")){
            tmpUrl = String.format(testLoginUrl, AppPushInfo.getTestIP());
            PushLog.inst().log(TAG+".setRequestUrl, login to Test Environment :" + AppPushInfo.getTestIP());
        }
        else{
            PushLog.inst().log(TAG +".setRequestUrl, login to Production Environment");
        }
        mUrl = tmpUrl;
    }

    /**
     * All puts share one try, so a JSONException leaves the remaining fields unset; token fields
     * are read from TokenStore as they are at call time.
     */
    private void setReportValue(Context context){
        try {
            PushLog.inst().log("YYTokenLoginHttp.setReportValue");
            JSONObject deviceInfo = new JSONObject();

            deviceInfo.put("brand", Build.BRAND);
            deviceInfo.put("model", Build.MODEL);
            deviceInfo.put("android_sdk_ver", Build.VERSION.SDK);
            deviceInfo.put("sys_ver", Build.VERSION.RELEASE);
            deviceInfo.put("app_ver", AppPushInfo.getAppVersion());

            mJsonData.put("appid", AppPushInfo.getYYKey(context));
            mJsonData.put("sdkVer", AppPushInfo.getYYPushVersionNo(context));
            mJsonData.put("verify", "");
            mJsonData.put("hdid", DeviceProxy.getHdid(context));
            mJsonData.put("macAddr", AppPushInfo.getMac(context));
            mJsonData.put("cliType", 0);

            mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
            mJsonData.put("deviceID", TokenStore.getInstance().getDeviceID());
            mJsonData.put("thirdtokenSys", TokenStore.getInstance().getSysToken());
            mJsonData.put("thirdtokenNonSys", TokenStore.getInstance().getUMengToken());
            mJsonData.put("thirdtokenMask", String.valueOf(TokenStore.getInstance().getTokenMask()));

            /***device info**/
            mJsonData.put("deviceInfo", deviceInfo);
        }catch (JSONException e){
            PushLog.inst().log("YYTokenLoginHttp.setReportValue exception " + e.getMessage());
        }
    }

    /*
    * 上报http请求的结果状态
     */
    private void uploadReturnCodeToMetrics(int reportState){

        // Any state other than success or failure is counted as a timeout.
        if(reportState == YYTokenLoginHttp.REPORT_SUCCESS){
            PushReporter.getInstance().newReportReturnCodeToMetrics("YYLoginstate", "YYLoginResByHttpSucCnt");
        }else if(reportState == YYTokenLoginHttp.REPORT_FAILED){
            PushReporter.getInstance().newReportReturnCodeToMetrics("YYLoginstate", "YYLoginResFailCnt");
        }else{
            PushReporter.getInstance().newReportReturnCodeToMetrics("YYLoginstate", "YYLoginResTimeOutCnt");
        }
    }
}
