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
 * Holds the generated message types for the chat protocol, each nested as its own final class with
 * a matching read-only OrBuilder interface.
 */
public final class Chat {
    /**
     * Response to a batch one-to-one chat send. Every field uses zero or "" as its unset value, so
     * a field at its default is never written to the wire and cannot be told apart from one that
     * was never set.
     */
    public static final class BatchP2PChatResponse extends
            GeneratedMessageLite<BatchP2PChatResponse, BatchP2PChatResponse.Builder> implements
            BatchP2PChatResponseOrBuilder {
        /**
         * msg_ must start as "" rather than null, because merge, size and write all call
         * msg_.isEmpty() without a null check.
         */
        private BatchP2PChatResponse() {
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
            // Encodes on every call, so each call returns a new ByteString built from the current
            // string.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * Private on the message; callers change fields only through Builder.
         */
        private void setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            msg_ = value;
        }
        private void clearMsg() {
            
            // Resets to the default instance's value, which the constructor set to "".
            msg_ = getDefaultInstance().getMsg();
        }
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, before msg_ is touched, so a
            // failed call leaves the old value in place.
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
        public static BatchP2PChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one message preceded by its length, so several messages can follow one another on
         * the same stream.
         */
        public static BatchP2PChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatchP2PChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the empty default and merges the prototype in, so the prototype itself is
         * never changed.
         */
        public static Builder newBuilder(BatchP2PChatResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                return new BatchP2PChatResponse();
            }
                // Returns a non-null value for every instance. This message has no required
                // fields, so it always reports as initialized.
                case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
                // There are no list or map fields here, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                return null;
            }
                case NEW_BUILDER: {
                return new Builder();
            }
                // Merges other into this. A value from other replaces ours only when it is
                // non-zero or non-empty, so merging in a message that holds defaults leaves our
                // fields unchanged.
                case VISIT: {
                GeneratedMessageLite.j visitor
                        = (GeneratedMessageLite.j) arg0;
                BatchP2PChatResponse other = (BatchP2PChatResponse) arg1;
                logId_ = visitor.a(logId_ != 0L, logId_,
                        other.logId_ != 0L, other.logId_);
                code_ = visitor.a(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.a(!msg_.isEmpty(), msg_,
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
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. For example, field 1 as a
                        // varint is 1<<3|0 = 8, field 3 as length-delimited text is 3<<3|2 = 26,
                        // and field 4 is 4<<3|0 = 32. Renumbering a field means changing its case
                        // here.
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the loop and marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            case 8: {
                                logId_ = input.f();
                                break;
                            }
                            case 16: {
                                code_ = input.g();
                                break;
                            }
                            case 26: {
                                String s = input.l();
                                
                                msg_ = s;
                                break;
                            }
                            case 32: {
                                timestamp_ = input.f();
                                break;
                            }
                            default: {
                                // Unrecognised tags are handed to input.b. A false result stops
                                // the loop.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partly filled message attached to the exception, so callers
                        // can still see the fields that were read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException,
                        // keeping their message, so callers only have to deal with one exception
                        // type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
                // after merging, falls through to return the default instance
                case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
                case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the parser is created once and a
                // thread that skips the lock still sees it fully built.
                if (PARSER == null) {
                    synchronized (BatchP2PChatResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<BatchP2PChatResponse>(DEFAULT_INSTANCE);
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
            // A value of -1 means the size has not been computed yet. After the first call the
            // cached value is returned, so the fields must not change once the size has been
            // taken.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            // Each condition must match the one in writeTo exactly. If they differ, the reported
            // size will not match the bytes actually written.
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
        
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            
            // Fields are written in field-number order, and only those that differ from their
            // default, so an all-default message is 0 bytes long.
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
         * This instance is shared and made immutable. It serves as the parse prototype, the
         * builder seed and the value for clear operations.
         */
        private static final BatchP2PChatResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BatchP2PChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static BatchP2PChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        private static volatile bf<BatchP2PChatResponse> PARSER;
        
        /**
         * Each mutator calls copyOnWrite before changing the wrapped instance, so a message
         * already returned from this builder is not altered by later calls.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        BatchP2PChatResponse, Builder> implements
                BatchP2PChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public long getLogId() {
                return ((BatchP2PChatResponse) instance).getLogId();
            }
            public Builder setLogId(long value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setLogId(value);
                return this;
            }
            public Builder clearLogId() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearLogId();
                return this;
            }
            @Override
            public int getCode() {
                return ((BatchP2PChatResponse) instance).getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearCode();
                return this;
            }
            @Override
            public String getMsg() {
                return ((BatchP2PChatResponse) instance).getMsg();
            }
            @Override
            public ByteString
            getMsgBytes() {
                return ((BatchP2PChatResponse) instance).getMsgBytes();
            }
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setMsg(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearMsg();
                return this;
            }
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setMsgBytes(value);
                return this;
            }
            @Override
            public long getTimestamp() {
                return ((BatchP2PChatResponse) instance).getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearTimestamp();
                return this;
            }
        }
        
        public static bf<BatchP2PChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Implemented by both the message and its Builder, so read-only code can take either one.
     */
    public interface BatchP2PChatResponseOrBuilder extends
            ay {
        
        int getCode();
        
        long getLogId();
        
        String getMsg();
        
        ByteString
        getMsgBytes();
        
        long getTimestamp();
    }
    
    public interface BatchP2PChatRequestOrBuilder extends
            ay {
        
        long getLogId();
        
        long getAppId();
        
        long getFromUid();
        
        List<Long> getToUidsList();
        
        int getToUidsCount();
        
        long getToUids(int index);
        
        String getPartitionId();
        
        ByteString
        getPartitionIdBytes();
        
        String getTopic();
        
        ByteString
        getTopicBytes();
        
        ByteString getContent();
        
        int getMsgType();
        
        boolean hasOsPushMsg();
        
        Im.OsPushMsg getOsPushMsg();
        
        String getUuid();
        
        ByteString
        getUuidBytes();
        
        long getRetentionPeriod();
        
        List<Long> getDisableOspushUidsList();
        
        int getDisableOspushUidsCount();
        
        long getDisableOspushUids(int index);
        
        long getCustomTimestamp();
        
        String getStoreHistory();
        
        ByteString
        getStoreHistoryBytes();
    }
    
    /**
     * Request for one sender to send one message to many recipients in a single call.
     */
    public static final class BatchP2PChatRequest extends
            GeneratedMessageLite<BatchP2PChatRequest, BatchP2PChatRequest.Builder> implements
            BatchP2PChatRequestOrBuilder {
        /**
         * Every reference field starts non-null. The lists start as the shared emptyLongList() and
         * must be made mutable before any write.
         */
        private BatchP2PChatRequest() {
            toUids_ = emptyLongList();
            partitionId_ = "";
            topic_ = "";
            content_ = ByteString.EMPTY;
            uuid_ = "";
            disableOspushUids_ = emptyLongList();
            storeHistory_ = "";
        }
        private int bitField0_;
        /**
         * Field numbers are the identity on the wire. Changing one breaks compatibility with
         * anything that reads or writes the existing numbers.
         */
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
        public static final int FROM_UID_FIELD_NUMBER = 3;
        private long fromUid_;
        private void setFromUid(long value) {
            
            fromUid_ = value;
        }
        private void clearFromUid() {
            
            fromUid_ = 0L;
        }
        public static final int TO_UIDS_FIELD_NUMBER = 4;
        private an.h toUids_;
        private void setToUids(
                int index, long value) {
            // Must run before every write to toUids_, because the list may still be the shared
            // empty list.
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
            com.google.protobuf.b.addAll(
                    values, toUids_);
        }
        /**
         * Replaces the list with the shared empty one instead of clearing it in place, so the next
         * add makes a new copy.
         */
        private void clearToUids() {
            toUids_ = emptyLongList();
        }
        /**
         * When the guard fails, mutableCopy puts a new writable list in place of the current one.
         * Other holders of the old list keep it unchanged.
         */
        private void ensureToUidsIsMutable() {
            if (!toUids_.a()) {
                toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
            }
        }
        public static final int PARTITION_ID_FIELD_NUMBER = 5;
        private String partitionId_;
        private void setPartitionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            partitionId_ = value;
        }
        private void clearPartitionId() {
            
            partitionId_ = getDefaultInstance().getPartitionId();
        }
        private void setPartitionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            partitionId_ = value.toStringUtf8();
        }
        public static final int TOPIC_FIELD_NUMBER = 6;
        private String topic_;
        private void clearTopic() {
            
            topic_ = getDefaultInstance().getTopic();
        }
        public static final int MSG_TYPE_FIELD_NUMBER = 7;
        private int msgType_;
        private void setMsgType(int value) {
            
            msgType_ = value;
        }
        private void clearMsgType() {
            
            msgType_ = 0;
        }
        public static final int CONTENT_FIELD_NUMBER = 8;
        /**
         * Raw bytes with no UTF-8 check, unlike the string fields. Null is rejected, and an empty
         * value is ByteString.EMPTY.
         */
        private ByteString content_;
        private void setContent(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            content_ = value;
        }
        private void clearContent() {
            
            content_ = getDefaultInstance().getContent();
        }
        public static final int OS_PUSH_MSG_FIELD_NUMBER = 9;
        private Im.OsPushMsg osPushMsg_;
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;
            
        }
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builderForValue) {
            // Takes a snapshot by building at the time of the call. Later changes to the builder
            // do not show up in this field.
            osPushMsg_ = builderForValue.build();
        }
        /**
         * If no message is set yet, or the current one is the default, value is stored as it is.
         * Otherwise value is merged on top of the current one field by field, and buildPartial
         * skips the initialization check.
         */
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            if (osPushMsg_ != null &&
                    osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                osPushMsg_ =
                        Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
            } else {
                osPushMsg_ = value;
            }
            
        }
        /**
         * Null, not the default instance, marks this field as unset.
         */
        private void clearOsPushMsg() {  osPushMsg_ = null;
            
        }
        public static final int UUID_FIELD_NUMBER = 10;
        private String uuid_;
        private void clearUuid() {
            
            uuid_ = getDefaultInstance().getUuid();
        }
        public static final int RETENTION_PERIOD_FIELD_NUMBER = 11;
        private long retentionPeriod_;
        private void setRetentionPeriod(long value) {
            
            retentionPeriod_ = value;
        }
        private void clearRetentionPeriod() {
            
            retentionPeriod_ = 0L;
        }
        public static final int DISABLE_OSPUSH_UIDS_FIELD_NUMBER = 12;
        /**
         * Has the same copy-before-write rule as toUids_.
         */
        private an.h disableOspushUids_;
        private void setDisableOspushUids(
                int index, long value) {
            ensureDisableOspushUidsIsMutable();
            disableOspushUids_.a(index, value);
        }
        private void addDisableOspushUids(long value) {
            ensureDisableOspushUidsIsMutable();
            disableOspushUids_.a(value);
        }
        private void addAllDisableOspushUids(
                Iterable<? extends Long> values) {
            ensureDisableOspushUidsIsMutable();
            com.google.protobuf.b.addAll(
                    values, disableOspushUids_);
        }
        private void clearDisableOspushUids() {
            disableOspushUids_ = emptyLongList();
        }
        private void ensureDisableOspushUidsIsMutable() {
            if (!disableOspushUids_.a()) {
                disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
            }
        }
        /**
         * Number 14 is declared before number 13. Only the field numbers matter on the wire, not
         * the order of declaration.
         */
        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 14;
        private long customTimestamp_;
        private void setCustomTimestamp(long value) {
            
            customTimestamp_ = value;
        }
        private void clearCustomTimestamp() {
            
            customTimestamp_ = 0L;
        }
        public static final int STORE_HISTORY_FIELD_NUMBER = 13;
        private String storeHistory_;
        private void setStoreHistory(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            storeHistory_ = value;
        }
        private void clearStoreHistory() {
            
            storeHistory_ = getDefaultInstance().getStoreHistory();
        }
        private void setStoreHistoryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            storeHistory_ = value.toStringUtf8();
        }
        public static BatchP2PChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatchP2PChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatRequest parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatchP2PChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(BatchP2PChatRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * The shared default is built and frozen when the class loads, before any parse or builder
         * can use it.
         */
        private static final BatchP2PChatRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BatchP2PChatRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static BatchP2PChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        private static volatile bf<BatchP2PChatRequest> PARSER;
        
        public static bf<BatchP2PChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
