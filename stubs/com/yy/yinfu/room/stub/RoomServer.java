/*
 * Stand-in for the singing rooms' server behind the service channel (svc_yf_room and the room's
 * heartbeat, follows and reports), registered on the service-channel server stand-in
 * (ServiceServer), with the project's own nano messages (Room, RoomFollow, RoomComplain). A room is
 * a chat room of the chat-room stand-in (ChatRoomServer) whose props carry its name, description,
 * bulletin and, in "Extention", its attributes as the app writes them ({mode, authority, password,
 * cover, tagId}); this server keeps the rest and computes every answer from the request and that
 * state:
 * - a room is created through the app (CreateChatRoom) or seeded by a run (openRoom); the owner is
 *   its creator, its number is its id, authority 2 gives its chat room the password;
 * - BeforeJoinGetRoomBaseInfoReq refuses a room that is not there (10003), dismissed (10002) or that
 *   kicked the caller less than its ban ago (10012); GetRoomBaseInfoReq, GetRoomOnlineInfoReq and
 *   GetRoomAllInfoReq answer the room (name and bulletin base64) and its online state (members of
 *   its chat room, flowers, the song sung, the members on mic);
 * - a change of the mode is broadcast as NotifyRoomAttrChangeReq;
 * - DismissRoomReq (the owner only, else 10009) sends every member out ("yfroomdimiss") and freezes
 *   the room; GetRoomTagReq answers the label table;
 * - the heartbeat (PingReq, sent to svc_yf_mv) answers whether the caller is in the room;
 * - OnFollowRoomReq / BatchQryRoomFollowStatReq (svc_yf_follow) keep each uid's followed rooms;
 * - PJbUserProfileReq / PJbPublicMessageReq (svc_yf_punishcenter) keep the reports.
 * The singing part's servers (KtvRooms) read the rooms' owners, modes and members and the users'
 * names here (Directory); register(), room(id), broadcast() and unicast() serve functions beside these.
 */
package com.yy.yinfu.room.stub;

import com.google.gson.JsonObject;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.yy.cim.stub.ChatRoomServer;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.http.stub.ApiServer;
import com.yy.yinfu.room.nano.Room;
import com.yy.yinfu.room.nano.RoomFollow;
import com.yy.yinfu.svc.nano.Messagenotice;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import proto.nano.RoomComplain;

public final class RoomServer implements ChatRoomServer.Watcher, KtvRooms.Directory {
    public static final String SERVICE = "svc_yf_room";
    public static final int SUCCESS = 0, FROZEN = 10002, NO_ROOM = 10003, NOT_ALLOWED = 10009, KICKED = 10012,
            NOT_IN_ROOM = 2004, BAD_REQUEST = 1002;
    /** The broadcast groups of a room's notices (the debug and the release app's). */
    private static final long[] GROUP_TYPES = {2147483687L, 2147483688L};
    private static final String DISMISS_REASON = "yfroomdimiss";
    /** The labels, by category: {categoryId, categoryName, tagId, tagName...}. */
    private static final Object[][] TAGS = {
            {1, "风格", 1, "流行", 2, "民谣", 3, "摇滚"},
            {2, "语种", 4, "国语", 5, "粤语", 6, "英文"},
    };

    /** A room's state beside its chat room's. */
    public static final class RoomState {
        public final long id;
        public volatile long owner;
        public final String createTime;
        public volatile long openTime;
        public volatile String status = "open";
        public volatile int mode;
        public volatile String singSong = "";
        public volatile int onMaiNum;
        public volatile int flowerNum;
        /** What other parts' functions keep of the room, by their own keys. */
        public final Map<String, Object> extra = new ConcurrentHashMap<>();

        RoomState(long id, long owner) {
            this.id = id;
            this.owner = owner;
            this.openTime = System.currentTimeMillis() / 1000;
            this.createTime = String.valueOf(openTime);
        }
    }

    /** A report the punish center received. */
    public static final class Report {
        public final long reporter;
        public final long uid;
        public final List<String> messages;

