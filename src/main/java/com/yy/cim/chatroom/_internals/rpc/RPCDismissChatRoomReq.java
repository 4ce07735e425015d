/*
 * Dismisses a chat room by id through the chatroom_auther service on behalf of the current user.
 * getRequestBytes packs the app id, room id and user id. onSuccess decodes the common
 * PCS_CommonOperatorAuth2Res on the work queue and posts either a ChatRoom built from the
 * response's room id or a CIM.Error to the completion on the main queue. onError forwards errors
 * to the same completion on the main queue.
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

public class RPCDismissChatRoomReq implements Channel.RPC {
    public static final String TAG = "RPCDismissChatRoom";

    private final int roomid;
    private final CIM.ArgCompletion<ChatRoom> mCompletion;
    private final Trace.Flow flow = new Trace.Flow();

    public RPCDismissChatRoomReq(int roomid, CIM.ArgCompletion<ChatRoom> mCompletion) {
        this.roomid = roomid;
        this.mCompletion = mCompletion;
    }

    @Override
    public String functionName() {
        return "DismissChatRoom";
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
        // Throws before building the request when there is no current user, because the uid below
        // is read from CIM.me().
        if (CIM.me() == null) throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_DismissChatRoomReq req = new ChatRoomProto.PCS_DismissChatRoomReq();
        req.appkey = Uint32.toUInt(CIM.appId());
        req.roomid = Uint32.toUInt(roomid);
        req.uid = Uint64.toUInt(CIM.me().getId());

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public void onError(@NonNull final CIM.Error error) {
        Log.e(TAG, error, this.flow.trace("deleteChatRoom res err, errInfo:%s", error.toString()));
        DispatchQueue.main.async(new PostFailure(this.mCompletion, error));
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        // onSuccess returns null right away; the completion is reached only from this work-queue
        // task, which posts one success or failure per decoded response.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_CommonOperatorAuth2Res res = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(res);

                Log.i(TAG, Trace.once().method("deleteChatRoom res").msg("resCode:%d, roomId:%d", res.res.intValue(), res.roomId.longValue()));

                // Code 0 is success and yields a ChatRoom with the room id echoed by the server;
                // any other value is reported with that code and the message "service err".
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
