/*
 * Wire messages and enums for push requests and replies, built on the protobuf lite runtime. Push
 * only nests them: two top-level enums, request and response pairs for group and single pushes,
 * two field-less messages, a unicast pair, and a multicast pair whose reply nests a Result
 * message. Each message keeps its fields private, exposes getters, and changes only through
 * private setters reached from its Builder. writeTo and getSerializedSize both drop any field
 * equal to its default, and the size is memoized. Parsing runs from the static parseFrom overloads
 * through GeneratedMessageLite into dynamicMethod, which matches raw tag numbers; each class
 * shares one immutable DEFAULT_INSTANCE.
 */
package com.syroren.im._internals.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Holds no state of its own; every usable type is nested inside it, so callers write
 * Push.IMPushMsgRequest, Push.PayloadType and so on.
 */
public final class Push {
    /**
     * Private, so the holder itself is never instantiated; only its nested types and its static
     * method are used.
     */
    private Push() {}
    /**
     * Has an empty body, so calling it leaves the registry passed in exactly as it was.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ad registry) {
    }
    /**
     * Protobuf enum {@code YPushUriType}
     */
    public enum YPushUriType
            implements com.google.protobuf.an.c {
        /**
         * <code>URI_UNKNOWN = 0;</code>
         */
        URI_UNKNOWN(0),
        /**
         * <code>URI_TYPE_IMPushMsgRequest = 1;</code>
         */
        URI_TYPE_IMPushMsgRequest(1),
        /**
         * Holds -1, a number forNumber never maps, so it cannot collide with a declared value;
         * forNumber itself returns null rather than this constant.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>URI_UNKNOWN = 0;</code>
         */
        public static final int URI_UNKNOWN_VALUE = 0;
        /**
         * <code>URI_TYPE_IMPushMsgRequest = 1;</code>
         */
        public static final int URI_TYPE_IMPushMsgRequest_VALUE = 1;


        /**
         * Returns the number fixed by the constructor, for example 1 for
         * URI_TYPE_IMPushMsgRequest; UNRECOGNIZED answers -1 rather than throwing.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static YPushUriType valueOf(int value) {
            // An int overload beside the language's own valueOf(String); it delegates to forNumber
            // and so also returns null for any unknown number.
            return forNumber(value);
        }

        /**
         * Only 0 and 1 are known; any other input, -1 and 2 included, falls to the default branch
         * and yields null, so a caller needing a non-null constant must substitute UNRECOGNIZED
         * itself.
         */
        public static YPushUriType forNumber(int value) {
            switch (value) {
                case 0: return URI_UNKNOWN;
                case 1: return URI_TYPE_IMPushMsgRequest;
                default: return null;
            }
        }

        /**
         * Exposes one shared lookup object whose answers always equal forNumber's, because it
         * delegates there.
         */
        public static com.google.protobuf.an.d<YPushUriType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Built once when the enum class initializes and never replaced, so every caller of
         * internalGetValueMap receives the same instance.
         */
        private static final com.google.protobuf.an.d<
                YPushUriType> internalValueMap =
                new com.google.protobuf.an.d<YPushUriType>() {
                    // Pure delegation: findValueByNumber(1) gives URI_TYPE_IMPushMsgRequest and
                    // findValueByNumber(7) gives null.
                    public YPushUriType findValueByNumber(int number) {
                        return YPushUriType.forNumber(number);
                    }
                };

        /**
         * Final and set once per constant, so getNumber never changes for a given constant.
         */
        private final int value;

        /**
         * Stores the number listed beside each constant; there is no validation, so the constant
         * list is the only source of values.
         */
        private YPushUriType(int value) {
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code PayloadType}
     */
    public enum PayloadType
            implements com.google.protobuf.an.c {
        /**
         * <code>PAYLOAD_TYPE_PB = 0;</code>
         */
        PAYLOAD_TYPE_PB(0),
        /**
         * <code>PAYLOAD_TYPE_JSON = 1;</code>
         */
        PAYLOAD_TYPE_JSON(1),
        /**
         * <code>PAYLOAD_TYPE_OTHER = 99;</code>
         */
        PAYLOAD_TYPE_OTHER(99),
        /**
         * Sentinel holding -1 that the payloadtype getters of the unicast and multicast requests
         * return when the stored number has no constant, for example a stored 5; the raw number
         * itself stays readable through getPayloadtypeValue.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>PAYLOAD_TYPE_PB = 0;</code>
         */
        public static final int PAYLOAD_TYPE_PB_VALUE = 0;
        /**
         * <code>PAYLOAD_TYPE_JSON = 1;</code>
         */
        public static final int PAYLOAD_TYPE_JSON_VALUE = 1;
        /**
         * <code>PAYLOAD_TYPE_OTHER = 99;</code>
         */
        public static final int PAYLOAD_TYPE_OTHER_VALUE = 99;


        /**
         * Gives 0, 1 or 99 for the declared constants and -1 for UNRECOGNIZED; the typed message
         * setters store exactly this value.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PayloadType valueOf(int value) {
            // Kept beside forNumber with the same result for every input, null included.
            return forNumber(value);
        }

        /**
         * Resolves through a switch rather than an array index, because the declared numbers 0, 1
         * and 99 leave a gap.
         */
        public static PayloadType forNumber(int value) {
            switch (value) {
                case 0: return PAYLOAD_TYPE_PB;
                case 1: return PAYLOAD_TYPE_JSON;
                // Only 99 maps to PAYLOAD_TYPE_OTHER; any number from 2 to 98, or above 99,
                // reaches the default branch and gives null.
                case 99: return PAYLOAD_TYPE_OTHER;
                default: return null;
            }
        }

        /**
         * Returns the shared lookup object, whose results equal forNumber for every number.
         */
        public static com.google.protobuf.an.d<PayloadType>
        internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Created when the enum initializes; it holds no state beyond the delegation below.
         */
        private static final com.google.protobuf.an.d<
                PayloadType> internalValueMap =
                new com.google.protobuf.an.d<PayloadType>() {
                    // findValueByNumber(99) returns PAYLOAD_TYPE_OTHER and findValueByNumber(-1)
                    // returns null, exactly as forNumber does.
                    public PayloadType findValueByNumber(int number) {
                        return PayloadType.forNumber(number);
                    }
                };

        /**
         * Wire number of the constant; PAYLOAD_TYPE_PB keeps 0, which both request types that
         * carry a payload type treat as the unwritten default.
         */
        private final int value;

        /**
         * Stores the number given in the constant list as is.
         */
        private PayloadType(int value) {
            this.value = value;
        }
    }

    /**
     * <pre>
     * group sys push request
     * </pre>
     *
     * Protobuf type {@code IMPushGroupSysMsgRequest}
     */
    public  static final class IMPushGroupSysMsgRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    IMPushGroupSysMsgRequest, IMPushGroupSysMsgRequest.Builder> implements
            IMPushGroupSysMsgRequestOrBuilder {
        /**
         * Starts all four strings at the empty string instead of null: writeTo, getSerializedSize
         * and the VISIT branch call isEmpty on them without a null check, and every string setter
         * refuses null, so they are never null afterwards.
         */
        private IMPushGroupSysMsgRequest() {
            region_ = "";
            envType_ = "";
            envName_ = "";
            topic_ = "";
        }
        /**
         * Field 1; on the wire it arrives as tag 8, which is 1 << 3 with wire type 0, the value
         * matched in MERGE_FROM_STREAM.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Zero doubles as unset: writeTo leaves it out and VISIT passes logId_ != 0L as its
         * presence flag.
         */
        private long logId_;
        /**
         * Returns 0 both for a message that never had a value and for one explicitly set to 0; the
         * two cases cannot be told apart.
         */
        public long getLogId() {
            return logId_;
        }
        /**
         * Private; reached from Builder.setLogId, which runs copyOnWrite first, so this write
         * lands on the builder's own instance. Any long is accepted, negatives included.
         */
        private void setLogId(long value) {

            logId_ = value;
        }
        /**
         * Restores 0, the value a fresh instance starts with, so the field then drops out of
         * writeTo and getSerializedSize.
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        /**
         * Field 2, read back as tag 16, which is 2 << 3 with wire type 0.
         */
        public static final int GROUP_ID_FIELD_NUMBER = 2;
        /**
         * Same zero-means-unset rule as logId_, so a group id of 0 is never put on the wire.
         */
        private long groupId_;
        /**
         * <pre>
         *群ID
         * </pre>
         */
        public long getGroupId() {
            return groupId_;
        }
        /**
         * Private and only reached through the Builder; there is no range check on the id.
         */
        private void setGroupId(long value) {

            groupId_ = value;
        }
        /**
         * Zeroing makes the field absent from the encoded bytes.
         */
        private void clearGroupId() {

            groupId_ = 0L;
        }

        /**
         * Field 3, parsed as tag 24, which is 3 << 3 with wire type 0.
         */
        public static final int SEQ_ID_FIELD_NUMBER = 3;
        /**
         * Not compared with groupId_ or logId_ anywhere in this class; each of the three longs is
         * written and parsed on its own.
         */
        private long seqId_;
        public long getSeqId() {
            return seqId_;
        }
        /**
         * Accepts any long; it is called only from the Builder after copyOnWrite.
         */
        private void setSeqId(long value) {

            seqId_ = value;
        }
        /**
         * Sets 0, the unset value, so seqId no longer appears on the wire.
         */
        private void clearSeqId() {

            seqId_ = 0L;
        }

        /**
         * Field 4 here is a string, arriving as tag 34 (4 << 3 | 2, length-delimited); in
         * IMPushMsgRequest field 4 is the group id instead, so bytes of one request type do not
         * decode as the other.
         */
        public static final int REGION_FIELD_NUMBER = 4;
        /**
         * Never null: the constructor sets the empty string and both setters reject null.
         */
        private java.lang.String region_;
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        public java.lang.String getRegion() {
            // Returns the stored String itself; Strings cannot be changed, so the caller cannot
            // alter the message through the result.
            return region_;
        }
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        public com.google.protobuf.ByteString
        getRegionBytes() {
            // Encodes the String to UTF-8 on every call, returning a new ByteString each time; for
            // the empty string the result is empty.
            return com.google.protobuf.ByteString.copyFromUtf8(region_);
        }
        /**
         * Private; Builder.setRegion is the public route and it runs copyOnWrite before coming
         * here.
         */
        private void setRegion(
                java.lang.String value) {
            // Throws NullPointerException on null so the isEmpty checks in writeTo and
            // getSerializedSize never see null.
            if (value == null) {
                throw new NullPointerException();
            }
            region_ = value;
        }
        /**
         * Reads the default instance, whose region is the empty string from its constructor, so
         * this equals assigning the empty string.
         */
        private void clearRegion() {

            region_ = getDefaultInstance().getRegion();
        }
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        private void setRegionBytes(
                com.google.protobuf.ByteString value) {
            // Null is rejected before the UTF-8 check, so that check always has bytes to inspect.
            if (value == null) {
                throw new NullPointerException();
            }
            // checkByteStringIsUtf8 rejects malformed UTF-8 before the conversion below, which
            // would otherwise turn bad sequences into replacement characters.
            checkByteStringIsUtf8(value);
            // Converted only after validation, so region_ holds exactly the text the bytes encode.
            region_ = value.toStringUtf8();
        }

        /**
         * Field 5, tag 42 (5 << 3 | 2); in IMPushMsgRequest tag 42 carries the region, not the env
         * type.
         */
        public static final int ENV_TYPE_FIELD_NUMBER = 5;
        /**
         * Non-null by the same rule as region_: initialized to the empty string and guarded in
         * both setters.
         */
        private java.lang.String envType_;
        public java.lang.String getEnvType() {
            return envType_;
        }
        public com.google.protobuf.ByteString
        getEnvTypeBytes() {
            // Encodes anew on each call; nothing is cached between calls.
            return com.google.protobuf.ByteString.copyFromUtf8(envType_);
        }
        /**
         * Private; the Builder wraps it with copyOnWrite.
         */
        private void setEnvType(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            envType_ = value;
        }
        private void clearEnvType() {

            // Resets to the default instance's empty string, so the field is omitted when written.
            envType_ = getDefaultInstance().getEnvType();
        }
        private void setEnvTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before converting, so an invalid byte sequence is refused instead of
            // stored.
            checkByteStringIsUtf8(value);
            envType_ = value.toStringUtf8();
        }

        /**
         * Field 6, tag 50 (6 << 3 | 2), length-delimited.
         */
        public static final int ENV_NAME_FIELD_NUMBER = 6;
        /**
         * An empty string means absent on the wire, so setting it to the empty string has the same
         * effect as clearEnvName.
         */
        private java.lang.String envName_;
        public java.lang.String getEnvName() {
            return envName_;
        }
        public com.google.protobuf.ByteString
        getEnvNameBytes() {
            // Returns a new ByteString holding the UTF-8 bytes; the empty string gives an empty
            // one.
            return com.google.protobuf.ByteString.copyFromUtf8(envName_);
        }
        /**
         * Rejects null with NullPointerException; any other String, the empty one included, is
         * stored as is.
         */
        private void setEnvName(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            envName_ = value;
        }
        private void clearEnvName() {

            // Takes the empty string from the default instance, whose constructor set it.
            envName_ = getDefaultInstance().getEnvName();
        }
        private void setEnvNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before converting them.
            checkByteStringIsUtf8(value);
            envName_ = value.toStringUtf8();
        }

