/*
 * Stand-in for svc_yf_mike's seat functions (KtvRooms holds the seats): a room has 1 seat in
 * single-mic mode, 4 in multi-mic mode, and a pre-mic queue (pos 9999).
 * - GetMikeListReq: the seats (uid, pos, stat with the member's nick and logo) and the queue.
 * - GainMikeReq: the caller takes a free seat, leaving any seat or queue place it had, or joins
 *   the queue (pos 9999); QuitMikeReq: leaves its seat (the queue's first takes it, told by a
 *   GainMikeRsp unicast) or the queue; ChangeMikeStatReq: the owner locks (2) or frees (1) a free
 *   seat, a seated user closes (4) or opens (0) their mic, each only from the stat the caller saw
 *   (statNow); ChangePrepMikeReq opt 2: a user, or the owner, takes a user out of the queue;
 *   InviteMikeReq: the owner seats a member on a free seat and the member gets InviteMikeNotify.
 * - Each change is broadcast to the room as MikeListNotify with the seats and the queue and opt:
 *   0 list changed, 1 on the mic, 2 off it, 3 taken off by the owner, 4 mic closed, 6 opened.
 * - GetTokenReq: the caller's mic ticket for the room, valid for an hour (timestamp: its end).
 * Result codes: 0 success, 1 not allowed, 2 the seat is not free, 3 no such seat or state.
 */
package com.yy.yinfu.room.stub;

import com.yy.platform.baseservice.stub.ServiceServer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import proto.nano.MikeCli;
import proto.nano.MikeDef;

public final class MikeServer {
    static final String SERVICE = "svc_yf_mike";
    public static final int PREP = 9999;
    static final int OK = 0, NOT_ALLOWED = 1, NOT_FREE = 2, NO_SUCH = 3;

