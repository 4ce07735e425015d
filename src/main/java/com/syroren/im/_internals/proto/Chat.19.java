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
 * Protobuf message types for batch app session chat requests and responses.
 */
public final class Chat {
  /**
   * Read accessors for a batch chat request that sends one message to every uid in to_uids.
   */
  public interface BatchAppSessionChatRequestOrBuilder extends ay {

    long getLogId();
    long getAppId();
    String getFromIdType();
    ByteString getFromIdTypeBytes();
    long getFromId();
    String getToIdType();
    ByteString getToIdTypeBytes();
    List<Long> getToUidsList();
    int getToUidsCount();
    long getToUids(int index);
    String getPartitionId();
    ByteString getPartitionIdBytes();
    String getTopic();
    ByteString getTopicBytes();
    ByteString getContent();
    String getUuid();
    ByteString getUuidBytes();
    long getRetentionPeriod();
    List<Long> getDisableOspushUidsList();
    int getDisableOspushUidsCount();
    long getDisableOspushUids(int index);
    int getMsgType();
    boolean hasOsPushMsg();
    Im.OsPushMsg getOsPushMsg();
    long getCustomTimestamp();
    String getStoreHistory();
    ByteString getStoreHistoryBytes();
    long getToId();
  }
  /**
   * A message sent to many recipients at once. All mutators are private and reached through the
   * builder, so a built request does not change.
   */
  public static final class BatchAppSessionChatRequest extends
      GeneratedMessageLite<
          BatchAppSessionChatRequest, BatchAppSessionChatRequest.Builder> implements
      BatchAppSessionChatRequestOrBuilder {
    /**
     * Every string starts as "", content as ByteString.EMPTY and both lists as empty lists, so no
     * getter returns null on a fresh message.
     */
    private BatchAppSessionChatRequest() {
      fromIdType_ = "";
      toIdType_ = "";
      toUids_ = emptyLongList();
      partitionId_ = "";
      topic_ = "";
      content_ = ByteString.EMPTY;
      uuid_ = "";
      disableOspushUids_ = emptyLongList();
      storeHistory_ = "";
    }
    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <code>int64 log_id = 1;</code>
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <code>int64 log_id = 1;</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private long appId_;
    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2;</code>
     */
    private void setAppId(long value) {

      appId_ = value;
    }
    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2;</code>
     */
    private void clearAppId() {

      appId_ = 0L;
    }

    public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
    private String fromIdType_;
    /**
     * <pre>
     * 发送者类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    private void setFromIdType(
        String value) {
      // Null is refused, so fromIdType_ always holds a string.
      if (value == null) {
    throw new NullPointerException();
  }

      fromIdType_ = value;
    }
    /**
     * <pre>
     * 发送者类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    private void clearFromIdType() {

      // Resets to the default instance's value, which is "" from the constructor.
      fromIdType_ = getDefaultInstance().getFromIdType();
    }
    /**
     * <pre>
     * 发送者类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    private void setFromIdTypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before conversion to a String.
  checkByteStringIsUtf8(value);

      fromIdType_ = value.toStringUtf8();
    }

    public static final int FROM_ID_FIELD_NUMBER = 4;
    private long fromId_;
    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>int64 from_id = 4;</code>
     */
    private void setFromId(long value) {

      fromId_ = value;
    }
    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>int64 from_id = 4;</code>
     */
    private void clearFromId() {

      fromId_ = 0L;
    }

    public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
    private String toIdType_;
    /**
     * <pre>
     * 接受者类型
     * </pre>
     *
     * <code>string to_id_type = 5;</code>
     */
    private void clearToIdType() {

      toIdType_ = getDefaultInstance().getToIdType();
    }

    public static final int TO_ID_FIELD_NUMBER = 6;
    private long toId_;
    private void clearToId() {

      toId_ = 0L;
    }

    public static final int TO_UIDS_FIELD_NUMBER = 7;
    private an.h toUids_;
    /**
     * When a() is false, the list is swapped for a copy made by GeneratedMessageLite.mutableCopy
     * before any write. The empty list set by the constructor is then never written to.
     */
    private void ensureToUidsIsMutable() {
      if (!toUids_.a()) {
        toUids_ =
            GeneratedMessageLite.mutableCopy(toUids_);
       }
    }
    /**
     * <pre>
     * 接受者id
     * </pre>
     *
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void addToUids(long value) {
      ensureToUidsIsMutable();
      toUids_.a(value);
    }
    /**
     * <pre>
     * 接受者id
     * </pre>
     *
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void addAllToUids(
        Iterable<? extends Long> values) {
      // The list must be made writable before the bulk append, just as for a single add.
      ensureToUidsIsMutable();
      com.google.protobuf.b.addAll(
          values, toUids_);
    }
    /**
     * <pre>
     * 接受者id
     * </pre>
     *
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void clearToUids() {
      // Clearing swaps in a new empty list rather than emptying the current one in place.
      toUids_ = emptyLongList();
    }

    public static final int PARTITION_ID_FIELD_NUMBER = 8;
    private String partitionId_;
    /**
     * <code>string partition_id = 8;</code>
     */
    private void clearPartitionId() {

      partitionId_ = getDefaultInstance().getPartitionId();
    }

    public static final int TOPIC_FIELD_NUMBER = 9;
    private String topic_;
    /**
     * <pre>
     * 消息群发主题
     * </pre>
     *
     * <code>string topic = 9;</code>
     */
    private void clearTopic() {

      topic_ = getDefaultInstance().getTopic();
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 10;
    private int msgType_;
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>int32 msg_type = 10;</code>
     */
    private void setMsgType(int value) {

      msgType_ = value;
    }
    /**
     * <pre>
     * 消息类型
     * </pre>
     *
     * <code>int32 msg_type = 10;</code>
     */
    private void clearMsgType() {

      msgType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 11;
    private ByteString content_;
    /**
     * <code>bytes content = 11;</code>
     */
    private void setContent(ByteString value) {
      // Null is refused. An empty value should be ByteString.EMPTY, which is the cleared state.
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    /**
     * <code>bytes content = 11;</code>
     */
    private void clearContent() {

      content_ = getDefaultInstance().getContent();
    }

    public static final int OS_PUSH_MSG_FIELD_NUMBER = 12;
    private Im.OsPushMsg osPushMsg_;
    /**
     * <pre>
     * 平台推送信息
     * </pre>
     *
     * <code>.OsPushMsg os_push_msg = 12;</code>
     */
    private void clearOsPushMsg() { osPushMsg_ = null;
    }
    /**
     * <pre>
     * 平台推送信息
     * </pre>
     *
     * <code>.OsPushMsg os_push_msg = 12;</code>
     */
    private void mergeOsPushMsg(Im.OsPushMsg value) {
      // Merges field by field only when a non-default value is already present. When the field is
      // null or the default instance, the incoming value is stored as given.
      if (osPushMsg_ != null &&
          osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
        osPushMsg_ =
          Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
      } else {
        osPushMsg_ = value;
      }

    }

    public static final int UUID_FIELD_NUMBER = 13;
    private String uuid_;
    /**
     * <code>string uuid = 13;</code>
     */
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }

    public static final int RETENTION_PERIOD_FIELD_NUMBER = 14;
    private long retentionPeriod_;
    /**
     * <pre>
     * 消息保留周期
     * </pre>
     *
     * <code>int64 retention_period = 14;</code>
     */
    private void clearRetentionPeriod() {

      retentionPeriod_ = 0L;
    }

    public static final int DISABLE_OSPUSH_UIDS_FIELD_NUMBER = 15;
    private an.h disableOspushUids_;
    /**
     * Same rule as for to_uids: copy before the first write whenever a() is false.
     */
    private void ensureDisableOspushUidsIsMutable() {
      if (!disableOspushUids_.a()) {
        disableOspushUids_ =
            GeneratedMessageLite.mutableCopy(disableOspushUids_);
       }
    }
    /**
     * <code>repeated int64 disable_ospush_uids = 15;</code>
     */
    private void setDisableOspushUids(
        int index, long value) {
      // Replaces one existing entry. The list is made writable first, so the write never lands in
      // the initial empty list.
      ensureDisableOspushUidsIsMutable();
      disableOspushUids_.a(index, value);
    }
    /**
     * <code>repeated int64 disable_ospush_uids = 15;</code>
     */
    private void addDisableOspushUids(long value) {
      ensureDisableOspushUidsIsMutable();
      disableOspushUids_.a(value);
    }
    /**
     * <code>repeated int64 disable_ospush_uids = 15;</code>
     */
    private void addAllDisableOspushUids(
        Iterable<? extends Long> values) {
      ensureDisableOspushUidsIsMutable();
      com.google.protobuf.b.addAll(
          values, disableOspushUids_);
    }
    /**
     * <code>repeated int64 disable_ospush_uids = 15;</code>
     */
    private void clearDisableOspushUids() {
      disableOspushUids_ = emptyLongList();
    }

    public static final int STORE_HISTORY_FIELD_NUMBER = 16;
    private String storeHistory_;
    /**
     * <pre>
     *     是否存储历史消息
     * </pre>
     *
     * <code>string store_history = 16;</code>
     */
    private void clearStoreHistory() {

      storeHistory_ = getDefaultInstance().getStoreHistory();
    }

    public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 17;
    private long customTimestamp_;
    /**
     * <pre>
     *    自定义时间戳
     * </pre>
     *
     * <code>int64 custom_timestamp = 17;</code>
     */
    private void setCustomTimestamp(long value) {

      customTimestamp_ = value;
    }
    /**
     * <pre>
     *    自定义时间戳
     * </pre>
     *
     * <code>int64 custom_timestamp = 17;</code>
     */
    private void clearCustomTimestamp() {

      customTimestamp_ = 0L;
    }

    public static BatchAppSessionChatRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BatchAppSessionChatRequest parseFrom(
        ByteString data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchAppSessionChatRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BatchAppSessionChatRequest parseFrom(
        byte[] data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchAppSessionChatRequest parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchAppSessionChatRequest parseFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchAppSessionChatRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      // Reads a length prefix first, then exactly that many bytes, so several messages can share
      // one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchAppSessionChatRequest parseDelimitedFrom(
        InputStream input, ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchAppSessionChatRequest parseFrom(
        p input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchAppSessionChatRequest parseFrom(
        p input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BatchAppSessionChatRequest prototype) {
      // Starts from the default instance, then merges the prototype, so the prototype itself is
      // never changed.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    private static final BatchAppSessionChatRequest DEFAULT_INSTANCE;
    static {
      // Built once at class load and made immutable, so it can be shared as the default and as the
      // parse template.
      DEFAULT_INSTANCE = new BatchAppSessionChatRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchAppSessionChatRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<BatchAppSessionChatRequest> PARSER;

    public static bf<BatchAppSessionChatRequest> parser() {
      // Every parse entry point here reads against DEFAULT_INSTANCE.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read accessors for the reply to a batch chat request.
   */
  public interface BatchAppSessionChatResponseOrBuilder extends ay {

    long getLogId();
    int getCode();
    String getMsg();
    ByteString
        getMsgBytes();
    long getTimestamp();
  }
  /**
   * Reply to a batch chat request, carrying log_id, a result code, a text message and a timestamp.
   */
  public static final class BatchAppSessionChatResponse extends
      GeneratedMessageLite<
          BatchAppSessionChatResponse, BatchAppSessionChatResponse.Builder> implements
      BatchAppSessionChatResponseOrBuilder {
    /**
     * Starts msg_ as "" so getters and serialization never see null.
     */
    private BatchAppSessionChatResponse() {
      msg_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <code>int64 log_id = 1;</code>
     */
    @Override
    public long getLogId() {
      return logId_;
    }
    /**
     * <code>int64 log_id = 1;</code>
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <code>int64 log_id = 1;</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>int32 code = 2;</code>
     */
    @Override
    public int getCode() {
      return code_;
    }
    /**
     * <code>int32 code = 2;</code>
     */
    private void setCode(int value) {

      code_ = value;
    }
    /**
     * <code>int32 code = 2;</code>
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;
    /**
     * <code>string msg = 3;</code>
     */
    @Override
    public String getMsg() {
      return msg_;
    }
    /**
     * <code>string msg = 3;</code>
     */
    @Override
    public ByteString
        getMsgBytes() {
      // Encodes a new ByteString on every call rather than caching one. For "ok", that is the
      // 2-byte UTF-8 form.
      return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsg(
        String value) {
      // Null is refused, so msg_ is never null and the isEmpty checks in writeTo and
      // getSerializedSize cannot fail on it.
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

      // Resets to the default instance's value, which is the empty string set in the constructor.
      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before conversion, so msg_ always holds decodable
  // text.
  checkByteStringIsUtf8(value);

      msg_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * <pre>
     *timestamp
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     *timestamp
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * <pre>
     *timestamp
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    /**
     * Zero numbers and empty strings are skipped, so a field holding its default and a field never
     * set read back the same.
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
     * The cached size stays valid only because a built message is never changed in place. Every
     * builder setter calls copyOnWrite first.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 means the size has not been computed yet
      if (size == -1) {
        // Each check here must skip exactly the fields that writeTo skips, or the computed size
        // will not match the bytes written.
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
      }
      return size;
    }

    public static BatchAppSessionChatResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BatchAppSessionChatResponse parseFrom(
        ByteString data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchAppSessionChatResponse parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static BatchAppSessionChatResponse parseFrom(
        byte[] data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BatchAppSessionChatResponse parseFrom(
        InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchAppSessionChatResponse parseFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BatchAppSessionChatResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchAppSessionChatResponse parseDelimitedFrom(
        InputStream input, ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BatchAppSessionChatResponse parseFrom(
        p input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static BatchAppSessionChatResponse parseFrom(
        p input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance, then merges the prototype, leaving the prototype
     * unchanged.
     */
    public static Builder newBuilder(BatchAppSessionChatResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code BatchAppSessionChatResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          BatchAppSessionChatResponse, Builder> implements
        BatchAppSessionChatResponseOrBuilder {
      // Construct using com.syroren.im._internals.proto.Chat.BatchAppSessionChatResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int64 log_id = 1;</code>
       */
      @Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <code>int64 log_id = 1;</code>
       */
      public Builder setLogId(long value) {
        // Copies the instance first if it may already have been handed out by a build, so earlier
        // built messages stay unchanged.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <code>int64 log_id = 1;</code>
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <code>int32 code = 2;</code>
       */
      @Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>int32 code = 2;</code>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>int32 code = 2;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string msg = 3;</code>
       */
      @Override
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>string msg = 3;</code>
       */
      @Override
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>string msg = 3;</code>
       */
      public Builder setMsg(
          String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>string msg = 3;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>string msg = 3;</code>
       */
      public Builder setMsgBytes(
          ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       *timestamp
       * </pre>
       *
       * <code>int64 timestamp = 4;</code>
       */
      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       *timestamp
       * </pre>
       *
       * <code>int64 timestamp = 4;</code>
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <pre>
       *timestamp
       * </pre>
       *
       * <code>int64 timestamp = 4;</code>
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:BatchAppSessionChatResponse)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BatchAppSessionChatResponse();
        }
        // Always non-null. This message has no fields that need an initialization check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing, since this message holds only scalars and a string.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.j visitor =
              (GeneratedMessageLite.j) arg0;
          BatchAppSessionChatResponse other = (BatchAppSessionChatResponse) arg1;
          // A field counts as set in either message only when it differs from its default, so a
          // zero or empty value never overwrites another.
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.a(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.a(
              !msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          if (visitor == GeneratedMessageLite.i.a) {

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
              // Each tag is the field number shifted left by three, OR'd with the wire type. Tag 0
              // marks the end of input. For example, log_id gives 1<<3|0 = 8, msg gives 3<<3|2 =
              // 26 (length-delimited), and timestamp gives 4<<3|0 = 32.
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
                  // Any other tag goes to input.b(tag). When that returns false, parsing stops as
                  // if the end had been reached.
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaches this partly filled message to the exception, so fields read before the
              // failure stay reachable from it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Plain I/O failures are rewrapped as InvalidProtocolBufferException, so callers see
              // one exception type for all parse failures.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the read loop ends, the merge case falls through to here and returns
        // DEFAULT_INSTANCE. The parsed values live in this instance, not in the return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so only one parser is ever published
          // even if threads race here.
          if (PARSER == null) {    synchronized (BatchAppSessionChatResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.b<BatchAppSessionChatResponse>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }


    // @@protoc_insertion_point(class_scope:BatchAppSessionChatResponse)
    private static final BatchAppSessionChatResponse DEFAULT_INSTANCE;
    static {
      // Created once at class load and frozen. It is the shared default and the parse template.
      DEFAULT_INSTANCE = new BatchAppSessionChatResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BatchAppSessionChatResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<BatchAppSessionChatResponse> PARSER;

    public static bf<BatchAppSessionChatResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


}
