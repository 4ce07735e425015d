/*
 * Wraps one PullGroupSysMsg call that fetches entries for a group and topic after a given seq id.
 * The constructor fields are written into the request builder together with the user tags from
 * HMR.getTags(). The response or error is then handed to the completion as an RPCPullingResponse
 * or a failure. Each instance creates its own trace flow, and the log id of that flow identifies
 * the call.
 */
package com.syroren.im._internals.mq;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.services.mq.RPCPullingResponse;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils;

public class RPCPullSharedMessages
        extends IMRPC<Pull.PullGroupSysMsgRequest, Pull.PullGroupSysMsgRequest.Builder, Pull.PullGroupSysMsgResponse> {
    public static final String TAG = "RPCPullSharedMessages";

    private final boolean isInitialDrain;
    private final long groupId;
    private final String topic;
    private final long seqId;
    private final int count;
    private final CompletionArg<RPCPullingResponse> completion;

    /**
     * Created per instance instead of taken from the caller, so every shared pull gets a log id of
     * its own.
     */
    private final Trace.Flow flow = new Trace.Flow();

    public RPCPullSharedMessages(long groupId, String topic, long seqId, int count, boolean isInitialDrain, CompletionArg<RPCPullingResponse> completion) {
        this.isInitialDrain = isInitialDrain;
        this.groupId = groupId;
        this.topic = topic;
        this.seqId = seqId;
        this.count = count;
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af Pull.PullGroupSysMsgRequest.Builder builder) {
        // Tags are read from HMR when the request is built, not when the object is constructed.
        // Delivery-delay statistics are requested only when isInitialDrain is false. The seq id is
        // the exclusive start and count is the limit.
        builder
                .setGroupId(groupId)
                .addAllUserTags(HMR.getTags())
                .setTopic(topic)
                .setExclusiveStartSeqId(seqId)
                .setLimit(count)
                .setStatisDeliveryDelay(!isInitialDrain)
                .build().toByteArray();
    }

    @Override
    public String describeHummerResponse(@af Pull.PullGroupSysMsgResponse response) {
        // Describes the response by code and msg only, unlike the private pull, which logs size
        // and max seq id.
        return new StringChain()
                .acceptNullElements()
                .add("code", response.getCode())
                .add("desc", response.getMsg())
                .toString();
    }

    @Override
    public String getHummerFunction() {
        return "PullGroupSysMsg";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public void handleHummerError(@ag Pull.PullGroupSysMsgResponse response, @af Error error) {
        // The error goes straight to the completion, and the response argument is ignored.
        CompletionUtils.dispatchFailure(completion, error);
    }

    @Override
    public void handleHummerSuccess(@af Pull.PullGroupSysMsgResponse response) {
        // Any max seq id that is not above zero becomes null. For example, 0 and -1 both give null
        // and 300 stays 300. The private pull maps only exactly zero to null.
        Long maxSeqId = response.getMaxSeqId() > 0 ? response.getMaxSeqId() : null;
        CompletionUtils.dispatchSuccess(completion, new RPCPullingResponse(
                response.getMsgsList(), response.getHasMore(), maxSeqId));
    }
}
