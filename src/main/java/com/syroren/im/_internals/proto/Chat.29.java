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
     * This read-only view is shared by the message and its Builder, so code can read fields from
     * either one.
     */
    public interface P2PChatRequestOrBuilder extends
            ay {

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        long getLogId();

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        long getAppId();

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        long getFromUid();

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        long getToUid();

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        int getMsgType();

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        ByteString getContent();

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        boolean hasOsPushMsg();

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        Im.OsPushMsg getOsPushMsg();

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        String getUuid();

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        ByteString getUuidBytes();

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        String getExtension();

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        ByteString getExtensionBytes();
    }

    /**
     * <pre>
     * 点对点消息
     * </pre>
     */
    public  static final class P2PChatRequest extends
            GeneratedMessageLite<P2PChatRequest, P2PChatRequest.Builder> implements
            P2PChatRequestOrBuilder {
        /**
         * The reference fields start as empty values rather than null, so the isEmpty checks in
         * sizing and writing never meet null. The setters below keep this by rejecting null.
         */
        private P2PChatRequest() {
            content_ = ByteString.EMPTY;
            uuid_ = "";
            extension_ = "";
        }

        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        public long getLogId() {
            return logId_;
        }

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        private void setLogId(long value) {

            logId_ = value;
        }

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        public static final int APP_ID_FIELD_NUMBER = 2;
        private long appId_;

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        public long getAppId() {
            return appId_;
        }

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        private void setAppId(long value) {

            appId_ = value;
        }

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        private void clearAppId() {

            appId_ = 0L;
        }

        public static final int FROM_UID_FIELD_NUMBER = 3;
        private long fromUid_;

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        public long getFromUid() {
            return fromUid_;
        }

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        private void setFromUid(long value) {

            fromUid_ = value;
        }

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        private void clearFromUid() {

            fromUid_ = 0L;
        }

        public static final int TO_UID_FIELD_NUMBER = 4;
        private long toUid_;

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        public long getToUid() {
            return toUid_;
        }

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        private void setToUid(long value) {

            toUid_ = value;
        }

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        private void clearToUid() {

            toUid_ = 0L;
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        private int msgType_;

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        public int getMsgType() {
            return msgType_;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        private void setMsgType(int value) {

            msgType_ = value;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        private void clearMsgType() {

            msgType_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 6;
        private ByteString content_;

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public ByteString getContent() {
            return content_;
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        private void setContent(ByteString value) {
            // Null is rejected here; an empty field is represented by ByteString.EMPTY instead.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        private void clearContent() {

            // Clearing restores the default instance's empty value, not null, so the size and
            // write checks keep working.
            content_ = getDefaultInstance().getContent();
        }

        public static final int OS_PUSH_MSG_FIELD_NUMBER = 7;
        private Im.OsPushMsg osPushMsg_;

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        public boolean hasOsPushMsg() {
            // This is the only way to tell an unset field 7 apart from one set to an empty
            // message, because the getter returns the default instance in both cases.
            return osPushMsg_ != null;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        public Im.OsPushMsg getOsPushMsg() {
            // Callers never receive null. An unset field reads as the OsPushMsg default instance.
            return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builderForValue) {
            // The builder is built right away, so later changes to builderForValue do not reach
            // this message. A null builder throws at the call.
            osPushMsg_ = builderForValue.build();
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            // When no real value is stored yet (null or the shared default), value is taken as it
            // is. Otherwise the fields set in value are merged over a copy of the current one, and
            // buildPartial skips the initialization check.
            if (osPushMsg_ != null &&
                    osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                osPushMsg_ =
                        Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
            } else {
                osPushMsg_ = value;
            }

        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void clearOsPushMsg() {
            // Clearing stores null rather than the default instance, so hasOsPushMsg becomes false
            // and field 7 is no longer written.
            osPushMsg_ = null;
        }

        public static final int UUID_FIELD_NUMBER = 8;
        private String uuid_;

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        public String getUuid() {
            return uuid_;
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        public ByteString
        getUuidBytes() {
            // A new ByteString is encoded from the string on every call.
            return ByteString.copyFromUtf8(uuid_);
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        private void setUuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        private void setUuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before uuid_ is assigned, so a failed
            // call leaves the old value in place.
            checkByteStringIsUtf8(value);
            uuid_ = value.toStringUtf8();

        }

        public static final int EXTENSION_FIELD_NUMBER = 9;
        private String extension_;

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        public String getExtension() {
            return extension_;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        public ByteString
        getExtensionBytes() {
            return ByteString.copyFromUtf8(extension_);
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        private void setExtension(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extension_ = value;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        private void clearExtension() {

            extension_ = getDefaultInstance().getExtension();
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        private void setExtensionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before extension_ is assigned, so a
            // failed call leaves the old value in place.
            checkByteStringIsUtf8(value);
            extension_ = value.toStringUtf8();

        }


        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, with -1 meaning not yet computed. The cache
            // stays valid only because a built message never changes afterward: the setters are
            // private and the Builder copies before it writes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // A field that holds its default (0, empty bytes or an empty string) is left out of
            // the size. writeTo must skip exactly the same fields, or the size computed here will
            // not match the bytes written.
            if (logId_ != 0L) {
                size += CodedOutputStream
                        .d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream
                        .d(2, appId_);
            }
            if (fromUid_ != 0L) {
                size += CodedOutputStream
                        .d(3, fromUid_);
            }
            if (toUid_ != 0L) {
                size += CodedOutputStream
                        .d(4, toUid_);
            }
            if (msgType_ != 0) {
                size += CodedOutputStream
                        .f(5, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .c(6, content_);
            }
            // Presence of field 7 depends only on the reference being non-null. A set but empty
            // OsPushMsg is still counted and written.
            if (osPushMsg_ != null) {
                size += CodedOutputStream
                        .c(7, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(8, getUuid());
            }
            if (!extension_.isEmpty()) {
                size += CodedOutputStream.b(9, getExtension());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The fields are written in field-number order and under the same conditions as
            // getSerializedSize. Changing either method alone breaks their agreement.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (fromUid_ != 0L) {
                output.a(3, fromUid_);
            }
            if (toUid_ != 0L) {
                output.a(4, toUid_);
            }
            if (msgType_ != 0) {
                output.b(5, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(6, content_);
            }
            if (osPushMsg_ != null) {
                output.a(7, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                output.a(8, getUuid());
            }
            if (!extension_.isEmpty()) {
                output.a(9, getExtension());
            }
        }

        public static P2PChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static P2PChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static P2PChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static P2PChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static P2PChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static P2PChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first and then only that many bytes, so several messages can
         * follow one another on a single stream.
         */
        public static P2PChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static P2PChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static P2PChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static P2PChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A builder made this way starts from the defaults and then takes the prototype's
         * non-default fields.
         */
        public static Builder newBuilder(P2PChatRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 点对点消息
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        P2PChatRequest, Builder> implements
                P2PChatRequestOrBuilder {
            /**
             * The builder starts from the shared default instance and copies it before the first
             * change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 日志id
             * </pre>
             */
            public long getLogId() {
                return instance.getLogId();
            }

            /**
             * <pre>
             * 日志id
             * </pre>
             */
            public Builder setLogId(long value) {
                // copyOnWrite runs before every change, so a message already built from this
                // builder keeps its values.
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }

            /**
             * <pre>
             * 日志id
             * </pre>
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <pre>
             * 产品id
             * </pre>
             */
            public long getAppId() {
                return instance.getAppId();
            }

            /**
             * <pre>
             * 产品id
             * </pre>
             */
            public Builder setAppId(long value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            /**
             * <pre>
             * 产品id
             * </pre>
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            /**
             * <pre>
             * 消息发送端uid
             * </pre>
             */
            public long getFromUid() {
                return instance.getFromUid();
            }

            /**
             * <pre>
             * 消息发送端uid
             * </pre>
             */
            public Builder setFromUid(long value) {
                copyOnWrite();
                instance.setFromUid(value);
                return this;
            }

            /**
             * <pre>
             * 消息发送端uid
             * </pre>
             */
            public Builder clearFromUid() {
                copyOnWrite();
                instance.clearFromUid();
                return this;
            }

            /**
             * <pre>
             * 消息接收端uid
             * </pre>
             */
            public long getToUid() {
                return instance.getToUid();
            }

            /**
             * <pre>
             * 消息接收端uid
             * </pre>
             */
            public Builder setToUid(long value) {
                copyOnWrite();
                instance.setToUid(value);
                return this;
            }

            /**
             * <pre>
             * 消息接收端uid
             * </pre>
             */
            public Builder clearToUid() {
                copyOnWrite();
                instance.clearToUid();
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             */
            public int getMsgType() {
                return instance.getMsgType();
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             */
            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             */
            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            /**
             * <pre>
             * 消息体
             * </pre>
             */
            public ByteString getContent() {
                return instance.getContent();
            }

            /**
             * <pre>
             * 消息体
             * </pre>
             */
            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * <pre>
             * 消息体
             * </pre>
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public boolean hasOsPushMsg() {
                return instance.hasOsPushMsg();
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Im.OsPushMsg getOsPushMsg() {
                return instance.getOsPushMsg();
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder setOsPushMsg(Im.OsPushMsg value) {
                copyOnWrite();
                instance.setOsPushMsg(value);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder setOsPushMsg(
                    Im.OsPushMsg.Builder builderForValue) {
                copyOnWrite();
                instance.setOsPushMsg(builderForValue);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder mergeOsPushMsg(Im.OsPushMsg value) {
                copyOnWrite();
                instance.mergeOsPushMsg(value);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder clearOsPushMsg() {
                copyOnWrite();
                instance.clearOsPushMsg();
                return this;
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public String getUuid() {
                return instance.getUuid();
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public ByteString
            getUuidBytes() {
                return instance.getUuidBytes();
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public Builder setUuid(
                    String value) {
                copyOnWrite();
                instance.setUuid(value);
                return this;
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public Builder clearUuid() {
                copyOnWrite();
                instance.clearUuid();
                return this;
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public Builder setUuidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUuidBytes(value);
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public String getExtension() {
                return instance.getExtension();
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public ByteString
            getExtensionBytes() {
                return instance.getExtensionBytes();
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public Builder setExtension(
                    String value) {
                copyOnWrite();
                instance.setExtension(value);
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public Builder clearExtension() {
                copyOnWrite();
                instance.clearExtension();
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public Builder setExtensionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExtensionBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new P2PChatRequest();
                }
                // No field of this message is checked here. Every call returns the shared default
                // instance.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or map fields, only scalars, strings, bytes and one
                // message reference, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For each field, the flag says whether this message and other hold a non-default
                // value, and the visitor chooses the result from those flags. Field 7 is passed as
                // references, where null means absent.
                case VISIT: {
                    GeneratedMessageLite.j visitor =
                            (GeneratedMessageLite.j) arg0;
                    P2PChatRequest other = (P2PChatRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromUid_ = visitor.a(fromUid_ != 0L, fromUid_,
                            other.fromUid_ != 0L, other.fromUid_);
                    toUid_ = visitor.a(toUid_ != 0L, toUid_,
                            other.toUid_ != 0L, other.toUid_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY, content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    osPushMsg_ = visitor.a(osPushMsg_, other.osPushMsg_);
                    uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    extension_ = visitor.a(!extension_.isEmpty(), extension_,
                            !other.extension_.isEmpty(), other.extension_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input =
                            (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag is the field number shifted left by three, joined with the
                            // wire type. For example, tag 8 is field 1 as a varint (1 << 3 | 0),
                            // and tag 50 is field 6 length-delimited (6 << 3 | 2).
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 marks the end of input, so parsing stops here.
                                case 0:
                                    done = true;
                                    break;
                                // Any field number not handled below goes to this branch. When the
                                // call returns false, parsing ends as if the input were finished.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Scalar and string fields take the last value read, so a repeated
                                // tag overwrites earlier ones.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                case 16: {

                                    appId_ = input.f();
                                    break;
                                }
                                case 24: {

                                    fromUid_ = input.f();
                                    break;
                                }
                                case 32: {

                                    toUid_ = input.f();
                                    break;
                                }
                                case 40: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 50: {

                                    content_ = input.m();
                                    break;
                                }
                                // Tag 58 is field 7 with wire type 2 (7 << 3 | 2). If field 7
                                // appears more than once, the new sub-message is merged into the
                                // one already read instead of replacing it, as protobuf requires
                                // for embedded messages.
                                case 58: {
                                    Im.OsPushMsg.Builder subBuilder = null;
                                    if (osPushMsg_ != null) {
                                        subBuilder = osPushMsg_.toBuilder();
                                    }
                                    osPushMsg_ = input.a(
                                            Im.OsPushMsg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(osPushMsg_);
                                        osPushMsg_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 66: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.l();

                                    extension_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so a caller
                            // can see how far parsing got before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are wrapped as protocol errors first, so callers
                            // only ever see one exception type from parsing.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily, once. The volatile field plus the second check
                    // inside the lock keeps two threads from each installing their own.
                    if (PARSER == null) {
                        synchronized (P2PChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<
                                        P2PChatRequest>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }


        private static final P2PChatRequest DEFAULT_INSTANCE;

        static {
            // The default instance is built once and made immutable. The clear methods and
            // getOsPushMsg read their default values from it, and newBuilder starts from it.
            DEFAULT_INSTANCE = new P2PChatRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static P2PChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<P2PChatRequest> PARSER;

        public static bf<P2PChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
