/*
 * Fetches one page of the online members of a room from chatroom_online_query_d (GetUserList) and
 * delivers them as Fellow objects. getRequestBytes packs room id, app key, page size and start
 * position. onSuccess decodes the reply on the work queue. Result code 0 posts the member list to
 * the completion on the main queue; any other code, or an onError failure, posts a CIM.Error
 * there. It uses the same request and reply proto types as RPCPullOnlineUserListReq.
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

import java.util.LinkedList;
import java.util.List;

/**
 * 获取房间成员列表 请求
 */
public class RPCPullOnlineUserReq implements Channel.RPC {
    public static final String TAG = "RPCPullOnlineUserReq";
    public static final String RESTAG = "RPCPullOnlineUserRes";

    private final CIM.ArgCompletion<List<Fellow>> mCompletion;

    /**
     * These zero defaults are always overwritten by the constructor.
     */
    private int roomid = 0;//频道号,用于查询
    /**
     * num and pos are passed through unchecked.
     */
    private int num = 0;//每次拉取的条数
    private int pos = 0;//拉取的位置

    private final Trace.Flow flow = new Trace.Flow();

    public RPCPullOnlineUserReq(int roomid, int num, int pos, CIM.ArgCompletion<List<Fellow>> completion) {
        this.roomid = roomid;
        this.num = num;
        this.pos = pos;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_online_query_d";
    }

    @Override
    public String functionName() {
        return "GetUserList";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // No user id is packed, but building still needs a current user.
        if (CIM.me() == null) throw new InvalidMeException("me is null");
        ChatRoomProto.PCS_PullOnlineUserListReq request = new ChatRoomProto.PCS_PullOnlineUserListReq();
        request.roomid = Uint32.toUInt(roomid);
        request.appkey = Uint32.toUInt(CIM.appId().longValue());
        request.num = Uint32.toUInt(num);
        request.pos = Uint32.toUInt(pos);
        Sender sender = new Sender(request);
        sender.endPack();
        return sender.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {

        // Decoding runs on the work queue; the method itself returns null immediately.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_PullOnlineUserListRes response = new ChatRoomProto.PCS_PullOnlineUserListRes();
                new Receiver(finalPayload).unmarshallWrap2(response);
                Log.i(TAG, Trace.once().method("RPCPullOnlineUserRes").msg("resCode:%d, member size:%d", response.rescode.intValue(), response.users.size()));

                // Only code 0 is success; an empty users list gives success with an empty list.
                if (response.rescode.intValue() == 0) {
                    // Members keep the reply's order; for example, users [5, 9] become [Fellow(5),
                    // Fellow(9)].
                    List<Fellow> members = new LinkedList<>();
                    if (response.users.size() > 0) {
                        for (Uint64 fellowId : response.users) {
                            Fellow fellow = new Fellow(fellowId.longValue());
                            members.add(fellow);
                        }
                    }
                    DispatchQueue.main.async(new PostSuccess<List<Fellow>>(mCompletion, members));
                } else {
                    // The server's result code becomes the error code, with a fixed message.
                    DispatchQueue.main.async(new PostFailure<List<Fellow>>(mCompletion, new CIM.Error(response.rescode.intValue(), "service err")));
                }
            }
        });
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error errInfo) {
        // Failures are logged with the flow trace and posted to the completion on the main queue.
        Log.e(TAG, errInfo, flow.trace("RPCPullOnlineUserRes err, errInfo:%s", errInfo.toString()));
        DispatchQueue.main.async(new PostFailure<>(mCompletion, errInfo));
    }
}
