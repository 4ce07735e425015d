/*
 * Fetches the highest acquired sequence id for a topic through the "GetMaxAcquiredSeqID" RPC and
 * delivers it as a Long to a CompletionArg. buildHummerRequest sets only the topic.
 * handleHummerSuccess passes the response seqId on, and handleHummerError turns code 2004 into a
 * success of 0 so callers see no failure. Each instance owns a Trace.Flow whose log id getLogId
 * returns.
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

public class RPCFetchPrivateSeqId extends IMRPC<
        User.GetMaxAcquiredSeqIDRequest,
        User.GetMaxAcquiredSeqIDRequest.Builder,
        User.GetMaxAcquiredSeqIDResponse> {

    public static final String TAG = "RPCFetchPrivateSeqId";

    private final String topic;
    private final CompletionArg<Long> completion;

    // 只为记录当前的指令id
    private final Trace.Flow flow = new Trace.Flow();

    public RPCFetchPrivateSeqId(String topic, CompletionArg<Long> completion) {
        this.topic = topic;
        this.completion = completion;
    }

    @Override
    public String getHummerFunction() {
        return "GetMaxAcquiredSeqID";
    }

    @Override
    public void buildHummerRequest(@af User.GetMaxAcquiredSeqIDRequest.Builder builder) {
        User.GetMaxAcquiredSeqIDRequest request
                = builder.setTopic(topic)
                .build();
        byte[] data = request.toByteArray();
    }

    @Override
    public void handleHummerSuccess(@af User.GetMaxAcquiredSeqIDResponse data) {
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, data.getSeqId());
    }

    @Override
    public void handleHummerError(@ag User.GetMaxAcquiredSeqIDResponse data, @af com.syroren.im.Error error) {
        // 2004: 尚无已获取的最大seqId，按0处理
        if (error.code == 2004) {
            CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, 0L);
        } else {
            CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
        }
    }

    @Override
    public String describeHummerResponse(@af User.GetMaxAcquiredSeqIDResponse response) {
        // Reports server code, server message and seqId as name/value pairs.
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
