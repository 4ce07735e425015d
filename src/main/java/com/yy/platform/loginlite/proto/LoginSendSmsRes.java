package com.yy.platform.loginlite.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LoginSendSmsRes extends
    GeneratedMessageLite<LoginSendSmsRes, LoginSendSmsRes.Builder> implements
    LoginResponse4OrBuilder {
  /**
   * errorCode_ is not assigned here and starts at 0, Java's default for an int.
   */
  private LoginSendSmsRes() {
    name_ = "";
    message_ = "";
    token_ = "";
    extra_ = "";
    session_ = "";
  }
  /**
   * The string fields start empty, never null, and an empty value is treated as absent.
   */
  private java.lang.String name_;
  
  public java.lang.String getName() {
    return name_;
  }
  
  
  /**
   * Holds the raw wire number, so values this build does not know survive parsing and
   * re-serialization unchanged.
   */
  private int errorCode_;
  
  /**
   * Numbers that Errcode does not know come back as UNRECOGNIZED rather than null; the raw number
   * itself is kept in errorCode_.
   */
  public Errcode getErrorCode() {
    Errcode result = Errcode.forNumber(errorCode_);
    return result == null ? Errcode.UNRECOGNIZED : result;
  }
  
  private java.lang.String message_;
  
  public java.lang.String getMessage() {
    return message_;
  }
  
  
  private java.lang.String token_;
  
  public java.lang.String getToken() {
    return token_;
  }
  
  
  private java.lang.String extra_;
  
  public java.lang.String getExtra() {
    return extra_;
  }
  
  
  private java.lang.String session_;
  
  public java.lang.String getSession() {
    return session_;
  }
  
  
  /**
   * The result is cached in memoizedSerializedSize, with -1 meaning not yet computed; the message
   * must not change after this call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    // SUCCESS acts as the default and is never written. This assumes its number is 0, which
    // matches the != 0 test used in merging.
    if (errorCode_ != Errcode.SUCCESS.getNumber()) {
      // Enums are encoded as varints. Code 5 costs 1 tag byte + 1 value byte = 2 bytes. A negative
      // number takes a 10-byte varint, 11 bytes in all.
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, errorCode_);
    }
    if (!message_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getMessage());
    }
    if (!token_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getToken());
    }
    if (!extra_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getExtra());
    }
    if (!session_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getSession());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Field order and presence checks must stay in step with getSerializedSize, which counts exactly
   * the same fields.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    if (errorCode_ != Errcode.SUCCESS.getNumber()) {
      // The raw number goes out as stored, so a code unknown to Errcode is written back unchanged.
      output.writeEnum(2, errorCode_);
    }
    if (!message_.isEmpty()) {
      output.writeString(3, getMessage());
    }
    if (!token_.isEmpty()) {
      output.writeString(4, getToken());
    }
    if (!extra_.isEmpty()) {
      output.writeString(5, getExtra());
    }
    if (!session_.isEmpty()) {
      output.writeString(6, getSession());
    }
  }
  
  public static Builder newBuilder() {
    // Builders start from the frozen default instance, with all strings empty and errorCode 0.
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * This builder declares no setters of its own, so a response can only be filled in by parsing or
   * merging.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.yy.platform.loginlite.proto.LoginSendSmsRes, Builder>
      implements
      com.yy.platform.loginlite.proto.LoginResponse4OrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
  }
  
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, 
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh message with empty strings and a zero errorCode, ready to be filled.
        return new LoginSendSmsRes();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // This message holds only strings and an int, so there is nothing more to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // When merging, a non-zero errorCode from the other message replaces this one; a zero value
      // never overwrites.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = 
            (GeneratedMessageLite.Visitor) arg0;
        LoginSendSmsRes other = (LoginSendSmsRes) arg1;
        name_ = visitor.visitString(
            !name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        errorCode_ = visitor.visitInt(
            errorCode_ != 0, errorCode_,
            other.errorCode_ != 0, other.errorCode_);
        message_ = visitor.visitString(
            !message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        token_ = visitor.visitString(
            !token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        extra_ = visitor.visitString(
            !extra_.isEmpty(), extra_,
            !other.extra_.isEmpty(), other.extra_);
        session_ = visitor.visitString(
            !session_.isEmpty(), session_,
            !other.session_.isEmpty(), other.session_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // A tag of 0 ends the input. Tag 16 is field 2 as a varint (2*8+0); the string fields
            // use wire type 2, as in 10 = 1*8+2.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Unknown tags fall here, and parsing stops only when the call below returns false.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, which the
                // catch below handles.
                java.lang.String s = input.readStringRequireUtf8();
                name_ = s;
                break;
              }
              // The raw number is stored without checking it against Errcode; getErrorCode does
              // that mapping when read.
              case 16: {
                // readEnum accepts any int, including negative ones.
                int rawValue = input.readEnum();
                
                errorCode_ = rawValue;
                break;
              }
              // Tags 26 to 50 are fields 3 to 6, from 3*8+2 up to 6*8+2.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();
                message_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();
                token_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();
                extra_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();
                session_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures are rethrown unchecked, carrying the partly parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // I/O errors become InvalidProtocolBufferException as well, so callers see a single
            // exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // falls through: merging returns the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked lazy init; the volatile PARSER makes the published parser visible to
        // other threads.
        if (PARSER == null) {    synchronized (LoginSendSmsRes.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any method not handled above is unsupported.
    throw new UnsupportedOperationException();
  }
  
  /**
   * Built and frozen once when the class loads; builders and the parser both start from it.
   */
  private static final LoginSendSmsRes DEFAULT_INSTANCE;
  static {
    // The instance must exist and be frozen before newBuilder or the parser first reads it; class
    // loading does both.
    DEFAULT_INSTANCE = new LoginSendSmsRes();
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Stays null until it is first requested through GET_PARSER.
   */
  private static volatile com.google.protobuf.Parser<LoginSendSmsRes> PARSER;
}
