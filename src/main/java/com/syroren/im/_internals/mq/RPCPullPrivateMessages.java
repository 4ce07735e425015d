/*
 * Wraps one PullMsg call that fetches entries for a topic after a given seq id. The constructor
 * captures the pull window, trace flow and completion, and buildHummerRequest copies them into the
 * request builder. On success the response is turned into an RPCPullingResponse holding the
 * messages, the has-more flag and the max seq id. On error only the Error is passed to the
 * completion. The trace flow supplies the log id for the call.
 */
package com.syroren.im._internals.mq;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im.Error;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im._internals.services.mq.RPCPullingResponse;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils;

public class RPCPullPrivateMessages
        extends IMRPC<Pull.PullMsgRequest, Pull.PullMsgRequest.Builder, Pull.PullMsgResponse> {

    public static final String TAG = "RPCPullPrivateMessages";

    private final String topic;
    private final int count;
    /**
     * Sent as the exclusive start seq id, with count as the limit, so the pull window is fromSeqId
     * plus up to count entries after it.
     */
    private final long fromSeqId;
    private final CompletionArg<RPCPullingResponse> completion;
    private final boolean isFirstDrain;

    /**
     * Not final, but it is assigned only in the constructor and is never null after it.
     */
    private Trace.Flow flow;

    public RPCPullPrivateMessages(String topic, boolean isFirstDrain, long fromSeqId, int count,
                                  Trace.Flow flow, CompletionArg<RPCPullingResponse> completion) {
        this.topic = topic;
        this.count = count;
        this.fromSeqId = fromSeqId;
        this.completion = completion;
        this.isFirstDrain = isFirstDrain;
        // A null flow is replaced by a fresh one, so getLogId never dereferences null.
        this.flow = flow == null ? new Trace.Flow() : flow;
    }

    @Override
    public void buildHummerRequest(@af Pull.PullMsgRequest.Builder builder) {
        // The delivery-delay statistics flag is the inverse of isFirstDrain. A first drain sends
        // false, and every later pull sends true.
        builder
                .setExclusiveStartSeqId(fromSeqId)
                .setLimit(count)
                .setTopic(topic)
                .setStatisDeliveryDelay(!isFirstDrain)
                .build().toByteArray();

    }

    @Override
    public String describeHummerResponse(@af Pull.PullMsgResponse response) {
        // Summarises the response as its message count, has-more flag and max seq id. StringChain
        // is set to accept null elements.
        return new StringChain()
                .acceptNullElements()
                .add("size", response.getMsgsCount())
                .add("hasMore", response.getHasMore())
                .add("maxSeqId", response.getMaxSeqId())
                .toString();
    }

    @Override
    public String getHummerFunction() {
        return "PullMsg";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public void handleHummerError(@ag Pull.PullMsgResponse response, @af Error error) {
        // Only the error reaches the completion. The response argument is not read.
        CompletionUtils.dispatchFailure(completion, error);
    }

    @Override
    public void handleHummerSuccess(@af Pull.PullMsgResponse response) {
        // A max seq id of zero is passed on as null and any other value is kept. For example, 0
        // becomes null and 42 stays 42.
        Long maxSeqId = response.getMaxSeqId() == 0 ? null : response.getMaxSeqId();
        CompletionUtils.dispatchSuccess(completion,
                new RPCPullingResponse(
                        response.getMsgsList(), response.getHasMore(), maxSeqId));
    }
}
