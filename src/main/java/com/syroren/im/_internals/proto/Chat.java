package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ad;
import com.google.protobuf.ay;
import com.google.protobuf.bf;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;

public final class Chat {
  /**
   * This is a holder for the message types only and is never instantiated.
   */
  private Chat() {}

  /**
   * This file defines no extensions, so nothing is registered.
   */
  public static void registerAllExtensions(
      ad registry) {
  }

  public interface InsertChatHistoryResponseOrBuilder extends
      ay {

    /**
     * <pre>
     * 消息日志 ID
     * </pre>
     *
     * <code>int64 logId = 1;</code>
     */
    long getLogId();

    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    int getCode();

    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    String getMsg();

    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    ByteString
        getMsgBytes();

    /**
     * <pre>
     * 消息入库时间戳
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    long getTimestamp();
  }
  public static final class InsertChatHistoryResponse extends
      GeneratedMessageLite<
          InsertChatHistoryResponse, InsertChatHistoryResponse.Builder> implements
      InsertChatHistoryResponseOrBuilder {
    private InsertChatHistoryResponse() {
      // msg_ starts as "" and is never null. The isEmpty checks in VISIT, getSerializedSize and
      // writeTo rely on this.
      msg_ = "";
    }

    /**
     * These numbers must match the tags decoded in MERGE_FROM_STREAM and the field numbers passed
     * to writeTo.
     */
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <pre>
     * 消息日志 ID
     * </pre>
     *
     * <code>int64 logId = 1;</code>
     */
    public long getLogId() {
      return logId_;
    }
    /**
     * <pre>
     * 消息日志 ID
     * </pre>
     *
     * <code>int64 logId = 1;</code>
     */
    private void setLogId(long value) {

      logId_ = value;
    }
    /**
     * <pre>
     * 消息日志 ID
     * </pre>
     *
     * <code>int64 logId = 1;</code>
     */
    private void clearLogId() {

      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <pre>
     * 状态码
     * </pre>
     *
     * <code>int32 code = 2;</code>
     */
    private void setCode(int value) {

      code_ = value;
    }
    /**
     * <pre>
     * 状态码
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
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    public String getMsg() {
      return msg_;
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    public ByteString
        getMsgBytes() {
      // A new ByteString is encoded from msg_ on every call. Nothing is cached.
      return ByteString.copyFromUtf8(msg_);
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    private void setMsg(
        String value) {
      // Null is rejected so msg_ can never become null. Use clearMsg to reset the field instead.
      if (value == null) {
    throw new NullPointerException();
  }


      msg_ = value;
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    private void setMsgBytes(
        ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected here, before msg_ is touched, so a failed call
      // leaves the old value in place.
      checkByteStringIsUtf8(value);


      msg_ = value.toStringUtf8();
    }
    /**
     * <pre>
     * 提示信息
     * </pre>
     *
     * <code>string msg = 3;</code>
     */
    private void clearMsg() {

      // This resets msg_ to the default instance's value, which the constructor sets to "".
      msg_ = getDefaultInstance().getMsg();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * <pre>
     * 消息入库时间戳
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <pre>
     * 消息入库时间戳
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    private void setTimestamp(long value) {

      timestamp_ = value;
    }
    /**
     * <pre>
     * 消息入库时间戳
     * </pre>
     *
     * <code>int64 timestamp = 4;</code>
     */
    private void clearTimestamp() {

      timestamp_ = 0L;
    }

    public static InsertChatHistoryResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InsertChatHistoryResponse parseFrom(
        ByteString data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InsertChatHistoryResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static InsertChatHistoryResponse parseFrom(
        byte[] data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static InsertChatHistoryResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InsertChatHistoryResponse parseFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InsertChatHistoryResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static InsertChatHistoryResponse parseDelimitedFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static InsertChatHistoryResponse parseFrom(
        p input)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static InsertChatHistoryResponse parseFrom(
        p input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(InsertChatHistoryResponse prototype) {
      // This starts from the default instance and merges the prototype into a copy, so the
      // prototype itself is left unchanged.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code InsertChatHistoryResponse}
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          InsertChatHistoryResponse, Builder> implements
        InsertChatHistoryResponseOrBuilder {
      // Construct using Chat.InsertChatHistoryResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息日志 ID
       * </pre>
       *
       * <code>int64 logId = 1;</code>
       */
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <pre>
       * 消息日志 ID
       * </pre>
       *
       * <code>int64 logId = 1;</code>
       */
      public Builder setLogId(long value) {
        // copyOnWrite runs before every mutation, so the instance this builder started from, which
        // may be the shared default, is not changed in place.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <pre>
       * 消息日志 ID
       * </pre>
       *
       * <code>int64 logId = 1;</code>
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 状态码
       * </pre>
       *
       * <code>int32 code = 2;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 状态码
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
       * 状态码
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
       * 提示信息
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <pre>
       * 提示信息
       * </pre>
       *
       * <code>string msg = 3;</code>
       */
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <pre>
       * 提示信息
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
       * 提示信息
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
      /**
       * <pre>
       * 提示信息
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
       * 消息入库时间戳
       * </pre>
       *
       * <code>int64 timestamp = 4;</code>
       */
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 消息入库时间戳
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
       * 消息入库时间戳
       * </pre>
       *
       * <code>int64 timestamp = 4;</code>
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
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new InsertChatHistoryResponse();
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
          GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
          InsertChatHistoryResponse other = (InsertChatHistoryResponse) arg1;
          // For each field, the visitor is told whether this side and the other side hold a
          // non-default value.
          logId_ = visitor.a(
              logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.a(
              code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.a(
              !msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.a(
              timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          if (visitor == GeneratedMessageLite.i.a) {

          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry = (ad) arg1;
          boolean done = false;
          // Tags follow the wire rule tag = (field << 3) | wireType. For example, logId is 1 << 3
          // | 0 = 8, code is 16, msg is 3 << 3 | 2 = 26 (length-delimited) and timestamp is 4 << 3
          // | 0 = 32. A repeated field overwrites the earlier value, so the last occurrence wins.
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                // Field numbers start at 1, so a tag of 0 is never a real field and ends the loop.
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
                  // Any tag not listed here goes to the stream. The loop only stops when that call
                  // returns false.
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message is attached with setUnfinishedMessage, so the fields
              // read before the failure can still be recovered. The error is then wrapped
              // unchecked because dynamicMethod declares no exceptions.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // A plain IOException is turned into an InvalidProtocolBufferException that keeps
              // its text, so callers only ever see one parse error type.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to this case. The parsed values stay
        // in this object, and the default instance is what gets returned.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking. PARSER is volatile so another thread never sees a
          // half-built parser, and at most one parser is ever stored.
          if (PARSER == null) {    synchronized (InsertChatHistoryResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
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


    private static final InsertChatHistoryResponse DEFAULT_INSTANCE;
    static {
      // This single immutable instance backs every parseFrom, newBuilder and getDefaultInstance
      // call.
      DEFAULT_INSTANCE = new InsertChatHistoryResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    private static volatile bf<InsertChatHistoryResponse> PARSER;

    public static InsertChatHistoryResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static bf<InsertChatHistoryResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means it has not been computed yet.
     * The cache stays valid only because the setters are private and every public mutation goes
     * through the Builder.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // This must test the same conditions as writeTo. Otherwise the computed size and the bytes
      // actually written disagree.
      if (logId_ != 0L) {
        size += CodedOutputStream
          .d(1, logId_);
      }
      if (code_ != 0) {
        size += CodedOutputStream
          .f(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += CodedOutputStream
          .b(3, getMsg());
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream
          .d(4, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {

      // A field equal to its default (0 or "") is not written at all. A zero logId, code or
      // timestamp, or an empty msg, therefore reads back the same as one that was never set.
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
  }

}
