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
import java.util.List;

public final class Chat {
    /**
     * This is a request message with fields numbered 1 to 17. Zero numbers, empty strings and
     * empty bytes count as unset throughout writing, sizing and merging.
     */
    public  static final class BatchAppSessionChatRequest extends
            GeneratedMessageLite<BatchAppSessionChatRequest, BatchAppSessionChatRequest.Builder> implements
            BatchAppSessionChatRequestOrBuilder {

        private int bitField0_;

        private long logId_;
        public long getLogId() {
            return logId_;
        }

        private long appId_;
        public long getAppId() {
            return appId_;
        }

        private String fromIdType_ = "";
        public String getFromIdType() {
            return fromIdType_;
        }
        /**
         * The string is encoded to UTF-8 on every call, producing a new ByteString each time.
         */
        public ByteString
        getFromIdTypeBytes() {
            return ByteString.copyFromUtf8(fromIdType_);
        }

        private long fromId_;
        public long getFromId() {
            return fromId_;
        }

        private String toIdType_ = "";
        public String getToIdType() {
            return toIdType_;
        }
        public ByteString
        getToIdTypeBytes() {
            return ByteString.copyFromUtf8(toIdType_);
        }
        private void setToIdType(
                String value) {
            // Null is refused because writeTo and getSerializedSize call isEmpty() on this field.
            // The unset value is the empty string.
            if (value == null) {
                throw new NullPointerException();
            }

            toIdType_ = value;
        }
        private void setToIdTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before assignment, so toIdType_ keeps
            // its previous value on failure.
            checkByteStringIsUtf8(value);

            toIdType_ = value.toStringUtf8();
        }

        private long toId_;
        public long getToId() {
            return toId_;
        }
        private void setToId(long value) {

            toId_ = value;
        }

        /**
         * The list starts empty. writeTo emits one field-7 entry per element, and
         * getSerializedSize counts one tag byte for each.
         */
        private an.h toUids_ = emptyLongList();
        public List<Long>
        getToUidsList() {
            return toUids_;
        }
        public int getToUidsCount() {
            return toUids_.size();
        }
        public long getToUids(int index) {
            return toUids_.a(index);
        }
        private void setToUids(
                int index, long value) {
            ensureToUidsIsMutable();
            toUids_.a(index, value);
        }

