package com.yy.platform.loginlite.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf-lite request message with fields 1 to 8. account_, extraInfo_ and sign_ have no
 * setters, so they change only through parsing or merging. The Builder can set only info,
 * password, token, deviceId and nonce.
 */
public final class LoginBySmsReq extends
    GeneratedMessageLite<LoginBySmsReq, LoginBySmsReq.Builder> implements
    AuthLoginRequestOrBuilder {
  /**
   * Strings start empty and never null; extraInfo_ and info_ start as null, which means absent.
   */
  private LoginBySmsReq() {
    // Every string must start non-null, because getSerializedSize, writeTo and VISIT all call
    // isEmpty on each one.
    account_ = "";
    password_ = "";
    token_ = "";
    deviceId_ = "";
    nonce_ = "";
    sign_ = "";
  }
  /**
   * Null means field 1 is absent; getInfo hides this by returning the default instance.
   */
  private com.yy.platform.loginlite.proto.LoginDetail info_;
  
  public com.yy.platform.loginlite.proto.LoginDetail getInfo() {
    return info_ == null ? com.yy.platform.loginlite.proto.LoginDetail.getDefaultInstance() : info_;
  }
  
  /**
   * Null is rejected because null is how absence is stored. This setter can set field 1 but never
   * clear it.
   */
  private void setInfo(com.yy.platform.loginlite.proto.LoginDetail value) {
    if (value == null) {
      throw new NullPointerException();
    }
    info_ = value;
    
  }
  
  private java.lang.String account_;
  
  public java.lang.String getAccount() {
    return account_;
  }
  
  
  private java.lang.String password_;
  
  public java.lang.String getPassword() {
    return password_;
  }
  
  /**
   * Rejecting null keeps every string non-null, which the isEmpty checks in sizing, writing and
   * merging depend on. The setters below follow the same rule.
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
  
  /**
   * Field 7 is a nested TokenInfo. It has no setter here, so it is filled only by parsing or
   * merging.
   */
  private com.yy.platform.loginlite.proto.TokenInfo extraInfo_;
  
  /**
   * Never returns null; to tell whether the field is actually present, check extraInfo_ against
   * null instead.
   */
  public com.yy.platform.loginlite.proto.TokenInfo getExtraInfo() {
    return extraInfo_ == null ? com.yy.platform.loginlite.proto.TokenInfo.getDefaultInstance() : extraInfo_;
  }
  
  
  /**
   * Field 8 sits after extraInfo on the wire even though it is declared last, and like extraInfo
   * it has no setter.
   */
  private java.lang.String sign_;
  
  public java.lang.String getSign() {
    return sign_;
  }
  
  /**
   * Cached in memoizedSerializedSize, with -1 meaning not yet computed; after the first call the
   * message must stay unchanged.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    // A present but empty LoginDetail still adds 2 bytes: tag 10 and a zero length.
    if (info_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getInfo());
    }
    // A string is counted only when non-empty, so an empty string and an unset one give the same
    // bytes. Account "ab" adds 4 bytes: tag 18, a length of 2 and the two characters.
    if (!account_.isEmpty()) {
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
    // A present but empty TokenInfo is still counted, since presence here is decided by null and
    // not by content.
    if (extraInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getExtraInfo());
    }
    if (!sign_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getSign());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  /**
   * Writes fields 1 to 8 in ascending order, with the same presence rules as getSerializedSize so
   * that the cached size matches.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (info_ != null) {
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
    if (extraInfo_ != null) {
      output.writeMessage(7, getExtraInfo());
    }
    if (!sign_.isEmpty()) {
      output.writeString(8, getSign());
    }
  }
  
  /**
   * Starts from the shared empty default. The Builder copies before its first change, so the
   * default itself stays untouched.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Each setter first calls copyOnWrite(), so built messages sharing the old instance are left
   * untouched.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.yy.platform.loginlite.proto.LoginBySmsReq, Builder>
      implements
      com.yy.platform.loginlite.proto.AuthLoginRequestOrBuilder {
    
    /**
     * Every Builder wraps DEFAULT_INSTANCE until a setter runs, so an unset field reads as empty.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    
    public Builder setInfo(com.yy.platform.loginlite.proto.LoginDetail value) {
      copyOnWrite();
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
  }
  
  @Override
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, 
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginBySmsReq();
      }
      // Returns non-null without checking any field, so every message reports as initialized.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing needs freezing. The fields are only strings and nested messages, and there are no
      // lists or maps.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // When merging, nested messages are combined through visitMessage, while a string takes the
      // other message's value only if that value is non-empty.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = 
            (GeneratedMessageLite.Visitor) arg0;
        LoginBySmsReq other = (LoginBySmsReq) arg1;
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
        extraInfo_ = visitor.visitMessage(extraInfo_, other.extraInfo_);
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
            // A tag of 0 ends parsing. Tag 58 is field 7 length-delimited (7*8+2) and tag 66 is
            // field 8 (8*8+2).
            int tag = input.readTag();
            // Java matches a switch by value, so listing default before the field cases does not
            // change which tags reach it. Tags 18 to 50 are fields 2 to 6 as length-delimited
            // strings (field*8+2).
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags that are not recognized land here, and the loop ends when the call below
              // returns false.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // When info is already set, the incoming LoginDetail is merged into it, so repeated
              // occurrences of field 1 accumulate.
              case 10: {
                LoginDetail.Builder subBuilder = null;
                if (info_ != null) {
                  subBuilder = info_.toBuilder();
                }
                // The builder above must be taken before this line replaces info_. Otherwise the
                // earlier LoginDetail would be lost instead of merged with the new one.
                info_ = input.readMessage(com.yy.platform.loginlite.proto.LoginDetail.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(info_);
                  info_ = (LoginDetail) subBuilder.buildPartial();
                }
                
                break;
              }
              case 18: {
                // Invalid UTF-8 throws InvalidProtocolBufferException, which is caught below. When
                // a string field repeats, the last value read wins.
                java.lang.String s = input.readStringRequireUtf8();
                account_ = s;
                break;
              }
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
              // Works the same way as info: a repeated field 7 merges into the TokenInfo already
              // held instead of replacing it.
              case 58: {
                TokenInfo.Builder subBuilder = null;
                if (extraInfo_ != null) {
                  subBuilder = extraInfo_.toBuilder();
                }
                extraInfo_ = input.readMessage(com.yy.platform.loginlite.proto.TokenInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(extraInfo_);
                  extraInfo_ = (TokenInfo) subBuilder.buildPartial();
                }
                
                break;
              }
              case 66: {
                java.lang.String s = input.readStringRequireUtf8();
                sign_ = s;
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The error is wrapped unchecked, with the partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped as InvalidProtocolBufferException first, so callers see
            // the same cause type as for malformed input.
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
        // Lazy, double-checked creation; PARSER is volatile so the parser is safely published
        // across threads.
        if (PARSER == null) {    synchronized (LoginBySmsReq.class) {
            if (PARSER == null) {
              PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke that has no case above.
    throw new UnsupportedOperationException();
  }
  
  /**
   * Immutable shared default, built once when the class loads and used as the base for builders
   * and the parser.
   */
  private static final LoginBySmsReq DEFAULT_INSTANCE;
  static {
    // Must run before newBuilder or GET_PARSER, because both copy from DEFAULT_INSTANCE.
    // makeImmutable freezes it, so builders copy it rather than change it.
    DEFAULT_INSTANCE = new LoginBySmsReq();
    DEFAULT_INSTANCE.makeImmutable();
  }
  
  /**
   * Stays null until the first GET_PARSER request.
   */
  private static volatile com.google.protobuf.Parser<LoginBySmsReq> PARSER;
}
