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
import java.util.Collections;
import java.util.List;

/**
 * Container for the chat message types. It holds no state of its own.
 */
public final class Chat {

    public static final class BatchP2PChatRequest extends GeneratedMessageLite<BatchP2PChatRequest, BatchP2PChatRequest.Builder> implements BatchP2PChatRequestOrBuilder {
        private static final BatchP2PChatRequest DEFAULT_INSTANCE = new BatchP2PChatRequest();

        /**
         * Every mutator calls copyOnWrite before delegating to instance, so a message already
         * built from this builder is not changed by later calls on it.
         */
        public static final class Builder extends
            GeneratedMessageLite.a_2<
              BatchP2PChatRequest, Builder> implements
            BatchP2PChatRequestOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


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
    
          public long getFromUid() {
            return instance.getFromUid();
          }
          public Builder setFromUid(long value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
          }
          public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
          }
    
          /**
           * Wrapped as unmodifiable so callers cannot change the list behind the builder and
           * bypass copyOnWrite.
           */
          public List<Long>
              getToUidsList() {
            return Collections.unmodifiableList(
                instance.getToUidsList());
          }
          public int getToUidsCount() {
            return instance.getToUidsCount();
          }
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
    
          public String getTopic() {
            return instance.getTopic();
          }
          public ByteString
              getTopicBytes() {
            return instance.getTopicBytes();
          }
          public Builder setTopic(
              String value) {
            copyOnWrite();
            instance.setTopic(value);
            return this;
          }
          public Builder setTopicBytes(
              ByteString value) {
            copyOnWrite();
            instance.setTopicBytes(value);
            return this;
          }
          public Builder clearTopic() {
            copyOnWrite();
            instance.clearTopic();
            return this;
          }
    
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
    
