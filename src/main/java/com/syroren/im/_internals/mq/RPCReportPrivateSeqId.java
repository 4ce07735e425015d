/*
 * Wraps one SetMaxAcquiredSeqID call that reports a topic and seq id to the server.
 * buildHummerRequest fills the builder from the constructor fields. The two handlers forward only
 * the outcome to a plain Completion, success or Error, and read no data from the response.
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

public class RPCReportPrivateSeqId
        extends IMRPC<User.SetMaxAcquiredSeqIDRequest, User.SetMaxAcquiredSeqIDRequest.Builder, User.SetMaxAcquiredSeqIDResponse> {
    public static final String TAG = "RPCReportPrivateSeqId";

    private final String topic;
    private final long seqId;
    private final Completion completion;

    /**
     * Each report gets its own flow, whose log id is returned by getLogId.
     */
    private final Trace.Flow flow = new Trace.Flow();

    public RPCReportPrivateSeqId(String topic, long seqId, Completion completion) {
        this.topic = topic;
        this.seqId = seqId;
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af User.SetMaxAcquiredSeqIDRequest.Builder builder) {
        // A null topic is sent as an empty string, since generated protobuf builders reject null
        // string values.
        builder.setSeqId(seqId).setTopic(topic == null ? "" : topic).build().toByteArray();
    }

    @Override
    public String describeHummerResponse(@af User.SetMaxAcquiredSeqIDResponse response) {
        // Only the response code and msg are described. The seq id that was sent is not included.
        return new StringChain()
                .acceptNullElements()
                .add("code", response.getCode())
                .add("desc", response.getMsg())
                .toString();
    }

    @Override
    public String getHummerFunction() {
        return "SetMaxAcquiredSeqID";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public void handleHummerError(@ag User.SetMaxAcquiredSeqIDResponse response, @af Error error) {
        // The failure carries only the Error, and the response argument is not read.
        CompletionUtils.dispatchFailure(completion, error);
    }

    @Override
    public void handleHummerSuccess(@af User.SetMaxAcquiredSeqIDResponse response) {
        // Success carries no value: the completion learns only that the report went through.
        CompletionUtils.dispatchSuccess(completion);
    }
}
