package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Immutable protobuf-lite message for a registration reply. It uses fields 1 to 5, 8 and 9.
 * Numbers 6 and 7 are not read and fall through to the unknown-tag path.
 */
public final class SmsModifyPwdRes extends GeneratedMessageLite<SmsModifyPwdRes, SmsModifyPwdRes.Builder>
        implements RegisterResponseOrBuilder {
    /**
     * Empty shared instance. It backs newBuilder, GET_DEFAULT_INSTANCE and the parser, and must
     * not change after the static block.
     */
    private static final SmsModifyPwdRes        DEFAULT_INSTANCE;
    /**
     * Created on first GET_PARSER call. It is volatile for the double-checked locking there.
     */
    private static volatile Parser<SmsModifyPwdRes> PARSER;

    /**
     * Field 1. An empty string means unset: it is not counted, not written, and VISIT treats it as
     * absent.
     */
    private String                               phone        =
                                                                      "";

    /**
     * Raw wire number of the result, kept as an int so values that ClientRegisterErr does not list
     * survive a round trip.
     */
    private int                                  resultCode;

    private String                               sessionToken =
                                                                      "";

    private String                               userId       =
                                                                      "";

    private String                               errorMessage =
                                                                      "";

    /**
     * Field 8, written only when non-zero. A negative value is sign-extended to a ten-byte varint.
     */
    private int                                  retryCount;

    private String                               hint         =
                                                                      "";

    static {
        // Frozen before any builder or parser can copy from it.
        DEFAULT_INSTANCE = new SmsModifyPwdRes();
        DEFAULT_INSTANCE.makeImmutable();
    }

    private SmsModifyPwdRes() {
    }

    /**
     * Returns a fresh Builder starting from the empty default on every call.
     */
    public static SmsModifyPwdRes.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getPhone() {
        return this.phone;
    }

    /**
     * Raw number, including values with no matching ClientRegisterErr constant. getResult maps the
     * same field to the enum.
     */
    public int getResultCode() {
        return this.resultCode;
    }

    /**
     * Never null. A number without a constant maps to UNRECOGNIZED.
     */
    public ClientRegisterErr getResult() {
        ClientRegisterErr result =
                ClientRegisterErr.forNumber(this.resultCode);
        return result == null ? ClientRegisterErr.UNRECOGNIZED : result;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg,
            Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmsModifyPwdRes();
            case IS_INITIALIZED:
                // This is returned unconditionally, so every instance reports itself as
                // initialized.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // There is nothing to freeze, because every field is a String or an int.
                return null;
            case NEW_BUILDER:
                return new SmsModifyPwdRes.Builder();
            case VISIT:
                // Merge by presence: a string field counts only when non-empty and an int only
                // when non-zero. So a zero or empty value from the other message leaves this one's
                // value in place.
                GeneratedMessageLite.Visitor input = (GeneratedMessageLite.Visitor)firstArg;
                SmsModifyPwdRes message = (SmsModifyPwdRes)secondArg;
                this.phone =
                        input.visitString(!this.phone.isEmpty(), this.phone, !message.phone.isEmpty(), message.phone);
                // Presence here means non-zero, while writeTo leaves resultCode out when it equals
                // CSUCCESS's number. The two tests agree only while that number is 0.
                this.resultCode = input.visitInt(this.resultCode != 0, this.resultCode, message.resultCode != 0,
                        message.resultCode);
                this.sessionToken = input.visitString(!this.sessionToken.isEmpty(), this.sessionToken,
                        !message.sessionToken.isEmpty(), message.sessionToken);
                this.userId =
                        input.visitString(!this.userId.isEmpty(), this.userId, !message.userId.isEmpty(),
                                message.userId);
                this.errorMessage = input.visitString(!this.errorMessage.isEmpty(), this.errorMessage,
                        !message.errorMessage.isEmpty(), message.errorMessage);
                this.retryCount =
                        input.visitInt(this.retryCount != 0, this.retryCount, message.retryCount != 0,
                                message.retryCount);
                this.hint =
                        input.visitString(!this.hint.isEmpty(), this.hint, !message.hint.isEmpty(), message.hint);
                if (input == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }

                return this;
            case MERGE_FROM_STREAM:
                // Tag = (field << 3) | wire type, for example 16 = 2<<3|0 for the varint
                // resultCode and 42 = 5<<3|2 for errorMessage.
                CodedInputStream stream = (CodedInputStream)firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)secondArg;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = stream.readTag();
                        // A field that appears more than once keeps the last value read. Earlier
                        // values are overwritten, not merged.
                        switch (tag) {
                            // Tag 0 marks the end of input.
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8, and the first catch below wraps it.
                                this.phone = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 16: {
                                // The number is stored as read, with no check against
                                // ClientRegisterErr. getResult maps numbers with no constant to
                                // UNRECOGNIZED.
                                this.resultCode = stream.readEnum();
                                continue;
                            }
                            case 26: {
                                this.sessionToken = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 34: {
                                this.userId = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 42: {
                                this.errorMessage = stream.readStringRequireUtf8();
                                continue;
                            }
                            // Field numbers jump from 5 to 8: 64 = 8<<3|0 (retryCount) and 74 =
                            // 9<<3|2 (hint).
                            case 64: {
                                // readInt32 accepts the ten-byte sign-extended form, so a negative
                                // count written by writeTo reads back unchanged.
                                this.retryCount = stream.readInt32();
                                continue;
                            }
                            case 74: {
                                this.hint = stream.readStringRequireUtf8();
                                continue;
                            }
                            // Any other tag, including fields 6 and 7, goes to the stream. A false
                            // result stops the loop.
                            default: {
                                if (stream.skipField(tag)) {
                                    continue;
                                }

                                done = true;
                                continue;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors escape as RuntimeException, carrying the message as parsed so
                        // far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Generic I/O failures are rewrapped as InvalidProtocolBufferException
                        // before being thrown unchecked.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                // falls through: parsing returns the default instance
            case GET_DEFAULT_INSTANCE:
                // This leaves the switch for the final return, which yields DEFAULT_INSTANCE. A
                // finished MERGE_FROM_STREAM falls through to here as well.
                break;
            case GET_PARSER: {
                // Only the first caller takes the lock. Later callers read the volatile field
                // directly.
                if (PARSER == null) {
                    // The lock is the class object, so all instances share one parser.
                    Class lock = SmsModifyPwdRes.class;
                    synchronized (lock) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default: {
                // Any method value not listed above is rejected.
                throw new UnsupportedOperationException();
            }
        }

        return DEFAULT_INSTANCE;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        // -1 means not yet computed. The total is cached in memoizedSerializedSize on first use.
        if (memoized == -1) {
            if (!this.phone.isEmpty()) {
                // This is a plain assignment rather than += because phone is the first field
                // counted. A 5-character ASCII phone counts 7 bytes: tag, length, then the 5
                // bytes.
                size = 0 + CodedOutputStream.computeStringSize(1, this.getPhone());
            }

            // resultCode is skipped when it equals CSUCCESS's number. writeTo applies the same
            // test, so the size and the bytes agree.
            if (this.resultCode != ClientRegisterErr.CSUCCESS.getNumber()) {
                // A small code such as 3 costs 2 bytes: tag 16 plus one varint byte. A negative
                // code costs 11, because enums are sign-extended to ten bytes.
                size += CodedOutputStream.computeEnumSize(2, this.resultCode);
            }

            if (!this.sessionToken.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getSessionToken());
            }

            if (!this.userId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getUserId());
            }

            if (!this.errorMessage.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getErrorMessage());
            }

            if (this.retryCount != 0) {
                // Field 8 uses field number 8, not 6, so its tag byte is 64 and the wire layout
                // stays aligned with the parse loop.
                size += CodedOutputStream.computeInt32Size(8, this.retryCount);
            }

            if (!this.hint.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.getHint());
            }

            // Caching is sound only because the fields do not change once the message is built. A
            // later change would leave the stored size stale.
            this.memoizedSerializedSize = size;
            memoized = size;
        }

        return memoized;
    }

    public String getHint() {
        return this.hint;
    }

    /**
     * Writes only present fields, in ascending order, under the same conditions that
     * getSerializedSize counts.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.phone.isEmpty()) {
            output.writeString(1, this.getPhone());
        }

        if (this.resultCode != ClientRegisterErr.CSUCCESS.getNumber()) {
            output.writeEnum(2, this.resultCode);
        }

        if (!this.sessionToken.isEmpty()) {
            output.writeString(3, this.getSessionToken());
        }

        if (!this.userId.isEmpty()) {
            output.writeString(4, this.getUserId());
        }

        if (!this.errorMessage.isEmpty()) {
            output.writeString(5, this.getErrorMessage());
        }

        if (this.retryCount != 0) {
            // Field 8 goes out with tag 64, the same tag the parse loop reads into retryCount.
            output.writeInt32(8, this.retryCount);
        }

        if (!this.hint.isEmpty()) {
            output.writeString(9, this.getHint());
        }
    }

    /**
     * Builder for SmsModifyPwdRes, seeded from DEFAULT_INSTANCE so unset fields read as empty or
     * zero.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<SmsModifyPwdRes, SmsModifyPwdRes.Builder>
            implements RegisterResponseOrBuilder {
        private Builder() {
            super(SmsModifyPwdRes.DEFAULT_INSTANCE);
        }
    }
}
