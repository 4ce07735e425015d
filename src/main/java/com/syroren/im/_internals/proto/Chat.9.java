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
 * Holder for the chat protocol messages; it is final and only nests types.
 */
public  final class Chat {

    /**
     * Read-only view shared by the message and its Builder, so callers can read either one the
     * same way.
     */
    public interface BroadCastP2PChatResponseOrBuilder extends
            ay {

        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        long getLogId();

        /**
         * <pre>
         * 错误码
         * </pre>
         */
        int getCode();

        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        String getMsg();
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        ByteString
        getMsgBytes();

        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        long getTimestamp();
    }
    /**
     * <pre>
     * 1v1 聊天服务端通知
     * </pre>
     */
    public static final class BroadCastP2PChatResponse extends
            GeneratedMessageLite<
                    BroadCastP2PChatResponse, BroadCastP2PChatResponse.Builder> implements
            BroadCastP2PChatResponseOrBuilder {
        /**
         * msg_ starts as "" rather than null, so the isEmpty() checks in writeTo,
         * getSerializedSize and VISIT never see null.
         */
        private BroadCastP2PChatResponse() {
            msg_ = "";
        }
        /**
         * Field numbers 1 to 4 must agree with the numbers passed in writeTo and getSerializedSize
         * and with the tags read in MERGE_FROM_STREAM.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        @Override
        public long getLogId() {
            return logId_;
        }
        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        private void setLogId(long value) {

            logId_ = value;
        }
        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        public static final int CODE_FIELD_NUMBER = 2;
        private int code_;
        /**
         * <pre>
         * 错误码
         * </pre>
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         */
        private void setCode(int value) {

            code_ = value;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         */
        private void clearCode() {

            code_ = 0;
        }

        public static final int MSG_FIELD_NUMBER = 3;
        private String msg_;
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        @Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes msg_ to UTF-8 again on every call; nothing is cached.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        private void setMsg(
                String value) {
            // Null is rejected because an unset msg is stored as "", never as null.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        private void clearMsg() {

            // Restores the default instance's value, which is the "" set in the constructor.
            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before msg_ is replaced, so msg_ only
            // ever holds decoded text.
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A field is written only when it differs from its default (0, 0L or ""). A field set
            // to zero or "" therefore looks the same on the wire as one never set.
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

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been worked out yet. Once computed it is cached, so each
            // condition here must match the one in writeTo.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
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
            return size;
        }

        public static BroadCastP2PChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parse overload uses DEFAULT_INSTANCE as the prototype for the new message.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BroadCastP2PChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseFrom(p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BroadCastP2PChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BroadCastP2PChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BroadCastP2PChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BroadCastP2PChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the all-default instance; the prototype overload then merges the given
            // message's non-default fields on top.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(BroadCastP2PChatResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 1v1 聊天服务端通知
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        BroadCastP2PChatResponse, Builder>
                implements
                BroadCastP2PChatResponseOrBuilder {
            /**
             * The Builder edits its own instance. Each setter calls copyOnWrite() first, so a
             * message already built from it is not changed.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 日志 id
             * </pre>
             */
            @Override
            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * <pre>
             * 日志 id
             * </pre>
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * <pre>
             * 日志 id
             * </pre>
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <pre>
             * 错误码
             * </pre>
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }
            /**
             * <pre>
             * 错误码
             * </pre>
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <pre>
             * 错误码
             * </pre>
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <pre>
             * 消息时间戳
             * </pre>
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <pre>
             * 消息时间戳
             * </pre>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <pre>
             * 消息时间戳
             * </pre>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

        }
        /**
         * One dispatcher for the runtime's per-message operations; any kind not listed throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BroadCastP2PChatResponse();
                }
                case IS_INITIALIZED: {
                    // A non-null result marks the message as initialized. There are no required
                    // fields to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no repeated or map fields, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    BroadCastP2PChatResponse other = (BroadCastP2PChatResponse) arg1;
                    // Presence is judged by "differs from default", because the message keeps no
                    // separate has-flags.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(
                            !msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == i.a) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 means the input is used up.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any other unrecognised tag is passed to input.b; the loop
                                    // stops when that returns false.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is (field 1 << 3) | wire type 0, a varint.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // Tag 16 is (field 2 << 3) | wire type 0.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // Tag 26 is (field 3 << 3) | wire type 2, length-delimited.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Tag 32 is (field 4 << 3) | wire type 0.
                                case 32: {

                                    timestamp_ = input.f();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions with the partly filled message
                        // attached. A plain IOException is first wrapped as
                        // InvalidProtocolBufferException, so callers see one exception type. On
                        // normal exit there is no return here: control falls through to
                        // GET_DEFAULT_INSTANCE, and the parsed values stay in this instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class. PARSER is volatile, so one parser is
                    // made lazily and then seen by every thread.
                    if (PARSER == null) {    synchronized (BroadCastP2PChatResponse.class) {
                        if (PARSER == null) {
                            PARSER = new b(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }}
            throw new UnsupportedOperationException();
        }


        private static final BroadCastP2PChatResponse DEFAULT_INSTANCE;
        static {
            // Shared all-default message. It is frozen at class load, so the private setters must
            // never be called on it.
            DEFAULT_INSTANCE = new BroadCastP2PChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BroadCastP2PChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<BroadCastP2PChatResponse> PARSER;

        public static bf<BroadCastP2PChatResponse> parser() {
            // Reaches the GET_PARSER case above, so it returns the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
