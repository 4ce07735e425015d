/*
 * Turns pulled queue messages carrying the two blacklist actions into BlacklistNotifyMsg objects.
 * parse sends "added" actions to one decoder and every other action to the removal decoder, whose
 * assertion rejects unexpected actions. Each decoder reads the protobuf chat content and resolves
 * the initiator and target uids through UserService. On any failure it logs the action and
 * sequence id and returns null instead of throwing.
 */
package com.yy.cim._internals.blacklist;

import com.yy.cim.CIM;
import com.yy.cim._internals.mq.MQService;
import com.yy.cim._internals.proto.BuddyOuterClass;
import com.yy.cim._internals.proto.Im;
import com.yy.cim._internals.proto.Pull;
import com.yy.cim.services.UserService;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.Arrays;
import java.util.List;

import junit.framework.Assert;

public class MQBlacklistNtfyMsgParser implements MQService.MsgParser {
    public static final String TAG = "MQBlacklistNtfyMsgParser";

    /**
     * The isAdding flag is true here; the target comes from the added uid.
     */
    private BlacklistNotifyMsg parseBlacklistAddMsg(Pull.Msg msg) {
        Assert.assertEquals(Im.Action.kNotifyBlacklistAddedRequest, msg.getAction());
        // Stays null if decoding or user lookup throws, and the caller receives that null.
        BlacklistNotifyMsg notifyMsg = null;
        try {
            //request content
            BuddyOuterClass.NotifyBlacklistAddedRequest.Builder builder =
                BuddyOuterClass.NotifyBlacklistAddedRequest.newBuilder()
                    .mergeFrom(msg.getChatContent());
            BuddyOuterClass.NotifyBlacklistAddedRequest request = builder.build();

            notifyMsg = new BlacklistNotifyMsg(true,
                CIM.getService(UserService.class).acquireUser(request.getInitiateUid()),
                CIM.getService(UserService.class).acquireUser(request.getAddedUid()));
        } catch (Throwable e) {
            // Catches Throwable, so protobuf parse errors and any failure in acquireUser are both
            // logged the same way and not thrown on.
            Log.e(TAG, Trace.once("Failed parsing Blacklist AddMsg")
                .info("action", msg.getAction())
                .info("seqId", msg.getSeqId())
                .info("exception", e.getMessage()));
        }
        return notifyMsg;
    }

    /**
     * Same as the add decoder but with isAdding false and the target from the removed uid.
     */
    private BlacklistNotifyMsg parseBlacklistRemoveMsg(Pull.Msg msg) {
        Assert.assertEquals(Im.Action.kNotifyBlacklistRemovedRequest, msg.getAction());
        BlacklistNotifyMsg notifyMsg = null;
        try {
            //request content
            BuddyOuterClass.NotifyBlacklistRemovedRequest.Builder builder =
                BuddyOuterClass.NotifyBlacklistRemovedRequest.newBuilder()
                    .mergeFrom(msg.getChatContent());
            BuddyOuterClass.NotifyBlacklistRemovedRequest request = builder.build();

            notifyMsg = new BlacklistNotifyMsg(false,
                CIM.getService(UserService.class).acquireUser(request.getInitiateUid()),
                CIM.getService(UserService.class).acquireUser(request.getRemovedUid()));
        } catch (Throwable e) {
            Log.e(TAG, Trace.once("Failed parsing Blacklist RemoveMsg")
                .info("action", msg.getAction())
                .info("seqId", msg.getSeqId())
                .info("exception", e.getMessage()));
        }
        return notifyMsg;
    }

    @Override
    public List<Im.Action> getActions() {
        // These two actions are the ones this parser declares to the queue service, and parse
        // handles only them.
        return Arrays.asList(
            Im.Action.kNotifyBlacklistAddedRequest,
            Im.Action.kNotifyBlacklistRemovedRequest
        );
    }

    @Override
    public CIM.Message parse(Pull.Msg msg) {
        // A two-way choice: anything that is not the added action is treated as removed, and the
        // assertion in parseBlacklistRemoveMsg checks that.
        return msg.getAction() == Im.Action.kNotifyBlacklistAddedRequest ?
            parseBlacklistAddMsg(msg) :
            parseBlacklistRemoveMsg(msg);
    }

    @Override
    public String toString() {
        return "MQSNotificationMsgParser";
    }

}
