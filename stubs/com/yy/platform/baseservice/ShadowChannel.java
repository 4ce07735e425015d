/*
 * Stand-in for the native side of com.yy.platform.baseservice.Channel (its native library cannot
 * load here): a Robolectric shadow, listed in robolectric.properties, that connects the channel to
 * the in-process server stand-in stub.ServiceServer. It decodes the task packets that the Java side
 * marshals (Marshallable2: uri, request body, seqId, options), hands them to the server, and calls
 * back into Channel's private entry points with the layouts the Java side unmarshals.
 * Channel status: 1 connecting, 3 connected, 2 closed.
 */
package com.yy.platform.baseservice;

import com.yy.platform.baseservice.marshal.Marshallable2;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.platform.baseservice.task.BindTask;
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask;
import com.yy.platform.baseservice.task.RPCTask;
import com.yy.platform.baseservice.task.RequestDefaultArgs;
import com.yy.platform.baseservice.task.UnBindTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

@Implements(Channel.class)
public class ShadowChannel implements ServiceServer.Client {
    static final int CONNECTING = 1;
    static final int CLOSED = 2;
    static final int CONNECTED = 3;

    private static final AtomicInteger sInstances = new AtomicInteger();

    @RealObject
    private Channel channel;
    private final int instId = sInstances.incrementAndGet();
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<String, String> defaultHeaders = new ConcurrentHashMap<>();
    private volatile ServiceServer.Session session;
    /** The uid bound before a close, bound again on the next connect. */
    private volatile long lastUid;

    /** Reads and writes packets with the Java side's packing. */
    private static class Packet extends Marshallable2 {
        Packet() {
        }

        Packet(byte[] bytes) {
            unmarshall(bytes);
        }

        String str() {
            return popString16("UTF-8");
        }

