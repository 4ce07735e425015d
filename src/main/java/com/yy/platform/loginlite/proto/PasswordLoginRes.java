package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Protobuf-lite message with ten fields: strings, an enum error code, a nested LoginToken2 message
 * and two ints. Field 9 has no getter here and is only written, sized, merged and parsed.
 */
public final class PasswordLoginRes extends GeneratedMessageLite<PasswordLoginRes, PasswordLoginRes.LoginResponseBuilder>
    implements ChannelInfoOrBuilder {
  /**
   * Assigned and frozen in the static block further down. newBuilder, IS_INITIALIZED,
   * GET_DEFAULT_INSTANCE and the parser all hand out this one shared object.
   */
  private static final PasswordLoginRes defaultInstance;

  /**
   * Every builder starts from the frozen default instance, so the first mutation works on a copy.
   */
  public static PasswordLoginRes.LoginResponseBuilder newBuilder() {
    return defaultInstance.toBuilder();
  }

  private String description_ = "";

  public String getDescription() {
    return description_;
  }

  /**
   * Holds the raw enum number so that values this code does not know survive a parse and
   * re-serialisation unchanged.
   */
  private int errcode_ = 0;

  public Errcode getErrcode() {
    // Numbers without a matching constant come back as UNRECOGNIZED instead of null.
    Errcode result = Errcode.forNumber(errcode_);
    return result == null ? Errcode.UNRECOGNIZED : result;
  }

  private String nickname_ = "";

  public String getNickname() {
    return nickname_;
  }

  private String avatarUrl_ = "";

  public String getAvatarUrl() {
    return avatarUrl_;
  }

  private String mobile_ = "";

  public String getMobile() {
    return mobile_;
  }

  private String email_ = "";

  public String getEmail() {
    return email_;
  }

  /**
   * Null means "no token". The getter substitutes LoginToken2's default instance.
   */
  private LoginToken2 token_;

  /**
   * An absent token reads back as LoginToken2's default instance, so getToken cannot tell "absent"
   * from "present but empty". For that reason writeTo and getSerializedSize test token_ directly.
   */
  public LoginToken2 getToken() {
    return token_ == null ? LoginToken2.getDefaultInstance() : token_;
  }

  private int retryAfter_ = 0;

  public int getRetryAfter() {
    return retryAfter_;
  }

  private int timestamp_ = 0;

  private String note_ = "";

  public String getNote() {
    return note_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending field-number order. The parser accepts them in any order, so
    // reordering here changes the bytes but not what is read back.
    if (!description_.isEmpty()) {
      output.writeString(1, getDescription());
    }
    // The error code is omitted when it equals SUCCESS's number. getSerializedSize must use the
    // same test, or the reported size and the written bytes diverge.
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
      output.writeEnum(2, errcode_);
    }
    if (!nickname_.isEmpty()) {
      // Strings are written only when non-empty. Every guard here must match its counterpart in
      // getSerializedSize.
      output.writeString(3, getNickname());
    }
    if (!avatarUrl_.isEmpty()) {
      output.writeString(4, getAvatarUrl());
    }
    if (!mobile_.isEmpty()) {
      output.writeString(5, getMobile());
    }
    if (!email_.isEmpty()) {
      output.writeString(6, getEmail());
    }
    if (token_ != null) {
      // writeMessage emits the tag, a length prefix and then the token's own bytes. A token that
      // serialises to 20 bytes costs 1 + 1 + 20 = 22 bytes here.
      output.writeMessage(7, getToken());
    }
    // Zero ints are omitted, so a retry delay of 0 and an absent delay look identical on the wire.
    if (retryAfter_ != 0) {
      output.writeInt32(8, retryAfter_);
    }
    if (timestamp_ != 0) {
      output.writeInt32(9, timestamp_);
    }
    if (!note_.isEmpty()) {
      output.writeString(10, getNote());
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means "not yet computed". Once computed the value is cached and is not recomputed if
    // fields later change.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!description_.isEmpty()) {
      // A 3-byte description adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all. Every
      // field number here is below 16, so each tag fits in one byte.
      size += CodedOutputStream.computeStringSize(1, getDescription());
    }
    // VISIT treats only 0 as an absent error code, while this test uses SUCCESS's number. The two
    // agree only while SUCCESS is numbered 0. An error code of 5 costs 2 bytes, and a negative
    // code is sign-extended and takes 11.
    if (errcode_ != Errcode.SUCCESS.getNumber()) {
      size += CodedOutputStream.computeEnumSize(2, errcode_);
    }
    if (!nickname_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getNickname());
    }
    if (!avatarUrl_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getAvatarUrl());
    }
    if (!mobile_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getMobile());
    }
    if (!email_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getEmail());
    }
    if (token_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getToken());
    }
    if (retryAfter_ != 0) {
      // A delay of 300 costs 3 bytes: the tag plus a two-byte varint, since 300 lies between 128
      // and 16383.
      size += CodedOutputStream.computeInt32Size(8, retryAfter_);
    }
    if (timestamp_ != 0) {
      size += CodedOutputStream.computeInt32Size(9, timestamp_);
    }
    if (!note_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(10, getNote());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class LoginResponseBuilder
      extends GeneratedMessageLite.Builder<PasswordLoginRes, LoginResponseBuilder>
      implements ChannelInfoOrBuilder {
    // Construct using
    // com.yy.platform.loginlite.proto.PasswordLoginRes.newBuilder()
    private LoginResponseBuilder() {
      // Private, so builders come only from newBuilder or the NEW_BUILDER case of dynamicMethod,
      // and always start from the frozen default instance.
      super(defaultInstance);
    }


  }


  /**
   * Single dispatch point through which GeneratedMessageLite asks for instances, builders,
   * merging, parsing and the parser. A MethodToInvoke with no case here ends in
   * UnsupportedOperationException.
   */
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PasswordLoginRes();
      }
      case IS_INITIALIZED: {
        // No field is checked, so every instance gives the same non-null answer.
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        // Nothing to freeze: every field is a String, an int or a message reference, none of them
        // a mutable collection.
        return null;
      }
      case NEW_BUILDER: {
        return new LoginResponseBuilder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        PasswordLoginRes other = (PasswordLoginRes) arg2;
        // Each call passes whether this and other hold a non-default value, plus both values. The
        // visitor picks the result from those four arguments, so an empty string in other never
        // clears a value here.
        description_ = visitor.visitString(!description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        // In a merge, a nonzero error code in other replaces this one. A zero (absent) code in
        // other leaves the current one as it is.
        errcode_ = visitor.visitInt(errcode_ != 0, errcode_,
            other.errcode_ != 0, other.errcode_);
        nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_,
            !other.nickname_.isEmpty(), other.nickname_);
        avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_,
            !other.avatarUrl_.isEmpty(), other.avatarUrl_);
        mobile_ = visitor.visitString(!mobile_.isEmpty(), mobile_,
            !other.mobile_.isEmpty(), other.mobile_);
        email_ = visitor.visitString(!email_.isEmpty(), email_,
            !other.email_.isEmpty(), other.email_);
        // The nested token is merged recursively, not overwritten wholesale.
        token_ = visitor.visitMessage(token_, other.token_);
        retryAfter_ = visitor.visitInt(retryAfter_ != 0, retryAfter_,
            other.retryAfter_ != 0, other.retryAfter_);
        timestamp_ = visitor.visitInt(timestamp_ != 0, timestamp_,
            other.timestamp_ != 0, other.timestamp_);
        note_ = visitor.visitString(!note_.isEmpty(), note_,
            !other.note_.isEmpty(), other.note_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg1;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg2;
        boolean done = false;
        while (!done) {
          try {
            // Tag = (field << 3) | wire type. Examples: 16 = field 2 varint, 58 = field 7
            // length-delimited, 82 = field 10 length-delimited.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // Malformed UTF-8 raises InvalidProtocolBufferException, which the catch below
                // rethrows wrapped in a RuntimeException. A repeated field 1 overwrites, so the
                // last occurrence wins.
                String s = input.readStringRequireUtf8();

                description_ = s;
                break;
              }
              case 16: {
                int rawValue = input.readEnum();

                // The raw number is stored without being checked against Errcode, and getErrcode
                // maps unknown values later.
                errcode_ = rawValue;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                nickname_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                avatarUrl_ = s;
                break;
              }
              case 42: {
                String s = input.readStringRequireUtf8();

                mobile_ = s;
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                email_ = s;
                break;
              }
              case 58: {
                // If the token occurs several times in the stream, later occurrences are merged
                // into the earlier one instead of discarding it.
                LoginToken2.LoginTokenBuilder subBuilder = null;
                if (token_ != null) {
                  subBuilder = token_.toBuilder();
                }
                token_ =
                    input.readMessage(LoginToken2.getParser(), extensionRegistry);
                if (subBuilder != null) {
                  // The new token is merged into a copy of the earlier one. Fields set in the
                  // later occurrence win, and fields it leaves unset keep their earlier values.
                  subBuilder.mergeFrom(token_);
                  token_ = subBuilder.buildPartial();
                }

                break;
              }
              case 64: {
                // A repeated field 8 overwrites the earlier value, so the last one read wins.
                // Negative values arrive as ten-byte varints and are read back unchanged.
                retryAfter_ = input.readInt32();
                break;
              }
              case 72: {
                timestamp_ = input.readInt32();
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                note_ = s;
                break;
              }
              // Skipped fields are discarded, not stored, so writeTo never emits them again.
              default: {
                // Unknown fields are skipped. A false result ends parsing just as tag 0 does.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Wrapped unchecked, with the partially parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Only the IOException's message text is kept. The new InvalidProtocolBufferException
            // is built without the original exception as its cause.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // once the stream is read, falls through to return the default instance
      }
      // MERGE_FROM_STREAM falls through to this case, so the default instance is returned after
      // parsing.
      case GET_DEFAULT_INSTANCE: {
        return defaultInstance;
      }
      case GET_PARSER: {
        // Double-checked creation under the class lock. The volatile field publishes the parser to
        // threads that never take the lock.
        if (parser == null) {
          synchronized (PasswordLoginRes.class) {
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
    // Reached only for a MethodToInvoke that has no case above.
    throw new UnsupportedOperationException();
  }

  static {
    // Created and frozen before first use. newBuilder and the parser both depend on it being
    // non-null.
    defaultInstance = new PasswordLoginRes();
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<PasswordLoginRes> parser;

  private PasswordLoginRes() {
  }

}
