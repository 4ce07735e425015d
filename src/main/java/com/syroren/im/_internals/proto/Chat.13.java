package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ay;
import java.util.Collections;
import java.util.List;

/**
 * Chat only groups the nested message, builder and read interface for this request; it holds no
 * state of its own.
 */
public final class Chat {

    public static final class MultiCastAppSessionChatRequest
            extends GeneratedMessageLite<MultiCastAppSessionChatRequest, MultiCastAppSessionChatRequest.Builder>
            implements MultiCastAppSessionChatRequestOrBuilder {
        /**
         * This one shared instance is where every new Builder starts. It must never be changed in
         * place, which is why each Builder write calls copyOnWrite before touching the instance.
         */
        private static final MultiCastAppSessionChatRequest DEFAULT_INSTANCE = new MultiCastAppSessionChatRequest();

        // Every mutator copies the shared instance before delegating to it.
        public static final class Builder extends GeneratedMessageLite.a_2<MultiCastAppSessionChatRequest, Builder>
                implements MultiCastAppSessionChatRequestOrBuilder {
            /**
             * Being private, this constructor can only be called from code inside Chat.
             */
            private Builder() {
                // The builder starts out pointing at DEFAULT_INSTANCE itself, not at a copy. Only
                // the first mutator's copyOnWrite gives it an instance of its own.
                super(MultiCastAppSessionChatRequest.DEFAULT_INSTANCE);
            }

            /**
             * Clear the uids first with clearOspushUids if the new values should replace the list
             * rather than be added to it.
             */
            public Builder addAllOspushUids(Iterable<? extends Long> values) {
                // Without this call the write below could land on DEFAULT_INSTANCE and change the
                // default values seen by every other builder and reader. The same order, copy
                // first and then delegate, holds in every mutator below.
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).addAllOspushUids(values);
                return this;
            }

            public Builder addOspushUids(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).addOspushUids(value);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearContent();
                return this;
            }

