/*
 * Holds nine fields of a protobuf-lite message and converts them to and from the wire format.
 * Reading enters through the MERGE_FROM_STREAM case of dynamicMethod, which loops over tags and
 * assigns each field. Writing goes through getSerializedSize and writeTo, which skip the same
 * unset fields in the same field-number order. Two fields are nested messages whose getters return
 * a default instance in place of null. The other seven are strings, and for them empty means
 * unset. A single immutable DEFAULT_INSTANCE seeds the builder and the lazily created parser.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final  class LoginLiteInfo extends
        GeneratedMessageLite<LoginLiteInfo,
        LoginLiteInfo.Builder> implements LoginLiteInfoOrBuilder {

    /**
     * Only the class itself makes instances, through NEW_MUTABLE_INSTANCE and the static block;
     * each string field starts empty and each message field starts null.
     */
    private LoginLiteInfo() {
    }

    /**
     * Field 1; it stays null until it is parsed or merged, and serialization treats null as unset.
     */
    private LoginDetail baseInfo_;

    /**
     * <pre>
     * 通用信息
     * </pre>
     *
     */
    public LoginDetail getBaseInfo() {
        // Hands back the shared default instead of null, so callers can read from the result
        // without a null check.
        return baseInfo_ == null ? LoginDetail.getDefaultInstance() : baseInfo_;
    }


    /**
     * Field 2; the empty string is the unset value for serialization and for the visitor merge.
     */
    private String appId_ = "";

    /**
     * <pre>
     * 手机应用信息
     * </pre>
     *
     */
    public String getAppId() {
        return appId_;
    }


    /**
     * Field 3, read and written under tag 26.
     */
    private String appKey_ = "";

    public String getAppKey() {
        return appKey_;
    }


    /**
     * Field 4, tag 34.
     */
    private String deviceId_ = "";

    public String getDeviceId() {
        return deviceId_;
    }


    /**
     * Field 5, tag 42.
     */
    private String userName_ = "";

    /**
     * <pre>
     * 登录请求信息
     * </pre>
     *
     */
    public String getUserName() {
        return userName_;
    }


    /**
     * Field 6, tag 50.
     */
    private String password_ = "";

    public String getPassword() {
        return password_;
    }


    /**
     * Field 7, the second nested message; null marks it unset, as with field 1.
     */
    private TokenInfo extraInfo_;

    public TokenInfo getExtraInfo() {
        return extraInfo_ == null ? TokenInfo.getDefaultInstance() : extraInfo_;
    }


    /**
     * Field 8, tag 66.
     */
    private String channel_ = "";

    public String getChannel() {
        return channel_;
    }


    /**
     * Field 9, tag 74.
     */
    private String sessionId_ = "";

    public String getSessionId() {
        return sessionId_;
    }


    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatches each protobuf-lite runtime operation; any operation not listed reaches the
        // default case and throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty strings and null messages, which the runtime fills
                // when parsing.
                return new LoginLiteInfo();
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
            // Combines the fields of other into this through the visitor; for strings the presence
            // flags are non-emptiness, so an empty string on either side counts as absent.
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                LoginLiteInfo other = (LoginLiteInfo) arg1;
                baseInfo_ = visitor.visitMessage(baseInfo_, other.baseInfo_);
                appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_, !other.appKey_.isEmpty(), other.appKey_);
                deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                userName_ = visitor.visitString(!userName_.isEmpty(), userName_, !other.userName_.isEmpty(), other.userName_);
                password_ = visitor.visitString(!password_.isEmpty(), password_, !other.password_.isEmpty(), other.password_);
                extraInfo_ = visitor.visitMessage(extraInfo_, other.extraInfo_);
                channel_ = visitor.visitString(!channel_.isEmpty(), channel_, !other.channel_.isEmpty(), other.channel_);
                sessionId_ = visitor.visitString(!sessionId_.isEmpty(), sessionId_, !other.sessionId_.isEmpty(), other.sessionId_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                }
                return this;
            }
            // Reads tags until tag 0 marks the end of input, or until skipField refuses a tag, and
            // assigns each known field as it appears.
            case MERGE_FROM_STREAM: {
                CodedInputStream input =
                        (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is the field number shifted left three bits, OR the wire type;
                        // every known field here is length-delimited (type 2), so field 1 gives
                        // 1<<3|2 = 10 and field 9 gives 74.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            // If field 1 already holds a value, the new occurrence is merged into
                            // it instead of replacing it, so repeated occurrences of an embedded
                            // message combine.
                            case 10: {
                                LoginDetail.LoginDetailBuilder subBuilder = null;
                                if (baseInfo_ != null) {
                                    subBuilder = baseInfo_.toBuilder();
                                }
                                baseInfo_ = input.readMessage(LoginDetail.getParser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(baseInfo_);
                                    baseInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 18: {
                                // Throws InvalidProtocolBufferException on bytes that are not
                                // valid UTF-8; a later occurrence of the same field overwrites an
                                // earlier one.
                                String s = input.readStringRequireUtf8();
                                appId_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();
                                appKey_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();
                                deviceId_ = s;
                                break;
                            }
                            case 42: {
                                String s = input.readStringRequireUtf8();
                                userName_ = s;
                                break;
                            }
                            case 50: {
                                String s = input.readStringRequireUtf8();
                                password_ = s;
                                break;
                            }
                            // Applies the same merge-on-repeat rule as field 1, here to field 7.
                            case 58: {
                                TokenInfo.TokenInfoBuilder subBuilder = null;
                                if (extraInfo_ != null) {
                                    subBuilder = extraInfo_.toBuilder();
                                }
                                extraInfo_ = input.readMessage(TokenInfo.getParser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(extraInfo_);
                                    extraInfo_ = subBuilder.buildPartial();
                                }

                                break;
                            }
                            case 66: {
                                String s = input.readStringRequireUtf8();
                                channel_ = s;
                                break;
                            }
                            case 74: {
                                String s = input.readStringRequireUtf8();
                                sessionId_ = s;
                                break;
                            }
                            // Unknown fields are skipped and not kept, so they are gone when the
                            // message is written again; a false return from skipField ends the
                            // loop.
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches this partly filled message to the exception and wraps it
                        // unchecked, because dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are first turned into InvalidProtocolBufferException,
                        // so callers find one exception type inside the RuntimeException.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }

            }
            // falls through: merging returns the default instance
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds at most one parser, based
                // on the default instance.
                if (PARSER == null) {
                    synchronized (LoginLiteInfo.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<LoginLiteInfo>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first computation; after that the stored size
        // is reused.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Adds tag, length prefix and payload for each set field; for example an appId of "abc"
        // adds 1 tag byte + 1 length byte + 3 bytes = 5.
        size = 0;
        if (baseInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getBaseInfo());
        }
        if (!appId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getAppId());
        }
        if (!appKey_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getAppKey());
        }
        if (!deviceId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getDeviceId());
        }
        if (!userName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(5, getUserName());
        }
        if (!password_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(6, getPassword());
        }
        if (extraInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getExtraInfo());
        }
        if (!channel_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(8, getChannel());
        }
        if (!sessionId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(9, getSessionId());
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Writes fields in field-number order and skips exactly the fields that getSerializedSize
        // skips, so the bytes written match the computed size; change both methods together.
        if (baseInfo_ != null) {
            output.writeMessage(1, getBaseInfo());
        }
        if (!appId_.isEmpty()) {
            output.writeString(2, getAppId());
        }
        if (!appKey_.isEmpty()) {
            output.writeString(3, getAppKey());
        }
        if (!deviceId_.isEmpty()) {
            output.writeString(4, getDeviceId());
        }
        if (!userName_.isEmpty()) {
            output.writeString(5, getUserName());
        }
        if (!password_.isEmpty()) {
            output.writeString(6, getPassword());
        }
        if (extraInfo_ != null) {
            output.writeMessage(7, getExtraInfo());
        }
        if (!channel_.isEmpty()) {
            output.writeString(8, getChannel());
        }
        if (!sessionId_.isEmpty()) {
            output.writeString(9, getSessionId());
        }
    }

    /**
     * Created through the NEW_BUILDER case; its private constructor gives DEFAULT_INSTANCE to the
     * base builder as the starting message.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LoginLiteInfo, Builder> implements
            LoginLiteInfoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    /**
     * Shared prototype returned for GET_DEFAULT_INSTANCE and after a stream merge; it is built in
     * the static block and frozen with makeImmutable.
     */
    private static final LoginLiteInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LoginLiteInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }


    /**
     * Created lazily in GET_PARSER; it is volatile so that the double-checked read sees a fully
     * built parser.
     */
    private static volatile Parser<LoginLiteInfo> PARSER;
}
