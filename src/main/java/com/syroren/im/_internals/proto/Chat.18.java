package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.an;
import com.google.protobuf.ay;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the generated message types of this proto file; it has no state of its own.
 */
public final class Chat {

    /**
     * Read-only view shared by the message and its builder, so callers can read fields without
     * knowing which of the two they hold.
     */
    public interface FanoutAppSessionChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        long getCustomTimestamp();

        long getDisableOspushUids(int index);

        int getDisableOspushUidsCount();

        List<Long> getDisableOspushUidsList();

        long getFromId();

        String getFromIdType();

        ByteString getFromIdTypeBytes();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        long getToId();

        String getToIdType();

        ByteString getToIdTypeBytes();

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
     * Immutable message whose fields are written in ascending field-number order. Every field at
     * its default value (0, empty string, empty bytes, null message, empty list) is left off the
     * wire, so a zero and an unset value cannot be told apart except for osPushMsg.
     */
    public static final class FanoutAppSessionChatRequest extends GeneratedMessageLite<FanoutAppSessionChatRequest, FanoutAppSessionChatRequest.Builder> implements FanoutAppSessionChatRequestOrBuilder {

        /**
         * Mutable builder over a message instance. Reads delegate straight to that instance;
         * writes go through copyOnWrite first.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<FanoutAppSessionChatRequest, Builder> implements FanoutAppSessionChatRequestOrBuilder {
            private Builder() {
                // Starts from the shared default instance, which the copyOnWrite call in every
                // mutator keeps from being changed in place.
                super(FanoutAppSessionChatRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllDisableOspushUids(Iterable<? extends Long> iterable) {
                // Must come before the mutation so the instance being changed is this builder's
                // own copy and never one already handed out or the shared default.
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).addAllDisableOspushUids(iterable);
                return this;
            }

            public Builder addAllToUids(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).addAllToUids(iterable);
                return this;
            }

            public Builder addDisableOspushUids(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).addDisableOspushUids(value);
                return this;
            }

            public Builder addToUids(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).addToUids(value);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearCustomTimestamp() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearCustomTimestamp();
                return this;
            }

            public Builder clearDisableOspushUids() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearDisableOspushUids();
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearFromId();
                return this;
            }

            public Builder clearFromIdType() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearFromIdType();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearOsPushMsg() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearOsPushMsg();
                return this;
            }

            public Builder clearPartitionId() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearPartitionId();
                return this;
            }

            public Builder clearRetentionPeriod() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearRetentionPeriod();
                return this;
            }

            public Builder clearStoreHistory() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearStoreHistory();
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearToId();
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearToIdType();
                return this;
            }

            public Builder clearToUids() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearToUids();
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearTopic();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).clearUuid();
                return this;
            }

            @Override
            public long getAppId() {
                return ((FanoutAppSessionChatRequest) this.instance).getAppId();
            }

            @Override
            public ByteString getContent() {
                return ((FanoutAppSessionChatRequest) this.instance).getContent();
            }

            @Override
            public long getCustomTimestamp() {
                return ((FanoutAppSessionChatRequest) this.instance).getCustomTimestamp();
            }

            @Override
            public long getDisableOspushUids(int index) {
                return ((FanoutAppSessionChatRequest) this.instance).getDisableOspushUids(index);
            }

            @Override
            public int getDisableOspushUidsCount() {
                return ((FanoutAppSessionChatRequest) this.instance).getDisableOspushUidsCount();
            }

            @Override
            public List<Long> getDisableOspushUidsList() {
                // Wrapped so callers cannot change the builder's list directly and so bypass
                // copyOnWrite.
                return Collections.unmodifiableList(((FanoutAppSessionChatRequest) this.instance).getDisableOspushUidsList());
            }

            @Override
            public long getFromId() {
                return ((FanoutAppSessionChatRequest) this.instance).getFromId();
            }

            @Override
            public String getFromIdType() {
                return ((FanoutAppSessionChatRequest) this.instance).getFromIdType();
            }

            @Override
            public ByteString getFromIdTypeBytes() {
                return ((FanoutAppSessionChatRequest) this.instance).getFromIdTypeBytes();
            }

            @Override
            public long getLogId() {
                return ((FanoutAppSessionChatRequest) this.instance).getLogId();
            }

            @Override
            public int getMsgType() {
                return ((FanoutAppSessionChatRequest) this.instance).getMsgType();
            }

            @Override
            public Im.OsPushMsg getOsPushMsg() {
                return ((FanoutAppSessionChatRequest) this.instance).getOsPushMsg();
            }

            @Override
            public String getPartitionId() {
                return ((FanoutAppSessionChatRequest) this.instance).getPartitionId();
            }

            @Override
            public ByteString getPartitionIdBytes() {
                return ((FanoutAppSessionChatRequest) this.instance).getPartitionIdBytes();
            }

            @Override
            public long getRetentionPeriod() {
                return ((FanoutAppSessionChatRequest) this.instance).getRetentionPeriod();
            }

            @Override
            public String getStoreHistory() {
                return ((FanoutAppSessionChatRequest) this.instance).getStoreHistory();
            }

            @Override
            public ByteString getStoreHistoryBytes() {
                return ((FanoutAppSessionChatRequest) this.instance).getStoreHistoryBytes();
            }

            @Override
            public long getToId() {
                return ((FanoutAppSessionChatRequest) this.instance).getToId();
            }

            @Override
            public String getToIdType() {
                return ((FanoutAppSessionChatRequest) this.instance).getToIdType();
            }

            @Override
            public ByteString getToIdTypeBytes() {
                return ((FanoutAppSessionChatRequest) this.instance).getToIdTypeBytes();
            }

            @Override
            public long getToUids(int index) {
                return ((FanoutAppSessionChatRequest) this.instance).getToUids(index);
            }

            @Override
            public int getToUidsCount() {
                return ((FanoutAppSessionChatRequest) this.instance).getToUidsCount();
            }

            @Override
            public List<Long> getToUidsList() {
                // Wrapped so callers cannot change the builder's list directly and so bypass
                // copyOnWrite.
                return Collections.unmodifiableList(((FanoutAppSessionChatRequest) this.instance).getToUidsList());
            }

            @Override
            public String getTopic() {
                return ((FanoutAppSessionChatRequest) this.instance).getTopic();
            }

            @Override
            public ByteString getTopicBytes() {
                return ((FanoutAppSessionChatRequest) this.instance).getTopicBytes();
            }

            @Override
            public String getUuid() {
                return ((FanoutAppSessionChatRequest) this.instance).getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return ((FanoutAppSessionChatRequest) this.instance).getUuidBytes();
            }

            @Override
            public boolean hasOsPushMsg() {
                return ((FanoutAppSessionChatRequest) this.instance).hasOsPushMsg();
            }

            public Builder mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).mergeOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setAppId(value);
                return this;
            }

            public Builder setContent(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setContent(byteString);
                return this;
            }

            public Builder setCustomTimestamp(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setCustomTimestamp(value);
                return this;
            }

            public Builder setDisableOspushUids(int index, long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setDisableOspushUids(index, value);
                return this;
            }

            public Builder setFromId(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setFromId(value);
                return this;
            }

            public Builder setFromIdType(String value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setFromIdType(value);
                return this;
            }

            public Builder setFromIdTypeBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setFromIdTypeBytes(byteString);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setMsgType(value);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg.Builder builder) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setOsPushMsg(builder);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setPartitionId(String value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setPartitionId(value);
                return this;
            }

            public Builder setPartitionIdBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setPartitionIdBytes(byteString);
                return this;
            }

            public Builder setRetentionPeriod(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setRetentionPeriod(value);
                return this;
            }

            public Builder setStoreHistory(String value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setStoreHistory(value);
                return this;
            }

            public Builder setStoreHistoryBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setStoreHistoryBytes(byteString);
                return this;
            }

            public Builder setToId(long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setToId(value);
                return this;
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setToIdType(value);
                return this;
            }

            public Builder setToIdTypeBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setToIdTypeBytes(byteString);
                return this;
            }

            public Builder setToUids(int index, long value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setToUids(index, value);
                return this;
            }

            public Builder setTopic(String value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setTopic(value);
                return this;
            }

            public Builder setTopicBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setTopicBytes(byteString);
                return this;
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setUuid(value);
                return this;
            }

            public Builder setUuidBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatRequest) this.instance).setUuidBytes(byteString);
                return this;
            }
        }

        /**
         * Every field holds its default here, so getSerializedSize for this instance is 0 and
         * writeTo writes nothing.
         */
        private static final FanoutAppSessionChatRequest DEFAULT_INSTANCE = new FanoutAppSessionChatRequest();
        /**
         * This field, logId_ and retentionPeriod_ rely on Java's implicit 0, the same default the
         * explicit initializers below use.
         */
        private long customTimestamp_;
        private long logId_;
        private long retentionPeriod_;
        private long appId_ = 0;
        private String fromIdType_ = "";
        private long fromId_ = 0;
        private String toIdType_ = "";
        private long toId_ = 0;
        private an.h toUids_ = emptyLongList();
        private String partitionId_ = "";
        private String topic_ = "";
        private int msgType_ = 0;
        private ByteString content_ = ByteString.EMPTY;
        /**
         * Null means absent; this is the only field with presence, reported by hasOsPushMsg.
         */
        private Im.OsPushMsg osPushMsg_;
        private String uuid_ = "";
        private an.h disableOspushUids_ = emptyLongList();
        private String storeHistory_ = "";

