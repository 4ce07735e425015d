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
 */
package com.yy.yinfu.http.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.usercenter.stub.FollowServer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.mockwebserver.RecordedRequest;

final class HomeApi {
    private final ApiServer api;

    private HomeApi(ApiServer api) {
        this.api = api;
    }

    static void install(ApiServer api) {
        HomeApi home = new HomeApi(api);
        api.serve("internal/yfuser/queryUserInfo.json", signedIn(home::queryUserInfo));
        api.serve("internal/yffollow/batchQueryFollowStatus.json", signedIn(home::batchQueryFollowStatus));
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
