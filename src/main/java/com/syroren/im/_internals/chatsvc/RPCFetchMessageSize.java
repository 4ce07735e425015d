/*
 * Asks the server, through the IMRPC base, how many history messages one conversation holds
 * between two timestamps, and reports the count through a completion. The constructor captures the
 * target, the two bounds and the completion. buildHummerRequest fills the ReverseCountChatHistory
 * request from them. Depending on the outcome, the success handler passes the response count to
 * the completion, and the error handler passes the error.
 */
package com.syroren.im._internals.chatsvc;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.proto.History;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.AppSession;
import com.syroren.im.model.id.Group;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;

public class RPCFetchMessageSize
        extends IMRPC<History.ReverseCountChatHistoryRequest, History.ReverseCountChatHistoryRequest.Builder,
        History.ReverseCountChatHistoryResponse>
{
    private final Identifiable target;
    private final Long startTimestamp;
    private final Long endTimestamp;
    private final CompletionArg<Long> completion;

    RPCFetchMessageSize(@af Identifiable peer, @af Long oTimestamp, @af Long cTimestamp, @ag CompletionArg<Long> completion) {
        target = peer;
        startTimestamp = oTimestamp;
        endTimestamp = cTimestamp;
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af History.ReverseCountChatHistoryRequest.Builder builder) {
        // startTimestamp fills the exclusive-begin field and endTimestamp fills the end field.
        // Both are unboxed here, so a null Long throws NullPointerException.
        builder.setToIdType(makeStringFrom(target))
                .setToId(target.getId())
                .setExclusiveBeginTimestamp(startTimestamp)
                .setEndTimestamp(endTimestamp)
        .build().toByteArray();
    }

    /**
     * Maps the target's runtime type to the request's id-type string: User gives "user", Group
     * gives "group", and AppSession gives "app/" plus its type, so type "foo" gives "app/foo". Any
     * other type yields null.
     */
    private String makeStringFrom(Identifiable identifiable) {
        if (identifiable instanceof User) {
            return "user";
        } else if (identifiable instanceof Group) {
            return "group";
        } else if (identifiable instanceof AppSession) {
            return "app/" + ((AppSession) identifiable).getType();
        } else  {
            return null;
        }
    }

    @Override
    public String describeHummerResponse(@af History.ReverseCountChatHistoryResponse response) {
        return new StringChain()
                .acceptNullElements()
                .add("code", response.getCode())
                .add("msg", response.getMsg())
                .toString();
    }

    @Override
    public String getHummerFunction() {
        return "ReverseCountChatHistory";
    }

    @Override
    public void handleHummerError(@ag History.ReverseCountChatHistoryResponse response, @af com.syroren.im.Error e) {
        // Forwards the error to the completion through the CompletionUtils helper; the response
        // may be absent here.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, e);
    }

    @Override
    public void handleHummerSuccess(@af History.ReverseCountChatHistoryResponse response) {
        // Passes the count from the server's response as the Long result.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, response.getCount());
    }
}
