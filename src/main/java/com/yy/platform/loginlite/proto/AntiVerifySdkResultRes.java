package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Lite protobuf message with a single required int field, status, stored as field 1 (tag 8,
 * varint). Its presence is tracked in bitField.
 */
public final class AntiVerifySdkResultRes extends GeneratedMessageLite<AntiVerifySdkResultRes, AntiVerifySdkResultRes.Builder> implements LoginResponseOrBuilder {
  /**
   * Assigned once in the static block at the bottom and frozen there. newBuilder, the Builder and
   * the parser all start from this one shared instance.
   */
  private static final AntiVerifySdkResultRes DEFAULT_INSTANCE;
  /**
   * Volatile so that the double-checked locking in GET_PARSER hands other threads a fully built
   * parser.
   */
  private static volatile Parser<AntiVerifySdkResultRes> PARSER;

  /**
   * Bit 0 records that status was parsed or merged in. Status itself reads 0 when unset, so only
   * this bit tells a real 0 from absence.
   */
  private int bitField;
  /**
   * Memo for IS_INITIALIZED: -1 means not computed, 0 means status is missing, 1 means status is
   * present.
   */
  private byte memoizedIsInitialized = -1;
  private int status;

  private AntiVerifySdkResultRes() {

  }

  public boolean hasStatus() {
    // Nothing in this class clears the bit. Once a stream read or a merge sets it, it stays set.
    return ((bitField & 0b0001) == 0b0001);
  }

  public int getStatus() {
    return status;
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<AntiVerifySdkResultRes, Builder> implements
      LoginResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AntiVerifySdkResultRes();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case GET_PARSER: {
        // Reading the volatile field once into a local keeps the common already-built path to a
        // single volatile read.
        Parser<AntiVerifySdkResultRes> parser = PARSER;
        if (parser == null) {
          synchronized (AntiVerifySdkResultRes.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new DefaultInstanceBasedParser<AntiVerifySdkResultRes>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case IS_INITIALIZED: {
        // The status field is required; the answer is memoized when arg0 asks for it.
        byte isInitialized = memoizedIsInitialized;
        // The cached answer is returned without rechecking, so a memoized result is trusted for
        // the rest of this instance's life.
        if (isInitialized == 1) return DEFAULT_INSTANCE;
        if (isInitialized == 0) return null;

        boolean shouldMemoize = (Boolean) arg0;
        // A status value of 0 still counts as present if it was set. Only the bit matters, not the
        // value.
        if (!hasStatus()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
        if (shouldMemoize) memoizedIsInitialized = 1;
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // There are no repeated or nested fields, so nothing here needs freezing.
        return null;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        AntiVerifySdkResultRes other = (AntiVerifySdkResultRes) arg1;
        // Under a merge, a status set in other replaces this one. If other has no status, the
        // current value is kept.
        status = visitor.visitInt(hasStatus(), status, other.hasStatus(), other.status);
        if (visitor == MergeFromVisitor.INSTANCE) {
          // Only a merge folds in the other message's presence bit. Any other visitor leaves this
          // message's bit as it was.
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
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                // Tag 8 is field 1 with wire type 0, the varint type (1*8+0 = 8).
                bitField |= 0b0001;
                // Setting the bit before reading means a failed read still leaves the bit set on
                // the unfinished message.
                status = input.readInt32();
                break;
              }
              default: {
                // Unrecognized tags are stored for pass-through. A false return ends the loop at
                // an end-group tag.
                if (!parseUnknownField(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Checked errors are turned into unchecked ones, carrying the partly parsed message.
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
    // Any method kind without a case above ends here.
    throw new UnsupportedOperationException();
  }

  @Override
  public int getSerializedSize() {
    // The cache is valid only because a built message is never changed afterwards.
    int size = memoizedSerializedSize;
    // A cached size of -1 means not yet computed. Any other value is returned as is.
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0b0001) == 0b0001)) {
      // The int encoding here must match the one writeTo uses for field 1, or the length will
      // disagree with the bytes written.
      size += CodedOutputStream
        .computeInt32Size(1, status);
    }
    // Fields kept by parseUnknownField add to the size, matching what writeTo emits after status.
    size += unknownFields.getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (((bitField & 0b0001) == 0b0001)) {
      output.writeInt32(1, status);
    }
    // Unknown fields are written after status so that the output keeps anything this class did not
    // recognise.
    unknownFields.writeTo(output);
  }

  static {
    DEFAULT_INSTANCE = new AntiVerifySdkResultRes();
    // Frozen so that a builder made from it copies before its first write, and the shared default
    // never changes.
    DEFAULT_INSTANCE.makeImmutable();
  }

}
