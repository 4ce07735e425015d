package com.yy.cim._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * 消息通知请求接口
 */
public final class Notify {
  private Notify() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public interface BatchNotifyRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * 日志ID
     *
     * @return The logId.
     */
    long getLogId();

    /**
     * 应用ID
     *
     * @return The appId.
     */
    long getAppId();

    /**
     * 消息来源UID
     *
     * @return The fromUid.
     */
    long getFromUid();

    /**
     * 消息接收UID
     *
     * @return A list containing the toUids.
     */
    List<Long> getToUidsList();
    /**
     * 消息接收UID
     *
     * @return The count of toUids.
     */
    int getToUidsCount();
    /**
     * 消息接收UID
     *
     * @param index The index of the element to return.
     * @return The toUids at the given index.
     */
    long getToUids(int index);

    /**
     * 消息内容
     *
     * @return The chatContent.
     */
    ByteString getChatContent();

    /**
     * 系统推送消息
     *
     * @return Whether the osPushMsg field is set.
     */
    boolean hasOsPushMsg();
    /**
     * 系统推送消息
     *
     * @return The osPushMsg.
     */
    Im.OsPushMsg getOsPushMsg();

    /**
     * 目标用户标签
     *
     * @return A list containing the targetUserTags.
     */
    List<String>
        getTargetUserTagsList();
    /**
     * 目标用户标签
     *
     * @return The count of targetUserTags.
     */
    int getTargetUserTagsCount();
    /**
     * 目标用户标签
     *
     * @param index The index of the element to return.
     * @return The targetUserTags at the given index.
     */
    String getTargetUserTags(int index);
    /**
     * 目标用户标签
     *
     * @param index The index of the value to return.
     * @return The bytes of the targetUserTags at the given index.
     */
    ByteString
        getTargetUserTagsBytes(int index);

