package com.yy.platform.loginlite.proto;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Message with three required fields. A field counts as present only when its bit in presenceBits
 * is set, not from its value.
 */
public final class AntiGetSdkCodeReq extends
        com.google.protobuf.GeneratedMessageLite<
                AntiGetSdkCodeReq, AntiGetSdkCodeReq.Builder> implements
        ResponseOrBuilder {
    private AntiGetSdkCodeReq() {
        // Starts as an empty string, so getName never returns null even when hasName is false.
        name_ = "";
    }
    /**
     * Bit 0x1 marks name, 0x2 timestamp and 0x4 code. Setters and the parser both set these bits.
     */
    private int presenceBits;
    private java.lang.String name_;
    /**
     * <pre>
     *用户名
     * </pre>
     *
     * <code>required string name = 1;</code>
     */
    public boolean hasName() {
        // True only after setName or after parsing field 1; an empty name still counts as present
        // once set.
        return ((presenceBits & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     *用户名
     * </pre>
     *
     * <code>required string name = 1;</code>
     */
    public java.lang.String getName() {
        // Returns "" when unset; only hasName tells an unset name from an empty one.
        return name_;
    }
    /**
     * <pre>
     *用户名
     * </pre>
     *
     * <code>required string name = 1;</code>
     */
    private void setName(
            java.lang.String value) {
        // Null is rejected before the bit is set, so a failed call leaves the message unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        presenceBits |= 0x00000001;
        name_ = value;
    }

    /**
     * Holds 0 while unset; only hasTimestamp tells that from an explicit 0.
     */
    private long timestamp_;
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>required int64 timestamp = 2;</code>
     */
    public boolean hasTimestamp() {
        return ((presenceBits & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     *时间戳
     * </pre>
     *
     * <code>required int64 timestamp = 2;</code>
     */
    private void setTimestamp(long value) {
        // Private and changes this instance in place, so outside code goes through Builder, which
        // copies first.
        presenceBits |= 0x00000002;
        timestamp_ = value;
    }

    /**
     * Holds 0 while unset; only hasCode tells an unset code from a code of 0.
     */
    private int code_;
    /**
     * <pre>
     *错误码具体看Error定义处
     * </pre>
     *
     * <code>required int32 code = 3;</code>
     */
    public boolean hasCode() {
        return ((presenceBits & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     *错误码具体看Error定义处
     * </pre>
     *
     * <code>required int32 code = 3;</code>
     */
    private void setCode(int value) {
        presenceBits |= 0x00000004;
        code_ = value;
    }

    /**
     * -1 means not yet checked, 0 means missing a required field and 1 means complete;
     * dynamicMethod caches the result here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fields go out in field-number order: name, timestamp, code, then unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Only fields whose bit is set are written, so a field set to its default value is still
        // sent.
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            output.writeString(1, getName());
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, timestamp_);
        }
        if (((presenceBits & 0x00000004) == 0x00000004)) {
            output.writeInt32(3, code_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The cached size is -1 until first computed. It is never reset here, so it is valid only
        // while the message stays unchanged.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((presenceBits & 0x00000001) == 0x00000001)) {
            // Example: the name "abc" adds 5 bytes: one tag byte, one length byte and three UTF-8
            // bytes.
            size += CodedOutputStream.computeStringSize(1, getName());
        }
        if (((presenceBits & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream.computeInt64Size(2, timestamp_);
        }
        if (((presenceBits & 0x00000004) == 0x00000004)) {
            // Example: a negative code adds 11 bytes, one tag byte plus ten varint bytes, since
            // int32 is sign-extended to 64 bits.
            size += CodedOutputStream.computeInt32Size(3, code_);
        }
        // Must count the same fields, encoded the same way, as writeTo does, unknown fields
        // included, or the size is wrong.
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    public static Builder newBuilder() {
        // Starts from the frozen default instance, so every field stays unset until its setter
        // runs.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * All three setters must be called before build(), because every field is required.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AntiGetSdkCodeReq, Builder> implements
            ResponseOrBuilder {
        // Construct using AntiGetSdkCodeReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *错误码具体看Error定义处
         * </pre>
         *
         * <code>required int32 code = 3;</code>
         */
        public Builder setCode(int value) {
            // copyOnWrite runs before the change so an instance that may be shared is not modified
            // in place.
            copyOnWrite();
            ((AntiGetSdkCodeReq) instance).setCode(value);
            return this;
        }


        /**
         * <pre>
         *时间戳
         * </pre>
         *
         * <code>required int64 timestamp = 2;</code>
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((AntiGetSdkCodeReq) instance).setTimestamp(value);
            return this;
        }

        /**
         * <pre>
         *用户名
         * </pre>
         *
         * <code>required string name = 1;</code>
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            ((AntiGetSdkCodeReq) instance).setName(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance starts with every presence bit clear and an empty name.
                return new AntiGetSdkCodeReq();
            }
            case IS_INITIALIZED: {
                // A cached answer returns right away. DEFAULT_INSTANCE means complete and null
                // means a required field is missing.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return DEFAULT_INSTANCE;
                if (isInitialized == 0) return null;

                // arg0 says whether this check may store its result; without that, the fields are
                // checked again on every call.
                boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                // Fields are checked in field-number order, and the first missing one ends the
                // check.
                if (!hasName()) {
                    if (shouldMemoize) memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasTimestamp()) {
                    if (shouldMemoize) memoizedIsInitialized = 0;
                    return null;
                }
                if (!hasCode()) {
                    if (shouldMemoize) memoizedIsInitialized = 0;
                    return null;
                }
                if (shouldMemoize) memoizedIsInitialized = 1;
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze: name_ is a String and the other fields are primitives.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                AntiGetSdkCodeReq other = (AntiGetSdkCodeReq) arg1;
                // In a merge, a field set in other replaces the value here, and a field unset in
                // other leaves it alone.
                name_ = visitor.visitString(
                        hasName(), name_,
                        other.hasName(), other.name_);
                timestamp_ = visitor.visitLong(
                        hasTimestamp(), timestamp_,
                        other.hasTimestamp(), other.timestamp_);
                code_ = visitor.visitInt(
                        hasCode(), code_,
                        other.hasCode(), other.code_);
                // Presence bits are combined only when merging, so the other visitor kinds leave
                // this message's bits unchanged.
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    presenceBits |= other.presenceBits;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Each tag is the field number shifted left by three plus the wire type:
                        // 10 is field 1 as a length-delimited string, 16 is field 2 and 24 is
                        // field 3, both varints.
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 marks end of input.
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                // The string is read into a local first, so a failed read leaves
                                // name_ and its bit unchanged.
                                java.lang.String s = input.readString();
                                presenceBits |= 0x00000001;
                                name_ = s;
                                break;
                            }
                            case 16: {
                                // The bit is set before the read. If readInt64 throws, the
                                // unfinished message already shows timestamp as present.
                                presenceBits |= 0x00000002;
                                timestamp_ = input.readInt64();
                                break;
                            }
                            case 24: {
                                presenceBits |= 0x00000004;
                                code_ = input.readInt32();
                                break;
                            }
                            default: {
                                // Unknown fields are kept so they are written back out. A false
                                // return, such as on an end-group tag, stops parsing.
                                if (!parseUnknownField(tag, input)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors are wrapped in RuntimeException with the partly built
                        // message attached, so callers can inspect it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are turned into InvalidProtocolBufferException first,
                        // so callers find one exception type inside the RuntimeException.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own and falls through to here, so a finished
            // parse returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Reads the volatile once, so once the parser exists the common path needs no
                // lock.
                com.google.protobuf.Parser<AntiGetSdkCodeReq> parser = PARSER;
                // Double-checked lazy creation. It works because PARSER is volatile, so threads
                // see a fully built parser.
                if (parser == null) {
                    synchronized (AntiGetSdkCodeReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other method kind is unsupported by this message.
                throw new UnsupportedOperationException();
        }
    }


    private static final AntiGetSdkCodeReq DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen. newBuilder starts from this instance, and it is
        // also the result for a complete IS_INITIALIZED check.
        DEFAULT_INSTANCE = new AntiGetSdkCodeReq();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Null until the first GET_PARSER request, and written only under the class lock.
     */
    private static volatile com.google.protobuf.Parser<AntiGetSdkCodeReq> PARSER;
}
