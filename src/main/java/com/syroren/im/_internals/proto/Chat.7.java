package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ad;
import com.google.protobuf.ay;
import com.google.protobuf.bf;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the chat broadcast request and response message types along with their builder interfaces.
 */
public final class Chat {

    public interface BroadCastAppSessionChatRequestOrBuilder extends ay {

        long getLogId();

        long getAppId();

        String getFromIdType();

        ByteString getFromIdTypeBytes();

        long getFromId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        long getToId();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        int getMsgType();

        ByteString getContent();

        String getUuid();

        ByteString getUuidBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        long getCustomTimestamp();
    }

    public interface BroadCastAppSessionChatResponseOrBuilder extends ay {

        long getLogId();

        int getCode();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Proto3 request message with fields numbered 1 to 13. Unset numeric fields read as 0 and
     * unset strings as "".
     */
    public static final class BroadCastAppSessionChatRequest extends GeneratedMessageLite<BroadCastAppSessionChatRequest, BroadCastAppSessionChatRequest.Builder> implements BroadCastAppSessionChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 9;
        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 13;
        public static final int FROM_ID_FIELD_NUMBER = 4;
        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 8;
        public static final int PARTITION_ID_FIELD_NUMBER = 7;
        public static final int RETENTION_PERIOD_FIELD_NUMBER = 11;
        public static final int STORE_HISTORY_FIELD_NUMBER = 12;
        public static final int TO_ID_FIELD_NUMBER = 6;
        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 10;
        private static final BroadCastAppSessionChatRequest DEFAULT_INSTANCE;
        /**
         * Built lazily on the first GET_PARSER, then reused for the life of the class.
         */
        private static volatile bf<BroadCastAppSessionChatRequest> PARSER;
        private long appId_;
        private long customTimestamp_;
        private long fromId_;
        /**
         * String fields start as "" and their setters refuse null. Callers can therefore test
         * isEmpty() without a null check.
         */
        private String fromIdType_ = "";
        private long logId_;
        private int msgType_;
        private String partitionId_ = "";
        private long retentionPeriod_;
        private long toId_;
        private String toIdType_ = "";
        private String uuid_ = "";
        /**
         * Starts as EMPTY rather than null. setContent refuses null, so content_ is never null.
         */
        private ByteString content_ = ByteString.EMPTY;
        private String storeHistory_ = "";

        private BroadCastAppSessionChatRequest() {
        }

