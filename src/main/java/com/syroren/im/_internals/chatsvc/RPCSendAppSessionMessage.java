/*
 * Sends one chat message over the "AppSessionChat" RPC and reports the outcome to a Completion.
 * buildHummerRequest copies the sender id, the receiver id and kind, the UUID, the extension and
 * the encoded content from the Message into the request builder. The two handlers pass success or
 * the Error on to the completion given at construction.
 */
package com.syroren.im._internals.chatsvc;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.google.protobuf.ByteString;
import com.syroren.im._internals.HummerException;
import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.proto.Chat;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;

public class RPCSendAppSessionMessage
        extends IMRPC<Chat.AppSessionChatRequest, Chat.AppSessionChatRequest.Builder, Chat.AppSessionChatResponse> {

    private final Message message;
    private final Completion completion;

    public RPCSendAppSessionMessage(Message message, Completion completion) {
        this.message = message;
        this.completion = completion;
    }

    @Override
    public String getHummerFunction() {
        return "AppSessionChat";
    }

    @Override
    public void buildHummerRequest(@af Chat.AppSessionChatRequest.Builder builder) throws HummerException {
        // A missing app extra is sent as an empty string, since generated protobuf setters throw
        // NullPointerException on null.
        String extension = message.getAppExtra();
        if (extension == null) extension = "";

        // The receiver fills two fields: its id goes into toId, and a string for its kind from
        // IdentifiableHelper.makeStringFrom goes into toIdType.
        builder.setFromUid(message.getSender().getId())
                .setToId(message.getReceiver().getId())
                .setToIdType(IdentifiableHelper.makeStringFrom(message.getReceiver()))
                .setUuid(message.getUuid())
                .setExtension(extension);

        byte[] data = Content.makeBytes(message.getContent());
        Integer msgType = Content.getDataType(message.getContent());
        // The request needs both the encoded bytes and the numeric type from Content. If either is
        // null, it is abandoned with HummerException code 1000 before msgType or content is set.
        if (data == null || msgType == null) {
            throw new HummerException(1000, "Encode failed");
        }
        builder.setMsgType(msgType).setContent(ByteString.copyFrom(data));
    }

    @Override
    public void handleHummerSuccess(@af Chat.AppSessionChatResponse data) {
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
    }

    @Override
    public void handleHummerError(@ag Chat.AppSessionChatResponse data, @af com.syroren.im.Error error) {
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
    }

    @Override
    public String describeHummerRequest(Chat.AppSessionChatRequest request) {
        return new StringChain()
                .acceptNullElements()
                .add("message", message)
                .toString();
    }

    @Override
    public String describeHummerResponse(@af Chat.AppSessionChatResponse response) {
        return null;
    }
}
