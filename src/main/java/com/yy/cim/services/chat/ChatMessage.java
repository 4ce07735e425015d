/*
 * Base type for a chat message. It holds sender, receiver, uuid, sequence id, timestamp, push
 * content and an extension string, and it tracks a delivery state that it reports to registered
 * StateListeners. Subclasses supply prepare and contentDescription. Two static registries are
 * shared by all messages: codecs keyed by an integer type, where custom types must start at
 * CustomTypeStart, and message adapters keyed by Identifiable class.
 */
package com.yy.cim.services.chat;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim._internals.chatsvc.RPCSendMessage;
import com.yy.cim.channel.Channel;
import com.yy.cim.id.Identifiable;
import com.yy.cim.shared.CodecManager;
import com.yy.cim.shared.MessageAdapt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.Assert;

public abstract class ChatMessage implements CIM.Message {
    public static final int CustomTypeStart = 10000;
    public static final CodecManager<Integer, byte[], ChatMessage> sharedCodecs = new CodecManager<>();
    public static final Map<Class<? extends Identifiable>, MessageAdapt<Channel.RPC, CIM.Message, RPCSendMessage.Completion>> sharedAdapts =
            new HashMap<>();
    public static final String TAG = "ChatMessage";
    private final List<StateListener> mListeners = new ArrayList<>();
    private String mExtension;
    private PushContent mPushContent;
    private Identifiable mReceiver;
    private Identifiable mSender;
    private Long sequenceId;
    private ChatMessageStates.State mState;
    private Long mTimeStamp;
    private String mUuid;

    /**
     * The assertion throws before anything is registered when the codec's type is below 10000. A
     * codec reporting type 9999 is rejected and one reporting 10000 is accepted.
     */
    public static void registerCustomCodec(CodecManager.Codec<Integer, byte[], ChatMessage> codec) {
        Assert.assertTrue("Custom ChatContent type must be Larger than or Equal to CustomTypeStart("
                        + CustomTypeStart + ")",
                codec.getDataType() >= CustomTypeStart);
        sharedCodecs.register(codec);
    }

    public static void registerCustomMsgAdapt(Class<? extends Identifiable> listenerClz,
                                              MessageAdapt<Channel.RPC, CIM.Message, RPCSendMessage.Completion> adapt) {
        // A second registration for the same Identifiable class replaces the first adapter.
        sharedAdapts.put(listenerClz, adapt);
    }

    /**
     * Duplicate listeners are ignored. A new listener first gets onCurrentState with the current
     * state, which is null before any setState call. This runs under the same lock setState holds
     * while notifying, so a listener gets its initial state before any change.
     */
    public void addStateListener(@NonNull StateListener listener) {
        synchronized (mListeners) {
            if (!mListeners.contains(listener)) {
                listener.onCurrentState(mState);
                mListeners.add(listener);
            }
        }
    }

    public abstract String contentDescription();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatMessage)) return false;
        ChatMessage message = (ChatMessage) o;
        return (mUuid != null && message.mUuid != null) && mUuid.equals(message.getUuid());
    }

    public String getExtension() {
        return mExtension;
    }

    public PushContent getPushContent() {
        return mPushContent;
    }

    public Identifiable getReceiver() {
        return mReceiver;
    }

    public Identifiable getSender() {
        return mSender;
    }

    public Long getSequenceId() {
        return sequenceId;
    }

    public ChatMessageStates.State getState() {
        return mState;
    }

    /**
     * The Long field is unboxed here, so calling this before setTimestamp throws
     * NullPointerException.
     */
    public long getTimestamp() {
        return mTimeStamp;
    }

    public String getUuid() {
        return mUuid;
    }

    @Override
    public int hashCode() {
        return mUuid == null ? 0 : mUuid.hashCode();
    }

    public abstract void prepare(PreparingCompletion callback);

    public void removeStateListener(@NonNull StateListener listener) {
        synchronized (mListeners) {
            mListeners.remove(listener);
        }
    }

    public void setExtension(String ext) {
        mExtension = ext;
    }

    public void setPushContent(PushContent pushContent) {
        mPushContent = pushContent;
    }

    public void setReceiver(Identifiable receiver) {
        mReceiver = receiver;
    }

    public void setSender(Identifiable sender) {
        mSender = sender;
    }

    public void setSequenceId(long seqId) {
        sequenceId = seqId;
    }

    /**
     * A null state fails the assertion. The swap happens under this object's lock, and listeners
     * are notified afterwards under the list lock, in the order they were added. The first call
     * passes null as the old state.
     */
    public void setState(@NonNull ChatMessageStates.State state) {
        Assert.assertNotNull(state);
        final ChatMessageStates.State old;
        synchronized (this) {
            old = mState;
            mState = state;
        }
        synchronized (mListeners) {
            for (StateListener listener : mListeners) {
                listener.onStateChanged(old, state);
            }
        }
    }

    public void setTimestamp(long timestamp) {
        mTimeStamp = timestamp;
    }

    public void setUuid(String uuid) {
        mUuid = uuid;
    }

    @Override
    public String toString() {
        // contentDescription is part of the output, so this depends on the subclass
        // implementation.
        return "ChatMessage{" +
                ", from=" + mSender +
                ", to=" + mReceiver +
                ", id='" + mUuid + '\'' +
                ", ts=" + mTimeStamp +
                ", st=" + mState +
                ", push=" + mPushContent +
                ", ext=" + mExtension +
                ", cont=" + contentDescription() +
                '}';
    }

    /**
     * Callback for prepare; a failure may arrive without an error object.
     */
    public interface PreparingCompletion {
        void onPrepareFailed(@Nullable CIM.Error e);

        void onPrepareSuccess();
    }

    public interface StateListener {
        void onCurrentState(ChatMessageStates.State state);

        void onStateChanged(ChatMessageStates.State old, ChatMessageStates.State modern);
    }
}
