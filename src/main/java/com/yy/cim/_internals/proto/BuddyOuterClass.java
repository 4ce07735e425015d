package com.yy.cim._internals.proto;

/**
 * Messages of the blacklist: add, remove and list blocked users, and the notifications of a change.
 */
public final class BuddyOuterClass {
  /**
   * Holds only nested message classes and is never instantiated.
   */
  private BuddyOuterClass() {}

  /**
   * Protobuf type {@code BuddyOuterClass.AddBlacklistRequest}
   */
  public static final class AddBlacklistRequest extends
      com.google.protobuf.GeneratedMessageLite<
          AddBlacklistRequest, AddBlacklistRequest.Builder> {
    /**
     * Private, so instances come only from newBuilder(), parseFrom() or the parser. All fields
     * start at 0.
     */
    private AddBlacklistRequest() {
    }
    /**
     * Field numbers are part of the wire format, so changing one breaks parsing of data written
     * with the old number.
     */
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

    public static final int UID_FIELD_NUMBER = 4;
    /** <code>int64 uid = 4;</code> */
    private long uid_;
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      uid_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // proto3 leaves out fields equal to 0. An unset field and an explicit 0 look the same on the
      // wire, and both read back as 0.
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (selfUid_ != 0L) {
        output.writeInt64(3, selfUid_);
      }
      if (uid_ != 0L) {
        output.writeInt64(4, uid_);
      }
    }

