package com.yy.cim._internals.proto;

/**
 * Messages of the personal and group-system queues: pulling stored messages by sequence id.
 */
public final class Pull {
  /**
   * Holds the message types only; the private constructor keeps the holder itself from being
   * instantiated.
   */
  private Pull() {}

  /**
   * Protobuf type {@code Pull.Msg}
   */
  public static final class Msg extends
      com.google.protobuf.GeneratedMessageLite<
          Msg, Msg.Builder> {
    /**
     * Starts chat_content as the empty ByteString, not null, so writeTo, getSerializedSize and
     * VISIT can call isEmpty on it without a null check.
     */
    private Msg() {
      chatContent_ = com.google.protobuf.ByteString.EMPTY;
    }
    public static final int ACTION_FIELD_NUMBER = 1;
    /** <code>Im.Action action = 1;</code> */
    private int action_;
    /**
     * Numbers read from the wire that Im.Action does not define stay as they are in action_ and
     * show up here as UNRECOGNIZED. Writing the message again still sends the original number.
     */
    public Im.Action getAction() {
      Im.Action result = Im.Action.forNumber(action_);
      return result == null ? Im.Action.UNRECOGNIZED : result;
    }
    private void setAction(Im.Action value) {
      // Null has no wire form, so it is refused instead of stored; the field keeps its old value.
      if (value == null) {
        throw new NullPointerException();
      }
      action_ = value.getNumber();
    }

    public static final int CHAT_CONTENT_FIELD_NUMBER = 2;
    /** <code>bytes chat_content = 2;</code> */
    private com.google.protobuf.ByteString chatContent_;
    public com.google.protobuf.ByteString getChatContent() {
      return chatContent_;
    }
    private void setChatContent(com.google.protobuf.ByteString value) {
      // Refused for the same reason as in setAction. An empty ByteString is the way to hold no
      // content.
      if (value == null) {
        throw new NullPointerException();
      }
      chatContent_ = value;
    }

    public static final int SEQ_ID_FIELD_NUMBER = 3;
    /** <code>int64 seq_id = 3;</code> */
    private long seqId_;
    public long getSeqId() {
      return seqId_;
    }
    private void setSeqId(long value) {
      seqId_ = value;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    /** <code>int64 timestamp = 4;</code> */
    private long timestamp_;
    public long getTimestamp() {
      return timestamp_;
    }
    private void setTimestamp(long value) {
      timestamp_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // A field equal to its default (0 or empty) is not written at all, since these fields carry
      // no presence bit. A reader gets the same default back, so seq_id 0 or timestamp 0 cannot be
      // told apart from an unset field.
      if (action_ != 0) {
        output.writeEnum(1, action_);
      }
      if (!chatContent_.isEmpty()) {
        output.writeBytes(2, chatContent_);
      }
      if (seqId_ != 0L) {
        output.writeInt64(3, seqId_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(4, timestamp_);
      }
    }

    @Override
    public int getSerializedSize() {
      // memoizedSerializedSize is -1 until the first call, and the sum is reused after that. Every
      // test and field number here must match writeTo exactly. An enclosing message uses this
      // value as the length prefix for these bytes, so any mismatch corrupts that message.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (action_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, action_);
      }
      if (!chatContent_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, chatContent_);
      }
      if (seqId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, seqId_);
      }
      if (timestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed input. Fields absent from the data come
     * back as their defaults.
     */
    public static Msg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      // Every builder starts from the shared frozen default instance. Nothing is copied until the
      // first setter runs.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code Pull.Msg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          Msg, Builder> {
      /**
       * Only NEW_BUILDER creates this. Its working instance is DEFAULT_INSTANCE until copyOnWrite
       * replaces it.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setAction(Im.Action value) {
        // copyOnWrite must come before the write, so the default instance or a message already
        // returned by build is never changed through the builder.
        copyOnWrite();
        instance.setAction(value);
        return this;
      }
      public Builder setChatContent(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setChatContent(value);
        return this;
      }
      public Builder setSeqId(long value) {
        copyOnWrite();
        instance.setSeqId(value);
        return this;
      }
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
    }
    /**
     * Single entry point through which the lite runtime creates, merges, parses and finds the
     * parser. Any operation not listed ends in UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new Msg();
        }
        // Any non-null result reports the message as initialized. None of these fields is
        // required, so there is nothing to check.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing to freeze: Msg holds only scalars and a ByteString.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          Msg other = (Msg) arg1;
          // Used for merging and equality. Each flag means "differs from the default", the only
          // presence these fields have. When merging, a zero in other therefore never overwrites a
          // value set here.
          action_ = visitor.visitInt(action_ != 0, action_,
              other.action_ != 0, other.action_);
          chatContent_ = visitor.visitByteString(!chatContent_.isEmpty(), chatContent_,
              !other.chatContent_.isEmpty(), other.chatContent_);
          seqId_ = visitor.visitLong(seqId_ != 0L, seqId_,
              other.seqId_ != 0L, other.seqId_);
          timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
              other.timestamp_ != 0L, other.timestamp_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              // A tag is (field number << 3) | wire type. So 8 is field 1 varint, 18 is field 2
              // length-delimited (2<<3|2), 24 is field 3 and 32 is field 4. Tag 0 means the input
              // has ended.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown fields are skipped, so data carrying extra fields still parses.
                  // skipField returns false on an end-group tag, which also ends this message.
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  // Keeps the raw number, including one that Im.Action does not define.
                  action_ = input.readEnum();
                  break;
                }
                case 18: {
                  // A later occurrence of the same field replaces the earlier one, as with every
                  // scalar here.
                  chatContent_ = input.readBytes();
                  break;
                }
                case 24: {
                  seqId_ = input.readInt64();
                  break;
                }
                case 32: {
                  timestamp_ = input.readInt64();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Checked exceptions cannot leave dynamicMethod, so they are wrapped.
              // setUnfinishedMessage attaches whatever was parsed before the failure.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return of its own and falls into this case once its loop ends.
        // This is why the fallthrough warning is suppressed.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation. PARSER is volatile, so a thread that sees it non-null also
          // sees a fully built parser. The lock keeps two threads from both creating one.
          if (PARSER == null) {    synchronized (Msg.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Msg>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final Msg DEFAULT_INSTANCE;
    static {
      // Frozen at class load so every builder and parse can share it. The Builder constructor
      // reads it, and no builder can exist before this block runs.
      DEFAULT_INSTANCE = new Msg();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static Msg getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Msg> PARSER;

    public static com.google.protobuf.Parser<Msg> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code Pull.PullMsgRequest}
   */
  public static final class PullMsgRequest extends
      com.google.protobuf.GeneratedMessageLite<
          PullMsgRequest, PullMsgRequest.Builder> {
    /**
     * Every field is a scalar with a zero default, so nothing needs setting here.
     */
    private PullMsgRequest() {
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    /** <code>int64 log_id = 1;</code> */
    private long logId_;
    public long getLogId() {
      return logId_;
    }
    private void setLogId(long value) {
      logId_ = value;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    /** <code>int64 app_id = 2;</code> */
    private long appId_;
    public long getAppId() {
      return appId_;
    }
    private void setAppId(long value) {
      appId_ = value;
    }

    public static final int SELF_UID_FIELD_NUMBER = 3;
    /** <code>int64 self_uid = 3;</code> */
    private long selfUid_;
    public long getSelfUid() {
      return selfUid_;
    }
    private void setSelfUid(long value) {
      selfUid_ = value;
    }

    public static final int EXCLUSIVE_START_SEQ_ID_FIELD_NUMBER = 4;
    /** <code>int64 exclusive_start_seq_id = 4;</code> */
    private long exclusiveStartSeqId_;
    public long getExclusiveStartSeqId() {
      return exclusiveStartSeqId_;
    }
    private void setExclusiveStartSeqId(long value) {
      exclusiveStartSeqId_ = value;
    }

    public static final int LIMIT_FIELD_NUMBER = 5;
    /** <code>int32 limit = 5;</code> */
    private int limit_;
    public int getLimit() {
      return limit_;
    }
    /**
     * Any int is accepted. On the wire, a negative limit such as -1 is sign-extended to 10 varint
     * bytes plus the 1-byte tag.
     */
    private void setLimit(int value) {
      limit_ = value;
    }

    public static final int STATIS_DELIVERY_DELAY_FIELD_NUMBER = 6;
    /** <code>bool statis_delivery_delay = 6;</code> */
    private boolean statisDeliveryDelay_;
    public boolean getStatisDeliveryDelay() {
      return statisDeliveryDelay_;
    }
    private void setStatisDeliveryDelay(boolean value) {
      statisDeliveryDelay_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (selfUid_ != 0L) {
        output.writeInt64(3, selfUid_);
      }
      if (exclusiveStartSeqId_ != 0L) {
        output.writeInt64(4, exclusiveStartSeqId_);
      }
      // A limit of 0 is not sent, so the receiver cannot tell it from a request with no limit.
      if (limit_ != 0) {
        output.writeInt32(5, limit_);
      }
      // Written only when true; false and unset are the same on the wire.
      if (statisDeliveryDelay_ != false) {
        output.writeBool(6, statisDeliveryDelay_);
      }
    }

    @Override
    public int getSerializedSize() {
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
      if (selfUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, selfUid_);
      }
      if (exclusiveStartSeqId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, exclusiveStartSeqId_);
      }
      if (limit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, limit_);
      }
      if (statisDeliveryDelay_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, statisDeliveryDelay_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PullMsgRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code Pull.PullMsgRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PullMsgRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      public Builder setSelfUid(long value) {
        copyOnWrite();
        instance.setSelfUid(value);
        return this;
      }
      public Builder setExclusiveStartSeqId(long value) {
        copyOnWrite();
        instance.setExclusiveStartSeqId(value);
        return this;
      }
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      public Builder setStatisDeliveryDelay(boolean value) {
        copyOnWrite();
        instance.setStatisDeliveryDelay(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PullMsgRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Only scalars, so nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          PullMsgRequest other = (PullMsgRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
          exclusiveStartSeqId_ = visitor.visitLong(exclusiveStartSeqId_ != 0L, exclusiveStartSeqId_,
              other.exclusiveStartSeqId_ != 0L, other.exclusiveStartSeqId_);
          limit_ = visitor.visitInt(limit_ != 0, limit_,
              other.limit_ != 0, other.limit_);
          statisDeliveryDelay_ = visitor.visitBoolean(statisDeliveryDelay_ != false, statisDeliveryDelay_,
              other.statisDeliveryDelay_ != false, other.statisDeliveryDelay_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              switch (tag) {
                // All six fields are varints, so field n has tag n<<3: 8, 16, 24, 32, 40 and 48
                // for fields 1 to 6.
                case 0:
                  done = true;
                  break;
                default: {
                  if (!input.skipField(tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  appId_ = input.readInt64();
                  break;
                }
                case 24: {
                  selfUid_ = input.readInt64();
                  break;
                }
                case 32: {
                  exclusiveStartSeqId_ = input.readInt64();
                  break;
                }
                case 40: {
                  limit_ = input.readInt32();
                  break;
                }
                case 48: {
                  statisDeliveryDelay_ = input.readBool();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped for the same reason as in Msg, with the partly parsed request attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PullMsgRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PullMsgRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PullMsgRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PullMsgRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PullMsgRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PullMsgRequest> PARSER;

    public static com.google.protobuf.Parser<PullMsgRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code Pull.PullMsgResponse}
   */
  public static final class PullMsgResponse extends
      com.google.protobuf.GeneratedMessageLite<
          PullMsgResponse, PullMsgResponse.Builder> {
    /**
     * msg starts as "" and msgs as the immutable shared empty list, so neither is ever null. The
     * list is replaced by a mutable copy on the first add.
     */
    private PullMsgResponse() {
      msg_ = "";
      msgs_ = emptyProtobufList();
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    /** <code>int64 log_id = 1;</code> */
    private long logId_;
    public long getLogId() {
      return logId_;
    }
    private void setLogId(long value) {
      logId_ = value;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    /** <code>int32 code = 2;</code> */
    private int code_;
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {
      code_ = value;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    /** <code>string msg = 3;</code> */
    private String msg_;
    public String getMsg() {
      return msg_;
    }
    private void setMsg(String value) {
      // Null is refused; "" is the default and is not written.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
    }

    public static final int MSGS_FIELD_NUMBER = 4;
    /** <code>repeated Msg msgs = 4;</code> */
    private com.google.protobuf.Internal.ProtobufList<Msg> msgs_;
    /**
     * Returns the backing list itself. Once MAKE_IMMUTABLE has run, the list is frozen and cannot
     * be changed through this reference.
     */
    public java.util.List<Msg> getMsgsList() {
      return msgs_;
    }
    public int getMsgsCount() {
      return msgs_.size();
    }
    /**
     * Copies only while the current list is frozen, which means the shared empty list or one
     * frozen by MAKE_IMMUTABLE. A list already owned by this instance is appended to in place.
     */
    private void ensureMsgsIsMutable() {
      if (!msgs_.isModifiable()) {
        msgs_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(msgs_);
      }
    }
    private void addMsgs(
        Msg value) {
      // A null element is refused before the list is touched, so the list stays as it was.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMsgsIsMutable();
      msgs_.add(value);
    }
    private void addAllMsgs(
        Iterable<? extends Msg> values) {
      // Elements are appended in iteration order after any already present.
      ensureMsgsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, msgs_);
    }

    public static final int HAS_MORE_FIELD_NUMBER = 5;
    /** <code>bool has_more = 5;</code> */
    private boolean hasMore_;
    public boolean getHasMore() {
      return hasMore_;
    }
    private void setHasMore(boolean value) {
      hasMore_ = value;
    }

    public static final int MAX_SEQ_ID_FIELD_NUMBER = 6;
    /** <code>int64 max_seq_id = 6;</code> */
    private long maxSeqId_;
    public long getMaxSeqId() {
      return maxSeqId_;
    }
    private void setMaxSeqId(long value) {
      maxSeqId_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (code_ != 0) {
        output.writeInt32(2, code_);
      }
      // An empty msg is not written; readers get "" back.
      if (!msg_.isEmpty()) {
        output.writeString(3, msg_);
      }
      // Each element becomes its own field-4 record, prefixed by its getSerializedSize. List order
      // is wire order, and an empty list writes nothing.
      for (int i = 0; i < msgs_.size(); i++) {
        output.writeMessage(4, msgs_.get(i));
      }
      if (hasMore_ != false) {
        output.writeBool(5, hasMore_);
      }
      if (maxSeqId_ != 0L) {
        output.writeInt64(6, maxSeqId_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, logId_);
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, msg_);
      }
      // Each element costs 1 tag byte, the varint of its size, and its size. This relies on each
      // Msg's cached size matching its own writeTo.
      for (int i = 0; i < msgs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, msgs_.get(i));
      }
      if (hasMore_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, hasMore_);
      }
      if (maxSeqId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, maxSeqId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PullMsgResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code Pull.PullMsgResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PullMsgResponse, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder setMsg(String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      public Builder addMsgs(Msg value) {
        copyOnWrite();
        instance.addMsgs(value);
        return this;
      }
      public Builder addAllMsgs(
          Iterable<? extends Msg> values) {
        copyOnWrite();
        instance.addAllMsgs(values);
        return this;
      }
      public Builder setHasMore(boolean value) {
        copyOnWrite();
        instance.setHasMore(value);
        return this;
      }
      public Builder setMaxSeqId(long value) {
        copyOnWrite();
        instance.setMaxSeqId(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PullMsgResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so neither the default instance nor a built response can be changed
          // through getMsgsList. Later builder edits go through ensureMsgsIsMutable, which copies
          // it first.
          msgs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          PullMsgResponse other = (PullMsgResponse) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          // Lists have no default test. When merging, other's elements are appended after this
          // one's.
          msgs_ = visitor.visitList(msgs_, other.msgs_);
          hasMore_ = visitor.visitBoolean(hasMore_ != false, hasMore_,
              other.hasMore_ != false, other.hasMore_);
          maxSeqId_ = visitor.visitLong(maxSeqId_ != 0L, maxSeqId_,
              other.maxSeqId_ != 0L, other.maxSeqId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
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
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  code_ = input.readInt32();
                  break;
                }
                case 26: {
                  // Invalid UTF-8 in msg fails the whole parse with InvalidProtocolBufferException
                  // instead of producing a damaged string.
                  msg_ = input.readStringRequireUtf8();
                  break;
                }
                case 34: {
                  // Tag 34 is field 4, length-delimited (4<<3|2). Each occurrence appends one Msg
                  // in wire order. The first one swaps the frozen empty list for a mutable copy.
                  if (!msgs_.isModifiable()) {
                    msgs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(msgs_);
                  }
                  // readMessage reads the length prefix and parses exactly that many bytes as one
                  // Msg. The registry is passed on unchanged.
                  msgs_.add(
                      input.readMessage(Msg.parser(), extensionRegistry));
                  break;
                }
                case 40: {
                  // Tags 40 and 48 are fields 5 and 6 as varints.
                  hasMore_ = input.readBool();
                  break;
                }
                case 48: {
                  maxSeqId_ = input.readInt64();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped as in Msg, with the partly filled response attached, including any msgs
              // already appended.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PullMsgResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PullMsgResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PullMsgResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PullMsgResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PullMsgResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PullMsgResponse> PARSER;

    public static com.google.protobuf.Parser<PullMsgResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code Pull.PullGroupSysMsgRequest}
   */
  public static final class PullGroupSysMsgRequest extends
      com.google.protobuf.GeneratedMessageLite<
          PullGroupSysMsgRequest, PullGroupSysMsgRequest.Builder> {
    /**
     * user_tags is the only field that needs setting. It starts as the frozen empty list, so it is
     * never null.
     */
    private PullGroupSysMsgRequest() {
      userTags_ = emptyProtobufList();
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    /** <code>int64 log_id = 1;</code> */
    private long logId_;
    public long getLogId() {
      return logId_;
    }
    private void setLogId(long value) {
      logId_ = value;
    }

    public static final int APP_ID_FIELD_NUMBER = 2;
    /** <code>int64 app_id = 2;</code> */
    private long appId_;
    public long getAppId() {
      return appId_;
    }
    private void setAppId(long value) {
      appId_ = value;
    }

    public static final int SELF_UID_FIELD_NUMBER = 3;
    /** <code>int64 self_uid = 3;</code> */
    private long selfUid_;
    public long getSelfUid() {
      return selfUid_;
    }
    private void setSelfUid(long value) {
      selfUid_ = value;
    }

    public static final int GROUP_ID_FIELD_NUMBER = 4;
    /** <code>int64 group_id = 4;</code> */
    private long groupId_;
    public long getGroupId() {
      return groupId_;
    }
    private void setGroupId(long value) {
      groupId_ = value;
    }

    public static final int EXCLUSIVE_START_SEQ_ID_FIELD_NUMBER = 5;
    /** <code>int64 exclusive_start_seq_id = 5;</code> */
    private long exclusiveStartSeqId_;
    public long getExclusiveStartSeqId() {
      return exclusiveStartSeqId_;
    }
    private void setExclusiveStartSeqId(long value) {
      exclusiveStartSeqId_ = value;
    }

    public static final int LIMIT_FIELD_NUMBER = 6;
    /** <code>int32 limit = 6;</code> */
    private int limit_;
    public int getLimit() {
      return limit_;
    }
    private void setLimit(int value) {
      limit_ = value;
    }

    public static final int STATIS_DELIVERY_DELAY_FIELD_NUMBER = 7;
    /** <code>bool statis_delivery_delay = 7;</code> */
    private boolean statisDeliveryDelay_;
    public boolean getStatisDeliveryDelay() {
      return statisDeliveryDelay_;
    }
    private void setStatisDeliveryDelay(boolean value) {
      statisDeliveryDelay_ = value;
    }

    public static final int USER_TAGS_FIELD_NUMBER = 8;
    /** <code>repeated string user_tags = 8;</code> */
    private com.google.protobuf.Internal.ProtobufList<String> userTags_;
    /**
     * Returns the backing list; the freezing and copying rules are those of msgs in
     * PullMsgResponse.
     */
    public java.util.List<String> getUserTagsList() {
      return userTags_;
    }
    public int getUserTagsCount() {
      return userTags_.size();
    }
    private void ensureUserTagsIsMutable() {
      if (!userTags_.isModifiable()) {
        userTags_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(userTags_);
      }
    }
    private void addUserTags(
        String value) {
      // Null is refused before the list is copied or changed.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureUserTagsIsMutable();
      userTags_.add(value);
    }
    private void addAllUserTags(
        Iterable<? extends String> values) {
      // Appended in iteration order after the tags already present.
      ensureUserTagsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userTags_);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (selfUid_ != 0L) {
        output.writeInt64(3, selfUid_);
      }
      if (groupId_ != 0L) {
        output.writeInt64(4, groupId_);
      }
      if (exclusiveStartSeqId_ != 0L) {
        output.writeInt64(5, exclusiveStartSeqId_);
      }
      if (limit_ != 0) {
        output.writeInt32(6, limit_);
      }
      if (statisDeliveryDelay_ != false) {
        output.writeBool(7, statisDeliveryDelay_);
      }
      // Each tag becomes its own field-8 string record in list order. Unlike the scalar fields, an
      // empty string in the list is still written.
      for (int i = 0; i < userTags_.size(); i++) {
        output.writeString(8, userTags_.get(i));
      }
    }

    @Override
    public int getSerializedSize() {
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
      if (selfUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(3, selfUid_);
      }
      if (groupId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, groupId_);
      }
      if (exclusiveStartSeqId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(5, exclusiveStartSeqId_);
      }
      if (limit_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, limit_);
      }
      if (statisDeliveryDelay_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(7, statisDeliveryDelay_);
      }
      {
        // Field 8's tag is 66 (8<<3|2), which is under 128, so each element has a 1-byte tag. For
        // "a" and "bc": data is (1+1) + (1+2) = 5 bytes, plus 2 tag bytes, for 7 in total.
        int dataSize = 0;
        for (int i = 0; i < userTags_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeStringSizeNoTag(userTags_.get(i));
        }
        size += dataSize;
        size += 1 * userTags_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PullGroupSysMsgRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code Pull.PullGroupSysMsgRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PullGroupSysMsgRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      public Builder setAppId(long value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      public Builder setSelfUid(long value) {
        copyOnWrite();
        instance.setSelfUid(value);
        return this;
      }
      public Builder setGroupId(long value) {
        copyOnWrite();
        instance.setGroupId(value);
        return this;
      }
      public Builder setExclusiveStartSeqId(long value) {
        copyOnWrite();
        instance.setExclusiveStartSeqId(value);
        return this;
      }
      public Builder setLimit(int value) {
        copyOnWrite();
        instance.setLimit(value);
        return this;
      }
      public Builder setStatisDeliveryDelay(boolean value) {
        copyOnWrite();
        instance.setStatisDeliveryDelay(value);
        return this;
      }
      public Builder addUserTags(String value) {
        copyOnWrite();
        instance.addUserTags(value);
        return this;
      }
      public Builder addAllUserTags(
          Iterable<? extends String> values) {
        copyOnWrite();
        instance.addAllUserTags(values);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PullGroupSysMsgRequest();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes user_tags, for the same reason msgs is frozen in the responses.
          userTags_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          PullGroupSysMsgRequest other = (PullGroupSysMsgRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
          groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
              other.groupId_ != 0L, other.groupId_);
          exclusiveStartSeqId_ = visitor.visitLong(exclusiveStartSeqId_ != 0L, exclusiveStartSeqId_,
              other.exclusiveStartSeqId_ != 0L, other.exclusiveStartSeqId_);
          limit_ = visitor.visitInt(limit_ != 0, limit_,
              other.limit_ != 0, other.limit_);
          statisDeliveryDelay_ = visitor.visitBoolean(statisDeliveryDelay_ != false, statisDeliveryDelay_,
              other.statisDeliveryDelay_ != false, other.statisDeliveryDelay_);
          // Appends other's tags after this one's; duplicates are kept.
          userTags_ = visitor.visitList(userTags_, other.userTags_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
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
                // Fields 1 to 7 are varints, so their tags are 8 through 56.
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  appId_ = input.readInt64();
                  break;
                }
                case 24: {
                  selfUid_ = input.readInt64();
                  break;
                }
                case 32: {
                  groupId_ = input.readInt64();
                  break;
                }
                case 40: {
                  exclusiveStartSeqId_ = input.readInt64();
                  break;
                }
                case 48: {
                  limit_ = input.readInt32();
                  break;
                }
                case 56: {
                  statisDeliveryDelay_ = input.readBool();
                  break;
                }
                case 66: {
                  // Tag 66 is field 8, length-delimited. The string is read and its UTF-8 checked
                  // before the list is copied, so a bad string leaves user_tags as it was.
                  String s = input.readStringRequireUtf8();
                  if (!userTags_.isModifiable()) {
                    userTags_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(userTags_);
                  }
                  userTags_.add(s);
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped as in Msg, with the partly parsed request attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {    synchronized (PullGroupSysMsgRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PullGroupSysMsgRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PullGroupSysMsgRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PullGroupSysMsgRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PullGroupSysMsgRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PullGroupSysMsgRequest> PARSER;

    public static com.google.protobuf.Parser<PullGroupSysMsgRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code Pull.PullGroupSysMsgResponse}
   */
  public static final class PullGroupSysMsgResponse extends
      com.google.protobuf.GeneratedMessageLite<
          PullGroupSysMsgResponse, PullGroupSysMsgResponse.Builder> {
    /**
     * Same layout and rules as PullMsgResponse. msg and msgs start non-null, and msgs starts
     * frozen.
     */
    private PullGroupSysMsgResponse() {
      msg_ = "";
      msgs_ = emptyProtobufList();
    }
    public static final int LOG_ID_FIELD_NUMBER = 1;
    /** <code>int64 log_id = 1;</code> */
    private long logId_;
    public long getLogId() {
      return logId_;
    }
    private void setLogId(long value) {
      logId_ = value;
    }

    public static final int CODE_FIELD_NUMBER = 2;
    /** <code>int32 code = 2;</code> */
    private int code_;
    public int getCode() {
      return code_;
    }
    private void setCode(int value) {
      code_ = value;
    }

    public static final int MSG_FIELD_NUMBER = 3;
    /** <code>string msg = 3;</code> */
    private String msg_;
    public String getMsg() {
      return msg_;
    }
    private void setMsg(String value) {
      // Null is refused; "" is the default and is not written.
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
    }

    public static final int MSGS_FIELD_NUMBER = 4;
    /** <code>repeated Msg msgs = 4;</code> */
    private com.google.protobuf.Internal.ProtobufList<Msg> msgs_;
    public java.util.List<Msg> getMsgsList() {
      return msgs_;
    }
    public int getMsgsCount() {
      return msgs_.size();
    }
    private void ensureMsgsIsMutable() {
      if (!msgs_.isModifiable()) {
        msgs_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(msgs_);
      }
    }
    private void addMsgs(
        Msg value) {
      // A null element is refused before the list is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureMsgsIsMutable();
      msgs_.add(value);
    }
    private void addAllMsgs(
        Iterable<? extends Msg> values) {
      ensureMsgsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, msgs_);
    }

    public static final int HAS_MORE_FIELD_NUMBER = 5;
    /** <code>bool has_more = 5;</code> */
    private boolean hasMore_;
    public boolean getHasMore() {
      return hasMore_;
    }
    private void setHasMore(boolean value) {
      hasMore_ = value;
    }

    public static final int MAX_SEQ_ID_FIELD_NUMBER = 6;
    /** <code>int64 max_seq_id = 6;</code> */
    private long maxSeqId_;
    public long getMaxSeqId() {
      return maxSeqId_;
    }
    private void setMaxSeqId(long value) {
      maxSeqId_ = value;
    }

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
        output.writeString(3, msg_);
      }
      // One length-prefixed field-4 record per element, in list order. Nothing is written for an
      // empty list.
      for (int i = 0; i < msgs_.size(); i++) {
        output.writeMessage(4, msgs_.get(i));
      }
      if (hasMore_ != false) {
        output.writeBool(5, hasMore_);
      }
      if (maxSeqId_ != 0L) {
        output.writeInt64(6, maxSeqId_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, logId_);
      }
      if (code_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      if (!msg_.isEmpty()) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(3, msg_);
      }
      // Each element adds its tag, its length varint and its cached size. That size must agree
      // with what Msg.writeTo emits.
      for (int i = 0; i < msgs_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, msgs_.get(i));
      }
      if (hasMore_ != false) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, hasMore_);
      }
      if (maxSeqId_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(6, maxSeqId_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static PullGroupSysMsgResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code Pull.PullGroupSysMsgResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PullGroupSysMsgResponse, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setLogId(long value) {
        copyOnWrite();
        instance.setLogId(value);
        return this;
      }
      public Builder setCode(int value) {
        copyOnWrite();
        instance.setCode(value);
        return this;
      }
      public Builder setMsg(String value) {
        copyOnWrite();
        instance.setMsg(value);
        return this;
      }
      public Builder addMsgs(Msg value) {
        copyOnWrite();
        instance.addMsgs(value);
        return this;
      }
      public Builder addAllMsgs(
          Iterable<? extends Msg> values) {
        copyOnWrite();
        instance.addAllMsgs(values);
        return this;
      }
      public Builder setHasMore(boolean value) {
        copyOnWrite();
        instance.setHasMore(value);
        return this;
      }
      public Builder setMaxSeqId(long value) {
        copyOnWrite();
        instance.setMaxSeqId(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PullGroupSysMsgResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Frozen so built responses and the default instance stay unchanged. The builder's add
          // methods copy the list before appending.
          msgs_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          PullGroupSysMsgResponse other = (PullGroupSysMsgResponse) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          // Merging appends other's msgs after this one's.
          msgs_ = visitor.visitList(msgs_, other.msgs_);
          hasMore_ = visitor.visitBoolean(hasMore_ != false, hasMore_,
              other.hasMore_ != false, other.hasMore_);
          maxSeqId_ = visitor.visitLong(maxSeqId_ != 0L, maxSeqId_,
              other.maxSeqId_ != 0L, other.maxSeqId_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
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
                case 8: {
                  logId_ = input.readInt64();
                  break;
                }
                case 16: {
                  code_ = input.readInt32();
                  break;
                }
                case 26: {
                  // Malformed UTF-8 fails the parse here too.
                  msg_ = input.readStringRequireUtf8();
                  break;
                }
                case 34: {
                  // Tag 34 is field 4, length-delimited. Each occurrence appends one Msg in wire
                  // order, copying the frozen list first.
                  if (!msgs_.isModifiable()) {
                    msgs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(msgs_);
                  }
                  msgs_.add(
                      input.readMessage(Msg.parser(), extensionRegistry));
                  break;
                }
                case 40: {
                  hasMore_ = input.readBool();
                  break;
                }
                case 48: {
                  maxSeqId_ = input.readInt64();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped as in Msg, with whatever was parsed so far attached.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Created once under the class lock. PARSER is volatile so other threads see it only
          // when fully built.
          if (PARSER == null) {    synchronized (PullGroupSysMsgResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<PullGroupSysMsgResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final PullGroupSysMsgResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PullGroupSysMsgResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PullGroupSysMsgResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PullGroupSysMsgResponse> PARSER;

    public static com.google.protobuf.Parser<PullGroupSysMsgResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
