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
import java.io.InputStream;
import java.util.List;

/**
 * Holder for the message types of this protocol file. It has no state of its own.
 */
public final class Chat {

    /**
     * Reply to a revoke request: a log id, a result code and a message text. Zero and the empty
     * string count as unset, so they are never written, and they read back the same as an absent
     * field.
     */
    public static final class RevokeAppSessionChatResponse extends
            GeneratedMessageLite<RevokeAppSessionChatResponse, RevokeAppSessionChatResponse.Builder>
            implements RevokeAppSessionChatResponseOrBuilder {
        private RevokeAppSessionChatResponse() {
            // Strings start empty rather than null. The isEmpty checks in VISIT, getSerializedSize
            // and writeTo rely on this.
            msg_ = "";
        }
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        @Override
        public long getLogId() {
            return logId_;
        }
        private void setLogId(long value) {
            
            logId_ = value;
        }
        private void clearLogId() {
            
            logId_ = 0L;
        }

        public static final int CODE_FIELD_NUMBER = 2;
        private int code_;
        @Override
        public int getCode() {
            return code_;
        }
        private void setCode(int value) {
            
            code_ = value;
        }
        private void clearCode() {
            
            code_ = 0;
        }

        public static final int MSG_FIELD_NUMBER = 3;
        private String msg_;
        @Override
        public String getMsg() {
            return msg_;
        }
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes on every call, so each call builds a new ByteString. Cache the result if it
            // is read in a loop.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * Setters are private. Outside code changes a message only through Builder, which copies
         * first.
         */
        private void setMsg(
                String value) {
            // Null is refused here, so msg_ never becomes null.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        private void clearMsg() {

            // Resets to the default instance's value, which the constructor set to the empty
            // string.
            msg_ = getDefaultInstance().getMsg();
        }
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before the field is touched, so a failed
            // call keeps the old value.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        /**
         * All parseFrom overloads build a new message from DEFAULT_INSTANCE and throw
         * InvalidProtocolBufferException on malformed input.
         */
        public static RevokeAppSessionChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Delimited form, for reading several messages written one after another with a length in
         * front of each.
         */
        public static RevokeAppSessionChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RevokeAppSessionChatResponse prototype) {
            // Copies the prototype's set fields into a fresh builder. Fields that are zero or
            // empty in the prototype stay at their defaults.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front for the message. Every setter and clearer calls copyOnWrite first, so
         * later calls do not change a message that build already returned.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<RevokeAppSessionChatResponse, Builder>
                implements RevokeAppSessionChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getLogId() {
                return instance.getLogId();
            }
            public Builder setLogId(long value) {
                // Must come before the write below. Without it the change would land in an
                // instance that an earlier build handed out.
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
            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
        }
        /**
         * Single entry point the lite runtime calls to create, merge and parse messages and to
         * look up the parser, chosen by method.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RevokeAppSessionChatResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no list fields here, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor =
                            (GeneratedMessageLite.j) arg0;
                    RevokeAppSessionChatResponse other = (RevokeAppSessionChatResponse) arg1;
                    // Each field goes through the visitor with a flag for whether it is set on
                    // this side and on the other. Zero and empty count as not set.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs the field number and wire type as number * 8 + type. Tag
                            // 0 marks the end of input.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1 as a varint: 1 * 8 + 0 = 8.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // Field 2 as a varint: 2 * 8 + 0 = 16.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // Field 3, length-delimited: 3 * 8 + 2 = 26.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Any other tag is handed to input.b, including a known field sent
                                // with a different wire type. A false result ends the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave the loop as unchecked exceptions, with the partly
                            // filled message attached for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException, so callers see only one kind of
                            // parse failure.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // after merging, falls through and returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. Because PARSER is volatile, a thread that sees it
                    // non-null also sees it fully built, and concurrent first calls still make
                    // only one parser.
                    if (PARSER == null) {
                        synchronized (RevokeAppSessionChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size holds only because a built message's
            // fields do not change afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each condition here must match writeTo exactly, or the reported size disagrees with
            // the bytes written.
            if (logId_ != 0L) {
                size += CodedOutputStream.d(1, logId_);
            }
            if (code_ != 0) {
                size += CodedOutputStream.f(2, code_);
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream.b(3, getMsg());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and skipped when zero or empty, so a
            // default message encodes to zero bytes.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (code_ != 0) {
                output.b(2, code_);
            }
            if (!msg_.isEmpty()) {
                output.a(3, getMsg());
            }
        }

        private static final RevokeAppSessionChatResponse DEFAULT_INSTANCE;
        static {
            // Built once at class load and then frozen. The clear methods and newBuilder read from
            // it.
            DEFAULT_INSTANCE = new RevokeAppSessionChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RevokeAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<RevokeAppSessionChatResponse> PARSER;

        public static bf<RevokeAppSessionChatResponse> parser() {
            // Same parser as GET_PARSER, created on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
    /**
     * Read side shared by the message and its Builder, so code can accept either one.
     */
    public interface RevokeAppSessionChatResponseOrBuilder extends
            ay {

        /**
         * <code>int64 log_id = 1;</code>
         */
        long getLogId();

        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 code = 2;</code>
         */
        int getCode();

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 3;</code>
         */
        String getMsg();
        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 3;</code>
         */
        ByteString
        getMsgBytes();
    }

    /**
     * Request to revoke a message in a session. It names sender and receiver, the uuid of the
     * message to revoke and the revoke time.
     */
    public static final class RevokeAppSessionChatRequest extends
            GeneratedMessageLite<RevokeAppSessionChatRequest, RevokeAppSessionChatRequest.Builder>
            implements RevokeAppSessionChatRequestOrBuilder {
        private RevokeAppSessionChatRequest() {
            // All strings start empty and the id list starts as the shared empty list, so no field
            // is ever null.
            fromIdType_ = "";
            toIdType_ = "";
            toUids_ = emptyLongList();
            extra_ = "";
            uuid_ = "";
            topic_ = "";
        }
        private int bitField0_;

        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        private void setLogId(long value) {

            logId_ = value;
        }
        private void clearLogId() {

            logId_ = 0L;
        }

        public static final int APP_ID_FIELD_NUMBER = 2;
        private long appId_;
        private void setAppId(long value) {

            appId_ = value;
        }
        private void clearAppId() {

            appId_ = 0L;
        }

        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        private String fromIdType_;
        private void setFromIdType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fromIdType_ = value;
        }
        private void clearFromIdType() {

            fromIdType_ = getDefaultInstance().getFromIdType();
        }
        private void setFromIdTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            fromIdType_ = value.toStringUtf8();
        }

