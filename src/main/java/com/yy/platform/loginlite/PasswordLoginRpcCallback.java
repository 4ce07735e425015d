/*
 * Handles a password-login reply. On SUCCESS it builds a SessionInfo from the token sub-message,
 * saves it, notifies the caller and starts the anti-code check through the AuthCore it holds.
 * NEXT_VER and VCODE_ERR become onPrompt calls and overwrite AuthCore's static sessionToken; other
 * codes are failures. Every parsed reply and every transport failure is recorded as a
 * passwordLogin stat, but parse errors are not. All four fields must be set before use, since
 * there is no constructor.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.StatReporter.StatRecord;
import com.yy.platform.loginlite.proto.Errcode;
import com.yy.platform.loginlite.proto.PasswordLoginRes;

class PasswordLoginRpcCallback implements IRPCChannel.RPCCallbackWithTrace {
    long startTime;
    PasswordLoginCallback callback;
    /**
     * Appears only in log lines.
     */
    String account;
    /**
     * Used for checkAntiCode and to reach the static sessionToken, so it must be set before a
     * success or prompt reply arrives.
     */
    AuthCore authCore;

    public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
        try {
            long costTimeMillis = System.currentTimeMillis() - startTime;
            StatRecord stat = new StatRecord();
            stat.costMillis = costTimeMillis;
            stat.action = "passwordLogin";
            PasswordLoginRes.LoginResponseBuilder res = PasswordLoginRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            PasswordLoginRes loginRsp = res.build();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "password login call success,acc=" + account + ",reqId=" + requestId
                    + ",authSrvCode:" + loginRsp.getErrcode()
                    + ", authSrvDesc:" + loginRsp.getNickname());
            if(loginRsp.getErrcode() == Errcode.SUCCESS){
                stat.resultCode = 0;
                stat.resultType = 0;
                stat.status = 0;
                SessionInfo session = new SessionInfo();
                session.userId = loginRsp.getToken().getUid();
                session.message = loginRsp.getToken().getCredit();
                session.expireTime = loginRsp.getToken().getExpireTime();
                // sequence comes from retryAfter and is multiplied by 1000L in long arithmetic
                // before saving: 3600 becomes 3600000.
                session.sequence = loginRsp.getRetryAfter();
                session.token = loginRsp.getEmail();
                AuthStore.saveSession(session.userId, session.message, session.sequence * 1000L);
                callback.onSuccess(requestId, session);
                //check anticode
                authCore.checkAntiCode(session.userId);
            }else if(loginRsp.getErrcode() == Errcode.NEXT_VER) {
                // NEXT_VER prompts with the mobile field and counts as a success in the stat.
                stat.resultCode = 0;
                stat.resultType = 0;
                stat.status = 0;
                TextHolder textHolder = new  TextHolder();
                textHolder.text =  loginRsp.getMobile();
                // authCore.sessionToken is the static AuthCore.sessionToken, so this is the value
                // loginBySms and sendSms next send as their password field.
                authCore.sessionToken =  loginRsp.getAvatarUrl();
                callback.onPrompt(requestId, loginRsp.getErrcode().getNumber(), loginRsp.getNickname(), textHolder);
            }else if(loginRsp.getErrcode() == Errcode.VCODE_ERR){
                // VCODE_ERR prompts the same way but counts as a failure, with resultCode 5 and
                // the Errcode number as resultType.
                stat.resultCode = 5;
                stat.resultType = loginRsp.getErrcode().getNumber();
                stat.status = 2;
                TextHolder textHolder = new  TextHolder();
                textHolder.text =  loginRsp.getMobile();
                authCore.sessionToken =  loginRsp.getAvatarUrl();
                callback.onPrompt(requestId, loginRsp.getErrcode().getNumber(), loginRsp.getNickname(), textHolder);
            }else{
                // Any other Errcode is a type 4 failure, with the nickname field as the message.
                stat.resultType = 5;
                stat.resultCode = loginRsp.getErrcode().getNumber();
                stat.status = 2;
                stat.errorDesc = loginRsp.getNickname();
                callback.onFailure(requestId, 4, loginRsp.getErrcode().getNumber(), loginRsp.getNickname());
            }
            stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
            stat.extra = uri;
            StatReporter.getInstance().record(stat);
            StatReporter.getInstance().upload(stat);
        } catch (InvalidProtocolBufferException e) {
            // A malformed reply is reported as type 3, code 0, with no stat record.
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "password login call fail,acc=" + account + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
        long costTimeMillis = System.currentTimeMillis() - startTime;
        StatRecord stat = new StatRecord();
        stat.costMillis = costTimeMillis;
        stat.action = "passwordLogin";
        stat.status = 2;
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "password login service fail,acc=" + account + ",reqId=" + requestId
                + ",svcSdkCode:" + svcSdkCode
                + ",svcSrvCode: " + svcSrvCode
                + ",svcEx:"+e.getMessage());
        // When svcSdkCode is 1 the server code is reported as type 1; any other SDK code is
        // reported as type 0 with its own description.
        if(svcSdkCode != 1){
            stat.resultType = 1;
            stat.resultCode = svcSdkCode;
            stat.errorDesc = ConstCode.SdkResCode.desc(svcSdkCode);
            callback.onFailure(requestId, 0, svcSdkCode, ConstCode.SdkResCode.desc(svcSdkCode));
        }else {
            stat.resultType = 2;
            stat.resultCode = svcSrvCode;
            stat.errorDesc = ConstCode.SrvResCode.desc(svcSrvCode);
            callback.onFailure(requestId, 1, svcSrvCode, ConstCode.SrvResCode.desc(svcSrvCode));
        }
        stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
        stat.extra = uri;
        StatReporter.getInstance().record(stat);
        StatReporter.getInstance().upload(stat);
    }

    @Override
    public void onSuccess(int requestId, String uri, Object msg) {
        // The cast expects an RPCTask.ResponseParam; onResponse does the work.
        onResponse(requestId, uri, (RPCTask.ResponseParam) msg);
    }
}
