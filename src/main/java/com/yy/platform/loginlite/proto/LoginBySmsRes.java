package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Immutable protobuf-lite message for a login reply with ten fields (1 to 10). Instances come from
 * the parser or the Builder, and every copy starts from DEFAULT_INSTANCE.
 */
public final class LoginBySmsRes extends GeneratedMessageLite<LoginBySmsRes, LoginBySmsRes.Builder>
        implements LoginResponse5OrBuilder {
    /**
     * Shared empty message. It is the template for every Builder, the result of
     * GET_DEFAULT_INSTANCE and the value the parser starts from, so it must never be mutated after
     * the static block.
     */
    private static final LoginBySmsRes                     DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER. It is volatile so the double-checked lock publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser<LoginBySmsRes>          PARSER;

    /**
     * Strings start empty and never null, because sizing, writing and VISIT all call isEmpty on
     * them. No field has a setter, so values arrive only by parsing or merging.
     */
    private String                                          account         =
                                                                    "";

    /**
     * Kept as the raw wire number rather than the enum, so a number that Errcode does not list
     * still survives a parse and re-serialise round trip.
     */
    private int                                             errcode;

    private String                                          nickname        =
                                                                    "";

    private String                                          avatarUrl       =
                                                                    "";

    private String                                          sessionToken    =
                                                                    "";

    private String                                          deviceId        =
                                                                    "";

    /**
     * Null means field 7 is absent. Readers go through getExtraInfo, which never returns null.
     */
    private LoginToken2                                     extraInfo;

    /**
     * Zero means absent: sizing and writing skip it, and merging treats it as unset. A value of 3
     * costs 2 bytes on the wire (tag 64 and one varint byte). A negative value costs 11, since a
     * negative int32 is sign-extended to a 10-byte varint.
     */
    private int                                             retryCount;

    /**
     * Same rules as retryCount, with tag 72.
     */
    private int                                             expireTime;

    private String                                          message         =
                                                                    "";

    static {
        // Created and frozen before any other code can reach it, because newBuilder and the parser
        // both copy from it.
        DEFAULT_INSTANCE = new LoginBySmsRes();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Fields take their declared defaults, so a new instance holds empty strings, zeros and a null
     * extraInfo.
     */
    private LoginBySmsRes() {
    }

    /**
     * Each call returns a fresh Builder copied from the empty default, so builders never share
     * state.
     */
    public static LoginBySmsRes.Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public String getAccount() {
        return this.account;
    }

    /**
     * Never returns null. An errcode number that Errcode does not define comes back as
     * UNRECOGNIZED, while the raw number stays in the field.
     */
    public Errcode getErrcode() {
        // forNumber returns null for a number that Errcode does not list. That null is turned into
        // UNRECOGNIZED here.
        Errcode result = Errcode.forNumber(this.errcode);
        return result == null ? Errcode.UNRECOGNIZED : result;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    /**
     * Single entry point that the protobuf-lite runtime uses for construction, merging, parsing
     * and parser lookup. Any MethodToInvoke not handled here throws UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg,
            Object secondArg) {
        switch (method) {
            // Fresh mutable instance that the runtime copies or parses into. It starts with the
            // declared defaults.
            case NEW_MUTABLE_INSTANCE:
                return new LoginBySmsRes();
            // Returns non-null without checking any field, so every message reports as
            // initialized.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing needs freezing, since there are no list or map fields and the nested
            // LoginToken2 is itself a message.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new LoginBySmsRes.Builder();
            case VISIT:
                // Field-by-field merge. The boolean beside each value marks presence: a string
                // counts as set when it is non-empty and an int when it is non-zero. So an empty
                // or zero value in the other message cannot clear a value that is already set
                // here.
                GeneratedMessageLite.Visitor input = (GeneratedMessageLite.Visitor)firstArg;
                LoginBySmsRes message = (LoginBySmsRes)secondArg;
                this.account =
                        input.visitString(!this.account.isEmpty(), this.account, !message.account.isEmpty(),
                                message.account);
                this.errcode = input.visitInt(this.errcode != 0, this.errcode, message.errcode != 0, message.errcode);
                this.nickname =
                        input.visitString(!this.nickname.isEmpty(), this.nickname, !message.nickname.isEmpty(),
                                message.nickname);
                this.avatarUrl = input.visitString(!this.avatarUrl.isEmpty(), this.avatarUrl,
                        !message.avatarUrl.isEmpty(), message.avatarUrl);
                this.sessionToken = input.visitString(!this.sessionToken.isEmpty(), this.sessionToken,
                        !message.sessionToken.isEmpty(), message.sessionToken);
                this.deviceId = input.visitString(!this.deviceId.isEmpty(), this.deviceId,
                        !message.deviceId.isEmpty(), message.deviceId);
                // Message fields use null as "absent". The visitor decides how the two
                // sub-messages combine when both are present.
                this.extraInfo = input.visitMessage(this.extraInfo, message.extraInfo);
                this.retryCount =
                        input.visitInt(this.retryCount != 0, this.retryCount, message.retryCount != 0,
                                message.retryCount);
                this.expireTime =
                        input.visitInt(this.expireTime != 0, this.expireTime, message.expireTime != 0,
                                message.expireTime);
                this.message =
                        input.visitString(!this.message.isEmpty(), this.message, !message.message.isEmpty(),
                                message.message);
                if (input == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }

                return this;
            case MERGE_FROM_STREAM:
                // Reads tag and value pairs until the end of input. Each tag is (field number <<
                // 3) | wire type. For example, 10 = 1<<3|2 is field 1 as a length-delimited
                // string, and 16 = 2<<3|0 is field 2 as a varint.
                CodedInputStream stream = (CodedInputStream)firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)secondArg;
                boolean done = false;

                while (!done) {
                    try {
                        int tag = stream.readTag();
                        switch (tag) {
                            // Tag 0 never names a real field; here it ends the loop.
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // When a field repeats, the last occurrence wins for strings and
                                // ints; only field 7 merges. Invalid UTF-8 raises
                                // InvalidProtocolBufferException, which is caught below.
                                this.account = stream.readStringRequireUtf8();
                                continue;
                            }
                            // 16 = 2<<3|0: errcode as a varint, stored unchecked so unknown enum
                            // numbers are kept.
                            case 16: {
                                this.errcode = stream.readEnum();
                                continue;
                            }
                            case 26: {
                                this.nickname = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 34: {
                                this.avatarUrl = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 42: {
                                this.sessionToken = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 50: {
                                this.deviceId = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 58: {
                                // Field 7 (tag 58 = 7<<3|2) may appear more than once. The
                                // existing value is captured before it is overwritten, so a later
                                // occurrence is merged into the earlier one instead of replacing
                                // it.
                                LoginToken2.LoginTokenBuilder subBuilder = null;
                                if (this.extraInfo != null) {
                                    subBuilder = this.extraInfo.toBuilder();
                                }

                                // This read must come after the builder is captured above, because
                                // it replaces extraInfo with the newly parsed message.
                                this.extraInfo = stream.readMessage(LoginToken2.getParser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.extraInfo);
                                    this.extraInfo = ((LoginToken2)subBuilder.buildPartial());
                                    continue;
                                }

                                continue;
                            }
                            // 64 = 8<<3|0 and 72 = 9<<3|0: retryCount and expireTime arrive as
                            // varints.
                            case 64: {
                                // readInt32 accepts the 10-byte varint that a negative value is
                                // written as, so negative values round-trip.
                                this.retryCount = stream.readInt32();
                                continue;
                            }
                            case 72: {
                                this.expireTime = stream.readInt32();
                                continue;
                            }
                            // 82 = 10<<3|2: field 10 is a length-delimited string.
                            case 82: {
                                this.message = stream.readStringRequireUtf8();
                                continue;
                            }
                            // Tags this class does not know go to the stream. When that call
                            // returns false, parsing stops, just as at end of input.
                            default: {
                                if (stream.skipField(tag)) {
                                    continue;
                                }

                                done = true;
                                continue;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Checked parse errors leave dynamicMethod as RuntimeException. The fields
                        // read so far are attached as the unfinished message, so callers can
                        // inspect a partial result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first wrapped as InvalidProtocolBufferException,
                        // so callers see one exception type either way.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                // falls through: parsing returns the default instance
            case GET_DEFAULT_INSTANCE:
                // Leaves the switch and reaches the return at the end. A finished parse also ends
                // there after falling through.
                break;
            case GET_PARSER: {
                // Double-checked locking. The lock is taken only on the first request, and every
                // caller after that gets the same parser.
                if (PARSER == null) {
                    Class lock = LoginBySmsRes.class;
                    synchronized (lock) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            // Any MethodToInvoke that has no case here is rejected.
            default: {
                throw new UnsupportedOperationException();
            }
        }

        // Shared result for GET_DEFAULT_INSTANCE and for a completed MERGE_FROM_STREAM.
        return DEFAULT_INSTANCE;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public LoginToken2 getExtraInfo() {
        // Returns the shared empty LoginToken2 when field 7 was never set, so callers need no null
        // check.
        return this.extraInfo == null ? LoginToken2.getDefaultInstance() : this.extraInfo;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        // A cached value of -1 means "not computed yet". Because the message is immutable once
        // built, the size is computed once and reused.
        int memoized = this.memoizedSerializedSize;
        if (memoized == -1) {
            if (!this.account.isEmpty()) {
                // Each present field adds its tag, length prefix and bytes. A message with only
                // account "ab" takes 1 + 1 + 2 = 4 bytes.
                size = 0 + CodedOutputStream.computeStringSize(1, this.getAccount());
            }

            // errcode is left out when it equals SUCCESS's number. This test must match writeTo,
            // or the computed size and the bytes written will differ.
            if (this.errcode != Errcode.SUCCESS.getNumber()) {
                // computeEnumSize treats errcode as an int32 varint. Number 5 adds 2 bytes (tag 16
                // and one byte), and a negative number adds 11.
                size += CodedOutputStream.computeEnumSize(2, this.errcode);
            }

            if (!this.nickname.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getNickname());
            }

            if (!this.avatarUrl.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getAvatarUrl());
            }

            if (!this.sessionToken.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getSessionToken());
            }

            if (!this.deviceId.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.getDeviceId());
            }

            if (this.extraInfo != null) {
                // Field 7 is counted whenever the reference is non-null, even if the sub-message
                // is empty, which matches writeTo.
                size += CodedOutputStream.computeMessageSize(7, this.getExtraInfo());
            }

            if (this.retryCount != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.retryCount);
            }

            if (this.expireTime != 0) {
                size += CodedOutputStream.computeInt32Size(9, this.expireTime);
            }

            if (!this.message.isEmpty()) {
                size += CodedOutputStream.computeStringSize(10, this.getMessage());
            }

            // Any later change to the fields would leave this cached value stale, and writeTo
            // would no longer match it.
            this.memoizedSerializedSize = size;
            memoized = size;
        }

        return memoized;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public int getExpireTime() {
        return this.expireTime;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Writes the fields in ascending field order. Every condition here must mirror
     * getSerializedSize, because callers size their buffers from that method.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.account.isEmpty()) {
            output.writeString(1, this.getAccount());
        }

        if (this.errcode != Errcode.SUCCESS.getNumber()) {
            output.writeEnum(2, this.errcode);
        }

        if (!this.nickname.isEmpty()) {
            output.writeString(3, this.getNickname());
        }

        if (!this.avatarUrl.isEmpty()) {
            output.writeString(4, this.getAvatarUrl());
        }

        if (!this.sessionToken.isEmpty()) {
            output.writeString(5, this.getSessionToken());
        }

        if (!this.deviceId.isEmpty()) {
            output.writeString(6, this.getDeviceId());
        }

        if (this.extraInfo != null) {
            // The sub-message is written with a length prefix taken from its own size. An empty
            // LoginToken2 still emits tag 58 and a length of 0, which is 2 bytes.
            output.writeMessage(7, this.getExtraInfo());
        }

        if (this.retryCount != 0) {
            output.writeInt32(8, this.retryCount);
        }

        if (this.expireTime != 0) {
            output.writeInt32(9, this.expireTime);
        }

        if (!this.message.isEmpty()) {
            output.writeString(10, this.getMessage());
        }
    }

    /**
     * Builder for LoginBySmsRes. Its only constructor seeds it from DEFAULT_INSTANCE, so an
     * unbuilt field reads as empty or zero.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<LoginBySmsRes, LoginBySmsRes.Builder>
            implements LoginResponse5OrBuilder {
        /**
         * Declares no setters of its own, so a built message can differ from the default only
         * through inherited merging.
         */
        private Builder() {
            super(LoginBySmsRes.DEFAULT_INSTANCE);
        }
    }
}
