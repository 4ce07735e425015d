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

/**
 * Holds the generated message types and has no state of its own.
 */
public final class Chat {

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

}
