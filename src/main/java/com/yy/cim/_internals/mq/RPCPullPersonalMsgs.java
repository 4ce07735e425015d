/*
 * Describes one remote call that pulls the signed-in user's personal messages after a local
 * sequence id, in pages of at most mCount. The channel uses getRequestBytes to build the request
 * and then calls onError or onSuccess, which hand the messages, the server's max sequence id and
 * the more-pages flag, or an error, to the Completion. The Trace.Flow made per instance links the
 * request's log id to every log line.
 */
package com.yy.cim._internals.mq;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim._internals.proto.Pull;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Me;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.List;

public class RPCPullPersonalMsgs implements Channel.RPC {
    public static final String TAG = "RPCPullPersonalMsgs";

    private final Trace.Flow flow = new Trace.Flow();
    private final boolean mIsLoginPull;
    private final int mCount;
    private final Completion mCompletion;
    /**
     * Sent as the exclusive start, so messages at or below this sequence id are not asked for
     * again.
     */
    private final long mStartSeqId;

    RPCPullPersonalMsgs(
        boolean isLoginPull,
        long maxLocalPersedSeqId,
        int count,
        RPCPullPersonalMsgs.Completion completion
    ) {

        mIsLoginPull = isLoginPull;
        mCount = count;
        mCompletion = completion;
        mStartSeqId = maxLocalPersedSeqId;
    }

    @Override
    public String serviceName() {
        return "";
    }

    @Override
    public String functionName() {
        return "PullMsg";
    }

    @Override
    public long getLogId() {
        return this.flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // No request can be built without a user id; the exception goes to whoever calls
        // getRequestBytes and no Completion method runs.
        Me me = CIM.me();
        if (me == null) {
            throw new InvalidMeException("me is null");
        }

        // The statistics flag is false for the login pull and true for every other pull.
        Pull.PullMsgRequest request = Pull.PullMsgRequest.newBuilder()
            .setAppId(CIM.appId())
            .setSelfUid(me.getId())
            .setLogId(flow.logId)
            .setExclusiveStartSeqId(mStartSeqId)
            .setLimit(mCount)
            .setStatisDeliveryDelay(!mIsLoginPull)
            .build();

        Log.d(TAG, flow.trace().info("req", request));

        return request.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error error) {
        Log.e(TAG, flow.trace(error));

        mCompletion.onFailedPullingPersonalMsgs(error);
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] response) throws InvalidProtocolBufferException {
        CIM.Error error = null;

        // A parse failure throws out of onSuccess before any Completion call.
        Pull.PullMsgResponse resp = Pull.PullMsgResponse.newBuilder()
            .mergeFrom(response)
            .build();

        // A code other than 0 is turned into a CIM.Error that is passed to the Completion and
        // returned too.
        if (resp.getCode() == 0) {
            Log.d(TAG, flow.trace().info("size", resp.getMsgsCount()).info("hasMore", resp.getHasMore()).info("maxSeqId", resp.getMaxSeqId()));

            Long maxSeqId = resp.getMaxSeqId();
            // Only exactly 0 maps to null; a negative max sequence id is passed through unchanged,
            // unlike the group pull's check.
            maxSeqId = maxSeqId == 0 ? null : maxSeqId;


            mCompletion.onSucceedPullingPersonalMsgs(resp.getMsgsList(), maxSeqId, resp.getHasMore());

        } else {
            Log.w(TAG, flow.trace().info("size", resp.getMsgsCount()).info("code", resp.getCode()).info("desc", resp.getMsg()));

            error = new CIM.Error(resp.getCode(), resp.getMsg(), resp);

            mCompletion.onFailedPullingPersonalMsgs(error);

        }

        return error;
    }

    public interface Completion {
        void onSucceedPullingPersonalMsgs(@NonNull List<Pull.Msg> msgs, @Nullable Long maxReceivedMsgSeqId, boolean hasMore);
        void onFailedPullingPersonalMsgs(@Nullable CIM.Error error);
    }
}
