/*
 * Stand-in for the follow server's sing-together invites (svc_yf_follow), on the service-channel
 * server stand-in (ServiceServer), with the app's nano messages (proto.nano.Singing); each answer is
 * computed from the request and the invites it keeps:
 * - InviteUserReqSrvReq type 1 (invite inviteid): status 0 when inviteid is not online, 2 when the
 *   caller keeps no room open (RoomServer), else 1, and inviteid is sent InviteNotify type 1 with the
 *   caller (uid, nickname, header from its profile on the HTTP stand-in); the invite waits.
 * - InviteUserReqSrvReq type 2 (answer the invite of inviteid, opt 1 accept, 0 refuse): the inviter
 *   is sent InviteNotify type 2 with the answering uid and the inviter's room, or type 3; with no
 *   invite waiting, result 1.
 * - NotifyInviteUserSrvReq (the inviter's room roomid for inviteid, who accepted): inviteid is sent
 *   InviteNotify type 4 with the room; without an accepted invite, result 1.
 * A test plays another user with invite(caller, ...) and notifyRoom(caller, ...), and reads what was
 * sent to a uid with notified(uid).
 */
package com.yy.yinfu.home.stub;

import com.google.gson.JsonObject;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.http.stub.ApiServer;
import com.yy.yinfu.room.stub.RoomServer;
import com.yy.yinfu.svc.nano.Messagenotice;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import proto.nano.Singing;

public final class InviteServer {
    public static final String SERVICE = "svc_yf_follow";
    public static final int FAILED = 1;

    private static volatile InviteServer installed;

    private final ServiceServer server;
    /** Waiting invites, "inviter/invited", and the accepted ones. */
    private final Set<String> waiting = ConcurrentHashMap.newKeySet();
    private final Set<String> accepted = ConcurrentHashMap.newKeySet();
    private final Map<Long, List<Singing.InviteNotify>> sent = new ConcurrentHashMap<>();

    private InviteServer(ServiceServer server) {
        this.server = server;
    }

    /** A new invite server serving its functions on server, in place of any before. */
    public static synchronized InviteServer install(ServiceServer server) {
        final InviteServer s = new InviteServer(server);
        server.register(SERVICE, "InviteUserReqSrvReq", call -> MessageNano.toByteArray(
                s.invite(call.uid, parse(new Singing.InviteUserReqSrvReq(), call.data))));
        server.register(SERVICE, "NotifyInviteUserSrvReq", call -> MessageNano.toByteArray(
                s.notifyRoom(call.uid, parse(new Singing.NotifyInviteUserSrvReq(), call.data))));
        installed = s;
        return s;
    }

    public static InviteServer get() {
        ServiceServer.get();
        return installed;
    }

    private static <T extends MessageNano> T parse(T message, byte[] data) throws ServiceServer.Failure {
        try {
            return MessageNano.mergeFrom(message, data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new ServiceServer.Failure(FAILED, "bad request");
        }
    }

    /** InviteUserReqSrvReq as caller sends it. */
    public Singing.InviteUserReqSrvRsp invite(long caller, Singing.InviteUserReqSrvReq req) {
        Singing.InviteUserReqSrvRsp rsp = new Singing.InviteUserReqSrvRsp();
        if (req.type == 1) {
            long room = RoomServer.get() == null ? 0 : RoomServer.get().roomOf(caller);
            if (!server.bound(req.inviteid)) {
                rsp.status = 0;
            } else if (room == 0) {
                rsp.status = 2;
            } else {
                rsp.status = 1;
                waiting.add(caller + "/" + req.inviteid);
                send(req.inviteid, 1, user(caller));
            }
        } else if (req.type == 2 && waiting.remove(req.inviteid + "/" + caller)) {
            Map<String, String> answerer = user(caller);
            if (req.opt == 1) {
                accepted.add(req.inviteid + "/" + caller);
                answerer.put("roomid", String.valueOf(RoomServer.get().roomOf(req.inviteid)));
            }
            send(req.inviteid, req.opt == 1 ? 2 : 3, answerer);
        } else {
            rsp.result = FAILED;
            rsp.errmsg = "邀请已失效";
        }
        return rsp;
    }

    /** NotifyInviteUserSrvReq as caller sends it. */
    public Singing.NotifyInviteUserSrvRsp notifyRoom(long caller, Singing.NotifyInviteUserSrvReq req) {
        Singing.NotifyInviteUserSrvRsp rsp = new Singing.NotifyInviteUserSrvRsp();
        if (accepted.remove(caller + "/" + req.inviteid)) {
            Map<String, String> room = new HashMap<>();
            room.put("roomid", String.valueOf(req.roomid));
            send(req.inviteid, 4, room);
        } else {
            rsp.result = FAILED;
            rsp.errmsg = "通知用户失败";
        }
        return rsp;
    }

    /** The InviteNotify messages sent to uid, oldest first. */
    public List<Singing.InviteNotify> notified(long uid) {
        List<Singing.InviteNotify> list = sent.get(uid);
        return list == null ? new ArrayList<Singing.InviteNotify>() : new ArrayList<>(list);
    }

    private void send(long uid, int type, Map<String, String> inviteUser) {
        Singing.InviteNotify notify = new Singing.InviteNotify();
        notify.type = type;
        notify.inviteUser = inviteUser;
        sent.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(notify);
        Messagenotice.SrvMessage message = new Messagenotice.SrvMessage();
        message.functionName = "onInviteNotify";
        message.data = MessageNano.toByteArray(notify);
        server.unicast(uid, SERVICE, "YFUniCast", "", MessageNano.toByteArray(message));
    }

    /** uid with its nickname and header as its profile on the HTTP stand-in gives them. */
    private static Map<String, String> user(long uid) {
        Map<String, String> user = new HashMap<>();
        user.put("uid", String.valueOf(uid));
        ApiServer api = ApiServer.get();
        JsonObject profile = api == null ? null : api.profile(uid);
        user.put("nickname", field(profile, "nick"));
        user.put("header", field(profile, "logo"));
        return user;
    }

    private static String field(JsonObject profile, String name) {
        try {
            return profile == null || !profile.has(name) ? "" : URLDecoder.decode(profile.get(name).getAsString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