    /**
     * UUID
     *
     * @return The uuid.
     */
    String getUuid();
    /**
     * UUID
     *
     * @return The bytes for uuid.
     */
    ByteString
        getUuidBytes();
  }
  /**
   * 批量单发消息
   */
  public  static final class BatchNotifyRequest extends
      GeneratedMessageLite<
          BatchNotifyRequest, BatchNotifyRequest.Builder> implements
      BatchNotifyRequestOrBuilder {
    /**
     * Every repeated field and string starts non-null, so the accessors and writeTo need no null
     * checks.
     */
    private BatchNotifyRequest() {
      toUids_ = emptyLongList();
      chatContent_ = ByteString.EMPTY;
      targetUserTags_ =
          GeneratedMessageLite.emptyProtobufList();
      // An empty uuid counts as unset and is not written.
      uuid_ = "";
    }
    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * 日志ID
     *
     * @return The logId.
     */
    @Override
    public long getLogId() {
      return logId_;
    }
    /**
     * 日志ID
     *
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * 日志ID
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private long appId_;
    /**
     * 应用ID
     *
     * @return The appId.
     */
    @Override
    public long getAppId() {
      return appId_;
    }
    /**
     * 应用ID
     *
     * @param value The appId to set.
     */
    private void setAppId(long value) {

      appId_ = value;
    }
    /**
     * 应用ID
     */
    private void clearAppId() {

      appId_ = 0L;
    }

    public static final int FROM_UID_FIELD_NUMBER = 3;
    private long fromUid_;
    /**
     * 消息来源UID
     *
     * @return The fromUid.
     */
    @Override
    public long getFromUid() {
      return fromUid_;
    }
    /**
     * 消息来源UID
     *
     * @param value The fromUid to set.
     */
    private void setFromUid(long value) {

      fromUid_ = value;
    }
    /**
     * 消息来源UID
     */
    private void clearFromUid() {

      fromUid_ = 0L;
    }

    public static final int TO_UIDS_FIELD_NUMBER = 4;
    private Internal.LongList toUids_;
    /**
     * 消息接收UID
     *
     * @return A list containing the toUids.
     */
    @Override
    public List<Long>
    getToUidsList() {
      return toUids_;
    }
    /**
     * 消息接收UID
     *
     * @return The count of toUids.
     */
    @Override
    public int getToUidsCount() {
      return toUids_.size();
    }
    /**
     * 消息接收UID
     *
     * @param index The index of the element to return.
     * @return The toUids at the given index.
     */
    @Override
    public long getToUids(int index) {
      return toUids_.getLong(index);
    }
    /**
     * The list is replaced by a mutable copy only when it is frozen, for instance the shared empty
     * list or one frozen by MAKE_IMMUTABLE. Once copied, later edits change it in place.
     */
    private void ensureToUidsIsMutable() {
      if (!toUids_.isModifiable()) {
        toUids_ =
            GeneratedMessageLite.mutableCopy(toUids_);
      }
    }
    /**
     * 消息接收UID
     *
     * @param index The index to set the value at.
     * @param value The toUids to set.
     */
    private void setToUids(
        int index, long value) {

      ensureToUidsIsMutable();
      toUids_.setLong(index, value);
    }
    /**
     * 消息接收UID
     *
     * @param value The toUids to add.
     */
    private void addToUids(long value) {

      ensureToUidsIsMutable();
      toUids_.addLong(value);
    }
    /**
     * 消息接收UID
     *
     * @param values The toUids to add.
     */
    private void addAllToUids(
        Iterable<? extends Long> values) {
      ensureToUidsIsMutable();
      // Every element is appended after the list has been made mutable. A null inside values is
      // not checked in this method.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, toUids_);
    }
    /**
     * 消息接收UID
     */
    private void clearToUids() {
      // The list is reset to the shared empty list rather than cleared in place, so a list that
      // other messages still hold is left unchanged.
      toUids_ = emptyLongList();
    }

    public static final int CHATCONTENT_FIELD_NUMBER = 5;
    private ByteString chatContent_;
    /**
     * 消息内容
     *
     * @return The chatContent.
     */
    @Override
    public ByteString getChatContent() {
      return chatContent_;
    }
    /**
     * 消息内容
     *
     * @param value The chatContent to set.
     */
    private void setChatContent(ByteString value) {
      // Null is refused here. An unset chatContent is ByteString.EMPTY, never null, and writeTo
      // and getSerializedSize call isEmpty on it without a check.
      if (value == null) {
        throw new NullPointerException();
      }

      chatContent_ = value;
    }
    /**
     * 消息内容
     */
    private void clearChatContent() {

      // This resets to the default instance's value, which is ByteString.EMPTY from the
      // constructor.
      chatContent_ = getDefaultInstance().getChatContent();
    }

    public static final int OS_PUSH_MSG_FIELD_NUMBER = 6;
    private Im.OsPushMsg osPushMsg_;
    /**
     * 系统推送消息
     *
     * @return Whether the osPushMsg field is set.
     */
    @Override
    public boolean hasOsPushMsg() {
      // Presence is tracked by null alone. getOsPushMsg never returns null, so use this method to
      // tell unset from an empty message.
      return osPushMsg_ != null;
    }
    /**
     * 系统推送消息
     *
     * @return The osPushMsg.
     */
    @Override
    public Im.OsPushMsg getOsPushMsg() {
      return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
    }
    /**
     * 系统推送消息
     *
     * @param value The osPushMsg to set.
     */
    private void setOsPushMsg(Im.OsPushMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      osPushMsg_ = value;

    }
    /**
     * 系统推送消息
     *
     * @param builderForValue The builder to set.
     */
    private void setOsPushMsg(
        Im.OsPushMsg.Builder builderForValue) {
      // The builder is built at call time, so later changes to builderForValue do not reach this
      // message.
      osPushMsg_ = builderForValue.build();

    }
    /**
     * 系统推送消息
     *
     * @param value The osPushMsg to merge from.
     */
    private void mergeOsPushMsg(Im.OsPushMsg value) {
      // When osPushMsg is unset or is the shared default, value is stored directly. Otherwise
      // value's set fields are merged onto the existing one. buildPartial is used, so no
      // required-field check runs.
      if (osPushMsg_ != null &&
          osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
        osPushMsg_ =
          Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
      } else {
        osPushMsg_ = value;
      }

    }
    /**
     * 系统推送消息
     */
    private void clearOsPushMsg() {  osPushMsg_ = null;

    }

    public static final int TARGET_USER_TAGS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<String> targetUserTags_;
    /**
     * 目标用户标签
     *
     * @return A list containing the targetUserTags.
     */
    @Override
    public List<String>
        getTargetUserTagsList() {
      return targetUserTags_;
    }
    /**
     * 目标用户标签
     *
     * @return The count of targetUserTags.
     */
    @Override
    public int getTargetUserTagsCount() {
      return targetUserTags_.size();
    }
    /**
     * 目标用户标签
     *
     * @param index The index of the element to return.
     * @return The targetUserTags at the given index.
     */
    @Override
    public String getTargetUserTags(int index) {
      return targetUserTags_.get(index);
    }
    /**
     * 目标用户标签
     *
     * @param index The index of the value to return.
     * @return The bytes of the targetUserTags at the given index.
     */
    @Override
    public ByteString
        getTargetUserTagsBytes(int index) {
      // A new ByteString is encoded on every call, and nothing is cached.
      return ByteString.copyFromUtf8(
          targetUserTags_.get(index));
    }
    private void ensureTargetUserTagsIsMutable() {
      if (!targetUserTags_.isModifiable()) {
        targetUserTags_ =
            GeneratedMessageLite.mutableCopy(targetUserTags_);
      }
    }
    /**
     * 目标用户标签
     *
     * @param index The index to set the value at.
     * @param value The targetUserTags to set.
     */
    private void setTargetUserTags(
        int index, String value) {
      // Null is refused, since a null tag would later break serialization of field 7.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTargetUserTagsIsMutable();
      targetUserTags_.set(index, value);
    }
    /**
     * 目标用户标签
     *
     * @param value The targetUserTags to add.
     */
    private void addTargetUserTags(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTargetUserTagsIsMutable();
      targetUserTags_.add(value);
    }
    /**
     * 目标用户标签
     *
     * @param values The targetUserTags to add.
     */
    private void addAllTargetUserTags(
        Iterable<String> values) {
      ensureTargetUserTagsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, targetUserTags_);
    }
    /**
     * 目标用户标签
     */
    private void clearTargetUserTags() {
      targetUserTags_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * 目标用户标签
     *
     * @param value The bytes of the targetUserTags to add.
     */
    private void addTargetUserTagsBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The bytes are checked for valid UTF-8 before conversion. Invalid input throws, and the
      // list is left unchanged.
      checkByteStringIsUtf8(value);
      ensureTargetUserTagsIsMutable();
      targetUserTags_.add(value.toStringUtf8());
    }

    public static final int UUID_FIELD_NUMBER = 8;
    private String uuid_;
    /**
     * UUID
     *
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return uuid_;
    }
    /**
     * UUID
     *
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }
    /**
     * UUID
     *
     * @param value The uuid to set.
     */
    private void setUuid(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      uuid_ = value;
    }
    /**
     * UUID
     */
    private void clearUuid() {

      // This resets to the default, which is "" from the constructor.
      uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * UUID
     *
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before uuid_ is replaced, so a failed call
      // leaves the old value in place.
      checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The size is computed first to fill memoizedSerializedSize before any bytes are written.
      // The getSerializedSize cache relies on this value.
      getSerializedSize();
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (fromUid_ != 0L) {
        output.writeInt64(3, fromUid_);
      }
      // to_uids is written one tag per element (field 4, tag 32), not as a packed block. The size
      // calculation below counts one tag byte per element to match.
      for (int i = 0; i < toUids_.size(); i++) {
        output.writeInt64(4, toUids_.getLong(i));
      }
      if (!chatContent_.isEmpty()) {
        output.writeBytes(5, chatContent_);
      }
      if (osPushMsg_ != null) {
        output.writeMessage(6, getOsPushMsg());
      }
      for (int i = 0; i < targetUserTags_.size(); i++) {
        output.writeString(7, targetUserTags_.get(i));
      }
      if (!uuid_.isEmpty()) {
        output.writeString(8, getUuid());
      }
    }

    @Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. After the first call the cached
      // total is returned, so the fields must not change once the message has been serialized.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, logId_);
      }
      if (appId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, appId_);
      }
      if (fromUid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, fromUid_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < toUids_.size(); i++) {
          dataSize += CodedOutputStream.computeInt64SizeNoTag(toUids_.getLong(i));
        }
        size += dataSize;
        // one tag byte per element
        size += 1 * getToUidsList().size();
      }
      if (!chatContent_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(5, chatContent_);
      }
      if (osPushMsg_ != null) {
        size += CodedOutputStream.computeMessageSize(6, getOsPushMsg());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < targetUserTags_.size(); i++) {
          dataSize += CodedOutputStream.computeStringSizeNoTag(targetUserTags_.get(i));
        }
        size += dataSize;
        // Field 7's tag is 58 (7 << 3 | 2), which fits in one byte because field numbers 1 to 15
        // encode in a single tag byte. Each tag therefore adds 1 to the total. For example, two
        // tags "a" and "bc" give 2 + 3 + 2 = 7 bytes.
        size += 1 * getTargetUserTagsList().size();
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(8, getUuid());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static BatchNotifyRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BatchNotifyRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchNotifyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BatchNotifyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchNotifyRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BatchNotifyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchNotifyRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchNotifyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchNotifyRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BatchNotifyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Each builder starts from DEFAULT_INSTANCE, and copyOnWrite in the setters keeps the shared
     * default from being modified.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BatchNotifyRequest prototype) {
      // The prototype's set fields are merged onto an empty builder, which in effect copies it.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 批量单发消息
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BatchNotifyRequest, Builder> implements
        BatchNotifyRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * 日志ID
       *
       * @return The logId.
       */
      @Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * 日志ID
       *
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        // copyOnWrite runs before every change, so a message already returned from build() is
        // never modified by later builder calls.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * 日志ID
       *
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * 应用ID
       *
       * @return The appId.
       */
      @Override
      public long getAppId() {
        return instance.getAppId();
      }
      /**
       * 应用ID
       *
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * 应用ID
       *
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      /**
       * 消息来源UID
       *
       * @return The fromUid.
       */
      @Override
      public long getFromUid() {
        return instance.getFromUid();
      }
      /**
       * 消息来源UID
       *
       * @param value The fromUid to set.
       * @return This builder for chaining.
       */
      public Builder setFromUid(long value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      /**
       * 消息来源UID
       *
       * @return This builder for chaining.
       */
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }

      /**
       * 消息接收UID
       *
       * @return A list containing the toUids.
       */
      @Override
      public List<Long>
          getToUidsList() {
        // A read-only view is returned, so callers cannot bypass copyOnWrite by editing the list
        // directly.
        return Collections.unmodifiableList(
            instance.getToUidsList());
      }
      /**
       * 消息接收UID
       *
       * @return The count of toUids.
       */
      @Override
      public int getToUidsCount() {
        return instance.getToUidsCount();
      }/**
       * 消息接收UID
       *
       * @param index The index of the element to return.
       * @return The toUids at the given index.
       */
      @Override
      public long getToUids(int index) {
        return instance.getToUids(index);
      }
      /**
       * 消息接收UID
       *
       * @param index The index to set the value at.
       * @param value The toUids to set.
       * @return This builder for chaining.
       */
      public Builder setToUids(
          int index, long value) {
        copyOnWrite();
        instance.setToUids(index, value);
        return this;
      }
      /**
       * 消息接收UID
       *
       * @param value The toUids to add.
       * @return This builder for chaining.
       */
      public Builder addToUids(long value) {
        copyOnWrite();
        instance.addToUids(value);
        return this;
      }
      /**
       * 消息接收UID
       *
       * @param values The toUids to add.
       * @return This builder for chaining.
       */
      public Builder addAllToUids(
          Iterable<? extends Long> values) {
        copyOnWrite();
        instance.addAllToUids(values);
        return this;
      }
      /**
       * 消息接收UID
       *
       * @return This builder for chaining.
       */
      public Builder clearToUids() {
        copyOnWrite();
        instance.clearToUids();
        return this;
      }

      /**
       * 消息内容
       *
       * @return The chatContent.
       */
      @Override
      public ByteString getChatContent() {
        return instance.getChatContent();
      }
      /**
       * 消息内容
       *
       * @param value The chatContent to set.
       * @return This builder for chaining.
       */
      public Builder setChatContent(ByteString value) {
        copyOnWrite();
        instance.setChatContent(value);
        return this;
      }
      /**
       * 消息内容
       *
       * @return This builder for chaining.
       */
      public Builder clearChatContent() {
        copyOnWrite();
        instance.clearChatContent();
        return this;
      }

      /**
       * 系统推送消息
       *
       * @return Whether the osPushMsg field is set.
       */
      @Override
      public boolean hasOsPushMsg() {
        return instance.hasOsPushMsg();
      }
      /**
       * 系统推送消息
       *
       * @return The osPushMsg.
       */
      @Override
      public Im.OsPushMsg getOsPushMsg() {
        return instance.getOsPushMsg();
      }
      /**
       * 系统推送消息
       *
       * @param value The osPushMsg to set.
       * @return This builder for chaining.
       */
      public Builder setOsPushMsg(Im.OsPushMsg value) {
        copyOnWrite();
        instance.setOsPushMsg(value);
        return this;
      }
      /**
       * 系统推送消息
       *
       * @param builderForValue The builder to set.
       * @return This builder for chaining.
       */
      public Builder setOsPushMsg(
          Im.OsPushMsg.Builder builderForValue) {
        copyOnWrite();
        instance.setOsPushMsg(builderForValue);
        return this;
      }
      /**
       * 系统推送消息
       *
       * @param value The osPushMsg to merge from.
       * @return This builder for chaining.
       */
      public Builder mergeOsPushMsg(Im.OsPushMsg value) {
        copyOnWrite();
        instance.mergeOsPushMsg(value);
        return this;
      }
      /**
       * 系统推送消息
       *
       * @return This builder for chaining.
       */
      public Builder clearOsPushMsg() {  copyOnWrite();
        instance.clearOsPushMsg();
        return this;
      }

      /**
       * 目标用户标签
       *
       * @return A list containing the targetUserTags.
       */
      @Override
      public List<String>
          getTargetUserTagsList() {
        return Collections.unmodifiableList(
            instance.getTargetUserTagsList());
      }
      /**
       * 目标用户标签
       *
       * @return The count of targetUserTags.
       */
      @Override
      public int getTargetUserTagsCount() {
        return instance.getTargetUserTagsCount();
      }/**
       * 目标用户标签
       *
       * @param index The index of the element to return.
       * @return The targetUserTags at the given index.
       */
      @Override
      public String getTargetUserTags(int index) {
        return instance.getTargetUserTags(index);
      }
      /**
       * 目标用户标签
       *
       * @param index The index of the value to return.
       * @return The bytes of the targetUserTags at the given index.
       */
      @Override
      public ByteString
          getTargetUserTagsBytes(int index) {
        return instance.getTargetUserTagsBytes(index);
      }
      /**
       * 目标用户标签
       *
       * @param index The index to set the value at.
       * @param value The targetUserTags to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUserTags(
          int index, String value) {
        copyOnWrite();
        instance.setTargetUserTags(index, value);
        return this;
      }
      /**
       * 目标用户标签
       *
       * @param value The targetUserTags to add.
       * @return This builder for chaining.
       */
      public Builder addTargetUserTags(
          String value) {
        copyOnWrite();
        instance.addTargetUserTags(value);
        return this;
      }
      /**
       * 目标用户标签
       *
       * @param values The targetUserTags to add.
       * @return This builder for chaining.
       */
      public Builder addAllTargetUserTags(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllTargetUserTags(values);
        return this;
      }
      /**
       * 目标用户标签
       *
       * @return This builder for chaining.
       */
      public Builder clearTargetUserTags() {
        copyOnWrite();
        instance.clearTargetUserTags();
        return this;
      }
      /**
       * 目标用户标签
       *
       * @param value The bytes of the targetUserTags to add.
       * @return This builder for chaining.
       */
      public Builder addTargetUserTagsBytes(
          ByteString value) {
        copyOnWrite();
        instance.addTargetUserTagsBytes(value);
        return this;
      }

      /**
       * UUID
       *
       * @return The uuid.
       */
      @Override
      public String getUuid() {
        return instance.getUuid();
      }
      /**
       * UUID
       *
       * @return The bytes for uuid.
       */
      @Override
      public ByteString
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * UUID
       *
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * UUID
       *
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      /**
       * UUID
       *
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatchNotifyRequest();
        }
        // Every field is optional, so initialization always succeeds and a non-null result is
        // returned.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Both repeated lists are frozen here, so once a message is built, later writes must go
          // through mutableCopy (see ensureToUidsIsMutable).
          toUids_.makeImmutable();
          targetUserTags_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BatchNotifyRequest other = (BatchNotifyRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          toUids_ = visitor.visitLongList(toUids_, other.toUids_);
          // The check for unset compares against ByteString.EMPTY by reference. A non-empty
          // chatContent always differs from it.
          chatContent_ = visitor.visitByteString(chatContent_ != ByteString.EMPTY, chatContent_,
              other.chatContent_ != ByteString.EMPTY, other.chatContent_);
          // osPushMsg is merged as a whole through the visitor, while scalar fields pass a pair of
          // "is set" flags. A zero or empty scalar counts as unset, so it never overwrites a
          // non-zero value from the other message.
          osPushMsg_ = visitor.visitMessage(osPushMsg_, other.osPushMsg_);
          targetUserTags_ = visitor.visitList(targetUserTags_, other.targetUserTags_);
          uuid_ = visitor.visitString(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          // bitField0_ is combined only for this particular visitor. No field in this message
          // reads the bits.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 marks the end of the input, and parsing stops here.
                case 0:
                  done = true;
                  break;
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  appId_ = input.readInt64();
                  break;
                }
                case 24: {
                  fromUid_ = input.readInt64();
                  break;
                }
                // Tag 32 is field 4 with wire type 0 (4 << 3 | 0). Each one appends a single
                // element, so repeated occurrences add to the list rather than replace it.
                case 32: {
                  if (!toUids_.isModifiable()) {
                    toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                  }
                  toUids_.addLong(input.readInt64());
                  break;
                }
                // Tag 34 is field 4 with wire type 2 (4 << 3 | 2), the packed form of to_uids.
                // Values from this branch and from tag 32 are appended to the same list, so both
                // encodings can appear in one stream and the results accumulate.
                case 34: {
                  // packed encoding of to_uids
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // A mutable copy is made only when the packed run is non-empty, so a zero-length
                  // run leaves an immutable empty list untouched.
                  if (!toUids_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    toUids_.addLong(input.readInt64());
                  }
                  // The previous limit is restored after the packed run, so the rest of the
                  // enclosing message is read against the outer bounds.
                  input.popLimit(limit);
                  break;
                }
                case 42: {
                  chatContent_ = input.readBytes();
                  break;
                }
                // When osPushMsg already holds a value, the newly read message is merged into it
                // rather than replacing it. A field that is repeated on the wire therefore
                // combines its parts, as protobuf requires for embedded messages.
                case 50: {
                  Im.OsPushMsg.Builder subBuilder = null;
                  if (osPushMsg_ != null) {
                    subBuilder = osPushMsg_.toBuilder();
                  }
                  osPushMsg_ = input.readMessage(Im.OsPushMsg.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(osPushMsg_);
                    osPushMsg_ = subBuilder.buildPartial();
                  }
                  break;
                }
                case 58: {
                  String s = input.readStringRequireUtf8();
                  if (!targetUserTags_.isModifiable()) {
                    targetUserTags_ = GeneratedMessageLite.mutableCopy(targetUserTags_);
                  }
                  targetUserTags_.add(s);
                  break;
                }
                case 66: {
                  uuid_ = input.readStringRequireUtf8();
                  break;
                }
                // Any tag not listed here goes to input.b. Parsing ends when that call returns
                // false, so fields added by newer senders do not abort the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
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
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BatchNotifyRequest> parser = PARSER;
          // Double-checked lazy creation. PARSER is volatile, so a parser published by one thread
          // is fully visible to the others, and only one is created.
          if (parser == null) {
            synchronized (BatchNotifyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<BatchNotifyRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final BatchNotifyRequest DEFAULT_INSTANCE;
    static {
      // The default instance is frozen right after construction and is shared by every builder and
      // clear method, so it must never be changed.
      DEFAULT_INSTANCE = new BatchNotifyRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchNotifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BatchNotifyRequest> PARSER;

    public static Parser<BatchNotifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface BatchNotifyResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * 日志ID
     *
     * @return The logId.
     */
    long getLogId();

    /**
     * 返回错误码
     *
     * @return The code.
     */
    int getCode();

    /**
     * 返回消息
     *
     * @return The msg.
     */
    String getMsg();
    /**
     * 返回消息
     *
     * @return The bytes for msg.
     */
    ByteString
        getMsgBytes();

    /**
     * 时间戳
     *
     * @return The timestamp.
     */
    long getTimestamp();
  }
  public  static final class BatchNotifyResponse extends
      GeneratedMessageLite<
          BatchNotifyResponse, BatchNotifyResponse.Builder> implements
      BatchNotifyResponseOrBuilder {
    /**
     * msg starts as "", so writeTo can call isEmpty without a null check.
     */
    private BatchNotifyResponse() {
      msg_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * 日志ID
     *
     * @return The logId.
     */
    @Override
    public long getLogId() {
      return logId_;
    }
    /**
     * 日志ID
     *
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * 日志ID
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * 返回错误码
     *
     * @return The code.
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * 返回错误码
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

      code_ = value;
    }
    /**
     * 返回错误码
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;
    /**
     * 返回消息
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
      return msg_;
    }
    /**
     * 返回消息
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
        getMsgBytes() {
      return ByteString.copyFromUtf8(msg_);
    }
    /**
     * 返回消息
     *
     * @param value The msg to set.
     */
    private void setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      msg_ = value;
    }
    /**
     * 返回消息
     */
    private void clearMsg() {

      msg_ = getDefaultInstance().getMsg();
    }

    /**
     * 返回消息
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * 时间戳
     *
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * 时间戳
     *
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * 时间戳
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      // code uses a different writer call (output.b) than the long fields because it is an int
      // field. The size uses f(2, code_) to match.
      if (code_ != 0) {
        output.writeInt32(2, code_);
      }
      if (!msg_.isEmpty()) {
        output.writeString(3, getMsg());
      }
      if (timestamp_ != 0L) {
        output.writeInt64(4, timestamp_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, logId_);
      }
      if (code_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getMsg());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static BatchNotifyResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BatchNotifyResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchNotifyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BatchNotifyResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchNotifyResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BatchNotifyResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchNotifyResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchNotifyResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchNotifyResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BatchNotifyResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BatchNotifyResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          BatchNotifyResponse, Builder> implements
        BatchNotifyResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * 日志ID
       *
       * @return The logId.
       */
      @Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * 日志ID
       *
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * 日志ID
       *
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * 返回错误码
       *
       * @return The code.
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * 返回错误码
       *
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * 返回错误码
       *
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * 返回消息
       *
       * @return The msg.
       */
      @Override
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * 返回消息
       *
       * @return The bytes for msg.
       */
      @Override
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * 返回消息
       *
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * 返回消息
       *
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * 返回消息
       *
       * @param value The bytes for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * 时间戳
       *
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * 时间戳
       *
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * 时间戳
       *
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatchNotifyResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // This message has no repeated fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          BatchNotifyResponse other = (BatchNotifyResponse) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          // The block is empty because this message has no bitField0_.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                // Tag 16 is field 2 with wire type 0. It is read with input.g rather than input.f
                // because code is an int.
                case 16: {
                  code_ = input.readInt32();
                  break;
                }
                // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), the length-delimited msg.
                case 26: {
                  msg_ = input.readStringRequireUtf8();
                  break;
                }
                // Tag 32 here is field 4 (timestamp). Within this message it is unrelated to tag
                // 32 in BatchNotifyRequest.
                case 32: {
                  timestamp_ = input.readInt64();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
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
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<BatchNotifyResponse> parser = PARSER;
          if (parser == null) {
            synchronized (BatchNotifyResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<BatchNotifyResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final BatchNotifyResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new BatchNotifyResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchNotifyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<BatchNotifyResponse> PARSER;

    public static Parser<BatchNotifyResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GroupNotifyRequestOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * 日志ID
     *
     * @return The logId.
     */
    long getLogId();

    /**
     * 应用ID
     *
     * @return The appId.
     */
    long getAppId();

    /**
     * 消息来源UID
     *
     * @return The fromUid.
     */
    long getFromUid();

    /**
     * 群组ID
     *
     * @return The groupId.
     */
    long getGroupId();

    /**
     * 消息内容
     *
     * @return The chatContent.
     */
    ByteString getChatContent();

    /**
     * 目标用户标签
     *
     * @return A list containing the targetUserTags.
     */
    List<String>
        getTargetUserTagsList();
    /**
     * 目标用户标签
     *
     * @return The count of targetUserTags.
     */
    int getTargetUserTagsCount();
    /**
     * 目标用户标签
     *
     * @param index The index of the element to return.
     * @return The targetUserTags at the given index.
     */
    String getTargetUserTags(int index);
    /**
     * 目标用户标签
     *
     * @param index The index of the value to return.
     * @return The bytes of the targetUserTags at the given index.
     */
    ByteString
        getTargetUserTagsBytes(int index);

    /**
     * UUID
     *
     * @return The uuid.
     */
    String getUuid();
    /**
     * UUID
     *
     * @return The bytes for uuid.
     */
    ByteString
        getUuidBytes();
  }
  /**
   * 群发消息
   */
  public  static final class GroupNotifyRequest extends
      GeneratedMessageLite<
          GroupNotifyRequest, GroupNotifyRequest.Builder> implements
      GroupNotifyRequestOrBuilder {
    /**
     * Unlike BatchNotifyRequest, this message has no toUids and no osPushMsg. Tags are field 6 and
     * uuid is field 7, so the numbering differs from the batch request.
     */
    private GroupNotifyRequest() {
      chatContent_ = ByteString.EMPTY;
      targetUserTags_ =
          GeneratedMessageLite.emptyProtobufList();
      uuid_ = "";
    }
    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * 日志ID
     *
     * @return The logId.
     */
    @Override
    public long getLogId() {
      return logId_;
    }
    /**
     * 日志ID
     *
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * 日志ID
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private long appId_;
    /**
     * 应用ID
     *
     * @return The appId.
     */
    @Override
    public long getAppId() {
      return appId_;
    }
    /**
     * 应用ID
     *
     * @param value The appId to set.
     */
    private void setAppId(long value) {

      appId_ = value;
    }
    /**
     * 应用ID
     */
    private void clearAppId() {

      appId_ = 0L;
    }

    public static final int FROM_UID_FIELD_NUMBER = 3;
    private long fromUid_;
    /**
     * 消息来源UID
     *
     * @return The fromUid.
     */
    @Override
    public long getFromUid() {
      return fromUid_;
    }
    /**
     * 消息来源UID
     *
     * @param value The fromUid to set.
     */
    private void setFromUid(long value) {

      fromUid_ = value;
    }
    /**
     * 消息来源UID
     */
    private void clearFromUid() {

      fromUid_ = 0L;
    }

    public static final int GROUP_ID_FIELD_NUMBER = 4;
    private long groupId_;
    /**
     * 群组ID
     *
     * @return The groupId.
     */
    @Override
    public long getGroupId() {
      return groupId_;
    }
    /**
     * 群组ID
     *
     * @param value The groupId to set.
     */
    private void setGroupId(long value) {

      groupId_ = value;
    }
    /**
     * 群组ID
     */
    private void clearGroupId() {

      groupId_ = 0L;
    }

    public static final int CHATCONTENT_FIELD_NUMBER = 5;
    private ByteString chatContent_;
    /**
     * 消息内容
     *
     * @return The chatContent.
     */
    @Override
    public ByteString getChatContent() {
      return chatContent_;
    }
    /**
     * 消息内容
     *
     * @param value The chatContent to set.
     */
    private void setChatContent(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }

      chatContent_ = value;
    }
    /**
     * 消息内容
     */
    private void clearChatContent() {

      chatContent_ = getDefaultInstance().getChatContent();
    }

    /**
     * target_user_tags is field 6 here, not 7 as in BatchNotifyRequest. Their tags are therefore
     * 50 here and 58 there.
     */
    public static final int TARGET_USER_TAGS_FIELD_NUMBER = 6;
    private Internal.ProtobufList<String> targetUserTags_;
    /**
     * 目标用户标签
     *
     * @return A list containing the targetUserTags.
     */
    @Override
    public List<String>
        getTargetUserTagsList() {
      return targetUserTags_;
    }
    /**
     * 目标用户标签
     *
     * @return The count of targetUserTags.
     */
    @Override
    public int getTargetUserTagsCount() {
      return targetUserTags_.size();
    }
    /**
     * 目标用户标签
     *
     * @param index The index of the element to return.
     * @return The targetUserTags at the given index.
     */
    @Override
    public String getTargetUserTags(int index) {
      return targetUserTags_.get(index);
    }
    /**
     * 目标用户标签
     *
     * @param index The index of the value to return.
     * @return The bytes of the targetUserTags at the given index.
     */
    @Override
    public ByteString
        getTargetUserTagsBytes(int index) {
      return ByteString.copyFromUtf8(
          targetUserTags_.get(index));
    }
    private void ensureTargetUserTagsIsMutable() {
      if (!targetUserTags_.isModifiable()) {
        targetUserTags_ =
            GeneratedMessageLite.mutableCopy(targetUserTags_);
      }
    }
    /**
     * 目标用户标签
     *
     * @param index The index to set the value at.
     * @param value The targetUserTags to set.
     */
    private void setTargetUserTags(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTargetUserTagsIsMutable();
      targetUserTags_.set(index, value);
    }
    /**
     * 目标用户标签
     *
     * @param value The targetUserTags to add.
     */
    private void addTargetUserTags(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureTargetUserTagsIsMutable();
      targetUserTags_.add(value);
    }
    /**
     * 目标用户标签
     *
     * @param values The targetUserTags to add.
     */
    private void addAllTargetUserTags(
        Iterable<String> values) {
      ensureTargetUserTagsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, targetUserTags_);
    }
    /**
     * 目标用户标签
     */
    private void clearTargetUserTags() {
      targetUserTags_ = GeneratedMessageLite.emptyProtobufList();
    }
    /**
     * 目标用户标签
     *
     * @param value The bytes of the targetUserTags to add.
     */
    private void addTargetUserTagsBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      ensureTargetUserTagsIsMutable();
      targetUserTags_.add(value.toStringUtf8());
    }

    public static final int UUID_FIELD_NUMBER = 7;
    private String uuid_;
    /**
     * UUID
     *
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return uuid_;
    }
    /**
     * UUID
     *
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }
    /**
     * UUID
     *
     * @param value The uuid to set.
     */
    private void setUuid(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      uuid_ = value;
    }
    /**
     * UUID
     */
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * UUID
     *
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();

    }

    /**
     * Here writeTo does not call getSerializedSize first, because no field in this message needs a
     * prior size.
     */
    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (fromUid_ != 0L) {
        output.writeInt64(3, fromUid_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(4, groupId_);
      }
      if (!chatContent_.isEmpty()) {
        output.writeBytes(5, chatContent_);
      }
      // Each tag is written with its own field-6 tag, in list order. An empty list writes nothing.
      for (int i = 0; i < targetUserTags_.size(); i++) {
        output.writeString(6, targetUserTags_.get(i));
      }
      if (!uuid_.isEmpty()) {
        output.writeString(7, getUuid());
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, logId_);
      }
      if (appId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(2, appId_);
      }
      if (fromUid_ != 0L) {
        size += CodedOutputStream.computeInt64Size(3, fromUid_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, groupId_);
      }
      if (!chatContent_.isEmpty()) {
        size += CodedOutputStream.computeBytesSize(5, chatContent_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < targetUserTags_.size(); i++) {
          dataSize += CodedOutputStream.computeStringSizeNoTag(targetUserTags_.get(i));
        }
        size += dataSize;
        // one tag byte per element
        size += 1 * getTargetUserTagsList().size();
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(7, getUuid());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GroupNotifyRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GroupNotifyRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotifyRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GroupNotifyRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotifyRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GroupNotifyRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotifyRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupNotifyRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotifyRequest parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GroupNotifyRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GroupNotifyRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * 群发消息
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GroupNotifyRequest, Builder> implements
        GroupNotifyRequestOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * 日志ID
       *
       * @return The logId.
       */
      @Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * 日志ID
       *
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * 日志ID
       *
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * 应用ID
       *
       * @return The appId.
       */
      @Override
      public long getAppId() {
        return instance.getAppId();
      }
      /**
       * 应用ID
       *
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * 应用ID
       *
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      /**
       * 消息来源UID
       *
       * @return The fromUid.
       */
      @Override
      public long getFromUid() {
        return instance.getFromUid();
      }
      /**
       * 消息来源UID
       *
       * @param value The fromUid to set.
       * @return This builder for chaining.
       */
      public Builder setFromUid(long value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      /**
       * 消息来源UID
       *
       * @return This builder for chaining.
       */
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }

      /**
       * 群组ID
       *
       * @return The groupId.
       */
      @Override
      public long getGroupId() {
        return instance.getGroupId();
      }
      /**
       * 群组ID
       *
       * @param value The groupId to set.
       * @return This builder for chaining.
       */
      public Builder setGroupId(long value) {
        copyOnWrite();
        instance.setGroupId(value);
        return this;
      }
      /**
       * 群组ID
       *
       * @return This builder for chaining.
       */
      public Builder clearGroupId() {
        copyOnWrite();
        instance.clearGroupId();
        return this;
      }

      /**
       * 消息内容
       *
       * @return The chatContent.
       */
      @Override
      public ByteString getChatContent() {
        return instance.getChatContent();
      }
      /**
       * 消息内容
       *
       * @param value The chatContent to set.
       * @return This builder for chaining.
       */
      public Builder setChatContent(ByteString value) {
        copyOnWrite();
        instance.setChatContent(value);
        return this;
      }
      /**
       * 消息内容
       *
       * @return This builder for chaining.
       */
      public Builder clearChatContent() {
        copyOnWrite();
        instance.clearChatContent();
        return this;
      }

      /**
       * 目标用户标签
       *
       * @return A list containing the targetUserTags.
       */
      @Override
      public List<String>
          getTargetUserTagsList() {
        return Collections.unmodifiableList(
            instance.getTargetUserTagsList());
      }
      /**
       * 目标用户标签
       *
       * @return The count of targetUserTags.
       */
      @Override
      public int getTargetUserTagsCount() {
        return instance.getTargetUserTagsCount();
      }/**
       * 目标用户标签
       *
       * @param index The index of the element to return.
       * @return The targetUserTags at the given index.
       */
      @Override
      public String getTargetUserTags(int index) {
        return instance.getTargetUserTags(index);
      }
      /**
       * 目标用户标签
       *
       * @param index The index of the value to return.
       * @return The bytes of the targetUserTags at the given index.
       */
      @Override
      public ByteString
          getTargetUserTagsBytes(int index) {
        return instance.getTargetUserTagsBytes(index);
      }
      /**
       * 目标用户标签
       *
       * @param index The index to set the value at.
       * @param value The targetUserTags to set.
       * @return This builder for chaining.
       */
      public Builder setTargetUserTags(
          int index, String value) {
        copyOnWrite();
        instance.setTargetUserTags(index, value);
        return this;
      }
      /**
       * 目标用户标签
       *
       * @param value The targetUserTags to add.
       * @return This builder for chaining.
       */
      public Builder addTargetUserTags(
          String value) {
        copyOnWrite();
        instance.addTargetUserTags(value);
        return this;
      }
      /**
       * 目标用户标签
       *
       * @param values The targetUserTags to add.
       * @return This builder for chaining.
       */
      public Builder addAllTargetUserTags(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllTargetUserTags(values);
        return this;
      }
      /**
       * 目标用户标签
       *
       * @return This builder for chaining.
       */
      public Builder clearTargetUserTags() {
        copyOnWrite();
        instance.clearTargetUserTags();
        return this;
      }
      /**
       * 目标用户标签
       *
       * @param value The bytes of the targetUserTags to add.
       * @return This builder for chaining.
       */
      public Builder addTargetUserTagsBytes(
          ByteString value) {
        copyOnWrite();
        instance.addTargetUserTagsBytes(value);
        return this;
      }

      /**
       * UUID
       *
       * @return The uuid.
       */
      @Override
      public String getUuid() {
        return instance.getUuid();
      }
      /**
       * UUID
       *
       * @return The bytes for uuid.
       */
      @Override
      public ByteString
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * UUID
       *
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * UUID
       *
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      /**
       * UUID
       *
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupNotifyRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only targetUserTags needs freezing, since it is the sole repeated field.
        case MAKE_IMMUTABLE: {
          targetUserTags_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          GroupNotifyRequest other = (GroupNotifyRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          fromUid_ = visitor.visitLong(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
              other.groupId_ != 0L, other.groupId_);
          chatContent_ = visitor.visitByteString(chatContent_ != ByteString.EMPTY, chatContent_,
              other.chatContent_ != ByteString.EMPTY, other.chatContent_);
          targetUserTags_ = visitor.visitList(targetUserTags_, other.targetUserTags_);
          uuid_ = visitor.visitString(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  appId_ = input.readInt64();
                  break;
                }
                case 24: {
                  fromUid_ = input.readInt64();
                  break;
                }
                // Tag 32 is field 4 (groupId). A repeated occurrence replaces the value rather
                // than appending to it.
                case 32: {
                  groupId_ = input.readInt64();
                  break;
                }
                case 42: {
                  chatContent_ = input.readBytes();
                  break;
                }
                // Tag 50 is field 6 with wire type 2. Each occurrence appends one tag, and a
                // mutable copy is made the first time.
                case 50: {
                  String s = input.readStringRequireUtf8();
                  if (!targetUserTags_.isModifiable()) {
                    targetUserTags_ = GeneratedMessageLite.mutableCopy(targetUserTags_);
                  }
                  targetUserTags_.add(s);
                  break;
                }
                // Tag 58 is field 7 (uuid) in this message. The last occurrence wins.
                case 58: {
                  uuid_ = input.readStringRequireUtf8();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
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
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GroupNotifyRequest> parser = PARSER;
          if (parser == null) {
            synchronized (GroupNotifyRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<GroupNotifyRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final GroupNotifyRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GroupNotifyRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GroupNotifyRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupNotifyRequest> PARSER;

    public static Parser<GroupNotifyRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GroupNotifyResponseOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * 日志ID
     *
     * @return The logId.
     */
    long getLogId();

    /**
     * 返回错误码
     *
     * @return The code.
     */
    int getCode();

    /**
     * 返回消息
     *
     * @return The msg.
     */
    String getMsg();
    /**
     * 返回消息
     *
     * @return The bytes for msg.
     */
    ByteString
        getMsgBytes();

    /**
     * 时间戳
     *
     * @return The timestamp.
     */
    long getTimestamp();
  }
  public  static final class GroupNotifyResponse extends
      GeneratedMessageLite<
          GroupNotifyResponse, GroupNotifyResponse.Builder> implements
      GroupNotifyResponseOrBuilder {
    /**
     * This has the same layout and field numbers as BatchNotifyResponse, and both share the same
     * wire encoding.
     */
    private GroupNotifyResponse() {
      msg_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * 日志ID
     *
     * @return The logId.
     */
    @Override
    public long getLogId() {
      return logId_;
    }
    /**
     * 日志ID
     *
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * 日志ID
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * 返回错误码
     *
     * @return The code.
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * 返回错误码
     *
     * @param value The code to set.
     */
    private void setCode(int value) {

      code_ = value;
    }
    /**
     * 返回错误码
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;
    /**
     * 返回消息
     *
     * @return The msg.
     */
    @Override
    public String getMsg() {
      return msg_;
    }
    /**
     * 返回消息
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
        getMsgBytes() {
      return ByteString.copyFromUtf8(msg_);
    }
    /**
     * 返回消息
     *
     * @param value The msg to set.
     */
    private void setMsg(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      msg_ = value;
    }
    /**
     * 返回消息
     */
    private void clearMsg() {

      msg_ = getDefaultInstance().getMsg();
    }

    /**
     * 返回消息
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * 时间戳
     *
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * 时间戳
     *
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * 时间戳
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      // A zero code is omitted, so a reader sees 0 whether it was sent or not.
      if (code_ != 0) {
        output.writeInt32(2, code_);
      }
      if (!msg_.isEmpty()) {
        output.writeString(3, getMsg());
      }
      if (timestamp_ != 0L) {
        output.writeInt64(4, timestamp_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += CodedOutputStream.computeInt64Size(1, logId_);
      }
      if (code_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += CodedOutputStream.computeStringSize(3, getMsg());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeInt64Size(4, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GroupNotifyResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GroupNotifyResponse parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotifyResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static GroupNotifyResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupNotifyResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GroupNotifyResponse parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotifyResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupNotifyResponse parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupNotifyResponse parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static GroupNotifyResponse parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GroupNotifyResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<
          GroupNotifyResponse, Builder> implements
        GroupNotifyResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * 日志ID
       *
       * @return The logId.
       */
      @Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * 日志ID
       *
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * 日志ID
       *
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * 返回错误码
       *
       * @return The code.
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * 返回错误码
       *
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * 返回错误码
       *
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * 返回消息
       *
       * @return The msg.
       */
      @Override
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * 返回消息
       *
       * @return The bytes for msg.
       */
      @Override
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * 返回消息
       *
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * 返回消息
       *
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * 返回消息
       *
       * @param value The bytes for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * 时间戳
       *
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * 时间戳
       *
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * 时间戳
       *
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupNotifyResponse();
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
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          GroupNotifyResponse other = (GroupNotifyResponse) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          // The block is empty because this message has no bitField0_.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          boolean done = false;
          try {
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  code_ = input.readInt32();
                  break;
                }
                case 26: {
                  msg_ = input.readStringRequireUtf8();
                  break;
                }
                case 32: {
                  timestamp_ = input.readInt64();
                  break;
                }
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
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
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          Parser<GroupNotifyResponse> parser = PARSER;
          if (parser == null) {
            synchronized (GroupNotifyResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.DefaultInstanceBasedParser<GroupNotifyResponse>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * This default instance is frozen in the static initializer before any builder can reference
     * it.
     */
    private static final GroupNotifyResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GroupNotifyResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GroupNotifyResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<GroupNotifyResponse> PARSER;

    public static Parser<GroupNotifyResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
