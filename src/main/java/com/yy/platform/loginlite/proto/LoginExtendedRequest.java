/*
 * Holds an immutable login request made of two nested sub-messages and seven text fields, and
 * converts it to and from the protobuf binary wire format through the protobuf-lite runtime. The
 * runtime reaches the message logic through dynamicMethod. There it creates mutable instances,
 * merges one instance into another in the VISIT case, and fills an instance from a
 * CodedInputStream in MERGE_FROM_STREAM by reading each tagged field into its private field.
 * getSerializedSize and writeTo walk the same fields in field-number order and skip unset
 * sub-messages and empty strings, so an empty field costs no bytes. One shared DEFAULT_INSTANCE,
 * built in the static block, backs the builder, the parser and GET_DEFAULT_INSTANCE.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.yy.platform.loginlite.proto.LoginExtendedRequest}
 */
public  final class LoginExtendedRequest extends
        GeneratedMessageLite<LoginExtendedRequest, LoginExtendedRequest.Builder> implements
        LoginExtendedRequestOrBuilder {
  /**
   * Every string field starts as the empty string, so the isEmpty checks in VISIT,
   * getSerializedSize and writeTo never meet null, while the two message fields stay null to mean
   * unset.
   */
  private LoginExtendedRequest() {
    userName_ = "";
    password_ = "";
    deviceId_ = "";
    appVersion_ = "";
    channel_ = "";
    clientIp_ = "";
    extraData_ = "";
  }
  private LoginDetail accountInfo_;
  /**
   * .proto.LoginDetail account_info = 1;
   */
  public LoginDetail getAccountInfo() {
    // An unset account_info reads as LoginDetail's shared default instead of null, so callers can
    // chain getters without a null check; presence is tested on the field itself, as writeTo does.
    return accountInfo_ == null ? LoginDetail.getDefaultInstance() : accountInfo_;
  }

  private TokenInfo deviceInfo_;
  /**
   * .proto.TokenInfo device_info = 2;
   */
  public TokenInfo getDeviceInfo() {
    // Same null-to-default rule as getAccountInfo, applied to device_info.
    return deviceInfo_ == null ? TokenInfo.getDefaultInstance() : deviceInfo_;
  }

  private String userName_;
  /**
   * <code>optional string user_name = 3;</code>
   */
  public String getUserName() {
    return userName_;
  }

  private String password_;
  /**
   * <code>optional string password = 4;</code>
   */
  public String getPassword() {
    return password_;
  }

  private String deviceId_;
  /**
   * <code>optional string device_id = 5;</code>
   */
  public String getDeviceId() {
    return deviceId_;
  }

  private String appVersion_;
  /**
   * <code>optional string app_version = 6;</code>
   */
  public String getAppVersion() {
    return appVersion_;
  }

  private String channel_;
  /**
   * <code>optional string channel = 7;</code>
   */
  public String getChannel() {
    return channel_;
  }

  private String clientIp_;
  /**
   * <code>optional string client_ip = 8;</code>
   */
  public String getClientIp() {
    return clientIp_;
  }

  private String extraData_;
  /**
   * <code>optional string extra_data = 9;</code>
   */
  public String getExtraData() {
    return extraData_;
  }

  /**
   * Protobuf type {@code com.yy.platform.loginlite.proto.LoginExtendedRequest}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  LoginExtendedRequest, Builder> implements
          LoginExtendedRequestOrBuilder {
    private Builder() {
      // The builder is given the shared default as its template, so DEFAULT_INSTANCE must exist
      // before any Builder is made; the static block sets it when the class loads.
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Single entry point the protobuf-lite runtime calls for each generic operation; any
    // MethodToInvoke not matched below reaches the UnsupportedOperationException at the end.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginExtendedRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor that sets the rule for combining fields, and arg1 is the instance
        // whose fields are combined into this one.
        Visitor visitor = (Visitor) arg0;
        LoginExtendedRequest other = (LoginExtendedRequest) arg1;
        // Under a merge visitor a set sub-message in other is merged into this one field by field
        // rather than swapped in.
        accountInfo_ = visitor.visitMessage(accountInfo_, other.accountInfo_);
        deviceInfo_ = visitor.visitMessage(deviceInfo_, other.deviceInfo_);
        // Each string passes a presence flag that is true only when non-empty, so under merging
        // the other value wins only if it is non-empty; merging an instance whose userName is ""
        // keeps the current name.
        userName_ = visitor.visitString(
                !userName_.isEmpty(), userName_,
                !other.userName_.isEmpty(), other.userName_);
        password_ = visitor.visitString(
                !password_.isEmpty(), password_,
                !other.password_.isEmpty(), other.password_);
        deviceId_ = visitor.visitString(
                !deviceId_.isEmpty(), deviceId_,
                !other.deviceId_.isEmpty(), other.deviceId_);
        appVersion_ = visitor.visitString(
                !appVersion_.isEmpty(), appVersion_,
                !other.appVersion_.isEmpty(), other.appVersion_);
        channel_ = visitor.visitString(
                !channel_.isEmpty(), channel_,
                !other.channel_.isEmpty(), other.channel_);
        clientIp_ = visitor.visitString(
                !clientIp_.isEmpty(), clientIp_,
                !other.clientIp_.isEmpty(), other.clientIp_);
        extraData_ = visitor.visitString(
                !extraData_.isEmpty(), extraData_,
                !other.extraData_.isEmpty(), other.extraData_);
        if (visitor == MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tag after tag until the end of input, where readTag gives 0, or until skipField
        // refuses a tag.
        while (!done) {
          try {
            // A tag packs field number and wire type as (number << 3) | type; strings and
            // sub-messages use type 2, so field 1 gives 10 and field 9 gives 74.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not stored, so re-serializing drops them;
                // skipField returns false for an end-group tag, which ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                LoginDetail.LoginDetailBuilder subBuilder = null;
                // If field 1 appears twice in the input, the earlier value is kept in subBuilder
                // and the newly parsed one is merged into it, so repeated occurrences of a message
                // field combine.
                if (accountInfo_ != null) {
                  subBuilder = accountInfo_.toBuilder();
                }
                accountInfo_ = input.readMessage(
                        LoginDetail.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(accountInfo_);
                  accountInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                TokenInfo.TokenInfoBuilder subBuilder = null;
                if (deviceInfo_ != null) {
                  subBuilder = deviceInfo_.toBuilder();
                }
                deviceInfo_ = input.readMessage(
                        TokenInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(deviceInfo_);
                  deviceInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 26: {
                // readStringRequireUtf8 rejects invalid UTF-8 with InvalidProtocolBufferException;
                // a later occurrence of the same string field replaces the earlier one.
                String s = input.readStringRequireUtf8();

                userName_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                password_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                deviceId_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                appVersion_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                channel_ = s;
                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                clientIp_ = s;
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                extraData_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave as
            // RuntimeException with this partly filled instance attached as the unfinished
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain IOExceptions are wrapped in InvalidProtocolBufferException first, so callers
            // see one exception type that carries the unfinished message.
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
        // Double-checked locking: the volatile PARSER is read without the lock on the fast path,
        // and the inner check stops two threads that both passed the first check from each
        // building a parser.
        if (PARSER == null) {
          synchronized (LoginExtendedRequest.class) {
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


  private static final LoginExtendedRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginExtendedRequest();
    // Freezing the default keeps the shared instance, handed out by GET_DEFAULT_INSTANCE and used
    // by Builder and PARSER, from being changed through any caller.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<LoginExtendedRequest> PARSER;

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the size is first computed; after that the cached
    // total is returned, which relies on the message not changing once sized.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (accountInfo_ != null) {
      size += CodedOutputStream
              .computeMessageSize(1, getAccountInfo());
    }
    if (deviceInfo_ != null) {
      size += CodedOutputStream
              .computeMessageSize(2, getDeviceInfo());
    }
    // Conditions here mirror writeTo exactly. Example: userName "bob" adds 1 tag byte, 1 length
    // byte and 3 data bytes, 5 in all.
    if (!userName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getUserName());
    }
    if (!password_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getPassword());
    }
    if (!deviceId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getDeviceId());
    }
    if (!appVersion_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getAppVersion());
    }
    if (!channel_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(7, getChannel());
    }
    if (!clientIp_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getClientIp());
    }
    if (!extraData_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getExtraData());
    }
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Fields are written in field-number order, with null sub-messages and empty strings left out;
    // the bytes written must equal getSerializedSize, so a condition changed in one method must
    // change in the other.
    if (accountInfo_ != null) {
      output.writeMessage(1, getAccountInfo());
    }
    if (deviceInfo_ != null) {
      output.writeMessage(2, getDeviceInfo());
    }
    if (!userName_.isEmpty()) {
      output.writeString(3, getUserName());
    }
    if (!password_.isEmpty()) {
      output.writeString(4, getPassword());
    }
    if (!deviceId_.isEmpty()) {
      output.writeString(5, getDeviceId());
    }
    if (!appVersion_.isEmpty()) {
      output.writeString(6, getAppVersion());
    }
    if (!channel_.isEmpty()) {
      output.writeString(7, getChannel());
    }
    if (!clientIp_.isEmpty()) {
      output.writeString(8, getClientIp());
    }
    if (!extraData_.isEmpty()) {
      output.writeString(9, getExtraData());
    }
  }
}
