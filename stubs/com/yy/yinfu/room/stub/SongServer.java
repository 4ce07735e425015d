/*
 * Stand-in for the song server, whose functions the app sends to svc_yf_mike: a catalogue of songs
 * (name, singer, uploader, times demanded) whose files (accompaniment, original, MV) the HTTP
 * stand-in serves under song/<id>/, and each room's song queue (KtvRooms), whose head MvServer
 * plays.
 * - GetHotSongReq: the catalogue by times demanded; SearchSongReq: the songs whose name or singer
 *   holds the key words, 20 from index (the answer's index: where the next page starts);
 *   GetCliSongInfoReq: one song with its files' URLs.
 * - DemandSongReq: adds the song (id 0: a turn on the mic without a song) for the caller; refused
 *   with 1001 when the caller has 5 in the queue, 1002 when the room's seats are all locked.
 *   DeleteSongReq (the song's user or the owner), DeleteUserSongReq, SetSongTopReq (the owner: the
 *   song goes next after the one playing), SetSongListTypeReq (the owner), GetSongListReq.
 * - Each change of a queue is broadcast to the room as SongListNotify (opt 1 demanded, 2 deleted,
 *   3 topped, 0 the played song left).
 * - The files are WAV tones made from the song's id (the original has the voice's tone over the
 *   accompaniment's); dropFiles(id) stands for a file server that has lost a song's files.
 */
package com.yy.yinfu.room.stub;

import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.http.stub.ApiServer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import proto.nano.SongCli;
import proto.nano.SongDef;

public final class SongServer {
    static final String SERVICE = MikeServer.SERVICE;
    public static final int MAX_SONGS = 5, PAGE = 20;
    static final int OK = 0, NOT_ALLOWED = 1, NO_SUCH = 3, TOO_MANY = 1001, LOCKED = 1002;

    private static final String[][] CATALOGUE = {
            {"月光小路", "林小雨", "阿木"}, {"海边的风", "陈远", "小北"}, {"晚安城市", "苏晴", "阿木"},
            {"春天的信", "林小雨", "七七"}, {"旧时光", "赵一鸣", "小北"}, {"夏夜星河", "苏晴", "七七"},
            {"远方", "陈远", "阿木"}, {"小小的梦", "何夕", "小北"}, {"归途", "赵一鸣", "七七"},
            {"一起唱", "何夕", "阿木"}};
    private static final long FIRST_ID = 1001;

    private static final long[] counts = new long[CATALOGUE.length];
    private static final Set<Long> lost = Collections.newSetFromMap(new ConcurrentHashMap<Long, Boolean>());

