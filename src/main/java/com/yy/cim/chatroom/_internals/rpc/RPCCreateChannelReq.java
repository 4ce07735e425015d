/*
 * Creates a chat room through the chatroom_auther service and hands the new room to a completion
 * as a ChatRoom. getRequestBytes packs the app id, the current user's id and a props map: its Name
 * entry is the subject, followed by any basic-info entries the caller supplies. onSuccess decodes
 * a PCS_CommonOperatorAuth2Res on the work queue and posts success or failure to mCompletion on
 * the main queue. onError posts the given error there directly.
 */
package com.yy.cim.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom.ChatRoomService;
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

import java.util.Map;

public class RPCCreateChannelReq implements Channel.RPC {
    public static final String TAG = "RPCCreateChannelReq";

    private final String subject;
    private final Map<ChatRoomService.EBasicInfoType, String> props;
    private final CIM.ArgCompletion<ChatRoom> mCompletion;
    private final Trace.Flow flow = new Trace.Flow();

    public RPCCreateChannelReq(String subject, Map<ChatRoomService.EBasicInfoType, String> props, CIM.ArgCompletion<ChatRoom> mCompletion) {
        this.subject = subject;
        this.props = props;
        this.mCompletion = mCompletion;
    }

    @Override
    public String functionName() {
        return "CreateChatRoom";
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
        // Must come first, because the uid below is read from CIM.me().
        if (CIM.me() == null) throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_CreateChatRoomReq req = new ChatRoomProto.PCS_CreateChatRoomReq();
        req.appKey = Uint32.toUInt(CIM.appId());
        req.uid = Uint64.toUInt(CIM.me().getId());

        // Name is written before the loop, so a Name entry in props overwrites the subject. For
        // example, subject "a" with props {Name: "b"} sends Name="b".
        req.props.put("Name", subject);
        // A null props map sends only the Name entry. Each enum key is sent under its constant
        // name, except AppExtra, which is renamed.
        if (props != null) {
            for (Map.Entry<ChatRoomService.EBasicInfoType, String> prop : props.entrySet()) {
                String key = prop.getKey().name();
                if (key.equals("AppExtra"))
                    key = "Extention"; //AppExtra 以 Extention 为键发送;

                req.props.put(key, prop.getValue());
            }
        }

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public void onError(@NonNull final CIM.Error error) {
        Log.e(TAG, error, this.flow.trace("CreateChatRoomRes err, errInfo:%s", error.toString()));
        DispatchQueue.main.async(new PostFailure(this.mCompletion, error));
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_CommonOperatorAuth2Res res = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(res);

                Log.i(TAG, Trace.once().method("CreateChatRoomRes").msg("resCode:%d, roomId:%d", res.res.intValue(), res.roomId.longValue()));

                // The new room's id is taken from the response, since the request carries none.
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
