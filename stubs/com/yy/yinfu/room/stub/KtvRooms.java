/*
 * Stand-in for the singing side of the app's room servers, on ServiceServer: the KTV state of each
 * room (seats and the pre-mic queue, the song queue, the MV that plays, the flowers sent) that the
 * servers in this folder share, read beside the room server's own state of the room (its owner,
 * its mic mode, its members' names).
 * - MikeServer: svc_yf_mike's seat functions; SongServer: the song functions (also sent to
 *   svc_yf_mike) and the song files on the HTTP stand-in; MvServer: svc_yf_mv, the MV of each
 *   room; FlowerServer: svc_yf_flower.
 * - A room's broadcasts go to its group under both group types the app subscribes with (debug and
 *   release builds), wrapped as the app's YFBroadCast; a user's unicasts as YFUniCast.
 * - install() serves them all, fresh, on ServiceServer.
 */
package com.yy.yinfu.room.stub;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.svc.nano.Messagenotice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class KtvRooms {
    /** The group types of the app's room groups, debug and release. */
    static final long[] GROUP_TYPES = {2147483687L, 2147483688L};
    public static final int SEATS_SINGLE = 1, SEATS_MULTI = 4;

    /** The KTV state of one room; every server locks it while it reads or changes it. */
    static final class Room {
        final long rid;
        /** Seats 0..3: the uid on it (0 none) and its stat (0 taken, 1 free, 2 locked, 4 mic closed, 8 banned). */
        final long[] seatUid = new long[SEATS_MULTI];
        final int[] seatStat = {1, 1, 1, 1};
        final List<Long> prep = new ArrayList<>();
        /** The song queue: each entry the uid that demanded it and its song (0: a turn on the mic with no song). */
        final List<long[]> queue = new ArrayList<>();
        int listType;
        /** The MV of the queue's head: its raw status (0 none), session, record and the flowers it got. */
        int mvStatus;
        String sessionId = "";
        long recordId;
        long mvFlowers;
        long statusTs;
        long totalFlowers;

        Room(long rid) {
            this.rid = rid;
        }

        int seats() {
            return directory.micMode(rid) == 1 ? SEATS_SINGLE : SEATS_MULTI;
        }

        long owner() {
            return directory.owner(rid);
        }

        int seatOf(long uid) {
            for (int i = 0; i < seats(); i++) {
                if (uid != 0 && seatUid[i] == uid) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** The room server's state of the rooms, as the KTV servers read it. */
    public interface Directory {
        long owner(long rid);

        int micMode(long rid);

        boolean isMember(long rid, long uid);

        String nick(long uid);

        String logo(long uid);
    }

    private static final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    static volatile Directory directory;

    /** Serves the KTV servers, fresh, on server. */
    public static synchronized void install(ServiceServer server) {
        rooms.clear();
        MikeServer.install(server);
        SongServer.install(server);
        MvServer.install(server);
        FlowerServer.install(server);
    }

    static Room room(long rid) {
        return rooms.computeIfAbsent(rid, Room::new);
    }

    static String nick(long uid) {
        return directory.nick(uid);
    }

    static String logo(long uid) {
        return directory.logo(uid);
    }

    static <T extends MessageNano> T read(T message, byte[] data) throws ServiceServer.Failure {
        try {
            return MessageNano.mergeFrom(message, data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new ServiceServer.Failure(400, "bad request");
        }
    }

    private static byte[] wrap(String function, MessageNano message) {
        Messagenotice.SrvMessage m = new Messagenotice.SrvMessage();
        m.functionName = function;
        m.data = MessageNano.toByteArray(message);
        return MessageNano.toByteArray(m);
    }

    static void broadcast(String service, long rid, String function, MessageNano message) {
        byte[] body = wrap(function, message);
        for (long type : GROUP_TYPES) {
            ServiceServer.get().broadcast(type, rid, service, "YFBroadCast", "", body);
        }
    }

    static void unicast(String service, long uid, String function, MessageNano message) {
        ServiceServer.get().unicast(uid, service, "YFUniCast", "", wrap(function, message));
    }
}
