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
 * Each field is written only when it differs from its zero or empty default, and read back as that
 * default when absent, so sending 0 or "" is the same as not setting it. osPushMsg is the one
 * field with presence, tracked by null.
 */
public final class Chat {
    public static final class GroupChatRequest extends GeneratedMessageLite<GroupChatRequest, GroupChatRequest.Builder> implements GroupChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 6;
        public static final int EXTENSION_FIELD_NUMBER = 9;
        public static final int FROM_UID_FIELD_NUMBER = 3;
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        public static final int OS_PUSH_MSG_FIELD_NUMBER = 7;
        private static volatile bf<GroupChatRequest> PARSER;
        public static final int UUID_FIELD_NUMBER = 8;
        /**
         * Shared empty message. Every parse and every builder starts from it, so it must never be
         * changed after the static block makes it immutable.
         */
        private static final GroupChatRequest DEFAULT_INSTANCE = new GroupChatRequest();
        private long appId_;
        private ByteString content_ = ByteString.EMPTY;
        private String extension_ = "";
        private long fromUid_;
        private long groupId_;
        private long logId_;
        private int msgType_;
        private Im.OsPushMsg osPushMsg_;
        private String uuid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GroupChatRequest groupChatRequest) {
            // Copies the given message's fields onto a fresh builder. Later changes to the builder
            // leave the argument untouched.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(groupChatRequest);
        }

        public static GroupChatRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GroupChatRequest parseDelimitedFrom(InputStream inputStream, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GroupChatRequest parseFrom(ByteString byteString, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GroupChatRequest parseFrom(InputStream inputStream, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<GroupChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private GroupChatRequest() {
        }

        private void clearAppId() {
            this.appId_ = 0L;
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearExtension() {
            this.extension_ = getDefaultInstance().getExtension();
        }

        private void clearFromUid() {
            this.fromUid_ = 0L;
        }

        private void clearGroupId() {
            this.groupId_ = 0L;
        }

        private void clearLogId() {
            this.logId_ = 0L;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        private void clearOsPushMsg() {
            this.osPushMsg_ = null;
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * A current value that is null or the default instance is replaced outright. Otherwise the
         * incoming message is merged field by field into the existing one, so fields it leaves at
         * default keep their current values.
         */
        private void mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
            if (this.osPushMsg_ != null && this.osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                this.osPushMsg_ = (Im.OsPushMsg) ((Im.OsPushMsg.Builder) Im.OsPushMsg.newBuilder(this.osPushMsg_)
                        .mergeFrom(osPushMsg)).buildPartial();
            } else {
                this.osPushMsg_ = osPushMsg;
            }
        }

        private void setAppId(long appId) {
            this.appId_ = appId;
        }

        private void setContent(ByteString content) {
            if (content == null) {
                throw new NullPointerException();
            }
            this.content_ = content;
        }

        private void setExtension(String extension) {
            if (extension == null) {
                throw new NullPointerException();
            }
            this.extension_ = extension;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before anything is stored, so extension_
         * keeps its old value on failure.
         */
        private void setExtensionBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(byteString);
            this.extension_ = byteString.toStringUtf8();
        }

        private void setFromUid(long fromUid) {
            this.fromUid_ = fromUid;
        }

        private void setGroupId(long groupId) {
            this.groupId_ = groupId;
        }

        private void setLogId(long logId) {
            this.logId_ = logId;
        }

        private void setMsgType(int msgType) {
            this.msgType_ = msgType;
        }

        private void setOsPushMsg(Im.OsPushMsg.Builder builder) {
            this.osPushMsg_ = (Im.OsPushMsg) builder.build();
        }

        private void setOsPushMsg(Im.OsPushMsg osPushMsg) {
            if (osPushMsg == null) {
                throw new NullPointerException();
            }
            this.osPushMsg_ = osPushMsg;
        }

        private void setUuid(String uuid) {
            if (uuid == null) {
                throw new NullPointerException();
            }
            this.uuid_ = uuid;
        }

        /**
         * Same UTF-8 check as setExtensionBytes. A failed check leaves uuid_ unchanged.
         */
        private void setUuidBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(byteString);
            this.uuid_ = byteString.toStringUtf8();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GroupChatRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    j visitor = (j) firstArg;
                    GroupChatRequest groupChatRequest = (GroupChatRequest) secondArg;
                    // Each call passes, for both sides, whether the field holds a non-default
                    // value. These are the same zero and empty tests writeTo uses to decide what
                    // to emit.
                    this.logId_ = visitor.a(this.logId_ != 0, this.logId_, groupChatRequest.logId_ != 0, groupChatRequest.logId_);
                    this.appId_ = visitor.a(this.appId_ != 0, this.appId_, groupChatRequest.appId_ != 0, groupChatRequest.appId_);
                    this.fromUid_ = visitor.a(this.fromUid_ != 0, this.fromUid_, groupChatRequest.fromUid_ != 0, groupChatRequest.fromUid_);
                    this.groupId_ = visitor.a(this.groupId_ != 0, this.groupId_, groupChatRequest.groupId_ != 0, groupChatRequest.groupId_);
                    this.msgType_ = visitor.a(this.msgType_ != 0, this.msgType_, groupChatRequest.msgType_ != 0, groupChatRequest.msgType_);
                    this.content_ = visitor.a(this.content_ != ByteString.EMPTY, this.content_, groupChatRequest.content_ != ByteString.EMPTY, groupChatRequest.content_);
                    // Message fields are passed without flags, because null already marks them as
                    // absent.
                    this.osPushMsg_ = visitor.a(this.osPushMsg_, groupChatRequest.osPushMsg_);
                    this.uuid_ = visitor.a(!this.uuid_.isEmpty(), this.uuid_, !groupChatRequest.uuid_.isEmpty(), groupChatRequest.uuid_);
                    this.extension_ = visitor.a(!this.extension_.isEmpty(), this.extension_, !groupChatRequest.extension_.isEmpty(), groupChatRequest.extension_);
                    if (visitor == i.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    p input = (p) firstArg;
                    ad extensionRegistry = (ad) secondArg;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. For example, 8 is field
                            // 1 with wire type 0 (varint), and 50 is 6 << 3 | 2, field 6 as
                            // length-delimited bytes.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    // tag 0 marks the end of the input
                                    done = true;
                                    break;
                                case 8:
                                    // A repeated scalar tag overwrites the earlier value, so the
                                    // last occurrence in the input wins.
                                    this.logId_ = input.f();
                                    break;
                                case 16:
                                    this.appId_ = input.f();
                                    break;
                                case 24:
                                    this.fromUid_ = input.f();
                                    break;
                                case 32:
                                    this.groupId_ = input.f();
                                    break;
                                case 40:
                                    this.msgType_ = input.g();
                                    break;
                                case 50:
                                    this.content_ = input.m();
                                    break;
                                // 58 is 7 << 3 | 2, the embedded osPushMsg. If the field was
                                // already set, the newly parsed copy is merged into the old one
                                // rather than replacing it, so split occurrences combine.
                                case 58:
                                    Im.OsPushMsg.Builder osPushMsgBuilder = null;
                                    if (this.osPushMsg_ != null) {
                                        osPushMsgBuilder = this.osPushMsg_.toBuilder();
                                    }
                                    this.osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                                    if (osPushMsgBuilder != null) {
                                        osPushMsgBuilder.mergeFrom(this.osPushMsg_);
                                        this.osPushMsg_ = (Im.OsPushMsg) osPushMsgBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // 66 and 74 are fields 8 and 9 with wire type 2, read as strings.
                                case 66:
                                    this.uuid_ = input.l();
                                    break;
                                case 74:
                                    this.extension_ = input.l();
                                    break;
                                // Any tag not listed above goes to input.b. When that returns
                                // false, parsing ends early, and the fields read so far are kept.
                                default:
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Failures are rethrown unchecked, with this partly filled message
                            // attached. Fields parsed before the error are already set on it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // When the read loop ends, MERGE_FROM_STREAM falls through to here and leaves the
                // switch, returning DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy init. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and only one parser is ever
                    // created.
                    if (PARSER == null) {
                        synchronized (GroupChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public long getLogId() {
            return this.logId_;
        }

        public long getAppId() {
            return this.appId_;
        }

        public long getFromUid() {
            return this.fromUid_;
        }

        public long getGroupId() {
            return this.groupId_;
        }

        public int getMsgType() {
            return this.msgType_;
        }

        public ByteString getContent() {
            return this.content_;
        }

        public boolean hasOsPushMsg() {
            return this.osPushMsg_ != null;
        }

        /**
         * Never returns null. When the field is unset, the default instance is returned, so use
         * hasOsPushMsg to tell unset apart from an empty message.
         */
        public Im.OsPushMsg getOsPushMsg() {
            return this.osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : this.osPushMsg_;
        }

        public String getUuid() {
            return this.uuid_;
        }

        /**
         * Encodes the string again on every call instead of caching the bytes.
         */
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        public String getExtension() {
            return this.extension_;
        }

        public ByteString getExtensionBytes() {
            return ByteString.copyFromUtf8(this.extension_);
        }

        /**
         * Fields are written in ascending field-number order, 1 to 9. The skip conditions here
         * must stay identical to those in getSerializedSize, or the computed size will not match
         * the bytes written.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.logId_ != 0) {
                codedOutputStream.a(1, this.logId_);
            }
            if (this.appId_ != 0) {
                codedOutputStream.a(2, this.appId_);
            }
            if (this.fromUid_ != 0) {
                codedOutputStream.a(3, this.fromUid_);
            }
            if (this.groupId_ != 0) {
                codedOutputStream.a(4, this.groupId_);
            }
            if (this.msgType_ != 0) {
                codedOutputStream.b(5, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                codedOutputStream.a(6, this.content_);
            }
            if (this.osPushMsg_ != null) {
                // A message that is set but holds only defaults is still written, as an empty
                // length-delimited entry. Only null is skipped.
                codedOutputStream.a(7, getOsPushMsg());
            }
            if (!this.uuid_.isEmpty()) {
                codedOutputStream.a(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                codedOutputStream.a(9, getExtension());
            }
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once computed, the size is cached and
            // never recomputed for this instance, so it is only valid if the fields do not change
            // afterwards.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Each term covers the tag plus the encoded value. Omitted defaults add 0, so an
            // all-default message has size 0.
            int size = this.logId_ != 0 ? 0 + CodedOutputStream.d(1, this.logId_) : 0;
            if (this.appId_ != 0) {
                size += CodedOutputStream.d(2, this.appId_);
            }
            if (this.fromUid_ != 0) {
                size += CodedOutputStream.d(3, this.fromUid_);
            }
            if (this.groupId_ != 0) {
                size += CodedOutputStream.d(4, this.groupId_);
            }
            if (this.msgType_ != 0) {
                size += CodedOutputStream.f(5, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.c(6, this.content_);
            }
            if (this.osPushMsg_ != null) {
                size += CodedOutputStream.c(7, getOsPushMsg());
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

        /**
         * Every setter and clear first calls copyOnWrite, so a message already returned from build
         * is not modified by later builder calls. The null checks happen in the message's private
         * setters, after the copy.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<GroupChatRequest, Builder> implements GroupChatRequestOrBuilder {
            private Builder() {
                super(GroupChatRequest.DEFAULT_INSTANCE);
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearExtension() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearExtension();
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearFromUid();
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearGroupId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearOsPushMsg() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearOsPushMsg();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearUuid();
                return this;
            }

            public long getAppId() {
                return ((GroupChatRequest) this.instance).getAppId();
            }

            public ByteString getContent() {
                return ((GroupChatRequest) this.instance).getContent();
            }

            public String getExtension() {
                return ((GroupChatRequest) this.instance).getExtension();
            }

            public ByteString getExtensionBytes() {
                return ((GroupChatRequest) this.instance).getExtensionBytes();
            }

            public long getFromUid() {
                return ((GroupChatRequest) this.instance).getFromUid();
            }

            public long getGroupId() {
                return ((GroupChatRequest) this.instance).getGroupId();
            }

            public long getLogId() {
                return ((GroupChatRequest) this.instance).getLogId();
            }

            public int getMsgType() {
                return ((GroupChatRequest) this.instance).getMsgType();
            }

            public Im.OsPushMsg getOsPushMsg() {
                return ((GroupChatRequest) this.instance).getOsPushMsg();
            }

            public String getUuid() {
                return ((GroupChatRequest) this.instance).getUuid();
            }

            public ByteString getUuidBytes() {
                return ((GroupChatRequest) this.instance).getUuidBytes();
            }

            public boolean hasOsPushMsg() {
                return ((GroupChatRequest) this.instance).hasOsPushMsg();
            }

            /**
             * Merge rules are the same as the message's mergeOsPushMsg. A non-default existing
             * value is combined with the argument rather than replaced.
             */
            public Builder mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).mergeOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setAppId(long appId) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setAppId(appId);
                return this;
            }

            public Builder setContent(ByteString content) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setContent(content);
                return this;
            }

            public Builder setExtension(String extension) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setExtension(extension);
                return this;
            }

            public Builder setExtensionBytes(ByteString byteString) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setExtensionBytes(byteString);
                return this;
            }

            public Builder setFromUid(long fromUid) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setFromUid(fromUid);
                return this;
            }

            public Builder setGroupId(long groupId) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setGroupId(groupId);
                return this;
            }

            public Builder setLogId(long logId) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setLogId(logId);
                return this;
            }

            public Builder setMsgType(int msgType) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setMsgType(msgType);
                return this;
            }

            /**
             * Builds the given builder immediately. Later changes to that builder do not affect
             * this field.
             */
            public Builder setOsPushMsg(Im.OsPushMsg.Builder builder) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setOsPushMsg(builder);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setUuid(String uuid) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setUuid(uuid);
                return this;
            }

            public Builder setUuidBytes(ByteString byteString) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setUuidBytes(byteString);
                return this;
            }
        }
    }

    public interface GroupChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        String getExtension();

        ByteString getExtensionBytes();

        long getFromUid();

        long getGroupId();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasOsPushMsg();
    }
}
