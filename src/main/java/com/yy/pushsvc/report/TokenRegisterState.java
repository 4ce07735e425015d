/*
 * Tracks the first registration result of each third-party token type and reports it to Hiido and
 * metrics through PushReporter. doStateCheck marks the types that are expected to answer and
 * starts a 20-second timer. checkTimeout then reports a timeout failure for each marked type that
 * has no recorded result. typeDic supplies the Hiido event id for each type, and timeoutTypeDic
 * supplies the metrics code used on timeout.
 */
package com.yy.pushsvc.report;

import com.yy.pushsvc.simplify.TokenStore;
import com.yy.pushsvc.util.PushLog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class TokenRegisterState {
    private static final String TAG = "TokenRegisterState";

    private static final TokenRegisterState instance = new TokenRegisterState();

    public HashMap<String, String> typeDic = new HashMap<String, String>();
    public HashMap<String, String> timeoutTypeDic = new HashMap<String, String>();

    /**
     * Maps each type to its first reported outcome. Entries are never removed, so
     * addRegisterTokenState reports each type at most once.
     */
    private ConcurrentHashMap<String, Boolean> mRegisterTokenMap = new ConcurrentHashMap<>();
    /**
     * Types awaiting a result; doStateCheck fills it and checkTimeout only reads it.
     */
    private ConcurrentHashMap<String, Boolean> mNeedCheckMode = new ConcurrentHashMap<>();

    /**
     * Delay in milliseconds before checkTimeout runs.
     */
    private long checktimeLong = 20000;

    public static TokenRegisterState getInstance() {
        return instance;
    }

    private TokenRegisterState() {
        typeDic.put("Xiaomi", "XiaomiTokenResEventId");
        typeDic.put("HUAWEI", "HuaweiTokenResEventId");
        typeDic.put("Umeng", "UmengTokenResEventId");
        typeDic.put("GeTui", "GeTuiTokenResEventId");
        typeDic.put("OPPO", "OppoTokenResEventId");
        typeDic.put("Meizu", "MeizuTokenResEventId");
        typeDic.put("vivo", "VivoTokenResEventId");

        timeoutTypeDic.put("Xiaomi", "320");
        timeoutTypeDic.put("HUAWEI", "420");
        timeoutTypeDic.put("Umeng", "220");
        timeoutTypeDic.put("GeTui", "620");
        timeoutTypeDic.put("OPPO", "720");
        timeoutTypeDic.put("Meizu", "820");
        timeoutTypeDic.put("vivo", "920");
    }


    public synchronized void addRegisterTokenState(String type, Boolean isSuccess, String hiidoCode, String hiidoReason, String metricsReturnCode) {
        PushLog.inst().log("TokenRegisterState.addRegisterTokenState, type = " + type);
        //检查不存在才算成功或失败,超时并不检查这里
        if (!mRegisterTokenMap.containsKey(type)) {
            // The entry is stored before reporting, so a second call for the same type is dropped
            // even if it carries the opposite outcome.
            mRegisterTokenMap.put(type, isSuccess);
            if (isSuccess)
                PushReporter.getInstance().newReportSucEvtToHiido(TokenStore.getInstance().getBindAccount(), typeDic.get(type), TokenStore.getInstance().getTokenID());
            else
                PushReporter.getInstance().newReportFailEvtToHiido(TokenStore.getInstance().getBindAccount(), typeDic.get(type), hiidoCode, hiidoReason, TokenStore.getInstance().getTokenID());
            // The caller supplies the metrics code for both outcomes; only timeouts take theirs
            // from timeoutTypeDic.
            PushReporter.getInstance().newReportReturnCodeToMetrics("tokenstate", metricsReturnCode);
        }
    }
    public void doStateCheck(Set<String> modeSet) {
        for (String needcheckmode : modeSet)
            mNeedCheckMode.put(needcheckmode, true);
        // Each call starts its own Timer for a one-shot check. The given set is merged into
        // mNeedCheckMode rather than replacing it.
        Timer timeThresDetect = new Timer();
        timeThresDetect.schedule(new TimerTask() {
            public void run() {
                checkTimeout();
            }
        }, checktimeLong);
    }

    private void checkTimeout() {
        PushLog.inst().log("TokenRegisterState.checkTimeout mRegisterTokenMap.size = " + mRegisterTokenMap.size() + ", mNeedCheckMode.size = " + mNeedCheckMode.size());
        for (Map.Entry<String, Boolean> mode : mNeedCheckMode.entrySet()) {
            // A timeout report does not write to mRegisterTokenMap, so a result arriving later is
            // still reported by addRegisterTokenState. For example, a type that is marked but
            // stays silent for 20000 ms gets a failure with code "0", a null reason, and its
            // timeoutTypeDic value as the metrics code.
            if (!mRegisterTokenMap.containsKey(mode.getKey())) {
                PushReporter.getInstance().newReportFailEvtToHiido(TokenStore.getInstance().getBindAccount(), typeDic.get(mode.getKey()), "0", null, TokenStore.getInstance().getTokenID());
                PushReporter.getInstance().newReportReturnCodeToMetrics("tokenstate", timeoutTypeDic.get(mode.getKey()));
            }
        }
    }
}
