/*
 * Wraps one SetMaxAcquiredGroupSeqID call that reports, for a group and topic, a seq id to the
 * server. The constructor captures the group id, topic, seq id and completion. buildHummerRequest
 * copies them into the request builder, and the handlers pass only success or the Error to a plain
 * Completion. A trace flow created per instance supplies the log id.
 */
package com.syroren.im._internals.mq;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im.Error;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.User;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils;

public class RPCReportSharedSeqId
        extends IMRPC<User.SetMaxAcquiredGroupSeqIDRequest, User.SetMaxAcquiredGroupSeqIDRequest.Builder, User.SetMaxAcquiredGroupSeqIDResponse> {
    public static final String TAG = "RPCReportSharedSeqId";

    private final String topic;
    private final long groupId;
    private final long seqId;
    private final Completion completion;

    /**
     * Created per instance, so concurrent reports for different groups keep distinct log ids.
     */
    private final Trace.Flow flow = new Trace.Flow();

    public RPCReportSharedSeqId(String topic, long groupId, long seqId, Completion completion) {
        this.topic = topic;
        this.groupId = groupId;
        this.seqId = seqId;
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af User.SetMaxAcquiredGroupSeqIDRequest.Builder builder) {
        // The topic is replaced by an empty string when null, because protobuf builders reject
        // null. The group id and seq id are primitives and go in unchanged.
        builder
                .setGroupId(groupId)
                .setTopic(topic == null ? "" : topic)
                .setSeqId(seqId)
                .build().toByteArray();
    }

    @Override
    public String describeHummerResponse(@af User.SetMaxAcquiredGroupSeqIDResponse response) {
        // Describes the response by its code and msg only, in the same form as the private seq-id
        // report.
        return new StringChain()
                .acceptNullElements()
                .add("code", response.getCode())
                .add("desc", response.getMsg())
                .toString();
    }

    @Override
    public String getHummerFunction() {
        return "SetMaxAcquiredGroupSeqID";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public void handleHummerError(@ag User.SetMaxAcquiredGroupSeqIDResponse response, @af Error error) {
        // Only the Error is forwarded, and the response argument is not inspected.
        CompletionUtils.dispatchFailure(completion, error);
    }

    @Override
    public void handleHummerSuccess(@af User.SetMaxAcquiredGroupSeqIDResponse response) {
        // The completion gets a bare success with no response fields attached.
        CompletionUtils.dispatchSuccess(completion);
    }
}
