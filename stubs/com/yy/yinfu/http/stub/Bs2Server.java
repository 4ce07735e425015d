/*
 * Stand-in for the BS2 storage servers (upload host and download links of Bs2Service), which can't
 * be had: one HTTP server on loopback (OkHttp's MockWebServer) for the process, started on first
 * use, with Bs2Service's settings yinfu.bs2.upload.url and yinfu.bs2.link.url pointed at it.
 * - PUT / with header Authorization: a token that issue() made (getBS2UploadToken.json hands them
 *   out), good for one upload: keeps the body under a new file name and answers 200 with headers
 *   X-Bs2-Bucket (the token's bucket) and X-Bs2-Filename; an unknown or used token gets 403.
 * - GET /<file name>: the bytes that were put there, with their content type; 404 for none.
 */
package com.yy.yinfu.http.stub;

import com.yy.yinfu.common.bs2.Bs2Service;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class Bs2Server {
    private static Bs2Server started;

    private final MockWebServer server = new MockWebServer();
    private final AtomicLong nextFile = new AtomicLong();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();

    public static synchronized Bs2Server get() {
        if (started == null) {
            final Bs2Server s = new Bs2Server();
            s.server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return s.answer(request);
                }
            });
            try {
                s.server.start(InetAddress.getLoopbackAddress(), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            String url = s.server.url("/").toString();
            System.setProperty(Bs2Service.UPLOAD_URL_PROPERTY, url);
            System.setProperty(Bs2Service.LINK_URL_PROPERTY, url);
            started = s;
        }
        return started;
    }

    /** A new token for one upload into bucket. */
    public String issue(String bucket) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, bucket);
        return token;
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        if ("PUT".equals(request.getMethod()) && "/".equals(path)) {
            String token = request.getHeader("Authorization");
            String bucket = token == null ? null : tokens.remove(token);
            if (bucket == null) {
                return new MockResponse().setResponseCode(403);
            }
            String name = bucket + "/" + nextFile.incrementAndGet();
            files.put(name, request.getBody().readByteArray());
            String type = request.getHeader("Content-Type");
            types.put(name, type == null ? "application/octet-stream" : type);
            return new MockResponse().setHeader("X-Bs2-Bucket", bucket).setHeader("X-Bs2-Filename", name);
        }
        String name = path.substring(1);
        byte[] bytes = "GET".equals(request.getMethod()) ? files.get(name) : null;
        if (bytes == null) {
            return new MockResponse().setResponseCode(404);
        }
        return new MockResponse().setHeader("Content-Type", types.get(name)).setBody(new Buffer().write(bytes));
    }
}