        static {
            // The shared default instance is made immutable right after construction. Parsing,
            // newBuilder and clearX all read from it, so it must never change.
            BroadCastAppSessionChatRequest defaultInstance = new BroadCastAppSessionChatRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        private void clearAppId() {
            this.appId_ = 0;
        }

        /**
         * Null is rejected with NullPointerException, because a proto string field has no null
         * state. Use clearFromIdType to reset the field instead.
         */
        private void setFromIdType(String value) {
            if (value != null) {
                this.fromIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's value, which is the empty string.
         */
        private void clearFromIdType() {
            this.fromIdType_ = getDefaultInstance().getFromIdType();
        }

        private void setFromIdTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The null check runs first, then the UTF-8 check. Bytes that are not valid UTF-8 are
            // rejected before decoding, so the stored String converts back to the same bytes.
            checkByteStringIsUtf8(value);
            this.fromIdType_ = value.toStringUtf8();
        }

        private void setFromId(long value) {
            this.fromId_ = value;
        }

        private void clearFromId() {
            this.fromId_ = 0;
        }

        private void setToIdType(String value) {
            if (value != null) {
                this.toIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearToIdType() {
            this.toIdType_ = getDefaultInstance().getToIdType();
        }

        private void setToIdTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.toIdType_ = value.toStringUtf8();
        }

        private void setToId(long value) {
            this.toId_ = value;
        }

        private void clearToId() {
            this.toId_ = 0;
        }

        private void setPartitionId(String value) {
            if (value != null) {
                this.partitionId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearPartitionId() {
            this.partitionId_ = getDefaultInstance().getPartitionId();
        }

        private void setPartitionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.partitionId_ = value.toStringUtf8();
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        /**
         * Content is raw bytes, so unlike the string fields it gets no UTF-8 check.
         */
        private void setContent(ByteString value) {
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void setUuid(String value) {
            if (value != null) {
                this.uuid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        private void setUuidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.uuid_ = value.toStringUtf8();
        }

        private void setRetentionPeriod(long value) {
            this.retentionPeriod_ = value;
        }

        private void clearRetentionPeriod() {
            this.retentionPeriod_ = 0;
        }

        private void setStoreHistory(String value) {
            if (value != null) {
                this.storeHistory_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearStoreHistory() {
            this.storeHistory_ = getDefaultInstance().getStoreHistory();
        }

        private void setStoreHistoryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.storeHistory_ = value.toStringUtf8();
        }

        private void setCustomTimestamp(long value) {
            this.customTimestamp_ = value;
        }

        private void clearCustomTimestamp() {
            this.customTimestamp_ = 0;
        }

        public static BroadCastAppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BroadCastAppSessionChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BroadCastAppSessionChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Any read error surfaces as InvalidProtocolBufferException.
         */
        public static BroadCastAppSessionChatRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix before the message, so several messages can share one stream. It
         * returns null when the stream is already at its end.
         */
        public static BroadCastAppSessionChatRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BroadCastAppSessionChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the defaults, then merges the prototype in. Zero or empty fields in the
         * prototype leave the defaults in place, which are equal anyway.
         */
        public static Builder newBuilder(BroadCastAppSessionChatRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static bf<BroadCastAppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Proto3 response message with four fields. A zero code or timestamp is not written on the
     * wire and reads back as 0.
     */
    public static final class BroadCastAppSessionChatResponse extends GeneratedMessageLite<BroadCastAppSessionChatResponse, BroadCastAppSessionChatResponse.Builder> implements BroadCastAppSessionChatResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 2;
        private static final BroadCastAppSessionChatResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        private static volatile bf<BroadCastAppSessionChatResponse> PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private int code_;
        private long logId_;
        private String msg_ = "";
        private long timestamp_;

        private BroadCastAppSessionChatResponse() {
        }

        static {
            BroadCastAppSessionChatResponse defaultInstance = new BroadCastAppSessionChatResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        @Override
        public long getLogId() {
            return this.logId_;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        @Override
        public String getMsg() {
            return this.msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            // A new UTF-8 ByteString is encoded from msg_ on every call, and nothing is cached.
            // Callers in a loop pay the encoding cost each time.
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            if (value != null) {
                this.msg_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        /**
         * Invalid UTF-8 is rejected before msg_ is replaced. On failure the old value stays.
         */
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static BroadCastAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BroadCastAppSessionChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatResponse parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatResponse parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatResponse parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatResponse parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatResponse parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BroadCastAppSessionChatResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite before touching the instance. A message already built
         * and handed out is never changed by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<BroadCastAppSessionChatResponse, Builder> implements BroadCastAppSessionChatResponseOrBuilder {
            private Builder() {
                super(BroadCastAppSessionChatResponse.DEFAULT_INSTANCE);
            }

            public Builder clearCode() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearTimestamp();
                return this;
            }

            /**
             * Getters read the builder's current instance without copying.
             */
            @Override
            public int getCode() {
                return ((BroadCastAppSessionChatResponse) this.instance).getCode();
            }

            @Override
            public long getLogId() {
                return ((BroadCastAppSessionChatResponse) this.instance).getLogId();
            }

            @Override
            public String getMsg() {
                return ((BroadCastAppSessionChatResponse) this.instance).getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return ((BroadCastAppSessionChatResponse) this.instance).getMsgBytes();
            }

            @Override
            public long getTimestamp() {
                return ((BroadCastAppSessionChatResponse) this.instance).getTimestamp();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setMsg(value);
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setMsgBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setTimestamp(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh instance starts with every field at its default: 0, "" or
                    // ByteString.EMPTY.
                    return new BroadCastAppSessionChatResponse();
                case IS_INITIALIZED:
                    // There are no required fields, so the check always reports initialized by
                    // returning a non-null value.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only scalar and string fields exist here, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    j visitor = (j) arg0;
                    BroadCastAppSessionChatResponse other = (BroadCastAppSessionChatResponse) arg1;
                    // Each field passes whether this and other hold a non-default value. In proto3
                    // a zero or an empty string is the same as unset, so it carries no presence of
                    // its own.
                    this.logId_ = visitor.a(this.logId_ != 0, this.logId_, other.logId_ != 0, other.logId_);
                    this.code_ = visitor.a(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                    this.msg_ = visitor.a(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    this.timestamp_ = visitor.a(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                    if (visitor == i.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number times 8 plus the wire type, and 0 marks
                            // the end of input. Field 1 as a varint gives 8, field 2 gives 16,
                            // field 3 length-delimited gives 26 (3 * 8 + 2), and field 4 gives 32.
                            // These tags must stay in step with the *_FIELD_NUMBER constants.
                            int tag = input.a();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.logId_ = input.f();
                            } else if (tag == 16) {
                                this.code_ = input.g();
                            } else if (tag != 26) {
                                if (tag != 32) {
                                    // Any other tag is passed on with the input, and a false
                                    // result ends the loop. Unknown fields therefore do not abort
                                    // the parse.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.timestamp_ = input.f();
                                }
                            } else {
                                this.msg_ = input.l();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave the loop as a RuntimeException. The fields read
                            // so far stay attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException keeps only its message text and is turned into
                            // an InvalidProtocolBufferException, so callers see a single failure
                            // type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed values were merged into this instance. The return value is not
                    // the result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation builds at most one parser per class. PARSER is
                    // volatile, so the unlocked first read never sees a half-built parser.
                    if (PARSER == null) {
                        synchronized (BroadCastAppSessionChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any method kind not listed is rejected instead of returning null.
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been measured yet. Once stored, the size is
            // never recomputed, so fields must not change after the first call. The private
            // setters are reached only through Builder, which calls copyOnWrite first.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // These skip conditions must match writeTo exactly. If they differ, the reported size
            // disagrees with the bytes actually written.
            if (this.logId_ != 0) {
                size += CodedOutputStream.d(1, this.logId_);
            }
            // Only zero is skipped, so a negative code is still counted and written.
            if (this.code_ != 0) {
                size += CodedOutputStream.f(2, this.code_);
            }
            // An empty msg takes no bytes at all. A reader then gets the default "", the same as
            // if the field had never been set.
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.b(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                size += CodedOutputStream.d(4, this.timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order 1 to 4, each only when it is non-default. A
            // message with every field at its default serializes to zero bytes.
            if (this.logId_ != 0) {
                output.a(1, this.logId_);
            }
            if (this.code_ != 0) {
                output.b(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                output.a(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                output.a(4, this.timestamp_);
            }
        }

        public static bf<BroadCastAppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
