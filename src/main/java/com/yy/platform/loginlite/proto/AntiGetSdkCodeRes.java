package com.yy.platform.loginlite.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite protobuf message with two required fields: uid as field 1 (tag 8, varint) and token as
 * field 2 (tag 18, length-delimited). Presence is tracked in bitField, not by comparing against
 * default values.
 */
public final class AntiGetSdkCodeRes extends GeneratedMessageLite<AntiGetSdkCodeRes, AntiGetSdkCodeRes.Builder> implements LoginReplyOrBuilder {
  private static final AntiGetSdkCodeRes DEFAULT_INSTANCE;
  private static volatile Parser<AntiGetSdkCodeRes> PARSER;

  private int bitField;
  /**
   * Tri-state cache for IS_INITIALIZED: -1 means not yet computed, 0 means missing a required
   * field, 1 means complete.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * There is no setter for uid or token; they are filled only by parsing or by a merge from
   * another message.
   */
  private long uid;
  /**
   * Starts as ByteString.EMPTY, so getToken never returns null even when the token is unset.
   */
  private ByteString token = ByteString.EMPTY;

  /**
   * Leaves every presence bit clear, so uid 0 and the empty token count as unset.
   */
  private AntiGetSdkCodeRes() {

  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AntiGetSdkCodeRes, Builder> implements
      LoginReplyOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  public boolean hasUid() {
    return ((bitField & 0b0001) == 0b0001);
  }

  /**
   * Returns 0 when unset; use hasUid to tell an unset uid from a real 0.
   */
  public long getUid() {
    return uid;
  }

  public boolean hasToken() {
    return ((bitField & 0b0010) == 0b0010);
  }

  public ByteString getToken() {
    return token;
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AntiGetSdkCodeRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        Parser<AntiGetSdkCodeRes> parser = PARSER;
        // Double-checked: the volatile read skips the lock once the parser exists, and the second
        // read inside the lock keeps two threads from each creating one.
        if (parser == null) {
          synchronized (AntiGetSdkCodeRes.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<AntiGetSdkCodeRes>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case IS_INITIALIZED: {
        // Both fields are required; the answer is memoized when arg0 asks for it.
        byte isInitialized = memoizedIsInitialized;
        // A non-null return signals "initialized" and a null return signals "not initialized"; the
        // default instance is only a non-null marker here.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 must be a non-null Boolean, because unboxing null throws.
        boolean shouldMemoize = (Boolean) arg0;
        if (!hasUid()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasToken()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: token is an immutable ByteString and uid is a long.
        return null;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AntiGetSdkCodeRes other = (AntiGetSdkCodeRes) arg1;
        // Each field is merged with its own presence flag, so an unset field in other never
        // overwrites a set field here.
        uid = visitor.visitLong(hasUid(), uid, other.hasUid(), other.uid);
        token = visitor.visitByteString(hasToken(), token, other.hasToken(), other.token);
        // Presence bits are combined only for a merge. Other visitors, such as an equality check,
        // must leave this instance's bits unchanged.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      // A field seen again overwrites its earlier value, so the last uid or token in the stream
      // wins.
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // The presence bit is set before the read. If the read throws, the bit is already
                // set on the unfinished message attached to the exception.
                bitField |= 0b0001;
                uid = input.readInt64();
                break;
              }
              case 18: {
                bitField |= 0b0010;
                // A zero length still sets the bit, giving a token that is present but empty.
                token = input.readBytes();
                break;
              }
              default: {
                // Unrecognized tags are kept in unknownFields so they are written out again. A
                // false return means an end-group tag, which also stops the loop.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Checked parse errors are wrapped unchecked, because dynamicMethod cannot throw
          // IOException. The partial message travels with the exception.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        // Parsing ends by handing back the default instance.
        return DEFAULT_INSTANCE;
      }
    }
    // Any method kind the switch does not handle ends up here.
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The size is cached on first use. A later change to the fields would leave a stale value, so
    // fields must not change after the size has been read.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0b0001) == 0b0001)) {
      // Example: uid 1 adds 2 bytes, one tag byte and one varint byte; a negative uid adds 11.
      size += CodedOutputStream
        .computeInt64Size(1, uid);
    }
    // Fields are written only when their bit is set, so an empty token that was explicitly set is
    // still sent. For example, it costs 2 bytes: a tag byte of 18 and a length byte of 0.
    if (((bitField & 0b0010) == 0b0010)) {
      size += CodedOutputStream
        .computeBytesSize(2, token);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // The write order and field numbers must match getSerializedSize, or the caller's buffer
    // sizing will be wrong.
    if (((bitField & 0b0001) == 0b0001)) {
      output.writeInt64(1, uid);
    }
    if (((bitField & 0b0010) == 0b0010)) {
      output.writeBytes(2, token);
    }
    // Unknown fields are written last, so those kept while parsing are sent on unchanged.
    unknownFields.writeTo(output);
  }

  static {
    // newBuilder and the parser both start from this frozen instance, so it must never change.
    DEFAULT_INSTANCE = new AntiGetSdkCodeRes();
    DEFAULT_INSTANCE.makeImmutable();
  }

}
