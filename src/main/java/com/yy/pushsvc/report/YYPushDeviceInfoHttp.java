/*
 * Uploads third-party push tokens, together with app and device details, to a push server as one
 * JSON POST over HTTPS. doReportThiradpartyTokenTask does its setup only on the first call,
 * guarded by the static isUploadDeviceInfo flag: it picks the endpoint, fills the shared JSON
 * body, loads stored tokens into mThirdPartyTokenMap and schedules a ReporPushDeviceInfoTask on a
 * new Timer. addThirdpartyToken and tryUploadDeviceInfoToPushServerByHttp schedule further tasks
 * when a token is new, changed or still unacknowledged. Each task posts every pending token, makes
 * up to three attempts, and marks the types the server echoes back as uploaded. It also reports
 * start, success and failure events and a result code through PushReporter.
 */
package com.yy.pushsvc.report;

import android.content.Context;
import android.os.Build;

import com.yy.hiidostatis.inner.util.hdid.DeviceProxy;
import com.yy.pushsvc.simplify.AppPushInfo;
import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushHttpUtil;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.TokenUploadState;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 上报三方token通过http 的方式进行
 *
 */

public class YYPushDeviceInfoHttp {

    /**
     * Result codes of a task run. uploadReturnCodeToMetrics turns each into a metric name and
     * counts any value other than these first two as a timeout.
     */
    private static final int REPORT_SUCCESS                        = 0;            // 上报成功
    private static final int REPORT_FAILED                         = 1;            // 上报失败
    private static final int REPORT_TIMEOUT                        = 2;            // 上报超时

    private static final String TAG                                = "YYPushDeviceInfoHttp";
    private static final String releaseDeviceinfoUrl               = "https://report-service.example/push/ReportThirdToken";            // 上报三方token的url
    /**
     * Format template for a non-production endpoint. setRequestUrl puts a configured or test host
     * in place of %s, with port 4080.
     */
    private static final String testDeviceinfoUrl                  = "https://%s:4080/push/ReportThirdToken";

    /**
     * Event values sent with the per-type start and success events from doSubmit.
     */
    private static String TOKEN_START_REPORT                       = "TokenStartReport";
    private static String TOKEN_REPORT_SUCCESS                     = "TokenReportSuccess";

    /**
     * Endpoint chosen by setRequestUrl and read by every doSubmit, so setRequestUrl must have run
     * before any task posts.
     */
    private static String m_url ;
    private static              YYPushDeviceInfoHttp instance = new             YYPushDeviceInfoHttp();
    /**
     * Static, so once doReportThiradpartyTokenTask has started its setup the flag stays set for
     * the life of the class.
     */
    private static volatile     boolean              isUploadDeviceInfo         = false;                 // if true, has already thought to upload device info

    // 存三方token的Map
    private ConcurrentHashMap<Integer, TokenUploadState> mThirdPartyTokenMap = new ConcurrentHashMap<>();
    private CopyOnWriteArraySet<Integer>                 mReportedTokenType  = new CopyOnWriteArraySet<>();                  // 已经上报的thirdparty token type，值为mKeymap的value

    /**
     * Maps each accepted type string to its numeric type. The numbers are distinct powers of two,
     * serve as the keys of mThirdPartyTokenMap and are sent as each token's "type" field.
     */
    private ConcurrentHashMap<String, Integer> mKeymap   = new ConcurrentHashMap<>();       // 三方token类型
    /**
     * Request body shared by all tasks. setReportValue fills the fixed fields once, and each
     * doSubmit overwrites "thirdToken" before posting.
     */
    private JSONObject                         mJsonData;

    public static YYPushDeviceInfoHttp getInstance() {
        return instance;
    }

    /**
     * Registers the seven type strings that addThirdpartyToken accepts. The single instance is
     * built eagerly in the static field above.
     */
    private YYPushDeviceInfoHttp() {
        mKeymap.put("Xiaomi", 0x01);
        mKeymap.put("HUAWEI", 0x02);
        mKeymap.put("Umeng", 0x04);
        mKeymap.put("GeTui", 0x08);
        mKeymap.put("Meizu", 0x10);
        mKeymap.put("OPPO", 32);
        mKeymap.put("vivo", 64);
        mJsonData = new JSONObject();
    }

