/*
 * Describes one remote call that tells the server the highest personal message sequence id the
 * client has acquired. The channel sends the bytes from getRequestBytes, then either onError or
 * onSuccess reports the outcome to the Completion; success carries no data. The Trace.Flow made
 * per instance provides the log id that ties the request to its log lines.
 */
package com.yy.cim._internals.mq;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim._internals.proto.User;
import com.yy.cim.channel.Channel;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

public class RPCReportPersonalSeqId implements Channel.RPC {
    public static final String TAG = "RPCReportPersonalSeqId";

    private final Trace.Flow flow = new Trace.Flow();
    private final Completion mCompletion;
    /**
     * The value sent as the acquired sequence id; it is fixed at construction, so a newer id needs
     * a new instance.
     */
    private final long mReportSeqId;

    RPCReportPersonalSeqId(
        long seqId,
        Completion completion
    ) {
        mCompletion = completion;
        mReportSeqId = seqId;
    }

    @Override
    public String serviceName() {
        return "";
    }

    @Override
    public String functionName() {
        return "SetMaxAcquiredSeqID";
    }

    @Override
    public long getLogId() {
        return this.flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Checked up front so a missing user ends as an InvalidMeException instead of a failed
        // build; the builder below calls CIM.me() a second time.
        if (CIM.me() == null) {
            throw new InvalidMeException("me is null");
        }

        User.SetMaxAcquiredSeqIDRequest request = User.SetMaxAcquiredSeqIDRequest.newBuilder()
            .setAppId(CIM.appId())
            .setSelfUid(CIM.me().getId())
            .setLogId(flow.logId)
            .setSeqId(mReportSeqId)
            .build();

        Log.d(TAG, flow.trace().info("req", request));

        return request.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error error) {
        Log.e(TAG, flow.trace(error));

        mCompletion.onFailedReportPersonalSeqId(error);
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] response) throws InvalidProtocolBufferException {
        CIM.Error error = null;

        // A reply that does not parse throws from mergeFrom, and the Completion is not told.
        User.SetMaxAcquiredSeqIDResponse resp = User.SetMaxAcquiredSeqIDResponse.newBuilder()
            .mergeFrom(response)
            .build();

        // Only code 0 counts as success; any other code is wrapped in a CIM.Error with the reply's
        // message and the reply, sent to the Completion and returned to the channel.
        if (resp.getCode() == 0) {
            Log.d(TAG, flow.trace("Succeed"));

            mCompletion.onSucceedReportPersonalSeqId();

        } else {
            Log.w(TAG, flow.trace().info("code", resp.getCode()).info("desc", resp.getMsg()));

            error = new CIM.Error(resp.getCode(), resp.getMsg(), resp);
            mCompletion.onFailedReportPersonalSeqId(error);
        }

        return error;
    }

    public interface Completion {
        void onSucceedReportPersonalSeqId();
        void onFailedReportPersonalSeqId(@Nullable CIM.Error error);
    }
}
