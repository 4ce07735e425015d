/*
 * Represents a login request as a protobuf-lite message with eight string fields and two nested
 * messages, LoginDetail and TokenInfo. dynamicMethod is the single entry the protobuf-lite runtime
 * calls to create instances, merge, parse from a stream and obtain the parser. getSerializedSize
 * and writeTo emit the same fields in ascending field-number order. Empty strings and null nested
 * messages count as unset: they are skipped on write and do not override another message's value
 * in a merge. A static default instance is made immutable at class load, and the shared parser is
 * built lazily from it.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LoginInfo extends GeneratedMessageLite<LoginInfo, LoginInfo.LoginInfoBuilder> implements LoginAckOrBuilder {

  /**
   * Volatile so the double-checked lock in GET_PARSER publishes a fully built parser to other
   * threads.
   */
  private static volatile Parser<LoginInfo> parser = null;
  /**
   * Shared prototype returned for GET_DEFAULT_INSTANCE and used to seed both the parser and new
   * builders.
   */
  private static final LoginInfo defaultInstance = new LoginInfo();
  /**
   * Null means unset; serialization checks this raw field, so an unset value is omitted from
   * output.
   */
  private LoginDetail clientInfo_;
  /**
   * String fields start empty rather than null, so the isEmpty checks in merge and serialization
   * never dereference null.
   */
  private String userName_ = "";
  private String password_ = "";
  private String clientVersion_ = "";
  private String channel_ = "";
  private String imei_ = "";
  private String osVersion_ = "";
  private String sessionId_ = "";
  private TokenInfo deviceInfo_;
  private String extra_ = "";

  /**
   * Dispatches each runtime operation by its MethodToInvoke value; arg1 and arg2 carry that
   * operation's inputs, and unlisted operations reach the exception at the end.
   */
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new LoginInfo();
      case IS_INITIALIZED:
        return defaultInstance;
      case VISIT:
        GeneratedMessageLite.Visitor arg = (GeneratedMessageLite.Visitor) arg1;
        LoginInfo other = (LoginInfo) arg2;
        this.clientInfo_ = arg.visitMessage(this.clientInfo_, other.clientInfo_);
        // Each string's presence flag is its non-emptiness, so under a merge visitor
        // this.userName_ "a" and other's "" keeps "a", while other's "b" replaces it.
        this.userName_ = arg.visitString(!(this.userName_.isEmpty()), this.userName_, !(other.userName_.isEmpty()), other.userName_);
        this.password_ = arg.visitString(!(this.password_.isEmpty()), this.password_, !(other.password_.isEmpty()), other.password_);
        this.clientVersion_ = arg.visitString(!(this.clientVersion_.isEmpty()), this.clientVersion_, !(other.clientVersion_.isEmpty()), other.clientVersion_);
        this.channel_ = arg.visitString(!(this.channel_.isEmpty()), this.channel_, !(other.channel_.isEmpty()), other.channel_);
        this.imei_ = arg.visitString(!(this.imei_.isEmpty()), this.imei_, !(other.imei_.isEmpty()), other.imei_);
        this.osVersion_ = arg.visitString(!(this.osVersion_.isEmpty()), this.osVersion_, !(other.osVersion_.isEmpty()), other.osVersion_);
        this.sessionId_ = arg.visitString(!(this.sessionId_.isEmpty()), this.sessionId_, !(other.sessionId_.isEmpty()), other.sessionId_);
        this.deviceInfo_ = arg.visitMessage(this.deviceInfo_, other.deviceInfo_);
        this.extra_ = arg.visitString(!(this.extra_.isEmpty()), this.extra_, !(other.extra_.isEmpty()), other.extra_);
        if (arg == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;

    case MERGE_FROM_STREAM:
      CodedInputStream file = (CodedInputStream) arg1;
      ExtensionRegistryLite ext = (ExtensionRegistryLite) arg2;
      boolean done = false;
      try {
        while (!done) {
          // readTag returns 0 at end of input; each tag is (field number << 3) | wire type, so
          // field 1 length-delimited is (1<<3)|2 = 10 and field 10 is 82.
          int tag = file.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default:
              // Unknown fields are skipped; skipField returns false only for an end-group tag,
              // which ends this message.
              if (!file.skipField(tag)) {
                done = true;
              }
              break;
            case 10: {
              LoginDetail.LoginDetailBuilder subBuilder = null;
              // If field 1 already appeared earlier in the stream, the new value is merged into a
              // builder of the old one instead of replacing it.
              if (this.clientInfo_ != null) {
                subBuilder = this.clientInfo_.toBuilder();
              }
              this.clientInfo_ = file.readMessage(LoginDetail.getParser(), ext);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.clientInfo_);
                this.clientInfo_ = (LoginDetail) subBuilder.buildPartial();
              }
              break;
            }
            case 18: {
              // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException,
              // caught below; a repeated string field simply overwrites the earlier value.
              this.userName_ = file.readStringRequireUtf8();
              break;
            }
            case 26: {
              this.password_ = file.readStringRequireUtf8();
              break;
            }
            case 34: {
              this.clientVersion_ = file.readStringRequireUtf8();
              break;
            }
            case 42: {
              this.channel_ = file.readStringRequireUtf8();
              break;
            }
            case 50: {
              this.imei_ = file.readStringRequireUtf8();
              break;
            }
            case 58: {
              this.osVersion_ = file.readStringRequireUtf8();
              break;
            }
            case 66: {
              this.sessionId_ = file.readStringRequireUtf8();
              break;
            }
            case 74: {
              // Same merge-on-repeat handling as field 1, applied to the TokenInfo at field 9.
              TokenInfo.TokenInfoBuilder subBuilder = null;
              if (this.deviceInfo_ != null) {
                subBuilder = this.deviceInfo_.toBuilder();
              }
              this.deviceInfo_ = file.readMessage(TokenInfo.getParser(), ext);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.deviceInfo_);
                this.deviceInfo_ = (TokenInfo) subBuilder.buildPartial();
              }
              break;
            }
            case 82:
              this.extra_ = file.readStringRequireUtf8();
          }

        }

      } catch (InvalidProtocolBufferException e) {
        // Parse errors are rethrown unchecked with this partly filled message attached, so fields
        // read before the failure remain reachable.
        throw new RuntimeException(e.setUnfinishedMessage(this));
      } catch (IOException e) {
        // Other I/O failures are converted to InvalidProtocolBufferException first, so callers see
        // one exception type.
        throw new RuntimeException(
            new InvalidProtocolBufferException(e.getMessage())
                .setUnfinishedMessage(this));
      }
      // after parsing, falls through to return the default instance
    case GET_DEFAULT_INSTANCE:
      return defaultInstance;
    case MAKE_IMMUTABLE:
      return null;
    case GET_PARSER:
      // The unsynchronized check skips the lock once the parser exists; the second check inside
      // stops two threads from each creating one.
      if ((parser == null)) {
        synchronized (LoginInfo.class) {
          if (parser == null) {
            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
          }
        }
      }
      return parser;
    case NEW_BUILDER:
      return new LoginInfoBuilder();
    default:
      break;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Runs once at class load, after defaultInstance is constructed.
    defaultInstance.makeImmutable();
  }

  /**
   * Private; instances come from NEW_MUTABLE_INSTANCE, the parser or the builder.
   */
  private LoginInfo() {

  }

  /**
   * Never returns null: an unset field yields LoginDetail's default instance, so callers cannot
   * tell unset from empty here.
   */
  public LoginDetail getClientInfo() {
    return (LoginDetail) ((this.clientInfo_ == null) ? LoginDetail.getDefaultInstance() : this.clientInfo_);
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

  public String getChannel() {
    return this.channel_;
  }

  public String getImei() {
    return this.imei_;
  }

  public String getOsVersion() {
    return this.osVersion_;
  }

  public String getSessionId() {
    return this.sessionId_;
  }

  public TokenInfo getDeviceInfo() {
    return (TokenInfo) ((this.deviceInfo_ == null) ? TokenInfo.getDefaultInstance() : this.deviceInfo_);
  }

  public String getExtra() {
    return this.extra_;
  }

  @Override
  public int getSerializedSize() {
    // Any value other than -1 is the cached result of an earlier call and is returned without
    // recomputing.
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (this.clientInfo_ != null) {
      // Counts tag, length prefix and payload; a present but empty LoginDetail costs 1 tag byte
      // plus 1 length byte, so 2.
      size += CodedOutputStream.computeMessageSize(1, getClientInfo());
    }
    if (!this.userName_.isEmpty()) {
      // For userName "abc": 1 byte for tag 18, 1 length byte and 3 UTF-8 bytes, so 5.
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
    if (!this.osVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getOsVersion());
    }
    if (!this.sessionId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getSessionId());
    }
    if (this.deviceInfo_ != null) {
      size += CodedOutputStream.computeMessageSize(9, getDeviceInfo());
    }
    if (!this.extra_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, getExtra());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Uses the same conditions and order as getSerializedSize, so the bytes written match the
    // reported size; the two must change together.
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
    if (!this.osVersion_.isEmpty()) {
      output.writeString(7, getOsVersion());
    }
    if (!this.sessionId_.isEmpty()) {
      output.writeString(8, getSessionId());
    }
    if (this.deviceInfo_ != null) {
      output.writeMessage(9, getDeviceInfo());
    }
    if (!this.extra_.isEmpty())
      output.writeString(10, getExtra());
  }

  /**
   * Seeded with the default instance; its mutation and build methods come from
   * GeneratedMessageLite.Builder.
   */
  public static final class LoginInfoBuilder extends GeneratedMessageLite.Builder<LoginInfo, LoginInfoBuilder> implements LoginAckOrBuilder {

    private LoginInfoBuilder() {
      super(LoginInfo.defaultInstance);
    }
  }
}