        /**
         * Field 7, tag 58 (7 << 3 | 2); in IMPushMsgRequest the topic moves to field 8 and tag 66.
         */
        public static final int TOPIC_FIELD_NUMBER = 7;
        /**
         * Never null; an empty topic is not written.
         */
        private java.lang.String topic_;
        public java.lang.String getTopic() {
            return topic_;
        }
        public com.google.protobuf.ByteString
        getTopicBytes() {
            // UTF-8 bytes of topic_, encoded fresh on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(topic_);
        }
        /**
         * Private setter behind Builder.setTopic; null throws before anything is stored.
         */
        private void setTopic(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            topic_ = value;
        }
        private void clearTopic() {

            // Equivalent to assigning the empty string, the default instance's value.
            topic_ = getDefaultInstance().getTopic();
        }
        private void setTopicBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 is checked first so an invalid byte sequence never reaches toStringUtf8.
            checkByteStringIsUtf8(value);
            topic_ = value.toStringUtf8();
        }

        /**
         * Emits fields in ascending field number, skipping each one that holds 0 or the empty
         * string. For a message with only groupId 5 and topic "t", just fields 2 and 7 are
         * written. Each test here must match the one in getSerializedSize, since the size that
         * method caches is meant to equal the bytes written.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Zero longs are skipped, so a logId of 0 and a missing logId produce identical bytes.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (groupId_ != 0L) {
                output.a(2, groupId_);
            }
            if (seqId_ != 0L) {
                output.a(3, seqId_);
            }
            // Strings use isEmpty as their presence test; the empty string is never written.
            if (!region_.isEmpty()) {
                output.a(4, getRegion());
            }
            if (!envType_.isEmpty()) {
                output.a(5, getEnvType());
            }
            if (!envName_.isEmpty()) {
                output.a(6, getEnvName());
            }
            if (!topic_.isEmpty()) {
                output.a(7, getTopic());
            }
        }

        /**
         * Adds up the encoded length of each non-default field under the same skip rules as
         * writeTo, then caches the total in memoizedSerializedSize.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 marks a size not yet computed; any other cached value is returned without
            // recounting.
            if (size != -1) return size;

            // A message with every field at its default ends at 0, so it encodes to no bytes at
            // all.
            size = 0;
            if (logId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(1, logId_);
            }
            if (groupId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(2, groupId_);
            }
            if (seqId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(3, seqId_);
            }
            if (!region_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(4, getRegion());
            }
            if (!envType_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(5, getEnvType());
            }
            if (!envName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(6, getEnvName());
            }
            if (!topic_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(7, getTopic());
            }
            // Cached so later calls on this instance return at once.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a whole ByteString as one message, using DEFAULT_INSTANCE as the template
         * dynamicMethod builds new instances from; malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static IMPushGroupSysMsgRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Same as the one-argument form but forwards the second argument to the parse as well.
         */
        public static IMPushGroupSysMsgRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the whole byte array as one message.
         */
        public static IMPushGroupSysMsgRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Byte-array form with the second argument passed through.
         */
        public static IMPushGroupSysMsgRequest parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream as one message; unlike parseDelimitedFrom it expects no length prefix.
         */
        public static IMPushGroupSysMsgRequest parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Stream form with the second argument forwarded.
         */
        public static IMPushGroupSysMsgRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes as one message, so several
         * messages can follow one another in a stream.
         */
        public static IMPushGroupSysMsgRequest parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        /**
         * Delimited form with the second argument forwarded.
         */
        public static IMPushGroupSysMsgRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Overload for the runtime's own input type; it delegates to
         * GeneratedMessageLite.parseFrom like the others.
         */
        public static IMPushGroupSysMsgRequest parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        /**
         * Same as the overload above with the second argument forwarded.
         */
        public static IMPushGroupSysMsgRequest parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so a fresh builder holds 0 or the empty string in
         * every field.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype into a new builder; fields of prototype at 0 or the empty string keep
         * the default, which here is the same value, so the builder ends up equal to prototype.
         */
        public static Builder newBuilder(IMPushGroupSysMsgRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * group sys push request
         * </pre>
         *
         * Protobuf type {@code IMPushGroupSysMsgRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        IMPushGroupSysMsgRequest, Builder> implements
                IMPushGroupSysMsgRequestOrBuilder {
            // Construct using IMPushGroupSysMsgRequest.newBuilder()
            private Builder() {
                // Hands the default instance to the builder base as the template its working
                // instance comes from.
                super(DEFAULT_INSTANCE);
            }


            /**
             * Reads through to the current instance without copying anything.
             */
            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * copyOnWrite runs before the change so a message returned earlier by build() is not
             * altered; returning this lets calls chain.
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * Resets logId to 0 on the builder's instance, after the same copyOnWrite step.
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <pre>
             *群ID
             * </pre>
             */
            public long getGroupId() {
                // Delegates to the working instance; reads never copy.
                return instance.getGroupId();
            }
            /**
             * <pre>
             *群ID
             * </pre>
             */
            public Builder setGroupId(long value) {
                // Copies first when needed, then stores the id; a value of 0 makes the field
                // absent from the output.
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }
            /**
             * <pre>
             *群ID
             * </pre>
             */
            public Builder clearGroupId() {
                // Clears to 0 through the private clearGroupId after copyOnWrite.
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            public long getSeqId() {
                return instance.getSeqId();
            }
            public Builder setSeqId(long value) {
                // Chained setter; the value is stored unchecked on the builder's instance.
                copyOnWrite();
                instance.setSeqId(value);
                return this;
            }
            public Builder clearSeqId() {
                // Clears seqId to 0 after copyOnWrite.
                copyOnWrite();
                instance.clearSeqId();
                return this;
            }

            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public java.lang.String getRegion() {
                return instance.getRegion();
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public com.google.protobuf.ByteString
            getRegionBytes() {
                // Encodes the builder's current region to UTF-8 on each call.
                return instance.getRegionBytes();
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public Builder setRegion(
                    java.lang.String value) {
                // copyOnWrite runs before the private setter's null check, so a null argument
                // throws without changing any field.
                copyOnWrite();
                instance.setRegion(value);
                return this;
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public Builder clearRegion() {
                // Resets the region to the empty string on the working instance.
                copyOnWrite();
                instance.clearRegion();
                return this;
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public Builder setRegionBytes(
                    com.google.protobuf.ByteString value) {
                // Invalid UTF-8 is rejected in the private setter, leaving the builder's region as
                // it was.
                copyOnWrite();
                instance.setRegionBytes(value);
                return this;
            }

            public java.lang.String getEnvType() {
                return instance.getEnvType();
            }
            public com.google.protobuf.ByteString
            getEnvTypeBytes() {
                // UTF-8 bytes of the working instance's envType.
                return instance.getEnvTypeBytes();
            }
            public Builder setEnvType(
                    java.lang.String value) {
                // copyOnWrite, then the private setter, which throws on null.
                copyOnWrite();
                instance.setEnvType(value);
                return this;
            }
            public Builder clearEnvType() {
                // Returns envType to the empty string.
                copyOnWrite();
                instance.clearEnvType();
                return this;
            }
            public Builder setEnvTypeBytes(
                    com.google.protobuf.ByteString value) {
                // Byte form; the private setter validates UTF-8 before storing.
                copyOnWrite();
                instance.setEnvTypeBytes(value);
                return this;
            }

            public java.lang.String getEnvName() {
                return instance.getEnvName();
            }
            public com.google.protobuf.ByteString
            getEnvNameBytes() {
                // Fresh UTF-8 encoding of envName on each call.
                return instance.getEnvNameBytes();
            }
            public Builder setEnvName(
                    java.lang.String value) {
                // Stores envName after copyOnWrite; the empty string is accepted and means the
                // field is not written.
                copyOnWrite();
                instance.setEnvName(value);
                return this;
            }
            public Builder clearEnvName() {
                // Clears envName to the empty string on the builder's instance.
                copyOnWrite();
                instance.clearEnvName();
                return this;
            }
            public Builder setEnvNameBytes(
                    com.google.protobuf.ByteString value) {
                // Converts validated UTF-8 bytes to envName.
                copyOnWrite();
                instance.setEnvNameBytes(value);
                return this;
            }

            public java.lang.String getTopic() {
                return instance.getTopic();
            }
            public com.google.protobuf.ByteString
            getTopicBytes() {
                // UTF-8 bytes of the builder's topic.
                return instance.getTopicBytes();
            }
            public Builder setTopic(
                    java.lang.String value) {
                // Sets the topic after copyOnWrite and returns this for chaining.
                copyOnWrite();
                instance.setTopic(value);
                return this;
            }
            public Builder clearTopic() {
                // Empties the topic so it is left out of the encoded bytes.
                copyOnWrite();
                instance.clearTopic();
                return this;
            }
            public Builder setTopicBytes(
                    com.google.protobuf.ByteString value) {
                // Byte-level topic setter; malformed UTF-8 is refused.
                copyOnWrite();
                instance.setTopicBytes(value);
                return this;
            }
        }
        /**
         * The runtime's single hook into this type: GeneratedMessageLite calls it with a
         * MethodToInvoke to get new instances, builders, the default instance and the parser, and
         * to merge or parse. Branches that create something return it; VISIT returns this.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                // A fresh instance has empty strings from the constructor and zero longs from the
                // language's field defaults.
                case NEW_MUTABLE_INSTANCE: {
                    return new IMPushGroupSysMsgRequest();
                }
                // Returns a non-null value, which the runtime takes as initialized; no field here
                // needs checking.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: every field is a long or a String, neither of which can be
                // changed in place.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // The Builder constructor is private, so this branch is how the runtime obtains
                // builders for toBuilder and newBuilder.
                case NEW_BUILDER: {
                    return new Builder();
                }
                // Works field by field: for each field the visitor receives this message's
                // presence flag and value and the other message's, and the returned value is
                // stored back. Presence means non-zero for longs and non-empty for strings.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    IMPushGroupSysMsgRequest other = (IMPushGroupSysMsgRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    groupId_ = visitor.a(groupId_ != 0L, groupId_,
                            other.groupId_ != 0L, other.groupId_);
                    seqId_ = visitor.a(seqId_ != 0L, seqId_,
                            other.seqId_ != 0L, other.seqId_);
                    region_ = visitor.a(!region_.isEmpty(), region_,
                            !other.region_.isEmpty(), other.region_);
                    envType_ = visitor.a(!envType_.isEmpty(), envType_,
                            !other.envType_.isEmpty(), other.envType_);
                    envName_ = visitor.a(!envName_.isEmpty(), envName_,
                            !other.envName_.isEmpty(), other.envName_);
                    topic_ = visitor.a(!topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    // Returns this so the caller receives the instance that was updated.
                    return this;
                }
                // Reads tag after tag until tag 0 or until the call on an unknown tag returns
                // false; each known tag overwrites its field, so a field that appears twice keeps
                // its last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        // done is the loop's only exit besides an exception.
                        boolean done = false;
                        while (!done) {
                            // The raw tag packs field number and wire type as number << 3 | type,
                            // which is why the cases below are 8, 16, 24, 34 and so on.
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 is not a valid field tag, and it ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // 8 is field 1 with wire type 0: logId.
                                case 8: {
                                    logId_ = input.f();
                                    break;
                                }
                                // 16 is field 2 with wire type 0: groupId.
                                case 16: {
                                    groupId_ = input.f();
                                    break;
                                }
                                // 24 is field 3 with wire type 0: seqId.
                                case 24: {
                                    seqId_ = input.f();
                                    break;
                                }
                                // 34 is field 4 with wire type 2: region. A field 4 sent as a
                                // varint would carry tag 32 instead and go to the default branch.
                                case 34: {
                                    java.lang.String s = input.l();

                                    region_ = s;
                                    break;
                                }
                                // 42 is field 5 with wire type 2: envType.
                                case 42: {
                                    java.lang.String s = input.l();

                                    envType_ = s;
                                    break;
                                }
                                // 50 is field 6 with wire type 2: envName.
                                case 50: {
                                    java.lang.String s = input.l();

                                    envName_ = s;
                                    break;
                                }
                                // 58 is field 7 with wire type 2: topic.
                                case 58: {
                                    java.lang.String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                                // Any other tag, including a known field number with an unexpected
                                // wire type, is passed to the stream; a false return ends parsing.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception before
                        // wrapping, so the fields read so far travel with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException carrying
                        // only the original message text, also with the partial message attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM, which has no return of its
                // own; that branch therefore hands back DEFAULT_INSTANCE, while the parsed data
                // lives in this.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates one parser per class lazily; the unlocked null test skips locking once
                // it exists, and the second test inside the lock stops two threads from both
                // creating one.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (IMPushGroupSysMsgRequest.class) {
                        if (PARSER == null) {
                            // The parser is built around DEFAULT_INSTANCE, the same template the
                            // static parseFrom methods use.
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                // Any MethodToInvoke not listed above is unsupported and throws.
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared instance with every field at its default; the clear methods and
         * getDefaultInstance read from it.
         */
        private static final IMPushGroupSysMsgRequest DEFAULT_INSTANCE;
        static {
            // The static field is assigned before makeImmutable runs, so DEFAULT_INSTANCE is
            // already non-null during that call.
            IMPushGroupSysMsgRequest defaultInstance = new IMPushGroupSysMsgRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        /**
         * Returns the same object on every call.
         */
        public static IMPushGroupSysMsgRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
         * other threads.
         */
        private static volatile com.google.protobuf.bf<IMPushGroupSysMsgRequest> PARSER;

        /**
         * Obtains the parser through getParserForType, which goes back into dynamicMethod's
         * GET_PARSER branch.
         */
        public static com.google.protobuf.bf<IMPushGroupSysMsgRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by the message and its Builder, so code that only reads fields can
     * accept either.
     */
    public interface IMPushGroupSysMsgRequestOrBuilder extends
            com.google.protobuf.ay {

        long getLogId();

        /**
         * <pre>
         *群ID
         * </pre>
         */
        long getGroupId();

        long getSeqId();

        /**
         * <pre>
         *组网区域
         * </pre>
         */
        java.lang.String getRegion();
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        com.google.protobuf.ByteString
        getRegionBytes();

        /**
         * Each string field has a String getter and a ByteString getter; the latter returns the
         * UTF-8 encoding.
         */
        java.lang.String getEnvType();
        com.google.protobuf.ByteString
        getEnvTypeBytes();

        java.lang.String getEnvName();
        com.google.protobuf.ByteString
        getEnvNameBytes();

        java.lang.String getTopic();
        com.google.protobuf.ByteString
        getTopicBytes();
    }

    /**
     *<pre>
     * group sys push response
     *</pre>
     *
     * Protobuf type {@code IMPushGroupSysMsgResponse}
     */
    public  static final class IMPushGroupSysMsgResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    IMPushGroupSysMsgResponse, IMPushGroupSysMsgResponse.Builder> implements
            IMPushGroupSysMsgResponseOrBuilder {
        /**
         * Only msg_ needs an explicit start value; logId_ and code_ begin at 0 by the language's
         * field defaults.
         */
        private IMPushGroupSysMsgResponse() {
            msg_ = "";
        }
        /**
         * Field 1, tag 8 (1 << 3, wire type 0).
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Zero is treated as absent in writeTo and VISIT.
         */
        private long logId_;
        public long getLogId() {
            return logId_;
        }
        /**
         * Private; only the Builder sets it, after copyOnWrite.
         */
        private void setLogId(long value) {

            logId_ = value;
        }
        /**
         * Back to 0, which drops the field from the output.
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        /**
         * Field 2, an int, parsed as tag 16 (2 << 3, wire type 0).
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * A plain int with no enum behind it; 0 is both the default and the value never written,
         * so a code of 0 and a missing code look the same to a reader.
         */
        private int code_;
        /**
         * <pre>
         *请求状态
         * </pre>
         */
        public int getCode() {
            return code_;
        }
        /**
         * Stores any int, negatives included.
         */
        private void setCode(int value) {

            code_ = value;
        }
        /**
         * Resets to 0, the unset value.
         */
        private void clearCode() {

            code_ = 0;
        }

        /**
         * Field 3, tag 26 (3 << 3 | 2).
         */
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Kept non-null by the constructor and both setters.
         */
        private java.lang.String msg_;
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        public java.lang.String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        public com.google.protobuf.ByteString
        getMsgBytes() {
            // UTF-8 encoding of msg_, made on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }
        /**
         * Private; rejects null, so msg_.isEmpty() in writeTo never fails.
         */
        private void setMsg(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value;
        }
        /**
         * Restores the empty string from the default instance.
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates the bytes as UTF-8 before storing them as text.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        /**
         * Writes logId, code and msg in field order, each only when non-zero or non-empty; a
         * response with code 0 and an empty msg is just field 1, or no bytes at all if logId is
         * also 0.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            // The int field goes through a different write call from the long logId, matching its
            // declared type.
            if (code_ != 0) {
                output.b(2, code_);
            }
            if (!msg_.isEmpty()) {
                output.a(3, getMsg());
            }
        }

        /**
         * Sums the same three fields under the same conditions as writeTo and caches the result.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means uncomputed; anything else is returned immediately.
            if (size != -1) return size;

            size = 0;
            if (logId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(1, logId_);
            }
            // code is counted only when non-zero, mirroring writeTo.
            if (code_ != 0) {
                size += com.google.protobuf.CodedOutputStream.f(2, code_);
            }
            if (!msg_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(3, getMsg());
            }
            // Memoized per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a ByteString as one response, with DEFAULT_INSTANCE as the template.
         */
        public static IMPushGroupSysMsgResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMPushGroupSysMsgResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form; the neighbouring overloads differ only in input source and whether a
         * second argument is forwarded.
         */
        public static IMPushGroupSysMsgResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMPushGroupSysMsgResponse parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMPushGroupSysMsgResponse parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMPushGroupSysMsgResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length before the message bytes, unlike parseFrom(InputStream).
         */
        public static IMPushGroupSysMsgResponse parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushGroupSysMsgResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IMPushGroupSysMsgResponse parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMPushGroupSysMsgResponse parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder starts with logId 0, code 0 and an empty msg.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's non-default fields onto a fresh builder, which yields a builder equal
         * to prototype.
         */
        public static Builder newBuilder(IMPushGroupSysMsgResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         *<pre>
         * group sys push response
         *</pre>
         *
         * Protobuf type {@code IMPushGroupSysMsgResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        IMPushGroupSysMsgResponse, Builder> implements
                IMPushGroupSysMsgResponseOrBuilder {
            // Construct using IMPushGroupSysMsgResponse.newBuilder()
            private Builder() {
                // Passes the default instance to the builder base as its template.
                super(DEFAULT_INSTANCE);
            }


            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * copyOnWrite first, then the private setter; returns this for chaining.
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * Clears logId to 0 on the working instance.
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <pre>
             *请求状态
             * </pre>
             */
            public int getCode() {
                return instance.getCode();
            }
            /**
             * <pre>
             *请求状态
             * </pre>
             */
            public Builder setCode(int value) {
                // Sets code after copyOnWrite; passing 0 means the field will not be written.
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <pre>
             *请求状态
             * </pre>
             */
            public Builder clearCode() {
                // Returns code to 0.
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public java.lang.String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public com.google.protobuf.ByteString
            getMsgBytes() {
                // Encodes the builder's current msg to UTF-8.
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public Builder setMsg(
                    java.lang.String value) {
                // Null is refused by the private setter with NullPointerException.
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public Builder clearMsg() {
                // Empties msg, so it is no longer written.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                // Stores validated UTF-8 bytes as msg.
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
        }
        /**
         * Dispatch hook for the runtime; the branches follow the request types', with three fields
         * to visit and parse.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New instance with an empty msg and zeroed numbers.
                    return new IMPushGroupSysMsgResponse();
                }
                case IS_INITIALIZED: {
                    // Non-null result: nothing here needs an initialization check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No mutable members to freeze; the three fields are two primitives and a
                    // String.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Each field is visited with its presence test, non-zero or non-empty, for
                    // both messages, and the visitor's result is stored.
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    IMPushGroupSysMsgResponse other = (IMPushGroupSysMsgResponse) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Overwrites each field as its tag is read, so a repeated tag leaves the last
                // value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 ends parsing.
                                case 0:
                                    done = true;
                                    break;
                                // 8: field 1, varint, logId.
                                case 8: {
                                    logId_ = input.f();
                                    break;
                                }
                                // 16: field 2, varint, code; read with a separate call from the
                                // long field above.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // 26: field 3, length-delimited, msg.
                                case 26: {
                                    java.lang.String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Unknown tags go to the stream; a false return stops the loop.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partial message is attached before wrapping in RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain IOExceptions are turned into InvalidProtocolBufferException with
                        // the partial message attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also the landing point when MERGE_FROM_STREAM falls through after its loop.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked lazy creation of the per-class parser.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (IMPushGroupSysMsgResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted MethodToInvoke values throw UnsupportedOperationException.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared default response with every field at its default.
         */
        private static final IMPushGroupSysMsgResponse DEFAULT_INSTANCE;
        static {
            // Constructed, published to the static field, then made immutable, in that order.
            IMPushGroupSysMsgResponse defaultInstance = new IMPushGroupSysMsgResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static IMPushGroupSysMsgResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile so GET_PARSER's double-checked creation publishes the parser fully built.
         */
        private static volatile com.google.protobuf.bf<IMPushGroupSysMsgResponse> PARSER;

        /**
         * Goes through getParserForType into the GET_PARSER branch.
         */
        public static com.google.protobuf.bf<IMPushGroupSysMsgResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view implemented by both the response and its Builder.
     */
    public interface IMPushGroupSysMsgResponseOrBuilder extends
            com.google.protobuf.ay {

        long getLogId();

        /**
         * <pre>
         *请求状态
         * </pre>
         */
        int getCode();

        /**
         * <pre>
         *错误描述
         * </pre>
         */
        java.lang.String getMsg();
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        com.google.protobuf.ByteString
        getMsgBytes();
    }

    /**
     *<pre>
     * single push request
     *</pre>
     *
     * Protobuf type {@code IMPushMsgRequest}
     */
    public  static final class IMPushMsgRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    IMPushMsgRequest, IMPushMsgRequest.Builder> implements
            IMPushMsgRequestOrBuilder {
        /**
         * Strings start at the empty string so the isEmpty tests in writeTo, getSerializedSize and
         * VISIT never meet null.
         */
        private IMPushMsgRequest() {
            region_ = "";
            envType_ = "";
            envName_ = "";
            topic_ = "";
        }
        /**
         * Field 1, tag 8, the same number and type as logId in the group request.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Zero means unset and is never written.
         */
        private long logId_;
        public long getLogId() {
            return logId_;
        }
        /**
         * Private; set only through the Builder after copyOnWrite.
         */
        private void setLogId(long value) {

            logId_ = value;
        }
        /**
         * Back to 0, dropping the field from the output.
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        /**
         * Field 2 is a user id here, tag 16; in the group request field 2 is the group id, so a
         * group request's bytes would fill uid_ with its group id if parsed as this type.
         */
        public static final int UID_FIELD_NUMBER = 2;
        /**
         * A uid of 0 cannot be told apart from no uid, since zero is never written.
         */
        private long uid_;
        public long getUid() {
            return uid_;
        }
        /**
         * Any long accepted, no range check.
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * Clears to 0, dropping it from the output.
         */
        private void clearUid() {

            uid_ = 0L;
        }

        /**
         * Field 3, tag 24, the same number as seqId in the group request.
         */
        public static final int SEQ_ID_FIELD_NUMBER = 3;
        /**
         * Zero means unset.
         */
        private long seqId_;
        public long getSeqId() {
            return seqId_;
        }
        /**
         * Stores any long unchecked.
         */
        private void setSeqId(long value) {

            seqId_ = value;
        }
        /**
         * Resets to 0.
         */
        private void clearSeqId() {

            seqId_ = 0L;
        }

        /**
         * Field 4 is a varint here, tag 32 (4 << 3); the group request uses field 4 for the region
         * string, tag 34.
         */
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        /**
         * Carried beside uid_; nothing in this class requires either one to be non-zero.
         */
        private long groupId_;
        /**
         * <pre>
         *群ID
         * </pre>
         */
        public long getGroupId() {
            return groupId_;
        }
        /**
         * Private; no range check on the id.
         */
        private void setGroupId(long value) {

            groupId_ = value;
        }
        /**
         * Back to 0 so the field is omitted.
         */
        private void clearGroupId() {

            groupId_ = 0L;
        }

        /**
         * Field 5, tag 42 (5 << 3 | 2), one number higher than region in the group request.
         */
        public static final int REGION_FIELD_NUMBER = 5;
        /**
         * Never null: set to the empty string and guarded by both setters.
         */
        private java.lang.String region_;
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        public java.lang.String getRegion() {
            return region_;
        }
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        public com.google.protobuf.ByteString
        getRegionBytes() {
            // Encodes region to UTF-8 on every call.
            return com.google.protobuf.ByteString.copyFromUtf8(region_);
        }
        /**
         * Private; the public route is Builder.setRegion.
         */
        private void setRegion(
                java.lang.String value) {
            // Null throws here before any field changes.
            if (value == null) {
                throw new NullPointerException();
            }
            region_ = value;
        }
        /**
         * Reads the empty string from the default instance.
         */
        private void clearRegion() {

            region_ = getDefaultInstance().getRegion();
        }
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        private void setRegionBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Malformed UTF-8 is refused before conversion.
            checkByteStringIsUtf8(value);
            region_ = value.toStringUtf8();
        }

        /**
         * Field 6, tag 50 (6 << 3 | 2); in the group request tag 50 is envName.
         */
        public static final int ENV_TYPE_FIELD_NUMBER = 6;
        /**
         * Non-null string; empty means not written.
         */
        private java.lang.String envType_;
        public java.lang.String getEnvType() {
            return envType_;
        }
        public com.google.protobuf.ByteString
        getEnvTypeBytes() {
            // UTF-8 of envType, made on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(envType_);
        }
        /**
         * Rejects null with NullPointerException.
         */
        private void setEnvType(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            envType_ = value;
        }
        /**
         * Resets to the empty string.
         */
        private void clearEnvType() {

            envType_ = getDefaultInstance().getEnvType();
        }
        private void setEnvTypeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 checked before conversion.
            checkByteStringIsUtf8(value);
            envType_ = value.toStringUtf8();
        }

        /**
         * Field 7, tag 58 (7 << 3 | 2); in the group request tag 58 is the topic.
         */
        public static final int ENV_NAME_FIELD_NUMBER = 7;
        /**
         * Non-null; an empty value stays off the wire.
         */
        private java.lang.String envName_;
        public java.lang.String getEnvName() {
            return envName_;
        }
        public com.google.protobuf.ByteString
        getEnvNameBytes() {
            // Fresh UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(envName_);
        }
        /**
         * Null throws NullPointerException.
         */
        private void setEnvName(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            envName_ = value;
        }
        /**
         * Back to the empty string.
         */
        private void clearEnvName() {

            envName_ = getDefaultInstance().getEnvName();
        }
        private void setEnvNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates UTF-8 before storing.
            checkByteStringIsUtf8(value);
            envName_ = value.toStringUtf8();
        }

        /**
         * Field 8, tag 66 (8 << 3 | 2), the highest field number in this message.
         */
        public static final int TOPIC_FIELD_NUMBER = 8;
        /**
         * Never null; an empty topic is not written.
         */
        private java.lang.String topic_;
        public java.lang.String getTopic() {
            return topic_;
        }
        public com.google.protobuf.ByteString
        getTopicBytes() {
            // UTF-8 bytes of the topic, encoded per call.
            return com.google.protobuf.ByteString.copyFromUtf8(topic_);
        }
        /**
         * Private setter guarding against null.
         */
        private void setTopic(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            topic_ = value;
        }
        /**
         * Resets to the empty string.
         */
        private void clearTopic() {

            topic_ = getDefaultInstance().getTopic();
        }
        private void setTopicBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses malformed UTF-8.
            checkByteStringIsUtf8(value);
            topic_ = value.toStringUtf8();
        }

        /**
         * Writes up to eight fields in ascending number, each only when not 0 or the empty string;
         * a request with uid 42 and topic "t" produces just fields 2 and 8.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The skip conditions here must stay identical to getSerializedSize so the memoized
            // size matches the bytes.
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            if (uid_ != 0L) {
                output.a(2, uid_);
            }
            if (seqId_ != 0L) {
                output.a(3, seqId_);
            }
            if (groupId_ != 0L) {
                output.a(4, groupId_);
            }
            // Strings are tested with isEmpty; the empty string is never written.
            if (!region_.isEmpty()) {
                output.a(5, getRegion());
            }
            if (!envType_.isEmpty()) {
                output.a(6, getEnvType());
            }
            if (!envName_.isEmpty()) {
                output.a(7, getEnvName());
            }
            if (!topic_.isEmpty()) {
                output.a(8, getTopic());
            }
        }

        /**
         * Counts the same fields under the same conditions as writeTo and memoizes the total.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed.
            if (size != -1) return size;

            // An all-default message yields 0.
            size = 0;
            if (logId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(1, logId_);
            }
            if (uid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(2, uid_);
            }
            if (seqId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(3, seqId_);
            }
            if (groupId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(4, groupId_);
            }
            if (!region_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(5, getRegion());
            }
            if (!envType_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(6, getEnvType());
            }
            if (!envName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(7, getEnvName());
            }
            if (!topic_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(8, getTopic());
            }
            // Cached per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one request from a ByteString with DEFAULT_INSTANCE as the template.
         */
        public static IMPushMsgRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form; the other overloads differ only by input source and an optional
         * forwarded argument.
         */
        public static IMPushMsgRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgRequest parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMPushMsgRequest parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length prefix before the message.
         */
        public static IMPushMsgRequest parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IMPushMsgRequest parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgRequest parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * New builder with every field at 0 or the empty string.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(IMPushMsgRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         *<pre>
         * single push request
         *</pre>
         *
         * Protobuf type {@code IMPushMsgRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        IMPushMsgRequest, Builder> implements
                IMPushMsgRequestOrBuilder {
            // Construct using IMPushMsgRequest.newBuilder()
            private Builder() {
                // Gives the builder base the default instance as its template.
                super(DEFAULT_INSTANCE);
            }


            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * copyOnWrite, then set, then return this for chaining.
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * Clears logId to 0.
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            public long getUid() {
                return instance.getUid();
            }
            /**
             * Stores the uid after copyOnWrite; 0 leaves it unset on the wire.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * Clears uid to 0.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            public long getSeqId() {
                return instance.getSeqId();
            }
            /**
             * Sets seqId; chainable.
             */
            public Builder setSeqId(long value) {
                copyOnWrite();
                instance.setSeqId(value);
                return this;
            }
            /**
             * Clears seqId to 0.
             */
            public Builder clearSeqId() {
                copyOnWrite();
                instance.clearSeqId();
                return this;
            }

            /**
             * <pre>
             *群ID
             * </pre>
             */
            public long getGroupId() {
                return instance.getGroupId();
            }
            /**
             * <pre>
             *群ID
             * </pre>
             */
            public Builder setGroupId(long value) {
                // Sets groupId after copyOnWrite.
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }
            /**
             * <pre>
             *群ID
             * </pre>
             */
            public Builder clearGroupId() {
                // Clears groupId to 0.
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public java.lang.String getRegion() {
                return instance.getRegion();
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public com.google.protobuf.ByteString
            getRegionBytes() {
                // UTF-8 bytes of the builder's region.
                return instance.getRegionBytes();
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public Builder setRegion(
                    java.lang.String value) {
                // Null is rejected by the private setter.
                copyOnWrite();
                instance.setRegion(value);
                return this;
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public Builder clearRegion() {
                // Empties region on the working instance.
                copyOnWrite();
                instance.clearRegion();
                return this;
            }
            /**
             * <pre>
             *组网区域
             * </pre>
             */
            public Builder setRegionBytes(
                    com.google.protobuf.ByteString value) {
                // Byte form; invalid UTF-8 is refused.
                copyOnWrite();
                instance.setRegionBytes(value);
                return this;
            }

            public java.lang.String getEnvType() {
                return instance.getEnvType();
            }
            public com.google.protobuf.ByteString
            getEnvTypeBytes() {
                // UTF-8 of the builder's envType.
                return instance.getEnvTypeBytes();
            }
            public Builder setEnvType(
                    java.lang.String value) {
                // Sets envType; null throws.
                copyOnWrite();
                instance.setEnvType(value);
                return this;
            }
            public Builder clearEnvType() {
                // Clears envType to the empty string.
                copyOnWrite();
                instance.clearEnvType();
                return this;
            }
            public Builder setEnvTypeBytes(
                    com.google.protobuf.ByteString value) {
                // Stores validated bytes as envType.
                copyOnWrite();
                instance.setEnvTypeBytes(value);
                return this;
            }

            public java.lang.String getEnvName() {
                return instance.getEnvName();
            }
            public com.google.protobuf.ByteString
            getEnvNameBytes() {
                // UTF-8 of the builder's envName.
                return instance.getEnvNameBytes();
            }
            public Builder setEnvName(
                    java.lang.String value) {
                // Sets envName; null throws.
                copyOnWrite();
                instance.setEnvName(value);
                return this;
            }
            public Builder clearEnvName() {
                // Clears envName to the empty string.
                copyOnWrite();
                instance.clearEnvName();
                return this;
            }
            public Builder setEnvNameBytes(
                    com.google.protobuf.ByteString value) {
                // Validated byte form of setEnvName.
                copyOnWrite();
                instance.setEnvNameBytes(value);
                return this;
            }

            public java.lang.String getTopic() {
                return instance.getTopic();
            }
            public com.google.protobuf.ByteString
            getTopicBytes() {
                // UTF-8 of the builder's topic.
                return instance.getTopicBytes();
            }
            public Builder setTopic(
                    java.lang.String value) {
                // Sets topic; null throws.
                copyOnWrite();
                instance.setTopic(value);
                return this;
            }
            public Builder clearTopic() {
                // Clears topic to the empty string.
                copyOnWrite();
                instance.clearTopic();
                return this;
            }
            public Builder setTopicBytes(
                    com.google.protobuf.ByteString value) {
                // Validated byte form of setTopic.
                copyOnWrite();
                instance.setTopicBytes(value);
                return this;
            }
        }
        /**
         * Runtime dispatch hook; same layout as the group request's, but over eight fields.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with empty strings and zero longs.
                    return new IMPushMsgRequest();
                }
                case IS_INITIALIZED: {
                    // Non-null return, taken as initialized; no field needs checking.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing mutable to freeze: only longs and Strings.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Every field is passed with its presence test for both sides, and the result
                    // is stored back.
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    IMPushMsgRequest other = (IMPushMsgRequest) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    uid_ = visitor.a(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    seqId_ = visitor.a(seqId_ != 0L, seqId_,
                            other.seqId_ != 0L, other.seqId_);
                    groupId_ = visitor.a(groupId_ != 0L, groupId_,
                            other.groupId_ != 0L, other.groupId_);
                    region_ = visitor.a(!region_.isEmpty(), region_,
                            !other.region_.isEmpty(), other.region_);
                    envType_ = visitor.a(!envType_.isEmpty(), envType_,
                            !other.envType_.isEmpty(), other.envType_);
                    envName_ = visitor.a(!envName_.isEmpty(), envName_,
                            !other.envName_.isEmpty(), other.envName_);
                    topic_ = visitor.a(!topic_.isEmpty(), topic_,
                            !other.topic_.isEmpty(), other.topic_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Parses until tag 0 or a false return for an unknown tag; a repeated field keeps
                // its last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8: field 1, logId.
                                case 8: {
                                    logId_ = input.f();
                                    break;
                                }
                                // 16: field 2, uid.
                                case 16: {
                                    uid_ = input.f();
                                    break;
                                }
                                // 24: field 3, seqId.
                                case 24: {
                                    seqId_ = input.f();
                                    break;
                                }
                                // 32: field 4 as a varint, groupId.
                                case 32: {
                                    groupId_ = input.f();
                                    break;
                                }
                                // 42: field 5, length-delimited, region; the group request maps 42
                                // to envType instead.
                                case 42: {
                                    java.lang.String s = input.l();

                                    region_ = s;
                                    break;
                                }
                                // 50: field 6, envType.
                                case 50: {
                                    java.lang.String s = input.l();

                                    envType_ = s;
                                    break;
                                }
                                // 58: field 7, envName.
                                case 58: {
                                    java.lang.String s = input.l();

                                    envName_ = s;
                                    break;
                                }
                                // 66: field 8, topic.
                                case 66: {
                                    java.lang.String s = input.l();

                                    topic_ = s;
                                    break;
                                }
                                // Other tags go to the stream; a false return ends parsing.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partial message is attached before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O errors become InvalidProtocolBufferException with the partial
                        // message attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached when MERGE_FROM_STREAM falls through at the end of parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked lazy parser creation, one per class.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (IMPushMsgRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted operations throw UnsupportedOperationException.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared all-default request.
         */
        private static final IMPushMsgRequest DEFAULT_INSTANCE;
        static {
            // Built, published to the field, then made immutable.
            IMPushMsgRequest defaultInstance = new IMPushMsgRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static IMPushMsgRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for safe publication from GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<IMPushMsgRequest> PARSER;

        /**
         * Reaches GET_PARSER through getParserForType.
         */
        public static com.google.protobuf.bf<IMPushMsgRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view shared by the request and its Builder.
     */
    public interface IMPushMsgRequestOrBuilder extends
            com.google.protobuf.ay {

        long getLogId();

        long getUid();

        long getSeqId();

        /**
         * <pre>
         *群ID
         * </pre>
         */
        long getGroupId();

        /**
         * <pre>
         *组网区域
         * </pre>
         */
        java.lang.String getRegion();
        /**
         * <pre>
         *组网区域
         * </pre>
         */
        com.google.protobuf.ByteString
        getRegionBytes();

        java.lang.String getEnvType();
        com.google.protobuf.ByteString
        getEnvTypeBytes();

        java.lang.String getEnvName();
        com.google.protobuf.ByteString
        getEnvNameBytes();

        java.lang.String getTopic();
        com.google.protobuf.ByteString
        getTopicBytes();
    }

    /**
     * Protobuf type {@code IMPushMsgResponse}
     */
    public  static final class IMPushMsgResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    IMPushMsgResponse, IMPushMsgResponse.Builder> implements
            IMPushMsgResponseOrBuilder {
        /**
         * Only msg_ needs a start value; logId_ and code_ default to 0.
         */
        private IMPushMsgResponse() {
            msg_ = "";
        }
        /**
         * Field 1, tag 8. The layout matches IMPushGroupSysMsgResponse field for field, so bytes
         * written by one parse as the other.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Zero is treated as absent.
         */
        private long logId_;
        public long getLogId() {
            return logId_;
        }
        /**
         * Private; set through the Builder after copyOnWrite.
         */
        private void setLogId(long value) {

            logId_ = value;
        }
        /**
         * Back to 0.
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        /**
         * Field 2, an int, tag 16.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Plain int; 0 is never written and reads back as 0.
         */
        private int code_;
        /**
         * <pre>
         *请求状态
         * </pre>
         */
        public int getCode() {
            return code_;
        }
        /**
         * No range check on the code.
         */
        private void setCode(int value) {

            code_ = value;
        }
        /**
         * Resets to 0.
         */
        private void clearCode() {

            code_ = 0;
        }

        /**
         * Field 3, tag 26.
         */
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Kept non-null by the constructor and both setters.
         */
        private java.lang.String msg_;
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        public java.lang.String getMsg() {
            return msg_;
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        public com.google.protobuf.ByteString
        getMsgBytes() {
            // UTF-8 of msg, made per call.
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }
        /**
         * Rejects null.
         */
        private void setMsg(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value;
        }
        /**
         * Back to the empty string.
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validated before storing.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        /**
         * Writes non-default fields 1 to 3 in order; a response with code 3 and no msg writes
         * field 2, plus field 1 only if logId is non-zero.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (logId_ != 0L) {
                output.a(1, logId_);
            }
            // The int field is written with its own call, distinct from the long one.
            if (code_ != 0) {
                output.b(2, code_);
            }
            if (!msg_.isEmpty()) {
                output.a(3, getMsg());
            }
        }

        /**
         * Same skip rules as writeTo, then memoized.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means uncomputed.
            if (size != -1) return size;

            size = 0;
            if (logId_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(1, logId_);
            }
            if (code_ != 0) {
                size += com.google.protobuf.CodedOutputStream.f(2, code_);
            }
            if (!msg_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(3, getMsg());
            }
            // Cached per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one response from a ByteString.
         */
        public static IMPushMsgResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistse)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistse);
        }
        /**
         * Byte-array form; the remaining overloads vary only in input source.
         */
        public static IMPushMsgResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgResponse parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistse)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistse);
        }
        public static IMPushMsgResponse parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistse)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistse);
        }
        /**
         * Reads a length-prefixed response.
         */
        public static IMPushMsgResponse parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistse)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistse);
        }
        public static IMPushMsgResponse parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgResponse parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistse)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistse);
        }

        /**
         * Fresh builder with every field at its default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields.
         */
        public static Builder newBuilder(IMPushMsgResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code IMPushMsgResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        IMPushMsgResponse, Builder> implements
                IMPushMsgResponseOrBuilder {
            // Construct using IMPushMsgResponse.newBuilder()
            private Builder() {
                // Template passed to the builder base.
                super(DEFAULT_INSTANCE);
            }


            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * copyOnWrite, set, return this.
             */
            public Builder setLogId(long value) {
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * Clears logId.
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <pre>
             *请求状态
             * </pre>
             */
            public int getCode() {
                return instance.getCode();
            }
            /**
             * <pre>
             *请求状态
             * </pre>
             */
            public Builder setCode(int value) {
                // Sets code; 0 means the field is not written.
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <pre>
             *请求状态
             * </pre>
             */
            public Builder clearCode() {
                // Clears code to 0.
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public java.lang.String getMsg() {
                return instance.getMsg();
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public com.google.protobuf.ByteString
            getMsgBytes() {
                // UTF-8 of the builder's msg.
                return instance.getMsgBytes();
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public Builder setMsg(
                    java.lang.String value) {
                // Null is rejected by the private setter.
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public Builder clearMsg() {
                // Clears msg.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <pre>
             *错误描述
             * </pre>
             */
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                // Validated byte form of setMsg.
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
        }
        /**
         * Runtime dispatch hook for this response.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh response with defaults.
                    return new IMPushMsgResponse();
                }
                case IS_INITIALIZED: {
                    // Non-null return, taken as initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // Visits the three fields with their presence tests.
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    IMPushMsgResponse other = (IMPushMsgResponse) arg1;
                    logId_ = visitor.a(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Parses tags until 0 or an unknown-tag stop; repeated tags keep the last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8: field 1, logId.
                                case 8: {
                                    logId_ = input.f();
                                    break;
                                }
                                // 16: field 2, code.
                                case 16: {

                                    code_ = input.g();
                                    break;
                                }
                                // 26: field 3, msg.
                                case 26: {
                                    java.lang.String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Unknown tags are handed to the stream; false ends parsing.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors are converted to InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (IMPushMsgResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted operations throw.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared all-default response.
         */
        private static final IMPushMsgResponse DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable.
            IMPushMsgResponse defaultInstance = new IMPushMsgResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static IMPushMsgResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER's double-checked creation.
         */
        private static volatile com.google.protobuf.bf<IMPushMsgResponse> PARSER;

        /**
         * Parser obtained via getParserForType.
         */
        public static com.google.protobuf.bf<IMPushMsgResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view for the response and its Builder.
     */
    public interface IMPushMsgResponseOrBuilder extends
            com.google.protobuf.ay {

        long getLogId();

        /**
         * <pre>
         *请求状态
         * </pre>
         */
        int getCode();

        /**
         * <pre>
         *错误描述
         * </pre>
         */
        java.lang.String getMsg();
        /**
         * <pre>
         *错误描述
         * </pre>
         */
        com.google.protobuf.ByteString
        getMsgBytes();
    }

    /**
     * Protobuf type {@code EmptyRequest}
     */
    public  static final class EmptyRequest extends
            com.google.protobuf.GeneratedMessageLite<
                    EmptyRequest, EmptyRequest.Builder> implements
            EmptyRequestOrBuilder {
        /**
         * No fields, so nothing to initialize; every instance encodes to zero bytes.
         */
        private EmptyRequest() {
        }

        /**
         * Writes nothing, so an EmptyRequest goes out as an empty byte sequence.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
        }

        /**
         * Always 0, cached like the sizes of the other messages.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Any input whose tags are all consumed by the default branch parses to an EmptyRequest,
         * since no field is kept.
         */
        public static EmptyRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static EmptyRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form; an empty array is a complete EmptyRequest.
         */
        public static EmptyRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static EmptyRequest parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EmptyRequest parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static EmptyRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed form; a message written from here has a prefix of 0.
         */
        public static EmptyRequest parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EmptyRequest parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static EmptyRequest parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The Builder has no setters, so it can only build an empty message.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging a prototype copies nothing, since there are no fields.
         */
        public static Builder newBuilder(EmptyRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code EmptyRequest}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        EmptyRequest, Builder> implements
                EmptyRequestOrBuilder {
            // Construct using EmptyRequest.newBuilder()
            private Builder() {
                // Template for the builder base.
                super(DEFAULT_INSTANCE);
            }
        }
        /**
         * Dispatch hook; the field-related branches have nothing to do for this type.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New empty instance.
                    return new EmptyRequest();
                }
                case IS_INITIALIZED: {
                    // Non-null: nothing to check.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No fields are visited; this is returned as is.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    EmptyRequest other = (EmptyRequest) arg1;
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Every tag other than 0 goes to the default branch, so fields sent to this type
                // are skipped or stop parsing according to the stream's answer.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // All non-zero tags land here.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors converted to InvalidProtocolBufferException.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Also reached by fall-through from MERGE_FROM_STREAM.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked lazy parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (EmptyRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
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


        /**
         * Shared empty instance.
         */
        private static final EmptyRequest DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable.
            EmptyRequest defaultInstance = new EmptyRequest();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static EmptyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<EmptyRequest> PARSER;

        /**
         * Parser via getParserForType.
         */
        public static com.google.protobuf.bf<EmptyRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Empty read-only view; it adds no getters.
     */
    public interface EmptyRequestOrBuilder extends
            com.google.protobuf.ay {
    }

    /**
     * Protobuf type {@code EmptyResponse}
     */
    public  static final class EmptyResponse extends
            com.google.protobuf.GeneratedMessageLite<
                    EmptyResponse, EmptyResponse.Builder> implements
            EmptyResponseOrBuilder {
        /**
         * No fields to initialize.
         */
        private EmptyResponse() {
        }

        /**
         * Writes no bytes for any instance.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) {
        }

        /**
         * Size is always 0, memoized after the first call.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses a ByteString; with no fields, the result always equals the default.
         */
        public static EmptyResponse parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static EmptyResponse parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistie)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistie);
        }
        /**
         * Byte-array form of the same parse.
         */
        public static EmptyResponse parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static EmptyResponse parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistie)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistie);
        }
        public static EmptyResponse parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static EmptyResponse parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistie)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistie);
        }
        /**
         * Length-prefixed form.
         */
        public static EmptyResponse parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyResponse parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistie)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistie);
        }
        public static EmptyResponse parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static EmptyResponse parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistie)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistie);
        }

        /**
         * Builder with nothing to set.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging copies nothing.
         */
        public static Builder newBuilder(EmptyResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code EmptyResponse}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        EmptyResponse, Builder> implements
                EmptyResponseOrBuilder {
            // Construct using EmptyResponse.newBuilder()
            private Builder() {
                // Template for the builder base.
                super(DEFAULT_INSTANCE);
            }
        }
        /**
         * Dispatch hook with no field work.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New empty response.
                    return new EmptyResponse();
                }
                case IS_INITIALIZED: {
                    // Non-null: initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // No fields to visit.
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    EmptyResponse other = (EmptyResponse) arg1;
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Only tag 0 is matched; everything else is passed to the stream.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.a();
                            switch (tag) {
                                // Tag 0 ends the loop.
                                case 0:
                                    done = true;
                                    break;
                                // Every non-zero tag is handled here.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors converted.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (EmptyResponse.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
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


        /**
         * Shared empty response.
         */
        private static final EmptyResponse DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable.
            EmptyResponse defaultInstance = new EmptyResponse();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static EmptyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<EmptyResponse> PARSER;

        /**
         * Parser via getParserForType.
         */
        public static com.google.protobuf.bf<EmptyResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Empty read-only view.
     */
    public interface EmptyResponseOrBuilder extends
            com.google.protobuf.ay {
    }
    /**
     * <pre>
     * 点对点协议
     * </pre>
     *
     * Protobuf type {@code YMicroUnicastReq}
     */
    public  static final class YMicroUnicastReq extends
            com.google.protobuf.GeneratedMessageLite<
                    YMicroUnicastReq, YMicroUnicastReq.Builder> implements
            YMicroUnicastReqOrBuilder {
        /**
         * sname_ starts at the empty string and payload_ at ByteString.EMPTY; VISIT later tests
         * payload_ against that same EMPTY instance by reference.
         */
        private YMicroUnicastReq() {
            sname_ = "";
            payload_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Field 1, tag 8.
         */
        public static final int UID_FIELD_NUMBER = 1;
        /**
         * Recipient uid as a long; 0 is never written.
         */
        private long uid_;
        public long getUid() {
            return uid_;
        }
        /**
         * Private; any long accepted.
         */
        private void setUid(long value) {

            uid_ = value;
        }
        /**
         * Back to 0.
         */
        private void clearUid() {

            uid_ = 0L;
        }

        /**
         * Field 2, tag 18 (2 << 3 | 2).
         */
        public static final int SNAME_FIELD_NUMBER = 2;
        /**
         * Non-null string; the empty string is not written.
         */
        private java.lang.String sname_;
        public java.lang.String getSname() {
            return sname_;
        }
        public com.google.protobuf.ByteString
        getSnameBytes() {
            // UTF-8 encoding on each call.
            return com.google.protobuf.ByteString.copyFromUtf8(sname_);
        }
        /**
         * Rejects null.
         */
        private void setSname(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sname_ = value;
        }
        /**
         * Back to the empty string.
         */
        private void clearSname() {

            sname_ = getDefaultInstance().getSname();
        }
        private void setSnameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validated before storing.
            checkByteStringIsUtf8(value);
            sname_ = value.toStringUtf8();
        }

        /**
         * Field 3, tag 24. Stored as a long; nothing here converts it to or from YPushUriType,
         * whose numbers are ints.
         */
        public static final int URI_FIELD_NUMBER = 3;
        /**
         * Zero means unset.
         */
        private long uri_;
        /**
         * <pre>
         *消息类型
         * </pre>
         */
        public long getUri() {
            return uri_;
        }
        /**
         * Any long accepted.
         */
        private void setUri(long value) {

            uri_ = value;
        }
        /**
         * Back to 0.
         */
        private void clearUri() {

            uri_ = 0L;
        }

        /**
         * Field 4, tag 32.
         */
        public static final int SEQID_FIELD_NUMBER = 4;
        /**
         * Zero means unset.
         */
        private long seqid_;
        public long getSeqid() {
            return seqid_;
        }
        private void setSeqid(long value) {

            seqid_ = value;
        }
        private void clearSeqid() {

            seqid_ = 0L;
        }

        /**
         * Field 19, tag 152 (19 << 3, wire type 0). Because 152 exceeds 127, this tag takes two
         * varint bytes, unlike those of fields 1 to 15.
         */
        public static final int PAYLOADTYPE_FIELD_NUMBER = 19;
        /**
         * Raw enum number, kept as an int so a number with no PayloadType constant survives a
         * parse and a re-encode unchanged.
         */
        private int payloadtype_;
        /**
         * Returns the stored number exactly, even one with no constant.
         */
        public int getPayloadtypeValue() {
            return payloadtype_;
        }
        /**
         * Maps the raw number through forNumber; an unknown number such as 5 gives UNRECOGNIZED,
         * while getPayloadtypeValue still returns 5.
         */
        public PayloadType getPayloadtype() {
            PayloadType result = PayloadType.forNumber(payloadtype_);
            return result == null ? PayloadType.UNRECOGNIZED :
                    result;
        }
        /**
         * Accepts any int without checking it against PayloadType.
         */
        private void setPayloadtypeValue(int value) {
            payloadtype_ = value;
        }
        /**
         * Rejects null, then stores the constant's number; PAYLOAD_TYPE_OTHER stores 99.
         */
        private void setPayloadtype(PayloadType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payloadtype_ = value.getNumber();
        }
        /**
         * 0 is PAYLOAD_TYPE_PB, which writeTo treats as the default and leaves out.
         */
        private void clearPayloadtype() {

            payloadtype_ = 0;
        }

        /**
         * Field 20, tag 162 (20 << 3 | 2), length-delimited; another two-byte tag.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 20;
        /**
         * Opaque bytes; nothing in this class reads payloadtype_ to interpret them.
         */
        private com.google.protobuf.ByteString payload_;
        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        public com.google.protobuf.ByteString getPayload() {
            // Returns the stored ByteString itself; ByteString cannot be changed, so the caller
            // cannot alter the message through it.
            return payload_;
        }
        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        private void setPayload(com.google.protobuf.ByteString value) {
            // Null throws; an empty ByteString is accepted and then left out by writeTo.
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
        }
        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        private void clearPayload() {

            // Restores ByteString.EMPTY from the default instance, the same object VISIT compares
            // against.
            payload_ = getDefaultInstance().getPayload();
        }

        /**
         * Writes non-default fields in ascending number: 1, 2, 3, 4, 19, 20. A request with uid 7,
         * payloadtype PAYLOAD_TYPE_JSON and some payload bytes writes fields 1, 19 and 20.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (uid_ != 0L) {
                output.a(1, uid_);
            }
            if (!sname_.isEmpty()) {
                output.a(2, getSname());
            }
            if (uri_ != 0L) {
                output.a(3, uri_);
            }
            if (seqid_ != 0L) {
                output.a(4, seqid_);
            }
            // Compared with PAYLOAD_TYPE_PB's number, 0; the enum value goes through its own write
            // call.
            if (payloadtype_ != PayloadType.PAYLOAD_TYPE_PB.getNumber()) {
                output.e(19, payloadtype_);
            }
            // Payload presence here is isEmpty, so any empty ByteString is skipped.
            if (!payload_.isEmpty()) {
                output.a(20, payload_);
            }
        }

        /**
         * Sums the same fields under the same conditions as writeTo and memoizes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means uncomputed.
            if (size != -1) return size;

            size = 0;
            if (uid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(1, uid_);
            }
            if (!sname_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(2, getSname());
            }
            if (uri_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(3, uri_);
            }
            if (seqid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(4, seqid_);
            }
            // Same test as writeTo; a payload type of 0 adds nothing.
            if (payloadtype_ != PayloadType.PAYLOAD_TYPE_PB.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.i(19, payloadtype_);
            }
            // Empty payloads add nothing, matching writeTo.
            if (!payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.c(20, payload_);
            }
            // Cached per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one request from a ByteString using DEFAULT_INSTANCE as the template.
         */
        public static YMicroUnicastReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YMicroUnicastReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form; the other overloads vary only in source and optional second argument.
         */
        public static YMicroUnicastReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YMicroUnicastReq parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static YMicroUnicastReq parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YMicroUnicastReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length, then the message.
         */
        public static YMicroUnicastReq parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static YMicroUnicastReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static YMicroUnicastReq parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YMicroUnicastReq parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * New builder: uid 0, empty sname, payloadtype 0 (PAYLOAD_TYPE_PB), empty payload.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields.
         */
        public static Builder newBuilder(YMicroUnicastReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 点对点协议
         * </pre>
         *
         * Protobuf type {@code YMicroUnicastReq}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        YMicroUnicastReq, Builder> implements
                YMicroUnicastReqOrBuilder {
            // Construct using YMicroUnicastReq.newBuilder()
            private Builder() {
                // Template for the builder base.
                super(DEFAULT_INSTANCE);
            }


            public long getUid() {
                return instance.getUid();
            }
            /**
             * copyOnWrite, set, return this.
             */
            public Builder setUid(long value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            /**
             * Clears uid.
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            public java.lang.String getSname() {
                return instance.getSname();
            }
            public com.google.protobuf.ByteString
            getSnameBytes() {
                // UTF-8 of the builder's sname.
                return instance.getSnameBytes();
            }
            public Builder setSname(
                    java.lang.String value) {
                // Sets sname; null throws.
                copyOnWrite();
                instance.setSname(value);
                return this;
            }
            public Builder clearSname() {
                // Clears sname.
                copyOnWrite();
                instance.clearSname();
                return this;
            }
            public Builder setSnameBytes(
                    com.google.protobuf.ByteString value) {
                // Validated byte form.
                copyOnWrite();
                instance.setSnameBytes(value);
                return this;
            }

            /**
             * <pre>
             *消息类型
             * </pre>
             */
            public long getUri() {
                return instance.getUri();
            }
            /**
             * <pre>
             *消息类型
             * </pre>
             */
            public Builder setUri(long value) {
                // Sets uri; nothing checks it against YPushUriType.
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <pre>
             *消息类型
             * </pre>
             */
            public Builder clearUri() {
                // Clears uri to 0.
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            public long getSeqid() {
                return instance.getSeqid();
            }
            /**
             * Sets seqid.
             */
            public Builder setSeqid(long value) {
                copyOnWrite();
                instance.setSeqid(value);
                return this;
            }
            /**
             * Clears seqid.
             */
            public Builder clearSeqid() {
                copyOnWrite();
                instance.clearSeqid();
                return this;
            }

            public int getPayloadtypeValue() {
                return instance.getPayloadtypeValue();
            }
            /**
             * Raw-number setter; any int is stored, even one with no constant.
             */
            public Builder setPayloadtypeValue(int value) {
                copyOnWrite();
                instance.setPayloadtypeValue(value);
                return this;
            }
            /**
             * Unknown stored numbers come back as UNRECOGNIZED.
             */
            public PayloadType getPayloadtype() {
                return instance.getPayloadtype();
            }
            /**
             * Typed setter; null throws NullPointerException after copyOnWrite, leaving the field
             * unchanged.
             */
            public Builder setPayloadtype(PayloadType value) {
                copyOnWrite();
                instance.setPayloadtype(value);
                return this;
            }
            /**
             * Back to 0, PAYLOAD_TYPE_PB.
             */
            public Builder clearPayloadtype() {
                copyOnWrite();
                instance.clearPayloadtype();
                return this;
            }

            /**
             * <pre>
             *消息内容,Proto buffer 内容
             * 或者 json 字符串
             * </pre>
             */
            public com.google.protobuf.ByteString getPayload() {
                // Returns the builder's current payload.
                return instance.getPayload();
            }
            /**
             * <pre>
             *消息内容,Proto buffer 内容
             * 或者 json 字符串
             * </pre>
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                // Null is rejected by the private setter.
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }
            /**
             * <pre>
             *消息内容,Proto buffer 内容
             * 或者 json 字符串
             * </pre>
             */
            public Builder clearPayload() {
                // Back to ByteString.EMPTY.
                copyOnWrite();
                instance.clearPayload();
                return this;
            }
        }
        /**
         * Runtime dispatch hook for the unicast request.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New instance with an empty sname and payload EMPTY.
                    return new YMicroUnicastReq();
                }
                case IS_INITIALIZED: {
                    // Non-null: initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: longs, an int, a String and a ByteString, none changeable
                    // in place.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    YMicroUnicastReq other = (YMicroUnicastReq) arg1;
                    // Longs use non-zero as presence.
                    uid_ = visitor.a(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    sname_ = visitor.a(!sname_.isEmpty(), sname_,
                            !other.sname_.isEmpty(), other.sname_);
                    uri_ = visitor.a(uri_ != 0L, uri_,
                            other.uri_ != 0L, other.uri_);
                    seqid_ = visitor.a(seqid_ != 0L, seqid_,
                            other.seqid_ != 0L, other.seqid_);
                    // payloadtype_ counts as present when non-zero, that is anything but
                    // PAYLOAD_TYPE_PB.
                    payloadtype_ = visitor.a(payloadtype_ != 0, payloadtype_,
                            other.payloadtype_ != 0, other.payloadtype_);
                    // payload_ presence here is judged by identity with ByteString.EMPTY, not by
                    // isEmpty as in writeTo.
                    payload_ = visitor.a(payload_ != com.google.protobuf.ByteString.EMPTY, payload_,
                            other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Parses until tag 0 or an unknown-tag stop; repeated tags keep the last value.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8: field 1, uid.
                                case 8: {
                                    uid_ = input.f();
                                    break;
                                }
                                // 18: field 2, length-delimited, sname.
                                case 18: {
                                    java.lang.String s = input.l();

                                    sname_ = s;
                                    break;
                                }
                                // 24: field 3, uri.
                                case 24: {
                                    uri_ = input.f();
                                    break;
                                }
                                // 32: field 4, seqid.
                                case 32: {
                                    seqid_ = input.f();
                                    break;
                                }
                                // 152: field 19 as a varint; the number is stored raw, with no
                                // check that PayloadType knows it.
                                case 152: {
                                    payloadtype_ = input.o();
                                    break;
                                }
                                // 162: field 20, length-delimited, payload bytes.
                                case 162: {
                                    payload_ = input.m();
                                    break;
                                }
                                // Other tags go to the stream; false ends parsing.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors converted with the partial message attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target once parsing ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked lazy parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (YMicroUnicastReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted operations throw.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared all-default unicast request.
         */
        private static final YMicroUnicastReq DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable.
            YMicroUnicastReq defaultInstance = new YMicroUnicastReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static YMicroUnicastReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<YMicroUnicastReq> PARSER;

        /**
         * Parser via getParserForType.
         */
        public static com.google.protobuf.bf<YMicroUnicastReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view for the request and its Builder; the payload type is offered both raw and as
     * an enum.
     */
    public interface YMicroUnicastReqOrBuilder extends
            com.google.protobuf.ay {

        long getUid();

        java.lang.String getSname();
        com.google.protobuf.ByteString
        getSnameBytes();

        /**
         * <pre>
         *消息类型
         * </pre>
         */
        long getUri();

        long getSeqid();

        int getPayloadtypeValue();
        PayloadType getPayloadtype();

        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        com.google.protobuf.ByteString getPayload();
    }
    /**
     * <pre>
     * 点对点协议
     * </pre>
     *
     * Protobuf type {@code YMicroUnicastResp}
     */
    public  static final class YMicroUnicastResp extends
            com.google.protobuf.GeneratedMessageLite<
                    YMicroUnicastResp, YMicroUnicastResp.Builder> implements
            YMicroUnicastRespOrBuilder {
        /**
         * code_ starts at 0, which is RESPCODE_OK; only msg_ needs an explicit value.
         */
        private YMicroUnicastResp() {
            msg_ = "";
        }
        /**
         * Protobuf enum {@code YMicroUnicastResp.RespCode}
         */
        public enum RespCode
                implements com.google.protobuf.an.c {
            /**
             * <code>RESPCODE_OK = 0;</code>
             */
            RESPCODE_OK(0),
            /**
             * <code>RESPCODE_ERROR = 1;</code>
             */
            RESPCODE_ERROR(1),
            /**
             * Holds -1, returned by getCode when the stored number is neither 0 nor 1.
             */
            UNRECOGNIZED(-1),
            ;

            /**
             * <code>RESPCODE_OK = 0;</code>
             */
            public static final int RESPCODE_OK_VALUE = 0;
            /**
             * <code>RESPCODE_ERROR = 1;</code>
             */
            public static final int RESPCODE_ERROR_VALUE = 1;


            /**
             * 0 for RESPCODE_OK, 1 for RESPCODE_ERROR, -1 for UNRECOGNIZED.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static RespCode valueOf(int value) {
                // int overload that delegates to forNumber, null for unknown numbers included.
                return forNumber(value);
            }

            /**
             * Only 0 and 1 map; every other number gives null.
             */
            public static RespCode forNumber(int value) {
                switch (value) {
                    case 0: return RESPCODE_OK;
                    case 1: return RESPCODE_ERROR;
                    default: return null;
                }
            }

            /**
             * Shared lookup whose answers equal forNumber's.
             */
            public static com.google.protobuf.an.d<RespCode>
            internalGetValueMap() {
                return internalValueMap;
            }
            /**
             * Created once with the enum.
             */
            private static final com.google.protobuf.an.d<
                    RespCode> internalValueMap =
                    new com.google.protobuf.an.d<RespCode>() {
                        // findValueByNumber(1) returns RESPCODE_ERROR, findValueByNumber(2)
                        // returns null.
                        public RespCode findValueByNumber(int number) {
                            return RespCode.forNumber(number);
                        }
                    };

            /**
             * Fixed per constant.
             */
            private final int value;

            private RespCode(int value) {
                this.value = value;
            }
        }

        /**
         * Field 1, tag 8.
         */
        public static final int CODE_FIELD_NUMBER = 1;
        /**
         * Raw code number; unknown values are kept as received.
         */
        private int code_;
        /**
         * Returns the raw number, even one without a RespCode constant.
         */
        public int getCodeValue() {
            return code_;
        }
        /**
         * forNumber's result, or UNRECOGNIZED when that is null; a stored 2 reads as UNRECOGNIZED
         * here but as 2 from getCodeValue.
         */
        public RespCode getCode() {
            RespCode result = RespCode.forNumber(code_);
            return result == null ? RespCode.UNRECOGNIZED : result;
        }
        /**
         * Any int accepted unchecked.
         */
        private void setCodeValue(int value) {
            code_ = value;
        }
        /**
         * Null throws; otherwise stores the constant's getNumber().
         */
        private void setCode(RespCode value) {
            if (value == null) {
                throw new NullPointerException();
            }

            code_ = value.getNumber();
        }
        /**
         * 0 is RESPCODE_OK.
         */
        private void clearCode() {

            code_ = 0;
        }

        /**
         * Field 2, tag 18.
         */
        public static final int MSG_FIELD_NUMBER = 2;
        /**
         * Non-null; an empty msg is not written.
         */
        private java.lang.String msg_;
        public java.lang.String getMsg() {
            return msg_;
        }
        public com.google.protobuf.ByteString
        getMsgBytes() {
            // UTF-8 per call.
            return com.google.protobuf.ByteString.copyFromUtf8(msg_);
        }
        /**
         * Rejects null.
         */
        private void setMsg(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msg_ = value;
        }
        /**
         * Back to the empty string.
         */
        private void clearMsg() {

            msg_ = getDefaultInstance().getMsg();
        }
        private void setMsgBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validated before storing.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();
        }

        /**
         * Only a non-OK code and a non-empty msg are written, so a plain success with no msg
         * encodes to zero bytes and decodes back as RESPCODE_OK.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // RESPCODE_OK is 0, the default, so it is never written; RESPCODE_ERROR goes out as 1.
            if (code_ != RespCode.RESPCODE_OK.getNumber()) {
                output.e(1, code_);
            }
            if (!msg_.isEmpty()) {
                output.a(2, getMsg());
            }
        }

        /**
         * Same conditions as writeTo, then memoized.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means uncomputed.
            if (size != -1) return size;

            size = 0;
            // code contributes nothing when it is OK.
            if (code_ != RespCode.RESPCODE_OK.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.i(1, code_);
            }
            if (!msg_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(2, getMsg());
            }
            // Cached per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one response from a ByteString.
         */
        public static YMicroUnicastResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YMicroUnicastResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form.
         */
        public static YMicroUnicastResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YMicroUnicastResp parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static YMicroUnicastResp parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YMicroUnicastResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed form.
         */
        public static YMicroUnicastResp parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static YMicroUnicastResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static YMicroUnicastResp parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YMicroUnicastResp parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder: code OK, empty msg.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's non-default fields.
         */
        public static Builder newBuilder(YMicroUnicastResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * 点对点协议
         * </pre>
         *
         * Protobuf type {@code YMicroUnicastResp}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        YMicroUnicastResp, Builder> implements
                YMicroUnicastRespOrBuilder {
            // Construct using YMicroUnicastResp.newBuilder()
            private Builder() {
                // Template for the builder base.
                super(DEFAULT_INSTANCE);
            }


            public int getCodeValue() {
                return instance.getCodeValue();
            }
            /**
             * Raw-number setter, unchecked.
             */
            public Builder setCodeValue(int value) {
                copyOnWrite();
                instance.setCodeValue(value);
                return this;
            }
            /**
             * Enum view of the builder's code.
             */
            public RespCode getCode() {
                return instance.getCode();
            }
            /**
             * Typed setter; null throws.
             */
            public Builder setCode(RespCode value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * Back to RESPCODE_OK.
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public java.lang.String getMsg() {
                return instance.getMsg();
            }
            public com.google.protobuf.ByteString
            getMsgBytes() {
                // UTF-8 of the builder's msg.
                return instance.getMsgBytes();
            }
            public Builder setMsg(
                    java.lang.String value) {
                // Null is rejected.
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            public Builder clearMsg() {
                // Clears msg.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            public Builder setMsgBytes(
                    com.google.protobuf.ByteString value) {
                // Stores validated bytes as msg.
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }
        }
        /**
         * Dispatch hook for the unicast response.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New response with defaults.
                    return new YMicroUnicastResp();
                }
                case IS_INITIALIZED: {
                    // Non-null: initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    YMicroUnicastResp other = (YMicroUnicastResp) arg1;
                    // code_ counts as present when non-zero, that is anything but RESPCODE_OK.
                    code_ = visitor.a(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    msg_ = visitor.a(!msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Parses until tag 0 or an unknown-tag stop.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8: field 1, code, varint.
                                case 8: {
                                    // The number is kept raw, without checking RespCode, so
                                    // unknown codes survive.
                                    int rawValue = input.o();

                                    code_ = rawValue;
                                    break;
                                }
                                // 18: field 2, msg.
                                case 18: {
                                    java.lang.String s = input.l();

                                    msg_ = s;
                                    break;
                                }
                                // Other tags go to the stream.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors converted.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (YMicroUnicastResp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted operations throw.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared default response with code RESPCODE_OK.
         */
        private static final YMicroUnicastResp DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable.
            YMicroUnicastResp defaultInstance = new YMicroUnicastResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static YMicroUnicastResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<YMicroUnicastResp> PARSER;

        /**
         * Parser via getParserForType.
         */
        public static com.google.protobuf.bf<YMicroUnicastResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view; getCode returns the nested enum type.
     */
    public interface YMicroUnicastRespOrBuilder extends
            com.google.protobuf.ay {

        int getCodeValue();
        YMicroUnicastResp.RespCode getCode();

        java.lang.String getMsg();
        com.google.protobuf.ByteString
        getMsgBytes();
    }
    /**
     * <pre>
     * YmicroMultiCast 一次性给每个用户推送相同的消息
     * </pre>
     *
     * Protobuf type {@code YmicroMultiCastReq}
     */
    public  static final class YmicroMultiCastReq extends
            com.google.protobuf.GeneratedMessageLite<
                    YmicroMultiCastReq, YmicroMultiCastReq.Builder> implements
            YmicroMultiCastReqOrBuilder {
        /**
         * uids_ starts as the runtime's shared empty long list; the first write replaces it with a
         * mutable copy.
         */
        private YmicroMultiCastReq() {
            // emptyLongList is cast to the list type used for uids_.
            uids_ = (com.google.protobuf.an.h) emptyLongList();
            sname_ = "";
            payload_ = com.google.protobuf.ByteString.EMPTY;
        }
        /**
         * Bit field touched only in VISIT, where the other message's bits are OR-ed in.
         */
        private int bitField0_;
        /**
         * Field 1, repeated; elements arrive as tag 8 one by one or as tag 10 in a packed run.
         */
        public static final int UIDS_FIELD_NUMBER = 1;
        /**
         * Never null: the constructor and clearUids both assign a list.
         */
        private com.google.protobuf.an.h uids_;
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        public java.util.List<Long>
        getUidsList() {
            // Returns the internal list directly; the Builder's version wraps it read-only.
            return uids_;
        }
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        public int getUidsCount() {
            // Number of uids; 0 when empty.
            return uids_.size();
        }
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        public long getUids(int index) {
            // Element at index; indexing rules are those of the list.
            return uids_.a(index);
        }
        /**
         * Replaces uids_ with a mutableCopy when the test on the current list fails; setUids,
         * addUids and addAllUids all call it before writing.
         */
        private void ensureUidsIsMutable() {
            if (!uids_.a()) {
                uids_ = GeneratedMessageLite.mutableCopy(uids_);
            }
        }
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        private void setUids(
                int index, long value) {
            // Copy first if needed, then replace the element at index.
            ensureUidsIsMutable();
            uids_.a(index, value);
        }
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        private void addUids(long value) {
            // Copy first if needed, then append; duplicates are kept, so adding the same uid twice
            // sends it twice.
            ensureUidsIsMutable();
            uids_.a(value);
        }
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        private void addAllUids(
                java.lang.Iterable<? extends Long> values) {
            // Makes the list writable before bulk-appending the values.
            ensureUidsIsMutable();
            com.google.protobuf.b.addAll(
                    values, uids_);
        }
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        private void clearUids() {
            // Resets to the shared empty list rather than clearing in place, so the next write
            // copies again.
            uids_ = emptyLongList();
        }

        /**
         * Field 2, tag 18.
         */
        public static final int SNAME_FIELD_NUMBER = 2;
        /**
         * Non-null string.
         */
        private java.lang.String sname_;
        /**
         * <pre>
         *应用service
         * </pre>
         */
        public java.lang.String getSname() {
            return sname_;
        }
        /**
         * <pre>
         *应用service
         * </pre>
         */
        public com.google.protobuf.ByteString
        getSnameBytes() {
            // UTF-8 per call.
            return com.google.protobuf.ByteString.copyFromUtf8(sname_);
        }
        /**
         * Rejects null.
         */
        private void setSname(
                java.lang.String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            sname_ = value;
        }
        /**
         * Back to the empty string.
         */
        private void clearSname() {

            sname_ = getDefaultInstance().getSname();
        }
        /**
         * <pre>
         *应用service
         * </pre>
         */
        private void setSnameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validated.
            checkByteStringIsUtf8(value);
            sname_ = value.toStringUtf8();
        }

        /**
         * Field 3, tag 24.
         */
        public static final int URI_FIELD_NUMBER = 3;
        /**
         * Zero means unset; a long, not a YPushUriType.
         */
        private long uri_;
        /**
         * <pre>
         *服务uri
         * </pre>
         */
        public long getUri() {
            return uri_;
        }
        /**
         * Any long accepted.
         */
        private void setUri(long value) {

            uri_ = value;
        }
        /**
         * Back to 0.
         */
        private void clearUri() {

            uri_ = 0L;
        }

        /**
         * Field 4, tag 32.
         */
        public static final int SEQID_FIELD_NUMBER = 4;
        /**
         * Zero means unset.
         */
        private long seqid_;
        public long getSeqid() {
            return seqid_;
        }
        private void setSeqid(long value) {

            seqid_ = value;
        }
        private void clearSeqid() {

            seqid_ = 0L;
        }

        /**
         * Field 19, tag 152, a two-byte tag.
         */
        public static final int PAYLOADTYPE_FIELD_NUMBER = 19;
        /**
         * Raw enum number, kept as received.
         */
        private int payloadtype_;
        /**
         * Raw value, even when unknown.
         */
        public int getPayloadtypeValue() {
            return payloadtype_;
        }
        /**
         * UNRECOGNIZED for numbers with no constant.
         */
        public PayloadType getPayloadtype() {
            PayloadType result = PayloadType.forNumber(payloadtype_);
            return result == null ? PayloadType.UNRECOGNIZED :
                    result;
        }
        /**
         * Unchecked raw setter.
         */
        private void setPayloadtypeValue(int value) {
            payloadtype_ = value;
        }
        /**
         * Null throws; otherwise stores getNumber().
         */
        private void setPayloadtype(PayloadType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            payloadtype_ = value.getNumber();
        }
        /**
         * Back to PAYLOAD_TYPE_PB.
         */
        private void clearPayloadtype() {

            payloadtype_ = 0;
        }

        /**
         * Field 20, tag 162.
         */
        public static final int PAYLOAD_FIELD_NUMBER = 20;
        /**
         * One payload shared by every uid in the list; the message holds no per-uid payload.
         */
        private com.google.protobuf.ByteString payload_;
        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        public com.google.protobuf.ByteString getPayload() {
            // Returns the stored ByteString.
            return payload_;
        }
        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        private void setPayload(com.google.protobuf.ByteString value) {
            // Null throws.
            if (value == null) {
                throw new NullPointerException();
            }

            payload_ = value;
        }
        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        private void clearPayload() {

            // Back to EMPTY.
            payload_ = getDefaultInstance().getPayload();
        }

        /**
         * Writes every uid, then the scalar fields in ascending number; sname, uri, seqid,
         * payloadtype and payload are skipped at their defaults, while the uid loop writes nothing
         * only for an empty list.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // The returned size is discarded; the call leaves memoizedSerializedSize filled before
            // writing.
            getSerializedSize();
            // uids are written one tagged value each, not packed
            for (int i = 0; i < uids_.size(); i++) {
                // Each uid is written, zero included; the zero-means-unset rule of the scalar
                // fields does not apply to list elements.
                output.a(1, uids_.a(i));
            }
            if (!sname_.isEmpty()) {
                output.a(2, getSname());
            }
            if (uri_ != 0L) {
                output.a(3, uri_);
            }
            if (seqid_ != 0L) {
                output.a(4, seqid_);
            }
            if (payloadtype_ != PayloadType.PAYLOAD_TYPE_PB.getNumber()) {
                output.e(19, payloadtype_);
            }
            if (!payload_.isEmpty()) {
                output.a(20, payload_);
            }
        }

        /**
         * Adds the uid bytes plus one tag byte per uid, then the scalar fields under writeTo's
         * conditions, and memoizes. With three uids the tags alone contribute 3 bytes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            {
                // Sum of the per-element sizes, without tags.
                int dataSize = 0;
                for (int i = 0; i < uids_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream.f(uids_.a(i));
                }
                // Element bytes first; the tag bytes follow.
                size += dataSize;
                // one tag byte per uid
                size += 1 * getUidsList().size();
            }
            // Scalar fields follow under writeTo's skip rules.
            if (!sname_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.b(2, getSname());
            }
            if (uri_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(3, uri_);
            }
            if (seqid_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.d(4, seqid_);
            }
            // Payload type 0 adds nothing.
            if (payloadtype_ != PayloadType.PAYLOAD_TYPE_PB.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.i(19, payloadtype_);
            }
            if (!payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.c(20, payload_);
            }
            // Memoized per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one multicast request.
         */
        public static YmicroMultiCastReq parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YmicroMultiCastReq parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form.
         */
        public static YmicroMultiCastReq parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YmicroMultiCastReq parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static YmicroMultiCastReq parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YmicroMultiCastReq parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed form.
         */
        public static YmicroMultiCastReq parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static YmicroMultiCastReq parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static YmicroMultiCastReq parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YmicroMultiCastReq parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with an empty uid list.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies prototype's fields into a fresh builder; its uids join the empty list in order.
         */
        public static Builder newBuilder(YmicroMultiCastReq prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * YmicroMultiCast 一次性给每个用户推送相同的消息
         * </pre>
         *
         * Protobuf type {@code YmicroMultiCastReq}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        YmicroMultiCastReq, Builder> implements
                YmicroMultiCastReqOrBuilder {
            // Construct using YmicroMultiCastReq.newBuilder()
            private Builder() {
                // Template for the builder base.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public java.util.List<Long>
            getUidsList() {
                // Wraps the list read-only so callers change the builder's uids only through its
                // methods.
                return java.util.Collections.unmodifiableList(
                        instance.getUidsList());
            }
            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public int getUidsCount() {
                // Count from the working instance.
                return instance.getUidsCount();
            }
            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public long getUids(int index) {
                // Element at index from the working instance.
                return instance.getUids(index);
            }
            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public Builder setUids(
                    int index, long value) {
                // copyOnWrite, then replace at index.
                copyOnWrite();
                instance.setUids(index, value);
                return this;
            }
            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public Builder addUids(long value) {
                // copyOnWrite, then append one uid.
                copyOnWrite();
                instance.addUids(value);
                return this;
            }
            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public Builder addAllUids(
                    java.lang.Iterable<? extends Long> values) {
                // copyOnWrite, then append all of values.
                copyOnWrite();
                instance.addAllUids(values);
                return this;
            }
            /**
             * <pre>
             *uid列表
             * </pre>
             */
            public Builder clearUids() {
                // Resets to the shared empty list.
                copyOnWrite();
                instance.clearUids();
                return this;
            }

            /**
             * <pre>
             *应用service
             * </pre>
             */
            public java.lang.String getSname() {
                return instance.getSname();
            }
            /**
             * <pre>
             *应用service
             * </pre>
             */
            public com.google.protobuf.ByteString
            getSnameBytes() {
                // UTF-8 of the builder's sname.
                return instance.getSnameBytes();
            }
            /**
             * <pre>
             *应用service
             * </pre>
             */
            public Builder setSname(
                    java.lang.String value) {
                // Null throws.
                copyOnWrite();
                instance.setSname(value);
                return this;
            }
            /**
             * <pre>
             *应用service
             * </pre>
             */
            public Builder clearSname() {
                // Clears sname.
                copyOnWrite();
                instance.clearSname();
                return this;
            }
            /**
             * <pre>
             *应用service
             * </pre>
             */
            public Builder setSnameBytes(
                    com.google.protobuf.ByteString value) {
                // Validated byte form.
                copyOnWrite();
                instance.setSnameBytes(value);
                return this;
            }

            /**
             * <pre>
             *服务uri
             * </pre>
             */
            public long getUri() {
                return instance.getUri();
            }
            /**
             * <pre>
             *服务uri
             * </pre>
             */
            public Builder setUri(long value) {
                // Sets uri.
                copyOnWrite();
                instance.setUri(value);
                return this;
            }
            /**
             * <pre>
             *服务uri
             * </pre>
             */
            public Builder clearUri() {
                // Clears uri.
                copyOnWrite();
                instance.clearUri();
                return this;
            }

            public long getSeqid() {
                return instance.getSeqid();
            }
            /**
             * Sets seqid.
             */
            public Builder setSeqid(long value) {
                copyOnWrite();
                instance.setSeqid(value);
                return this;
            }
            /**
             * Clears seqid.
             */
            public Builder clearSeqid() {
                copyOnWrite();
                instance.clearSeqid();
                return this;
            }

            public int getPayloadtypeValue() {
                return instance.getPayloadtypeValue();
            }
            /**
             * Unchecked raw setter.
             */
            public Builder setPayloadtypeValue(int value) {
                copyOnWrite();
                instance.setPayloadtypeValue(value);
                return this;
            }
            /**
             * Enum view of the builder's payload type.
             */
            public PayloadType getPayloadtype() {
                return instance.getPayloadtype();
            }
            /**
             * Typed setter; null throws.
             */
            public Builder setPayloadtype(PayloadType value) {
                copyOnWrite();
                instance.setPayloadtype(value);
                return this;
            }
            /**
             * Clears to PAYLOAD_TYPE_PB.
             */
            public Builder clearPayloadtype() {
                copyOnWrite();
                instance.clearPayloadtype();
                return this;
            }

            /**
             * <pre>
             *消息内容,Proto buffer 内容
             * 或者 json 字符串
             * </pre>
             */
            public com.google.protobuf.ByteString getPayload() {
                // The builder's current payload.
                return instance.getPayload();
            }
            /**
             * <pre>
             *消息内容,Proto buffer 内容
             * 或者 json 字符串
             * </pre>
             */
            public Builder setPayload(com.google.protobuf.ByteString value) {
                // Sets payload; null throws.
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }
            /**
             * <pre>
             *消息内容,Proto buffer 内容
             * 或者 json 字符串
             * </pre>
             */
            public Builder clearPayload() {
                // Clears payload.
                copyOnWrite();
                instance.clearPayload();
                return this;
            }
        }
        /**
         * Dispatch hook; the list field adds work to MAKE_IMMUTABLE, VISIT and parsing.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New instance holding the shared empty list.
                    return new YmicroMultiCastReq();
                }
                case IS_INITIALIZED: {
                    // Non-null: initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // The uid list is the one member given a call here; the other fields are
                    // longs, an int, a String and a ByteString, which cannot be changed in place.
                    uids_.b();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    YmicroMultiCastReq other = (YmicroMultiCastReq) arg1;
                    // The list form of the visitor call takes the two lists with no presence
                    // flags.
                    uids_= visitor.a(uids_, other.uids_);
                    sname_ = visitor.a(!sname_.isEmpty(), sname_,
                            !other.sname_.isEmpty(), other.sname_);
                    uri_ = visitor.a(uri_ != 0L, uri_,
                            other.uri_ != 0L, other.uri_);
                    seqid_ = visitor.a(seqid_ != 0L, seqid_,
                            other.seqid_ != 0L, other.seqid_);
                    // Presence means non-zero.
                    payloadtype_ = visitor.a(payloadtype_ != 0, payloadtype_,
                            other.payloadtype_ != 0, other.payloadtype_);
                    // Identity with EMPTY, unlike writeTo's isEmpty.
                    payload_ = visitor.a(payload_ != com.google.protobuf.ByteString.EMPTY, payload_,
                            other.payload_ != com.google.protobuf.ByteString.EMPTY, other.payload_);
                    if (visitor == GeneratedMessageLite.i.a) {
                        // OR-s in the other message's bits when the visitor equals that constant.
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Parses the request; uids accumulate across tags instead of being overwritten.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 8: one uid in unpacked form. The list is copied first if its
                                // test fails, then the uid appended, so a list [1, 2] followed by
                                // tag 8 with value 3 becomes [1, 2, 3].
                                case 8: {
                                    if (!uids_.a()) {
                                        uids_ =
                                                GeneratedMessageLite.mutableCopy(uids_);
                                    }
                                    uids_.a(input.f());
                                    break;
                                }
                                // 10 is 1 << 3 | 2: the same field sent as one length-delimited
                                // run.
                                case 10: {
                                    // packed form of the uids field
                                    int length = input.d(input.t());
                                    // The copy happens only when the list fails its test and the
                                    // loop will add something, so an empty run leaves the list
                                    // untouched.
                                    if (!uids_.a() && input.y() > 0) {
                                        uids_ =
                                                GeneratedMessageLite.mutableCopy(uids_);
                                    }
                                    // Appends each value in the run, keeping wire order.
                                    while (input.y() > 0) {
                                        uids_.a(input.f());
                                    }
                                    // Called with the value saved before the loop, once the run is
                                    // read.
                                    input.e(length);
                                    break;
                                }
                                // 18: field 2, sname.
                                case 18: {
                                    java.lang.String s = input.l();

                                    sname_ = s;
                                    break;
                                }
                                // 24: field 3, uri.
                                case 24: {
                                    uri_ = input.f();
                                    break;
                                }
                                // 32: field 4, seqid.
                                case 32: {
                                    seqid_ = input.f();
                                    break;
                                }
                                // 152: field 19, payloadtype, stored raw.
                                case 152: {
                                    payloadtype_ = input.o();
                                    break;
                                }
                                // 162: field 20, payload.
                                case 162: {
                                    payload_ = input.m();
                                    break;
                                }
                                // Other tags go to the stream.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached before wrapping.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors converted.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (YmicroMultiCastReq.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted operations throw.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared default with an empty uid list.
         */
        private static final YmicroMultiCastReq DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable, which also reaches the uid list through
            // MAKE_IMMUTABLE.
            YmicroMultiCastReq defaultInstance = new YmicroMultiCastReq();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static YmicroMultiCastReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<YmicroMultiCastReq> PARSER;

        /**
         * Parser via getParserForType.
         */
        public static com.google.protobuf.bf<YmicroMultiCastReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view offering the uids as a list, by count and by index.
     */
    public interface YmicroMultiCastReqOrBuilder extends
            com.google.protobuf.ay {

        /**
         * <pre>
         *uid列表
         * </pre>
         */
        java.util.List<Long> getUidsList();
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        int getUidsCount();
        /**
         * <pre>
         *uid列表
         * </pre>
         */
        long getUids(int index);

        /**
         * <pre>
         *应用service
         * </pre>
         */
        java.lang.String getSname();
        /**
         * <pre>
         *应用service
         * </pre>
         */
        com.google.protobuf.ByteString
        getSnameBytes();

        /**
         * <pre>
         *服务uri
         * </pre>
         */
        long getUri();

        long getSeqid();

        int getPayloadtypeValue();
        PayloadType getPayloadtype();

        /**
         * <pre>
         *消息内容,Proto buffer 内容
         * 或者 json 字符串
         * </pre>
         */
        com.google.protobuf.ByteString getPayload();
    }
    /**
     * <pre>
     * YmicroMultiCast 一次性给每个用户推送相同的消息
     * </pre>
     *
     * Protobuf type {@code YmicroMultiCastResp}
     */
    public  static final class YmicroMultiCastResp extends
            com.google.protobuf.GeneratedMessageLite<
                    YmicroMultiCastResp, YmicroMultiCastResp.Builder> implements
            YmicroMultiCastRespOrBuilder {
        /**
         * Empty constructor: result_ stays null, which hasResult reports as absent.
         */
        private YmicroMultiCastResp() {
        }
        /**
         * Protobuf type {@code YmicroMultiCastResp.Result}
         */
        public  static final class Result extends
                com.google.protobuf.GeneratedMessageLite<
                        Result, Result.Builder> implements
                ResultOrBuilder {
            /**
             * errmsg_ starts at the empty string; the two longs start at 0.
             */
            private Result() {
                errmsg_ = "";
            }
            /**
             * Field 1, tag 8.
             */
            public static final int ERRCODE_FIELD_NUMBER = 1;
            /**
             * Long error code; 0 is not written.
             */
            private long errcode_;
            public long getErrcode() {
                return errcode_;
            }
            /**
             * Private; any long accepted.
             */
            private void setErrcode(long value) {

                errcode_ = value;
            }
            /**
             * Back to 0.
             */
            private void clearErrcode() {

                errcode_ = 0L;
            }

            /**
             * Field 2, tag 18.
             */
            public static final int ERRMSG_FIELD_NUMBER = 2;
            /**
             * Non-null string.
             */
            private java.lang.String errmsg_;
            public java.lang.String getErrmsg() {
                return errmsg_;
            }
            public com.google.protobuf.ByteString
            getErrmsgBytes() {
                // UTF-8 per call.
                return com.google.protobuf.ByteString.copyFromUtf8(errmsg_);
            }
            /**
             * Rejects null.
             */
            private void setErrmsg(
                    java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                errmsg_ = value;
            }
            /**
             * Back to the empty string.
             */
            private void clearErrmsg() {

                errmsg_ = getDefaultInstance().getErrmsg();
            }
            private void setErrmsgBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // UTF-8 validated.
                checkByteStringIsUtf8(value);
                errmsg_ = value.toStringUtf8();
            }

            /**
             * Field 3, tag 24.
             */
            public static final int MAGIC_FIELD_NUMBER = 3;
            /**
             * Long; 0 is not written.
             */
            private long magic_;
            public long getMagic() {
                return magic_;
            }
            /**
             * Any long accepted.
             */
            private void setMagic(long value) {

                magic_ = value;
            }
            /**
             * Back to 0.
             */
            private void clearMagic() {

                magic_ = 0L;
            }

            /**
             * Writes errcode, errmsg and magic in field order when non-default; an all-default
             * Result writes nothing.
             */
            @java.lang.Override
            public void writeTo(com.google.protobuf.CodedOutputStream output)
                    throws java.io.IOException {
                if (errcode_ != 0L) {
                    output.a(1, errcode_);
                }
                if (!errmsg_.isEmpty()) {
                    output.a(2, getErrmsg());
                }
                if (magic_ != 0L) {
                    output.a(3, magic_);
                }
            }

            /**
             * Same conditions as writeTo, memoized.
             */
            @java.lang.Override
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                // -1 means uncomputed.
                if (size != -1) return size;

                size = 0;
                if (errcode_ != 0L) {
                    size += com.google.protobuf.CodedOutputStream.d(1, errcode_);
                }
                if (!errmsg_.isEmpty()) {
                    size += com.google.protobuf.CodedOutputStream.b(2, getErrmsg());
                }
                if (magic_ != 0L) {
                    size += com.google.protobuf.CodedOutputStream.d(3, magic_);
                }
                // Cached per instance.
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Parses one Result from a ByteString.
             */
            public static Result parseFrom(
                    com.google.protobuf.ByteString data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Result parseFrom(
                    com.google.protobuf.ByteString data,
                    com.google.protobuf.ad extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            /**
             * Byte-array form.
             */
            public static Result parseFrom(byte[] data)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data);
            }
            public static Result parseFrom(
                    byte[] data,
                    com.google.protobuf.ad extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, data, extensionRegistry);
            }
            public static Result parseFrom(java.io.InputStream input)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Result parseFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ad extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }
            /**
             * Length-prefixed form.
             */
            public static Result parseDelimitedFrom(java.io.InputStream input)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }
            public static Result parseDelimitedFrom(
                    java.io.InputStream input,
                    com.google.protobuf.ad extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }
            public static Result parseFrom(
                    com.google.protobuf.p input)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input);
            }
            public static Result parseFrom(
                    com.google.protobuf.p input,
                    com.google.protobuf.ad extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return com.google.protobuf.GeneratedMessageLite.parseFrom(
                        DEFAULT_INSTANCE, input, extensionRegistry);
            }

            /**
             * Fresh builder with all three fields at default.
             */
            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.toBuilder();
            }
            /**
             * Copies the prototype's non-default fields; mergeResult in the outer class relies on
             * this merge.
             */
            public static Builder newBuilder(Result prototype) {
                return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Protobuf type {@code YmicroMultiCastResp.Result}
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessageLite.a_2<
                            Result, Builder> implements
                    ResultOrBuilder {
                // Construct using Result.newBuilder()
                private Builder() {
                    // Template for the builder base.
                    super(DEFAULT_INSTANCE);
                }


                public long getErrcode() {
                    return instance.getErrcode();
                }
                /**
                 * copyOnWrite, set, return this.
                 */
                public Builder setErrcode(long value) {
                    copyOnWrite();
                    instance.setErrcode(value);
                    return this;
                }
                /**
                 * Clears errcode.
                 */
                public Builder clearErrcode() {
                    copyOnWrite();
                    instance.clearErrcode();
                    return this;
                }

                public java.lang.String getErrmsg() {
                    return instance.getErrmsg();
                }
                public com.google.protobuf.ByteString
                getErrmsgBytes() {
                    // UTF-8 of errmsg.
                    return instance.getErrmsgBytes();
                }
                public Builder setErrmsg(
                        java.lang.String value) {
                    // Sets errmsg; null throws.
                    copyOnWrite();
                    instance.setErrmsg(value);
                    return this;
                }
                public Builder clearErrmsg() {
                    // Clears errmsg.
                    copyOnWrite();
                    instance.clearErrmsg();
                    return this;
                }
                public Builder setErrmsgBytes(
                        com.google.protobuf.ByteString value) {
                    // Validated byte form.
                    copyOnWrite();
                    instance.setErrmsgBytes(value);
                    return this;
                }

                public long getMagic() {
                    return instance.getMagic();
                }
                /**
                 * Sets magic.
                 */
                public Builder setMagic(long value) {
                    copyOnWrite();
                    instance.setMagic(value);
                    return this;
                }
                /**
                 * Clears magic.
                 */
                public Builder clearMagic() {
                    copyOnWrite();
                    instance.clearMagic();
                    return this;
                }
            }
            /**
             * Dispatch hook for the nested Result.
             */
            @java.lang.Override
            @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
            protected final java.lang.Object dynamicMethod(
                    com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                    java.lang.Object arg0, java.lang.Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE: {
                        // New Result with defaults.
                        return new Result();
                    }
                    case IS_INITIALIZED: {
                        // Non-null: initialized.
                        return DEFAULT_INSTANCE;
                    }
                    case MAKE_IMMUTABLE: {
                        // Nothing to freeze.
                        return null;
                    }
                    case NEW_BUILDER: {
                        return new Builder();
                    }
                    case VISIT: {
                        GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                        Result other = (Result) arg1;
                        // Each field is visited with its presence test for both sides.
                        errcode_ = visitor.a(errcode_ != 0L, errcode_,
                                other.errcode_ != 0L, other.errcode_);
                        errmsg_ = visitor.a(!errmsg_.isEmpty(), errmsg_,
                                !other.errmsg_.isEmpty(), other.errmsg_);
                        magic_ = visitor.a(magic_ != 0L, magic_,
                                other.magic_ != 0L, other.magic_);
                        if (visitor == GeneratedMessageLite.i.a) {

                        }
                        return this;
                    }
                    // Parses until tag 0 or an unknown-tag stop.
                    case MERGE_FROM_STREAM: {
                        com.google.protobuf.p input =
                                (com.google.protobuf.p) arg0;
                        com.google.protobuf.ad extensionRegistry =
                                (com.google.protobuf.ad) arg1;
                        try {
                            boolean done = false;
                            while (!done) {
                                // Tag is field number << 3 | wire type.
                                int tag = input.a();
                                switch (tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    // 8: field 1, errcode.
                                    case 8: {
                                        errcode_ = input.f();
                                        break;
                                    }
                                    // 18: field 2, errmsg.
                                    case 18: {
                                        java.lang.String s = input.l();

                                        errmsg_ = s;
                                        break;
                                    }
                                    // 24: field 3, magic.
                                    case 24: {
                                        magic_ = input.f();
                                        break;
                                    }
                                    // Other tags go to the stream.
                                    default: {
                                        if (!input.b(tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Partial message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // I/O errors converted.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Fall-through target after parsing.
                    case GET_DEFAULT_INSTANCE: {
                        return DEFAULT_INSTANCE;
                    }
                    // Double-checked parser creation; the outer class's parser reads nested
                    // Results through Result.parser().
                    case GET_PARSER: {
                        if (PARSER == null) {    synchronized (Result.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                            }
                        }
                        }
                        return PARSER;
                    }
                    default: {
                        // Unlisted operations throw.
                        throw new UnsupportedOperationException();
                    }
                }
            }


            /**
             * Shared all-default Result; getResult returns it when no result is stored.
             */
            private static final Result DEFAULT_INSTANCE;
            static {
                // Built, published, then made immutable.
                Result defaultInstance = new Result();
                DEFAULT_INSTANCE = defaultInstance;
                defaultInstance.makeImmutable();
            }

            public static Result getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * volatile for GET_PARSER.
             */
            private static volatile com.google.protobuf.bf<Result> PARSER;

            /**
             * Parser via getParserForType.
             */
            public static com.google.protobuf.bf<Result> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }
        /**
         * Read-only view shared by Result and its Builder.
         */
        public interface ResultOrBuilder extends
                com.google.protobuf.ay {

            long getErrcode();

            java.lang.String getErrmsg();
            com.google.protobuf.ByteString
            getErrmsgBytes();

            long getMagic();
        }

        /**
         * Field 1 holds a nested Result, tag 10 (1 << 3 | 2).
         */
        public static final int RESULT_FIELD_NUMBER = 1;
        /**
         * null means absent; unlike the scalar fields elsewhere, an all-default Result still
         * counts as present once set.
         */
        private Result result_;
        /**
         * Checks for null, not for default content: after setResult(Result.getDefaultInstance())
         * it returns true.
         */
        public boolean hasResult() {
            return result_ != null;
        }
        /**
         * Never returns null: an absent result reads as Result's default instance.
         */
        public Result getResult() {
            return result_ == null ? Result.getDefaultInstance() : result_;
        }
        /**
         * Rejects null; clearResult is the way to drop the result.
         */
        private void setResult(Result value) {
            if (value == null) {
                throw new NullPointerException();
            }
            result_ = value;

        }
        /**
         * Calls build() on the builder, so a null builder throws NullPointerException; the built
         * Result is stored, not the builder.
         */
        private void setResult(
                Result.Builder builderForValue) {
            result_ = builderForValue.build();

        }
        /**
         * Merges value into an existing non-default result, otherwise stores value: with errcode 5
         * stored and value carrying errmsg "x", the result has both; with no result stored, value
         * is stored as is.
         */
        private void mergeResult(Result value) {
            // Compared by reference with the default instance, so a distinct object whose fields
            // are all default still goes through the merge path.
            if (result_ != null &&
                    result_ != Result.getDefaultInstance()) {
                // Builds a new Result from a builder seeded with the current one, so the
                // previously stored Result object is not changed.
                result_ =
                        Result.newBuilder(result_).mergeFrom(value).buildPartial();
            } else {
                result_ = value;
            }

        }
        /**
         * Sets null, so hasResult turns false and nothing is written.
         */
        private void clearResult() {  result_ = null;

        }

        /**
         * Writes field 1 whenever result_ is non-null, even if every field inside is at its
         * default.
         */
        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (result_ != null) {
                output.a(1, getResult());
            }
        }

        /**
         * Counts field 1 under the same null test as writeTo, then memoizes.
         */
        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means uncomputed.
            if (size != -1) return size;

            size = 0;
            if (result_ != null) {
                size += com.google.protobuf.CodedOutputStream.c(1, getResult());
            }
            // Cached per instance.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses one multicast response.
         */
        public static YmicroMultiCastResp parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YmicroMultiCastResp parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Byte-array form.
         */
        public static YmicroMultiCastResp parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static YmicroMultiCastResp parseFrom(
                byte[] data,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static YmicroMultiCastResp parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YmicroMultiCastResp parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Length-prefixed form.
         */
        public static YmicroMultiCastResp parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static YmicroMultiCastResp parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static YmicroMultiCastResp parseFrom(
                com.google.protobuf.p input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static YmicroMultiCastResp parseFrom(
                com.google.protobuf.p input,
                com.google.protobuf.ad extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Fresh builder with no result.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies the prototype's result, if any.
         */
        public static Builder newBuilder(YmicroMultiCastResp prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * <pre>
         * YmicroMultiCast 一次性给每个用户推送相同的消息
         * </pre>
         *
         * Protobuf type {@code YmicroMultiCastResp}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.a_2<
                        YmicroMultiCastResp, Builder> implements
                YmicroMultiCastRespOrBuilder {
            // Construct using YmicroMultiCastResp.newBuilder()
            private Builder() {
                // Template for the builder base.
                super(DEFAULT_INSTANCE);
            }


            /**
             * null test on the working instance.
             */
            public boolean hasResult() {
                return instance.hasResult();
            }
            /**
             * Default Result when none is stored.
             */
            public Result getResult() {
                return instance.getResult();
            }
            /**
             * copyOnWrite, then set; null throws.
             */
            public Builder setResult(Result value) {
                copyOnWrite();
                instance.setResult(value);
                return this;
            }
            /**
             * Stores builderForValue.build().
             */
            public Builder setResult(
                    Result.Builder builderForValue) {
                copyOnWrite();
                instance.setResult(builderForValue);
                return this;
            }
            /**
             * Merges into the current result after copyOnWrite.
             */
            public Builder mergeResult(Result value) {
                copyOnWrite();
                instance.mergeResult(value);
                return this;
            }
            /**
             * Drops the result after copyOnWrite.
             */
            public Builder clearResult() {  copyOnWrite();
                instance.clearResult();
                return this;
            }
        }
        /**
         * Dispatch hook for the multicast response.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // New response with no result.
                    return new YmicroMultiCastResp();
                }
                case IS_INITIALIZED: {
                    // Non-null: initialized.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.j visitor = (GeneratedMessageLite.j) arg0;
                    YmicroMultiCastResp other = (YmicroMultiCastResp) arg1;
                    // The message-field form of the visitor call takes the two Result references
                    // directly.
                    result_ = visitor.a(result_, other.result_);
                    if (visitor == GeneratedMessageLite.i.a) {

                    }
                    return this;
                }
                // Parses until tag 0 or an unknown-tag stop.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.p input =
                            (com.google.protobuf.p) arg0;
                    com.google.protobuf.ad extensionRegistry =
                            (com.google.protobuf.ad) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // Tag is field number << 3 | wire type.
                            int tag = input.a();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // 10: field 1, length-delimited, a nested Result.
                                case 10: {
                                    Result.Builder subBuilder = null;
                                    // When a result is already held, a builder of it is kept so
                                    // the new one can be merged in.
                                    if (result_ != null) {
                                        subBuilder = result_.toBuilder();
                                    }
                                    // The nested Result is read with Result's own parser; the
                                    // second argument is passed along.
                                    result_ = input.a(Result.parser(), extensionRegistry);
                                    // A second occurrence of field 1 merges with the first rather
                                    // than replacing it: errcode 1 and then magic 9 give a Result
                                    // with both.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(result_);
                                        result_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                // Other tags go to the stream.
                                default: {
                                    if (!input.b(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Partial message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // I/O errors converted.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // Fall-through target after parsing.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked parser creation.
                case GET_PARSER: {
                    if (PARSER == null) {    synchronized (YmicroMultiCastResp.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
                default: {
                    // Unlisted operations throw.
                    throw new UnsupportedOperationException();
                }
            }
        }


        /**
         * Shared default response with no result.
         */
        private static final YmicroMultiCastResp DEFAULT_INSTANCE;
        static {
            // Built, published, then made immutable.
            YmicroMultiCastResp defaultInstance = new YmicroMultiCastResp();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static YmicroMultiCastResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * volatile for GET_PARSER.
         */
        private static volatile com.google.protobuf.bf<YmicroMultiCastResp> PARSER;

        /**
         * Parser via getParserForType.
         */
        public static com.google.protobuf.bf<YmicroMultiCastResp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view; hasResult separates an absent result from a stored default one.
     */
    public interface YmicroMultiCastRespOrBuilder extends
            com.google.protobuf.ay {

        boolean hasResult();
        YmicroMultiCastResp.Result getResult();
    }

}