        public static final int FROM_ID_FIELD_NUMBER = 4;
        private long fromId_;
        private void setFromId(long value) {

            fromId_ = value;
        }
        private void clearFromId() {

            fromId_ = 0L;
        }

        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        private String toIdType_;
        private void setToIdType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            toIdType_ = value;
        }
        private void clearToIdType() {

            toIdType_ = getDefaultInstance().getToIdType();
        }
        private void setToIdTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            toIdType_ = value.toStringUtf8();
        }

        public static final int TO_ID_FIELD_NUMBER = 6;
        private long toId_;
        private void setToId(long value) {

            toId_ = value;
        }
        private void clearToId() {

            toId_ = 0L;
        }

        public static final int TO_UIDS_FIELD_NUMBER = 7;
        private an.h toUids_;
        private void ensureToUidsIsMutable() {
            // Copy before the first write. The list from the constructor or clearToUids is the
            // shared empty one and must not be changed in place.
            if (!toUids_.a()) {
                toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
            }
        }
        private void setToUids(
                int index, long value) {
            ensureToUidsIsMutable();
            toUids_.a(index, value);
        }
        private void addToUids(long value) {
            ensureToUidsIsMutable();
            toUids_.a(value);
        }
        private void addAllToUids(
                Iterable<? extends Long> values) {
            ensureToUidsIsMutable();
            // Values are appended in iteration order, and duplicate ids are not merged.
            com.google.protobuf.b.addAll(values, toUids_);
        }
        private void clearToUids() {
            // Points back at the shared empty list instead of emptying the current one. The next
            // add copies it again.
            toUids_ = emptyLongList();
        }

        public static final int EXTRA_FIELD_NUMBER = 8;
        private String extra_;
        private void setExtra(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extra_ = value;
        }
        private void clearExtra() {

            extra_ = getDefaultInstance().getExtra();
        }
        private void setExtraBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            extra_ = value.toStringUtf8();
        }

        public static final int UUID_FIELD_NUMBER = 9;
        private String uuid_;
        private void setUuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
        }
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }
        private void setUuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            uuid_ = value.toStringUtf8();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 10;
        private long timestamp_;
        private void setTimestamp(long value) {
            
            timestamp_ = value;
        }
        private void clearTimestamp() {
            
            timestamp_ = 0L;
        }

        public static final int GROUP_ID_FIELD_NUMBER = 11;
        private long groupId_;
        private void setGroupId(long value) {
            
            groupId_ = value;
        }
        private void clearGroupId() {
            
            groupId_ = 0L;
        }

        public static final int TOPIC_FIELD_NUMBER = 12;
        private String topic_;
        private void setTopic(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            topic_ = value;
        }
        private void clearTopic() {

            topic_ = getDefaultInstance().getTopic();
        }
        private void setTopicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            topic_ = value.toStringUtf8();
        }

        public static RevokeAppSessionChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatRequest parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RevokeAppSessionChatRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        private static final RevokeAppSessionChatRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RevokeAppSessionChatRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RevokeAppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<RevokeAppSessionChatRequest> PARSER;

        public static bf<RevokeAppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
    /**
     * Read side shared by the request and its builder, so code can accept either one.
     */
    public interface RevokeAppSessionChatRequestOrBuilder extends
            ay {

        /**
         * <code>int64 log_id = 1;</code>
         */
        long getLogId();

        /**
         * <code>int64 app_id = 2;</code>
         */
        long getAppId();

        /**
         * <pre>
         * 发送方
         * </pre>
         *
         * <code>string from_id_type = 3;</code>
         */
        String getFromIdType();
        /**
         * <pre>
         * 发送方
         * </pre>
         *
         * <code>string from_id_type = 3;</code>
         */
        ByteString
        getFromIdTypeBytes();

        /**
         * <code>int64 from_id = 4;</code>
         */
        long getFromId();

        /**
         * <pre>
         * 接收方
         * </pre>
         *
         * <code>string to_id_type = 5;</code>
         */
        String getToIdType();
        /**
         * <pre>
         * 接收方
         * </pre>
         *
         * <code>string to_id_type = 5;</code>
         */
        ByteString
        getToIdTypeBytes();

        /**
         * <code>int64 to_id = 6;</code>
         */
        long getToId();

        /**
         * <code>repeated int64 to_uids = 7;</code>
         */
        List<Long> getToUidsList();
        /**
         * <code>repeated int64 to_uids = 7;</code>
         */
        int getToUidsCount();
        /**
         * <code>repeated int64 to_uids = 7;</code>
         */
        long getToUids(int index);

        /**
         * extra信息
         *
         * <code>string extra = 8;</code>
         */
        String getExtra();
        /**
         * extra信息
         *
         * <code>string extra = 8;</code>
         */
        ByteString
        getExtraBytes();

        /**
         * <pre>
         * 待撤回 消息的uuid
         * </pre>
         *
         * <code>string uuid = 9;</code>
         */
        String getUuid();
        /**
         * <pre>
         * 待撤回 消息的uuid
         * </pre>
         *
         * <code>string uuid = 9;</code>
         */
        ByteString
        getUuidBytes();

        /**
         * <pre>
         * 撤回消息的时间戳
         * </pre>
         *
         * <code>int64 timestamp = 10;</code>
         */
        long getTimestamp();

        /**
         * <code>int64 group_id = 11;</code>
         */
        long getGroupId();

        /**
         * <code>string topic = 12;</code>
         */
        String getTopic();
        /**
         * <code>string topic = 12;</code>
         */
        ByteString
        getTopicBytes();
    }

}