    /**
     * to upload third party token
     */
    public void doReportThiradpartyTokenTask(Context context) {
        // Setup runs only on the first call; later calls just log. Order matters here: the URL and
        // base JSON must exist before any task posts, and the stored tokens must be in the map
        // before its size is checked.
        if (isUploadDeviceInfo == false) {
            isUploadDeviceInfo = true;
            setRequestUrl();
            setReportValue(context);
            saveThirdPartyTokenToMapFromDb();

            if (mThirdPartyTokenMap.size() != 0) {
                PushLog.inst().log("YYPushDeviceInfoHttp.doReportThiradpartyTokenTask execute ReporPushDeviceInfoTask");
                Timer timer = new Timer();
                // A delay of 0 runs the task at once on the new Timer's own thread, which keeps
                // the network work off the caller's thread.
                timer.schedule(new ReporPushDeviceInfoTask(), 0);
            } else {
                PushLog.inst().log("YYPushDeviceInfoHttp.doReportThiradpartyTokenTask db has no token.");
            }

        } else {
            PushLog.inst().log("YYPushDeviceInfoHttp.doReportThiradpartyTokenTask is already upload thirdparty token");
        }
    }

    /**
     * Before uploading, set the appropriate url
     */
    private void setRequestUrl() {
        String url = releaseDeviceinfoUrl;
        // A configured IP takes priority over a test IP. With neither set, the release endpoint is
        // kept.
        if (!AppPushInfo.getConfigIp().equals("")) {
            url = String.format(testDeviceinfoUrl, AppPushInfo.getConfigIp());
            PushLog.inst().log("YYPushDeviceInfoHttp.setRequestUrl use config ip, ip:"+AppPushInfo.getConfigIp());
        }
        else if (!AppPushInfo.getTestIP().equals("")) {
            url = String.format(testDeviceinfoUrl, AppPushInfo.getTestIP());
            PushLog.inst().log("YYPushDeviceInfoHttp.setRequestUrl connect to Test Environment :"+AppPushInfo.getTestIP());
        } else {
            PushLog.inst().log("YYPushDeviceInfoHttp.setRequestUrl connect to Production Environment");
        }
        m_url = url;

    }

    /**
     * to addThirdPartToken in Map
     */
    public void addThirdpartyToken(String type, String token) {
        PushLog.inst().log("YYPushDeviceInfoHttp.addThirdpartyToken type : " + type+",token:"+token);

        // The type must be one of the keys registered in the constructor, because the looked-up
        // Integer is unboxed to int.
        int thirdPartyType = mKeymap.get(type);
        // duplicate removal
        if (mThirdPartyTokenMap.containsKey(thirdPartyType)) {
            // If the token equals the stored one for this type, the method returns without
            // scheduling anything, whether or not that token was uploaded. A different token
            // replaces the entry with a fresh not-uploaded state.
            if (!token.equals(mThirdPartyTokenMap.get(thirdPartyType).getToken())) {
                PushLog.inst().log("YYPushDeviceInfoHttp.addThirdpartToken token updated, upload again");
                mThirdPartyTokenMap.remove(thirdPartyType);
            } else {
                PushLog.inst().log("YYPushDeviceInfoHttp.addThirdpartToken token already insert");
                return;
            }
        }
        mThirdPartyTokenMap.put(thirdPartyType, new TokenUploadState(token, false));

        PushLog.inst().log("YYPushDeviceInfoHttp.addThirdpartyToken execute ReporPushDeviceInfoTask");
        Timer timer = new Timer();
        // Each accepted token starts its own task. That task sends every pending token in the map,
        // not only this one.
        timer.schedule(new ReporPushDeviceInfoTask(), 0);

    }

    /**
     * Only the exact success and failed codes get their own counters; any other code is counted as
     * a timeout.
     */
    private void uploadReturnCodeToMetrics(int returnCode) {
        if (returnCode == REPORT_SUCCESS) {
            PushReporter.getInstance().newReportReturnCodeToMetrics("PushDeviceinfoByHttpState", "pushDeviceinfogResByHttpSucCnt");
        } else if (returnCode == REPORT_FAILED)       {
            PushReporter.getInstance().newReportReturnCodeToMetrics("PushDeviceinfoByHttpState", "pushDeviceinfoResByHttpFailCnt");
        } else                                        {
            PushReporter.getInstance().newReportReturnCodeToMetrics("PushDeviceinfoByHttpState", "pushDeviceinfoResByHttpTimeoutCnt");
        }
    }

