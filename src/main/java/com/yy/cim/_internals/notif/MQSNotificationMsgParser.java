/*
 * Turns pulled message-queue records whose action is batch-notify or group-notify into
 * NotificationMessage objects. parse routes on the action. Each builder decodes the record's chat
 * content as the matching protobuf request and resolves the sender through the user service. It
 * then copies the timestamp and sequence id from the outer record. Batch notifications are
 * addressed to the current user and may carry OS push content. Group notifications are addressed
 * to a Group built from the request's group id and never carry push content. A failure while
 * decoding or building the message is logged and yields null.
 */
package com.yy.cim._internals.notif;

import com.yy.cim.CIM;
import com.yy.cim._internals.mq.MQService;
import com.yy.cim._internals.proto.Im;
import com.yy.cim._internals.proto.Notify;
import com.yy.cim._internals.proto.Pull;
import com.yy.cim.id.Group;
import com.yy.cim.id.Me;
import com.yy.cim.id.User;
import com.yy.cim.services.UserService;
import com.yy.cim.services.chat.PushContent;
import com.yy.cim.services.notification.NotificationMessage;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.Arrays;
import java.util.List;

import junit.framework.Assert;

public class MQSNotificationMsgParser implements MQService.MsgParser {
    public final static String TAG = "MQSNoteParser";

    private NotificationMessage makeBatchNotification(Pull.Msg msg) {
        // The assertion throws for any other action; parse keeps this precondition by routing on
        // the action first.
        Assert.assertEquals(msg.getAction(), Im.Action.kBatchNotify);

        NotificationMessage note = null;

        try {
            Notify.BatchNotifyRequest request = Notify.BatchNotifyRequest.newBuilder()
                    .mergeFrom(msg.getChatContent()).build();

            // acquireUser gives null for a uid of zero or less, the current Me for the user's own
            // id, and a new Fellow otherwise, so fromUser may be null.
            User fromUser = CIM.getService(UserService.class).acquireUser(request.getFromUid());
            Me me = CIM.me();
            String uuid = request.getUuid();
            long timestamp = msg.getTimestamp();
            long seqId = msg.getSeqId();
            byte[] chat = request.getChatContent().toByteArray();
            // Push content is built only when the request carries an OS push message; otherwise
            // parsePushContent receives null and returns null.
            PushContent pushContent = parsePushContent(request.hasOsPushMsg() ? request.getOsPushMsg() : null);

            note = new NotificationMessage(fromUser, me, uuid, timestamp, seqId, chat, pushContent);

            Log.d(TAG, Trace.once().info("note", note));
        } catch (Throwable thrown) {
            Log.e(TAG, Trace.once("Failed parsing notification")
                    .info("action", msg.getAction())
                    .info("seqId", msg.getSeqId())
                    .info("exception", thrown.getMessage()));
            note = null;
        }

        return note;
    }

    private NotificationMessage makeGroupNotification(Pull.Msg msg) {
        // Mirrors the batch case, except that the target is a Group and the push content is always
        // null.
        Assert.assertEquals(msg.getAction(), Im.Action.kGroupNotify);

        NotificationMessage note = null;
        try {
            Notify.GroupNotifyRequest request = Notify.GroupNotifyRequest.newBuilder()
                    .mergeFrom(msg.getChatContent()).build();
            note = new NotificationMessage(
                    CIM.getService(UserService.class).acquireUser(request.getFromUid()),
                    new Group(request.getGroupId()),
                    request.getUuid(),
                    msg.getTimestamp(),
                    msg.getSeqId(),
                    request.getChatContent().toByteArray(),
                    null);

            Log.d(TAG, Trace.once().info("note", note));
        } catch (Throwable thrown) {
            Log.e(TAG, Trace.once("Failed parsing notification")
                    .info("action", msg.getAction())
                    .info("seqId", msg.getSeqId())
                    .info("exception", thrown.getMessage()));
            note = null;
        }

        return note;
    }

    private PushContent parsePushContent(Im.OsPushMsg pushMsg) {
        // Returning null for an absent push message lets the caller pass the optional field
        // straight through.
        if (pushMsg == null) {
            return null;
        }

        return PushContent.makePushContent(pushMsg.getTitle(), pushMsg.getChatContent(), pushMsg.getPayload().toByteArray(), pushMsg.getIcon());
    }

    @Override
    public List<Im.Action> getActions() {
        // Lists exactly the two actions parse can handle; any other action reaching parse would
        // fail its assertion.
        return Arrays.asList(Im.Action.kBatchNotify, Im.Action.kGroupNotify);
    }

    @Override
    public CIM.Message parse(Pull.Msg msg) {
        if (msg.getAction() == Im.Action.kBatchNotify) {
            return makeBatchNotification(msg);
        }

        // Anything that is not batch-notify must be group-notify, and a failed assertion here is
        // not caught by this method.
        Assert.assertEquals(Im.Action.kGroupNotify, msg.getAction());
        return makeGroupNotification(msg);
    }

    @Override
    public String toString() {
        return "MQSNotificationMsgParser";
    }
}
