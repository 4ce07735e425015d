/*
 * Incoming notification message with sender, receiver, uuid, timestamp, sequence id and optional
 * push content. The constructor turns the raw content bytes into a Content by asking the factories
 * in a static list, in registration order. The first non-null result wins, and if no factory
 * matches, the bytes are wrapped in BytesContent. A factory only affects messages built after it
 * is registered.
 */
package com.yy.cim.services.notification;

import android.support.annotation.Nullable;

import com.yy.cim.CIM;
import com.yy.cim.id.Identifiable;
import com.yy.cim.services.chat.PushContent;

import java.util.LinkedList;
import java.util.List;

public final class NotificationMessage implements CIM.Message {

    /**
     * Shared by every NotificationMessage. Registration only appends, so earlier factories take
     * precedence.
     */
    private static final List<ContentFactory> sContentFactories = new LinkedList<>();

    private final Identifiable mSender;
    private final Identifiable mReceiver;
    private final String mUuid;
    private final long mTimestamp;
    private final long mSeqId;
    private final Content mContent;
    private final PushContent mPushContent;

    public NotificationMessage(Identifiable sender, Identifiable receiver, String uuid, long timestamp,
                               long seqId, byte[] content, @Nullable PushContent pushContent) {
        this.mSender = sender;
        this.mReceiver = receiver;
        this.mUuid = uuid;
        this.mTimestamp = timestamp;
        this.mSeqId = seqId;
        this.mContent = createContent(content);
        this.mPushContent = pushContent;
    }

    /**
     * With factories A then B, if A returns null and B returns a Content, B's result is used and
     * no later factory is asked. With no factories registered, the result is a BytesContent.
     */
    private static Content createContent(final byte[] content) {
        for (ContentFactory factory : sContentFactories) {
            Content c = factory.create(content);
            if (c != null) {
                return c;
            }
        }
        // The fallback keeps the original array, so getBytes returns the bytes that were passed to
        // the constructor.
        Content defaultContent = new BytesContent(content);
        return defaultContent;
    }

    public static void registerContentFactory(ContentFactory contentFactory) {
        sContentFactories.add(contentFactory);
    }

    public Content getContent() {
        return mContent;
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

    public long getSeqId() {
        return mSeqId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public String getUUID() {
        return mUuid;
    }

    @Override
    public String toString() {
        return "NotificationMessage{" +
                "sender=" + mSender +
                ", receiver=" + mReceiver +
                ", uuid='" + mUuid + '\'' +
                ", timestamp=" + mTimestamp +
                ", seqId=" + mSeqId +
                ", pushContent=" + mPushContent +
                ", content=" + mContent +
                '}';
    }

    public interface Content {

    }

    /**
     * A factory returns null to decline bytes it does not handle.
     */
    public interface ContentFactory {
        Content create(final byte[] bytes);
    }

    public static final class BytesContent implements Content {
        private final byte[] bytes;

        BytesContent(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }
}
