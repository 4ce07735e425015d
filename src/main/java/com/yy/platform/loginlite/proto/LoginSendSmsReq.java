package com.yy.platform.loginlite.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class LoginSendSmsReq extends
    GeneratedMessageLite<LoginSendSmsReq, LoginSendSmsReq.Builder> implements
    LoginRequest3OrBuilder {
  /**
   * Every string field starts as the empty string rather than null, so the isEmpty() checks in
   * sizing, writing and merging never meet a null.
   */
  private LoginSendSmsReq() {
    account_ = "";
    password_ = "";
    token_ = "";
    deviceId_ = "";
    nonce_ = "";
    sign_ = "";
  }
  /**
   * Stays null until set or parsed; null means the field is absent, which is different from
   * holding an empty LoginDetail.
   */
  private com.yy.platform.loginlite.proto.LoginDetail info_;
  
  /**
   * Never returns null: an absent info reads as the shared default LoginDetail, so use the null
   * check on info_ itself to tell "absent" from "set".
   */
  public com.yy.platform.loginlite.proto.LoginDetail getInfo() {
    return info_ == null ? com.yy.platform.loginlite.proto.LoginDetail.getDefaultInstance() : info_;
  }
  
  /**
   * Rejects null so that a null info_ only ever means the field was never set.
   */
  private void setInfo(com.yy.platform.loginlite.proto.LoginDetail value) {
    if (value == null) {
      throw new NullPointerException();
    }
    info_ = value;
    
  }
  
  /**
   * Only parsing and merging assign account_ in this class; the builder below has no setter for
   * it.
   */
  private java.lang.String account_;
  
  public java.lang.String getAccount() {
    return account_;
  }
  
  
  private java.lang.String password_;
  
  public java.lang.String getPassword() {
    return password_;
  }
  
  /**
   * Null is rejected; to leave the field off the wire, pass the empty string instead.
   */
  private void setPassword(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    password_ = value;
    
  }
  
  private java.lang.String token_;
  
  public java.lang.String getToken() {
    return token_;
  }
  
  private void setToken(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    token_ = value;
    
  }
  
  private java.lang.String deviceId_;
  
  public java.lang.String getDeviceId() {
    return deviceId_;
  }
  
  private void setDeviceId(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deviceId_ = value;
    
  }
  
  private java.lang.String nonce_;
  
  public java.lang.String getNonce() {
    return nonce_;
  }
  
  private void setNonce(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    nonce_ = value;
    
  }
  
  private java.lang.String sign_;
  
  public java.lang.String getSign() {
    return sign_;
  }
  
  private void setSign(java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    sign_ = value;
    
  }
  
  /**
   * The size is cached in memoizedSerializedSize, with -1 meaning not yet computed, so it is only
   * correct while the message no longer changes after the first call.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // The presence checks here must match writeTo exactly; otherwise the cached size disagrees
    // with the bytes actually written.
    if (info_ != null) {
      // The nested size includes the tag and the length prefix, so a LoginDetail that encodes to 5
      // bytes costs 1 + 1 + 5 = 7 bytes here.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getInfo());
    }
    // Empty strings are proto3 defaults and are left out entirely, so an empty account costs 0
    // bytes.
    if (!account_.isEmpty()) {
      // A string costs its tag, a length varint and its UTF-8 bytes: "abc" in field 2 costs 1 + 1
      // + 3 = 5 bytes. Field numbers up to 15 take a one-byte tag.
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getAccount());
    }
    if (!password_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getPassword());
    }
    if (!token_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getToken());
    }
    if (!deviceId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getDeviceId());
    }
    if (!nonce_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getNonce());
    }
    if (!sign_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getSign());
    }
    // Only the finished total is stored, because the partial sum lives in the local size. The
    // cache therefore never holds a half-counted value.
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Fields go out in ascending field-number order, 1 to 7, which is the same order
   * getSerializedSize counts them in.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (info_ != null) {
      // writeMessage emits the nested length before the body and takes it from the nested
      // message's own size.
      output.writeMessage(1, getInfo());
    }
    if (!account_.isEmpty()) {
      output.writeString(2, getAccount());
    }
    if (!password_.isEmpty()) {
      output.writeString(3, getPassword());
    }
    if (!token_.isEmpty()) {
      output.writeString(4, getToken());
    }
    if (!deviceId_.isEmpty()) {
      output.writeString(5, getDeviceId());
    }
    if (!nonce_.isEmpty()) {
      output.writeString(6, getNonce());
    }
    if (!sign_.isEmpty()) {
      output.writeString(7, getSign());
    }
  }
  
  /**
   * Every builder starts from the immutable default instance, with all strings empty and info
   * absent.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * The setters touch the private instance only after copyOnWrite(), so a message that has already
   * been built is never changed in place.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.yy.platform.loginlite.proto.LoginSendSmsReq, Builder>
      implements
      com.yy.platform.loginlite.proto.LoginRequest3OrBuilder {
    
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    
    public Builder setInfo(com.yy.platform.loginlite.proto.LoginDetail value) {
      copyOnWrite();
      // A null value throws from the private setter and leaves the field as it was.
      instance.setInfo(value);
      return this;
    }
    
    public Builder setPassword(java.lang.String value) {
      copyOnWrite();
      instance.setPassword(value);
      return this;
    }
    
    public Builder setToken(java.lang.String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    
    public Builder setDeviceId(java.lang.String value) {
      copyOnWrite();
      instance.setDeviceId(value);
      return this;
    }
    
    public Builder setNonce(java.lang.String value) {
      copyOnWrite();
      instance.setNonce(value);
      return this;
    }
    
    public Builder setSign(java.lang.String value) {
      copyOnWrite();
      instance.setSign(value);
      return this;
    }
  }
  
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, 
      Object arg0, Object arg1) {
    // A single dispatch point that the lite runtime calls for creating, merging, parsing and
    // fetching the parser.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh message with all strings empty and info null, ready to be filled.
        return new LoginSendSmsReq();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // This message holds only strings and one message field, so there is no list or map to
        // freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Merges field by field: for a string, the other message's value wins only when it is
      // non-empty, and info is merged as a nested message.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = 
            (GeneratedMessageLite.Visitor) arg0;
        LoginSendSmsReq other = (LoginSendSmsReq) arg1;
        info_ = visitor.visitMessage(info_, other.info_);
        account_ = visitor.visitString(
            !account_.isEmpty(), account_,
            !other.account_.isEmpty(), other.account_);
        password_ = visitor.visitString(
            !password_.isEmpty(), password_,
            !other.password_.isEmpty(), other.password_);
        token_ = visitor.visitString(
            !token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        deviceId_ = visitor.visitString(
            !deviceId_.isEmpty(), deviceId_,
            !other.deviceId_.isEmpty(), other.deviceId_);
        nonce_ = visitor.visitString(
            !nonce_.isEmpty(), nonce_,
            !other.nonce_.isEmpty(), other.nonce_);
        sign_ = visitor.visitString(
            !sign_.isEmpty(), sign_,
            !other.sign_.isEmpty(), other.sign_);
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
            // A tag of 0 ends the message. A field's tag is its field number times 8 plus its wire
            // type, so field 1 as length-delimited is 1*8+2 = 10.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags this message does not know fall here; the loop stops only when the call below
              // returns false.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // If info was already present, the newly read LoginDetail is merged into it rather
              // than replacing it, so repeated occurrences of field 1 combine.
              case 10: {
                LoginDetail.Builder subBuilder = null;
                // The old info must be captured before the read below replaces info_. Afterwards
                // the newly read message merges over it field by field.
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                info_ = input.readMessage(com.yy.platform.loginlite.proto.LoginDetail.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = (LoginDetail) subBuilder.buildPartial();
                }
                
                break;
              }
              // Tag 18 is field 2 (2*8+2). A string that occurs again simply overwrites the
              // earlier value.
              case 18: {
                // Bytes that are not valid UTF-8 raise InvalidProtocolBufferException, which the
                // catch below handles.
                java.lang.String s = input.readStringRequireUtf8();
                account_ = s;
                break;
              }
              // Fields 3 to 7 follow the same rule, with tags 8 apart: 26 = 3*8+2 up to 58 =
              // 7*8+2.
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();
                password_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();
                token_ = s;
                break;
              }
              case 42: {
                java.lang.String s = input.readStringRequireUtf8();
                deviceId_ = s;
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();
                nonce_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();
                sign_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures are wrapped in a RuntimeException and carry this partly filled
            // message along with them.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors become InvalidProtocolBufferException too, so callers unwrap a
            // single exception type.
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
        // Double-checked lazy creation of the parser; PARSER is volatile so that other threads see
        // it fully built.
        if (PARSER == null) {    synchronized (LoginSendSmsReq.class) {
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
   * Created once when the class loads and made immutable; it serves both as the builder's base and
   * as the parser's prototype.
   */
  private static final LoginSendSmsReq DEFAULT_INSTANCE;
  static {
    // Construction must finish before makeImmutable. Both run at class load, before any builder or
    // parser can read DEFAULT_INSTANCE.
    DEFAULT_INSTANCE = new LoginSendSmsReq();
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Stays null until the first GET_PARSER request.
   */
  private static volatile com.google.protobuf.Parser<LoginSendSmsReq> PARSER;
}
