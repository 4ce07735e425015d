/*
 * Stand-in for the home side's HTTP APIs (user info and follows), routes on the HTTP API stand-in
 * (ApiServer), each answer computed from the request, the profiles ApiServer keeps and the follows
 * the follow service stand-in (FollowServer) keeps. Callers are known by their __opt (0: not signed
 * in, answered NOT_SIGNED_IN).
 * - internal/yfuser/queryUserInfo.json?data={"ruid":uid}: {"rescode":0, "info":"<JSON text>"}, the
 *   user's public profile (uid, yfid, nick, logo, gender, city, sign, followings, followers);
 *   NO_PROFILE for a uid that has none.
 * - internal/yffollow/batchQueryFollowStatus.json?data={"uidlist":[uid...]}: {"rescode":0,
 *   "status":{"<uid>":s}}, the caller's follow status towards each (0 no, 1 yes, 2 both ways).
 * - internal/sidecar/getHomeList.json?data={uid, offset, limit}: {"result":0, "teachlist":[],
 *   "bannerlist":[], "singlist":[the first limit rooms]}; getSingList.json: {"result":0, "detail":[
 *   the offset'th page of limit rooms]} (empty after the last). The rooms are RoomServer's open ones,
 *   the most members first, then the newest; each as the app's list reads it (RoomId, ExplicitId,
 *   RoomName, RoomMode, OnlineNum, SingSong, OwName, OwAvatar of its owner's profile).
 * - internal/yfuser/searchUser.json?data={uid, keywords}: {"code":0, "idList":[uid...], "itemList":[
 *   {uid, nick, logo, yfid, followState}]}, the users whose nick holds the keywords (any case) or
 *   whose yfid they are, with the caller's follow status towards each; code SENSITIVE (6) for
 *   keywords that hold a word of SENSITIVE_WORDS.
 * - internal/yffollow/queryFollowsList.json?data={userid, offset, limit}: {"rescode":0, "offset",
 *   "limit", "isend", "records":[{uid, nickname, logo, followed, a teacher's teacherTitle}]}, one
 *   page of the users userid follows, the latest first; offset the next page's, isend 1 on the last
 *   page; followed the caller's status towards each, as text.
 * - internal/sidecar/getFindList.json?data={uid}: {"result":0, "followedusers", "followedrooms",
 *   "recomteachers", "recomusers"}: the users the caller follows (as queryFollowsList's records),
 *   the rooms they follow on RoomServer ({roomid, name, cover, onlineNum}), and up to RECOMMENDED
 *   users with a profile they don't follow, teachers (a teacherTitle in their profile) first;
 *   getTeacherList.json?data={offset, limit}: a page of the teachers so recommended, from the
 *   offset'th on (recomteachers are the first of them): {"result":0, "offset", "limit", "isend",
 *   "records"}.
 * - Works (sung songs kept by their singer; addWork() seeds one as a run or test gives it): internal/
 *   yfuser/querySingProducts.json?data={userid, offset, limit}: {"result":0, "productsId":[...]}, one
 *   page of userid's works, the latest first, the private ones only to userid; getSingProduct1.json?
 *   data={productid}: {"result":0, productid, uid, name, nick, logo, flowers, open, songurl,
 *   coverurl, exinfo:{background}}; deleteSingProduct.json?data={productid} and
 *   setSingProductOpen.json?data={productid, open} change it, for its singer only. NO_WORK (1) for
 *   a work that is not there (or private to another), NOT_YOURS (2) for another's work.
 * - userFeedback (the feedback upload, LogUploadTask.FEEDBACK_POST_NEW_URL, pointed here): a
 *   multipart POST of the report ("nyy": {"appId", "sign", "data": {uid, feedback, contactInfo...}})
 *   and its zipped logs ("file"); a whole one is kept (feedbacks()) and answered {"code":0}, another
 *   {"code":1}.
 */
package com.yy.yinfu.http.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.cim.stub.ChatRoomServer;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.usercenter.stub.FollowServer;

import com.yy.yinfu.http.url.ApiUrlBuilder;
import com.yy.yinfu.room.stub.RoomServer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

