/*
 * Turns a message pulled from the queue into a ChatMessage. It decodes the ChatRequest envelope,
 * decodes the body through the shared codec registry by message type, and fills sender, receiver,
 * push content, UUID, timestamp, sequence id, extension and an Archived state. A body with no
 * matching codec, and any exception, is logged and returns null. getActions registers the parser
 * only for P2P chat actions.
 */
package com.yy.cim._internals.chatsvc;

import com.yy.cim.CIM;
import com.yy.cim._internals.mq.MQService;
import com.yy.cim._internals.proto.Chat;
import com.yy.cim._internals.proto.Im;
import com.yy.cim._internals.proto.Pull;
import com.yy.cim.id.Group;
import com.yy.cim.id.Identifiable;
import com.yy.cim.services.UserService;
import com.yy.cim.services.chat.ChatMessage;
import com.yy.cim.services.chat.ChatMessageStates;
import com.yy.cim.services.chat.PushContent;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.Collections;
import java.util.List;

public class MQSChatMsgParser implements MQService.MsgParser {

    private static final String TAG = "MQSChatMsgParser";

    private PushContent parsePushContent(Im.OsPushMsg osPushMsg) {
        // Returns null for a null push message; otherwise the payload bytes are copied out of the
        // protobuf ByteString.
        return osPushMsg == null ? null : PushContent.makePushContent(osPushMsg.getTitle(), osPushMsg.getChatContent(),
                osPushMsg.getPayload().toByteArray(), osPushMsg.getIcon());
    }

    @Override
    public List<Im.Action> getActions() {
        return Collections.singletonList(Im.Action.kP2PChat);
    }

    @Override
    public CIM.Message parse(Pull.Msg pull) {
        try {
            Chat.ChatRequest chatReq = Chat.ChatRequest.newBuilder().mergeFrom(pull.getChatContent()).build();

            // Returns null when no codec handles this message type or decoding fails, and that
            // case is handled just below.
            ChatMessage message = ChatMessage.sharedCodecs.decode(chatReq.getMsgType(), chatReq.getContent().toByteArray());

            if (message == null) {
                Log.e(TAG, Trace.once("Failed").info("msg", pull));
                return null;
            }

            UserService userService = CIM.getService(UserService.class);

            Identifiable receiver;
            // For a P2P action the receiver is looked up through UserService; for any other action
            // the receiver id is wrapped in a new Group.
            if (pull.getAction() == Im.Action.kP2PChat) {
                receiver = userService.acquireUser(chatReq.getReceiverId());
            } else {
                receiver = new Group(chatReq.getReceiverId());
            }

            String ext = chatReq.getExtension();
            // An empty extension becomes null, which reverses RPCSendMessage sending a null
            // extension as "".
            ext = ext.equals("") ? null : ext;

            message.setSender(userService.acquireUser(chatReq.getSenderId()));
            message.setReceiver(receiver);
            // hasOsPushMsg is checked because the protobuf getter returns a default instance
            // rather than null when the field is absent.
            message.setPushContent(parsePushContent(chatReq.hasOsPushMsg() ? chatReq.getOsPushMsg() : null));
            message.setUuid(chatReq.getUuid());
            message.setTimestamp(pull.getTimestamp());
            message.setSequenceId(pull.getSeqId());

            message.setState(new ChatMessageStates.Archived());
            message.setExtension(ext);

            Log.d(TAG, Trace.once("Parsed").info("message", message));

            return message;

        } catch (Throwable throwable) {
            Log.e(TAG, Trace.once().info("msg", pull).info("exception", throwable));
            return null;
        }
    }

    @Override
    public String toString() {
        return TAG;
    }
}
