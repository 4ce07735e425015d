/*
 * Stand-in for the IM chat-room services behind the service channel, registered on the
 * service-channel server stand-in (ServiceServer): chatroom_auther JoinChatRoom / LeaveChatRoom,
 * chatroom_sinfo GetChatRoomInfo, chatroom_online_query_d GetUserList and chatroom_textchat
 * SendTextChat. Requests and answers are the SDK's own PCS packets (ChatRoomProto); every answer
 * is computed from the request and the rooms held here:
 * - a room is opened with openRoom(id, password); join refuses a room that has a password unless
 *   the join carries it (3006, the challenge), and adds the member;
 * - joins and leaves are broadcast to the room (PCS_ChatRoomUserBc), a text from a member to the
 *   room's message group (PCS_TextChatBc, with the text's properties), which reaches every member
 *   subscribed to it;
 * - info answers the room's basic info, GetUserList one page of its members in joining order;
 * - CreateChatRoom opens a room with the creator as its owner and the props asked for,
 *   UpdateChatRoomInfo changes them (owner or admin), UpdateRoler gives or takes a role (owner),
 *   GetRolerList / GetChatRoomManager list the roles of its members online / of all, KickOffUser
 *   sends a member out and keeps it out for the seconds asked (owner or admin), DismissChatRoom
 *   closes the room (owner); each is broadcast to the room's event group as the SDK reads it, and a
 *   join or a leave also broadcasts the member count;
 * - a Watcher (the room server) hears of rooms created, changed and closed.
 */
package com.yy.cim.stub;

