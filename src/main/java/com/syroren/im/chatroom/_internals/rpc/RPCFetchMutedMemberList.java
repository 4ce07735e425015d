/*
 * Asks the chatroom_tempservice GetChatRoomDisableTextUser call for a room's users who cannot send
 * text, and delivers them as a set of User objects. Only the app id and room id go into the
 * request; no caller id is sent.
 */
package com.syroren.im.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.syroren.im.Error;
import com.syroren.im._internals.HMRContext;
import com.syroren.im.chatroom._internals.packet.Marshallable;
import com.syroren.im.chatroom._internals.packet.Uint32;
import com.syroren.im.chatroom._internals.packet.Uint64;
import com.syroren.im.chatroom._internals.proto.ChatRoomProto;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.completion.CompletionUtils$$CC;
import com.syroren.im.model.id.User;

import java.util.HashSet;
import java.util.Set;

/**
 * 获取禁言列表
 */
public class RPCFetchMutedMemberList extends ChatRoomRPC<ChatRoomProto.PCS_DisableTextUserListResp> {

    private final int roomid;
    private final CompletionArg<Set<User>> completion;

    public RPCFetchMutedMemberList(int roomid, CompletionArg<Set<User>> completion) {
        this.roomid = roomid;
        this.completion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_tempservice";
    }

    @Override
    public String getFunctionName() {
        return "GetChatRoomDisableTextUser";
    }

    @Override
    public void handleError(@NonNull Error error) {
        // Called for non-zero result codes by way of the base class.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(completion, error);
    }

    @Override
    public void handleSuccess(@NonNull ChatRoomProto.PCS_DisableTextUserListResp response) {
        // Being a HashSet, the result does not keep the order of the response's uids. An empty
        // uids list gives an empty set, which is still reported as success.
        Set<User> users = new HashSet<>();

        for (Uint64 userId : response.uids) {
            users.add(new User(userId.longValue()));
        }

        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(completion, users);
    }

    @Override
    public Marshallable requestObj() {
        ChatRoomProto.PCS_DisableTextUserListReq request = new ChatRoomProto.PCS_DisableTextUserListReq();
        request.appkey = Uint32.toUInt(HMRContext.appId.longValue());
        // roomid is stored as an int and converted to Uint32 only here.
        request.roomid = Uint32.toUInt(roomid);
        return request;
    }
}