        void str(String s) {
            pushBytes(s == null ? null : s.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Implementation
    protected int instId() {
        return instId;
    }

    @Implementation
    protected int networkChange(int netType) {
        return 0;
    }

    @Implementation
    protected int getNetOptimize() {
        return 0;
    }

    @Implementation
    protected void lock(boolean wait) {
        if (wait) {
            lock.lock();
        } else {
            lock.unlock();
        }
    }

    @Implementation
    protected int connect(byte[] host, int port) {
        invoke("onChannelStatus", new Class<?>[]{int.class}, CONNECTING);
        session = ServiceServer.get().connect(this);
        invoke("onSyncServerTime", new Class<?>[]{long.class}, System.currentTimeMillis());
        invoke("onChannelStatus", new Class<?>[]{int.class}, CONNECTED);
        long uid = lastUid;
        if (uid != 0) {
            byte[] token = (byte[]) invoke("requestToken", new Class<?>[]{long.class}, uid);
            if (!session.bind(uid, token)) {
                onForceOut(uid, ConstCode.SrvResCode.UNAUTHORIZED,
                        ConstCode.SrvResCode.desc(ConstCode.SrvResCode.UNAUTHORIZED));
            }
        }
        return 0;
    }

    @Implementation
    protected int close() {
        ServiceServer.Session s = session;
        if (s != null) {
            lastUid = s.uid();
            s.close();
            session = null;
            invoke("onChannelStatus", new Class<?>[]{int.class}, CLOSED);
        }
        return 0;
    }

    @Implementation
    protected int setDefaultArgs(byte[] args) {
        Packet in = new Packet(args);
        if (in.popInt() != RequestDefaultArgs.URI) {
            return -1;
        }
        in.popInt(); // which map is set: ARG1 route args, ARG2 headers
        in.popMap(String.class, String.class); // route args: one server here, nothing to route
        defaultHeaders.putAll(in.popMap(String.class, String.class));
        return 0;
    }

    @Implementation
    protected int request(byte[] body) {
        Packet in = new Packet(body);
        int uri = in.popInt();
        ServiceServer.Session s = session;
        if (uri == BindTask.URI) {
            String context = in.str();
            long uid = in.popInt64();
            byte[] token = in.popBytes();
            in.popInt64();
            in.popMap(String.class, String.class);
            in.popInt();
            int seqId = in.popInt();
            int sdk = s == null ? ConstCode.SdkResCode.NOT_CONNECTED
                    : s.bind(uid, token) ? ConstCode.SdkResCode.SUCCESS : ConstCode.SdkResCode.SERVER_ERROR;
            int srv = sdk == ConstCode.SdkResCode.SERVER_ERROR ? ConstCode.SrvResCode.UNAUTHORIZED : 0;
            Packet out = status(context, sdk, srv);
            out.pushMap(new HashMap<String, String>(), String.class);
            answer(seqId, sdk, out);
        } else if (uri == UnBindTask.URI) {
            String context = in.str();
            in.popInt64();
            int seqId = in.popInt();
            if (s != null) {
                s.unbind();
            }
            int sdk = s == null ? ConstCode.SdkResCode.NOT_CONNECTED : ConstCode.SdkResCode.SUCCESS;
            answer(seqId, sdk, status(context, sdk, 0));
        } else if (uri == BroadSubOrUnSubTask.URI) {
            String context = in.str();
            long[] groups = new long[in.popInt() * 2];
            for (int i = 0; i < groups.length; i++) {
                groups[i] = in.popInt64();
            }
            boolean on = in.popByte() == 1;
            int seqId = in.popInt();
            for (int i = 0; s != null && i < groups.length; i += 2) {
                s.subscribe(groups[i], groups[i + 1], on);
            }
            int sdk = s == null ? ConstCode.SdkResCode.NOT_CONNECTED : ConstCode.SdkResCode.SUCCESS;
            answer(seqId, sdk, status(context, sdk, 0));
        } else if (uri == RPCTask.URI) {
            String service = in.str();
            String function = in.str();
            String protoType = in.str();
            byte[] data = in.popBytes32();
            String context = in.str();
            Map<String, String> headers = new HashMap<>(defaultHeaders);
            headers.putAll(in.popMap(String.class, String.class));
            headers.putAll(in.popMap(String.class, String.class));
            String traceId = in.str();
            int seqId = in.popInt();
            int sdk = ConstCode.SdkResCode.SUCCESS;
            int srv = 0;
            String msg = "";
            byte[] result = new byte[0];
            if (s == null) {
                sdk = ConstCode.SdkResCode.NOT_CONNECTED;
                msg = ConstCode.SdkResCode.desc(sdk);
            } else {
                try {
                    result = s.call(service, function, protoType, context, data, headers);
                } catch (ServiceServer.Failure f) {
                    sdk = ConstCode.SdkResCode.SERVER_ERROR;
                    srv = f.code;
                    msg = f.getMessage();
                }
            }
            Packet out = new Packet();
            out.str(context);
            out.pushInt(srv);
            out.str(msg);
            out.str(service);
            out.str(function);
            out.str(protoType);
            out.pushBytes32(result);
            out.pushMap(new HashMap<String, String>(), String.class);
            out.str(traceId);
            answer(seqId, sdk, out);
        } else {
            return -1;
        }
        return 0;
    }

    /** The context, result code and message that every reply starts with. */
    private static Packet status(String context, int sdk, int srv) {
        Packet out = new Packet();
        out.str(context);
        out.pushInt(srv);
        out.str((srv != 0 ? ConstCode.SrvResCode.desc(srv) : sdk != 0 ? ConstCode.SdkResCode.desc(sdk) : ""));
        return out;
    }

    private void answer(int seqId, int sdk, Packet out) {
        invoke(sdk == ConstCode.SdkResCode.SUCCESS ? "onResponseSuccess" : "onResponseFail",
                new Class<?>[]{int.class, int.class, byte[].class}, seqId, sdk, out.marshall());
    }

    @Override
    public void onUnicast(long uid, String service, String function, String protoType, byte[] data) {
        Packet out = new Packet();
        out.pushInt64(uid);
        out.str(service);
        out.str(function);
        out.str(protoType);
        out.pushBytes32(data);
        invoke("onUnicastNotify", new Class<?>[]{long.class, byte[].class}, 0L, out.marshall());
    }

    @Override
    public void onBroadcast(long uid, long groupType, long groupId, String service, String function,
                            String protoType, byte[] data) {
        Packet out = new Packet();
        out.pushInt64(uid);
        out.pushInt64(groupType);
        out.pushInt64(groupId);
        out.str(service);
        out.str(function);
        out.str(protoType);
        out.pushBytes32(data);
        invoke("onBroadCastNotify", new Class<?>[]{long.class, byte[].class}, 0L, out.marshall());
    }

    @Override
    public void onForceOut(long uid, int reason, String message) {
        Packet out = new Packet();
        out.pushInt64(uid);
        out.pushInt(reason);
        out.str(message);
        invoke("onForceOutNotify", new Class<?>[]{long.class, byte[].class}, 0L, out.marshall());
    }

    private Object invoke(String name, Class<?>[] types, Object... args) {
        try {
            Method m = Channel.class.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m.invoke(channel, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
