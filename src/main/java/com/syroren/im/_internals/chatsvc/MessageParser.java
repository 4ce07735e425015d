/*
 * Turns a raw protobuf payload into a Message, choosing the decoder in parseContent by the action
 * code; parseContent is the only public entry point. Each private parser decodes one request type,
 * builds Content from its type code and bytes, resolves sender and receiver, and fills uuid,
 * timestamp, push content and state. Most parsers return null and log the reason when the content
 * type is not recognized. parseContent also returns null for any thrown error and for an action it
 * does not handle. Every returned message gets a fresh Archived state, except revokes, which get
 * Revoked.
 */
package com.syroren.im._internals.chatsvc;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.trace.Trace;
import com.syroren.im._internals.proto.Chat;
import com.syroren.im._internals.proto.Im;
import com.syroren.im._internals.proto.Notify;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.PushContent;
import com.syroren.im.model.chat.contents.Notification;
import com.syroren.im.model.chat.states.Archived;
import com.syroren.im.model.chat.states.Revoked;
import com.syroren.im.model.id.Group;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.id.User;

public class MessageParser {
    /**
     * Log tag for every entry this class writes, so that all parser logs share one tag.
     */
    public static final String TAG = "ChatService";

    /**
     * Decodes a batch app-session chat. Both ends come from type/id pairs rather than uids, so
     * either one may resolve to null; that case is logged as a warning, and the null is still
     * stored on the message.
     */
    private static Message parseBatchAppSessionMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.BatchAppSessionChatRequest req =
                Chat.BatchAppSessionChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        // A null Content means the msgType and byte pair was not recognized. The whole message is
        // then returned as null rather than built without content.
        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseBatchAppSessionMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);
            // These resolutions may return null, and the check below handles that.
            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

            if (sender == null || receiver == null) {
                Log.w(TAG, Trace.once()
                        .method("parseBatchAppSessionMessage")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType()));
            }

            m.setSender(sender);
            m.setReceiver(receiver);
            // There is no hasOsPushMsg check here. An unset push field therefore still yields a
            // PushContent, built from the default instance that protobuf returns.
            m.setPushContent(parsePushContent(req.getOsPushMsg()));
            m.setUuid(req.getUuid());
            // The timestamp is the caller's ts argument, not a value read from the payload.
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }
        return m;
    }

    /**
     * Decodes a batch notify. This parser never returns null on its own, because Notification
     * wraps the raw chat bytes without a type lookup. The sender is the fromUid user, and the
     * receiver is whatever HMR.getMe() returns.
     */
    private static Message parseBatchNotification(ByteString content, long timestamp)
            throws InvalidProtocolBufferException
    {
        final Notify.BatchNotifyRequest req =
            Notify.BatchNotifyRequest
                .newBuilder()
                .mergeFrom(content)
                .build();

        final Message m = new Message();

        // The chat bytes are copied into a byte array, and Notification is built from that array.
        m.setContent(new Notification(req.getChatContent() == null ? null : req.getChatContent().toByteArray()));

        m.setSender(new User(req.getFromUid()));
        m.setReceiver(HMR.getMe());
        // The push field is checked with hasOsPushMsg, so a payload without a push message gives
        // null push content.
        final Im.OsPushMsg pushMsg = req.hasOsPushMsg() ? req.getOsPushMsg() : null;
        m.setPushContent(parsePushContent(pushMsg));
        m.setUuid(req.getUuid());
        m.setTimestamp(timestamp);
        m.setState(new Archived());

        return m;
    }

    /**
     * Same shape as parseP2PMessage, except that the receiver is HMR.getMe() rather than the
     * payload's toUid, and no app extra is set.
     */
    private static Message parseBatchP2PMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
       final Message m;

        final Chat.BatchP2PChatRequest req =
                Chat.BatchP2PChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseBatchP2PMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            m.setSender(new User(req.getFromUid()));
            m.setReceiver(HMR.getMe());
            m.setPushContent(parsePushContent(req.getOsPushMsg()));
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }
        return m;
    }

    /**
     * Built like the batch app-session parser, except that push content is always null. It also
     * logs the resolved sender and receiver type and id at info level before the null check.
     */
    private static Message parseBroadCastAppSessionMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.BroadCastAppSessionChatRequest req =
                Chat.BroadCastAppSessionChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseBroadCastAppSessionMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            Log.i(TAG, Trace.once()
                    .method("parseBroadCastAppSessionMessage")
                    .msg("sender")
                    .info("sender type", req.getFromIdType())
                    .info("id",req.getFromId()));
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());
            Log.i(TAG, Trace.once()
                    .method("parseBroadCastAppSessionMessage")
                    .msg("receiver")
                    .info("receiver type", req.getToIdType())
                    .info("id", req.getToId()));

            // Unrecognized ends only cause a warning: the message is still returned, with a null
            // sender or receiver.
            if (sender == null || receiver == null) {
                Log.w(TAG, Trace.once()
                        .method("parseBroadCastAppSessionMessage")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType())
                );
            }

            m.setSender(sender);
            m.setReceiver(receiver);
            m.setPushContent(null);
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }
        return m;
    }


    /**
     * Dispatches on action to the matching parser, and an action not listed leaves m null.
     * Catching Throwable turns a malformed payload (InvalidProtocolBufferException) or any runtime
     * error into a logged entry with the action and raw bytes, followed by a null result, so
     * callers must handle null. Example: kGroupNotify goes to parseGroupNotification, whose
     * message has the group as its receiver.
     */
    public static Message parseContent(ByteString msg, long ts, Im.Action action) {
        Message m = null;

        try {
            if (action == Im.Action.kP2PChat) {
                m = parseP2PMessage(msg, ts);
            } else if (action == Im.Action.kFanoutAppSessionChat) {
                m = parseFanoutMessage(msg, ts);
            } else if (action == Im.Action.kRevokeAppSessionChat) {
                m = parseRevokedMessage(msg, ts);
            } else if (action == Im.Action.kMultiCastAppSessionChat) {
                m = parseMultiCastMessage(msg, ts);
            } else if (action == Im.Action.kChatMessageModified) {
                m = parseMessageModified(msg, ts);
            } else if (action == Im.Action.kBatchP2PChat) {
                m = parseBatchP2PMessage(msg, ts);
            } else if (action == Im.Action.kMultiCastP2PChat) {
                m = parseMultiCastP2PMessage(msg, ts);
            } else if (action == Im.Action.kModifyAppSessionChat) {
                m = parseModifyAppSessionMessage(msg, ts);
            } else if (action == Im.Action.kBatchAppSessionChat) {
                m = parseBatchAppSessionMessage(msg, ts);
            } else if (action == Im.Action.kBroadCastAppSessionChat) {
                m = parseBroadCastAppSessionMessage(msg, ts);
            } else if (action == Im.Action.kBatchNotify) {
                m = parseBatchNotification(msg, ts);
            } else if (action == Im.Action.kGroupNotify) {
                m = parseGroupNotification(msg, ts);
            } else if (action == Im.Action.kInsertChatHistory) {
                m = parseInsertChatHistory(msg, ts);
            }
        } catch (Throwable e) {
            Log.e(TAG, Trace.once().method("parse").info("action", action).info("msg", msg).info("exception", e));
        }
        return m;
    }

    /**
     * Decodes a fanout app-session chat. Both ends are resolved from type/id pairs, and push
     * content is null when the payload carries no push message.
     */
    private static Message parseFanoutMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.FanoutAppSessionChatRequest req =
                Chat.FanoutAppSessionChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseFanoutMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

            if (sender == null || receiver == null) {
                Log.w(TAG, Trace.once()
                        .method("parseFanoutMessage")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType()));
            }

            m.setSender(sender);
            m.setReceiver(receiver);
            // The push message is checked with hasOsPushMsg, unlike in the batch parsers, so an
            // absent field gives null rather than a default-built PushContent.
            final Im.OsPushMsg pushMsg = req.hasOsPushMsg() ? req.getOsPushMsg() : null;
            m.setPushContent(parsePushContent(pushMsg));
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }
        return m;
    }

    /**
     * Like parseBatchNotification, except that the receiver is the Group built from groupId and
     * push content is always null. It never returns null on its own.
     */
    private static Message parseGroupNotification(ByteString content, long timestamp)
            throws InvalidProtocolBufferException
    {
        final Notify.GroupNotifyRequest req =
            Notify.GroupNotifyRequest
                .newBuilder()
                .mergeFrom(content)
                .build();

        final Message m = new Message();

        m.setContent(new Notification(req.getChatContent() == null ? null : req.getChatContent().toByteArray()));

        m.setSender(new User(req.getFromUid()));
        m.setReceiver(new Group(req.getGroupId()));
        m.setPushContent(null);
        m.setUuid(req.getUuid());
        m.setTimestamp(timestamp);
        m.setState(new Archived());

        return m;
    }

    /**
     * Decodes an inserted history record. Push content is always null, either end may be null
     * after a warning, and the state is Archived, as for live messages.
     */
    private static Message parseInsertChatHistory(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.InsertChatHistoryRequest req =
                Chat.InsertChatHistoryRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseInsertChatHistory")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

            if (sender == null || receiver == null) {
                Log.w(TAG, Trace.once()
                        .method("parseInsertChatHistory")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType()));
            }

            m.setSender(sender);
            m.setReceiver(receiver);
            m.setPushContent(null);
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }

        return m;
    }

    /**
     * Decodes Im.ChatMessageModifiedRequest, from the Im protocol rather than Chat, into a
     * complete message that carries the new content. Push content is always null.
     */
    private static Message parseMessageModified(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Im.ChatMessageModifiedRequest req =
                Im.ChatMessageModifiedRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseMessageModified")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

            if (sender == null || receiver == null) {
                Log.w(TAG, Trace.once()
                        .method("parseMessageModified")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType()));
            }

            m.setSender(sender);
            m.setReceiver(receiver);
            m.setPushContent(null);
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }

        return m;
    }

    /**
     * Same flow as parseMessageModified, but it decodes Chat.ModifyAppSessionChatRequest. Push
     * content is always null.
     */
    private static Message parseModifyAppSessionMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.ModifyAppSessionChatRequest req =
                Chat.ModifyAppSessionChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseModifyAppSessionChat")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

            if (sender == null || receiver == null) {
                Log.w(TAG, Trace.once()
                        .method("parseModifyAppSessionChat")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType()));
            }

            m.setSender(sender);
            m.setReceiver(receiver);
            m.setPushContent(null);
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }
        return m;
    }

    /**
     * Unlike the other parsers, this one requires both sender and receiver to resolve. If either
     * is null the message is dropped, so a returned message always has both ends set.
     */
    private static Message parseMultiCastMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.MultiCastAppSessionChatRequest req =
                Chat.MultiCastAppSessionChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseMultiCastMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
            final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

            if (sender == null || receiver == null) {
                m = null;
                Log.w(TAG, Trace.once()
                        .method("parseMultiCasMessage")
                        .msg("Unrecognized sender/receiver")
                        .info("sender", req.getFromIdType())
                        .info("receiver", req.getToIdType()));
            } else {
                m = new Message();
                m.setContent(c);
                m.setSender(sender);
                m.setReceiver(receiver);
                m.setTimestamp(timestamp);
                // The push message is read only when hasOsPushMsg is true; otherwise push content
                // is null.
                final Im.OsPushMsg pushMsg = req.hasOsPushMsg() ? req.getOsPushMsg() : null;
                m.setPushContent(parsePushContent(pushMsg));
                m.setUuid(req.getUuid());
                m.setState(new Archived());
            }
        }
        return m;
    }

    /**
     * The sender comes from fromUid and the receiver is HMR.getMe(). The push field is read
     * without a hasOsPushMsg check, so push content is never null here.
     */
    private static Message parseMultiCastP2PMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.MultiCastP2PChatRequest req =
                Chat.MultiCastP2PChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseMultiCastP2PMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );
        } else {
            m =  new Message();
            m.setContent(c);

            m.setSender(new User(req.getFromUid()));
            m.setReceiver(HMR.getMe());
            m.setPushContent(parsePushContent(req.getOsPushMsg()));
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
        }
        return m;
    }

    /**
     * Decodes a one-to-one chat, taking the receiver from the payload's toUid rather than from
     * HMR.getMe(). It is also the only parser that maps the payload's extension string into
     * appExtra.
     */
    private static Message parseP2PMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;
        String extra = null;

        final Chat.P2PChatRequest req =
                Chat.P2PChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Content c = Content.makeContent(req.getMsgType(), req.getContent().toByteArray());

        if (c == null) {
            m = null;
            Log.e(TAG, Trace.once()
                    .method("parseP2PMessage")
                    .msg("Unrecognized content")
                    .info("msgType", req.getMsgType())
                    .info("content", req.getContent())
            );

        } else {
            m =  new Message();

            final Identifiable receiver = new User(req.getToUid());
            final String tmpExtra = req.getExtension();
            // An empty extension maps to null. For example, extension "" leaves appExtra null,
            // while "k=v" is stored as-is.
            if (!"".equals(tmpExtra)) {
                extra = tmpExtra;
            }
            m.setContent(c);
            m.setSender(new User(req.getFromUid()));
            m.setReceiver(receiver);
            m.setPushContent(parsePushContent(req.getOsPushMsg()));
            m.setUuid(req.getUuid());
            m.setTimestamp(timestamp);
            m.setState(new Archived());
            m.setAppExtra(extra);
        }
        return m;
    }

    /**
     * Returns null only for a null input. Otherwise it copies the title, content, payload bytes
     * and icon into a new PushContent. Callers that pass getOsPushMsg() directly therefore always
     * get a non-null result.
     */
    private static PushContent parsePushContent(final Im.OsPushMsg msg) {
        return msg == null ?
                null :
                new PushContent(msg.getTitle(), msg.getContent(), msg.getPayload().toByteArray(), msg.getIcon());
    }

    /**
     * Builds a revoke record with no content and a Revoked state. Only the receiver must resolve;
     * the sender may be null and is stored as given.
     */
    private static Message parseRevokedMessage(ByteString content, long timestamp) throws InvalidProtocolBufferException {
        final Message m;

        final Chat.RevokeAppSessionChatRequest req =
                Chat.RevokeAppSessionChatRequest
                        .newBuilder()
                        .mergeFrom(content)
                        .build();

        final Identifiable sender = IdentifiableHelper.makeIdentifiable(req.getFromIdType(), req.getFromId());
        final Identifiable receiver = IdentifiableHelper.makeIdentifiable(req.getToIdType(), req.getToId());

        if (receiver == null) {
            m = null;
            Log.w(TAG, Trace.once()
                    .method("parseRevokedMessage")
                    .msg("Unrecognized receiver")
                    .info("receiver", req.getToIdType()));
        } else {
            m = new Message();
            // The payload's extra is stored as-is, without the empty-to-null mapping that
            // parseP2PMessage applies.
            m.setAppExtra(req.getExtra());
            m.setSender(sender);
            m.setReceiver(receiver);
            // The timestamp here comes from the payload, and the ts argument is ignored, unlike in
            // every other parser.
            m.setTimestamp(req.getTimestamp());
            m.setUuid(req.getUuid());
            m.setState(new Revoked());
        }

        return m;
    }
}
