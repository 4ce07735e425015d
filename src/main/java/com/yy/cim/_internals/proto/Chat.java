/*
 * Defines two messages for the protobuf lite runtime, ChatResponse and ChatRequest. Each has a
 * Builder and a read-only interface that both the message and its Builder implement. Callers get a
 * Builder from newBuilder(), set fields on it, and call build(); the Builder copies its underlying
 * instance before each change. writeTo and getSerializedSize serialize a message and skip any
 * field that holds its default value. Parsing goes through the static parseFrom or parser()
 * methods, which fill a fresh instance in dynamicMethod's MERGE_FROM_STREAM branch, one tag at a
 * time. Each type keeps one frozen DEFAULT_INSTANCE, which seeds builders, backs the clear methods
 * and is returned by getDefaultInstance().
 */
package com.yy.cim._internals.proto;

/**
 * Holds only nested types and one static method, and the private constructor stops anyone from
 * creating an instance.
 */
public final class Chat {
  private Chat() {}
  /**
   * Leaves the registry untouched, since none of the types below declares an extension.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code Chat.ChatResponse}
   */
  public  static final class ChatResponse extends
      com.google.protobuf.GeneratedMessageLite<
          ChatResponse, ChatResponse.Builder> implements
      ChatResponseOrBuilder {
    /**
     * msg_ starts as "" rather than null, so writeTo, getSerializedSize and VISIT can call
     * msg_.isEmpty() without a null check; the numeric fields rely on Java's zero defaults.
     */
    private ChatResponse() {
      msg_ = "";
    }
    /**
     * Field numbers match the tags read in MERGE_FROM_STREAM, where tag = number << 3 | wire type;
     * log_id (1, varint type 0) therefore arrives as tag 8.
     */
    public static final int LOG_ID_FIELD_NUMBER = 1;
    /**
     * Zero doubles as "unset": writeTo skips it, so a parsed message cannot tell an explicit 0
     * from a missing field.
     */
    private long logId_;
    /**
     * <code>optional int64 log_id = 1;</code>
     */
    public long getLogId() {
      return logId_;
    }
    /**
     * <code>optional int64 log_id = 1;</code>
     */
    private void setLogId(long value) {
      
      // Private: only the Builder reaches this, and only after copyOnWrite has given it an
      // instance of its own, so a message already handed out is never changed.
      logId_ = value;
    }
    /**
     * <code>optional int64 log_id = 1;</code>
     */
    private void clearLogId() {
      
      // Resetting to 0 has the same effect as never setting the field, because zero is not
      // written.
      logId_ = 0L;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    /**
     * Written as int32; a negative value takes 10 bytes on the wire because its varint is
     * sign-extended to 64 bits.
     */
    private int code_;
    /**
     * <code>optional int32 code = 2;</code>
     */
    public int getCode() {
      return code_;
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    private void setCode(int value) {
      
      code_ = value;
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    private void clearCode() {
      
      code_ = 0;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    /**
     * Never null: the constructor sets "" and both setters reject null, and writeTo's isEmpty()
     * call depends on that.
     */
    private String msg_;
    /**
     * <code>optional string msg = 3;</code>
     */
    public String getMsg() {
      return msg_;
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      // Encodes the String to UTF-8 on every call and returns a new ByteString each time, so a
      // caller reading it repeatedly may keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(msg_);
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    private void setMsg(
        String value) {
      // Null is refused here so that msg_ stays non-null; Builder.setMsg passes its argument
      // straight through, so the NullPointerException reaches the Builder's caller.
      if (value == null) {
    throw new NullPointerException();
  }
  
      msg_ = value;
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    private void setMsgBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ only ever holds text
  // decoded from valid UTF-8.
  checkByteStringIsUtf8(value);
      msg_ = value.toStringUtf8();
    }
    /**
     * <code>optional string msg = 3;</code>
     */
    private void clearMsg() {
      
      // Takes the default instance's msg, which its constructor set to "", so the never-null rule
      // still holds.
      msg_ = getDefaultInstance().getMsg();
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    /**
     * Follows the same zero-means-absent rule as logId_.
     */
    private long timestamp_;
    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    private void setTimestamp(long value) {
      
      timestamp_ = value;
    }
    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    private void clearTimestamp() {
      
      timestamp_ = 0L;
    }

    /**
     * Writes fields in ascending field-number order, and only those that differ from their
     * defaults. These checks must stay identical to the ones in getSerializedSize, or the computed
     * size will disagree with the bytes actually written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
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

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; the cache
     * stays valid because a built message no longer changes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: logId 5, code 0, msg "hi", timestamp 0 gives 2 (tag byte plus a one-byte varint)
      // + 4 (tag, length byte 2, two text bytes) = 6.
      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, logId_);
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      // The same isEmpty() test as in writeTo, so an empty msg adds nothing to the size.
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, getMsg());
      }
      if (timestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the library, which creates a new instance
     * and fills it through dynamicMethod's MERGE_FROM_STREAM branch; malformed input surfaces as
     * InvalidProtocolBufferException.
     */
    public static ChatResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed along, but ChatResponse's MERGE_FROM_STREAM branch never reads it,
     * because no field here is a nested message.
     */
    public static ChatResponse parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChatResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChatResponse parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end and treats all remaining input as one message.
     */
    public static ChatResponse parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChatResponse parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; at end of stream it returns null instead of a message.
     */
    public static ChatResponse parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChatResponse parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChatResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChatResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Calling toBuilder on the frozen default yields a Builder whose instance is a fresh mutable
     * ChatResponse, so the default itself is never edited.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies each non-default field of prototype into the new Builder through the merge visitor in
     * the VISIT branch; fields left at zero or "" in prototype stay at their defaults.
     */
    public static Builder newBuilder(ChatResponse prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Chat.ChatResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ChatResponse, Builder> implements
        ChatResponseOrBuilder {
      /**
       * The base constructor gets a new mutable instance from DEFAULT_INSTANCE through the
       * NEW_MUTABLE_INSTANCE branch, rather than editing the default.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 log_id = 1;</code>
       */
      public long getLogId() {
        // Reads pass straight through to the wrapped instance, and no copy is made.
        return instance.getLogId();
      }
      /**
       * <code>optional int64 log_id = 1;</code>
       */
      public Builder setLogId(long value) {
        // copyOnWrite must run before the change: if build() has already handed out the current
        // instance, it is cloned first, so that earlier message keeps its values.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <code>optional int64 log_id = 1;</code>
       */
      public Builder clearLogId() {
        // Uses the same copy-then-change order as setLogId; clearing to 0 means the field is no
        // longer written.
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <code>optional int32 code = 2;</code>
       */
      public int getCode() {
        return instance.getCode();
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder setCode(int value) {
        // Any int is accepted; negative values are legal but encode to ten bytes.
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder clearCode() {
        copyOnWrite();
        instance.clearCode();
        return this;
      }

      /**
       * <code>optional string msg = 3;</code>
       */
      public String getMsg() {
        return instance.getMsg();
      }
      /**
       * <code>optional string msg = 3;</code>
       */
      public com.google.protobuf.ByteString
          getMsgBytes() {
        // Delegates to the instance, which re-encodes msg to UTF-8 on every call.
        return instance.getMsgBytes();
      }
      /**
       * <code>optional string msg = 3;</code>
       */
      public Builder setMsg(
          String value) {
        // A null value still triggers copyOnWrite before instance.setMsg throws, so the copy may
        // be made while no field changes.
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      /**
       * <code>optional string msg = 3;</code>
       */
      public Builder setMsgBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 makes instance.setMsgBytes throw after the copy, leaving msg unchanged.
        copyOnWrite();
        instance.setMsgBytes(value);
        return this;
      }
      /**
       * <code>optional string msg = 3;</code>
       */
      public Builder clearMsg() {
        // Restores msg to "", after which writeTo omits field 3.
        copyOnWrite();
        instance.clearMsg();
        return this;
      }

      /**
       * <code>optional int64 timestamp = 4;</code>
       */
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>optional int64 timestamp = 4;</code>
       */
      public Builder setTimestamp(long value) {
        // Any long is accepted; 0 is treated as absent when serializing.
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>optional int64 timestamp = 4;</code>
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

    }
    /**
     * Single dispatch point that the lite runtime calls for per-type behavior its base class
     * cannot supply. arg0 and arg1 mean different things in each branch, and any method not
     * handled here ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        // Builders and parsers use this to get a blank, mutable instance to fill.
        case NEW_MUTABLE_INSTANCE: {
          return new ChatResponse();
        }
        // Any non-null result counts as initialized; no field here is checked, so the answer is
        // fixed.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // There are no repeated or map fields, so there is nothing to freeze and the branch does
        // no work.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Applies the visitor field by field. Each visit call gets a has-flag and a value for both
        // this and other, where "has" means non-default, as in writeTo. With the merge visitor a
        // non-default value in other replaces this one, so merging a message with code 0 leaves
        // code_ as it was, while code 7 sets it to 7.
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          ChatResponse other = (ChatResponse) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        // Reads into this instance in place. A scalar field seen twice keeps its last value, and
        // tags this type does not know are skipped rather than rejected.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // readTag returns 0 at the end of input; any other tag is the field number << 3 plus
              // the wire type.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // skipField returns false on an end-group tag, which also stops the loop.
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // 8 = 1 << 3 | 0, field 1 as a varint.
                case 8: {

                  logId_ = input.readInt64();
                  break;
                }
                // 16 = 2 << 3 | 0, field 2 as a varint.
                case 16: {

                  code_ = input.readInt32();
                  break;
                }
                // 26 = 3 << 3 | 2, a length-delimited field; readStringRequireUtf8 throws
                // InvalidProtocolBufferException on invalid UTF-8, and the catch below wraps it.
                case 26: {
                  String s = input.readStringRequireUtf8();

                  msg_ = s;
                  break;
                }
                // 32 = 4 << 3 | 0, field 4 as a varint.
                case 32: {

                  timestamp_ = input.readInt64();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so the parse error travels inside a
              // RuntimeException, with setUnfinishedMessage attaching the fields read so far.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Other I/O failures are first turned into InvalidProtocolBufferException, so
              // callers see one exception type for every parse failure.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // once the stream is consumed, falls through to return the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // The parser is created lazily with double-checked locking. The outer null check skips the
        // lock once PARSER exists, the inner one stops two threads from each creating one, and
        // volatile on PARSER makes the finished object visible to other threads.
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (ChatResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ChatResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    /**
     * Shared by all threads and never changed after the static block; builders, clear methods and
     * every parse entry point start from it.
     */
    private static final ChatResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChatResponse();
      // Frozen before the class can hand it out, so no caller ever sees a mutable default.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChatResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChatResponse> PARSER;

    /**
     * Goes through getParserForType, which lands in the GET_PARSER branch, so both routes share
     * the one lazily created parser.
     */
    public static com.google.protobuf.Parser<ChatResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view that both ChatResponse and its Builder implement, so code that only reads
   * fields can accept either.
   */
  public interface ChatResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 log_id = 1;</code>
     */
    long getLogId();

    /**
     * <code>optional int32 code = 2;</code>
     */
    int getCode();

    /**
     * <code>optional string msg = 3;</code>
     */
    String getMsg();
    /**
     * <code>optional string msg = 3;</code>
     */
    com.google.protobuf.ByteString
        getMsgBytes();

    /**
     * <code>optional int64 timestamp = 4;</code>
     */
    long getTimestamp();
  }
  /**
   * Protobuf type {@code Chat.ChatRequest}
   */
  public  static final class ChatRequest extends
      com.google.protobuf.GeneratedMessageLite<
          ChatRequest, ChatRequest.Builder> implements
      ChatRequestOrBuilder {
    /**
     * content_ starts as ByteString.EMPTY and both strings as "", so the isEmpty() checks in
     * writeTo never meet null; osPushMsg_ stays null, meaning absent.
     */
    private ChatRequest() {
      content_ = com.google.protobuf.ByteString.EMPTY;
      uuid_ = "";
      extension_ = "";
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    private long logId_;
    /**
     * <code>optional int64 log_id = 1;</code>
     */
    public long getLogId() {
      return logId_;
    }
    /**
     * <code>optional int64 log_id = 1;</code>
     */
    private void setLogId(long value) {
      
      logId_ = value;
    }
    /**
     * <code>optional int64 log_id = 1;</code>
     */
    private void clearLogId() {
      
      logId_ = 0L;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    /**
     * Like every int64 field here, zero is not written and reads back the same as absent.
     */
    private long appId_;
    /**
     * <code>optional int64 app_id = 2;</code>
     */
    public long getAppId() {
      return appId_;
    }
    /**
     * <code>optional int64 app_id = 2;</code>
     */
    private void setAppId(long value) {
      
      appId_ = value;
    }
    /**
     * <code>optional int64 app_id = 2;</code>
     */
    private void clearAppId() {
      
      appId_ = 0L;
    }

    public static final int SENDER_ID_FIELD_NUMBER = 3;
    /**
     * Any long is allowed; 0 cannot be told apart from unset after a round trip.
     */
    private long senderId_;
    /**
     * <code>optional int64 sender_id = 3;</code>
     */
    public long getSenderId() {
      return senderId_;
    }
    /**
     * <code>optional int64 sender_id = 3;</code>
     */
    private void setSenderId(long value) {
      
      senderId_ = value;
    }
    /**
     * <code>optional int64 sender_id = 3;</code>
     */
    private void clearSenderId() {
      
      senderId_ = 0L;
    }

    public static final int RECEIVER_ID_FIELD_NUMBER = 4;
    /**
     * Same zero-means-absent rule as senderId_.
     */
    private long receiverId_;
    /**
     * <code>optional int64 receiver_id = 4;</code>
     */
    public long getReceiverId() {
      return receiverId_;
    }
    /**
     * <code>optional int64 receiver_id = 4;</code>
     */
    private void setReceiverId(long value) {
      
      receiverId_ = value;
    }
    /**
     * <code>optional int64 receiver_id = 4;</code>
     */
    private void clearReceiverId() {
      
      receiverId_ = 0L;
    }

    public static final int MSG_TYPE_FIELD_NUMBER = 5;
    /**
     * A plain int: nothing in this class limits it to a fixed set of values.
     */
    private int msgType_;
    /**
     * <code>optional int32 msg_type = 5;</code>
     */
    public int getMsgType() {
      return msgType_;
    }
    /**
     * <code>optional int32 msg_type = 5;</code>
     */
    private void setMsgType(int value) {
      
      msgType_ = value;
    }
    /**
     * <code>optional int32 msg_type = 5;</code>
     */
    private void clearMsgType() {
      
      msgType_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 6;
    /**
     * Raw bytes that are never decoded as text, so no UTF-8 check applies here, unlike uuid_ and
     * extension_.
     */
    private com.google.protobuf.ByteString content_;
    /**
     * <code>optional bytes content = 6;</code>
     */
    public com.google.protobuf.ByteString getContent() {
      return content_;
    }
    /**
     * <code>optional bytes content = 6;</code>
     */
    private void setContent(com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // ByteString is immutable, so keeping the caller's reference shares no mutable state.
      content_ = value;
    }
    /**
     * <code>optional bytes content = 6;</code>
     */
    private void clearContent() {
      
      // Resets to the default instance's content, which is ByteString.EMPTY, so field 6 is no
      // longer written.
      content_ = getDefaultInstance().getContent();
    }

    public static final int OS_PUSH_MSG_FIELD_NUMBER = 7;
    /**
     * Unlike the scalar fields, this one has real presence: null means absent, and a value that is
     * set but has all-default fields is still written.
     */
    private Im.OsPushMsg osPushMsg_;
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    public boolean hasOsPushMsg() {
      return osPushMsg_ != null;
    }
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    public Im.OsPushMsg getOsPushMsg() {
      // Never returns null; an absent field reads as Im.OsPushMsg's default instance, so
      // hasOsPushMsg is the way to tell absent from empty.
      return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
    }
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    private void setOsPushMsg(Im.OsPushMsg value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      osPushMsg_ = value;
    }
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    private void setOsPushMsg(
        Im.OsPushMsg.Builder builderForValue) {
      // Builds the value from the given builder at call time, so later changes to that builder do
      // not reach this field.
      osPushMsg_ = (Im.OsPushMsg) builderForValue.build();
    }
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    private void mergeOsPushMsg(Im.OsPushMsg value) {
      // If a non-default value is already held, value's set fields are merged into a copy of it,
      // and buildPartial skips the initialization check; otherwise value simply replaces the
      // field, including when the current value is the default instance.
      if (osPushMsg_ != null &&
          osPushMsg_ != Im.OsPushMsg.getDefaultInstance()) {
        osPushMsg_ =
          (Im.OsPushMsg) Im.OsPushMsg.newBuilder(osPushMsg_).mergeFrom(value)
                  .buildPartial();
      } else {
        osPushMsg_ = value;
      }
    }
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    private void clearOsPushMsg() {  osPushMsg_ = null;
    }

    public static final int UUID_FIELD_NUMBER = 8;
    /**
     * Never null, by the same constructor and setter rules as content_.
     */
    private String uuid_;
    /**
     * <code>optional string uuid = 8;</code>
     */
    public String getUuid() {
      return uuid_;
    }
    /**
     * <code>optional string uuid = 8;</code>
     */
    public com.google.protobuf.ByteString
        getUuidBytes() {
      // Re-encodes uuid_ to UTF-8 and returns a new ByteString on each call.
      return com.google.protobuf.ByteString.copyFromUtf8(uuid_);
    }
    /**
     * <code>optional string uuid = 8;</code>
     */
    private void setUuid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      uuid_ = value;
    }
    /**
     * <code>optional string uuid = 8;</code>
     */
    private void setUuidBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, so uuid_ holds only text decoded
  // from valid UTF-8.
  checkByteStringIsUtf8(value);
      uuid_ = value.toStringUtf8();
    }
    /**
     * <code>optional string uuid = 8;</code>
     */
    private void clearUuid() {
      
      // Restores "" from the default instance, after which writeTo skips field 8.
      uuid_ = getDefaultInstance().getUuid();
    }

    public static final int EXTENSION_FIELD_NUMBER = 9;
    /**
     * Held and checked exactly like uuid_, under field number 9.
     */
    private String extension_;
    /**
     * <code>optional string extension = 9;</code>
     */
    public String getExtension() {
      return extension_;
    }
    /**
     * <code>optional string extension = 9;</code>
     */
    public com.google.protobuf.ByteString
        getExtensionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(extension_);
    }
    /**
     * <code>optional string extension = 9;</code>
     */
    private void setExtension(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      extension_ = value;
    }
    /**
     * <code>optional string extension = 9;</code>
     */
    private void setExtensionBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before decoding, as in setUuidBytes.
  checkByteStringIsUtf8(value);
      extension_ = value.toStringUtf8();
    }
    /**
     * <code>optional string extension = 9;</code>
     */
    private void clearExtension() {
      
      extension_ = getDefaultInstance().getExtension();
    }

    /**
     * Writes fields 1 to 9 in order, skipping defaults. Field 7 is written whenever osPushMsg_ is
     * non-null, even if all of its fields are default, and then appears as tag 58 followed by
     * length 0.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (senderId_ != 0L) {
        output.writeInt64(3, senderId_);
      }
      if (receiverId_ != 0L) {
        output.writeInt64(4, receiverId_);
      }
      if (msgType_ != 0) {
        output.writeInt32(5, msgType_);
      }
      if (!content_.isEmpty()) {
        output.writeBytes(6, content_);
      }
      if (osPushMsg_ != null) {
        // writeMessage writes the tag, then the nested message's size as a length prefix, then its
        // body.
        output.writeMessage(7, getOsPushMsg());
      }
      if (!uuid_.isEmpty()) {
        output.writeString(8, getUuid());
      }
      if (!extension_.isEmpty()) {
        output.writeString(9, getExtension());
      }
    }

    @Override
    public int getSerializedSize() {
      // Example: appId 1 and senderId 300, everything else default, gives 2 (tag plus a one-byte
      // varint) + 3 (tag plus a two-byte varint, since 300 needs 9 bits) = 5.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, logId_);
      }
      if (appId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, appId_);
      }
      if (senderId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, senderId_);
      }
      if (receiverId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, receiverId_);
      }
      if (msgType_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, msgType_);
      }
      if (!content_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(6, content_);
      }
      if (osPushMsg_ != null) {
        // Counts the tag, the length prefix and the nested message's own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getOsPushMsg());
      }
      if (!uuid_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(8, getUuid());
      }
      if (!extension_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(9, getExtension());
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static ChatRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to the field-7 sub-parse in MERGE_FROM_STREAM.
     */
    public static ChatRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChatRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static ChatRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ChatRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChatRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChatRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ChatRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ChatRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static ChatRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges prototype's non-default fields into a fresh Builder; a set osPushMsg is taken as is,
     * because the new Builder holds none.
     */
    public static Builder newBuilder(ChatRequest prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Chat.ChatRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          ChatRequest, Builder> implements
        ChatRequestOrBuilder {
      /**
       * Starts from a new mutable instance obtained through NEW_MUTABLE_INSTANCE, as
       * ChatResponse.Builder does.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional int64 log_id = 1;</code>
       */
      public long getLogId() {
        return instance.getLogId();
      }
      /**
       * <code>optional int64 log_id = 1;</code>
       */
      public Builder setLogId(long value) {
        // Copy first, then set, so any message already built from this Builder keeps its old
        // logId.
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      /**
       * <code>optional int64 log_id = 1;</code>
       */
      public Builder clearLogId() {
        copyOnWrite();
        instance.clearLogId();
        return this;
      }

      /**
       * <code>optional int64 app_id = 2;</code>
       */
      public long getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>optional int64 app_id = 2;</code>
       */
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>optional int64 app_id = 2;</code>
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }

      /**
       * <code>optional int64 sender_id = 3;</code>
       */
      public long getSenderId() {
        return instance.getSenderId();
      }
      /**
       * <code>optional int64 sender_id = 3;</code>
       */
      public Builder setSenderId(long value) {
        copyOnWrite();
        instance.setSenderId(value);
        return this;
      }
      /**
       * <code>optional int64 sender_id = 3;</code>
       */
      public Builder clearSenderId() {
        copyOnWrite();
        instance.clearSenderId();
        return this;
      }

      /**
       * <code>optional int64 receiver_id = 4;</code>
       */
      public long getReceiverId() {
        return instance.getReceiverId();
      }
      /**
       * <code>optional int64 receiver_id = 4;</code>
       */
      public Builder setReceiverId(long value) {
        copyOnWrite();
        instance.setReceiverId(value);
        return this;
      }
      /**
       * <code>optional int64 receiver_id = 4;</code>
       */
      public Builder clearReceiverId() {
        copyOnWrite();
        instance.clearReceiverId();
        return this;
      }

      /**
       * <code>optional int32 msg_type = 5;</code>
       */
      public int getMsgType() {
        return instance.getMsgType();
      }
      /**
       * <code>optional int32 msg_type = 5;</code>
       */
      public Builder setMsgType(int value) {
        copyOnWrite();
        instance.setMsgType(value);
        return this;
      }
      /**
       * <code>optional int32 msg_type = 5;</code>
       */
      public Builder clearMsgType() {
        copyOnWrite();
        instance.clearMsgType();
        return this;
      }

      /**
       * <code>optional bytes content = 6;</code>
       */
      public com.google.protobuf.ByteString getContent() {
        return instance.getContent();
      }
      /**
       * <code>optional bytes content = 6;</code>
       */
      public Builder setContent(com.google.protobuf.ByteString value) {
        // A null value throws inside instance.setContent, after the copy has been made.
        copyOnWrite();
        instance.setContent(value);
        return this;
      }
      /**
       * <code>optional bytes content = 6;</code>
       */
      public Builder clearContent() {
        copyOnWrite();
        instance.clearContent();
        return this;
      }

      /**
       * <code>optional OsPushMsg os_push_msg = 7;</code>
       */
      public boolean hasOsPushMsg() {
        // True only after a set or merge call and before clearOsPushMsg; the getter alone cannot
        // show this.
        return instance.hasOsPushMsg();
      }
      /**
       * <code>optional OsPushMsg os_push_msg = 7;</code>
       */
      public Im.OsPushMsg getOsPushMsg() {
        return instance.getOsPushMsg();
      }
      /**
       * <code>optional OsPushMsg os_push_msg = 7;</code>
       */
      public Builder setOsPushMsg(Im.OsPushMsg value) {
        // Replaces any value already present instead of merging with it; use mergeOsPushMsg to
        // combine them.
        copyOnWrite();
        instance.setOsPushMsg(value);
        return this;
      }
      /**
       * <code>optional OsPushMsg os_push_msg = 7;</code>
       */
      public Builder setOsPushMsg(
          Im.OsPushMsg.Builder builderForValue) {
        // Calls builderForValue.build() now, so later edits to that builder are not seen here.
        copyOnWrite();
        instance.setOsPushMsg(builderForValue);
        return this;
      }
      /**
       * <code>optional OsPushMsg os_push_msg = 7;</code>
       */
      public Builder mergeOsPushMsg(Im.OsPushMsg value) {
        // With no current value, or only the default instance, this acts like setOsPushMsg;
        // otherwise the set fields of value win over the held ones.
        copyOnWrite();
        instance.mergeOsPushMsg(value);
        return this;
      }
      /**
       * <code>optional OsPushMsg os_push_msg = 7;</code>
       */
      public Builder clearOsPushMsg() {  copyOnWrite();
        // After this, hasOsPushMsg is false and getOsPushMsg returns the default instance.
        instance.clearOsPushMsg();
        return this;
      }

      /**
       * <code>optional string uuid = 8;</code>
       */
      public String getUuid() {
        return instance.getUuid();
      }
      /**
       * <code>optional string uuid = 8;</code>
       */
      public com.google.protobuf.ByteString
          getUuidBytes() {
        return instance.getUuidBytes();
      }
      /**
       * <code>optional string uuid = 8;</code>
       */
      public Builder setUuid(
          String value) {
        // Null throws NullPointerException from instance.setUuid.
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * <code>optional string uuid = 8;</code>
       */
      public Builder setUuidBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws before uuid changes.
        copyOnWrite();
        instance.setUuidBytes(value);
        return this;
      }
      /**
       * <code>optional string uuid = 8;</code>
       */
      public Builder clearUuid() {
        copyOnWrite();
        instance.clearUuid();
        return this;
      }

      /**
       * <code>optional string extension = 9;</code>
       */
      public String getExtension() {
        return instance.getExtension();
      }
      /**
       * <code>optional string extension = 9;</code>
       */
      public com.google.protobuf.ByteString
          getExtensionBytes() {
        return instance.getExtensionBytes();
      }
      /**
       * <code>optional string extension = 9;</code>
       */
      public Builder setExtension(
          String value) {
        // Null throws NullPointerException from instance.setExtension.
        copyOnWrite();
        instance.setExtension(value);
        return this;
      }
      /**
       * <code>optional string extension = 9;</code>
       */
      public Builder setExtensionBytes(
          com.google.protobuf.ByteString value) {
        // Invalid UTF-8 throws before extension changes.
        copyOnWrite();
        instance.setExtensionBytes(value);
        return this;
      }
      /**
       * <code>optional string extension = 9;</code>
       */
      public Builder clearExtension() {
        copyOnWrite();
        instance.clearExtension();
        return this;
      }

    }
    /**
     * Uses the same dispatch layout as ChatResponse.dynamicMethod; only the VISIT and
     * MERGE_FROM_STREAM branches differ, covering nine fields including the nested message.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new ChatRequest();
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
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          ChatRequest other = (ChatRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          senderId_ = visitor.visitLong(senderId_ != 0L, senderId_,
              other.senderId_ != 0L, other.senderId_);
          receiverId_ = visitor.visitLong(receiverId_ != 0L, receiverId_,
              other.receiverId_ != 0L, other.receiverId_);
          msgType_ = visitor.visitInt(msgType_ != 0, msgType_,
              other.msgType_ != 0, other.msgType_);
          content_ = visitor.visitByteString(
              content_ != com.google.protobuf.ByteString.EMPTY,
              content_,
              other.content_ != com.google.protobuf.ByteString.EMPTY,
              other.content_);
          // visitMessage gets no has-flags, because null stands for absent. With the merge
          // visitor, when both sides are set, other's fields are merged into this one's value, and
          // when only other is set its value is taken.
          osPushMsg_ = (Im.OsPushMsg) visitor.visitMessage(osPushMsg_, other.osPushMsg_);
          uuid_ = visitor.visitString(!uuid_.isEmpty(), uuid_,
              !other.uuid_.isEmpty(), other.uuid_);
          extension_ = visitor.visitString(!extension_.isEmpty(), extension_,
              !other.extension_.isEmpty(), other.extension_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with wire type 0 (varint).
                case 8: {

                  logId_ = input.readInt64();
                  break;
                }
                case 16: {

                  appId_ = input.readInt64();
                  break;
                }
                case 24: {

                  senderId_ = input.readInt64();
                  break;
                }
                case 32: {

                  receiverId_ = input.readInt64();
                  break;
                }
                case 40: {

                  msgType_ = input.readInt32();
                  break;
                }
                // 50 = 6 << 3 | 2; readBytes reads the length-delimited payload.
                case 50: {

                  content_ = input.readBytes();
                  break;
                }
                // 58 = 7 << 3 | 2. If field 7 already appeared earlier in the same input, the old
                // value is turned into a builder, the new one is parsed, and its set fields are
                // merged over the old ones instead of replacing them.
                case 58: {
                  Im.OsPushMsg.Builder subBuilder = null;
                  if (osPushMsg_ != null) {
                    subBuilder = osPushMsg_.toBuilder();
                  }
                  osPushMsg_ = input.readMessage(Im.OsPushMsg.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(osPushMsg_);
                    osPushMsg_ = (Im.OsPushMsg) subBuilder.buildPartial();
                  }

                  break;
                }
                // 66 = 8 << 3 | 2; invalid UTF-8 fails the parse.
                case 66: {
                  String s = input.readStringRequireUtf8();

                  uuid_ = s;
                  break;
                }
                // 74 = 9 << 3 | 2; parsed the same way as uuid.
                case 74: {
                  String s = input.readStringRequireUtf8();

                  extension_ = s;
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Carries the parse error and the partly filled message out of dynamicMethod, as in
              // ChatResponse.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
          // once the stream is consumed, falls through to return the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as ChatResponse, locked on ChatRequest.class.
          if (PARSER == null) {    synchronized (ChatRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<ChatRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final ChatRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ChatRequest();
      // Frozen before first use, so the instance shared by clear methods and builders cannot
      // change.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static ChatRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ChatRequest> PARSER;

    /**
     * Returns the same parser instance that the GET_PARSER branch creates.
     */
    public static com.google.protobuf.Parser<ChatRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  /**
   * Read-only view shared by ChatRequest and its Builder; hasOsPushMsg is the only presence check
   * it offers, because the scalar fields have none.
   */
  public interface ChatRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional int64 log_id = 1;</code>
     */
    long getLogId();

    /**
     * <code>optional int64 app_id = 2;</code>
     */
    long getAppId();

    /**
     * <code>optional int64 sender_id = 3;</code>
     */
    long getSenderId();

    /**
     * <code>optional int64 receiver_id = 4;</code>
     */
    long getReceiverId();

    /**
     * <code>optional int32 msg_type = 5;</code>
     */
    int getMsgType();

    /**
     * <code>optional bytes content = 6;</code>
     */
    com.google.protobuf.ByteString getContent();

    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    boolean hasOsPushMsg();
    /**
     * <code>optional OsPushMsg os_push_msg = 7;</code>
     */
    Im.OsPushMsg getOsPushMsg();

    /**
     * <code>optional string uuid = 8;</code>
     */
    String getUuid();
    /**
     * <code>optional string uuid = 8;</code>
     */
    com.google.protobuf.ByteString
        getUuidBytes();

    /**
     * <code>optional string extension = 9;</code>
     */
    String getExtension();
    /**
     * <code>optional string extension = 9;</code>
     */
    com.google.protobuf.ByteString
        getExtensionBytes();
  }
}
