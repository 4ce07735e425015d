/*
 * Stand-in for the push server that the push SDK (com.yy.pushsvc) registers with, binds accounts at
 * and reports to, which can't be had: one HTTPS server on loopback (OkHttp's MockWebServer, with a
 * certificate for localhost made on its first connection) for the process, started on first use. Each
 * start() points the SDK's setting yypush.server.url (PushHttpUtil) at it and has this process's HTTPS
 * connections trust its certificate beside the platform's. Each request is a POST of the SDK's JSON (400
 * when it is none); each answer is JSON, with resCode 200 for success.
 * - push/PushLogin {tokenID, ...}: registers the device: the tokenID it sent when this server handed
 *   it out, a new one otherwise; answers {"resCode":200, "tokenID"}.
 * - push/RegPushApp {tokenID, account, ...}: binds the token to the account, in place of any account
 *   before; push/UnRegPushApp {tokenID, account, ...}: unbinds it when it is bound to that account.
 *   Both answer {"resCode":200}, or 401 for a token this server did not hand out.
 * - push/ReportThirdToken {thirdToken: [{type, token}]}: the third-party tokens of the device;
 *   answers {"resCode":200, "thirdToken": [{type}]}, the types taken.
 * - push/ReportStatistics {pushMsgStat: [{msgID, stat, ...}]}: how the device handled messages;
 *   answers {"resCode":200, "pushMsgStat": [{msgID, stat}]}, the statistics taken.
 * - Any other path is answered 404.
 */
package com.yy.pushsvc.stub;

import com.yy.pushsvc.util.PushHttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class PushServer {
    private static PushServer started;

    private final MockWebServer server = new MockWebServer();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, String> bindings = new ConcurrentHashMap<>();
    private SSLSocketFactory serving, trusting;

    private PushServer() throws IOException {
        server.useHttps(new Later(true), false);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The process's server, started on first use, with the SDK's setting and HTTPS's default pointed at it. */
    public static synchronized PushServer start() {
        if (started == null) {
            try {
                started = new PushServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(PushHttpUtil.URL_PROPERTY, started.server.url("/").toString());
        HttpsURLConnection.setDefaultSSLSocketFactory(started.new Later(false));
        return started;
    }

    /** The accounts bound to a token. */
    public Collection<String> accounts() {
        return new ArrayList<>(bindings.values());
    }

    /** Drops every binding (the tokens handed out stay). */
    public void unbindAll() {
        bindings.clear();
    }

    private MockResponse answer(RecordedRequest request) {
        JSONObject reply = new JSONObject();
        try {
            JSONObject body = new JSONObject(request.getBody().readUtf8());
            String token = body.optString("tokenID");
            switch (request.getPath()) {
                case "/push/PushLogin":
                    if (!tokens.contains(token)) {
                        token = UUID.randomUUID().toString();
                        tokens.add(token);
                    }
                    reply.put("tokenID", token);
                    break;
                case "/push/RegPushApp":
                case "/push/UnRegPushApp":
                    if (!tokens.contains(token)) {
                        return json(reply.put("resCode", 401));
                    }
                    if (request.getPath().equals("/push/RegPushApp")) {
                        bindings.put(token, body.getString("account"));
                    } else {
                        bindings.remove(token, body.getString("account"));
                    }
                    break;
                case "/push/ReportThirdToken":
                    reply.put("thirdToken", taken(body.getJSONArray("thirdToken"), "type"));
                    break;
                case "/push/ReportStatistics":
                    reply.put("pushMsgStat", taken(body.getJSONArray("pushMsgStat"), "msgID", "stat"));
                    break;
                default:
                    return new MockResponse().setResponseCode(404);
            }
            return json(reply.put("resCode", 200));
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400);
        }
    }

    /** Of each item, the keys named. */
    private static JSONArray taken(JSONArray items, String... keys) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = new JSONObject();
            for (String key : keys) {
                item.put(key, items.getJSONObject(i).get(key));
            }
            out.put(item);
        }
        return out;
    }

    private static MockResponse json(JSONObject reply) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(reply.toString());
    }

    /**
     * The server's end (serving) or the clients' (trusting its certificate beside the platform's), made on the
     * first socket: start() can run before Robolectric installs its TLS provider (Conscrypt), beside which the
     * JDK's own TLS does not start.
     */
    private final class Later extends SSLSocketFactory {
        private final boolean server;

        Later(boolean server) {
            this.server = server;
        }

        private SSLSocketFactory made() {
            synchronized (PushServer.this) {
                if (serving == null) {
                    HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
                    serving = new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory();
                    trusting = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate())
                            .addPlatformTrustedCertificates().build().sslSocketFactory();
                }
                return server ? serving : trusting;
            }
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return made().getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return made().getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket() throws IOException {
            return made().createSocket();
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return made().createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return made().createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException {
            return made().createSocket(host, port, local, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return made().createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress host, int port, InetAddress local, int localPort) throws IOException {
            return made().createSocket(host, port, local, localPort);
        }
    }
}
