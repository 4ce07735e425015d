/*
 * Sends a text message into a room through the chatroom_textchat service as SendTextChat. It
 * completes the caller's Completion with success or with the service error. The room id is
 * converted to Uint32 once at construction, while the sender id and app id are read each time the
 * request is built.
 */
package com.syroren.im.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im.chatroom._internals.packet.Marshallable;
import com.syroren.im.chatroom._internals.packet.Uint32;
import com.syroren.im.chatroom._internals.packet.Uint64;
import com.syroren.im.chatroom._internals.proto.ChatRoomProto;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;

import java.util.Map;

public class RPCChatRoomTextChat extends ChatRoomRPC<ChatRoomProto.PCS_CommonOperatorAuth2Res> {
    public static final String TAG = "RPCChatRoomTextChat";
    private final String chat;
    private final Uint32 roomId;
    private final Completion mCompletion;
    private final Map<String, String> chatProps;
    private final Map<String, String> extProps;

    public RPCChatRoomTextChat(long roomId, String chat, Map<String, String> chatProps, Map<String, String> extProps, Completion completion) {
        // Converted here, so each build of the request reuses the same Uint32.
        this.roomId = Uint32.toUInt(roomId);
        this.chat = chat;
        this.chatProps = chatProps;
        this.extProps = extProps;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_textchat";
    }

    @Override
    public String getFunctionName() {
        return "SendTextChat";
    }

    @Override
    public void handleError(@NonNull Error error) {
        // Receives non-zero result codes forwarded by the base class.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(mCompletion, error);
    }

    @Override
    public void handleSuccess(@NonNull ChatRoomProto.PCS_CommonOperatorAuth2Res response) {
        // The result body is unused; a zero code alone signals success.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(mCompletion);
    }

    @Override
    public Marshallable requestObj() {
        ChatRoomProto.PCS_TextChat2Req req = new ChatRoomProto.PCS_TextChat2Req();
        // Uses the id HMR.getMe() returns when the request is built, not when this object was
        // constructed.
        req.uid = Uint64.toUInt(HMR.getMe().getId());
        req.chat = chat;
        req.roomId = roomId;
        req.appKey = Uint32.toUInt(HMRContext.appId.longValue());
        // The map is assigned directly to the request's chatprops field.
        req.chatprops = chatProps;
        return req;
    }
}