    /**
     * set value for json data
     */
    private void setReportValue(Context context) {
        // A JSONException stops filling at the failing field, and the fields put before it stay in
        // mJsonData.
        try {
            String hdid = DeviceProxy.getHdid(context);
            PushLog.inst().log("YYPushDeviceInfoHttp.setReportValue hdid:" + hdid);

            mJsonData.put("appID", AppPushInfo.getYYKey(context));
            // tokenID may still be empty here. doSubmit fills it in later once TokenStore has one.
            mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
            mJsonData.put("ticket", AppPushInfo.getYYAuthTicket(context));
            mJsonData.put("sdkVer", AppPushInfo.getYYPushVersionNo(context));

            mJsonData.put("appVer", AppPushInfo.getAppVersion());
            mJsonData.put("sysVer", Build.VERSION.RELEASE);
            mJsonData.put("brand", Build.BRAND);
            mJsonData.put("model", Build.MODEL);
            mJsonData.put("deviceID", TokenStore.getInstance().getDeviceID());
            mJsonData.put("macAddr", AppPushInfo.getMac(context));
            mJsonData.put("hdid", hdid);
            mJsonData.put("term", "1");     // android 默认设置为1
        } catch (JSONException e) {
            PushLog.inst().log("YYPushDeviceInfoHttp.setReportValue exception " + e.getMessage());
        }
    }

    /**
     * save the third party tokens stored in db
     * for upload to pushServer
     */
    private void saveThirdPartyTokenToMapFromDb() {
        PushLog.inst().log("YYPushDeviceInfoHttp.saveThirdPartyTokenToMapFromDb");

        // Tokens read from the store get a not-uploaded state. They overwrite any entry of the
        // same type already added through addThirdpartyToken, including one already marked
        // uploaded.
        String uMengToken = TokenStore.getInstance().getUMengToken();
        String sysToken = TokenStore.getInstance().getSysToken();

        if (!uMengToken.equals("")) {
            mThirdPartyTokenMap.put(mKeymap.get("Umeng"), new TokenUploadState(uMengToken, false));
            PushLog.inst().log("YYPushDeviceInfoHttp.saveThirdPartyTokenToMapFromDb get umeng token from db");
        }

        if (!sysToken.equals("")) {
            PushLog.inst().log("YYPushDeviceInfoHttp.saveThirdPartyTokenToMapFromDb get thirdParty token from db");
            // The single system token is filed under a type chosen from the device. There are four
            // exact, case-sensitive checks, three on Build.MANUFACTURER and one on Build.BRAND.
            // Any other device falls into the 0x10 slot.
            if (Build.MANUFACTURER.equals("Xiaomi")) {
                mThirdPartyTokenMap.put(mKeymap.get("Xiaomi"), new TokenUploadState(sysToken, false));
            } else if (Build.MANUFACTURER.equals("HUAWEI")) {
                mThirdPartyTokenMap.put(mKeymap.get("HUAWEI"), new TokenUploadState(sysToken, false));
            } else if (Build.BRAND.equals("OPPO")) {
                mThirdPartyTokenMap.put(mKeymap.get("OPPO"), new TokenUploadState(sysToken, false));
            } else if (Build.MANUFACTURER.equals("vivo")) {
                mThirdPartyTokenMap.put(mKeymap.get("vivo"), new TokenUploadState(sysToken, false));
            } else {
                mThirdPartyTokenMap.put(mKeymap.get("Meizu"), new TokenUploadState(sysToken, false));
            }
        }
    }

    /**
     *
     * @return if true, the upload has already been started
     */
    public synchronized boolean isNeedTryUploadTokenToPushServer() {
        // Returns the flag that doReportThiradpartyTokenTask sets, so it is true once that
        // method's setup has started.
        return isUploadDeviceInfo;
    }

