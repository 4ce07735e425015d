/*
 * Stand-in for the vendor's service-channel server: the access point behind the native channel
 * (com.yy.platform.baseservice.Channel, whose native side ShadowChannel stands in for) and the
 * services it routes RPCs to. It runs in the app's process; no network is used.
 *
 * - RPCs arrive by service name and function name with their payload bytes (the project's own
 *   protobuf/nano messages). Each (service, function) is served by a handler registered with
 *   register(), which computes the answer from the call; a call nobody registered fails with
 *   ConstCode.SrvResCode.NOT_FOUND, and a handler fails a call by throwing Failure(code, message).
 * - bind checks the uid and token from the app's ITokenProvider with the TokenCheck set by
 *   setTokenCheck() (the sign-in stand-in sets one); until one is set, any non-empty token binds.
 * - unicast() sends to the clients bound to a uid, broadcast() to the clients subscribed to a
 *   group (type, id), forceOut() ends a uid's binding.
 * - From its first use it serves the app's services: sign-in (SignInServer), the IM proxy of the
 *   environment the app opens CIM in (ImProxyServer: public/shared/china) and the chat rooms
 *   (ChatRoomServer), the singing rooms (RoomServer), the sing-together invites (InviteServer), the
 *   official assistant's messages (MessageNoticeServer); a test may install fresh ones over them.
 */
package com.yy.platform.baseservice.stub;

import com.yy.cim.stub.ChatRoomServer;
import com.yy.cim.stub.ImProxyServer;
import com.yy.platform.baseservice.ConstCode;
import com.yy.yinfu.home.stub.InviteServer;
import com.yy.yinfu.home.stub.MessageNoticeServer;
import com.yy.yinfu.room.stub.KtvRooms;
import com.yy.yinfu.room.stub.RoomServer;
import com.yy.yinfu.usercenter.stub.FollowServer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ServiceServer {
    /** Computes the answer of one function. */
    public interface RpcHandler {
        byte[] handle(Call call) throws Failure;
    }

    /** Decides whether uid may bind with token. */
    public interface TokenCheck {
        boolean accept(long uid, byte[] token);
    }

    /** What a connected client (the channel's native side) is sent. */
    public interface Client {
        void onUnicast(long uid, String service, String function, String protoType, byte[] data);

        void onBroadcast(long uid, long groupType, long groupId, String service, String function,
                         String protoType, byte[] data);

        void onForceOut(long uid, int reason, String message);
    }

    /** One RPC as the server receives it. uid is the caller's bound uid, 0 when not bound. */
    public static final class Call {
        public final long uid;
        public final String service;
        public final String function;
        public final String protoType;
        public final String context;
        public final byte[] data;
        /** The channel's default headers with the call's own headers over them. */
        public final Map<String, String> headers;

        Call(long uid, String service, String function, String protoType, String context, byte[] data,
             Map<String, String> headers) {
            this.uid = uid;
            this.service = service;
            this.function = function;
            this.protoType = protoType;
            this.context = context;
            this.data = data;
            this.headers = Collections.unmodifiableMap(headers);
        }
    }

    /** A server result code with its message. */
    public static class Failure extends Exception {
        public final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One connected client. */
    public final class Session {
        private final Client client;
        private final Set<String> groups = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        private volatile long uid;

        Session(Client client) {
            this.client = client;
        }

        public long uid() {
            return uid;
        }

        public boolean bind(long uid, byte[] token) {
            TokenCheck check = tokenCheck;
            boolean ok = check != null ? check.accept(uid, token) : token != null && token.length > 0;
            if (ok) {
                this.uid = uid;
            }
            return ok;
        }

        public void unbind() {
            uid = 0;
        }

        public void subscribe(long groupType, long groupId, boolean on) {
            if (on) {
                groups.add(groupType + "/" + groupId);
            } else {
                groups.remove(groupType + "/" + groupId);
            }
        }

        public byte[] call(String service, String function, String protoType, String context, byte[] data,
                           Map<String, String> headers) throws Failure {
            RpcHandler handler = handlers.get(service + "/" + function);
            if (handler == null) {
                throw new Failure(ConstCode.SrvResCode.NOT_FOUND, service + "/" + function);
            }
            return handler.handle(new Call(uid, service, function, protoType, context, data, headers));
        }

        public void close() {
            sessions.remove(this);
        }
    }

    private static final ServiceServer INSTANCE = new ServiceServer();

    private final Map<String, RpcHandler> handlers = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private volatile TokenCheck tokenCheck;
    private static volatile boolean serving;

    public static ServiceServer get() {
        if (!serving) {
            synchronized (ServiceServer.class) {
                if (!serving) {
                    serving = true;
                    SignInServer.install();
                    ImProxyServer.install(INSTANCE, "china", "public", "shared");
                    ChatRoomServer.install(INSTANCE);
                    FollowServer.install(INSTANCE);
                    RoomServer.install(INSTANCE);
                    KtvRooms.install(INSTANCE);
                    InviteServer.install(INSTANCE);
                    MessageNoticeServer.install(INSTANCE);
                }
            }
        }
        return INSTANCE;
    }

    /** Serves service/function with handler, in place of any handler registered before. */
    public void register(String service, String function, RpcHandler handler) {
        handlers.put(service + "/" + function, handler);
    }

    public void setTokenCheck(TokenCheck check) {
        tokenCheck = check;
    }

    public Session connect(Client client) {
        Session session = new Session(client);
        sessions.add(session);
        return session;
    }

    /** Whether a client is bound to uid. */
    public boolean bound(long uid) {
        for (Session s : sessions) {
            if (s.uid != 0 && s.uid == uid) {
                return true;
            }
        }
        return false;
    }

    public void unicast(long uid, String service, String function, String protoType, byte[] data) {
        for (Session s : sessions) {
            if (s.uid != 0 && s.uid == uid) {
                s.client.onUnicast(uid, service, function, protoType, data);
            }
        }
    }

    public void broadcast(long groupType, long groupId, String service, String function, String protoType,
                          byte[] data) {
        for (Session s : sessions) {
            if (s.groups.contains(groupType + "/" + groupId)) {
                s.client.onBroadcast(s.uid, groupType, groupId, service, function, protoType, data);
            }
        }
    }

    public void forceOut(long uid, int reason, String message) {
        for (Session s : sessions) {
            if (s.uid != 0 && s.uid == uid) {
                s.uid = 0;
                s.client.onForceOut(uid, reason, message);
            }
        }
    }
}
