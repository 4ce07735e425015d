/*
 * Defines a protobuf-lite message that carries login data: a device-detail sub-message, a user
 * name, password, channel, version, platform, a token sub-message, a ticket and a nonce. All
 * protobuf plumbing goes through dynamicMethod, which the GeneratedMessageLite base calls for each
 * operation: creating instances and builders, merging via a visitor, parsing from a
 * CodedInputStream, and handing out the shared parser. getSerializedSize and writeTo apply the
 * same presence checks to the fields in the same order, so the computed size matches the bytes
 * written. A null sub-message or an empty string means the field is unset and is left off the
 * wire.
 */
package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

public final class LoginRequest4 extends GeneratedMessageLite<LoginRequest4, LoginRequest4.Builder>
        implements LoginRequest4OrBuilder {
    /**
     * Shared empty message, frozen in the static block; builders start from it, and
     * getDefaultInstance-style lookups and the parser are built from it.
     */
    private static final LoginRequest4           DEFAULT_INSTANCE;
    /**
     * Created lazily on the first GET_PARSER call; volatile so the double-checked locking in
     * dynamicMethod publishes a fully built parser to other threads.
     */
    private static volatile Parser<LoginRequest4> PARSER;

    /**
     * Null means field 1 is unset; getDeviceInfo hides this by returning LoginDetail's default
     * instance instead of null.
     */
    private LoginDetail                          deviceInfo;

    /**
     * String fields start as "" and never hold null here; an empty value is treated as absent and
     * is neither counted nor written.
     */
    private String                               userName   = "";

    private String                               password   = "";

    private String                               channel    = "";

    private String                               version    = "";

    private String                               platform   = "";

    private TokenInfo                            clientInfo;

    private String                               ticket     = "";

    private String                               nonce      = "";

    static {
        DEFAULT_INSTANCE = new LoginRequest4();
        // Freezing the shared default keeps later merges or parses from changing the instance
        // every caller sees as "empty".
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Private: new instances come only from NEW_MUTABLE_INSTANCE in dynamicMethod, which the base
     * class uses when building and parsing.
     */
    private LoginRequest4() {
    }

    public LoginDetail getDeviceInfo() {
        return this.deviceInfo == null ? LoginDetail.getDefaultInstance() : this.deviceInfo;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getPassword() {
        return this.password;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * Single dispatch point for the protobuf runtime; each MethodToInvoke case returns the object
     * that operation expects, and unknown cases throw.
     */
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg,
            Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRequest4();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new LoginRequest4.Builder();
            case VISIT:
                // VISIT pairs each field of this message with the same field of secondArg; the
                // visitor decides the result, e.g. a merge visitor folding the other message into
                // this one.
                GeneratedMessageLite.Visitor input = (GeneratedMessageLite.Visitor)firstArg;
                LoginRequest4 message = (LoginRequest4)secondArg;
                this.deviceInfo = input.visitMessage(this.deviceInfo, message.deviceInfo);
                // The two boolean flags tell the visitor whether each side has a value, since an
                // empty string stands for "unset" rather than a real value.
                this.userName =
                        input.visitString(!this.userName.isEmpty(), this.userName, !message.userName.isEmpty(),
                                message.userName);
                this.password =
                        input.visitString(!this.password.isEmpty(), this.password, !message.password.isEmpty(),
                                message.password);
                this.channel =
                        input.visitString(!this.channel.isEmpty(), this.channel, !message.channel.isEmpty(),
                                message.channel);
                this.version =
                        input.visitString(!this.version.isEmpty(), this.version, !message.version.isEmpty(),
                                message.version);
                this.platform =
                        input.visitString(!this.platform.isEmpty(), this.platform, !message.platform.isEmpty(),
                                message.platform);
                this.clientInfo = input.visitMessage(this.clientInfo, message.clientInfo);
                this.ticket =
                        input.visitString(!this.ticket.isEmpty(), this.ticket, !message.ticket.isEmpty(),
                                message.ticket);
                this.nonce =
                        input.visitString(!this.nonce.isEmpty(), this.nonce, !message.nonce.isEmpty(),
                                message.nonce);
                if (input == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                }

                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream stream = (CodedInputStream)firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite)secondArg;
                boolean done = false;

                // Reads one tag at a time until the stream ends or a tag ends the group; each case
                // stores its field and continues the loop.
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which case 0 turns into loop
                        // exit.
                        int tag = stream.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            // Tags encode field number times 8 plus wire type 2
                            // (length-delimited): 10 is field 1, 18 is field 2, and so on up to 74
                            // for field 9.
                            case 10: {
                                LoginDetail.Builder subBuilder = null;
                                // If field 1 was already read, the new occurrence is merged into
                                // the earlier one instead of replacing it, so repeated copies of a
                                // sub-message combine.
                                if (this.deviceInfo != null) {
                                    subBuilder = this.deviceInfo.toBuilder();
                                }

                                this.deviceInfo = stream.readMessage(LoginDetail.getParser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.deviceInfo);
                                    this.deviceInfo = ((LoginDetail)subBuilder.buildPartial());
                                    continue;
                                }

                                continue;
                            }
                            case 18: {
                                // A later occurrence of a string field overwrites the earlier one;
                                // readStringRequireUtf8 throws InvalidProtocolBufferException on
                                // invalid UTF-8.
                                this.userName = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 26: {
                                this.password = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 34: {
                                this.channel = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 42: {
                                this.version = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 50: {
                                this.platform = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 58: {
                                TokenInfo.TokenInfoBuilder subBuilder_1 = null;
                                // Same merge-on-repeat handling as field 1, here for the TokenInfo
                                // in field 7.
                                if (this.clientInfo != null) {
                                    subBuilder_1 = this.clientInfo.toBuilder();
                                }

                                this.clientInfo = stream.readMessage(TokenInfo.getParser(), extensionRegistry);
                                if (subBuilder_1 != null) {
                                    subBuilder_1.mergeFrom(this.clientInfo);
                                    this.clientInfo = ((TokenInfo)subBuilder_1.buildPartial());
                                    continue;
                                }

                                continue;
                            }
                            case 66: {
                                this.ticket = stream.readStringRequireUtf8();
                                continue;
                            }
                            case 74: {
                                this.nonce = stream.readStringRequireUtf8();
                                continue;
                            }
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends parsing.
                                if (stream.skipField(tag)) {
                                    continue;
                                }

                                done = true;
                                continue;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped,
                        // carrying the partly filled message for the caller to inspect.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O errors are first converted into InvalidProtocolBufferException
                        // so callers see one exception type.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                .setUnfinishedMessage(this));
                    }
                }
                // falls through: parsing returns the default instance
            case GET_DEFAULT_INSTANCE:
                // Exits the switch so the method's final return yields DEFAULT_INSTANCE.
                break;
            case GET_PARSER: {
                // Double-checked locking: the unlocked check avoids synchronising once the parser
                // exists, and the locked recheck stops two threads from each creating one.
                if (PARSER == null) {
                    Class lock = LoginRequest4.class;
                    synchronized (lock) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return DEFAULT_INSTANCE;
    }

    public String getVersion() {
        return this.version;
    }

    public String getPlatform() {
        return this.platform;
    }

    public TokenInfo getClientInfo() {
        return this.clientInfo == null ? TokenInfo.getDefaultInstance() : this.clientInfo;
    }

    /**
     * The result is cached in memoizedSerializedSize, where -1 means not yet computed; this relies
     * on the message not changing after the first call.
     */
    @Override
    public int getSerializedSize() {
        int size = 0;
        int memoized = this.memoizedSerializedSize;
        if (memoized == -1) {
            // Each present field adds tag, length prefix and payload; for example userName "abc"
            // adds 1 tag byte + 1 length byte + 3 bytes = 5.
            if (this.deviceInfo != null) {
                size = 0 + CodedOutputStream.computeMessageSize(1, this.getDeviceInfo());
            }

            if (!this.userName.isEmpty()) {
                size += CodedOutputStream.computeStringSize(2, this.getUserName());
            }

            if (!this.password.isEmpty()) {
                size += CodedOutputStream.computeStringSize(3, this.getPassword());
            }

            if (!this.channel.isEmpty()) {
                size += CodedOutputStream.computeStringSize(4, this.getChannel());
            }

            if (!this.version.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, this.getVersion());
            }

            if (!this.platform.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, this.getPlatform());
            }

            if (this.clientInfo != null) {
                size += CodedOutputStream.computeMessageSize(7, this.getClientInfo());
            }

            if (!this.ticket.isEmpty()) {
                size += CodedOutputStream.computeStringSize(8, this.getTicket());
            }

            if (!this.nonce.isEmpty()) {
                size += CodedOutputStream.computeStringSize(9, this.getNonce());
            }

            this.memoizedSerializedSize = size;
            memoized = size;
        }

        return memoized;
    }

    public String getTicket() {
        return this.ticket;
    }

    public String getNonce() {
        return this.nonce;
    }

    /**
     * Writes fields in ascending field-number order using exactly the presence tests of
     * getSerializedSize; changing one without the other makes the length prefix wrong when this
     * message is nested.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.deviceInfo != null) {
            output.writeMessage(1, this.getDeviceInfo());
        }

        if (!this.userName.isEmpty()) {
            output.writeString(2, this.getUserName());
        }

        if (!this.password.isEmpty()) {
            output.writeString(3, this.getPassword());
        }

        if (!this.channel.isEmpty()) {
            output.writeString(4, this.getChannel());
        }

        if (!this.version.isEmpty()) {
            output.writeString(5, this.getVersion());
        }

        if (!this.platform.isEmpty()) {
            output.writeString(6, this.getPlatform());
        }

        if (this.clientInfo != null) {
            output.writeMessage(7, this.getClientInfo());
        }

        if (!this.ticket.isEmpty()) {
            output.writeString(8, this.getTicket());
        }

        if (!this.nonce.isEmpty()) {
            output.writeString(9, this.getNonce());
        }
    }

    /**
     * Starts from DEFAULT_INSTANCE and adds no members of its own, so only the operations
     * inherited from GeneratedMessageLite.Builder are available.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<LoginRequest4, LoginRequest4.Builder>
            implements LoginRequest4OrBuilder {
        private Builder() {
            super(LoginRequest4.DEFAULT_INSTANCE);
        }
    }
}
