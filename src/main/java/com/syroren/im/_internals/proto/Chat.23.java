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

    /**
     * Message with fields 1 to 14. A field at its default (0, empty string, empty bytes, no
     * OsPushMsg) is not written, so on the wire a zero value and an unset value look the same.
     */
    public static final class BatchP2PChatRequest extends
            GeneratedMessageLite<
                            BatchP2PChatRequest, BatchP2PChatRequest.Builder>
            implements BatchP2PChatRequestOrBuilder {
        /**
         * Created lazily in GET_PARSER. It is volatile so a thread that sees it non-null also sees
         * a fully built parser.
         */
        private static volatile bf<BatchP2PChatRequest> PARSER;

        private static final BatchP2PChatRequest DEFAULT_INSTANCE = new BatchP2PChatRequest();

        private int bitField0_;
        private long logId_;
        private long appId_;
        private long fromUid_;
        private an.h toUids_ =
                emptyLongList();
        private String partitionId_ = "";
        private String topic_ = "";
        private int msgType_;
        private ByteString content_ = ByteString.EMPTY;
        private Im.OsPushMsg osPushMsg_;
        private String uuid_ = "";
        private long retentionPeriod_;
        private an.h disableOspushUids_ = emptyLongList();
        private String storeHistory_ = "";
        private long customTimestamp_;

        @Override
        public long getAppId() {
            return appId_;
        }

        @Override
        public ByteString getContent() {
            return content_;
        }

        @Override
        public long getCustomTimestamp() {
            return customTimestamp_;
        }

        /**
         * A null value is rejected, so topic_ is never null and the isEmpty checks in writeTo and
         * getSerializedSize cannot throw.
         */
        private void setTopic(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            topic_ = value;
        }

        /**
         * The bytes must be valid UTF-8 before they are decoded, so the stored String round-trips
         * to the same bytes.
         */
        private void setTopicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            topic_ = value.toStringUtf8();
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

        @Override
        public long getDisableOspushUids(int index) {
            return disableOspushUids_.a(index);
        }

        @Override
        public int getDisableOspushUidsCount() {
            return disableOspushUids_.size();
        }

        @Override
        public List<Long> getDisableOspushUidsList() {
            return disableOspushUids_;
        }

        @Override
        public long getFromUid() {
            return fromUid_;
        }

        @Override
        public long getLogId() {
            return logId_;
        }

        @Override
        public int getMsgType() {
            return msgType_;
        }

        /**
         * Never returns null. When the field is unset this is the default instance, so use
         * hasOsPushMsg to tell unset from empty.
         */
        @Override
        public Im.OsPushMsg getOsPushMsg() {
            return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
        }

        @Override
        public String getPartitionId() {
            return partitionId_;
        }

        /**
         * Encodes the String again on every call, so it returns a new ByteString each time.
         */
        @Override
        public ByteString getPartitionIdBytes() {
            return ByteString.copyFromUtf8(partitionId_);
        }

        @Override
        public long getRetentionPeriod() {
            return retentionPeriod_;
        }

        @Override
        public String getStoreHistory() {
            return storeHistory_;
        }

        @Override
        public ByteString getStoreHistoryBytes() {
            return ByteString.copyFromUtf8(storeHistory_);
        }

        @Override
        public long getToUids(int index) {
            return toUids_.a(index);
        }

        @Override
        public int getToUidsCount() {
            return toUids_.size();
        }

        @Override
        public List<Long> getToUidsList() {
            return toUids_;
        }

        @Override
        public String getTopic() {
            return topic_;
        }

        @Override
        public ByteString getTopicBytes() {
            return ByteString.copyFromUtf8(topic_);
        }

        @Override
        public String getUuid() {
            return uuid_;
        }

        @Override
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(uuid_);
        }

        @Override
        public boolean hasOsPushMsg() {
            return osPushMsg_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Computed first so the cached sizes of this message and the nested OsPushMsg are
            // ready before any bytes are written.
            getSerializedSize();
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (fromUid_ != 0L) {
                output.a(3, fromUid_);
            }
            // Field 4 is written one element at a time with its own tag (unpacked), not as one
            // length-delimited run.
            for (int i = 0; i < toUids_.size(); i++) {
                output.a(4, toUids_.a(i));
            }
            if (!partitionId_.isEmpty()) {
                output.a(5, getPartitionId());
            }
            if (!topic_.isEmpty()) {
                output.a(6, getTopic());
            }
            if (msgType_ != 0) {
                output.b(7, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(8, content_);
            }
            if (osPushMsg_ != null) {
                output.a(9, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                output.a(10, getUuid());
            }
            if (retentionPeriod_ != 0L) {
                output.a(11, retentionPeriod_);
            }
            for (int i = 0; i < disableOspushUids_.size(); i++) {
                output.a(12, disableOspushUids_.a(i));
            }
            if (!storeHistory_.isEmpty()) {
                output.a(13, getStoreHistory());
            }
            if (customTimestamp_ != 0L) {
                output.a(14, customTimestamp_);
            }
        }

        /**
         * The result is cached in memoizedSerializedSize (-1 means not yet computed). The cache is
         * never reset, so fields must not change after the first call.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (logId_ != 0L) {
                size += CodedOutputStream.d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream.d(2, appId_);
            }
            if (fromUid_ != 0L) {
                size += CodedOutputStream.d(3, fromUid_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < toUids_.size(); i++) {
                    dataSize += CodedOutputStream.f(toUids_.a(i));
                }
                // Field 4 is below 16, so its tag (4 << 3 | 0 = 32) fits in one byte. For example,
                // three uids of 5 varint bytes each give 3 * 5 + 3 = 18 bytes.
                size += dataSize;
                // one tag byte per element (unpacked field 4)
                size += 1 * getToUidsList().size();
            }
            if (!partitionId_.isEmpty()) {
                size += CodedOutputStream.b(5, getPartitionId());
            }
            if (!topic_.isEmpty()) {
                size += CodedOutputStream.b(6, getTopic());
            }
            if (msgType_ != 0) {
                size += CodedOutputStream.f(7, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream.c(8, content_);
            }
            if (osPushMsg_ != null) {
                size += CodedOutputStream.c(9, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(10, getUuid());
            }
            if (retentionPeriod_ != 0L) {
                size += CodedOutputStream.d(11, retentionPeriod_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < disableOspushUids_.size(); i++) {
                    dataSize += CodedOutputStream.f(disableOspushUids_.a(i));
                }
                // Field 12 gives tag 12 << 3 | 0 = 96, still below 128, so one byte per element is
                // enough. Renumbering past 15 would break this count.
                size += dataSize;
                // one tag byte per element (unpacked field 12)
                size += 1 * getDisableOspushUidsList().size();
            }
            if (!storeHistory_.isEmpty()) {
                size += CodedOutputStream.b(13, getStoreHistory());
            }
            if (customTimestamp_ != 0L) {
                size += CodedOutputStream.d(14, customTimestamp_);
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
                    return new BatchP2PChatRequest();
                }
                // Returns a non-null value without checking any field.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // toUids_ and disableOspushUids_ are the only list fields, so both must be handled
                // here.
                case MAKE_IMMUTABLE: {
                    toUids_.b();
                    disableOspushUids_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Merges other into this field by field, using "not at its default" as the
                // presence test for each scalar.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    BatchP2PChatRequest other = (BatchP2PChatRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromUid_ = visitor.a(fromUid_ != 0L, fromUid_,
                            other.fromUid_ != 0L, other.fromUid_);
                    toUids_ = visitor.a(toUids_, other.toUids_);
                    partitionId_ = visitor.a(
                            !partitionId_.isEmpty(), partitionId_,
                            !other.partitionId_.isEmpty(), other.partitionId_);
                    topic_ = visitor.a(
                            !topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY,
                            content_, other.content_ != ByteString.EMPTY, other.content_);
                    osPushMsg_ = visitor.a(osPushMsg_, other.osPushMsg_);
                    uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    retentionPeriod_ = visitor.a(retentionPeriod_ != 0L, retentionPeriod_,
                            other.retentionPeriod_ != 0L, other.retentionPeriod_);
                    disableOspushUids_ = visitor.a(disableOspushUids_, other.disableOspushUids_);
                    storeHistory_ = visitor.a(!storeHistory_.isEmpty(), storeHistory_,
                            !other.storeHistory_.isEmpty(), other.storeHistory_);
                    customTimestamp_ = visitor.a(customTimestamp_ != 0L, customTimestamp_,
                            other.customTimestamp_ != 0L, other.customTimestamp_);
                    // Presence bits are combined only for this one visitor.
                    if (visitor == GeneratedMessageLite.i.a) {
                        bitField0_ |= other.bitField0_;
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
                            // Tag is field number << 3 | wire type. 0 means end of input, and each
                            // case below matches one field and encoding.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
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
                                // Tag 32 is field 4 unpacked. The list is copied to a mutable one
                                // only on the first element, so a message with no uids keeps its
                                // initial list.
                                case 32: {
                                    if (!toUids_.a()) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    toUids_.a(input.f());
                                    break;
                                }
                                // Tag 34 is the same field with wire type 2. Both encodings are
                                // accepted because a sender may use either for a repeated varint.
                                case 34: {
                                    // packed encoding of field 4
                                    int length = input.d(input.t());
                                    // An empty packed run does not copy the list.
                                    if (!toUids_.a()
                                            && input.y() > 0) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    while (input.y() > 0) {
                                        toUids_.a(input.f());
                                    }
                                    // Restores the outer limit set two lines above. Skipping this
                                    // would leave the rest of the message cut short at the run's
                                    // length.
                                    input.e(length);
                                    break;
                                }
                                case 42: {
                                    String s = input.l();

                                    partitionId_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                                case 56: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 66: {

                                    content_ = input.m();
                                    break;
                                }
                                // Tag 74 is field 9. If the field appears more than once, the new
                                // value is merged into the earlier one rather than replacing it.
                                case 74: {
                                    Im.OsPushMsg.Builder subBuilder = null;
                                    if (osPushMsg_ != null) {
                                        subBuilder = osPushMsg_.toBuilder();
                                    }
                                    osPushMsg_ = input.a(Im.OsPushMsg.parser(),
                                            extensionRegistry);
                                    // Merging a second occurrence goes through the builder taken
                                    // before the read, so fields from the first occurrence stay
                                    // unless the new one sets them.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(osPushMsg_);
                                        osPushMsg_ = (Im.OsPushMsg) subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 82: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 88: {

                                    retentionPeriod_ = input.f();
                                    break;
                                }
                                // Tag 96 is field 12 unpacked. It follows the same
                                // copy-on-first-element rule as field 4.
                                case 96: {
                                    if (!disableOspushUids_.a()) {
                                        disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
                                    }
                                    disableOspushUids_.a(input.f());
                                    break;
                                }
                                // Tag 98 is field 12 packed. The length limit is set and restored
                                // just as for field 4.
                                case 98: {
                                    // packed encoding of field 12
                                    int length = input.d(input.t());
                                    if (!disableOspushUids_.a() && input.y() > 0) {
                                        disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
                                    }
                                    while (input.y() > 0) {
                                        disableOspushUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 106: {
                                    String s = input.l();

                                    storeHistory_ = s;
                                    break;
                                }
                                case 112: {

                                    customTimestamp_ = input.f();
                                    break;
                                }
                                // Any tag not listed goes here, including tags of fields this
                                // class does not know. A false result ends the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // Reached both directly and by falling through from MERGE_FROM_STREAM once the
                // loop ends. The parsed data is in this instance; the value returned is the shared
                // default.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: at most one parser is stored, and later calls return
                    // it without taking the lock.
                    bf<BatchP2PChatRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (BatchP2PChatRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                // Any operation not handled above is refused.
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
