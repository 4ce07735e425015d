/*
 * Describes one remote call that replaces the signed-in user's tag set on the server with
 * mUserTags. The channel builds the request from getRequestBytes and then calls onError or
 * onSuccess, each of which reports to the Completion. A null Completion is swapped for one that
 * does nothing, so a caller may send tags without waiting for the result. The Trace.Flow made per
 * instance gives the request a log id shared by all its log lines.
 */
package com.yy.cim._internals.mq;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim._internals.proto.User;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Me;
import com.yy.cim.shared.InvalidMeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.Set;

public class RPCSetUserTags implements Channel.RPC {
    public static final String TAG = "RPCSetUserTags";

    private final Trace.Flow traceFlow = new Trace.Flow();
    /**
     * Must be non-null: addAllUserTags in getRequestBytes rejects a null collection.
     */
    private final Set<String> mUserTags;
    private final Completion mCompletion;

    RPCSetUserTags(Set<String> userTags, Completion completion) {
        mUserTags = userTags;
        mCompletion = completion == null ? new Completion() {
            @Override
            public void onSucceedReportingTags() {
            }

            @Override
            public void onFailedReportingTags(@Nullable CIM.Error error) {
            }

        } : completion;

    }

    @Override
    public String serviceName() {
        return "";
    }

    @Override
    public String functionName() {
        return "SetUserTags";
    }

    @Override
    public long getLogId() {
        return this.traceFlow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidMeException {
        // With no signed-in user there is no self uid to send, so the call fails before any
        // request is built.
        Me me = CIM.me();
        if (me == null) {
            throw new InvalidMeException("me is null");
        }
        User.SetUserTagsRequest request = User.SetUserTagsRequest.newBuilder()
            .addAllUserTags(mUserTags)
            .setAppId(CIM.appId())
            .setSelfUid(me.getId())
            .setLogId(traceFlow.logId)
            .build();

        Log.d(TAG, traceFlow.trace().info("req", request));

        return request.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error error) {
        Log.e(TAG, traceFlow.trace(error));

        mCompletion.onFailedReportingTags(error);

    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] response) throws InvalidProtocolBufferException {
        CIM.Error error = null;

        // If the reply cannot be parsed, mergeFrom throws and neither Completion method runs.
        User.SetUserTagsResponse resp = User.SetUserTagsResponse.newBuilder()
            .mergeFrom(response)
            .build();

        // Code 0 is success; any other code becomes a CIM.Error built from the reply's code,
        // message and the reply, given to the Completion and also returned.
        if (resp.getCode() == 0) {
            Log.d(TAG, traceFlow.trace("Success"));

            mCompletion.onSucceedReportingTags();

        } else {
            Log.w(TAG, traceFlow.trace("Failed").info("code", resp.getCode()).info("desc", resp.getMsg()));

            error = new CIM.Error(resp.getCode(), resp.getMsg(), resp);

            mCompletion.onFailedReportingTags(error);

        }

        return error;
    }

    public interface Completion {
        void onSucceedReportingTags();

        void onFailedReportingTags(@Nullable CIM.Error error);
    }
}