    /**
     * to try uploading DeviceInfo data
     */
    public void tryUploadDeviceInfoToPushServerByHttp() {
        PushLog.inst().log("YYPushDeviceInfoHttp.tryUploadDeviceInfoToPushServerByHttp");

        // The loop stops at the first not-uploaded entry and schedules one task, because that task
        // sends all pending tokens together. Entries already uploaded are only logged.
        if (mThirdPartyTokenMap.size() > 0) {
            for (Map.Entry<Integer, TokenUploadState> map : mThirdPartyTokenMap.entrySet()) {
                // If a token is not uploaded, upload data
                if (!map.getValue().getIsUploaded()) {
                    PushLog.inst().log("YYPushDeviceInfoHttp.tryUploadDeviceInfoToPushServerByHttp execute ReporPushDeviceInfoTask");
                    Timer timer = new Timer();
                    timer.schedule(new ReporPushDeviceInfoTask(), 0);
                    return;
                } else {
                    PushLog.inst().log("YYPushDeviceInfoHttp.tryUploadDeviceInfoToPushServerByHttp token has already uploaded, tokenType:"+map.getKey());
                }
            }
        }
    }

    /**
     * Task for Uploading Data
     */
    public class ReporPushDeviceInfoTask extends TimerTask {

        /**
         * Body of the last 200 response. run appends it to uploadFailReason for the final report.
         * It stays null if no attempt got a 200.
         */
        private volatile String                              responseContent;
        private          JSONObject                          mResponseContent;
        /**
         * Per-run record of the tokens this task tried to send, keyed by type. doSubmit adds them
         * as not uploaded and flips the ones the server echoes; run then reports a failure for
         * every entry left unflipped.
         */
        private ConcurrentHashMap<Integer, TokenUploadState> needReportThirdPartyTokenMap = new ConcurrentHashMap<>();
        /**
         * Cause reported at the end of the run. It starts as "uploadInitState" and is overwritten
         * by each attempt's HTTP status, exception text or empty-body message.
         */
        private volatile String                              uploadFailReason;
        private          int                                 mReportState;

        @Override
        public void run() {

            uploadFailReason = "uploadInitState";
            PushReporter.getInstance().newReportReturnCodeToMetrics("PushDeviceinfoByHttpState", "pushDeviceinfoReqByHttpCnt");
            mReportState = REPORT_TIMEOUT;

            // repeatCount starts at 4 and is pre-decremented, so doSubmit runs at most three times
            // (3, 2, 1). Every failed attempt, the last one included, is followed by a 3000 ms
            // sleep, and the first success breaks out of the loop.
            int repeatCount = 4;
            while (--repeatCount > 0) {

                if (doSubmit()) {

                    mReportState = REPORT_SUCCESS;
                    break;
                } else {
                    mReportState = REPORT_FAILED;
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e) {
                        // The interrupt message becomes the reported cause, and mReportState keeps
                        // the REPORT_FAILED set by this attempt.
                        uploadFailReason = e.getMessage();
                        PushLog.inst().log("YYPushDeviceInfoHttp.run sleep exception " + e.getMessage());
                        // 如果该线程被中断，则停止重试
                        break;
                    }
                }
            }

            // A plain 200/OK status or the untouched initial value says too little, so the last
            // response body is appended to it. Other causes, such as exception text, are left
            // unchanged.
            if (uploadFailReason.equals("httpStatusCode:200, reason:OK"))
            {
                uploadFailReason = uploadFailReason+" "+responseContent;
            }
            else if (uploadFailReason.equals("uploadInitState"))
            {
                uploadFailReason = uploadFailReason+" "+responseContent;
            }

