/*
 * Channel RPC that asks the server for the highest personal sequence id this user has reported,
 * sending a GetMaxAcquiredSeqIDRequest with the app id, user id and a per-call log id. The
 * response code picks the Completion callback: 0 passes the returned id, 2004 counts as success
 * with id 0, and any other code calls the failure callback and returns the error to the channel.
 * Transport errors arriving through onError also go to the failure callback.
 */
package com.yy.cim._internals.mq;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim._internals.proto.Im;
import com.yy.cim._internals.proto.User;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Me;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

public class RPCFetchPersonalSeqId implements Channel.RPC {
    public static final String TAG = "RPCFetchPersonalSeqId";

    public interface Completion {
        void onFailedFetchingPersonalSeqId(@Nullable CIM.Error error);
        void onSucceedFetchingPersonalSeqId(long seqId);
    }

    private final Completion mCompletion;
    /**
     * One trace flow per call; its logId is sent in the request and returned by getLogId so client
     * and server logs of this call correlate.
     */
    private final Trace.Flow flow = new Trace.Flow();

    RPCFetchPersonalSeqId(Completion completion) {
        mCompletion = completion;
    }

    @Override
    public String functionName() {
        return "GetMaxAcquiredSeqID";
    }

    @Override
    public String serviceName() {
        return "";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        Me me = CIM.me();
        if (me == null) {
            throw new InvalidMeException("me is null");
        }
        User.GetMaxAcquiredSeqIDRequest request = User.GetMaxAcquiredSeqIDRequest.newBuilder()
                .setAppId(CIM.appId())
                .setSelfUid(me.getId())
                .setLogId(flow.logId)
                .build();
        Log.d(TAG, flow.trace().info("req", request));
        return request.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error error) {
        Log.e(TAG, flow.trace().info("error", error));
        mCompletion.onFailedFetchingPersonalSeqId(error);
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] data) throws InvalidProtocolBufferException {
        User.GetMaxAcquiredSeqIDResponse response = User.GetMaxAcquiredSeqIDResponse.newBuilder()
                .mergeFrom(data)
                .build();
        Log.i(TAG, "onSuccess:srvCode=" + Im.Code.forNumber(response.getCode()) + ",srvDesc=" + response.getMsg() + ", seqId=" + response.getSeqId() + ", logId=" + response.getLogId());

        if (response.getCode() == 0) {
            Log.d(TAG, flow.trace().info("seqId", response.getSeqId()));
            mCompletion.onSucceedFetchingPersonalSeqId(response.getSeqId());
        } else if (response.getCode() == 2004) {
            Log.w(TAG, flow.trace("No seqId reported yet!"));
            mCompletion.onSucceedFetchingPersonalSeqId(0);
        } else {
            Log.e(TAG, flow.trace("Unknown CIM failure")
                    .info("seqId", response.getSeqId())
                    .info("code", response.getCode())
                    .info("desc", response.getMsg()));
            CIM.Error error = new CIM.Error(response.getCode(), response.getMsg(), response);
            mCompletion.onFailedFetchingPersonalSeqId(error);
            // A returned error tells the channel the call failed; the success branches return
            // null.
            return error;
        }
        return null;
    }
}
