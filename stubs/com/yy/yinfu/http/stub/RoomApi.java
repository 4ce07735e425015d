/*
 * Stand-in for the singing rooms' HTTP API, a route on the HTTP API stand-in (ApiServer), answered
 * from the rooms the room server stand-in (RoomServer) and its chat rooms hold and the profiles
 * ApiServer keeps:
 * - public/yfroom/getshareroominfo.json?data={roomid:R,uid:U}: {"result":0, "name", "bulletin"
 *   (base64), "cover", "owuid", "owavatar", "onlinenum", "uidname", "extrainfo":{"shareurlprefix"}},
 *   what a room is shared with; result NO_ROOM with "errorinfo" for a room that is not there.
 */
package com.yy.yinfu.http.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.cim.stub.ChatRoomServer;
import com.yy.yinfu.room.stub.RoomServer;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

final class RoomApi {

    static void install(final ApiServer api) {
        api.serve("public/yfroom/getshareroominfo.json", (caller, request) -> {
            JsonObject reply = new JsonObject();
            long roomId;
            long uid;
            try {
                JsonObject data = JsonParser.parseString(request.getRequestUrl().queryParameter("data")).getAsJsonObject();
                roomId = data.get("roomid").getAsLong();
                uid = data.get("uid").getAsLong();
            } catch (RuntimeException e) {
                reply.addProperty("result", RoomServer.BAD_REQUEST);
                reply.addProperty("errorinfo", "bad data");
                return reply;
            }
            RoomServer.RoomState room = RoomServer.get().room(roomId);
            ChatRoomServer.Room chatRoom = ChatRoomServer.get().room(roomId);
            if (room == null || chatRoom == null) {
                reply.addProperty("result", RoomServer.NO_ROOM);
                reply.addProperty("errorinfo", "no room");
                return reply;
            }
            reply.addProperty("result", RoomServer.SUCCESS);
            reply.addProperty("name", base64(chatRoom.props.get("Name")));
            reply.addProperty("bulletin", base64(chatRoom.props.get("Bulletin")));
            reply.addProperty("cover", RoomServer.cover(chatRoom));
            reply.addProperty("owuid", room.owner);
            reply.addProperty("owavatar", RoomServer.get().logo(room.owner));
            reply.addProperty("onlinenum", chatRoom.members().size());
            reply.addProperty("uidname", RoomServer.get().nick(uid));
            JsonObject extra = new JsonObject();
            extra.addProperty("shareurlprefix", api.url("share/room"));
            reply.add("extrainfo", extra);
            return reply;
        });
    }

    private static String base64(String text) {
        return Base64.getEncoder().encodeToString((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
    }
}
