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
 * - userFeedback (the feedback upload, LogUploadTask.FEEDBACK_POST_NEW_URL, pointed here): a
 *   multipart POST of the report ("nyy": {"appId", "sign", "data": {uid, feedback, contactInfo...}})
 *   and its zipped logs ("file"); a whole one is kept (feedbacks()) and answered {"code":0}, another
 *   {"code":1}.
 */
package com.yy.yinfu.http.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.usercenter.stub.FollowServer;

import com.yy.yinfu.http.url.ApiUrlBuilder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.RecordedRequest;
import tv.athena.feedback.hide.logupload.LogUploadTask;

public final class HomeApi {
    private static volatile HomeApi installed;

    private final ApiServer api;
    private final List<JsonObject> feedbacks = new CopyOnWriteArrayList<>();

    private HomeApi(ApiServer api) {
        this.api = api;
    }

    static void install(ApiServer api) {
        HomeApi home = new HomeApi(api);
        api.serve("internal/yfuser/queryUserInfo.json", signedIn(home::queryUserInfo));
        api.serve("internal/yffollow/batchQueryFollowStatus.json", signedIn(home::batchQueryFollowStatus));
        api.serve("userFeedback", (caller, request) -> home.feedback(request));
        LogUploadTask.Companion.setFEEDBACK_POST_NEW_URL(ApiUrlBuilder.INSTANCE.getBaseUrl() + "userFeedback");
        installed = home;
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
