package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Registration reply with seven fields; field numbers 6 and 7 are not used, so retryDelay and
 * token are numbers 8 and 9.
 */
public final class BindMobileRes extends GeneratedMessageLite<BindMobileRes, BindMobileRes.RegisterResultBuilder> implements LoginTokenOrBuilder {

  /**
   * Created lazily by GET_PARSER under double-checked locking. Volatile so other threads see it
   * fully built.
   */
  private static volatile Parser<BindMobileRes> parser = null;
  /**
   * The shared starting point for every builder and for the parser. It is frozen in the static
   * block below.
   */
  private static final BindMobileRes defaultInstance = new BindMobileRes();
  private String account_ = "";
  private int errCode_;
  private String nickName_ = "";
  private String email_ = "";
  private String phone_ = "";
  private int retryDelay_;
  private String token_ = "";

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new BindMobileRes();
      case IS_INITIALIZED:
        // There are no required fields, so every instance counts as initialized. A non-null answer
        // means yes.
        return defaultInstance;
      case VISIT:
        GeneratedMessageLite.Visitor arg = (GeneratedMessageLite.Visitor) arg1;
        BindMobileRes other = (BindMobileRes) arg2;
        this.account_ = arg.visitString(!(this.account_.isEmpty()), this.account_, !(other.account_.isEmpty()), other.account_);
        // Integers count as present only when non-zero, the proto3 default rule.
        this.errCode_ = arg.visitInt((this.errCode_ != 0), this.errCode_, (other.errCode_ != 0), other.errCode_);
        this.nickName_ = arg.visitString(!(this.nickName_.isEmpty()), this.nickName_, !(other.nickName_.isEmpty()), other.nickName_);
        this.email_ = arg.visitString(!(this.email_.isEmpty()), this.email_, !(other.email_.isEmpty()), other.email_);
        this.phone_ = arg.visitString(!(this.phone_.isEmpty()), this.phone_, !(other.phone_.isEmpty()), other.phone_);
        this.retryDelay_ = arg.visitInt((this.retryDelay_ != 0), this.retryDelay_, (other.retryDelay_ != 0), other.retryDelay_);
        this.token_ = arg.visitString(!(this.token_.isEmpty()), this.token_, !(other.token_.isEmpty()), other.token_);
        if (arg == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        return this;

      case MERGE_FROM_STREAM:
        CodedInputStream file = (CodedInputStream) arg1;
        ExtensionRegistryLite ext = (ExtensionRegistryLite) arg2;
        boolean done = false;

        try {
          while (!done) {
            int tag = file.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                // Tag 10 is field 1, length-delimited (1*8+2). readStringRequireUtf8 throws on
                // invalid UTF-8 instead of storing the bad bytes.
                this.account_ = file.readStringRequireUtf8();
                break;
              // Tag 16 is field 2 as varint (2*8+0); 64 is field 8 as varint (8*8+0); 74 is field
              // 9 length-delimited (9*8+2).
              case 16:
                // readEnum keeps any number, including one with no ClientRegisterErr constant.
                // getErr then reports it as UNRECOGNIZED.
                this.errCode_ = file.readEnum();
                break;
              case 26:
                this.nickName_ = file.readStringRequireUtf8();
                break;
              case 34:
                this.email_ = file.readStringRequireUtf8();
                break;
              case 42:
                this.phone_ = file.readStringRequireUtf8();
                break;
              case 64:
                this.retryDelay_ = file.readInt32();
                break;
              case 74:
                this.token_ = file.readStringRequireUtf8();
                break;
              default:
                // Unknown fields are skipped and not stored. writeTo therefore cannot write them
                // back out.
                if (!file.skipField(tag))
                {
                  done = true;

                }
                break;
            }

          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors come out unchecked, with the partial message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // A plain IOException is first turned into InvalidProtocolBufferException with the same
          // message, so every failure is wrapped the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage())
                  .setUnfinishedMessage(this));
        }
        // after parsing, falls through to return the default instance
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        // Double-checked locking on the volatile field, so one parser is created and shared.
        if (parser == null) {
          synchronized (BindMobileRes.class) {
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
            }
          }
        }
        return parser;
      case MAKE_IMMUTABLE:
        return null;
      case NEW_BUILDER:
        return new RegisterResultBuilder();
      default:
        break;
    }
    throw new UnsupportedOperationException();
  }

  static {
    // Frozen so that toBuilder copies before any write, leaving the shared default empty.
    defaultInstance.makeImmutable();
  }

  private BindMobileRes() {

  }

  public static RegisterResultBuilder newBuilder() {
    // toBuilder on the default goes through NEW_BUILDER, which always makes a
    // RegisterResultBuilder.
    return (RegisterResultBuilder) defaultInstance.toBuilder();
  }

  public String getAccount() {
    return this.account_;
  }

  public ClientRegisterErr getErr() {
    // A code with no matching enum constant comes back as UNRECOGNIZED, never null, so newer
    // server codes do not break older clients.
    ClientRegisterErr result = ClientRegisterErr.forNumber(this.errCode_);
    return (result == null) ? ClientRegisterErr.UNRECOGNIZED : result;
  }

  public String getNickName() {
    return this.nickName_;
  }

  public String getEmail() {
    return this.email_;
  }

  public String getPhone() {
    return this.phone_;
  }

  public String getToken() {
    return this.token_;
  }

  @Override
  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    // -1 means not yet computed. The cached value holds only because a built message never
    // changes.
    if (size != -1) {
      return size;
    }
    size = 0;
    // Every presence test here must stay identical to the one in writeTo, or the size will not
    // match the bytes written.
    if (!this.account_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(1, getAccount());
    }
    // The code equal to CSUCCESS is never written, so success travels as absent field 2 and a
    // reader then sees 0.
    if (this.errCode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, this.errCode_);
    }
    if (!this.nickName_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getNickName());
    }
    if (!this.email_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getEmail());
    }
    if (!this.phone_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getPhone());
    }
    // A zero retry delay is left out and reads back as 0, the same as a missing field.
    if (this.retryDelay_ != 0) {
      size += CodedOutputStream.computeInt32Size(8, this.retryDelay_);
    }
    if (!this.token_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(9, getToken());
    }
    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    if (!this.account_.isEmpty()) {
      output.writeString(1, getAccount());
    }
    if (this.errCode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
      output.writeEnum(2, this.errCode_);
    }
    if (!this.nickName_.isEmpty()) {
      output.writeString(3, getNickName());
    }
    if (!this.email_.isEmpty()) {
      output.writeString(4, getEmail());
    }
    if (!this.phone_.isEmpty()) {
      output.writeString(5, getPhone());
    }
    if (this.retryDelay_ != 0) {
      output.writeInt32(8, this.retryDelay_);
    }
    if (!this.token_.isEmpty())
      output.writeString(9, getToken());
  }

  /**
   * Defines no setters of its own. It can only change what it starts from through the base
   * builder's methods.
   */
  public static final class RegisterResultBuilder extends GeneratedMessageLite.Builder<BindMobileRes, RegisterResultBuilder> implements LoginTokenOrBuilder {

    private RegisterResultBuilder() {
      super(BindMobileRes.defaultInstance);
    }
  }
}
