/*
 * Sends a leave request for one chat room to the chatroom_auther service and reports the result.
 * getRequestBytes packs the request, onSuccess receives the reply bytes and onError a failure.
 * onSuccess decodes the reply on the work queue. Result code 0 unsubscribes the room's broadcast
 * groups and posts a ChatRoom to the completion on the main queue; any other code posts a
 * CIM.Error there.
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
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.util.ArrayList;

/**
 * 离开聊天室请求，并取消订阅广播消息
 */
public class RPCLeaveChatRoomReq implements Channel.RPC {
    public static final String TAG = "RPCLeaveChatRoomReq";
    public static final String RESTAG = "RPCLeaveChatRoomRes";

    private final CIM.ArgCompletion<ChatRoom> mCompletion;

    private final int roomid;//频道号

    /**
     * Per-request trace: getLogId returns its logId, and onError logs through it.
     */
    private final Trace.Flow flow = new Trace.Flow();

    public RPCLeaveChatRoomReq(int roomid, CIM.ArgCompletion<ChatRoom> completion) {
        this.roomid = roomid;
        mCompletion = completion;
    }

    @Override
    public String serviceName() {
        return "chatroom_auther";
    }

    @Override
    public String functionName() {
        return "LeaveChatRoom";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // The uid comes from CIM.me(), so packing throws InvalidMeException when no user is set
        // rather than failing on a null reference.
        if (CIM.me() == null) throw new InvalidMeException("me is null");
        ChatRoomProto.PCS_LeaveChatRoomReq request = new ChatRoomProto.PCS_LeaveChatRoomReq();
        // Values go on the wire as unsigned types: appkey and roomid as 32-bit, uid as 64-bit.
        request.appkey = Uint32.toUInt(CIM.appId().longValue());
        request.roomid = Uint32.toUInt(roomid);
        request.uid = Uint64.toUInt(CIM.me().getId());
        Sender sender = new Sender(request);
        sender.endPack();
        return sender.getBytes();
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        // Decoding happens on the work queue and this method returns null at once. The outcome
        // reaches mCompletion later, posted to the main queue.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                // The leave reply uses the PCS_CommonOperatorAuth2Res layout, and only its res and
                // roomId fields are read.
                ChatRoomProto.PCS_CommonOperatorAuth2Res response = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(response);
                Log.i(TAG, Trace.once().method("RPCLeaveChatRoomRes").msg("resCode:%d, roomId:%d", response.res.intValue(), response.roomId.longValue()));

                if (response.res.intValue() == 0) {
                    // The unsubscribe is asynchronous and only logged, so success is posted to the
                    // caller whatever its outcome. The ChatRoom uses the roomId echoed in the
                    // reply, not the requested roomid.
                    _unsubscribeBroadcast();
                    DispatchQueue.main.async(new PostSuccess<>(mCompletion, new ChatRoom(response.roomId.longValue())));
                } else {
                    DispatchQueue.main.async(new PostFailure<ChatRoom>(mCompletion, new CIM.Error(response.res.intValue(), "service err")));
                }
            }
        });
        return null;
    }

    /**
     * Makes one unSubscribeBroadcast call for three UserGroupType entries that share roomid and
     * differ only in group type.
     */
    private void _unsubscribeBroadcast() {
        UserGroupType groupType1 = new UserGroupType(2147483648L, roomid);
        UserGroupType groupType2 = new UserGroupType(2147483649L, roomid);
        UserGroupType groupType3 = new UserGroupType(2147483650L, roomid);
        ArrayList<UserGroupType> groupTypeList = new ArrayList<>();
        groupTypeList.add(groupType1);
        groupTypeList.add(groupType2);
        groupTypeList.add(groupType3);

        YYServiceCore.getInstance().unSubscribeBroadcast(groupTypeList, new IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam>() {
            @Override
            public void onSuccess(int reqId, BroadSubOrUnSubTask.ResponseParam response) {
                Log.i(TAG, Trace.once().method("unSubscribeBroadcast success").msg("resCode:%d, roomId:%d", response.mResCode, roomid));
            }

            @Override
            public void onFail(int reqId, int sdkResCode, int srvResCode, Exception exception) {
                Log.e(TAG, Trace.once().method("unSubscribeBroadcast failed").msg("sdkResCode:%d, srvResCode:%d, roomId:%d", sdkResCode, srvResCode, roomid));
            }
        });
    }

    @Override
    public void onError(@NonNull CIM.Error errInfo) {
        // Errors are logged with the flow trace and passed unchanged to the completion on the main
        // queue.
        Log.e(TAG, errInfo, flow.trace("RPCLeaveChatRoomRes err, errInfo:%s", errInfo.toString()));
        DispatchQueue.main.async(new PostFailure<>(mCompletion, errInfo));
    }
}
