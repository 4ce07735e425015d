/*
 * Joins a chat room and, once the server accepts, subscribes to the room's broadcast groups before
 * reporting success. The constructor chosen sets the flow. The first-request form reports through
 * a Challenges.JoiningCompletion and may hand it a password challenge. The second-request form
 * carries a password and reports through a plain CIM.Completion, and bTwice records which form was
 * used; every result path branches on it. Unlike the other requests in this package, results are
 * posted on the work queue, not the main queue.
 */
package com.yy.cim.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom.Challenges;
import com.yy.cim.chatroom._internals.ChallengeImpl;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.packet.Sender;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.packet.Uint64;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;
import com.yy.platform.baseservice.IRPCChannel;
import com.yy.platform.baseservice.YYServiceCore;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.utils.UserGroupType;

import java.util.ArrayList;
import java.util.Map;

public class RPCJoinChatRoomReq implements Channel.RPC {
    public static final String TAG = "RPCJoinChatRoomReq";

    private final int roomid;
    private final Map<String, String> joinProps;
    /**
     * Set only by the first-request constructor and null in the second-request form.
     */
    private Challenges.JoiningCompletion authCompletion = null;
    private final Trace.Flow flow = new Trace.Flow();
    /**
     * True only for the second-request form; decides whether results go to completion or to
     * authCompletion.
     */
    private boolean bTwice = false;
    private CIM.Completion completion = null;
    /**
     * Defaults to an empty string, so the first-request form sends no password entry.
     */
    private String password = "";

    //第二次请求;
    public RPCJoinChatRoomReq(int roomid, String password, Map<String, String> joinProps, CIM.Completion completion) {
        this.roomid = roomid;
        this.joinProps = joinProps;
        this.password = password;
        this.completion = completion;
        bTwice = true;
    }

    //第一次请求;
    public RPCJoinChatRoomReq(int roomid, Map<String, String> joinProps, Challenges.JoiningCompletion authCompletion) {
        this.roomid = roomid;
        this.joinProps = joinProps;
        this.authCompletion = authCompletion;
        bTwice = false;
    }

    /**
     * Called only after the join reply has result code 0. The join is reported only from this
     * subscribe callback, so a join the server accepted still fails if subscribing fails.
     */
    private void _subscribeBroadcast() {
        // 订阅该聊天室的三个广播分组
        UserGroupType roomMessage = new UserGroupType(2147483648L, roomid);
        UserGroupType roomBroadcast = new UserGroupType(2147483649L, roomid);
        UserGroupType adminBroadcast = new UserGroupType(2147483650L, roomid);

        ArrayList<UserGroupType> arrUserTypes = new ArrayList<UserGroupType>();
        arrUserTypes.add(roomMessage);
        arrUserTypes.add(roomBroadcast);
        arrUserTypes.add(adminBroadcast);

        YYServiceCore.getInstance().subscribeBroadcast(arrUserTypes, new IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam>() {

            @Override
            public void onFail(int reqId, int sdkResCode, int srvResCode, Exception e) {
                // The failure is reported with the server code srvResCode, not sdkResCode, under
                // the message "service err".
                Log.e(TAG, Trace.once().method("subscribeBroadcast failed").msg("sdkResCode:%d, srvResCode:%d, roomId:%d",
                        sdkResCode, srvResCode, roomid));

                if (!bTwice){
                    //第一次错误上报
                    DispatchQueue.work.async(new PostFailure(authCompletion, new CIM.Error(srvResCode, "service err")));

                }else {
                    DispatchQueue.work.async(new PostFailure(completion, new CIM.Error(srvResCode, "service err")));
                }

            }

            @Override
            public void onSuccess(int reqId, BroadSubOrUnSubTask.ResponseParam rsp) {
                Log.i(TAG, Trace.once().method("subscribeBroadcast success").msg("resCode:%d, roomId:%d", rsp.mResCode, roomid));
                if (!bTwice){
                    //第一次加入成功;
                    DispatchQueue.work.async(new PostSuccess<Void>(authCompletion));
                }else {
                    DispatchQueue.work.async(new PostSuccess<Void>(completion));
                }

            }
        });
    }

    @Override
    public String functionName() {
        return "JoinChatRoom";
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
        if (CIM.me() == null) throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_JoinChatRoomReq req = new ChatRoomProto.PCS_JoinChatRoomReq();
        req.appkey = Uint32.toUInt(CIM.appId());
        req.roomid = Uint32.toUInt(roomid);
        req.uid = Uint64.toUInt(CIM.me().getId());
        req.joinProps = this.joinProps;
        // A non-empty password is put into the very map the caller passed as joinProps, because
        // req.joinProps is that same object, so the caller's map gains the "password" entry too.
        if (!this.password.equals("")){
            req.joinProps.put("password", this.password);
        }

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public void onError(@NonNull final CIM.Error error) {
        Log.e(TAG, error, this.flow.trace("JoinChatRoomRes err, errInfo:%s", error.toString()));
        if (!bTwice){
            DispatchQueue.work.async(new PostFailure(authCompletion, error));
        }else {
            //第二次加入;
            DispatchQueue.work.async(new PostFailure(completion, error));
        }

    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_CommonOperatorAuth2Res res = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
                new Receiver(finalPayload).unmarshallWrap2(res);

                Log.i(TAG, Trace.once().method("JoinChatRoomRes").msg("resCode:%d, roomId:%d", res.res.intValue(), res.roomId.longValue()));

                if (res.res.intValue() == 0) {
                    // 异步订阅广播
                    _subscribeBroadcast();
                } else if(res.res.intValue() == 3006){
                    //需要密码;只有第一次请求才需要密码认证;
                    if (!bTwice){
                        // The challenge is built from the response's room id and handed to
                        // authCompletion in its own work-queue task, instead of ending the request
                        // with success or failure.
                        final ChallengeImpl.PasswordImpl passwordImpl = new ChallengeImpl.PasswordImpl(res.roomId.longValue());
                        DispatchQueue.work.async(new Runnable() {
                            @Override
                            public void run() {
                                authCompletion.onReceiveChallenge(passwordImpl);
                            }
                        });
                    }else {
                        // In the second-request form, a password-required reply is final and is
                        // reported as a failure with that code, so no further challenge is issued.
                        DispatchQueue.work.async(new PostFailure(completion, new CIM.Error(res.res.intValue(), "service err")));
                    }

                }else {
                    // Any other nonzero code fails whichever completion the constructor supplied,
                    // again with the message "service err".
                    if (!bTwice){
                        DispatchQueue.work.async(new PostFailure(authCompletion, new CIM.Error(res.res.intValue(), "service err")));
                    }else {
                        DispatchQueue.work.async(new PostFailure(completion, new CIM.Error(res.res.intValue(), "service err")));
                    }

                }
            }
        });

        return null;
    }
}
