package com.yy.cim.chatroom._internals.proto;

import com.yy.cim.chatroom._internals.packet.Marshallable;
import com.yy.cim.chatroom._internals.packet.Pack;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.packet.Uint64;
import com.yy.cim.chatroom._internals.packet.Unpack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat-room services' packets ("PCS_"): little-endian fields in the order declared. Requests
 * and responses are routed by service and function name and carry URI 0; broadcasts carry the
 * URI that BroadCastMsg matches.
 */
public final class ChatRoomProto {

    private ChatRoomProto() {}

    /**
     * The operation of a role change; its ordinal goes on the wire.
     */
    public enum ChatRoomOpEnum {
        ADD,
        REMOVE
    }

    /**
     * A room role by name, such as "admin", or "all" when listing.
     */
    public static final class AdminRoleTypeEnum {
        private final String code;

        public AdminRoleTypeEnum(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * The kind of a kick, as the server numbers it.
     */
    public static final class KickOffTypeEnum {
        private final int value;

        public KickOffTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static ArrayList<Uint64> popUint64s(Unpack up) {
        int size = up.popInt();
        ArrayList<Uint64> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(up.popUint64());
        }
        return list;
    }

    private static Map<String, ArrayList<Uint64>> popUint64sMap(Unpack up) {
        int size = up.popInt();
        Map<String, ArrayList<Uint64>> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            String key = up.popString();
            map.put(key, popUint64s(up));
        }
        return map;
    }

    private abstract static class Routed implements Marshallable {
        @Override
        public int getUri() {
            return 0;
        }
    }

