/*
 * Sends an update of a room's basic properties to the chatroom_auther service as
 * UpdateChatRoomInfo. It reports only success or failure to the caller's Completion. The request
 * carries the app id, the room id and the id from HMR.getMe(), and the property map is keyed by
 * enum constant name.
 */
package com.syroren.im.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.syroren.im.Error;
import com.syroren.im.HMR;
import com.syroren.im._internals.HMRContext;
import com.syroren.im.chatroom.ChatRoomInfo;
import com.syroren.im.chatroom._internals.packet.Marshallable;
import com.syroren.im.chatroom._internals.packet.Uint32;
import com.syroren.im.chatroom._internals.packet.Uint64;
import com.syroren.im.chatroom._internals.proto.ChatRoomProto;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.completion.CompletionUtils$$CC;

import java.util.Map;

public class RPCChangeChatRoomInfo extends ChatRoomRPC<ChatRoomProto.PCS_CommonOperatorAuth2Res> {

    private final Completion mCompletion;
    private final int roomId;
    /**
     * Only the entries present are sent, so an empty map produces a request with no props.
     */
    private final Map<ChatRoomInfo.BasicInfoType, String> props;


    public RPCChangeChatRoomInfo(int roomId, Map<ChatRoomInfo.BasicInfoType, String> props, Completion completion) {
        this.roomId = roomId;
        this.props = props;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_auther";
    }

    @Override
    public String getFunctionName() {
        return "UpdateChatRoomInfo";
    }

    @Override
    public void handleError(@NonNull Error error) {
        // Reached for non-zero result codes through the base class's two-argument handleError.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(mCompletion, error);
    }

    @Override
    public void handleSuccess(@NonNull ChatRoomProto.PCS_CommonOperatorAuth2Res response) {
        // The response body is ignored; a zero result code alone counts as done.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(mCompletion);
    }

    @Override
    public Marshallable requestObj() {
        ChatRoomProto.PCS_UpdateChatRoomInfoReq request = new ChatRoomProto.PCS_UpdateChatRoomInfoReq();
        request.appkey = Uint32.toUInt(HMRContext.appId.longValue());
        request.roomid = Uint32.toUInt(roomId);
        request.uid = Uint64.toUInt(HMR.getMe().getId());
        // Each key becomes the constant's name, so a Name entry travels as the string "Name".
        // props must be non-null or this loop throws.
        for (Map.Entry<ChatRoomInfo.BasicInfoType, String> entry : props.entrySet()) {
            String key = entry.getKey().name();
            request.props.put(key, entry.getValue());
        }
        return request;
    }
}
