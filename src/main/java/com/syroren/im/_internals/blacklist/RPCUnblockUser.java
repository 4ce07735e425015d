/*
 * RPC that asks the server, through the RemoveBlacklist function, to unblock one user by uid. It
 * forwards success or the error to the Completion, whose success step in BlacklistServiceImpl
 * removes the user from the local set.
 */
package com.syroren.im._internals.blacklist;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.proto.BuddyOuterClass;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.id.User;

public final class RPCUnblockUser extends IMRPC<BuddyOuterClass.RemoveBlacklistRequest, BuddyOuterClass.RemoveBlacklistRequest.Builder, BuddyOuterClass.RemoveBlacklistResponse> {

    private final Completion completion;
    private final User realUser;

    RPCUnblockUser(User user, Completion completion) {
        this.realUser = user;
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af BuddyOuterClass.RemoveBlacklistRequest.Builder builder) {
        builder.setUid(realUser.getId());
    }

    @Override
    public String describeHummerRequest(BuddyOuterClass.RemoveBlacklistRequest request) {
        // Log text for the request, naming the user being unblocked.
        return "blocked: " + realUser;
    }

    @Override
    public String describeHummerResponse(@af BuddyOuterClass.RemoveBlacklistResponse response) {
        return null;
    }

    @Override
    public String getHummerFunction() {
        return "RemoveBlacklist";
    }

    @Override
    public void handleHummerError(@ag BuddyOuterClass.RemoveBlacklistResponse response, @af com.syroren.im.Error error) {
        // On error the completion fails, so the user stays in the local set.
        completion.dispatchFailure(error);
    }

    @Override
    public void handleHummerSuccess(@af BuddyOuterClass.RemoveBlacklistResponse response) {
        completion.dispatchSuccess();
    }

}