        Report(long reporter, long uid, List<String> messages) {
            this.reporter = reporter;
            this.uid = uid;
            this.messages = messages;
        }
    }

    private static volatile RoomServer installed;

    private final ServiceServer server;
    private final Map<Long, RoomState> rooms = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();
    public final List<Report> reports = new CopyOnWriteArrayList<>();

    private RoomServer(ServiceServer server) {
        this.server = server;
    }

    /** A new room server serving its functions on server, in place of any before. */
    public static synchronized RoomServer install(ServiceServer server) {
        final RoomServer s = new RoomServer(server);
        s.register(SERVICE, "BeforeJoinGetRoomBaseInfoReq", call -> s.beforeJoin(call.uid,
                Room.BeforeJoinGetRoomBaseInfoReq.parseFrom(call.data)));
        s.register(SERVICE, "GetRoomBaseInfoReq", call -> s.baseInfo(Room.GetRoomBaseInfoReq.parseFrom(call.data)));
        s.register(SERVICE, "GetRoomOnlineInfoReq", call -> s.onlineInfo(Room.GetRoomOnlineInfoReq.parseFrom(call.data)));
        s.register(SERVICE, "GetRoomAllInfoReq", call -> s.allInfo(Room.GetRoomAllInfoReq.parseFrom(call.data)));
        s.register(SERVICE, "DismissRoomReq", call -> s.dismiss(call.uid, Room.DismissRoomReq.parseFrom(call.data)));
        s.register(SERVICE, "GetRoomTagReq", call -> s.tags());
        s.register("svc_yf_mv", "PingReq", call -> s.ping(call.uid, Room.PingReq.parseFrom(call.data)));
        s.register("svc_yf_follow", "OnFollowRoomReq", call -> s.follow(call.uid,
                RoomFollow.FollowRoomReq.parseFrom(call.data)));
        s.register("svc_yf_follow", "BatchQryRoomFollowStatReq", call -> s.followStatus(call.uid,
                RoomFollow.BatchQryRoomFollowStatReq.parseFrom(call.data)));
        s.register("svc_yf_punishcenter", "PJbUserProfileReq", call -> s.report(call.uid,
                RoomComplain.PJbUserProfileReq.parseFrom(call.data).uid, Collections.<String>emptyList()));
        s.register("svc_yf_punishcenter", "PJbPublicMessageReq", call -> {
            RoomComplain.PJbPublicMessageReq req = RoomComplain.PJbPublicMessageReq.parseFrom(call.data);
            List<String> lines = new ArrayList<>();
            for (RoomComplain.PublicMessage m : req.msgs) {
                lines.add(m.msg);
            }
            return s.report(call.uid, req.uid, lines);
        });
        ChatRoomServer.watch(s);
        KtvRooms.directory = s;
        installed = s;
        return s;
    }

    public static RoomServer get() {
        ServiceServer.get();
        return installed;
    }

    /** One function of this server's, its request's bytes read by handler. */
    public interface Handler {
        MessageNano handle(ServiceServer.Call call) throws InvalidProtocolBufferNanoException, ServiceServer.Failure;
    }

    /** Serves service/function with handler, whose nano answer goes back as its bytes. */
    public void register(String service, String function, final Handler handler) {
        server.register(service, function, call -> {
            try {
                return MessageNano.toByteArray(handler.handle(call));
            } catch (InvalidProtocolBufferNanoException e) {
                throw new ServiceServer.Failure(BAD_REQUEST, "bad request");
            }
        });
    }

    /** A notice (functionName and message) to the members of room roomId. */
    public void broadcast(long roomId, String functionName, MessageNano message) {
        byte[] body = notice(functionName, message);
        for (long groupType : GROUP_TYPES) {
            server.broadcast(groupType, roomId, SERVICE, "YFBroadCast", "", body);
        }
    }

    /** A notice (functionName and message) to uid alone. */
    public void unicast(long uid, String functionName, MessageNano message) {
        server.unicast(uid, SERVICE, "YFUniCast", "", notice(functionName, message));
    }

