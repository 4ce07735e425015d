package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Eight-field request. Unlike LoginInfo, deviceInfo is field 7 and sessionId field 8 here, so the
 * two classes cannot read each other's bytes.
 */
public final class LoginByCreditReq extends GeneratedMessageLite<LoginByCreditReq, LoginByCreditReq.LoginRequestBuilder> implements LogoutRequestOrBuilder {

  /**
   * Created lazily in GET_PARSER. Volatile so the double-checked locking there publishes it fully
   * built.
   */
  private static volatile Parser<LoginByCreditReq> parser = null;
  /**
   * Every builder and the parser start from this shared instance. The static block below freezes
   * it.
   */
  private static final LoginByCreditReq defaultInstance = new LoginByCreditReq();
  /**
   * Null means field 1 is absent. getClientInfo substitutes the default, but size and write test
   * this field directly.
   */
  private LoginDetail clientInfo_;
  private String userName_ = "";
  private String password_ = "";
  private String clientVersion_ = "";
  private String channel_ = "";
  private String imei_ = "";
  private String sessionId_ = "";
  private TokenInfo deviceInfo_;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
    case NEW_MUTABLE_INSTANCE:
      return new LoginByCreditReq();
    case IS_INITIALIZED:
      // There are no required fields, so any instance counts as initialized.
      return defaultInstance;
    case VISIT:
      GeneratedMessageLite.Visitor arg = (GeneratedMessageLite.Visitor) arg1;
      LoginByCreditReq other = (LoginByCreditReq) arg2;
      // Under a merge, visitMessage combines the two nested messages when both are set, rather
      // than replacing one with the other.
      this.clientInfo_ = arg.visitMessage(this.clientInfo_, other.clientInfo_);
      this.userName_ = arg.visitString(!(this.userName_.isEmpty()), this.userName_, !(other.userName_.isEmpty()), other.userName_);
      this.password_ = arg.visitString(!(this.password_.isEmpty()), this.password_, !(other.password_.isEmpty()), other.password_);
      this.clientVersion_ = arg.visitString(!(this.clientVersion_.isEmpty()), this.clientVersion_, !(other.clientVersion_.isEmpty()), other.clientVersion_);
      this.channel_ = arg.visitString(!(this.channel_.isEmpty()), this.channel_, !(other.channel_.isEmpty()), other.channel_);
      this.imei_ = arg.visitString(!(this.imei_.isEmpty()), this.imei_, !(other.imei_.isEmpty()), other.imei_);
      // Fields are visited in a different order from field numbers; this is fine because each
      // visit touches only its own field.
      this.deviceInfo_ = arg.visitMessage(this.deviceInfo_, other.deviceInfo_);
      this.sessionId_ = arg.visitString(!(this.sessionId_.isEmpty()), this.sessionId_, !(other.sessionId_.isEmpty()), other.sessionId_);
      if (arg == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
      }
      return this;

    case MERGE_FROM_STREAM:
      CodedInputStream file = (CodedInputStream) arg1;
      ExtensionRegistryLite ext = (ExtensionRegistryLite) arg2;
      boolean done = false;

