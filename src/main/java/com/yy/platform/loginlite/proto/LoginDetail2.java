/*
 * Holds a protobuf-lite login record made of two nested messages (field numbers 1 and 2) and six
 * UTF-8 string fields (3 to 8). The library drives the record through dynamicMethod, which builds
 * instances, merges one record into another, parses the wire format tag by tag and hands out the
 * shared parser. getSerializedSize and writeTo apply the same presence tests, so the cached size
 * matches the bytes written. A null nested field or an empty string counts as unset, and unset
 * fields are never serialized.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LoginDetail2 extends
        GeneratedMessageLite<LoginDetail2, LoginDetail2.Builder> implements
        ResultCodeOrBuilder {
    /**
     * Shared empty prototype, frozen by the static block. It is returned for GET_DEFAULT_INSTANCE
     * and seeds both the parser and every Builder.
     */
    private static final LoginDetail2 DEFAULT_INSTANCE = new LoginDetail2();
    /**
     * Created lazily in GET_PARSER. It is volatile so that the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile com.google.protobuf.Parser<LoginDetail2> PARSER;
    /**
     * Null means field 1 is absent. The getter substitutes the default instance, but serialization
     * tests this raw field so that an absent message is not written.
     */
    private LoginDetail accountInfo_;
    private TokenInfo deviceInfo_;
    /**
     * Each string field starts empty, and empty is treated as unset everywhere below, so an
     * explicitly empty value cannot be told apart from a missing one.
     */
    private String uid_ = "";
    private String version_ = "";
    private String platform_ = "";
    private String channel_ = "";
    private String ticket_ = "";
    private String clientIp_ = "";

    private LoginDetail2() {
    }

    public LoginDetail getAccountInfo() {
        return this.accountInfo_ == null ? LoginDetail.getDefaultInstance() : this.accountInfo_;
    }

    public TokenInfo getDeviceInfo() {
        return this.deviceInfo_ == null ? TokenInfo.getDefaultInstance() : this.deviceInfo_;
    }

    public String getUid() {
        return this.uid_;
    }

    public String getVersion() {
        return this.version_;
    }

    public String getPlatform() {
        return this.platform_;
    }

    public String getChannel() {
        return this.channel_;
    }

    public String getTicket() {
        return this.ticket_;
    }

    public String getClientIp() {
        return this.clientIp_;
    }

    /**
     * Single entry point the lite runtime calls for each lifecycle operation. Cases that break
     * instead of returning fall through to the final return of DEFAULT_INSTANCE.
     */
    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean otherClientIpEmpty = false;
        boolean done = false;
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case NEW_MUTABLE_INSTANCE:
                return new LoginDetail2();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                LoginDetail2 other = (LoginDetail2) arg1;
                // visitMessage combines the two nested values according to the visitor in use. For
                // a merge, a present value in other is combined into the current one.
                this.accountInfo_ = visitor.visitMessage(this.accountInfo_, other.accountInfo_);
                this.deviceInfo_ = visitor.visitMessage(this.deviceInfo_, other.deviceInfo_);
                // Presence of each string is passed as non-empty, which matches the rule that
                // serialization skips empty strings.
                this.uid_ = visitor.visitString(!this.uid_.isEmpty(), this.uid_, !other.uid_.isEmpty(), other.uid_);
                this.version_ = visitor.visitString(!this.version_.isEmpty(), this.version_, !other.version_.isEmpty(), other.version_);
                this.platform_ = visitor.visitString(!this.platform_.isEmpty(), this.platform_, !other.platform_.isEmpty(), other.platform_);
                this.channel_ = visitor.visitString(!this.channel_.isEmpty(), this.channel_, !other.channel_.isEmpty(), other.channel_);
                this.ticket_ = visitor.visitString(!this.ticket_.isEmpty(), this.ticket_, !other.ticket_.isEmpty(), other.ticket_);
                boolean hasClientIp = !this.clientIp_.isEmpty();
                String str = this.clientIp_;
                if (other.clientIp_.isEmpty()) {
                    otherClientIpEmpty = true;
                }
                // otherClientIpEmpty ^ true equals !other.clientIp_.isEmpty(), so clientIp_ is
                // visited exactly like the five strings before it.
                this.clientIp_ = visitor.visitString(hasClientIp, str, otherClientIpEmpty ^ true, other.clientIp_);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads until tag 0 (end of input) or until skipField reports that no more fields
                // follow.
                while (!done) {
                    try {
                        // A tag is the field number shifted left by three, combined with the wire
                        // type. For example, 26 = 3<<3 | 2 means field 3 (uid) and wire type 2
                        // (length-delimited).
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                // tag 0 marks the end of the input
                                done = true;
                                break;
                            case 10:
                                // merge into an already present sub-message instead of replacing it
                                LoginDetail.LoginDetailBuilder subBuilder = this.accountInfo_ != null ? this.accountInfo_.toBuilder() : null;
                                // readMessage always parses a fresh instance. When field 1 was
                                // already set, the old value's builder merges the new one over it,
                                // so repeated occurrences of the field combine instead of the last
                                // one winning.
                                this.accountInfo_ = input.readMessage(LoginDetail.getParser(), extensionRegistry);
                                if (subBuilder == null) {
                                    break;
                                }
                                subBuilder.mergeFrom(this.accountInfo_);
                                this.accountInfo_ = (LoginDetail) subBuilder.buildPartial();
                                break;
                            case 18:
                                // Same merge rule as field 1, applied to field 2.
                                TokenInfo.TokenInfoBuilder subBuilder2 = this.deviceInfo_ != null ? this.deviceInfo_.toBuilder() : null;
                                this.deviceInfo_ = input.readMessage(TokenInfo.getParser(), extensionRegistry);
                                if (subBuilder2 == null) {
                                    break;
                                }
                                subBuilder2.mergeFrom(this.deviceInfo_);
                                this.deviceInfo_ = (TokenInfo) subBuilder2.buildPartial();
                                break;
                            case 26:
                                // Throws InvalidProtocolBufferException on malformed UTF-8. A
                                // later occurrence of the same tag overwrites the earlier value.
                                this.uid_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                this.version_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                this.platform_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                this.channel_ = input.readStringRequireUtf8();
                                break;
                            case 58:
                                this.ticket_ = input.readStringRequireUtf8();
                                break;
                            case 66:
                                this.clientIp_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown tags are skipped so that data from other schemas still
                                // parses. A false return from skipField ends the loop.
                                if (input.skipField(tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The checked exception is wrapped so it can leave dynamicMethod. The
                        // partly filled message stays attached for the caller that unwraps it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are converted into the protobuf exception type first,
                        // so callers see a single exception kind.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (LoginDetail2.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means not yet computed. Caching is only valid because a built message is
        // not modified afterwards.
        int size = this.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            if (this.accountInfo_ != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size.
                size += CodedOutputStream.computeMessageSize(1, getAccountInfo());
            }
            if (this.deviceInfo_ != null) {
                size += CodedOutputStream.computeMessageSize(2, getDeviceInfo());
            }
            if (!this.uid_.isEmpty()) {
                // For example, uid "abc" costs 1 tag byte, plus 1 length byte, plus 3 content
                // bytes, for 5 bytes in total.
                size += CodedOutputStream.computeStringSize(3, getUid());
            }
            if (!this.version_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, getVersion());
            }
            if (!this.platform_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getPlatform());
            }
            if (!this.channel_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getChannel());
            }
            if (!this.ticket_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getTicket());
            }
            if (!this.clientIp_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, getClientIp());
            }
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order under the same conditions used by
        // getSerializedSize, so the output length equals the memoized size.
        if (this.accountInfo_ != null) {
            output.writeMessage(1, getAccountInfo());
        }
        if (this.deviceInfo_ != null) {
            output.writeMessage(2, getDeviceInfo());
        }
        if (!this.uid_.isEmpty()) {
            output.writeString(3, getUid());
        }
        if (!this.version_.isEmpty()) {
            output.writeString(4, getVersion());
        }
        if (!this.platform_.isEmpty()) {
            output.writeString(5, getPlatform());
        }
        if (!this.channel_.isEmpty()) {
            output.writeString(6, getChannel());
        }
        if (!this.ticket_.isEmpty()) {
            output.writeString(7, getTicket());
        }
        if (!this.clientIp_.isEmpty()) {
            output.writeString(8, getClientIp());
        }
    }

    static {
        // Freezing the prototype keeps the shared default instance from being altered through the
        // merge paths.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Declares no field setters. Its content comes only from the inherited merge and build methods
     * of GeneratedMessageLite.Builder, starting from DEFAULT_INSTANCE.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<LoginDetail2, Builder> implements ResultCodeOrBuilder {
        private Builder() {
            super(LoginDetail2.DEFAULT_INSTANCE);
        }
    }

}
