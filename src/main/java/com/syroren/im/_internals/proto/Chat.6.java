package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ad;
import com.google.protobuf.an;
import com.google.protobuf.ay;
import com.google.protobuf.bf;
import com.google.protobuf.p;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * 聊天
 */
public final class Chat {

    /**
     * IM协议 应用会话聊天请求
     */
    public static final class ModifyAppSessionChatRequest extends
            GeneratedMessageLite<ModifyAppSessionChatRequest, ModifyAppSessionChatRequest.Builder> implements ModifyAppSessionChatRequestOrBuilder {
        /**
         * This is written only in the VISIT merge. No getter, size or write code in this class
         * reads it.
         */
        private int bitField0_;

        private long logId_;

        private long appId_;

        /**
         * 源用户类型
         */
        private String fromIdType_ = "";

        /**
         * 源用户ID
         */
        private long fromId_;

        /**
         * 目的用户类型
         */
        private String toIdType_ = "";

        /**
         * 目的用户ID
         */
        private long toId_;

        /**
         * 目的用户uid
         */
        private an.h toUids_ = emptyLongList();

        /**
         * 群编号
         */
        private long groupId_;

        /**
         * 消息类型
         */
        private int msgType_;

        /**
         * 消息内容
         */
        private ByteString content_ = ByteString.EMPTY;

        /**
         * 讯息识别码
         */
        private String uuid_ = "";

        /**
         * Field 12 on the wire. 0 means absent and is not written.
         */
        private long timestamp_;

        /**
         * Field 13 on the wire. An empty string means absent and is not written.
         */
        private String topic_ = "";

        public static final class Builder extends GeneratedMessageLite.a_2<ModifyAppSessionChatRequest, Builder> implements
                ModifyAppSessionChatRequestOrBuilder {
            /**
             * The builder starts from DEFAULT_INSTANCE, so every field begins at 0 or empty and
             * toUids_ begins with no elements.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getLogId() {
                return instance.getLogId();
            }

            /**
             * Every setter and clear in this builder calls copyOnWrite before touching instance,
             * so a message already returned from build keeps its values.
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            @Override
            public long getAppId() {
                return instance.getAppId();
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            @Override
            public String getFromIdType() {
                return instance.getFromIdType();
            }

            @Override
            public ByteString getFromIdTypeBytes() {
                return instance.getFromIdTypeBytes();
            }

            public Builder setFromIdType(String value) {
                copyOnWrite();
                instance.setFromIdType(value);
                return this;
            }

            public Builder clearFromIdType() {
                copyOnWrite();
                instance.clearFromIdType();
                return this;
            }

            public Builder setFromIdTypeBytes(ByteString value) {
                copyOnWrite();
                instance.setFromIdTypeBytes(value);
                return this;
            }

            @Override
            public long getFromId() {
                return instance.getFromId();
            }

            public Builder setFromId(long value) {
                copyOnWrite();
                instance.setFromId(value);
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                instance.clearFromId();
                return this;
            }

            @Override
            public String getToIdType() {
                return instance.getToIdType();
            }

            @Override
            public ByteString getToIdTypeBytes() {
                return instance.getToIdTypeBytes();
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                instance.setToIdType(value);
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                instance.clearToIdType();
                return this;
            }

            public Builder setToIdTypeBytes(ByteString value) {
                copyOnWrite();
                instance.setToIdTypeBytes(value);
                return this;
            }

            @Override
            public long getToId() {
                return instance.getToId();
            }

            public Builder setToId(long value) {
                copyOnWrite();
                instance.setToId(value);
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                instance.clearToId();
                return this;
            }

            /**
             * The wrapper keeps callers from appending to the builder's instance list without
             * going through copyOnWrite.
             */
            @Override
            public List<Long> getToUidsList() {
                return Collections.unmodifiableList(
                        instance.getToUidsList());
            }

            @Override
            public int getToUidsCount() {
                return instance.getToUidsCount();
            }

            @Override
            public long getToUids(int index) {
                return instance.getToUids(index);
            }

            public Builder setToUids(
                    int index, long value) {
                copyOnWrite();
                instance.setToUids(index, value);
                return this;
            }

            public Builder addToUids(long value) {
                copyOnWrite();
                instance.addToUids(value);
                return this;
            }

            public Builder addAllToUids(
                    Iterable<? extends Long> values) {
                copyOnWrite();
                instance.addAllToUids(values);
                return this;
            }

            public Builder clearToUids() {
                copyOnWrite();
                instance.clearToUids();
                return this;
            }

            @Override
            public long getGroupId() {
                return instance.getGroupId();
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            @Override
            public int getMsgType() {
                return instance.getMsgType();
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            @Override
            public ByteString getContent() {
                return instance.getContent();
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            @Override
            public String getUuid() {
                return instance.getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return instance.getUuidBytes();
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                instance.setUuid(value);
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                instance.clearUuid();
                return this;
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                instance.setUuidBytes(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public String getTopic() {
                return instance.getTopic();
            }

            @Override
            public ByteString getTopicBytes() {
                return instance.getTopicBytes();
            }

            public Builder setTopic(String value) {
                copyOnWrite();
                instance.setTopic(value);
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                instance.clearTopic();
                return this;
            }

            public Builder setTopicBytes(ByteString value) {
                copyOnWrite();
                instance.setTopicBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ModifyAppSessionChatRequest();
                }
                // No field is inspected, so every instance gives the same answer. This message has
                // no check that could fail.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only toUids_ needs work here. Every other field holds a long, int, String or
                // ByteString, and none of these can be altered after assignment.
                case MAKE_IMMUTABLE: {
                    toUids_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For every scalar, presence means "not 0 and not empty". An explicit zero or
                // empty string therefore counts as unset here, just as in getSerializedSize and
                // writeTo. content_ is compared by identity with ByteString.EMPTY, not by isEmpty.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    ModifyAppSessionChatRequest other = (ModifyAppSessionChatRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromIdType_ = visitor.a(
                            !fromIdType_.isEmpty(), fromIdType_,
                            !other.fromIdType_.isEmpty(), other.fromIdType_);
                    fromId_ = visitor.a(fromId_ != 0L, fromId_,
                            other.fromId_ != 0L, other.fromId_);
                    toIdType_ = visitor.a(
                            !toIdType_.isEmpty(), toIdType_,
                            !other.toIdType_.isEmpty(), other.toIdType_);
                    toId_ = visitor.a(toId_ != 0L, toId_,
                            other.toId_ != 0L, other.toId_);
                    toUids_ = visitor.a(toUids_,
                            other.toUids_);
                    groupId_ = visitor.a(groupId_ != 0L, groupId_,
                            other.groupId_ != 0L, other.groupId_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY, content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    uuid_ = visitor.a(
                            !uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    topic_ = visitor.a(
                            !topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    // bitField0_ is merged only for this one visitor. For any other visitor it
                    // keeps its value.
                    if (visitor == GeneratedMessageLite.i.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // There is no break or return at the end of this case, so once the stream is read,
                // control falls into GET_DEFAULT_INSTANCE and the call returns DEFAULT_INSTANCE.
                // The parsed values live in this instance, not in the returned object.
                case MERGE_FROM_STREAM: {
                    p input =
                            (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // 0 is never a valid tag because field numbers start at 1, so it
                                // ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not listed here goes to input.b, and the loop stops when
                                // that returns false. Such tags are never assigned to a field of
                                // this class.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each case label is the field number shifted left three bits plus
                                // the wire type. For example, 8 = 1 << 3 | 0 for logId_, 26 = 3 <<
                                // 3 | 2 for fromIdType_, and 106 = 13 << 3 | 2 for topic_. A
                                // repeated scalar tag overwrites the earlier value.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                case 16: {

                                    appId_ = input.f();
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    fromIdType_ = s;
                                    break;
                                }
                                case 32: {

                                    fromId_ = input.f();
                                    break;
                                }
                                case 42: {
                                    String s = input.l();

                                    toIdType_ = s;
                                    break;
                                }
                                case 48: {

                                    toId_ = input.f();
                                    break;
                                }
                                // Tag 56 is field 7 with wire type 0 (7 << 3 | 0), one value per
                                // tag. This is the form writeTo produces.
                                case 56: {
                                    // The starting list comes from emptyLongList() and may be
                                    // shared, so it is swapped for a mutable copy before the first
                                    // append.
                                    if (!toUids_.a()) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    toUids_.a(input.f());
                                    break;
                                }
                                // Tag 58 is field 7 with wire type 2 (7 << 3 | 2), the packed
                                // form: one length prefix, then the values back to back. The
                                // protobuf wire format lets a repeated number field arrive packed
                                // or unpacked, so this case and tag 56 must both stay, even though
                                // writeTo only emits the unpacked form.
                                case 58: {
                                    int length = input.d(input.t());
                                    if (!toUids_.a()
                                            && input.y() > 0) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    while (input.y() > 0) {
                                        toUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 64: {

                                    groupId_ = input.f();
                                    break;
                                }
                                case 72: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 82: {

                                    content_ = input.m();
                                    break;
                                }
                                case 90: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 96: {

                                    timestamp_ = input.f();
                                    break;
                                }
                                case 106: {
                                    String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that carries this partly filled
                        // instance as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same message, so the wrapper
                        // always holds one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, and the second null check under
                    // the class lock means only one parser is built. Other threads then see it
                    // fully constructed.
                    if (PARSER == null) {
                        synchronized (ModifyAppSessionChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        @Override
        public long getAppId() {
            return appId_;
        }

        @Override
        public ByteString getContent() {
            return content_;
        }

        @Override
        public long getFromId() {
            return fromId_;
        }

        @Override
        public String getFromIdType() {
            return fromIdType_;
        }

        /**
         * This builds a new UTF-8 ByteString on every call, so calling it in a loop pays for the
         * encoding each time. The same holds for the other Bytes getters.
         */
        @Override
        public ByteString getFromIdTypeBytes() {
            return ByteString.copyFromUtf8(fromIdType_);
        }

        @Override
        public long getGroupId() {
            return groupId_;
        }

        @Override
        public long getLogId() {
            return logId_;
        }

        @Override
        public int getMsgType() {
            return msgType_;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. This class never clears the cached value, so
            // fields must not change after the size has been asked for. Builder setters call
            // copyOnWrite first, which keeps this true for built messages.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A field counts only when it differs from 0 or empty. These checks must match writeTo
            // exactly, or the computed size will not match the bytes written.
            if (logId_ != 0L) {
                size += CodedOutputStream.d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream.d(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                size += CodedOutputStream.b(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                size += CodedOutputStream.d(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                size += CodedOutputStream.b(5, getToIdType());
            }
            if (toId_ != 0L) {
                size += CodedOutputStream.d(6, toId_);
            }
            {
                // An empty list adds nothing, not even a tag. Field 7 has no presence check.
                int dataSize = 0;
                for (int i = 0; i < toUids_.size(); i++) {
                    dataSize += CodedOutputStream.f(toUids_.a(i));
                }
                size += dataSize;
                // one tag byte per unpacked element of field 7
                size += 1 * getToUidsList().size();
            }
            if (groupId_ != 0L) {
                size += CodedOutputStream.d(8, groupId_);
            }
            if (msgType_ != 0) {
                // msgType_ is an int and is sized with a different helper than the long fields.
                // Changing its Java type means changing this call and the matching one in writeTo.
                size += CodedOutputStream.f(9, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream.c(10, content_);
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(11, getUuid());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.d(12, timestamp_);
            }
            if (!topic_.isEmpty()) {
                size += CodedOutputStream.b(13, getTopic());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public long getToId() {
            return toId_;
        }

        @Override
        public String getToIdType() {
            return toIdType_;
        }

        @Override
        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(toIdType_);
        }

        @Override
        public long getToUids(int index) {
            return toUids_.a(index);
        }

        @Override
        public int getToUidsCount() {
            return toUids_.size();
        }

        @Override
        public List<Long> getToUidsList() {
            // This returns the held list itself, not a copy. The builder's getToUidsList wraps it
            // as unmodifiable.
            return toUids_;
        }

        @Override
        public String getTopic() {
            return topic_;
        }

        @Override
        public ByteString getTopicBytes() {
            return ByteString.copyFromUtf8(topic_);
        }

        @Override
        public String getUuid() {
            return uuid_;
        }

        @Override
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(uuid_);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This fills the size cache before any bytes go out. No field here is a nested
            // message, so the writes below do not read it.
            getSerializedSize();
            // Fields go out in ascending field number, 1 through 13, under the same non-default
            // checks as getSerializedSize. A field holding 0 or "" is sent as absent.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                output.a(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                output.a(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                output.a(5, getToIdType());
            }
            if (toId_ != 0L) {
                output.a(6, toId_);
            }
            // Each element is written with its own field 7 tag, never packed. A list of 3 values
            // costs 3 tag bytes plus the 3 values.
            for (int i = 0; i < toUids_.size(); i++) {
                output.a(7, toUids_.a(i));
            }
            if (groupId_ != 0L) {
                output.a(8, groupId_);
            }
            if (msgType_ != 0) {
                output.b(9, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(10, content_);
            }
            if (!uuid_.isEmpty()) {
                output.a(11, getUuid());
            }
            if (timestamp_ != 0L) {
                output.a(12, timestamp_);
            }
            if (!topic_.isEmpty()) {
                output.a(13, getTopic());
            }
        }

        private static final ModifyAppSessionChatRequest DEFAULT_INSTANCE;

        static {
            // This is created once, when the class loads. It serves as the template for new
            // builders and as the result of GET_DEFAULT_INSTANCE and IS_INITIALIZED.
            DEFAULT_INSTANCE = new ModifyAppSessionChatRequest();
        }

        private static volatile bf<ModifyAppSessionChatRequest> PARSER;
    }


    /**
     * IM协议 应用会话聊天请求 - Or构建器
     */
    public interface ModifyAppSessionChatRequestOrBuilder extends ay {

        long getLogId();

        long getAppId();

        String getFromIdType();

        ByteString
        getFromIdTypeBytes();

        long getFromId();

        String getToIdType();

        ByteString
        getToIdTypeBytes();

        long getToId();

        List<Long> getToUidsList();

        int getToUidsCount();

        long getToUids(int index);

        long getGroupId();

        int getMsgType();

        ByteString getContent();

        String getUuid();

        ByteString
        getUuidBytes();

        long getTimestamp();

        String getTopic();

        ByteString
        getTopicBytes();
    }
}
