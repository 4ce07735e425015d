/*
 * Fetches the basic info of one chat room by id and delivers it to a completion as a ChatRoomInfo.
 * getRequestBytes packs the app id and room id into a PCS_ChatRoomInfoReq. onSuccess decodes the
 * reply payload on the work queue and posts success or failure to mCompletion on the main queue.
 * onError posts the given error to mCompletion on the main queue. The single Trace.Flow per
 * request gives getLogId and the error trace the same log id.
 */
package com.yy.cim.chatroom._internals.rpc;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim.channel.Channel;
import com.yy.cim.chatroom.ChatRoomInfo;
import com.yy.cim.chatroom.ChatRoomService;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.packet.Sender;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

public class RPCChatRoomInfoReq implements Channel.RPC {
    public static final String TAG = "RPCChatRoomInfoReq";
    /**
     * Method name used when logging the decoded response, kept apart from TAG, which names the log
     * source.
     */
    public final static String RESTAG = "RPCChatRoomInfoRes";

    private final int roomid;
    private final CIM.ArgCompletion<ChatRoomInfo> mCompletion;
    /**
     * One flow per request object, so the id returned by getLogId matches the one in onError's
     * trace.
     */
    private final Trace.Flow flow = new Trace.Flow();

    public RPCChatRoomInfoReq(int roomid, CIM.ArgCompletion<ChatRoomInfo> mCompletion) {
        this.roomid = roomid;
        this.mCompletion = mCompletion;
    }

    @Override
    public String functionName() {
        return "GetChatRoomInfo";
    }

    @Override
    public String serviceName() {
        return "chatroom_sinfo";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // The request fails before anything is packed when there is no current user; roomid and
        // appId both go through Uint32.toUInt.
        if (CIM.me() == null) throw new InvalidMeException("me is null");

        ChatRoomProto.PCS_ChatRoomInfoReq req = new ChatRoomProto.PCS_ChatRoomInfoReq();
        req.appkey = Uint32.toUInt(CIM.appId());
        req.roomId = Uint32.toUInt(roomid);

        Sender packet = new Sender(req);
        packet.endPack();
        return packet.getBytes();
    }

    @Override
    public void onError(@NonNull final CIM.Error error) {
        Log.e(TAG, error, flow.trace("RPCChatRoomInfoRes err, errInfo:%s", error.toString()));
        DispatchQueue.main.async(new PostFailure(mCompletion, error));
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {

        // Decoding and map lookups run on the work queue, so onSuccess returns null at once and
        // the result reaches mCompletion only through the main-queue posts below.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                ChatRoomProto.PCS_ChatRoomInfoRes res = new ChatRoomProto.PCS_ChatRoomInfoRes();
                new Receiver(finalPayload).unmarshallWrap2(res);

                Log.i(TAG, Trace.once().method(RESTAG).msg("resCode:%d, roomId:%d", res.rescode.intValue(), res.roomId.longValue()));

                // Result code 0 is success; any other code becomes a CIM.Error that carries that
                // code and the message "service err".
                if(res.rescode.intValue() == 0){
                    //chatroom info;
                    String strName = "";
                    String strDescription = "";
                    String strBulletin = "";
                    String strMaxuser = "";
                    String strExtra = "";
                    // Each field defaults to an empty string when its key is missing from props.
                    // Keys are the EBasicInfoType constant names, so Name.name() looks up "Name".
                    if(res.props.containsKey(ChatRoomService.EBasicInfoType.Name.name())){
                        strName = res.props.get(ChatRoomService.EBasicInfoType.Name.name());
                    }
                    if(res.props.containsKey(ChatRoomService.EBasicInfoType.Description.name())){
                        strDescription = res.props.get(ChatRoomService.EBasicInfoType.Description.name());
                    }
                    if(res.props.containsKey(ChatRoomService.EBasicInfoType.Bulletin.name())){
                        strBulletin = res.props.get(ChatRoomService.EBasicInfoType.Bulletin.name());
                    }
                    if(res.props.containsKey(ChatRoomService.EBasicInfoType.MaxUser.name())){
                        strMaxuser = res.props.get(ChatRoomService.EBasicInfoType.MaxUser.name());
                    }
                    // The extra field uses the literal key "Extention", the same key
                    // RPCCreateChannelReq writes in place of AppExtra, rather than an
                    // EBasicInfoType name.
                    if(res.props.containsKey("Extention")){
                        strExtra = res.props.get("Extention");
                    }

                    ChatRoomInfo info = new ChatRoomInfo(strName,strDescription,strBulletin,strMaxuser,strExtra);
                    DispatchQueue.main.async(new PostSuccess<ChatRoomInfo>(mCompletion,info));
                }else {
                    DispatchQueue.main.async(new PostFailure(mCompletion, new CIM.Error(res.rescode.intValue(), "service err")));
                }
            }
        });

        return null;
    }
}
