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

public final class Chat {

    /**
     * Message with ten scalar fields. Instances are changed only through Builder. Every field
     * defaults to 0, an empty string or ByteString.EMPTY, and a field left at that value is left
     * out of the encoding.
     */
    public static final class InsertChatHistoryRequest extends GeneratedMessageLite<InsertChatHistoryRequest, InsertChatHistoryRequest.Builder> implements InsertChatHistoryRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 8;
        /**
         * Shared template that every builder and parse starts from. It is made immutable in the
         * static block below, so it must never be changed directly.
         */
        private static final InsertChatHistoryRequest DEFAULT_INSTANCE = new InsertChatHistoryRequest();
        public static final int FROM_ID_FIELD_NUMBER = 4;
        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 7;
        private static volatile bf<InsertChatHistoryRequest> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 10;
        public static final int TO_ID_FIELD_NUMBER = 6;
        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 9;
        private long appId_;
        private ByteString content_ = ByteString.EMPTY;
        private long fromId_;
        private String fromIdType_ = "";
        private long logId_;
        private int msgType_;
        private long timestamp_;
        private long toId_;
        private String toIdType_ = "";
        private String uuid_ = "";

        /**
         * Every mutator calls copyOnWrite before it touches instance, so a message already
         * returned from this builder does not change under its holder.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<InsertChatHistoryRequest, Builder> implements InsertChatHistoryRequestOrBuilder {
            private Builder() {
                super(InsertChatHistoryRequest.DEFAULT_INSTANCE);
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setLogId(value);
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearLogId();
                return this;
            }

            public long getLogId() {
                return ((InsertChatHistoryRequest) this.instance).getLogId();
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setAppId(value);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearAppId();
                return this;
            }

            public long getAppId() {
                return ((InsertChatHistoryRequest) this.instance).getAppId();
            }

            public Builder setFromIdType(String value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setFromIdType(value);
                return this;
            }

            public Builder clearFromIdType() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearFromIdType();
                return this;
            }

            public String getFromIdType() {
                return ((InsertChatHistoryRequest) this.instance).getFromIdType();
            }

            public ByteString getFromIdTypeBytes() {
                return ((InsertChatHistoryRequest) this.instance).getFromIdTypeBytes();
            }

            public Builder setFromIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setFromIdTypeBytes(value);
                return this;
            }

            public Builder setFromId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setFromId(value);
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearFromId();
                return this;
            }

            public long getFromId() {
                return ((InsertChatHistoryRequest) this.instance).getFromId();
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setToIdType(value);
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearToIdType();
                return this;
            }

            public String getToIdType() {
                return ((InsertChatHistoryRequest) this.instance).getToIdType();
            }

            public ByteString getToIdTypeBytes() {
                return ((InsertChatHistoryRequest) this.instance).getToIdTypeBytes();
            }

            public Builder setToIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setToIdTypeBytes(value);
                return this;
            }

            public Builder setToId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setToId(value);
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearToId();
                return this;
            }

            public long getToId() {
                return ((InsertChatHistoryRequest) this.instance).getToId();
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearMsgType();
                return this;
            }

            public int getMsgType() {
                return ((InsertChatHistoryRequest) this.instance).getMsgType();
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearContent();
                return this;
            }

            public ByteString getContent() {
                return ((InsertChatHistoryRequest) this.instance).getContent();
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setUuid(value);
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearUuid();
                return this;
            }

            public String getUuid() {
                return ((InsertChatHistoryRequest) this.instance).getUuid();
            }

            public ByteString getUuidBytes() {
                return ((InsertChatHistoryRequest) this.instance).getUuidBytes();
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setUuidBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearTimestamp();
                return this;
            }

            public long getTimestamp() {
                return ((InsertChatHistoryRequest) this.instance).getTimestamp();
            }
        }

        private InsertChatHistoryRequest() {
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, since the field initialiser comes first in
            // the class body.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InsertChatHistoryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InsertChatHistoryRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InsertChatHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InsertChatHistoryRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InsertChatHistoryRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InsertChatHistoryRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a length prefix before the message bytes, unlike parseFrom, which reads to the
         * end of the input.
         */
        public static InsertChatHistoryRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InsertChatHistoryRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InsertChatHistoryRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InsertChatHistoryRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges prototype into it. Fields that prototype
         * leaves at zero or empty take the default values.
         */
        public static Builder newBuilder(InsertChatHistoryRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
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
         * A null value throws NullPointerException and leaves the field unchanged. Use
         * clearFromIdType to reset the field to empty.
         */
        private void setFromIdType(String value) {
            if (value != null) {
                this.fromIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearFromIdType() {
            // Resets to the default instance's value, which is the initial empty string.
            this.fromIdType_ = getDefaultInstance().getFromIdType();
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding, so the stored String always
         * round-trips to the same bytes.
         */
        private void setFromIdTypeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.fromIdType_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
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
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.toIdType_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setToId(long value) {
            this.toId_ = value;
        }

        private void clearToId() {
            this.toId_ = 0;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        /**
         * Null throws. An empty ByteString is accepted, but writeTo will then leave the field out.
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

        /**
         * Same null rule as the other string setters.
         */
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

        /**
         * Same UTF-8 check as setFromIdTypeBytes.
         */
        private void setUuidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.uuid_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static InsertChatHistoryRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static bf<InsertChatHistoryRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getLogId() {
            return this.logId_;
        }

        public long getAppId() {
            return this.appId_;
        }

        public String getFromIdType() {
            return this.fromIdType_;
        }

        /**
         * Builds a new UTF-8 ByteString on every call. Callers reading it repeatedly should keep
         * the result.
         */
        public ByteString getFromIdTypeBytes() {
            return ByteString.copyFromUtf8(this.fromIdType_);
        }

        public long getFromId() {
            return this.fromId_;
        }

        public String getToIdType() {
            return this.toIdType_;
        }

        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(this.toIdType_);
        }

        public long getToId() {
            return this.toId_;
        }

        public int getMsgType() {
            return this.msgType_;
        }

        public ByteString getContent() {
            return this.content_;
        }

        public String getUuid() {
            return this.uuid_;
        }

        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero numbers and empty strings or bytes are never written, so a reader cannot tell
            // an unset field from one set to its default. Fields are written in ascending
            // field-number order, 1 to 10.
            if (this.logId_ != 0L) {
                output.a(1, this.logId_);
            }
            if (this.appId_ != 0L) {
                output.a(2, this.appId_);
            }
            if (!this.fromIdType_.isEmpty()) {
                output.a(3, getFromIdType());
            }
            if (this.fromId_ != 0L) {
                output.a(4, this.fromId_);
            }
            if (!this.toIdType_.isEmpty()) {
                output.a(5, getToIdType());
            }
            if (this.toId_ != 0L) {
                output.a(6, this.toId_);
            }
            // msgType_ is an int and uses a different write call from the long fields. Its size
            // term in getSerializedSize uses the matching counterpart.
            if (this.msgType_ != 0) {
                output.b(7, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                output.a(8, this.content_);
            }
            if (!this.uuid_.isEmpty()) {
                output.a(9, getUuid());
            }
            if (this.timestamp_ != 0L) {
                output.a(10, this.timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Nothing here resets the cached value,
            // so fields must not change after the first call. The private setters are reached only
            // through Builder, which calls copyOnWrite first.
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Each condition must match the one in writeTo exactly, or the cached size will
                // disagree with the bytes actually written.
                if (this.logId_ != 0L) {
                    // This is the first possible term, so it is assigned rather than added to the
                    // zero above.
                    size = CodedOutputStream.d(1, this.logId_);
                }
                if (this.appId_ != 0L) {
                    size += CodedOutputStream.d(2, this.appId_);
                }
                if (!this.fromIdType_.isEmpty()) {
                    size += CodedOutputStream.b(3, getFromIdType());
                }
                if (this.fromId_ != 0L) {
                    size += CodedOutputStream.d(4, this.fromId_);
                }
                if (!this.toIdType_.isEmpty()) {
                    size += CodedOutputStream.b(5, getToIdType());
                }
                if (this.toId_ != 0L) {
                    size += CodedOutputStream.d(6, this.toId_);
                }
                if (this.msgType_ != 0) {
                    size += CodedOutputStream.f(7, this.msgType_);
                }
                if (!this.content_.isEmpty()) {
                    size += CodedOutputStream.c(8, this.content_);
                }
                // uuid_ is measured from the String, so its size term follows the UTF-8 length,
                // not the character count.
                if (!this.uuid_.isEmpty()) {
                    size += CodedOutputStream.b(9, getUuid());
                }
                if (this.timestamp_ != 0L) {
                    size += CodedOutputStream.d(10, this.timestamp_);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Object result = this;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    result = new InsertChatHistoryRequest();
                    break;
                case IS_INITIALIZED:
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    result = null;
                    break;
                case NEW_BUILDER:
                    result = new Builder();
                    break;
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    InsertChatHistoryRequest other = (InsertChatHistoryRequest) arg1;
                    // Each field gets its own "is set" flag and the other message's flag, using
                    // the same zero or empty test as writeTo.
                    this.logId_ = visitor.a(this.logId_ != 0L, this.logId_, other.logId_ != 0L, other.logId_);
                    this.appId_ = visitor.a(this.appId_ != 0L, this.appId_, other.appId_ != 0L, other.appId_);
                    this.fromIdType_ = visitor.a(!this.fromIdType_.isEmpty(), this.fromIdType_, !other.fromIdType_.isEmpty(), other.fromIdType_);
                    this.fromId_ = visitor.a(this.fromId_ != 0L, this.fromId_, other.fromId_ != 0L, other.fromId_);
                    this.toIdType_ = visitor.a(!this.toIdType_.isEmpty(), this.toIdType_, !other.toIdType_.isEmpty(), other.toIdType_);
                    this.toId_ = visitor.a(this.toId_ != 0L, this.toId_, other.toId_ != 0L, other.toId_);
                    this.msgType_ = visitor.a(this.msgType_ != 0, this.msgType_, other.msgType_ != 0, other.msgType_);
                    // content_ counts as set only when it is not the very ByteString.EMPTY object,
                    // not when it is merely empty, so an empty ByteString parsed from the wire or
                    // passed to setContent still counts as set in this merge.
                    this.content_ = visitor.a(this.content_ != ByteString.EMPTY, this.content_, other.content_ != ByteString.EMPTY, other.content_);
                    this.uuid_ = visitor.a(!this.uuid_.isEmpty(), this.uuid_, !other.uuid_.isEmpty(), other.uuid_);
                    this.timestamp_ = visitor.a(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    break;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    // The loop ends at tag 0 (end of input) or at an unknown field that cannot be
                    // skipped.
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag = (field number << 3) | wire type
                            int tag = input.a();
                            // Each case value is (field number << 3) | wire type. For example 8 =
                            // (1 << 3) | 0 is the varint logId, 26 = (3 << 3) | 2 is the
                            // length-delimited fromIdType, 66 = (8 << 3) | 2 is content and 80 =
                            // (10 << 3) | 0 is timestamp. Changing a field number or type means
                            // changing its case here, in writeTo and in getSerializedSize.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    // A field that appears twice in the stream keeps the last
                                    // value read, because each case overwrites the field rather
                                    // than combining values.
                                    this.logId_ = input.f();
                                    continue;
                                case 16:
                                    this.appId_ = input.f();
                                    continue;
                                case 26:
                                    this.fromIdType_ = input.l();
                                    continue;
                                case 32:
                                    this.fromId_ = input.f();
                                    continue;
                                case 42:
                                    this.toIdType_ = input.l();
                                    continue;
                                case 48:
                                    this.toId_ = input.f();
                                    continue;
                                case 56:
                                    this.msgType_ = input.g();
                                    continue;
                                case 66:
                                    this.content_ = input.m();
                                    continue;
                                case 74:
                                    this.uuid_ = input.l();
                                    continue;
                                case 80:
                                    this.timestamp_ = input.f();
                                    continue;
                                default:
                                    // unknown field: stop when it cannot be skipped
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly merged message is attached to the exception before it is
                            // wrapped, so a caller can still see the fields read before the
                            // failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException, so
                            // callers see one exception type for both bad data and a failed read.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // falls through: a finished merge yields the default instance
                case GET_DEFAULT_INSTANCE:
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees the finished parser, and only one parser is created.
                    if (PARSER == null) {
                        synchronized (InsertChatHistoryRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return result;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read fields from either
     * one without building.
     */
    public interface InsertChatHistoryRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        long getFromId();

        String getFromIdType();

        ByteString getFromIdTypeBytes();

        long getLogId();

        int getMsgType();

        long getTimestamp();

        long getToId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        String getUuid();

        ByteString getUuidBytes();
    }
}