          public String getUuid() {
            return instance.getUuid();
          }
          public ByteString
              getUuidBytes() {
            return instance.getUuidBytes();
          }
          public Builder setUuid(
              String value) {
            copyOnWrite();
            instance.setUuid(value);
            return this;
          }
          public Builder setUuidBytes(
              ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
          }
          public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
          }
    
          public boolean hasOsPushMsg() {
            return instance.hasOsPushMsg();
          }
          public Im.OsPushMsg getOsPushMsg() {
            return instance.getOsPushMsg();
          }
          public Builder setOsPushMsg(Im.OsPushMsg value) {
            copyOnWrite();
            instance.setOsPushMsg(value);
            return this;
            }
          public Builder setOsPushMsg(
              Im.OsPushMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setOsPushMsg(builderForValue);
            return this;
          }
          public Builder mergeOsPushMsg(Im.OsPushMsg value) {
            copyOnWrite();
            instance.mergeOsPushMsg(value);
            return this;
          }
          public Builder clearOsPushMsg() {  copyOnWrite();
            instance.clearOsPushMsg();
            return this;
          }
    
          /**
           * Wrapped for the same reason as getToUidsList.
           */
          public List<Long>
              getDisableOspushUidsList() {
            return Collections.unmodifiableList(
                instance.getDisableOspushUidsList());
          }
          public int getDisableOspushUidsCount() {
            return instance.getDisableOspushUidsCount();
          }
          public long getDisableOspushUids(int index) {
            return instance.getDisableOspushUids(index);
          }
          public Builder setDisableOspushUids(
              int index, long value) {
            copyOnWrite();
            instance.setDisableOspushUids(index, value);
            return this;
          }
          public Builder addDisableOspushUids(long value) {
            copyOnWrite();
            instance.addDisableOspushUids(value);
            return this;
          }
          public Builder addAllDisableOspushUids(
              Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllDisableOspushUids(values);
            return this;
          }
          public Builder clearDisableOspushUids() {
            copyOnWrite();
            instance.clearDisableOspushUids();
            return this;
          }
    
          public String getPartitionId() {
            return instance.getPartitionId();
          }
          public ByteString
              getPartitionIdBytes() {
            return instance.getPartitionIdBytes();
          }
          public Builder setPartitionId(
              String value) {
            copyOnWrite();
            instance.setPartitionId(value);
            return this;
          }
          public Builder setPartitionIdBytes(
              ByteString value) {
            copyOnWrite();
            instance.setPartitionIdBytes(value);
            return this;
          }
          public Builder clearPartitionId() {
            copyOnWrite();
            instance.clearPartitionId();
            return this;
          }
    
          public long getRetentionPeriod() {
            return instance.getRetentionPeriod();
          }
          public Builder setRetentionPeriod(long value) {
            copyOnWrite();
            instance.setRetentionPeriod(value);
            return this;
          }
          public Builder clearRetentionPeriod() {
            copyOnWrite();
            instance.clearRetentionPeriod();
            return this;
          }
    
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
    
          public String getStoreHistory() {
            return instance.getStoreHistory();
          }
          public ByteString
              getStoreHistoryBytes() {
            return instance.getStoreHistoryBytes();
          }
          public Builder setStoreHistory(
              String value) {
            copyOnWrite();
            instance.setStoreHistory(value);
            return this;
          }
          public Builder setStoreHistoryBytes(
              ByteString value) {
            copyOnWrite();
            instance.setStoreHistoryBytes(value);
            return this;
          }
          public Builder clearStoreHistory() {
            copyOnWrite();
            instance.clearStoreHistory();
            return this;
          }
    
          public long getCustomTimestamp() {
            return instance.getCustomTimestamp();
          }
          public Builder setCustomTimestamp(long value) {
            copyOnWrite();
            instance.setCustomTimestamp(value);
            return this;
          }
          public Builder clearCustomTimestamp() {
            copyOnWrite();
            instance.clearCustomTimestamp();
            return this;
          }
    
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
        }
      }

    /**
     * Read-only view implemented by both the message and its Builder, so fields can be read
     * without knowing which of the two is held.
     */
    public interface BatchP2PChatRequestOrBuilder extends
            ay {
        long getAppId();

        ByteString getContent();

        long getCustomTimestamp();

        long getDisableOspushUids(int index);

        int getDisableOspushUidsCount();

        List<Long> getDisableOspushUidsList();

        long getFromUid();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        long getToUids(int index);

        int getToUidsCount();

        List<Long> getToUidsList();

        String getTopic();

        ByteString getTopicBytes();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasOsPushMsg();
    }

    public static final class AppSessionChatResponse extends GeneratedMessageLite<AppSessionChatResponse, AppSessionChatResponse.Builder> implements AppSessionChatResponseOrBuilder {
        private static final AppSessionChatResponse DEFAULT_INSTANCE = new AppSessionChatResponse();
        /**
         * Field numbers as used on the wire. The tags in MERGE_FROM_STREAM are these numbers
         * shifted left three bits plus the wire type, so the two must change together.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static volatile bf<AppSessionChatResponse> PARSER;
        private long logId_;
        private int code_;
        private String msg_ = "";
        private long timestamp_;

        static {
            // The shared default is frozen once, at class load. Builders start from it and copy
            // before any change, so it is never mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public long getLogId() {
            return logId_;
        }

        /**
         * Setters are private and are called only by the Builder, after copyOnWrite.
         */
        private void setLogId(long value) {
            logId_ = value;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        public int getCode() {
            return code_;
        }

        private void setCode(int value) {
            code_ = value;
        }

        private void clearCode() {
            code_ = 0;
        }

        public String getMsg() {
            return msg_;
        }
        /**
         * Builds a new UTF-8 encoding of msg_ on every call, because only the String form is
         * stored.
         */
        public ByteString
        getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * Null is refused with NullPointerException, so msg_ is never null. writeTo,
         * getSerializedSize and VISIT rely on this when they call isEmpty.
         */
        private void setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        /**
         * Unlike setMsg, the bytes form is checked for valid UTF-8 before it is converted, so
         * malformed bytes are refused before they reach msg_.
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }
        /**
         * Resets to the default instance's value, which is the value that makes writeTo skip field
         * 3.
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }

        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * A field holding its default value (0, or an empty msg) is left out entirely, so a reader
         * cannot tell an unset field from one set to the default. Fields are written in
         * field-number order, 1 to 4.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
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

        /**
         * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The
         * cache holds only because a built message is not changed afterwards: the setters are
         * private and are reached only through Builder, which calls copyOnWrite before writing.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each field is counted under exactly the condition writeTo uses to emit it. If the
            // two drift apart, the computed size and the written bytes disagree.
            if (logId_ != 0L) {
                size += CodedOutputStream
                        .d(1, logId_);
            }
            if (code_ != 0) {
                size += CodedOutputStream
                        .f(2, code_);
            }
            if (!msg_.isEmpty()) {
                size += CodedOutputStream
                        .b(3, getMsg());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .d(4, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }


        /**
         * Private: instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE, parsing or the
         * Builder.
         */
        private AppSessionChatResponse() {}

        public static AppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        AppSessionChatResponse, Builder> implements
                AppSessionChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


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

            public String getMsg() {
                return instance.getMsg();
            }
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
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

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

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppSessionChatResponse();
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
                // Each field is passed with flags saying whether this message and other hold a
                // non-default value. This is the same presence rule that writeTo and
                // getSerializedSize use.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    AppSessionChatResponse other = (AppSessionChatResponse) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == GeneratedMessageLite.i
                            .a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    // Tag 0 marks the end of the input; unknown fields are skipped.
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0, because a tag is the field
                                // number shifted left three bits and ORed with the wire type: (1
                                // << 3) | 0 = 8. If LOG_ID_FIELD_NUMBER changes and this case does
                                // not, logId stops being read.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // Tag 16 = (2 << 3) | 0, the code field with wire type 0.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // Tag 26 = (3 << 3) | 2. Field 3 uses wire type 2, the
                                // length-delimited type that strings travel as.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Tag 32 = (4 << 3) | 0, the timestamp field.
                                case 32: {

                                    timestamp_ = input.f();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as a RuntimeException that carries the partly
                            // filled message through setUnfinishedMessage. Fields read before the
                            // bad input stay visible on the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first wrapped in
                            // InvalidProtocolBufferException, so both kinds of failure reach the
                            // caller in the same shape.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls
                // through to this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. The inner check stops two racing
                    // threads from each creating one.
                    if (PARSER == null) {    synchronized (AppSessionChatResponse.class) {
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
    
        /**
         * Every parse entry point passes DEFAULT_INSTANCE as the prototype. Invalid input ends in
         * InvalidProtocolBufferException.
         */
        public static AppSessionChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppSessionChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppSessionChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppSessionChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppSessionChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppSessionChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * A length prefix is read first, so several messages can follow one another on the same
         * stream.
         */
        public static AppSessionChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppSessionChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppSessionChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's fields into a new builder. The prototype itself is left
         * unchanged.
         */
        public static Builder newBuilder(AppSessionChatResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static bf<AppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface AppSessionChatResponseOrBuilder extends
            ay {
        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }
}
