/*
 * Sends one chat message to a user or a group and reports the outcome to a Completion.
 * getHummerFunction picks the RPC name from the receiver's runtime class. buildHummerRequest fills
 * a P2PChatRequest builder, used for both names, with optional OS push data, ids, UUID, extension
 * and encoded content. The handlers forward the result to the completion given at construction.
 */
package com.syroren.im._internals.chatsvc;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.google.protobuf.ByteString;
import com.syroren.im._internals.HummerException;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Chat;
import com.syroren.im._internals.proto.Im;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.Group;
import com.syroren.im.model.id.User;

public class RPCSendMessage extends IMRPC<Chat.P2PChatRequest, Chat.P2PChatRequest.Builder, Chat.P2PChatResponse> {

    private final Message message;
    private final Completion completion;

    public RPCSendMessage(Message message, Completion completion) {
        this.message = message;
        this.completion = completion;
    }

    @Override
    public String getHummerFunction() {
        // The receiver is tested as User before Group. Any other kind logs an error and leaves the
        // function name null.
        String function = null;
        if (message.getReceiver() instanceof User) {
            function = "P2PChat";
        }
        else if (message.getReceiver() instanceof Group) {
            function = "GroupChat";
        }
        else {
            Log.e("RPCSendMessage", Trace.once().method("performStarting").info("不支持的消息Receiver类型: ", message.getReceiver()));
        }
        return function;
    }

    @Override
    public void buildHummerRequest(@af Chat.P2PChatRequest.Builder builder) throws HummerException {
        // Push fields are sent only when the message has push content. Title, content, payload and
        // icon URL must then all be non-null, because the protobuf setters and ByteString.copyFrom
        // reject null.
        if (message.getPushContent() != null) {
            Im.OsPushMsg pushMsg = Im.OsPushMsg.newBuilder()
                    .setTitle(message.getPushContent().getTitle())
                    .setContent(message.getPushContent().getContent())
                    .setPayload(ByteString.copyFrom(message.getPushContent().getPayload()))
                    .setIcon(message.getPushContent().getIconUrl())
                    .build();
            builder.setOsPushMsg(pushMsg);
        }

        String extension = message.getAppExtra();
        // A null app extra becomes an empty string, so the protobuf setter receives a value.
        if (extension == null) extension = "";

        // For user and group receivers alike, the receiver id goes into toUid. Only the RPC name
        // chosen in getHummerFunction separates the two cases.
        builder.setFromUid(message.getSender().getId())
                .setToUid(message.getReceiver().getId())
                .setUuid(message.getUuid())
                .setExtension(extension);

        byte[] data = Content.makeBytes(message.getContent());
        Integer msgType = Content.getDataType(message.getContent());
        // Both the bytes and the type must come back from Content. A null from either aborts with
        // HummerException code 1000 before content is set.
        if (data == null || msgType == null) {
            throw new HummerException(1000, "Encode failed");
        }
        builder.setMsgType(msgType).setContent(ByteString.copyFrom(data));
    }

    @Override
    public void handleHummerSuccess(@af Chat.P2PChatResponse data) {
        // Success carries no value, and the response body is ignored.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
    }

    @Override
    public void handleHummerError(@ag Chat.P2PChatResponse data, @af com.syroren.im.Error error) {
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
    }

    @Override
    public String describeHummerRequest(Chat.P2PChatRequest request) {
        return new StringChain()
                .acceptNullElements()
                .add("message", message)
                .toString();
    }

    @Override
    public String describeHummerResponse(@af Chat.P2PChatResponse response) {
        return null;
    }
}
