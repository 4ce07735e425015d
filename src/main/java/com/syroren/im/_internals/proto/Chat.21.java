package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ay;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the chat message types and their builders.
 */
public final class Chat {

  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either.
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

    String getUuid();
    ByteString
        getUuidBytes();

    String getTopic();
    ByteString
        getTopicBytes();

    int getMsgType();

    List<Long> getToUidsList();
    int getToUidsCount();
    long getToUids(int index);

    List<Long> getDisableOspushUidsList();
    int getDisableOspushUidsCount();
    long getDisableOspushUids(int index);

    /**
     * content is raw bytes, so unlike the other bytes-backed fields it has no String accessor.
     */
    ByteString getContent();

    String getStoreHistory();
    ByteString
        getStoreHistoryBytes();

    String getPartitionId();
    ByteString
        getPartitionIdBytes();

    long getRetentionPeriod();

    /**
     * OsPushMsg is the only field here with a presence check; the other fields give no way to tell
     * unset from set to a default.
     */
    boolean hasOsPushMsg();
    Im.OsPushMsg getOsPushMsg();

    long getCustomTimestamp();
  }

  public  static final class BatchAppSessionChatRequest extends
      GeneratedMessageLite<
          BatchAppSessionChatRequest, BatchAppSessionChatRequest.Builder> implements
      BatchAppSessionChatRequestOrBuilder {
    /**
     * Shared empty message that every new Builder starts from; it must never be mutated in place.
     */
    private static final BatchAppSessionChatRequest DEFAULT_INSTANCE = new BatchAppSessionChatRequest();

    // Every mutator copies the shared instance before delegating to the message.
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          BatchAppSessionChatRequest, Builder> implements
        BatchAppSessionChatRequestOrBuilder {
      private Builder() {
        // A new builder starts out pointing at the shared default, not at a fresh copy; nothing is
        // copied until the first mutator runs.
        super(DEFAULT_INSTANCE);
      }


      /**
       * Getters read the current instance without copying, since reading cannot disturb a shared
       * message.
       */
      @Override
      public long getLogId() {
        return instance.getLogId();
      }

      public Builder setLogId(long value) {
        // copyOnWrite has to run before the instance is touched. While the builder still points at
        // DEFAULT_INSTANCE or at a built message, writing first would change that shared object
        // for every holder.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }

      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      @Override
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

      @Override
      public String getFromIdType() {
        return instance.getFromIdType();
      }
      @Override
      public ByteString
          getFromIdTypeBytes() {
        return instance.getFromIdTypeBytes();
      }
      /**
       * Each string field has both a String and a ByteString setter; both write the same field.
       */
      public Builder setFromIdType(
          String value) {
        copyOnWrite();
        instance.setFromIdType(value);
        return this;
      }
      public Builder clearFromIdType() {
        copyOnWrite();
        instance.clearFromIdType();
        return this;
      }
      public Builder setFromIdTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setFromIdTypeBytes(value);
        return this;
      }

      @Override
      public long getFromId() {
        return instance.getFromId();
      }
      public Builder setFromId(long value) {
        copyOnWrite();
        instance.setFromId(value);
        return this;
      }
      public Builder clearFromId() {
        copyOnWrite();
        instance.clearFromId();
        return this;
      }

      @Override
      public String getToIdType() {
        return instance.getToIdType();
      }
      @Override
      public ByteString
          getToIdTypeBytes() {
        return instance.getToIdTypeBytes();
      }
      public Builder setToIdType(
          String value) {
        copyOnWrite();
        instance.setToIdType(value);
        return this;
      }
      public Builder clearToIdType() {
        copyOnWrite();
        instance.clearToIdType();
        return this;
      }
      public Builder setToIdTypeBytes(
          ByteString value) {
        copyOnWrite();
        instance.setToIdTypeBytes(value);
        return this;
      }

      @Override
      public long getToId() {
        return instance.getToId();
      }
      public Builder setToId(long value) {
        copyOnWrite();
        instance.setToId(value);
        return this;
      }
      public Builder clearToId() {
        copyOnWrite();
        instance.clearToId();
        return this;
      }

      @Override
      public String getUuid() {
        return instance.getUuid();
      }
      @Override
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
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }

      @Override
      public String getTopic() {
        return instance.getTopic();
      }
      @Override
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
      public Builder clearTopic() {
        copyOnWrite();
        instance.clearTopic();
        return this;
      }
      public Builder setTopicBytes(
          ByteString value) {
        copyOnWrite();
        instance.setTopicBytes(value);
        return this;
      }

      @Override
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

      @Override
      public List<Long>
          getToUidsList() {
        // The list is wrapped read-only because it is the instance's own list. A caller adding to
        // it directly would skip copyOnWrite and could change a message already returned by build
        // or the shared default.
        return Collections.unmodifiableList(
            instance.getToUidsList());
      }
      @Override
      public int getToUidsCount() {
        return instance.getToUidsCount();
      }
      @Override
      public long getToUids(int index) {
        return instance.getToUids(index);
      }
      /**
       * Replaces the element already at index; use addToUids to grow the list.
       */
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
      /**
       * Appends every value in iteration order, so duplicates are kept.
       */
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

      @Override
      public List<Long>
          getDisableOspushUidsList() {
        // Same read-only wrapper as the to-uids list, for the same reason.
        return Collections.unmodifiableList(
            instance.getDisableOspushUidsList());
      }
      @Override
      public int getDisableOspushUidsCount() {
        return instance.getDisableOspushUidsCount();
      }
      @Override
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

      @Override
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

      @Override
      public String getStoreHistory() {
        return instance.getStoreHistory();
      }
      @Override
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
      public Builder clearStoreHistory() {
        copyOnWrite();
        instance.clearStoreHistory();
        return this;
      }
      public Builder setStoreHistoryBytes(
          ByteString value) {
        copyOnWrite();
        instance.setStoreHistoryBytes(value);
        return this;
      }

      @Override
      public String getPartitionId() {
        return instance.getPartitionId();
      }
      @Override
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
      public Builder clearPartitionId() {
        copyOnWrite();
        instance.clearPartitionId();
        return this;
      }
      public Builder setPartitionIdBytes(
          ByteString value) {
        copyOnWrite();
        instance.setPartitionIdBytes(value);
        return this;
      }

      @Override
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

      @Override
      public boolean hasOsPushMsg() {
        return instance.hasOsPushMsg();
      }
      @Override
      public Im.OsPushMsg getOsPushMsg() {
        return instance.getOsPushMsg();
      }
      public Builder setOsPushMsg(Im.OsPushMsg value) {
        copyOnWrite();
        instance.setOsPushMsg(value);
        return this;
        }
      /**
       * Takes a builder instead of a built message; the value is produced inside the instance's
       * setter.
       */
      public Builder setOsPushMsg(
          Im.OsPushMsg.Builder builderForValue) {
        copyOnWrite();
        instance.setOsPushMsg(builderForValue);
        return this;
      }
      /**
       * Unlike setOsPushMsg, this combines the given value with any value already set instead of
       * replacing it.
       */
      public Builder mergeOsPushMsg(Im.OsPushMsg value) {
        copyOnWrite();
        instance.mergeOsPushMsg(value);
        return this;
      }
      /**
       * Clearing also goes through copyOnWrite, even though it only resets the field, so the
       * shared message keeps its value.
       */
      public Builder clearOsPushMsg() {  copyOnWrite();
        instance.clearOsPushMsg();
        return this;
      }

      @Override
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

    }

  }

}