            public Builder clearCustomTimestamp() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearCustomTimestamp();
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearFromId();
                return this;
            }

            public Builder clearFromIdType() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearFromIdType();
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearGroupId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearMsgType();
                return this;
            }

            public Builder clearOsPushMsg() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearOsPushMsg();
                return this;
            }

            public Builder clearOspushUids() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearOspushUids();
                return this;
            }

            public Builder clearPartitionId() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearPartitionId();
                return this;
            }

            public Builder clearRetentionPeriod() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearRetentionPeriod();
                return this;
            }

            public Builder clearStoreHistory() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearStoreHistory();
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearToId();
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearToIdType();
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearTopic();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).clearUuid();
                return this;
            }

            /**
             * Getters read the current instance directly and skip copyOnWrite, because reading
             * changes nothing.
             */
            @Override
            public long getAppId() {
                return ((MultiCastAppSessionChatRequest) instance).getAppId();
            }

            @Override
            public ByteString getContent() {
                return ((MultiCastAppSessionChatRequest) instance).getContent();
            }

            @Override
            public long getCustomTimestamp() {
                return ((MultiCastAppSessionChatRequest) instance).getCustomTimestamp();
            }

            @Override
            public long getFromId() {
                return ((MultiCastAppSessionChatRequest) instance).getFromId();
            }

            /**
             * Each string field has a String getter and a ByteString getter. The setters come in
             * the same pairs, so a field can be set from either form.
             */
            @Override
            public String getFromIdType() {
                return ((MultiCastAppSessionChatRequest) instance).getFromIdType();
            }

            @Override
            public ByteString getFromIdTypeBytes() {
                return ((MultiCastAppSessionChatRequest) instance).getFromIdTypeBytes();
            }

            @Override
            public long getGroupId() {
                return ((MultiCastAppSessionChatRequest) instance).getGroupId();
            }

            @Override
            public long getLogId() {
                return ((MultiCastAppSessionChatRequest) instance).getLogId();
            }

            @Override
            public int getMsgType() {
                return ((MultiCastAppSessionChatRequest) instance).getMsgType();
            }

            @Override
            public Im.OsPushMsg getOsPushMsg() {
                return ((MultiCastAppSessionChatRequest) instance).getOsPushMsg();
            }

            /**
             * The index must lie in 0 to getOspushUidsCount() - 1. With two uids, only 0 and 1 are
             * valid.
             */
            @Override
            public long getOspushUids(int index) {
                return ((MultiCastAppSessionChatRequest) instance).getOspushUids(index);
            }

            @Override
            public int getOspushUidsCount() {
                return ((MultiCastAppSessionChatRequest) instance).getOspushUidsCount();
            }

            @Override
            public List<Long> getOspushUidsList() {
                // The list is wrapped so callers cannot change it behind the builder's back.
                // Change the uids only through the add, set and clear methods, so copyOnWrite
                // still runs first.
                return Collections.unmodifiableList(((MultiCastAppSessionChatRequest) instance).getOspushUidsList());
            }

            @Override
            public String getPartitionId() {
                return ((MultiCastAppSessionChatRequest) instance).getPartitionId();
            }

            @Override
            public ByteString getPartitionIdBytes() {
                return ((MultiCastAppSessionChatRequest) instance).getPartitionIdBytes();
            }

            @Override
            public long getRetentionPeriod() {
                return ((MultiCastAppSessionChatRequest) instance).getRetentionPeriod();
            }

            @Override
            public String getStoreHistory() {
                return ((MultiCastAppSessionChatRequest) instance).getStoreHistory();
            }

            @Override
            public ByteString getStoreHistoryBytes() {
                return ((MultiCastAppSessionChatRequest) instance).getStoreHistoryBytes();
            }

            @Override
            public long getToId() {
                return ((MultiCastAppSessionChatRequest) instance).getToId();
            }

            @Override
            public String getToIdType() {
                return ((MultiCastAppSessionChatRequest) instance).getToIdType();
            }

            @Override
            public ByteString getToIdTypeBytes() {
                return ((MultiCastAppSessionChatRequest) instance).getToIdTypeBytes();
            }

            @Override
            public String getTopic() {
                return ((MultiCastAppSessionChatRequest) instance).getTopic();
            }

            @Override
            public ByteString getTopicBytes() {
                return ((MultiCastAppSessionChatRequest) instance).getTopicBytes();
            }

            @Override
            public String getUuid() {
                return ((MultiCastAppSessionChatRequest) instance).getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return ((MultiCastAppSessionChatRequest) instance).getUuidBytes();
            }

            /**
             * OsPushMsg is the only field with a presence check. Use this method to tell an unset
             * push message from one that was set.
             */
            @Override
            public boolean hasOsPushMsg() {
                return ((MultiCastAppSessionChatRequest) instance).hasOsPushMsg();
            }

            /**
             * Use this to combine value with a push message that is already present. Use
             * setOsPushMsg to replace it.
             */
            public Builder mergeOsPushMsg(Im.OsPushMsg value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).mergeOsPushMsg(value);
                return this;
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setAppId(value);
                return this;
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setContent(value);
                return this;
            }

            public Builder setCustomTimestamp(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setCustomTimestamp(value);
                return this;
            }

            public Builder setFromId(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setFromId(value);
                return this;
            }

            public Builder setFromIdType(String value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setFromIdType(value);
                return this;
            }

            public Builder setFromIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setFromIdTypeBytes(value);
                return this;
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setGroupId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setLogId(value);
                return this;
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setMsgType(value);
                return this;
            }

            /**
             * This overload takes a builder for the push message instead of a finished message, so
             * the caller does not have to build it first.
             */
            public Builder setOsPushMsg(Im.OsPushMsg.Builder builderForValue) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setOsPushMsg(builderForValue);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setOsPushMsg(value);
                return this;
            }

            /**
             * This writes over an existing position and does not grow the list; use addOspushUids
             * to append. The index follows the same range as getOspushUids.
             */
            public Builder setOspushUids(int index, long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setOspushUids(index, value);
                return this;
            }

            public Builder setPartitionId(String value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setPartitionId(value);
                return this;
            }

            public Builder setPartitionIdBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setPartitionIdBytes(value);
                return this;
            }

            public Builder setRetentionPeriod(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setRetentionPeriod(value);
                return this;
            }

            public Builder setStoreHistory(String value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setStoreHistory(value);
                return this;
            }

            public Builder setStoreHistoryBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setStoreHistoryBytes(value);
                return this;
            }

            public Builder setToId(long value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setToId(value);
                return this;
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setToIdType(value);
                return this;
            }

            public Builder setToIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setToIdTypeBytes(value);
                return this;
            }

            public Builder setTopic(String value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setTopic(value);
                return this;
            }

            public Builder setTopicBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setTopicBytes(value);
                return this;
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setUuid(value);
                return this;
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastAppSessionChatRequest) instance).setUuidBytes(value);
                return this;
            }
        }
    }


    /**
     * Both the message and its Builder implement this interface, so read-only code can take either
     * one. Reading through a Builder gives the values as they stand at that moment.
     */
    public interface MultiCastAppSessionChatRequestOrBuilder extends ay {

        String getTopic();

        ByteString getTopicBytes();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        long getAppId();

        long getGroupId();

        long getFromId();

        String getFromIdType();

        ByteString getFromIdTypeBytes();

        long getToId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        int getMsgType();

        long getLogId();

        long getRetentionPeriod();

        long getCustomTimestamp();

        String getUuid();

        ByteString getUuidBytes();

        ByteString getContent();

        /**
         * The interface has no presence check for the scalar and string fields. For those, an
         * unset field cannot be told apart from one set to its default value.
         */
        boolean hasOsPushMsg();

        Im.OsPushMsg getOsPushMsg();

        /**
         * The list order is the order in which uids were added or set. getOspushUids(i) and
         * getOspushUidsCount() index into this same sequence.
         */
        List<Long> getOspushUidsList();

        int getOspushUidsCount();

        long getOspushUids(int index);
    }
}
