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
   * Read-only view shared by the request and its builder. Field numbers here follow the wire
   * layout, not the order of the getters.
   */
  public interface ModifyAppSessionChatRequestOrBuilder extends
          ay {

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    long getLogId();

    /**
     * <pre>
     * 产品 ID
     * </pre>
     *
     * <code>int64 app_id = 2;</code>
     */
    long getAppId();

    /**
     * <pre>
     * 发送方 id 类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    String getFromIdType();

    /**
     * <pre>
     * 发送方 id 类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    ByteString
        getFromIdTypeBytes();

    /**
     * <pre>
     * 发送方用户 ID
     * </pre>
     *
     * <code>int64 from_id = 4;</code>
     */
    long getFromId();

    /**
     * <pre>
     * 接收方 id 类型
     * </pre>
     *
     * <code>string to_id_type = 5;</code>
     */
    String getToIdType();

    /**
     * <pre>
     * 接收方 id 类型
     * </pre>
     *
     * <code>string to_id_type = 5;</code>
     */
    ByteString
        getToIdTypeBytes();

    /**
     * <pre>
     * 接收方用户 ID
     * </pre>
     *
     * <code>int64 to_id = 6;</code>
     */
    long getToId();

    /**
     * <code>int64 group_id = 8;</code>
     */
    long getGroupId();

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    List<Long> getToUidsList();

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    int getToUidsCount();

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    long getToUids(int index);

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes content = 10;</code>
     */
    ByteString getContent();

    /**
     * <code>int32 msg_type = 9;</code>
     */
    int getMsgType();

    /**
     * <code>string uuid = 11;</code>
     */
    String getUuid();

    /**
     * <code>string uuid = 11;</code>
     */
    ByteString
        getUuidBytes();

    /**
     * <code>int64 timestamp = 12;</code>
     */
    long getTimestamp();

    /**
     * <code>string topic = 13;</code>
     */
    String getTopic();

    /**
     * <code>string topic = 13;</code>
     */
    ByteString
        getTopicBytes();
  }

  /**
   * Reply to a ModifyAppSessionChatRequest. It carries a log ID, a code and a text message, and
   * each is left off the wire when at its default.
   */
  public static final class ModifyAppSessionChatResponse extends
          GeneratedMessageLite<
                  ModifyAppSessionChatResponse, ModifyAppSessionChatResponse.Builder> implements
          ModifyAppSessionChatResponseOrBuilder {
    /**
     * msg_ starts as "" rather than null because writeTo, getSerializedSize and VISIT call
     * msg_.isEmpty() directly.
     */
    private ModifyAppSessionChatResponse() {
      msg_ = "";
    }

    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    public long getLogId() {
      return logId_;
    }

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    private void setLogId(long value) {

      logId_ = value;
    }

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    public int getCode() {
      return code_;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    private void setCode(int value) {

      code_ = value;
    }

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    private void clearCode() {

      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private String msg_;

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    public String getMsg() {
      return msg_;
    }

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    public ByteString
    getMsgBytes() {
      // A new ByteString is encoded from msg_ on every call. Nothing is cached, so repeated calls
      // repeat the encoding.
      return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    private void setMsg(
            String value) {
      // Null is rejected so that msg_ is never null; pass "" or call clearMsg to unset the field.
      if (value == null) {
        throw new NullPointerException();
      }

      msg_ = value;
    }

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

      // The default instance's msg is "" from the constructor, so clearing restores the same state
      // as a new message.
      msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The UTF-8 check runs before the assignment, so invalid bytes throw and leave msg_
      // unchanged.
      checkByteStringIsUtf8(value);

      msg_ = value.toStringUtf8();

    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // A field is written only when it differs from its default, so a zero code or an empty msg
      // produces no bytes. A reader then sees the default, and the message looks the same as one
      // that was never set.
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (code_ != 0) {
        output.b(2, code_);
      }
      if (!msg_.isEmpty()) {
        output.a(3, getMsg());
      }
    }

    @Override
    public int getSerializedSize() {
      // -1 means not yet computed. The cached size is never reset here, so it is only correct
      // while field values do not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // These conditions must match writeTo exactly. Fields at their proto3 default (0 or an empty
      // string) are left off the wire, and if the two disagree the reported size no longer equals
      // the bytes written.
      if (logId_ != 0L) {
        size += CodedOutputStream.d(1, logId_);
      }
      if (code_ != 0) {
        size += CodedOutputStream.f(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += CodedOutputStream.b(3, getMsg());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ModifyAppSessionChatResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyAppSessionChatResponse parseFrom(
            ByteString data,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyAppSessionChatResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyAppSessionChatResponse parseFrom(
            byte[] data,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyAppSessionChatResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static ModifyAppSessionChatResponse parseFrom(
            InputStream input,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyAppSessionChatResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyAppSessionChatResponse parseDelimitedFrom(
            InputStream input,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyAppSessionChatResponse parseFrom(
            p input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static ModifyAppSessionChatResponse parseFrom(
            p input,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModifyAppSessionChatResponse prototype) {
      // Starts from an empty builder and merges the prototype into it. The cast is needed because
      // mergeFrom is declared on the generic base type.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.a_2<
                    ModifyAppSessionChatResponse, Builder> implements
            ModifyAppSessionChatResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * 日志 ID
       * </pre>
       *
       * <code>int64 log_id = 1;</code>
       */
      @Override

      public long getLogId() {
        return instance.getLogId();
      }

      /**
       * <pre>
       * 日志 ID
       * </pre>
       *
       * <code>int64 log_id = 1;</code>
       */
      public Builder setLogId(long value) {
        // copyOnWrite runs before each change so that a message already returned from this builder
        // is not changed by later setter calls.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }

      /**
       * <pre>
       * 日志 ID
       * </pre>
       *
       * <code>int64 log_id = 1;</code>
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>int32 code = 2;</code>
       */
      @Override

      public int getCode() {
        return instance.getCode();
      }

      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>int32 code = 2;</code>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }

      /**
       * <pre>
       * 错误码
       * </pre>
       *
       * <code>int32 code = 2;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 错误描述
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      @Override

      public String getMsg() {
        return instance.getMsg();
      }

      /**
       * <pre>
       * 错误描述
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      @Override

      public ByteString
      getMsgBytes() {
        return instance.getMsgBytes();
      }

      /**
       * <pre>
       * 错误描述
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      public Builder setMsg(
              String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }

      /**
       * <pre>
       * 错误描述
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <pre>
       * 错误描述
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      public Builder setMsgBytes(
              ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ModifyAppSessionChatResponse();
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
          // Each field is passed with a flag that tells whether it differs from its proto3 default
          // in this message and in other. The same default tests as in writeTo are used.
          j visitor = (j) arg0;
          ModifyAppSessionChatResponse other = (ModifyAppSessionChatResponse) arg1;
          logId_ = visitor.a(logId_ != 0L, logId_,
                  other.logId_ != 0L, other.logId_);
          code_ = visitor.a(code_ != 0, code_,
                  other.code_ != 0, other.code_);
          msg_ = visitor.a(!msg_.isEmpty(), msg_,
                  !other.msg_.isEmpty(), other.msg_);
          if (visitor == i.a) {

          }
          return this;
        }
        // The loop has no break after it, so once the input is used up control falls into the next
        // case and the call returns DEFAULT_INSTANCE.
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry = (ad) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                // Tag 0 is never a valid field tag, so reading it means the input has ended.
                case 0:
                  done = true;
                  break;
                // Java matches case labels by value, so placing default before cases 8, 16 and 26
                // does not change which branch a tag takes. Any other tag ends the loop only when
                // input.b(tag) returns false.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. It must agree with
                // LOG_ID_FIELD_NUMBER and the number passed in writeTo.
                case 8: {

                  logId_ = input.f();
                  break;
                }
                // Tag 16 is field 2 with wire type 0: (2 << 3) | 0 = 16.
                case 16: {

                  code_ = input.g();
                  break;
                }
                // Tag 26 is field 3 with wire type 2 (length-delimited): (3 << 3) | 2 = 26.
                case 26: {
                  String s = input.l();

                  msg_ = s;
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors escape as RuntimeException carrying the partly filled message. Fields
              // read before the error keep their values.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is wrapped in InvalidProtocolBufferException so that callers
              // see one exception type, but only its message text is kept.
              throw new RuntimeException(
                      new InvalidProtocolBufferException(
                              e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so the second null check and later readers
          // see a fully built parser. At most one parser is created even when threads race.
          if (PARSER == null) {
            synchronized (ModifyAppSessionChatResponse.class) {
              if (PARSER == null) {
                PARSER = new b<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * The default instance is built once and made immutable at class load. It is the prototype for
     * parsing and for newBuilder, and the clear methods read their defaults from it.
     */
    private static final ModifyAppSessionChatResponse DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new ModifyAppSessionChatResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModifyAppSessionChatResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<ModifyAppSessionChatResponse> PARSER;

    public static bf<ModifyAppSessionChatResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the response and its builder.
   */
  public interface ModifyAppSessionChatResponseOrBuilder extends
          ay {

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    long getLogId();

    /**
     * <pre>
     * 错误码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    int getCode();

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    String getMsg();

    /**
     * <pre>
     * 错误描述
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    ByteString
        getMsgBytes();
  }

  /**
   * Request message. Scalars default to 0, strings and content to empty, and to_uids to an empty
   * list, and none of these fields are ever null.
   */
  public static final class ModifyAppSessionChatRequest extends
          GeneratedMessageLite<
                  ModifyAppSessionChatRequest, ModifyAppSessionChatRequest.Builder> implements
          ModifyAppSessionChatRequestOrBuilder {
    /**
     * Every object field gets a non-null default here. writeTo and the isEmpty checks dereference
     * these fields without null tests, and the setters keep that rule by rejecting null.
     */
    private ModifyAppSessionChatRequest() {
      fromIdType_ = "";
      toIdType_ = "";
      toUids_ = emptyLongList();
      content_ = ByteString.EMPTY;
      uuid_ = "";
      topic_ = "";
    }

    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    private void setLogId(long value) {

      logId_ = value;
    }

    /**
     * <pre>
     * 日志 ID
     * </pre>
     *
     * <code>int64 log_id = 1;</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private long appId_;

    /**
     * <pre>
     * 产品 ID
     * </pre>
     *
     * <code>int64 app_id = 2;</code>
     */
    private void setAppId(long value) {

      appId_ = value;
    }

    /**
     * <pre>
     * 产品 ID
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
     * 发送方 id 类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    private void setFromIdType(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      fromIdType_ = value;
    }

    /**
     * <pre>
     * 发送方 id 类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    private void clearFromIdType() {

      fromIdType_ = getDefaultInstance().getFromIdType();
    }

    /**
     * <pre>
     * 发送方 id 类型
     * </pre>
     *
     * <code>string from_id_type = 3;</code>
     */
    private void setFromIdTypeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      fromIdType_ = value.toStringUtf8();

    }

    public static final int FROM_ID_FIELD_NUMBER = 4;
    private long fromId_;

    /**
     * <pre>
     * 发送方用户 ID
     * </pre>
     *
     * <code>int64 from_id = 4;</code>
     */
    private void setFromId(long value) {

      fromId_ = value;
    }

    /**
     * <pre>
     * 发送方用户 ID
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
     * 接收方 id 类型
     * </pre>
     *
     * <code>string to_id_type = 5;</code>
     */
    private void setToIdType(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      toIdType_ = value;
    }

    /**
     * <pre>
     * 接收方 id 类型
     * </pre>
     *
     * <code>string to_id_type = 5;</code>
     */
    private void clearToIdType() {

      toIdType_ = getDefaultInstance().getToIdType();
    }

    /**
     * <pre>
     * 接收方 id 类型
     * </pre>
     *
     * <code>string to_id_type = 5;</code>
     */
    private void setToIdTypeBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      toIdType_ = value.toStringUtf8();

    }

    public static final int TO_ID_FIELD_NUMBER = 6;
    private long toId_;

    /**
     * <pre>
     * 接收方用户 ID
     * </pre>
     *
     * <code>int64 to_id = 6;</code>
     */
    private void setToId(long value) {

      toId_ = value;
    }

    /**
     * <pre>
     * 接收方用户 ID
     * </pre>
     *
     * <code>int64 to_id = 6;</code>
     */
    private void clearToId() {

      toId_ = 0L;
    }

    /**
     * Field numbers do not follow declaration order: group_id is 8 and to_uids is 7, content is 10
     * and msg_type is 9. Only the numbers matter on the wire, so never renumber a field to match
     * the source order.
     */
    public static final int GROUP_ID_FIELD_NUMBER = 8;
    private long groupId_;

    /**
     * <code>int64 group_id = 8;</code>
     */
    private void setGroupId(long value) {

      groupId_ = value;
    }

    /**
     * <code>int64 group_id = 8;</code>
     */
    private void clearGroupId() {

      groupId_ = 0L;
    }

    public static final int TO_UIDS_FIELD_NUMBER = 7;
    private an.h toUids_;

    /**
     * The list from emptyLongList(), set in the constructor and in clearToUids, is shared and
     * cannot take writes. Every mutator of toUids_ calls this first to get a private copy.
     */
    private void ensureToUidsIsMutable() {
      if (!toUids_.a()) {
        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
      }
    }

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void setToUids(
            int index, long value) {
      ensureToUidsIsMutable();
      toUids_.a(index, value);
    }

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void addToUids(long value) {
      ensureToUidsIsMutable();
      toUids_.a(value);
    }

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void addAllToUids(
            Iterable<? extends Long> values) {
      // The list is made mutable before the bulk add, because the shared empty list cannot take
      // writes.
      ensureToUidsIsMutable();
      com.google.protobuf.b.addAll(
              values, toUids_);
    }

    /**
     * <code>repeated int64 to_uids = 7;</code>
     */
    private void clearToUids() {
      // This replaces the list rather than emptying it in place, so the shared empty list comes
      // back. The next add copies it again.
      toUids_ = emptyLongList();
    }

    public static final int CONTENT_FIELD_NUMBER = 10;
    private ByteString content_;

    /**
     * <pre>
     * 消息内容
     * </pre>
     *
     * <code>bytes content = 10;</code>
     */
    private void setContent(ByteString value) {
      // content_ must never be null; use clearContent to reset it to an empty ByteString.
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
     * <code>bytes content = 10;</code>
     */
    private void clearContent() {

      // Restores ByteString.EMPTY, the constructor default held by the default instance.
      content_ = getDefaultInstance().getContent();
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 9;
    private int msgType_;

    /**
     * <code>int32 msg_type = 9;</code>
     */
    private void setMsgType(int value) {

      msgType_ = value;
    }

    /**
     * <code>int32 msg_type = 9;</code>
     */
    private void clearMsgType() {

      msgType_ = 0;
    }

    public static final int UUID_FIELD_NUMBER = 11;
    private String uuid_;

    /**
     * <code>string uuid = 11;</code>
     */
    private void setUuid(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      uuid_ = value;
    }

    /**
     * <code>string uuid = 11;</code>
     */
    private void clearUuid() {

      uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * <code>string uuid = 11;</code>
     */
    private void setUuidBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      uuid_ = value.toStringUtf8();

    }

    public static final int TIMESTAMP_FIELD_NUMBER = 12;
    private long timestamp_;

    /**
     * <code>int64 timestamp = 12;</code>
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }

    /**
     * <code>int64 timestamp = 12;</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    public static final int TOPIC_FIELD_NUMBER = 13;
    private String topic_;

    /**
     * <code>string topic = 13;</code>
     */
    private void setTopic(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }

      topic_ = value;
    }

    /**
     * <code>string topic = 13;</code>
     */
    private void clearTopic() {

      topic_ = getDefaultInstance().getTopic();
    }

    /**
     * <code>string topic = 13;</code>
     */
    private void setTopicBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);

      topic_ = value.toStringUtf8();

    }

    public static ModifyAppSessionChatRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyAppSessionChatRequest parseFrom(
            ByteString data,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyAppSessionChatRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ModifyAppSessionChatRequest parseFrom(
            byte[] data,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ModifyAppSessionChatRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static ModifyAppSessionChatRequest parseFrom(
            InputStream input,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyAppSessionChatRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ModifyAppSessionChatRequest parseDelimitedFrom(
            InputStream input,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ModifyAppSessionChatRequest parseFrom(
            p input)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }

    public static ModifyAppSessionChatRequest parseFrom(
            p input,
            ad extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ModifyAppSessionChatRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }


    /**
     * Same role as in the response: an immutable empty prototype for parsing, newBuilder and the
     * clear methods.
     */
    private static final ModifyAppSessionChatRequest DEFAULT_INSTANCE;

    static {
      DEFAULT_INSTANCE = new ModifyAppSessionChatRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ModifyAppSessionChatRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<ModifyAppSessionChatRequest> PARSER;

    public static bf<ModifyAppSessionChatRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