            // Iterate through all token types in the upload Map
            Iterator<Map.Entry<Integer, TokenUploadState>> needReportThirdPartyIter = needReportThirdPartyTokenMap.entrySet().iterator();
            // Each type still marked not uploaded after the last attempt gets one failure event
            // carrying the final cause. Any type other than the six named keys falls to the last
            // branch.
            while (needReportThirdPartyIter.hasNext()) {
                // If Upload failed
                Map.Entry<Integer, TokenUploadState> map = needReportThirdPartyIter.next();
                if (map.getValue().getIsUploaded() == false) {
                    // report the failure for this token type
                    if((mKeymap.get("Umeng")).equals(map.getKey())){
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_upush_token_failure",uploadFailReason);
                    }
                    else if((mKeymap.get("Xiaomi")).equals(map.getKey())){
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_xiaomi_token_failure",uploadFailReason);
                    }
                    else if((mKeymap.get("HUAWEI")).equals(map.getKey())){
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_huawei_token_failure",uploadFailReason);
                    }
                    else if((mKeymap.get("Meizu")).equals(map.getKey())){
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_meizu_token_failure",uploadFailReason);
                    }
                    else if((mKeymap.get("OPPO")).equals(map.getKey())){
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_oppo_token_failure",uploadFailReason);
                    }
                    else if((mKeymap.get("vivo")).equals(map.getKey())){
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_vivo_token_failure",uploadFailReason);
                    }
                    else{
                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_getui_token_failure",uploadFailReason);
                    }

                }
            }

            // The state to request
            PushReporter.getInstance().uploadHttpResponseToHiido(mReportState, "PushDeviceinfoResEventId", uploadFailReason);
            // Counts the final state in the success, failure or timeout metric.
            uploadReturnCodeToMetrics(mReportState);

        }

