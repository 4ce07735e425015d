/*
 * Holds an immutable protobuf-lite message of eight fields, numbered 1 to 8 on the wire: a
 * LoginDetail header, six strings and a TokenInfo detail. writeTo and getSerializedSize emit only
 * fields that differ from their defaults, so both must test the same conditions in the same order
 * for the computed size to match the bytes written. Building, merging, stream parsing and access
 * to the shared default instance all go through dynamicMethod, which the protobuf runtime calls
 * with a MethodToInvoke selector.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LoginData extends GeneratedMessageLite<LoginData, LoginData.LoginDataBuilder>
    implements DeviceInfoOrBuilder {
  /**
   * Shared empty instance, created and made immutable in the static initializer; new builders
   * start from it and GET_DEFAULT_INSTANCE returns it.
   */
  private static final LoginData defaultInstance;

  /**
   * Null means field 1 is unset; getHeader then returns LoginDetail's default instance, so callers
   * never receive null.
   */
  private LoginDetail header_;

  public LoginDetail getHeader() {
    return header_ == null ? LoginDetail.getDefaultInstance() : header_;
  }

  /**
   * An empty string is the unset value for every string field here, so such a field is neither
   * written nor counted in the size.
   */
  private String account_ = "";

  public String getAccount() {
    return account_;
  }

  private String password_ = "";

  public String getPassword() {
    return password_;
  }

  private String sign_ = "";

  public String getSign() {
    return sign_;
  }

  private String channel_ = "";

  public String getChannel() {
    return channel_;
  }

  private String deviceId_ = "";

  public String getDeviceId() {
    return deviceId_;
  }

  private TokenInfo detail_;

  public TokenInfo getDetail() {
    return detail_ == null ? TokenInfo.getDefaultInstance() : detail_;
  }

  private String extra_ = "";

  public String getExtra() {
    return extra_;
  }

  /**
   * Fields go out in ascending field-number order, skipping null messages and empty strings; a
   * message with nothing set writes zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (header_ != null) {
      output.writeMessage(1, getHeader());
    }
    if (!account_.isEmpty()) {
      output.writeString(2, getAccount());
    }
    if (!password_.isEmpty()) {
      output.writeString(3, getPassword());
    }
    if (!sign_.isEmpty()) {
      output.writeString(4, getSign());
    }
    if (!channel_.isEmpty()) {
      output.writeString(5, getChannel());
    }
    if (!deviceId_.isEmpty()) {
      output.writeString(6, getDeviceId());
    }
    if (detail_ != null) {
      output.writeMessage(7, getDetail());
    }
    if (!extra_.isEmpty()) {
      output.writeString(8, getExtra());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed; once stored, later calls return the cached value, so
    // fields must not change after the first call.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (header_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getHeader());
    }
    if (!account_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(2, getAccount());
    }
    if (!password_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getPassword());
    }
    if (!sign_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getSign());
    }
    if (!channel_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getChannel());
    }
    if (!deviceId_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getDeviceId());
    }
    if (detail_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getDetail());
    }
    if (!extra_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(8, getExtra());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class LoginDataBuilder
      extends GeneratedMessageLite.Builder<LoginData, LoginDataBuilder>
      implements DeviceInfoOrBuilder {
    private LoginDataBuilder() {
      super(defaultInstance);
    }


  }


  /**
   * The protobuf-lite runtime calls this for each operation; arg1 and arg2 mean different things
   * per case, and any selector not matched ends at the UnsupportedOperationException below.
   */
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginData();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new LoginDataBuilder();
      }
      case VISIT: {
        // Combines this message with other field by field; the boolean arguments tell the visitor
        // whether each side's string is set, since an empty string counts as unset.
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        LoginData other = (LoginData) arg2;
        header_ = visitor.visitMessage(header_, other.header_);
        account_ = visitor.visitString(!account_.isEmpty(), account_,
            !other.account_.isEmpty(), other.account_);
        password_ = visitor.visitString(!password_.isEmpty(), password_,
            !other.password_.isEmpty(), other.password_);
        sign_ = visitor.visitString(!sign_.isEmpty(), sign_,
            !other.sign_.isEmpty(), other.sign_);
        channel_ = visitor.visitString(!channel_.isEmpty(), channel_,
            !other.channel_.isEmpty(), other.channel_);
        deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_,
            !other.deviceId_.isEmpty(), other.deviceId_);
        detail_ = visitor.visitMessage(detail_, other.detail_);
        extra_ = visitor.visitString(!extra_.isEmpty(), extra_,
            !other.extra_.isEmpty(), other.extra_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg2;
        boolean done = false;
        while (!done) {
          try {
            // A tag packs field number and wire type as (field << 3) | type, so 10 is field 1
            // length-delimited, 18 is field 2, and so on up to 66 for field 8; readTag returns 0
            // at the end of input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // If field 1 already holds a message, the newly read one is merged into it through
                // a builder rather than replacing it, so repeated occurrences of field 1
                // accumulate.
                LoginDetail.LoginDetailBuilder subBuilder = null;
                if (header_ != null) {
                  subBuilder = header_.toBuilder();
                }
                header_ = input.readMessage(LoginDetail.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(header_);
                  header_ = subBuilder.buildPartial();
                }

                break;
              }
              case 18: {
                // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                // InvalidProtocolBufferException, caught below.
                String s = input.readStringRequireUtf8();

                account_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                password_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                sign_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                channel_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                deviceId_ = s;
                break;
              }
              case 58: {
                TokenInfo.TokenInfoBuilder subBuilder = null;
                if (detail_ != null) {
                  subBuilder = detail_.toBuilder();
                }
                detail_ = input.readMessage(TokenInfo.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(detail_);
                  detail_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                String s = input.readStringRequireUtf8();

                extra_ = s;
                break;
              }
              default: {
                // Unknown tags are skipped and not kept; skipField returns false on an end-group
                // tag, which also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors leave as unchecked RuntimeExceptions carrying this partially filled
            // message via setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // once the stream is read, falls through to return the default instance
      }
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile parser field: at most one parser is built even
        // when several threads ask at once.
        if (parser == null) {
          synchronized (LoginData.class) {
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(
                      defaultInstance);
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  static {
    defaultInstance = new LoginData();
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<LoginData> parser;

  private LoginData() {
  }

}