    public static final class PCS_JoinChatRoomReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint64 uid;
        public Map<String, String> joinProps = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint64(uid).pushMap(joinProps);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            uid = up.popUint64();
            joinProps = up.popMapByKeyStringAndValueString();
        }
    }

    /**
     * The answer to most chat-room operations: res 0 is success, 3006 asks for a password.
     */
    public static final class PCS_CommonOperatorAuth2Res extends Routed {
        public Uint32 res;
        public Uint32 roomId;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(res).pushUint32(roomId);
        }

        @Override
        public void unmarshall(Unpack up) {
            res = up.popUint32();
            roomId = up.popUint32();
        }
    }

    public static final class PCS_CreateChatRoomReq extends Routed {
        public Uint32 appKey;
        public Uint64 uid;
        public Map<String, String> props = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appKey).pushUint64(uid).pushMap(props);
        }

        @Override
        public void unmarshall(Unpack up) {
            appKey = up.popUint32();
            uid = up.popUint64();
            props = up.popMapByKeyStringAndValueString();
        }
    }

    public static final class PCS_DismissChatRoomReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint64 uid;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint64(uid);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            uid = up.popUint64();
        }
    }

    public static final class PCS_LeaveChatRoomReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint64 uid;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint64(uid);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            uid = up.popUint64();
        }
    }

    public static final class PCS_KickOffReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint64 admin;
        public Uint64 uid;
        public Uint64 secs;
        public String reason;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint64(admin).pushUint64(uid).pushUint64(secs)
                    .pushString(reason);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            admin = up.popUint64();
            uid = up.popUint64();
            secs = up.popUint64();
            reason = up.popString();
        }
    }

    public static final class PCS_UpdateChatRoomInfoReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint64 uid;
        public Map<String, String> props = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint64(uid).pushMap(props);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            uid = up.popUint64();
            props = up.popMapByKeyStringAndValueString();
        }
    }

    public static final class PCS_UpdateChatRoomRolerReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint64 admin;
        public Uint64 uid;
        public String roler;
        public Uint32 op;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint64(admin).pushUint64(uid).pushString(roler)
                    .pushUint32(op);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            admin = up.popUint64();
            uid = up.popUint64();
            roler = up.popString();
            op = up.popUint32();
        }
    }

    public static final class PCS_ChatRoomInfoReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomId;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomId);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomId = up.popUint32();
        }
    }

    public static final class PCS_ChatRoomInfoRes extends Routed {
        public Uint32 rescode;
        public Uint32 roomId;
        public Map<String, String> props = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(rescode).pushUint32(roomId).pushMap(props);
        }

        @Override
        public void unmarshall(Unpack up) {
            rescode = up.popUint32();
            roomId = up.popUint32();
            props = up.popMapByKeyStringAndValueString();
        }
    }

    /**
     * One page of a room's online users: num users from position pos.
     */
    public static final class PCS_PullOnlineUserListReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomid;
        public Uint32 num;
        public Uint32 pos;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomid).pushUint32(num).pushUint32(pos);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomid = up.popUint32();
            num = up.popUint32();
            pos = up.popUint32();
        }
    }

    public static final class PCS_PullOnlineUserListRes extends Routed {
        public Uint32 rescode;
        public ArrayList<Uint64> users = new ArrayList<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(rescode).pushUint64s(users);
        }

        @Override
        public void unmarshall(Unpack up) {
            rescode = up.popUint32();
            users = popUint64s(up);
        }
    }

    public static final class PCS_PullAdminUserReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomId;
        public String role;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomId).pushString(role);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomId = up.popUint32();
            role = up.popString();
        }
    }

    /**
     * The members of each role, by role name.
     */
    public static final class PCS_PullAdminUserRes extends Routed {
        public Uint32 rescode;
        public Map<String, ArrayList<Uint64>> admins = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(rescode).pushUint64sMap(admins);
        }

        @Override
        public void unmarshall(Unpack up) {
            rescode = up.popUint32();
            admins = popUint64sMap(up);
        }
    }

    public static final class PCS_ChatRoomManagerReq extends Routed {
        public Uint32 appkey;
        public Uint32 roomId;
        public String role;

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appkey).pushUint32(roomId).pushString(role);
        }

        @Override
        public void unmarshall(Unpack up) {
            appkey = up.popUint32();
            roomId = up.popUint32();
            role = up.popString();
        }
    }

    public static final class PCS_ChatRoomManagerRes extends Routed {
        public Uint32 rescode;
        public Map<String, ArrayList<Uint64>> admins = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(rescode).pushUint64sMap(admins);
        }

        @Override
        public void unmarshall(Unpack up) {
            rescode = up.popUint32();
            admins = popUint64sMap(up);
        }
    }

    public static final class PCS_TextChat2Req extends Routed {
        public Uint32 appKey;
        public Uint32 roomId;
        public Uint64 uid;
        public String chat;
        public Map<String, String> chatProps = new HashMap<>();
        public Map<String, String> extProps = new HashMap<>();

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(appKey).pushUint32(roomId).pushUint64(uid).pushString(chat).pushMap(chatProps)
                    .pushMap(extProps);
        }

        @Override
        public void unmarshall(Unpack up) {
            appKey = up.popUint32();
            roomId = up.popUint32();
            uid = up.popUint64();
            chat = up.popString();
            chatProps = up.popMapByKeyStringAndValueString();
            extProps = up.popMapByKeyStringAndValueString();
        }
    }

    /**
     * A text said in a room, broadcast to its members (service chatroom_textchat, function
     * TextChatBc).
     */
    public static final class PCS_TextChatBc implements Marshallable {
        public Uint32 roomId;
        public Uint64 uid;
        public String chat;
        public Map<String, String> chatProps = new HashMap<>();
        public Map<String, String> extProps = new HashMap<>();

        @Override
        public int getUri() {
            return 773837;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(roomId).pushUint64(uid).pushString(chat).pushMap(chatProps).pushMap(extProps);
        }

        @Override
        public void unmarshall(Unpack up) {
            roomId = up.popUint32();
            uid = up.popUint64();
            chat = up.popString();
            chatProps = up.popMapByKeyStringAndValueString();
            extProps = up.popMapByKeyStringAndValueString();
        }
    }

    public static final class PCS_PushChatRoomUserCountBC implements Marshallable {
        public Uint32 topsid;
        public Uint32 totalCount;

        @Override
        public int getUri() {
            return 3421389;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(topsid).pushUint32(totalCount);
        }

        @Override
        public void unmarshall(Unpack up) {
            topsid = up.popUint32();
            totalCount = up.popUint32();
        }
    }

    public static final class PCS_ChatRoomUserBc implements Marshallable {
        public Uint32 roomId;
        public ArrayList<Uint64> joinUsers = new ArrayList<>();
        public ArrayList<Uint64> leaveUsers = new ArrayList<>();

        @Override
        public int getUri() {
            return 3423949;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(roomId).pushUint64s(joinUsers).pushUint64s(leaveUsers);
        }

        @Override
        public void unmarshall(Unpack up) {
            roomId = up.popUint32();
            joinUsers = popUint64s(up);
            leaveUsers = popUint64s(up);
        }
    }

    public static final class PCS_KickOffUserBc implements Marshallable {
        public Uint32 topsid;
        public Uint64 admin;
        public ArrayList<Uint64> tuids = new ArrayList<>();
        public Uint64 mSecs;
        public String mReason;
        public KickOffTypeEnum type;

        @Override
        public int getUri() {
            return 271053;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(topsid).pushUint64(admin).pushUint64s(tuids).pushUint64(mSecs).pushString(mReason)
                    .pushUint32(Uint32.toUInt(type.getValue()));
        }

        @Override
        public void unmarshall(Unpack up) {
            topsid = up.popUint32();
            admin = up.popUint64();
            tuids = popUint64s(up);
            mSecs = up.popUint64();
            mReason = up.popString();
            type = new KickOffTypeEnum(up.popUint32().intValue());
        }
    }

    public static final class PCS_UpdateChatRoomInfoBc implements Marshallable {
        public Uint32 roomid;
        public Map<String, String> props = new HashMap<>();

        @Override
        public int getUri() {
            return 270541;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(roomid).pushMap(props);
        }

        @Override
        public void unmarshall(Unpack up) {
            roomid = up.popUint32();
            props = up.popMapByKeyStringAndValueString();
        }
    }

    public static final class PCS_UpdateChatRoomRolerBc implements Marshallable {
        public Uint32 roomid;
        public Uint64 admin;
        public Uint64 uid;
        public String roler;
        public Uint32 op;

        @Override
        public int getUri() {
            return 270797;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(roomid).pushUint64(admin).pushUint64(uid).pushString(roler).pushUint32(op);
        }

        @Override
        public void unmarshall(Unpack up) {
            roomid = up.popUint32();
            admin = up.popUint64();
            uid = up.popUint64();
            roler = up.popString();
            op = up.popUint32();
        }
    }

    public static final class PCS_DismissChatRoomBc implements Marshallable {
        public Uint32 roomid;
        public Uint64 uid;

        @Override
        public int getUri() {
            return 270285;
        }

        @Override
        public void marshall(Pack pack) {
            pack.pushUint32(roomid).pushUint64(uid);
        }

        @Override
        public void unmarshall(Unpack up) {
            roomid = up.popUint32();
            uid = up.popUint64();
        }
    }
}
