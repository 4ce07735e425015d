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

public final class Chat {

    /**
     * Read-only accessors shared by MultiCastP2PChatRequest and its builder.
     */
    public interface MultiCastP2PChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        long getCustomTimestamp();

        long getFromUid();

        long getGroupId();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        long getOspushUids(int i);

        int getOspushUidsCount();

        List<Long> getOspushUidsList();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        String getTopic();

        ByteString getTopicBytes();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasOsPushMsg();
    }

    /**
     * Response carrying four scalar fields (log id, code, message, timestamp). Each is omitted on
     * the wire when it holds 0 or "".
     */
    public static final class MultiCastP2PChatResponse extends GeneratedMessageLite<MultiCastP2PChatResponse, MultiCastP2PChatResponse.Builder> implements MultiCastP2PChatResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 2;
        private static final MultiCastP2PChatResponse DEFAULT_INSTANCE = new MultiCastP2PChatResponse();
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        private static volatile bf<MultiCastP2PChatResponse> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private int code_;
        private long logId_;
        private String msg_ = "";
        private long timestamp_;

        /**
         * Every mutator calls copyOnWrite before touching the instance, so a message already
         * handed out is not changed by later calls on this builder.
         */
        public static final class Builder extends a_2<MultiCastP2PChatResponse, Builder> implements MultiCastP2PChatResponseOrBuilder {
            private Builder() {
                super(MultiCastP2PChatResponse.DEFAULT_INSTANCE);
            }

            public Builder clearCode() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearTimestamp();
                return this;
            }

            public int getCode() {
                return ((MultiCastP2PChatResponse) this.instance).getCode();
            }

            public long getLogId() {
                return ((MultiCastP2PChatResponse) this.instance).getLogId();
            }

            public String getMsg() {
                return ((MultiCastP2PChatResponse) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((MultiCastP2PChatResponse) this.instance).getMsgBytes();
            }

            public long getTimestamp() {
                return ((MultiCastP2PChatResponse) this.instance).getTimestamp();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setMsg(value);
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setMsgBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setTimestamp(value);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MultiCastP2PChatResponse() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void clearMsg() {
            // Resets to the default instance's value, the empty string, which is also what counts
            // as absent.
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static MultiCastP2PChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges the prototype into it. Fields at their
         * default in the prototype leave nothing to merge.
         */
        public static Builder newBuilder(MultiCastP2PChatResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static MultiCastP2PChatResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatResponse parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatResponse parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(p input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatResponse parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatResponse parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatResponse parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<MultiCastP2PChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        /**
         * Null is rejected so msg_ is never null; the isEmpty checks in VISIT, getSerializedSize
         * and writeTo depend on that.
         */
        private void setMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.msg_ = value;
        }

        /**
         * The bytes must be valid UTF-8, checked before decoding, so msg_ always round-trips to
         * the same bytes on output.
         */
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MultiCastP2PChatResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    MultiCastP2PChatResponse other = (MultiCastP2PChatResponse) arg1;
                    // A field counts as present only when it differs from its default (0 or "").
                    // So an explicit 0 or empty string cannot be told apart from an unset field.
                    this.logId_ = visitor.a(this.logId_ != 0, this.logId_, other.logId_ != 0, other.logId_);
                    this.code_ = visitor.a(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                    this.msg_ = visitor.a(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    this.timestamp_ = visitor.a(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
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
                            int tag = input.a();
                            // Tags follow the protobuf wire format, field number shifted left
                            // three bits ORed with the wire type. 8 is field 1 varint, 16 is field
                            // 2 varint, 26 is field 3 length-delimited (3<<3|2), and 32 is field 4
                            // varint. Renumbering a field means changing its case here, its
                            // *_FIELD_NUMBER constant and writeTo together.
                            switch (tag) {
                                // A tag of 0 ends the message.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.logId_ = input.f();
                                    break;
                                case 16:
                                    this.code_ = input.g();
                                    break;
                                case 26:
                                    this.msg_ = input.l();
                                    break;
                                case 32:
                                    this.timestamp_ = input.f();
                                    break;
                                // Any other tag is handed to the input. When that call returns
                                // false the loop ends, just as it does for tag 0.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After merging, the default instance is returned
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser. The lock ensures concurrent first calls create
                // only one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MultiCastP2PChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCode() {
            return this.code_;
        }

        public long getLogId() {
            return this.logId_;
        }

        public String getMsg() {
            return this.msg_;
        }

        /**
         * A new UTF-8 ByteString is encoded from msg_ on every call; nothing is cached.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        /**
         * The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
         * computed. The conditions here must match writeTo field by field. Otherwise a length
         * prefix taken from this size would disagree with the bytes actually written.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.logId_ != 0) {
                size = 0 + CodedOutputStream.d(1, this.logId_);
            }
            if (this.code_ != 0) {
                size += CodedOutputStream.f(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.b(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                size += CodedOutputStream.d(4, this.timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Fields are written in ascending field-number order, and fields left at 0 or "" are
         * skipped. An all-default message therefore serializes to zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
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
    }

    /**
     * Read-only accessors shared by MultiCastP2PChatResponse and its Builder.
     */
    public interface MultiCastP2PChatResponseOrBuilder extends ay {
        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Request with fourteen fields. Scalars start at 0, strings at "", content_ at
     * ByteString.EMPTY, osPushMsg_ at null and ospushUids_ at an empty long list.
     */
    public static final class MultiCastP2PChatRequest extends GeneratedMessageLite<MultiCastP2PChatRequest, MultiCastP2PChatRequest.Builder> implements MultiCastP2PChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 8;
        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 14;
        private static final MultiCastP2PChatRequest DEFAULT_INSTANCE = new MultiCastP2PChatRequest();
        public static final int FROM_UID_FIELD_NUMBER = 3;
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 7;
        public static final int OSPUSH_UIDS_FIELD_NUMBER = 9;
        public static final int OS_PUSH_MSG_FIELD_NUMBER = 10;
        private static volatile bf<MultiCastP2PChatRequest> PARSER = null;
        public static final int PARTITION_ID_FIELD_NUMBER = 6;
        public static final int RETENTION_PERIOD_FIELD_NUMBER = 12;
        public static final int STORE_HISTORY_FIELD_NUMBER = 13;
        public static final int TOPIC_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 11;
        private long appId_;
        private int bitField0_;
        /**
         * Raw bytes: unlike the string fields, setContent performs no UTF-8 check.
         */
        private ByteString content_ = ByteString.EMPTY;
        private long customTimestamp_;
        private long fromUid_;
        private long groupId_;
        private long logId_;
        private int msgType_;
        private Im.OsPushMsg osPushMsg_;
        /**
         * Starts as the list from emptyLongList. It is only written after
         * ensureOspushUidsIsMutable has run.
         */
        private an.h ospushUids_ = GeneratedMessageLite.emptyLongList();
        private String partitionId_ = "";
        private long retentionPeriod_;
        private String storeHistory_ = "";
        private String topic_ = "";
        private String uuid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MultiCastP2PChatRequest() {
        }

        private void addAllOspushUids(Iterable<? extends Long> values) {
            ensureOspushUidsIsMutable();
            com.google.protobuf.b.addAll(values, this.ospushUids_);
        }

        private void addOspushUids(long value) {
            ensureOspushUidsIsMutable();
            this.ospushUids_.a(value);
        }

        private void clearAppId() {
            this.appId_ = 0;
        }

        /**
         * Resets to the default instance's content, ByteString.EMPTY, which is treated as absent.
         */
        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearCustomTimestamp() {
            this.customTimestamp_ = 0;
        }

        private void clearFromUid() {
            this.fromUid_ = 0;
        }

        private void clearGroupId() {
            this.groupId_ = 0;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        /**
         * null marks the sub-message as absent, which differs from holding Im.OsPushMsg's default
         * instance.
         */
        private void clearOsPushMsg() {
            this.osPushMsg_ = null;
        }

        /**
         * Replaces the list instead of emptying it, so a list shared with another message is never
         * cleared through this one.
         */
        private void clearOspushUids() {
            this.ospushUids_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearPartitionId() {
            this.partitionId_ = getDefaultInstance().getPartitionId();
        }

        private void clearRetentionPeriod() {
            this.retentionPeriod_ = 0;
        }

        private void clearStoreHistory() {
            this.storeHistory_ = getDefaultInstance().getStoreHistory();
        }

        private void clearTopic() {
            this.topic_ = getDefaultInstance().getTopic();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * Called before every write to ospushUids_. When the check fails, mutableCopy gives this
         * message its own list, so the initial list is never written to.
         */
        private void ensureOspushUidsIsMutable() {
            if (!this.ospushUids_.a()) {
                this.ospushUids_ = GeneratedMessageLite.mutableCopy(this.ospushUids_);
            }
        }

        public static MultiCastP2PChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * When no sub-message is set, or it is the default instance, value is stored as given
         * without copying. Otherwise value is merged into the existing one field by field.
         */
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            if (this.osPushMsg_ == null || this.osPushMsg_ == Im.OsPushMsg.getDefaultInstance()) {
                this.osPushMsg_ = value;
            } else {
                // buildPartial is used, so the merged sub-message is not checked for completeness.
                this.osPushMsg_ = (Im.OsPushMsg) ((Im.OsPushMsg.Builder) Im.OsPushMsg.newBuilder(this.osPushMsg_).mergeFrom(value)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MultiCastP2PChatRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static MultiCastP2PChatRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<MultiCastP2PChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        /**
         * Null is rejected; an empty ByteString is allowed and equals the unset value.
         */
        private void setContent(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.content_ = value;
        }

        private void setCustomTimestamp(long value) {
            this.customTimestamp_ = value;
        }

        private void setFromUid(long value) {
            this.fromUid_ = value;
        }

        private void setGroupId(long value) {
            this.groupId_ = value;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void setOsPushMsg(Im.OsPushMsg.Builder builderForValue) {
            this.osPushMsg_ = (Im.OsPushMsg) builderForValue.build();
        }

        /**
         * Null is rejected here; clearOsPushMsg is the way to remove the sub-message.
         */
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.osPushMsg_ = value;
        }

        private void setOspushUids(int index, long value) {
            ensureOspushUidsIsMutable();
            this.ospushUids_.a(index, value);
        }

        /**
         * Null is rejected so partitionId_ is never null; "" is the unset value.
         */
        private void setPartitionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.partitionId_ = value;
        }

        /**
         * Same rule as the other *Bytes setters: the value must be valid UTF-8 before it is stored
         * as a String.
         */
        private void setPartitionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.partitionId_ = value.toStringUtf8();
        }

        private void setRetentionPeriod(long value) {
            this.retentionPeriod_ = value;
        }

        private void setStoreHistory(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.storeHistory_ = value;
        }

        private void setStoreHistoryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.storeHistory_ = value.toStringUtf8();
        }

        private void setTopic(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.topic_ = value;
        }

        private void setTopicBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.topic_ = value.toStringUtf8();
        }
    }

}
