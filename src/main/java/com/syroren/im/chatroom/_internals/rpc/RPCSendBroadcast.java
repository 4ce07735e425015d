/*
 * Sends broadcast content to a room as SendBroadcast on chatroom_auther, completing the caller's
 * Completion with success or with the service error. The request holds the app id, the room id
 * converted to Uint32, the HMR.getMe() id and the content.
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

public class RPCSendBroadcast extends ChatRoomRPC<ChatRoomProto.PCS_CommonOperatorAuth2Res> {
    public static final String TAG = "RPCSendBroadcast";
    /**
     * Held as a long and converted with Uint32.toUInt only when the request is built.
     */
    private final long roomId;
    private final String content;
    private final Completion completion;

    public RPCSendBroadcast(long roomId, String content, Completion completion) {
        this.roomId = roomId;
        this.content = content;
        this.completion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_auther";
    }

    @Override
    public String getFunctionName() {
        return "SendBroadcast";
    }

    @Override
    public void handleError(@NonNull Error error) {
        // Receives non-zero result codes forwarded by the base class.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
    }

    @Override
    public void handleSuccess(@NonNull ChatRoomProto.PCS_CommonOperatorAuth2Res response) {
        // The response content is ignored; a zero code alone means success.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion);
    }

    @Override
    public Marshallable requestObj() {
        ChatRoomProto.PCS_SendBroadcastReq request = new ChatRoomProto.PCS_SendBroadcastReq();
        // Reads the app id through HMRContext.getAppId(), whereas the other requests here read the
        // appId field directly.
        request.appKey = Uint32.toUInt(HMRContext.getAppId().longValue());
        request.roomId = Uint32.toUInt(roomId);
        request.uid = Uint64.toUInt(HMR.getMe().getId());
        request.content = content;
        return request;
    }
}
