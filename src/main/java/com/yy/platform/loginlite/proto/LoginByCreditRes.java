package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * 登录态信息；<br>
 *
 */
final public class LoginByCreditRes extends
        GeneratedMessageLite<LoginByCreditRes, LoginByCreditRes.LoginResponseBuilder> implements
        LogoutResponseOrBuilder {

    /**
     * Private, so instances come only from NEW_MUTABLE_INSTANCE, which builders and the parser
     * use.
     */
    private LoginByCreditRes() {
    }

    /**
     * Every string field starts as "" rather than null, so the getters never return null and
     * isEmpty is the presence test.
     */
    private String userId_ = "";

    public String getUserId() {
        return userId_;
    }

    /**
     * Stored as the raw wire number. A code Errcode has no constant for is still written back
     * unchanged by writeTo.
     */
    private int errcode_;

    public Errcode getErrcode() {
        Errcode result = Errcode.forNumber(errcode_);
        // An errcode number that Errcode.forNumber does not map, such as one from a newer server,
        // comes back as UNRECOGNIZED rather than null.
        return result == null ? Errcode.UNRECOGNIZED : result;
    }

    private String nickname_ = "";

    // 用户登录的昵称；

    public String getNickname() {
        return nickname_;
    }

    private String avatarUrl_ = "";

    // 用户登录的头像；

    public String getAvatarUrl() {
        return avatarUrl_;
    }

    private String sessionKey_ = "";

    public String getSessionKey() {
        return sessionKey_;
    }

    private String deviceId_ = "";

    public String getDeviceId() {
        return deviceId_;
    }

    /**
     * Null means field 7 is absent. getDetail never exposes the null.
     */
    private LoginToken2 detail_;

    public LoginToken2 getDetail() {
        // Reads never see null here; an absent detail yields the shared default LoginToken2, but
        // writeTo and getSerializedSize test detail_ itself, so the default is never serialized.
        return detail_ == null ? LoginToken2.getDefaultInstance() : detail_;
    }

    /**
     * 0 counts as unset. writeTo and getSerializedSize leave field 8 out when it is 0.
     */
    private int expireSeconds_;

    // 过期时间；

    public int getExpireSeconds() {
        return expireSeconds_;
    }

    private String extra_ = "";

    // 额外的数据；

    public String getExtra() {
        return extra_;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (!userId_.isEmpty()) {
            output.writeString(1, getUserId());
        }
        // errcode_ is omitted when it equals SUCCESS's number, so SUCCESS must stay the
        // zero-valued enum entry or a decoder would read a missing field as another code.
        if (errcode_ != Errcode.SUCCESS.getNumber()) {
            output.writeEnum(2, errcode_);
        }
        if (!nickname_.isEmpty()) {
            output.writeString(3, getNickname());
        }
        if (!avatarUrl_.isEmpty()) {
            output.writeString(4, getAvatarUrl());
        }
        if (!sessionKey_.isEmpty()) {
            output.writeString(5, getSessionKey());
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(6, getDeviceId());
        }
        // The null test, not getDetail(), decides presence, so an explicitly set but empty detail
        // is still written as a zero-length field 7.
        if (detail_ != null) {
            output.writeMessage(7, getDetail());
        }
        if (expireSeconds_ != 0) {
            output.writeInt32(8, expireSeconds_);
        }
        if (!extra_.isEmpty()) {
            output.writeString(9, getExtra());
        }
    }

    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed; this
        // holds only because the message is not changed after it is built.
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        // Each check here must match the one in writeTo, or the cached size will differ from the
        // bytes actually written.
        size = 0;
        if (!userId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getUserId());
        }
        if (errcode_ != Errcode.SUCCESS.getNumber()) {
            size += CodedOutputStream.computeEnumSize(2, errcode_);
        }
        if (!nickname_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getNickname());
        }
        if (!avatarUrl_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getAvatarUrl());
        }
        if (!sessionKey_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, getSessionKey());
        }
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, getDeviceId());
        }
        if (detail_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getDetail());
        }
        // A negative value is sign-extended to 10 bytes. For example, -1 costs 1 tag byte plus 10
        // bytes, 11 in all, where 60 costs 2.
        if (expireSeconds_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, expireSeconds_);
        }
        if (!extra_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, getExtra());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * toBuilder on the frozen default goes through NEW_BUILDER, so each call returns a fresh
     * LoginResponseBuilder.
     */
    public static LoginByCreditRes.LoginResponseBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static final class LoginResponseBuilder extends
            GeneratedMessageLite.Builder<com.yy.platform.loginlite.proto.LoginByCreditRes, LoginByCreditRes.LoginResponseBuilder>
            implements
            LogoutResponseOrBuilder {
        // Construct using com.yy.platform.loginlite.proto.LoginByCreditRes.newBuilder()
        private LoginResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /**
     * Each case answers one request from the GeneratedMessageLite base class, which owns
     * construction, merging, parsing and the default instance.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new LoginByCreditRes();
        }
        case IS_INITIALIZED: {
            // There are no required fields, so any instance counts as initialized. A non-null
            // answer means yes.
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            // There are no repeated fields to freeze, so nothing is done here.
            return null;
        }
        case NEW_BUILDER: {
            return new LoginByCreditRes.LoginResponseBuilder();
        }
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            LoginByCreditRes other = (LoginByCreditRes) arg1;
            userId_ = visitor.visitString(!userId_.isEmpty(), userId_, !other.userId_.isEmpty(), other.userId_);
            // Unlike writeTo, which compares with SUCCESS's number, this uses the literal 0 as
            // errcode's unset value; the two agree only while SUCCESS is 0.
            errcode_ = visitor.visitInt(errcode_ != 0, errcode_, other.errcode_ != 0, other.errcode_);
            nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_, !other.nickname_.isEmpty(), other.nickname_);
            avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_, !other.avatarUrl_.isEmpty(), other.avatarUrl_);
            sessionKey_ = visitor.visitString(!sessionKey_.isEmpty(), sessionKey_, !other.sessionKey_.isEmpty(), other.sessionKey_);
            deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
            // The nested message is merged field by field rather than replaced.
            detail_ = visitor.visitMessage(detail_, other.detail_);
            expireSeconds_ = visitor.visitInt(expireSeconds_ != 0, expireSeconds_, other.expireSeconds_ != 0, other.expireSeconds_);
            extra_ = visitor.visitString(!extra_.isEmpty(), extra_, !other.extra_.isEmpty(), other.extra_);
            // This block is empty because the fields carry no presence bits to combine. Presence
            // is read from the values themselves.
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            }
            return this;
        }
        case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            // The try sits inside the loop, but each catch rethrows, so the first failure still
            // ends the parse.
            while (!done) {
                try {
                    // A tag is the field number shifted left by three, OR the wire type; for
                    // example field 7 with length-delimited type 2 gives 7*8+2 = 58.
                    int tag = input.readTag();
                    switch (tag) {
                    case 0: {
                        // Tag 0 marks the end of input.
                        done = true;
                        break;
                    }
                    default: {
                        // An unknown tag is skipped so newer senders can add fields; the loop ends
                        // if the skip reports a group end.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // readStringRequireUtf8 throws on invalid UTF-8, and the catch below then
                        // wraps it with the partly filled message.
                        userId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 16: {
                        // readEnum keeps numbers with no Errcode constant. getErrcode maps them to
                        // UNRECOGNIZED.
                        errcode_ = input.readEnum();
                        break;
                    }
                    case 26: {
                        nickname_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 34: {
                        avatarUrl_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 42: {
                        sessionKey_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 50: {
                        deviceId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 58: {
                        LoginToken2.LoginTokenBuilder subBuilder = null;
                        // When field 7 appears more than once, the new value is merged into the
                        // earlier one instead of replacing it, as protobuf requires for repeated
                        // embedded messages.
                        if (detail_ != null) {
                            subBuilder = detail_.toBuilder();
                        }
                        // readMessage parses field 7 into a new LoginToken2, which is then merged
                        // onto the earlier value if there was one.
                        detail_ = input.readMessage(LoginToken2.getParser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail_);
                            detail_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 64: {
                        // Tag 64 is field 8 with wire type 0, the varint type (8*8+0 = 64).
                        expireSeconds_ = input.readInt32();
                        break;
                    }
                    case 74: {
                        extra_ = input.readStringRequireUtf8();
                        break;
                    }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Parse errors are wrapped in RuntimeException, carrying the partly filled
                    // message, so the base class can unwrap them.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                }
                catch (java.io.IOException e) {
                    // A plain IOException becomes InvalidProtocolBufferException with the same
                    // message, so callers see one kind of wrapped error.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                            .setUnfinishedMessage(this));
                }
            }
        }
        // MERGE_FROM_STREAM has no return of its own. When its loop ends it falls through to this
        // case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            // Double-checked locking on the volatile field makes sure only one parser is ever
            // made, even when threads race.
            if (parser == null) {
                synchronized (LoginByCreditRes.class) {
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<LoginByCreditRes>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Volatile so that the double-checked locking in GET_PARSER publishes a fully built parser.
     */
    private static volatile com.google.protobuf.Parser<LoginByCreditRes> parser;
    /**
     * Assigned in the static block below. newBuilder, the builder constructor and the parser all
     * rely on it being set and frozen there.
     */
    private static final LoginByCreditRes DEFAULT_INSTANCE;
    static {
        // The default instance is frozen at class load, so every caller shares one unchangeable
        // empty message.
        DEFAULT_INSTANCE = new LoginByCreditRes();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