        /**
         * Set Json data and set the upload token Map before the request
         * @return true表示上报三方token给推送服务器成功
         */
        private boolean doSubmit() {

            try {
                JSONArray thirdTokenArray = new JSONArray();
                // The array is rebuilt from the shared map on every attempt. A type already marked
                // uploaded, whether by another task or by an earlier attempt, is therefore left
                // out.
                for (Map.Entry<Integer, TokenUploadState> map : mThirdPartyTokenMap.entrySet()) {
                    JSONObject temp = new JSONObject();
                    // Only tokens that are not uploaded yet
                    if (!map.getValue().getIsUploaded()) {
                        // A start event is sent for each pending type on every attempt, so a run
                        // with three attempts can send three start events for the same type.
                        temp.put("token", map.getValue().getToken());
                        temp.put("type", map.getKey());
                        thirdTokenArray.put(temp);

                        // Put new data into needReportThirdPartyTokenMap, replacing old data
                        needReportThirdPartyTokenMap.put(map.getKey(), new TokenUploadState(map.getValue().getToken(), false));

                        // report the start of the upload for this token type
                        if((mKeymap.get("Umeng")).equals(map.getKey())){
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_upush_token",TOKEN_START_REPORT);
                        }
                        else if((mKeymap.get("Xiaomi")).equals(map.getKey())){
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_xiaomi_token",TOKEN_START_REPORT);
                        }
                        else if((mKeymap.get("HUAWEI")).equals(map.getKey())){
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_huawei_token",TOKEN_START_REPORT);
                        }
                        else if((mKeymap.get("Meizu")).equals(map.getKey())){
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_meizu_token",TOKEN_START_REPORT);
                        }
                        else if((mKeymap.get("OPPO")).equals(map.getKey())){
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_oppo_token",TOKEN_START_REPORT);
                        }
                        else if((mKeymap.get("vivo")).equals(map.getKey())){
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_vivo_token",TOKEN_START_REPORT);
                        }
                        else{
                            PushReporter.getInstance().reportThirdTokenEventToHiido("report_getui_token",TOKEN_START_REPORT);
                        }

                    }
                }

                // An empty array returns false. run treats this as a failed attempt, sleeps and
                // tries again.
                if (thirdTokenArray.length() == 0) {
                    PushLog.inst().log("YYPushDeviceInfoHttp.doSubmit has no thirdparty token, do not upload");
                    uploadFailReason = "has no thirdParty token";

                    // 本次没有三方token需要上报，退出方法
                    return false;
                }

                // put replaces the previous attempt's array, because mJsonData is shared.
                mJsonData.put("thirdToken", thirdTokenArray);

                // optString returns an empty string for a missing key. This fills tokenID only
                // when setReportValue had no value to set, and an existing value is kept even if
                // the store's now differs.
                if (TokenStore.getInstance().getTokenID() != null && !TokenStore.getInstance().getTokenID().equals("")) {
                    if (mJsonData.optString("tokenID") == null || mJsonData.optString("tokenID").equals("")) {
                        mJsonData.put("tokenID", TokenStore.getInstance().getTokenID());
                    }
                    PushLog.inst().log("YYPushDeviceInfoHttp.doSubmit yytoken is not null");
                }

                PushLog.inst().log("YYPushDeviceInfoHttp.doSubmit start to upload deviceinfo by http");
                PushHttpUtil.PushHttpResp pushHttpResp;
                // The third argument is true whenever the chosen URL is not the release endpoint,
                // meaning a config or test host was set.
                pushHttpResp = PushHttpUtil.post(m_url, mJsonData.toString(), !m_url.equals("https://report-service.example/push/ReportThirdToken") );
                int statusCode = pushHttpResp.statusCode;
                // The status is recorded before it is checked, so a non-200 answer leaves its code
                // and reason as the reported cause.
                uploadFailReason = "httpStatusCode:"+statusCode+", reason:"+pushHttpResp.reason;
                if (statusCode == 200) {
                    // 上报数据成功
                    responseContent = pushHttpResp.result;

                    try {
                        // The upload token is modified to upload successfully
                        mResponseContent = new JSONObject(responseContent);
                        if ( mResponseContent.has("thirdToken"))
                        {
                            // "thirdToken" is read as a string and parsed again, which accepts
                            // either an array or a string that holds an array.
                            JSONArray array = new JSONArray( mResponseContent.getString("thirdToken") );
                            for (int i = 0; i < array.length(); i++)
                            {
                                JSONObject obj = (JSONObject) array.get(i);
                                if ( obj.has("type") )
                                {
                                    // Each echoed type is marked uploaded in both maps by
                                    // replacing its entry with the same token and a true flag. If
                                    // a type is not in mThirdPartyTokenMap, get returns null and
                                    // the call throws. The catch below then records the cause, and
                                    // the return value still depends only on the body.
                                    int tokenType   = obj.getInt("type");
                                    String token    = mThirdPartyTokenMap.get( tokenType ).getToken();
                                    mThirdPartyTokenMap.remove(tokenType);
                                    mThirdPartyTokenMap.put( tokenType, new TokenUploadState( token, true ) );

                                    needReportThirdPartyTokenMap.remove(tokenType);
                                    needReportThirdPartyTokenMap.put(tokenType, new TokenUploadState(token,true));

                                    // report the success for this token type
                                    if((mKeymap.get("Umeng")).equals(tokenType)){
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_upush_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                    else if((mKeymap.get("Xiaomi")).equals(tokenType)){
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_xiaomi_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                    else if((mKeymap.get("HUAWEI")).equals(tokenType)){
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_huawei_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                    else if((mKeymap.get("Meizu")).equals(tokenType)){
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_meizu_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                    else if((mKeymap.get("OPPO")).equals(tokenType)){
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_oppo_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                    else if((mKeymap.get("vivo")).equals(tokenType)){
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_vivo_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                    else{
                                        PushReporter.getInstance().reportThirdTokenEventToHiido("report_getui_token_success",TOKEN_REPORT_SUCCESS);
                                    }
                                }
                            }

                        }
                    } catch (Exception e) {
                        // A parse failure does not fail the attempt. The attempt still succeeds
                        // when the body is non-empty; only the cause changes, and types after the
                        // failing point stay unmarked.
                        uploadFailReason = e.toString();
                        e.printStackTrace();
                    }

                    PushLog.inst().log("YYPushDeviceInfoHttp.doSubmit result content:" + responseContent);

                    // Success means only a 200 with a non-empty body. Types the server did not
                    // echo stay not uploaded, so run reports them as failed, and a later
                    // tryUploadDeviceInfoToPushServerByHttp can send them again.
                    if (responseContent == null || responseContent.isEmpty()) {
                        uploadFailReason = "reposeContent is null or empty";
                        return false;
                    } else {
                        return true;
                    }

                } else {
                    PushLog.inst().log("YYPushDeviceInfoHttp.doSubmit postfrom data error " + statusCode);
                    return false;
                }

            } catch (Exception e) {
                // Any exception while building or posting the request counts as a failed attempt,
                // with the exception text as the cause.
                uploadFailReason = e.toString();
                PushLog.inst().log("YYPushDeviceInfoHttp.doSubmit exception:" + e);
                return false;
            }
        }

    }
}
