/*
 * Stand-in for svc_yf_mv: the MV of each room's song queue (KtvRooms). The head of a queue is
 * prepared (status 7) as soon as nothing plays, and starts (1) PREPARE_MILLIS later on the app's
 * main looper (the stand-in's clock, which a test drives); its singer pauses (4) and resumes (5)
 * it, ends it when sung (2: its record can be saved), or it is switched (3) or deleted (6); then
 * the next is prepared.
 * - Each status goes to the room as MvSongsBroadCast (with the flowers the singer got); the prepare
 *   and the end (7, 2) go to the singer too, as MvSongsUniCast with the MV's session and record.
 * - MvEndReq, MvSwitchStatusReq: the singer, with the MV's session; MvSwitchSongReq: the singer or
 *   the owner; MvSaveRecordReq: the singer of an ended MV; MvRecordPingReq: the singer, with the
 *   session; MvGetPlayingInfoReq: the MV of a room, its status as the app keeps it (0 none,
 *   1 prepared, 2 playing, 3 ended).
 * Result codes: 0 success, 1 not allowed, 3 no such MV or record.
 */
package com.yy.yinfu.room.stub;

import android.os.Handler;
import android.os.Looper;

import com.yy.platform.baseservice.stub.ServiceServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import proto.nano.Mv;

public final class MvServer {
    static final String SERVICE = "svc_yf_mv";
    public static final long PREPARE_MILLIS = 3000;
    static final int OK = 0, NOT_ALLOWED = 1, NO_SUCH = 3;
    static final int PREPARED = 7, PLAYING = 1, STOPPED = 2, SWITCHED = 3, PAUSED = 4, RESUMED = 5, DELETED = 6;

    private static final AtomicLong sessions = new AtomicLong();
    /** The records of ended MVs by id: their singer, and whether they are saved. */
    private static final Map<Long, long[]> records = new ConcurrentHashMap<>();