import okhttp3.mockwebserver.RecordedRequest;
import tv.athena.feedback.hide.logupload.LogUploadTask;

public final class HomeApi {
    public static final int SENSITIVE = 6, NO_WORK = 1, NOT_YOURS = 2, RECOMMENDED = 8;
    static final String[] SENSITIVE_WORDS = {"赌博", "毒品"};
    private static volatile HomeApi installed;

    private final ApiServer api;
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();
    private final List<JsonObject> works = new CopyOnWriteArrayList<>();
    private final AtomicLong nextWork = new AtomicLong(5000);

    private HomeApi(ApiServer api) {
        this.api = api;
    }

    static void install(ApiServer api) {
        HomeApi home = new HomeApi(api);
        api.serve("internal/yfuser/queryUserInfo.json", signedIn(home::queryUserInfo));
        api.serve("internal/yffollow/batchQueryFollowStatus.json", signedIn(home::batchQueryFollowStatus));
        api.serve("internal/sidecar/getHomeList.json", signedIn(home::homeList));
        api.serve("internal/sidecar/getSingList.json", signedIn(home::singList));
        api.serve("internal/yfuser/searchUser.json", signedIn(home::searchUser));
        api.serve("internal/yffollow/queryFollowsList.json", signedIn(home::followsList));
        api.serve("internal/sidecar/getFindList.json", signedIn(home::findList));
        api.serve("internal/sidecar/getTeacherList.json", signedIn(home::teacherList));
        api.serve("internal/yfuser/querySingProducts.json", signedIn(home::querySingProducts));
        api.serve("internal/yfuser/getSingProduct1.json", signedIn(home::getSingProduct));
        api.serve("internal/yfuser/deleteSingProduct.json", signedIn(home::deleteSingProduct));
        api.serve("internal/yfuser/setSingProductOpen.json", signedIn(home::setSingProductOpen));
        api.serve("userFeedback", (caller, request) -> home.feedback(request));
        LogUploadTask.Companion.setFEEDBACK_POST_NEW_URL(ApiUrlBuilder.INSTANCE.getBaseUrl() + "userFeedback");
        installed = home;
    }

    /** A work of uid's, public, the song name and its audio at songUrl, on the server started last; returns its id. */
    public static long addWork(long uid, String name, String songUrl) {
        JsonObject work = new JsonObject();
        long id = installed.nextWork.incrementAndGet();
        work.addProperty("productid", id);
        work.addProperty("uid", uid);
        work.addProperty("name", name);
        work.addProperty("songurl", songUrl);
        work.addProperty("coverurl", "");
        work.addProperty("open", true);
        work.addProperty("flowers", 0);
        installed.works.add(0, work);
        return id;
    }

    /** The names of uid's works, the latest first. */
    public static List<String> works(long uid) {
        List<String> names = new ArrayList<>();
        for (JsonObject work : installed.works) {
            if (work.get("uid").getAsLong() == uid) {
                names.add(work.get("name").getAsString());
            }
        }
        return names;
    }

    /** The work if caller may see it: their own, or a public one. */
    private JsonObject work(long caller, long id) {
        for (JsonObject work : works) {
            if (work.get("productid").getAsLong() == id
                    && (work.get("uid").getAsLong() == caller || work.get("open").getAsBoolean())) {
                return work;
            }
        }
        return null;
    }

