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
import java.util.List;

public final class Chat {

  public interface MultiCastP2PChatRequestOrBuilder extends
      ay {

    /**
     * <code>int64 log_id = 1;</code>
     *
     * @return The logId.
     */
    long getLogId();

    /**
     * <code>int64 app_id = 2;</code>
     *
     * @return The appId.
     */
    long getAppId();

    /**
     * <code>int64 from_uid = 3;</code>
     *
     * @return The fromUid.
     */
    long getFromUid();

    /**
     * <code>int64 group_id = 4;</code>
     *
     * @return The groupId.
     */
    long getGroupId();

    /**
     * <code>string topic = 5;</code>
     *
     * @return The topic.
     */
    String getTopic();

    /**
     * <code>string topic = 5;</code>
     *
     * @return The bytes for topic.
     */
    ByteString
    getTopicBytes();

    /**
     * <code>string partition_id = 6;</code>
     *
     * @return The partitionId.
     */
    String getPartitionId();

    /**
     * <code>string partition_id = 6;</code>
     *
     * @return The bytes for partitionId.
     */
    ByteString
    getPartitionIdBytes();

    /**
     * <code>int32 msg_type = 7;</code>
     *
     * @return The msgType.
     */
    int getMsgType();

    /**
     * <code>bytes content = 8;</code>
     *
     * @return The content.
     */
    ByteString getContent();

    /**
     * <code>repeated int64 ospush_uids = 9;</code>
     *
     * @return A list containing the ospushUids.
     */
    List<Long> getOspushUidsList();

    /**
     * <code>repeated int64 ospush_uids = 9;</code>
     *
     * @return The count of ospushUids.
     */
    int getOspushUidsCount();

    /**
     * <code>repeated int64 ospush_uids = 9;</code>
     *
     * @param index The index of the element to return.
     * @return The ospushUids at the given index.
     */
    long getOspushUids(int index);

    /**
     * <code>OsPushMsg os_push_msg = 10;</code>
     *
     * @return Whether the osPushMsg field is set.
     */
    boolean hasOsPushMsg();

    /**
     * <code>OsPushMsg os_push_msg = 10;</code>
     *
     * @return The osPushMsg.
     */
    Im.OsPushMsg getOsPushMsg();

    /**
     * <code>string uuid = 11;</code>
     *
     * @return The uuid.
     */
    String getUuid();

    /**
     * <code>string uuid = 11;</code>
     *
     * @return The bytes for uuid.
     */
    ByteString getUuidBytes();

    /**
     * <code>int64 retention_period = 12;</code>
     *
     * @return The retentionPeriod.
     */
    long getRetentionPeriod();

    /**
     * <code>string store_history = 13;</code>
     *
     * @return The storeHistory.
     */
    String getStoreHistory();

    /**
     * <code>string store_history = 13;</code>
     *
     * @return The bytes for storeHistory.
     */
    ByteString
    getStoreHistoryBytes();

    /**
     * <code>int64 custom_timestamp = 14;</code>
     *
     * @return The customTimestamp.
     */
    long getCustomTimestamp();
  }

  /**
   * Immutable once built. String, bytes and scalar fields follow proto3 rules, where a zero or
   * empty value is the same as absent.
   */
  public static final class MultiCastP2PChatRequest extends
      GeneratedMessageLite<
          MultiCastP2PChatRequest,
          MultiCastP2PChatRequest.Builder>
      implements
      MultiCastP2PChatRequestOrBuilder {
    /**
     * This is the single shared instance returned for GET_DEFAULT_INSTANCE and used to build the
     * parser.
     */
    private static final MultiCastP2PChatRequest DEFAULT_INSTANCE;
    private static volatile bf<MultiCastP2PChatRequest> PARSER;

    static {
      DEFAULT_INSTANCE = new MultiCastP2PChatRequest();
    }

    private int bitField0_;
    private long logId_;
    private long appId_;
    private long fromUid_;
    private long groupId_;
    /**
     * Strings default to "" and never to null. An empty string is treated as unset and is not
     * serialized.
     */
    private String topic_ = "";
    private String partitionId_ = "";
    private int msgType_;
    private ByteString content_ = ByteString.EMPTY;
    private an.h ospushUids_ = emptyLongList();
    /**
     * A null value here means field 10 is unset.
     */
    private Im.OsPushMsg osPushMsg_;
    private String uuid_ = "";
    private long retentionPeriod_;
    private String storeHistory_ = "";
    private long customTimestamp_;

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
  }
}
