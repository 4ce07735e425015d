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
 * Lite protobuf message with six required fields. Each has its own presence bit: model 0b1,
 * timestamp 0b10, platform 0b100, signature 0b1000, version 0b10000, payload 0b100000.
 */
public final class AntiVerifySdkResultReq extends GeneratedMessageLite<AntiVerifySdkResultReq, AntiVerifySdkResultReq.Builder> implements LoginRequestOrBuilder2 {
  private static final AntiVerifySdkResultReq DEFAULT_INSTANCE;
  private static volatile Parser<AntiVerifySdkResultReq> PARSER;

  /**
   * Bits are set only by setters, parsing and merges, and nothing here ever clears them.
   */
  private int bitField;
  private byte memoizedIsInitialized = -1;
  /**
   * Unset fields keep these defaults, so model, signature and payload are never null; only the
   * bits tell unset from empty.
   */
  private String model = "";
  private long timestamp;
  private int platform;
  private ByteString signature = ByteString.EMPTY;
  private int version;
  private ByteString payload = ByteString.EMPTY;

  private AntiVerifySdkResultReq() {

  }

  public boolean hasModel() {
    return ((bitField & 0b0001) == 0b0001);
  }

  /**
   * Returns "" when unset; hasModel tells an unset model from an empty one.
   */
  public String getModel() {
    return model;
  }

  /**
   * Private setters keep the message immutable to outside code. Changes go through Builder, which
   * calls copyOnWrite first.
   */
  private void setModel(String value) {
    // Null is rejected so that the writer never meets a null field. Use the Builder without
    // calling the setter to leave a field unset.
    if (value == null) {
    throw new NullPointerException();
  }
    bitField |= 0b0001;
    model = value;
  }

  public boolean hasTimestamp() {
    return ((bitField & 0b0010) == 0b0010);
  }

  /**
   * Primitives need no null check; the bit is set for any value, including 0.
   */
  private void setTimestamp(long value) {
    bitField |= 0b0010;
    timestamp = value;
  }

  public boolean hasPlatform() {
    return ((bitField & 0b0100) == 0b0100);
  }

  private void setPlatform(int value) {
    bitField |= 0b0100;
    platform = value;
  }

  public boolean hasSignature() {
    return ((bitField & 0b1000) == 0b1000);
  }

  private void setSignature(ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    bitField |= 0b1000;
    signature = value;
  }

  public boolean hasVersion() {
    return ((bitField & 0b10000) == 0b10000);
  }

  private void setVersion(int value) {
    bitField |= 0b10000;
    version = value;
  }

  public boolean hasPayload() {
    return ((bitField & 0b100000) == 0b100000);
  }

  private void setPayload(ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
    bitField |= 0b100000;
    payload = value;
  }