    private JsonObject querySingProducts(long caller, JsonObject data) {
        long userid = data.get("userid").getAsLong();
        int offset = data.get("offset").getAsInt();
        int limit = data.get("limit").getAsInt();
        JsonArray ids = new JsonArray();
        int seen = 0;
        for (JsonObject work : works) {
            if (work.get("uid").getAsLong() == userid && work(caller, work.get("productid").getAsLong()) != null) {
                if (seen >= offset && seen < offset + limit) {
                    ids.add(work.get("productid"));
                }
                seen++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.add("productsId", ids);
        return reply;
    }

    private JsonObject getSingProduct(long caller, JsonObject data) {
        JsonObject work = work(caller, data.get("productid").getAsLong());
        JsonObject reply = new JsonObject();
        if (work == null) {
            reply.addProperty("result", NO_WORK);
            return reply;
        }
        reply = work.deepCopy();
        JsonObject singer = userInfo(work.get("uid").getAsLong());
        reply.addProperty("result", 0);
        reply.addProperty("nick", singer == null ? "" : singer.get("nick").getAsString());
        reply.addProperty("logo", singer == null ? "" : singer.get("logo").getAsString());
        JsonObject exinfo = new JsonObject();
        exinfo.addProperty("background", "");
        reply.add("exinfo", exinfo);
        return reply;
    }

    /** The answer to changing the work: NO_WORK, NOT_YOURS, or 0 after change ran on it. */
    private JsonObject changeWork(long caller, JsonObject data, Consumer<JsonObject> change) {
        JsonObject work = work(caller, data.get("productid").getAsLong());
        JsonObject reply = new JsonObject();
        if (work == null) {
            reply.addProperty("result", NO_WORK);
        } else if (work.get("uid").getAsLong() != caller) {
            reply.addProperty("result", NOT_YOURS);
        } else {
            change.accept(work);
            reply.addProperty("result", 0);
        }
        return reply;
    }

    private JsonObject deleteSingProduct(long caller, JsonObject data) {
        return changeWork(caller, data, works::remove);
    }

    private JsonObject setSingProductOpen(long caller, JsonObject data) {
        boolean open = data.get("open").getAsBoolean();
        return changeWork(caller, data, work -> work.addProperty("open", open));
    }

    /** The reports the feedback upload of the server started last received: appId, and the data's fields. */
    public static List<JsonObject> feedbacks() {
        return installed == null ? Collections.<JsonObject>emptyList() : new ArrayList<>(installed.feedbacks);
    }

    private JsonObject feedback(RecordedRequest request) {
        String body = request.getBody().readUtf8();
        String nyy = part(body, "nyy");
        JsonObject reply = new JsonObject();
        try {
            JsonObject report = JsonParser.parseString(nyy).getAsJsonObject();
            if (part(body, "file") == null || !report.has("appId")) {
                throw new IllegalStateException("no report");
            }
            JsonObject kept = report.getAsJsonObject("data").deepCopy();
            kept.addProperty("appId", report.get("appId").getAsString());
            feedbacks.add(kept);
            reply.addProperty("code", 0);
        } catch (RuntimeException e) {
            reply.addProperty("code", 1);
        }
        return reply;
    }

    /** The content of the multipart body's part name, null when it has none. */
    private static String part(String body, String name) {
        int at = body.indexOf("name=\"" + name + "\"");
        if (at < 0) {
            return null;
        }
        int start = body.indexOf("\r\n\r\n", at) + 4;
        int end = body.indexOf("\r\n--", start);
        return start < 4 || end < 0 ? null : body.substring(start, end);
    }

    /** route for signed-in callers, with the request's data parsed; others get NOT_SIGNED_IN or BAD_DATA. */
    private static ApiServer.Route signedIn(DataRoute route) {
        return (caller, request) -> {
            if (caller == 0) {
                return ApiServer.result(ApiServer.NOT_SIGNED_IN, "not signed in");
            }
            JsonObject data;
            try {
                String text = request.getRequestUrl().queryParameter("data");
                data = text == null ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                return route.answer(caller, data);
            } catch (RuntimeException e) {
                return ApiServer.result(ApiServer.BAD_DATA, "bad data");
            }
        };
    }

    private interface DataRoute {
        JsonObject answer(long caller, JsonObject data);
    }

    private static FollowServer follows() {
        ServiceServer.get();
        return FollowServer.get();
    }

    /** uid's public profile with its follow counts and the names decoded, null when it has none. */
    JsonObject userInfo(long uid) {
        JsonObject profile = api.profile(uid);
        if (profile == null) {
            return null;
        }
        JsonObject info = profile.deepCopy();
        info.addProperty("nick", decoded(profile, "nick"));
        info.addProperty("logo", decoded(profile, "logo"));
        info.addProperty("followings", follows().followings(uid).size());
        info.addProperty("followers", follows().followers(uid));
        return info;
    }

    private static String decoded(JsonObject profile, String field) {
        try {
            return URLDecoder.decode(profile.get(field).getAsString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject queryUserInfo(long caller, JsonObject data) {
        JsonObject info = userInfo(data.get("ruid").getAsLong());
        if (info == null) {
            return ApiServer.result(ApiServer.NO_PROFILE, "no profile");
        }
        JsonObject reply = ApiServer.result(ApiServer.SUCCESS, "");
        reply.addProperty("info", info.toString());
        return reply;
    }

    /** The open rooms as the home list shows them, the most members first, then the newest. */
    private static List<JsonObject> rooms() {
        ServiceServer.get();
        List<JsonObject> list = new ArrayList<>();
        RoomServer server = RoomServer.get();
        List<RoomServer.RoomState> states = server == null ? new ArrayList<>() : server.rooms();
        states.sort(Comparator.comparingLong((RoomServer.RoomState r) -> r.openTime).thenComparingLong(r -> r.id).reversed());
        for (RoomServer.RoomState state : states) {
            ChatRoomServer.Room chatRoom = ChatRoomServer.get().room(state.id);
            if (chatRoom == null || !"open".equals(state.status)) {
                continue;
            }
            JsonObject room = new JsonObject();
            room.addProperty("RoomId", String.valueOf(state.id));
            room.addProperty("ExplicitId", String.valueOf(state.id));
            room.addProperty("RoomName", chatRoom.props.getOrDefault("Name", ""));
            room.addProperty("RoomMode", String.valueOf(state.mode));
            room.addProperty("OnlineNum", String.valueOf(chatRoom.members().size()));
            room.addProperty("SingSong", state.singSong);
            room.addProperty("OwName", server.nick(state.owner));
            room.addProperty("OwAvatar", server.logo(state.owner));
            list.add(room);
        }
        list.sort((a, b) -> Long.compare(b.get("OnlineNum").getAsLong(), a.get("OnlineNum").getAsLong()));
        return list;
    }

    private static JsonArray page(long page, long limit) {
        JsonArray array = new JsonArray();
        List<JsonObject> rooms = rooms();
        for (long i = page * limit; i < Math.min(rooms.size(), (page + 1) * limit); i++) {
            array.add(rooms.get((int) i));
        }
        return array;
    }

    private JsonObject homeList(long caller, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.addProperty("uid", caller);
        reply.add("teachlist", new JsonArray());
        reply.add("bannerlist", new JsonArray());
        reply.add("singlist", page(0, data.get("limit").getAsLong()));
        return reply;
    }

    private JsonObject singList(long caller, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.add("detail", page(data.get("offset").getAsLong(), data.get("limit").getAsLong()));
        return reply;
    }

    private JsonObject searchUser(long caller, JsonObject data) {
        String keywords = data.get("keywords").getAsString().trim();
        JsonObject reply = new JsonObject();
        for (String word : SENSITIVE_WORDS) {
            if (keywords.contains(word)) {
                reply.addProperty("code", SENSITIVE);
                return reply;
            }
        }
        JsonArray ids = new JsonArray();
        JsonArray items = new JsonArray();
        for (long uid : api.uids()) {
            JsonObject info = userInfo(uid);
            boolean found = !keywords.isEmpty() && (info.get("nick").getAsString().toLowerCase().contains(keywords.toLowerCase())
                    || info.get("yfid").getAsString().equals(keywords));
            if (found) {
                JsonObject item = new JsonObject();
                item.addProperty("uid", uid);
                item.add("nick", info.get("nick"));
                item.add("logo", info.get("logo"));
                item.add("yfid", info.get("yfid"));
                item.addProperty("followState", follows().status(caller, uid));
                ids.add(uid);
                items.add(item);
            }
        }
        reply.addProperty("code", 0);
        reply.add("idList", ids);
        reply.add("itemList", items);
        return reply;
    }

    /** uid as a row of the find lists, with the caller's follow status towards them. */
    private JsonObject userRow(long caller, long uid) {
        JsonObject info = userInfo(uid);
        JsonObject row = new JsonObject();
        row.addProperty("uid", String.valueOf(uid));
        row.addProperty("nickname", info == null ? "" : info.get("nick").getAsString());
        row.addProperty("logo", info == null ? "" : info.get("logo").getAsString());
        row.addProperty("followed", String.valueOf(follows().status(caller, uid)));
        if (info != null && info.has("teacherTitle")) {
            row.add("teacherTitle", info.get("teacherTitle"));
        }
        return row;
    }

    /** The teachers recommended to caller: those with a profile who are not caller and whom caller doesn't follow. */
    private List<Long> teachers(long caller) {
        List<Long> list = new ArrayList<>();
        for (long uid : api.uids()) {
            JsonObject profile = api.profile(uid);
            if (profile.has("teacherTitle") && !profile.get("teacherTitle").getAsString().isEmpty()
                    && uid != caller && follows().status(caller, uid) == 0) {
                list.add(uid);
            }
        }
        return list;
    }

    private JsonObject findList(long caller, JsonObject data) {
        JsonArray users = new JsonArray();
        for (long uid : follows().followings(caller)) {
            users.add(userRow(caller, uid));
        }
        JsonArray rooms = new JsonArray();
        RoomServer roomServer = RoomServer.get();
        for (long id : roomServer == null ? Collections.<Long>emptySet() : new ArrayList<>(roomServer.followed(caller))) {
            ChatRoomServer.Room chatRoom = ChatRoomServer.get().room(id);
            if (chatRoom != null) {
                JsonObject room = new JsonObject();
                room.addProperty("roomid", String.valueOf(id));
                room.addProperty("name", chatRoom.props.getOrDefault("Name", ""));
                room.addProperty("cover", RoomServer.cover(chatRoom));
                room.addProperty("onlineNum", String.valueOf(chatRoom.members().size()));
                rooms.add(room);
            }
        }
        JsonArray teachers = new JsonArray();
        JsonArray recommended = new JsonArray();
        List<Long> teacherIds = teachers(caller);
        for (long uid : api.uids()) {
            if (uid != caller && follows().status(caller, uid) == 0 && teachers.size() + recommended.size() < RECOMMENDED) {
                (teacherIds.contains(uid) ? teachers : recommended).add(userRow(caller, uid));
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        reply.add("followedusers", users);
        reply.add("followedrooms", rooms);
        reply.add("recomteachers", teachers);
        reply.add("recomusers", recommended);
        return reply;
    }

    private JsonObject teacherList(long caller, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", 0);
        return userPage(reply, caller, teachers(caller), data);
    }

    private JsonObject followsList(long caller, JsonObject data) {
        return userPage(ApiServer.result(ApiServer.SUCCESS, ""), caller, follows().followings(data.get("userid").getAsLong()), data);
    }

    /** reply with the page of uids that data asks for (offset, limit) as rows: the next offset, limit, isend, records. */
    private JsonObject userPage(JsonObject reply, long caller, List<Long> uids, JsonObject data) {
        int offset = data.get("offset").getAsInt();
        int limit = data.get("limit").getAsInt();
        JsonArray records = new JsonArray();
        for (int i = offset; i < Math.min(uids.size(), offset + limit); i++) {
            records.add(userRow(caller, uids.get(i)));
        }
        reply.addProperty("offset", offset + records.size());
        reply.addProperty("limit", limit);
        reply.addProperty("isend", offset + limit >= uids.size() ? 1 : 0);
        reply.add("records", records);
        return reply;
    }

    private JsonObject batchQueryFollowStatus(long caller, JsonObject data) {
        JsonObject status = new JsonObject();
        for (JsonElement uid : data.getAsJsonArray("uidlist")) {
            status.addProperty(uid.getAsString(), follows().status(caller, uid.getAsLong()));
        }
        JsonObject reply = ApiServer.result(ApiServer.SUCCESS, "");
        reply.add("status", status);
        return reply;
    }
}
