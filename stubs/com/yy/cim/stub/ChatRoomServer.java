/*
 * Stand-in for the IM chat-room services behind the service channel, registered on the
 * service-channel server stand-in (ServiceServer): chatroom_auther JoinChatRoom / LeaveChatRoom,
 * chatroom_sinfo GetChatRoomInfo, chatroom_online_query_d GetUserList and chatroom_textchat
 * SendTextChat. Requests and answers are the SDK's own PCS packets (ChatRoomProto); every answer
 * is computed from the request and the rooms held here:
 * - a room is opened with openRoom(id, password); join refuses a room that has a password unless
 *   the join carries it (3006, the challenge), and adds the member;
 * - joins and leaves are broadcast to the room (PCS_ChatRoomUserBc), a text from a member to the
 *   room's message group (PCS_TextChatBc), which reaches every member subscribed to it;
 * - info answers the room's basic info, GetUserList one page of its members in joining order.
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
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ChatRoomServer {
    /** Broadcast groups of a room: its messages, its member changes. */
    public static final long ROOM_MESSAGES = 2147483648L;
    public static final long ROOM_EVENTS = 2147483649L;

    /** One room: its password ("" for none), its basic info and its members in joining order. */
    public static final class Room {
        public final long id;
        public final String password;
        public final Map<String, String> props = new ConcurrentHashMap<>();
        final List<Long> members = new ArrayList<>();

        Room(long id, String password) {
            this.id = id;
            this.password = password;
        }

        public synchronized List<Long> members() {
            return new ArrayList<>(members);
        }
    }

    private final ServiceServer server;
    private final Map<Long, Room> rooms = new ConcurrentHashMap<>();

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
        return rooms;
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
        if (!room.password.isEmpty() && !room.password.equals(req.joinProps.get("password"))) {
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
        return answer(CIM.Error.Code.Success, req.roomid);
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