      try {
        while (!done) {
          // Tags used: 10,18,26,34,42,50,58 and 66 are fields 1 to 8, all length-delimited
          // (n*8+2).
          int tag = file.readTag();
          switch (tag) {
          case 0:
            done = true;
            break;
          // The position of the default label does not affect matching. Tags 10 to 66 still reach
          // their own cases.
          default:
            if (!file.skipField(tag)) {
              done = true;
            }
            break;
          case 10:
            LoginDetail.LoginDetailBuilder subBuilder = null;
            // When field 1 repeats, the new value merges into the earlier one instead of replacing
            // it.
            if (this.clientInfo_ != null) {
              subBuilder = this.clientInfo_.toBuilder();
            }
            // readMessage always parses a fresh message. The lines below then fold it onto the
            // copy of the earlier value.
            this.clientInfo_ = file.readMessage(LoginDetail.getParser(), ext);
            if (subBuilder != null) {
              subBuilder.mergeFrom(this.clientInfo_);
              // buildPartial skips the required-field check, so a nested message missing required
              // fields is still accepted here.
              this.clientInfo_ = (LoginDetail) subBuilder.buildPartial();
            }

            break;
          case 18:
            this.userName_ = file.readStringRequireUtf8();
            break;

          case 26:
            this.password_ = file.readStringRequireUtf8();
            break;

          case 34:
            this.clientVersion_ = file.readStringRequireUtf8();
            break;

          case 42:
            this.channel_ = file.readStringRequireUtf8();

            break;
          case 50:
            this.imei_ = file.readStringRequireUtf8();

            break;
          case 58:
            // A second builder variable is needed because subBuilder already exists in the shared
            // scope of the switch.
            TokenInfo.TokenInfoBuilder subBuilder2 = null;
            if (this.deviceInfo_ != null) {
              subBuilder2 = this.deviceInfo_.toBuilder();
            }
            // Same merge-on-repeat rule as field 1. A second field 7 is merged into the first, not
            // swapped for it.
            this.deviceInfo_ = ((TokenInfo) file.readMessage(TokenInfo.getParser(), ext));
            if (subBuilder2 != null) {
              subBuilder2.mergeFrom(this.deviceInfo_);
              this.deviceInfo_ = ((TokenInfo) subBuilder2.buildPartial());
            }

            break;
          // Final case with no break; any case added after it would also run.
          case 66:
            this.sessionId_ = file.readStringRequireUtf8();
          }

        }

      } catch (InvalidProtocolBufferException e) {
        // Parse failures come out as RuntimeException, with the partial message attached.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
      }
      // after parsing, falls through to return the default instance
    case GET_DEFAULT_INSTANCE:
      return defaultInstance;
    case GET_PARSER:
      if (parser == null) {
        synchronized (LoginByCreditReq.class) {
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
          }
        }
      }
      return parser;
    case MAKE_IMMUTABLE:
      return null;
    case NEW_BUILDER:
      return new LoginRequestBuilder();
    default:
      break;
    }
    // Any method kind without a case above ends here.
    throw new UnsupportedOperationException();
  }

  static {
    defaultInstance.makeImmutable();
  }

  /**
   * Setters are private so that only the builder, after copyOnWrite, can change an instance; a
   * null value throws at once instead of failing later in serialization.
   */
  private void setClientInfo(LoginDetail value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.clientInfo_ = value;
  }

  private LoginByCreditReq() {

  }

  public static LoginRequestBuilder newBuilder() {
    return (LoginRequestBuilder) defaultInstance.toBuilder();
  }

  public LoginDetail getClientInfo() {
    // Never returns null. An unset field yields the shared empty LoginDetail.
    return (LoginDetail) ((this.clientInfo_ == null) ? LoginDetail.getDefaultInstance()   : this.clientInfo_);
  }

  public String getUserName() {
    return this.userName_;
  }

  public String getPassword() {
    return this.password_;
  }

  public String getClientVersion() {
    return this.clientVersion_;
  }

  /**
   * An empty string is accepted and then counts as absent, so field 5 is not written.
   */
  private void setChannel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.channel_ = value;
  }

  private void setImei(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    this.imei_ = value;
  }

  
  public String getChannel() {
    return this.channel_;
  }

  public String getImei() {
    return this.imei_;
  }
  
  public TokenInfo getDeviceInfo() {
    return (TokenInfo) ((this.deviceInfo_ == null) ? TokenInfo.getDefaultInstance()
        : this.deviceInfo_);
  }

  public String getSessionId() {
    return this.sessionId_;
  }

  @Override
  public int getSerializedSize() {
    // The cached size stays valid only because nothing changes a built instance.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    // A set but empty clientInfo still costs bytes. Field 1 takes a 1-byte tag plus a 1-byte zero
    // length, 2 in all.
    if (this.clientInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getClientInfo());
    }
    if (!this.userName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getUserName());
    }
    if (!this.password_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getPassword());
    }
    if (!this.clientVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getClientVersion());
    }
    if (!this.channel_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getChannel());
    }
    if (!this.imei_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getImei());
    }
    // Field 7 is written only when set; an unset deviceInfo_ reads back as the TokenInfo default.
    if (this.deviceInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getDeviceInfo());
    }
    if (!this.sessionId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getSessionId());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each condition here mirrors getSerializedSize. Changing one side alone makes the cached size
    // wrong.
    if (this.clientInfo_ != null) {
      output.writeMessage(1, getClientInfo());
    }
    if (!this.userName_.isEmpty()) {
      output.writeString(2, getUserName());
    }
    if (!this.password_.isEmpty()) {
      output.writeString(3, getPassword());
    }
    if (!this.clientVersion_.isEmpty()) {
      output.writeString(4, getClientVersion());
    }
    if (!this.channel_.isEmpty()) {
      output.writeString(5, getChannel());
    }
    if (!this.imei_.isEmpty()) {
      output.writeString(6, getImei());
    }
    if (this.deviceInfo_ != null) {
      output.writeMessage(7, getDeviceInfo());
    }
    // Unknown fields skipped during parsing are not kept, so nothing beyond fields 1 to 8 is
    // written.
    if (!this.sessionId_.isEmpty())
      output.writeString(8, getSessionId());
  }

  /**
   * Exposes setters only for clientInfo, channel and imei. The other fields keep the values merged
   * or parsed in.
   */
  public static final class LoginRequestBuilder extends GeneratedMessageLite.Builder<LoginByCreditReq, LoginRequestBuilder> implements LogoutRequestOrBuilder {

    private LoginRequestBuilder() {
      super(LoginByCreditReq.defaultInstance);
    }

    public LoginRequestBuilder setClientInfo(LoginDetail value) {
      // copyOnWrite gives the builder its own copy before the change, so messages already built,
      // and the default instance, are left untouched.
      copyOnWrite();
      ((LoginByCreditReq) this.instance).setClientInfo(value);
      return this;
    }

    public LoginRequestBuilder setChannel(String value) {
      copyOnWrite();
      ((LoginByCreditReq) this.instance).setChannel(value);
      return this;
    }
    public LoginRequestBuilder setImei(String value) {
      copyOnWrite();
      ((LoginByCreditReq) this.instance).setImei(value);
      return this;
    }
    
  }
  
 
}
