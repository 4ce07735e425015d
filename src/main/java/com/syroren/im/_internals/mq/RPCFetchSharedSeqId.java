/*
 * Fetches the highest acquired sequence id for a topic within one group through the
 * "GetMaxAcquiredGroupSeqID" RPC and delivers it as a Long to a CompletionArg. buildHummerRequest
 * sets topic and group id. Success passes the response seqId on, and error code 2004 is turned
 * into a success of 0, so callers get a number rather than a failure. Each instance owns a
 * Trace.Flow whose log id getLogId returns.
 */
package com.syroren.im._internals.mq;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.User;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils$$CC;

public class RPCFetchSharedSeqId extends IMRPC<
        User.GetMaxAcquiredGroupSeqIDRequest,
        User.GetMaxAcquiredGroupSeqIDRequest.Builder,
        User.GetMaxAcquiredGroupSeqIDResponse> {

    public static final String TAG = "RPCFetchSharedSeqId";

    private final String topic;
    private final long groupId;
    private final CompletionArg<Long> completion;

    // 只为记录当前的指令id
    private final Trace.Flow flow = new Trace.Flow();

    public RPCFetchSharedSeqId(String topic, long groupId, CompletionArg<Long> completion) {
        this.topic = topic;
        this.groupId = groupId;
        this.completion = completion;
    }

    @Override
    public String getHummerFunction() {
        return "GetMaxAcquiredGroupSeqID";
    }

    @Override
    public void buildHummerRequest(@af User.GetMaxAcquiredGroupSeqIDRequest.Builder builder) {
        User.GetMaxAcquiredGroupSeqIDRequest request
                = builder.setTopic(topic == null ? "" : topic)
                         .setGroupId(groupId)
                         .build();
        byte[] data = request.toByteArray();
    }

    @Override
    public void handleHummerSuccess(@af User.GetMaxAcquiredGroupSeqIDResponse data) {
        // The response's seqId becomes the Long result.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, data.getSeqId());
    }

    @Override
    public void handleHummerError(@ag User.GetMaxAcquiredGroupSeqIDResponse data, @af com.syroren.im.Error error) {
        // 2004: 尚无已获取的最大seqId，按0处理
        if (error.code == 2004) {
            CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, 0L);
        } else {
            CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
        }
    }

    @Override
    public String describeHummerResponse(@af User.GetMaxAcquiredGroupSeqIDResponse response) {
        // Lists server code, server message and seqId as name/value pairs.
        return new StringChain()
                .acceptNullElements()
                .add("srvCode", response.getCode())
                .add("srvDesc", response.getMsg())
                .add("seqId", response.getSeqId())
                .toString();
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

}
