/*
 * Describes one remote call that pulls a group's system messages newer than a given sequence id,
 * for a channel that drives it through the Channel.RPC methods. The channel takes functionName and
 * getRequestBytes to send the request, then calls onError on a transport failure or onSuccess with
 * the raw reply, and each of these reports to the Completion given to the constructor. The
 * Trace.Flow made per instance supplies the log id sent in the request and tags each log line, so
 * a request and its reply share one id.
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
import java.util.Set;

public class RPCPullNotificationMsgs implements Channel.RPC {
    public static final String TAG = "RPCPullNotificationMsgs";

    private final Trace.Flow flow = new Trace.Flow();
    private final boolean mIsLoginPull;
    private final long mGid;
    /**
     * Sent as the exclusive start sequence id, so the reply should begin after this value rather
     * than at it.
     */
    private final long mSeqId;
    private final int mCount;
    /**
     * Passed straight to addAllUserTags, so it must not be null; protobuf rejects a null
     * collection.
     */
    private final Set<String> mUserTags;
    private final Completion mCompletion;

    RPCPullNotificationMsgs(
        boolean isLoginPull,
        long groupId,
        long maxLocalPersedSeqId,
        int count,
        Set<String> userTags,
        Completion completion
    ) {
        mIsLoginPull = isLoginPull;
        mGid = groupId;
        mSeqId = maxLocalPersedSeqId;
        mCount = count;
        mUserTags = userTags;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "";
    }

    @Override
    public String functionName() {
        return "PullGroupSysMsg";
    }

    @Override
    public long getLogId() {
        return this.flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Throwing here stops the request from being built at all when no user is signed in, and
        // leaves reporting to whoever calls getRequestBytes.
        Me me = CIM.me();
        if (me == null) {
            throw new InvalidMeException("me is null");
        }
        // The delivery-delay statistics flag is the negation of the login flag: a login pull sends
        // false, any later pull sends true.
        Pull.PullGroupSysMsgRequest request = Pull.PullGroupSysMsgRequest.newBuilder()
            .addAllUserTags(mUserTags)
            .setAppId(CIM.appId())
            .setSelfUid(me.getId())
            .setGroupId(mGid)
            .setLogId(flow.logId)
            .setExclusiveStartSeqId(mSeqId)
            .setLimit(mCount)
            .setStatisDeliveryDelay(!mIsLoginPull)
            .build();

        Log.d(TAG, flow.trace().info("req", request));

        return request.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error error) {
        Log.e(TAG, flow.trace(error));

        mCompletion.onFailedPullingNotificationMsgs(error);
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] response) throws InvalidProtocolBufferException {
        CIM.Error error = null;

        // If the bytes do not parse, mergeFrom throws and no Completion method runs on this path.
        Pull.PullGroupSysMsgResponse resp = Pull.PullGroupSysMsgResponse.newBuilder()
            .mergeFrom(response)
            .build();

        // Code 0 is success; any other code becomes a CIM.Error carrying the reply's code, message
        // and the reply itself, which goes to the Completion and is also returned.
        if (resp.getCode() == 0) {
            Log.d(TAG, flow.trace().info("count", resp.getMsgsCount()));

            List<Pull.Msg> msgs = resp.getMsgsList();
            // Zero or negative becomes null, e.g. 0 -> null, -1 -> null, 57 -> 57, so the
            // Completion sees no value instead of an unusable one.
            Long maxSeqId = resp.getMaxSeqId() <= 0
                ? null
                : resp.getMaxSeqId();
            mCompletion.onSucceedPullingNotificationMsgs(msgs, maxSeqId, resp.getHasMore());

        } else {
            Log.w(TAG, flow.trace("Failed").info("count", resp.getMsgsCount()).info("code", resp.getCode()).info("desc", resp.getMsg()));

            error = new CIM.Error(resp.getCode(), resp.getMsg(), resp);

            mCompletion.onFailedPullingNotificationMsgs(error);

        }

        return error;
    }

    public interface Completion {
        void onSucceedPullingNotificationMsgs(@NonNull List<Pull.Msg> msgs, @Nullable Long maxSeqId, boolean hasMore);
        void onFailedPullingNotificationMsgs(@Nullable CIM.Error error);
    }
}