import com.yy.cim.CIM;
import com.yy.cim.chatroom._internals.packet.Marshallable;
import com.yy.cim.chatroom._internals.packet.Pack;
import com.yy.cim.chatroom._internals.packet.Receiver;
import com.yy.cim.chatroom._internals.packet.Sender;
import com.yy.cim.chatroom._internals.packet.Uint32;
import com.yy.cim.chatroom._internals.packet.Uint64;
import com.yy.cim.chatroom._internals.proto.ChatRoomProto;
import com.yy.platform.baseservice.stub.ServiceServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatRoomServer {
    /** Broadcast groups of a room: its messages, its member changes. */
    public static final long ROOM_MESSAGES = 2147483648L;
    public static final long ROOM_EVENTS = 2147483649L;

    /**
     * One room: its password ("" for none), its basic info, its members in joining order, its
     * roles (role to uids) and the members kicked out (uid to the time they may return, ms).
     */
    public static final class Room {
        public final long id;
        public volatile String password;
        public final Map<String, String> props = new ConcurrentHashMap<>();
        final List<Long> members = new ArrayList<>();
        final Map<String, List<Long>> roles = new HashMap<>();
        public final Map<Long, Long> kicked = new ConcurrentHashMap<>();

        Room(long id, String password) {
            this.id = id;
            this.password = password;
        }

        public synchronized List<Long> members() {
            return new ArrayList<>(members);
        }

        public synchronized List<Long> role(String role) {
            List<Long> uids = roles.get(role);
            return uids == null ? new ArrayList<Long>() : new ArrayList<>(uids);
        }

        synchronized boolean may(long uid, String... roles) {
            for (String role : roles) {
                if (role(role).contains(uid)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Hears of the rooms created, whose props changed (the changed ones) and closed. */
    public interface Watcher {
        void created(Room room);

        void changed(Room room, Map<String, String> changed);

        void closed(Room room);
    }

    private static final String OWNER = "owner";
    private static final String ADMIN = "admin";
    private static final int ROLE_ADD = 0;

    private final ServiceServer server;
    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private final AtomicLong lastId = new AtomicLong(100000);
    private static volatile Watcher watcher;
    private static volatile ChatRoomServer installed;

    private ChatRoomServer(ServiceServer server) {
        this.server = server;
    }

    /** Serves the chat-room functions on server, with no rooms yet. */
    public static ChatRoomServer install(ServiceServer server) {
        final ChatRoomServer rooms = new ChatRoomServer(server);
        server.register("chatroom_auther", "JoinChatRoom",
                call -> rooms.join(read(call, new ChatRoomProto.PCS_JoinChatRoomReq())));
        server.register("chatroom_auther", "LeaveChatRoom",
                call -> rooms.leave(read(call, new ChatRoomProto.PCS_LeaveChatRoomReq())));
        server.register("chatroom_sinfo", "GetChatRoomInfo",
                call -> rooms.info(read(call, new ChatRoomProto.PCS_ChatRoomInfoReq())));
        server.register("chatroom_online_query_d", "GetUserList",
                call -> rooms.users(read(call, new ChatRoomProto.PCS_PullOnlineUserListReq())));
        server.register("chatroom_textchat", "SendTextChat",
                call -> rooms.text(read(call, new ChatRoomProto.PCS_TextChat2Req())));
        server.register("chatroom_auther", "CreateChatRoom",
                call -> rooms.create(read(call, new ChatRoomProto.PCS_CreateChatRoomReq())));
        server.register("chatroom_auther", "UpdateChatRoomInfo",
                call -> rooms.update(read(call, new ChatRoomProto.PCS_UpdateChatRoomInfoReq())));
        server.register("chatroom_auther", "UpdateRoler",
                call -> rooms.role(read(call, new ChatRoomProto.PCS_UpdateChatRoomRolerReq())));
        server.register("chatroom_online_query_d", "GetRolerList",
                call -> rooms.roles(read(call, new ChatRoomProto.PCS_PullAdminUserReq()).roomId, true));
        server.register("chatroom_smember", "GetChatRoomManager",
                call -> rooms.roles(read(call, new ChatRoomProto.PCS_ChatRoomManagerReq()).roomId, false));
        server.register("chatroom_auther", "KickOffUser",
                call -> rooms.kick(read(call, new ChatRoomProto.PCS_KickOffReq())));
        server.register("chatroom_auther", "DismissChatRoom",
                call -> rooms.dismiss(read(call, new ChatRoomProto.PCS_DismissChatRoomReq())));
        installed = rooms;
        return rooms;
    }

    /** The chat rooms served now. */
    public static ChatRoomServer get() {
        return installed;
    }

    /** Tells w of the rooms of every chat-room server installed from now on. */
    public static void watch(Watcher w) {
        watcher = w;
    }

    public Room room(long id) {
        return rooms.get(id);
    }

    public Room openRoom(long id, String password) {
        Room room = new Room(id, password == null ? "" : password);
        rooms.put(id, room);
        return room;
    }

    private byte[] join(ChatRoomProto.PCS_JoinChatRoomReq req) {
        Room room = rooms.get(req.roomid.longValue());
        if (room == null) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        Long back = room.kicked.get(req.uid.longValue());
        if (back != null && back > System.currentTimeMillis()) {
            return answer(CIM.Error.Code.kTemporarilyDeniedException, req.roomid);
        }
        if (!room.password.isEmpty() && !room.password.equals(req.joinProps.get("password"))
                && !room.may(req.uid.longValue(), OWNER, ADMIN)) {
            return answer(CIM.Error.Code.kChallengeException, req.roomid);
        }
        boolean added;
        synchronized (room) {
            added = !room.members.contains(req.uid.longValue()) && room.members.add(req.uid.longValue());
        }
        if (added) {
            ChatRoomProto.PCS_ChatRoomUserBc bc = new ChatRoomProto.PCS_ChatRoomUserBc();
            bc.roomId = req.roomid;
            bc.joinUsers.add(req.uid);
            broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "ChatRoomUserBc", bc);
            count(room);
        }
        return answer(CIM.Error.Code.Success, req.roomid);
    }

    private byte[] leave(ChatRoomProto.PCS_LeaveChatRoomReq req) {
        Room room = rooms.get(req.roomid.longValue());
        boolean removed;
        if (room == null) {
            removed = false;
        } else {
            synchronized (room) {
                removed = room.members.remove(req.uid.longValue());
            }
        }
        if (!removed) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        ChatRoomProto.PCS_ChatRoomUserBc bc = new ChatRoomProto.PCS_ChatRoomUserBc();
        bc.roomId = req.roomid;
        bc.leaveUsers.add(req.uid);
        broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "ChatRoomUserBc", bc);
        count(room);
        return answer(CIM.Error.Code.Success, req.roomid);
    }

    private byte[] create(ChatRoomProto.PCS_CreateChatRoomReq req) {
        return answer(CIM.Error.Code.Success, Uint32.toUInt(createRoom(req.uid.longValue(), req.props).id));
    }

    /** A new room of owner's with props, as CreateChatRoom makes one. */
    public Room createRoom(long owner, Map<String, String> props) {
        Room room = openRoom(lastId.incrementAndGet(), "");
        room.props.putAll(props);
        synchronized (room) {
            room.roles.put(OWNER, new ArrayList<>(Collections.singletonList(owner)));
        }
        Watcher w = watcher;
        if (w != null) {
            w.created(room);
        }
        return room;
    }

    private byte[] update(ChatRoomProto.PCS_UpdateChatRoomInfoReq req) {
        Room room = rooms.get(req.roomid.longValue());
        if (room == null) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        if (!room.may(req.uid.longValue(), OWNER, ADMIN)) {
            return answer(CIM.Error.Code.kAccessDeniedException, req.roomid);
        }
        room.props.putAll(req.props);
        ChatRoomProto.PCS_UpdateChatRoomInfoBc bc = new ChatRoomProto.PCS_UpdateChatRoomInfoBc();
        bc.roomid = req.roomid;
        bc.props.putAll(req.props);
        broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "UpdateChatRoomInfoBc", bc);
        Watcher w = watcher;
        if (w != null) {
            w.changed(room, req.props);
        }
        return answer(CIM.Error.Code.Success, req.roomid);
    }

    private byte[] role(ChatRoomProto.PCS_UpdateChatRoomRolerReq req) {
        Room room = rooms.get(req.roomid.longValue());
        if (room == null) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        if (!room.may(req.admin.longValue(), OWNER) || OWNER.equals(req.roler)) {
            return answer(CIM.Error.Code.kAccessDeniedException, req.roomid);
        }
        synchronized (room) {
            List<Long> uids = room.roles.get(req.roler);
            if (uids == null) {
                room.roles.put(req.roler, uids = new ArrayList<>());
            }
            uids.remove(req.uid.longValue());
            if (req.op.intValue() == ROLE_ADD) {
                uids.add(req.uid.longValue());
            }
        }
        ChatRoomProto.PCS_UpdateChatRoomRolerBc bc = new ChatRoomProto.PCS_UpdateChatRoomRolerBc();
        bc.roomid = req.roomid;
        bc.admin = req.admin;
        bc.uid = req.uid;
        bc.roler = req.roler;
        bc.op = req.op;
        broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "UpdateChatRoomRolerBc", bc);
        return answer(CIM.Error.Code.Success, req.roomid);
    }

    /** Each role's members: only those in the room when online, else all. */
    private byte[] roles(Uint32 roomId, boolean online) {
        ChatRoomProto.PCS_PullAdminUserRes res = new ChatRoomProto.PCS_PullAdminUserRes();
        Room room = rooms.get(roomId.longValue());
        res.rescode = Uint32.toUInt(room == null ? CIM.Error.Code.ResourceNotFound : CIM.Error.Code.Success);
        if (room != null) {
            List<Long> members = room.members();
            synchronized (room) {
                for (Map.Entry<String, List<Long>> e : room.roles.entrySet()) {
                    ArrayList<Uint64> uids = new ArrayList<>();
                    for (Long uid : e.getValue()) {
                        if (!online || members.contains(uid)) {
                            uids.add(Uint64.toUInt(uid));
                        }
                    }
                    res.admins.put(e.getKey(), uids);
                }
            }
        }
        return body(res);
    }

    private byte[] kick(ChatRoomProto.PCS_KickOffReq req) {
        Room room = rooms.get(req.roomid.longValue());
        if (room == null) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        if (!room.may(req.admin.longValue(), OWNER, ADMIN)) {
            return answer(CIM.Error.Code.kAccessDeniedException, req.roomid);
        }
        if (!room.members().contains(req.uid.longValue())) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        kickOut(room, req.admin.longValue(), Collections.singletonList(req.uid.longValue()), req.secs.longValue(),
                req.reason);
        return answer(CIM.Error.Code.Success, req.roomid);
    }

    /** Sends uids out of room and keeps them out for secs; the kick is broadcast first. */
    public void kickOut(Room room, long admin, List<Long> uids, long secs, String reason) {
        ChatRoomProto.PCS_KickOffUserBc bc = new ChatRoomProto.PCS_KickOffUserBc();
        bc.topsid = Uint32.toUInt(room.id);
        bc.admin = Uint64.toUInt(admin);
        for (Long uid : uids) {
            bc.tuids.add(Uint64.toUInt(uid));
            room.kicked.put(uid, System.currentTimeMillis() + secs * 1000);
        }
        bc.mSecs = Uint64.toUInt(secs);
        bc.mReason = reason;
        bc.type = new ChatRoomProto.KickOffTypeEnum(0);
        broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "KickOffUserBc", bc);
        synchronized (room) {
            room.members.removeAll(uids);
        }
        count(room);
    }

    private byte[] dismiss(ChatRoomProto.PCS_DismissChatRoomReq req) {
        Room room = rooms.get(req.roomid.longValue());
        if (room == null) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomid);
        }
        if (!room.may(req.uid.longValue(), OWNER)) {
            return answer(CIM.Error.Code.kAccessDeniedException, req.roomid);
        }
        ChatRoomProto.PCS_DismissChatRoomBc bc = new ChatRoomProto.PCS_DismissChatRoomBc();
        bc.roomid = req.roomid;
        bc.uid = req.uid;
        broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "DismissChatRoomBc", bc);
        rooms.remove(room.id);
        Watcher w = watcher;
        if (w != null) {
            w.closed(room);
        }
        return answer(CIM.Error.Code.Success, req.roomid);
    }

    private void count(Room room) {
        ChatRoomProto.PCS_PushChatRoomUserCountBC bc = new ChatRoomProto.PCS_PushChatRoomUserCountBC();
        bc.topsid = Uint32.toUInt(room.id);
        bc.totalCount = Uint32.toUInt(room.members().size());
        broadcast(ROOM_EVENTS, room.id, "chatroom_auther", "PushChatRoomUserCountBC", bc);
    }

    private byte[] info(ChatRoomProto.PCS_ChatRoomInfoReq req) {
        ChatRoomProto.PCS_ChatRoomInfoRes res = new ChatRoomProto.PCS_ChatRoomInfoRes();
        Room room = rooms.get(req.roomId.longValue());
        res.rescode = Uint32.toUInt(room == null ? CIM.Error.Code.ResourceNotFound : CIM.Error.Code.Success);
        res.roomId = req.roomId;
        if (room != null) {
            res.props.putAll(room.props);
        }
        return body(res);
    }

    private byte[] users(ChatRoomProto.PCS_PullOnlineUserListReq req) {
        ChatRoomProto.PCS_PullOnlineUserListRes res = new ChatRoomProto.PCS_PullOnlineUserListRes();
        Room room = rooms.get(req.roomid.longValue());
        res.rescode = Uint32.toUInt(room == null ? CIM.Error.Code.ResourceNotFound : CIM.Error.Code.Success);
        if (room != null) {
            List<Long> members = room.members();
            long from = Math.min(req.pos.longValue(), members.size());
            long to = Math.min(from + req.num.longValue(), members.size());
            for (Long uid : members.subList((int) from, (int) to)) {
                res.users.add(Uint64.toUInt(uid));
            }
        }
        return body(res);
    }

    private byte[] text(ChatRoomProto.PCS_TextChat2Req req) {
        Room room = rooms.get(req.roomId.longValue());
        if (room == null) {
            return answer(CIM.Error.Code.ResourceNotFound, req.roomId);
        }
        if (!room.members().contains(req.uid.longValue())) {
            return answer(CIM.Error.Code.kAccessDeniedException, req.roomId);
        }
        ChatRoomProto.PCS_TextChatBc bc = new ChatRoomProto.PCS_TextChatBc();
        bc.roomId = req.roomId;
        bc.uid = req.uid;
        bc.chat = req.chat;
        bc.chatProps = req.chatProps;
        bc.extProps = req.extProps;
        broadcast(ROOM_MESSAGES, room.id, "chatroom_textchat", "TextChatBc", bc);
        return answer(CIM.Error.Code.Success, req.roomId);
    }

    private void broadcast(long group, long roomId, String service, String function, Marshallable bc) {
        Sender sender = new Sender(bc);
        sender.endPack();
        server.broadcast(group, roomId, service, function, "", sender.getBytes());
    }

    private static <T extends Marshallable> T read(ServiceServer.Call call, T request) {
        new Receiver(call.data).unmarshallWrap(request);
        return request;
    }

    private static byte[] answer(int res, Uint32 roomId) {
        ChatRoomProto.PCS_CommonOperatorAuth2Res out = new ChatRoomProto.PCS_CommonOperatorAuth2Res();
        out.res = Uint32.toUInt(res);
        out.roomId = roomId;
        return body(out);
    }

    /** RPC answers are the packet's body alone; the SDK reads them with Receiver.unmarshallWrap2. */
    private static byte[] body(Marshallable answer) {
        Pack pack = new Pack();
        answer.marshall(pack);
        return pack.getBytes();
    }
}
