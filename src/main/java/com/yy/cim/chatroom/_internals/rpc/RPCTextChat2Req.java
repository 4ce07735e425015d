/*
 * Sends a text chat message with optional property maps to one room through chatroom_textchat
 * (SendTextChat) and reports the outcome through RPCSendMessage.Completion. getRequestBytes packs
 * the sender's uid, the text, room id, app key and the maps. onSuccess decodes a
 * PCS_CommonOperatorAuth2Res on the work queue and treats result code 0 as sent. The completion is
 * called directly rather than posted to the main queue: from the work queue after a reply, and
 * from the caller of onError on failure.
 */
package com.yy.cim.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.chatsvc.RPCSendMessage;
import com.yy.cim.channel.Channel;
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

public class RPCTextChat2Req implements Channel.RPC {
    public static final String TAG = "RPCTextChat2Req";

    /**
     * Converted to the unsigned 32-bit wire type once, in the constructor.
     */
    private final Uint32 roomId;
    private final String chat;
    /**
     * chatProps and extProps are packed after the text; null packs as an empty map.
     */
    private final Map<String, String> chatProps;
    private final Map<String, String> extProps;

    private final RPCSendMessage.Completion mCompletion;

    private final Trace.Flow flow = new Trace.Flow();

    public RPCTextChat2Req(long roomId,
                           String chat,
                           Map<String, String> chatProps,
                           Map<String, String> extProps,
                           RPCSendMessage.Completion completion) {
        this.roomId = Uint32.toUInt(roomId);
        this.chat = chat;
        this.chatProps = chatProps;
        this.extProps = extProps;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_textchat";
    }

    @Override
    public String functionName() {
        return "SendTextChat";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Needs a current user because the uid is read from CIM.me().
        if (CIM.me() == null) throw new InvalidMeException("me is null");
        ChatRoomProto.PCS_TextChat2Req request = new ChatRoomProto.PCS_TextChat2Req();
        request.uid = Uint64.toUInt(CIM.me().getId());
        request.chat = chat;
        request.roomId = roomId;
        request.appKey = Uint32.toUInt(CIM.appId().longValue());
        // A null map leaves the request's own default in place instead of overwriting it.
        if (chatProps != null) request.chatProps = chatProps;
        if (extProps != null) request.extProps = extProps;
        Sender sender = new Sender(request);
        sender.endPack();
        return sender.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_CommonOperatorAuth2Res response = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(response);
                Log.i(TAG, Trace.once().method("sendTextRes").msg("resCode:%d, roomId:%d", response.res.intValue(), response.roomId.longValue()));

                if (response.res.intValue() == 0) {
                    // Runs on the work-queue thread, so the completion must not assume the main
                    // thread.
                    mCompletion.onMessageSendingSucceed();
                } else {
                    Log.e(TAG, Trace.once().method("sendTextRes err").msg("resCode:%d, roomId:%d", response.res.intValue(), response.roomId.longValue()));
                    // Unlike transport failures, this error carries the decoded reply object and
                    // an empty message.
                    CIM.Error error = new CIM.Error(response.res.intValue(), "", response);
                    mCompletion.onMessageSendingFailed(error);
                }
            }
        });
        return null;
    }

    @Override
    public void onError(@NonNull CIM.Error errInfo) {
        Log.e(TAG, errInfo, flow.trace("sendTextRes err, errInfo:%s", errInfo.toString()));
        // Called synchronously on whatever thread delivers the error.
        mCompletion.onMessageSendingFailed(errInfo);
    }
}
