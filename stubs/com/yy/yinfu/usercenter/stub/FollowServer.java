/*
 * Stand-in for the follow service behind the service channel (svc_yf_follow), registered on the
 * service-channel server stand-in (ServiceServer): OnFollowUserReq follows (opt 1) or unfollows
 * (opt 2) a user for the caller's bound uid, with the project's own nano messages (Follow). It keeps
 * who follows whom; the HTTP API stand-in (HomeApi) answers follow statuses and lists from it.
 * A status is 0 not followed, 1 followed, 2 followed both ways.
 */
package com.yy.yinfu.usercenter.stub;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.yy.platform.baseservice.stub.ServiceServer;
import com.yy.yinfu.usercenter.follow.nano.Follow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class FollowServer {
    public static final String SERVICE = "svc_yf_follow";
    public static final int NOT_SIGNED_IN = 1, BAD_USER = 2;
    private static final int FOLLOW = 1, UNFOLLOW = 2;

    private static FollowServer installed;

    /** Whom each uid follows, in the order it followed them. */
    private final Map<Long, Set<Long>> follows = new ConcurrentHashMap<>();

    /** A new follow server serving OnFollowUserReq on server, in place of any before. */
    public static synchronized FollowServer install(ServiceServer server) {
        final FollowServer s = new FollowServer();
        server.register(SERVICE, "OnFollowUserReq", call -> s.onFollowUser(call.uid, call.data));
        installed = s;
        return s;
    }

    public static FollowServer get() {
        return installed;
    }

    private byte[] onFollowUser(long caller, byte[] data) throws ServiceServer.Failure {
        Follow.FollowUserReq req;
        try {
            req = Follow.FollowUserReq.parseFrom(data);
        } catch (InvalidProtocolBufferNanoException e) {
            throw new ServiceServer.Failure(BAD_USER, "bad request");
        }
        Follow.FollowUserRsp rsp = new Follow.FollowUserRsp();
        rsp.errmsg = "";
        if (caller == 0) {
            rsp.result = NOT_SIGNED_IN;
            rsp.errmsg = "not signed in";
        } else if (req.followid <= 0 || req.followid == caller || (req.opt != FOLLOW && req.opt != UNFOLLOW)) {
            rsp.result = BAD_USER;
            rsp.errmsg = "bad user or operation";
        } else {
            Set<Long> mine = followed(caller);
            synchronized (mine) {
                if (req.opt == FOLLOW) {
                    mine.add(req.followid);
                } else {
                    mine.remove(req.followid);
                }
            }
        }
        rsp.status = status(caller, req.followid);
        return MessageNano.toByteArray(rsp);
    }

    private Set<Long> followed(long uid) {
        Set<Long> set = follows.get(uid);
        if (set == null) {
            follows.putIfAbsent(uid, Collections.synchronizedSet(new LinkedHashSet<Long>()));
            set = follows.get(uid);
        }
        return set;
    }

    /** The follow status of from towards to. */
    public int status(long from, long to) {
        if (!followed(from).contains(to)) {
            return 0;
        }
        return followed(to).contains(from) ? 2 : 1;
    }

    /** Whom uid follows, the latest first. */
    public List<Long> followings(long uid) {
        Set<Long> set = followed(uid);
        List<Long> list;
        synchronized (set) {
            list = new ArrayList<>(set);
        }
        Collections.reverse(list);
        return list;
    }

    /** How many follow uid. */
    public int followers(long uid) {
        int n = 0;
        for (Set<Long> set : follows.values()) {
            if (set.contains(uid)) {
                n++;
            }
        }
        return n;
    }
}
