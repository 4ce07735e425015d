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

/**
 * Holder for the chat protocol message types; each nested class is one message.
 */
public final class Chat {
  /**
   * Read-only view shared by the message and its Builder, so code can read fields from either one.
   */
  public interface BroadCastAppSessionChatRequestOrBuilder extends
      ay {

    long getAppId();

    ByteString getContent();

    long getCustomTimestamp();

    long getFromId();

    String getFromIdType();

    ByteString getFromIdTypeBytes();

    long getLogId();

    int getMsgType();

    String getPartitionId();

    ByteString getPartitionIdBytes();

    long getRetentionPeriod();

    String getStoreHistory();

    ByteString getStoreHistoryBytes();

    long getToId();

    String getToIdType();

    ByteString getToIdTypeBytes();

    String getUuid();

    ByteString getUuidBytes();
  }
  /**
   * Protobuf type {@code BroadCastAppSessionChatRequest}
   */
  public  static final class BroadCastAppSessionChatRequest extends
      GeneratedMessageLite<
          BroadCastAppSessionChatRequest, BroadCastAppSessionChatRequest.Builder> implements
      // @@protoc_insertion_point(message_implements:BroadCastAppSessionChatRequest)
      BroadCastAppSessionChatRequestOrBuilder {

    private int msgType_;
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

    private long logId_;
    public long getLogId() {
      return logId_;
    }


    private long appId_;
    public long getAppId() {
      return appId_;
    }


    /**
     * Strings start as "" rather than null, which the isEmpty checks in writeTo and
     * getSerializedSize rely on.
     */
    private String fromIdType_ = "";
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


    private long fromId_;
    public long getFromId() {
      return fromId_;
    }


    private String toIdType_ = "";
    public String getToIdType() {
      return toIdType_;
    }
    public ByteString
        getToIdTypeBytes() {
      return ByteString.copyFromUtf8(toIdType_);
    }


    private long toId_;
    public long getToId() {
      return toId_;
    }


    private String partitionId_ = "";
    public String getPartitionId() {
      return partitionId_;
    }
    public ByteString
        getPartitionIdBytes() {
      return ByteString.copyFromUtf8(partitionId_);
    }


    private ByteString content_ = ByteString.EMPTY;
    public ByteString getContent() {
      return content_;
    }


    private String uuid_ = "";
    public String getUuid() {
      return uuid_;
    }
    public ByteString
        getUuidBytes() {
      return ByteString.copyFromUtf8(uuid_);
    }


    private long retentionPeriod_;
    public long getRetentionPeriod() {
      return retentionPeriod_;
    }


    private String storeHistory_ = "";
    public String getStoreHistory() {
      return storeHistory_;
    }
    public ByteString
        getStoreHistoryBytes() {
      return ByteString.copyFromUtf8(storeHistory_);
    }


    private long customTimestamp_;
    public long getCustomTimestamp() {
      return customTimestamp_;
    }

    /**
     * Shared prototype used to start builders and the parser, and returned for
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED.
     */
    private static final BroadCastAppSessionChatRequest DEFAULT_INSTANCE = new BroadCastAppSessionChatRequest();

    private static volatile bf<BroadCastAppSessionChatRequest> PARSER;
  }
}