    static void install(ServiceServer server) {
        records.clear();
        server.register(SERVICE, "MvEndReq", call -> {
            Mv.MvEndReq req = KtvRooms.read(new Mv.MvEndReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.roomId);
            Mv.MvEndRsp rsp = new Mv.MvEndRsp();
            synchronized (room) {
                rsp.result = !isSinger(room, call.uid, req.id, req.sessionId) ? NOT_ALLOWED : end(room, STOPPED);
            }
            return Mv.MvEndRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "MvSwitchStatusReq", call -> {
            Mv.MvSwitchStatusReq req = KtvRooms.read(new Mv.MvSwitchStatusReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.roomId);
            Mv.MvSwitchStatusRsp rsp = new Mv.MvSwitchStatusRsp();
            synchronized (room) {
                boolean pause = req.status == PAUSED && (room.mvStatus == PLAYING || room.mvStatus == RESUMED);
                boolean resume = req.status == RESUMED && room.mvStatus == PAUSED;
                if (!isSinger(room, call.uid, req.id, req.sessionId)) {
                    rsp.result = NOT_ALLOWED;
                } else if (!pause && !resume) {
                    rsp.result = NO_SUCH;
                } else {
                    status(room, req.status);
                }
            }
            return Mv.MvSwitchStatusRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "MvSwitchSongReq", call -> {
            Mv.MvSwitchSongReq req = KtvRooms.read(new Mv.MvSwitchSongReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.roomId);
            Mv.MvSwitchSongRsp rsp = new Mv.MvSwitchSongRsp();
            synchronized (room) {
                if (room.mvStatus == 0 || room.queue.get(0)[1] != req.id) {
                    rsp.result = NO_SUCH;
                } else if (call.uid != room.queue.get(0)[0] && call.uid != room.owner()) {
                    rsp.result = NOT_ALLOWED;
                } else {
                    end(room, SWITCHED);
                }
            }
            return Mv.MvSwitchSongRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "MvSaveRecordReq", call -> {
            Mv.MvSaveRecordReq req = KtvRooms.read(new Mv.MvSaveRecordReq(), call.data);
            long[] record = records.get(req.recordId);
            Mv.MvSaveRecordRsp rsp = new Mv.MvSaveRecordRsp();
            if (record == null) {
                rsp.result = NO_SUCH;
            } else if (record[0] != call.uid) {
                rsp.result = NOT_ALLOWED;
            } else {
                record[1] = 1;
            }
            return Mv.MvSaveRecordRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "MvRecordPingReq", call -> {
            Mv.MvRecordPingReq req = KtvRooms.read(new Mv.MvRecordPingReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.roomId);
            Mv.MvRecordPingRsp rsp = new Mv.MvRecordPingRsp();
            synchronized (room) {
                boolean singing = room.mvStatus != 0 && room.mvStatus != PREPARED && req.sessionId.equals(room.sessionId)
                        && room.queue.get(0)[0] == call.uid;
                rsp.result = singing ? OK : NOT_ALLOWED;
            }
            return Mv.MvRecordPingRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "MvGetPlayingInfoReq", call -> {
            Mv.MvPlayingInfoReq req = KtvRooms.read(new Mv.MvPlayingInfoReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.roomId);
            synchronized (room) {
                return Mv.MvPlayingInfoRsp.toByteArray(playingInfo(room));
            }
        });
    }

    /** Whether record id was saved by its singer. */
    public static boolean isSaved(long recordId) {
        long[] record = records.get(recordId);
        return record != null && record[1] == 1;
    }

    private static boolean isSinger(KtvRooms.Room room, long uid, long songId, String sessionId) {
        return room.mvStatus != 0 && room.queue.get(0)[0] == uid && room.queue.get(0)[1] == songId
                && room.sessionId.equals(sessionId);
    }

    /** Prepares the head of the room's queue when nothing plays; it starts PREPARE_MILLIS later. */
    static void next(final KtvRooms.Room room) {
        if (room.mvStatus != 0 || room.queue.isEmpty()) {
            return;
        }
        final String session = "mv-" + room.rid + "-" + sessions.incrementAndGet();
        room.sessionId = session;
        room.recordId = sessions.get();
        room.mvFlowers = 0;
        status(room, PREPARED);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            synchronized (room) {
                if (room.mvStatus == PREPARED && room.sessionId.equals(session)) {
                    status(room, PLAYING);
                }
            }
        }, PREPARE_MILLIS);
    }

    /** Ends the MV of the room's head with status (2, 3 or 6), takes it off the queue, prepares the next. */
    static int end(KtvRooms.Room room, int status) {
        if (room.mvStatus == 0) {
            return NO_SUCH;
        }
        long[] head = room.queue.get(0);
        if (status == STOPPED) {
            records.put(room.recordId, new long[]{head[0], 0});
        }
        status(room, status);
        room.mvStatus = 0;
        room.sessionId = "";
        room.queue.remove(0);
        SongServer.notifyList(room, head[0], head[0], head[1], status == DELETED ? 2 : 0);
        next(room);
        return OK;
    }

    /** Flowers given to uid while they sing count for their MV. */
    static void onFlowers(KtvRooms.Room room, long uid, int num) {
        if (room.mvStatus != 0 && room.queue.get(0)[0] == uid) {
            room.mvFlowers += num;
        }
    }

    private static void status(KtvRooms.Room room, int status) {
        long[] head = room.queue.get(0);
        room.mvStatus = status;
        room.statusTs = System.currentTimeMillis();
        Mv.MvSongsBroadCast broadcast = new Mv.MvSongsBroadCast();
        broadcast.status = status;
        broadcast.id = head[1];
        broadcast.uid = head[0];
        broadcast.flowerNum = room.mvFlowers;
        broadcast.ts = room.statusTs;
        KtvRooms.broadcast(SERVICE, room.rid, "MvSongsBroadCast", broadcast);
        if (status != PREPARED && status != STOPPED) {
            return;
        }
        Mv.MvSongsUniCast unicast = new Mv.MvSongsUniCast();
        unicast.status = status;
        unicast.id = head[1];
        unicast.uid = head[0];
        unicast.sessionId = room.sessionId;
        unicast.recordId = room.recordId;
        KtvRooms.unicast(SERVICE, head[0], "MvSongsUniCast", unicast);
    }

    private static Mv.MvPlayingInfoRsp playingInfo(KtvRooms.Room room) {
        Mv.MvPlayingInfoRsp rsp = new Mv.MvPlayingInfoRsp();
        rsp.roomId = room.rid;
        if (room.mvStatus != 0) {
            rsp.uid = room.queue.get(0)[0];
            rsp.id = room.queue.get(0)[1];
            rsp.status = room.mvStatus == PREPARED ? 1 : 2;
            rsp.flowerNum = room.mvFlowers;
            rsp.statusTs = room.statusTs;
        }
        rsp.ts = System.currentTimeMillis();
        return rsp;
    }
}
