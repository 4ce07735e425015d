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
  public interface MultiCastAppSessionChatRequestOrBuilder extends ay {
      long getLogId();

      long getAppId();

      String getFromIdType();
      ByteString getFromIdTypeBytes();

      long getFromId();

      String getToIdType();
      ByteString getToIdTypeBytes();

      long getToId();

      long getGroupId();

      String getTopic();
      ByteString getTopicBytes();

      String getPartitionId();
      ByteString getPartitionIdBytes();

      int getMsgType();

      ByteString getContent();

      int getOspushUidsCount();
      long getOspushUids(int index);
      List<Long> getOspushUidsList();

      boolean hasOsPushMsg();
      Im.OsPushMsg getOsPushMsg();

      String getUuid();
      ByteString getUuidBytes();

      long getRetentionPeriod();

      String getStoreHistory();
      ByteString getStoreHistoryBytes();

      long getCustomTimestamp();
  }

  /**
   * Lite message with fields 1 to 17. All setters are private, so fields change only within this
   * class. The defaults are 0, "", ByteString.EMPTY, the shared empty long list and a null
   * OsPushMsg.
   */
  public static final class MultiCastAppSessionChatRequest extends
      GeneratedMessageLite<
          MultiCastAppSessionChatRequest, MultiCastAppSessionChatRequest.Builder>
      implements
          MultiCastAppSessionChatRequestOrBuilder {
      private static volatile bf<MultiCastAppSessionChatRequest> PARSER;
      private static final MultiCastAppSessionChatRequest DEFAULT_INSTANCE = new MultiCastAppSessionChatRequest();
      private int bitField0_;

      private long logId_;
      @Override
      public long getLogId() {
          return logId_;
      }

      private long appId_;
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

      private long fromId_;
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

      private long toId_;
      @Override
      public long getToId() {
          return toId_;
      }

      private void setToId(long value) {
          toId_ = value;
      }

      private long groupId_;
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

      private int msgType_;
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

      private Im.OsPushMsg osPushMsg_;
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

      private long retentionPeriod_;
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

      private long customTimestamp_;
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

  }

}
