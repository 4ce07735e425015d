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
 * Holder for the chat protocol message types. It is never instantiated; the message and its
 * accessor interface are nested inside it.
 */
public final class Chat {
    /**
     * Immutable chat request with nine fields. Its setters are private, so after construction only
     * the Builder, working on its own instance, changes field values. Zero numbers and empty
     * strings or bytes count as unset and are never written to the wire.
     */
    public static final class AppSessionChatRequest
            extends GeneratedMessageLite<AppSessionChatRequest, AppSessionChatRequest.Builder>
            implements AppSessionChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 7;
        public static final int EXTENSION_FIELD_NUMBER = 9;
        private static final AppSessionChatRequest DEFAULT_INSTANCE;
        public static final int FROM_UID_FIELD_NUMBER = 3;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 6;
        public static final int TO_ID_FIELD_NUMBER = 5;
        public static final int TO_ID_TYPE_FIELD_NUMBER = 4;
        public static final int UUID_FIELD_NUMBER = 8;
        /**
         * Created on first use inside GET_PARSER. It is volatile so the double-checked locking
         * there never hands out a partly built parser.
         */
        private static volatile bf<AppSessionChatRequest> PARSER;
        private long appId_;
        /**
         * String and bytes fields start empty, never null. The setters reject null, so the isEmpty
         * checks in VISIT, getSerializedSize and writeTo can dereference these fields without a
         * null test.
         */
        private ByteString content_ = ByteString.EMPTY;
        private String extension_ = "";
        private long fromUid_;
        private long logId_;
        private int msgType_;
        private long toId_;
        private String toIdType_ = "";
        private String uuid_ = "";

