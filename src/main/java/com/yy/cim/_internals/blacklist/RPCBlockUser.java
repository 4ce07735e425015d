/*
 * RPC that asks the server to add a fellow to the current user's blacklist. The channel gets the
 * serialized request from getRequestBytes and reports the outcome through onSuccess or onError.
 * Both results go to the stored completion on the main queue, and the response payload is not
 * read.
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

public class RPCBlockUser implements Channel.RPC {
    public static final String TAG = "RPCBlockUser";

    /**
     * Made once per RPC, so the log id sent in the request, returned by getLogId and attached to
     * debug logs is the same.
     */
    private final Trace.Flow flow;
    private Fellow fellow;
    private Me me;
    private CIM.Completion mCompletion;

    RPCBlockUser(Fellow fellow, Me me, CIM.Completion completion) {
        this.flow = new Trace.Flow();
        this.fellow = fellow;
        this.me = me;
        this.mCompletion = completion;
    }

    @Override
    public String functionName() {
        return "AddBlacklist";
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // Without a current user there is no self uid to send, so building the request stops here.
        if (me == null) {
            throw new InvalidMeException("me is null");
        }
        // uid is the fellow to block; selfUid is the user who owns the blacklist.
        BuddyOuterClass.AddBlacklistRequest.Builder request =
            BuddyOuterClass.AddBlacklistRequest.newBuilder()
                .setAppId(CIM.appId())
                .setLogId(flow.logId)
                .setUid(fellow.getId())
                .setSelfUid(me.getId());

        BuddyOuterClass.AddBlacklistRequest ret = request.build();
        Log.d(TAG, flow.trace().info("req", ret));
        return ret.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error e) {
        // Failures go back to the caller on the main queue, just like success.
        DispatchQueue.main.async(new PostFailure(mCompletion, e));
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] finalPayload) {
        // Success depends only on the channel calling onSuccess; the method returns no error of
        // its own.
        DispatchQueue.main.async(new PostSuccess(mCompletion));
        return null;
    }

    @Override
    public String serviceName() {
        return "";
    }
}
