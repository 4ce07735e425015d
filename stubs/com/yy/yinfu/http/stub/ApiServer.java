/*
 * Stand-in for the app's HTTP API server (ApiUrlBuilder's base URL), which can't be had: an HTTP
 * server on loopback (OkHttp's MockWebServer) that computes each answer from the request and its
 * state. start() points the app at it through ApiUrlBuilder's setting (system property
 * yinfu.api.url). Answers are JSON with a rescode, 0 for success.
 * - The caller is the uid whose sign-in session made the request's __opt, a one-time password that
 *   the sign-in stand-in (SignInServer) checks; an unknown one gets NOT_SIGNED_IN.
 * - internal/yfuser/createProfile.json?data={nick, gender, logo, city}: makes the caller's profile
 *   (a new one gets the next yfid) or replaces its fields; an empty nick is refused with BAD_DATA.
 * - internal/yfuser/getMyProfile.json: {"rescode":0, "profile":"<the profile as JSON text>"} with
 *   uid, yfid, nick, logo (URL-encoded, as the app keeps them on the server), gender, city, sign;
 *   NO_PROFILE before the caller has made one.
 * - Other paths are served by the routes that each part's stand-in registers with serve() from
 *   start(), or as files by the file routes registered with serveFiles(); any other path is
 *   answered 404.
 */
package com.yy.yinfu.http.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.platform.baseservice.stub.SignInServer;
import com.yy.yinfu.http.url.ApiUrlBuilder;
import com.yy.yinfu.room.stub.SongServer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class ApiServer {
    public static final int SUCCESS = 0, NOT_SIGNED_IN = 1, NO_PROFILE = 2, BAD_DATA = 3;

    /** Computes the answer to one path from the caller's uid (0 when not signed in) and the request. */
    public interface Route {
        JsonObject answer(long caller, RecordedRequest request);
    }

    /** Computes the content of the file at a path (under the route's prefix), null when there is none. */
    public interface FileRoute {
        byte[] content(String path);
    }

    private static ApiServer started;

    private final MockWebServer server = new MockWebServer();
    private final AtomicLong nextYfid = new AtomicLong(10000000);
    private final Map<Long, JsonObject> profiles = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, FileRoute> fileRoutes = new ConcurrentHashMap<>();

    /** A new server on loopback, in place of any before, with the app's base URL pointed at it. */
    public static synchronized ApiServer start() throws IOException {
        if (started != null) {
            started.server.shutdown();
        }
        final ApiServer s = new ApiServer();
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.answer(request);
            }
        });
        RoomApi.install(s);
        SongServer.serveFiles(s);
        s.server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty(ApiUrlBuilder.URL_PROPERTY, s.server.url("/").toString());
        ServicesApi.install(s);
        HomeApi.install(s);
        started = s;
        return s;
    }

    /** The server that start() started last, null before. */
    public static ApiServer get() {
        return started;
    }

    /** Answers path (as "internal/yfuser/x.json") with route, in place of any route before. */
    public void serve(String path, Route route) {
        routes.put("/" + path, route);
    }

    /** Answers the paths under prefix (as "song/") with the files that route computes, in place of any before. */
    public void serveFiles(String prefix, FileRoute route) {
        fileRoutes.put("/" + prefix, route);
    }

    /** The URL of path on this server. */
    public String url(String path) {
        return server.url("/" + path).toString();
    }

    /** The uids that have a profile. */
    public List<Long> uids() {
        return new ArrayList<>(profiles.keySet());
    }

    /** uid's profile as getMyProfile answers it (nick and logo URL-encoded), null when it has none. */
    public JsonObject profile(long uid) {
        return profiles.get(uid);
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        for (Map.Entry<String, FileRoute> files : fileRoutes.entrySet()) {
            if (url.encodedPath().startsWith(files.getKey())) {
                byte[] content = files.getValue().content(url.encodedPath().substring(1));
                return content == null ? new MockResponse().setResponseCode(404)
                        : new MockResponse().setHeader("Content-Type", "application/octet-stream")
                        .setBody(new okio.Buffer().write(content));
            }
        }
        JsonObject reply;
        switch (url.encodedPath()) {
            case "/internal/yfuser/getMyProfile.json":
                reply = myProfile(caller(url));
                break;
            case "/internal/yfuser/createProfile.json":
                reply = createProfile(caller(url), url.queryParameter("data"));
                break;
            default:
                Route route = routes.get(url.encodedPath());
                if (route == null) {
                    return new MockResponse().setResponseCode(404);
                }
                reply = route.answer(caller(url), request);
        }
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    private static long caller(HttpUrl url) {
        String otp = url.queryParameter("__opt");
        SignInServer signIn = SignInServer.get();
        return otp == null || signIn == null ? 0 : signIn.uidOfOtp(otp);
    }

    private JsonObject myProfile(long uid) {
        if (uid == 0) {
            return result(NOT_SIGNED_IN, "not signed in");
        }
        JsonObject profile = profiles.get(uid);
        if (profile == null) {
            return result(NO_PROFILE, "no profile");
        }
        JsonObject reply = result(SUCCESS, "");
        reply.addProperty("profile", profile.toString());
        return reply;
    }

    private JsonObject createProfile(long uid, String data) {
        if (uid == 0) {
            return result(NOT_SIGNED_IN, "not signed in");
        }
        JsonObject given;
        try {
            given = JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            return result(BAD_DATA, "bad data");
        }
        if (!given.has("nick") || given.get("nick").getAsString().trim().isEmpty()) {
            return result(BAD_DATA, "empty nickname");
        }
        JsonObject profile = profiles.get(uid);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("uid", uid);
            profile.addProperty("yfid", nextYfid.incrementAndGet());
            profile.addProperty("sign", "");
        }
        try {
            profile.addProperty("nick", encoded(given, "nick"));
            profile.addProperty("logo", encoded(given, "logo"));
            profile.addProperty("gender", given.has("gender") ? given.get("gender").getAsInt() : 0);
            profile.addProperty("city", given.has("city") ? given.get("city").getAsString() : "");
        } catch (RuntimeException | UnsupportedEncodingException e) {
            return result(BAD_DATA, "bad data");
        }
        profiles.put(uid, profile);
        return result(SUCCESS, "");
    }

    private static String encoded(JsonObject given, String field) throws UnsupportedEncodingException {
        return URLEncoder.encode(given.has(field) ? given.get(field).getAsString() : "", "UTF-8");
    }

    public static JsonObject result(int rescode, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rescode", rescode);
        reply.addProperty("msg", message);
        return reply;
    }
}
