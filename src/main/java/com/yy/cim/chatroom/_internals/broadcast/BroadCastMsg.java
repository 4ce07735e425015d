/*
 * Turns raw chat-room broadcast packets into typed ChatRoomProto messages. Each nested class is
 * one parser. Its shoudReceive picks it by the packet uri, and its parseBroadCastMsg decodes the
 * whole packet, header included, into one message, logs a few fields and returns it.
 * BroadCastService registers all seven parsers and hands each broadcast to the first one that
 * accepts it, so the uri values here must stay distinct. They are distinct, and only TextChatBc
 * also checks the function name.
 */
package com.yy.cim.chatroom._internals.broadcast;

import com.yy.cim.chatroom._internals.packet.Marshallable;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

/**
 * 聊天室广播消息解析
 */
public class BroadCastMsg {
    /**
     * 聊天室房间消息
     */
    public static class TextChatBc implements BroadCastService.BroadCastParse {
        public static final String TAG = "TextChatBc";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            // Unlike the other parsers, this one also requires the function name to be exactly
            // "TextChatBc"; the service name argument is ignored here and in every other parser.
            return uri == 773837 && functionName.equals("TextChatBc");
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_TextChatBc pbc = new ChatRoomProto.PCS_TextChatBc();
            Receiver recv = new Receiver(data);
            // The Receiver is given the whole packet, not just the body: unmarshallWrap first pops
            // the 10-byte header (length, uri, resCode) and then lets the message read the rest.
            recv.unmarshallWrap(pbc);
            Log.i(TAG, Trace.once().method("TextChatBc.parseBroadCastMsg").msg("roomId:%d, msg:%s", pbc.roomId.longValue(), pbc.chat));
            // The decoded message goes back as a Marshallable, and BroadCastService forwards this
            // same object to every subscriber.
            return pbc;
        }
    }

    /**
     * 聊天室成员数量更新
     */
    public static class ChatRoomUserCountBC implements BroadCastService.BroadCastParse {
        public static final String TAG = "ChatRoomUserCountBC";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            // Matches on uri alone, as do all the parsers below; the service and function names
            // play no part.
            return uri == 3421389;
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_PushChatRoomUserCountBC pbc = new ChatRoomProto.PCS_PushChatRoomUserCountBC();
            Receiver recv = new Receiver(data);
            recv.unmarshallWrap(pbc);
            Log.i(TAG, Trace.once().method("ChatRoomUserCountBC.parseBroadCastMsg").msg("roomId:%d, totalCount size:%d", pbc.topsid.longValue(), pbc.totalCount.intValue()));
            return pbc;
        }
    }

    /**
     * 聊天室成员变化
     */
    public static class ChatRoomUserBc implements BroadCastService.BroadCastParse {
        public static final String TAG = "ChatRoomUserBc";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            return uri == 3423949;
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_ChatRoomUserBc pbc = new ChatRoomProto.PCS_ChatRoomUserBc();
            Receiver recv = new Receiver(data);
            recv.unmarshallWrap(pbc);
            // Only the sizes of the joined and left user lists are logged, not their entries.
            Log.i(TAG, Trace.once().method("ChatRoomUserBc.parseBroadCastMsg").msg("roomId:%d, joinUser size:%d, leaveUser size:%d", pbc.roomId.longValue(), pbc.joinUsers.size(), pbc.leaveUsers.size()));
            return pbc;
        }
    }

    /**
     * 踢人
     */
    public static class KickOffUserBc implements BroadCastService.BroadCastParse {
        public static final String TAG = "KickOffUserBc";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            return uri == 271053;
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_KickOffUserBc pbc = new ChatRoomProto.PCS_KickOffUserBc();
            Receiver recv = new Receiver(data);
            recv.unmarshallWrap(pbc);
            Log.i(TAG, Trace.once().method("KickOffUserBc.parseBroadCastMsg").msg("topSid:%d, admin:%d, uid size:%d, secs:%d, reason:%s, type:%d",
                    pbc.topsid.longValue(), pbc.admin.longValue(), pbc.tuids.size(), pbc.mSecs.longValue(), pbc.mReason, pbc.type.getValue()));
            return pbc;
        }
    }

    /**
     * 聊天室基本信息广播
     */
    public static class UpdateChatRoomInfoBc implements BroadCastService.BroadCastParse {
        public static final String TAG = "UpdateChatRoomInfoBc";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            return uri == 270541;
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_UpdateChatRoomInfoBc pbc = new ChatRoomProto.PCS_UpdateChatRoomInfoBc();
            Receiver recv = new Receiver(data);
            recv.unmarshallWrap(pbc);
            Log.i(TAG, Trace.once().method("UpdateChatRoomInfoBc.parseBroadCastMsg").msg("roomId:%d", pbc.roomid.longValue()));
            return pbc;
        }
    }

    /**
     * 更新角色变更
     */
    public static class UpdateChatRoomRolerBc implements BroadCastService.BroadCastParse {
        public static final String TAG = "UpdateChatRoomRolerBc";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            return uri == 270797;
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_UpdateChatRoomRolerBc pbc = new ChatRoomProto.PCS_UpdateChatRoomRolerBc();
            Receiver recv = new Receiver(data);
            recv.unmarshallWrap(pbc);
            Log.i(TAG, Trace.once().method("UpdateChatRoomRolerBc.parseBroadCastMsg").msg("roomId:%d, admin:%d, uid:%d, op:%d, role:%s",
                    pbc.roomid.longValue(), pbc.admin.longValue(), pbc.uid.longValue(), pbc.op.longValue(), pbc.roler));
            return pbc;
        }
    }

    /**
     * Parser matched on uri 270285; it decodes a PCS_DismissChatRoomBc and follows the same
     * decode, log and return steps as the parsers above.
     */
    public static class DismissChatRoomBc implements BroadCastService.BroadCastParse {
        public static final String TAG = "DismissChatRoomBc";

        @Override
        public boolean shoudReceive(int uri, String serviceName, String functionName) {
            return uri == 270285;
        }

        @Override
        public Marshallable parseBroadCastMsg(byte[] data) {
            ChatRoomProto.PCS_DismissChatRoomBc pbc = new ChatRoomProto.PCS_DismissChatRoomBc();
            Receiver recv = new Receiver(data);
            recv.unmarshallWrap(pbc);
            Log.i(TAG, Trace.once().method("DismissChatRoomBc.parseBroadCastMsg").msg("roomId:%d, uid:%d", pbc.roomid.longValue(), pbc.uid.longValue()));
            return pbc;
        }
    }

}
