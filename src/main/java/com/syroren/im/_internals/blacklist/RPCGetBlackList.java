/*
 * RPC that fetches the whole blacklist with the GetBlacklist function and turns the returned uid
 * list into User objects for a CompletionArg. The request sets no fields, and neither request nor
 * response is described for logs.
 */
package com.syroren.im._internals.blacklist;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.proto.BuddyOuterClass;
import com.syroren.im.model.completion.CompletionArg;
import com.syroren.im.model.id.User;

import java.util.ArrayList;
import java.util.List;

public class RPCGetBlackList extends IMRPC<BuddyOuterClass.GetBlacklistRequest, BuddyOuterClass.GetBlacklistRequest.Builder, BuddyOuterClass.GetBlacklistResponse> {

    private final CompletionArg<List<User>> completion;

    RPCGetBlackList(CompletionArg<List<User>> completion) {
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af BuddyOuterClass.GetBlacklistRequest.Builder builder) {

    }

    @Override
    public String describeHummerRequest(BuddyOuterClass.GetBlacklistRequest request) {
        return null;
    }

    @Override
    public String describeHummerResponse(@af BuddyOuterClass.GetBlacklistResponse response) {
        return null;
    }

    @Override
    public String getHummerFunction() {
        return "GetBlacklist";
    }

    @Override
    public void handleHummerError(@ag BuddyOuterClass.GetBlacklistResponse response, @af com.syroren.im.Error error) {
        // BlacklistServiceImpl supplies a completion with only onSuccess set, so errors are not
        // acted on there.
        completion.dispatchFailure(error);
    }

    @Override
    public void handleHummerSuccess(@af BuddyOuterClass.GetBlacklistResponse response) {
        // Each uid becomes one User in response order; an empty uid list yields an empty list,
        // still delivered as success.
        final List<User> users = new ArrayList<>();
        for (long uid : response.getUidsList()) {
            users.add(new User(uid));
        }
        completion.dispatchSuccess(users);
    }

}
