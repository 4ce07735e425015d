/*
 * Handles the reply to an SMS password-change request. Every parsed reply, whatever its code, goes
 * to onResult with the server's result code and error message and is recorded as a completed stat.
 * Only transport failures and parse errors reach onFailure. phone, startTime and callback must be
 * set before the RPC layer calls in, since there is no constructor.
 */
package com.yy.platform.loginlite;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.ConstCode;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.loginlite.StatReporter.StatRecord;
import com.yy.platform.loginlite.proto.SmsModifyPwdRes;

class SmsModifyPwdRpcCallback implements IRPCChannel.RPCCallbackWithTrace {
    String phone;
    long startTime;
    ModifyPwdCallback callback;

    public void onResponse(int requestId, String uri, RPCTask.ResponseParam msg) {
        try {
            long costTimeMillis = System.currentTimeMillis() - startTime;
            StatRecord stat = new StatRecord();
            stat.costMillis = costTimeMillis;
            stat.action = "smsModifyPwd";
            // Status and resultType are set to 0 before parsing because a parsed reply is never
            // classified; the server's result code is copied into the record as is.
            stat.resultType = 0;
            stat.status = 0;
            SmsModifyPwdRes.Builder res = SmsModifyPwdRes.newBuilder();
            res.mergeFrom(msg.mResponseData);
            SmsModifyPwdRes smsModifyPwdRsp = res.build();
            stat.resultCode = smsModifyPwdRsp.getResultCode();
            stat.errorDesc = smsModifyPwdRsp.getErrorMessage();
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "sms modify password call success,phoNo=" + phone + ",reqId=" + requestId
                    + ",authSrvCode:" + smsModifyPwdRsp.getResult()
                    + ", authSrvDesc:" + smsModifyPwdRsp.getErrorMessage());
            // The caller decides what the result code means; this class passes it through without
            // checking it.
            callback.onResult(requestId, smsModifyPwdRsp.getResultCode(), smsModifyPwdRsp.getErrorMessage());
            stat.netSwitch = YYServiceCore.getInstance().getNetOptimizeSwitch();
            stat.extra = uri;
            StatReporter.getInstance().record(stat);
            StatReporter.getInstance().upload(stat);
        } catch (InvalidProtocolBufferException e) {
            // A malformed reply is reported as type 3, code 0, with no stat record.
            AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "sms modify password call fail,phoNo=" + phone + ",reqId=" + requestId
                    + ",exceptionDesc:" + e.getMessage());
            callback.onFailure(requestId, 3, 0, e.getMessage());
        }
    }

    @Override
    public void onFail(int requestId, String uri, int svcSdkCode, int svcSrvCode, Exception e) {
        long costTimeMillis = System.currentTimeMillis() - startTime;
        StatRecord stat = new StatRecord();
        stat.costMillis = costTimeMillis;
        stat.action = "smsModifyPwd";
        stat.status = 2;
        AuthCore.AuthLogger.log(AuthCore.SDK_NAME, "sms modify password for service fail,phoNo=" + phone + ",reqId=" + requestId
                + ",svcSdkCode:" + svcSdkCode
                + ",svcSrvCode: " + svcSrvCode
                + ",svcEx:"+e.getMessage());
        // When svcSdkCode is 1 the server code is reported: sdk 1 with srv 7 gives onFailure(id,
        // 1, 7, SrvResCode.desc(7)), and sdk 3 gives onFailure(id, 0, 3, SdkResCode.desc(3)).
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
