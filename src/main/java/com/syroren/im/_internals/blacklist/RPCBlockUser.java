/*
 * RPC run on the Channel that asks the server, through the AddBlacklist function, to block one
 * user by uid. The request carries only that uid, no field of the response is read, and success or
 * error goes straight to the Completion given at construction.
 */
package com.syroren.im._internals.blacklist;

import android.support.annotation.af;
import android.support.annotation.ag;

import com.syroren.im._internals.IMRPC;
import com.syroren.im._internals.proto.BuddyOuterClass;
import com.syroren.im._internals.shared.StringChain;
import com.syroren.im.model.completion.Completion;
import com.syroren.im.model.id.User;

public final class RPCBlockUser extends IMRPC<BuddyOuterClass.AddBlacklistRequest, BuddyOuterClass.AddBlacklistRequest.Builder, BuddyOuterClass.AddBlacklistResponse> {

    private final Completion completion;
    private final User realUser;

    /**
     * BlacklistServiceImpl passes a completion that already carries its local-set update.
     */
    RPCBlockUser(@af User user, Completion completion) {
        this.realUser = user;
        this.completion = completion;
    }

    @Override
    public void buildHummerRequest(@af BuddyOuterClass.AddBlacklistRequest.Builder builder) {
        builder.setUid(realUser.getId());
    }

    @Override
    public String describeHummerRequest(BuddyOuterClass.AddBlacklistRequest request) {
        return new StringChain()
                .acceptNullElements()
                .add("user", realUser)
                .toString();
    }

    @Override
    public String describeHummerResponse(@af BuddyOuterClass.AddBlacklistResponse response) {
        // Returns null because nothing from the response is used.
        return null;
    }

    @Override
    public String getHummerFunction() {
        return "AddBlacklist";
    }

    @Override
    public void handleHummerError(@ag BuddyOuterClass.AddBlacklistResponse response, @af com.syroren.im.Error error) {
        // The error passes unchanged to the completion, so the update attached by
        // BlacklistServiceImpl does not run from here.
        completion.dispatchFailure(error);
    }

    @Override
    public void handleHummerSuccess(@af BuddyOuterClass.AddBlacklistResponse response) {
        completion.dispatchSuccess();
    }

}
