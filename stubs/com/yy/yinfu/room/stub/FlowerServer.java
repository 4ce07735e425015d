/*
 * Stand-in for svc_yf_flower: the flowers each user owns and each room's total (KtvRooms).
 * - A user starts with START flowers; while they own fewer than MAX the client's timer runs
 *   (timerStart) and each FlowerAddReq it sends adds one.
 * - FlowerCfgReq: the caller's flowers, the timer, and the total of the room the call comes from
 *   (its roomId header).
 * - FlowerSendReq: the caller gives flowerNum of their flowers to receiverUID in room roomID (1: too
 *   few); the room gets FLowerSendBroadcast with both nicks and its new total, the receiver's MV
 *   (when they sing) counts them, and the caller's timer starts again below MAX (FLowerConfigUpdate).
 */
package com.yy.yinfu.room.stub;

import com.yy.platform.baseservice.stub.ServiceServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import proto.nano.Flower;

public final class FlowerServer {
    static final String SERVICE = "svc_yf_flower";
    public static final int START = 3, MAX = 10;
    static final int OK = 0, TOO_FEW = 1;

    private static final Map<Long, Long> owned = new ConcurrentHashMap<>();

    static void install(ServiceServer server) {
        owned.clear();
        server.register(SERVICE, "FlowerCfgReq", call -> {
            KtvRooms.read(new Flower.FlowerCfgReq(), call.data);
            Flower.FLowerCfgRsp rsp = new Flower.FLowerCfgRsp();
            rsp.flowerOwnedNum = owned(call.uid);
            rsp.timerStart = rsp.flowerOwnedNum < MAX;
            long rid = header(call, "roomId");
            if (rid > 0) {
                KtvRooms.Room room = KtvRooms.room(rid);
                synchronized (room) {
                    rsp.roomTotalFlowerNum = room.totalFlowers;
                }
            }
            return Flower.FLowerCfgRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "FlowerAddReq", call -> {
            KtvRooms.read(new Flower.FlowerAddReq(), call.data);
            Flower.FLowerAddRsp rsp = new Flower.FLowerAddRsp();
            synchronized (owned) {
                rsp.flowerOwnedNum = Math.min(owned(call.uid) + 1, MAX);
                owned.put(call.uid, rsp.flowerOwnedNum);
            }
            rsp.timerStart = rsp.flowerOwnedNum < MAX;
            return Flower.FLowerAddRsp.toByteArray(rsp);
        });
        server.register(SERVICE, "FlowerSendReq", call -> {
            Flower.FlowerSendReq req = KtvRooms.read(new Flower.FlowerSendReq(), call.data);
            Flower.FLowerSendRsp rsp = new Flower.FLowerSendRsp();
            long left;
            synchronized (owned) {
                left = owned(call.uid) - req.flowerNum;
                if (req.flowerNum <= 0 || left < 0) {
                    rsp.result = TOO_FEW;
                    rsp.flowerOwnedNum = owned(call.uid);
                    return Flower.FLowerSendRsp.toByteArray(rsp);
                }
                owned.put(call.uid, left);
            }
            rsp.flowerOwnedNum = left;
            KtvRooms.Room room = KtvRooms.room(req.roomID);
            Flower.FLowerSendBroadcast broadcast = new Flower.FLowerSendBroadcast();
            synchronized (room) {
                room.totalFlowers += req.flowerNum;
                MvServer.onFlowers(room, req.receiverUID, req.flowerNum);
                broadcast.roomTotalFlowerNum = room.totalFlowers;
            }
            broadcast.senderUID = call.uid;
            broadcast.senderNick = KtvRooms.nick(call.uid);
            broadcast.receiverUID = req.receiverUID;
            broadcast.receiverNick = KtvRooms.nick(req.receiverUID);
            broadcast.flowerNum = req.flowerNum;
            KtvRooms.broadcast(SERVICE, req.roomID, "FLowerSendBroadcast", broadcast);
            if (left + req.flowerNum >= MAX && left < MAX) {
                Flower.FLowerConfigUpdate update = new Flower.FLowerConfigUpdate();
                update.flowerOwnedNum = left;
                KtvRooms.unicast(SERVICE, call.uid, "FLowerConfigUpdate", update);
            }
            return Flower.FLowerSendRsp.toByteArray(rsp);
        });
    }

    private static long owned(long uid) {
        Long n = owned.get(uid);
        return n == null ? START : n;
    }

    private static long header(ServiceServer.Call call, String name) {
        try {
            return Long.parseLong(call.headers.get(name));
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