  /**
   * Starts from the frozen default, so all six setters must run before build() succeeds.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AntiVerifySdkResultReq, Builder> implements
      LoginRequestOrBuilder2 {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public Builder setPlatform(int value) {
      // copyOnWrite runs before each change so that a message already built from this builder is
      // never modified.
      copyOnWrite();
      instance.setPlatform(value);
      return this;
    }

    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }

    public Builder setSignature(ByteString value) {
      copyOnWrite();
      instance.setSignature(value);
      return this;
    }

    public Builder setModel(String value) {
      copyOnWrite();
      instance.setModel(value);
      return this;
    }

    public Builder setVersion(int value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }

    public Builder setPayload(ByteString value) {
      copyOnWrite();
      instance.setPayload(value);
      return this;
    }
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AntiVerifySdkResultReq();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        // One volatile read on the fast path; the second read under the lock stops two threads
        // from both creating a parser.
        Parser<AntiVerifySdkResultReq> parser = PARSER;
        if (parser == null) {
          synchronized (AntiVerifySdkResultReq.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<AntiVerifySdkResultReq>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      // The checks run in field-number order, and the first missing field decides the result. Any
      // unset field makes the message uninitialized, even if its value equals the default.
      case IS_INITIALIZED: {
        // Every field is required; the answer is memoized when arg0 asks for it.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        // arg0 must be a non-null Boolean, because unboxing null throws.
        boolean shouldMemoize = (Boolean) arg0;
        if (!hasModel()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasTimestamp()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasPlatform()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasSignature()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasVersion()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (!hasPayload()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: String and ByteString are immutable and the rest are primitives.
        return null;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AntiVerifySdkResultReq other = (AntiVerifySdkResultReq) arg1;
        // In a merge, each field of other replaces the one here only where other has it set.
        model = visitor.visitString(hasModel(), model, other.hasModel(), other.model);
        timestamp = visitor.visitLong(hasTimestamp(), timestamp, other.hasTimestamp(), other.timestamp);
        platform = visitor.visitInt(hasPlatform(), platform, other.hasPlatform(), other.platform);
        signature = visitor.visitByteString(hasSignature(), signature, other.hasSignature(), other.signature);
        version = visitor.visitInt(hasVersion(), version, other.hasVersion(), other.version);
        payload = visitor.visitByteString(hasPayload(), payload, other.hasPayload(), other.payload);
        // Only a merge ORs presence bits. For example, a set model plus another message with only
        // timestamp gives bits 0b0011.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField |= other.bitField;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A repeated tag overwrites the earlier value, so the last occurrence of each field
            // wins.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag is computed as field number shifted left by 3, OR wire type. So 10 is field 1
              // length-delimited, 16 is field 2 varint, and 24 is field 3 varint.
              case 10: {
                // The string is read into a local before any state changes, so a failed read
                // leaves model untouched. The presence bit is then set along with the value.
                String s = input.readString();

                bitField |= 0b0001;
                model = s;
                break;
              }
              case 16: {
                // The bit is set before readInt64. If that throws, the unfinished message shows
                // timestamp as present with its old value.
                bitField |= 0b0010;
                timestamp = input.readInt64();
                break;
              }
              case 24: {
                bitField |= 0b0100;
                platform = input.readInt32();
                break;
              }
              // Tags 34 and 50 are fields 4 and 6, both length-delimited. Tag 40 is field 5, a
              // varint.
              case 34: {
                bitField |= 0b1000;
                // A zero-length value still sets the bit, giving a signature that is present but
                // empty.
                signature = input.readBytes();
                break;
              }
              case 40: {
                bitField |= 0b10000;
                version = input.readInt32();
                break;
              }
              case 50: {
                bitField |= 0b100000;
                payload = input.readBytes();
                break;
              }
              default: {
                // Unknown fields are kept for re-serialization. A false return ends parsing at an
                // end-group tag.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped unchecked with the partial message attached, since
          // dynamicMethod cannot throw IOException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Plain I/O errors become InvalidProtocolBufferException first, so callers see a single
          // exception type inside.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        // Parsing ends by handing back the default instance.
        return DEFAULT_INSTANCE;
      }
    }
    // Any method kind not handled above is unsupported.
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // The cached size is valid only while the fields stay unchanged after the first call.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0b0001) == 0b0001)) {
      size += CodedOutputStream
        .computeStringSize(1, getModel());
    }
    if (((bitField & 0b0010) == 0b0010)) {
      size += CodedOutputStream
        .computeInt64Size(2, timestamp);
    }
    if (((bitField & 0b0100) == 0b0100)) {
      // Example: platform 3 adds 2 bytes, tag 24 and the value 3; a negative platform adds 11,
      // since int32 is sign-extended to ten varint bytes.
      size += CodedOutputStream
        .computeInt32Size(3, platform);
    }
    if (((bitField & 0b1000) == 0b1000)) {
      // Example: a 64-byte signature adds 66 bytes: one tag byte, one length byte and the 64
      // bytes.
      size += CodedOutputStream
        .computeBytesSize(4, signature);
    }
    if (((bitField & 0b10000) == 0b10000)) {
      size += CodedOutputStream
        .computeInt32Size(5, version);
    }
    if (((bitField & 0b100000) == 0b100000)) {
      size += CodedOutputStream
        .computeBytesSize(6, payload);
    }
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each block must stay in step with the matching one in getSerializedSize: same bit, same
    // field number, same encoding.
    if (((bitField & 0b0001) == 0b0001)) {
      output.writeString(1, getModel());
    }
    if (((bitField & 0b0010) == 0b0010)) {
      output.writeInt64(2, timestamp);
    }
    if (((bitField & 0b0100) == 0b0100)) {
      output.writeInt32(3, platform);
    }
    if (((bitField & 0b1000) == 0b1000)) {
      output.writeBytes(4, signature);
    }
    if (((bitField & 0b10000) == 0b10000)) {
      output.writeInt32(5, version);
    }
    if (((bitField & 0b100000) == 0b100000)) {
      output.writeBytes(6, payload);
    }
    // Unknown fields are appended last so that fields received from a peer are passed through
    // unchanged.
    unknownFields.writeTo(output);
  }

  static {
    // newBuilder and the parser start from this frozen instance, so it must never change.
    DEFAULT_INSTANCE = new AntiVerifySdkResultReq();
    DEFAULT_INSTANCE.makeImmutable();
  }

}
