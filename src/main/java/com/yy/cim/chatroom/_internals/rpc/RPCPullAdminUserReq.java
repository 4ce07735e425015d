/*
 * Asks the chatroom_online_query_d service (GetRolerList) for the users holding a role in one room
 * and delivers them grouped by role name. getRequestBytes packs room id, app key and role.
 * onSuccess decodes the reply on the work queue and turns each role's list of 64-bit ids into
 * Fellow objects. Result code 0 posts the map to the completion on the main queue; any other code,
 * or an onError failure, posts a CIM.Error there.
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
 * 查询房间角色列表 请求
 */
public class RPCPullAdminUserReq implements Channel.RPC {
    public static final String TAG = "RPCPullAdminUserReq";
    public static final String RESTAG = "RPCPullAdminUserRes";

    private final CIM.ArgCompletion<Map<String, List<Fellow>>> mCompletion;

    private final int roomid;//频道号
    /**
     * Passed into the request unchanged, with no check here.
     */
    private final String role;

    private final Trace.Flow flow = new Trace.Flow();

    public RPCPullAdminUserReq(int roomid, String role, CIM.ArgCompletion<Map<String, List<Fellow>>> completion) {
        this.roomid = roomid;
        this.role = role;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_online_query_d";
    }

    @Override
    public String functionName() {
        return "GetRolerList";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Nothing from CIM.me() is packed, but the request still refuses to build when no user is
        // set.
        if (CIM.me() == null) throw new InvalidMeException("me is null");
        ChatRoomProto.PCS_PullAdminUserReq request = new ChatRoomProto.PCS_PullAdminUserReq();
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
                ChatRoomProto.PCS_PullAdminUserRes response = new ChatRoomProto.PCS_PullAdminUserRes();
                new Receiver(finalPayload).unmarshallWrap2(response);
                // admins.size() counts role keys, not users.
                Log.i(TAG, Trace.once().method("RPCPullAdminUserRes").msg("resCode:%d, admin size:%d", response.rescode.intValue(), response.admins.size()));

                if (response.rescode.intValue() == 0) {
                    Map<String, List<Fellow>> map = new HashMap<>();
                    // An empty admins map skips the loop and still posts success with an empty
                    // map.
                    if (response.admins.size() > 0) {
                        for (Map.Entry<String, ArrayList<Uint64>> pair : response.admins.entrySet()) {
                            String key = pair.getKey();
                            List<Fellow> admins = new ArrayList<>();
                            // Looks the list up again by key, which gives the same list as
                            // pair.getValue(). For example, a reply {"admin": [1001, 1002]} yields
                            // {"admin": [Fellow(1001), Fellow(1002)]}.
                            for (Uint64 fellowId : response.admins.get(key)) {
                                Fellow fellow = new Fellow(fellowId.longValue());
                                admins.add(fellow);
                            }
                            map.put(key, admins);
                        }
                    }
                    // Keys keep the server's role strings. The HashMap gives no order between
                    // roles, while each role's list keeps reply order.
                    DispatchQueue.main.async(new PostSuccess<Map<String, List<Fellow>>>(mCompletion, map));
                } else {
                    DispatchQueue.main.async(new PostFailure<Map<String, List<Fellow>>>(mCompletion, new CIM.Error(response.rescode.intValue(), "service err")));
                }
            }
        });
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error errInfo) {
        // Failures before a reply is decoded are logged with the flow trace and forwarded
        // unchanged on the main queue.
        Log.e(TAG, errInfo, flow.trace("RPCPullAdminUserRes err, errInfo:%s", errInfo.toString()));
        DispatchQueue.main.async(new PostFailure<>(mCompletion, errInfo));
    }
}
