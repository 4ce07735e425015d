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
}