    static void install(ServiceServer server) {
        synchronized (counts) {
            for (int i = 0; i < counts.length; i++) {
                counts[i] = CATALOGUE.length - i;
            }
        }
        lost.clear();
        server.register(SERVICE, "GetHotSongReq", call -> {
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < CATALOGUE.length; i++) {
                order.add(i);
            }
            synchronized (counts) {
                order.sort((a, b) -> Long.compare(counts[b], counts[a]));
            }
            SongCli.GetHotSongRsp rsp = new SongCli.GetHotSongRsp();
            rsp.songs = simple(order);
            return SongCli.GetHotSongRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "SearchSongReq", call -> {
            SongCli.SearchSongReq req = KtvRooms.read(new SongCli.SearchSongReq(), call.data);
            String key = req.keyWords.trim();
            List<Integer> found = new ArrayList<>();
            for (int i = 0; i < CATALOGUE.length; i++) {
                if (!key.isEmpty() && (CATALOGUE[i][0].contains(key) || CATALOGUE[i][1].contains(key))) {
                    found.add(i);
                }
            }
            int from = (int) Math.min(Math.max(req.index, 0), found.size());
            int to = Math.min(from + PAGE, found.size());
            SongCli.SearchSongRsp rsp = new SongCli.SearchSongRsp();
            rsp.songs = simple(found.subList(from, to));
            rsp.index = to;
            return SongCli.SearchSongRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "GetCliSongInfoReq", call -> {
            SongCli.GetCliSongInfoReq req = KtvRooms.read(new SongCli.GetCliSongInfoReq(), call.data);
            SongCli.GetCliSongInfoRsp rsp = new SongCli.GetCliSongInfoRsp();
            rsp.songInfo = song(req.sid);
            rsp.result = rsp.songInfo == null ? NO_SUCH : OK;
            return SongCli.GetCliSongInfoRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "DemandSongReq", call -> {
            SongCli.DemandSongReq req = KtvRooms.read(new SongCli.DemandSongReq(), call.data);
            SongCli.DemandSongRsp rsp = new SongCli.DemandSongRsp();
            rsp.result = demand(KtvRooms.room(req.rid), call.uid, req.sid);
            return SongCli.DemandSongRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "GetSongListReq", call -> {
            SongCli.GetSongListReq req = KtvRooms.read(new SongCli.GetSongListReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            SongCli.GetSongListRsp rsp = new SongCli.GetSongListRsp();
            synchronized (room) {
                rsp.type = room.listType;
                rsp.songs = items(room);
            }
            return SongCli.GetSongListRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "DeleteSongReq", call -> {
            SongCli.DeleteSongReq req = KtvRooms.read(new SongCli.DeleteSongReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            SongCli.DeleteSongRsp rsp = new SongCli.DeleteSongRsp();
            synchronized (room) {
                int at = find(room, req.uid, req.sid, req.pos);
                if (at < 0) {
                    rsp.result = NO_SUCH;
                } else if (call.uid != req.uid && call.uid != room.owner()) {
                    rsp.result = NOT_ALLOWED;
                } else {
                    remove(room, at, call.uid, 2);
                }
            }
            rsp.sid = req.sid;
            rsp.uid = req.uid;
            return SongCli.DeleteSongRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "DeleteUserSongReq", call -> {
            SongCli.DeleteUserSongReq req = KtvRooms.read(new SongCli.DeleteUserSongReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            SongCli.DeleteUserSongRsp rsp = new SongCli.DeleteUserSongRsp();
            synchronized (room) {
                if (call.uid != req.uid && call.uid != room.owner()) {
                    rsp.result = NOT_ALLOWED;
                } else {
                    for (int at = room.queue.size() - 1; at >= 0; at--) {
                        if (room.queue.get(at)[0] == req.uid) {
                            remove(room, at, call.uid, 2);
                        }
                    }
                }
            }
            return SongCli.DeleteUserSongRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "SetSongTopReq", call -> {
            SongCli.SetSongTopReq req = KtvRooms.read(new SongCli.SetSongTopReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            SongCli.SetSongTopRsp rsp = new SongCli.SetSongTopRsp();
            synchronized (room) {
                int top = room.mvStatus == 0 ? 0 : 1;
                int at = req.pos >= top && req.pos < room.queue.size() && room.queue.get(req.pos)[1] == req.sid ? req.pos : -1;
                if (call.uid != room.owner()) {
                    rsp.result = NOT_ALLOWED;
                } else if (at < 0) {
                    rsp.result = NO_SUCH;
                } else {
                    long[] entry = room.queue.remove(at);
                    room.queue.add(top, entry);
                    notifyList(room, entry[0], call.uid, entry[1], 3);
                }
            }
            return SongCli.SetSongTopRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "SetSongListTypeReq", call -> {
            SongCli.SetSongListTypeReq req = KtvRooms.read(new SongCli.SetSongListTypeReq(), call.data);
            KtvRooms.Room room = KtvRooms.room(req.rid);
            SongCli.SetSongListTypeRsp rsp = new SongCli.SetSongListTypeRsp();
            synchronized (room) {
                if (call.uid != room.owner()) {
                    rsp.result = NOT_ALLOWED;
                } else {
                    room.listType = req.type;
                    notifyList(room, call.uid, call.uid, 0, 0);
                }
            }
            return SongCli.SetSongListTypeRsp.toByteArray(rsp);
        });
    }

    /** Serves the songs' files on the HTTP stand-in api. */
    public static void serveFiles(ApiServer api) {
        api.serveFiles("song/", path -> {
            String[] parts = path.split("/");
            long id = parts.length == 3 ? parse(parts[1]) : 0;
            if (index(id) < 0 || lost.contains(id)) {
                return null;
            }
            switch (parts[2]) {
                case "accompany.wav":
                    return tone(id, false);
                case "original.wav":
                    return tone(id, true);
                case "mv.wav":
                    return tone(id, true);
                default:
                    return null;
            }
        });
    }

    /** Makes the file server lose the files of song id. */
    public static void dropFiles(long id) {
        lost.add(id);
    }

    private static long parse(String s) {
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int index(long id) {
        long i = id - FIRST_ID;
        return i >= 0 && i < CATALOGUE.length ? (int) i : -1;
    }

    private static SongCli.SongSimpleInfo[] simple(List<Integer> indexes) {
        SongCli.SongSimpleInfo[] songs = new SongCli.SongSimpleInfo[indexes.size()];
        for (int k = 0; k < songs.length; k++) {
            int i = indexes.get(k);
            SongCli.SongSimpleInfo s = new SongCli.SongSimpleInfo();
            s.id = FIRST_ID + i;
            s.name = CATALOGUE[i][0];
            s.singer = CATALOGUE[i][1];
            s.uploader = CATALOGUE[i][2];
            synchronized (counts) {
                s.cnt = counts[i];
            }
            songs[k] = s;
        }
        return songs;
    }

    /** Song id with its files' URLs on the HTTP stand-in; null for an unknown id. */
    static SongDef.SongItem song(long id) {
        int i = index(id);
        if (i < 0) {
            return null;
        }
        SongDef.SongItem s = new SongDef.SongItem();
        s.id = id;
        s.name = CATALOGUE[i][0];
        s.singer = CATALOGUE[i][1];
        s.uploader = CATALOGUE[i][2];
        ApiServer api = ApiServer.get();
        if (api != null) {
            s.accompany = api.url("song/" + id + "/accompany.wav");
            s.original = api.url("song/" + id + "/original.wav");
            s.mv = api.url("song/" + id + "/mv.wav");
        }
        return s;
    }

    private static int demand(KtvRooms.Room room, long uid, long sid) {
        if (sid != 0 && index(sid) < 0) {
            return NO_SUCH;
        }
        synchronized (room) {
            int mine = 0;
            for (long[] entry : room.queue) {
                mine += entry[0] == uid ? 1 : 0;
            }
            boolean locked = true;
            for (int i = 0; i < room.seats(); i++) {
                locked &= room.seatStat[i] == 2;
            }
            if (mine >= MAX_SONGS) {
                return TOO_MANY;
            }
            if (locked && uid != room.owner()) {
                return LOCKED;
            }
            room.queue.add(new long[]{uid, sid});
            if (sid != 0) {
                synchronized (counts) {
                    counts[index(sid)]++;
                }
            }
            notifyList(room, uid, uid, sid, 1);
            MvServer.next(room);
        }
        return OK;
    }

    private static int find(KtvRooms.Room room, long uid, long sid, int pos) {
        if (pos >= 0 && pos < room.queue.size() && room.queue.get(pos)[0] == uid && room.queue.get(pos)[1] == sid) {
            return pos;
        }
        return -1;
    }

    /** Takes entry at out of the room's queue; the head that plays ends first. */
    static void remove(KtvRooms.Room room, int at, long optUid, int opt) {
        long[] entry = room.queue.get(at);
        if (at == 0 && room.mvStatus != 0) {
            MvServer.end(room, 6);
        } else {
            room.queue.remove(at);
            notifyList(room, entry[0], optUid, entry[1], opt);
        }
    }

    static void notifyList(KtvRooms.Room room, long uid, long optUid, long sid, int opt) {
        SongCli.SongListNotify notify = new SongCli.SongListNotify();
        notify.uid = uid;
        notify.optUid = optUid;
        notify.sid = sid;
        notify.opt = opt;
        notify.type = room.listType;
        notify.songs = items(room);
        notify.rid = room.rid;
        KtvRooms.broadcast(SERVICE, room.rid, "SongListNotify", notify);
    }

    private static SongCli.SongListItem[] items(KtvRooms.Room room) {
        SongCli.SongListItem[] items = new SongCli.SongListItem[room.queue.size()];
        for (int k = 0; k < items.length; k++) {
            long[] entry = room.queue.get(k);
            SongCli.SongListItem item = new SongCli.SongListItem();
            item.uid = entry[0];
            item.songInfo = entry[1] == 0 ? new SongDef.SongItem() : song(entry[1]);
            item.nick = KtvRooms.nick(entry[0]);
            item.logo = KtvRooms.logo(entry[0]);
            items[k] = item;
        }
        return items;
    }

    /**
     * A mono 8 kHz 16-bit WAV of a few seconds: a tone whose pitch follows the song id, with a
     * second tone over it for the original.
     */
    private static byte[] tone(long id, boolean voice) {
        int rate = 8000, samples = rate * 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream(44 + samples * 2);
        int bytes = samples * 2;
        write(out, "RIFF");
        le(out, 36 + bytes, 4);
        write(out, "WAVEfmt ");
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate * 2, 4);
        le(out, 2, 2);
        le(out, 16, 2);
        write(out, "data");
        le(out, bytes, 4);
        double pitch = 220 + 20 * (id % 10);
        for (int n = 0; n < samples; n++) {
            double v = Math.sin(2 * Math.PI * pitch * n / rate) * 0.4;
            if (voice) {
                v += Math.sin(2 * Math.PI * pitch * 1.5 * n / rate) * 0.3;
            }
            le(out, (int) (v * Short.MAX_VALUE), 2);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        for (char c : s.toCharArray()) {
            out.write(c);
        }
    }

    private static void le(ByteArrayOutputStream out, int value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }
}
