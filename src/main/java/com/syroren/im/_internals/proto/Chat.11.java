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
 * Holds the chat request and response message types and the read interfaces that each message and
 * its builder share.
 */
public final class Chat {

    /**
     * Request message with fields numbered 1 to 17. Unset scalars read as zero, unset strings as
     * empty, and the OsPushMsg field stays null until it is set.
     */
    public static final class MultiCastAppSessionChatRequest extends
            GeneratedMessageLite<MultiCastAppSessionChatRequest, MultiCastAppSessionChatRequest.Builder> implements
            MultiCastAppSessionChatRequestOrBuilder {
        /**
         * Every string starts as empty and content starts as ByteString.EMPTY, so these fields are
         * never null. The default instance is built here, and the clear methods copy their values
         * from it.
         */
        private MultiCastAppSessionChatRequest() {
            fromIdType_ = "";
            toIdType_ = "";
            topic_ = "";
            partitionId_ = "";
            content_ = ByteString.EMPTY;
            ospushUids_ = emptyLongList();
            uuid_ = "";
            storeHistory_ = "";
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
            // Null is refused because a proto3 string field cannot hold "absent". Use
            // clearFromIdType to reset the field to empty instead.
            if (value == null) { throw new NullPointerException(); }

            fromIdType_ = value;
        }
        private void clearFromIdType() {

            // Reads the empty string that the default instance's constructor stored.
            fromIdType_ = getDefaultInstance().getFromIdType();
        }
        private void setFromIdTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // turns back into the same bytes.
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
        private void clearToIdType() {

            toIdType_ = getDefaultInstance().getToIdType();
        }

        public static final int TO_ID_FIELD_NUMBER = 6;
        private long toId_;
        private void clearToId() {

            toId_ = 0L;
        }

        public static final int GROUP_ID_FIELD_NUMBER = 7;
        private long groupId_;
        private void setGroupId(long value) {

            groupId_ = value;
        }
        private void clearGroupId() {

            groupId_ = 0L;
        }

        public static final int TOPIC_FIELD_NUMBER = 8;
        private String topic_;
        private void clearTopic() {

            topic_ = getDefaultInstance().getTopic();
        }

        public static final int PARTITION_ID_FIELD_NUMBER = 9;
        private String partitionId_;
        private void clearPartitionId() {

            partitionId_ = getDefaultInstance().getPartitionId();
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 10;
        private int msgType_;
        private void setMsgType(int value) {

            msgType_ = value;
        }
        private void clearMsgType() {

            msgType_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 11;
        private ByteString content_;
        private void setContent(ByteString value) {
            if (value == null) { throw new NullPointerException(); }

            content_ = value;
        }
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        public static final int OSPUSH_UIDS_FIELD_NUMBER = 12;
        private an.h ospushUids_;
        /**
         * Every add passes through here first. A list shared with other instances, such as the one
         * from emptyLongList, is replaced by a mutableCopy before anything is written to it.
         */
        private void ensureOspushUidsIsMutable() {
            if (!ospushUids_.a()) {
                ospushUids_ =
                        GeneratedMessageLite.mutableCopy(ospushUids_);
            }
        }
        private void addOspushUids(long value) {
            ensureOspushUidsIsMutable();
            ospushUids_.a(value);
        }
        private void addAllOspushUids(
                Iterable<? extends Long> values) {
            ensureOspushUidsIsMutable();
            com.google.protobuf.b.addAll(
                    values, ospushUids_);
        }
        private void clearOspushUids() {
            // Assigns a fresh empty list rather than clearing the current one in place, because
            // the current list may still be shared.
            ospushUids_ = emptyLongList();
        }

        public static final int OS_PUSH_MSG_FIELD_NUMBER = 13;
        private Im.OsPushMsg osPushMsg_;
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;

        }
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builder) {
            osPushMsg_ = builder.build();

        }
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            // A non-default current value is merged field by field with the incoming one.
            // Otherwise the incoming message is taken as it is.
            if (osPushMsg_ != null &&
                    osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                osPushMsg_ =
                        Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
            } else {
                osPushMsg_ = value;
            }

        }
        private void clearOsPushMsg() {
            // Null, not the default instance, is what marks this message field as unset, unlike
            // the scalar fields, which use zero.
            osPushMsg_ = null;

        }

