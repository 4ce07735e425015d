/*
 * Fetches a room's managers from chatroom_smember as GetChatRoomManager, filtered by the role
 * string sent in the request, and returns them grouped by role. The response maps each role name
 * to a list of Uint64 ids. handleSuccess turns each list into a list of User in the same order.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拉取该聊天室中的管理员信息
 */
public final class RPCPullAllAdminUser extends ChatRoomRPC<ChatRoomProto.PCS_ChatRoomManagerRes> {
    private final int roomid;
    private final String role;
    private final CompletionArg<Map<String, List<User>>> mCompletion;

    public RPCPullAllAdminUser(int roomid, String role, CompletionArg<Map<String, List<User>>> completion) {
        this.roomid = roomid;
        this.role = role;
        this.mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_smember";
    }

    @Override
    public String getFunctionName() {
        return "GetChatRoomManager";
    }

    @Override
    public void handleError(@NonNull Error error) {
        // Receives non-zero result codes forwarded by the base class.
        CompletionUtils$$CC.dispatchFailure$$STATIC$$(mCompletion, error);
    }

    @Override
    public void handleSuccess(@NonNull ChatRoomProto.PCS_ChatRoomManagerRes response) {
        // 将uint64 的UID 转为 User
        Map<String, List<User>> roleUserMap = new HashMap<>();
        // The size check is only a shortcut. An empty admins map still yields an empty result map,
        // delivered as success.
        if (response.admins.size() > 0) {
            for (Map.Entry<String, ArrayList<Uint64>> entry : response.admins.entrySet()) {
                String role = entry.getKey();
                List<User> users = new ArrayList<>();
                // This is the same list as entry.getValue(), looked up again by key. For example,
                // {"admin": [7, 9]} becomes {"admin": [User(7), User(9)]}.
                List<Uint64> uins = response.admins.get(role);
                for (Uint64 uin : uins) {
                    User u = new User(uin.longValue());
                    users.add(u);
                }
                roleUserMap.put(role, users);
            }
        }
        CompletionUtils$$CC.dispatchSuccess$$STATIC$$(mCompletion, roleUserMap);

    }

    @Override
    public Marshallable requestObj() {

        // ##### 组装请求对象
        ChatRoomProto.PCS_ChatRoomManagerReq req = new ChatRoomProto.PCS_ChatRoomManagerReq();
        req.roomId = Uint32.toUInt(roomid);
        req.appkey = Uint32.toUInt(HMRContext.appId.longValue());
        // The role is passed as given; this class does not check it.
        req.role = role;
        return req;
    }
}
