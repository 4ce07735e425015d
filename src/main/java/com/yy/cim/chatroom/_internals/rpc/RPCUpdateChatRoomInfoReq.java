/*
 * Builds the UpdateChatRoomInfo request for the chatroom_auther service and turns its reply into a
 * call on the caller's completion. getRequestBytes serializes the app id, the room id, the current
 * user's uid and the property map. onSuccess or onError then reports the outcome. onSuccess
 * decodes the reply on DispatchQueue.work and posts success or failure to DispatchQueue.main, and
 * onError also posts to DispatchQueue.main, so the completion is reached through the main queue on
 * both paths.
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
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.Map;

/**
 * 更改聊天室信息请求
 */
public class RPCUpdateChatRoomInfoReq implements Channel.RPC {
    public static final String TAG = "RPCUpdateChatRoomInfoReq";
    public static final String RESTAG = "RPCUpdateChatRoomInfoRes";

    /**
     * Supplies the id returned by getLogId and the trace written by onError, tying a failure to
     * this request.
     */
    private final Trace.Flow flow = new Trace.Flow();

    private final int roomid;
    private final CIM.Completion mCompletion;

    /**
     * The map is stored without a copy and read only when getRequestBytes runs, so entries changed
     * before then are the ones sent.
     */
    public final Map<ChatRoomService.EBasicInfoType, String> props;

    public RPCUpdateChatRoomInfoReq(int roomid, Map<ChatRoomService.EBasicInfoType, String> props, CIM.Completion completion) {
        this.roomid = roomid;
        this.props = props;
        mCompletion = completion;
    }

    @Override
    public String functionName() {
        return "UpdateChatRoomInfo";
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
        // Stops before building anything when CIM.me() is null, because the request's uid is read
        // from it.
        if (CIM.me() == null)
            throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_UpdateChatRoomInfoReq req = new ChatRoomProto.PCS_UpdateChatRoomInfoReq();
        req.appkey = Uint32.toUInt(CIM.appId());
        req.roomid = Uint32.toUInt(roomid);
        req.uid = Uint64.toUInt(CIM.me().getId());
        // An empty map gives a request with no properties. For example, an entry AppExtra -> "x"
        // is put as "Extention" -> "x", and every other key keeps its enum name() text.
        for (Map.Entry<ChatRoomService.EBasicInfoType, String> entry : props.entrySet()) {
            String key = entry.getKey().name();
            // the server names the app extra field "Extention"
            if (key.equals("AppExtra")) {
                key = "Extention";
            }
            req.props.put(key, entry.getValue());
        }

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        // Returns null at once, and the reply is decoded later on the work queue, so the caller
        // learns the result only through mCompletion.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_CommonOperatorAuth2Res res = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(res);
                Log.i(TAG, Trace.once().method(RESTAG).msg("resCode:%d, roomId:%d", res.res.intValue(), res.roomId.longValue()));
                // A result code of 0 means success with no value passed on. Any other code becomes
                // a CIM.Error carrying that code and the text "service err".
                if (res.res.intValue() == 0) {
                    DispatchQueue.main.async(new PostSuccess(mCompletion));
                } else {
                    DispatchQueue.main.async(new PostFailure(mCompletion, new CIM.Error(res.res.intValue(), "service err")));
                }
            }
        });
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error e) {
        // Logs through flow, so the error carries this request's log id, then passes the same
        // error object to the completion.
        Log.e(TAG, e, flow.trace(RESTAG + " err, errInfo:%s", e.toString()));
        DispatchQueue.main.async(new PostFailure(mCompletion, e));
    }
}
