/*
 * RPC that fetches the current user's whole blacklist. The request carries only the app id, log id
 * and self uid. The response is decoded on the work queue, and each uid is turned into a user
 * through UserService. The resulting list of fellows, or a protocol error, goes to the completion
 * on the main queue.
 */
package com.yy.cim._internals.blacklist;

import android.support.annotation.NonNull;

import com.yy.cim.CIM;
import com.yy.cim._internals.PostFailure;
import com.yy.cim._internals.PostSuccess;
import com.yy.cim._internals.proto.BuddyOuterClass;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Fellow;
import com.yy.cim.id.Me;
import com.yy.cim.id.User;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.ArrayList;
import java.util.List;

public class RPCGetBlackList implements Channel.RPC {
    public static final String TAG = "RPCGetBlackList";

    /**
     * One flow per RPC, so the request's log id, getLogId and the debug and error logs all match.
     */
    private final Trace.Flow flow = new Trace.Flow();
    private final Me me;
    private final CIM.ArgCompletion<List<Fellow>> completion;

    /**
     * Internal method, client shall not call.
     *
     * @param me 调用该RPC的用户
     * @param completion 执行结果回调
     */
    RPCGetBlackList(Me me, CIM.ArgCompletion<List<Fellow>> completion) {
        this.me = me;
        this.completion = completion;
    }

    @Override
    public String functionName() {
        return "GetBlacklist";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // The request needs the caller's own uid, so a missing current user stops it before
        // anything is built.
        if (me == null) {
            throw new InvalidMeException("me is null");
        }
        BuddyOuterClass.GetBlacklistRequest.Builder builder = BuddyOuterClass.GetBlacklistRequest
            .newBuilder()
            .setAppId(CIM.appId())
            .setLogId(flow.logId)
            .setSelfUid(me.getId());
        BuddyOuterClass.GetBlacklistRequest request = builder.build();
        Log.d(TAG, flow.trace().info("req", request));
        return request.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error e) {
        DispatchQueue.main.async(new PostFailure(completion, e));
    }

    @Override
    public CIM.Error onSuccess(@NonNull final byte[] finalPayload) {
        // Decoding and user lookup are moved off the channel's callback; the completion fires
        // later from this task.
        DispatchQueue.work.async(new Runnable() {
            @Override
            public void run() {
                try {
                    BuddyOuterClass.GetBlacklistResponse builder = BuddyOuterClass.GetBlacklistResponse
                        .newBuilder()
                        .mergeFrom(finalPayload)
                        .build();
                    final List<Fellow> arg = new ArrayList<>();
                    // Example: uids [5, 7] where 7 resolves to a user that is not a Fellow gives a
                    // list with only user 5.
                    for (long id : builder.getUidsList()) {
                        final User user = CIM.getService(UserService.class).acquireUser(id);
                        // Users that are not Fellow instances are skipped, so the list can be
                        // shorter than the server's uid list.
                        if (user instanceof Fellow) {
                            arg.add((Fellow) user);
                        }
                    }
                    DispatchQueue.main.async(new PostSuccess(completion, arg));
                } catch (Throwable e) {
                    Log.e(TAG, flow.trace("Exception")
                        .info("uid", me.getId())
                        .info("exception", e));
                    // Any decode or lookup failure becomes one CIM.Error with code 2000 that wraps
                    // the cause.
                    CIM.Error error = new CIM.Error(2000, "Protocol exceptions", e);
                    DispatchQueue.main.async(new PostFailure(completion, error));
                }
            }
        });
        // Returns at once with no error; the real outcome, success or failure, comes through the
        // posted task.
        return null;
    }

    @Override
    public String serviceName() {
        return "";
    }

}
