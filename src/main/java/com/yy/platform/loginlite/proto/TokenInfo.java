/*
 * Holds an application id and key as two string fields and converts them to and from protocol
 * buffer wire form on the lite runtime. The message has no setters and its builder adds none, so
 * values arrive by parsing through the shared parser, which runs dynamicMethod with
 * MERGE_FROM_STREAM, or by merging another TokenInfo through VISIT. writeTo and getSerializedSize
 * both skip empty strings, and the size is cached after the first computation.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * app相关信息；
 *
 */
final public class TokenInfo extends
        GeneratedMessageLite<com.yy.platform.loginlite.proto.TokenInfo, com.yy.platform.loginlite.proto.TokenInfo.TokenInfoBuilder> implements
        HeartbeatRequestOrBuilder {

    /**
     * Private, so instances come only from the static block and NEW_MUTABLE_INSTANCE.
     */
    private TokenInfo() {
    }

    /**
     * An empty string means unset, and such a field is skipped when writing and when merging.
     */
    private String appId_ = "";

    // Application id；

    public String getAppId() {
        return appId_;
    }

    private String appKey_ = "";

    // Application Key；

    public String getAppKey() {
        return appKey_;
    }

    /**
     * Writes appId as field 1 and appKey as field 2, each only when non-empty, so a message with
     * both empty serializes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (!appId_.isEmpty()) {
            output.writeString(1, getAppId());
        }
        if (!appKey_.isEmpty()) {
            output.writeString(2, getAppKey());
        }
    }

    /**
     * Caches the sum in memoizedSerializedSize, where -1 means not yet computed. For appId "abc"
     * with appKey empty, the size is 1 tag byte + 1 length byte + 3 data bytes = 5.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1)
            return size;

        size = 0;
        if (!appId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(1, getAppId());
        }
        if (!appKey_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getAppKey());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static TokenInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<com.yy.platform.loginlite.proto.TokenInfo> getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Adds no field setters of its own and starts from DEFAULT_INSTANCE.
     */
    public static final class TokenInfoBuilder extends
            GeneratedMessageLite.Builder<com.yy.platform.loginlite.proto.TokenInfo, com.yy.platform.loginlite.proto.TokenInfo.TokenInfoBuilder>
            implements
            HeartbeatRequestOrBuilder {
        private TokenInfoBuilder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new TokenInfo();
        }
        // A non-null result means initialized, and no field is required.
        case IS_INITIALIZED: {
            return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
            return null;
        }
        case NEW_BUILDER: {
            return new TokenInfo.TokenInfoBuilder();
        }
        // With the merge visitor, a non-empty appId or appKey in other replaces this message's
        // value, and empty values in other leave this message unchanged.
        case VISIT: {
            GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
            TokenInfo other = (TokenInfo) arg1;
            appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
            appKey_ = visitor.visitString(!appKey_.isEmpty(), appKey_, !other.appKey_.isEmpty(), other.appKey_);
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            }
            return this;
        }
        // Tag 10 is field 1 and tag 18 is field 2, each computed as (number << 3) | 2 for a
        // length-delimited string. Reading stops at tag 0 or at an end-group tag, unknown fields
        // are skipped and dropped, and a later duplicate overwrites the earlier value. When the
        // loop ends, control falls into GET_DEFAULT_INSTANCE.
        case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
            boolean done = false;
            while (!done) {
                try {
                    int tag = input.readTag();
                    switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        appId_ = input.readStringRequireUtf8();
                        break;
                    }
                    case 18: {
                        appKey_ = input.readStringRequireUtf8();
                        break;
                    }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Errors are wrapped unchecked, with the partly read message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                }
                catch (java.io.IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                            .setUnfinishedMessage(this));
                }
            }
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        // Creates the parser once under the class lock, and the volatile field makes the finished
        // parser visible to threads that skip the lock.
        case GET_PARSER: {
            if (parser == null) {
                synchronized (TokenInfo.class) {
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser<com.yy.platform.loginlite.proto.TokenInfo>(
                                DEFAULT_INSTANCE);
                    }
                }
            }
            return parser;
        }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile com.google.protobuf.Parser<TokenInfo> parser;
    private static final TokenInfo DEFAULT_INSTANCE;
    static {
        // Created and frozen once at class load, and getDefaultInstance, getParser and the builder
        // all start from it.
        DEFAULT_INSTANCE = new TokenInfo();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