        private String partitionId_ = "";
        public String getPartitionId() {
            return partitionId_;
        }
        public ByteString
        getPartitionIdBytes() {
            return ByteString.copyFromUtf8(partitionId_);
        }
        private void setPartitionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            partitionId_ = value;
        }
        private void setPartitionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            partitionId_ = value.toStringUtf8();
        }

        private String topic_ = "";
        public String getTopic() {
            return topic_;
        }
        public ByteString
        getTopicBytes() {
            return ByteString.copyFromUtf8(topic_);
        }
        private void setTopic(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            topic_ = value;
        }
        private void setTopicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            topic_ = value.toStringUtf8();
        }

        private int msgType_;
        public int getMsgType() {
            return msgType_;
        }

        private ByteString content_ = ByteString.EMPTY;
        public ByteString getContent() {
            return content_;
        }

        private Im.OsPushMsg osPushMsg_;
        /**
         * This is the only way to tell an unset push message from one set to the default.
         * getOsPushMsg cannot tell them apart, since it substitutes the default instance for null.
         */
        public boolean hasOsPushMsg() {
            return osPushMsg_ != null;
        }
        public Im.OsPushMsg getOsPushMsg() {
            return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
        }
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;

        }
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builderForValue) {
            osPushMsg_ = builderForValue.build();

        }

        private String uuid_ = "";
        public String getUuid() {
            return uuid_;
        }
        public ByteString
        getUuidBytes() {
            return ByteString.copyFromUtf8(uuid_);
        }
        private void setUuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
        }
        private void setUuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            uuid_ = value.toStringUtf8();
        }

        private long retentionPeriod_;
        public long getRetentionPeriod() {
            return retentionPeriod_;
        }
        private void setRetentionPeriod(long value) {

            retentionPeriod_ = value;
        }

        private an.h disableOspushUids_ = emptyLongList();
        public List<Long>
        getDisableOspushUidsList() {
            return disableOspushUids_;
        }
        public int getDisableOspushUidsCount() {
            return disableOspushUids_.size();
        }
        public long getDisableOspushUids(int index) {
            return disableOspushUids_.a(index);
        }

        private String storeHistory_ = "";
        public String getStoreHistory() {
            return storeHistory_;
        }
        public ByteString
        getStoreHistoryBytes() {
            return ByteString.copyFromUtf8(storeHistory_);
        }
        private void setStoreHistory(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            storeHistory_ = value;
        }
        private void setStoreHistoryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            storeHistory_ = value.toStringUtf8();
        }

        private long customTimestamp_;
        public long getCustomTimestamp() {
            return customTimestamp_;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned size is discarded. The call fills memoizedSerializedSize before any
            // bytes are written, so a later size query matches what this method emits.
            getSerializedSize();
            // Scalars equal to 0 and empty strings or bytes are skipped, so a reader cannot tell
            // an explicit zero from an unset field. Fields go out in ascending field-number order.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                output.a(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                output.a(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                output.a(5, getToIdType());
            }
            if (toId_ != 0L) {
                output.a(6, toId_);
            }
            // Each element gets its own tag, so the packed form is never produced here even though
            // parsing accepts it. An empty list writes nothing.
            for (int i = 0; i < toUids_.size(); i++) {
                output.a(7, toUids_.a(i));
            }
            if (!partitionId_.isEmpty()) {
                output.a(8, getPartitionId());
            }
            if (!topic_.isEmpty()) {
                output.a(9, getTopic());
            }
            if (msgType_ != 0) {
                output.b(10, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(11, content_);
            }
            // Message fields go by presence, not content, so a set but empty OsPushMsg is still
            // written as field 12.
            if (osPushMsg_ != null) {
                output.a(12, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                output.a(13, getUuid());
            }
            if (retentionPeriod_ != 0L) {
                output.a(14, retentionPeriod_);
            }
            for (int i = 0; i < disableOspushUids_.size(); i++) {
                output.a(15, disableOspushUids_.a(i));
            }
            if (!storeHistory_.isEmpty()) {
                output.a(16, getStoreHistory());
            }
            if (customTimestamp_ != 0L) {
                output.a(17, customTimestamp_);
            }
        }

        /**
         * Every condition here must match the one in writeTo, field for field, or the cached size
         * will disagree with the bytes actually written. The value is cached after the first call
         * (-1 means not yet computed), so fields must not change once the size has been taken.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (logId_ != 0L) {
                size += CodedOutputStream
                        .d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream
                        .d(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                size += CodedOutputStream.b(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                size += CodedOutputStream
                        .d(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                size += CodedOutputStream.b(5, getToIdType());
            }
            if (toId_ != 0L) {
                size += CodedOutputStream
                        .d(6, toId_);
            }
            {
                // one tag byte per element
                int dataSize = 0;
                for (int i = 0; i < toUids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .f(toUids_.a(i));
                }
                size += dataSize;
                size += 1 * getToUidsList().size();
            }
            if (!partitionId_.isEmpty()) {
                size += CodedOutputStream.b(8, getPartitionId());
            }
            if (!topic_.isEmpty()) {
                size += CodedOutputStream.b(9, getTopic());
            }
            if (msgType_ != 0) {
                size += CodedOutputStream
                        .f(10, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .c(11, content_);
            }
            if (osPushMsg_ != null) {
                size += CodedOutputStream
                        .c(12, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(13, getUuid());
            }
            if (retentionPeriod_ != 0L) {
                size += CodedOutputStream
                        .d(14, retentionPeriod_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < disableOspushUids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .f(disableOspushUids_.a(i));
                }
                size += dataSize;
                // The fixed 1 holds only because field 15's tag, 15 << 3 = 120, is below 128 and
                // fits in one varint byte. The same is true of field 7 above. A repeated field
                // numbered 16 or higher would need two tag bytes per element, as tag 130 does for
                // storeHistory.
                size += 1 * getDisableOspushUidsList().size();
            }
            if (!storeHistory_.isEmpty()) {
                size += CodedOutputStream.b(16, getStoreHistory());
            }
            if (customTimestamp_ != 0L) {
                size += CodedOutputStream
                        .d(17, customTimestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BatchAppSessionChatRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the two repeated lists are handled here. Any new repeated field must be
                    // added alongside them.
                    toUids_.b();
                    disableOspushUids_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor =
                            (GeneratedMessageLite.j) arg0;
                    BatchAppSessionChatRequest other = (BatchAppSessionChatRequest) arg1;
                    // Each scalar and string is paired with a presence flag that treats 0 or the
                    // empty string as absent.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromIdType_ = visitor.a(!fromIdType_.isEmpty(), fromIdType_,
                            !other.fromIdType_.isEmpty(), other.fromIdType_);
                    fromId_ = visitor.a(fromId_ != 0L, fromId_,
                            other.fromId_ != 0L, other.fromId_);
                    toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
                            !other.toIdType_.isEmpty(), other.toIdType_);
                    toId_ = visitor.a(toId_ != 0L, toId_,
                            other.toId_ != 0L, other.toId_);
                    // Repeated lists and the nested message are passed without presence flags.
                    toUids_= visitor.a(toUids_,
                            other.toUids_);
                    partitionId_ = visitor.a(!partitionId_.isEmpty(), partitionId_,
                            !other.partitionId_.isEmpty(), other.partitionId_);
                    topic_ = visitor.a(!topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY, content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    osPushMsg_ = (Im.OsPushMsg) visitor.a(osPushMsg_,
                            other.osPushMsg_);
                    uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    retentionPeriod_ = visitor.a(retentionPeriod_ != 0L, retentionPeriod_,
                            other.retentionPeriod_ != 0L, other.retentionPeriod_);
                    disableOspushUids_= visitor.a(disableOspushUids_,
                            other.disableOspushUids_);
                    storeHistory_ = visitor.a(!storeHistory_.isEmpty(), storeHistory_,
                            !other.storeHistory_.isEmpty(), other.storeHistory_);
                    customTimestamp_ = visitor.a(customTimestamp_ != 0L, customTimestamp_,
                            other.customTimestamp_ != 0L, other.customTimestamp_);
                    if (visitor == GeneratedMessageLite.i.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 ends the input.
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not listed lands here, including field numbers this
                                // message does not define. The loop also ends when this call
                                // returns false.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Case labels are wire tags, computed as field number << 3 | wire
                                // type. So 8 is field 1 as a varint, 26 is field 3
                                // length-delimited, and 130 is field 16 length-delimited, which
                                // takes two bytes on the wire.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                case 16: {

                                    appId_ = input.f();
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    fromIdType_ = s;
                                    break;
                                }
                                case 32: {

                                    fromId_ = input.f();
                                    break;
                                }
                                case 42: {
                                    String s = input.l();

                                    toIdType_ = s;
                                    break;
                                }
                                case 48: {

                                    toId_ = input.f();
                                    break;
                                }
                                case 56: {
                                    if (!toUids_.a()) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    toUids_.a(input.f());
                                    break;
                                }
                                // This is field 7 sent with wire type 2: 7 << 3 | 2 = 58. Both
                                // this form and the one-tag-per-value form of case 56 are
                                // accepted, though writeTo only ever emits the latter.
                                case 58: {
                                    // packed encoding
                                    int length = input.d(input.t());
                                    if (!toUids_.a() && input.y() > 0) {
                                        toUids_ =
                                                GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    while (input.y() > 0) {
                                        toUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 66: {
                                    String s = input.l();

                                    partitionId_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                                case 80: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 90: {

                                    content_ = input.m();
                                    break;
                                }
                                // A repeated field 12 is merged into the message already held
                                // rather than replacing it. Scalar, string and bytes cases simply
                                // keep the last value read.
                                case 98: {
                                    Im.OsPushMsg.Builder subBuilder = null;
                                    if (osPushMsg_ != null) {
                                        subBuilder = osPushMsg_.toBuilder();
                                    }
                                    osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(osPushMsg_);
                                        osPushMsg_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 106: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 112: {

                                    retentionPeriod_ = input.f();
                                    break;
                                }
                                case 120: {
                                    if (!disableOspushUids_.a()) {
                                        disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
                                    }
                                    disableOspushUids_.a(input.f());
                                    break;
                                }
                                // This is the packed form of field 15: 15 << 3 | 2 = 122. It is
                                // accepted alongside the one-tag-per-value case 120.
                                case 122: {
                                    // packed encoding
                                    int length = input.d(input.t());
                                    if (!disableOspushUids_.a() && input.y() > 0) {
                                        disableOspushUids_ =
                                                GeneratedMessageLite.mutableCopy(disableOspushUids_);
                                    }
                                    while (input.y() > 0) {
                                        disableOspushUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 130: {
                                    String s = input.l();

                                    storeHistory_ = s;
                                    break;
                                }
                                case 136: {

                                    customTimestamp_ = input.f();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached through
                        // setUnfinishedMessage(this). Plain IOExceptions are first turned into
                        // InvalidProtocolBufferException, so the RuntimeException always wraps
                        // that one type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This case is also reached by fall-through once the stream merge loop ends
                // without an exception, so MERGE_FROM_STREAM returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked locking on the class. PARSER is volatile, so the
                    // parser is built only once and other threads see it fully constructed.
                    if (PARSER == null) {
                        synchronized (BatchAppSessionChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * This is the shared empty instance. It is returned for GET_DEFAULT_INSTANCE and
         * IS_INITIALIZED and handed to the parser when it is built.
         */
        private static final BatchAppSessionChatRequest DEFAULT_INSTANCE = new BatchAppSessionChatRequest();

        private static volatile bf<BatchAppSessionChatRequest> PARSER;

    }

    /**
     * These are read accessors for the BatchAppSessionChatRequest fields. Each string field also
     * has a Bytes form returning its UTF-8 encoding.
     */
    public interface BatchAppSessionChatRequestOrBuilder extends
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

        List<Long> getToUidsList();
        int getToUidsCount();
        long getToUids(int index);

        String getPartitionId();
        ByteString
        getPartitionIdBytes();

        String getTopic();
        ByteString
        getTopicBytes();

        int getMsgType();

        ByteString getContent();

        boolean hasOsPushMsg();
        Im.OsPushMsg getOsPushMsg();

        String getUuid();
        ByteString
        getUuidBytes();

        long getRetentionPeriod();

        List<Long> getDisableOspushUidsList();
        int getDisableOspushUidsCount();
        long getDisableOspushUids(int index);

        String getStoreHistory();
        ByteString
        getStoreHistoryBytes();

        long getCustomTimestamp();
    }

}
