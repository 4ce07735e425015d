/*
 * RPC that asks the server to remove a fellow from the current user's blacklist. It works like the
 * block RPC: it builds a request with the app id, log id, target uid and self uid. Success or
 * failure reaches the stored completion on the main queue, and the response payload is not read.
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
import com.yy.cim.shared.DispatchQueue;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

public class RPCUnblockUser implements Channel.RPC {
    private static final String TAG = "RPCUnblockUser";

    /**
     * Created per instance, tying the request's log id to getLogId and the debug log.
     */
    private final Trace.Flow flow = new Trace.Flow();
    private final Fellow fellow;
    private final Me me;
    private final CIM.Completion completion;

    /**
     * Internal method, client shall not call.
     *
     * @param me 调用该RPC的用户
     * @param completion 执行结果回调
     */
    RPCUnblockUser(Fellow fellow, Me me, CIM.Completion completion) {
        this.fellow = fellow;
        this.me = me;
        this.completion = completion;
    }

    @Override
    public String functionName() {
        return "RemoveBlacklist";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // No self uid means no valid request, so this throws before serializing.
        if (me == null) {
            throw new InvalidMeException("me is null");
        }
        // uid is the fellow to unblock; selfUid is the owner of the blacklist.
        BuddyOuterClass.RemoveBlacklistRequest.Builder request =
            BuddyOuterClass.RemoveBlacklistRequest.newBuilder()
                .setAppId(CIM.appId())
                .setLogId(flow.logId)
                .setUid(fellow.getId())
                .setSelfUid(me.getId());

        BuddyOuterClass.RemoveBlacklistRequest ret = request.build();
        Log.d(TAG, flow.trace().info("req", ret));
        return ret.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error e) {
        // The error goes to the completion on the main queue, matching the success path.
        DispatchQueue.main.async(new PostFailure(completion, e));
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] finalPayload) {
        // The payload is ignored; when the channel calls back, the completion is told of success.
        DispatchQueue.main.async(new PostSuccess(completion));
        return null;
    }

    @Override
    public String serviceName() {
        return "";
    }

}
