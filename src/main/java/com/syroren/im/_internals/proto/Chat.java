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
import java.util.Collections;
import java.util.List;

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

    /**
     * Message with ten scalar fields. Instances are changed only through Builder. Every field
     * defaults to 0, an empty string or ByteString.EMPTY, and a field left at that value is left
     * out of the encoding.
     */
    public static final class InsertChatHistoryRequest extends GeneratedMessageLite<InsertChatHistoryRequest, InsertChatHistoryRequest.Builder> implements InsertChatHistoryRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 8;
        /**
         * Shared template that every builder and parse starts from. It is made immutable in the
         * static block below, so it must never be changed directly.
         */
        private static final InsertChatHistoryRequest DEFAULT_INSTANCE = new InsertChatHistoryRequest();
        public static final int FROM_ID_FIELD_NUMBER = 4;
        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 7;
        private static volatile bf<InsertChatHistoryRequest> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 10;
        public static final int TO_ID_FIELD_NUMBER = 6;
        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 9;
        private long appId_;
        private ByteString content_ = ByteString.EMPTY;
        private long fromId_;
        private String fromIdType_ = "";
        private long logId_;
        private int msgType_;
        private long timestamp_;
        private long toId_;
        private String toIdType_ = "";
        private String uuid_ = "";

        /**
         * Every mutator calls copyOnWrite before it touches instance, so a message already
         * returned from this builder does not change under its holder.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<InsertChatHistoryRequest, Builder> implements InsertChatHistoryRequestOrBuilder {
            private Builder() {
                super(InsertChatHistoryRequest.DEFAULT_INSTANCE);
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setLogId(value);
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearLogId();
                return this;
            }

            public long getLogId() {
                return ((InsertChatHistoryRequest) this.instance).getLogId();
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setAppId(value);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearAppId();
                return this;
            }

            public long getAppId() {
                return ((InsertChatHistoryRequest) this.instance).getAppId();
            }

            public Builder setFromIdType(String value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setFromIdType(value);
                return this;
            }

            public Builder clearFromIdType() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearFromIdType();
                return this;
            }

            public String getFromIdType() {
                return ((InsertChatHistoryRequest) this.instance).getFromIdType();
            }

            public ByteString getFromIdTypeBytes() {
                return ((InsertChatHistoryRequest) this.instance).getFromIdTypeBytes();
            }

            public Builder setFromIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setFromIdTypeBytes(value);
                return this;
            }

            public Builder setFromId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setFromId(value);
                return this;
            }

            public Builder clearFromId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearFromId();
                return this;
            }

            public long getFromId() {
                return ((InsertChatHistoryRequest) this.instance).getFromId();
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setToIdType(value);
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearToIdType();
                return this;
            }

            public String getToIdType() {
                return ((InsertChatHistoryRequest) this.instance).getToIdType();
            }

            public ByteString getToIdTypeBytes() {
                return ((InsertChatHistoryRequest) this.instance).getToIdTypeBytes();
            }

            public Builder setToIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setToIdTypeBytes(value);
                return this;
            }

            public Builder setToId(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setToId(value);
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearToId();
                return this;
            }

            public long getToId() {
                return ((InsertChatHistoryRequest) this.instance).getToId();
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setMsgType(value);
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearMsgType();
                return this;
            }

            public int getMsgType() {
                return ((InsertChatHistoryRequest) this.instance).getMsgType();
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearContent();
                return this;
            }

            public ByteString getContent() {
                return ((InsertChatHistoryRequest) this.instance).getContent();
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setUuid(value);
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearUuid();
                return this;
            }

            public String getUuid() {
                return ((InsertChatHistoryRequest) this.instance).getUuid();
            }

            public ByteString getUuidBytes() {
                return ((InsertChatHistoryRequest) this.instance).getUuidBytes();
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setUuidBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((InsertChatHistoryRequest) this.instance).clearTimestamp();
                return this;
            }

            public long getTimestamp() {
                return ((InsertChatHistoryRequest) this.instance).getTimestamp();
            }
        }

        private InsertChatHistoryRequest() {
        }

        static {
            // Runs after DEFAULT_INSTANCE is assigned, since the field initialiser comes first in
            // the class body.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static InsertChatHistoryRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InsertChatHistoryRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InsertChatHistoryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static InsertChatHistoryRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static InsertChatHistoryRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InsertChatHistoryRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Expects a length prefix before the message bytes, unlike parseFrom, which reads to the
         * end of the input.
         */
        public static InsertChatHistoryRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static InsertChatHistoryRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static InsertChatHistoryRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static InsertChatHistoryRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (InsertChatHistoryRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges prototype into it. Fields that prototype
         * leaves at zero or empty take the default values.
         */
        public static Builder newBuilder(InsertChatHistoryRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        private void clearAppId() {
            this.appId_ = 0;
        }

        /**
         * A null value throws NullPointerException and leaves the field unchanged. Use
         * clearFromIdType to reset the field to empty.
         */
        private void setFromIdType(String value) {
            if (value != null) {
                this.fromIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearFromIdType() {
            // Resets to the default instance's value, which is the initial empty string.
            this.fromIdType_ = getDefaultInstance().getFromIdType();
        }

        /**
         * Rejects bytes that are not valid UTF-8 before decoding, so the stored String always
         * round-trips to the same bytes.
         */
        private void setFromIdTypeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.fromIdType_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setFromId(long value) {
            this.fromId_ = value;
        }

        private void clearFromId() {
            this.fromId_ = 0;
        }

        private void setToIdType(String value) {
            if (value != null) {
                this.toIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearToIdType() {
            this.toIdType_ = getDefaultInstance().getToIdType();
        }

        private void setToIdTypeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.toIdType_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setToId(long value) {
            this.toId_ = value;
        }

        private void clearToId() {
            this.toId_ = 0;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        /**
         * Null throws. An empty ByteString is accepted, but writeTo will then leave the field out.
         */
        private void setContent(ByteString value) {
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        /**
         * Same null rule as the other string setters.
         */
        private void setUuid(String value) {
            if (value != null) {
                this.uuid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * Same UTF-8 check as setFromIdTypeBytes.
         */
        private void setUuidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.uuid_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static InsertChatHistoryRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static bf<InsertChatHistoryRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getLogId() {
            return this.logId_;
        }

        public long getAppId() {
            return this.appId_;
        }

        public String getFromIdType() {
            return this.fromIdType_;
        }

        /**
         * Builds a new UTF-8 ByteString on every call. Callers reading it repeatedly should keep
         * the result.
         */
        public ByteString getFromIdTypeBytes() {
            return ByteString.copyFromUtf8(this.fromIdType_);
        }

        public long getFromId() {
            return this.fromId_;
        }

        public String getToIdType() {
            return this.toIdType_;
        }

        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(this.toIdType_);
        }

        public long getToId() {
            return this.toId_;
        }

        public int getMsgType() {
            return this.msgType_;
        }

        public ByteString getContent() {
            return this.content_;
        }

        public String getUuid() {
            return this.uuid_;
        }

        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Zero numbers and empty strings or bytes are never written, so a reader cannot tell
            // an unset field from one set to its default. Fields are written in ascending
            // field-number order, 1 to 10.
            if (this.logId_ != 0L) {
                output.a(1, this.logId_);
            }
            if (this.appId_ != 0L) {
                output.a(2, this.appId_);
            }
            if (!this.fromIdType_.isEmpty()) {
                output.a(3, getFromIdType());
            }
            if (this.fromId_ != 0L) {
                output.a(4, this.fromId_);
            }
            if (!this.toIdType_.isEmpty()) {
                output.a(5, getToIdType());
            }
            if (this.toId_ != 0L) {
                output.a(6, this.toId_);
            }
            // msgType_ is an int and uses a different write call from the long fields. Its size
            // term in getSerializedSize uses the matching counterpart.
            if (this.msgType_ != 0) {
                output.b(7, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                output.a(8, this.content_);
            }
            if (!this.uuid_.isEmpty()) {
                output.a(9, getUuid());
            }
            if (this.timestamp_ != 0L) {
                output.a(10, this.timestamp_);
            }
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Nothing here resets the cached value,
            // so fields must not change after the first call. The private setters are reached only
            // through Builder, which calls copyOnWrite first.
            int size = this.memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Each condition must match the one in writeTo exactly, or the cached size will
                // disagree with the bytes actually written.
                if (this.logId_ != 0L) {
                    // This is the first possible term, so it is assigned rather than added to the
                    // zero above.
                    size = CodedOutputStream.d(1, this.logId_);
                }
                if (this.appId_ != 0L) {
                    size += CodedOutputStream.d(2, this.appId_);
                }
                if (!this.fromIdType_.isEmpty()) {
                    size += CodedOutputStream.b(3, getFromIdType());
                }
                if (this.fromId_ != 0L) {
                    size += CodedOutputStream.d(4, this.fromId_);
                }
                if (!this.toIdType_.isEmpty()) {
                    size += CodedOutputStream.b(5, getToIdType());
                }
                if (this.toId_ != 0L) {
                    size += CodedOutputStream.d(6, this.toId_);
                }
                if (this.msgType_ != 0) {
                    size += CodedOutputStream.f(7, this.msgType_);
                }
                if (!this.content_.isEmpty()) {
                    size += CodedOutputStream.c(8, this.content_);
                }
                // uuid_ is measured from the String, so its size term follows the UTF-8 length,
                // not the character count.
                if (!this.uuid_.isEmpty()) {
                    size += CodedOutputStream.b(9, getUuid());
                }
                if (this.timestamp_ != 0L) {
                    size += CodedOutputStream.d(10, this.timestamp_);
                }
                this.memoizedSerializedSize = size;
            }
            return size;
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            Object result = this;
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    result = new InsertChatHistoryRequest();
                    break;
                case IS_INITIALIZED:
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    result = null;
                    break;
                case NEW_BUILDER:
                    result = new Builder();
                    break;
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    InsertChatHistoryRequest other = (InsertChatHistoryRequest) arg1;
                    // Each field gets its own "is set" flag and the other message's flag, using
                    // the same zero or empty test as writeTo.
                    this.logId_ = visitor.a(this.logId_ != 0L, this.logId_, other.logId_ != 0L, other.logId_);
                    this.appId_ = visitor.a(this.appId_ != 0L, this.appId_, other.appId_ != 0L, other.appId_);
                    this.fromIdType_ = visitor.a(!this.fromIdType_.isEmpty(), this.fromIdType_, !other.fromIdType_.isEmpty(), other.fromIdType_);
                    this.fromId_ = visitor.a(this.fromId_ != 0L, this.fromId_, other.fromId_ != 0L, other.fromId_);
                    this.toIdType_ = visitor.a(!this.toIdType_.isEmpty(), this.toIdType_, !other.toIdType_.isEmpty(), other.toIdType_);
                    this.toId_ = visitor.a(this.toId_ != 0L, this.toId_, other.toId_ != 0L, other.toId_);
                    this.msgType_ = visitor.a(this.msgType_ != 0, this.msgType_, other.msgType_ != 0, other.msgType_);
                    // content_ counts as set only when it is not the very ByteString.EMPTY object,
                    // not when it is merely empty, so an empty ByteString parsed from the wire or
                    // passed to setContent still counts as set in this merge.
                    this.content_ = visitor.a(this.content_ != ByteString.EMPTY, this.content_, other.content_ != ByteString.EMPTY, other.content_);
                    this.uuid_ = visitor.a(!this.uuid_.isEmpty(), this.uuid_, !other.uuid_.isEmpty(), other.uuid_);
                    this.timestamp_ = visitor.a(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    break;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    // The loop ends at tag 0 (end of input) or at an unknown field that cannot be
                    // skipped.
                    boolean done = false;
                    while (!done) {
                        try {
                            // tag = (field number << 3) | wire type
                            int tag = input.a();
                            // Each case value is (field number << 3) | wire type. For example 8 =
                            // (1 << 3) | 0 is the varint logId, 26 = (3 << 3) | 2 is the
                            // length-delimited fromIdType, 66 = (8 << 3) | 2 is content and 80 =
                            // (10 << 3) | 0 is timestamp. Changing a field number or type means
                            // changing its case here, in writeTo and in getSerializedSize.
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                case 8:
                                    // A field that appears twice in the stream keeps the last
                                    // value read, because each case overwrites the field rather
                                    // than combining values.
                                    this.logId_ = input.f();
                                    continue;
                                case 16:
                                    this.appId_ = input.f();
                                    continue;
                                case 26:
                                    this.fromIdType_ = input.l();
                                    continue;
                                case 32:
                                    this.fromId_ = input.f();
                                    continue;
                                case 42:
                                    this.toIdType_ = input.l();
                                    continue;
                                case 48:
                                    this.toId_ = input.f();
                                    continue;
                                case 56:
                                    this.msgType_ = input.g();
                                    continue;
                                case 66:
                                    this.content_ = input.m();
                                    continue;
                                case 74:
                                    this.uuid_ = input.l();
                                    continue;
                                case 80:
                                    this.timestamp_ = input.f();
                                    continue;
                                default:
                                    // unknown field: stop when it cannot be skipped
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    continue;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly merged message is attached to the exception before it is
                            // wrapped, so a caller can still see the fields read before the
                            // failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are turned into InvalidProtocolBufferException, so
                            // callers see one exception type for both bad data and a failed read.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // falls through: a finished merge yields the default instance
                case GET_DEFAULT_INSTANCE:
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees the finished parser, and only one parser is created.
                    if (PARSER == null) {
                        synchronized (InsertChatHistoryRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    throw new UnsupportedOperationException();
            }
            return result;
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code can read fields from either
     * one without building.
     */
    public interface InsertChatHistoryRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        long getFromId();

        String getFromIdType();

        ByteString getFromIdTypeBytes();

        long getLogId();

        int getMsgType();

        long getTimestamp();

        long getToId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        String getUuid();

        ByteString getUuidBytes();
    }

    /**
     * Reply to a revoke request: a log id, a result code and a message text. Zero and the empty
     * string count as unset, so they are never written, and they read back the same as an absent
     * field.
     */
    public static final class RevokeAppSessionChatResponse extends
            GeneratedMessageLite<RevokeAppSessionChatResponse, RevokeAppSessionChatResponse.Builder>
            implements RevokeAppSessionChatResponseOrBuilder {
        private RevokeAppSessionChatResponse() {
            // Strings start empty rather than null. The isEmpty checks in VISIT, getSerializedSize
            // and writeTo rely on this.
            msg_ = "";
        }
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        @Override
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
        @Override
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
        private String msg_;
        @Override
        public String getMsg() {
            return msg_;
        }
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes on every call, so each call builds a new ByteString. Cache the result if it
            // is read in a loop.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * Setters are private. Outside code changes a message only through Builder, which copies
         * first.
         */
        private void setMsg(
                String value) {
            // Null is refused here, so msg_ never becomes null.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        private void clearMsg() {

            // Resets to the default instance's value, which the constructor set to the empty
            // string.
            msg_ = getDefaultInstance().getMsg();
        }
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before the field is touched, so a failed
            // call keeps the old value.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        /**
         * All parseFrom overloads build a new message from DEFAULT_INSTANCE and throw
         * InvalidProtocolBufferException on malformed input.
         */
        public static RevokeAppSessionChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Delimited form, for reading several messages written one after another with a length in
         * front of each.
         */
        public static RevokeAppSessionChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the empty default instance.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RevokeAppSessionChatResponse prototype) {
            // Copies the prototype's set fields into a fresh builder. Fields that are zero or
            // empty in the prototype stay at their defaults.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front for the message. Every setter and clearer calls copyOnWrite first, so
         * later calls do not change a message that build already returned.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<RevokeAppSessionChatResponse, Builder>
                implements RevokeAppSessionChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getLogId() {
                return instance.getLogId();
            }
            public Builder setLogId(long value) {
                // Must come before the write below. Without it the change would land in an
                // instance that an earlier build handed out.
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
            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
        }
        /**
         * Single entry point the lite runtime calls to create, merge and parse messages and to
         * look up the parser, chosen by method.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new RevokeAppSessionChatResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no list fields here, so there is nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor =
                            (GeneratedMessageLite.j) arg0;
                    RevokeAppSessionChatResponse other = (RevokeAppSessionChatResponse) arg1;
                    // Each field goes through the visitor with a flag for whether it is set on
                    // this side and on the other. Zero and empty count as not set.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // A tag packs the field number and wire type as number * 8 + type. Tag
                            // 0 marks the end of input.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Field 1 as a varint: 1 * 8 + 0 = 8.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // Field 2 as a varint: 2 * 8 + 0 = 16.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // Field 3, length-delimited: 3 * 8 + 2 = 26.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Any other tag is handed to input.b, including a known field sent
                                // with a different wire type. A false result ends the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave the loop as unchecked exceptions, with the partly
                            // filled message attached for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first turned into
                            // InvalidProtocolBufferException, so callers see only one kind of
                            // parse failure.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // after merging, falls through and returns the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation. Because PARSER is volatile, a thread that sees it
                    // non-null also sees it fully built, and concurrent first calls still make
                    // only one parser.
                    if (PARSER == null) {
                        synchronized (RevokeAppSessionChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The cached size holds only because a built message's
            // fields do not change afterwards.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Each condition here must match writeTo exactly, or the reported size disagrees with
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and skipped when zero or empty, so a
            // default message encodes to zero bytes.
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

        private static final RevokeAppSessionChatResponse DEFAULT_INSTANCE;
        static {
            // Built once at class load and then frozen. The clear methods and newBuilder read from
            // it.
            DEFAULT_INSTANCE = new RevokeAppSessionChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RevokeAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<RevokeAppSessionChatResponse> PARSER;

        public static bf<RevokeAppSessionChatResponse> parser() {
            // Same parser as GET_PARSER, created on first use.
            return DEFAULT_INSTANCE.getParserForType();
        }

    }
    /**
     * Read side shared by the message and its Builder, so code can accept either one.
     */
    public interface RevokeAppSessionChatResponseOrBuilder extends
            ay {

        /**
         * <code>int64 log_id = 1;</code>
         */
        long getLogId();

        /**
         * <pre>
         * 返回码
         * </pre>
         *
         * <code>int32 code = 2;</code>
         */
        int getCode();

        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 3;</code>
         */
        String getMsg();
        /**
         * <pre>
         * 返回消息
         * </pre>
         *
         * <code>string msg = 3;</code>
         */
        ByteString
        getMsgBytes();
    }

    /**
     * Request to revoke a message in a session. It names sender and receiver, the uuid of the
     * message to revoke and the revoke time.
     */
    public static final class RevokeAppSessionChatRequest extends
            GeneratedMessageLite<RevokeAppSessionChatRequest, RevokeAppSessionChatRequest.Builder>
            implements RevokeAppSessionChatRequestOrBuilder {
        private RevokeAppSessionChatRequest() {
            // All strings start empty and the id list starts as the shared empty list, so no field
            // is ever null.
            fromIdType_ = "";
            toIdType_ = "";
            toUids_ = emptyLongList();
            extra_ = "";
            uuid_ = "";
            topic_ = "";
        }
        private int bitField0_;

        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        private void setLogId(long value) {

            logId_ = value;
        }
        private void clearLogId() {

            logId_ = 0L;
        }

        public static final int APP_ID_FIELD_NUMBER = 2;
        private long appId_;
        private void setAppId(long value) {

            appId_ = value;
        }
        private void clearAppId() {

            appId_ = 0L;
        }

        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        private void setFromIdType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            fromIdType_ = value;
        }
        private void clearFromIdType() {

            fromIdType_ = getDefaultInstance().getFromIdType();
        }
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
        private void setFromId(long value) {

            fromId_ = value;
        }
        private void clearFromId() {

            fromId_ = 0L;
        }

        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        private void setToIdType(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            toIdType_ = value;
        }
        private void clearToIdType() {

            toIdType_ = getDefaultInstance().getToIdType();
        }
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
        private void setToId(long value) {

            toId_ = value;
        }
        private void clearToId() {

            toId_ = 0L;
        }

        public static final int TO_UIDS_FIELD_NUMBER = 7;
        private void ensureToUidsIsMutable() {
            // Copy before the first write. The list from the constructor or clearToUids is the
            // shared empty one and must not be changed in place.
            if (!toUids_.a()) {
                toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
            }
        }
        private void setToUids(
                int index, long value) {
            ensureToUidsIsMutable();
            toUids_.a(index, value);
        }
        private void addToUids(long value) {
            ensureToUidsIsMutable();
            toUids_.a(value);
        }
        private void addAllToUids(
                Iterable<? extends Long> values) {
            ensureToUidsIsMutable();
            // Values are appended in iteration order, and duplicate ids are not merged.
            com.google.protobuf.b.addAll(values, toUids_);
        }
        private void clearToUids() {
            // Points back at the shared empty list instead of emptying the current one. The next
            // add copies it again.
            toUids_ = emptyLongList();
        }

        public static final int EXTRA_FIELD_NUMBER = 8;
        private void setExtra(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extra_ = value;
        }
        private void clearExtra() {

            extra_ = getDefaultInstance().getExtra();
        }
        private void setExtraBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            extra_ = value.toStringUtf8();
        }

        public static final int UUID_FIELD_NUMBER = 9;
        private void setUuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
        }
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }
        private void setUuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            uuid_ = value.toStringUtf8();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 10;
        private long timestamp_;
        private void setTimestamp(long value) {
            
            timestamp_ = value;
        }
        private void clearTimestamp() {
            
            timestamp_ = 0L;
        }

        public static final int GROUP_ID_FIELD_NUMBER = 11;
        private long groupId_;
        private void setGroupId(long value) {
            
            groupId_ = value;
        }
        private void clearGroupId() {
            
            groupId_ = 0L;
        }

        public static final int TOPIC_FIELD_NUMBER = 12;
        private void setTopic(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            topic_ = value;
        }
        private void clearTopic() {

            topic_ = getDefaultInstance().getTopic();
        }
        private void setTopicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            topic_ = value.toStringUtf8();
        }

        public static RevokeAppSessionChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatRequest parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static RevokeAppSessionChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(RevokeAppSessionChatRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        private static final RevokeAppSessionChatRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new RevokeAppSessionChatRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static RevokeAppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<RevokeAppSessionChatRequest> PARSER;

        public static bf<RevokeAppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    @Override
    public long getLogId() {
      return logId_;
    }

    @Override
    public long getAppId() {
      return appId_;
    }

    /**
     * String fields start as "" and not null, so the isEmpty checks in writeTo and
     * getSerializedSize can run without a null test.
     */
    private String fromIdType_ = "";

    @Override
    public String getFromIdType() {
      return fromIdType_;
    }

    @Override
    public ByteString
        getFromIdTypeBytes() {
      // Encodes the string as UTF-8 again on every call, so repeated calls build new ByteString
      // objects.
      return ByteString.copyFromUtf8(fromIdType_);
    }

    @Override
    public long getFromId() {
      return fromId_;
    }

    private String toIdType_ = "";

    @Override
    public String getToIdType() {
      return toIdType_;
    }

    @Override
    public ByteString
        getToIdTypeBytes() {
      return ByteString.copyFromUtf8(toIdType_);
    }

    @Override
    public long getToId() {
      return toId_;
    }

    /**
     * Starts as the empty long list. It can be frozen, so every parse path checks it and makes a
     * mutable copy before appending.
     */
    private an.h toUids_ = emptyLongList();

    @Override
    public List<Long>
        getToUidsList() {
      return toUids_;
    }

    @Override
    public int getToUidsCount() {
      return toUids_.size();
    }

    @Override
    public long getToUids(int index) {
      return toUids_.a(index);
    }

    private String extra_ = "";

    @Override
    public String getExtra() {
      return extra_;
    }

    @Override
    public ByteString
        getExtraBytes() {
      return ByteString.copyFromUtf8(extra_);
    }

    private String uuid_ = "";

    @Override
    public String getUuid() {
      return uuid_;
    }

    @Override
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }

    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    @Override
    public long getGroupId() {
      return groupId_;
    }

    private String topic_ = "";

    @Override
    public String getTopic() {
      return topic_;
    }

    @Override
    public ByteString
        getTopicBytes() {
      return ByteString.copyFromUtf8(topic_);
    }

    /**
     * Writes fields in ascending field-number order, matching getSerializedSize. The size is
     * computed and cached first so it is ready before any bytes go out.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if (logId_ != 0) {
        output.a(1, logId_);
      }
      if (appId_ != 0) {
        output.a(2, appId_);
      }
      if (!fromIdType_.isEmpty()) {
        output.a(3, getFromIdType());
      }
      if (fromId_ != 0) {
        output.a(4, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        output.a(5, getToIdType());
      }
      if (toId_ != 0) {
        output.a(6, toId_);
      }
      // Field 7 is written one tagged value per element and never in packed form, so an empty list
      // writes nothing.
      for (int i = 0; i < toUids_.size(); i++) {
        output.a(7, toUids_.a(i));
      }
      if (!extra_.isEmpty()) {
        output.a(8, getExtra());
      }
      if (!uuid_.isEmpty()) {
        output.a(9, getUuid());
      }
      if (timestamp_ != 0) {
        output.a(10, timestamp_);
      }
      if (groupId_ != 0) {
        output.a(11, groupId_);
      }
      if (!topic_.isEmpty()) {
        output.a(12, getTopic());
      }
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, and -1 means it has not been computed yet.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (logId_ != 0) {
        size += CodedOutputStream
            .d(1, logId_);
      }
      if (appId_ != 0) {
        size += CodedOutputStream
            .d(2, appId_);
      }
      if (!fromIdType_.isEmpty()) {
        size += CodedOutputStream.b(3, getFromIdType());
      }
      if (fromId_ != 0) {
        size += CodedOutputStream
            .d(4, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        size += CodedOutputStream.b(5, getToIdType());
      }
      if (toId_ != 0) {
        size += CodedOutputStream
            .d(6, toId_);
      }
      {
        // Each element costs its own varint length plus one tag byte, since field 7 with wire type
        // 0 has a one-byte tag. Example: [1, 300] gives 1 + 2 data bytes plus 2 tag bytes, 5 in
        // all.
        int dataSize = 0;
        for (int i = 0; i < toUids_.size(); i++) {
          dataSize += CodedOutputStream
              .f(toUids_.a(i));
        }
        size += dataSize;
        size += 1 * getToUidsList().size();
      }
      if (!extra_.isEmpty()) {
        size += CodedOutputStream.b(8, getExtra());
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.b(9, getUuid());
      }
      if (timestamp_ != 0) {
        size += CodedOutputStream
            .d(10, timestamp_);
      }
      if (groupId_ != 0) {
        size += CodedOutputStream
            .d(11, groupId_);
      }
      if (!topic_.isEmpty()) {
        size += CodedOutputStream.b(12, getTopic());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Single entry point the message runtime uses for creation, merging, parsing and parser
      // lookup.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new RevokeAppSessionChatRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the repeated list so later changes must go through a copy.
          toUids_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
          RevokeAppSessionChatRequest other = (RevokeAppSessionChatRequest) arg1;
          // Each field is merged using "non-zero" or "non-empty" as its has-value test, because
          // these fields carry no presence bits.
          logId_ = visitor.a(logId_ != 0, logId_,
              other.logId_ != 0, other.logId_);
          appId_ = visitor.a(appId_ != 0, appId_,
              other.appId_ != 0, other.appId_);
          fromIdType_ = visitor.a(!fromIdType_.isEmpty(), fromIdType_,
              !other.fromIdType_.isEmpty(), other.fromIdType_);
          fromId_ = visitor.a(fromId_ != 0, fromId_,
              other.fromId_ != 0, other.fromId_);
          toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          toId_ = visitor.a(toId_ != 0, toId_,
              other.toId_ != 0, other.toId_);
          // Repeated values are merged as whole lists and not by this has-value test.
          toUids_ = visitor.a(toUids_, other.toUids_);
          extra_ = visitor.a(!extra_.isEmpty(), extra_,
              !other.extra_.isEmpty(), other.extra_);
          uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          timestamp_ = visitor.a(timestamp_ != 0, timestamp_,
              other.timestamp_ != 0, other.timestamp_);
          groupId_ = visitor.a(groupId_ != 0, groupId_,
              other.groupId_ != 0, other.groupId_);
          topic_ = visitor.a(!topic_.isEmpty(), topic_,
              !other.topic_.isEmpty(), other.topic_);
          if (visitor == GeneratedMessageLite.i.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry = (ad) arg1;
          boolean done = false;
          // Each tag is (field number << 3) | wire type, for example 8 = field 1 varint, 26 =
          // field 3 length-delimited and 56 = field 7 varint. A tag of 0 means the input has
          // ended.
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A later occurrence of a scalar field overwrites the earlier one, so the last
                // value seen wins.
                case 8: {

                  logId_ = input.f();
                  break;
                }
                case 16: {

                  appId_ = input.f();
                  break;
                }
                case 26: {
                  String s = input.l();

                  fromIdType_ = s;
                  break;
                }
                case 32: {

                  fromId_ = input.f();
                  break;
                }
                case 42: {
                  String s = input.l();

                  toIdType_ = s;
                  break;
                }
                case 48: {

                  toId_ = input.f();
                  break;
                }
                // Field 7 in unpacked form appends one value. The list is copied first when
                // toUids_.a() is false.
                case 56: {
                  if (!toUids_.a()) {
                    toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                  }
                  toUids_.a(input.f());
                  break;
                }
                // Tag 58 is field 7 in packed, length-delimited form. Both forms are accepted and
                // append to the same list, so a sender may use either.
                case 58: {
                  // packed encoding of toUids
                  int length = input.d(input.t());
                  // A copy is made only when there are bytes to read, so an empty packed run
                  // leaves the current list as it is.
                  if (!toUids_.a()
                      && input.y() > 0) {
                    toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                  }
                  while (input.y() > 0) {
                    toUids_.a(input.f());
                  }
                  // Must run after the loop, whatever the run held, or fields that follow would be
                  // read under the wrong bound.
                  input.e(length);
                  break;
                }
                case 66: {
                  String s = input.l();

                  extra_ = s;
                  break;
                }
                case 74: {
                  String s = input.l();

                  uuid_ = s;
                  break;
                }
                case 80: {

                  timestamp_ = input.f();
                  break;
                }
                case 88: {

                  groupId_ = input.f();
                  break;
                }
                case 98: {
                  String s = input.l();

                  topic_ = s;
                  break;
                }
                // Unknown tags go to input.b(tag), and a false result ends the loop.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave the method unchecked, wrapped in RuntimeException, with the
              // partly filled message attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O errors are turned into InvalidProtocolBufferException as well, so
              // callers unwrap only one kind.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here once parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created lazily, at most once. PARSER is volatile so threads that skip
          // the lock still see a fully built parser.
          if (PARSER == null) {
            synchronized (RevokeAppSessionChatRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new GeneratedMessageLite.b<
                        RevokeAppSessionChatRequest>(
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

    /**
     * Each setter first calls copyOnWrite, then changes the wrapped instance. Removing that call
     * would let later builder calls change a message already handed out.
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
            RevokeAppSessionChatRequest, Builder> implements
        RevokeAppSessionChatRequestOrBuilder {

      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @Override
      public long getLogId() {
        return instance.getLogId();
      }

      public Builder clearLogId() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearLogId();
        return this;
      }

      public Builder setLogId(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).setLogId(value);
        return this;
      }

      @Override
      public long getAppId() {
        return instance.getAppId();
      }

      public Builder clearAppId() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearAppId();
        return this;
      }

      public Builder setAppId(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).setAppId(value);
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

      public Builder setFromIdType(
          String value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setFromIdType(value);
        return this;
      }

      public Builder clearFromIdType() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearFromIdType();
        return this;
      }

      public Builder setFromIdTypeBytes(
          ByteString value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setFromIdTypeBytes(value);
        return this;
      }

      @Override
      public long getFromId() {
        return instance.getFromId();
      }

      public Builder clearFromId() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearFromId();
        return this;
      }

      public Builder setFromId(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).setFromId(value);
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
        ((RevokeAppSessionChatRequest) instance)
            .setToIdType(value);
        return this;
      }

      public Builder clearToIdType() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearToIdType();
        return this;
      }

      public Builder setToIdTypeBytes(
          ByteString value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setToIdTypeBytes(value);
        return this;
      }

      @Override
      public long getToId() {
        return instance.getToId();
      }

      public Builder clearToId() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearToId();
        return this;
      }

      public Builder setToId(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).setToId(value);
        return this;
      }

      @Override
      public List<Long>
          getToUidsList() {
        // Wrapped as unmodifiable so callers cannot change the list without going through
        // copyOnWrite.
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

      public Builder setToUids(
          int index, long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setToUids(index, value);
        return this;
      }

      public Builder addToUids(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .addToUids(value);
        return this;
      }

      public Builder addAllToUids(
          Iterable<? extends Long> values) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .addAllToUids(values);
        return this;
      }

      public Builder clearToUids() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearToUids();
        return this;
      }

      @Override
      public String getExtra() {
        return instance.getExtra();
      }

      @Override
      public ByteString
          getExtraBytes() {
        return instance.getExtraBytes();
      }

      public Builder setExtra(
          String value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setExtra(value);
        return this;
      }

      public Builder clearExtra() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearExtra();
        return this;
      }

      public Builder setExtraBytes(
          ByteString value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setExtraBytes(value);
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
        ((RevokeAppSessionChatRequest) instance)
            .setUuid(value);
        return this;
      }

      public Builder clearUuid() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearUuid();
        return this;
      }

      public Builder setUuidBytes(
          ByteString value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setUuidBytes(value);
        return this;
      }

      @Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }

      public Builder clearTimestamp() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearTimestamp();
        return this;
      }

      public Builder setTimestamp(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setTimestamp(value);
        return this;
      }

      @Override
      public long getGroupId() {
        return instance.getGroupId();
      }

      public Builder clearGroupId() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearGroupId();
        return this;
      }

      public Builder setGroupId(long value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setGroupId(value);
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
        ((RevokeAppSessionChatRequest) instance)
            .setTopic(value);
        return this;
      }

      public Builder clearTopic() {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance).clearTopic();
        return this;
      }

      public Builder setTopicBytes(
          ByteString value) {
        copyOnWrite();
        ((RevokeAppSessionChatRequest) instance)
            .setTopicBytes(value);
        return this;
      }

    }

    }
    /**
     * Read side shared by the request and its builder, so code can accept either one.
     */
    public interface RevokeAppSessionChatRequestOrBuilder extends
            ay {

        /**
         * <code>int64 log_id = 1;</code>
         */
        long getLogId();

        /**
         * <code>int64 app_id = 2;</code>
         */
        long getAppId();

        /**
         * <pre>
         * 发送方
         * </pre>
         *
         * <code>string from_id_type = 3;</code>
         */
        String getFromIdType();
        /**
         * <pre>
         * 发送方
         * </pre>
         *
         * <code>string from_id_type = 3;</code>
         */
        ByteString
        getFromIdTypeBytes();

        /**
         * <code>int64 from_id = 4;</code>
         */
        long getFromId();

        /**
         * <pre>
         * 接收方
         * </pre>
         *
         * <code>string to_id_type = 5;</code>
         */
        String getToIdType();
        /**
         * <pre>
         * 接收方
         * </pre>
         *
         * <code>string to_id_type = 5;</code>
         */
        ByteString
        getToIdTypeBytes();

        /**
         * <code>int64 to_id = 6;</code>
         */
        long getToId();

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
         * extra信息
         *
         * <code>string extra = 8;</code>
         */
        String getExtra();
        /**
         * extra信息
         *
         * <code>string extra = 8;</code>
         */
        ByteString
        getExtraBytes();

        /**
         * <pre>
         * 待撤回 消息的uuid
         * </pre>
         *
         * <code>string uuid = 9;</code>
         */
        String getUuid();
        /**
         * <pre>
         * 待撤回 消息的uuid
         * </pre>
         *
         * <code>string uuid = 9;</code>
         */
        ByteString
        getUuidBytes();

        /**
         * <pre>
         * 撤回消息的时间戳
         * </pre>
         *
         * <code>int64 timestamp = 10;</code>
         */
        long getTimestamp();

        /**
         * <code>int64 group_id = 11;</code>
         */
        long getGroupId();

        /**
         * <code>string topic = 12;</code>
         */
        String getTopic();
        /**
         * <code>string topic = 12;</code>
         */
        ByteString
        getTopicBytes();
    }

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

        /**
         * 源用户类型
         */
        private String fromIdType_ = "";

        /**
         * 目的用户类型
         */
        private String toIdType_ = "";

        /**
         * 目的用户uid
         */
        private an.h toUids_ = emptyLongList();

        /**
         * 消息内容
         */
        private ByteString content_ = ByteString.EMPTY;

        /**
         * 讯息识别码
         */
        private String uuid_ = "";

        /**
         * Field 13 on the wire. An empty string means absent and is not written.
         */
        private String topic_ = "";

        public static final class Builder extends GeneratedMessageLite.a_2<ModifyAppSessionChatRequest, Builder> implements
                ModifyAppSessionChatRequestOrBuilder {
            /**
             * The builder starts from DEFAULT_INSTANCE, so every field begins at 0 or empty and
             * toUids_ begins with no elements.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getLogId() {
                return instance.getLogId();
            }

            /**
             * Every setter and clear in this builder calls copyOnWrite before touching instance,
             * so a message already returned from build keeps its values.
             */
            public Builder setLogId(long value) {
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
            public ByteString getFromIdTypeBytes() {
                return instance.getFromIdTypeBytes();
            }

            public Builder setFromIdType(String value) {
                copyOnWrite();
                instance.setFromIdType(value);
                return this;
            }

            public Builder clearFromIdType() {
                copyOnWrite();
                instance.clearFromIdType();
                return this;
            }

            public Builder setFromIdTypeBytes(ByteString value) {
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
            public ByteString getToIdTypeBytes() {
                return instance.getToIdTypeBytes();
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                instance.setToIdType(value);
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                instance.clearToIdType();
                return this;
            }

            public Builder setToIdTypeBytes(ByteString value) {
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

            /**
             * The wrapper keeps callers from appending to the builder's instance list without
             * going through copyOnWrite.
             */
            @Override
            public List<Long> getToUidsList() {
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
            public long getGroupId() {
                return instance.getGroupId();
            }

            public Builder setGroupId(long value) {
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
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
            public String getUuid() {
                return instance.getUuid();
            }

            @Override
            public ByteString getUuidBytes() {
                return instance.getUuidBytes();
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                instance.setUuid(value);
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                instance.clearUuid();
                return this;
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                instance.setUuidBytes(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public String getTopic() {
                return instance.getTopic();
            }

            @Override
            public ByteString getTopicBytes() {
                return instance.getTopicBytes();
            }

            public Builder setTopic(String value) {
                copyOnWrite();
                instance.setTopic(value);
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                instance.clearTopic();
                return this;
            }

            public Builder setTopicBytes(ByteString value) {
                copyOnWrite();
                instance.setTopicBytes(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ModifyAppSessionChatRequest();
                }
                // No field is inspected, so every instance gives the same answer. This message has
                // no check that could fail.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Only toUids_ needs work here. Every other field holds a long, int, String or
                // ByteString, and none of these can be altered after assignment.
                case MAKE_IMMUTABLE: {
                    toUids_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For every scalar, presence means "not 0 and not empty". An explicit zero or
                // empty string therefore counts as unset here, just as in getSerializedSize and
                // writeTo. content_ is compared by identity with ByteString.EMPTY, not by isEmpty.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    ModifyAppSessionChatRequest other = (ModifyAppSessionChatRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromIdType_ = visitor.a(
                            !fromIdType_.isEmpty(), fromIdType_,
                            !other.fromIdType_.isEmpty(), other.fromIdType_);
                    fromId_ = visitor.a(fromId_ != 0L, fromId_,
                            other.fromId_ != 0L, other.fromId_);
                    toIdType_ = visitor.a(
                            !toIdType_.isEmpty(), toIdType_,
                            !other.toIdType_.isEmpty(), other.toIdType_);
                    toId_ = visitor.a(toId_ != 0L, toId_,
                            other.toId_ != 0L, other.toId_);
                    toUids_ = visitor.a(toUids_,
                            other.toUids_);
                    groupId_ = visitor.a(groupId_ != 0L, groupId_,
                            other.groupId_ != 0L, other.groupId_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY, content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    uuid_ = visitor.a(
                            !uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    topic_ = visitor.a(
                            !topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    // bitField0_ is merged only for this one visitor. For any other visitor it
                    // keeps its value.
                    if (visitor == GeneratedMessageLite.i.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // There is no break or return at the end of this case, so once the stream is read,
                // control falls into GET_DEFAULT_INSTANCE and the call returns DEFAULT_INSTANCE.
                // The parsed values live in this instance, not in the returned object.
                case MERGE_FROM_STREAM: {
                    p input =
                            (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // 0 is never a valid tag because field numbers start at 1, so it
                                // ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not listed here goes to input.b, and the loop stops when
                                // that returns false. Such tags are never assigned to a field of
                                // this class.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Each case label is the field number shifted left three bits plus
                                // the wire type. For example, 8 = 1 << 3 | 0 for logId_, 26 = 3 <<
                                // 3 | 2 for fromIdType_, and 106 = 13 << 3 | 2 for topic_. A
                                // repeated scalar tag overwrites the earlier value.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                case 16: {

                                    appId_ = input.f();
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    fromIdType_ = s;
                                    break;
                                }
                                case 32: {

                                    fromId_ = input.f();
                                    break;
                                }
                                case 42: {
                                    String s = input.l();

                                    toIdType_ = s;
                                    break;
                                }
                                case 48: {

                                    toId_ = input.f();
                                    break;
                                }
                                // Tag 56 is field 7 with wire type 0 (7 << 3 | 0), one value per
                                // tag. This is the form writeTo produces.
                                case 56: {
                                    // The starting list comes from emptyLongList() and may be
                                    // shared, so it is swapped for a mutable copy before the first
                                    // append.
                                    if (!toUids_.a()) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    toUids_.a(input.f());
                                    break;
                                }
                                // Tag 58 is field 7 with wire type 2 (7 << 3 | 2), the packed
                                // form: one length prefix, then the values back to back. The
                                // protobuf wire format lets a repeated number field arrive packed
                                // or unpacked, so this case and tag 56 must both stay, even though
                                // writeTo only emits the unpacked form.
                                case 58: {
                                    int length = input.d(input.t());
                                    if (!toUids_.a()
                                            && input.y() > 0) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    while (input.y() > 0) {
                                        toUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 64: {

                                    groupId_ = input.f();
                                    break;
                                }
                                case 72: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 82: {

                                    content_ = input.m();
                                    break;
                                }
                                case 90: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 96: {

                                    timestamp_ = input.f();
                                    break;
                                }
                                case 106: {
                                    String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException that carries this partly filled
                        // instance as the unfinished message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into an
                        // InvalidProtocolBufferException with the same message, so the wrapper
                        // always holds one exception type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, and the second null check under
                    // the class lock means only one parser is built. Other threads then see it
                    // fully constructed.
                    if (PARSER == null) {
                        synchronized (ModifyAppSessionChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(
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

        @Override
        public long getAppId() {
            return appId_;
        }

        @Override
        public ByteString getContent() {
            return content_;
        }

        @Override
        public long getFromId() {
            return fromId_;
        }

        @Override
        public String getFromIdType() {
            return fromIdType_;
        }

        /**
         * This builds a new UTF-8 ByteString on every call, so calling it in a loop pays for the
         * encoding each time. The same holds for the other Bytes getters.
         */
        @Override
        public ByteString getFromIdTypeBytes() {
            return ByteString.copyFromUtf8(fromIdType_);
        }

        @Override
        public long getGroupId() {
            return groupId_;
        }

        @Override
        public long getLogId() {
            return logId_;
        }

        @Override
        public int getMsgType() {
            return msgType_;
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed. This class never clears the cached value, so
            // fields must not change after the size has been asked for. Builder setters call
            // copyOnWrite first, which keeps this true for built messages.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // A field counts only when it differs from 0 or empty. These checks must match writeTo
            // exactly, or the computed size will not match the bytes written.
            if (logId_ != 0L) {
                size += CodedOutputStream.d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream.d(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                size += CodedOutputStream.b(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                size += CodedOutputStream.d(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                size += CodedOutputStream.b(5, getToIdType());
            }
            if (toId_ != 0L) {
                size += CodedOutputStream.d(6, toId_);
            }
            {
                // An empty list adds nothing, not even a tag. Field 7 has no presence check.
                int dataSize = 0;
                for (int i = 0; i < toUids_.size(); i++) {
                    dataSize += CodedOutputStream.f(toUids_.a(i));
                }
                size += dataSize;
                // one tag byte per unpacked element of field 7
                size += 1 * getToUidsList().size();
            }
            if (groupId_ != 0L) {
                size += CodedOutputStream.d(8, groupId_);
            }
            if (msgType_ != 0) {
                // msgType_ is an int and is sized with a different helper than the long fields.
                // Changing its Java type means changing this call and the matching one in writeTo.
                size += CodedOutputStream.f(9, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream.c(10, content_);
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(11, getUuid());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream.d(12, timestamp_);
            }
            if (!topic_.isEmpty()) {
                size += CodedOutputStream.b(13, getTopic());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public long getTimestamp() {
            return timestamp_;
        }

        @Override
        public long getToId() {
            return toId_;
        }

        @Override
        public String getToIdType() {
            return toIdType_;
        }

        @Override
        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(toIdType_);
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
            // This returns the held list itself, not a copy. The builder's getToUidsList wraps it
            // as unmodifiable.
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
        public void writeTo(CodedOutputStream output) throws IOException {
            // This fills the size cache before any bytes go out. No field here is a nested
            // message, so the writes below do not read it.
            getSerializedSize();
            // Fields go out in ascending field number, 1 through 13, under the same non-default
            // checks as getSerializedSize. A field holding 0 or "" is sent as absent.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                output.a(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                output.a(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                output.a(5, getToIdType());
            }
            if (toId_ != 0L) {
                output.a(6, toId_);
            }
            // Each element is written with its own field 7 tag, never packed. A list of 3 values
            // costs 3 tag bytes plus the 3 values.
            for (int i = 0; i < toUids_.size(); i++) {
                output.a(7, toUids_.a(i));
            }
            if (groupId_ != 0L) {
                output.a(8, groupId_);
            }
            if (msgType_ != 0) {
                output.b(9, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(10, content_);
            }
            if (!uuid_.isEmpty()) {
                output.a(11, getUuid());
            }
            if (timestamp_ != 0L) {
                output.a(12, timestamp_);
            }
            if (!topic_.isEmpty()) {
                output.a(13, getTopic());
            }
        }

  }


    public interface BroadCastAppSessionChatRequestOrBuilder extends ay {

        long getLogId();

        long getAppId();

        String getFromIdType();

        ByteString getFromIdTypeBytes();

        long getFromId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        long getToId();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        int getMsgType();

        ByteString getContent();

        String getUuid();

        ByteString getUuidBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        long getCustomTimestamp();
    }

    public interface BroadCastAppSessionChatResponseOrBuilder extends ay {

        long getLogId();

        int getCode();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Proto3 request message with fields numbered 1 to 13. Unset numeric fields read as 0 and
     * unset strings as "".
     */
    public static final class BroadCastAppSessionChatRequest extends GeneratedMessageLite<BroadCastAppSessionChatRequest, BroadCastAppSessionChatRequest.Builder> implements BroadCastAppSessionChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 9;
        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 13;
        public static final int FROM_ID_FIELD_NUMBER = 4;
        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 8;
        public static final int PARTITION_ID_FIELD_NUMBER = 7;
        public static final int RETENTION_PERIOD_FIELD_NUMBER = 11;
        public static final int STORE_HISTORY_FIELD_NUMBER = 12;
        public static final int TO_ID_FIELD_NUMBER = 6;
        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 10;
        private static final BroadCastAppSessionChatRequest DEFAULT_INSTANCE;
        /**
         * Built lazily on the first GET_PARSER, then reused for the life of the class.
         */
        private static volatile bf<BroadCastAppSessionChatRequest> PARSER;
        private long appId_;
        private long customTimestamp_;
        private long fromId_;
        /**
         * String fields start as "" and their setters refuse null. Callers can therefore test
         * isEmpty() without a null check.
         */
        private String fromIdType_ = "";
        private long logId_;
        private int msgType_;
        private String partitionId_ = "";
        private long retentionPeriod_;
        private long toId_;
        private String toIdType_ = "";
        private String uuid_ = "";
        /**
         * Starts as EMPTY rather than null. setContent refuses null, so content_ is never null.
         */
        private ByteString content_ = ByteString.EMPTY;
        private String storeHistory_ = "";

        private BroadCastAppSessionChatRequest() {
        }

        static {
            // The shared default instance is made immutable right after construction. Parsing,
            // newBuilder and clearX all read from it, so it must never change.
            BroadCastAppSessionChatRequest defaultInstance = new BroadCastAppSessionChatRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        private void clearAppId() {
            this.appId_ = 0;
        }

        /**
         * Null is rejected with NullPointerException, because a proto string field has no null
         * state. Use clearFromIdType to reset the field instead.
         */
        private void setFromIdType(String value) {
            if (value != null) {
                this.fromIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * Resets to the default instance's value, which is the empty string.
         */
        private void clearFromIdType() {
            this.fromIdType_ = getDefaultInstance().getFromIdType();
        }

        private void setFromIdTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The null check runs first, then the UTF-8 check. Bytes that are not valid UTF-8 are
            // rejected before decoding, so the stored String converts back to the same bytes.
            checkByteStringIsUtf8(value);
            this.fromIdType_ = value.toStringUtf8();
        }

        private void setFromId(long value) {
            this.fromId_ = value;
        }

        private void clearFromId() {
            this.fromId_ = 0;
        }

        private void setToIdType(String value) {
            if (value != null) {
                this.toIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearToIdType() {
            this.toIdType_ = getDefaultInstance().getToIdType();
        }

        private void setToIdTypeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.toIdType_ = value.toStringUtf8();
        }

        private void setToId(long value) {
            this.toId_ = value;
        }

        private void clearToId() {
            this.toId_ = 0;
        }

        private void setPartitionId(String value) {
            if (value != null) {
                this.partitionId_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearPartitionId() {
            this.partitionId_ = getDefaultInstance().getPartitionId();
        }

        private void setPartitionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.partitionId_ = value.toStringUtf8();
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        /**
         * Content is raw bytes, so unlike the string fields it gets no UTF-8 check.
         */
        private void setContent(ByteString value) {
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void setUuid(String value) {
            if (value != null) {
                this.uuid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        private void setUuidBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.uuid_ = value.toStringUtf8();
        }

        private void setRetentionPeriod(long value) {
            this.retentionPeriod_ = value;
        }

        private void clearRetentionPeriod() {
            this.retentionPeriod_ = 0;
        }

        private void setStoreHistory(String value) {
            if (value != null) {
                this.storeHistory_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearStoreHistory() {
            this.storeHistory_ = getDefaultInstance().getStoreHistory();
        }

        private void setStoreHistoryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.storeHistory_ = value.toStringUtf8();
        }

        private void setCustomTimestamp(long value) {
            this.customTimestamp_ = value;
        }

        private void clearCustomTimestamp() {
            this.customTimestamp_ = 0;
        }

        public static BroadCastAppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BroadCastAppSessionChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BroadCastAppSessionChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Any read error surfaces as InvalidProtocolBufferException.
         */
        public static BroadCastAppSessionChatRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix before the message, so several messages can share one stream. It
         * returns null when the stream is already at its end.
         */
        public static BroadCastAppSessionChatRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BroadCastAppSessionChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the defaults, then merges the prototype in. Zero or empty fields in the
         * prototype leave the defaults in place, which are equal anyway.
         */
        public static Builder newBuilder(BroadCastAppSessionChatRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static bf<BroadCastAppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    public int getMsgType() {
      return msgType_;
    }

    /**
     * A field holding its default (0, empty string or empty bytes) is not written at all, so a
     * reader cannot tell "unset" from "set to default". Fields go out in ascending field number,
     * and the byte count must match getSerializedSize exactly.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (appId_ != 0L) {
        output.a(2, appId_);
      }
      if (!fromIdType_.isEmpty()) {
        output.a(3, getFromIdType());
      }
      if (fromId_ != 0L) {
        output.a(4, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        output.a(5, getToIdType());
      }
      if (toId_ != 0L) {
        output.a(6, toId_);
      }
      if (!partitionId_.isEmpty()) {
        output.a(7, getPartitionId());
      }
      // msgType is the only int field. It is written, sized and read with different calls from the
      // long fields (b, f and g rather than a, d and f), so changing its type means changing all
      // three.
      if (msgType_ != 0) {
        output.b(8, msgType_);
      }
      if (!content_.isEmpty()) {
        output.a(9, content_);
      }
      if (!uuid_.isEmpty()) {
        output.a(10, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        output.a(11, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
        output.a(12, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
        output.a(13, customTimestamp_);
      }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The skip
     * conditions must mirror writeTo field for field, or the computed length will disagree with
     * the bytes written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += CodedOutputStream
          .d(1, logId_);
      }
      if (appId_ != 0L) {
        size += CodedOutputStream
          .d(2, appId_);
      }
      if (!fromIdType_.isEmpty()) {
        size += CodedOutputStream.b(3, getFromIdType());
      }
      if (fromId_ != 0L) {
        size += CodedOutputStream
          .d(4, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        size += CodedOutputStream.b(5, getToIdType());
      }
      if (toId_ != 0L) {
        size += CodedOutputStream
          .d(6, toId_);
      }
      if (!partitionId_.isEmpty()) {
        size += CodedOutputStream.b(7, getPartitionId());
      }
      if (msgType_ != 0) {
        size += CodedOutputStream
          .f(8, msgType_);
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream
          .c(9, content_);
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.b(10, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        size += CodedOutputStream
          .d(11, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
        size += CodedOutputStream.b(12, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
        size += CodedOutputStream
          .d(13, customTimestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every setter and clear method calls copyOnWrite before changing the instance. This keeps a
     * message already obtained from this builder from changing under later calls.
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          BroadCastAppSessionChatRequest, Builder> implements
        // @@protoc_insertion_point(builder_implements:BroadCastAppSessionChatRequest)
        BroadCastAppSessionChatRequestOrBuilder {
      /**
       * Builders start from DEFAULT_INSTANCE and are created through NEW_BUILDER in dynamicMethod.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public long getLogId() {
        return instance.getLogId();
      }
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }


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


      public String getFromIdType() {
        return instance.getFromIdType();
      }
      public ByteString
          getFromIdTypeBytes() {
        return instance.getFromIdTypeBytes();
      }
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


      public String getToIdType() {
        return instance.getToIdType();
      }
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


      public String getPartitionId() {
        return instance.getPartitionId();
      }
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


      public String getUuid() {
        return instance.getUuid();
      }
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


      public String getStoreHistory() {
        return instance.getStoreHistory();
      }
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



      // @@protoc_insertion_point(builder_scope:BroadCastAppSessionChatRequest)
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BroadCastAppSessionChatRequest();
        }
        // No field is checked here, and the result is never null.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Every field is a primitive, a String or a ByteString, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each field is merged through the visitor. "Set" means non-default, the same rule writeTo
        // uses.
        case VISIT: {
          GeneratedMessageLite.j visitor =
              (j) arg0;
          BroadCastAppSessionChatRequest other =
              (BroadCastAppSessionChatRequest) arg1;
          this.logId_ = visitor.a(
              this.logId_ != 0L, this.logId_,
              other.logId_ != 0L, other.logId_);
          this.appId_ = visitor.a(
              this.appId_ != 0L, this.appId_,
              other.appId_ != 0L, other.appId_);
          this.fromIdType_ = visitor.a(
              !this.fromIdType_.isEmpty(), this.fromIdType_,
              !other.fromIdType_.isEmpty(), other.fromIdType_);
          this.fromId_ = visitor.a(
              this.fromId_ != 0L, this.fromId_,
              other.fromId_ != 0L, other.fromId_);
          this.toIdType_ = visitor.a(
              !this.toIdType_.isEmpty(), this.toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          this.toId_ = visitor.a(
              this.toId_ != 0L, this.toId_,
              other.toId_ != 0L, other.toId_);
          this.partitionId_ = visitor.a(
              !this.partitionId_.isEmpty(), this.partitionId_,
              !other.partitionId_.isEmpty(), other.partitionId_);
          this.msgType_ = visitor.a(
              this.msgType_ != 0, this.msgType_,
              other.msgType_ != 0, other.msgType_);
          // Content presence is judged by identity with ByteString.EMPTY, not by length, while the
          // string fields use isEmpty.
          this.content_ = visitor.a(
              this.content_ != ByteString.EMPTY, this.content_,
              other.content_ != ByteString.EMPTY, other.content_);
          this.uuid_ = visitor.a(
              !this.uuid_.isEmpty(), this.uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          this.retentionPeriod_ = visitor.a(
              this.retentionPeriod_ != 0L, this.retentionPeriod_,
              other.retentionPeriod_ != 0L, other.retentionPeriod_);
          this.storeHistory_ = visitor.a(
              !this.storeHistory_.isEmpty(), this.storeHistory_,
              !other.storeHistory_.isEmpty(), other.storeHistory_);
          this.customTimestamp_ = visitor.a(
              this.customTimestamp_ != 0L, this.customTimestamp_,
              other.customTimestamp_ != 0L, other.customTimestamp_);
          if (visitor == i.a) {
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
              int tag = input.a();
              // Each tag is the field number shifted left three bits, ORed with the wire type. For
              // field 3 (a string) that is (3 << 3) | 2 = 26, and for field 13 (a varint) it is 13
              // << 3 = 104. Renumbering a field means changing its case here, its writeTo branch
              // and its getSerializedSize branch together.
              switch (tag) {
                // A tag of 0 marks the end of the input.
                case 0:
                  done = true;
                  break;
                default: {
                  // Tags not listed below are passed to input.b, and a false return ends the loop.
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // When a field number appears more than once, the last value read wins.
                case 8: {

                  logId_ = input.f();
                  break;
                }
                case 16: {

                  appId_ = input.f();
                  break;
                }
                case 26: {
                  String s = input.l();

                  fromIdType_ = s;
                  break;
                }
                case 32: {

                  fromId_ = input.f();
                  break;
                }
                case 42: {
                  String s = input.l();

                  toIdType_ = s;
                  break;
                }
                case 48: {

                  toId_ = input.f();
                  break;
                }
                case 58: {
                  String s = input.l();

                  partitionId_ = s;
                  break;
                }
                case 64: {

                  msgType_ = input.g();
                  break;
                }
                case 74: {

                  content_ = input.m();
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
                case 98: {
                  String s = input.l();

                  storeHistory_ = s;
                  break;
                }
                case 104: {

                  customTimestamp_ = input.f();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // A parse failure surfaces as a RuntimeException wrapping the exception, with this
              // partly filled message attached as the unfinished message.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              // Other I/O errors are first turned into InvalidProtocolBufferException, so callers
              // find one exception type inside the RuntimeException.
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return after its loop, so it falls through to here and returns
        // DEFAULT_INSTANCE. The parsed values stay in this instance, not in the returned one.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // The parser is created lazily with double-checked locking. PARSER is volatile, so a
          // thread that skips the lock still sees a fully built parser, and at most one parser is
          // created for the class.
          if (PARSER == null) {    synchronized (BroadCastAppSessionChatRequest.class) {
              if (PARSER == null) {
                PARSER = new b(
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

    public long getLogId() {
      return logId_;
    }


    public long getAppId() {
      return appId_;
    }


    public String getFromIdType() {
      return fromIdType_;
    }
    /**
     * This encodes to UTF-8 into a new ByteString on each call. Callers needing the bytes
     * repeatedly should keep the result.
     */
    public ByteString
        getFromIdTypeBytes() {
      return ByteString.copyFromUtf8(fromIdType_);
    }


    public long getFromId() {
      return fromId_;
    }


    public String getToIdType() {
      return toIdType_;
    }
    public ByteString
        getToIdTypeBytes() {
      return ByteString.copyFromUtf8(toIdType_);
    }


    public long getToId() {
      return toId_;
    }


    public String getPartitionId() {
      return partitionId_;
    }
    public ByteString
        getPartitionIdBytes() {
      return ByteString.copyFromUtf8(partitionId_);
    }


    public ByteString getContent() {
      return content_;
    }


    public String getUuid() {
      return uuid_;
    }
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }


    public long getRetentionPeriod() {
      return retentionPeriod_;
    }


    public String getStoreHistory() {
      return storeHistory_;
    }
    public ByteString
        getStoreHistoryBytes() {
      return ByteString.copyFromUtf8(storeHistory_);
    }


    public long getCustomTimestamp() {
      return customTimestamp_;
    }

    }

    /**
     * Proto3 response message with four fields. A zero code or timestamp is not written on the
     * wire and reads back as 0.
     */
    public static final class BroadCastAppSessionChatResponse extends GeneratedMessageLite<BroadCastAppSessionChatResponse, BroadCastAppSessionChatResponse.Builder> implements BroadCastAppSessionChatResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 2;
        private static final BroadCastAppSessionChatResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        private static volatile bf<BroadCastAppSessionChatResponse> PARSER;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private int code_;
        private long logId_;
        private String msg_ = "";
        private long timestamp_;

        private BroadCastAppSessionChatResponse() {
        }

        static {
            BroadCastAppSessionChatResponse defaultInstance = new BroadCastAppSessionChatResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        @Override
        public long getLogId() {
            return this.logId_;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        @Override
        public int getCode() {
            return this.code_;
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void clearCode() {
            this.code_ = 0;
        }

        @Override
        public String getMsg() {
            return this.msg_;
        }

        @Override
        public ByteString getMsgBytes() {
            // A new UTF-8 ByteString is encoded from msg_ on every call, and nothing is cached.
            // Callers in a loop pay the encoding cost each time.
            return ByteString.copyFromUtf8(this.msg_);
        }

        private void setMsg(String value) {
            if (value != null) {
                this.msg_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void clearMsg() {
            this.msg_ = getDefaultInstance().getMsg();
        }

        /**
         * Invalid UTF-8 is rejected before msg_ is replaced. On failure the old value stays.
         */
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static BroadCastAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static BroadCastAppSessionChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatResponse parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BroadCastAppSessionChatResponse parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatResponse parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatResponse parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BroadCastAppSessionChatResponse parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BroadCastAppSessionChatResponse parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(BroadCastAppSessionChatResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Every mutator calls copyOnWrite before touching the instance. A message already built
         * and handed out is never changed by later builder calls.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<BroadCastAppSessionChatResponse, Builder> implements BroadCastAppSessionChatResponseOrBuilder {
            private Builder() {
                super(BroadCastAppSessionChatResponse.DEFAULT_INSTANCE);
            }

            public Builder clearCode() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).clearTimestamp();
                return this;
            }

            /**
             * Getters read the builder's current instance without copying.
             */
            @Override
            public int getCode() {
                return ((BroadCastAppSessionChatResponse) this.instance).getCode();
            }

            @Override
            public long getLogId() {
                return ((BroadCastAppSessionChatResponse) this.instance).getLogId();
            }

            @Override
            public String getMsg() {
                return ((BroadCastAppSessionChatResponse) this.instance).getMsg();
            }

            @Override
            public ByteString getMsgBytes() {
                return ((BroadCastAppSessionChatResponse) this.instance).getMsgBytes();
            }

            @Override
            public long getTimestamp() {
                return ((BroadCastAppSessionChatResponse) this.instance).getTimestamp();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setMsg(value);
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setMsgBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((BroadCastAppSessionChatResponse) this.instance).setTimestamp(value);
                return this;
            }
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh instance starts with every field at its default: 0, "" or
                    // ByteString.EMPTY.
                    return new BroadCastAppSessionChatResponse();
                case IS_INITIALIZED:
                    // There are no required fields, so the check always reports initialized by
                    // returning a non-null value.
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Only scalar and string fields exist here, so there is nothing to freeze.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    j visitor = (j) arg0;
                    BroadCastAppSessionChatResponse other = (BroadCastAppSessionChatResponse) arg1;
                    // Each field passes whether this and other hold a non-default value. In proto3
                    // a zero or an empty string is the same as unset, so it carries no presence of
                    // its own.
                    this.logId_ = visitor.a(this.logId_ != 0, this.logId_, other.logId_ != 0, other.logId_);
                    this.code_ = visitor.a(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                    this.msg_ = visitor.a(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    this.timestamp_ = visitor.a(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                    if (visitor == i.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number times 8 plus the wire type, and 0 marks
                            // the end of input. Field 1 as a varint gives 8, field 2 gives 16,
                            // field 3 length-delimited gives 26 (3 * 8 + 2), and field 4 gives 32.
                            // These tags must stay in step with the *_FIELD_NUMBER constants.
                            int tag = input.a();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.logId_ = input.f();
                            } else if (tag == 16) {
                                this.code_ = input.g();
                            } else if (tag != 26) {
                                if (tag != 32) {
                                    // Any other tag is passed on with the input, and a false
                                    // result ends the loop. Unknown fields therefore do not abort
                                    // the parse.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                } else {
                                    this.timestamp_ = input.f();
                                }
                            } else {
                                this.msg_ = input.l();
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures leave the loop as a RuntimeException. The fields read
                            // so far stay attached as the unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException keeps only its message text and is turned into
                            // an InvalidProtocolBufferException, so callers see a single failure
                            // type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // The parsed values were merged into this instance. The return value is not
                    // the result.
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked creation builds at most one parser per class. PARSER is
                    // volatile, so the unlocked first read never sees a half-built parser.
                    if (PARSER == null) {
                        synchronized (BroadCastAppSessionChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any method kind not listed is rejected instead of returning null.
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been measured yet. Once stored, the size is
            // never recomputed, so fields must not change after the first call. The private
            // setters are reached only through Builder, which calls copyOnWrite first.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // These skip conditions must match writeTo exactly. If they differ, the reported size
            // disagrees with the bytes actually written.
            if (this.logId_ != 0) {
                size += CodedOutputStream.d(1, this.logId_);
            }
            // Only zero is skipped, so a negative code is still counted and written.
            if (this.code_ != 0) {
                size += CodedOutputStream.f(2, this.code_);
            }
            // An empty msg takes no bytes at all. A reader then gets the default "", the same as
            // if the field had never been set.
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.b(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                size += CodedOutputStream.d(4, this.timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order 1 to 4, each only when it is non-default. A
            // message with every field at its default serializes to zero bytes.
            if (this.logId_ != 0) {
                output.a(1, this.logId_);
            }
            if (this.code_ != 0) {
                output.b(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                output.a(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                output.a(4, this.timestamp_);
            }
        }

        public static bf<BroadCastAppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by the message and its Builder, so callers can read either one the
     * same way.
     */
    public interface BroadCastP2PChatResponseOrBuilder extends
            ay {

        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        long getLogId();

        /**
         * <pre>
         * 错误码
         * </pre>
         */
        int getCode();

        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        String getMsg();
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        ByteString
        getMsgBytes();

        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        long getTimestamp();
    }
    /**
     * <pre>
     * 1v1 聊天服务端通知
     * </pre>
     */
    public static final class BroadCastP2PChatResponse extends
            GeneratedMessageLite<
                    BroadCastP2PChatResponse, BroadCastP2PChatResponse.Builder> implements
            BroadCastP2PChatResponseOrBuilder {
        /**
         * msg_ starts as "" rather than null, so the isEmpty() checks in writeTo,
         * getSerializedSize and VISIT never see null.
         */
        private BroadCastP2PChatResponse() {
            msg_ = "";
        }
        /**
         * Field numbers 1 to 4 must agree with the numbers passed in writeTo and getSerializedSize
         * and with the tags read in MERGE_FROM_STREAM.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        @Override
        public long getLogId() {
            return logId_;
        }
        /**
         * <pre>
         * 日志 id
         * </pre>
         */
        private void setLogId(long value) {

            logId_ = value;
        }
        /**
         * <pre>
         * 日志 id
         * </pre>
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
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         */
        private void setCode(int value) {

            code_ = value;
        }
        /**
         * <pre>
         * 错误码
         * </pre>
         */
        private void clearCode() {

            code_ = 0;
        }

        public static final int MSG_FIELD_NUMBER = 3;
        private String msg_;
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        @Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes msg_ to UTF-8 again on every call; nothing is cached.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        private void setMsg(
                String value) {
            // Null is rejected because an unset msg is stored as "", never as null.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        private void clearMsg() {

            // Restores the default instance's value, which is the "" set in the constructor.
            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         * 额外信息
         * </pre>
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before msg_ is replaced, so msg_ only
            // ever holds decoded text.
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        /**
         * <pre>
         * 消息时间戳
         * </pre>
         */
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // A field is written only when it differs from its default (0, 0L or ""). A field set
            // to zero or "" therefore looks the same on the wire as one never set.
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

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been worked out yet. Once computed it is cached, so each
            // condition here must match the one in writeTo.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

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
            return size;
        }

        public static BroadCastP2PChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            // Every parse overload uses DEFAULT_INSTANCE as the prototype for the new message.
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BroadCastP2PChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseFrom(p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BroadCastP2PChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BroadCastP2PChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BroadCastP2PChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BroadCastP2PChatResponse parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BroadCastP2PChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the all-default instance; the prototype overload then merges the given
            // message's non-default fields on top.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(BroadCastP2PChatResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 1v1 聊天服务端通知
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        BroadCastP2PChatResponse, Builder>
                implements
                BroadCastP2PChatResponseOrBuilder {
            /**
             * The Builder edits its own instance. Each setter calls copyOnWrite() first, so a
             * message already built from it is not changed.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 日志 id
             * </pre>
             */
            @Override
            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * <pre>
             * 日志 id
             * </pre>
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * <pre>
             * 日志 id
             * </pre>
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
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }
            /**
             * <pre>
             * 错误码
             * </pre>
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
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <pre>
             * 额外信息
             * </pre>
             */
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            /**
             * <pre>
             * 消息时间戳
             * </pre>
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <pre>
             * 消息时间戳
             * </pre>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <pre>
             * 消息时间戳
             * </pre>
             */
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

        }
        /**
         * One dispatcher for the runtime's per-message operations; any kind not listed throws
         * UnsupportedOperationException.
         */
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new BroadCastP2PChatResponse();
                }
                case IS_INITIALIZED: {
                    // A non-null result marks the message as initialized. There are no required
                    // fields to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no repeated or map fields, so nothing needs freezing.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    BroadCastP2PChatResponse other = (BroadCastP2PChatResponse) arg1;
                    // Presence is judged by "differs from default", because the message keeps no
                    // separate has-flags.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(
                            !msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == i.a) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry =
                            (ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // A tag of 0 means the input is used up.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Any other unrecognised tag is passed to input.b; the loop
                                    // stops when that returns false.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is (field 1 << 3) | wire type 0, a varint.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // Tag 16 is (field 2 << 3) | wire type 0.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // Tag 26 is (field 3 << 3) | wire type 2, length-delimited.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Tag 32 is (field 4 << 3) | wire type 0.
                                case 32: {

                                    timestamp_ = input.f();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave as unchecked exceptions with the partly filled message
                        // attached. A plain IOException is first wrapped as
                        // InvalidProtocolBufferException, so callers see one exception type. On
                        // normal exit there is no return here: control falls through to
                        // GET_DEFAULT_INSTANCE, and the parsed values stay in this instance.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the class. PARSER is volatile, so one parser is
                    // made lazily and then seen by every thread.
                    if (PARSER == null) {    synchronized (BroadCastP2PChatResponse.class) {
                        if (PARSER == null) {
                            PARSER = new b(
                                    DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }}
            throw new UnsupportedOperationException();
        }


        private static final BroadCastP2PChatResponse DEFAULT_INSTANCE;
        static {
            // Shared all-default message. It is frozen at class load, so the private setters must
            // never be called on it.
            DEFAULT_INSTANCE = new BroadCastP2PChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static BroadCastP2PChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<BroadCastP2PChatResponse> PARSER;

        public static bf<BroadCastP2PChatResponse> parser() {
            // Reaches the GET_PARSER case above, so it returns the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

  /**
   * Read accessors shared by the message and its Builder, so code can read either one without
   * knowing which it holds.
   */
  public interface BroadCastP2PChatRequestOrBuilder extends
      ay {

    long getLogId();

    long getAppId();

    long getFromUid();

    String getPartitionId();
    ByteString
        getPartitionIdBytes();

    int getMsgType();

    ByteString getContent();

    String getUuid();
    ByteString
        getUuidBytes();

    long getRetentionPeriod();

    String getStoreHistory();
    ByteString
        getStoreHistoryBytes();

    long getCustomTimestamp();
  }
  /**
   * Protobuf type {@code BroadCastP2PChatRequest}
   */
  public  static final class BroadCastP2PChatRequest extends
      GeneratedMessageLite<
          BroadCastP2PChatRequest, BroadCastP2PChatRequest.Builder> implements
      BroadCastP2PChatRequestOrBuilder {
    /**
     * Strings start as "" and content as ByteString.EMPTY, never null. This lets the isEmpty
     * checks in writeTo, getSerializedSize and VISIT run without a null test.
     */
    private BroadCastP2PChatRequest() {
      partitionId_ = "";
      content_ = ByteString.EMPTY;
      uuid_ = "";
      storeHistory_ = "";
    }
    /**
     * Field numbers are part of the wire format. They must match the tags in MERGE_FROM_STREAM and
     * the numbers in writeTo and getSerializedSize, and changing one makes older encoded data
     * decode into the wrong field.
     */
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    public long getLogId() {
      return logId_;
    }
    /**
     * The setters are private, so code outside this class changes fields only through Builder.
     */
    private void setLogId(long value) {
      
      logId_ = value;
    }
    private void clearLogId() {
      
      logId_ = 0L;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    private long appId_;
    public long getAppId() {
      return appId_;
    }
    private void setAppId(long value) {
      
      appId_ = value;
    }
    private void clearAppId() {
      
      appId_ = 0L;
    }

    public static final int FROM_UID_FIELD_NUMBER = 3;
    private long fromUid_;
    public long getFromUid() {
      return fromUid_;
    }
    private void setFromUid(long value) {
      
      fromUid_ = value;
    }
    private void clearFromUid() {
      
      fromUid_ = 0L;
    }

    public static final int PARTITION_ID_FIELD_NUMBER = 4;
    private String partitionId_;
    public String getPartitionId() {
      return partitionId_;
    }
    public ByteString
        getPartitionIdBytes() {
      // Every call encodes a new ByteString from the String, so keep the result if it is needed
      // more than once.
      return ByteString.copyFromUtf8(partitionId_);
    }
    private void setPartitionId(
        String value) {
      // Null is refused to keep the never-null rule for this field. Use clearPartitionId to reset
      // it to "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      partitionId_ = value;
    }
    private void clearPartitionId() {
      
      partitionId_ = getDefaultInstance().getPartitionId();
    }
    private void setPartitionIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String encodes back
  // to the same bytes.
  checkByteStringIsUtf8(value);
      
      partitionId_ = value.toStringUtf8();
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 5;
    private int msgType_;
    public int getMsgType() {
      return msgType_;
    }
    private void setMsgType(int value) {
      
      msgType_ = value;
    }
    private void clearMsgType() {
      
      msgType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 6;
    private ByteString content_;
    public ByteString getContent() {
      return content_;
    }
    private void setContent(ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      content_ = value;
    }
    private void clearContent() {
      
      content_ = getDefaultInstance().getContent();
    }

    public static final int UUID_FIELD_NUMBER = 7;
    private String uuid_;
    public String getUuid() {
      return uuid_;
    }
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }
    private void setUuid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uuid_ = value;
    }
    private void clearUuid() {
      
      uuid_ = getDefaultInstance().getUuid();
    }
    private void setUuidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      uuid_ = value.toStringUtf8();
    }

    public static final int RETENTION_PERIOD_FIELD_NUMBER = 8;
    private long retentionPeriod_;
    public long getRetentionPeriod() {
      return retentionPeriod_;
    }
    private void setRetentionPeriod(long value) {
      
      retentionPeriod_ = value;
    }
    private void clearRetentionPeriod() {
      
      retentionPeriod_ = 0L;
    }

    public static final int STORE_HISTORY_FIELD_NUMBER = 9;
    private String storeHistory_;
    public String getStoreHistory() {
      return storeHistory_;
    }
    public ByteString
        getStoreHistoryBytes() {
      return ByteString.copyFromUtf8(storeHistory_);
    }
    private void setStoreHistory(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      storeHistory_ = value;
    }
    private void clearStoreHistory() {
      
      storeHistory_ = getDefaultInstance().getStoreHistory();
    }
    private void setStoreHistoryBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      storeHistory_ = value.toStringUtf8();
    }

    public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 10;
    private long customTimestamp_;
    public long getCustomTimestamp() {
      return customTimestamp_;
    }
    private void setCustomTimestamp(long value) {
      
      customTimestamp_ = value;
    }
    private void clearCustomTimestamp() {
      
      customTimestamp_ = 0L;
    }

    /**
     * Fields holding 0, an empty string or an empty ByteString are not written at all. A field set
     * to its default therefore encodes the same as a field never set, and both read back as the
     * default.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (appId_ != 0L) {
        output.a(2, appId_);
      }
      if (fromUid_ != 0L) {
        output.a(3, fromUid_);
      }
      if (!partitionId_.isEmpty()) {
        output.a(4, getPartitionId());
      }
      if (msgType_ != 0) {
        output.b(5, msgType_);
      }
      if (!content_.isEmpty()) {
        output.a(6, content_);
      }
      if (!uuid_.isEmpty()) {
        output.a(7, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        output.a(8, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
        output.a(9, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
        output.a(10, customTimestamp_);
      }
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Each
     * field's condition must match writeTo exactly, or the reported size and the written bytes
     * disagree.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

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
      if (!partitionId_.isEmpty()) {
        size += CodedOutputStream.b(4, getPartitionId());
      }
      if (msgType_ != 0) {
        size += CodedOutputStream.f(5, msgType_);
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.c(6, content_);
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.b(7, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        size += CodedOutputStream.d(8, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
        size += CodedOutputStream.b(9, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
        size += CodedOutputStream.d(10, customTimestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * These overloads differ only in input type. All of them parse against DEFAULT_INSTANCE and
     * throw InvalidProtocolBufferException on malformed data.
     */
    public static BroadCastP2PChatRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BroadCastP2PChatRequest parseFrom(
        ByteString data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BroadCastP2PChatRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static BroadCastP2PChatRequest parseFrom(
        byte[] data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static BroadCastP2PChatRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BroadCastP2PChatRequest parseFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one message preceded by its length, so several messages can be read one after another
     * from the same stream.
     */
    public static BroadCastP2PChatRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static BroadCastP2PChatRequest parseDelimitedFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static BroadCastP2PChatRequest parseFrom(
        p input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static BroadCastP2PChatRequest parseFrom(
        p input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges in prototype's fields, giving a builder that
     * holds a copy of prototype's values.
     */
    public static Builder newBuilder(BroadCastP2PChatRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code BroadCastP2PChatRequest}
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          BroadCastP2PChatRequest, Builder> implements
        BroadCastP2PChatRequestOrBuilder {
      // Construct using com.syroren.im._internals.proto.Chat.BroadCastP2PChatRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * Each mutator calls copyOnWrite before touching instance, so a message already built from
       * this builder is left unchanged by later calls.
       */
      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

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

      public long getFromUid() {
        return instance.getFromUid();
      }
      public Builder setFromUid(long value) {
        copyOnWrite();
        instance.setFromUid(value);
        return this;
      }
      public Builder clearFromUid() {
        copyOnWrite();
        instance.clearFromUid();
        return this;
      }

      public String getPartitionId() {
        return instance.getPartitionId();
      }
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

      public String getUuid() {
        return instance.getUuid();
      }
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

      public String getStoreHistory() {
        return instance.getStoreHistory();
      }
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
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new BroadCastP2PChatRequest();
        }
        case IS_INITIALIZED: {
          // The result is non-null whatever the field values are, since no field is required.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Every field is a scalar, String or ByteString, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // For each field, the visitor receives both sides' presence flags (non-zero or non-empty)
        // and values. Its result replaces this side's value.
        case VISIT: {
          GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
          BroadCastP2PChatRequest other = (BroadCastP2PChatRequest) arg1;
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.a(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          fromUid_ = visitor.a(fromUid_ != 0L, fromUid_,
              other.fromUid_ != 0L, other.fromUid_);
          partitionId_ = visitor.a(
              !partitionId_.isEmpty(), partitionId_,
              !other.partitionId_.isEmpty(), other.partitionId_);
          msgType_ = visitor.a(msgType_ != 0, msgType_,
              other.msgType_ != 0, other.msgType_);
          content_ = visitor.a(content_ != ByteString.EMPTY, content_,
              other.content_ != ByteString.EMPTY, other.content_);
          uuid_ = visitor.a(
              !uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          retentionPeriod_ = visitor.a(retentionPeriod_ != 0L, retentionPeriod_,
              other.retentionPeriod_ != 0L, other.retentionPeriod_);
          storeHistory_ = visitor.a(
              !storeHistory_.isEmpty(), storeHistory_,
              !other.storeHistory_.isEmpty(), other.storeHistory_);
          customTimestamp_ = visitor.a(customTimestamp_ != 0L, customTimestamp_,
              other.customTimestamp_ != 0L, other.customTimestamp_);
          if (visitor == GeneratedMessageLite.i.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry = (ad) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.a();
              switch (tag) {
                // Field numbers start at 1, so tag 0 never names a field and is taken as the end
                // of input.
                case 0:
                  done = true;
                  break;
                // Java matches case labels by value, not by position, so this default placed first
                // still handles only tags not listed below. A false result from input.b ends the
                // loop.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                // Each tag is (field number << 3) | wire type. 8 is field 1 with wire type 0
                // (varint), 34 is field 4 with wire type 2 (length-delimited), and 80 is field 10
                // with type 0. If a field appears twice, its last value is kept.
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
                case 34: {
                  String s = input.l();

                  partitionId_ = s;
                  break;
                }
                case 40: {

                  msgType_ = input.g();
                  break;
                }
                case 50: {

                  content_ = input.m();
                  break;
                }
                case 58: {
                  String s = input.l();

                  uuid_ = s;
                  break;
                }
                case 64: {

                  retentionPeriod_ = input.f();
                  break;
                }
                case 74: {
                  String s = input.l();

                  storeHistory_ = s;
                  break;
                }
                case 80: {

                  customTimestamp_ = input.f();
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Parse errors leave as unchecked exceptions carrying this partly filled message. An
              // IOException is first wrapped as InvalidProtocolBufferException, so callers see a
              // single cause type.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own, so when its loop ends control falls into
        // this case and the merge returns DEFAULT_INSTANCE. Keep this case directly after it.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile, so a thread that sees it non-null also sees a fully built parser.
          // The lock only guards its first creation.
          if (PARSER == null) {    synchronized (BroadCastP2PChatRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.b(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }

    private static final BroadCastP2PChatRequest DEFAULT_INSTANCE;
    static {
      // The default instance is created and frozen when the class loads. newBuilder, the clear
      // methods and every parseFrom start from it, so it must never be changed.
      DEFAULT_INSTANCE = new BroadCastP2PChatRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static BroadCastP2PChatRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<BroadCastP2PChatRequest> PARSER;

    public static bf<BroadCastP2PChatRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

    /**
     * Request message with fields numbered 1 to 17. Unset scalars read as zero, unset strings as
     * empty, and the OsPushMsg field stays null until it is set.
     */
    public static final class MultiCastAppSessionChatRequest extends
            GeneratedMessageLite<MultiCastAppSessionChatRequest, MultiCastAppSessionChatRequest.Builder> implements
            MultiCastAppSessionChatRequestOrBuilder {
        /**
         * Every string starts as empty and content starts as ByteString.EMPTY, so these fields are
         * never null. The default instance is built here, and the clear methods copy their values
         * from it.
         */
        private MultiCastAppSessionChatRequest() {
            fromIdType_ = "";
            toIdType_ = "";
            topic_ = "";
            partitionId_ = "";
            content_ = ByteString.EMPTY;
            ospushUids_ = emptyLongList();
            uuid_ = "";
            storeHistory_ = "";
        }

        private int bitField0_;

        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        private void setLogId(long value) {

            logId_ = value;
        }
        private void clearLogId() {

            logId_ = 0L;
        }

        public static final int APP_ID_FIELD_NUMBER = 2;
        private long appId_;
        private void setAppId(long value) {

            appId_ = value;
        }
        private void clearAppId() {

            appId_ = 0L;
        }

        public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
        private void setFromIdType(
                String value) {
            // Null is refused because a proto3 string field cannot hold "absent". Use
            // clearFromIdType to reset the field to empty instead.
            if (value == null) { throw new NullPointerException(); }

            fromIdType_ = value;
        }
        private void clearFromIdType() {

            // Reads the empty string that the default instance's constructor stored.
            fromIdType_ = getDefaultInstance().getFromIdType();
        }
        private void setFromIdTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before decoding, so the stored String
            // turns back into the same bytes.
            checkByteStringIsUtf8(value);

            fromIdType_ = value.toStringUtf8();
        }

        public static final int FROM_ID_FIELD_NUMBER = 4;
        private long fromId_;
        private void setFromId(long value) {

            fromId_ = value;
        }
        private void clearFromId() {

            fromId_ = 0L;
        }

        public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
        private void clearToIdType() {

            toIdType_ = getDefaultInstance().getToIdType();
        }

        public static final int TO_ID_FIELD_NUMBER = 6;
        private long toId_;
        private void clearToId() {

            toId_ = 0L;
        }

        public static final int GROUP_ID_FIELD_NUMBER = 7;
        private long groupId_;
        private void setGroupId(long value) {

            groupId_ = value;
        }
        private void clearGroupId() {

            groupId_ = 0L;
        }

        public static final int TOPIC_FIELD_NUMBER = 8;
        private void clearTopic() {

            topic_ = getDefaultInstance().getTopic();
        }

        public static final int PARTITION_ID_FIELD_NUMBER = 9;
        private void clearPartitionId() {

            partitionId_ = getDefaultInstance().getPartitionId();
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 10;
        private int msgType_;
        private void setMsgType(int value) {

            msgType_ = value;
        }
        private void clearMsgType() {

            msgType_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 11;
        private void setContent(ByteString value) {
            if (value == null) { throw new NullPointerException(); }

            content_ = value;
        }
        private void clearContent() {

            content_ = getDefaultInstance().getContent();
        }

        public static final int OSPUSH_UIDS_FIELD_NUMBER = 12;
        /**
         * Every add passes through here first. A list shared with other instances, such as the one
         * from emptyLongList, is replaced by a mutableCopy before anything is written to it.
         */
        private void ensureOspushUidsIsMutable() {
            if (!ospushUids_.a()) {
                ospushUids_ =
                        GeneratedMessageLite.mutableCopy(ospushUids_);
            }
        }
        private void addOspushUids(long value) {
            ensureOspushUidsIsMutable();
            ospushUids_.a(value);
        }
        private void addAllOspushUids(
                Iterable<? extends Long> values) {
            ensureOspushUidsIsMutable();
            com.google.protobuf.b.addAll(
                    values, ospushUids_);
        }
        private void clearOspushUids() {
            // Assigns a fresh empty list rather than clearing the current one in place, because
            // the current list may still be shared.
            ospushUids_ = emptyLongList();
        }

        public static final int OS_PUSH_MSG_FIELD_NUMBER = 13;
        private Im.OsPushMsg osPushMsg_;
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;

        }
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builder) {
            osPushMsg_ = builder.build();

        }
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            // A non-default current value is merged field by field with the incoming one.
            // Otherwise the incoming message is taken as it is.
            if (osPushMsg_ != null &&
                    osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                osPushMsg_ =
                        Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
            } else {
                osPushMsg_ = value;
            }

        }
        private void clearOsPushMsg() {
            // Null, not the default instance, is what marks this message field as unset, unlike
            // the scalar fields, which use zero.
            osPushMsg_ = null;

        }

        public static final int UUID_FIELD_NUMBER = 14;
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }

        public static final int RETENTION_PERIOD_FIELD_NUMBER = 15;
        private long retentionPeriod_;
        private void clearRetentionPeriod() {

            retentionPeriod_ = 0L;
        }

        public static final int STORE_HISTORY_FIELD_NUMBER = 16;
        private void clearStoreHistory() {

            storeHistory_ = getDefaultInstance().getStoreHistory();
        }

        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 17;
        private long customTimestamp_;
        private void setCustomTimestamp(long value) {

            customTimestamp_ = value;
        }
        private void clearCustomTimestamp() {

            customTimestamp_ = 0L;
        }

        /**
         * All parse overloads use DEFAULT_INSTANCE as the prototype for the message they build.
         */
        public static MultiCastAppSessionChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatRequest parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Starts from the immutable default instance. The builder copies it before the first
            // write.
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging the prototype copies only its non-default fields onto the defaults, so the
         * result equals the prototype.
         */
        public static Builder newBuilder(MultiCastAppSessionChatRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        private static final MultiCastAppSessionChatRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MultiCastAppSessionChatRequest();
            // The default instance is frozen because every clear method and every parse reads from
            // it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MultiCastAppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Created lazily on the first GET_PARSER request. It is volatile so the double-checked
         * creation publishes a fully built parser.
         */
        private static volatile bf<MultiCastAppSessionChatRequest> PARSER;

        public static bf<MultiCastAppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

      @Override
      public long getLogId() {
          return logId_;
      }

      @Override
      public long getAppId() {
          return appId_;
      }


      private String fromIdType_ = "";
      @Override
      public String getFromIdType() {
          return fromIdType_;
      }
      @Override
      public ByteString getFromIdTypeBytes() {
          // Builds a new UTF-8 ByteString from the stored string on every call.
          return ByteString.copyFromUtf8(fromIdType_);
      }

      @Override
      public long getFromId() {
          return fromId_;
      }


      private String toIdType_ = "";
      @Override
      public String getToIdType() {
          return toIdType_;
      }
      @Override
      public ByteString getToIdTypeBytes() {
          return ByteString.copyFromUtf8(toIdType_);
      }

      private void setToIdType(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          toIdType_ = value;
      }

      /**
       * Rejects null with NullPointerException and bytes that are not valid UTF-8 before storing
       * the decoded text.
       */
      private void setToIdTypeBytes(ByteString value) {
          if (value == null) {
              throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          toIdType_ = value.toStringUtf8();
      }

      @Override
      public long getToId() {
          return toId_;
      }

      private void setToId(long value) {
          toId_ = value;
      }

      @Override
      public long getGroupId() {
          return groupId_;
      }


      private String topic_ = "";
      @Override
      public String getTopic() {
          return topic_;
      }
      @Override
      public ByteString getTopicBytes() {
          return ByteString.copyFromUtf8(topic_);
      }

      private void setTopic(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          topic_ = value;
      }

      private void setTopicBytes(ByteString value) {
          if (value == null) {
              throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          topic_ = value.toStringUtf8();
      }

      private String partitionId_ = "";
      @Override
      public String getPartitionId() {
          return partitionId_;
      }
      @Override
      public ByteString getPartitionIdBytes() {
          return ByteString.copyFromUtf8(partitionId_);
      }

      private void setPartitionId(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          partitionId_ = value;
      }

      private void setPartitionIdBytes(ByteString value) {
          if (value == null) {
              throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          partitionId_ = value.toStringUtf8();
      }

      @Override
      public int getMsgType() {
          return msgType_;
      }

      private ByteString content_ = ByteString.EMPTY;
      @Override
      public ByteString getContent() {
          return content_;
      }


      private an.h ospushUids_ = emptyLongList();
      @Override
      public List<Long>
      getOspushUidsList() {
          return ospushUids_;
      }
      @Override
      public int getOspushUidsCount() {
          return ospushUids_.size();
      }
      @Override
      public long getOspushUids(int index) {
          return ospushUids_.a(index);
      }
      private void setOspushUids(
              int index, long value) {
          ensureOspushUidsIsMutable();
          ospushUids_.a(index, value);
      }

      @Override
      public boolean hasOsPushMsg() {
          return osPushMsg_ != null;
      }
      @Override
      public Im.OsPushMsg getOsPushMsg() {
          // Never returns null. Use hasOsPushMsg to tell an absent field from one holding default
          // values.
          return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
      }

      private String uuid_ = "";
      @Override
      public String getUuid() {
          return uuid_;
      }
      @Override
      public ByteString getUuidBytes() {
          return ByteString.copyFromUtf8(uuid_);
      }

      private void setUuid(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          uuid_ = value;
      }

      private void setUuidBytes(ByteString value) {
          if (value == null) {
              throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          uuid_ = value.toStringUtf8();
      }

      @Override
      public long getRetentionPeriod() {
          return retentionPeriod_;
      }

      private void setRetentionPeriod(long value) {
          retentionPeriod_ = value;
      }

      private String storeHistory_ = "";
      @Override
      public String getStoreHistory() {
          return storeHistory_;
      }
      @Override
      public ByteString getStoreHistoryBytes() {
          return ByteString.copyFromUtf8(storeHistory_);
      }

      private void setStoreHistory(String value) {
          if (value == null) {
              throw new NullPointerException();
          }
          storeHistory_ = value;
      }

      private void setStoreHistoryBytes(ByteString value) {
          if (value == null) {
              throw new NullPointerException();
          }
          checkByteStringIsUtf8(value);
          storeHistory_ = value.toStringUtf8();
      }

      @Override
      public long getCustomTimestamp() {
          return customTimestamp_;
      }

      @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // The size is computed and memoized before any field is written, so the cached value is
      // ready for this write.
      getSerializedSize();
      // Zero numbers and empty strings or bytes are not written. On decode they are
      // indistinguishable from fields never set and come back as the defaults.
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
  if (appId_ != 0L) {
      output.a(2, appId_);
    }
  if (!fromIdType_.isEmpty()) {
      output.a(3, getFromIdType());
    }
  if (fromId_ != 0L) {
      output.a(4, fromId_);
    }
  if (!toIdType_.isEmpty()) {
      output.a(5, getToIdType());
    }
  if (toId_ != 0L) {
      output.a(6, toId_);
    }
  if (groupId_ != 0L) {
      output.a(7, groupId_);
    }
  if (!topic_.isEmpty()) {
      output.a(8, getTopic());
    }
  if (!partitionId_.isEmpty()) {
      output.a(9, getPartitionId());
    }
  if (msgType_ != 0) {
      output.b(10, msgType_);
    }
  if (!content_.isEmpty()) {
      output.a(11, content_);
    }
  // Each uid is written on its own under field 12 rather than as one block, which is what the
  // per-element tag byte in getSerializedSize counts.
  for (int i = 0; i < ospushUids_.size(); i++) {
      output.a(12, ospushUids_.a(i));
    }
  if (osPushMsg_ != null) {
        output.a(13, getOsPushMsg());
    }
  if (!uuid_.isEmpty()) {
      output.a(14, getUuid());
    }

      if (retentionPeriod_ != 0L) {
          output.a(15, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
          output.a(16, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
          output.a(17, customTimestamp_);
      }

    }

    @Override
    public int getSerializedSize() {
      // -1 marks a size not yet computed. Once stored, the value is returned as is, so it holds
      // only while the fields stay unchanged after the first call.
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
      if (!fromIdType_.isEmpty()) {
        size += CodedOutputStream.b(3, getFromIdType());
      }
      if (fromId_ != 0L) {
        size += CodedOutputStream.d(4, fromId_);
      }
      if (!toIdType_.isEmpty()) {
        size += CodedOutputStream.b(5, getToIdType());
      }
      if (toId_ != 0L) {
        size += CodedOutputStream.d(6, toId_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream.d(7, groupId_);
      }
      if (!topic_.isEmpty()) {
        size += CodedOutputStream.b(8, getTopic());
      }
      if (!partitionId_.isEmpty()) {
        size += CodedOutputStream.b(9, getPartitionId());
      }
      if (msgType_ != 0) {
        size += CodedOutputStream.f(10, msgType_);
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.c(11, content_);
      }
      {
        // Each element costs its own encoded size plus one tag byte, since tag 96 is below 128.
        // Example: three uids that each take 2 bytes give 3 * 2 + 3 = 9 bytes.
        int dataSize = 0;
        for (int i = 0; i < ospushUids_.size(); i++) {
          dataSize += CodedOutputStream.f(ospushUids_.a(i));
        }
        size += dataSize;
        // one tag byte per unpacked element
        size += 1 * getOspushUidsList().size();
      }
      if (osPushMsg_ != null) {
        size += CodedOutputStream.c(13, getOsPushMsg());
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.b(14, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        size += CodedOutputStream.d(15, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
        size += CodedOutputStream.b(16, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
        size += CodedOutputStream.d(17, customTimestamp_);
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
          return new MultiCastAppSessionChatRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          ospushUids_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
          MultiCastAppSessionChatRequest other = (MultiCastAppSessionChatRequest) arg1;

            // Each scalar and string field is passed with a presence flag for both sides, non-zero
            // or non-empty, the same test used when writing.
            logId_ = visitor.a(logId_ != 0L, logId_,
                    other.logId_ != 0L, other.logId_);
            appId_ = visitor.a(appId_ != 0L, appId_,
                    other.appId_ != 0L, other.appId_);
          fromIdType_ = visitor.a(!fromIdType_.isEmpty(), fromIdType_,
              !other.fromIdType_.isEmpty(), other.fromIdType_);
          fromId_ = visitor.a(fromId_ != 0L, fromId_,
              other.fromId_ != 0L, other.fromId_);
          toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          toId_ = visitor.a(toId_ != 0L, toId_,
              other.toId_ != 0L, other.toId_);
            groupId_ = visitor.a(groupId_ != 0L, groupId_,
                    other.groupId_ != 0L, other.groupId_);
          topic_ = visitor.a(!topic_.isEmpty(), topic_,
              !other.topic_.isEmpty(), other.topic_);
          partitionId_ = visitor.a(!partitionId_.isEmpty(), partitionId_,
              !other.partitionId_.isEmpty(), other.partitionId_);
          msgType_ = visitor.a(msgType_ != 0, msgType_,
              other.msgType_ != 0, other.msgType_);
          // Presence of content_ is judged by identity with ByteString.EMPTY, while writeTo and
          // getSerializedSize test isEmpty().
          content_ = visitor.a(content_ != ByteString.EMPTY, content_,
              other.content_ != ByteString.EMPTY, other.content_);
          ospushUids_ = visitor.a(ospushUids_, other.ospushUids_);
            osPushMsg_ = visitor.a(osPushMsg_, other.osPushMsg_);
          uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
            retentionPeriod_ = visitor.a(retentionPeriod_ != 0L, retentionPeriod_,
                other.retentionPeriod_ != 0L, other.retentionPeriod_);
            storeHistory_ = visitor.a(!storeHistory_.isEmpty(), storeHistory_,
                !other.storeHistory_.isEmpty(), other.storeHistory_);
            customTimestamp_ = visitor.a(customTimestamp_ != 0L, customTimestamp_,
                other.customTimestamp_ != 0L, other.customTimestamp_);
          // Only for this visitor are the other message's bitField0_ bits also carried over.
          if (visitor == GeneratedMessageLite.i.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry =
              (ad) arg1;
          boolean done = false;
          while (!done) {
            try {
              // tag = (field number << 3) | wire type
              int tag = input.a();
              switch (tag) {
                // Tag 0 ends the loop. For the other tags: 8 is field 1 with wire type 0 (1 << 3 |
                // 0), 80 is field 10 with wire type 0, and 130 and 136 are fields 16 and 17, whose
                // tags exceed 127 and so span two bytes.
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
                case 26: {
                  String s = input.l();

                  fromIdType_ = s;
                  break;
                }
                case 32: {

                  fromId_ = input.f();
                  break;
                }
                case 42: {
                  String s = input.l();

                  toIdType_ = s;
                  break;
                }
                case 48: {

                  toId_ = input.f();
                  break;
                }
                  case 56: {

                      groupId_ = input.f();
                      break;
                  }
                case 66: {
                  String s = input.l();

                  topic_ = s;
                  break;
                }
                case 74: {
                  String s = input.l();

                  partitionId_ = s;
                  break;
                }
                case 80: {

                  msgType_ = input.g();
                  break;
                }
                case 90: {

                  content_ = input.m();
                  break;
                }
                case 96: {
                  if (!ospushUids_.a()) {
                    ospushUids_ = GeneratedMessageLite.mutableCopy(ospushUids_);
                  }
                  ospushUids_.a(input.f());
                  break;
                }
                // Tag 98 is field 12 with wire type 2 (12 << 3 | 2 = 98), so the uid list may also
                // arrive as one length-delimited block. Its entries are appended just like those
                // under tag 96.
                case 98: {
                  int limit = input.d(input.t());
                  // The list starts as the shared immutable emptyLongList(), so it is swapped for
                  // a mutableCopy before the first append. An empty block leaves it untouched.
                  if (!ospushUids_.a() && input.y() > 0) {
                    ospushUids_ = GeneratedMessageLite.mutableCopy(ospushUids_);
                  }
                  while (input.y() > 0) {
                    ospushUids_.a(input.f());
                  }
                  input.e(limit);
                  break;
                }
                  // Field 13 may occur more than once. A later occurrence is merged into the
                  // message already held rather than replacing it, whereas every scalar and string
                  // field here simply keeps the last value read.
                  case 106: {
                      Im.OsPushMsg.Builder subBuilder = null;
                      if (osPushMsg_ != null) {
                          subBuilder = osPushMsg_.toBuilder();
                      }
                      osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                      if (subBuilder != null) {
                          subBuilder.mergeFrom(osPushMsg_);
                          osPushMsg_ = subBuilder.buildPartial();
                      }

                      break;
                  }
                case 114: {
                  String s = input.l();

                  uuid_ = s;
                  break;
                }
                  case 120: {

                      retentionPeriod_ = input.f();
                      break;
                  }
                  case 130: {
                      String s = input.l();

                      storeHistory_ = s;
                      break;
                  }
                  case 136: {

                      customTimestamp_ = input.f();
                      break;
                  }
                // Any other tag is handed to input.b. A false result stops the loop, and the
                // fields read so far stay in place.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Decode errors leave as unchecked exceptions carrying this partly filled message. A
              // plain IOException is first wrapped in an InvalidProtocolBufferException with the
              // same text.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (IOException e) {
              throw new RuntimeException(
                  new InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // When the read loop ends, control falls through into this case, so a stream merge returns
        // the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and checked again under the class lock, so only one parser is
          // created and other threads see it fully built.
          if (PARSER == null) {
            synchronized (MultiCastAppSessionChatRequest.class) {
              if (PARSER == null) {
                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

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
     * Read access shared by the request message and its builder. The string fields also expose
     * their UTF-8 bytes.
     */
    public interface MultiCastAppSessionChatRequestOrBuilder extends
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

        long getGroupId();

        String getTopic();
        ByteString
        getTopicBytes();

        String getPartitionId();
        ByteString
        getPartitionIdBytes();

        int getMsgType();

        ByteString getContent();

        List<Long> getOspushUidsList();
        int getOspushUidsCount();
        long getOspushUids(int index);

        boolean
        hasOsPushMsg();
        Im.OsPushMsg getOsPushMsg();

        String getUuid();
        ByteString
        getUuidBytes();

        long getRetentionPeriod();

        String getStoreHistory();
        ByteString
        getStoreHistoryBytes();

        long getCustomTimestamp();
    }

    /**
     * Response message: field 1 logId, 2 code, 3 msg, 4 timestamp. Unset values read as zero or
     * the empty string.
     */
    public static final class MultiCastAppSessionChatResponse extends
            GeneratedMessageLite<MultiCastAppSessionChatResponse, MultiCastAppSessionChatResponse.Builder> implements
            MultiCastAppSessionChatResponseOrBuilder {
        private MultiCastAppSessionChatResponse() {
            msg_ = "";
        }

        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        @Override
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
        @Override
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
        private String msg_;
        @Override
        public String getMsg() {
            return msg_;
        }
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes msg_ again on every call. Nothing is cached, so each call returns a new
            // ByteString.
            return ByteString.copyFromUtf8(msg_);
        }
        private void setMsg(
                String value) {
            if (value == null) { throw new NullPointerException(); }

            msg_ = value;
        }
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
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
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        public static MultiCastAppSessionChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MultiCastAppSessionChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(MultiCastAppSessionChatResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every setter and clear calls copyOnWrite first. This keeps a message returned by an
         * earlier build() from changing when the builder is used again.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<MultiCastAppSessionChatResponse, Builder> implements
                MultiCastAppSessionChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public long getLogId() {
                return instance.getLogId();
            }
            public Builder setLogId(long value) {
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
            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            @Override
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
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
            // Entry point the protobuf lite runtime uses for construction, merging, parsing and
            // parser lookup. Any other request ends with UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MultiCastAppSessionChatResponse();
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
                    MultiCastAppSessionChatResponse other = (MultiCastAppSessionChatResponse) arg1;
                    // The presence flag passed with each value is "differs from the default". A
                    // zero number or an empty msg therefore counts the same as an unset field.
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
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    // The loop runs until tag 0 is read or the default branch ends it. No valid
                    // field uses number 0.
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {

                                    // Handles tags for field numbers or wire types not listed
                                    // below. Parsing carries on past them unless this call returns
                                    // false.
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 8 = (1 << 3) | 0, meaning field 1 with varint wire type.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // 16 = (2 << 3) | 0, meaning field 2 with varint wire type.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // 26 = (3 << 3) | 2, meaning field 3, length-delimited, which is
                                // how a string is sent.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // 32 = (4 << 3) | 0, meaning field 4 with varint wire type.
                                case 32: {

                                    timestamp_ = input.f();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so fields
                            // read before the failure remain visible.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain IOException is rewrapped as InvalidProtocolBufferException,
                            // so both failure paths carry the same type and the unfinished
                            // message.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // once the stream is consumed, falls through to return the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the lock is taken only when no parser exists yet.
                    // The second check stops two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (MultiCastAppSessionChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The result is cached, so the fields
            // must not change after the size has been taken once.
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Default-valued fields are left out, exactly as in writeTo, so the computed size
                // matches the bytes written. A message with every field at its default has size 0.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Uses the same conditions as getSerializedSize and writes fields in ascending number
            // order. Changing one method without the other makes the reported size wrong.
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

        private static final MultiCastAppSessionChatResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MultiCastAppSessionChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static MultiCastAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<MultiCastAppSessionChatResponse> PARSER;

        public static bf<MultiCastAppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read access shared by the response message and its builder.
     */
    public interface MultiCastAppSessionChatResponseOrBuilder extends
            ay {

        long getLogId();

        int getCode();

        String getMsg();
        ByteString
        getMsgBytes();

        long getTimestamp();
    }


    /**
     * Read-only accessors shared by MultiCastP2PChatRequest and its builder.
     */
    public interface MultiCastP2PChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        long getCustomTimestamp();

        long getFromUid();

        long getGroupId();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        long getOspushUids(int i);

        int getOspushUidsCount();

        List<Long> getOspushUidsList();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        String getTopic();

        ByteString getTopicBytes();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasOsPushMsg();
    }

    /**
     * Response carrying four scalar fields (log id, code, message, timestamp). Each is omitted on
     * the wire when it holds 0 or "".
     */
    public static final class MultiCastP2PChatResponse extends GeneratedMessageLite<MultiCastP2PChatResponse, MultiCastP2PChatResponse.Builder> implements MultiCastP2PChatResponseOrBuilder {
        public static final int CODE_FIELD_NUMBER = 2;
        private static final MultiCastP2PChatResponse DEFAULT_INSTANCE = new MultiCastP2PChatResponse();
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        private static volatile bf<MultiCastP2PChatResponse> PARSER = null;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private int code_;
        private long logId_;
        private String msg_ = "";
        private long timestamp_;

        /**
         * Every mutator calls copyOnWrite before touching the instance, so a message already
         * handed out is not changed by later calls on this builder.
         */
        public static final class Builder extends a_2<MultiCastP2PChatResponse, Builder> implements MultiCastP2PChatResponseOrBuilder {
            private Builder() {
                super(MultiCastP2PChatResponse.DEFAULT_INSTANCE);
            }

            public Builder clearCode() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).clearTimestamp();
                return this;
            }

            public int getCode() {
                return ((MultiCastP2PChatResponse) this.instance).getCode();
            }

            public long getLogId() {
                return ((MultiCastP2PChatResponse) this.instance).getLogId();
            }

            public String getMsg() {
                return ((MultiCastP2PChatResponse) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((MultiCastP2PChatResponse) this.instance).getMsgBytes();
            }

            public long getTimestamp() {
                return ((MultiCastP2PChatResponse) this.instance).getTimestamp();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsg(String value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setMsg(value);
                return this;
            }

            public Builder setMsgBytes(ByteString value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setMsgBytes(value);
                return this;
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((MultiCastP2PChatResponse) this.instance).setTimestamp(value);
                return this;
            }
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MultiCastP2PChatResponse() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void clearMsg() {
            // Resets to the default instance's value, the empty string, which is also what counts
            // as absent.
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static MultiCastP2PChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the default instance and merges the prototype into it. Fields at their
         * default in the prototype leave nothing to merge.
         */
        public static Builder newBuilder(MultiCastP2PChatResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static MultiCastP2PChatResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatResponse parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatResponse parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(p input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatResponse parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatResponse parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatResponse parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<MultiCastP2PChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int value) {
            this.code_ = value;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        /**
         * Null is rejected so msg_ is never null; the isEmpty checks in VISIT, getSerializedSize
         * and writeTo depend on that.
         */
        private void setMsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.msg_ = value;
        }

        /**
         * The bytes must be valid UTF-8, checked before decoding, so msg_ always round-trips to
         * the same bytes on output.
         */
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.msg_ = value.toStringUtf8();
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new MultiCastP2PChatResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    MultiCastP2PChatResponse other = (MultiCastP2PChatResponse) arg1;
                    // A field counts as present only when it differs from its default (0 or "").
                    // So an explicit 0 or empty string cannot be told apart from an unset field.
                    this.logId_ = visitor.a(this.logId_ != 0, this.logId_, other.logId_ != 0, other.logId_);
                    this.code_ = visitor.a(this.code_ != 0, this.code_, other.code_ != 0, other.code_);
                    this.msg_ = visitor.a(!this.msg_.isEmpty(), this.msg_, !other.msg_.isEmpty(), other.msg_);
                    this.timestamp_ = visitor.a(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.a();
                            // Tags follow the protobuf wire format, field number shifted left
                            // three bits ORed with the wire type. 8 is field 1 varint, 16 is field
                            // 2 varint, 26 is field 3 length-delimited (3<<3|2), and 32 is field 4
                            // varint. Renumbering a field means changing its case here, its
                            // *_FIELD_NUMBER constant and writeTo together.
                            switch (tag) {
                                // A tag of 0 ends the message.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.logId_ = input.f();
                                    break;
                                case 16:
                                    this.code_ = input.g();
                                    break;
                                case 26:
                                    this.msg_ = input.l();
                                    break;
                                case 32:
                                    this.timestamp_ = input.f();
                                    break;
                                // Any other tag is handed to the input. When that call returns
                                // false the loop ends, just as it does for tag 0.
                                default:
                                    if (!input.b(tag)) {
                                        done = true;
                                        break;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // After merging, the default instance is returned
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser. The lock ensures concurrent first calls create
                // only one.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (MultiCastP2PChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCode() {
            return this.code_;
        }

        public long getLogId() {
            return this.logId_;
        }

        public String getMsg() {
            return this.msg_;
        }

        /**
         * A new UTF-8 ByteString is encoded from msg_ on every call; nothing is cached.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(this.msg_);
        }

        /**
         * The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
         * computed. The conditions here must match writeTo field by field. Otherwise a length
         * prefix taken from this size would disagree with the bytes actually written.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.logId_ != 0) {
                size = 0 + CodedOutputStream.d(1, this.logId_);
            }
            if (this.code_ != 0) {
                size += CodedOutputStream.f(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                size += CodedOutputStream.b(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                size += CodedOutputStream.d(4, this.timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        /**
         * Fields are written in ascending field-number order, and fields left at 0 or "" are
         * skipped. An all-default message therefore serializes to zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.logId_ != 0) {
                output.a(1, this.logId_);
            }
            if (this.code_ != 0) {
                output.b(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                output.a(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                output.a(4, this.timestamp_);
            }
        }
    }

    /**
     * Read-only accessors shared by MultiCastP2PChatResponse and its Builder.
     */
    public interface MultiCastP2PChatResponseOrBuilder extends ay {
        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Request with fourteen fields. Scalars start at 0, strings at "", content_ at
     * ByteString.EMPTY, osPushMsg_ at null and ospushUids_ at an empty long list.
     */
    public static final class MultiCastP2PChatRequest extends GeneratedMessageLite<MultiCastP2PChatRequest, MultiCastP2PChatRequest.Builder> implements MultiCastP2PChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 8;
        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 14;
        private static final MultiCastP2PChatRequest DEFAULT_INSTANCE = new MultiCastP2PChatRequest();
        public static final int FROM_UID_FIELD_NUMBER = 3;
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 7;
        public static final int OSPUSH_UIDS_FIELD_NUMBER = 9;
        public static final int OS_PUSH_MSG_FIELD_NUMBER = 10;
        private static volatile bf<MultiCastP2PChatRequest> PARSER = null;
        public static final int PARTITION_ID_FIELD_NUMBER = 6;
        public static final int RETENTION_PERIOD_FIELD_NUMBER = 12;
        public static final int STORE_HISTORY_FIELD_NUMBER = 13;
        public static final int TOPIC_FIELD_NUMBER = 5;
        public static final int UUID_FIELD_NUMBER = 11;
        private long appId_;
        private int bitField0_;
        /**
         * Raw bytes: unlike the string fields, setContent performs no UTF-8 check.
         */
        private ByteString content_ = ByteString.EMPTY;
        private long customTimestamp_;
        private long fromUid_;
        private long groupId_;
        private long logId_;
        private int msgType_;
        private Im.OsPushMsg osPushMsg_;
        /**
         * Starts as the list from emptyLongList. It is only written after
         * ensureOspushUidsIsMutable has run.
         */
        private an.h ospushUids_ = GeneratedMessageLite.emptyLongList();
        private String partitionId_ = "";
        private long retentionPeriod_;
        private String storeHistory_ = "";
        private String topic_ = "";
        private String uuid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private MultiCastP2PChatRequest() {
        }

        private void addAllOspushUids(Iterable<? extends Long> values) {
            ensureOspushUidsIsMutable();
            com.google.protobuf.b.addAll(values, this.ospushUids_);
        }

        private void addOspushUids(long value) {
            ensureOspushUidsIsMutable();
            this.ospushUids_.a(value);
        }

        private void clearAppId() {
            this.appId_ = 0;
        }

        /**
         * Resets to the default instance's content, ByteString.EMPTY, which is treated as absent.
         */
        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearCustomTimestamp() {
            this.customTimestamp_ = 0;
        }

        private void clearFromUid() {
            this.fromUid_ = 0;
        }

        private void clearGroupId() {
            this.groupId_ = 0;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        /**
         * null marks the sub-message as absent, which differs from holding Im.OsPushMsg's default
         * instance.
         */
        private void clearOsPushMsg() {
            this.osPushMsg_ = null;
        }

        /**
         * Replaces the list instead of emptying it, so a list shared with another message is never
         * cleared through this one.
         */
        private void clearOspushUids() {
            this.ospushUids_ = GeneratedMessageLite.emptyLongList();
        }

        private void clearPartitionId() {
            this.partitionId_ = getDefaultInstance().getPartitionId();
        }

        private void clearRetentionPeriod() {
            this.retentionPeriod_ = 0;
        }

        private void clearStoreHistory() {
            this.storeHistory_ = getDefaultInstance().getStoreHistory();
        }

        private void clearTopic() {
            this.topic_ = getDefaultInstance().getTopic();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * Called before every write to ospushUids_. When the check fails, mutableCopy gives this
         * message its own list, so the initial list is never written to.
         */
        private void ensureOspushUidsIsMutable() {
            if (!this.ospushUids_.a()) {
                this.ospushUids_ = GeneratedMessageLite.mutableCopy(this.ospushUids_);
            }
        }

        public static MultiCastP2PChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * When no sub-message is set, or it is the default instance, value is stored as given
         * without copying. Otherwise value is merged into the existing one field by field.
         */
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            if (this.osPushMsg_ == null || this.osPushMsg_ == Im.OsPushMsg.getDefaultInstance()) {
                this.osPushMsg_ = value;
            } else {
                // buildPartial is used, so the merged sub-message is not checked for completeness.
                this.osPushMsg_ = (Im.OsPushMsg) ((Im.OsPushMsg.Builder) Im.OsPushMsg.newBuilder(this.osPushMsg_).mergeFrom(value)).buildPartial();
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(MultiCastP2PChatRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static MultiCastP2PChatRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static MultiCastP2PChatRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MultiCastP2PChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static MultiCastP2PChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return (MultiCastP2PChatRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<MultiCastP2PChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        /**
         * Null is rejected; an empty ByteString is allowed and equals the unset value.
         */
        private void setContent(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.content_ = value;
        }

        private void setCustomTimestamp(long value) {
            this.customTimestamp_ = value;
        }

        private void setFromUid(long value) {
            this.fromUid_ = value;
        }

        private void setGroupId(long value) {
            this.groupId_ = value;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void setOsPushMsg(Im.OsPushMsg.Builder builderForValue) {
            this.osPushMsg_ = (Im.OsPushMsg) builderForValue.build();
        }

        /**
         * Null is rejected here; clearOsPushMsg is the way to remove the sub-message.
         */
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.osPushMsg_ = value;
        }

        private void setOspushUids(int index, long value) {
            ensureOspushUidsIsMutable();
            this.ospushUids_.a(index, value);
        }

        /**
         * Null is rejected so partitionId_ is never null; "" is the unset value.
         */
        private void setPartitionId(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.partitionId_ = value;
        }

        /**
         * Same rule as the other *Bytes setters: the value must be valid UTF-8 before it is stored
         * as a String.
         */
        private void setPartitionIdBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.partitionId_ = value.toStringUtf8();
        }

        private void setRetentionPeriod(long value) {
            this.retentionPeriod_ = value;
        }

        private void setStoreHistory(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.storeHistory_ = value;
        }

        private void setStoreHistoryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.storeHistory_ = value.toStringUtf8();
        }

        private void setTopic(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.topic_ = value;
        }

        private void setTopicBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            this.topic_ = value.toStringUtf8();
        }

    /**
     * Null is rejected so string fields are never null, which the isEmpty checks in serialization
     * rely on.
     */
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
      // Bytes that are not valid UTF-8 are rejected before storing, so uuid_ always holds decoded
      // text.
      checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();

    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new MultiCastP2PChatRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          ospushUids_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
          MultiCastP2PChatRequest other = (MultiCastP2PChatRequest) arg1;
          // A field counts as set when it differs from its zero or empty default, so a zero on
          // either side never overrides a non-zero value on the other.
          logId_ = visitor.a(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
          appId_ = visitor.a(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
          fromUid_ = visitor.a(fromUid_ != 0L, fromUid_, other.fromUid_ != 0L, other.fromUid_);
          groupId_ = visitor.a(groupId_ != 0L, groupId_, other.groupId_ != 0L, other.groupId_);
          topic_ = visitor.a(!topic_.isEmpty(), topic_, !other.topic_.isEmpty(), other.topic_);
          partitionId_ = visitor.a(!partitionId_.isEmpty(), partitionId_,
              !other.partitionId_.isEmpty(), other.partitionId_);
          msgType_ = visitor.a(msgType_ != 0, msgType_, other.msgType_ != 0, other.msgType_);
          content_ = visitor.a(content_ != ByteString.EMPTY, content_,
              other.content_ != ByteString.EMPTY, other.content_);
          ospushUids_ = visitor.a(ospushUids_, other.ospushUids_);
          osPushMsg_ = visitor.a(osPushMsg_, other.osPushMsg_);
          uuid_ = visitor.a(!uuid_.isEmpty(), uuid_, !other.uuid_.isEmpty(), other.uuid_);
          retentionPeriod_ = visitor.a(retentionPeriod_ != 0L, retentionPeriod_,
              other.retentionPeriod_ != 0L, other.retentionPeriod_);
          storeHistory_ = visitor.a(!storeHistory_.isEmpty(), storeHistory_,
              !other.storeHistory_.isEmpty(), other.storeHistory_);
          customTimestamp_ = visitor.a(customTimestamp_ != 0L, customTimestamp_,
              other.customTimestamp_ != 0L, other.customTimestamp_);
          // Presence bits are combined only for this one visitor. Every other visitor leaves
          // bitField0_ untouched.
          if (visitor == GeneratedMessageLite.i.a) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry = (ad) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint ((1 << 3)
              // | 0), 42 is field 5 length-delimited ((5 << 3) | 2) and 0 ends the input.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8:
                  logId_ = input.f();
                  break;
                case 16:
                  appId_ = input.f();
                  break;
                case 24:
                  fromUid_ = input.f();
                  break;
                case 32:
                  groupId_ = input.f();
                  break;
                case 42:
                  topic_ = input.l();
                  break;
                case 50:
                  partitionId_ = input.l();
                  break;
                case 56:
                  msgType_ = input.g();
                  break;
                case 66:
                  content_ = input.m();
                  break;
                case 72: {
                  if (!ospushUids_.a()) {
                    // The list starts as the shared empty list from emptyLongList(), so it is
                    // swapped for a mutable copy before the first add.
                    ospushUids_ = GeneratedMessageLite.mutableCopy(ospushUids_);
                  }
                  ospushUids_.a(input.f());
                  break;
                }
                // Tag 74 is field 9 length-delimited ((9 << 3) | 2), the packed form. The reader
                // accepts it alongside the unpacked tag 72, even though writeTo only emits tag 72.
                case 74: {
                  // packed encoding of field 9
                  int limit = input.d(input.t());
                  if (!ospushUids_.a() && input.y() > 0) {
                    ospushUids_ = GeneratedMessageLite.mutableCopy(ospushUids_);
                  }
                  while (input.y() > 0) {
                    ospushUids_.a(input.f());
                  }
                  input.e(limit);
                  break;
                }
                case 82: {
                  // A second occurrence of field 10 must merge into the value already read rather
                  // than replace it, so the earlier value is turned back into a builder and the
                  // new one merged over it.
                  Im.OsPushMsg.Builder subBuilder = null;
                  if (osPushMsg_ != null) {
                    subBuilder = osPushMsg_.toBuilder();
                  }
                  osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(osPushMsg_);
                    osPushMsg_ = (Im.OsPushMsg) subBuilder.buildPartial();
                  }
                  break;
                }
                case 90:
                  uuid_ = input.l();
                  break;
                case 96:
                  retentionPeriod_ = input.f();
                  break;
                case 106:
                  storeHistory_ = input.l();
                  break;
                case 112:
                  customTimestamp_ = input.f();
                  break;
                // Unknown tags are handed on rather than failing the parse, and parsing stops as
                // soon as that call returns false.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception, so callers can inspect what
            // was read before the failure.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are rewrapped as InvalidProtocolBufferException, so both paths
            // surface the same exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // PARSER is volatile and read again inside the lock, so concurrent first calls publish
          // exactly one parser built from DEFAULT_INSTANCE.
          bf<MultiCastP2PChatRequest> parser = PARSER;
          if (parser == null) {
            synchronized (MultiCastP2PChatRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.b<MultiCastP2PChatRequest>(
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
     * <code>int64 log_id = 1;</code>
     *
     * @return The logId.
     */
    @Override
    public long getLogId() {
      return logId_;
    }

    /**
     * <code>int64 app_id = 2;</code>
     *
     * @return The appId.
     */
    @Override
    public long getAppId() {
      return appId_;
    }

    /**
     * <code>int64 from_uid = 3;</code>
     *
     * @return The fromUid.
     */
    @Override
    public long getFromUid() {
      return fromUid_;
    }

    /**
     * <code>int64 group_id = 4;</code>
     *
     * @return The groupId.
     */
    @Override
    public long getGroupId() {
      return groupId_;
    }

    /**
     * <code>string topic = 5;</code>
     *
     * @return The topic.
     */
    @Override
    public String getTopic() {
      return topic_;
    }

    /**
     * <code>string topic = 5;</code>
     *
     * @return The bytes for topic.
     */
    @Override
    public ByteString
    getTopicBytes() {
      // The string is re-encoded as UTF-8 on every call, so each call returns a new ByteString.
      return ByteString.copyFromUtf8(topic_);
    }

    /**
     * <code>string partition_id = 6;</code>
     *
     * @return The partitionId.
     */
    @Override
    public String getPartitionId() {
      return partitionId_;
    }

    /**
     * <code>string partition_id = 6;</code>
     *
     * @return The bytes for partitionId.
     */
    @Override
    public ByteString
    getPartitionIdBytes() {
      return ByteString.copyFromUtf8(partitionId_);
    }

    /**
     * <code>int32 msg_type = 7;</code>
     *
     * @return The msgType.
     */
    @Override
    public int getMsgType() {
      return msgType_;
    }

    /**
     * <code>bytes content = 8;</code>
     *
     * @return The content.
     */
    @Override
    public ByteString getContent() {
      return content_;
    }

    /**
     * <code>repeated int64 ospush_uids = 9;</code>
     *
     * @return A list containing the ospushUids.
     */
    @Override
    public List<Long>
    getOspushUidsList() {
      return ospushUids_;
    }

    /**
     * <code>repeated int64 ospush_uids = 9;</code>
     *
     * @return The count of ospushUids.
     */
    @Override
    public int getOspushUidsCount() {
      return ospushUids_.size();
    }

    /**
     * <code>repeated int64 ospush_uids = 9;</code>
     *
     * @param index The index of the element to return.
     * @return The ospushUids at the given index.
     */
    @Override
    public long getOspushUids(int index) {
      return ospushUids_.a(index);
    }

    /**
     * <code>OsPushMsg os_push_msg = 10;</code>
     *
     * @return Whether the osPushMsg field is set.
     */
    @Override
    public boolean hasOsPushMsg() {
      return osPushMsg_ != null;
    }

    /**
     * <code>OsPushMsg os_push_msg = 10;</code>
     *
     * @return The osPushMsg.
     */
    @Override
    public Im.OsPushMsg getOsPushMsg() {
      // Never returns null. An unset field yields the shared default instance, so use hasOsPushMsg
      // to tell unset from empty.
      return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
    }

    /**
     * <code>string uuid = 11;</code>
     *
     * @return The uuid.
     */
    @Override
    public String getUuid() {
      return uuid_;
    }

    /**
     * <code>string uuid = 11;</code>
     *
     * @return The bytes for uuid.
     */
    @Override
    public ByteString
    getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }

    /**
     * <code>int64 retention_period = 12;</code>
     *
     * @return The retentionPeriod.
     */
    @Override
    public long getRetentionPeriod() {
      return retentionPeriod_;
    }

    /**
     * <code>string store_history = 13;</code>
     *
     * @return The storeHistory.
     */
    @Override
    public String getStoreHistory() {
      return storeHistory_;
    }

    /**
     * <code>string store_history = 13;</code>
     *
     * @return The bytes for storeHistory.
     */
    @Override
    public ByteString
    getStoreHistoryBytes() {
      return ByteString.copyFromUtf8(storeHistory_);
    }

    /**
     * <code>int64 custom_timestamp = 14;</code>
     *
     * @return The customTimestamp.
     */
    @Override
    public long getCustomTimestamp() {
      return customTimestamp_;
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. It is
      // never cleared, so the fields must not change after the first call.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      // Zero and empty values are not written, and a missing field parses back to its default, so
      // omitting them keeps the round trip exact.
      if (logId_ != 0L) {
        size += CodedOutputStream.d(1, logId_);
      }
      if (appId_ != 0L) {
        size += CodedOutputStream.d(2, appId_);
      }
      if (fromUid_ != 0L) {
        size += CodedOutputStream.d(3, fromUid_);
      }
      if (groupId_ != 0L) {
        size += CodedOutputStream.d(4, groupId_);
      }
      if (!topic_.isEmpty()) {
        size += CodedOutputStream.b(5, getTopic());
      }
      if (!partitionId_.isEmpty()) {
        size += CodedOutputStream.b(6, getPartitionId());
      }
      if (msgType_ != 0) {
        size += CodedOutputStream.f(7, msgType_);
      }
      if (!content_.isEmpty()) {
        size += CodedOutputStream.c(8, content_);
      }
      {
        // field 9 is written unpacked: one tag byte per element
        int dataSize = 0;
        // Each element costs its varint length plus one tag byte. A value of 300 takes 2 + 1 = 3
        // bytes, and any negative int64 takes 10 + 1 = 11.
        for (int i = 0; i < ospushUids_.size(); i++) {
          dataSize += CodedOutputStream.f(ospushUids_.a(i));
        }
        size += dataSize;
        size += 1 * getOspushUidsList().size();
      }
      // A null osPushMsg_ means unset and adds nothing. A set but empty sub-message still costs
      // its tag and length bytes.
      if (osPushMsg_ != null) {
        size += CodedOutputStream.c(10, getOsPushMsg());
      }
      if (!uuid_.isEmpty()) {
        size += CodedOutputStream.b(11, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        size += CodedOutputStream.d(12, retentionPeriod_);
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
    public void writeTo(CodedOutputStream output) throws IOException {
      // This fills the size cache before any bytes go out. The returned value is not needed here.
      getSerializedSize();
      // Fields are written in ascending field-number order, skipping the same defaults that
      // getSerializedSize skips. The two methods must stay in step, or the cached size will not
      // match the bytes written.
      if (logId_ != 0L) {
        output.a(1, logId_);
      }
      if (appId_ != 0L) {
        output.a(2, appId_);
      }
      if (fromUid_ != 0L) {
        output.a(3, fromUid_);
      }
      if (groupId_ != 0L) {
        output.a(4, groupId_);
      }
      if (!topic_.isEmpty()) {
        output.a(5, getTopic());
      }
      if (!partitionId_.isEmpty()) {
        output.a(6, getPartitionId());
      }
      if (msgType_ != 0) {
        output.b(7, msgType_);
      }
      if (!content_.isEmpty()) {
        output.a(8, content_);
      }
      // Each element gets its own tag-72 entry, matching the one tag byte per element counted in
      // getSerializedSize.
      for (int i = 0; i < ospushUids_.size(); i++) {
        output.a(9, ospushUids_.a(i));
      }
      if (osPushMsg_ != null) {
        output.a(10, getOsPushMsg());
      }
      if (!uuid_.isEmpty()) {
        output.a(11, getUuid());
      }
      if (retentionPeriod_ != 0L) {
        output.a(12, retentionPeriod_);
      }
      if (!storeHistory_.isEmpty()) {
        output.a(13, getStoreHistory());
      }
      if (customTimestamp_ != 0L) {
        output.a(14, customTimestamp_);
      }
    }

        /**
         * Every mutator calls copyOnWrite() before touching the instance, so a message already
         * returned from this builder is never changed by later calls. Any new mutator must keep
         * that order.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<MultiCastP2PChatRequest, Builder> implements MultiCastP2PChatRequestOrBuilder {
            private Builder() {
                // Starts from the shared immutable default; the first write makes a private copy
                // instead of altering DEFAULT_INSTANCE.
                super(MultiCastP2PChatRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllOspushUids(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).addAllOspushUids(iterable);
                return this;
            }

            public Builder addOspushUids(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).addOspushUids(j);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearCustomTimestamp() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearCustomTimestamp();
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearFromUid();
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearGroupId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearOsPushMsg() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearOsPushMsg();
                return this;
            }

            public Builder clearOspushUids() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearOspushUids();
                return this;
            }

            public Builder clearPartitionId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearPartitionId();
                return this;
            }

            public Builder clearRetentionPeriod() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearRetentionPeriod();
                return this;
            }

            public Builder clearStoreHistory() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearStoreHistory();
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearTopic();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearUuid();
                return this;
            }

            public long getAppId() {
                return ((MultiCastP2PChatRequest) this.instance).getAppId();
            }

            public ByteString getContent() {
                return ((MultiCastP2PChatRequest) this.instance).getContent();
            }

            public long getCustomTimestamp() {
                return ((MultiCastP2PChatRequest) this.instance).getCustomTimestamp();
            }

            public long getFromUid() {
                return ((MultiCastP2PChatRequest) this.instance).getFromUid();
            }

            public long getGroupId() {
                return ((MultiCastP2PChatRequest) this.instance).getGroupId();
            }

            public long getLogId() {
                return ((MultiCastP2PChatRequest) this.instance).getLogId();
            }

            public int getMsgType() {
                return ((MultiCastP2PChatRequest) this.instance).getMsgType();
            }

            public Im.OsPushMsg getOsPushMsg() {
                return ((MultiCastP2PChatRequest) this.instance).getOsPushMsg();
            }

            public long getOspushUids(int i) {
                return ((MultiCastP2PChatRequest) this.instance).getOspushUids(i);
            }

            public int getOspushUidsCount() {
                return ((MultiCastP2PChatRequest) this.instance).getOspushUidsCount();
            }

            public List<Long> getOspushUidsList() {
                // Wrapped read-only so callers cannot add or remove ids directly and skip
                // copyOnWrite(); use addOspushUids, setOspushUids or clearOspushUids instead.
                return Collections.unmodifiableList(((MultiCastP2PChatRequest) this.instance).getOspushUidsList());
            }

            public String getPartitionId() {
                return ((MultiCastP2PChatRequest) this.instance).getPartitionId();
            }

            public ByteString getPartitionIdBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getPartitionIdBytes();
            }

            public long getRetentionPeriod() {
                return ((MultiCastP2PChatRequest) this.instance).getRetentionPeriod();
            }

            public String getStoreHistory() {
                return ((MultiCastP2PChatRequest) this.instance).getStoreHistory();
            }

            public ByteString getStoreHistoryBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getStoreHistoryBytes();
            }

            public String getTopic() {
                return ((MultiCastP2PChatRequest) this.instance).getTopic();
            }

            public ByteString getTopicBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getTopicBytes();
            }

            public String getUuid() {
                return ((MultiCastP2PChatRequest) this.instance).getUuid();
            }

            public ByteString getUuidBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getUuidBytes();
            }

            public boolean hasOsPushMsg() {
                return ((MultiCastP2PChatRequest) this.instance).hasOsPushMsg();
            }

            public Builder mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).mergeOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setAppId(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setAppId(j);
                return this;
            }

            public Builder setContent(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setContent(byteString);
                return this;
            }

            public Builder setCustomTimestamp(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setCustomTimestamp(j);
                return this;
            }

            public Builder setFromUid(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setFromUid(j);
                return this;
            }

            public Builder setGroupId(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setGroupId(j);
                return this;
            }

            public Builder setLogId(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setLogId(j);
                return this;
            }

            public Builder setMsgType(int i) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setMsgType(i);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg.Builder builder) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setOsPushMsg(builder);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setOspushUids(int i, long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setOspushUids(i, j);
                return this;
            }

            public Builder setPartitionId(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setPartitionId(str);
                return this;
            }

            public Builder setPartitionIdBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setPartitionIdBytes(byteString);
                return this;
            }

            public Builder setRetentionPeriod(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setRetentionPeriod(j);
                return this;
            }

            public Builder setStoreHistory(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setStoreHistory(str);
                return this;
            }

            public Builder setStoreHistoryBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setStoreHistoryBytes(byteString);
                return this;
            }

            public Builder setTopic(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setTopic(str);
                return this;
            }

            public Builder setTopicBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setTopicBytes(byteString);
                return this;
            }

            public Builder setUuid(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setUuid(str);
                return this;
            }

            public Builder setUuidBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setUuidBytes(byteString);
                return this;
            }
        }
    }


    /**
     * Shared by the response and its Builder so read-only code can take either one.
     */
    public interface FanoutAppSessionChatResponseOrBuilder extends ay {
        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Response holding only scalars and a String. A field equal to its default (0 or "") is never
     * written to the wire and reads back as that default, so "unset" and "explicitly 0 or empty"
     * cannot be told apart.
     */
    public static final class FanoutAppSessionChatResponse extends GeneratedMessageLite<FanoutAppSessionChatResponse, FanoutAppSessionChatResponse.Builder> implements FanoutAppSessionChatResponseOrBuilder {
        /**
         * Field numbers are part of the wire format and must match the peer's definition.
         * Renumbering breaks parsing of data already sent. Note that logId is field 1, not code.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static final FanoutAppSessionChatResponse DEFAULT_INSTANCE = new FanoutAppSessionChatResponse();
        /**
         * Created lazily in dynamicMethod(GET_PARSER). It is volatile so a thread that sees a
         * non-null value also sees a fully built parser.
         */
        private static volatile bf<FanoutAppSessionChatResponse> PARSER;
        private int code_;
        private long logId_;
        private String msg_ = "";
        private long timestamp_;

        static {
            // The default is shared by every builder and by parse calls, so it is frozen once
            // here, before any of them can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private FanoutAppSessionChatResponse() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void clearMsg() {
            // Resets to the default instance's value, which is "" because msg_ starts as "".
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static FanoutAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FanoutAppSessionChatResponse fanoutAppSessionChatResponse) {
            // Copies the given message's non-default fields over a fresh copy of the default. The
            // argument itself is left untouched.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(fanoutAppSessionChatResponse);
        }

        public static FanoutAppSessionChatResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            // Reads a length-prefixed message, so several messages can be read one after another
            // from one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FanoutAppSessionChatResponse parseDelimitedFrom(InputStream inputStream, ad adVar) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FanoutAppSessionChatResponse parseFrom(ByteString byteString, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(p pVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(p pVar, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pVar, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FanoutAppSessionChatResponse parseFrom(InputStream inputStream, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FanoutAppSessionChatResponse parseFrom(byte[] bArr, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, adVar);
        }

        public static bf<FanoutAppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int i) {
            this.code_ = i;
        }

        private void setLogId(long j) {
            this.logId_ = j;
        }

        private void setMsg(String str) {
            if (str == null) {
                // Null is rejected because msg_ must stay non-null. isEmpty() is called on it in
                // VISIT, getSerializedSize and writeTo.
                throw new NullPointerException();
            }
            this.msg_ = str;
        }

        private void setMsgBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 fail here instead of being decoded into replacement
            // characters.
            checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
        }

        private void setTimestamp(long j) {
            this.timestamp_ = j;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Doubles as the stop flag for the MERGE_FROM_STREAM read loop.
            boolean z = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FanoutAppSessionChatResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: every field is a primitive or an immutable String.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each field is passed along with a presence flag meaning "differs from its
                    // default" (non-zero, non-empty), because these scalars carry no separate
                    // has-bit.
                    GeneratedMessageLite.j jVar = (GeneratedMessageLite.j) obj;
                    FanoutAppSessionChatResponse fanoutAppSessionChatResponse = (FanoutAppSessionChatResponse) obj2;
                    this.logId_ = jVar.a(this.logId_ != 0, this.logId_, fanoutAppSessionChatResponse.logId_ != 0, fanoutAppSessionChatResponse.logId_);
                    this.code_ = jVar.a(this.code_ != 0, this.code_, fanoutAppSessionChatResponse.code_ != 0, fanoutAppSessionChatResponse.code_);
                    this.msg_ = jVar.a(!this.msg_.isEmpty(), this.msg_, !fanoutAppSessionChatResponse.msg_.isEmpty(), fanoutAppSessionChatResponse.msg_);
                    this.timestamp_ = jVar.a(this.timestamp_ != 0, this.timestamp_, fanoutAppSessionChatResponse.timestamp_ != 0, fanoutAppSessionChatResponse.timestamp_);
                    if (jVar == GeneratedMessageLite.i.a) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Fields are assigned straight into this instance as they are read. A field
                    // seen twice keeps the last value.
                    p pVar = (p) obj;
                    ad adVar = (ad) obj2;
                    while (!z) {
                        try {
                            // The case values are wire tags, field number << 3 | wire type. 8 =
                            // 1<<3|0 (logId), 16 = 2<<3|0 (code), 26 = 3<<3|2 (msg,
                            // length-delimited), 32 = 4<<3|0 (timestamp).
                            int a = pVar.a();
                            switch (a) {
                                case 0:
                                    // A value of 0 ends the message.
                                    z = true;
                                    break;
                                case 8:
                                    this.logId_ = pVar.f();
                                    break;
                                case 16:
                                    this.code_ = pVar.g();
                                    break;
                                case 26:
                                    this.msg_ = pVar.l();
                                    break;
                                case 32:
                                    this.timestamp_ = pVar.f();
                                    break;
                                default:
                                    // Any other value is handed to b(). A false result stops
                                    // reading, the same as 0.
                                    if (pVar.b(a)) {
                                        break;
                                    }
                                    z = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled instance is attached so the caller can inspect
                            // what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException is turned into InvalidProtocolBufferException
                            // first, so callers only ever unwrap one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized read covers the common case, and
                    // the second read inside the lock keeps two threads from each creating a
                    // parser.
                    bf<FanoutAppSessionChatResponse> bfVar = PARSER;
                    if (bfVar == null) {
                        synchronized (FanoutAppSessionChatResponse.class) {
                            bfVar = PARSER;
                            if (bfVar == null) {
                                bfVar = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                                PARSER = bfVar;
                            }
                        }
                    }
                    return bfVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCode() {
            return this.code_;
        }

        public long getLogId() {
            return this.logId_;
        }

        public String getMsg() {
            return this.msg_;
        }

        public ByteString getMsgBytes() {
            // Encodes on every call and returns a new ByteString each time; cache the result if it
            // is used repeatedly.
            return ByteString.copyFromUtf8(this.msg_);
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is reused afterwards,
            // so the fields must not change once this has been called.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // The skip conditions here must match writeTo exactly, or the reported size will
            // disagree with the bytes actually written.
            if (this.logId_ != 0) {
                i2 = 0 + CodedOutputStream.d(1, this.logId_);
            }
            if (this.code_ != 0) {
                i2 += CodedOutputStream.f(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                // Measured from the UTF-8 length of the string, not its char count.
                i2 += CodedOutputStream.b(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                i2 += CodedOutputStream.d(4, this.timestamp_);
            }
            // An all-default response caches 0 here and writes no bytes at all.
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Written in ascending field-number order (1, 2, 3, 4) and only when different from
            // the default, mirroring getSerializedSize.
            if (this.logId_ != 0) {
                codedOutputStream.a(1, this.logId_);
            }
            if (this.code_ != 0) {
                codedOutputStream.b(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                codedOutputStream.a(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                codedOutputStream.a(4, this.timestamp_);
            }
        }

        /**
         * Every mutator calls copyOnWrite() first, so a response already returned from this
         * builder is not changed by later calls.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<FanoutAppSessionChatResponse, Builder> implements FanoutAppSessionChatResponseOrBuilder {
            private Builder() {
                super(FanoutAppSessionChatResponse.DEFAULT_INSTANCE);
            }

            public Builder clearCode() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearTimestamp();
                return this;
            }

            public int getCode() {
                return ((FanoutAppSessionChatResponse) this.instance).getCode();
            }

            public long getLogId() {
                return ((FanoutAppSessionChatResponse) this.instance).getLogId();
            }

            public String getMsg() {
                return ((FanoutAppSessionChatResponse) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((FanoutAppSessionChatResponse) this.instance).getMsgBytes();
            }

            public long getTimestamp() {
                return ((FanoutAppSessionChatResponse) this.instance).getTimestamp();
            }

            public Builder setCode(int i) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setCode(i);
                return this;
            }

            public Builder setLogId(long j) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setLogId(j);
                return this;
            }

            public Builder setMsg(String str) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setMsg(str);
                return this;
            }

            public Builder setMsgBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setMsgBytes(byteString);
                return this;
            }

            public Builder setTimestamp(long j) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setTimestamp(j);
                return this;
            }
        }
    }

  /**
   * Read-only view of the fan-out request. Scalars read as 0, strings as "" and lists as empty
   * when unset, never null.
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
   * Immutable once built. The private setters, clear and add methods are only reached while a
   * fresh instance is being filled.
   */
  public static final class FanoutAppSessionChatRequest
      extends GeneratedMessageLite<FanoutAppSessionChatRequest, FanoutAppSessionChatRequest.Builder>
      implements FanoutAppSessionChatRequestOrBuilder {
    /**
     * Proto3 defaults are set here so getters never return null. osPushMsg_ is the one field left
     * null, and its getter covers for that.
     */
    private FanoutAppSessionChatRequest() {
      this.partitionId_ = "";
      this.topic_ = "";
      this.content_ = ByteString.EMPTY;
      this.uuid_ = "";
      this.fromIdType_ = "";
      this.toIdType_ = "";
      this.toUids_ = emptyLongList();
      this.disableOspushUids_ = emptyLongList();
      this.storeHistory_ = "";
    }
    private int bitField0_;
    public static final int LOG_ID_FIELD_NUMBER = 1;

    @Override
    public long getLogId() {
      return logId_;
    }
    public static final int APP_ID_FIELD_NUMBER = 2;

    @Override
    public long getAppId() {
      return appId_;
    }
    public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;

    @Override
    public String getFromIdType() {
      return fromIdType_;
    }

    /**
     * Encodes on every call and returns a new ByteString each time. Callers that use it repeatedly
     * should keep the result.
     */
    @Override
    public ByteString
        getFromIdTypeBytes() {
      return ByteString.copyFromUtf8(fromIdType_);
    }
    public static final int FROM_ID_FIELD_NUMBER = 4;

    @Override
    public long getFromId() {
      return fromId_;
    }
    public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
    public static final int TO_ID_FIELD_NUMBER = 6;
    public static final int TO_UIDS_FIELD_NUMBER = 7;
    public static final int PARTITION_ID_FIELD_NUMBER = 8;

    @Override
    public String getPartitionId() {
      return partitionId_;
    }

    @Override
    public ByteString
        getPartitionIdBytes() {
      return ByteString.copyFromUtf8(partitionId_);
    }
    public static final int TOPIC_FIELD_NUMBER = 9;
    public static final int MSG_TYPE_FIELD_NUMBER = 10;

    @Override
    public int getMsgType() {
      return msgType_;
    }
    public static final int CONTENT_FIELD_NUMBER = 11;

    @Override
    public ByteString getContent() {
      return content_;
    }
    public static final int OS_PUSH_MSG_FIELD_NUMBER = 12;

    /**
     * A null field reads as the shared default instance. Use hasOsPushMsg to tell "unset" from
     * "set to an empty message".
     */
    @Override
    public Im.OsPushMsg getOsPushMsg() {
      return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
    }
    public static final int UUID_FIELD_NUMBER = 13;
    public static final int RETENTION_PERIOD_FIELD_NUMBER = 14;

    @Override
    public long getRetentionPeriod() {
      return retentionPeriod_;
    }
    public static final int DISABLE_OSPUSH_UIDS_FIELD_NUMBER = 15;

    @Override
    public List<Long>
        getDisableOspushUidsList() {
      return disableOspushUids_;
    }

    @Override
    public int getDisableOspushUidsCount() {
      return disableOspushUids_.size();
    }

    @Override
    public long getDisableOspushUids(int index) {
      return disableOspushUids_.a(index);
    }
    public static final int STORE_HISTORY_FIELD_NUMBER = 16;
    public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 17;

    @Override
    public long getCustomTimestamp() {
      return customTimestamp_;
    }

    /**
     * Appends to the existing values rather than replacing them. The list is made mutable first
     * because it may be the shared empty list.
     */
    private void addAllDisableOspushUids(Iterable<? extends Long> values) {
      ensureDisableOspushUidsIsMutable();
      com.google.protobuf.b.addAll(values, disableOspushUids_);
    }

    private void addAllToUids(Iterable<? extends Long> values) {
      ensureToUidsIsMutable();
      com.google.protobuf.b.addAll(values, toUids_);
    }

    private void addDisableOspushUids(long value) {
      ensureDisableOspushUidsIsMutable();
      disableOspushUids_.a(value);
    }

    private void addToUids(long value) {
      ensureToUidsIsMutable();
      toUids_.a(value);
    }

    private void clearAppId() {
      appId_ = 0L;
    }

    /**
     * Resetting to the default instance's value gives back the empty content, not null.
     */
    private void clearContent() {
      content_ = getDefaultInstance().getContent();
    }

    private void clearCustomTimestamp() {
      customTimestamp_ = 0L;
    }

    private void clearDisableOspushUids() {
      disableOspushUids_ = emptyLongList();
    }

    private void clearFromId() {
      fromId_ = 0L;
    }

    private void clearFromIdType() {
      fromIdType_ = getDefaultInstance().getFromIdType();
    }

    private void clearLogId() {
      logId_ = 0L;
    }

    private void clearMsgType() {
      msgType_ = 0;
    }

    private void clearOsPushMsg() {
      osPushMsg_ = null;
    }

    private void clearPartitionId() {
      partitionId_ = getDefaultInstance().getPartitionId();
    }

    private void clearRetentionPeriod() {
      retentionPeriod_ = 0L;
    }

    private void clearStoreHistory() {
      storeHistory_ = getDefaultInstance().getStoreHistory();
    }

    private void clearToId() {
      toId_ = 0L;
    }

    private void clearToIdType() {
      toIdType_ = getDefaultInstance().getToIdType();
    }

    private void clearToUids() {
      toUids_ = emptyLongList();
    }

    private void clearTopic() {
      topic_ = getDefaultInstance().getTopic();
    }

    private void clearUuid() {
      uuid_ = getDefaultInstance().getUuid();
    }

    /**
     * Lists start as the shared emptyLongList() and the default instance's lists are frozen. Every
     * mutation path must copy first, or it would alter state other instances share.
     */
    private void ensureDisableOspushUidsIsMutable() {
      if (!disableOspushUids_.a()) {
        disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
      }
    }

    private void ensureToUidsIsMutable() {
      if (!toUids_.a()) {
        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
      }
    }

    /**
     * An absent or default current value is replaced by the argument itself, with no copy.
     * Otherwise the argument's fields are merged over the existing ones.
     */
    private void mergeOsPushMsg(Im.OsPushMsg value) {
      if (this.osPushMsg_ != null && this.osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
        this.osPushMsg_ = Im.OsPushMsg.newBuilder(this.osPushMsg_).mergeFrom(value).buildPartial();
      } else {
        this.osPushMsg_ = value;
      }
    }

    private void setAppId(long value) {
      this.appId_ = value;
    }

    private void setContent(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.content_ = value;
    }

    private void setCustomTimestamp(long value) {
      this.customTimestamp_ = value;
    }

    private void setDisableOspushUids(int index, long value) {
      ensureDisableOspushUidsIsMutable();
      disableOspushUids_.a(index, value);
    }

    private void setFromId(long value) {
      this.fromId_ = value;
    }

    private void setFromIdType(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.fromIdType_ = value;
    }

    /**
     * Bytes that are not valid UTF-8 are rejected here, before the field is touched. A failed call
     * leaves the old value in place.
     */
    private void setFromIdTypeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      fromIdType_ = value.toStringUtf8();
    }

    private void setLogId(long value) {
      this.logId_ = value;
    }

    private void setMsgType(int value) {
      this.msgType_ = value;
    }

    /**
     * Builds the builder immediately, so later changes to that builder do not reach this message.
     */
    private void setOsPushMsg(Im.OsPushMsg.Builder builderForValue) {
      osPushMsg_ = builderForValue.build();
    }

    private void setOsPushMsg(Im.OsPushMsg value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.osPushMsg_ = value;
    }

    private void setPartitionId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.partitionId_ = value;
    }

    private void setPartitionIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      partitionId_ = value.toStringUtf8();
    }

    private void setRetentionPeriod(long value) {
      this.retentionPeriod_ = value;
    }

    private void setStoreHistory(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.storeHistory_ = value;
    }

    private void setStoreHistoryBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      storeHistory_ = value.toStringUtf8();
    }

    private void setToId(long value) {
      this.toId_ = value;
    }

    private void setToIdType(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.toIdType_ = value;
    }

    private void setToIdTypeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      toIdType_ = value.toStringUtf8();
    }

    private void setToUids(int index, long value) {
      ensureToUidsIsMutable();
      toUids_.a(index, value);
    }

    private void setTopic(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.topic_ = value;
    }

    private void setTopicBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      topic_ = value.toStringUtf8();
    }

    private void setUuid(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      this.uuid_ = value;
    }

    private void setUuidBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();
    }

    public static FanoutAppSessionChatRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FanoutAppSessionChatRequest parseFrom(
        ByteString data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FanoutAppSessionChatRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static FanoutAppSessionChatRequest parseFrom(
        byte[] data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FanoutAppSessionChatRequest parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FanoutAppSessionChatRequest parseFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FanoutAppSessionChatRequest parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static FanoutAppSessionChatRequest parseDelimitedFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static FanoutAppSessionChatRequest parseFrom(
        p input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static FanoutAppSessionChatRequest parseFrom(
        p input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the empty default instance. The prototype overload then merges its set fields on
     * top.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FanoutAppSessionChatRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new FanoutAppSessionChatRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          toUids_.b();
          disableOspushUids_.b();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          GeneratedMessageLite.j visitor =
              (GeneratedMessageLite.j) arg0;
          FanoutAppSessionChatRequest other = (FanoutAppSessionChatRequest) arg1;
          // Proto3 scalars carry no presence bit, so a value counts as set only when it is
          // non-zero or non-empty. Because of this, a merge can never overwrite a field with 0 or
          // "".
          logId_ = visitor.a(logId_ != 0L,
              logId_, other.logId_ != 0L, other.logId_);
          appId_ = visitor.a(appId_ != 0L,
              appId_, other.appId_ != 0L, other.appId_);
          fromIdType_ = visitor.a(
              !fromIdType_.isEmpty(), fromIdType_,
              !other.fromIdType_.isEmpty(), other.fromIdType_);
          fromId_ = visitor.a(fromId_ != 0L,
              fromId_, other.fromId_ != 0L, other.fromId_);
          toIdType_ = visitor.a(
              !toIdType_.isEmpty(), toIdType_,
              !other.toIdType_.isEmpty(), other.toIdType_);
          toId_ = visitor.a(toId_ != 0L,
              toId_, other.toId_ != 0L, other.toId_);
          toUids_= visitor.a(toUids_, other.toUids_);
          partitionId_ = visitor.a(
              !partitionId_.isEmpty(), partitionId_,
              !other.partitionId_.isEmpty(), other.partitionId_);
          topic_ = visitor.a(
              !topic_.isEmpty(), topic_,
              !other.topic_.isEmpty(), other.topic_);
          msgType_ = visitor.a(msgType_ != 0,
              msgType_, other.msgType_ != 0, other.msgType_);
          // Presence of content is decided by identity with ByteString.EMPTY, not by length.
          content_ = visitor.a(content_ != ByteString.EMPTY,
              content_, other.content_ != ByteString.EMPTY, other.content_);
          osPushMsg_ = visitor.a(osPushMsg_, other.osPushMsg_);
          uuid_ = visitor.a(
              !uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          retentionPeriod_ = visitor.a(retentionPeriod_ != 0L,
              retentionPeriod_, other.retentionPeriod_ != 0L, other.retentionPeriod_);
          disableOspushUids_= visitor.a(disableOspushUids_, other.disableOspushUids_);
          storeHistory_ = visitor.a(
              !storeHistory_.isEmpty(), storeHistory_,
              !other.storeHistory_.isEmpty(), other.storeHistory_);
          customTimestamp_ = visitor.a(customTimestamp_ != 0L,
              customTimestamp_, other.customTimestamp_ != 0L, other.customTimestamp_);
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
          try {
            boolean done = false;
            while (!done) {
              // Each tag is field number × 8 + wire type. For example, logId is 1×8+0 = 8,
              // fromIdType is 3×8+2 = 26 and customTimestamp is 17×8+0 = 136. Tag 0 marks the end
              // of input.
              int tag = input.a();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Java matches switch cases by value, so placing default before the numbered cases
                // does not change which case runs.
                default: {
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  logId_ = input.f();

                  break;
                }
                case 16: {
                  appId_ = input.f();

                  break;
                }
                case 26: {
                  String s = input.l();

                  fromIdType_ = s;
                  break;
                }
                case 32: {

                  fromId_ = input.f();

                  break;
                }
                case 42: {
                  String s = input.l();

                  toIdType_ = s;
                  break;
                }
                case 48: {

                  toId_ = input.f();

                  break;
                }
                // Field 7 may arrive one value at a time (7×8+0 = 56) or packed as one
                // length-delimited run (7×8+2 = 58). Both forms must be accepted, and both append
                // to the same list.
                case 56: {
                  if (!toUids_.a()) {
                    toUids_ =
                        GeneratedMessageLite.mutableCopy(toUids_);
                  }

                  toUids_.a(input.f());

                  break;
                }
                // The list is copied only when the run has bytes left, so an empty packed run
                // leaves the shared empty list untouched. The saved limit is restored after the
                // loop so reading resumes past this field.
                case 58: {
                  // packed encoding of the to-uids list
                  int limit = input.d(input.t());
                  if (!toUids_.a() && input.y() > 0) {
                    toUids_ =
                        GeneratedMessageLite.mutableCopy(toUids_);
                  }
                  while (input.y() > 0) {
                    toUids_.a(input.f());
                  }
                  input.e(limit);

                  break;
                }
                case 66: {
                  String s = input.l();

                  partitionId_ = s;
                  break;
                }
                case 74: {
                  String s = input.l();

                  topic_ = s;
                  break;
                }
                case 80: {

                  msgType_ = input.g();

                  break;
                }
                case 90: {

                  content_ = input.m();

                  break;
                }
                // A message field that appears more than once is merged into the earlier
                // occurrence rather than replacing it. buildPartial keeps the merge from failing
                // on incomplete content.
                case 98: {
                  Im.OsPushMsg.Builder subBuilder = null;
                  if (osPushMsg_ != null) {
                    subBuilder = osPushMsg_.toBuilder();
                  }
                  osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(osPushMsg_);
                    osPushMsg_ = subBuilder.buildPartial();
                  }

                  break;
                }
                case 106: {
                  String s = input.l();

                  uuid_ = s;
                  break;
                }
                case 112: {

                  retentionPeriod_ = input.f();

                  break;
                }
                // Field 15 follows the same two encodings as field 7: 15×8+0 = 120 for single
                // values and 15×8+2 = 122 for a packed run.
                case 120: {
                  if (!disableOspushUids_.a()) {
                    disableOspushUids_ =
                        GeneratedMessageLite.mutableCopy(disableOspushUids_);
                  }

                  disableOspushUids_.a(input.f());

                  break;
                }
                case 122: {
                  // packed encoding of the disabled os-push uids list
                  int limit = input.d(input.t());
                  if (!disableOspushUids_.a() && input.y() > 0) {
                    disableOspushUids_ =
                        GeneratedMessageLite.mutableCopy(disableOspushUids_);
                  }
                  while (input.y() > 0) {
                    disableOspushUids_.a(input.f());
                  }
                  input.e(limit);

                  break;
                }
                // Fields 16 and up have tags above 127, so on the wire their tags take two bytes.
                // For example, 16×8+2 = 130.
                case 130: {
                  String s = input.l();

                  storeHistory_ = s;
                  break;
                }
                case 136: {

                  customTimestamp_ = input.f();

                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors are wrapped
            // unchecked. The partially filled message is attached to the error for callers that
            // want it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures are also reported as protocol errors, so callers only have to
            // handle one kind of cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // after merging, falls through to return the default instance
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation of the parser. PARSER is volatile and read once into a
          // local variable, so at most one parser is published and a caller never sees a
          // half-built one.
          bf<FanoutAppSessionChatRequest> parser = PARSER;
          if (parser == null) {
            synchronized (FanoutAppSessionChatRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.b<FanoutAppSessionChatRequest>(DEFAULT_INSTANCE);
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
     * The default instance must be made immutable before anything reads it. Builders and clear
     * methods start from it, and its lists are shared.
     */
    private static final FanoutAppSessionChatRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new FanoutAppSessionChatRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static FanoutAppSessionChatRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<FanoutAppSessionChatRequest> PARSER;

    public static bf<FanoutAppSessionChatRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }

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
        private String fromIdType_ = "";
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
        private String toIdType_ = "";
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
        /**
         * The list starts empty. writeTo emits one field-7 entry per element, and
         * getSerializedSize counts one tag byte for each.
         */
        private an.h toUids_ = emptyLongList();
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
        private String partitionId_ = "";
    /**
     * <code>string partition_id = 8;</code>
     */
    private void clearPartitionId() {

      partitionId_ = getDefaultInstance().getPartitionId();
    }

    public static final int TOPIC_FIELD_NUMBER = 9;
        private String topic_ = "";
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
        private ByteString content_ = ByteString.EMPTY;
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
        private String uuid_ = "";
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
        private an.h disableOspushUids_ = emptyLongList();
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
        private String storeHistory_ = "";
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

        public long getLogId() {
            return logId_;
        }

        public long getAppId() {
            return appId_;
        }

        public String getFromIdType() {
            return fromIdType_;
        }
        /**
         * The string is encoded to UTF-8 on every call, producing a new ByteString each time.
         */
        public ByteString
        getFromIdTypeBytes() {
            return ByteString.copyFromUtf8(fromIdType_);
        }

        public long getFromId() {
            return fromId_;
        }

        public String getToIdType() {
            return toIdType_;
        }
        public ByteString
        getToIdTypeBytes() {
            return ByteString.copyFromUtf8(toIdType_);
        }
        private void setToIdType(
                String value) {
            // Null is refused because writeTo and getSerializedSize call isEmpty() on this field.
            // The unset value is the empty string.
            if (value == null) {
                throw new NullPointerException();
            }

            toIdType_ = value;
        }
        private void setToIdTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before assignment, so toIdType_ keeps
            // its previous value on failure.
            checkByteStringIsUtf8(value);

            toIdType_ = value.toStringUtf8();
        }

        public long getToId() {
            return toId_;
        }
        private void setToId(long value) {

            toId_ = value;
        }

        public List<Long>
        getToUidsList() {
            return toUids_;
        }
        public int getToUidsCount() {
            return toUids_.size();
        }
        public long getToUids(int index) {
            return toUids_.a(index);
        }
        private void setToUids(
                int index, long value) {
            ensureToUidsIsMutable();
            toUids_.a(index, value);
        }

        public String getPartitionId() {
            return partitionId_;
        }
        public ByteString
        getPartitionIdBytes() {
            return ByteString.copyFromUtf8(partitionId_);
        }
        private void setPartitionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            partitionId_ = value;
        }
        private void setPartitionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            partitionId_ = value.toStringUtf8();
        }

        public String getTopic() {
            return topic_;
        }
        public ByteString
        getTopicBytes() {
            return ByteString.copyFromUtf8(topic_);
        }
        private void setTopic(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            topic_ = value;
        }
        private void setTopicBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            topic_ = value.toStringUtf8();
        }

        public int getMsgType() {
            return msgType_;
        }

        public ByteString getContent() {
            return content_;
        }

        /**
         * This is the only way to tell an unset push message from one set to the default.
         * getOsPushMsg cannot tell them apart, since it substitutes the default instance for null.
         */
        public boolean hasOsPushMsg() {
            return osPushMsg_ != null;
        }
        public Im.OsPushMsg getOsPushMsg() {
            return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
        }
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;

        }
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builderForValue) {
            osPushMsg_ = builderForValue.build();

        }

        public String getUuid() {
            return uuid_;
        }
        public ByteString
        getUuidBytes() {
            return ByteString.copyFromUtf8(uuid_);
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

        public long getRetentionPeriod() {
            return retentionPeriod_;
        }
        private void setRetentionPeriod(long value) {

            retentionPeriod_ = value;
        }

        public List<Long>
        getDisableOspushUidsList() {
            return disableOspushUids_;
        }
        public int getDisableOspushUidsCount() {
            return disableOspushUids_.size();
        }
        public long getDisableOspushUids(int index) {
            return disableOspushUids_.a(index);
        }

        public String getStoreHistory() {
            return storeHistory_;
        }
        public ByteString
        getStoreHistoryBytes() {
            return ByteString.copyFromUtf8(storeHistory_);
        }
        private void setStoreHistory(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            storeHistory_ = value;
        }
        private void setStoreHistoryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            storeHistory_ = value.toStringUtf8();
        }

        public long getCustomTimestamp() {
            return customTimestamp_;
        }

        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The returned size is discarded. The call fills memoizedSerializedSize before any
            // bytes are written, so a later size query matches what this method emits.
            getSerializedSize();
            // Scalars equal to 0 and empty strings or bytes are skipped, so a reader cannot tell
            // an explicit zero from an unset field. Fields go out in ascending field-number order.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                output.a(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                output.a(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                output.a(5, getToIdType());
            }
            if (toId_ != 0L) {
                output.a(6, toId_);
            }
            // Each element gets its own tag, so the packed form is never produced here even though
            // parsing accepts it. An empty list writes nothing.
            for (int i = 0; i < toUids_.size(); i++) {
                output.a(7, toUids_.a(i));
            }
            if (!partitionId_.isEmpty()) {
                output.a(8, getPartitionId());
            }
            if (!topic_.isEmpty()) {
                output.a(9, getTopic());
            }
            if (msgType_ != 0) {
                output.b(10, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(11, content_);
            }
            // Message fields go by presence, not content, so a set but empty OsPushMsg is still
            // written as field 12.
            if (osPushMsg_ != null) {
                output.a(12, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                output.a(13, getUuid());
            }
            if (retentionPeriod_ != 0L) {
                output.a(14, retentionPeriod_);
            }
            for (int i = 0; i < disableOspushUids_.size(); i++) {
                output.a(15, disableOspushUids_.a(i));
            }
            if (!storeHistory_.isEmpty()) {
                output.a(16, getStoreHistory());
            }
            if (customTimestamp_ != 0L) {
                output.a(17, customTimestamp_);
            }
        }

        /**
         * Every condition here must match the one in writeTo, field for field, or the cached size
         * will disagree with the bytes actually written. The value is cached after the first call
         * (-1 means not yet computed), so fields must not change once the size has been taken.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (logId_ != 0L) {
                size += CodedOutputStream
                        .d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream
                        .d(2, appId_);
            }
            if (!fromIdType_.isEmpty()) {
                size += CodedOutputStream.b(3, getFromIdType());
            }
            if (fromId_ != 0L) {
                size += CodedOutputStream
                        .d(4, fromId_);
            }
            if (!toIdType_.isEmpty()) {
                size += CodedOutputStream.b(5, getToIdType());
            }
            if (toId_ != 0L) {
                size += CodedOutputStream
                        .d(6, toId_);
            }
            {
                // one tag byte per element
                int dataSize = 0;
                for (int i = 0; i < toUids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .f(toUids_.a(i));
                }
                size += dataSize;
                size += 1 * getToUidsList().size();
            }
            if (!partitionId_.isEmpty()) {
                size += CodedOutputStream.b(8, getPartitionId());
            }
            if (!topic_.isEmpty()) {
                size += CodedOutputStream.b(9, getTopic());
            }
            if (msgType_ != 0) {
                size += CodedOutputStream
                        .f(10, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .c(11, content_);
            }
            if (osPushMsg_ != null) {
                size += CodedOutputStream
                        .c(12, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(13, getUuid());
            }
            if (retentionPeriod_ != 0L) {
                size += CodedOutputStream
                        .d(14, retentionPeriod_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < disableOspushUids_.size(); i++) {
                    dataSize += CodedOutputStream
                            .f(disableOspushUids_.a(i));
                }
                size += dataSize;
                // The fixed 1 holds only because field 15's tag, 15 << 3 = 120, is below 128 and
                // fits in one varint byte. The same is true of field 7 above. A repeated field
                // numbered 16 or higher would need two tag bytes per element, as tag 130 does for
                // storeHistory.
                size += 1 * getDisableOspushUidsList().size();
            }
            if (!storeHistory_.isEmpty()) {
                size += CodedOutputStream.b(16, getStoreHistory());
            }
            if (customTimestamp_ != 0L) {
                size += CodedOutputStream
                        .d(17, customTimestamp_);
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
                    return new BatchAppSessionChatRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Only the two repeated lists are handled here. Any new repeated field must be
                    // added alongside them.
                    toUids_.b();
                    disableOspushUids_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor =
                            (GeneratedMessageLite.j) arg0;
                    BatchAppSessionChatRequest other = (BatchAppSessionChatRequest) arg1;
                    // Each scalar and string is paired with a presence flag that treats 0 or the
                    // empty string as absent.
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromIdType_ = visitor.a(!fromIdType_.isEmpty(), fromIdType_,
                            !other.fromIdType_.isEmpty(), other.fromIdType_);
                    fromId_ = visitor.a(fromId_ != 0L, fromId_,
                            other.fromId_ != 0L, other.fromId_);
                    toIdType_ = visitor.a(!toIdType_.isEmpty(), toIdType_,
                            !other.toIdType_.isEmpty(), other.toIdType_);
                    toId_ = visitor.a(toId_ != 0L, toId_,
                            other.toId_ != 0L, other.toId_);
                    // Repeated lists and the nested message are passed without presence flags.
                    toUids_= visitor.a(toUids_,
                            other.toUids_);
                    partitionId_ = visitor.a(!partitionId_.isEmpty(), partitionId_,
                            !other.partitionId_.isEmpty(), other.partitionId_);
                    topic_ = visitor.a(!topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY, content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    osPushMsg_ = (Im.OsPushMsg) visitor.a(osPushMsg_,
                            other.osPushMsg_);
                    uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    retentionPeriod_ = visitor.a(retentionPeriod_ != 0L, retentionPeriod_,
                            other.retentionPeriod_ != 0L, other.retentionPeriod_);
                    disableOspushUids_= visitor.a(disableOspushUids_,
                            other.disableOspushUids_);
                    storeHistory_ = visitor.a(!storeHistory_.isEmpty(), storeHistory_,
                            !other.storeHistory_.isEmpty(), other.storeHistory_);
                    customTimestamp_ = visitor.a(customTimestamp_ != 0L, customTimestamp_,
                            other.customTimestamp_ != 0L, other.customTimestamp_);
                    if (visitor == GeneratedMessageLite.i.a) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 ends the input.
                                case 0:
                                    done = true;
                                    break;
                                // Any tag not listed lands here, including field numbers this
                                // message does not define. The loop also ends when this call
                                // returns false.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Case labels are wire tags, computed as field number << 3 | wire
                                // type. So 8 is field 1 as a varint, 26 is field 3
                                // length-delimited, and 130 is field 16 length-delimited, which
                                // takes two bytes on the wire.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                case 16: {

                                    appId_ = input.f();
                                    break;
                                }
                                case 26: {
                                    String s = input.l();

                                    fromIdType_ = s;
                                    break;
                                }
                                case 32: {

                                    fromId_ = input.f();
                                    break;
                                }
                                case 42: {
                                    String s = input.l();

                                    toIdType_ = s;
                                    break;
                                }
                                case 48: {

                                    toId_ = input.f();
                                    break;
                                }
                                case 56: {
                                    if (!toUids_.a()) {
                                        toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    toUids_.a(input.f());
                                    break;
                                }
                                // This is field 7 sent with wire type 2: 7 << 3 | 2 = 58. Both
                                // this form and the one-tag-per-value form of case 56 are
                                // accepted, though writeTo only ever emits the latter.
                                case 58: {
                                    // packed encoding
                                    int length = input.d(input.t());
                                    if (!toUids_.a() && input.y() > 0) {
                                        toUids_ =
                                                GeneratedMessageLite.mutableCopy(toUids_);
                                    }
                                    while (input.y() > 0) {
                                        toUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 66: {
                                    String s = input.l();

                                    partitionId_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                                case 80: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 90: {

                                    content_ = input.m();
                                    break;
                                }
                                // A repeated field 12 is merged into the message already held
                                // rather than replacing it. Scalar, string and bytes cases simply
                                // keep the last value read.
                                case 98: {
                                    Im.OsPushMsg.Builder subBuilder = null;
                                    if (osPushMsg_ != null) {
                                        subBuilder = osPushMsg_.toBuilder();
                                    }
                                    osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(osPushMsg_);
                                        osPushMsg_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 106: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 112: {

                                    retentionPeriod_ = input.f();
                                    break;
                                }
                                case 120: {
                                    if (!disableOspushUids_.a()) {
                                        disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
                                    }
                                    disableOspushUids_.a(input.f());
                                    break;
                                }
                                // This is the packed form of field 15: 15 << 3 | 2 = 122. It is
                                // accepted alongside the one-tag-per-value case 120.
                                case 122: {
                                    // packed encoding
                                    int length = input.d(input.t());
                                    if (!disableOspushUids_.a() && input.y() > 0) {
                                        disableOspushUids_ =
                                                GeneratedMessageLite.mutableCopy(disableOspushUids_);
                                    }
                                    while (input.y() > 0) {
                                        disableOspushUids_.a(input.f());
                                    }
                                    input.e(length);
                                    break;
                                }
                                case 130: {
                                    String s = input.l();

                                    storeHistory_ = s;
                                    break;
                                }
                                case 136: {

                                    customTimestamp_ = input.f();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached through
                        // setUnfinishedMessage(this). Plain IOExceptions are first turned into
                        // InvalidProtocolBufferException, so the RuntimeException always wraps
                        // that one type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This case is also reached by fall-through once the stream merge loop ends
                // without an exception, so MERGE_FROM_STREAM returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // This is double-checked locking on the class. PARSER is volatile, so the
                    // parser is built only once and other threads see it fully constructed.
                    if (PARSER == null) {
                        synchronized (BatchAppSessionChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }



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

    /**
     * Response to a batch one-to-one chat send. Every field uses zero or "" as its unset value, so
     * a field at its default is never written to the wire and cannot be told apart from one that
     * was never set.
     */
    public static final class BatchP2PChatResponse extends
            GeneratedMessageLite<BatchP2PChatResponse, BatchP2PChatResponse.Builder> implements
            BatchP2PChatResponseOrBuilder {
        /**
         * msg_ must start as "" rather than null, because merge, size and write all call
         * msg_.isEmpty() without a null check.
         */
        private BatchP2PChatResponse() {
            msg_ = "";
        }
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        @Override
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
        @Override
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
        private String msg_;
        @Override
        public String getMsg() {
            return msg_;
        }
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes on every call, so each call returns a new ByteString built from the current
            // string.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * Private on the message; callers change fields only through Builder.
         */
        private void setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            msg_ = value;
        }
        private void clearMsg() {
            
            // Resets to the default instance's value, which the constructor set to "".
            msg_ = getDefaultInstance().getMsg();
        }
        private void setMsgBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, before msg_ is touched, so a
            // failed call leaves the old value in place.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private long timestamp_;
        @Override
        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {
            
            timestamp_ = value;
        }
        private void clearTimestamp() {
            
            timestamp_ = 0L;
        }
        public static BatchP2PChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one message preceded by its length, so several messages can follow one another on
         * the same stream.
         */
        public static BatchP2PChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatchP2PChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the empty default and merges the prototype in, so the prototype itself is
         * never changed.
         */
        public static Builder newBuilder(BatchP2PChatResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                return new BatchP2PChatResponse();
            }
                // Returns a non-null value for every instance. This message has no required
                // fields, so it always reports as initialized.
                case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
                // There are no list or map fields here, so there is nothing to freeze.
                case MAKE_IMMUTABLE: {
                return null;
            }
                case NEW_BUILDER: {
                return new Builder();
            }
                // Merges other into this. A value from other replaces ours only when it is
                // non-zero or non-empty, so merging in a message that holds defaults leaves our
                // fields unchanged.
                case VISIT: {
                GeneratedMessageLite.j visitor
                        = (GeneratedMessageLite.j) arg0;
                BatchP2PChatResponse other = (BatchP2PChatResponse) arg1;
                logId_ = visitor.a(logId_ != 0L, logId_,
                        other.logId_ != 0L, other.logId_);
                code_ = visitor.a(code_ != 0, code_,
                        other.code_ != 0, other.code_);
                msg_ = visitor.a(!msg_.isEmpty(), msg_,
                        !other.msg_.isEmpty(), other.msg_);
                timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                        other.timestamp_ != 0L, other.timestamp_);
                if (visitor == GeneratedMessageLite.i.a) {
                
            }
                return this;
            }
                case MERGE_FROM_STREAM: {
                p input = (p) arg0;
                ad extensionRegistry = (ad) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. For example, field 1 as a
                        // varint is 1<<3|0 = 8, field 3 as length-delimited text is 3<<3|2 = 26,
                        // and field 4 is 4<<3|0 = 32. Renumbering a field means changing its case
                        // here.
                        int tag = input.a();
                        switch (tag) {
                            // Tag 0 ends the loop and marks the end of the input.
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
                                // Unrecognised tags are handed to input.b. A false result stops
                                // the loop.
                                if (!input.b(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partly filled message attached to the exception, so callers
                        // can still see the fields that were read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are rewrapped as InvalidProtocolBufferException,
                        // keeping their message, so callers only have to deal with one exception
                        // type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
                // after merging, falls through to return the default instance
                case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
                case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the parser is created once and a
                // thread that skips the lock still sees it fully built.
                if (PARSER == null) {
                    synchronized (BatchP2PChatResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<BatchP2PChatResponse>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            }
            throw new UnsupportedOperationException();
        }
        
        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. After the first call the
            // cached value is returned, so the fields must not change once the size has been
            // taken.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            // Each condition must match the one in writeTo exactly. If they differ, the reported
            // size will not match the bytes actually written.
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
            
            // Fields are written in field-number order, and only those that differ from their
            // default, so an all-default message is 0 bytes long.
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
         * This instance is shared and made immutable. It serves as the parse prototype, the
         * builder seed and the value for clear operations.
         */
        private static final BatchP2PChatResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BatchP2PChatResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static BatchP2PChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        private static volatile bf<BatchP2PChatResponse> PARSER;
        
        /**
         * Each mutator calls copyOnWrite before changing the wrapped instance, so a message
         * already returned from this builder is not altered by later calls.
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        BatchP2PChatResponse, Builder> implements
                BatchP2PChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @Override
            public long getLogId() {
                return ((BatchP2PChatResponse) instance).getLogId();
            }
            public Builder setLogId(long value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setLogId(value);
                return this;
            }
            public Builder clearLogId() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearLogId();
                return this;
            }
            @Override
            public int getCode() {
                return ((BatchP2PChatResponse) instance).getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearCode();
                return this;
            }
            @Override
            public String getMsg() {
                return ((BatchP2PChatResponse) instance).getMsg();
            }
            @Override
            public ByteString
            getMsgBytes() {
                return ((BatchP2PChatResponse) instance).getMsgBytes();
            }
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setMsg(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearMsg();
                return this;
            }
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setMsgBytes(value);
                return this;
            }
            @Override
            public long getTimestamp() {
                return ((BatchP2PChatResponse) instance).getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                ((BatchP2PChatResponse) instance).clearTimestamp();
                return this;
            }
        }
        
        public static bf<BatchP2PChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    /**
     * Implemented by both the message and its Builder, so read-only code can take either one.
     */
    public interface BatchP2PChatResponseOrBuilder extends
            ay {
        
        int getCode();
        
        long getLogId();
        
        String getMsg();
        
        ByteString
        getMsgBytes();
        
        long getTimestamp();
    }
    
    public interface BatchP2PChatRequestOrBuilder extends
            ay {
        
        long getLogId();
        
        long getAppId();
        
        long getFromUid();
        
        List<Long> getToUidsList();
        
        int getToUidsCount();
        
        long getToUids(int index);
        
        String getPartitionId();
        
        ByteString
        getPartitionIdBytes();
        
        String getTopic();
        
        ByteString
        getTopicBytes();
        
        ByteString getContent();
        
        int getMsgType();
        
        boolean hasOsPushMsg();
        
        Im.OsPushMsg getOsPushMsg();
        
        String getUuid();
        
        ByteString
        getUuidBytes();
        
        long getRetentionPeriod();
        
        List<Long> getDisableOspushUidsList();
        
        int getDisableOspushUidsCount();
        
        long getDisableOspushUids(int index);
        
        long getCustomTimestamp();
        
        String getStoreHistory();
        
        ByteString
        getStoreHistoryBytes();
    }
    
    /**
     * Request for one sender to send one message to many recipients in a single call.
     */
    public static final class BatchP2PChatRequest extends
            GeneratedMessageLite<BatchP2PChatRequest, BatchP2PChatRequest.Builder> implements
            BatchP2PChatRequestOrBuilder {
        /**
         * Every reference field starts non-null. The lists start as the shared emptyLongList() and
         * must be made mutable before any write.
         */
        private BatchP2PChatRequest() {
            toUids_ = emptyLongList();
            partitionId_ = "";
            topic_ = "";
            content_ = ByteString.EMPTY;
            uuid_ = "";
            disableOspushUids_ = emptyLongList();
            storeHistory_ = "";
        }
        private int bitField0_;
        /**
         * Field numbers are the identity on the wire. Changing one breaks compatibility with
         * anything that reads or writes the existing numbers.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        private void setLogId(long value) {
            
            logId_ = value;
        }
        private void clearLogId() {
            
            logId_ = 0L;
        }
        public static final int APP_ID_FIELD_NUMBER = 2;
        private long appId_;
        private void setAppId(long value) {
            
            appId_ = value;
        }
        private void clearAppId() {
            
            appId_ = 0L;
        }
        public static final int FROM_UID_FIELD_NUMBER = 3;
        private long fromUid_;
        private void setFromUid(long value) {
            
            fromUid_ = value;
        }
        private void clearFromUid() {
            
            fromUid_ = 0L;
        }
        public static final int TO_UIDS_FIELD_NUMBER = 4;
        private an.h toUids_ =
                emptyLongList();
        private void setToUids(
                int index, long value) {
            // Must run before every write to toUids_, because the list may still be the shared
            // empty list.
            ensureToUidsIsMutable();
            toUids_.a(index, value);
        }
        private void addToUids(long value) {
            ensureToUidsIsMutable();
            toUids_.a(value);
        }
        private void addAllToUids(
                Iterable<? extends Long> values) {
            ensureToUidsIsMutable();
            com.google.protobuf.b.addAll(
                    values, toUids_);
        }
        /**
         * Replaces the list with the shared empty one instead of clearing it in place, so the next
         * add makes a new copy.
         */
        private void clearToUids() {
            toUids_ = emptyLongList();
        }
        /**
         * When the guard fails, mutableCopy puts a new writable list in place of the current one.
         * Other holders of the old list keep it unchanged.
         */
        private void ensureToUidsIsMutable() {
            if (!toUids_.a()) {
                toUids_ = GeneratedMessageLite.mutableCopy(toUids_);
            }
        }
        public static final int PARTITION_ID_FIELD_NUMBER = 5;
        private String partitionId_ = "";
        private void setPartitionId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            partitionId_ = value;
        }
        private void clearPartitionId() {
            
            partitionId_ = getDefaultInstance().getPartitionId();
        }
        private void setPartitionIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            partitionId_ = value.toStringUtf8();
        }
        public static final int TOPIC_FIELD_NUMBER = 6;
        private String topic_ = "";
        private void clearTopic() {
            
            topic_ = getDefaultInstance().getTopic();
        }
        public static final int MSG_TYPE_FIELD_NUMBER = 7;
        private int msgType_;
        private void setMsgType(int value) {
            
            msgType_ = value;
        }
        private void clearMsgType() {
            
            msgType_ = 0;
        }
        public static final int CONTENT_FIELD_NUMBER = 8;
        /**
         * Raw bytes with no UTF-8 check, unlike the string fields. Null is rejected, and an empty
         * value is ByteString.EMPTY.
         */
        private ByteString content_ = ByteString.EMPTY;
        private void setContent(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            content_ = value;
        }
        private void clearContent() {
            
            content_ = getDefaultInstance().getContent();
        }
        public static final int OS_PUSH_MSG_FIELD_NUMBER = 9;
        private Im.OsPushMsg osPushMsg_;
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;
            
        }
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builderForValue) {
            // Takes a snapshot by building at the time of the call. Later changes to the builder
            // do not show up in this field.
            osPushMsg_ = builderForValue.build();
        }
        /**
         * If no message is set yet, or the current one is the default, value is stored as it is.
         * Otherwise value is merged on top of the current one field by field, and buildPartial
         * skips the initialization check.
         */
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            if (osPushMsg_ != null &&
                    osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                osPushMsg_ =
                        Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
            } else {
                osPushMsg_ = value;
            }
            
        }
        /**
         * Null, not the default instance, marks this field as unset.
         */
        private void clearOsPushMsg() {  osPushMsg_ = null;
            
        }
        public static final int UUID_FIELD_NUMBER = 10;
        private String uuid_ = "";
        private void clearUuid() {
            
            uuid_ = getDefaultInstance().getUuid();
        }
        public static final int RETENTION_PERIOD_FIELD_NUMBER = 11;
        private long retentionPeriod_;
        private void setRetentionPeriod(long value) {
            
            retentionPeriod_ = value;
        }
        private void clearRetentionPeriod() {
            
            retentionPeriod_ = 0L;
        }
        public static final int DISABLE_OSPUSH_UIDS_FIELD_NUMBER = 12;
        /**
         * Has the same copy-before-write rule as toUids_.
         */
        private an.h disableOspushUids_ = emptyLongList();
        private void setDisableOspushUids(
                int index, long value) {
            ensureDisableOspushUidsIsMutable();
            disableOspushUids_.a(index, value);
        }
        private void addDisableOspushUids(long value) {
            ensureDisableOspushUidsIsMutable();
            disableOspushUids_.a(value);
        }
        private void addAllDisableOspushUids(
                Iterable<? extends Long> values) {
            ensureDisableOspushUidsIsMutable();
            com.google.protobuf.b.addAll(
                    values, disableOspushUids_);
        }
        private void clearDisableOspushUids() {
            disableOspushUids_ = emptyLongList();
        }
        private void ensureDisableOspushUidsIsMutable() {
            if (!disableOspushUids_.a()) {
                disableOspushUids_ = GeneratedMessageLite.mutableCopy(disableOspushUids_);
            }
        }
        /**
         * Number 14 is declared before number 13. Only the field numbers matter on the wire, not
         * the order of declaration.
         */
        public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 14;
        private long customTimestamp_;
        private void setCustomTimestamp(long value) {
            
            customTimestamp_ = value;
        }
        private void clearCustomTimestamp() {
            
            customTimestamp_ = 0L;
        }
        public static final int STORE_HISTORY_FIELD_NUMBER = 13;
        private String storeHistory_ = "";
        private void setStoreHistory(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            
            storeHistory_ = value;
        }
        private void clearStoreHistory() {
            
            storeHistory_ = getDefaultInstance().getStoreHistory();
        }
        private void setStoreHistoryBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);
            storeHistory_ = value.toStringUtf8();
        }
        public static BatchP2PChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static BatchP2PChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static BatchP2PChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatchP2PChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatRequest parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static BatchP2PChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static BatchP2PChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(BatchP2PChatRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * The shared default is built and frozen when the class loads, before any parse or builder
         * can use it.
         */
        private static final BatchP2PChatRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new BatchP2PChatRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static BatchP2PChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        private static volatile bf<BatchP2PChatRequest> PARSER;
        
        public static bf<BatchP2PChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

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

        /**
         * Every mutator calls copyOnWrite before delegating to instance, so a message already
         * built from this builder is not changed by later calls on it.
         */
        public static final class Builder extends
            GeneratedMessageLite.a_2<
              BatchP2PChatRequest, Builder> implements
            BatchP2PChatRequestOrBuilder {
          private Builder() {
            super(DEFAULT_INSTANCE);
          }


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
    
          public long getFromUid() {
            return instance.getFromUid();
          }
          public Builder setFromUid(long value) {
            copyOnWrite();
            instance.setFromUid(value);
            return this;
          }
          public Builder clearFromUid() {
            copyOnWrite();
            instance.clearFromUid();
            return this;
          }
    
          /**
           * Wrapped as unmodifiable so callers cannot change the list behind the builder and
           * bypass copyOnWrite.
           */
          public List<Long>
              getToUidsList() {
            return Collections.unmodifiableList(
                instance.getToUidsList());
          }
          public int getToUidsCount() {
            return instance.getToUidsCount();
          }
          public long getToUids(int index) {
            return instance.getToUids(index);
          }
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
    
          public String getTopic() {
            return instance.getTopic();
          }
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
          public Builder setTopicBytes(
              ByteString value) {
            copyOnWrite();
            instance.setTopicBytes(value);
            return this;
          }
          public Builder clearTopic() {
            copyOnWrite();
            instance.clearTopic();
            return this;
          }
    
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
    
          public String getUuid() {
            return instance.getUuid();
          }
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
          public Builder setUuidBytes(
              ByteString value) {
            copyOnWrite();
            instance.setUuidBytes(value);
            return this;
          }
          public Builder clearUuid() {
            copyOnWrite();
            instance.clearUuid();
            return this;
          }
    
          public boolean hasOsPushMsg() {
            return instance.hasOsPushMsg();
          }
          public Im.OsPushMsg getOsPushMsg() {
            return instance.getOsPushMsg();
          }
          public Builder setOsPushMsg(Im.OsPushMsg value) {
            copyOnWrite();
            instance.setOsPushMsg(value);
            return this;
            }
          public Builder setOsPushMsg(
              Im.OsPushMsg.Builder builderForValue) {
            copyOnWrite();
            instance.setOsPushMsg(builderForValue);
            return this;
          }
          public Builder mergeOsPushMsg(Im.OsPushMsg value) {
            copyOnWrite();
            instance.mergeOsPushMsg(value);
            return this;
          }
          public Builder clearOsPushMsg() {  copyOnWrite();
            instance.clearOsPushMsg();
            return this;
          }
    
          /**
           * Wrapped for the same reason as getToUidsList.
           */
          public List<Long>
              getDisableOspushUidsList() {
            return Collections.unmodifiableList(
                instance.getDisableOspushUidsList());
          }
          public int getDisableOspushUidsCount() {
            return instance.getDisableOspushUidsCount();
          }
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
    
          public String getPartitionId() {
            return instance.getPartitionId();
          }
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
          public Builder setPartitionIdBytes(
              ByteString value) {
            copyOnWrite();
            instance.setPartitionIdBytes(value);
            return this;
          }
          public Builder clearPartitionId() {
            copyOnWrite();
            instance.clearPartitionId();
            return this;
          }
    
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
    
          public String getStoreHistory() {
            return instance.getStoreHistory();
          }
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
          public Builder setStoreHistoryBytes(
              ByteString value) {
            copyOnWrite();
            instance.setStoreHistoryBytes(value);
            return this;
          }
          public Builder clearStoreHistory() {
            copyOnWrite();
            instance.clearStoreHistory();
            return this;
          }
    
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
    
          public long getLogId() {
            return instance.getLogId();
          }
          public Builder setLogId(long value) {
            copyOnWrite();
            instance.setLogId(value);
            return this;
          }
          public Builder clearLogId() {
            copyOnWrite();
            instance.clearLogId();
            return this;
          }
        }
    }

    public static final class AppSessionChatResponse extends GeneratedMessageLite<AppSessionChatResponse, AppSessionChatResponse.Builder> implements AppSessionChatResponseOrBuilder {
        private static final AppSessionChatResponse DEFAULT_INSTANCE = new AppSessionChatResponse();
        /**
         * Field numbers as used on the wire. The tags in MERGE_FROM_STREAM are these numbers
         * shifted left three bits plus the wire type, so the two must change together.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static volatile bf<AppSessionChatResponse> PARSER;
        private long logId_;
        private int code_;
        private String msg_ = "";
        private long timestamp_;

        static {
            // The shared default is frozen once, at class load. Builders start from it and copy
            // before any change, so it is never mutated.
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public long getLogId() {
            return logId_;
        }

        /**
         * Setters are private and are called only by the Builder, after copyOnWrite.
         */
        private void setLogId(long value) {
            logId_ = value;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        public int getCode() {
            return code_;
        }

        private void setCode(int value) {
            code_ = value;
        }

        private void clearCode() {
            code_ = 0;
        }

        public String getMsg() {
            return msg_;
        }
        /**
         * Builds a new UTF-8 encoding of msg_ on every call, because only the String form is
         * stored.
         */
        public ByteString
        getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * Null is refused with NullPointerException, so msg_ is never null. writeTo,
         * getSerializedSize and VISIT rely on this when they call isEmpty.
         */
        private void setMsg(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        /**
         * Unlike setMsg, the bytes form is checked for valid UTF-8 before it is converted, so
         * malformed bytes are refused before they reach msg_.
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            msg_ = value.toStringUtf8();
        }
        /**
         * Resets to the default instance's value, which is the value that makes writeTo skip field
         * 3.
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }

        public long getTimestamp() {
            return timestamp_;
        }
        private void setTimestamp(long value) {

            timestamp_ = value;
        }
        private void clearTimestamp() {

            timestamp_ = 0L;
        }

        /**
         * A field holding its default value (0, or an empty msg) is left out entirely, so a reader
         * cannot tell an unset field from one set to the default. Fields are written in
         * field-number order, 1 to 4.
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
         * The result is cached in memoizedSerializedSize, where -1 means not yet computed. The
         * cache holds only because a built message is not changed afterwards: the setters are
         * private and are reached only through Builder, which calls copyOnWrite before writing.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Each field is counted under exactly the condition writeTo uses to emit it. If the
            // two drift apart, the computed size and the written bytes disagree.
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


        /**
         * Private: instances come only from DEFAULT_INSTANCE, NEW_MUTABLE_INSTANCE, parsing or the
         * Builder.
         */
        private AppSessionChatResponse() {}

        public static AppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        AppSessionChatResponse, Builder> implements
                AppSessionChatResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public long getLogId() {
                return instance.getLogId();
            }
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            public int getCode() {
                return instance.getCode();
            }
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public String getMsg() {
                return instance.getMsg();
            }
            public ByteString
            getMsgBytes() {
                return instance.getMsgBytes();
            }
            public Builder setMsg(
                    String value) {
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            public Builder setMsgBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
            public Builder clearMsg() {
                copyOnWrite();
                instance.clearMsg();
                return this;
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AppSessionChatResponse();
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
                // Each field is passed with flags saying whether this message and other hold a
                // non-default value. This is the same presence rule that writeTo and
                // getSerializedSize use.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    AppSessionChatResponse other = (AppSessionChatResponse) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == GeneratedMessageLite.i
                            .a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    ad extensionRegistry = (ad) arg1;
                    boolean done = false;
                    // Tag 0 marks the end of the input; unknown fields are skipped.
                    while (!done) {
                        try {
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0, because a tag is the field
                                // number shifted left three bits and ORed with the wire type: (1
                                // << 3) | 0 = 8. If LOG_ID_FIELD_NUMBER changes and this case does
                                // not, logId stops being read.
                                case 8: {

                                    logId_ = input.f();
                                    break;
                                }
                                // Tag 16 = (2 << 3) | 0, the code field with wire type 0.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // Tag 26 = (3 << 3) | 2. Field 3 uses wire type 2, the
                                // length-delimited type that strings travel as.
                                case 26: {
                                    String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Tag 32 = (4 << 3) | 0, the timestamp field.
                                case 32: {

                                    timestamp_ = input.f();
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as a RuntimeException that carries the partly
                            // filled message through setUnfinishedMessage. Fields read before the
                            // bad input stay visible on the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are first wrapped in
                            // InvalidProtocolBufferException, so both kinds of failure reach the
                            // caller in the same shape.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own. Once its loop ends, control falls
                // through to this case and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser. The inner check stops two racing
                    // threads from each creating one.
                    if (PARSER == null) {    synchronized (AppSessionChatResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
    
        /**
         * Every parse entry point passes DEFAULT_INSTANCE as the prototype. Invalid input ends in
         * InvalidProtocolBufferException.
         */
        public static AppSessionChatResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppSessionChatResponse parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppSessionChatResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static AppSessionChatResponse parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AppSessionChatResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppSessionChatResponse parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * A length prefix is read first, so several messages can follow one another on the same
         * stream.
         */
        public static AppSessionChatResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AppSessionChatResponse parseDelimitedFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatResponse parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static AppSessionChatResponse parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's fields into a new builder. The prototype itself is left
         * unchanged.
         */
        public static Builder newBuilder(AppSessionChatResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static bf<AppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

    }

    public interface AppSessionChatResponseOrBuilder extends
            ay {
        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Immutable chat request with nine fields. Its setters are private, so after construction only
     * the Builder, working on its own instance, changes field values. Zero numbers and empty
     * strings or bytes count as unset and are never written to the wire.
     */
    public static final class AppSessionChatRequest
            extends GeneratedMessageLite<AppSessionChatRequest, AppSessionChatRequest.Builder>
            implements AppSessionChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 7;
        public static final int EXTENSION_FIELD_NUMBER = 9;
        private static final AppSessionChatRequest DEFAULT_INSTANCE;
        public static final int FROM_UID_FIELD_NUMBER = 3;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 6;
        public static final int TO_ID_FIELD_NUMBER = 5;
        public static final int TO_ID_TYPE_FIELD_NUMBER = 4;
        public static final int UUID_FIELD_NUMBER = 8;
        /**
         * Created on first use inside GET_PARSER. It is volatile so the double-checked locking
         * there never hands out a partly built parser.
         */
        private static volatile bf<AppSessionChatRequest> PARSER;
        private long appId_;
        /**
         * String and bytes fields start empty, never null. The setters reject null, so the isEmpty
         * checks in VISIT, getSerializedSize and writeTo can dereference these fields without a
         * null test.
         */
        private ByteString content_ = ByteString.EMPTY;
        private String extension_ = "";
        private long fromUid_;
        private long logId_;
        private int msgType_;
        private long toId_;
        private String toIdType_ = "";
        private String uuid_ = "";

        static {
            // The default instance is built and frozen when the class loads. The clear methods
            // copy their values from it, newBuilder starts from it, and every parse entry point
            // passes it as the prototype.
            AppSessionChatRequest defaultInstance = new AppSessionChatRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        private AppSessionChatRequest() {
        }

        private void clearAppId() {
            this.appId_ = 0L;
        }

        /**
         * Resets the field to the default instance's value, which is empty, so the field is left
         * out of the next serialization.
         */
        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearExtension() {
            this.extension_ = getDefaultInstance().getExtension();
        }

        private void clearFromUid() {
            this.fromUid_ = 0L;
        }

        private void clearLogId() {
            this.logId_ = 0L;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        private void clearToId() {
            this.toId_ = 0L;
        }

        private void clearToIdType() {
            this.toIdType_ = getDefaultInstance().getToIdType();
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        public static AppSessionChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(AppSessionChatRequest prototype) {
            // Starts from the empty default and merges the prototype in. Only the prototype's
            // non-zero and non-empty fields are carried over.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static AppSessionChatRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static AppSessionChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppSessionChatRequest parseFrom(ByteString data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppSessionChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static AppSessionChatRequest parseFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AppSessionChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static AppSessionChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<AppSessionChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setAppId(long value) {
            this.appId_ = value;
        }

        /**
         * A null argument throws NullPointerException and leaves the field unchanged. This keeps
         * the never-null rule that the size and write code depend on.
         */
        private void setContent(ByteString value) {
            if (value != null) {
                this.content_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setExtension(String value) {
            if (value != null) {
                this.extension_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setExtensionBytes(ByteString value) {
            if (value != null) {
                // The bytes are checked as UTF-8 before they are decoded, so the stored string
                // only ever comes from bytes that passed the check.
                checkByteStringIsUtf8(value);
                this.extension_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setFromUid(long value) {
            this.fromUid_ = value;
        }

        private void setLogId(long value) {
            this.logId_ = value;
        }

        private void setMsgType(int value) {
            this.msgType_ = value;
        }

        private void setToId(long value) {
            this.toId_ = value;
        }

        private void setToIdType(String value) {
            if (value != null) {
                this.toIdType_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setToIdTypeBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.toIdType_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        private void setUuid(String value) {
            if (value != null) {
                this.uuid_ = value;
                return;
            }
            throw new NullPointerException();
        }

        private void setUuidBytes(ByteString value) {
            if (value != null) {
                checkByteStringIsUtf8(value);
                this.uuid_ = value.toStringUtf8();
                return;
            }
            throw new NullPointerException();
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new AppSessionChatRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // There is nothing to freeze, since every field is a primitive, a String or a
                // ByteString.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT: {
                    // For each field the visitor gets a flag saying whether this and the other
                    // message hold a non-default value, plus both values. A zero or empty value in
                    // the other message is reported as absent rather than as an explicit value.
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    AppSessionChatRequest other = (AppSessionChatRequest) arg1;
                    this.logId_ = visitor.a(this.logId_ != 0L, this.logId_, other.logId_ != 0L, other.logId_);
                    this.appId_ = visitor.a(this.appId_ != 0L, this.appId_, other.appId_ != 0L, other.appId_);
                    this.fromUid_ = visitor.a(this.fromUid_ != 0L, this.fromUid_, other.fromUid_ != 0L, other.fromUid_);
                    this.toIdType_ = visitor.a(!this.toIdType_.isEmpty(), this.toIdType_, !other.toIdType_.isEmpty(),
                            other.toIdType_);
                    this.toId_ = visitor.a(this.toId_ != 0L, this.toId_, other.toId_ != 0L, other.toId_);
                    this.msgType_ = visitor.a(this.msgType_ != 0, this.msgType_, other.msgType_ != 0, other.msgType_);
                    this.content_ = visitor.a(this.content_ != ByteString.EMPTY, this.content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    this.uuid_ = visitor.a(!this.uuid_.isEmpty(), this.uuid_, !other.uuid_.isEmpty(), other.uuid_);
                    this.extension_ = visitor.a(!this.extension_.isEmpty(), this.extension_,
                            !other.extension_.isEmpty(), other.extension_);
                    if (visitor == GeneratedMessageLite.i.a) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    p input = (p) arg0;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is the field number shifted left by three, OR'd with the
                            // wire type. For example, 34 = 4 << 3 | 2 is field 4 (to id type) as a
                            // length-delimited value, and 48 = 6 << 3 | 0 is field 6 as a varint.
                            // A tag of 0 ends the input.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    // A field that appears more than once in the stream is
                                    // overwritten each time, so the last occurrence wins.
                                    this.logId_ = input.f();
                                    break;
                                case 16:
                                    this.appId_ = input.f();
                                    break;
                                case 24:
                                    this.fromUid_ = input.f();
                                    break;
                                case 34:
                                    this.toIdType_ = input.l();
                                    break;
                                case 40:
                                    this.toId_ = input.f();
                                    break;
                                case 48:
                                    this.msgType_ = input.g();
                                    break;
                                case 58:
                                    this.content_ = input.m();
                                    break;
                                case 66:
                                    this.uuid_ = input.l();
                                    break;
                                case 74:
                                    this.extension_ = input.l();
                                    break;
                                default:
                                    // unknown field: skip it, stop when it cannot be skipped
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse failures are rethrown unchecked with the partly filled message
                            // attached, so a caller can see which fields were read before the
                            // error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // An I/O failure is turned into an InvalidProtocolBufferException that
                            // keeps only the original message text, then wrapped the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                    // after merging, falls through and returns the default instance
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // The first null check skips locking once the parser exists. The second one
                    // stops two threads that both saw null from creating two parsers.
                    if (PARSER == null) {
                        synchronized (AppSessionChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getAppId() {
            return this.appId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getContent() {
            return this.content_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public String getExtension() {
            return this.extension_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getExtensionBytes() {
            // The bytes are encoded from the stored string on every call, so each call returns a
            // new ByteString.
            return ByteString.copyFromUtf8(this.extension_);
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getFromUid() {
            return this.fromUid_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getLogId() {
            return this.logId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public int getMsgType() {
            return this.msgType_;
        }

        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. Once stored, the size is
            // returned unchanged, which holds only while the fields do not change after the first
            // call.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            long logId = this.logId_;
            // Every field here must be counted under exactly the same condition that writeTo uses
            // to write it. Otherwise the reported size will not match the bytes actually written.
            int size = logId != 0 ? 0 + CodedOutputStream.d(1, logId) : 0;
            long appId = this.appId_;
            if (appId != 0) {
                size += CodedOutputStream.d(2, appId);
            }
            long fromUid = this.fromUid_;
            if (fromUid != 0) {
                size += CodedOutputStream.d(3, fromUid);
            }
            if (!this.toIdType_.isEmpty()) {
                size += CodedOutputStream.b(4, getToIdType());
            }
            long toId = this.toId_;
            if (toId != 0) {
                size += CodedOutputStream.d(5, toId);
            }
            int msgType = this.msgType_;
            if (msgType != 0) {
                size += CodedOutputStream.f(6, msgType);
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.c(7, this.content_);
            }
            if (!this.uuid_.isEmpty()) {
                size += CodedOutputStream.b(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                size += CodedOutputStream.b(9, getExtension());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public long getToId() {
            return this.toId_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public String getToIdType() {
            return this.toIdType_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getToIdTypeBytes() {
            return ByteString.copyFromUtf8(this.toIdType_);
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public String getUuid() {
            return this.uuid_;
        }

        @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            long logId = this.logId_;
            if (logId != 0) {
                output.a(1, logId);
            }
            long appId = this.appId_;
            if (appId != 0) {
                output.a(2, appId);
            }
            long fromUid = this.fromUid_;
            if (fromUid != 0) {
                output.a(3, fromUid);
            }
            if (!this.toIdType_.isEmpty()) {
                output.a(4, getToIdType());
            }
            long toId = this.toId_;
            if (toId != 0) {
                output.a(5, toId);
            }
            int msgType = this.msgType_;
            if (msgType != 0) {
                output.b(6, msgType);
            }
            if (!this.content_.isEmpty()) {
                output.a(7, this.content_);
            }
            if (!this.uuid_.isEmpty()) {
                output.a(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                output.a(9, getExtension());
            }
        }

        /**
         * Mutable front end for building a request. Every setter and clear method returns the
         * builder so calls can be chained.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<AppSessionChatRequest, Builder>
                implements AppSessionChatRequestOrBuilder {
            private Builder() {
                // Starts from the frozen default instance. The first change works on a copy rather
                // than on that shared object.
                super(AppSessionChatRequest.DEFAULT_INSTANCE);
            }

            public Builder clearAppId() {
                // This call comes before each mutation so the change lands on this builder's own
                // instance and never on an instance that may already be shared, such as the
                // default.
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearExtension() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearExtension();
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearFromUid();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearToId() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearToId();
                return this;
            }

            public Builder clearToIdType() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearToIdType();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).clearUuid();
                return this;
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getAppId() {
                return ((AppSessionChatRequest) this.instance).getAppId();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getContent() {
                return ((AppSessionChatRequest) this.instance).getContent();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public String getExtension() {
                return ((AppSessionChatRequest) this.instance).getExtension();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getExtensionBytes() {
                return ((AppSessionChatRequest) this.instance).getExtensionBytes();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getFromUid() {
                return ((AppSessionChatRequest) this.instance).getFromUid();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getLogId() {
                return ((AppSessionChatRequest) this.instance).getLogId();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public int getMsgType() {
                return ((AppSessionChatRequest) this.instance).getMsgType();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public long getToId() {
                return ((AppSessionChatRequest) this.instance).getToId();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public String getToIdType() {
                return ((AppSessionChatRequest) this.instance).getToIdType();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getToIdTypeBytes() {
                return ((AppSessionChatRequest) this.instance).getToIdTypeBytes();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public String getUuid() {
                return ((AppSessionChatRequest) this.instance).getUuid();
            }

            @Override // com.syroren.im._internals.proto.Chat.AppSessionChatRequestOrBuilder
            public ByteString getUuidBytes() {
                return ((AppSessionChatRequest) this.instance).getUuidBytes();
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setAppId(value);
                return this;
            }

            public Builder setContent(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setContent(value);
                return this;
            }

            public Builder setExtension(String value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setExtension(value);
                return this;
            }

            public Builder setExtensionBytes(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setExtensionBytes(value);
                return this;
            }

            public Builder setFromUid(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setFromUid(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setLogId(value);
                return this;
            }

            public Builder setMsgType(int value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setMsgType(value);
                return this;
            }

            public Builder setToId(long value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setToId(value);
                return this;
            }

            public Builder setToIdType(String value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setToIdType(value);
                return this;
            }

            public Builder setToIdTypeBytes(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setToIdTypeBytes(value);
                return this;
            }

            public Builder setUuid(String value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setUuid(value);
                return this;
            }

            public Builder setUuidBytes(ByteString value) {
                copyOnWrite();
                ((AppSessionChatRequest) this.instance).setUuidBytes(value);
                return this;
            }
        }
    }

    /**
     * Read accessors shared by the message and its Builder, so code can read fields from either
     * one without knowing which it holds.
     */
    public interface AppSessionChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        String getExtension();

        ByteString getExtensionBytes();

        long getFromUid();

        long getLogId();

        int getMsgType();

        long getToId();

        String getToIdType();

        ByteString getToIdTypeBytes();

        String getUuid();

        ByteString getUuidBytes();
    }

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
    /**
     * Each field is written only when it differs from its zero or empty default, and read back as that
     * default when absent, so sending 0 or "" is the same as not setting it. osPushMsg is the one
     * field with presence, tracked by null.
     */
    public static final class GroupChatRequest extends GeneratedMessageLite<GroupChatRequest, GroupChatRequest.Builder> implements GroupChatRequestOrBuilder {
        public static final int APP_ID_FIELD_NUMBER = 2;
        public static final int CONTENT_FIELD_NUMBER = 6;
        public static final int EXTENSION_FIELD_NUMBER = 9;
        public static final int FROM_UID_FIELD_NUMBER = 3;
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        public static final int OS_PUSH_MSG_FIELD_NUMBER = 7;
        private static volatile bf<GroupChatRequest> PARSER;
        public static final int UUID_FIELD_NUMBER = 8;
        /**
         * Shared empty message. Every parse and every builder starts from it, so it must never be
         * changed after the static block makes it immutable.
         */
        private static final GroupChatRequest DEFAULT_INSTANCE = new GroupChatRequest();
        private long appId_;
        private ByteString content_ = ByteString.EMPTY;
        private String extension_ = "";
        private long fromUid_;
        private long groupId_;
        private long logId_;
        private int msgType_;
        private Im.OsPushMsg osPushMsg_;
        private String uuid_ = "";

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static GroupChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GroupChatRequest groupChatRequest) {
            // Copies the given message's fields onto a fresh builder. Later changes to the builder
            // leave the argument untouched.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(groupChatRequest);
        }

        public static GroupChatRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GroupChatRequest parseDelimitedFrom(InputStream inputStream, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static GroupChatRequest parseFrom(ByteString byteString, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(p input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GroupChatRequest parseFrom(p input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GroupChatRequest parseFrom(InputStream inputStream, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GroupChatRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GroupChatRequest parseFrom(byte[] data, ad extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static bf<GroupChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private GroupChatRequest() {
        }

        private void clearAppId() {
            this.appId_ = 0L;
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void clearExtension() {
            this.extension_ = getDefaultInstance().getExtension();
        }

        private void clearFromUid() {
            this.fromUid_ = 0L;
        }

        private void clearGroupId() {
            this.groupId_ = 0L;
        }

        private void clearLogId() {
            this.logId_ = 0L;
        }

        private void clearMsgType() {
            this.msgType_ = 0;
        }

        private void clearOsPushMsg() {
            this.osPushMsg_ = null;
        }

        private void clearUuid() {
            this.uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * A current value that is null or the default instance is replaced outright. Otherwise the
         * incoming message is merged field by field into the existing one, so fields it leaves at
         * default keep their current values.
         */
        private void mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
            if (this.osPushMsg_ != null && this.osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                this.osPushMsg_ = (Im.OsPushMsg) ((Im.OsPushMsg.Builder) Im.OsPushMsg.newBuilder(this.osPushMsg_)
                        .mergeFrom(osPushMsg)).buildPartial();
            } else {
                this.osPushMsg_ = osPushMsg;
            }
        }

        private void setAppId(long appId) {
            this.appId_ = appId;
        }

        private void setContent(ByteString content) {
            if (content == null) {
                throw new NullPointerException();
            }
            this.content_ = content;
        }

        private void setExtension(String extension) {
            if (extension == null) {
                throw new NullPointerException();
            }
            this.extension_ = extension;
        }

        /**
         * Bytes that are not valid UTF-8 are rejected before anything is stored, so extension_
         * keeps its old value on failure.
         */
        private void setExtensionBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(byteString);
            this.extension_ = byteString.toStringUtf8();
        }

        private void setFromUid(long fromUid) {
            this.fromUid_ = fromUid;
        }

        private void setGroupId(long groupId) {
            this.groupId_ = groupId;
        }

        private void setLogId(long logId) {
            this.logId_ = logId;
        }

        private void setMsgType(int msgType) {
            this.msgType_ = msgType;
        }

        private void setOsPushMsg(Im.OsPushMsg.Builder builder) {
            this.osPushMsg_ = (Im.OsPushMsg) builder.build();
        }

        private void setOsPushMsg(Im.OsPushMsg osPushMsg) {
            if (osPushMsg == null) {
                throw new NullPointerException();
            }
            this.osPushMsg_ = osPushMsg;
        }

        private void setUuid(String uuid) {
            if (uuid == null) {
                throw new NullPointerException();
            }
            this.uuid_ = uuid;
        }

        /**
         * Same UTF-8 check as setExtensionBytes. A failed check leaves uuid_ unchanged.
         */
        private void setUuidBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(byteString);
            this.uuid_ = byteString.toStringUtf8();
        }

        @Override
        protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new GroupChatRequest();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    j visitor = (j) firstArg;
                    GroupChatRequest groupChatRequest = (GroupChatRequest) secondArg;
                    // Each call passes, for both sides, whether the field holds a non-default
                    // value. These are the same zero and empty tests writeTo uses to decide what
                    // to emit.
                    this.logId_ = visitor.a(this.logId_ != 0, this.logId_, groupChatRequest.logId_ != 0, groupChatRequest.logId_);
                    this.appId_ = visitor.a(this.appId_ != 0, this.appId_, groupChatRequest.appId_ != 0, groupChatRequest.appId_);
                    this.fromUid_ = visitor.a(this.fromUid_ != 0, this.fromUid_, groupChatRequest.fromUid_ != 0, groupChatRequest.fromUid_);
                    this.groupId_ = visitor.a(this.groupId_ != 0, this.groupId_, groupChatRequest.groupId_ != 0, groupChatRequest.groupId_);
                    this.msgType_ = visitor.a(this.msgType_ != 0, this.msgType_, groupChatRequest.msgType_ != 0, groupChatRequest.msgType_);
                    this.content_ = visitor.a(this.content_ != ByteString.EMPTY, this.content_, groupChatRequest.content_ != ByteString.EMPTY, groupChatRequest.content_);
                    // Message fields are passed without flags, because null already marks them as
                    // absent.
                    this.osPushMsg_ = visitor.a(this.osPushMsg_, groupChatRequest.osPushMsg_);
                    this.uuid_ = visitor.a(!this.uuid_.isEmpty(), this.uuid_, !groupChatRequest.uuid_.isEmpty(), groupChatRequest.uuid_);
                    this.extension_ = visitor.a(!this.extension_.isEmpty(), this.extension_, !groupChatRequest.extension_.isEmpty(), groupChatRequest.extension_);
                    if (visitor == i.a) {
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    p input = (p) firstArg;
                    ad extensionRegistry = (ad) secondArg;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type. For example, 8 is field
                            // 1 with wire type 0 (varint), and 50 is 6 << 3 | 2, field 6 as
                            // length-delimited bytes.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    // tag 0 marks the end of the input
                                    done = true;
                                    break;
                                case 8:
                                    // A repeated scalar tag overwrites the earlier value, so the
                                    // last occurrence in the input wins.
                                    this.logId_ = input.f();
                                    break;
                                case 16:
                                    this.appId_ = input.f();
                                    break;
                                case 24:
                                    this.fromUid_ = input.f();
                                    break;
                                case 32:
                                    this.groupId_ = input.f();
                                    break;
                                case 40:
                                    this.msgType_ = input.g();
                                    break;
                                case 50:
                                    this.content_ = input.m();
                                    break;
                                // 58 is 7 << 3 | 2, the embedded osPushMsg. If the field was
                                // already set, the newly parsed copy is merged into the old one
                                // rather than replacing it, so split occurrences combine.
                                case 58:
                                    Im.OsPushMsg.Builder osPushMsgBuilder = null;
                                    if (this.osPushMsg_ != null) {
                                        osPushMsgBuilder = this.osPushMsg_.toBuilder();
                                    }
                                    this.osPushMsg_ = input.a(Im.OsPushMsg.parser(), extensionRegistry);
                                    if (osPushMsgBuilder != null) {
                                        osPushMsgBuilder.mergeFrom(this.osPushMsg_);
                                        this.osPushMsg_ = (Im.OsPushMsg) osPushMsgBuilder.buildPartial();
                                        break;
                                    }
                                    break;
                                // 66 and 74 are fields 8 and 9 with wire type 2, read as strings.
                                case 66:
                                    this.uuid_ = input.l();
                                    break;
                                case 74:
                                    this.extension_ = input.l();
                                    break;
                                // Any tag not listed above goes to input.b. When that returns
                                // false, parsing ends early, and the fields read so far are kept.
                                default:
                                    if (input.b(tag)) {
                                        break;
                                    }
                                    done = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Failures are rethrown unchecked, with this partly filled message
                            // attached. Fields parsed before the error are already set on it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                // When the read loop ends, MERGE_FROM_STREAM falls through to here and leaves the
                // switch, returning DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // Double-checked lazy init. PARSER is volatile, so a thread that sees it
                    // non-null also sees a fully built parser, and only one parser is ever
                    // created.
                    if (PARSER == null) {
                        synchronized (GroupChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new b<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public long getLogId() {
            return this.logId_;
        }

        public long getAppId() {
            return this.appId_;
        }

        public long getFromUid() {
            return this.fromUid_;
        }

        public long getGroupId() {
            return this.groupId_;
        }

        public int getMsgType() {
            return this.msgType_;
        }

        public ByteString getContent() {
            return this.content_;
        }

        public boolean hasOsPushMsg() {
            return this.osPushMsg_ != null;
        }

        /**
         * Never returns null. When the field is unset, the default instance is returned, so use
         * hasOsPushMsg to tell unset apart from an empty message.
         */
        public Im.OsPushMsg getOsPushMsg() {
            return this.osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : this.osPushMsg_;
        }

        public String getUuid() {
            return this.uuid_;
        }

        /**
         * Encodes the string again on every call instead of caching the bytes.
         */
        public ByteString getUuidBytes() {
            return ByteString.copyFromUtf8(this.uuid_);
        }

        public String getExtension() {
            return this.extension_;
        }

        public ByteString getExtensionBytes() {
            return ByteString.copyFromUtf8(this.extension_);
        }

        /**
         * Fields are written in ascending field-number order, 1 to 9. The skip conditions here
         * must stay identical to those in getSerializedSize, or the computed size will not match
         * the bytes written.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if (this.logId_ != 0) {
                codedOutputStream.a(1, this.logId_);
            }
            if (this.appId_ != 0) {
                codedOutputStream.a(2, this.appId_);
            }
            if (this.fromUid_ != 0) {
                codedOutputStream.a(3, this.fromUid_);
            }
            if (this.groupId_ != 0) {
                codedOutputStream.a(4, this.groupId_);
            }
            if (this.msgType_ != 0) {
                codedOutputStream.b(5, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                codedOutputStream.a(6, this.content_);
            }
            if (this.osPushMsg_ != null) {
                // A message that is set but holds only defaults is still written, as an empty
                // length-delimited entry. Only null is skipped.
                codedOutputStream.a(7, getOsPushMsg());
            }
            if (!this.uuid_.isEmpty()) {
                codedOutputStream.a(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                codedOutputStream.a(9, getExtension());
            }
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. Once computed, the size is cached and
            // never recomputed for this instance, so it is only valid if the fields do not change
            // afterwards.
            int memoizedSize = this.memoizedSerializedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Each term covers the tag plus the encoded value. Omitted defaults add 0, so an
            // all-default message has size 0.
            int size = this.logId_ != 0 ? 0 + CodedOutputStream.d(1, this.logId_) : 0;
            if (this.appId_ != 0) {
                size += CodedOutputStream.d(2, this.appId_);
            }
            if (this.fromUid_ != 0) {
                size += CodedOutputStream.d(3, this.fromUid_);
            }
            if (this.groupId_ != 0) {
                size += CodedOutputStream.d(4, this.groupId_);
            }
            if (this.msgType_ != 0) {
                size += CodedOutputStream.f(5, this.msgType_);
            }
            if (!this.content_.isEmpty()) {
                size += CodedOutputStream.c(6, this.content_);
            }
            if (this.osPushMsg_ != null) {
                size += CodedOutputStream.c(7, getOsPushMsg());
            }
            if (!this.uuid_.isEmpty()) {
                size += CodedOutputStream.b(8, getUuid());
            }
            if (!this.extension_.isEmpty()) {
                size += CodedOutputStream.b(9, getExtension());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        /**
         * Every setter and clear first calls copyOnWrite, so a message already returned from build
         * is not modified by later builder calls. The null checks happen in the message's private
         * setters, after the copy.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<GroupChatRequest, Builder> implements GroupChatRequestOrBuilder {
            private Builder() {
                super(GroupChatRequest.DEFAULT_INSTANCE);
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearExtension() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearExtension();
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearFromUid();
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearGroupId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearOsPushMsg() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearOsPushMsg();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((GroupChatRequest) this.instance).clearUuid();
                return this;
            }

            public long getAppId() {
                return ((GroupChatRequest) this.instance).getAppId();
            }

            public ByteString getContent() {
                return ((GroupChatRequest) this.instance).getContent();
            }

            public String getExtension() {
                return ((GroupChatRequest) this.instance).getExtension();
            }

            public ByteString getExtensionBytes() {
                return ((GroupChatRequest) this.instance).getExtensionBytes();
            }

            public long getFromUid() {
                return ((GroupChatRequest) this.instance).getFromUid();
            }

            public long getGroupId() {
                return ((GroupChatRequest) this.instance).getGroupId();
            }

            public long getLogId() {
                return ((GroupChatRequest) this.instance).getLogId();
            }

            public int getMsgType() {
                return ((GroupChatRequest) this.instance).getMsgType();
            }

            public Im.OsPushMsg getOsPushMsg() {
                return ((GroupChatRequest) this.instance).getOsPushMsg();
            }

            public String getUuid() {
                return ((GroupChatRequest) this.instance).getUuid();
            }

            public ByteString getUuidBytes() {
                return ((GroupChatRequest) this.instance).getUuidBytes();
            }

            public boolean hasOsPushMsg() {
                return ((GroupChatRequest) this.instance).hasOsPushMsg();
            }

            /**
             * Merge rules are the same as the message's mergeOsPushMsg. A non-default existing
             * value is combined with the argument rather than replaced.
             */
            public Builder mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).mergeOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setAppId(long appId) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setAppId(appId);
                return this;
            }

            public Builder setContent(ByteString content) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setContent(content);
                return this;
            }

            public Builder setExtension(String extension) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setExtension(extension);
                return this;
            }

            public Builder setExtensionBytes(ByteString byteString) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setExtensionBytes(byteString);
                return this;
            }

            public Builder setFromUid(long fromUid) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setFromUid(fromUid);
                return this;
            }

            public Builder setGroupId(long groupId) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setGroupId(groupId);
                return this;
            }

            public Builder setLogId(long logId) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setLogId(logId);
                return this;
            }

            public Builder setMsgType(int msgType) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setMsgType(msgType);
                return this;
            }

            /**
             * Builds the given builder immediately. Later changes to that builder do not affect
             * this field.
             */
            public Builder setOsPushMsg(Im.OsPushMsg.Builder builder) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setOsPushMsg(builder);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setUuid(String uuid) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setUuid(uuid);
                return this;
            }

            public Builder setUuidBytes(ByteString byteString) {
                copyOnWrite();
                ((GroupChatRequest) this.instance).setUuidBytes(byteString);
                return this;
            }
        }
    }

    public interface GroupChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        String getExtension();

        ByteString getExtensionBytes();

        long getFromUid();

        long getGroupId();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasOsPushMsg();
    }

  /**
   * Immutable response with logId, code, msg and timestamp. Setters are private, so changes go
   * through Builder.
   */
  public static final class P2PChatResponse extends
      GeneratedMessageLite<P2PChatResponse, P2PChatResponse.Builder>
      implements P2PChatResponseOrBuilder {
    private P2PChatResponse() {
      // msg_ starts as "" and never becomes null, so writeTo, getSerializedSize and the merge
      // logic can call isEmpty on it without a null check.
      msg_ = "";
    }

    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    
    public long getLogId() {
      return logId_;
    }

    private void clearLogId() {
      logId_ = 0L;
    }

    private void setLogId(long value) {
      
      logId_ = value;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>int32 code = 2;</code>
     * @return The code.
     */
    @java.lang.Override
    public int getCode() {
      return code_;
    }
    /**
     * <code>int32 code = 2;</code>
     * @param value The code to set.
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
    
    public String getMsg() {
      return msg_;
    }
    
    public ByteString
        getMsgBytes() {
      // This encodes msg_ again on every call; it does not return a cached ByteString.
      return ByteString.copyFromUtf8(msg_);
    }
    
    private void setMsg(String value) {
      // Rejecting null keeps the rule that msg_ is never null.
      if (value == null) {
    throw new NullPointerException();
  }
  
    
      msg_ = value;
    }
    
    private void clearMsg() {
      
      // The default instance's msg is "", so clearing sets the field back to the value that
      // writeTo omits.
      msg_ = getDefaultInstance().getMsg();
    }
    
    private void setMsgBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
      // The bytes are checked as UTF-8 before they are stored, because msg_ holds only a decoded
      // String.
      checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private long timestamp_;
    
    public long getTimestamp() {
      return timestamp_;
    }

    private void clearTimestamp() {
      timestamp_ = 0L;
    }

    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // A field equal to its default (0 or empty) is skipped, so a default field costs no bytes.
      // These checks must match those in getSerializedSize, or the cached size will disagree with
      // the bytes written.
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

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means no size has been cached yet. Once computed, the size is stored and reused, so
      // fields must not change after it is first read.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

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
      return size;
    }

    public static P2PChatResponse parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static P2PChatResponse parseFrom(
        ByteString data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static P2PChatResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static P2PChatResponse parseFrom(
        byte[] data,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static P2PChatResponse parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static P2PChatResponse parseFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static P2PChatResponse parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static P2PChatResponse parseDelimitedFrom(
        InputStream input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static P2PChatResponse parseFrom(
        p input)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static P2PChatResponse parseFrom(
        p input,
        ad extensionRegistry)
        throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Every builder starts from the empty default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(P2PChatResponse prototype) {
      // This merges the prototype into a fresh default builder, so later builder edits never touch
      // the prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for P2PChatResponse. Setters go through copyOnWrite, so messages already built
     * from this builder are not changed by later edits.
     */
    public static final class Builder extends
        GeneratedMessageLite.a_2<
          P2PChatResponse, Builder>
        implements P2PChatResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <code>int64 logId = 1;</code>
       * @return The logId.
       */
      @java.lang.Override
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <code>int64 logId = 1;</code>
       * @param value The logId to set.
       * @return This builder for chaining.
       */
      public Builder setLogId(long value) {
        // This copies the instance before writing, so any message this builder handed out earlier
        // keeps its old value.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <code>int64 logId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <code>int32 code = 2;</code>
       * @return The code.
       */
      @java.lang.Override
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>int32 code = 2;</code>
       * @param value The code to set.
       * @return This builder for chaining.
       */
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>int32 code = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>string msg = 3;</code>
       * @return The msg.
       */
      @java.lang.Override
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>string msg = 3;</code>
       * @return The bytes for msg.
       */
      @java.lang.Override
      public ByteString
          getMsgBytes() {
        return instance.getMsgBytes();
      }
      /**
       * <code>string msg = 3;</code>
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
       * <code>string msg = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearMsg() {
        copyOnWrite();
        instance.clearMsg();
        return this;
      }
      /**
       * <code>string msg = 3;</code>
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
       * <code>int64 timestamp = 4;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>int64 timestamp = 4;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>int64 timestamp = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new P2PChatResponse();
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
          P2PChatResponse other = (P2PChatResponse) arg1;
          // For both this message and other, each call gets a flag telling whether the field
          // differs from its default, plus the value itself.
          logId_ = visitor.a(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.a(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.a(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.a(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          if (visitor == GeneratedMessageLite.i.a) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          p input = (p) arg0;
          ad extensionRegistry = (ad) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
              // varint, 16 is field 2, 26 is field 3 length-delimited (3 << 3 | 2), and 32 is
              // field 4. A tag of 0 marks the end of input.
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
                case 32: {
                  timestamp_ = input.f();
                  break;
                }
                default: {
                  // unknown field: stop when it cannot be skipped
                  if (!input.b(tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached, so fields decoded before the failure can still
            // be reached. It is wrapped unchecked because dynamicMethod declares no checked
            // exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // A plain IOException is turned into InvalidProtocolBufferException, so callers only
            // see one failure type.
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
          // Double-checked lazy creation: PARSER is volatile, and it is read again under the lock
          // so only one parser is ever stored.
          bf<P2PChatResponse> parser = PARSER;
          if (parser == null) {
            synchronized (P2PChatResponse.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new GeneratedMessageLite.b<P2PChatResponse>(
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
     * This is the shared prototype for parsing and for new builders. It is made immutable once,
     * when the class loads.
     */
    private static final P2PChatResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new P2PChatResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static P2PChatResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile bf<P2PChatResponse> PARSER;

    /**
     * This returns the lazily created parser shared by all callers.
     */
    public static bf<P2PChatResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface P2PChatResponseOrBuilder extends
      ay {

    /**
     * <code>int64 logId = 1;</code>
     * @return The logId.
     */
    long getLogId();

    /**
     * <code>int32 code = 2;</code>
     * @return The code.
     */
    int getCode();

    /**
     * <code>string msg = 3;</code>
     * @return The msg.
     */
    String getMsg();
    /**
     * <code>string msg = 3;</code>
     * @return The bytes for msg.
     */
    ByteString
        getMsgBytes();

    /**
     * <code>int64 timestamp = 4;</code>
     * @return The timestamp.
     */
    long getTimestamp();
  }

    /**
     * This read-only view is shared by the message and its Builder, so code can read fields from
     * either one.
     */
    public interface P2PChatRequestOrBuilder extends
            ay {

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        long getLogId();

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        long getAppId();

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        long getFromUid();

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        long getToUid();

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        int getMsgType();

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        ByteString getContent();

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        boolean hasOsPushMsg();

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        Im.OsPushMsg getOsPushMsg();

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        String getUuid();

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        ByteString getUuidBytes();

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        String getExtension();

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        ByteString getExtensionBytes();
    }

    /**
     * <pre>
     * 点对点消息
     * </pre>
     */
    public  static final class P2PChatRequest extends
            GeneratedMessageLite<P2PChatRequest, P2PChatRequest.Builder> implements
            P2PChatRequestOrBuilder {
        /**
         * The reference fields start as empty values rather than null, so the isEmpty checks in
         * sizing and writing never meet null. The setters below keep this by rejecting null.
         */
        private P2PChatRequest() {
            content_ = ByteString.EMPTY;
            uuid_ = "";
            extension_ = "";
        }

        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        public long getLogId() {
            return logId_;
        }

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        private void setLogId(long value) {

            logId_ = value;
        }

        /**
         * <pre>
         * 日志id
         * </pre>
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        public static final int APP_ID_FIELD_NUMBER = 2;
        private long appId_;

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        public long getAppId() {
            return appId_;
        }

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        private void setAppId(long value) {

            appId_ = value;
        }

        /**
         * <pre>
         * 产品id
         * </pre>
         */
        private void clearAppId() {

            appId_ = 0L;
        }

        public static final int FROM_UID_FIELD_NUMBER = 3;
        private long fromUid_;

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        public long getFromUid() {
            return fromUid_;
        }

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        private void setFromUid(long value) {

            fromUid_ = value;
        }

        /**
         * <pre>
         * 消息发送端uid
         * </pre>
         */
        private void clearFromUid() {

            fromUid_ = 0L;
        }

        public static final int TO_UID_FIELD_NUMBER = 4;
        private long toUid_;

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        public long getToUid() {
            return toUid_;
        }

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        private void setToUid(long value) {

            toUid_ = value;
        }

        /**
         * <pre>
         * 消息接收端uid
         * </pre>
         */
        private void clearToUid() {

            toUid_ = 0L;
        }

        public static final int MSG_TYPE_FIELD_NUMBER = 5;
        private int msgType_;

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        public int getMsgType() {
            return msgType_;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        private void setMsgType(int value) {

            msgType_ = value;
        }

        /**
         * <pre>
         * 消息类型
         * </pre>
         */
        private void clearMsgType() {

            msgType_ = 0;
        }

        public static final int CONTENT_FIELD_NUMBER = 6;
        private ByteString content_;

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        public ByteString getContent() {
            return content_;
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        private void setContent(ByteString value) {
            // Null is rejected here; an empty field is represented by ByteString.EMPTY instead.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
        }

        /**
         * <pre>
         * 消息体
         * </pre>
         */
        private void clearContent() {

            // Clearing restores the default instance's empty value, not null, so the size and
            // write checks keep working.
            content_ = getDefaultInstance().getContent();
        }

        public static final int OS_PUSH_MSG_FIELD_NUMBER = 7;
        private Im.OsPushMsg osPushMsg_;

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        public boolean hasOsPushMsg() {
            // This is the only way to tell an unset field 7 apart from one set to an empty
            // message, because the getter returns the default instance in both cases.
            return osPushMsg_ != null;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        public Im.OsPushMsg getOsPushMsg() {
            // Callers never receive null. An unset field reads as the OsPushMsg default instance.
            return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void setOsPushMsg(Im.OsPushMsg value) {
            if (value == null) {
                throw new NullPointerException();
            }
            osPushMsg_ = value;
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void setOsPushMsg(
                Im.OsPushMsg.Builder builderForValue) {
            // The builder is built right away, so later changes to builderForValue do not reach
            // this message. A null builder throws at the call.
            osPushMsg_ = builderForValue.build();
        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void mergeOsPushMsg(Im.OsPushMsg value) {
            // When no real value is stored yet (null or the shared default), value is taken as it
            // is. Otherwise the fields set in value are merged over a copy of the current one, and
            // buildPartial skips the initialization check.
            if (osPushMsg_ != null &&
                    osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
                osPushMsg_ =
                        Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value).buildPartial();
            } else {
                osPushMsg_ = value;
            }

        }

        /**
         * <pre>
         * 推送内容
         * </pre>
         */
        private void clearOsPushMsg() {
            // Clearing stores null rather than the default instance, so hasOsPushMsg becomes false
            // and field 7 is no longer written.
            osPushMsg_ = null;
        }

        public static final int UUID_FIELD_NUMBER = 8;
        private String uuid_;

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        public String getUuid() {
            return uuid_;
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        public ByteString
        getUuidBytes() {
            // A new ByteString is encoded from the string on every call.
            return ByteString.copyFromUtf8(uuid_);
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        private void setUuid(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            uuid_ = value;
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        private void clearUuid() {

            uuid_ = getDefaultInstance().getUuid();
        }

        /**
         * <pre>
         * 消息uuid
         * </pre>
         */
        private void setUuidBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before uuid_ is assigned, so a failed
            // call leaves the old value in place.
            checkByteStringIsUtf8(value);
            uuid_ = value.toStringUtf8();

        }

        public static final int EXTENSION_FIELD_NUMBER = 9;
        private String extension_;

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        public String getExtension() {
            return extension_;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        public ByteString
        getExtensionBytes() {
            return ByteString.copyFromUtf8(extension_);
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        private void setExtension(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extension_ = value;
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        private void clearExtension() {

            extension_ = getDefaultInstance().getExtension();
        }

        /**
         * <pre>
         * 扩展字段
         * </pre>
         */
        private void setExtensionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before extension_ is assigned, so a
            // failed call leaves the old value in place.
            checkByteStringIsUtf8(value);
            extension_ = value.toStringUtf8();

        }


        @Override
        public int getSerializedSize() {
            // The size is cached after the first call, with -1 meaning not yet computed. The cache
            // stays valid only because a built message never changes afterward: the setters are
            // private and the Builder copies before it writes.
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // A field that holds its default (0, empty bytes or an empty string) is left out of
            // the size. writeTo must skip exactly the same fields, or the size computed here will
            // not match the bytes written.
            if (logId_ != 0L) {
                size += CodedOutputStream
                        .d(1, logId_);
            }
            if (appId_ != 0L) {
                size += CodedOutputStream
                        .d(2, appId_);
            }
            if (fromUid_ != 0L) {
                size += CodedOutputStream
                        .d(3, fromUid_);
            }
            if (toUid_ != 0L) {
                size += CodedOutputStream
                        .d(4, toUid_);
            }
            if (msgType_ != 0) {
                size += CodedOutputStream
                        .f(5, msgType_);
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .c(6, content_);
            }
            // Presence of field 7 depends only on the reference being non-null. A set but empty
            // OsPushMsg is still counted and written.
            if (osPushMsg_ != null) {
                size += CodedOutputStream
                        .c(7, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                size += CodedOutputStream.b(8, getUuid());
            }
            if (!extension_.isEmpty()) {
                size += CodedOutputStream.b(9, getExtension());
            }
            memoizedSerializedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // The fields are written in field-number order and under the same conditions as
            // getSerializedSize. Changing either method alone breaks their agreement.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (appId_ != 0L) {
                output.a(2, appId_);
            }
            if (fromUid_ != 0L) {
                output.a(3, fromUid_);
            }
            if (toUid_ != 0L) {
                output.a(4, toUid_);
            }
            if (msgType_ != 0) {
                output.b(5, msgType_);
            }
            if (!content_.isEmpty()) {
                output.a(6, content_);
            }
            if (osPushMsg_ != null) {
                output.a(7, getOsPushMsg());
            }
            if (!uuid_.isEmpty()) {
                output.a(8, getUuid());
            }
            if (!extension_.isEmpty()) {
                output.a(9, getExtension());
            }
        }

        public static P2PChatRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static P2PChatRequest parseFrom(
                ByteString data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static P2PChatRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static P2PChatRequest parseFrom(
                byte[] data,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static P2PChatRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static P2PChatRequest parseFrom(
                InputStream input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a length prefix first and then only that many bytes, so several messages can
         * follow one another on a single stream.
         */
        public static P2PChatRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static P2PChatRequest parseDelimitedFrom(InputStream input, ad extensionRegistry) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static P2PChatRequest parseFrom(
                p input)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static P2PChatRequest parseFrom(
                p input,
                ad extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * A builder made this way starts from the defaults and then takes the prototype's
         * non-default fields.
         */
        public static Builder newBuilder(P2PChatRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 点对点消息
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.a_2<
                        P2PChatRequest, Builder> implements
                P2PChatRequestOrBuilder {
            /**
             * The builder starts from the shared default instance and copies it before the first
             * change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 日志id
             * </pre>
             */
            public long getLogId() {
                return instance.getLogId();
            }

            /**
             * <pre>
             * 日志id
             * </pre>
             */
            public Builder setLogId(long value) {
                // copyOnWrite runs before every change, so a message already built from this
                // builder keeps its values.
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }

            /**
             * <pre>
             * 日志id
             * </pre>
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <pre>
             * 产品id
             * </pre>
             */
            public long getAppId() {
                return instance.getAppId();
            }

            /**
             * <pre>
             * 产品id
             * </pre>
             */
            public Builder setAppId(long value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            /**
             * <pre>
             * 产品id
             * </pre>
             */
            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            /**
             * <pre>
             * 消息发送端uid
             * </pre>
             */
            public long getFromUid() {
                return instance.getFromUid();
            }

            /**
             * <pre>
             * 消息发送端uid
             * </pre>
             */
            public Builder setFromUid(long value) {
                copyOnWrite();
                instance.setFromUid(value);
                return this;
            }

            /**
             * <pre>
             * 消息发送端uid
             * </pre>
             */
            public Builder clearFromUid() {
                copyOnWrite();
                instance.clearFromUid();
                return this;
            }

            /**
             * <pre>
             * 消息接收端uid
             * </pre>
             */
            public long getToUid() {
                return instance.getToUid();
            }

            /**
             * <pre>
             * 消息接收端uid
             * </pre>
             */
            public Builder setToUid(long value) {
                copyOnWrite();
                instance.setToUid(value);
                return this;
            }

            /**
             * <pre>
             * 消息接收端uid
             * </pre>
             */
            public Builder clearToUid() {
                copyOnWrite();
                instance.clearToUid();
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             */
            public int getMsgType() {
                return instance.getMsgType();
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             */
            public Builder setMsgType(int value) {
                copyOnWrite();
                instance.setMsgType(value);
                return this;
            }

            /**
             * <pre>
             * 消息类型
             * </pre>
             */
            public Builder clearMsgType() {
                copyOnWrite();
                instance.clearMsgType();
                return this;
            }

            /**
             * <pre>
             * 消息体
             * </pre>
             */
            public ByteString getContent() {
                return instance.getContent();
            }

            /**
             * <pre>
             * 消息体
             * </pre>
             */
            public Builder setContent(ByteString value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            /**
             * <pre>
             * 消息体
             * </pre>
             */
            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public boolean hasOsPushMsg() {
                return instance.hasOsPushMsg();
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Im.OsPushMsg getOsPushMsg() {
                return instance.getOsPushMsg();
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder setOsPushMsg(Im.OsPushMsg value) {
                copyOnWrite();
                instance.setOsPushMsg(value);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder setOsPushMsg(
                    Im.OsPushMsg.Builder builderForValue) {
                copyOnWrite();
                instance.setOsPushMsg(builderForValue);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder mergeOsPushMsg(Im.OsPushMsg value) {
                copyOnWrite();
                instance.mergeOsPushMsg(value);
                return this;
            }

            /**
             * <pre>
             * 推送内容
             * </pre>
             */
            public Builder clearOsPushMsg() {
                copyOnWrite();
                instance.clearOsPushMsg();
                return this;
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public String getUuid() {
                return instance.getUuid();
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public ByteString
            getUuidBytes() {
                return instance.getUuidBytes();
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public Builder setUuid(
                    String value) {
                copyOnWrite();
                instance.setUuid(value);
                return this;
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public Builder clearUuid() {
                copyOnWrite();
                instance.clearUuid();
                return this;
            }

            /**
             * <pre>
             * 消息uuid
             * </pre>
             */
            public Builder setUuidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUuidBytes(value);
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public String getExtension() {
                return instance.getExtension();
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public ByteString
            getExtensionBytes() {
                return instance.getExtensionBytes();
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public Builder setExtension(
                    String value) {
                copyOnWrite();
                instance.setExtension(value);
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public Builder clearExtension() {
                copyOnWrite();
                instance.clearExtension();
                return this;
            }

            /**
             * <pre>
             * 扩展字段
             * </pre>
             */
            public Builder setExtensionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setExtensionBytes(value);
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
                    return new P2PChatRequest();
                }
                // No field of this message is checked here. Every call returns the shared default
                // instance.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // There are no repeated or map fields, only scalars, strings, bytes and one
                // message reference, so nothing needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // For each field, the flag says whether this message and other hold a non-default
                // value, and the visitor chooses the result from those flags. Field 7 is passed as
                // references, where null means absent.
                case VISIT: {
                    GeneratedMessageLite.j visitor =
                            (GeneratedMessageLite.j) arg0;
                    P2PChatRequest other = (P2PChatRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    appId_ = visitor.a(appId_ != 0L, appId_,
                            other.appId_ != 0L, other.appId_);
                    fromUid_ = visitor.a(fromUid_ != 0L, fromUid_,
                            other.fromUid_ != 0L, other.fromUid_);
                    toUid_ = visitor.a(toUid_ != 0L, toUid_,
                            other.toUid_ != 0L, other.toUid_);
                    msgType_ = visitor.a(msgType_ != 0, msgType_,
                            other.msgType_ != 0, other.msgType_);
                    content_ = visitor.a(content_ != ByteString.EMPTY, content_,
                            other.content_ != ByteString.EMPTY, other.content_);
                    osPushMsg_ = visitor.a(osPushMsg_, other.osPushMsg_);
                    uuid_ = visitor.a(!uuid_.isEmpty(), uuid_,
                            !other.uuid_.isEmpty(), other.uuid_);
                    extension_ = visitor.a(!extension_.isEmpty(), extension_,
                            !other.extension_.isEmpty(), other.extension_);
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
                            // A tag is the field number shifted left by three, joined with the
                            // wire type. For example, tag 8 is field 1 as a varint (1 << 3 | 0),
                            // and tag 50 is field 6 length-delimited (6 << 3 | 2).
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 marks the end of input, so parsing stops here.
                                case 0:
                                    done = true;
                                    break;
                                // Any field number not handled below goes to this branch. When the
                                // call returns false, parsing ends as if the input were finished.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Scalar and string fields take the last value read, so a repeated
                                // tag overwrites earlier ones.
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
                                case 32: {

                                    toUid_ = input.f();
                                    break;
                                }
                                case 40: {

                                    msgType_ = input.g();
                                    break;
                                }
                                case 50: {

                                    content_ = input.m();
                                    break;
                                }
                                // Tag 58 is field 7 with wire type 2 (7 << 3 | 2). If field 7
                                // appears more than once, the new sub-message is merged into the
                                // one already read instead of replacing it, as protobuf requires
                                // for embedded messages.
                                case 58: {
                                    Im.OsPushMsg.Builder subBuilder = null;
                                    if (osPushMsg_ != null) {
                                        subBuilder = osPushMsg_.toBuilder();
                                    }
                                    osPushMsg_ = input.a(
                                            Im.OsPushMsg.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(osPushMsg_);
                                        osPushMsg_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 66: {
                                    String s = input.l();

                                    uuid_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.l();

                                    extension_ = s;
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception, so a caller
                            // can see how far parsing got before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O errors are wrapped as protocol errors first, so callers
                            // only ever see one exception type from parsing.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily, once. The volatile field plus the second check
                    // inside the lock keeps two threads from each installing their own.
                    if (PARSER == null) {
                        synchronized (P2PChatRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<
                                        P2PChatRequest>(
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


        private static final P2PChatRequest DEFAULT_INSTANCE;

        static {
            // The default instance is built once and made immutable. The clear methods and
            // getOsPushMsg read their default values from it, and newBuilder starts from it.
            DEFAULT_INSTANCE = new P2PChatRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static P2PChatRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile bf<P2PChatRequest> PARSER;

        public static bf<P2PChatRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
