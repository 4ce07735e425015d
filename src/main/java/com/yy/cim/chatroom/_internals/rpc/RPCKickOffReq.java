/*
 * Sends a KickOffUser request against one target user in a chat room through the chatroom_auther
 * service, with the current user sent as admin. getRequestBytes packs the app id, room id, admin
 * id, target uid, a secs value and a reason. onSuccess decodes the common
 * PCS_CommonOperatorAuth2Res on the work queue. It then posts to the completion on the main queue
 * either a ChatRoom built from the response's room id or a CIM.Error. onError forwards errors to
 * the same completion on the main queue.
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

public class RPCKickOffReq implements Channel.RPC {
    public static final String TAG = "RPCKickOffReq";
    /**
     * Used as the method name in both the error trace and the response log line.
     */
    public final static String RESTAG = "RPCKickOffRes";

    private final long uid;
    private final int roomid;
    private final long secs;
    private String reason;
    private final CIM.ArgCompletion<ChatRoom> mCompletion;
    private final Trace.Flow flow = new Trace.Flow();

    public RPCKickOffReq(long uid, int roomid, long secs, String reason, CIM.ArgCompletion<ChatRoom> mCompletion) {
        this.uid = uid;
        this.roomid = roomid;
        this.secs = secs;
        this.reason = reason;
        this.mCompletion = mCompletion;
    }

    @Override
    public String functionName() {
        return "KickOffUser";
    }

    @Override
    public String serviceName() {
        return "chatroom_auther";
    }

    @Override
    public long getLogId() {
        return this.flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // The admin id is read from CIM.me() below, so the request fails here when there is no
        // current user.
        if (CIM.me() == null) throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_KickOffReq req = new ChatRoomProto.PCS_KickOffReq();
        req.appkey = Uint32.toUInt(CIM.appId());
        req.roomid = Uint32.toUInt(roomid);
        // admin is the current user and uid is the target. secs goes through Uint64.toUInt like
        // the ids, and reason is sent as given.
        req.admin = Uint64.toUInt(CIM.me().getId());
        req.uid = Uint64.toUInt(this.uid);
        req.secs = Uint64.toUInt(this.secs);
        req.reason = this.reason;

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public void onError(@NonNull final CIM.Error error) {
        Log.e(TAG, error, this.flow.trace(RESTAG + " err, errInfo:%s", error.toString()));
        DispatchQueue.main.async(new PostFailure(this.mCompletion, error));
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        // onSuccess returns null without waiting. In the task, code 0 posts success with the room
        // id from the response, and any other code posts a CIM.Error with that code and "service
        // err".
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_CommonOperatorAuth2Res res = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(res);

                Log.i(TAG, Trace.once().method(RESTAG).msg("resCode:%d, roomId:%d", res.res.intValue(), res.roomId.longValue()));

                if (res.res.intValue() == 0) {
                    DispatchQueue.main.async(new PostSuccess<ChatRoom>(mCompletion, new ChatRoom(res.roomId.longValue())));
                } else {
                    DispatchQueue.main.async(new PostFailure(mCompletion, new CIM.Error(res.res.intValue(), "service err")));
                }
            }
        });

        return null;
    }
}
