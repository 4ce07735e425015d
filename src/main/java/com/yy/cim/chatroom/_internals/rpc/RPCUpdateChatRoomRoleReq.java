/*
 * Builds the UpdateRoler request for the chatroom_auther service, which sends an operation and a
 * role for a target user in a room, with the current user as the acting admin. getRequestBytes
 * serializes these fields. onSuccess decodes the reply on DispatchQueue.work and posts the result
 * to DispatchQueue.main, and onError posts the channel error there too. On success the completion
 * receives a ChatRoom built from the room id in the reply.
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
import com.yy.cim.id.ChatRoom;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

/**
 * 增删管理员
 */
public class RPCUpdateChatRoomRoleReq implements Channel.RPC {
    public static final String TAG = "RPCUpdateChatRoomRolerReq";
    public static final String RESTAG = "RPCUpdateChatRoomRolerRess";

    private final Trace.Flow flow = new Trace.Flow();

    private final long roomid;
    private final long uid;
    private final ChatRoomProto.ChatRoomOpEnum op;    // 操作类型
    private final ChatRoomProto.AdminRoleTypeEnum roler;  // 权限类型
    private final CIM.ArgCompletion<ChatRoom> mCompletion;

    /**
     * Takes the role before the op, the reverse of the field order, so callers must pass them in
     * this order.
     */
    public RPCUpdateChatRoomRoleReq(long roomid, long uid, ChatRoomProto.AdminRoleTypeEnum roler, ChatRoomProto.ChatRoomOpEnum op, CIM.ArgCompletion<ChatRoom> mCompletion) {
        this.roomid = roomid;
        this.uid = uid;
        this.op = op;
        this.roler = roler;
        this.mCompletion = mCompletion;
    }

    @Override
    public String functionName() {
        return "UpdateRoler";
    }

    @Override
    public String serviceName() {
        return "chatroom_auther";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        if (CIM.me() == null)
            throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_UpdateChatRoomRolerReq req = new ChatRoomProto.PCS_UpdateChatRoomRolerReq();
        req.appkey = Uint32.toUInt(CIM.appId());
        req.roomid = Uint32.toUInt(roomid);
        // The admin is the current user, and uid is the target user given to the constructor.
        req.admin = Uint64.toUInt(CIM.me().getId());
        req.uid = Uint64.toUInt(uid);
        // The op is sent as its ordinal, so reordering or inserting ChatRoomOpEnum constants
        // changes the number sent; for example, the first constant goes out as 0. The role uses
        // getCode instead, so it does not depend on declaration order.
        req.op = Uint32.toUInt(op.ordinal());
        req.roler = roler.getCode();

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // Decodes into the same response type as the chat room info request.
                ChatRoomProto.PCS_CommonOperatorAuth2Res res = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(res);
                Log.i(TAG, Trace.once().method(RESTAG).msg("resCode:%d, roomId:%d", res.res.intValue(), res.roomId.longValue()));
                if (res.res.intValue() == 0) {
                    // The ChatRoom passed on takes its id from the reply's roomId, not from the
                    // roomid field. For example, a reply with roomId 1001 gives
                    // ChatRoom{roomId=1001}.
                    DispatchQueue.main.async(new PostSuccess(mCompletion, new ChatRoom(res.roomId.longValue())));
                } else {
                    DispatchQueue.main.async(new PostFailure(mCompletion, new CIM.Error(res.res.intValue(), "service err")));
                }
            }
        });
        // The result reaches the caller only through mCompletion, once the work-queue task has
        // run.
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error e) {
        // Logs with flow's trace, then forwards the channel error unchanged to the completion.
        Log.e(TAG, e, flow.trace(RESTAG + " err, errInfo:%s", e.toString()));
        DispatchQueue.main.async(new PostFailure(mCompletion, e));
    }
}