        static {
            // The default instance is built and frozen when the class loads. The clear methods
            // copy their values from it, newBuilder starts from it, and every parse entry point
            // passes it as the prototype.
            AppSessionChatRequest defaultInstance = new AppSessionChatRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private AppSessionChatRequest() {
        }

        private void clearAppId() {
            this.appId_ = 0L;
        }

        /**
         * Resets the field to the default instance's value, which is empty, so the field is left
         * out of the next serialization.
         */
        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearExtension() {
            this.extension_ = getDefaultInstance().getExtension();
        }

        private void clearFromUid() {
            this.fromUid_ = 0L;
        }

        private void clearLogId() {
            this.logId_ = 0L;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        private void clearToId() {
            this.toId_ = 0L;
        }

        private void clearToIdType() {
            this.toIdType_ = getDefaultInstance().getToIdType();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        public static AppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppSessionChatRequest prototype) {
            // Starts from the empty default and merges the prototype in. Only the prototype's
            // non-zero and non-empty fields are carried over.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static AppSessionChatRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppSessionChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppSessionChatRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppSessionChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppSessionChatRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppSessionChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<AppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        /**
         * A null argument throws NullPointerException and leaves the field unchanged. This keeps
         * the never-null rule that the size and write code depend on.
         */
        private void setContent(ByteString value) {
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setExtension(String value) {
            if (value != null) {
                this.extension_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setExtensionBytes(ByteString value) {
            if (value != null) {
                // The bytes are checked as UTF-8 before they are decoded, so the stored string
                // only ever comes from bytes that passed the check.
                checkByteStringIsUtf8(value);
                this.extension_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setFromUid(long value) {
            this.fromUid_ = value;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void setToId(long value) {
            this.toId_ = value;
        }

        private void setToIdType(String value) {
            if (value != null) {
                this.toIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setToIdTypeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.toIdType_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setUuid(String value) {
            if (value != null) {
                this.uuid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setUuidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.uuid_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppSessionChatRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There is nothing to freeze, since every field is a primitive, a String or a
                // ByteString.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    // For each field the visitor gets a flag saying whether this and the other
                    // message hold a non-default value, plus both values. A zero or empty value in
                    // the other message is reported as absent rather than as an explicit value.
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    AppSessionChatRequest other = (AppSessionChatRequest) arg1;
                    this.logId_ = visitor.a(this.logId_ != 0L, this.logId_, other.logId_ != 0L, other.logId_);
                    this.appId_ = visitor.a(this.appId_ != 0L, this.appId_, other.appId_ != 0L, other.appId_);
                    this.fromUid_ = visitor.a(this.fromUid_ != 0L, this.fromUid_, other.fromUid_ != 0L, other.fromUid_);
                    this.toIdType_ = visitor.a(!this.toIdType_.isEmpty(), this.toIdType_, !other.toIdType_.isEmpty(),
                            other.toIdType_);
                    this.toId_ = visitor.a(this.toId_ != 0L, this.toId_, other.toId_ != 0L, other.toId_);
                    this.msgType_ = visitor.a(this.msgType_ != 0, this.msgType_, other.msgType_ != 0, other.msgType_);
                    this.content_ = visitor.a(this.content_ != ByteString.EMPTY, this.content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    this.uuid_ = visitor.a(!this.uuid_.isEmpty(), this.uuid_, !other.uuid_.isEmpty(), other.uuid_);
                    this.extension_ = visitor.a(!this.extension_.isEmpty(), this.extension_,
                            !other.extension_.isEmpty(), other.extension_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number shifted left by three, OR'd with the
                            // wire type. For example, 34 = 4 << 3 | 2 is field 4 (to id type) as a
                            // length-delimited value, and 48 = 6 << 3 | 0 is field 6 as a varint.
                            // A tag of 0 ends the input.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // A field that appears more than once in the stream is
                                    // overwritten each time, so the last occurrence wins.
                                    this.logId_ = input.f();
                                    break;
                                case 16:
                                    this.appId_ = input.f();
                                    break;
                                case 24:
                                    this.fromUid_ = input.f();
                                    break;
                                case 34:
                                    this.toIdType_ = input.l();
                                    break;
                                case 40:
                                    this.toId_ = input.f();
                                    break;
                                case 48:
                                    this.msgType_ = input.g();
                                    break;
                                case 58:
                                    this.content_ = input.m();
                                    break;
                                case 66:
                                    this.uuid_ = input.l();
                                    break;
                                case 74:
                                    this.extension_ = input.l();
                                    break;
                                default:
                                    // unknown field: skip it, stop when it cannot be skipped
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures are rethrown unchecked with the partly filled message
                            // attached, so a caller can see which fields were read before the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // An I/O failure is turned into an InvalidProtocolBufferException that
                            // keeps only the original message text, then wrapped the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    // after merging, falls through and returns the default instance
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The first null check skips locking once the parser exists. The second one
                    // stops two threads that both saw null from creating two parsers.
                    if (PARSER == null) {
                        synchronized (AppSessionChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getAppId() {
            return this.appId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getContent() {
            return this.content_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public String getExtension() {
            return this.extension_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getExtensionBytes() {
            // The bytes are encoded from the stored string on every call, so each call returns a
            // new ByteString.
            return ByteString.copyFromUtf8(this.extension_);
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getFromUid() {
            return this.fromUid_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getLogId() {
            return this.logId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public int getMsgType() {
            return this.msgType_;
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Once stored, the size is
            // returned unchanged, which holds only while the fields do not change after the first
            // call.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            long logId = this.logId_;
            // Every field here must be counted under exactly the same condition that writeTo uses
            // to write it. Otherwise the reported size will not match the bytes actually written.
            int size = logId != 0 ? 0 + CodedOutputStream.d(1, logId) : 0;
            long appId = this.appId_;
            if (appId != 0) {
                size += CodedOutputStream.d(2, appId);
            }
            long fromUid = this.fromUid_;
            if (fromUid != 0) {
                size += CodedOutputStream.d(3, fromUid);
            }
            if (!this.toIdType_.isEmpty()) {
                size += CodedOutputStream.b(4, getToIdType());
            }
            long toId = this.toId_;
            if (toId != 0) {
                size += CodedOutputStream.d(5, toId);
            }
            int msgType = this.msgType_;
            if (msgType != 0) {
                size += CodedOutputStream.f(6, msgType);
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.c(7, this.content_);
            }
            if (!this.uuid_.isEmpty()) {
                size += CodedOutputStream.b(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                size += CodedOutputStream.b(9, getExtension());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getToId() {
            return this.toId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public String getToIdType() {
            return this.toIdType_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(this.toIdType_);
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public String getUuid() {
            return this.uuid_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long logId = this.logId_;
            if (logId != 0) {
                output.a(1, logId);
            }
            long appId = this.appId_;
            if (appId != 0) {
                output.a(2, appId);
            }
            long fromUid = this.fromUid_;
            if (fromUid != 0) {
                output.a(3, fromUid);
            }
            if (!this.toIdType_.isEmpty()) {
                output.a(4, getToIdType());
            }
            long toId = this.toId_;
            if (toId != 0) {
                output.a(5, toId);
            }
            int msgType = this.msgType_;
            if (msgType != 0) {
                output.b(6, msgType);
            }
            if (!this.content_.isEmpty()) {
                output.a(7, this.content_);
            }
            if (!this.uuid_.isEmpty()) {
                output.a(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                output.a(9, getExtension());
            }
        }

        /**
         * Mutable front end for building a request. Every setter and clear method returns the
         * builder so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<AppSessionChatRequest, Builder>
                implements AppSessionChatRequestOrBuilder {
            private Builder() {
                // Starts from the frozen default instance. The first change works on a copy rather
                // than on that shared object.
                super(AppSessionChatRequest.DEFAULT_INSTANCE);
            }

            public Builder clearAppId() {
                // This call comes before each mutation so the change lands on this builder's own
                // instance and never on an instance that may already be shared, such as the
                // default.
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearExtension() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearExtension();
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearFromUid();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearToId();
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearToIdType();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearUuid();
                return this;
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getAppId() {
                return ((AppSessionChatRequest) this.instance).getAppId();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getContent() {
                return ((AppSessionChatRequest) this.instance).getContent();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public String getExtension() {
                return ((AppSessionChatRequest) this.instance).getExtension();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getExtensionBytes() {
                return ((AppSessionChatRequest) this.instance).getExtensionBytes();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getFromUid() {
                return ((AppSessionChatRequest) this.instance).getFromUid();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getLogId() {
                return ((AppSessionChatRequest) this.instance).getLogId();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public int getMsgType() {
                return ((AppSessionChatRequest) this.instance).getMsgType();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getToId() {
                return ((AppSessionChatRequest) this.instance).getToId();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public String getToIdType() {
                return ((AppSessionChatRequest) this.instance).getToIdType();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getToIdTypeBytes() {
                return ((AppSessionChatRequest) this.instance).getToIdTypeBytes();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public String getUuid() {
                return ((AppSessionChatRequest) this.instance).getUuid();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getUuidBytes() {
                return ((AppSessionChatRequest) this.instance).getUuidBytes();
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setAppId(value);
                return this;
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setContent(value);
                return this;
            }

            public Builder setExtension(String value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setExtension(value);
                return this;
            }

            public Builder setExtensionBytes(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setExtensionBytes(value);
                return this;
            }

            public Builder setFromUid(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setFromUid(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setMsgType(value);
                return this;
            }

            public Builder setToId(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setToId(value);
                return this;
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setToIdType(value);
                return this;
            }

            public Builder setToIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setToIdTypeBytes(value);
                return this;
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setUuid(value);
                return this;
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setUuidBytes(value);
                return this;
            }
        }
    }

    /**
     * Read accessors shared by the message and its Builder, so code can read fields from either
     * one without knowing which it holds.
     */
    public interface AppSessionChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        String getExtension();

        ByteString getExtensionBytes();

        long getFromUid();

        long getLogId();

        int getMsgType();

        long getToId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        String getUuid();

        ByteString getUuidBytes();
    }
}
