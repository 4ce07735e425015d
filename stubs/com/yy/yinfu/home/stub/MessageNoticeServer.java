/*
 * Stand-in for the official assistant's message server (svc_yf_messagenotice), on the
 * service-channel server stand-in (ServiceServer), with the app's nano messages (Assistant); each
 * answer is computed from the request and the messages it keeps:
 * - send(uid, ...) keeps a message for uid and sends it to uid's channel (unicast
 *   PSendSystemMsgUnicastReq); broadcast(...) keeps one for everyone and sends it to every channel
 *   (PSendSystemMsgBroadcastReq, to the app-wide group 0); each is an Assistant.SysMesage with the
 *   next id and the server's time.
 * - PGetMessageReq: the caller's messages (its own and everyone's) a page at a time, newest page at
 *   offset 0, each page oldest first; limit is the page size, 20 when 0.
 */
package com.yy.yinfu.home.stub;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.home.nano.Assistant;
import com.yy.yinfu.svc.nano.Messagenotice;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class MessageNoticeServer {
    public static final String SERVICE = "svc_yf_messagenotice";
    static final int PAGE = 20;
    /** The app-wide broadcast groups (the debug and the release app's). */
    private static final long[] GROUP_TYPES = {2147483687L, 2147483688L};

    private static volatile MessageNoticeServer installed;

    private final ServiceServer server;
    private final AtomicInteger nextId = new AtomicInteger();
    /** Each message with the uid it is for, 0 for everyone. */
    private final List<Object[]> messages = new CopyOnWriteArrayList<>();

    private MessageNoticeServer(ServiceServer server) {
        this.server = server;
    }

    /** A new message server serving its function on server, in place of any before. */
    public static synchronized MessageNoticeServer install(ServiceServer server) {
        final MessageNoticeServer s = new MessageNoticeServer(server);
        server.register(SERVICE, "PGetMessageReq", call -> {
            try {
                return MessageNano.toByteArray(s.page(call.uid, Assistant.PGetMessageReq.parseFrom(call.data)));
            } catch (InvalidProtocolBufferNanoException e) {
                throw new ServiceServer.Failure(1, "bad request");
            }
        });
        installed = s;
        return s;
    }

    public static MessageNoticeServer get() {
        ServiceServer.get();
        return installed;
    }

    /** Keeps a message for uid and sends it to uid's channel; returns it. */
    public Assistant.SysMesage send(long uid, String title, String text) {
        Assistant.SysMesage message = keep(uid, title, text);
        server.unicast(uid, SERVICE, "YFUniCast", "", wrap("PSendSystemMsgUnicastReq", message));
        return message;
    }

    /** Keeps a message for everyone and sends it to every channel; returns it. */
    public Assistant.SysMesage broadcast(String title, String text) {
        Assistant.SysMesage message = keep(0, title, text);
        for (long type : GROUP_TYPES) {
            server.broadcast(type, 0, SERVICE, "YFBroadCast", "", wrap("PSendSystemMsgBroadcastReq", message));
        }
        return message;
    }

    private Assistant.SysMesage keep(long uid, String title, String text) {
        Assistant.SysMesage message = new Assistant.SysMesage();
        message.id = nextId.incrementAndGet();
        message.messageType = uid == 0 ? "broadcast" : "unicast";
        message.title = title;
        message.message = text;
        message.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        messages.add(new Object[]{uid, message});
        return message;
    }

    private static byte[] wrap(String function, Assistant.SysMesage message) {
        Messagenotice.SrvMessage notice = new Messagenotice.SrvMessage();
        notice.functionName = function;
        notice.data = MessageNano.toByteArray(message);
        return MessageNano.toByteArray(notice);
    }

    private Assistant.PGetMessageRes page(long caller, Assistant.PGetMessageReq req) {
        List<Assistant.SysMesage> mine = new ArrayList<>();
        for (Object[] m : messages) {
            long uid = (Long) m[0];
            if (uid == 0 || uid == caller) {
                mine.add((Assistant.SysMesage) m[1]);
            }
        }
        int size = req.limit > 0 ? req.limit : PAGE;
        int end = Math.max(0, mine.size() - req.offset * size);
        int start = Math.max(0, end - size);
        Assistant.PGetMessageRes res = new Assistant.PGetMessageRes();
        res.messageType = req.messageType;
        res.msgList = mine.subList(start, end).toArray(new Assistant.SysMesage[0]);
        return res;
    }
}
