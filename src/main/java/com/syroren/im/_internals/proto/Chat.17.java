package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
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

/**
 * Wrapper for the chat message types. Field numbers, wire tags and defaults here must match what
 * the other side of the wire sends.
 */
public final class Chat {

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
    private long logId_;

    @Override
    public long getLogId() {
      return logId_;
    }
    public static final int APP_ID_FIELD_NUMBER = 2;
    private long appId_;

    @Override
    public long getAppId() {
      return appId_;
    }
    public static final int FROM_ID_TYPE_FIELD_NUMBER = 3;
    private String fromIdType_;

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
    private long fromId_;

    @Override
    public long getFromId() {
      return fromId_;
    }
    public static final int TO_ID_TYPE_FIELD_NUMBER = 5;
    private String toIdType_;
    public static final int TO_ID_FIELD_NUMBER = 6;
    private long toId_;
    public static final int TO_UIDS_FIELD_NUMBER = 7;
    private an.h toUids_;
    public static final int PARTITION_ID_FIELD_NUMBER = 8;
    private String partitionId_;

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
    private String topic_;
    public static final int MSG_TYPE_FIELD_NUMBER = 10;
    private int msgType_;

    @Override
    public int getMsgType() {
      return msgType_;
    }
    public static final int CONTENT_FIELD_NUMBER = 11;
    private ByteString content_;

    @Override
    public ByteString getContent() {
      return content_;
    }
    public static final int OS_PUSH_MSG_FIELD_NUMBER = 12;
    private Im.OsPushMsg osPushMsg_;

    /**
     * A null field reads as the shared default instance. Use hasOsPushMsg to tell "unset" from
     * "set to an empty message".
     */
    @Override
    public Im.OsPushMsg getOsPushMsg() {
      return osPushMsg_ == null ? Im.OsPushMsg.getDefaultInstance() : osPushMsg_;
    }
    public static final int UUID_FIELD_NUMBER = 13;
    private String uuid_;
    public static final int RETENTION_PERIOD_FIELD_NUMBER = 14;
    private long retentionPeriod_;

    @Override
    public long getRetentionPeriod() {
      return retentionPeriod_;
    }
    public static final int DISABLE_OSPUSH_UIDS_FIELD_NUMBER = 15;
    private an.h disableOspushUids_;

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
    private String storeHistory_;
    public static final int CUSTOM_TIMESTAMP_FIELD_NUMBER = 17;
    private long customTimestamp_;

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
  }

}
