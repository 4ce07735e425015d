/*
 * Fetches a long max sequence id for a group id and topic through the "GetGrpSysMaxSeqId" RPC and
 * hands it to a CompletionArg<Long>. buildHummerRequest sets the group id and topic, success
 * delivers the response's maxSeqId, and every error goes to the completion unchanged.
 */
package com.syroren.im._internals.mq;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.proto.Pull;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils$$CC;

public class RPCFetchGroupMaxSeqId extends IMRPC<
        Pull.GetGrpSysMaxSeqIdRequest,
        Pull.GetGrpSysMaxSeqIdRequest.Builder,
        Pull.GetGrpSysMaxSeqIdResponse> {

    private final String topic;
    private final long groupId;
    private final CompletionArg<Long> completion;

    public RPCFetchGroupMaxSeqId(String topic, long groupId, CompletionArg<Long> completion) {
        this.topic = topic;
        this.groupId = groupId;
        this.completion = completion;
    }

    @Override
    public String getHummerFunction() {
        return "GetGrpSysMaxSeqId";
    }

    @Override
    public void buildHummerRequest(@af Pull.GetGrpSysMaxSeqIdRequest.Builder builder) {
        // The topic goes straight to the setter, so a null topic makes the generated protobuf
        // builder throw NullPointerException. RPCFetchSharedSeqId sends an empty string instead.
        Pull.GetGrpSysMaxSeqIdRequest request = builder
                .setGroupId(groupId)
                .setTopic(topic)
                .build();
        byte[] data = request.toByteArray();
    }

    @Override
    public void handleHummerSuccess(@af Pull.GetGrpSysMaxSeqIdResponse data) {
        // The response's maxSeqId becomes the Long result.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, data.getMaxSeqId());
    }

    @Override
    public void handleHummerError(@ag Pull.GetGrpSysMaxSeqIdResponse data, @af com.syroren.im.Error error) {
        // Unlike the two acquired-seq-id fetches, every error here is reported as a failure,
        // including code 2004.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
    }

    @Override
    public String describeHummerResponse(@af Pull.GetGrpSysMaxSeqIdResponse response) {
        // Delegates to the IMRPC default description.
        return super.describeHummerResponse(response);
    }
}
