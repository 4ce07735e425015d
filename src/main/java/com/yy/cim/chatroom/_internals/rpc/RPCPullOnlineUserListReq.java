/*
 * Builds a paged online-user request for one room, packing room id, app key, page size and
 * position. onSuccess decodes the reply on the work queue. The completion is only posted from
 * onError, on the main queue.
 */
package com.yy.cim.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.packet.Sender;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.id.ChatRoom;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

public class RPCPullOnlineUserListReq implements Channel.RPC {
    public static final String TAG = "RPCPullOnlineUserListReq";
    public static final String RESTAG = "RPCPullOnlineUserListRes";

    private final CIM.ArgCompletion<ChatRoom> mCompletion;

    private final int roomid;//频道号

    /**
     * Public and mutable. getRequestBytes reads num and pos when it runs, so changes made before
     * packing are what gets sent.
     */
    public int num;//每次拉取的条数
    public int pos;//拉取的位置
    public int appkey;

    public RPCPullOnlineUserListReq(int roomid, int num, int pos, CIM.ArgCompletion<ChatRoom> completion) {
        this.roomid = roomid;
        this.num = num;
        this.pos = pos;
        mCompletion = completion;
    }

    private final Trace.Flow flow = new Trace.Flow();

    @Override
    public String serviceName() {
        return "";
    }

    @Override
    public String functionName() {
        // The function is named by a numeric id turned into a decimal string rather than by a
        // method name.
        return String.valueOf(3405517);
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Requires a current user even though no user id is packed.
        if (CIM.me() == null) throw new InvalidMeException("me is null");
        ChatRoomProto.PCS_PullOnlineUserListReq request = new ChatRoomProto.PCS_PullOnlineUserListReq();
        request.roomid = Uint32.toUInt(roomid);
        request.appkey = Uint32.toUInt(CIM.appId().longValue());
        // Page size and starting position go out as 32-bit unsigned wire values.
        request.num = Uint32.toUInt(num);
        request.pos = Uint32.toUInt(pos);
        Sender sender = new Sender(request);
        sender.endPack();
        return sender.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // 只解析响应，不回调结果
                ChatRoomProto.PCS_PullOnlineUserListRes response = new ChatRoomProto.PCS_PullOnlineUserListRes();
                new Receiver(finalPayload).unmarshallWrap2(response);
            }
        });
        // Returns null before decoding finishes.
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error errInfo) {
        // Errors are logged with the flow trace and posted to the completion on the main queue.
        Log.e(TAG, errInfo, flow.trace("RPCPullOnlineUserListRes err, errInfo:%s", errInfo.toString()));
        DispatchQueue.main.async(new PostFailure<>(mCompletion, errInfo));
    }
}
