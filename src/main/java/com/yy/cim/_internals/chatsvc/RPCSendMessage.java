/*
 * Carries out one chat-send call over Channel for a single ChatMessage. getRequestBytes builds a
 * ChatRequest from the message and its push content and encodes the body with the shared codecs.
 * onSuccess parses the ChatResponse, and onError handles transport errors. Both report the outcome
 * to the Completion, which ChatServiceImpl's sending flow supplies. Each instance has its own
 * Trace.Flow, whose logId is written into the request and the logs.
 */
package com.yy.cim._internals.chatsvc;

import android.support.annotation.NonNull;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.cim.CIM;
import com.yy.cim._internals.proto.Chat;
import com.yy.cim._internals.proto.Im;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Group;
import com.yy.cim.id.User;
import com.yy.cim.services.chat.ChatMessage;
import com.yy.cim.shared.InvalidEncodeException;
import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import junit.framework.Assert;

public class RPCSendMessage implements Channel.RPC {

    public static final String TAG = "SendMsg";

    private final Trace.Flow flow = new Trace.Flow();

    private final Completion mCompletion;

    private final ChatMessage mMessage;

    RPCSendMessage(ChatMessage message, Completion completion) {
        mMessage = message;
        mCompletion = completion;
    }

    @Override
    public String functionName() {
        // User receivers map to P2PChat and Group receivers map to GroupChat; any other receiver
        // fails the assertion.
        if (mMessage.getReceiver() instanceof User) {
            return "P2PChat";
        } else if (mMessage.getReceiver() instanceof Group) {
            return "GroupChat";
        } else {
            Assert.fail("不支持的消息Receiver类型: " + mMessage.getReceiver());
        }

        return null;
    }

    @Override
    public long getLogId() {
        return flow.logId;
    }

    @Override
    public byte[] getRequestBytes() throws InvalidEncodeException {
        // Push content is optional; when it is present, each field is copied into an OsPushMsg,
        // and the payload is copied into a new ByteString.
        Im.OsPushMsg osPushMsg = mMessage.getPushContent() == null ? null :
                Im.OsPushMsg.newBuilder()
                .setTitle(mMessage.getPushContent().getTitle())
                .setChatContent(mMessage.getPushContent().getContent())
                .setPayload(ByteString.copyFrom(mMessage.getPushContent().getPayload()))
                .setIcon(mMessage.getPushContent().getAvatar())
                .build();

        Chat.ChatRequest.Builder chatReqBuilder = Chat.ChatRequest.newBuilder();

        if (osPushMsg != null) {
            chatReqBuilder.setOsPushMsg(osPushMsg);
        }

        String extension = mMessage.getExtension();
        // A null extension is sent as an empty string; MQSChatMsgParser turns it back into null on
        // receipt.
        extension = extension == null ? "" : extension;

        chatReqBuilder.setAppId(CIM.appId())
                .setSenderId(mMessage.getSender().getId())
                .setReceiverId(mMessage.getReceiver().getId())
                .setUuid(mMessage.getUuid())
                .setExtension(extension)
                .setLogId(flow.logId);

        byte[] bytes = ChatMessage.sharedCodecs.encode(mMessage);
        Integer msgType = ChatMessage.sharedCodecs.getDataType(mMessage);

        // If either encoding step yields null, the request is rejected with InvalidEncodeException
        // and no bytes are produced.
        if (bytes == null || msgType == null) {
            throw new InvalidEncodeException("message encode exception");
        }

        chatReqBuilder.setMsgType(msgType).setContent(ByteString.copyFrom(bytes));
        Chat.ChatRequest req = chatReqBuilder.build();
        Log.d(TAG, flow.trace().info("req", req));
        return req.toByteArray();
    }

    @Override
    public void onError(@NonNull CIM.Error error) {
        Log.e(TAG, flow.trace(error));
        mCompletion.onMessageSendingFailed(error);
    }

    @Override
    public CIM.Error onSuccess(@NonNull byte[] bytes) throws InvalidProtocolBufferException {
        Chat.ChatResponse chatResp = Chat.ChatResponse.newBuilder().mergeFrom(bytes).build();

        // A code of 0 means success and null is returned. For any other code, such as 5, a
        // CIM.Error carrying 5 and the server message is passed to the completion and also
        // returned.
        if (chatResp.getCode() == 0) {
            Log.d(TAG, flow.trace("Succeed"));
            mCompletion.onMessageSendingSucceed();

            return null;
        }

        Log.w(TAG, flow.trace("Failed").info("uuid", mMessage.getUuid()).info("code", chatResp.getCode()).info("desc", chatResp.getMsg()));

        CIM.Error error = new CIM.Error(chatResp.getCode(), chatResp.getMsg(), chatResp);
        mCompletion.onMessageSendingFailed(error);

        return error;
    }

    @Override
    public String serviceName() {
        return "";
    }

    /**
     * Outcome callbacks for one send. In this class, onError and a non-zero response code lead to
     * onMessageSendingFailed, and a zero code leads to onMessageSendingSucceed.
     */
    public interface Completion {

        void onMessageSendingFailed(@NonNull CIM.Error error);

        void onMessageSendingSucceed();
    }
}