        public static final int UUID_FIELD_NUMBER = 14;
        private String uuid_;
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }

        public static final int RETENTION_PERIOD_FIELD_NUMBER = 15;
        private long retentionPeriod_;
        private void clearRetentionPeriod() {

            retentionPeriod_ = 0L;
        }

        public static final int STORE_HISTORY_FIELD_NUMBER = 16;
        private String storeHistory_;
        private void clearStoreHistory() {

            storeHistory_ = getDefaultInstance().getStoreHistory();
        }

        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 17;
        private long customTimestamp_;
        private void setCustomTimestamp(long value) {

            customTimestamp_ = value;
        }
        private void clearCustomTimestamp() {

            customTimestamp_ = 0L;
        }

        /**
         * All parse overloads use DEFAULT_INSTANCE as the prototype for the message they build.
         */
        public static MultiCastAppSessionChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatRequest parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the immutable default instance. The builder copies it before the first
            // write.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging the prototype copies only its non-default fields onto the defaults, so the
         * result equals the prototype.
         */
        public static Builder newBuilder(MultiCastAppSessionChatRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        private static final MultiCastAppSessionChatRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MultiCastAppSessionChatRequest();
            // The default instance is frozen because every clear method and every parse reads from
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MultiCastAppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily on the first GET_PARSER request. It is volatile so the double-checked
         * creation publishes a fully built parser.
         */
        private static volatile bf<MultiCastAppSessionChatRequest> PARSER;

        public static bf<MultiCastAppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the request message and its builder. The string fields also expose
     * their UTF-8 bytes.
     */
    public interface MultiCastAppSessionChatRequestOrBuilder extends
            ay {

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

        long getGroupId();

        String getTopic();
        ByteString
        getTopicBytes();

        String getPartitionId();
        ByteString
        getPartitionIdBytes();

        int getMsgType();

        ByteString getContent();

        List<Long> getOspushUidsList();
        int getOspushUidsCount();
        long getOspushUids(int index);

        boolean
        hasOsPushMsg();
        Im.OsPushMsg getOsPushMsg();

        String getUuid();
        ByteString
        getUuidBytes();

        long getRetentionPeriod();

        String getStoreHistory();
        ByteString
        getStoreHistoryBytes();

        long getCustomTimestamp();
    }

    /**
     * Response message: field 1 logId, 2 code, 3 msg, 4 timestamp. Unset values read as zero or
     * the empty string.
     */
    public static final class MultiCastAppSessionChatResponse extends
            GeneratedMessageLite<MultiCastAppSessionChatResponse, MultiCastAppSessionChatResponse.Builder> implements
            MultiCastAppSessionChatResponseOrBuilder {
        private MultiCastAppSessionChatResponse() {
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
            // Encodes msg_ again on every call. Nothing is cached, so each call returns a new
            // ByteString.
            return ByteString.copyFromUtf8(msg_);
        }
        private void setMsg(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            msg_ = value;
        }
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static MultiCastAppSessionChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(MultiCastAppSessionChatResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter and clear calls copyOnWrite first. This keeps a message returned by an
         * earlier build() from changing when the builder is used again.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<MultiCastAppSessionChatResponse, Builder> implements
                MultiCastAppSessionChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getLogId() {
                return instance.getLogId();
            }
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
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Entry point the protobuf lite runtime uses for construction, merging, parsing and
            // parser lookup. Any other request ends with UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MultiCastAppSessionChatResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    MultiCastAppSessionChatResponse other = (MultiCastAppSessionChatResponse) arg1;
                    // The presence flag passed with each value is "differs from the default". A
                    // zero number or an empty msg therefore counts the same as an unset field.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(
                            !msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    // The loop runs until tag 0 is read or the default branch ends it. No valid
                    // field uses number 0.
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {

                                    // Handles tags for field numbers or wire types not listed
                                    // below. Parsing carries on past them unless this call returns
                                    // false.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = (1 << 3) | 0, meaning field 1 with varint wire type.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // 16 = (2 << 3) | 0, meaning field 2 with varint wire type.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // 26 = (3 << 3) | 2, meaning field 3, length-delimited, which is
                                // how a string is sent.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // 32 = (4 << 3) | 0, meaning field 4 with varint wire type.
                                case 32: {

                                    timestamp_ = input.f();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so fields
                            // read before the failure remain visible.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is rewrapped as InvalidProtocolBufferException,
                            // so both failure paths carry the same type and the unfinished
                            // message.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // once the stream is consumed, falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the lock is taken only when no parser exists yet.
                    // The second check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (MultiCastAppSessionChatResponse.class) {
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
            // -1 means the size has not been computed yet. The result is cached, so the fields
            // must not change after the size has been taken once.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Default-valued fields are left out, exactly as in writeTo, so the computed size
                // matches the bytes written. A message with every field at its default has size 0.
                if (logId_ != 0L) {
                    size += CodedOutputStream.d(1, logId_);
                }
                if (code_ != 0) {
                    size += CodedOutputStream.f(2, code_);
                }
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.b(3, getMsg());
                }
                if (timestamp_ != 0L) {
                    size += CodedOutputStream.d(4, timestamp_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Uses the same conditions as getSerializedSize and writes fields in ascending number
            // order. Changing one method without the other makes the reported size wrong.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (code_ != 0) {
                output.b(2, code_);
            }
            if (!msg_.isEmpty()) {
                output.a(3, getMsg());
            }
            if (timestamp_ != 0L) {
                output.a(4, timestamp_);
            }
        }

        private static final MultiCastAppSessionChatResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MultiCastAppSessionChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MultiCastAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<MultiCastAppSessionChatResponse> PARSER;

        public static bf<MultiCastAppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the response message and its builder.
     */
    public interface MultiCastAppSessionChatResponseOrBuilder extends
            ay {

        long getLogId();

        int getCode();

        String getMsg();
        ByteString
        getMsgBytes();

        long getTimestamp();
    }
}
