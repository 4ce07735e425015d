/*
 * Holds an immutable protobuf-lite message of two 64-bit integers (fields 1 and 2) and four
 * strings (fields 3 to 6), with static access to its shared default instance and parser.
 * Serialization skips zero numbers and empty strings, and dynamicMethod handles building, merging
 * and stream parsing for the protobuf runtime.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LoginToken2 extends GeneratedMessageLite<LoginToken2, LoginToken2.LoginTokenBuilder>
    implements SessionInfoOrBuilder {
  private static final LoginToken2 defaultInstance;

  public static LoginToken2 getDefaultInstance() {
    return defaultInstance;
  }

  /**
   * Returns the parser that the GET_PARSER case of dynamicMethod creates on first use and then
   * reuses.
   */
  public static com.google.protobuf.Parser<LoginToken2> getParser() {
    return defaultInstance.getParserForType();
  }

  /**
   * 0 is the unset value for both long fields: a zero is neither written nor counted, and a
   * missing field reads back as 0, so the two cases cannot be told apart.
   */
  private long userId_ = 0L;

  public long getUid() {
    return userId_;
  }

  private long expireTime_ = 0L;

  public long getExpireTime() {
    return expireTime_;
  }

  private String token_ = "";

  public String getCredit() {
    return token_;
  }

  private String sessionKey_ = "";

  public String getSessionKey() {
    return sessionKey_;
  }

  private String ticket_ = "";

  public String getTicket() {
    return ticket_;
  }

  private String appKey_ = "";

  public String getAppKey() {
    return appKey_;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws java.io.IOException {
    // writeInt64 encodes as a varint, so small positive values take few bytes while any negative
    // value takes ten.
    if (userId_ != 0L) {
      output.writeInt64(1, userId_);
    }
    if (expireTime_ != 0L) {
      output.writeInt64(2, expireTime_);
    }
    if (!token_.isEmpty()) {
      output.writeString(3, getCredit());
    }
    if (!sessionKey_.isEmpty()) {
      output.writeString(4, getSessionKey());
    }
    if (!ticket_.isEmpty()) {
      output.writeString(5, getTicket());
    }
    if (!appKey_.isEmpty()) {
      output.writeString(6, getAppKey());
    }
  }

  @Override
  public int getSerializedSize() {
    // Cached with -1 as the not-yet-computed marker; the conditions here must match writeTo field
    // for field, or the reported size would disagree with the bytes written.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (userId_ != 0L) {
      size += CodedOutputStream.computeInt64Size(1, userId_);
    }
    if (expireTime_ != 0L) {
      size += CodedOutputStream.computeInt64Size(2, expireTime_);
    }
    if (!token_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(3, getCredit());
    }
    if (!sessionKey_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(4, getSessionKey());
    }
    if (!ticket_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(5, getTicket());
    }
    if (!appKey_.isEmpty()) {
      size += CodedOutputStream.computeStringSize(6, getAppKey());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static final class LoginTokenBuilder
      extends GeneratedMessageLite.Builder<LoginToken2, LoginTokenBuilder>
      implements SessionInfoOrBuilder {
    private LoginTokenBuilder() {
      super(defaultInstance);
    }
  }


  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg1, Object arg2) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LoginToken2();
      }
      case IS_INITIALIZED: {
        return defaultInstance;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new LoginTokenBuilder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg1;
        LoginToken2 other = (LoginToken2) arg2;
        // visitLong takes presence flags like visitString, with a value of 0 counting as unset.
        userId_ = visitor.visitLong(userId_ != 0L, userId_,
            other.userId_ != 0L, other.userId_);
        expireTime_ = visitor.visitLong(expireTime_ != 0L, expireTime_,
            other.expireTime_ != 0L, other.expireTime_);
        token_ = visitor.visitString(!token_.isEmpty(), token_,
            !other.token_.isEmpty(), other.token_);
        sessionKey_ = visitor.visitString(!sessionKey_.isEmpty(), sessionKey_,
            !other.sessionKey_.isEmpty(), other.sessionKey_);
        ticket_ = visitor.visitString(!ticket_.isEmpty(), ticket_,
            !other.ticket_.isEmpty(), other.ticket_);
        appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_,
            !other.appKey_.isEmpty(), other.appKey_);
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
        }
        ;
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
            // Tags 8 and 16 are fields 1 and 2 with varint wire type 0, for example (1 << 3) | 0 =
            // 8, while 26 to 50 are fields 3 to 6 as length-delimited strings.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Sitting first does not matter, since Java matches switch cases by value; unknown
              // fields are skipped and discarded, and an end-group tag stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                // When a field appears more than once in the stream, each read overwrites the
                // earlier value, so the last occurrence wins.
                userId_ = input.readInt64();
                break;
              }
              case 16: {
                expireTime_ = input.readInt64();
                break;
              }
              case 26: {
                token_ = input.readStringRequireUtf8();
                break;
              }
              case 34: {
                sessionKey_ = input.readStringRequireUtf8();
                break;
              }
              case 42: {
                ticket_ = input.readStringRequireUtf8();
                break;
              }
              case 50: {
                appKey_ = input.readStringRequireUtf8();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors surface as RuntimeExceptions that carry this partially parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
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
        // Double-checked locking on the volatile parser field, so concurrent first calls still
        // build only one parser.
        if (parser == null) {
          synchronized (LoginToken2.class) {
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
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
    // The static initializer finishes before getDefaultInstance or getParser can run, so both
    // always see the frozen default.
    defaultInstance = new LoginToken2();
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<LoginToken2> parser;

  private LoginToken2() {
  }

}
