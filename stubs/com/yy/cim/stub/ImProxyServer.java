/*
 * Stand-in for the IM proxy service behind the service channel (svc_<region>_cim_<type>_<name>_proxy,
 * functions cim.proto.ProxyService.*), registered on the service-channel server stand-in
 * (ServiceServer): the functions CIM calls when it opens. Requests and answers are the SDK's own
 * protobuf messages (User, Pull, BuddyOuterClass), answered from what is held here per user:
 * - GetMaxAcquiredSeqID / SetMaxAcquiredSeqID: the last sequence id a user reported (2004 before
 *   the first report, as the SDK expects);
 * - PullMsg / PullGroupSysMsg: the messages of a user's queue or a group's queue after the asked
 *   sequence id, at most the asked number;
 * - GetBlacklist: the users a user blocked; SetUserTags: a user's tags.
 * No job of this app puts messages into a queue or users into a blacklist, so those start empty.
 */
package com.yy.cim.stub;

import com.yy.cim._internals.proto.BuddyOuterClass;
import com.yy.cim._internals.proto.Im;
import com.yy.cim._internals.proto.Pull;
import com.yy.cim._internals.proto.User;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.platform.baseservice.stub.ServiceServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ImProxyServer {
    private static final String FUNCTION = "cim.proto.ProxyService.";

    private final Map<Long, Long> acquired = new ConcurrentHashMap<>();
    private final Map<Long, List<Pull.Msg>> personal = new ConcurrentHashMap<>();
    private final Map<Long, List<Pull.Msg>> groups = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> blacklists = new ConcurrentHashMap<>();
    private final Map<Long, List<String>> tags = new ConcurrentHashMap<>();

    /** Serves the proxy of the environment (region, type, name) on server. */
    public static ImProxyServer install(ServiceServer server, String region, String type, String name) {
        final ImProxyServer proxy = new ImProxyServer();
        String service = String.format("svc_%s_cim_%s_%s_proxy", region, type, name);
        serve(server, service, "GetMaxAcquiredSeqID", data -> {
            User.GetMaxAcquiredSeqIDRequest req = User.GetMaxAcquiredSeqIDRequest.parseFrom(data);
            Long seqId = proxy.acquired.get(req.getSelfUid());
            return User.GetMaxAcquiredSeqIDResponse.newBuilder().setLogId(req.getLogId())
                    .setCode(seqId == null ? Im.Code.kResourceNotFoundException_VALUE : 0)
                    .setSeqId(seqId == null ? 0 : seqId)
                    .build().toByteArray();
        });
        serve(server, service, "SetMaxAcquiredSeqID", data -> {
            User.SetMaxAcquiredSeqIDRequest req = User.SetMaxAcquiredSeqIDRequest.parseFrom(data);
            proxy.acquired.put(req.getSelfUid(), req.getSeqId());
            return User.SetMaxAcquiredSeqIDResponse.newBuilder().setLogId(req.getLogId()).build().toByteArray();
        });
        serve(server, service, "PullMsg", data -> {
            Pull.PullMsgRequest req = Pull.PullMsgRequest.parseFrom(data);
            List<Pull.Msg> queue = queue(proxy.personal, req.getSelfUid());
            List<Pull.Msg> page = page(queue, req.getExclusiveStartSeqId(), req.getLimit());
            return Pull.PullMsgResponse.newBuilder().setLogId(req.getLogId()).addAllMsgs(page)
                    .setHasMore(hasMore(queue, page, req.getExclusiveStartSeqId())).setMaxSeqId(maxSeqId(queue))
                    .build().toByteArray();
        });
        serve(server, service, "PullGroupSysMsg", data -> {
            Pull.PullGroupSysMsgRequest req = Pull.PullGroupSysMsgRequest.parseFrom(data);
            List<Pull.Msg> queue = queue(proxy.groups, req.getGroupId());
            List<Pull.Msg> page = page(queue, req.getExclusiveStartSeqId(), req.getLimit());
            return Pull.PullGroupSysMsgResponse.newBuilder().setLogId(req.getLogId()).addAllMsgs(page)
                    .setHasMore(hasMore(queue, page, req.getExclusiveStartSeqId())).setMaxSeqId(maxSeqId(queue))
                    .build().toByteArray();
        });
        serve(server, service, "GetBlacklist", data -> {
            BuddyOuterClass.GetBlacklistRequest req = BuddyOuterClass.GetBlacklistRequest.parseFrom(data);
            Set<Long> blocked = proxy.blacklists.get(req.getSelfUid());
            return BuddyOuterClass.GetBlacklistResponse.newBuilder().setLogId(req.getLogId())
                    .addAllUids(blocked == null ? Collections.<Long>emptySet() : blocked).build().toByteArray();
        });
        serve(server, service, "SetUserTags", data -> {
            User.SetUserTagsRequest req = User.SetUserTagsRequest.parseFrom(data);
            proxy.tags.put(req.getSelfUid(), new ArrayList<>(req.getUserTagsList()));
            return User.SetUserTagsResponse.newBuilder().setLogId(req.getLogId()).build().toByteArray();
        });
        return proxy;
    }

    private interface Function {
        byte[] answer(byte[] data) throws InvalidProtocolBufferException;
    }

    /** A request that does not parse fails the call with server code 400. */
    private static void serve(ServiceServer server, String service, String name, final Function function) {
        server.register(service, FUNCTION + name, call -> {
            try {
                return function.answer(call.data);
            } catch (InvalidProtocolBufferException e) {
                throw new ServiceServer.Failure(400, e.getMessage());
            }
        });
    }

    private static List<Pull.Msg> queue(Map<Long, List<Pull.Msg>> queues, long id) {
        List<Pull.Msg> queue = queues.get(id);
        return queue == null ? Collections.<Pull.Msg>emptyList() : queue;
    }

    private static List<Pull.Msg> page(List<Pull.Msg> queue, long afterSeqId, int limit) {
        List<Pull.Msg> page = new ArrayList<>();
        for (Pull.Msg msg : queue) {
            if (msg.getSeqId() > afterSeqId && page.size() < limit) {
                page.add(msg);
            }
        }
        return page;
    }

    private static boolean hasMore(List<Pull.Msg> queue, List<Pull.Msg> page, long afterSeqId) {
        long last = page.isEmpty() ? afterSeqId : page.get(page.size() - 1).getSeqId();
        return maxSeqId(queue) > last;
    }

    private static long maxSeqId(List<Pull.Msg> queue) {
        return queue.isEmpty() ? 0 : queue.get(queue.size() - 1).getSeqId();
    }
}
