/*
 * Stand-in for the app-wide services' HTTP APIs, as routes of the HTTP API stand-in (ApiServer),
 * each answer computed from the request and the state below:
 * - internal/yfuser/getShareResource.json?data={"type":t}: the share link of type t, a page of this
 *   server ("<server>/share/<t>.html").
 * - internal/yfuser/getBS2UploadToken.json?data={"method":"PUT","bucket":b}: a token for one upload
 *   into bucket b on the upload stand-in (Bs2Server), for a signed-in caller.
 * - internal/yfuser/getVerifyInfo.json: the caller's verification state (verify(uid)); the phone
 *   counts as bound when the caller signed in with one (SignInServer) or bound one since.
 * - config/query?bssCode=c: the config center (its URL setting yinfu.configcenter.url points here):
 *   {"result":0,"configs":{key: value as JSON text}} of bss c (configs(c)), result 1 for no such bss.
 */
package com.yy.yinfu.http.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.platform.baseservice.stub.SignInServer;
import com.yy.yinfu.common.unifiedconfig.UnifiedConfigCenterServiceImp;
import com.yy.yinfu.http.url.ApiUrlBuilder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

public final class ServicesApi {

    /** A user's verification state as the server keeps it. */
    public static final class Verify {
        public volatile boolean failed, idCardAsked, inspected, bound, phoneAsked, ipRestrict, authenticationOpen;
    }

    private static volatile ServicesApi installed;

    private final String base;
    private final Map<Long, Verify> verify = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> configs = new ConcurrentHashMap<>();

    private ServicesApi(String base) {
        this.base = base;
    }

    /** Serves the routes on api, with fresh state, and points the config center at it and the upload at Bs2Server. */
    static void install(ApiServer api) {
        final ServicesApi s = new ServicesApi(System.getProperty(ApiUrlBuilder.URL_PROPERTY));
        api.serve("internal/yfuser/getShareResource.json", (caller, request) -> s.shareResource(data(request)));
        api.serve("internal/yfuser/getBS2UploadToken.json", (caller, request) -> s.bs2Token(caller, data(request)));
        api.serve("internal/yfuser/getVerifyInfo.json", (caller, request) -> s.verifyInfo(caller));
        api.serve("config/query", (caller, request) -> s.config(request.getRequestUrl().queryParameter("bssCode")));
        System.setProperty(UnifiedConfigCenterServiceImp.URL_PROPERTY, s.base);
        Bs2Server.get();
        installed = s;
    }

    /** The routes served last, null before. */
    public static ServicesApi get() {
        return installed;
    }

    /** uid's verification state, to read or change. */
    public Verify verify(long uid) {
        Verify v = verify.get(uid);
        if (v == null) {
            verify.putIfAbsent(uid, new Verify());
            v = verify.get(uid);
        }
        return v;
    }

    /** The configs of bss code, to read or change (key to value as JSON text). */
    public Map<String, String> configs(String code) {
        Map<String, String> c = configs.get(code);
        if (c == null) {
            configs.putIfAbsent(code, new ConcurrentHashMap<String, String>());
            c = configs.get(code);
        }
        return c;
    }

    private static JsonObject data(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        try {
            return JsonParser.parseString(url.queryParameter("data")).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject data, String field) {
        return data != null && data.has(field) ? data.get(field).getAsString() : "";
    }

    private JsonObject shareResource(JsonObject data) {
        String type = str(data, "type");
        if (type.isEmpty()) {
            return ApiServer.result(ApiServer.BAD_DATA, "no type");
        }
        JsonObject reply = ApiServer.result(ApiServer.SUCCESS, "");
        reply.addProperty("value", base + "share/" + type + ".html");
        return reply;
    }

    private JsonObject bs2Token(long caller, JsonObject data) {
        if (caller == 0) {
            return ApiServer.result(ApiServer.NOT_SIGNED_IN, "not signed in");
        }
        String bucket = str(data, "bucket");
        if (!"PUT".equals(str(data, "method")) || bucket.isEmpty()) {
            return ApiServer.result(ApiServer.BAD_DATA, "bad data");
        }
        JsonObject reply = ApiServer.result(ApiServer.SUCCESS, "");
        reply.addProperty("token", Bs2Server.get().issue(bucket));
        return reply;
    }

    private JsonObject verifyInfo(long caller) {
        if (caller == 0) {
            return ApiServer.result(ApiServer.NOT_SIGNED_IN, "not signed in");
        }
        Verify v = verify(caller);
        SignInServer signIn = SignInServer.get();
        boolean bound = v.bound || signIn != null && signIn.hasPhone(caller);
        // 0 risk, 1 allowed, 2 a phone is asked, 3 a phone is required (from an IP that is restricted)
        int state = v.failed ? 0 : bound || !v.phoneAsked ? 1 : v.ipRestrict ? 3 : 2;
        JsonObject info = new JsonObject();
        info.addProperty("isFailed", v.failed);
        info.addProperty("hasIdCard", v.idCardAsked);
        info.addProperty("isInspected", v.inspected);
        info.addProperty("verified", bound);
        info.addProperty("issued", v.phoneAsked);
        info.addProperty("ipRestrict", v.ipRestrict);
        info.addProperty("authenticationOpen", v.authenticationOpen);
        info.addProperty("certifyState", state);
        info.addProperty("bindState", state);
        JsonObject reply = ApiServer.result(ApiServer.SUCCESS, "");
        reply.add("info", info);
        return reply;
    }

    private JsonObject config(String code) {
        JsonObject reply = new JsonObject();
        Map<String, String> c = code == null ? null : configs.get(code);
        reply.addProperty("result", c == null ? 1 : 0);
        if (c != null) {
            JsonObject values = new JsonObject();
            for (Map.Entry<String, String> e : c.entrySet()) {
                values.addProperty(e.getKey(), e.getValue());
            }
            reply.add("configs", values);
        }
        return reply;
    }
}