    @Override
    public int getSerializedSize() {
      // The size is cached in memoizedSerializedSize, where -1 means not yet computed. The cache
      // stays valid because a built message is not changed afterwards: builders copy before they
      // write.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (logId_ != 0L) {
        // Each field costs one tag byte plus its varint. logId 1 takes 1 + 1 = 2 bytes, logId 300
        // takes 1 + 2 = 3, and any negative value takes 1 + 10 = 11.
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
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, uid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Throws InvalidProtocolBufferException on malformed data. Fields that are absent read as 0.
     */
    public static AddBlacklistRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      // The default instance is immutable, so the builder starts from it and copies it on the
      // first set.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code BuddyOuterClass.AddBlacklistRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          AddBlacklistRequest, Builder> {
      private Builder() {
        // The builder starts by sharing DEFAULT_INSTANCE; copyOnWrite makes a private copy before
        // the first change.
        super(DEFAULT_INSTANCE);
      }

      public Builder setLogId(long value) {
        // Copy first, so a message already returned by build() keeps its values.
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
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
        return this;
      }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // The single entry point the lite runtime calls for every generic operation, chosen by
      // method.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new AddBlacklistRequest();
        }
        case IS_INITIALIZED: {
          // A non-null answer means initialized. proto3 has no required fields, so this message is
          // always initialized.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // There are no repeated or message fields, so nothing needs freezing.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Used for merging and for comparing. Each boolean says whether a value is set, which
          // for these fields means non-zero.
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          AddBlacklistRequest other = (AddBlacklistRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          // Reads tags until the end of input (tag 0), or until an end-group tag that skipField
          // refuses.
          boolean done = false;
          while (!done) {
            try {
              int tag = input.readTag();
              // A tag is the field number << 3 | the wire type: 8 = field 1 varint, 16 = field 2,
              // 24 = field 3, 32 = field 4. Unknown fields are skipped and not kept. Java matches
              // by value, so placing default first changes nothing.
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
                  // If a field repeats in the input, the last value read wins.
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
                  uid_ = input.readInt64();
                  break;
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // Wrapped as unchecked because dynamicMethod declares no checked exceptions. The
              // partly filled message travels with it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // Plain I/O errors are turned into the same exception type first, so both failures
              // surface alike.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            }
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to here, so after parsing it answers
        // DEFAULT_INSTANCE; hence the "fallthrough" suppression.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking. PARSER is volatile, so a thread that sees it non-null also
          // sees it fully built, and only one parser is ever stored.
          if (PARSER == null) {    synchronized (AddBlacklistRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<AddBlacklistRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Any other MethodToInvoke is not supported by this message.
      throw new UnsupportedOperationException();
    }

    private static final AddBlacklistRequest DEFAULT_INSTANCE;
    static {
      // Created once and frozen here; getDefaultInstance, builders and parsers all start from it.
      DEFAULT_INSTANCE = new AddBlacklistRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static AddBlacklistRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddBlacklistRequest> PARSER;

    public static com.google.protobuf.Parser<AddBlacklistRequest> parser() {
      // Goes through GET_PARSER, so every call gets the same lazily created parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code BuddyOuterClass.RemoveBlacklistRequest}
   */
  public static final class RemoveBlacklistRequest extends
      com.google.protobuf.GeneratedMessageLite<
          RemoveBlacklistRequest, RemoveBlacklistRequest.Builder> {
    /**
     * Same four fields and the same wire layout as AddBlacklistRequest; only the message type
     * differs.
     */
    private RemoveBlacklistRequest() {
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

    public static final int UID_FIELD_NUMBER = 4;
    /** <code>int64 uid = 4;</code> */
    private long uid_;
    public long getUid() {
      return uid_;
    }
    private void setUid(long value) {
      uid_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Zero-valued fields are left out, as in AddBlacklistRequest.
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      if (appId_ != 0L) {
        output.writeInt64(2, appId_);
      }
      if (selfUid_ != 0L) {
        output.writeInt64(3, selfUid_);
      }
      if (uid_ != 0L) {
        output.writeInt64(4, uid_);
      }
    }

    @Override
    public int getSerializedSize() {
      // Memoized as in AddBlacklistRequest, where -1 means not computed.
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
      if (uid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(4, uid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static RemoveBlacklistRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code BuddyOuterClass.RemoveBlacklistRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          RemoveBlacklistRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setLogId(long value) {
        // Copy before the change, so messages already built stay as they were.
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
      public Builder setUid(long value) {
        copyOnWrite();
        instance.setUid(value);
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
          return new RemoveBlacklistRequest();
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
          RemoveBlacklistRequest other = (RemoveBlacklistRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
          uid_ = visitor.visitLong(uid_ != 0L, uid_,
              other.uid_ != 0L, other.uid_);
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
              // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. Anything else is skipped.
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
                  appId_ = input.readInt64();
                  break;
                }
                case 24: {
                  selfUid_ = input.readInt64();
                  break;
                }
                case 32: {
                  uid_ = input.readInt64();
                  break;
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
        }
        // Reached by falling through from MERGE_FROM_STREAM once parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // volatile plus the second null check means only one parser gets published.
          if (PARSER == null) {    synchronized (RemoveBlacklistRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<RemoveBlacklistRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final RemoveBlacklistRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new RemoveBlacklistRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static RemoveBlacklistRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RemoveBlacklistRequest> PARSER;

    public static com.google.protobuf.Parser<RemoveBlacklistRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code BuddyOuterClass.GetBlacklistRequest}
   */
  public static final class GetBlacklistRequest extends
      com.google.protobuf.GeneratedMessageLite<
          GetBlacklistRequest, GetBlacklistRequest.Builder> {
    /**
     * Like AddBlacklistRequest without uid: only log_id, app_id and self_uid.
     */
    private GetBlacklistRequest() {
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
    }

    @Override
    public int getSerializedSize() {
      // Example: logId 7, appId 0 and selfUid 300 give 2 + 0 + 3 = 5 bytes.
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
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBlacklistRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code BuddyOuterClass.GetBlacklistRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetBlacklistRequest, Builder> {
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
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new GetBlacklistRequest();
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
          GetBlacklistRequest other = (GetBlacklistRequest) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          appId_ = visitor.visitLong(appId_ != 0L, appId_,
              other.appId_ != 0L, other.appId_);
          selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_,
              other.selfUid_ != 0L, other.selfUid_);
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
              // Tag 32 (field 4) is unknown here and gets skipped, so an AddBlacklistRequest body
              // parses as this message with its uid dropped.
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
                  appId_ = input.readInt64();
                  break;
                }
                case 24: {
                  selfUid_ = input.readInt64();
                  break;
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
        }
        // Reached by falling through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, as in AddBlacklistRequest.
          if (PARSER == null) {    synchronized (GetBlacklistRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GetBlacklistRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final GetBlacklistRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetBlacklistRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetBlacklistRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetBlacklistRequest> PARSER;

    public static com.google.protobuf.Parser<GetBlacklistRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code BuddyOuterClass.GetBlacklistResponse}
   */
  public static final class GetBlacklistResponse extends
      com.google.protobuf.GeneratedMessageLite<
          GetBlacklistResponse, GetBlacklistResponse.Builder> {
    /**
     * msg_ starts empty and uids_ as the shared empty list, so the getters never return null.
     */
    private GetBlacklistResponse() {
      msg_ = "";
      uids_ = emptyLongList();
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
    /**
     * Null is refused with NullPointerException. Use "" for no message; an empty msg is not
     * written.
     */
    private void setMsg(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      msg_ = value;
    }

    public static final int UIDS_FIELD_NUMBER = 4;
    /** <code>repeated int64 uids = 4;</code> */
    private com.google.protobuf.Internal.LongList uids_;
    public java.util.List<Long> getUidsList() {
      return uids_;
    }
    public int getUidsCount() {
      return uids_.size();
    }
    /**
     * The list may be the frozen empty list, or one frozen at build time, so it is copied before
     * the first add.
     */
    private void ensureUidsIsMutable() {
      if (!uids_.isModifiable()) {
        uids_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(uids_);
      }
    }
    private void addUids(long value) {
      ensureUidsIsMutable();
      uids_.addLong(value);
    }
    private void addAllUids(
        Iterable<? extends Long> values) {
      // Appends every value in order; duplicates are kept.
      ensureUidsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, uids_);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (logId_ != 0L) {
        output.writeInt64(1, logId_);
      }
      // code_ is int32. A negative code is sign-extended and takes 10 bytes plus the tag.
      if (code_ != 0) {
        output.writeInt32(2, code_);
      }
      if (!msg_.isEmpty()) {
        output.writeString(3, msg_);
      }
      // uids are written unpacked, one tag 32 per element, although the parser also accepts the
      // packed form (tag 34).
      for (int i = 0; i < uids_.size(); i++) {
        output.writeInt64(4, uids_.getLong(i));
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
      {
        // Example: uids [5, 300] cost 1 + 2 = 3 data bytes plus 1 tag byte each, 5 bytes in all.
        // An empty list adds 0.
        int dataSize = 0;
        for (int i = 0; i < uids_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt64SizeNoTag(uids_.getLong(i));
        }
        size += dataSize;
        // Tag 32 fits in one byte, hence one byte per element.
        size += 1 * uids_.size();
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static GetBlacklistResponse parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code BuddyOuterClass.GetBlacklistResponse}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          GetBlacklistResponse, Builder> {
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
      public Builder addUids(long value) {
        copyOnWrite();
        instance.addUids(value);
        return this;
      }
      public Builder addAllUids(
          Iterable<? extends Long> values) {
        copyOnWrite();
        instance.addAllUids(values);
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
          return new GetBlacklistResponse();
        }
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list, so a built or default message can't be changed through it.
          uids_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          GetBlacklistResponse other = (GetBlacklistResponse) arg1;
          logId_ = visitor.visitLong(logId_ != 0L, logId_,
              other.logId_ != 0L, other.logId_);
          code_ = visitor.visitInt(code_ != 0, code_,
              other.code_ != 0, other.code_);
          msg_ = visitor.visitString(!msg_.isEmpty(), msg_,
              !other.msg_.isEmpty(), other.msg_);
          // Lists are merged or compared whole, not through a set flag.
          uids_ = visitor.visitLongList(uids_, other.uids_);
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
                  // Invalid UTF-8 makes this throw, which ends the parse.
                  msg_ = input.readStringRequireUtf8();
                  break;
                }
                case 32: {
                  // After makeImmutable the list must be copied before anything is added.
                  if (!uids_.isModifiable()) {
                    uids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uids_);
                  }
                  uids_.addLong(input.readInt64());
                  break;
                }
                case 34: {
                  // Packed form: a byte length, then varints until that many bytes are read. The
                  // pushed limit keeps reads inside that run. Example: 34, 3, then 5 and 300 as 1
                  // + 2 bytes.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!uids_.isModifiable()) {
                    uids_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(uids_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    uids_.addLong(input.readInt64());
                  }
                  // Restores the outer limit, so the rest of the message is read normally.
                  input.popLimit(limit);
                  break;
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
        }
        // Reached by falling through from MERGE_FROM_STREAM once parsing ends.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // volatile plus the second null check means only one parser gets published.
          if (PARSER == null) {    synchronized (GetBlacklistResponse.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<GetBlacklistResponse>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final GetBlacklistResponse DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new GetBlacklistResponse();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static GetBlacklistResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetBlacklistResponse> PARSER;

    public static com.google.protobuf.Parser<GetBlacklistResponse> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code BuddyOuterClass.NotifyBlacklistAddedRequest}
   */
  public static final class NotifyBlacklistAddedRequest extends
      com.google.protobuf.GeneratedMessageLite<
          NotifyBlacklistAddedRequest, NotifyBlacklistAddedRequest.Builder> {
    /**
     * Two int64 fields, initiate_uid and added_uid, both 0 when unset.
     */
    private NotifyBlacklistAddedRequest() {
    }
    public static final int INITIATE_UID_FIELD_NUMBER = 1;
    /** <code>int64 initiate_uid = 1;</code> */
    private long initiateUid_;
    public long getInitiateUid() {
      return initiateUid_;
    }
    private void setInitiateUid(long value) {
      initiateUid_ = value;
    }

    public static final int ADDED_UID_FIELD_NUMBER = 2;
    /** <code>int64 added_uid = 2;</code> */
    private long addedUid_;
    public long getAddedUid() {
      return addedUid_;
    }
    private void setAddedUid(long value) {
      addedUid_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (initiateUid_ != 0L) {
        output.writeInt64(1, initiateUid_);
      }
      if (addedUid_ != 0L) {
        output.writeInt64(2, addedUid_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Example: both uids set to 1 give 2 + 2 = 4 bytes. With both at 0 the message is empty.
      if (size != -1) return size;

      size = 0;
      if (initiateUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, initiateUid_);
      }
      if (addedUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, addedUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static NotifyBlacklistAddedRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code BuddyOuterClass.NotifyBlacklistAddedRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NotifyBlacklistAddedRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setInitiateUid(long value) {
        copyOnWrite();
        instance.setInitiateUid(value);
        return this;
      }
      public Builder setAddedUid(long value) {
        copyOnWrite();
        instance.setAddedUid(value);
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
          return new NotifyBlacklistAddedRequest();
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
          NotifyBlacklistAddedRequest other = (NotifyBlacklistAddedRequest) arg1;
          initiateUid_ = visitor.visitLong(initiateUid_ != 0L, initiateUid_,
              other.initiateUid_ != 0L, other.initiateUid_);
          addedUid_ = visitor.visitLong(addedUid_ != 0L, addedUid_,
              other.addedUid_ != 0L, other.addedUid_);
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
              // Only tags 8 and 16 are read; any other field is skipped.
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
                  initiateUid_ = input.readInt64();
                  break;
                }
                case 16: {
                  addedUid_ = input.readInt64();
                  break;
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
        }
        // Reached by falling through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER.
          if (PARSER == null) {    synchronized (NotifyBlacklistAddedRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<NotifyBlacklistAddedRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final NotifyBlacklistAddedRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NotifyBlacklistAddedRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NotifyBlacklistAddedRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NotifyBlacklistAddedRequest> PARSER;

    public static com.google.protobuf.Parser<NotifyBlacklistAddedRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Protobuf type {@code BuddyOuterClass.NotifyBlacklistRemovedRequest}
   */
  public static final class NotifyBlacklistRemovedRequest extends
      com.google.protobuf.GeneratedMessageLite<
          NotifyBlacklistRemovedRequest, NotifyBlacklistRemovedRequest.Builder> {
    /**
     * Same layout as NotifyBlacklistAddedRequest, with removed_uid as field 2.
     */
    private NotifyBlacklistRemovedRequest() {
    }
    public static final int INITIATE_UID_FIELD_NUMBER = 1;
    /** <code>int64 initiate_uid = 1;</code> */
    private long initiateUid_;
    public long getInitiateUid() {
      return initiateUid_;
    }
    private void setInitiateUid(long value) {
      initiateUid_ = value;
    }

    public static final int REMOVED_UID_FIELD_NUMBER = 2;
    /** <code>int64 removed_uid = 2;</code> */
    private long removedUid_;
    public long getRemovedUid() {
      return removedUid_;
    }
    private void setRemovedUid(long value) {
      removedUid_ = value;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (initiateUid_ != 0L) {
        output.writeInt64(1, initiateUid_);
      }
      if (removedUid_ != 0L) {
        output.writeInt64(2, removedUid_);
      }
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Memoized; -1 means the size has not been computed yet.
      if (size != -1) return size;

      size = 0;
      if (initiateUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, initiateUid_);
      }
      if (removedUid_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(2, removedUid_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    public static NotifyBlacklistRemovedRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Protobuf type {@code BuddyOuterClass.NotifyBlacklistRemovedRequest}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NotifyBlacklistRemovedRequest, Builder> {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public Builder setInitiateUid(long value) {
        copyOnWrite();
        instance.setInitiateUid(value);
        return this;
      }
      public Builder setRemovedUid(long value) {
        copyOnWrite();
        instance.setRemovedUid(value);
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
          return new NotifyBlacklistRemovedRequest();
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
          NotifyBlacklistRemovedRequest other = (NotifyBlacklistRemovedRequest) arg1;
          initiateUid_ = visitor.visitLong(initiateUid_ != 0L, initiateUid_,
              other.initiateUid_ != 0L, other.initiateUid_);
          removedUid_ = visitor.visitLong(removedUid_ != 0L, removedUid_,
              other.removedUid_ != 0L, other.removedUid_);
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
              // 8 is field 1 and 16 is field 2, both varints. Unknown tags are skipped.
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
                  initiateUid_ = input.readInt64();
                  break;
                }
                case 16: {
                  removedUid_ = input.readInt64();
                  break;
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
        }
        // Reached by falling through from MERGE_FROM_STREAM.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // volatile plus the second null check means only one parser gets published.
          if (PARSER == null) {    synchronized (NotifyBlacklistRemovedRequest.class) {
              if (PARSER == null) {
                PARSER =
                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<NotifyBlacklistRemovedRequest>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }

    private static final NotifyBlacklistRemovedRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new NotifyBlacklistRemovedRequest();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static NotifyBlacklistRemovedRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<NotifyBlacklistRemovedRequest> PARSER;

    public static com.google.protobuf.Parser<NotifyBlacklistRemovedRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