    private static byte[] notice(String functionName, MessageNano message) {
        Messagenotice.SrvMessage notice = new Messagenotice.SrvMessage();
        notice.functionName = functionName;
        notice.data = MessageNano.toByteArray(message);
        return MessageNano.toByteArray(notice);
    }

    /**
     * Opens a room of owner's, as the app creates one: its name, mode (1 single mic, 2 multi mic)
     * and password ("" for a public room).
     */
    public RoomState openRoom(long owner, String name, int mode, String password) {
        Map<String, String> props = new HashMap<>();
        props.put("Name", name);
        props.put("Description", "");
        props.put("Bulletin", "");
        try {
            props.put("Extention", new JSONObject().put("mode", mode).put("authority", password.isEmpty() ? 1 : 2)
                    .put("password", password).put("cover", "").put("tagId", "").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return rooms.get(ChatRoomServer.get().createRoom(owner, props).id);
    }

    /** The room that owner keeps open, 0 when none. */
    public long roomOf(long owner) {
        for (RoomState room : rooms.values()) {
            if (room.owner == owner) {
                return room.id;
            }
        }
        return 0;
    }

    /** The room's state, null when there is none. */
    public RoomState room(long id) {
        return rooms.get(id);
    }

    /** Every room's state. */
    public List<RoomState> rooms() {
        return new ArrayList<>(rooms.values());
    }

    @Override
    public long owner(long rid) {
        RoomState room = rooms.get(rid);
        return room == null ? 0 : room.owner;
    }

    @Override
    public int micMode(long rid) {
        RoomState room = rooms.get(rid);
        return room == null ? 0 : room.mode;
    }

    @Override
    public boolean isMember(long rid, long uid) {
        ChatRoomServer.Room chatRoom = chatRoom(rid);
        return chatRoom != null && chatRoom.members().contains(uid);
    }

    @Override
    public String nick(long uid) {
        return profile(uid, "nick");
    }

    @Override
    public String logo(long uid) {
        return profile(uid, "logo");
    }

    /** A field of uid's profile as the user gave it (the HTTP stand-in keeps it URL-encoded), "" for none. */
    private static String profile(long uid, String field) {
        ApiServer api = ApiServer.get();
        JsonObject profile = api == null ? null : api.profile(uid);
        try {
            return profile == null ? "" : URLDecoder.decode(profile.get(field).getAsString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    @Override
    public void created(ChatRoomServer.Room chatRoom) {
        List<Long> owners = chatRoom.role("owner");
        RoomState room = new RoomState(chatRoom.id, owners.isEmpty() ? 0 : owners.get(0));
        rooms.put(room.id, room);
        applyExtra(room, chatRoom);
    }

    @Override
    public void changed(ChatRoomServer.Room chatRoom, Map<String, String> changed) {
        RoomState room = rooms.get(chatRoom.id);
        if (room == null || !changed.containsKey("Extention")) {
            return;
        }
        int before = room.mode;
        applyExtra(room, chatRoom);
        if (room.mode != before) {
            Room.NotifyRoomAttrChangeReq notify = new Room.NotifyRoomAttrChangeReq();
            notify.action = "mode";
            notify.isChange = true;
            notify.baseInfo = base(room, chatRoom);
            broadcast(room.id, "NotifyRoomAttrChangeReq", notify);
        }
    }

    @Override
    public void closed(ChatRoomServer.Room chatRoom) {
        rooms.remove(chatRoom.id);
    }

    /** The room's mode and password from its chat room's attributes. */
    private static void applyExtra(RoomState room, ChatRoomServer.Room chatRoom) {
        JSONObject extra = extra(chatRoom);
        room.mode = extra.optInt("mode", 1);
        chatRoom.password = extra.optInt("authority", 1) == 2 ? extra.optString("password") : "";
    }

    private static JSONObject extra(ChatRoomServer.Room chatRoom) {
        try {
            String text = chatRoom.props.get("Extention");
            return text == null ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static String base64(String text) {
        return text == null ? "" : Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    private static ChatRoomServer.Room chatRoom(long id) {
        ChatRoomServer chatRooms = ChatRoomServer.get();
        return chatRooms == null ? null : chatRooms.room(id);
    }

    private static Room.RoomBase base(RoomState room, ChatRoomServer.Room chatRoom) {
        JSONObject extra = extra(chatRoom);
        Room.RoomBase base = new Room.RoomBase();
        base.roomId = room.id;
        base.explicitId = room.id;
        base.owuid = room.owner;
        base.roomName = base64(chatRoom.props.get("Name"));
        base.bulletin = base64(chatRoom.props.get("Bulletin"));
        String description = chatRoom.props.get("Description");
        base.description = description == null ? "" : description;
        base.mode = room.mode;
        base.authority = extra.optInt("authority", 1);
        base.cover = cover(chatRoom);
        base.tagId = extra.optString("tagId");
        StringBuilder names = new StringBuilder();
        for (String tag : base.tagId.isEmpty() ? new String[0] : base.tagId.split(",")) {
            names.append(names.length() == 0 ? "" : ",").append(tagName(Integer.parseInt(tag)));
        }
        base.roomTag = names.toString();
        base.createTime = room.createTime;
        base.openTime = String.valueOf(room.openTime);
        base.status = room.status;
        return base;
    }

    /** The cover the room's attributes give. */
    public static String cover(ChatRoomServer.Room chatRoom) {
        return extra(chatRoom).optString("cover");
    }

    private static String tagName(int tagId) {
        for (Object[] category : TAGS) {
            for (int i = 2; i < category.length; i += 2) {
                if ((int) category[i] == tagId) {
                    return (String) category[i + 1];
                }
            }
        }
        return "";
    }

    private static Room.RoomOnlineBase online(RoomState room, ChatRoomServer.Room chatRoom) {
        Room.RoomOnlineBase online = new Room.RoomOnlineBase();
        online.roomId = room.id;
        online.explicitId = room.id;
        online.owuid = room.owner;
        online.singSong = room.singSong;
        online.onlineNum = chatRoom.members().size();
        online.onMaiNum = room.onMaiNum;
        online.status = room.status;
        online.flowerNum = room.flowerNum;
        online.openTime = String.valueOf(room.openTime);
        return online;
    }

    /** The open room of id with its chat room, or the code why there is none. */
    private int find(long id) {
        RoomState room = rooms.get(id);
        if (room == null || chatRoom(id) == null) {
            return NO_ROOM;
        }
        return "frozen".equals(room.status) ? FROZEN : SUCCESS;
    }

    private MessageNano beforeJoin(long caller, Room.BeforeJoinGetRoomBaseInfoReq req) {
        Room.BeforeJoinGetRoomBaseInfoRes res = new Room.BeforeJoinGetRoomBaseInfoRes();
        res.result = find(req.roomId);
        if (res.result == SUCCESS) {
            Long back = chatRoom(req.roomId).kicked.get(caller);
            if (back != null && back > System.currentTimeMillis()) {
                res.result = KICKED;
            } else {
                res.room = base(rooms.get(req.roomId), chatRoom(req.roomId));
            }
        }
        return res;
    }

    private MessageNano baseInfo(Room.GetRoomBaseInfoReq req) {
        Room.GetRoomBaseInfoRes res = new Room.GetRoomBaseInfoRes();
        res.result = find(req.roomId);
        if (res.result == SUCCESS) {
            res.room = base(rooms.get(req.roomId), chatRoom(req.roomId));
        }
        return res;
    }

    private MessageNano onlineInfo(Room.GetRoomOnlineInfoReq req) {
        Room.GetRoomOnlineInfoRes res = new Room.GetRoomOnlineInfoRes();
        res.result = find(req.roomId);
        if (res.result == SUCCESS) {
            res.room = online(rooms.get(req.roomId), chatRoom(req.roomId));
        }
        return res;
    }

    private MessageNano allInfo(Room.GetRoomAllInfoReq req) {
        Room.GetRoomAllInfoRes res = new Room.GetRoomAllInfoRes();
        res.roomId = req.roomId;
        res.result = find(req.roomId);
        if (res.result == SUCCESS) {
            RoomState room = rooms.get(req.roomId);
            res.baseInfo = base(room, chatRoom(req.roomId));
            res.onlineInfo = online(room, chatRoom(req.roomId));
        }
        return res;
    }

    private MessageNano dismiss(long caller, Room.DismissRoomReq req) {
        Room.DismissRoomRes res = new Room.DismissRoomRes();
        res.roomId = req.roomId;
        res.uid = caller;
        res.result = find(req.roomId);
        if (res.result == SUCCESS && rooms.get(req.roomId).owner != caller) {
            res.result = NOT_ALLOWED;
        }
        if (res.result == SUCCESS) {
            rooms.get(req.roomId).status = "frozen";
            ChatRoomServer.Room chatRoom = chatRoom(req.roomId);
            ChatRoomServer.get().kickOut(chatRoom, caller, chatRoom.members(), 0, DISMISS_REASON);
        }
        return res;
    }

    private MessageNano tags() {
        Room.GetRoomTagRes res = new Room.GetRoomTagRes();
        res.tags = new HashMap<>();
        for (Object[] category : TAGS) {
            Room.RoomTagList list = new Room.RoomTagList();
            list.list = new Room.RoomTagInfo[(category.length - 2) / 2];
            for (int i = 2; i < category.length; i += 2) {
                Room.RoomTagInfo tag = new Room.RoomTagInfo();
                tag.categoryId = (int) category[0];
                tag.categoryName = (String) category[1];
                tag.tagId = (int) category[i];
                tag.tagName = (String) category[i + 1];
                list.list[i / 2 - 1] = tag;
            }
            res.tags.put((Integer) category[0], list);
        }
        return res;
    }

    private MessageNano ping(long caller, Room.PingReq req) {
        Room.PingRsp rsp = new Room.PingRsp();
        rsp.result = find(req.roomId);
        if (rsp.result == SUCCESS && !chatRoom(req.roomId).members().contains(caller)) {
            rsp.result = NOT_IN_ROOM;
        }
        return rsp;
    }

    /** opt 1 follows the room, 2 unfollows it. */
    private MessageNano follow(long caller, RoomFollow.FollowRoomReq req) {
        RoomFollow.FollowRoomRsp rsp = new RoomFollow.FollowRoomRsp();
        rsp.errmsg = "";
        rsp.result = find(req.roomid);
        if (rsp.result == SUCCESS && (caller == 0 || (req.opt != 1 && req.opt != 2))) {
            rsp.result = NOT_ALLOWED;
        }
        if (rsp.result != SUCCESS) {
            rsp.errmsg = "not allowed";
            return rsp;
        }
        Set<Long> mine = followed(caller);
        if (req.opt == 1) {
            mine.add(req.roomid);
        } else {
            mine.remove(req.roomid);
        }
        return rsp;
    }

    private MessageNano followStatus(long caller, RoomFollow.BatchQryRoomFollowStatReq req) {
        RoomFollow.BatchQryRoomFollowStatRsp rsp = new RoomFollow.BatchQryRoomFollowStatRsp();
        rsp.errmsg = "";
        rsp.status = new HashMap<>();
        Set<Long> mine = followed(caller);
        for (long roomId : req.roomidlist) {
            rsp.status.put(roomId, mine.contains(roomId) ? 1 : 0);
        }
        return rsp;
    }

    /** The rooms uid follows. */
    public Set<Long> followed(long uid) {
        Set<Long> set = follows.get(uid);
        if (set == null) {
            follows.putIfAbsent(uid, Collections.synchronizedSet(new LinkedHashSet<Long>()));
            set = follows.get(uid);
        }
        return set;
    }

    private MessageNano report(long caller, long uid, List<String> messages) {
        reports.add(new Report(caller, uid, messages));
        return new RoomComplain.PJbPublicMessageRes();
    }
}
