package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.yy.platform.loginlite.proto.QrCancelRes}
 */
public  final class QrCancelRes extends
        GeneratedMessageLite<QrCancelRes, QrCancelRes.Builder> implements
        LoginResultOrBuilder {
  /**
   * Strings start as "" to keep the isEmpty checks null-free; errcode_ and expireSeconds_ default
   * to 0.
   */
  private QrCancelRes() {
    message_ = "";
    sessionId_ = "";
    redirectUrl_ = "";
  }
  private String message_;
  /**
   * <code>optional string message = 1;</code>
   */
  public String getMessage() {
    return message_;
  }

  private int errcode_;
  /**
   * <code>optional .proto.Errcode errcode = 2;</code>
   */
  public Errcode getErrcode() {
    // errcode_ keeps the raw wire number, so a value this build's Errcode does not know survives a
    // round trip but reads as UNRECOGNIZED.
    Errcode result = Errcode.forNumber(errcode_);
    return result == null ? Errcode.UNRECOGNIZED : result;
  }

  private String sessionId_;
  /**
   * <code>optional string session_id = 3;</code>
   */
  public String getSessionId() {
    return sessionId_;
  }

  /**
   * <code>optional int32 expire_seconds = 4;</code>
   */
  private int expireSeconds_;

  private String redirectUrl_;
  /**
   * <code>optional string redirect_url = 5;</code>
   */
  public String getRedirectUrl() {
    return redirectUrl_;
  }

  public static Builder newBuilder() {
    // Every builder copies from DEFAULT_INSTANCE, which the static block further down creates and
    // freezes during class initialization.
    return DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * Protobuf type {@code com.yy.platform.loginlite.proto.QrCancelRes}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  QrCancelRes, Builder> implements
          LoginResultOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Dispatch point used by GeneratedMessageLite for instances, builders, merging, parsing and
    // the parser. Requests with no matching case fall through to UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new QrCancelRes();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: all fields are Strings or ints.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        QrCancelRes other = (QrCancelRes) arg1;
        message_ = visitor.visitString(
                !message_.isEmpty(), message_,
                !other.message_.isEmpty(), other.message_);
        // For ints, present means non-zero, so a zero in other never clears a value set here.
        errcode_ = visitor.visitInt(
                errcode_ != 0, errcode_,
                other.errcode_ != 0, other.errcode_);
        sessionId_ = visitor.visitString(
                !sessionId_.isEmpty(), sessionId_,
                !other.sessionId_.isEmpty(), other.sessionId_);
        // expireSeconds_ has no getter in this class. It is only merged, parsed, sized and
        // written.
        expireSeconds_ = visitor.visitInt(
                expireSeconds_ != 0, expireSeconds_,
                other.expireSeconds_ != 0, other.expireSeconds_);
        redirectUrl_ = visitor.visitString(
                !redirectUrl_.isEmpty(), redirectUrl_,
                !other.redirectUrl_.isEmpty(), other.redirectUrl_);
        if (visitor == MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Tag 16 is field 2 as a varint and tag 32 is field 4 as a varint; string fields use
            // wire type 2, giving 10, 26, 42.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // The default label comes before the field cases, but Java matches explicit case
              // labels regardless of their position, so tags 10 to 42 never reach it. Skipped
              // fields are discarded and not written out again.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Malformed UTF-8 fails with InvalidProtocolBufferException, which is caught
                // below. Repeated occurrences overwrite, so the last one wins.
                String s = input.readStringRequireUtf8();

                message_ = s;
                break;
              }
              case 16: {
                // The raw number is stored without checking it against Errcode, so unknown codes
                // are kept.
                int rawValue = input.readEnum();

                errcode_ = rawValue;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                sessionId_ = s;
                break;
              }
              case 32: {

                // Negative values arrive as ten-byte varints and are read back with the right
                // sign. A repeated field 4 keeps the last value.
                expireSeconds_ = input.readInt32();
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                redirectUrl_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Only the message text of the IOException is carried over. It is not attached as a
            // cause.
            throw new RuntimeException(new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // after merging, falls through and returns the default instance
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {
          // Double-checked creation under the class lock. The volatile PARSER field lets threads
          // that skip the lock see the finished parser.
          synchronized (QrCancelRes.class) {
            if (PARSER == null) {
              PARSER =
                      new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final QrCancelRes DEFAULT_INSTANCE;
  static {
    // Static initializers run in source order during class initialization, so this instance exists
    // before any static method such as newBuilder can be called from outside. The constructor sets
    // its strings to "", so it reads as empty strings and zeros.
    DEFAULT_INSTANCE = new QrCancelRes();
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<QrCancelRes> PARSER;

  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!message_.isEmpty()) {
      // A 2-byte message adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
      size += CodedOutputStream.computeStringSize(1, getMessage());
    }
    // Errcode.SUCCESS is compared by its number; an errcode equal to it is left out like a
    // default, so it must be the zero value.
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
      // An error code of 3 costs 2 bytes, and a negative code costs 11. VISIT counts only 0 as
      // absent, so the two tests agree only while SUCCESS is numbered 0.
      size += CodedOutputStream
              .computeEnumSize(2, errcode_);
    }
    if (!sessionId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getSessionId());
    }
    // expire_seconds of 0 is the default and takes no bytes; negative int32 values still cost a
    // full ten-byte varint.
    if (expireSeconds_ != 0) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(4, expireSeconds_);
    }
    if (!redirectUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getRedirectUrl());
    }
    // Cached for later calls. The fields must not change after this point or the cached size no
    // longer matches.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Fields go out in ascending field-number order, each under the same guard as in
    // getSerializedSize.
    if (!message_.isEmpty()) {
      output.writeString(1, getMessage());
    }
    // This condition must stay the same as in getSerializedSize, or the computed size and the
    // written bytes will differ.
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
      output.writeEnum(2, errcode_);
    }
    if (!sessionId_.isEmpty()) {
      output.writeString(3, getSessionId());
    }
    if (expireSeconds_ != 0) {
      output.writeInt32(4, expireSeconds_);
    }
    if (!redirectUrl_.isEmpty()) {
      output.writeString(5, getRedirectUrl());
    }
  }
}
