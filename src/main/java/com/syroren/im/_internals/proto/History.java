package com.syroren.im._internals.proto;

/**
 * Container for the im_proto history messages. It has no instances; the private constructor blocks
 * them, and every message type is a static nested class.
 */
public final class History {
  private History() {}
  /**
   * No extensions are declared for these messages, so this method has nothing to add to the
   * registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ad registry) {
  }
  /**
   * Stored as a plain int on each message, so an incoming number missing from this list is kept as
   * it arrived rather than dropped.
   */
  public enum HistoryAction
      implements com.google.protobuf.an.c {
    kSkipHistory(0),
    // 存储消息
    kStoreHistory(1),
    // 撤回消息
    kRevokeHistory(2),
    // 修改消息
    kModifyHistory(3),
    /**
     * Never sent on the wire. Getters return it in place of null when the stored number matches no
     * constant listed here.
     */
    UNRECOGNIZED(-1),
    ;

    public static final int kSkipHistory_VALUE = 0;
    public static final int kStoreHistory_VALUE = 1;
    public static final int kRevokeHistory_VALUE = 2;
    public static final int kModifyHistory_VALUE = 3;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static HistoryAction valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number other than 0 to 3, including -1. Callers that need a non-null
     * result must map null themselves, as getAction does.
     */
    public static HistoryAction forNumber(int value) {
      switch (value) {
        case 0: return kSkipHistory;
        case 1: return kStoreHistory;
        case 2: return kRevokeHistory;
        case 3: return kModifyHistory;
        // Unknown numbers give null, not UNRECOGNIZED, so this method alone cannot tell "unknown"
        // apart from a real constant.
        default: return null;
      }
    }

    public static com.google.protobuf.an.d<HistoryAction>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * The lookup simply delegates to forNumber, so both paths agree on which numbers are known.
     */
    private static final com.google.protobuf.an.d<
        HistoryAction> internalValueMap =
          new com.google.protobuf.an.d<HistoryAction>() {
            @Override
            public HistoryAction findValueByNumber(int number) {
              return HistoryAction.forNumber(number);
            }
          };

    private final int value;

    private HistoryAction(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf type {@code im_proto.ReverseListChatHistoryRequest}
   */
  public  static final class ReverseListChatHistoryRequest extends
      com.google.protobuf.GeneratedMessageLite<
          ReverseListChatHistoryRequest, ReverseListChatHistoryRequest.Builder> implements
      ReverseListChatHistoryRequestOrBuilder {
    /**
     * String fields start as "" and list fields start empty, never null. The isEmpty and size
     * calls below rely on this.
     */
    private ReverseListChatHistoryRequest() {
      toIdType_ = "";
      fromIds_ = emptyProtobufList();
      msgTypes_ = emptyIntList();
    }
    /**
     * Not read or written by any field accessor in this class. It is only OR-ed together during a
     * merge.
     */
    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    @java.lang.Override
    public long getLogId() {
      return logId_;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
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
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     * @return The appId.
     */
    @java.lang.Override
    public long getAppId() {
      return appId_;
    }
    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     * @param value The appId to set.
     */
    private void setAppId(long value) {

      appId_ = value;
    }
    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     */
    private void clearAppId() {

      appId_ = 0L;
    }

    public static final int SELF_UID_FIELD_NUMBER = 3;
    private long selfUid_;
    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     * @return The selfUid.
     */
    @java.lang.Override
    public long getSelfUid() {
      return selfUid_;
    }
    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     * @param value The selfUid to set.
     */
    private void setSelfUid(long value) {

      selfUid_ = value;
    }
    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     */
    private void clearSelfUid() {

      selfUid_ = 0L;
    }

    public static final int TO_ID_TYPE_FIELD_NUMBER = 4;
    private java.lang.String toIdType_;
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The toIdType.
     */
    @java.lang.Override
    public java.lang.String getToIdType() {
      return toIdType_;
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The bytes for toIdType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getToIdTypeBytes() {
      // Builds a new ByteString from the UTF-8 encoding on every call. Cache the result if it is
      // used in a loop.
      return com.google.protobuf.ByteString.copyFromUtf8(toIdType_);
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @param value The toIdType to set.
     */
    private void setToIdType(
        java.lang.String value) {
      // Null is refused with NullPointerException. To reset the field, use clearToIdType instead
      // of passing null.
      if (value == null) {
    throw new NullPointerException();
  }

      toIdType_ = value;
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     */
    private void clearToIdType() {

      // The default instance is never modified, so this always restores the empty string.
      toIdType_ = getDefaultInstance().getToIdType();
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @param value The bytes for toIdType to set.
     */
    private void setToIdTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before the field changes, so a failed call leaves
  // the old value in place.
  checkByteStringIsUtf8(value);
      toIdType_ = value.toStringUtf8();
    }

    public static final int TO_ID_FIELD_NUMBER = 5;
    private long toId_;
    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     * @return The toId.
     */
    @java.lang.Override
    public long getToId() {
      return toId_;
    }
    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     * @param value The toId to set.
     */
    private void setToId(long value) {

      toId_ = value;
    }
    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     */
    private void clearToId() {

      toId_ = 0L;
    }

    public static final int EXCLUSIVE_BEGIN_TIMESTAMP_FIELD_NUMBER = 6;
    private long exclusiveBeginTimestamp_;
    /**
     * <pre>
     * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     * @return The exclusiveBeginTimestamp.
     */
    @java.lang.Override
    public long getExclusiveBeginTimestamp() {
      return exclusiveBeginTimestamp_;
    }
    /**
     * <pre>
     * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     * @param value The exclusiveBeginTimestamp to set.
     */
    private void setExclusiveBeginTimestamp(long value) {

      exclusiveBeginTimestamp_ = value;
    }
    /**
     * <pre>
     * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     */
    private void clearExclusiveBeginTimestamp() {

      exclusiveBeginTimestamp_ = 0L;
    }

    public static final int END_TIMESTAMP_FIELD_NUMBER = 7;
    private long endTimestamp_;
    /**
     * <pre>
     * 服务器游标(时间戳 毫秒)
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     * @return The endTimestamp.
     */
    @java.lang.Override
    public long getEndTimestamp() {
      return endTimestamp_;
    }
    /**
     * <pre>
     * 服务器游标(时间戳 毫秒)
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     * @param value The endTimestamp to set.
     */
    private void setEndTimestamp(long value) {

      endTimestamp_ = value;
    }
    /**
     * <pre>
     * 服务器游标(时间戳 毫秒)
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     */
    private void clearEndTimestamp() {

      endTimestamp_ = 0L;
    }

    public static final int LIMIT_FIELD_NUMBER = 8;
    private int limit_;
    /**
     * <pre>
     * 条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     * @return The limit.
     */
    @java.lang.Override
    public int getLimit() {
      return limit_;
    }
    /**
     * <pre>
     * 条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     * @param value The limit to set.
     */
    private void setLimit(int value) {

      limit_ = value;
    }
    /**
     * <pre>
     * 条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     */
    private void clearLimit() {

      limit_ = 0;
    }

    public static final int FROM_IDS_FIELD_NUMBER = 9;
    private com.google.protobuf.an.j<com.syroren.im._internals.proto.Im.ID> fromIds_;
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    @java.lang.Override
    public java.util.List<com.syroren.im._internals.proto.Im.ID> getFromIdsList() {
      return fromIds_;
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    public java.util.List<? extends com.syroren.im._internals.proto.Im.IDOrBuilder>
        getFromIdsOrBuilderList() {
      return fromIds_;
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    @java.lang.Override
    public int getFromIdsCount() {
      return fromIds_.size();
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    @java.lang.Override
    public com.syroren.im._internals.proto.Im.ID getFromIds(int index) {
      return fromIds_.get(index);
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    public com.syroren.im._internals.proto.Im.IDOrBuilder getFromIdsOrBuilder(
        int index) {
      return fromIds_.get(index);
    }
    /**
     * Lists can be frozen by MAKE_IMMUTABLE or shared with another instance. Every mutator calls
     * this first, so a frozen list is copied instead of changed in place.
     */
    private void ensureFromIdsIsMutable() {
      if (!fromIds_.a()) {
        fromIds_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(fromIds_);
       }
    }

    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void setFromIds(
        int index, com.syroren.im._internals.proto.Im.ID value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureFromIdsIsMutable();
      // The index must already exist; set does not extend the list.
      fromIds_.set(index, value);
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void setFromIds(
        int index, com.syroren.im._internals.proto.Im.ID.Builder builderForValue) {
      ensureFromIdsIsMutable();
      // The builder is built at the moment of the call. Changes made to it afterwards do not reach
      // this list.
      fromIds_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void addFromIds(com.syroren.im._internals.proto.Im.ID value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureFromIdsIsMutable();
      fromIds_.add(value);
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void addFromIds(
        int index, com.syroren.im._internals.proto.Im.ID value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureFromIdsIsMutable();
      fromIds_.add(index, value);
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void addFromIds(
        com.syroren.im._internals.proto.Im.ID.Builder builderForValue) {
      ensureFromIdsIsMutable();
      fromIds_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void addFromIds(
        int index, com.syroren.im._internals.proto.Im.ID.Builder builderForValue) {
      ensureFromIdsIsMutable();
      fromIds_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void addAllFromIds(
        java.lang.Iterable<? extends com.syroren.im._internals.proto.Im.ID> values) {
      ensureFromIdsIsMutable();
      // Adds every element of values in order. A null inside values is not checked here, so
      // handling of it is left to the library.
      com.google.protobuf.b.addAll(
          values, fromIds_);
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void clearFromIds() {
      // Replaces the list instead of clearing it, so a list shared with another instance is left
      // untouched.
      fromIds_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    private void removeFromIds(int index) {
      ensureFromIdsIsMutable();
      fromIds_.remove(index);
    }

    public static final int MSG_TYPES_FIELD_NUMBER = 10;
    private com.google.protobuf.an.f msgTypes_;
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @return A list containing the msgTypes.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer> getMsgTypesList() {
      return msgTypes_;
    }
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @return The count of msgTypes.
     */
    @java.lang.Override
    public int getMsgTypesCount() {
      return msgTypes_.size();
    }
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @param index The index of the element to return.
     * @return The msgTypes at the given index.
     */
    @java.lang.Override
    public int getMsgTypes(int index) {
      return msgTypes_.c(index);
    }
    /**
     * Same copy-before-write rule as for fromIds, applied to the int list.
     */
    private void ensureMsgTypesIsMutable() {
      if (!msgTypes_.a()) {
        msgTypes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(msgTypes_);
      }
    }

    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @param value The msgTypes to set.
     */
    private void setMsgTypes(
        int index, int value) {
    ensureMsgTypesIsMutable();
      msgTypes_.a(index, value);
    }
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @param value The msgTypes to add.
     */
    private void addMsgTypes(int value) {
    ensureMsgTypesIsMutable();
      msgTypes_.d(value);
    }
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @param values The msgTypes to add.
     */
    private void addAllMsgTypes(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureMsgTypesIsMutable();
      com.google.protobuf.b.addAll(
          values, msgTypes_);
    }
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     */
    private void clearMsgTypes() {
      msgTypes_ = emptyIntList();
    }

    /**
     * Only non-default values are written: zero numbers, empty strings and empty lists are left
     * out. A reader cannot tell "set to 0" from "not set".
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called first so the memoized size is filled in before any field is written. The return
      // value itself is not needed here.
      getSerializedSize();
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (appId_ != 0L) {
        output.a(2, appId_);
      }
      if (selfUid_ != 0L) {
        output.a(3, selfUid_);
      }
      if (!toIdType_.isEmpty()) {
        output.a(4, getToIdType());
      }
      if (toId_ != 0L) {
        output.a(5, toId_);
      }
      if (exclusiveBeginTimestamp_ != 0L) {
        output.a(6, exclusiveBeginTimestamp_);
      }
      if (endTimestamp_ != 0L) {
        output.a(7, endTimestamp_);
      }
      if (limit_ != 0) {
        output.b(8, limit_);
      }
      // Each ID is written as its own field-9 entry, in list order. Element order survives a round
      // trip.
      for (int i = 0; i < fromIds_.size(); i++) {
        output.a(9, fromIds_.get(i));
      }
      // msgTypes are written one tag per value (unpacked). The parser below accepts both this form
      // and the packed form.
      for (int i = 0; i < msgTypes_.size(); i++) {
        output.b(10, msgTypes_.c(i));
      }
    }

    /**
     * Sizes must follow exactly the same skip-on-default rules as writeTo, or the length prefixes
     * written for nested messages would be wrong.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // -1 marks "not yet computed". Once computed, the value is reused, which holds only because
      // a built message is not changed afterwards.
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(1, logId_);
      }
      if (appId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(2, appId_);
      }
      if (selfUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(3, selfUid_);
      }
      if (!toIdType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, getToIdType());
      }
      if (toId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(5, toId_);
      }
      if (exclusiveBeginTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(6, exclusiveBeginTimestamp_);
      }
      if (endTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(7, endTimestamp_);
      }
      if (limit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .f(8, limit_);
      }
      for (int i = 0; i < fromIds_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .c(9, fromIds_.get(i));
      }
      {
        // Payload bytes of all msgTypes values, without tags. The tags are added just below.
        int dataSize = 0;
        for (int i = 0; i < msgTypes_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .i(msgTypes_.c(i));
        }
        // Example: three values whose payloads total 4 bytes give 4 + 3 tag bytes = 7. Field 10
        // with the varint wire type makes tag 80, which fits in one byte.
        size += dataSize;
        // one tag byte per element
        size += 1 * getMsgTypesList().size();
      }
      // Cached so later calls, including the one inside writeTo, skip the loop.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parseFrom overloads read into a new instance derived from DEFAULT_INSTANCE and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static ReverseListChatHistoryRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseListChatHistoryRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseListChatHistoryRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseListChatHistoryRequest parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseListChatHistoryRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseListChatHistoryRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a length prefix before the message bytes, so it can read one message out of a stream
     * that holds several.
     */
    public static ReverseListChatHistoryRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReverseListChatHistoryRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseListChatHistoryRequest parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseListChatHistoryRequest parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder starts as a copy of the empty default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReverseListChatHistoryRequest prototype) {
      // Starts from the default and merges the prototype in. Fields the prototype leaves at their
      // default value are therefore not carried over.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code im_proto.ReverseListChatHistoryRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          ReverseListChatHistoryRequest, Builder> implements
        ReverseListChatHistoryRequestOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.ReverseListChatHistoryRequest.newBuilder()
      private Builder() {
        // The builder works on its own instance. Each setter calls copyOnWrite first, so a message
        // already built from this builder does not change when the builder does.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return The logId.
       */
      @java.lang.Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        // Must come before the write, or the change would land on an instance that may already
        // have been handed out by build().
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 应用id
       * </pre>
       *
       * <code>int64 app_id = 2 [json_name = "appId"];</code>
       * @return The appId.
       */
      @java.lang.Override
      public long getAppId() {
        return instance.getAppId();
      }
      /**
       * <pre>
       * 应用id
       * </pre>
       *
       * <code>int64 app_id = 2 [json_name = "appId"];</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <pre>
       * 应用id
       * </pre>
       *
       * <code>int64 app_id = 2 [json_name = "appId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      /**
       * <pre>
       * 所属者
       * </pre>
       *
       * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
       * @return The selfUid.
       */
      @java.lang.Override
      public long getSelfUid() {
        return instance.getSelfUid();
      }
      /**
       * <pre>
       * 所属者
       * </pre>
       *
       * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
       * @param value The selfUid to set.
       * @return This builder for chaining.
       */
      public Builder setSelfUid(long value) {
        copyOnWrite();
        instance.setSelfUid(value);
        return this;
      }
      /**
       * <pre>
       * 所属者
       * </pre>
       *
       * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
       * @return This builder for chaining.
       */
      public Builder clearSelfUid() {
        copyOnWrite();
        instance.clearSelfUid();
        return this;
      }

      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @return The toIdType.
       */
      @java.lang.Override
      public java.lang.String getToIdType() {
        return instance.getToIdType();
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @return The bytes for toIdType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getToIdTypeBytes() {
        return instance.getToIdTypeBytes();
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @param value The toIdType to set.
       * @return This builder for chaining.
       */
      public Builder setToIdType(
          java.lang.String value) {
        copyOnWrite();
        instance.setToIdType(value);
        return this;
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @return This builder for chaining.
       */
      public Builder clearToIdType() {
        copyOnWrite();
        instance.clearToIdType();
        return this;
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @param value The bytes for toIdType to set.
       * @return This builder for chaining.
       */
      public Builder setToIdTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToIdTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * toIdType对应的id
       * </pre>
       *
       * <code>int64 to_id = 5 [json_name = "toId"];</code>
       * @return The toId.
       */
      @java.lang.Override
      public long getToId() {
        return instance.getToId();
      }
      /**
       * <pre>
       * toIdType对应的id
       * </pre>
       *
       * <code>int64 to_id = 5 [json_name = "toId"];</code>
       * @param value The toId to set.
       * @return This builder for chaining.
       */
      public Builder setToId(long value) {
        copyOnWrite();
        instance.setToId(value);
        return this;
      }
      /**
       * <pre>
       * toIdType对应的id
       * </pre>
       *
       * <code>int64 to_id = 5 [json_name = "toId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearToId() {
        copyOnWrite();
        instance.clearToId();
        return this;
      }

      /**
       * <pre>
       * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
       * </pre>
       *
       * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
       * @return The exclusiveBeginTimestamp.
       */
      @java.lang.Override
      public long getExclusiveBeginTimestamp() {
        return instance.getExclusiveBeginTimestamp();
      }
      /**
       * <pre>
       * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
       * </pre>
       *
       * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
       * @param value The exclusiveBeginTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setExclusiveBeginTimestamp(long value) {
        copyOnWrite();
        instance.setExclusiveBeginTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
       * </pre>
       *
       * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearExclusiveBeginTimestamp() {
        copyOnWrite();
        instance.clearExclusiveBeginTimestamp();
        return this;
      }

      /**
       * <pre>
       * 服务器游标(时间戳 毫秒)
       * </pre>
       *
       * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
       * @return The endTimestamp.
       */
      @java.lang.Override
      public long getEndTimestamp() {
        return instance.getEndTimestamp();
      }
      /**
       * <pre>
       * 服务器游标(时间戳 毫秒)
       * </pre>
       *
       * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
       * @param value The endTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setEndTimestamp(long value) {
        copyOnWrite();
        instance.setEndTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 服务器游标(时间戳 毫秒)
       * </pre>
       *
       * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTimestamp() {
        copyOnWrite();
        instance.clearEndTimestamp();
        return this;
      }

      /**
       * <pre>
       * 条数
       * </pre>
       *
       * <code>int32 limit = 8 [json_name = "limit"];</code>
       * @return The limit.
       */
      @java.lang.Override
      public int getLimit() {
        return instance.getLimit();
      }
      /**
       * <pre>
       * 条数
       * </pre>
       *
       * <code>int32 limit = 8 [json_name = "limit"];</code>
       * @param value The limit to set.
       * @return This builder for chaining.
       */
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      /**
       * <pre>
       * 条数
       * </pre>
       *
       * <code>int32 limit = 8 [json_name = "limit"];</code>
       * @return This builder for chaining.
       */
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
        return this;
      }

      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      @java.lang.Override
      public java.util.List<com.syroren.im._internals.proto.Im.ID> getFromIdsList() {
        // Read-only view. The builder's list can only be changed through its add, set and remove
        // methods.
        return java.util.Collections.unmodifiableList(
            instance.getFromIdsList());
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      @java.lang.Override
      public int getFromIdsCount() {
        return instance.getFromIdsCount();
      }/**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      @java.lang.Override
      public com.syroren.im._internals.proto.Im.ID getFromIds(int index) {
        return instance.getFromIds(index);
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder setFromIds(
          int index, com.syroren.im._internals.proto.Im.ID value) {
        copyOnWrite();
        instance.setFromIds(index, value);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder setFromIds(
          int index, com.syroren.im._internals.proto.Im.ID.Builder builderForValue) {
        copyOnWrite();
        instance.setFromIds(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder addFromIds(com.syroren.im._internals.proto.Im.ID value) {
        copyOnWrite();
        instance.addFromIds(value);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder addFromIds(
          int index, com.syroren.im._internals.proto.Im.ID value) {
        copyOnWrite();
        instance.addFromIds(index, value);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder addFromIds(
          com.syroren.im._internals.proto.Im.ID.Builder builderForValue) {
        copyOnWrite();
        instance.addFromIds(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder addFromIds(
          int index, com.syroren.im._internals.proto.Im.ID.Builder builderForValue) {
        copyOnWrite();
        instance.addFromIds(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder addAllFromIds(
          java.lang.Iterable<? extends com.syroren.im._internals.proto.Im.ID> values) {
        copyOnWrite();
        instance.addAllFromIds(values);
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder clearFromIds() {
        copyOnWrite();
        instance.clearFromIds();
        return this;
      }
      /**
       * <pre>
       * 发送者id列表
       * </pre>
       *
       * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
       */
      public Builder removeFromIds(int index) {
        copyOnWrite();
        instance.removeFromIds(index);
        return this;
      }

      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @return A list containing the msgTypes.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer> getMsgTypesList() {
        return java.util.Collections.unmodifiableList(
            instance.getMsgTypesList());
      }
      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @return The count of msgTypes.
       */
      @java.lang.Override
      public int getMsgTypesCount() {
        return instance.getMsgTypesCount();
      }
      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @param index The index of the element to return.
       * @return The msgTypes at the given index.
       */
      @java.lang.Override
      public int getMsgTypes(int index) {
        return instance.getMsgTypes(index);
      }
      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @param value The msgTypes to set.
       * @return This builder for chaining.
       */
      public Builder setMsgTypes(
          int index, int value) {
        copyOnWrite();
        instance.setMsgTypes(index, value);
        return this;
      }
      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @param value The msgTypes to add.
       * @return This builder for chaining.
       */
      public Builder addMsgTypes(int value) {
        copyOnWrite();
        instance.addMsgTypes(value);
        return this;
      }
      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @param values The msgTypes to add.
       * @return This builder for chaining.
       */
      public Builder addAllMsgTypes(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllMsgTypes(values);
        return this;
      }
      /**
       * <pre>
       * 消息类型列表
       * </pre>
       *
       * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
       * @return This builder for chaining.
       */
      public Builder clearMsgTypes() {
        copyOnWrite();
        instance.clearMsgTypes();
        return this;
      }
    }
    /**
     * Single dispatch point the library uses for creating, freezing, merging and parsing instances
     * of this type.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReverseListChatHistoryRequest();
        }
        // Returns the default instance, not a Boolean. This message has no required fields to
        // check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes both lists, so later mutators must copy them first (see ensureFromIdsIsMutable).
        case MAKE_IMMUTABLE: {
          fromIds_.b();
          msgTypes_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Field-by-field merge. Each scalar passes "is non-default" flags for both sides, so
        // defaults are told apart from real values.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          ReverseListChatHistoryRequest other = (ReverseListChatHistoryRequest) arg1;
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.a(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.a(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
          toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          toId_ = visitor.a(toId_ != 0L, toId_,
              other.toId_ != 0L, other.toId_);
          exclusiveBeginTimestamp_ = visitor.a(exclusiveBeginTimestamp_ != 0L, exclusiveBeginTimestamp_,
              other.exclusiveBeginTimestamp_ != 0L, other.exclusiveBeginTimestamp_);
          endTimestamp_ = visitor.a(endTimestamp_ != 0L, endTimestamp_,
              other.endTimestamp_ != 0L, other.endTimestamp_);
          limit_ = visitor.a(limit_ != 0, limit_,
              other.limit_ != 0, other.limit_);
          fromIds_ = visitor.a(fromIds_, other.fromIds_);
          msgTypes_ = visitor.a(msgTypes_, other.msgTypes_);
          // The bit field is combined only for this one visitor. Other visitors leave it as it is.
          if (visitor == com.google.protobuf.GeneratedMessageLite.i.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          com.google.protobuf.ad extensionRegistry = (com.google.protobuf.ad) arg1;
          try {
            boolean done = false;
            // Reads tag by tag until the end of input (tag 0) or until the skip call in the
            // default branch returns false.
            while (!done) {
              // A tag is field number times 8 plus the wire type. For example, 8 is field 1 as a
              // varint and 34 is field 4 as length-delimited.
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
                  selfUid_ = input.f();
                  break;
                }
                // 34 = 4·8 + 2: the to_id_type string.
                case 34: {
                  toIdType_ = input.l();
                  break;
                }
                case 40: {
                  toId_ = input.f();
                  break;
                }
                case 48: {
                  exclusiveBeginTimestamp_ = input.f();
                  break;
                }
                case 56: {
                  endTimestamp_ = input.f();
                  break;
                }
                case 64: {
                  limit_ = input.g();
                  break;
                }
                // 74 = 9·8 + 2: one ID sub-message. Repeated entries are appended in the order
                // they are read.
                case 74: {
                  if (!fromIds_.a()) {
                    fromIds_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(fromIds_);
                  }
                  fromIds_.add(
                      input.a(com.syroren.im._internals.proto.Im.ID.parser(), extensionRegistry));
                  break;
                }
                // 80 = 10·8 + 0: a single unpacked msg_types value.
                case 80: {
                  if (!msgTypes_.a()) {
                    msgTypes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(msgTypes_);
                  }
                  msgTypes_.d(input.g());
                  break;
                }
                // 82 = 10·8 + 2: msg_types packed into one length-delimited block. A sender may
                // use either form, so both must be accepted.
                case 82: {
                  // packed encoding
                  int length = input.t();
                  // Bounds reading to the block, so the loop below cannot consume bytes that
                  // belong to the next field.
                  int limit = input.d(length);
                  // Copies the list only when the block has data. An empty packed block leaves a
                  // frozen list untouched.
                  if (!msgTypes_.a() && input.y() > 0) {
                    msgTypes_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(msgTypes_);
                  }
                  while (input.y() > 0) {
                    msgTypes_.d(input.g());
                  }
                  // Restores the outer read limit once the packed block is used up.
                  input.e(limit);
                  break;
                }
                // Unknown field numbers are skipped rather than rejected, so input from a newer
                // schema still parses.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Checked parse errors are wrapped in RuntimeException with the partly filled message
            // attached. Callers see whatever was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first converted to InvalidProtocolBufferException, so callers
            // deal with a single exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached by falling through after a parse as well. In that case the default instance is
          // returned, not this one.
          return DEFAULT_INSTANCE;
        }
        // The parser is created lazily. The second null check inside the lock stops two threads
        // from each creating one.
        case GET_PARSER: {
          com.google.protobuf.bf<ReverseListChatHistoryRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ReverseListChatHistoryRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<ReverseListChatHistoryRequest>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
        }
        // Reached only for a method kind not handled above.
        throw new UnsupportedOperationException();
    }


    /**
     * Shared empty instance. Builders copy it, and clear methods read their defaults from it.
     */
    private static final ReverseListChatHistoryRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReverseListChatHistoryRequest();
      // Frozen at class load, so its lists can never be changed through any accessor.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReverseListChatHistoryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a thread that sees a non-null parser also sees a fully built object.
     */
    private static volatile com.google.protobuf.bf<ReverseListChatHistoryRequest> PARSER;

    public static com.google.protobuf.bf<ReverseListChatHistoryRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface ReverseListChatHistoryRequestOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    long getLogId();

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     * @return The appId.
     */
    long getAppId();

    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     * @return The selfUid.
     */
    long getSelfUid();

    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The toIdType.
     */
    java.lang.String getToIdType();
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The bytes for toIdType.
     */
    com.google.protobuf.ByteString
        getToIdTypeBytes();

    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     * @return The toId.
     */
    long getToId();

    /**
     * <pre>
     * 服务器游标 (时间戳 毫秒)，不包含当前值，从该值的下一位开始查询
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     * @return The exclusiveBeginTimestamp.
     */
    long getExclusiveBeginTimestamp();

    /**
     * <pre>
     * 服务器游标(时间戳 毫秒)
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     * @return The endTimestamp.
     */
    long getEndTimestamp();

    /**
     * <pre>
     * 条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     * @return The limit.
     */
    int getLimit();

    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    java.util.List<com.syroren.im._internals.proto.Im.ID> 
        getFromIdsList();
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    com.syroren.im._internals.proto.Im.ID getFromIds(int index);
    /**
     * <pre>
     * 发送者id列表
     * </pre>
     *
     * <code>repeated .im_proto.ID from_ids = 9 [json_name = "fromIds"];</code>
     */
    int getFromIdsCount();

    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @return A list containing the msgTypes.
     */
    java.util.List<java.lang.Integer> getMsgTypesList();
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @return The count of msgTypes.
     */
    int getMsgTypesCount();
    /**
     * <pre>
     * 消息类型列表
     * </pre>
     *
     * <code>repeated int32 msg_types = 10 [json_name = "msgTypes"];</code>
     * @param index The index of the element to return.
     * @return The msgTypes at the given index.
     */
    int getMsgTypes(int index);
  }
  /**
   * <pre>
   * 会话
   * </pre>
   *
   * Protobuf type {@code im_proto.HistorySession}
   */
  public  static final class HistorySession extends
      com.google.protobuf.GeneratedMessageLite<
          HistorySession, HistorySession.Builder> implements
      HistorySessionOrBuilder {
    /**
     * Has no list fields, so there is nothing to freeze in MAKE_IMMUTABLE.
     */
    private HistorySession() {
      fromIdType_ = "";
      toIdType_ = "";
    }
    public static final int FROM_ID_TYPE_FIELD_NUMBER = 1;
    private java.lang.String fromIdType_;
    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     * @return The fromIdType.
     */
    @java.lang.Override
    public java.lang.String getFromIdType() {
      return fromIdType_;
    }
    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     * @return The bytes for fromIdType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFromIdTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fromIdType_);
    }
    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     * @param value The fromIdType to set.
     */
    private void setFromIdType(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      fromIdType_ = value;
    }
    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     */
    private void clearFromIdType() {

      fromIdType_ = getDefaultInstance().getFromIdType();
    }
    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     * @param value The bytes for fromIdType to set.
     */
    private void setFromIdTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      fromIdType_ = value.toStringUtf8();
    }

    public static final int FROM_ID_FIELD_NUMBER = 2;
    private long fromId_;
    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>int64 from_id = 2 [json_name = "fromId"];</code>
     * @return The fromId.
     */
    @java.lang.Override
    public long getFromId() {
      return fromId_;
    }
    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>int64 from_id = 2 [json_name = "fromId"];</code>
     * @param value The fromId to set.
     */
    private void setFromId(long value) {

      fromId_ = value;
    }
    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>int64 from_id = 2 [json_name = "fromId"];</code>
     */
    private void clearFromId() {

      fromId_ = 0L;
    }

    public static final int TO_ID_TYPE_FIELD_NUMBER = 3;
    private java.lang.String toIdType_;
    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     * @return The toIdType.
     */
    @java.lang.Override
    public java.lang.String getToIdType() {
      return toIdType_;
    }
    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     * @return The bytes for toIdType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getToIdTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(toIdType_);
    }
    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     * @param value The toIdType to set.
     */
    private void setToIdType(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      toIdType_ = value;
    }
    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     */
    private void clearToIdType() {

      toIdType_ = getDefaultInstance().getToIdType();
    }
    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     * @param value The bytes for toIdType to set.
     */
    private void setToIdTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      toIdType_ = value.toStringUtf8();
    }

    public static final int TO_ID_FIELD_NUMBER = 4;
    private long toId_;
    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>int64 to_id = 4 [json_name = "toId"];</code>
     * @return The toId.
     */
    @java.lang.Override
    public long getToId() {
      return toId_;
    }
    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>int64 to_id = 4 [json_name = "toId"];</code>
     * @param value The toId to set.
     */
    private void setToId(long value) {

      toId_ = value;
    }
    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>int64 to_id = 4 [json_name = "toId"];</code>
     */
    private void clearToId() {

      toId_ = 0L;
    }

    /**
     * Unlike the request message, does not call getSerializedSize first. No field here is a nested
     * message that needs a size.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (!fromIdType_.isEmpty()) {
        output.a(1, getFromIdType());
      }
      if (fromId_ != 0L) {
        output.a(2, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        output.a(3, getToIdType());
      }
      if (toId_ != 0L) {
        output.a(4, toId_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // The same four skip-on-default checks as writeTo, in the same order.
      size = 0;
      if (!fromIdType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(1, getFromIdType());
      }
      if (fromId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(2, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(3, getToIdType());
      }
      if (toId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(4, toId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static HistorySession parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HistorySession parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HistorySession parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HistorySession parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HistorySession parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HistorySession parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HistorySession parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HistorySession parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HistorySession parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HistorySession parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HistorySession prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 会话
     * </pre>
     *
     * Protobuf type {@code im_proto.HistorySession}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          HistorySession, Builder> implements
        HistorySessionOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.HistorySession.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 发送者id类型
       * </pre>
       *
       * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
       * @return The fromIdType.
       */
      @java.lang.Override
      public java.lang.String getFromIdType() {
        return instance.getFromIdType();
      }
      /**
       * <pre>
       * 发送者id类型
       * </pre>
       *
       * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
       * @return The bytes for fromIdType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getFromIdTypeBytes() {
        return instance.getFromIdTypeBytes();
      }
      /**
       * <pre>
       * 发送者id类型
       * </pre>
       *
       * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
       * @param value The fromIdType to set.
       * @return This builder for chaining.
       */
      public Builder setFromIdType(
          java.lang.String value) {
        copyOnWrite();
        instance.setFromIdType(value);
        return this;
      }
      /**
       * <pre>
       * 发送者id类型
       * </pre>
       *
       * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
       * @return This builder for chaining.
       */
      public Builder clearFromIdType() {
        copyOnWrite();
        instance.clearFromIdType();
        return this;
      }
      /**
       * <pre>
       * 发送者id类型
       * </pre>
       *
       * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
       * @param value The bytes for fromIdType to set.
       * @return This builder for chaining.
       */
      public Builder setFromIdTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFromIdTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 发送者id
       * </pre>
       *
       * <code>int64 from_id = 2 [json_name = "fromId"];</code>
       * @return The fromId.
       */
      @java.lang.Override
      public long getFromId() {
        return instance.getFromId();
      }
      /**
       * <pre>
       * 发送者id
       * </pre>
       *
       * <code>int64 from_id = 2 [json_name = "fromId"];</code>
       * @param value The fromId to set.
       * @return This builder for chaining.
       */
      public Builder setFromId(long value) {
        copyOnWrite();
        instance.setFromId(value);
        return this;
      }
      /**
       * <pre>
       * 发送者id
       * </pre>
       *
       * <code>int64 from_id = 2 [json_name = "fromId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearFromId() {
        copyOnWrite();
        instance.clearFromId();
        return this;
      }

      /**
       * <pre>
       * 接收者id类型
       * </pre>
       *
       * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
       * @return The toIdType.
       */
      @java.lang.Override
      public java.lang.String getToIdType() {
        return instance.getToIdType();
      }
      /**
       * <pre>
       * 接收者id类型
       * </pre>
       *
       * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
       * @return The bytes for toIdType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getToIdTypeBytes() {
        return instance.getToIdTypeBytes();
      }
      /**
       * <pre>
       * 接收者id类型
       * </pre>
       *
       * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
       * @param value The toIdType to set.
       * @return This builder for chaining.
       */
      public Builder setToIdType(
          java.lang.String value) {
        copyOnWrite();
        instance.setToIdType(value);
        return this;
      }
      /**
       * <pre>
       * 接收者id类型
       * </pre>
       *
       * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
       * @return This builder for chaining.
       */
      public Builder clearToIdType() {
        copyOnWrite();
        instance.clearToIdType();
        return this;
      }
      /**
       * <pre>
       * 接收者id类型
       * </pre>
       *
       * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
       * @param value The bytes for toIdType to set.
       * @return This builder for chaining.
       */
      public Builder setToIdTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToIdTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * 接收者id
       * </pre>
       *
       * <code>int64 to_id = 4 [json_name = "toId"];</code>
       * @return The toId.
       */
      @java.lang.Override
      public long getToId() {
        return instance.getToId();
      }
      /**
       * <pre>
       * 接收者id
       * </pre>
       *
       * <code>int64 to_id = 4 [json_name = "toId"];</code>
       * @param value The toId to set.
       * @return This builder for chaining.
       */
      public Builder setToId(long value) {
        copyOnWrite();
        instance.setToId(value);
        return this;
      }
      /**
       * <pre>
       * 接收者id
       * </pre>
       *
       * <code>int64 to_id = 4 [json_name = "toId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearToId() {
        copyOnWrite();
        instance.clearToId();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HistorySession();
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
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          HistorySession other = (HistorySession) arg1;
          fromIdType_ = visitor.a(!fromIdType_.isEmpty(), fromIdType_,
              !other.fromIdType_.isEmpty(), other.fromIdType_);
          fromId_ = visitor.a(fromId_ != 0L, fromId_,
              other.fromId_ != 0L, other.fromId_);
          toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          toId_ = visitor.a(toId_ != 0L, toId_,
              other.toId_ != 0L, other.toId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 = 1·8 + 2: from_id_type. 26 = 3·8 + 2: to_id_type.
                case 10: {
                  fromIdType_ = input.l();
                  break;
                }
                case 16: {
                  fromId_ = input.f();
                  break;
                }
                case 26: {
                  toIdType_ = input.l();
                  break;
                }
                case 32: {
                  toId_ = input.f();
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.bf<HistorySession> parser = PARSER;
          if (parser == null) {
            synchronized (HistorySession.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<HistorySession>(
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


    private static final HistorySession DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HistorySession();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HistorySession getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<HistorySession> PARSER;

    public static com.google.protobuf.bf<HistorySession> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HistorySessionOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     * @return The fromIdType.
     */
    java.lang.String getFromIdType();
    /**
     * <pre>
     * 发送者id类型
     * </pre>
     *
     * <code>string from_id_type = 1 [json_name = "fromIdType"];</code>
     * @return The bytes for fromIdType.
     */
    com.google.protobuf.ByteString
        getFromIdTypeBytes();

    /**
     * <pre>
     * 发送者id
     * </pre>
     *
     * <code>int64 from_id = 2 [json_name = "fromId"];</code>
     * @return The fromId.
     */
    long getFromId();

    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     * @return The toIdType.
     */
    java.lang.String getToIdType();
    /**
     * <pre>
     * 接收者id类型
     * </pre>
     *
     * <code>string to_id_type = 3 [json_name = "toIdType"];</code>
     * @return The bytes for toIdType.
     */
    com.google.protobuf.ByteString
        getToIdTypeBytes();

    /**
     * <pre>
     * 接收者id
     * </pre>
     *
     * <code>int64 to_id = 4 [json_name = "toId"];</code>
     * @return The toId.
     */
    long getToId();
  }
  /**
   * <pre>
   * 历史消息扩展
   * </pre>
   *
   * Protobuf type {@code im_proto.HistoryExtension}
   */
  public  static final class HistoryExtension extends
      com.google.protobuf.GeneratedMessageLite<
          HistoryExtension, HistoryExtension.Builder> implements
      HistoryExtensionOrBuilder {
    /**
     * Action starts at 0, which is kSkipHistory, and that value is never written.
     */
    private HistoryExtension() {
      action_ = 0;
      sessions_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;
    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override
    public int getActionValue() {
      // Returns the raw stored number, including numbers with no matching HistoryAction constant.
      return action_;
    }
    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     * @return The action.
     */
    @java.lang.Override
    public com.syroren.im._internals.proto.History.HistoryAction getAction() {
      // Maps unknown numbers to UNRECOGNIZED, so this getter never returns null. Use
      // getActionValue to see the actual number.
      com.syroren.im._internals.proto.History.HistoryAction result = com.syroren.im._internals.proto.History.HistoryAction.forNumber(action_);
      return result == null ? com.syroren.im._internals.proto.History.HistoryAction.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     * @param value The enum numeric value on the wire for action to set.
     */
    private void setActionValue(int value) {
        // Any int is accepted, including ones with no enum constant. Such a value is still written
        // as long as it is not 0.
        action_ = value;
    }
    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     * @param value The action to set.
     */
    private void setAction(com.syroren.im._internals.proto.History.HistoryAction value) {
      // Null is refused. To reset the field, use clearAction, which stores kSkipHistory's number
      // 0.
      if (value == null) {
    throw new NullPointerException();
  }

      // UNRECOGNIZED's getNumber returns -1, so passing it stores -1, and -1 is then written.
      action_ = value.getNumber();
    }
    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     */
    private void clearAction() {

      action_ = 0;
    }

    public static final int SESSIONS_FIELD_NUMBER = 2;
    private com.google.protobuf.an.j<HistorySession> sessions_;
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    @java.lang.Override
    public java.util.List<HistorySession> getSessionsList() {
      return sessions_;
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    public java.util.List<? extends HistorySessionOrBuilder>
        getSessionsOrBuilderList() {
      return sessions_;
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    @java.lang.Override
    public int getSessionsCount() {
      return sessions_.size();
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    @java.lang.Override
    public HistorySession getSessions(int index) {
      return sessions_.get(index);
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    public HistorySessionOrBuilder getSessionsOrBuilder(
        int index) {
      return sessions_.get(index);
    }
    private void ensureSessionsIsMutable() {
      if (!sessions_.a()) {
        sessions_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(sessions_);
       }
    }

    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void setSessions(
        int index, HistorySession value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureSessionsIsMutable();
      sessions_.set(index, value);
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void setSessions(
        int index, HistorySession.Builder builderForValue) {
      ensureSessionsIsMutable();
      sessions_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void addSessions(HistorySession value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureSessionsIsMutable();
      sessions_.add(value);
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void addSessions(
        int index, HistorySession value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureSessionsIsMutable();
      sessions_.add(index, value);
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void addSessions(
        HistorySession.Builder builderForValue) {
      ensureSessionsIsMutable();
      sessions_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void addSessions(
        int index, HistorySession.Builder builderForValue) {
      ensureSessionsIsMutable();
      sessions_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void addAllSessions(
        java.lang.Iterable<? extends HistorySession> values) {
      ensureSessionsIsMutable();
      com.google.protobuf.b.addAll(
          values, sessions_);
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void clearSessions() {
      sessions_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    private void removeSessions(int index) {
      ensureSessionsIsMutable();
      sessions_.remove(index);
    }

    public static final int HISTORY_TIMESTAMP_FIELD_NUMBER = 3;
    private long historyTimestamp_;
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
     * @return The historyTimestamp.
     */
    @java.lang.Override
    public long getHistoryTimestamp() {
      return historyTimestamp_;
    }
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
     * @param value The historyTimestamp to set.
     */
    private void setHistoryTimestamp(long value) {

      historyTimestamp_ = value;
    }
    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
     */
    private void clearHistoryTimestamp() {

      historyTimestamp_ = 0L;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // kSkipHistory (0) is the default and is left off the wire.
      if (action_ != com.syroren.im._internals.proto.History.HistoryAction.kSkipHistory.getNumber()) {
        output.e(1, action_);
      }
      for (int i = 0; i < sessions_.size(); i++) {
        output.a(2, sessions_.get(i));
      }
      if (historyTimestamp_ != 0L) {
        output.a(3, historyTimestamp_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != com.syroren.im._internals.proto.History.HistoryAction.kSkipHistory.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .i(1, action_);
      }
      for (int i = 0; i < sessions_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .c(2, sessions_.get(i));
      }
      if (historyTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(3, historyTimestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static HistoryExtension parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HistoryExtension parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HistoryExtension parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HistoryExtension parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HistoryExtension parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HistoryExtension parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HistoryExtension parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HistoryExtension parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HistoryExtension parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HistoryExtension parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HistoryExtension prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 历史消息扩展
     * </pre>
     *
     * Protobuf type {@code im_proto.HistoryExtension}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          HistoryExtension, Builder> implements
        HistoryExtensionOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.HistoryExtension.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 历史消息标记
       * </pre>
       *
       * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
       * @return The enum numeric value on the wire for action.
       */
      @java.lang.Override
      public int getActionValue() {
        return instance.getActionValue();
      }
      /**
       * <pre>
       * 历史消息标记
       * </pre>
       *
       * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
       * @param value The enum numeric value on the wire for action to set.
       * @return This builder for chaining.
       */
      public Builder setActionValue(int value) {
        copyOnWrite();
        instance.setActionValue(value);
        return this;
      }
      /**
       * <pre>
       * 历史消息标记
       * </pre>
       *
       * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
       * @return The action.
       */
      @java.lang.Override
      public com.syroren.im._internals.proto.History.HistoryAction getAction() {
        return instance.getAction();
      }
      /**
       * <pre>
       * 历史消息标记
       * </pre>
       *
       * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(com.syroren.im._internals.proto.History.HistoryAction value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <pre>
       * 历史消息标记
       * </pre>
       *
       * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }

      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      @java.lang.Override
      public java.util.List<HistorySession> getSessionsList() {
        return java.util.Collections.unmodifiableList(
            instance.getSessionsList());
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      @java.lang.Override
      public int getSessionsCount() {
        return instance.getSessionsCount();
      }/**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      @java.lang.Override
      public HistorySession getSessions(int index) {
        return instance.getSessions(index);
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder setSessions(
          int index, HistorySession value) {
        copyOnWrite();
        instance.setSessions(index, value);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder setSessions(
          int index, HistorySession.Builder builderForValue) {
        copyOnWrite();
        instance.setSessions(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder addSessions(HistorySession value) {
        copyOnWrite();
        instance.addSessions(value);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder addSessions(
          int index, HistorySession value) {
        copyOnWrite();
        instance.addSessions(index, value);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder addSessions(
          HistorySession.Builder builderForValue) {
        copyOnWrite();
        instance.addSessions(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder addSessions(
          int index, HistorySession.Builder builderForValue) {
        copyOnWrite();
        instance.addSessions(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder addAllSessions(
          java.lang.Iterable<? extends HistorySession> values) {
        copyOnWrite();
        instance.addAllSessions(values);
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder clearSessions() {
        copyOnWrite();
        instance.clearSessions();
        return this;
      }
      /**
       * <pre>
       * 会话列表
       * </pre>
       *
       * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
       */
      public Builder removeSessions(int index) {
        copyOnWrite();
        instance.removeSessions(index);
        return this;
      }

      /**
       * <pre>
       * 服务器时间
       * </pre>
       *
       * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
       * @return The historyTimestamp.
       */
      @java.lang.Override
      public long getHistoryTimestamp() {
        return instance.getHistoryTimestamp();
      }
      /**
       * <pre>
       * 服务器时间
       * </pre>
       *
       * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
       * @param value The historyTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setHistoryTimestamp(long value) {
        copyOnWrite();
        instance.setHistoryTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 服务器时间
       * </pre>
       *
       * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearHistoryTimestamp() {
        copyOnWrite();
        instance.clearHistoryTimestamp();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HistoryExtension();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Freezes the sessions list, so a built message does not share a mutable list.
        case MAKE_IMMUTABLE: {
          sessions_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          HistoryExtension other = (HistoryExtension) arg1;
          // Zero counts as "not set" here, matching the kSkipHistory check in writeTo.
          action_ = visitor.a(action_ != 0, action_,
              other.action_ != 0, other.action_);
          sessions_ = visitor.a(sessions_, other.sessions_);
          historyTimestamp_ = visitor.a(historyTimestamp_ != 0L, historyTimestamp_,
              other.historyTimestamp_ != 0L, other.historyTimestamp_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.i.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          com.google.protobuf.ad extensionRegistry = (com.google.protobuf.ad) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 = 1·8 + 0: action, stored as a raw int whether or not it is known.
                case 8: {
                  action_ = input.o();
                  break;
                }
                // 18 = 2·8 + 2: one HistorySession. Each occurrence appends to the list.
                case 18: {
                  if (!sessions_.a()) {
                    sessions_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(sessions_);
                  }
                  sessions_.add(
                      input.a(HistorySession.parser(), extensionRegistry));
                  break;
                }
                case 24: {
                  historyTimestamp_ = input.f();
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.bf<HistoryExtension> parser = PARSER;
          if (parser == null) {
            synchronized (HistoryExtension.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<HistoryExtension>(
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


    private static final HistoryExtension DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HistoryExtension();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HistoryExtension getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<HistoryExtension> PARSER;

    public static com.google.protobuf.bf<HistoryExtension> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HistoryExtensionOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     * @return The enum numeric value on the wire for action.
     */
    int getActionValue();
    /**
     * <pre>
     * 历史消息标记
     * </pre>
     *
     * <code>.im_proto.HistoryAction action = 1 [json_name = "action"];</code>
     * @return The action.
     */
    com.syroren.im._internals.proto.History.HistoryAction getAction();

    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    java.util.List<HistorySession> 
        getSessionsList();
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    HistorySession getSessions(int index);
    /**
     * <pre>
     * 会话列表
     * </pre>
     *
     * <code>repeated .im_proto.HistorySession sessions = 2 [json_name = "sessions"];</code>
     */
    int getSessionsCount();

    /**
     * <pre>
     * 服务器时间
     * </pre>
     *
     * <code>int64 history_timestamp = 3 [json_name = "historyTimestamp"];</code>
     * @return The historyTimestamp.
     */
    long getHistoryTimestamp();
  }
  /**
   * <pre>
   * 历史消息
   * </pre>
   *
   * Protobuf type {@code im_proto.HistoryMsg}
   */
  public  static final class HistoryMsg extends
      com.google.protobuf.GeneratedMessageLite<
          HistoryMsg, HistoryMsg.Builder> implements
      HistoryMsgOrBuilder {
    /**
     * content starts as ByteString.EMPTY, the value the merge below compares against by reference.
     */
    private HistoryMsg() {
      action_ = 0;
      content_ = com.google.protobuf.ByteString.EMPTY;
      uuid_ = "";
      owner_ = "";
    }
    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;
    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override
    public int getActionValue() {
      return action_;
    }
    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     * @return The action.
     */
    @java.lang.Override
    public com.syroren.im._internals.proto.Im.Action getAction() {
      // Returns Im.Action.UNRECOGNIZED in place of null for a number that Im.Action does not list.
      com.syroren.im._internals.proto.Im.Action result = com.syroren.im._internals.proto.Im.Action.forNumber(action_);
      return result == null ? com.syroren.im._internals.proto.Im.Action.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     * @param value The enum numeric value on the wire for action to set.
     */
    private void setActionValue(int value) {
        action_ = value;
    }
    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     * @param value The action to set.
     */
    private void setAction(com.syroren.im._internals.proto.Im.Action value) {
      if (value == null) {
    throw new NullPointerException();
  }

      action_ = value.getNumber();
    }
    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     */
    private void clearAction() {

      action_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString content_;
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes content = 2 [json_name = "content"];</code>
     * @return The content.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getContent() {
      return content_;
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes content = 2 [json_name = "content"];</code>
     * @param value The content to set.
     */
    private void setContent(com.google.protobuf.ByteString value) {
      // Null is refused. An empty ByteString is allowed, but it is not written to the wire.
      if (value == null) {
    throw new NullPointerException();
  }

      content_ = value;
    }
    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes content = 2 [json_name = "content"];</code>
     */
    private void clearContent() {

      // Restores the default instance's content, which is ByteString.EMPTY.
      content_ = getDefaultInstance().getContent();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 3;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    public static final int UUID_FIELD_NUMBER = 4;
    private java.lang.String uuid_;
    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     * @return The uuid.
     */
    @java.lang.Override
    public java.lang.String getUuid() {
      return uuid_;
    }
    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     * @return The bytes for uuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUuidBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
    }
    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     * @param value The uuid to set.
     */
    private void setUuid(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      uuid_ = value;
    }
    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     */
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }
    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     * @param value The bytes for uuid to set.
     */
    private void setUuidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();
    }

    public static final int OWNER_FIELD_NUMBER = 5;
    private java.lang.String owner_;
    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     * @return The owner.
     */
    @java.lang.Override
    public java.lang.String getOwner() {
      return owner_;
    }
    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     * @return The bytes for owner.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOwnerBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(owner_);
    }
    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     * @param value The owner to set.
     */
    private void setOwner(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      owner_ = value;
    }
    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     */
    private void clearOwner() {

      owner_ = getDefaultInstance().getOwner();
    }
    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     * @param value The bytes for owner to set.
     */
    private void setOwnerBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      owner_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An action equal to kLogin's number is left off the wire, the same as a default.
      if (action_ != com.syroren.im._internals.proto.Im.Action.kLogin.getNumber()) {
        output.e(1, action_);
      }
      if (!content_.isEmpty()) {
        output.a(2, content_);
      }
      if (timestamp_ != 0L) {
        output.a(3, timestamp_);
      }
      if (!uuid_.isEmpty()) {
        output.a(4, getUuid());
      }
      if (!owner_.isEmpty()) {
        output.a(5, getOwner());
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != com.syroren.im._internals.proto.Im.Action.kLogin.getNumber()) {
        size += com.google.protobuf.CodedOutputStream
          .i(1, action_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .c(2, content_);
      }
      if (timestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(3, timestamp_);
      }
      if (!uuid_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, getUuid());
      }
      if (!owner_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(5, getOwner());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static HistoryMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HistoryMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HistoryMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static HistoryMsg parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static HistoryMsg parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HistoryMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HistoryMsg parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static HistoryMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static HistoryMsg parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static HistoryMsg parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(HistoryMsg prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 历史消息
     * </pre>
     *
     * Protobuf type {@code im_proto.HistoryMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          HistoryMsg, Builder> implements
        HistoryMsgOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.HistoryMsg.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 行为ActionEnum
       * </pre>
       *
       * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
       * @return The enum numeric value on the wire for action.
       */
      @java.lang.Override
      public int getActionValue() {
        return instance.getActionValue();
      }
      /**
       * <pre>
       * 行为ActionEnum
       * </pre>
       *
       * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
       * @param value The enum numeric value on the wire for action to set.
       * @return This builder for chaining.
       */
      public Builder setActionValue(int value) {
        copyOnWrite();
        instance.setActionValue(value);
        return this;
      }
      /**
       * <pre>
       * 行为ActionEnum
       * </pre>
       *
       * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
       * @return The action.
       */
      @java.lang.Override
      public com.syroren.im._internals.proto.Im.Action getAction() {
        return instance.getAction();
      }
      /**
       * <pre>
       * 行为ActionEnum
       * </pre>
       *
       * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
       * @param value The action to set.
       * @return This builder for chaining.
       */
      public Builder setAction(com.syroren.im._internals.proto.Im.Action value) {
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      /**
       * <pre>
       * 行为ActionEnum
       * </pre>
       *
       * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
       * @return This builder for chaining.
       */
      public Builder clearAction() {
        copyOnWrite();
        instance.clearAction();
        return this;
      }

      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>bytes content = 2 [json_name = "content"];</code>
       * @return The content.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getContent() {
        return instance.getContent();
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>bytes content = 2 [json_name = "content"];</code>
       * @param value The content to set.
       * @return This builder for chaining.
       */
      public Builder setContent(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <pre>
       * 消息内容
       * </pre>
       *
       * <code>bytes content = 2 [json_name = "content"];</code>
       * @return This builder for chaining.
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
       *
       * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <pre>
       * 消息 uuid
       * </pre>
       *
       * <code>string uuid = 4 [json_name = "uuid"];</code>
       * @return The uuid.
       */
      @java.lang.Override
      public java.lang.String getUuid() {
        return instance.getUuid();
      }
      /**
       * <pre>
       * 消息 uuid
       * </pre>
       *
       * <code>string uuid = 4 [json_name = "uuid"];</code>
       * @return The bytes for uuid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * <pre>
       * 消息 uuid
       * </pre>
       *
       * <code>string uuid = 4 [json_name = "uuid"];</code>
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(
          java.lang.String value) {
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * <pre>
       * 消息 uuid
       * </pre>
       *
       * <code>string uuid = 4 [json_name = "uuid"];</code>
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
      /**
       * <pre>
       * 消息 uuid
       * </pre>
       *
       * <code>string uuid = 4 [json_name = "uuid"];</code>
       * @param value The bytes for uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuidBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }

      /**
       * <pre>
       * 消息信箱
       * </pre>
       *
       * <code>string owner = 5 [json_name = "owner"];</code>
       * @return The owner.
       */
      @java.lang.Override
      public java.lang.String getOwner() {
        return instance.getOwner();
      }
      /**
       * <pre>
       * 消息信箱
       * </pre>
       *
       * <code>string owner = 5 [json_name = "owner"];</code>
       * @return The bytes for owner.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getOwnerBytes() {
        return instance.getOwnerBytes();
      }
      /**
       * <pre>
       * 消息信箱
       * </pre>
       *
       * <code>string owner = 5 [json_name = "owner"];</code>
       * @param value The owner to set.
       * @return This builder for chaining.
       */
      public Builder setOwner(
          java.lang.String value) {
        copyOnWrite();
        instance.setOwner(value);
        return this;
      }
      /**
       * <pre>
       * 消息信箱
       * </pre>
       *
       * <code>string owner = 5 [json_name = "owner"];</code>
       * @return This builder for chaining.
       */
      public Builder clearOwner() {
        copyOnWrite();
        instance.clearOwner();
        return this;
      }
      /**
       * <pre>
       * 消息信箱
       * </pre>
       *
       * <code>string owner = 5 [json_name = "owner"];</code>
       * @param value The bytes for owner to set.
       * @return This builder for chaining.
       */
      public Builder setOwnerBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setOwnerBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new HistoryMsg();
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
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          HistoryMsg other = (HistoryMsg) arg1;
          action_ = visitor.a(action_ != 0, action_,
              other.action_ != 0, other.action_);
          // Compares by reference, so a non-shared empty ByteString still counts as "set" during a
          // merge.
          content_ = visitor.a(content_ != com.google.protobuf.ByteString.EMPTY, content_,
              other.content_ != com.google.protobuf.ByteString.EMPTY, other.content_);
          timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          owner_ = visitor.a(!owner_.isEmpty(), owner_,
              !other.owner_.isEmpty(), other.owner_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  action_ = input.o();
                  break;
                }
                // 18 = 2·8 + 2: content, read as raw bytes with no UTF-8 check.
                case 18: {
                  content_ = input.m();
                  break;
                }
                case 24: {
                  timestamp_ = input.f();
                  break;
                }
                // 34 = 4·8 + 2: uuid. 42 = 5·8 + 2: owner.
                case 34: {
                  uuid_ = input.l();
                  break;
                }
                case 42: {
                  owner_ = input.l();
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.bf<HistoryMsg> parser = PARSER;
          if (parser == null) {
            synchronized (HistoryMsg.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<HistoryMsg>(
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


    private static final HistoryMsg DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new HistoryMsg();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static HistoryMsg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<HistoryMsg> PARSER;

    public static com.google.protobuf.bf<HistoryMsg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface HistoryMsgOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     * @return The enum numeric value on the wire for action.
     */
    int getActionValue();
    /**
     * <pre>
     * 行为ActionEnum
     * </pre>
     *
     * <code>.im_proto.Action action = 1 [json_name = "action"];</code>
     * @return The action.
     */
    com.syroren.im._internals.proto.Im.Action getAction();

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes content = 2 [json_name = "content"];</code>
     * @return The content.
     */
    com.google.protobuf.ByteString getContent();

    /**
     * <pre>
     * 时间戳
     * </pre>
     *
     * <code>int64 timestamp = 3 [json_name = "timestamp"];</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     * @return The uuid.
     */
    java.lang.String getUuid();
    /**
     * <pre>
     * 消息 uuid
     * </pre>
     *
     * <code>string uuid = 4 [json_name = "uuid"];</code>
     * @return The bytes for uuid.
     */
    com.google.protobuf.ByteString
        getUuidBytes();

    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     * @return The owner.
     */
    java.lang.String getOwner();
    /**
     * <pre>
     * 消息信箱
     * </pre>
     *
     * <code>string owner = 5 [json_name = "owner"];</code>
     * @return The bytes for owner.
     */
    com.google.protobuf.ByteString
        getOwnerBytes();
  }
  /**
   * <pre>
   * 拉取历史消息列表返回体
   * </pre>
   *
   * Protobuf type {@code im_proto.ReverseListChatHistoryResponse}
   */
  public  static final class ReverseListChatHistoryResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ReverseListChatHistoryResponse, ReverseListChatHistoryResponse.Builder> implements
      ReverseListChatHistoryResponseOrBuilder {
    /**
     * msgs starts empty, never null. A response with no history serializes with no field-4 entries
     * at all.
     */
    private ReverseListChatHistoryResponse() {
      msg_ = "";
      msgs_ = emptyProtobufList();
    }
    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    @java.lang.Override
    public long getLogId() {
      return logId_;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

      code_ = value;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private java.lang.String msg_;
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return msg_;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @param value The msg to set.
     */
    private void setMsg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     */
    private void clearMsg() {

      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }

    public static final int MSGS_FIELD_NUMBER = 4;
    private com.google.protobuf.an.j<HistoryMsg> msgs_;
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    @java.lang.Override
    public java.util.List<HistoryMsg> getMsgsList() {
      return msgs_;
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    public java.util.List<? extends HistoryMsgOrBuilder>
        getMsgsOrBuilderList() {
      return msgs_;
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    @java.lang.Override
    public int getMsgsCount() {
      return msgs_.size();
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    @java.lang.Override
    public HistoryMsg getMsgs(int index) {
      return msgs_.get(index);
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    public HistoryMsgOrBuilder getMsgsOrBuilder(
        int index) {
      return msgs_.get(index);
    }
    private void ensureMsgsIsMutable() {
      if (!msgs_.a()) {
        msgs_ = com.google.protobuf.GeneratedMessageLite.mutableCopy(msgs_);
       }
    }

    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void setMsgs(
        int index, HistoryMsg value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureMsgsIsMutable();
      msgs_.set(index, value);
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void setMsgs(
        int index, HistoryMsg.Builder builderForValue) {
      ensureMsgsIsMutable();
      msgs_.set(index, builderForValue.build());
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void addMsgs(HistoryMsg value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureMsgsIsMutable();
      msgs_.add(value);
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void addMsgs(
        int index, HistoryMsg value) {
      if (value == null) {
      throw new NullPointerException();
    }
    ensureMsgsIsMutable();
      msgs_.add(index, value);
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void addMsgs(
        HistoryMsg.Builder builderForValue) {
      ensureMsgsIsMutable();
      msgs_.add(builderForValue.build());
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void addMsgs(
        int index, HistoryMsg.Builder builderForValue) {
      ensureMsgsIsMutable();
      msgs_.add(index, builderForValue.build());
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void addAllMsgs(
        java.lang.Iterable<? extends HistoryMsg> values) {
      ensureMsgsIsMutable();
      com.google.protobuf.b.addAll(
          values, msgs_);
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void clearMsgs() {
      msgs_ = emptyProtobufList();
    }
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    private void removeMsgs(int index) {
      ensureMsgsIsMutable();
      msgs_.remove(index);
    }

    public static final int NEXT_TIMESTAMP_FIELD_NUMBER = 5;
    private long nextTimestamp_;
    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     * @return The nextTimestamp.
     */
    @java.lang.Override
    public long getNextTimestamp() {
      return nextTimestamp_;
    }
    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     * @param value The nextTimestamp to set.
     */
    private void setNextTimestamp(long value) {

      nextTimestamp_ = value;
    }
    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     */
    private void clearNextTimestamp() {

      nextTimestamp_ = 0L;
    }

    public static final int HAS_MORE_FIELD_NUMBER = 6;
    private boolean hasMore_;
    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
      return hasMore_;
    }
    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     * @param value The hasMore to set.
     */
    private void setHasMore(boolean value) {

      hasMore_ = value;
    }
    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     */
    private void clearHasMore() {

      hasMore_ = false;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (code_ != 0) {
        output.b(2, code_);
      }
      if (!msg_.isEmpty()) {
        output.a(3, getMsg());
      }
      // Each HistoryMsg is written as its own field-4 entry, in list order.
      for (int i = 0; i < msgs_.size(); i++) {
        output.a(4, msgs_.get(i));
      }
      if (nextTimestamp_ != 0L) {
        output.a(5, nextTimestamp_);
      }
      // has_more is written only when true. A reader gets false both for "no more" and for "field
      // missing".
      if (hasMore_) {
        output.a(6, hasMore_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(1, logId_);
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .f(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(3, getMsg());
      }
      for (int i = 0; i < msgs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .c(4, msgs_.get(i));
      }
      if (nextTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(5, nextTimestamp_);
      }
      if (hasMore_) {
        size += com.google.protobuf.CodedOutputStream
          .b(6, hasMore_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ReverseListChatHistoryResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseListChatHistoryResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseListChatHistoryResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseListChatHistoryResponse parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseListChatHistoryResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseListChatHistoryResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseListChatHistoryResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReverseListChatHistoryResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseListChatHistoryResponse parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseListChatHistoryResponse parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReverseListChatHistoryResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 拉取历史消息列表返回体
     * </pre>
     *
     * Protobuf type {@code im_proto.ReverseListChatHistoryResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          ReverseListChatHistoryResponse, Builder> implements
        ReverseListChatHistoryResponseOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.ReverseListChatHistoryResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return The logId.
       */
      @java.lang.Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 返回码
       * </pre>
       *
       * <code>int32 code = 2 [json_name = "code"];</code>
       * @return The code.
       */
      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 返回码
       * </pre>
       *
       * <code>int32 code = 2 [json_name = "code"];</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 返回码
       * </pre>
       *
       * <code>int32 code = 2 [json_name = "code"];</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @return The msg.
       */
      @java.lang.Override
      public java.lang.String getMsg() {
        return instance.getMsg();
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @return The bytes for msg.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @param value The bytes for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      @java.lang.Override
      public java.util.List<HistoryMsg> getMsgsList() {
        return java.util.Collections.unmodifiableList(
            instance.getMsgsList());
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      @java.lang.Override
      public int getMsgsCount() {
        return instance.getMsgsCount();
      }/**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      @java.lang.Override
      public HistoryMsg getMsgs(int index) {
        return instance.getMsgs(index);
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder setMsgs(
          int index, HistoryMsg value) {
        copyOnWrite();
        instance.setMsgs(index, value);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder setMsgs(
          int index, HistoryMsg.Builder builderForValue) {
        copyOnWrite();
        instance.setMsgs(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder addMsgs(HistoryMsg value) {
        copyOnWrite();
        instance.addMsgs(value);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder addMsgs(
          int index, HistoryMsg value) {
        copyOnWrite();
        instance.addMsgs(index, value);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder addMsgs(
          HistoryMsg.Builder builderForValue) {
        copyOnWrite();
        instance.addMsgs(builderForValue);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder addMsgs(
          int index, HistoryMsg.Builder builderForValue) {
        copyOnWrite();
        instance.addMsgs(index, builderForValue);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder addAllMsgs(
          java.lang.Iterable<? extends HistoryMsg> values) {
        copyOnWrite();
        instance.addAllMsgs(values);
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder clearMsgs() {
        copyOnWrite();
        instance.clearMsgs();
        return this;
      }
      /**
       * <pre>
       * 历史消息列表
       * </pre>
       *
       * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
       */
      public Builder removeMsgs(int index) {
        copyOnWrite();
        instance.removeMsgs(index);
        return this;
      }

      /**
       * <pre>
       * 下一页时间戳毫秒
       * </pre>
       *
       * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
       * @return The nextTimestamp.
       */
      @java.lang.Override
      public long getNextTimestamp() {
        return instance.getNextTimestamp();
      }
      /**
       * <pre>
       * 下一页时间戳毫秒
       * </pre>
       *
       * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
       * @param value The nextTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setNextTimestamp(long value) {
        copyOnWrite();
        instance.setNextTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 下一页时间戳毫秒
       * </pre>
       *
       * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearNextTimestamp() {
        copyOnWrite();
        instance.clearNextTimestamp();
        return this;
      }

      /**
       * <pre>
       * 是否还有数据
       * </pre>
       *
       * <code>bool has_more = 6 [json_name = "hasMore"];</code>
       * @return The hasMore.
       */
      @java.lang.Override
      public boolean getHasMore() {
        return instance.getHasMore();
      }
      /**
       * <pre>
       * 是否还有数据
       * </pre>
       *
       * <code>bool has_more = 6 [json_name = "hasMore"];</code>
       * @param value The hasMore to set.
       * @return This builder for chaining.
       */
      public Builder setHasMore(boolean value) {
        copyOnWrite();
        instance.setHasMore(value);
        return this;
      }
      /**
       * <pre>
       * 是否还有数据
       * </pre>
       *
       * <code>bool has_more = 6 [json_name = "hasMore"];</code>
       * @return This builder for chaining.
       */
      public Builder clearHasMore() {
        copyOnWrite();
        instance.clearHasMore();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReverseListChatHistoryResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          msgs_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          ReverseListChatHistoryResponse other = (ReverseListChatHistoryResponse) arg1;
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.a(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.a(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          msgs_ = visitor.a(msgs_, other.msgs_);
          nextTimestamp_ = visitor.a(nextTimestamp_ != 0L, nextTimestamp_,
              other.nextTimestamp_ != 0L, other.nextTimestamp_);
          // For a bool, the value doubles as its own "is set" flag, since false is the default.
          hasMore_ = visitor.a(hasMore_, hasMore_,
              other.hasMore_, other.hasMore_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.i.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          com.google.protobuf.ad extensionRegistry = (com.google.protobuf.ad) arg1;
          try {
            boolean done = false;
            while (!done) {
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
                  msg_ = input.l();
                  break;
                }
                // 34 = 4·8 + 2: one HistoryMsg appended to msgs.
                case 34: {
                  if (!msgs_.a()) {
                    msgs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(msgs_);
                  }
                  msgs_.add(
                      input.a(HistoryMsg.parser(), extensionRegistry));
                  break;
                }
                case 40: {
                  nextTimestamp_ = input.f();
                  break;
                }
                // 48 = 6·8 + 0: has_more.
                case 48: {
                  hasMore_ = input.j();
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.bf<ReverseListChatHistoryResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ReverseListChatHistoryResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<ReverseListChatHistoryResponse>(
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


    private static final ReverseListChatHistoryResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReverseListChatHistoryResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReverseListChatHistoryResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<ReverseListChatHistoryResponse> PARSER;

    public static com.google.protobuf.bf<ReverseListChatHistoryResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReverseListChatHistoryResponseOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    long getLogId();

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    java.util.List<HistoryMsg> 
        getMsgsList();
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    HistoryMsg getMsgs(int index);
    /**
     * <pre>
     * 历史消息列表
     * </pre>
     *
     * <code>repeated .im_proto.HistoryMsg msgs = 4 [json_name = "msgs"];</code>
     */
    int getMsgsCount();

    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     * @return The nextTimestamp.
     */
    long getNextTimestamp();

    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     * @return The hasMore.
     */
    boolean getHasMore();
  }
  /**
   * <pre>
   * 向后拉取历史消息列表条数
   * </pre>
   *
   * Protobuf type {@code im_proto.ReverseCountChatHistoryRequest}
   */
  public  static final class ReverseCountChatHistoryRequest extends
      com.google.protobuf.GeneratedMessageLite<
          ReverseCountChatHistoryRequest, ReverseCountChatHistoryRequest.Builder> implements
      ReverseCountChatHistoryRequestOrBuilder {
    /**
     * Same fields 1 to 8 as ReverseListChatHistoryRequest, without from_ids or msg_types, so there
     * are no lists to freeze.
     */
    private ReverseCountChatHistoryRequest() {
      toIdType_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    @java.lang.Override
    public long getLogId() {
      return logId_;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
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
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     * @return The appId.
     */
    @java.lang.Override
    public long getAppId() {
      return appId_;
    }
    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     * @param value The appId to set.
     */
    private void setAppId(long value) {

      appId_ = value;
    }
    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     */
    private void clearAppId() {

      appId_ = 0L;
    }

    public static final int SELF_UID_FIELD_NUMBER = 3;
    private long selfUid_;
    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     * @return The selfUid.
     */
    @java.lang.Override
    public long getSelfUid() {
      return selfUid_;
    }
    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     * @param value The selfUid to set.
     */
    private void setSelfUid(long value) {

      selfUid_ = value;
    }
    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     */
    private void clearSelfUid() {

      selfUid_ = 0L;
    }

    public static final int TO_ID_TYPE_FIELD_NUMBER = 4;
    private java.lang.String toIdType_;
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The toIdType.
     */
    @java.lang.Override
    public java.lang.String getToIdType() {
      return toIdType_;
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The bytes for toIdType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getToIdTypeBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(toIdType_);
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @param value The toIdType to set.
     */
    private void setToIdType(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      toIdType_ = value;
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     */
    private void clearToIdType() {

      toIdType_ = getDefaultInstance().getToIdType();
    }
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @param value The bytes for toIdType to set.
     */
    private void setToIdTypeBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      toIdType_ = value.toStringUtf8();
    }

    public static final int TO_ID_FIELD_NUMBER = 5;
    private long toId_;
    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     * @return The toId.
     */
    @java.lang.Override
    public long getToId() {
      return toId_;
    }
    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     * @param value The toId to set.
     */
    private void setToId(long value) {

      toId_ = value;
    }
    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     */
    private void clearToId() {

      toId_ = 0L;
    }

    public static final int EXCLUSIVE_BEGIN_TIMESTAMP_FIELD_NUMBER = 6;
    private long exclusiveBeginTimestamp_;
    /**
     * <pre>
     * 从该时间戳后一位开始拉取
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     * @return The exclusiveBeginTimestamp.
     */
    @java.lang.Override
    public long getExclusiveBeginTimestamp() {
      return exclusiveBeginTimestamp_;
    }
    /**
     * <pre>
     * 从该时间戳后一位开始拉取
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     * @param value The exclusiveBeginTimestamp to set.
     */
    private void setExclusiveBeginTimestamp(long value) {

      exclusiveBeginTimestamp_ = value;
    }
    /**
     * <pre>
     * 从该时间戳后一位开始拉取
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     */
    private void clearExclusiveBeginTimestamp() {

      exclusiveBeginTimestamp_ = 0L;
    }

    public static final int END_TIMESTAMP_FIELD_NUMBER = 7;
    private long endTimestamp_;
    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     * @return The endTimestamp.
     */
    @java.lang.Override
    public long getEndTimestamp() {
      return endTimestamp_;
    }
    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     * @param value The endTimestamp to set.
     */
    private void setEndTimestamp(long value) {

      endTimestamp_ = value;
    }
    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     */
    private void clearEndTimestamp() {

      endTimestamp_ = 0L;
    }

    public static final int LIMIT_FIELD_NUMBER = 8;
    private int limit_;
    /**
     * <pre>
     * 向后拉取条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     * @return The limit.
     */
    @java.lang.Override
    public int getLimit() {
      return limit_;
    }
    /**
     * <pre>
     * 向后拉取条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     * @param value The limit to set.
     */
    private void setLimit(int value) {

      limit_ = value;
    }
    /**
     * <pre>
     * 向后拉取条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     */
    private void clearLimit() {

      limit_ = 0;
    }

    /**
     * A limit of 0 is not written, so the receiver cannot tell it apart from an unset limit.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (appId_ != 0L) {
        output.a(2, appId_);
      }
      if (selfUid_ != 0L) {
        output.a(3, selfUid_);
      }
      if (!toIdType_.isEmpty()) {
        output.a(4, getToIdType());
      }
      if (toId_ != 0L) {
        output.a(5, toId_);
      }
      if (exclusiveBeginTimestamp_ != 0L) {
        output.a(6, exclusiveBeginTimestamp_);
      }
      if (endTimestamp_ != 0L) {
        output.a(7, endTimestamp_);
      }
      if (limit_ != 0) {
        output.b(8, limit_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(1, logId_);
      }
      if (appId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(2, appId_);
      }
      if (selfUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(3, selfUid_);
      }
      if (!toIdType_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(4, getToIdType());
      }
      if (toId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(5, toId_);
      }
      if (exclusiveBeginTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(6, exclusiveBeginTimestamp_);
      }
      if (endTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(7, endTimestamp_);
      }
      if (limit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .f(8, limit_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ReverseCountChatHistoryRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseCountChatHistoryRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseCountChatHistoryRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseCountChatHistoryRequest parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseCountChatHistoryRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseCountChatHistoryRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseCountChatHistoryRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReverseCountChatHistoryRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseCountChatHistoryRequest parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseCountChatHistoryRequest parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReverseCountChatHistoryRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 向后拉取历史消息列表条数
     * </pre>
     *
     * Protobuf type {@code im_proto.ReverseCountChatHistoryRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          ReverseCountChatHistoryRequest, Builder> implements
        ReverseCountChatHistoryRequestOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.ReverseCountChatHistoryRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return The logId.
       */
      @java.lang.Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 应用id
       * </pre>
       *
       * <code>int64 app_id = 2 [json_name = "appId"];</code>
       * @return The appId.
       */
      @java.lang.Override
      public long getAppId() {
        return instance.getAppId();
      }
      /**
       * <pre>
       * 应用id
       * </pre>
       *
       * <code>int64 app_id = 2 [json_name = "appId"];</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <pre>
       * 应用id
       * </pre>
       *
       * <code>int64 app_id = 2 [json_name = "appId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      /**
       * <pre>
       * 所属者
       * </pre>
       *
       * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
       * @return The selfUid.
       */
      @java.lang.Override
      public long getSelfUid() {
        return instance.getSelfUid();
      }
      /**
       * <pre>
       * 所属者
       * </pre>
       *
       * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
       * @param value The selfUid to set.
       * @return This builder for chaining.
       */
      public Builder setSelfUid(long value) {
        copyOnWrite();
        instance.setSelfUid(value);
        return this;
      }
      /**
       * <pre>
       * 所属者
       * </pre>
       *
       * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
       * @return This builder for chaining.
       */
      public Builder clearSelfUid() {
        copyOnWrite();
        instance.clearSelfUid();
        return this;
      }

      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @return The toIdType.
       */
      @java.lang.Override
      public java.lang.String getToIdType() {
        return instance.getToIdType();
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @return The bytes for toIdType.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getToIdTypeBytes() {
        return instance.getToIdTypeBytes();
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @param value The toIdType to set.
       * @return This builder for chaining.
       */
      public Builder setToIdType(
          java.lang.String value) {
        copyOnWrite();
        instance.setToIdType(value);
        return this;
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @return This builder for chaining.
       */
      public Builder clearToIdType() {
        copyOnWrite();
        instance.clearToIdType();
        return this;
      }
      /**
       * <pre>
       * to_ids的类型
       * </pre>
       *
       * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
       * @param value The bytes for toIdType to set.
       * @return This builder for chaining.
       */
      public Builder setToIdTypeBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setToIdTypeBytes(value);
        return this;
      }

      /**
       * <pre>
       * toIdType对应的id
       * </pre>
       *
       * <code>int64 to_id = 5 [json_name = "toId"];</code>
       * @return The toId.
       */
      @java.lang.Override
      public long getToId() {
        return instance.getToId();
      }
      /**
       * <pre>
       * toIdType对应的id
       * </pre>
       *
       * <code>int64 to_id = 5 [json_name = "toId"];</code>
       * @param value The toId to set.
       * @return This builder for chaining.
       */
      public Builder setToId(long value) {
        copyOnWrite();
        instance.setToId(value);
        return this;
      }
      /**
       * <pre>
       * toIdType对应的id
       * </pre>
       *
       * <code>int64 to_id = 5 [json_name = "toId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearToId() {
        copyOnWrite();
        instance.clearToId();
        return this;
      }

      /**
       * <pre>
       * 从该时间戳后一位开始拉取
       * </pre>
       *
       * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
       * @return The exclusiveBeginTimestamp.
       */
      @java.lang.Override
      public long getExclusiveBeginTimestamp() {
        return instance.getExclusiveBeginTimestamp();
      }
      /**
       * <pre>
       * 从该时间戳后一位开始拉取
       * </pre>
       *
       * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
       * @param value The exclusiveBeginTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setExclusiveBeginTimestamp(long value) {
        copyOnWrite();
        instance.setExclusiveBeginTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 从该时间戳后一位开始拉取
       * </pre>
       *
       * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearExclusiveBeginTimestamp() {
        copyOnWrite();
        instance.clearExclusiveBeginTimestamp();
        return this;
      }

      /**
       * <pre>
       * 结束时间戳
       * </pre>
       *
       * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
       * @return The endTimestamp.
       */
      @java.lang.Override
      public long getEndTimestamp() {
        return instance.getEndTimestamp();
      }
      /**
       * <pre>
       * 结束时间戳
       * </pre>
       *
       * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
       * @param value The endTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setEndTimestamp(long value) {
        copyOnWrite();
        instance.setEndTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 结束时间戳
       * </pre>
       *
       * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearEndTimestamp() {
        copyOnWrite();
        instance.clearEndTimestamp();
        return this;
      }

      /**
       * <pre>
       * 向后拉取条数
       * </pre>
       *
       * <code>int32 limit = 8 [json_name = "limit"];</code>
       * @return The limit.
       */
      @java.lang.Override
      public int getLimit() {
        return instance.getLimit();
      }
      /**
       * <pre>
       * 向后拉取条数
       * </pre>
       *
       * <code>int32 limit = 8 [json_name = "limit"];</code>
       * @param value The limit to set.
       * @return This builder for chaining.
       */
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      /**
       * <pre>
       * 向后拉取条数
       * </pre>
       *
       * <code>int32 limit = 8 [json_name = "limit"];</code>
       * @return This builder for chaining.
       */
      public Builder clearLimit() {
        copyOnWrite();
        instance.clearLimit();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReverseCountChatHistoryRequest();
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
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          ReverseCountChatHistoryRequest other = (ReverseCountChatHistoryRequest) arg1;
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.a(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.a(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
          toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          toId_ = visitor.a(toId_ != 0L, toId_,
              other.toId_ != 0L, other.toId_);
          exclusiveBeginTimestamp_ = visitor.a(exclusiveBeginTimestamp_ != 0L, exclusiveBeginTimestamp_,
              other.exclusiveBeginTimestamp_ != 0L, other.exclusiveBeginTimestamp_);
          endTimestamp_ = visitor.a(endTimestamp_ != 0L, endTimestamp_,
              other.endTimestamp_ != 0L, other.endTimestamp_);
          limit_ = visitor.a(limit_ != 0, limit_,
              other.limit_ != 0, other.limit_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          try {
            boolean done = false;
            while (!done) {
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
                  selfUid_ = input.f();
                  break;
                }
                case 34: {
                  toIdType_ = input.l();
                  break;
                }
                case 40: {
                  toId_ = input.f();
                  break;
                }
                case 48: {
                  exclusiveBeginTimestamp_ = input.f();
                  break;
                }
                case 56: {
                  endTimestamp_ = input.f();
                  break;
                }
                case 64: {
                  limit_ = input.g();
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.bf<ReverseCountChatHistoryRequest> parser = PARSER;
          if (parser == null) {
            synchronized (ReverseCountChatHistoryRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<ReverseCountChatHistoryRequest>(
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


    private static final ReverseCountChatHistoryRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReverseCountChatHistoryRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReverseCountChatHistoryRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<ReverseCountChatHistoryRequest> PARSER;

    public static com.google.protobuf.bf<ReverseCountChatHistoryRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReverseCountChatHistoryRequestOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    long getLogId();

    /**
     * <pre>
     * 应用id
     * </pre>
     *
     * <code>int64 app_id = 2 [json_name = "appId"];</code>
     * @return The appId.
     */
    long getAppId();

    /**
     * <pre>
     * 所属者
     * </pre>
     *
     * <code>int64 self_uid = 3 [json_name = "selfUid"];</code>
     * @return The selfUid.
     */
    long getSelfUid();

    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The toIdType.
     */
    java.lang.String getToIdType();
    /**
     * <pre>
     * to_ids的类型
     * </pre>
     *
     * <code>string to_id_type = 4 [json_name = "toIdType"];</code>
     * @return The bytes for toIdType.
     */
    com.google.protobuf.ByteString
        getToIdTypeBytes();

    /**
     * <pre>
     * toIdType对应的id
     * </pre>
     *
     * <code>int64 to_id = 5 [json_name = "toId"];</code>
     * @return The toId.
     */
    long getToId();

    /**
     * <pre>
     * 从该时间戳后一位开始拉取
     * </pre>
     *
     * <code>int64 exclusive_begin_timestamp = 6 [json_name = "exclusiveBeginTimestamp"];</code>
     * @return The exclusiveBeginTimestamp.
     */
    long getExclusiveBeginTimestamp();

    /**
     * <pre>
     * 结束时间戳
     * </pre>
     *
     * <code>int64 end_timestamp = 7 [json_name = "endTimestamp"];</code>
     * @return The endTimestamp.
     */
    long getEndTimestamp();

    /**
     * <pre>
     * 向后拉取条数
     * </pre>
     *
     * <code>int32 limit = 8 [json_name = "limit"];</code>
     * @return The limit.
     */
    int getLimit();
  }
  /**
   * <pre>
   * 向后拉取历史消息列表返回条数体
   * </pre>
   *
   * Protobuf type {@code im_proto.ReverseCountChatHistoryResponse}
   */
  public  static final class ReverseCountChatHistoryResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ReverseCountChatHistoryResponse, ReverseCountChatHistoryResponse.Builder> implements
      ReverseCountChatHistoryResponseOrBuilder {
    /**
     * Only msg needs an initial value. The numeric and bool fields default to zero and false.
     */
    private ReverseCountChatHistoryResponse() {
      msg_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    @java.lang.Override
    public long getLogId() {
      return logId_;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @param value The logId to set.
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     * @param value The code to set.
     */
    private void setCode(int value) {

      code_ = value;
    }
    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private java.lang.String msg_;
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The msg.
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return msg_;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The bytes for msg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @param value The msg to set.
     */
    private void setMsg(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      msg_ = value;
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     */
    private void clearMsg() {

      msg_ = getDefaultInstance().getMsg();
    }
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }

    public static final int COUNT_FIELD_NUMBER = 4;
    private int count_;
    /**
     * <pre>
     * 返回的条数
     * </pre>
     *
     * <code>int32 count = 4 [json_name = "count"];</code>
     * @return The count.
     */
    @java.lang.Override
    public int getCount() {
      return count_;
    }
    /**
     * <pre>
     * 返回的条数
     * </pre>
     *
     * <code>int32 count = 4 [json_name = "count"];</code>
     * @param value The count to set.
     */
    private void setCount(int value) {

      count_ = value;
    }
    /**
     * <pre>
     * 返回的条数
     * </pre>
     *
     * <code>int32 count = 4 [json_name = "count"];</code>
     */
    private void clearCount() {

      count_ = 0;
    }

    public static final int NEXT_TIMESTAMP_FIELD_NUMBER = 5;
    private long nextTimestamp_;
    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     * @return The nextTimestamp.
     */
    @java.lang.Override
    public long getNextTimestamp() {
      return nextTimestamp_;
    }
    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     * @param value The nextTimestamp to set.
     */
    private void setNextTimestamp(long value) {

      nextTimestamp_ = value;
    }
    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     */
    private void clearNextTimestamp() {

      nextTimestamp_ = 0L;
    }

    public static final int HAS_MORE_FIELD_NUMBER = 6;
    private boolean hasMore_;
    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     * @return The hasMore.
     */
    @java.lang.Override
    public boolean getHasMore() {
      return hasMore_;
    }
    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     * @param value The hasMore to set.
     */
    private void setHasMore(boolean value) {

      hasMore_ = value;
    }
    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     */
    private void clearHasMore() {

      hasMore_ = false;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (code_ != 0) {
        output.b(2, code_);
      }
      if (!msg_.isEmpty()) {
        output.a(3, getMsg());
      }
      // A count of 0 is left off the wire, like every other zero value.
      if (count_ != 0) {
        output.b(4, count_);
      }
      if (nextTimestamp_ != 0L) {
        output.a(5, nextTimestamp_);
      }
      if (hasMore_) {
        output.a(6, hasMore_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(1, logId_);
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .f(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .b(3, getMsg());
      }
      if (count_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .f(4, count_);
      }
      if (nextTimestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .d(5, nextTimestamp_);
      }
      if (hasMore_) {
        size += com.google.protobuf.CodedOutputStream
          .b(6, hasMore_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ReverseCountChatHistoryResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseCountChatHistoryResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseCountChatHistoryResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ReverseCountChatHistoryResponse parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ReverseCountChatHistoryResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseCountChatHistoryResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseCountChatHistoryResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ReverseCountChatHistoryResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ReverseCountChatHistoryResponse parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ReverseCountChatHistoryResponse parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ReverseCountChatHistoryResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * 向后拉取历史消息列表返回条数体
     * </pre>
     *
     * Protobuf type {@code im_proto.ReverseCountChatHistoryResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.a_2<
          ReverseCountChatHistoryResponse, Builder> implements
        ReverseCountChatHistoryResponseOrBuilder {
      // Construct using com.syroren.im._internals.proto.History.ReverseCountChatHistoryResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return The logId.
       */
      @java.lang.Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <pre>
       * 日志流水id
       * </pre>
       *
       * <code>int64 log_id = 1 [json_name = "logId"];</code>
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 返回码
       * </pre>
       *
       * <code>int32 code = 2 [json_name = "code"];</code>
       * @return The code.
       */
      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 返回码
       * </pre>
       *
       * <code>int32 code = 2 [json_name = "code"];</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 返回码
       * </pre>
       *
       * <code>int32 code = 2 [json_name = "code"];</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @return The msg.
       */
      @java.lang.Override
      public java.lang.String getMsg() {
        return instance.getMsg();
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @return The bytes for msg.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @param value The msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <pre>
       * 消息
       * </pre>
       *
       * <code>string msg = 3 [json_name = "msg"];</code>
       * @param value The bytes for msg to set.
       * @return This builder for chaining.
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       * 返回的条数
       * </pre>
       *
       * <code>int32 count = 4 [json_name = "count"];</code>
       * @return The count.
       */
      @java.lang.Override
      public int getCount() {
        return instance.getCount();
      }
      /**
       * <pre>
       * 返回的条数
       * </pre>
       *
       * <code>int32 count = 4 [json_name = "count"];</code>
       * @param value The count to set.
       * @return This builder for chaining.
       */
      public Builder setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
      }
      /**
       * <pre>
       * 返回的条数
       * </pre>
       *
       * <code>int32 count = 4 [json_name = "count"];</code>
       * @return This builder for chaining.
       */
      public Builder clearCount() {
        copyOnWrite();
        instance.clearCount();
        return this;
      }

      /**
       * <pre>
       * 下一页时间戳毫秒
       * </pre>
       *
       * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
       * @return The nextTimestamp.
       */
      @java.lang.Override
      public long getNextTimestamp() {
        return instance.getNextTimestamp();
      }
      /**
       * <pre>
       * 下一页时间戳毫秒
       * </pre>
       *
       * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
       * @param value The nextTimestamp to set.
       * @return This builder for chaining.
       */
      public Builder setNextTimestamp(long value) {
        copyOnWrite();
        instance.setNextTimestamp(value);
        return this;
      }
      /**
       * <pre>
       * 下一页时间戳毫秒
       * </pre>
       *
       * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
       * @return This builder for chaining.
       */
      public Builder clearNextTimestamp() {
        copyOnWrite();
        instance.clearNextTimestamp();
        return this;
      }

      /**
       * <pre>
       * 是否还有数据
       * </pre>
       *
       * <code>bool has_more = 6 [json_name = "hasMore"];</code>
       * @return The hasMore.
       */
      @java.lang.Override
      public boolean getHasMore() {
        return instance.getHasMore();
      }
      /**
       * <pre>
       * 是否还有数据
       * </pre>
       *
       * <code>bool has_more = 6 [json_name = "hasMore"];</code>
       * @param value The hasMore to set.
       * @return This builder for chaining.
       */
      public Builder setHasMore(boolean value) {
        copyOnWrite();
        instance.setHasMore(value);
        return this;
      }
      /**
       * <pre>
       * 是否还有数据
       * </pre>
       *
       * <code>bool has_more = 6 [json_name = "hasMore"];</code>
       * @return This builder for chaining.
       */
      public Builder clearHasMore() {
        copyOnWrite();
        instance.clearHasMore();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ReverseCountChatHistoryResponse();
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
          com.google.protobuf.GeneratedMessageLite.j visitor = (com.google.protobuf.GeneratedMessageLite.j) arg0;
          ReverseCountChatHistoryResponse other = (ReverseCountChatHistoryResponse) arg1;
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.a(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.a(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          count_ = visitor.a(count_ != 0, count_,
              other.count_ != 0, other.count_);
          nextTimestamp_ = visitor.a(nextTimestamp_ != 0L, nextTimestamp_,
              other.nextTimestamp_ != 0L, other.nextTimestamp_);
          hasMore_ = visitor.a(hasMore_, hasMore_,
              other.hasMore_, other.hasMore_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = (com.google.protobuf.p) arg0;
          try {
            boolean done = false;
            while (!done) {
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
                  msg_ = input.l();
                  break;
                }
                // 32 = 4·8 + 0: count.
                case 32: {
                  count_ = input.g();
                  break;
                }
                case 40: {
                  nextTimestamp_ = input.f();
                  break;
                }
                case 48: {
                  hasMore_ = input.j();
                  break;
                }
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.bf<ReverseCountChatHistoryResponse> parser = PARSER;
          if (parser == null) {
            synchronized (ReverseCountChatHistoryResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new com.google.protobuf.GeneratedMessageLite.b<ReverseCountChatHistoryResponse>(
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


    private static final ReverseCountChatHistoryResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ReverseCountChatHistoryResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReverseCountChatHistoryResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<ReverseCountChatHistoryResponse> PARSER;

    public static com.google.protobuf.bf<ReverseCountChatHistoryResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ReverseCountChatHistoryResponseOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 日志流水id
     * </pre>
     *
     * <code>int64 log_id = 1 [json_name = "logId"];</code>
     * @return The logId.
     */
    long getLogId();

    /**
     * <pre>
     * 返回码
     * </pre>
     *
     * <code>int32 code = 2 [json_name = "code"];</code>
     * @return The code.
     */
    int getCode();

    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The msg.
     */
    java.lang.String getMsg();
    /**
     * <pre>
     * 消息
     * </pre>
     *
     * <code>string msg = 3 [json_name = "msg"];</code>
     * @return The bytes for msg.
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <pre>
     * 返回的条数
     * </pre>
     *
     * <code>int32 count = 4 [json_name = "count"];</code>
     * @return The count.
     */
    int getCount();

    /**
     * <pre>
     * 下一页时间戳毫秒
     * </pre>
     *
     * <code>int64 next_timestamp = 5 [json_name = "nextTimestamp"];</code>
     * @return The nextTimestamp.
     */
    long getNextTimestamp();

    /**
     * <pre>
     * 是否还有数据
     * </pre>
     *
     * <code>bool has_more = 6 [json_name = "hasMore"];</code>
     * @return The hasMore.
     */
    boolean getHasMore();
  }
}
