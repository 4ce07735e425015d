package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Immutable protobuf-lite message for the register response. Unset strings are "", unset ints are
 * 0, and an unset extra_ is null. writeTo and getSerializedSize skip any field that holds its
 * default.
 */
public final class SmsRegisterRes extends
        GeneratedMessageLite<
                SmsRegisterRes, SmsRegisterRes.Builder> implements
        SmsRequestOrBuilder {
    /**
     * Strings start as "" rather than null, so the isEmpty() checks in writeTo, getSerializedSize
     * and VISIT never see null.
     */
    private SmsRegisterRes() {
        token_ = "";
        account_ = "";
        nickname_ = "";
        avatarUrl_ = "";
        redirectUrl_ = "";
        remark_ = "";
    }

    private String token_;

    public String getToken() {
        return token_;
    }

    /**
     * Field 2, held as a raw wire number. It is 0 when never set.
     */
    private int errorCode_;

    /**
     * The stored number is kept as is, even when no enum constant matches it. Callers get
     * UNRECOGNIZED in that case, but the raw value still round-trips through writeTo.
     */
    public ClientRegisterErr getErrorCode() {
        ClientRegisterErr result =
                ClientRegisterErr.forNumber(errorCode_);
        return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
    }

    private String account_;

    public String getAccount() {
        return account_;
    }

    private String nickname_;

    public String getNickname() {
        return nickname_;
    }

    private String avatarUrl_;

    public String getAvatarUrl() {
        return avatarUrl_;
    }

    private String redirectUrl_;

    public String getRedirectUrl() {
        return redirectUrl_;
    }

    private LoginToken2 extra_;

    /**
     * A null extra_ means the field was never set. Callers get the shared default instead of null,
     * so getExtra() alone cannot tell "unset" from "set to default"; writeTo checks extra_
     * directly.
     */
    public LoginToken2 getExtra() {
        return extra_ == null ? LoginToken2.getDefaultInstance() : extra_;
    }

    /**
     * Field 8. A value of 0 means unset and is not written.
     */
    private int retryCount_;

    public int getRetryCount() {
        return retryCount_;
    }

    private String remark_;

    public String getRemark() {
        return remark_;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each guard below must match the one at the same field in getSerializedSize. If they
        // differ, the memoized size no longer equals the bytes actually written.
        if (!token_.isEmpty()) {
            // A 10-character ASCII token takes 12 bytes: tag 10, length 10, then the 10 bytes.
            output.writeString(1, getToken());
        }
        // CSUCCESS is treated as the default, so a success code is never put on the wire, and a
        // reader sees an absent field 2 as CSUCCESS.
        if (errorCode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
            output.writeEnum(2, errorCode_);
        }
        if (!account_.isEmpty()) {
            output.writeString(3, getAccount());
        }
        if (!nickname_.isEmpty()) {
            output.writeString(4, getNickname());
        }
        if (!avatarUrl_.isEmpty()) {
            output.writeString(5, getAvatarUrl());
        }
        if (!redirectUrl_.isEmpty()) {
            output.writeString(6, getRedirectUrl());
        }
        // Presence means extra_ != null, not what it contains. An extra_ set to an empty message
        // is still written: tag 58 plus a length of 0 when its own encoding is empty.
        if (extra_ != null) {
            output.writeMessage(7, getExtra());
        }
        if (retryCount_ != 0) {
            // A negative count is sign-extended to a ten-byte varint, so -1 costs 11 bytes with
            // its tag, while 3 costs 2.
            output.writeInt32(8, retryCount_);
        }
        if (!remark_.isEmpty()) {
            output.writeString(9, getRemark());
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. Once stored, the size is reused, which is
        // only valid because the message is not changed after it is built.
        int size = memoizedSerializedSize;
        // A cached size of 0 is valid and is returned as is. Only -1 triggers counting.
        if (size != -1) return size;

        size = 0;
        if (!token_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getToken());
        }
        if (errorCode_ != ClientRegisterErr.CSUCCESS.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(2, errorCode_);
        }
        if (!account_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAccount());
        }
        if (!nickname_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getNickname());
        }
        if (!avatarUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getAvatarUrl());
        }
        if (!redirectUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getRedirectUrl());
        }
        // This uses the same null test as writeTo, so a set-but-empty extra_ counts its tag and
        // length here too.
        if (extra_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getExtra());
        }
        if (retryCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(8, retryCount_);
        }
        if (!remark_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getRemark());
        }
        // Caching is sound only because no field changes after the message is built.
        memoizedSerializedSize = size;
        return size;
    }

    public static SmsRegisterRes.Builder newBuilder() {
        // Each call returns a new Builder seeded with the frozen default.
        return DEFAULT_INSTANCE
                .toBuilder();
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    SmsRegisterRes, SmsRegisterRes.Builder>
            implements
            SmsRequestOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SmsRegisterRes();
            }
            case IS_INITIALIZED: {
                // This is returned unconditionally, so every instance reports itself as
                // initialized, whatever extra_ holds.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // The String and int fields need no freezing, and extra_ is not touched here.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SmsRegisterRes other = (SmsRegisterRes) arg1;
                token_ = visitor.visitString(
                        !token_.isEmpty(), token_,
                        !other.token_.isEmpty(), other.token_);
                // The presence test here compares with 0, while writeTo compares with
                // CSUCCESS.getNumber(). The two agree only while CSUCCESS is numbered 0.
                errorCode_ = visitor.visitInt(errorCode_ != 0, errorCode_,
                        other.errorCode_ != 0, other.errorCode_);
                account_ = visitor.visitString(
                        !account_.isEmpty(), account_,
                        !other.account_.isEmpty(), other.account_);
                nickname_ = visitor.visitString(
                        !nickname_.isEmpty(), nickname_,
                        !other.nickname_.isEmpty(), other.nickname_);
                avatarUrl_ = visitor.visitString(
                        !avatarUrl_.isEmpty(), avatarUrl_,
                        !other.avatarUrl_.isEmpty(), other.avatarUrl_);
                redirectUrl_ = visitor.visitString(
                        !redirectUrl_.isEmpty(), redirectUrl_,
                        !other.redirectUrl_.isEmpty(), other.redirectUrl_);
                // Unlike the scalars, the sub-message has no empty/non-empty flag; null on either
                // side stands for "unset".
                extra_ = visitor.visitMessage(
                        extra_, other.extra_);
                retryCount_ = visitor.visitInt(retryCount_ != 0, retryCount_,
                        other.retryCount_ != 0, other.retryCount_);
                remark_ = visitor.visitString(
                        !remark_.isEmpty(), remark_,
                        !other.remark_.isEmpty(), other.remark_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is (field number << 3) | wire type. A tag of 0 means end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                // Unlike continue, break leaves only the inner switch. The while
                                // loop then re-tests done.
                                break;
                            // 10 = field 1 << 3 | 2, a length-delimited token string.
                            case 10: {
                                token_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 16 = field 2 << 3 | 0, the error code as a varint. Any number is
                            // accepted here, including ones with no enum constant.
                            case 16: {
                                // Repeated occurrences of this or any other scalar field overwrite
                                // each other, so the last value read wins.
                                errorCode_ = input.readEnum();
                                break;
                            }
                            case 26: {
                                account_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 34: {
                                nickname_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 42: {
                                avatarUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            case 50: {
                                redirectUrl_ = input.readStringRequireUtf8();
                                break;
                            }
                            // 58 = field 7 << 3 | 2. If extra_ was already set, the newly read
                            // message is merged into the old one rather than replacing it, so
                            // repeated field 7 occurrences combine.
                            case 58: {
                                LoginToken2.LoginTokenBuilder subBuilder = null;
                                if (extra_ != null) {
                                    subBuilder = extra_.toBuilder();
                                }
                                extra_ = input.readMessage(
                                        LoginToken2.getParser(), extensionRegistry);
                                if (subBuilder != null) {
                                    // Fields set in the newly read message override the old ones.
                                    // Fields it leaves unset keep their old values.
                                    subBuilder.mergeFrom(extra_);
                                    // buildPartial skips the initialization check, which matches
                                    // IS_INITIALIZED never failing.
                                    extra_ = (LoginToken2) subBuilder.buildPartial();
                                }

                                break;
                            }
                            // 64 = field 8 << 3 | 0, retry count as a varint.
                            case 64: {

                                retryCount_ = input.readInt32();
                                break;
                            }
                            // 74 = field 9 << 3 | 2, remark string.
                            case 74: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which the
                                // first catch handles.
                                String s = input.readStringRequireUtf8();

                                remark_ = s;
                                break;
                            }
                            // Unknown tags are handed to the input to skip. A false result ends
                            // the loop, the same as tag 0.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so parse errors are
                        // wrapped in a RuntimeException. The partly filled message is attached to
                        // the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException, so both paths
                        // throw the same wrapped type. Each carries the partly parsed message.
                        throw new RuntimeException(new InvalidProtocolBufferException(
                                e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // After a complete parse, MERGE_FROM_STREAM has no return of its own and falls through
            // to here, returning DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation. PARSER is volatile, so a thread that sees it
                // non-null also sees it fully built.
                if (PARSER == null) {
                    // The lock is the class object, so all instances share one parser.
                    synchronized (SmsRegisterRes.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // This is reached for any method not handled above. GET_PARSER and the other cases return
        // before it.
        throw new UnsupportedOperationException();
    }


    /**
     * It is declared below the methods that use it. Class initialization still runs the static
     * block before newBuilder or the parser can reach it.
     */
    private static final SmsRegisterRes DEFAULT_INSTANCE;
    private static volatile Parser<SmsRegisterRes> PARSER;

    static {
        // The shared default is frozen once at class load. All builders start from it via the
        // NEW_BUILDER path.
        DEFAULT_INSTANCE = new SmsRegisterRes();
        DEFAULT_INSTANCE.makeImmutable();
    }

}
