/*
 * Creates a room through CreateChatRoom on chatroom_auther and hands the caller the new room's id
 * as a ChatRoom. The request holds the app id and the HMR.getMe() id. It also holds whichever of
 * name, description, bulletin and app-extra are set in the given ChatRoomInfo. On success the room
 * id is read back from the common response.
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
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.ChatRoom;

public class RPCCreateChatRoom extends ChatRoomRPC<ChatRoomProto.PCS_CommonOperatorAuth2Res> {
    public static final String TAG = "RPCCreateChatRoom";
    private final ChatRoomInfo chatRoomInfo;
    private final CompletionArg<ChatRoom> completion;

    public RPCCreateChatRoom(ChatRoomInfo chatRoomInfo, CompletionArg<ChatRoom> completion) {
        this.chatRoomInfo = chatRoomInfo;
        this.completion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_auther";
    }

    @Override
    public String getFunctionName() {
        return "CreateChatRoom";
    }

    @Override
    public void handleError(@NonNull Error error) {
        // Receives non-zero result codes forwarded by the base class.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
    }

    @Override
    public void handleSuccess(@NonNull ChatRoomProto.PCS_CommonOperatorAuth2Res response) {
        // The new room's id comes from the response's roomId and is widened to long for the
        // ChatRoom.
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, new ChatRoom(response.roomId.longValue()));
    }

    @Override
    public Marshallable requestObj() {
        ChatRoomProto.PCS_CreateChatRoomReq request = new ChatRoomProto.PCS_CreateChatRoomReq();
        request.appKey = Uint32.toUInt(HMRContext.appId.longValue());
        request.uid = Uint64.toUInt(HMR.getMe().getId());

        // ＃＃＃ 组装聊天室基本信息
        if (chatRoomInfo.getName() != null) {
            // Each property is keyed by its BasicInfoType constant name, e.g. "Name", which are
            // the same keys RPCChangeChatRoomInfo sends. Null fields are left out rather than sent
            // empty.
            request.props.put(ChatRoomInfo.BasicInfoType.Name.name(), chatRoomInfo.getName());
        }

        if (chatRoomInfo.getDescription() != null) {
            request.props.put(ChatRoomInfo.BasicInfoType.Description.name(), chatRoomInfo.getDescription());
        }

        if (chatRoomInfo.getBulletin() != null) {
            request.props.put(ChatRoomInfo.BasicInfoType.Bulletin.name(), chatRoomInfo.getBulletin());
        }

        // AppExtra follows the same rule. A ChatRoomInfo with all four fields unset produces a
        // request with empty props.
        if (chatRoomInfo.getAppExtra() != null) {
            request.props.put(ChatRoomInfo.BasicInfoType.AppExtra.name(), chatRoomInfo.getAppExtra());
        }
        return request;
    }
}
