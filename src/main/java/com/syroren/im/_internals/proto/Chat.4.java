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
import java.util.Collections;
import java.util.List;

/**
 * Holder for the chat protocol message types; it has no state of its own.
 */
public final class Chat {

  /**
   * Request message with twelve numbered fields, 1 through 12. Zero numbers and empty strings are
   * never written, so after a round trip they cannot be told apart from fields that were never
   * set.
   */
  public static final class RevokeAppSessionChatRequest extends
      GeneratedMessageLite<
          RevokeAppSessionChatRequest, RevokeAppSessionChatRequest.Builder> implements
      RevokeAppSessionChatRequestOrBuilder {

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
    public ByteString
        getToIdTypeBytes() {
      return ByteString.copyFromUtf8(toIdType_);
    }

    private long toId_;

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

    private long timestamp_;

    @Override
    public long getTimestamp() {
      return timestamp_;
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
     * Shared empty message, also used as the starting state of every Builder.
     */
    private static final RevokeAppSessionChatRequest DEFAULT_INSTANCE = new RevokeAppSessionChatRequest();

    private static volatile bf<RevokeAppSessionChatRequest>
        PARSER;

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
   * Read accessors shared by the message and its Builder.
   */
  public interface RevokeAppSessionChatRequestOrBuilder extends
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

    List<Long> getToUidsList();

    int getToUidsCount();

    long getToUids(int index);

    String getExtra();

    ByteString
        getExtraBytes();

    String getUuid();

    ByteString
        getUuidBytes();

    long getTimestamp();

    long getGroupId();

    String getTopic();

    ByteString
        getTopicBytes();
  }

}