        @Override
        public int getSerializedSize() {
            int total;
            int memoized = this.memoizedSerializedSize;
            // -1 means no size has been stored yet; any other value is returned without
            // recomputing.
            if (memoized != -1) {
                return memoized;
            }
            // Zero is skipped, but negative values are non-zero and are still counted.
            int size1 = 0 + (this.logId_ != 0 ? CodedOutputStream.d(1, this.logId_) : 0);
            long appId = this.appId_;
            int size2 = appId != 0 ? size1 + CodedOutputStream.d(2, appId) : size1;
            if (!this.fromIdType_.isEmpty()) {
                size2 += CodedOutputStream.b(3, getFromIdType());
            }
            long fromId = this.fromId_;
            int size3 = fromId != 0 ? size2 + CodedOutputStream.d(4, fromId) : size2;
            if (!this.toIdType_.isEmpty()) {
                size3 += CodedOutputStream.b(5, getToIdType());
            }
            long toId = this.toId_;
            int size4 = toId != 0 ? size3 + CodedOutputStream.d(6, toId) : size3;
            int toUidsSize = 0;
            // Each element's size is summed here; its tag is added separately on the next line.
            for (int index = 0; index < this.toUids_.size(); index++) {
                toUidsSize += CodedOutputStream.f(this.toUids_.a(index));
            }
            // Each element carries its own tag, and field number 7 fits in a one-byte tag, hence
            // one byte per element. For example, three uids add their three element sizes plus 3.
            // The constant 1 is only correct for field numbers up to 15.
            int size = size4 + toUidsSize + (getToUidsList().size() * 1);
            if (!this.partitionId_.isEmpty()) {
                size += CodedOutputStream.b(8, getPartitionId());
            }
            if (!this.topic_.isEmpty()) {
                size += CodedOutputStream.b(9, getTopic());
            }
            if (this.msgType_ != 0) {
                size += CodedOutputStream.f(10, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.c(11, this.content_);
            }
            // Counted only when set; an empty but non-null OsPushMsg still adds its field entry.
            if (this.osPushMsg_ != null) {
                size += CodedOutputStream.c(12, getOsPushMsg());
            }
            if (!this.uuid_.isEmpty()) {
                size += CodedOutputStream.b(13, getUuid());
            }
            long retentionPeriod = this.retentionPeriod_;
            if (retentionPeriod != 0) {
                size += CodedOutputStream.d(14, retentionPeriod);
            }
            int disableOspushUidsSize = 0;
            // Each element's size is summed here; its tag is added separately on the next line.
            for (int index = 0; index < this.disableOspushUids_.size(); index++) {
                disableOspushUidsSize += CodedOutputStream.f(this.disableOspushUids_.a(index));
            }
            // Field 15 is the highest number that still has a one-byte tag, so each element again
            // adds exactly 1.
            int size2All = size + disableOspushUidsSize + (getDisableOspushUidsList().size() * 1);
            if (!this.storeHistory_.isEmpty()) {
                size2All += CodedOutputStream.b(16, getStoreHistory());
            }
            long customTimestamp = this.customTimestamp_;
            if (customTimestamp != 0) {
                total = size2All + CodedOutputStream.d(17, customTimestamp);
            } else {
                total = size2All;
            }
            // Stored so later calls, including the one at the start of writeTo, return at once.
            this.memoizedSerializedSize = total;
            return total;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public String getStoreHistory() {
            return this.storeHistory_;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public ByteString getStoreHistoryBytes() {
            // Builds a new UTF-8 encoded ByteString on every call; callers reading it repeatedly
            // pay that encoding cost each time.
            return ByteString.copyFromUtf8(this.storeHistory_);
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public long getToId() {
            return this.toId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public String getToIdType() {
            return this.toIdType_;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(this.toIdType_);
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public long getToUids(int index) {
            return this.toUids_.a(index);
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public int getToUidsCount() {
            return this.toUids_.size();
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public List<Long> getToUidsList() {
            // Returns the message's own list rather than a wrapped copy, unlike the builder's
            // getter.
            return this.toUids_;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public String getTopic() {
            return this.topic_;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public ByteString getTopicBytes() {
            return ByteString.copyFromUtf8(this.topic_);
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public String getUuid() {
            return this.uuid_;
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        @Override // com.syroren.im._internals.proto.Chat.FanoutAppSessionChatRequestOrBuilder
        public boolean hasOsPushMsg() {
            // Presence is tracked by null alone, so setting a default OsPushMsg still makes this
            // true.
            return this.osPushMsg_ != null;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Run first so the size is computed and cached before any field is written. The
            // returned value is not used here.
            getSerializedSize();
            // Zero is skipped, matching the size calculation; negative values are written.
            if (this.logId_ != 0) {
                codedOutputStream.a(1, this.logId_);
            }
            if (this.appId_ != 0) {
                codedOutputStream.a(2, this.appId_);
            }
            if (!this.fromIdType_.isEmpty()) {
                codedOutputStream.a(3, getFromIdType());
            }
            if (this.fromId_ != 0) {
                codedOutputStream.a(4, this.fromId_);
            }
            if (!this.toIdType_.isEmpty()) {
                codedOutputStream.a(5, getToIdType());
            }
            if (this.toId_ != 0) {
                codedOutputStream.a(6, this.toId_);
            }
            int i = 0;
            // One tagged entry per element, in list order; an empty list writes nothing for field
            // 7.
            while (i < this.toUids_.size()) {
                codedOutputStream.a(7, this.toUids_.a(i));
                i++;
            }
            if (!this.partitionId_.isEmpty()) {
                codedOutputStream.a(8, getPartitionId());
            }
            if (!this.topic_.isEmpty()) {
                codedOutputStream.a(9, getTopic());
            }
            if (this.msgType_ != 0) {
                codedOutputStream.b(10, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                codedOutputStream.a(11, this.content_);
            }
            // Must stay in step with the null check in getSerializedSize, or the written length
            // will not match the computed size.
            if (this.osPushMsg_ != null) {
                codedOutputStream.a(12, getOsPushMsg());
            }
            if (!this.uuid_.isEmpty()) {
                codedOutputStream.a(13, getUuid());
            }
            if (this.retentionPeriod_ != 0) {
                codedOutputStream.a(14, this.retentionPeriod_);
            }
            // One tagged entry per element under field 15, matching the one-byte-per-element tag
            // count in the size calculation.
            for (int i2 = 0; i2 < this.disableOspushUids_.size(); i2++) {
                codedOutputStream.a(15, this.disableOspushUids_.a(i2));
            }
            if (!this.storeHistory_.isEmpty()) {
                codedOutputStream.a(16, getStoreHistory());
            }
            // Field 17 is written last, the highest number, keeping the output in ascending field
            // order.
            if (this.customTimestamp_ != 0) {
                codedOutputStream.a(17, this.customTimestamp_);
            }
        }
    }

}
