/*
 * Requests the managers of one room from the chatroom_smember service (GetChatRoomManager),
 * filtered by a role string, and returns users grouped by role name. The request carries room id,
 * app key and role. The reply is decoded on the work queue, and each role's 64-bit ids become
 * Fellow objects. The resulting map, or a CIM.Error, is posted to the completion on the main
 * queue. The flow matches RPCPullAdminUserReq except for service, function and proto types.
 */
package com.yy.cim.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.packet.Sender;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.packet.Uint64;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.id.Fellow;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询房间超级房管列表 请求
 */
public class RPCPullAllAdminUserReq implements Channel.RPC {
    public static final String TAG = "RPCPullAllAdminUserReq";
    public static final String RESTAG = "RPCPullAllAdminUserRes";

    private final CIM.ArgCompletion<Map<String, List<Fellow>>> mCompletion;

    private final int roomid;//频道号
    /**
     * Packed into the request unchanged; no check is made here.
     */
    private final String role;

    private final Trace.Flow flow = new Trace.Flow();

    public RPCPullAllAdminUserReq(int roomid, String role, CIM.ArgCompletion<Map<String, List<Fellow>>> completion) {
        this.roomid = roomid;
        this.role = role;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_smember";
    }

    @Override
    public String functionName() {
        return "GetChatRoomManager";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Only room id, app key and role are packed, yet building still needs a current user and
        // throws InvalidMeException without one.
        if (CIM.me() == null) throw new InvalidMeException("me is null");
        ChatRoomProto.PCS_ChatRoomManagerReq request = new ChatRoomProto.PCS_ChatRoomManagerReq();
        request.roomId = Uint32.toUInt(roomid);
        request.appkey = Uint32.toUInt(CIM.appId().longValue());
        request.role = role;
        Sender sender = new Sender(request);
        sender.endPack();
        return sender.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_ChatRoomManagerRes response = new ChatRoomProto.PCS_ChatRoomManagerRes();
                new Receiver(finalPayload).unmarshallWrap2(response);
                // The logged size is the number of role keys, not the total number of users.
                Log.i(TAG, Trace.once().method("RPCPullAllAdminUserRes").msg("resCode:%d, admin size:%d", response.rescode.intValue(), response.admins.size()));

                // Result code 0 is the only success; even an empty admins map yields success with
                // an empty map.
                if (response.rescode.intValue() == 0) {
                    // A HashMap, so no order between role keys is kept.
                    Map<String, List<Fellow>> map = new HashMap<>();
                    if (response.admins.size() > 0) {
                        for (Map.Entry<String, ArrayList<Uint64>> pair : response.admins.entrySet()) {
                            String key = pair.getKey();
                            List<Fellow> admins = new ArrayList<>();
                            // For example, a reply entry "manager" -> [7, 8] becomes "manager" ->
                            // [Fellow(7), Fellow(8)], keeping list order.
                            for (Uint64 fellowId : response.admins.get(key)) {
                                Fellow fellow = new Fellow(fellowId.longValue());
                                admins.add(fellow);
                            }
                            map.put(key, admins);
                        }
                    }
                    DispatchQueue.main.async(new PostSuccess<Map<String, List<Fellow>>>(mCompletion, map));
                } else {
                    // The server's code is kept as the error code, with a fixed message.
                    DispatchQueue.main.async(new PostFailure<Map<String, List<Fellow>>>(mCompletion, new CIM.Error(response.rescode.intValue(), "service err")));
                }
            }
        });
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error errInfo) {
        // Transport failures are logged with the flow trace and sent to the completion on the main
        // queue.
        Log.e(TAG, errInfo, flow.trace("RPCPullAllAdminUserRes err, errInfo:%s", errInfo.toString()));
        DispatchQueue.main.async(new PostFailure<>(mCompletion, errInfo));
    }
}
