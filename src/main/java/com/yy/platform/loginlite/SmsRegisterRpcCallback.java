/*
 * Handles the reply to an SMS registration request. On CSUCCESS it returns a SessionInfo holding
 * only the new uid and retry count; any other ClientRegisterErr is a type 5 failure with the
 * account field as the message. Parsed replies and transport failures are recorded and uploaded as
 * smsRegister stats, and parse errors are not. account, startTime and callback must be set before
 * use.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.StatReporter.StatRecord;
import com.yy.platform.loginlite.proto.ClientRegisterErr;
import com.yy.platform.loginlite.proto.SmsRegisterRes;

class SmsRegisterRpcCallback implements IRPCChannel.RPCCallbackWithTrace {
    String account;
    long startTime;
    SessionCallback callback;

    public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
        try {
            long costTimeMillis = System.currentTimeMillis() - startTime;
            StatRecord stat = new StatRecord();
            stat.costMillis = costTimeMillis;
            stat.action = "smsRegister";
            SmsRegisterRes.Builder res = SmsRegisterRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            SmsRegisterRes registerRsp = res.build();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "register by sms call success,acc=" + account + ",reqId=" + requestId
                    + ",authSrvCode:" + registerRsp.getErrorCode()
                    + ", authSrvDesc:" + registerRsp.getAccount());
            if (registerRsp.getErrorCode() == ClientRegisterErr.CSUCCESS) {
                stat.resultCode = 0;
                stat.resultType = 0;
                stat.status = 0;
                // Only userId and sequence are filled, and nothing is saved to AuthStore or
                // checked for anti-code here, unlike the login callbacks.
                SessionInfo session = new SessionInfo();
                session.userId = registerRsp.getExtra().getUid();
                session.sequence = registerRsp.getRetryCount();
                callback.onSuccess(requestId, session);
            } else {
                // Counted with resultType 6, and the account field is passed as the failure
                // message.
                stat.resultType = 6;
                stat.resultCode = registerRsp.getErrorCode().getNumber();
                stat.status = 2;
                stat.errorDesc = registerRsp.getAccount();
                callback.onFailure(requestId, 5, registerRsp.getErrorCode().getNumber(), registerRsp.getAccount());
            }
            stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
            stat.extra = uri;
            StatReporter.getInstance().record(stat);
            StatReporter.getInstance().upload(stat);
        } catch (InvalidProtocolBufferException e) {
            // A malformed reply is logged and reported as type 3, code 0, with no stat record.
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "login by sms call fail,acc=" + account + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
        long costTimeMillis = System.currentTimeMillis() - startTime;
        StatRecord stat = new StatRecord();
        stat.costMillis = costTimeMillis;
        stat.action = "smsRegister";
        stat.status = 2;
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "register by sms for service fail,acc=" + account + ",reqId=" + requestId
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
