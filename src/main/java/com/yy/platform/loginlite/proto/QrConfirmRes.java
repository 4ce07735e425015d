package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Immutable protobuf-lite message holding the reply to a login request. Field numbers 1 to 7 on
 * the wire are sessionId, errcode, nickname, avatarUrl, token, expireTime and redirectUrl, in that
 * order.
 */
public final class QrConfirmRes extends
        GeneratedMessageLite<QrConfirmRes, QrConfirmRes.Builder> implements
        LoginReplyOrBuilder {
    /**
     * Shared all-defaults instance: builders start from it, the parser is based on it, and it is
     * made immutable in the static block below.
     */
    private static final QrConfirmRes DEFAULT_INSTANCE = new QrConfirmRes();
    /**
     * Created lazily under a class lock in GET_PARSER; volatile so other threads see the finished
     * parser.
     */
    private static volatile com.google.protobuf.Parser<QrConfirmRes> PARSER;
    /**
     * The strings start as "" so the isEmpty presence tests in VISIT, getSerializedSize and
     * writeTo never see null.
     */
    private String sessionId_ = "";
    /**
     * Raw enum number, kept as an int so values unknown to Errcode still survive a parse and
     * re-serialize.
     */
    private int errcode_;
    private String nickname_ = "";
    private String avatarUrl_ = "";
    private String token_ = "";
    /**
     * No getter is declared for expireTime_. It is only merged, parsed, sized and written.
     */
    private int expireTime_;
    private String redirectUrl_ = "";

    /**
     * Private, so instances come only from the DEFAULT_INSTANCE initializer and the
     * NEW_MUTABLE_INSTANCE case.
     */
    private QrConfirmRes() {
    }

    public String getSessionId() {
        return this.sessionId_;
    }

    /**
     * Numbers with no matching constant map to UNRECOGNIZED instead of null, so callers never get
     * null here.
     */
    public Errcode getErrcode() {
        Errcode result = Errcode.forNumber(this.errcode_);
        if (result == null) {
            result = Errcode.UNRECOGNIZED;
        }
        return result;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public String getAvatarUrl() {
        return this.avatarUrl_;
    }

    public String getToken() {
        return this.token_;
    }

    public String getRedirectUrl() {
        return this.redirectUrl_;
    }

    public static Builder newBuilder() {
        // Starts from the frozen DEFAULT_INSTANCE, so the builder copies before its first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Dispatch point used by GeneratedMessageLite. The two flags are locals, so done starts false
     * on every MERGE_FROM_STREAM call and no state carries over between calls.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherRedirectUrlEmpty = false;
        boolean done = false;
        switch (method) {
            case IS_INITIALIZED:
                // No field is checked, so every instance gives the same non-null answer.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: every field is a String or an int.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new QrConfirmRes();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                QrConfirmRes other = (QrConfirmRes) arg1;
                // For each field the visitor gets a has-value flag and a value for both sides; a
                // flag is false for "" or 0, so proto3 defaults count as unset.
                this.sessionId_ = visitor.visitString(!this.sessionId_.isEmpty(), this.sessionId_, !other.sessionId_.isEmpty(), other.sessionId_);
                this.errcode_ = visitor.visitInt(this.errcode_ != 0, this.errcode_, other.errcode_ != 0, other.errcode_);
                this.nickname_ = visitor.visitString(!this.nickname_.isEmpty(), this.nickname_, !other.nickname_.isEmpty(), other.nickname_);
                this.avatarUrl_ = visitor.visitString(!this.avatarUrl_.isEmpty(), this.avatarUrl_, !other.avatarUrl_.isEmpty(), other.avatarUrl_);
                this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, !other.token_.isEmpty(), other.token_);
                this.expireTime_ = visitor.visitInt(this.expireTime_ != 0, this.expireTime_, other.expireTime_ != 0, other.expireTime_);
                boolean hasRedirectUrl = !this.redirectUrl_.isEmpty();
                String str = this.redirectUrl_;
                if (other.redirectUrl_.isEmpty()) {
                    otherRedirectUrlEmpty = true;
                }
                // otherRedirectUrlEmpty ^ true is simply "other has a non-empty redirectUrl", the
                // same flag the other fields pass inline.
                this.redirectUrl_ = visitor.visitString(hasRedirectUrl, str, otherRedirectUrlEmpty ^ true, other.redirectUrl_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // The loop ends on tag 0 or when skipField returns false. Any read error leaves it
                // through one of the throws below.
                while (!done) {
                    try {
                        // Each tag is (field number << 3) | wire type, so 10 is field 1
                        // length-delimited, 16 is field 2 varint, and 58 is field 7
                        // length-delimited.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // tag 0 marks the end of the input
                                done = true;
                                break;
                            case 10:
                                // A repeated occurrence of a scalar field overwrites the earlier
                                // one, so the last value on the wire wins.
                                this.sessionId_ = input.readStringRequireUtf8();
                                break;
                            case 16:
                                // readEnum returns the raw number, unknown values included, and
                                // getErrcode maps them later.
                                this.errcode_ = input.readEnum();
                                break;
                            case 26:
                                this.nickname_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.avatarUrl_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                // A token that is not valid UTF-8 fails the whole parse with
                                // InvalidProtocolBufferException instead of being skipped.
                                this.token_ = input.readStringRequireUtf8();
                                break;
                            case 48:
                                // 48 is field 6 as a varint. Negative values arrive as ten-byte
                                // varints and read back unchanged.
                                this.expireTime_ = input.readInt32();
                                break;
                            case 58:
                                this.redirectUrl_ = input.readStringRequireUtf8();
                                break;
                            // Skipped fields are discarded, not stored, so writeTo never emits
                            // them again.
                            default:
                                // Unknown tags are skipped and parsing continues; a false result,
                                // such as an end-group tag, ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are wrapped unchecked and keep the partly filled message
                        // attached so callers can inspect it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Only the message text of the IOException survives. It is not attached as
                        // a cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (QrConfirmRes.class) {
                        if (PARSER == null) {
                            // The parser is built from DEFAULT_INSTANCE, whose field initializer
                            // has run before any call can reach this point.
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any MethodToInvoke without a case above ends here.
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM breaks out of the switch and ends here; the result is the default
        // instance, not this one.
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the size is cached after the first call, so fields must not
        // change once it is read.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (!this.sessionId_.isEmpty()) {
                // A 32-character ASCII session id adds 1 tag byte, 1 length byte and 32 data
                // bytes, 34 in all.
                size += CodedOutputStream.computeStringSize(1, getSessionId());
            }
            // SUCCESS is treated as the default value and is never written, matching the != 0
            // check used in VISIT.
            if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
                // VISIT counts only 0 as absent, so this test and VISIT agree only while SUCCESS
                // is numbered 0. An error code of 2 costs 2 bytes.
                size += CodedOutputStream.computeEnumSize(2, this.errcode_);
            }
            if (!this.nickname_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, getNickname());
            }
            if (!this.avatarUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getAvatarUrl());
            }
            if (!this.token_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getToken());
            }
            if (this.expireTime_ != 0) {
                // An expiry of 3600 costs 3 bytes: the tag plus a two-byte varint, since 3600 lies
                // between 128 and 16383. A negative value costs 11.
                size += CodedOutputStream.computeInt32Size(6, this.expireTime_);
            }
            if (!this.redirectUrl_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getRedirectUrl());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Written in ascending field-number order. Each guard must stay identical to the one in
        // getSerializedSize, or the cached size and the bytes written disagree.
        if (!this.sessionId_.isEmpty()) {
            output.writeString(1, getSessionId());
        }
        if (this.errcode_ != Errcode.SUCCESS.getNumber()) {
            output.writeEnum(2, this.errcode_);
        }
        if (!this.nickname_.isEmpty()) {
            output.writeString(3, getNickname());
        }
        if (!this.avatarUrl_.isEmpty()) {
            output.writeString(4, getAvatarUrl());
        }
        if (!this.token_.isEmpty()) {
            output.writeString(5, getToken());
        }
        if (this.expireTime_ != 0) {
            output.writeInt32(6, this.expireTime_);
        }
        if (!this.redirectUrl_.isEmpty()) {
            output.writeString(7, getRedirectUrl());
        }
    }

    static {
        // Freezes the shared default so builders that copy from it cannot change it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Builder always starts from the immutable default and copies on write.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<QrConfirmRes, Builder> implements LoginReplyOrBuilder {
        private Builder() {
            super(QrConfirmRes.DEFAULT_INSTANCE);
        }
    }

}
