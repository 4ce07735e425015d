/*
 * Holds an immutable four-string login request with two nested sub-messages and encodes it to and
 * decodes it from protobuf wire bytes through the protobuf-lite runtime. The runtime calls
 * dynamicMethod for each generic step, such as building instances, merging two instances through a
 * visitor and parsing fields from a CodedInputStream into the private fields. Sizing and writing
 * visit the same six fields in number order and omit null messages and empty strings. The static
 * DEFAULT_INSTANCE is shared by the builder, the lazily created parser and default-instance
 * requests.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf type {@code com.yy.platform.loginlite.proto.LoginRequest2}
 */
public  final class LoginRequest2 extends
        GeneratedMessageLite<LoginRequest2, LoginRequest2.Builder> implements
        LoginRequest2OrBuilder {
  /**
   * Strings begin as "" so every isEmpty test below is null-free; the message fields start null,
   * which writeTo reads as absent.
   */
  private LoginRequest2() {
    userName_ = "";
    password_ = "";
    deviceId_ = "";
    appVersion_ = "";
  }
  private LoginDetail accountInfo_;
  /**
   * .proto.LoginDetail account_info = 1;
   */
  public LoginDetail getAccountInfo() {
    // Returns LoginDetail's default, not null, when account_info was never set.
    return accountInfo_ == null ? LoginDetail.getDefaultInstance() : accountInfo_;
  }

  private TokenInfo deviceInfo_;
  /**
   * .proto.TokenInfo device_info = 2;
   */
  public TokenInfo getDeviceInfo() {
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

  /**
   * Protobuf type {@code com.yy.platform.loginlite.proto.LoginRequest2}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  LoginRequest2, Builder> implements
          LoginRequest2OrBuilder {
    private Builder() {
      // Needs DEFAULT_INSTANCE, which the static block assigns at class load.
      super(DEFAULT_INSTANCE);
    }
  }
  @Override
  protected final Object dynamicMethod(
          MethodToInvoke method,
          Object arg0, Object arg1) {
    // Dispatch for the lite runtime's generic operations; unmatched operations end in
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginRequest2();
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
        Visitor visitor = (Visitor) arg0;
        LoginRequest2 other = (LoginRequest2) arg1;
        accountInfo_ = visitor.visitMessage(accountInfo_, other.accountInfo_);
        deviceInfo_ = visitor.visitMessage(deviceInfo_, other.deviceInfo_);
        // The presence flag for a string is its being non-empty, so a merge copies other.userName_
        // only when it holds text.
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
        if (visitor == MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
                (ExtensionRegistryLite) arg1;
        boolean done = false;
        // The loop stops at tag 0, meaning end of input, or when skipField returns false on an
        // end-group tag.
        while (!done) {
          try {
            // Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6 with the length-delimited wire type
            // 2, computed as (number << 3) | 2.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields this type does not know are read past and discarded.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                LoginDetail.LoginDetailBuilder subBuilder = null;
                // A second copy of field 1 in the stream is merged into the first through
                // subBuilder rather than overwriting it.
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
                // A repeated string field keeps its last value; bytes that are not valid UTF-8
                // raise InvalidProtocolBufferException.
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
            }
          } catch (InvalidProtocolBufferException e) {
            // Checked parse errors are rethrown unchecked, carrying this partial instance as the
            // unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other IOExceptions become InvalidProtocolBufferException first so callers get one
            // exception type.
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
        // PARSER is volatile and checked again under the class lock, so only one parser is ever
        // published.
        if (PARSER == null) {
          synchronized (LoginRequest2.class) {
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


  private static final LoginRequest2 DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new LoginRequest2();
    // The shared default is frozen because it is handed to every caller asking for the default
    // instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<LoginRequest2> PARSER;

  @Override
  public int getSerializedSize() {
    // A value other than -1 is the cached size from an earlier call and is returned unchanged.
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
    // Must match writeTo: appVersion "1.0" costs 1 tag byte plus 1 length byte plus 3 bytes, 5 in
    // all, and an empty string costs nothing.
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
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
          throws IOException {
    // Writes in the order getSerializedSize sums, skipping the same absent fields so the two stay
    // equal.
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
  }
}
