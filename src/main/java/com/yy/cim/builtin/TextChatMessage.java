/*
 * A plain-text chat message, plus the codec that converts it to and from the protobuf text
 * payload. performRegistering adds that codec, keyed by data type 0, to ChatMessage's shared codec
 * manager. It must therefore run before any text message is encoded or decoded through that
 * manager. Text messages need no preparation, so prepare reports success at once.
 */
package com.yy.cim.builtin;

import com.google.protobuf.ByteString;
import com.yy.cim._internals.proto.Im;
import com.yy.cim.services.chat.ChatMessage;
import com.yy.cim.shared.CodecManager;
import com.yy.cim.shared.log.Log;

public class TextChatMessage extends ChatMessage {
    private String mText;

    public TextChatMessage(String text) {
        mText = text;
    }

    public static void performRegistering() {
        ChatMessage.sharedCodecs.register(new CodecManager.Codec<Integer, byte[], ChatMessage>() {
            @Override
            public Integer getDataType() {
                return 0;
            }

            @Override
            public Class<? extends ChatMessage> getModelClass() {
                return TextChatMessage.class;
            }

            @Override
            public ChatMessage decode(byte[] dataObject) {
                // The text is read as UTF-8, and a payload that fails to parse is logged and
                // yields null instead of a message.
                ChatMessage message = null;

                try {
                    Im.TextMsg data = Im.TextMsg.newBuilder().mergeFrom(dataObject).build();
                    message = new TextChatMessage(data.getText().toStringUtf8());
                } catch (Throwable thrown) {
                    Log.w("TextChatMessageFactory", "create: Failed parsing message - " + thrown.getMessage());
                }

                return message;
            }

            @Override
            public byte[] encode(ChatMessage model) {
                // Any exception, such as a model that is not a TextChatMessage or null text, makes
                // encode return null without logging.
                byte[] encoded = null;
                try {
                    TextChatMessage message = (TextChatMessage) model;
                    encoded = Im.TextMsg.newBuilder().setText(ByteString.copyFromUtf8(message.getText())).build().toByteArray();
                } catch (Exception e) {
                }
                return encoded;
            }

            @Override
            public String toString() {
                return "TextChatMessageCodec";
            }
        });
    }

    @Override
    public String contentDescription() {
        return "Text{" + getText() + "}";
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
    }

    @Override
    public void prepare(ChatMessage.PreparingCompletion completion) {
        // Nothing needs uploading or converting, so success is reported synchronously on the
        // caller's thread.
        completion.onPrepareSuccess();
    }
}