    static void install(ServiceServer server) {
        server.register(SERVICE, "GetMikeListReq", call -> {
            MikeCli.GetMikeListReq req = KtvRooms.read(new MikeCli.GetMikeListReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            MikeCli.GetMikeListRsp rsp = new MikeCli.GetMikeListRsp();
            synchronized (room) {
                rsp.mikes = mikes(room);
                rsp.prepMikes = prepMikes(room);
            }
            return MikeCli.GetMikeListRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "GainMikeReq", call -> {
            MikeCli.GainMikeReq req = KtvRooms.read(new MikeCli.GainMikeReq(), call.data);
            MikeCli.GainMikeRsp rsp = new MikeCli.GainMikeRsp();
            rsp.result = gain(KtvRooms.room(req.rid), call.uid, req.pos);
            rsp.pos = req.pos;
            rsp.uid = call.uid;
            return MikeCli.GainMikeRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "QuitMikeReq", call -> {
            MikeCli.QuitMikeReq req = KtvRooms.read(new MikeCli.QuitMikeReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            MikeCli.QuitMikeRsp rsp = new MikeCli.QuitMikeRsp();
            synchronized (room) {
                rsp.result = leave(room, call.uid, req.pos, call.uid, 2) ? OK : NO_SUCH;
            }
            rsp.pos = req.pos;
            rsp.uid = call.uid;
            return MikeCli.QuitMikeRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "ChangeMikeStatReq", call -> {
            MikeCli.ChangeMikeStatReq req = KtvRooms.read(new MikeCli.ChangeMikeStatReq(), call.data);
            MikeCli.ChangeMikeStatRsp rsp = new MikeCli.ChangeMikeStatRsp();
            rsp.result = changeStat(KtvRooms.room(req.rid), call.uid, req);
            rsp.pos = req.pos;
            rsp.stat = req.stat;
            return MikeCli.ChangeMikeStatRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "ChangePrepMikeReq", call -> {
            MikeCli.ChangePrepMikeReq req = KtvRooms.read(new MikeCli.ChangePrepMikeReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            MikeCli.ChangePrepMikeRsp rsp = new MikeCli.ChangePrepMikeRsp();
            synchronized (room) {
                boolean may = req.opt == 2 && (call.uid == req.uid || call.uid == room.owner());
                rsp.result = !may ? NOT_ALLOWED : leave(room, req.uid, PREP, call.uid, 2) ? OK : NO_SUCH;
            }
            return MikeCli.ChangePrepMikeRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "InviteMikeReq", call -> {
            MikeCli.InviteMikeReq req = KtvRooms.read(new MikeCli.InviteMikeReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            MikeCli.InviteMikeRsp rsp = new MikeCli.InviteMikeRsp();
            synchronized (room) {
                if (call.uid != room.owner() || !KtvRooms.directory.isMember(req.rid, req.uid)) {
                    rsp.result = NOT_ALLOWED;
                } else {
                    rsp.result = take(room, req.uid, req.pos, call.uid);
                }
            }
            if (rsp.result == OK) {
                MikeCli.InviteMikeNotify notify = new MikeCli.InviteMikeNotify();
                notify.uid = req.uid;
                notify.rid = req.rid;
                notify.pos = req.pos;
                KtvRooms.unicast(SERVICE, req.uid, "InviteMikeNotify", notify);
            }
            return MikeCli.InviteMikeRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "GetTokenReq", call -> {
            MikeCli.GetTokenReq req = KtvRooms.read(new MikeCli.GetTokenReq(), call.data);
            MikeCli.GetTokenRsp rsp = new MikeCli.GetTokenRsp();
            rsp.timestamp = System.currentTimeMillis() / 1000 + 3600;
            rsp.token = Base64.getEncoder().encodeToString(
                    (call.uid + ":" + req.rid + ":" + rsp.timestamp).getBytes(StandardCharsets.UTF_8));
            return MikeCli.GetTokenRsp.toByteArray(rsp);
        });
    }

    private static int gain(KtvRooms.Room room, long uid, int pos) {
        synchronized (room) {
            if (pos == PREP) {
                if (room.seatOf(uid) >= 0 || room.prep.contains(uid)) {
                    return NOT_FREE;
                }
                room.prep.add(uid);
                notifyList(room, uid, uid, 0);
                return OK;
            }
            return take(room, uid, pos, uid);
        }
    }

    /** uid takes free seat pos, leaving the seat or queue place it had. */
    private static int take(KtvRooms.Room room, long uid, int pos, long optUid) {
        if (pos < 0 || pos >= room.seats()) {
            return NO_SUCH;
        }
        if (room.seatUid[pos] != 0 || room.seatStat[pos] != 1) {
            return NOT_FREE;
        }
        int old = room.seatOf(uid);
        if (old >= 0) {
            room.seatUid[old] = 0;
            room.seatStat[old] = 1;
        }
        room.prep.remove(uid);
        room.seatUid[pos] = uid;
        room.seatStat[pos] = 0;
        notifyList(room, uid, optUid, 1);
        return OK;
    }

    /**
     * uid leaves seat pos (or the queue, pos 9999); the queue's first takes a seat so freed.
     * opt tells the room why (2 left, 3 taken off).
     */
    static boolean leave(KtvRooms.Room room, long uid, int pos, long optUid, int opt) {
        if (pos == PREP) {
            if (!room.prep.remove(uid)) {
                return false;
            }
            notifyList(room, uid, optUid, 0);
            return true;
        }
        if (pos < 0 || pos >= room.seats() || uid == 0 || room.seatUid[pos] != uid) {
            return false;
        }
        room.seatUid[pos] = 0;
        room.seatStat[pos] = 1;
        notifyList(room, uid, optUid, opt);
        fillFromQueue(room, pos);
        return true;
    }

    private static void fillFromQueue(KtvRooms.Room room, int pos) {
        if (room.prep.isEmpty() || room.seatStat[pos] != 1) {
            return;
        }
        long next = room.prep.remove(0);
        room.seatUid[pos] = next;
        room.seatStat[pos] = 0;
        notifyList(room, next, room.owner(), 1);
        MikeCli.GainMikeRsp gained = new MikeCli.GainMikeRsp();
        gained.pos = pos;
        gained.uid = next;
        KtvRooms.unicast(SERVICE, next, "GainMikeRsp", gained);
    }

    private static int changeStat(KtvRooms.Room room, long caller, MikeCli.ChangeMikeStatReq req) {
        synchronized (room) {
            int pos = req.pos;
            if (pos < 0 || pos >= room.seats() || room.seatStat[pos] != req.statNow) {
                return NO_SUCH;
            }
            int opt;
            boolean free = room.seatUid[pos] == 0;
            if (free && caller == room.owner() && (req.stat == 1 || req.stat == 2)) {
                opt = 0;
            } else if (!free && caller == room.seatUid[pos] && (req.stat == 0 || req.stat == 4)) {
                opt = req.stat == 4 ? 4 : 6;
            } else {
                return NOT_ALLOWED;
            }
            room.seatStat[pos] = req.stat;
            notifyList(room, room.seatUid[pos], caller, opt);
            if (req.stat == 1) {
                fillFromQueue(room, pos);
            }
            return OK;
        }
    }

    private static void notifyList(KtvRooms.Room room, long uid, long optUid, int opt) {
        MikeCli.MikeListNotify notify = new MikeCli.MikeListNotify();
        notify.uid = uid;
        notify.optUid = optUid;
        notify.opt = opt;
        notify.mikes = mikes(room);
        notify.prepMikes = prepMikes(room);
        KtvRooms.broadcast(SERVICE, room.rid, "MikeListNotify", notify);
    }

    private static MikeCli.MikeItem item(long uid, int pos, int stat) {
        MikeCli.MikeItem item = new MikeCli.MikeItem();
        item.data = new MikeDef.MikeData();
        item.data.uid = uid;
        item.data.pos = pos;
        item.data.stat = stat;
        item.nick = uid == 0 ? "" : KtvRooms.nick(uid);
        item.logo = uid == 0 ? "" : KtvRooms.logo(uid);
        return item;
    }

    private static MikeCli.MikeItem[] mikes(KtvRooms.Room room) {
        MikeCli.MikeItem[] items = new MikeCli.MikeItem[room.seats()];
        for (int i = 0; i < items.length; i++) {
            items[i] = item(room.seatUid[i], i, room.seatStat[i]);
        }
        return items;
    }

    private static MikeCli.MikeItem[] prepMikes(KtvRooms.Room room) {
        MikeCli.MikeItem[] items = new MikeCli.MikeItem[room.prep.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = item(room.prep.get(i), PREP, 0);
        }
        return items;
    }
}
