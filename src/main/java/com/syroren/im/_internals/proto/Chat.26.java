package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Chat {

  public static final class GroupChatResponse extends
      GeneratedMessageLite<
          GroupChatResponse, GroupChatResponse.Builder> implements
      GroupChatResponseOrBuilder {
    /**
     * Only msg_ needs setting here; the numeric fields already start at zero, the same value their
     * clear methods restore.
     */
    private GroupChatResponse() {
      msg_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <pre>
     * 消息发送时全局唯一id
     * </pre>
     */
    @java.lang.Override
    public long getLogId() {
      return logId_;
    }
    private void setLogId(long value) {
      logId_ = value;
    }
    private void clearLogId() {
      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <pre>
     * 结果代码
     * </pre>
     */
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {
      code_ = value;
    }
    private void clearCode() {
      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    private java.lang.String msg_;
    /**
     * <pre>
     * 结果描述
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getMsg() {
      return msg_;
    }
    /**
     * <pre>
     * 结果描述
     * </pre>
     */
    @java.lang.Override
    public ByteString getMsgBytes() {
      // A new ByteString is encoded from msg_ on every call, and nothing is cached.
      return ByteString.copyFromUtf8(msg_);
    }
    private void setMsg(java.lang.String value) {
      // A null value is refused with NullPointerException; clearMsg is the way to reset the text.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
    }
    private void clearMsg() {
      // This resets to the default instance's value, which its constructor sets to an empty
      // string.
      msg_ = getDefaultInstance().getMsg();
    }
    private void setMsgBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Bytes that are not valid UTF-8 are rejected before decoding, so this path stores only
      // well-formed text.
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      timestamp_ = value;
    }
    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A field equal to its zero value is not written, so a zero and an unset value read back the
      // same. These four conditions must match those in getSerializedSize, or the computed size
      // will disagree with the bytes written.
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (code_ != 0) {
        output.b(2, code_);
      }
      // The constructor starts msg_ as an empty string, so an empty message text is left off the
      // wire just like a zero number.
      if (!msg_.isEmpty()) {
        output.a(3, getMsg());
      }
      if (timestamp_ != 0L) {
        output.a(4, timestamp_);
      }
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // The value -1 marks a size not yet computed. Once stored, the cached size is returned
      // without looking at the fields again, so the fields must not change after the first call.
      if (size != -1) return size;

      size = 0;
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

    public static GroupChatResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupChatResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupChatResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static GroupChatResponse parseFrom(
        byte[] data,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static GroupChatResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupChatResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupChatResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupChatResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static GroupChatResponse parseFrom(
        com.google.protobuf.p input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static GroupChatResponse parseFrom(
        com.google.protobuf.p input,
        com.google.protobuf.ad extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(GroupChatResponse prototype) {
      // This starts from the default instance and merges prototype into it.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        GeneratedMessageLite.a_2<
          GroupChatResponse, Builder> implements
        GroupChatResponseOrBuilder {
      // Construct using com.syroren.im._internals.proto.Chat.GroupChatResponse.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * 消息发送时全局唯一id
       * </pre>
       */
      @java.lang.Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <pre>
       * 消息发送时全局唯一id
       * </pre>
       */
      public Builder setLogId(long value) {
        // Every setter and clearer in this builder calls copyOnWrite() before it changes instance.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <pre>
       * 消息发送时全局唯一id
       * </pre>
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <pre>
       * 结果代码
       * </pre>
       */
      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <pre>
       * 结果代码
       * </pre>
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <pre>
       * 结果代码
       * </pre>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <pre>
       * 结果描述
       * </pre>
       */
      @java.lang.Override
      public java.lang.String getMsg() {
        return instance.getMsg();
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       */
      public Builder setMsg(
          java.lang.String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <pre>
       * 结果描述
       * </pre>
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }

      /**
       * <pre>
       * 时间戳
       * </pre>
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <pre>
       * 时间戳
       * </pre>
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
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
    }
    @java.lang.Override
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GroupChatResponse();
        }
        // The message declares no required fields, so the same answer serves every instance.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // With only scalar and string fields there is nothing to freeze here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.j visitor = 
              (com.google.protobuf.GeneratedMessageLite.j) arg0;
          GroupChatResponse other = (GroupChatResponse) arg1;
          // A field counts as present only when it differs from its zero value, and the visitor
          // gets that flag for both this message and other.
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.a(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.a(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.i.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.p input = 
              (com.google.protobuf.p) arg0;
          com.google.protobuf.ad extensionRegistry =
              (com.google.protobuf.ad) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              // Each tag is the field number shifted left by three plus the wire type. 8 is
              // 1<<3|0, 16 is 2<<3|0, 26 is 3<<3|2 (length-delimited text), and 32 is 4<<3|0.
              // Changing a field number or type means changing these cases too.
              switch (tag) {
                // Field numbers start at 1, so a tag of 0 is never a field and ends the loop.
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
                  java.lang.String s = input.l();

                  msg_ = s;
                  break;
                }
                case 32: {

                  timestamp_ = input.f();
                  break;
                }
                // Any other tag is passed back to the stream. A false result ends parsing, and a
                // true one keeps reading.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // after parsing, falls through to return the default instance
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking. PARSER is volatile, so a parser built under the lock
          // is seen by other threads, and only one is stored.
          if (PARSER == null) {    synchronized (GroupChatResponse.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.b<>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    private static final GroupChatResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GroupChatResponse();
      // The shared default instance is made immutable once, during static initialization, before
      // any parser or builder can reach it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GroupChatResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.bf<GroupChatResponse> PARSER;

    public static com.google.protobuf.bf<GroupChatResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GroupChatResponseOrBuilder extends
      com.google.protobuf.ay {

    /**
     * <pre>
     * 消息发送时全局唯一id
     * </pre>
     */
    long getLogId();

    /**
     * <pre>
     * 结果代码
     * </pre>
     */
    int getCode();

    /**
     * <pre>
     * 结果描述
     * </pre>
     */
    java.lang.String getMsg();
    /**
     * <pre>
     * 结果描述
     * </pre>
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <pre>
     * 时间戳
     * </pre>
     */
    long getTimestamp();
  }
}
