/*
 * Defines the protobuf-lite messages for push-switch checks, enable and disable calls, a per-user
 * stored sequence number and a user tag list, each with a read-only view interface and a Builder.
 * Every message keeps its fields as plain Java fields. writeTo emits them, getSerializedSize
 * counts and caches their size, and the MERGE_FROM_STREAM branch of dynamicMethod reads them back;
 * the runtime's parsers drive that branch. Each type shares a frozen DEFAULT_INSTANCE, made in a
 * static block, and a PARSER created on first use. Builders change only their own copy of the
 * instance through copyOnWrite. Zero, false and empty values are never written, so a default
 * message encodes to zero bytes.
 */
package com.yy.cim._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds every message type and its read-only view interface as static nested members, so callers
 * reach them as User.CheckOsPushRequest and so on; the holder itself carries no state and no
 * instances.
 */
public final class User {

    /**
     * Private so the holder class cannot be instantiated; only its nested types are meant to be
     * used.
     */
    private User() {
    }

    /**
     * Leaves the given registry unchanged. The merge loops below also never read the registry they
     * are handed, so every parse overload that takes an ExtensionRegistryLite gives the same
     * result as the one without it.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    /**
     * Read-only view implemented by both GetMaxAcquiredSeqIDRequest and its Builder, so code that
     * only reads the three ids can accept either a finished message or one still being built.
     */
    public interface GetMaxAcquiredSeqIDRequestOrBuilder extends MessageLiteOrBuilder {

        /**
         * Wire field 2 of the request; returns 0 when the field was never set or was absent on the
         * wire, since zero is both the default and the value that is left out when encoding.
         */
        long getAppId();

        /**
         * Wire field 1; like the other ids it is a signed 64-bit value, so negative numbers are
         * accepted but cost ten varint bytes on the wire.
         */
        long getLogId();

        long getSelfUid();
    }

    /**
     * Read-only view of the tag-setting request shared by the message and its Builder; besides the
     * three ids it exposes the repeated string field 4 by index, as a count and as a whole list.
     */
    public interface SetUserTagsRequestOrBuilder extends MessageLiteOrBuilder {

        long getAppId();

        long getLogId();

        long getSelfUid();

        /**
         * The index must lie in the range 0 to getUserTagsCount() minus one; outside that range
         * the underlying list throws IndexOutOfBoundsException rather than returning null.
         */
        String getUserTags(int index);

        /**
         * Encodes the chosen tag to UTF-8 anew on each call, so a tag "ab" gives a fresh two-byte
         * ByteString every time.
         */
        ByteString getUserTagsBytes(int index);

        int getUserTagsCount();

        /**
         * On a built message this is the message's own list, which rejects changes once the
         * message is frozen; on a Builder it is wrapped as an unmodifiable view of the builder's
         * current list.
         */
        List<String> getUserTagsList();
    }

    /**
     * Read-only view of the push-check reply: a status code, a log id, a text message and the
     * boolean in field 4, the only boolean among these messages.
     */
    public interface CheckOsPushResponseOrBuilder extends MessageLiteOrBuilder {

        int getCode();

        /**
         * Field 4; false is both the default and the value left out on the wire, so an absent
         * field and an explicit false read back the same.
         */
        boolean getIsEnabled();

        long getLogId();

        /**
         * Never null on a message or Builder: the message constructor starts it as an empty string
         * and both setters reject null.
         */
        String getMsg();

        /**
         * UTF-8 copy of getMsg(), made on each call; the text itself is stored as a String.
         */
        ByteString getMsgBytes();
    }

    /**
     * Read-only view of the reply to a disable call, shared by the message and its Builder: code
     * in field 2, log id in field 1 and text in field 3.
     */
    public interface DisableOsPushResponseOrBuilder extends MessageLiteOrBuilder {

        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Read-only view of the reply to an enable call; same three fields and numbering as the
     * disable reply, so the two encode identically for equal values.
     */
    public interface EnableOsPushResponseOrBuilder extends MessageLiteOrBuilder {

        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Read-only view of the push-check request; its three ids use field numbers 1 to 3 as in the
     * other id-only requests.
     */
    public interface CheckOsPushRequestOrBuilder extends MessageLiteOrBuilder {

        long getAppId();

        long getLogId();

        long getSelfUid();
    }

    /**
     * Read-only view of the reply to the tag-setting call; it carries only code, log id and text,
     * not the tags.
     */
    public interface SetUserTagsResponseOrBuilder extends MessageLiteOrBuilder {

        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Read-only view of the reply to storing a sequence number; it carries no sequence value of
     * its own, only code, log id and text.
     */
    public interface SetMaxAcquiredSeqIDResponseOrBuilder extends MessageLiteOrBuilder {

        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();
    }

    /**
     * Read-only view of the disable request, laid out field for field like the enable and check
     * requests.
     */
    public interface DisableOsPushRequestOrBuilder extends MessageLiteOrBuilder {

        long getAppId();

        long getLogId();

        long getSelfUid();
    }

    /**
     * Read-only view of the request that stores a sequence number: the three ids plus seqId in
     * field 4.
     */
    public interface SetMaxAcquiredSeqIDRequestOrBuilder extends MessageLiteOrBuilder {

        long getAppId();

        long getLogId();

        long getSelfUid();

        /**
         * Field 4; a value of 0 is not sent, so a receiver cannot tell an explicit 0 from an
         * absent value.
         */
        long getSeqId();
    }

    /**
     * Read-only view of the enable request, shared by the message and its Builder.
     */
    public interface EnableOsPushRequestOrBuilder extends MessageLiteOrBuilder {

        long getAppId();

        long getLogId();

        long getSelfUid();
    }

    /**
     * Read-only view of the reply that returns a stored sequence number: code, log id and text
     * plus seqId in field 4.
     */
    public interface GetMaxAcquiredSeqIDResponseOrBuilder extends MessageLiteOrBuilder {

        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        /**
         * Field 4 of the reply; 0 when the sender left it out or sent 0, since the two encode the
         * same way.
         */
        long getSeqId();
    }

    /**
     * Message with three int64 ids: log id as field 1, app id as field 2 and self uid as field 3.
     * Its constructor and mutators are private, so values come from a Builder or from the static
     * parse methods, and a built instance is not changed afterwards by the code shown.
     */
    public static final class CheckOsPushRequest extends
            GeneratedMessageLite<CheckOsPushRequest, CheckOsPushRequest.Builder> implements
            CheckOsPushRequestOrBuilder {
        /**
         * Wire field numbers, declared out of numeric order; they must match the numbers used in
         * writeTo, getSerializedSize and the merge switch, where a tag is the field number shifted
         * left by 3 plus the wire type, so field 2 as a varint is 16.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        /**
         * Shared frozen instance with every field zero; it is the prototype for builders and the
         * parser, and dynamicMethod returns it after a stream merge.
         */
        private static final CheckOsPushRequest DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Created lazily in the GET_PARSER branch; volatile so a thread that sees it non-null also
         * sees the fully built parser.
         */
        private static volatile Parser<CheckOsPushRequest> PARSER;
        public static final int SELF_UID_FIELD_NUMBER = 3;
        /**
         * All ids start at 0, which also stands for absent: zero is never written, and a missing
         * field parses back as zero.
         */
        private long appId_;
        private long logId_;
        private long selfUid_;

        static {
            // Built in the static initializer so newBuilder, parser() and every parse method find
            // a prototype from first use.
            DEFAULT_INSTANCE = new CheckOsPushRequest();
            // Freezing the shared instance means builders seeded from it copy it before their
            // first write instead of changing it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private mutators such as this one only run on a Builder's own copy after copyOnWrite;
         * setting 0 removes the field from the encoding.
         */
        private void clearAppId() {
            appId_ = 0L;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        private void clearSelfUid() {
            selfUid_ = 0L;
        }

        /**
         * Returns the same object on every call; all its fields are zero and it serializes to zero
         * bytes.
         */
        public static CheckOsPushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns a builder over the default instance; the first setter call copies it, so the
         * shared default stays unchanged.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder; under the VISIT rules only the prototype's
         * non-zero ids are taken, which on an all-zero builder gives the same values as the
         * prototype.
         */
        public static Builder newBuilder(CheckOsPushRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * one another on a single stream; at end of stream the runtime returns null instead of a
         * message.
         */
        public static CheckOsPushRequest parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static CheckOsPushRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Treats the whole ByteString as one message; unknown fields are skipped, and malformed
         * bytes raise InvalidProtocolBufferException. With logId 1 and the rest zero the input is
         * the two bytes 0x08 0x01.
         */
        public static CheckOsPushRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static CheckOsPushRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        /**
         * Reads from the stream's current position until the merge loop meets tag 0 or an
         * end-group tag.
         */
        public static CheckOsPushRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CheckOsPushRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads the rest of the stream as one message; unlike parseDelimitedFrom it expects no
         * length prefix.
         */
        public static CheckOsPushRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static CheckOsPushRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Parses the full array as one message; an empty array yields a message with every id 0.
         */
        public static CheckOsPushRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckOsPushRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Hands out the shared PARSER through getParserForType, which reaches the GET_PARSER
         * branch of dynamicMethod.
         */
        public static Parser<CheckOsPushRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any long is accepted; writing 0 has the same effect as clearing.
         */
        private void setAppId(long value) {
            appId_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        private void setSelfUid(long value) {
            selfUid_ = value;
        }

        /**
         * Single hook the lite runtime calls for creating instances and builders, freezing,
         * merging, parsing and parser lookup; arg0 and arg1 carry the visitor and the other
         * message for VISIT, or the input stream and registry for MERGE_FROM_STREAM.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            // VISIT breaks without assigning a result, so a merge returns the message it changed.
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Empty mutable instance; builders request one when copyOnWrite needs a
                    // writable copy.
                    result = new CheckOsPushRequest();
                    break;
                case IS_INITIALIZED:
                    // Any non-null answer counts as initialized; no field is required, so nothing
                    // is checked.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // The fields are primitives, so freezing needs no extra work here.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // New builder seeded with the default instance; toBuilder then merges this
                    // message into it.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Each visitLong call gets a presence flag, the value being non-zero, for both
                    // sides. In a merge the other message's value wins only when it is non-zero,
                    // so merging {logId 7} into {logId 3, appId 9} gives {logId 7, appId 9}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CheckOsPushRequest other = (CheckOsPushRequest) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_, other.selfUid_ != 0L, other.selfUid_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Parses in place into this instance, which here is a mutable copy and not the
                    // shared default.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Loops until tag 0 or an end-group tag; a field that appears twice keeps its
                    // last value.
                    while (!done) {
                        try {
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type 0: for
                            // example 2 shifted left by 3, plus 0, is 16.
                            int tag = input.readTag();
                            switch (tag) {
                                // readTag returns 0 at the end of input, which ends the message.
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                case 16:
                                    appId_ = input.readInt64();
                                    break;
                                case 24:
                                    selfUid_ = input.readInt64();
                                    break;
                                // Unknown numbers, and known numbers arriving with another wire
                                // type, are skipped and not kept anywhere in the message.
                                default:
                                    // skipField returns false only for an end-group tag, which
                                    // also ends this message.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error is
                            // wrapped in RuntimeException with the partly filled message attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Other I/O failures are turned into InvalidProtocolBufferException
                            // first, so callers unwrap one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Also reached by falling through after a merge: the returned value is the
                    // shared default, while the parsed data sits in this instance.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // The first check skips the lock once the parser exists; the second, inside
                    // the lock, keeps two threads from each creating one.
                    if (PARSER == null) {
                        synchronized (CheckOsPushRequest.class) {
                            if (PARSER == null) {
                                // The parser makes each result by asking the default instance for
                                // a new mutable instance and merging the input into it.
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Any other method kind is rejected with UnsupportedOperationException.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public long getAppId() {
            return appId_;
        }

        public long getLogId() {
            return logId_;
        }

        public long getSelfUid() {
            return selfUid_;
        }

        /**
         * Computed once and cached in memoizedSerializedSize, where -1 means not yet known;
         * caching holds only because a built message never changes. logId 5, appId 0 and selfUid
         * 300 give 2 bytes for field 1 (tag plus one varint byte) and 3 for field 3 (tag plus
         * two), 5 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Negative ids sign-extend to ten varint bytes, so logId -1 costs 11 bytes with
                // its tag.
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (appId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, appId_);
                }
                if (selfUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, selfUid_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Writes the same fields, in the same order and under the same non-zero tests, as
         * getSerializedSize counts; the two must change together or callers that size buffers from
         * getSerializedSize get the wrong length.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (appId_ != 0L)
            {
                codedoutputstream.writeInt64(2, appId_);
            }
            if (selfUid_ != 0L)
            {
                codedoutputstream.writeInt64(3, selfUid_);
            }
        }

        /**
         * Private so instances come only from the static block, NEW_MUTABLE_INSTANCE or a Builder;
         * the long fields start at 0.
         */
        private CheckOsPushRequest() {
        }

        /**
         * Mutable front for one message: each setter or clear calls copyOnWrite, forwards to the
         * message's private mutator on that copy and returns this for chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CheckOsPushRequest, Builder>
                implements CheckOsPushRequestOrBuilder {

            public Builder clearAppId() {
                // copyOnWrite gives the builder a private copy before the change, so a message
                // already built from it keeps its values.
                copyOnWrite();
                ((CheckOsPushRequest) instance).clearAppId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((CheckOsPushRequest) instance).clearLogId();
                return this;
            }

            public Builder clearSelfUid() {
                copyOnWrite();
                ((CheckOsPushRequest) instance).clearSelfUid();
                return this;
            }

            /**
             * Reads straight from the instance under construction without copying it.
             */
            public long getAppId() {
                return ((CheckOsPushRequest) instance).getAppId();
            }

            public long getLogId() {
                return ((CheckOsPushRequest) instance).getLogId();
            }

            public long getSelfUid() {
                return ((CheckOsPushRequest) instance).getSelfUid();
            }

            /**
             * Returns this so calls chain, as in newBuilder().setLogId(1).setAppId(2).
             */
            public Builder setAppId(long value) {
                copyOnWrite();
                ((CheckOsPushRequest) instance).setAppId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((CheckOsPushRequest) instance).setLogId(value);
                return this;
            }

            public Builder setSelfUid(long value) {
                copyOnWrite();
                ((CheckOsPushRequest) instance).setSelfUid(value);
                return this;
            }

            /**
             * Private; builders come from newBuilder or toBuilder, both seeded with the default
             * instance.
             */
            private Builder() {
                super(CheckOsPushRequest.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Reply to the push-check call: log id as field 1, int32 code as field 2, UTF-8 text as field
     * 3 and a boolean as field 4. Parsing, merging and encoding follow the same path as the
     * id-only messages, with extra string and boolean handling.
     */
    public static final class CheckOsPushResponse extends
            GeneratedMessageLite<CheckOsPushResponse, CheckOsPushResponse.Builder> implements
            CheckOsPushResponseOrBuilder {
        /**
         * Field numbers; the merge switch reads field 3 with tag 26, 3 shifted left by 3 plus wire
         * type 2, length-delimited, and field 4 with tag 32.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        private static final CheckOsPushResponse DEFAULT_INSTANCE;
        public static final int IS_ENABLED_FIELD_NUMBER = 4;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Lazily built shared parser; volatile for the double-checked creation in GET_PARSER.
         */
        private static volatile Parser<CheckOsPushResponse> PARSER;
        private int code_;
        /**
         * false is the default and is never written, so only true reaches the wire.
         */
        private boolean isEnabled_;
        private long logId_;
        /**
         * Never null: the constructor sets it to "", the setters reject null, and parsing only
         * stores strings the stream produced.
         */
        private String msg_;

        static {
            // The default instance gets msg "" from the constructor, which clearMsg later copies.
            DEFAULT_INSTANCE = new CheckOsPushResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Setting the code back to 0 drops field 2 from the encoding.
         */
        private void clearCode() {
            code_ = 0;
        }

        /**
         * Sets false, which is treated the same as absent when encoding and merging.
         */
        private void clearIsEnabled() {
            isEnabled_ = false;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        /**
         * Resets to the default instance's text, the empty string, so the field is dropped from
         * the encoding.
         */
        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        public static CheckOsPushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder; a false flag or empty
         * text on the prototype leaves the builder's default in place.
         */
        public static Builder newBuilder(CheckOsPushResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Delimited form: a varint length, then the message bytes; returns null when the stream is
         * already at its end.
         */
        public static CheckOsPushResponse parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static CheckOsPushResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Malformed bytes, or text in field 3 that is not valid UTF-8, raise
         * InvalidProtocolBufferException.
         */
        public static CheckOsPushResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static CheckOsPushResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static CheckOsPushResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static CheckOsPushResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CheckOsPushResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static CheckOsPushResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Parses the whole array; fields absent from it keep code 0, flag false and text "".
         */
        public static CheckOsPushResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static CheckOsPushResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Parser<CheckOsPushResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int, negative ones included, is stored; only 0 is omitted on encoding.
         */
        private void setCode(int value) {
            code_ = value;
        }

        /**
         * Passing false has the same effect as clearIsEnabled.
         */
        private void setIsEnabled(boolean value) {
            isEnabled_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        /**
         * Rejects null with NullPointerException so msg_ keeps its never-null rule; any other
         * String, empty ones included, is stored as given.
         */
        private void setMsg(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                msg_ = s;
                return;
            }
        }

        /**
         * Takes text as raw bytes; null throws NullPointerException before any check runs.
         */
        private void setMsgBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 with IllegalArgumentException before msg_ is
            // touched, so a failed call leaves the old text in place.
            checkByteStringIsUtf8(bytestring);
            msg_ = bytestring.toStringUtf8();
        }

        /**
         * Runtime hook for this reply type; apart from the string and boolean handling in VISIT
         * and MERGE_FROM_STREAM it matches the id-only messages.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    result = new CheckOsPushResponse();
                    break;
                case IS_INITIALIZED:
                    // No required fields, so any non-null answer marks every instance as
                    // initialized.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // The String and primitive fields need no freezing.
                    result = null;
                    break;
                case NEW_BUILDER:
                    result = new Builder();
                    break;
                case VISIT: {
                    // Presence here means non-zero code or id, non-empty text and a true flag; in
                    // a merge, other's value replaces this one only when other's is present.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    CheckOsPushResponse other = (CheckOsPushResponse) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    // A String's presence is its non-emptiness, so merging a reply with msg ""
                    // keeps the current text.
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    // The flag is passed as its own presence, so merging false over true keeps
                    // true; a merge can turn the flag on but never off.
                    isEnabled_ = visitor.visitBoolean(isEnabled_, isEnabled_, other.isEnabled_, other.isEnabled_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into this mutable instance; each known tag overwrites its field.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 at end of input or when skipField meets an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                // Tag 16 is field 2 as a varint; readInt32 keeps the low 32 bits
                                // of what was sent.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                // Tag 26 is field 3, length-delimited: a varint length followed by
                                // that many bytes.
                                case 26:
                                    // Text that is not valid UTF-8 raises
                                    // InvalidProtocolBufferException, which the catch below wraps.
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 32 is field 4 as a varint; any non-zero varint reads as
                                // true.
                                case 32:
                                    isEnabled_ = input.readBool();
                                    break;
                                // Unknown or mistyped fields are skipped and not stored.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Carries the partly parsed reply with the wrapped exception so the
                            // runtime can report it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // After a merge the shared default is returned, while the parsed fields live
                    // in this instance.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked creation of the shared parser, locking on the class object.
                    if (PARSER == null) {
                        synchronized (CheckOsPushResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Other method kinds are not supported for this reply.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public int getCode() {
            return code_;
        }

        /**
         * Returns only the stored flag; an absent field and an explicit false read back the same.
         */
        public boolean getIsEnabled() {
            return isEnabled_;
        }

        public long getLogId() {
            return logId_;
        }

        public String getMsg() {
            return msg_;
        }

        /**
         * Builds a new ByteString on each call by encoding msg_ as UTF-8.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * Caches its result in memoizedSerializedSize, -1 meaning not yet computed. logId 1, code
         * 0, msg "ok" and the flag true give 2 bytes for field 1, 4 for field 3 (tag, length, two
         * bytes) and 2 for field 4, 8 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                // A negative code sign-extends to ten varint bytes, so code -1 costs 11 bytes with
                // its tag.
                if (code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, code_);
                }
                // Empty text is skipped, matching the empty-means-absent rule of the merge code.
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, getMsg());
                }
                // Only true is counted; the bool body is one byte, so with its tag the field costs
                // 2.
                if (isEnabled_) {
                    size += CodedOutputStream.computeBoolSize(4, isEnabled_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Must write the same fields in the same order as getSerializedSize counts; the tests on
         * zero, empty and false are shared between the two.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (code_ != 0)
            {
                codedoutputstream.writeInt32(2, code_);
            }
            if (!msg_.isEmpty())
            {
                codedoutputstream.writeString(3, getMsg());
            }
            // Skipped when false, so a reply saying disabled carries no field 4 at all.
            if (isEnabled_)
            {
                codedoutputstream.writeBool(4, isEnabled_);
            }
        }

        /**
         * Private; sets the text to "" so getMsg, the VISIT test and the size code can call
         * methods on it without a null check.
         */
        private CheckOsPushResponse() {
            isEnabled_ = false;
            msg_ = "";
        }

        /**
         * Builder for the push-check reply; every mutation first calls copyOnWrite and then
         * forwards to the private mutator on the copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<CheckOsPushResponse, Builder>
                implements CheckOsPushResponseOrBuilder {

            public Builder clearCode() {
                // copyOnWrite keeps replies already built from this builder unchanged.
                copyOnWrite();
                ((CheckOsPushResponse) instance).clearCode();
                return this;
            }

            public Builder clearIsEnabled() {
                copyOnWrite();
                ((CheckOsPushResponse) instance).clearIsEnabled();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((CheckOsPushResponse) instance).clearLogId();
                return this;
            }

            /**
             * Restores the empty text through the message's clearMsg.
             */
            public Builder clearMsg() {
                copyOnWrite();
                ((CheckOsPushResponse) instance).clearMsg();
                return this;
            }

            public int getCode() {
                return ((CheckOsPushResponse) instance).getCode();
            }

            public boolean getIsEnabled() {
                return ((CheckOsPushResponse) instance).getIsEnabled();
            }

            public long getLogId() {
                return ((CheckOsPushResponse) instance).getLogId();
            }

            /**
             * Reads the text of the copy being built; never null.
             */
            public String getMsg() {
                return ((CheckOsPushResponse) instance).getMsg();
            }

            /**
             * Encodes the current text to UTF-8 on each call.
             */
            public ByteString getMsgBytes() {
                return ((CheckOsPushResponse) instance).getMsgBytes();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((CheckOsPushResponse) instance).setCode(value);
                return this;
            }

            public Builder setIsEnabled(boolean value) {
                copyOnWrite();
                ((CheckOsPushResponse) instance).setIsEnabled(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((CheckOsPushResponse) instance).setLogId(value);
                return this;
            }

            /**
             * Null throws NullPointerException from the message's setMsg after copyOnWrite has
             * already run, so the builder holds a copy but its text is unchanged.
             */
            public Builder setMsg(String s) {
                copyOnWrite();
                ((CheckOsPushResponse) instance).setMsg(s);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException from the message's check and leaves
             * the previous text.
             */
            public Builder setMsgBytes(ByteString bytestring) {
                copyOnWrite();
                ((CheckOsPushResponse) instance).setMsgBytes(bytestring);
                return this;
            }

            /**
             * Private; reached through newBuilder or toBuilder.
             */
            private Builder() {
                super(CheckOsPushResponse.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Request for the disable call: log id as field 1, app id as field 2 and self uid as field 3,
     * all int64. Its wire layout matches the enable and check requests exactly, so bytes from one
     * parse as the others.
     */
    public static final class DisableOsPushRequest extends
            GeneratedMessageLite<DisableOsPushRequest, DisableOsPushRequest.Builder> implements
            DisableOsPushRequestOrBuilder {
        /**
         * Field numbers matching the varint tags 16, 8 and 24 in the merge switch.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        /**
         * Frozen all-zero instance used as the prototype for builders and the parser.
         */
        private static final DisableOsPushRequest DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Lazily created parser, volatile so its publication to other threads is complete.
         */
        private static volatile Parser<DisableOsPushRequest> PARSER;
        public static final int SELF_UID_FIELD_NUMBER = 3;
        /**
         * Zero means absent for every id here: it is never written and parses back when missing.
         */
        private long appId_;
        private long logId_;
        private long selfUid_;

        static {
            // Made in the static initializer so every static entry point finds it.
            DEFAULT_INSTANCE = new DisableOsPushRequest();
            // Frozen so builders copy it before changing anything.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Runs only on a builder's private copy; 0 drops field 2 from the output.
         */
        private void clearAppId() {
            appId_ = 0L;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        private void clearSelfUid() {
            selfUid_ = 0L;
        }

        /**
         * Same instance every call; encodes to zero bytes.
         */
        public static DisableOsPushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder over the default; the shared default stays untouched because the first write
         * copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder, taking only its non-zero ids.
         */
        public static Builder newBuilder(DisableOsPushRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Length-prefixed read for streams carrying several messages back to back; null at end of
         * stream.
         */
        public static DisableOsPushRequest parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static DisableOsPushRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Parses one message from the whole ByteString; skipped unknown fields do not cause
         * errors.
         */
        public static DisableOsPushRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static DisableOsPushRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag from the stream's current position.
         */
        public static DisableOsPushRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisableOsPushRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisableOsPushRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static DisableOsPushRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * An empty array yields a request whose ids are all 0.
         */
        public static DisableOsPushRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisableOsPushRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Returns the shared parser via the GET_PARSER branch.
         */
        public static Parser<DisableOsPushRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Takes any long; 0 is the same as clearing.
         */
        private void setAppId(long value) {
            appId_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        private void setSelfUid(long value) {
            selfUid_ = value;
        }

        /**
         * Runtime entry point for this request type: creation, merging, parsing and parser lookup
         * all pass through this switch.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            // VISIT leaves this as the result, so the merged message is returned.
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Fresh mutable instance requested when a builder needs to copy before
                    // writing.
                    result = new DisableOsPushRequest();
                    break;
                case IS_INITIALIZED:
                    // No required fields; any non-null result marks the message as initialized.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Only primitives, so nothing needs freezing.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // New builder seeded with the default; toBuilder merges this message into it.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Merges field by field with non-zero as the presence test: merging {appId 4}
                    // into {appId 2, selfUid 8} gives {appId 4, selfUid 8}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DisableOsPushRequest other = (DisableOsPushRequest) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_, other.selfUid_ != 0L, other.selfUid_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // The stream is merged into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops on tag 0 or an end-group tag; a repeated field number overwrites the
                    // earlier value.
                    while (!done) {
                        try {
                            // Tag values are field number times 8 plus the wire type, so 8, 16 and
                            // 24 are fields 1 to 3 as varints.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                case 16:
                                    appId_ = input.readInt64();
                                    break;
                                case 24:
                                    selfUid_ = input.readInt64();
                                    break;
                                // Fields with other numbers or wire types are skipped without
                                // being stored.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked exception because this method cannot declare it;
                            // the partial message travels with it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts a general I/O error into the parse exception type before
                            // wrapping.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Returned after a merge as well; the parsed values remain in this instance.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Checks without the lock first, then again under it, so only one parser is
                    // ever stored.
                    if (PARSER == null) {
                        synchronized (DisableOsPushRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Unsupported method kinds fail fast.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public long getAppId() {
            return appId_;
        }

        public long getLogId() {
            return logId_;
        }

        public long getSelfUid() {
            return selfUid_;
        }

        /**
         * Caches in memoizedSerializedSize, with -1 as the not-yet-known marker. logId 0, appId
         * 200 and selfUid 1 give 3 bytes for field 2 (tag plus two varint bytes) and 2 for field
         * 3, 5 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Each id that is 0 adds nothing, so the default request measures 0 bytes.
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (appId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, appId_);
                }
                if (selfUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, selfUid_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Emits fields 1 to 3 in number order with the same non-zero tests getSerializedSize uses;
         * keep both in step when changing either.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (appId_ != 0L)
            {
                codedoutputstream.writeInt64(2, appId_);
            }
            if (selfUid_ != 0L)
            {
                codedoutputstream.writeInt64(3, selfUid_);
            }
        }

        /**
         * Private; ids start at 0.
         */
        private DisableOsPushRequest() {
        }

        /**
         * Builder for the disable request; setters copy on first write and return this for
         * chaining.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DisableOsPushRequest, Builder>
                implements DisableOsPushRequestOrBuilder {

            public Builder clearAppId() {
                // Ensures the builder owns its instance before clearing, so built requests are not
                // affected.
                copyOnWrite();
                ((DisableOsPushRequest) instance).clearAppId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((DisableOsPushRequest) instance).clearLogId();
                return this;
            }

            public Builder clearSelfUid() {
                copyOnWrite();
                ((DisableOsPushRequest) instance).clearSelfUid();
                return this;
            }

            /**
             * Reads from the copy being built; reading does not copy it.
             */
            public long getAppId() {
                return ((DisableOsPushRequest) instance).getAppId();
            }

            public long getLogId() {
                return ((DisableOsPushRequest) instance).getLogId();
            }

            public long getSelfUid() {
                return ((DisableOsPushRequest) instance).getSelfUid();
            }

            /**
             * Copy-on-write, then stores the value; 0 leaves field 2 out of the encoding.
             */
            public Builder setAppId(long value) {
                copyOnWrite();
                ((DisableOsPushRequest) instance).setAppId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((DisableOsPushRequest) instance).setLogId(value);
                return this;
            }

            public Builder setSelfUid(long value) {
                copyOnWrite();
                ((DisableOsPushRequest) instance).setSelfUid(value);
                return this;
            }

            /**
             * Private; builders come from newBuilder or toBuilder.
             */
            private Builder() {
                super(DisableOsPushRequest.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Reply to the disable call: log id as field 1, int32 code as field 2 and UTF-8 text as field
     * 3. Text is stored as a String, checked as UTF-8 when given as bytes, and omitted from the
     * wire when empty.
     */
    public static final class DisableOsPushResponse extends
            GeneratedMessageLite<DisableOsPushResponse, DisableOsPushResponse.Builder> implements
            DisableOsPushResponseOrBuilder {
        /**
         * Field numbers behind tags 16 (code, varint) and 26 (text, length-delimited) in the merge
         * switch.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Frozen default reply with code 0, log id 0 and empty text.
         */
        private static final DisableOsPushResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Parser created on first request, under double-checked locking.
         */
        private static volatile Parser<DisableOsPushResponse> PARSER;
        private int code_;
        private long logId_;
        /**
         * Never null; starts as "" and the setters reject null.
         */
        private String msg_;

        static {
            // Constructed during class initialization so static methods can rely on it.
            DEFAULT_INSTANCE = new DisableOsPushResponse();
            // Frozen; builders write only to their own copies.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Clearing to 0 removes field 2 from the encoding.
         */
        private void clearCode() {
            code_ = 0;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        /**
         * Copies the default's empty text, which removes field 3 from the encoding.
         */
        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        public static DisableOsPushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Fresh builder merged with the prototype; empty text and zero values on the prototype
         * leave the builder's defaults.
         */
        public static Builder newBuilder(DisableOsPushResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Reads a varint length and then that many bytes; returns null at end of stream.
         */
        public static DisableOsPushResponse parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static DisableOsPushResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Text in field 3 that is not valid UTF-8 makes parsing fail with
         * InvalidProtocolBufferException.
         */
        public static DisableOsPushResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static DisableOsPushResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static DisableOsPushResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static DisableOsPushResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DisableOsPushResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static DisableOsPushResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Parses the full array as one reply.
         */
        public static DisableOsPushResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static DisableOsPushResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via GET_PARSER.
         */
        public static Parser<DisableOsPushResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int is stored; 0 is treated as absent.
         */
        private void setCode(int value) {
            code_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        /**
         * Null is rejected with NullPointerException so msg_ is never null; an empty string clears
         * the field in effect.
         */
        private void setMsg(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                msg_ = s;
                return;
            }
        }

        /**
         * Rejects null first, then invalid UTF-8, before changing msg_.
         */
        private void setMsgBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException for invalid UTF-8, leaving the old text.
            checkByteStringIsUtf8(bytestring);
            msg_ = bytestring.toStringUtf8();
        }

        /**
         * Runtime hook for this reply; it handles one string field on top of the numeric ones.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    result = new DisableOsPushResponse();
                    break;
                case IS_INITIALIZED:
                    // No required fields, so every instance counts as initialized.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // A String and primitives need no freezing.
                    result = null;
                    break;
                case NEW_BUILDER:
                    result = new Builder();
                    break;
                case VISIT: {
                    // In a merge, other's code or id wins when non-zero and other's text wins when
                    // non-empty, so {code 3, msg "x"} merged with {msg "y"} gives {code 3, msg
                    // "y"}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    DisableOsPushResponse other = (DisableOsPushResponse) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Fills this mutable instance from the stream.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Runs until tag 0 or an end-group tag ends the message.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                // Tag 16: field 2 as a varint, read as a signed 32-bit code.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                // Tag 26: field 3, length-delimited; the bytes must be valid
                                // UTF-8.
                                case 26:
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                // Other tags are skipped and their data is not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked parse error with the partial reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O error is converted into the parse exception type first.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Also the result after a merge; the parsed fields stay in this instance.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked locking on the class object creates the parser only once.
                    if (PARSER == null) {
                        synchronized (DisableOsPushResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Other method kinds are unsupported.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public int getCode() {
            return code_;
        }

        public long getLogId() {
            return logId_;
        }

        public String getMsg() {
            return msg_;
        }

        /**
         * Encodes the text to UTF-8 afresh on every call.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not computed. code 200 and msg "abc" give 3
         * bytes for field 2 (tag plus two varint bytes) and 5 for field 3 (tag, length, three
         * bytes), 8 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                // code -1 would cost 11 bytes: one tag byte and ten for the sign-extended varint.
                if (code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, code_);
                }
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, getMsg());
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Writes fields 1 to 3 in number order under the same tests the size code uses.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (code_ != 0)
            {
                codedoutputstream.writeInt32(2, code_);
            }
            if (!msg_.isEmpty())
            {
                codedoutputstream.writeString(3, getMsg());
            }
        }

        /**
         * Sets the text to "" so it is never null, even before any setter runs.
         */
        private DisableOsPushResponse() {
            msg_ = "";
        }

        /**
         * Builder for the disable reply; each setter copies the instance before its first write.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<DisableOsPushResponse, Builder>
                implements DisableOsPushResponseOrBuilder {

            public Builder clearCode() {
                // copyOnWrite first, so a reply already built from this builder keeps its code.
                copyOnWrite();
                ((DisableOsPushResponse) instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((DisableOsPushResponse) instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((DisableOsPushResponse) instance).clearMsg();
                return this;
            }

            public int getCode() {
                return ((DisableOsPushResponse) instance).getCode();
            }

            public long getLogId() {
                return ((DisableOsPushResponse) instance).getLogId();
            }

            /**
             * Current text of the copy being built.
             */
            public String getMsg() {
                return ((DisableOsPushResponse) instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((DisableOsPushResponse) instance).getMsgBytes();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((DisableOsPushResponse) instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((DisableOsPushResponse) instance).setLogId(value);
                return this;
            }

            /**
             * Null throws NullPointerException from the message's setMsg.
             */
            public Builder setMsg(String s) {
                copyOnWrite();
                ((DisableOsPushResponse) instance).setMsg(s);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException from the message's check; the previous
             * text stays.
             */
            public Builder setMsgBytes(ByteString bytestring) {
                copyOnWrite();
                ((DisableOsPushResponse) instance).setMsgBytes(bytestring);
                return this;
            }

            /**
             * Private; reached through newBuilder or toBuilder.
             */
            private Builder() {
                super(DisableOsPushResponse.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Request for the enable call: log id as field 1, app id as field 2 and self uid as field 3,
     * all int64. It is parsed, merged and encoded the same way as the disable and check requests.
     */
    public static final class EnableOsPushRequest extends
            GeneratedMessageLite<EnableOsPushRequest, EnableOsPushRequest.Builder> implements
            EnableOsPushRequestOrBuilder {
        /**
         * Field numbers used for tags 16, 8 and 24.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        /**
         * Shared frozen all-zero instance, the seed for builders and parser.
         */
        private static final EnableOsPushRequest DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Lazily built; volatile for its double-checked creation.
         */
        private static volatile Parser<EnableOsPushRequest> PARSER;
        public static final int SELF_UID_FIELD_NUMBER = 3;
        /**
         * Each id treats 0 as absent: never written, and the value read when the field is missing.
         */
        private long appId_;
        private long logId_;
        private long selfUid_;

        static {
            // Created when the class initializes, before any static method can use it.
            DEFAULT_INSTANCE = new EnableOsPushRequest();
            // Frozen so writes go to builder copies only.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Called only on a builder's private copy; 0 removes field 2 from the output.
         */
        private void clearAppId() {
            appId_ = 0L;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        private void clearSelfUid() {
            selfUid_ = 0L;
        }

        /**
         * Same all-zero instance on every call.
         */
        public static EnableOsPushRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder over the default; the first setter copies before writing.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies only the prototype's non-zero ids into a fresh builder.
         */
        public static Builder newBuilder(EnableOsPushRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * For streams with many messages: a varint length, then the body; null at end of stream.
         */
        public static EnableOsPushRequest parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static EnableOsPushRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * One message from the whole ByteString; unknown fields are skipped.
         */
        public static EnableOsPushRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static EnableOsPushRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        /**
         * Consumes input until tag 0 or an end-group tag.
         */
        public static EnableOsPushRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnableOsPushRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnableOsPushRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static EnableOsPushRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * An empty array parses as a request with all ids 0.
         */
        public static EnableOsPushRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnableOsPushRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via getParserForType and the GET_PARSER branch.
         */
        public static Parser<EnableOsPushRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any long; 0 behaves like clearing.
         */
        private void setAppId(long value) {
            appId_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        private void setSelfUid(long value) {
            selfUid_ = value;
        }

        /**
         * Runtime dispatch for this request type; arg0 and arg1 change meaning with the method
         * kind.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            // Stays this for VISIT, so the merged message is what is returned.
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Empty instance used when a builder must copy before writing.
                    result = new EnableOsPushRequest();
                    break;
                case IS_INITIALIZED:
                    // No required fields, so any non-null result means initialized.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Nothing besides primitives to freeze.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default; toBuilder merges this message in
                    // afterwards.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Non-zero marks presence; merging {selfUid 5} into {logId 1, selfUid 2} gives
                    // {logId 1, selfUid 5}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    EnableOsPushRequest other = (EnableOsPushRequest) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_, other.selfUid_ != 0L, other.selfUid_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Merges the stream into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 or an end-group tag; later duplicates overwrite earlier
                    // values.
                    while (!done) {
                        try {
                            // Tags are field number times 8 plus wire type; 8, 16 and 24 are the
                            // three ids as varints.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                case 16:
                                    appId_ = input.readInt64();
                                    break;
                                case 24:
                                    selfUid_ = input.readInt64();
                                    break;
                                // Unmatched tags are skipped and their contents discarded.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked exception is wrapped because dynamicMethod declares
                            // none; the partial message is attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Turns a generic I/O error into the parse exception type before
                            // wrapping.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // After a merge this returns the default, not the parsed message, which
                    // remains this instance.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Lock-free check first, locked check second, so only one parser gets stored.
                    if (PARSER == null) {
                        synchronized (EnableOsPushRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Unlisted method kinds throw.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public long getAppId() {
            return appId_;
        }

        public long getLogId() {
            return logId_;
        }

        public long getSelfUid() {
            return selfUid_;
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not yet computed. logId 127 fits one varint
         * byte and 128 needs two, so logId 128 alone measures 3 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // A zero id contributes nothing, matching writeTo.
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (appId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, appId_);
                }
                if (selfUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, selfUid_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Same fields, order and non-zero tests as getSerializedSize; change both together.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (appId_ != 0L)
            {
                codedoutputstream.writeInt64(2, appId_);
            }
            if (selfUid_ != 0L)
            {
                codedoutputstream.writeInt64(3, selfUid_);
            }
        }

        /**
         * Private; ids start at 0.
         */
        private EnableOsPushRequest() {
        }

        /**
         * Builder for the enable request; copy-on-write, chained setters.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<EnableOsPushRequest, Builder>
                implements EnableOsPushRequestOrBuilder {

            public Builder clearAppId() {
                // Copies before clearing so earlier built requests stay as they were.
                copyOnWrite();
                ((EnableOsPushRequest) instance).clearAppId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((EnableOsPushRequest) instance).clearLogId();
                return this;
            }

            public Builder clearSelfUid() {
                copyOnWrite();
                ((EnableOsPushRequest) instance).clearSelfUid();
                return this;
            }

            /**
             * Reads through to the copy being built.
             */
            public long getAppId() {
                return ((EnableOsPushRequest) instance).getAppId();
            }

            public long getLogId() {
                return ((EnableOsPushRequest) instance).getLogId();
            }

            public long getSelfUid() {
                return ((EnableOsPushRequest) instance).getSelfUid();
            }

            /**
             * Copy-on-write, then store; 0 drops field 2 from the encoding.
             */
            public Builder setAppId(long value) {
                copyOnWrite();
                ((EnableOsPushRequest) instance).setAppId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((EnableOsPushRequest) instance).setLogId(value);
                return this;
            }

            public Builder setSelfUid(long value) {
                copyOnWrite();
                ((EnableOsPushRequest) instance).setSelfUid(value);
                return this;
            }

            /**
             * Private; builders come from newBuilder or toBuilder.
             */
            private Builder() {
                super(EnableOsPushRequest.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Reply to the enable call: log id as field 1, int32 code as field 2 and UTF-8 text as field
     * 3, handled like the other text-carrying replies.
     */
    public static final class EnableOsPushResponse extends
            GeneratedMessageLite<EnableOsPushResponse, EnableOsPushResponse.Builder> implements
            EnableOsPushResponseOrBuilder {
        /**
         * Field numbers for tags 16 (code) and 26 (text).
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Frozen default with code 0, log id 0 and empty text.
         */
        private static final EnableOsPushResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Parser created once, on first request.
         */
        private static volatile Parser<EnableOsPushResponse> PARSER;
        private int code_;
        private long logId_;
        /**
         * Never null: "" from the constructor, null rejected by the setters.
         */
        private String msg_;

        static {
            // Created during class initialization.
            DEFAULT_INSTANCE = new EnableOsPushResponse();
            // Frozen so builders copy it before any write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * 0 removes field 2 from the encoding.
         */
        private void clearCode() {
            code_ = 0;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        /**
         * Restores the empty text taken from the default instance.
         */
        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        public static EnableOsPushResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(EnableOsPushResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static EnableOsPushResponse parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static EnableOsPushResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Invalid UTF-8 in field 3 makes parsing fail.
         */
        public static EnableOsPushResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static EnableOsPushResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static EnableOsPushResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static EnableOsPushResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static EnableOsPushResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static EnableOsPushResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * The whole array is parsed as one reply.
         */
        public static EnableOsPushResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static EnableOsPushResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via GET_PARSER.
         */
        public static Parser<EnableOsPushResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Stores any int; 0 counts as absent.
         */
        private void setCode(int value) {
            code_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        /**
         * Null throws NullPointerException, keeping msg_ non-null.
         */
        private void setMsg(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                msg_ = s;
                return;
            }
        }

        /**
         * Checks for null, then for valid UTF-8, before assigning.
         */
        private void setMsgBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            }
            // IllegalArgumentException for invalid UTF-8; msg_ keeps its old value.
            checkByteStringIsUtf8(bytestring);
            msg_ = bytestring.toStringUtf8();
        }

        /**
         * Runtime hook for this reply type: instance and builder creation, merging, parsing and
         * parser lookup.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    result = new EnableOsPushResponse();
                    break;
                case IS_INITIALIZED:
                    // No required fields to check.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Nothing beyond a String and primitives to freeze.
                    result = null;
                    break;
                case NEW_BUILDER:
                    result = new Builder();
                    break;
                case VISIT: {
                    // Other's non-zero numbers and non-empty text replace this reply's; merging
                    // {msg "ok"} into {code 5} gives {code 5, msg "ok"}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    EnableOsPushResponse other = (EnableOsPushResponse) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Reads the stream into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 or an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                // Tag 16 carries the code as a varint.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                // Tag 26 carries the text, length-delimited and required to be
                                // UTF-8.
                                case 26:
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped and dropped.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled reply is attached to the wrapped exception.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Converts a general I/O error into the parse exception type first.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Also the post-merge return value; the data sits in this instance.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked locking so only one parser is stored.
                    if (PARSER == null) {
                        synchronized (EnableOsPushResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Other kinds are rejected.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public int getCode() {
            return code_;
        }

        public long getLogId() {
            return logId_;
        }

        public String getMsg() {
            return msg_;
        }

        /**
         * A new UTF-8 ByteString on every call.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not computed. logId 2, code 1 and msg ""
         * give 2 bytes each for fields 1 and 2 and none for the empty text, 4 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, code_);
                }
                // Empty text adds nothing, consistent with how merging treats "" as absent.
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, getMsg());
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Must match getSerializedSize field for field and in the same order.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (code_ != 0)
            {
                codedoutputstream.writeInt32(2, code_);
            }
            if (!msg_.isEmpty())
            {
                codedoutputstream.writeString(3, getMsg());
            }
        }

        /**
         * Initializes the text to "" so it is never null.
         */
        private EnableOsPushResponse() {
            msg_ = "";
        }

        /**
         * Builder for the enable reply; each change first secures a private copy.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<EnableOsPushResponse, Builder>
                implements EnableOsPushResponseOrBuilder {

            public Builder clearCode() {
                // Copy first so already built replies keep their code.
                copyOnWrite();
                ((EnableOsPushResponse) instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((EnableOsPushResponse) instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((EnableOsPushResponse) instance).clearMsg();
                return this;
            }

            public int getCode() {
                return ((EnableOsPushResponse) instance).getCode();
            }

            public long getLogId() {
                return ((EnableOsPushResponse) instance).getLogId();
            }

            /**
             * Current text of the instance being built.
             */
            public String getMsg() {
                return ((EnableOsPushResponse) instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((EnableOsPushResponse) instance).getMsgBytes();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((EnableOsPushResponse) instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((EnableOsPushResponse) instance).setLogId(value);
                return this;
            }

            /**
             * Null throws NullPointerException from the message's setMsg.
             */
            public Builder setMsg(String s) {
                copyOnWrite();
                ((EnableOsPushResponse) instance).setMsg(s);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException and keeps the previous text.
             */
            public Builder setMsgBytes(ByteString bytestring) {
                copyOnWrite();
                ((EnableOsPushResponse) instance).setMsgBytes(bytestring);
                return this;
            }

            /**
             * Private; reached through newBuilder or toBuilder.
             */
            private Builder() {
                super(EnableOsPushResponse.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Request to read a stored sequence number: log id as field 1, app id as field 2 and self uid
     * as field 3, all int64; it has the same wire layout as the push requests.
     */
    public static final class GetMaxAcquiredSeqIDRequest extends
            GeneratedMessageLite<GetMaxAcquiredSeqIDRequest, GetMaxAcquiredSeqIDRequest.Builder>
            implements GetMaxAcquiredSeqIDRequestOrBuilder {
        /**
         * Field numbers for tags 16, 8 and 24 in the merge switch.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        /**
         * Frozen all-zero instance shared as prototype and parse seed.
         */
        private static final GetMaxAcquiredSeqIDRequest DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Volatile, lazily created parser.
         */
        private static volatile Parser<GetMaxAcquiredSeqIDRequest> PARSER;
        public static final int SELF_UID_FIELD_NUMBER = 3;
        /**
         * 0 means absent for each id: never written, and read back when missing.
         */
        private long appId_;
        private long logId_;
        private long selfUid_;

        static {
            // Made during class initialization.
            DEFAULT_INSTANCE = new GetMaxAcquiredSeqIDRequest();
            // Frozen; builders copy it before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Only runs on a builder's copy; 0 removes field 2 from the output.
         */
        private void clearAppId() {
            appId_ = 0L;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        private void clearSelfUid() {
            selfUid_ = 0L;
        }

        /**
         * Same instance each call; encodes to nothing.
         */
        public static GetMaxAcquiredSeqIDRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder over the default; the first write copies it.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Only the prototype's non-zero ids are merged into the new builder.
         */
        public static Builder newBuilder(GetMaxAcquiredSeqIDRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Varint length, then body; null at end of stream.
         */
        public static GetMaxAcquiredSeqIDRequest parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static GetMaxAcquiredSeqIDRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            // The registry argument is passed on, though the merge code never consults it.
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * One message from the whole ByteString.
         */
        public static GetMaxAcquiredSeqIDRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static GetMaxAcquiredSeqIDRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static GetMaxAcquiredSeqIDRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetMaxAcquiredSeqIDRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads the rest of the stream without a length prefix.
         */
        public static GetMaxAcquiredSeqIDRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream);
        }

        public static GetMaxAcquiredSeqIDRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * An empty array gives all ids 0.
         */
        public static GetMaxAcquiredSeqIDRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMaxAcquiredSeqIDRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser through GET_PARSER.
         */
        public static Parser<GetMaxAcquiredSeqIDRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any long; 0 equals clearing.
         */
        private void setAppId(long value) {
            appId_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        private void setSelfUid(long value) {
            selfUid_ = value;
        }

        /**
         * Runtime dispatch for this request type, shaped like the other id-only requests.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            // Returned unchanged by VISIT, so merges give back this message.
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Mutable copy target for builders.
                    result = new GetMaxAcquiredSeqIDRequest();
                    break;
                case IS_INITIALIZED:
                    // No required fields; any non-null result means initialized.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Only primitives; nothing to freeze.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default instance.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Non-zero ids of the other message replace this one's during a merge; zeros
                    // leave this one's values.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GetMaxAcquiredSeqIDRequest other = (GetMaxAcquiredSeqIDRequest) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_, other.selfUid_ != 0L, other.selfUid_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Finishes on tag 0 or an end-group tag; the last occurrence of a field wins.
                    while (!done) {
                        try {
                            // 8, 16 and 24 are fields 1 to 3 with varint wire type.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                case 16:
                                    appId_ = input.readInt64();
                                    break;
                                case 24:
                                    selfUid_ = input.readInt64();
                                    break;
                                // Anything else is skipped and not kept.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Generic I/O errors are re-typed as parse errors first.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // The default is returned after a merge too; the parsed data is in this.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Parser created once under double-checked locking.
                    if (PARSER == null) {
                        synchronized (GetMaxAcquiredSeqIDRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Unsupported kinds throw.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public long getAppId() {
            return appId_;
        }

        public long getLogId() {
            return logId_;
        }

        public long getSelfUid() {
            return selfUid_;
        }

        /**
         * Cached in memoizedSerializedSize with -1 as the empty marker. appId 1 and selfUid 1 give
         * 2 bytes each, 4 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                // Zero ids add nothing.
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (appId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, appId_);
                }
                if (selfUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, selfUid_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Same order and tests as the size computation.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (appId_ != 0L)
            {
                codedoutputstream.writeInt64(2, appId_);
            }
            if (selfUid_ != 0L)
            {
                codedoutputstream.writeInt64(3, selfUid_);
            }
        }

        /**
         * Private; ids start at 0.
         */
        private GetMaxAcquiredSeqIDRequest() {
        }

        /**
         * Builder for this request; copy-on-write setters returning this.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<GetMaxAcquiredSeqIDRequest, Builder> implements
                GetMaxAcquiredSeqIDRequestOrBuilder {

            public Builder clearAppId() {
                // Copies before clearing, so built requests are not altered.
                copyOnWrite();
                ((GetMaxAcquiredSeqIDRequest) instance).clearAppId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDRequest) instance).clearLogId();
                return this;
            }

            public Builder clearSelfUid() {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDRequest) instance).clearSelfUid();
                return this;
            }

            /**
             * Reads through without copying.
             */
            public long getAppId() {
                return ((GetMaxAcquiredSeqIDRequest) instance).getAppId();
            }

            public long getLogId() {
                return ((GetMaxAcquiredSeqIDRequest) instance).getLogId();
            }

            public long getSelfUid() {
                return ((GetMaxAcquiredSeqIDRequest) instance).getSelfUid();
            }

            /**
             * Copy-on-write, then store.
             */
            public Builder setAppId(long value) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDRequest) instance).setAppId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDRequest) instance).setLogId(value);
                return this;
            }

            public Builder setSelfUid(long value) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDRequest) instance).setSelfUid(value);
                return this;
            }

            /**
             * Private; reached via newBuilder or toBuilder.
             */
            private Builder() {
                super(GetMaxAcquiredSeqIDRequest.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Reply carrying a stored sequence number: log id as field 1, int32 code as field 2, UTF-8
     * text as field 3 and int64 seqId as field 4.
     */
    public static final class GetMaxAcquiredSeqIDResponse extends
            GeneratedMessageLite<GetMaxAcquiredSeqIDResponse, GetMaxAcquiredSeqIDResponse.Builder>
            implements GetMaxAcquiredSeqIDResponseOrBuilder {
        /**
         * Field numbers; field 4 uses tag 32, varint.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Frozen default with all numbers 0 and empty text.
         */
        private static final GetMaxAcquiredSeqIDResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Parser built once, on demand.
         */
        private static volatile Parser<GetMaxAcquiredSeqIDResponse> PARSER;
        public static final int SEQ_ID_FIELD_NUMBER = 4;
        private int code_;
        private long logId_;
        /**
         * Never null: "" from the constructor, null rejected by the setters.
         */
        private String msg_;
        /**
         * 0 means absent; a reply reporting sequence 0 carries no field 4.
         */
        private long seqId_;

        static {
            // Built during class initialization.
            DEFAULT_INSTANCE = new GetMaxAcquiredSeqIDResponse();
            // Frozen so builders copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Clearing to 0 drops field 2.
         */
        private void clearCode() {
            code_ = 0;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        /**
         * Restores the default's empty text.
         */
        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        /**
         * Clearing to 0 drops field 4 from the encoding.
         */
        private void clearSeqId() {
            seqId_ = 0L;
        }

        public static GetMaxAcquiredSeqIDResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(GetMaxAcquiredSeqIDResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Varint length prefix, then the body; null at end of stream.
         */
        public static GetMaxAcquiredSeqIDResponse parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static GetMaxAcquiredSeqIDResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Invalid UTF-8 in field 3 makes the parse fail.
         */
        public static GetMaxAcquiredSeqIDResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static GetMaxAcquiredSeqIDResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static GetMaxAcquiredSeqIDResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GetMaxAcquiredSeqIDResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GetMaxAcquiredSeqIDResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream);
        }

        public static GetMaxAcquiredSeqIDResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * The full array is parsed as one reply.
         */
        public static GetMaxAcquiredSeqIDResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GetMaxAcquiredSeqIDResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via GET_PARSER.
         */
        public static Parser<GetMaxAcquiredSeqIDResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int; 0 counts as absent.
         */
        private void setCode(int value) {
            code_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        /**
         * Null throws NullPointerException so msg_ stays non-null.
         */
        private void setMsg(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                msg_ = s;
                return;
            }
        }

        /**
         * Null check, then UTF-8 check, then assignment.
         */
        private void setMsgBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 throws IllegalArgumentException and leaves msg_ as it was.
            checkByteStringIsUtf8(bytestring);
            msg_ = bytestring.toStringUtf8();
        }

        /**
         * Any long; 0 is left out when encoding.
         */
        private void setSeqId(long value) {
            seqId_ = value;
        }

        /**
         * Runtime hook for this reply; it handles the sequence field alongside code, id and text.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    result = new GetMaxAcquiredSeqIDResponse();
                    break;
                case IS_INITIALIZED:
                    // Nothing is required, so every instance is initialized.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // No collection fields, so nothing to freeze.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Non-zero numbers and non-empty text from the other reply win; merging {seqId
                    // 10} into {seqId 4, code 1} gives {seqId 10, code 1}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    GetMaxAcquiredSeqIDResponse other = (GetMaxAcquiredSeqIDResponse) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    seqId_ = visitor.visitLong(seqId_ != 0L, seqId_, other.seqId_ != 0L, other.seqId_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Fills this mutable instance from the stream.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Stops on tag 0 or an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                // Tag 16: the code as a varint.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                // Tag 26: the text, length-delimited, checked as UTF-8.
                                case 26:
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 32: field 4, the sequence number as a varint.
                                case 32:
                                    seqId_ = input.readInt64();
                                    break;
                                // Unknown tags are skipped and dropped.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become parse errors before wrapping.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Returned after a merge as well; the data remains in this.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked locking on the class object.
                    if (PARSER == null) {
                        synchronized (GetMaxAcquiredSeqIDResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Unlisted kinds are unsupported.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public int getCode() {
            return code_;
        }

        public long getLogId() {
            return logId_;
        }

        public String getMsg() {
            return msg_;
        }

        /**
         * Encodes the text to UTF-8 on every call.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * Returns 0 when the sender omitted the field or sent 0.
         */
        public long getSeqId() {
            return seqId_;
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning unknown. code 0, msg "" and seqId 1000 give
         * 3 bytes for field 4 (tag plus two varint bytes), 3 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, code_);
                }
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, getMsg());
                }
                // A negative seqId would take ten varint bytes plus the tag.
                if (seqId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, seqId_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Writes fields 1 to 4 in order under the same tests as the size code.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (code_ != 0)
            {
                codedoutputstream.writeInt32(2, code_);
            }
            if (!msg_.isEmpty())
            {
                codedoutputstream.writeString(3, getMsg());
            }
            if (seqId_ != 0L)
            {
                codedoutputstream.writeInt64(4, seqId_);
            }
        }

        /**
         * Text starts as "" so it is never null.
         */
        private GetMaxAcquiredSeqIDResponse() {
            msg_ = "";
        }

        /**
         * Builder for this reply; copy on first write, chained setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<GetMaxAcquiredSeqIDResponse, Builder> implements
                GetMaxAcquiredSeqIDResponseOrBuilder {

            public Builder clearCode() {
                // Copies before clearing so built replies are not touched.
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).clearMsg();
                return this;
            }

            /**
             * Clears field 4 on the builder's copy.
             */
            public Builder clearSeqId() {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).clearSeqId();
                return this;
            }

            public int getCode() {
                return ((GetMaxAcquiredSeqIDResponse) instance).getCode();
            }

            public long getLogId() {
                return ((GetMaxAcquiredSeqIDResponse) instance).getLogId();
            }

            public String getMsg() {
                return ((GetMaxAcquiredSeqIDResponse) instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((GetMaxAcquiredSeqIDResponse) instance).getMsgBytes();
            }

            /**
             * Current sequence value of the copy being built.
             */
            public long getSeqId() {
                return ((GetMaxAcquiredSeqIDResponse) instance).getSeqId();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).setLogId(value);
                return this;
            }

            /**
             * Null throws NullPointerException from the message's setMsg.
             */
            public Builder setMsg(String s) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).setMsg(s);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException; the previous text stays.
             */
            public Builder setMsgBytes(ByteString bytestring) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).setMsgBytes(bytestring);
                return this;
            }

            /**
             * Copy-on-write, then store; 0 leaves field 4 out.
             */
            public Builder setSeqId(long value) {
                copyOnWrite();
                ((GetMaxAcquiredSeqIDResponse) instance).setSeqId(value);
                return this;
            }

            /**
             * Private; reached via newBuilder or toBuilder.
             */
            private Builder() {
                super(GetMaxAcquiredSeqIDResponse.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Request to store a sequence number: the three int64 ids as fields 1 to 3 plus int64 seqId as
     * field 4.
     */
    public static final class SetMaxAcquiredSeqIDRequest extends
            GeneratedMessageLite<SetMaxAcquiredSeqIDRequest, SetMaxAcquiredSeqIDRequest.Builder>
            implements SetMaxAcquiredSeqIDRequestOrBuilder {
        /**
         * Field numbers; field 4 uses tag 32.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        /**
         * Frozen all-zero prototype for builders and the parser.
         */
        private static final SetMaxAcquiredSeqIDRequest DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Lazily built, volatile parser.
         */
        private static volatile Parser<SetMaxAcquiredSeqIDRequest> PARSER;
        public static final int SELF_UID_FIELD_NUMBER = 3;
        public static final int SEQ_ID_FIELD_NUMBER = 4;
        /**
         * Every long here treats 0 as absent.
         */
        private long appId_;
        private long logId_;
        private long selfUid_;
        private long seqId_;

        static {
            // Made during class initialization.
            DEFAULT_INSTANCE = new SetMaxAcquiredSeqIDRequest();
            // Frozen so writes go to builder copies.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Runs only on a builder's copy; 0 drops field 2.
         */
        private void clearAppId() {
            appId_ = 0L;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        private void clearSelfUid() {
            selfUid_ = 0L;
        }

        /**
         * 0 drops field 4, so a request carrying sequence 0 has no field 4 on the wire.
         */
        private void clearSeqId() {
            seqId_ = 0L;
        }

        /**
         * Same all-zero instance on every call.
         */
        public static SetMaxAcquiredSeqIDRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder over the default, copied on first write.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-zero fields into a fresh builder.
         */
        public static Builder newBuilder(SetMaxAcquiredSeqIDRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Length-prefixed read; null at end of stream.
         */
        public static SetMaxAcquiredSeqIDRequest parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static SetMaxAcquiredSeqIDRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * One message from the whole ByteString.
         */
        public static SetMaxAcquiredSeqIDRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static SetMaxAcquiredSeqIDRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag.
         */
        public static SetMaxAcquiredSeqIDRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetMaxAcquiredSeqIDRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetMaxAcquiredSeqIDRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream);
        }

        public static SetMaxAcquiredSeqIDRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * An empty array gives every field 0.
         */
        public static SetMaxAcquiredSeqIDRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetMaxAcquiredSeqIDRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser through GET_PARSER.
         */
        public static Parser<SetMaxAcquiredSeqIDRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any long; 0 matches clearing.
         */
        private void setAppId(long value) {
            appId_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        private void setSelfUid(long value) {
            selfUid_ = value;
        }

        /**
         * Any long, negative ones included; only 0 is omitted.
         */
        private void setSeqId(long value) {
            seqId_ = value;
        }

        /**
         * Runtime dispatch for this request type, with one more varint field than the push
         * requests.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            // VISIT leaves this as the result.
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // Mutable copy target.
                    result = new SetMaxAcquiredSeqIDRequest();
                    break;
                case IS_INITIALIZED:
                    // No required fields.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Only primitives; nothing to freeze.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Each of the four longs is merged with non-zero as presence; merging {seqId
                    // 9} into {seqId 3, appId 1} gives {seqId 9, appId 1}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SetMaxAcquiredSeqIDRequest other = (SetMaxAcquiredSeqIDRequest) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_, other.selfUid_ != 0L, other.selfUid_);
                    seqId_ = visitor.visitLong(seqId_ != 0L, seqId_, other.seqId_ != 0L, other.seqId_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 or an end-group tag; last occurrence wins.
                    while (!done) {
                        try {
                            // 8, 16, 24 and 32 are fields 1 to 4 as varints.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                case 16:
                                    appId_ = input.readInt64();
                                    break;
                                case 24:
                                    selfUid_ = input.readInt64();
                                    break;
                                case 32:
                                    seqId_ = input.readInt64();
                                    break;
                                // Other tags are skipped and not stored.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wraps the checked error with the partial request.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors are re-typed as parse errors.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Default returned after a merge; the data is in this.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Only one parser is ever stored, thanks to the second check inside the lock.
                    if (PARSER == null) {
                        synchronized (SetMaxAcquiredSeqIDRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Unsupported kinds throw.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public long getAppId() {
            return appId_;
        }

        public long getLogId() {
            return logId_;
        }

        public long getSelfUid() {
            return selfUid_;
        }

        public long getSeqId() {
            return seqId_;
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not computed. All four fields set to 1 give
         * 2 bytes each, 8 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (appId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, appId_);
                }
                if (selfUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, selfUid_);
                }
                // seqId 0 adds nothing.
                if (seqId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(4, seqId_);
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Writes fields 1 to 4 in number order, matching the size code.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (appId_ != 0L)
            {
                codedoutputstream.writeInt64(2, appId_);
            }
            if (selfUid_ != 0L)
            {
                codedoutputstream.writeInt64(3, selfUid_);
            }
            if (seqId_ != 0L)
            {
                codedoutputstream.writeInt64(4, seqId_);
            }
        }

        /**
         * Private; all longs start at 0.
         */
        private SetMaxAcquiredSeqIDRequest() {
        }

        /**
         * Builder for this request; copy-on-write and chained setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SetMaxAcquiredSeqIDRequest, Builder> implements
                SetMaxAcquiredSeqIDRequestOrBuilder {

            public Builder clearAppId() {
                // Copies first so built requests keep their app id.
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).clearAppId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).clearLogId();
                return this;
            }

            public Builder clearSelfUid() {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).clearSelfUid();
                return this;
            }

            /**
             * Clears field 4 on the builder's copy.
             */
            public Builder clearSeqId() {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).clearSeqId();
                return this;
            }

            public long getAppId() {
                return ((SetMaxAcquiredSeqIDRequest) instance).getAppId();
            }

            public long getLogId() {
                return ((SetMaxAcquiredSeqIDRequest) instance).getLogId();
            }

            public long getSelfUid() {
                return ((SetMaxAcquiredSeqIDRequest) instance).getSelfUid();
            }

            /**
             * Reads seqId from the copy being built.
             */
            public long getSeqId() {
                return ((SetMaxAcquiredSeqIDRequest) instance).getSeqId();
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).setAppId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).setLogId(value);
                return this;
            }

            public Builder setSelfUid(long value) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).setSelfUid(value);
                return this;
            }

            /**
             * Copy-on-write, then store the sequence number.
             */
            public Builder setSeqId(long value) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDRequest) instance).setSeqId(value);
                return this;
            }

            /**
             * Private; reached via newBuilder or toBuilder.
             */
            private Builder() {
                super(SetMaxAcquiredSeqIDRequest.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Reply to storing a sequence number: log id as field 1, int32 code as field 2 and UTF-8 text
     * as field 3.
     */
    public static final class SetMaxAcquiredSeqIDResponse extends
            GeneratedMessageLite<SetMaxAcquiredSeqIDResponse, SetMaxAcquiredSeqIDResponse.Builder>
            implements SetMaxAcquiredSeqIDResponseOrBuilder {
        /**
         * Field numbers for tags 16 and 26.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Frozen default with code 0, log id 0 and empty text.
         */
        private static final SetMaxAcquiredSeqIDResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Parser built on first request.
         */
        private static volatile Parser<SetMaxAcquiredSeqIDResponse> PARSER;
        private int code_;
        private long logId_;
        /**
         * Never null; "" until set, and null is rejected.
         */
        private String msg_;

        static {
            // Created during class initialization.
            DEFAULT_INSTANCE = new SetMaxAcquiredSeqIDResponse();
            // Frozen so builders copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * 0 drops field 2 from the output.
         */
        private void clearCode() {
            code_ = 0;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        /**
         * Restores the default's empty text.
         */
        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        public static SetMaxAcquiredSeqIDResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(SetMaxAcquiredSeqIDResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Varint length, then body; null at end of stream.
         */
        public static SetMaxAcquiredSeqIDResponse parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static SetMaxAcquiredSeqIDResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Invalid UTF-8 in field 3 causes InvalidProtocolBufferException.
         */
        public static SetMaxAcquiredSeqIDResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static SetMaxAcquiredSeqIDResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static SetMaxAcquiredSeqIDResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetMaxAcquiredSeqIDResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetMaxAcquiredSeqIDResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream);
        }

        public static SetMaxAcquiredSeqIDResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Parses the full array as one reply.
         */
        public static SetMaxAcquiredSeqIDResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetMaxAcquiredSeqIDResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via GET_PARSER.
         */
        public static Parser<SetMaxAcquiredSeqIDResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int; 0 is treated as absent.
         */
        private void setCode(int value) {
            code_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        /**
         * Null throws NullPointerException so msg_ is never null.
         */
        private void setMsg(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                msg_ = s;
                return;
            }
        }

        /**
         * Null is checked first, UTF-8 validity second.
         */
        private void setMsgBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            }
            // IllegalArgumentException for invalid UTF-8; msg_ is unchanged.
            checkByteStringIsUtf8(bytestring);
            msg_ = bytestring.toStringUtf8();
        }

        /**
         * Runtime hook for this reply; same shape as the other code-and-text replies.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    result = new SetMaxAcquiredSeqIDResponse();
                    break;
                case IS_INITIALIZED:
                    // No required fields.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze beyond a String and primitives.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default.
                    result = new Builder();
                    break;
                case VISIT: {
                    // In a merge, non-zero numbers and non-empty text from the other reply win;
                    // empty text never overwrites existing text.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SetMaxAcquiredSeqIDResponse other = (SetMaxAcquiredSeqIDResponse) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Reads into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 or an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                // Tag 16: the code, read as int32.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                // Tag 26: the text, which must be UTF-8.
                                case 26:
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped and discarded.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O failures become parse errors first.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Also returned after a merge; parsed values stay in this.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (SetMaxAcquiredSeqIDResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Other kinds throw.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public int getCode() {
            return code_;
        }

        public long getLogId() {
            return logId_;
        }

        public String getMsg() {
            return msg_;
        }

        /**
         * Fresh UTF-8 encoding of the text per call.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not computed. logId 1 and msg "done" give 2
         * bytes plus 6 (tag, length, four bytes), 8 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, code_);
                }
                // Empty text is not counted, matching writeTo.
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, getMsg());
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Same order and tests as the size computation.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (code_ != 0)
            {
                codedoutputstream.writeInt32(2, code_);
            }
            if (!msg_.isEmpty())
            {
                codedoutputstream.writeString(3, getMsg());
            }
        }

        /**
         * Text starts as "" so later calls on it need no null check.
         */
        private SetMaxAcquiredSeqIDResponse() {
            msg_ = "";
        }

        /**
         * Builder for this reply; copy on first write.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SetMaxAcquiredSeqIDResponse, Builder> implements
                SetMaxAcquiredSeqIDResponseOrBuilder {

            public Builder clearCode() {
                // Copies first so replies already built are unchanged.
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).clearMsg();
                return this;
            }

            public int getCode() {
                return ((SetMaxAcquiredSeqIDResponse) instance).getCode();
            }

            public long getLogId() {
                return ((SetMaxAcquiredSeqIDResponse) instance).getLogId();
            }

            /**
             * Current text of the copy being built.
             */
            public String getMsg() {
                return ((SetMaxAcquiredSeqIDResponse) instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((SetMaxAcquiredSeqIDResponse) instance).getMsgBytes();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).setLogId(value);
                return this;
            }

            /**
             * Null throws NullPointerException from the message's setMsg.
             */
            public Builder setMsg(String s) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).setMsg(s);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException; the previous text stays.
             */
            public Builder setMsgBytes(ByteString bytestring) {
                copyOnWrite();
                ((SetMaxAcquiredSeqIDResponse) instance).setMsgBytes(bytestring);
                return this;
            }

            /**
             * Private; reached via newBuilder or toBuilder.
             */
            private Builder() {
                super(SetMaxAcquiredSeqIDResponse.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Request that sends a list of user tags: three int64 ids as fields 1 to 3 and repeated string
     * field 4. The list is shared and read-only until a write needs it, copied on first change,
     * appended to during parsing and frozen when the message is frozen.
     */
    public static final class SetUserTagsRequest extends
            GeneratedMessageLite<SetUserTagsRequest, SetUserTagsRequest.Builder> implements
            SetUserTagsRequestOrBuilder {
        /**
         * Field numbers; field 4 arrives as tag 34, 4 shifted left by 3 plus wire type 2.
         */
        public static final int APP_ID_FIELD_NUMBER = 2;
        /**
         * Frozen default with zero ids and an empty, frozen tag list.
         */
        private static final SetUserTagsRequest DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        /**
         * Parser created once under double-checked locking.
         */
        private static volatile Parser<SetUserTagsRequest> PARSER;
        public static final int SELF_UID_FIELD_NUMBER = 3;
        public static final int USER_TAGS_FIELD_NUMBER = 4;
        /**
         * 0 means absent for each id.
         */
        private long appId_;
        /**
         * Only touched by the merge branch of VISIT, which ORs in the other message's bits.
         */
        private int bitField0_;
        private long logId_;
        private long selfUid_;
        /**
         * Starts as the shared empty list, which is not modifiable; every write path first swaps
         * in a modifiable copy.
         */
        private Internal.ProtobufList<String> userTags_;

        static {
            // Made during class initialization with an empty tag list.
            DEFAULT_INSTANCE = new SetUserTagsRequest();
            // Freezing also freezes the tag list through the MAKE_IMMUTABLE branch.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Starts from the shared empty list so messages without tags allocate no list of their
         * own.
         */
        private SetUserTagsRequest() {
            // The empty list is not modifiable, which is why the add methods call
            // ensureUserTagsIsMutable first.
            userTags_ = emptyProtobufList();
        }

        /**
         * Appends every element of iterable in order after making the list writable.
         */
        private void addAllUserTags(Iterable<String> iterable) {
            ensureUserTagsIsMutable();
            // The library helper adds each element to userTags_ and rejects null elements.
            com.google.protobuf.AbstractMessageLite.addAll(iterable, userTags_);
        }

        /**
         * Appends one tag; null throws NullPointerException before the list is touched.
         */
        private void addUserTags(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                // Must precede the add, because the list may still be the shared empty list or a
                // frozen one.
                ensureUserTagsIsMutable();
                userTags_.add(s);
                return;
            }
        }

        /**
         * Appends a tag given as bytes after checking it is valid UTF-8.
         */
        private void addUserTagsBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            } else {
                // Invalid UTF-8 throws IllegalArgumentException, and the list stays unchanged
                // because the check runs first.
                checkByteStringIsUtf8(bytestring);
                ensureUserTagsIsMutable();
                userTags_.add(bytestring.toStringUtf8());
                return;
            }
        }

        /**
         * Only on a builder's copy; 0 drops field 2.
         */
        private void clearAppId() {
            appId_ = 0L;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        private void clearSelfUid() {
            selfUid_ = 0L;
        }

        /**
         * Points the field back at the shared empty list instead of emptying the current one, so a
         * list still referenced elsewhere is not altered.
         */
        private void clearUserTags() {
            userTags_ = emptyProtobufList();
        }

        /**
         * Replaces a non-modifiable list with a modifiable copy holding the same tags; a list that
         * is already modifiable is kept as it is.
         */
        private void ensureUserTagsIsMutable() {
            if (!userTags_.isModifiable()) {
                userTags_ = GeneratedMessageLite.mutableCopy(userTags_);
            }
        }

        /**
         * Same instance each call; no ids and no tags.
         */
        public static SetUserTagsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Builder over the default; the first write copies the instance, and the list is copied on
         * its first change.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype into a fresh builder; its tags are appended to the builder's empty
         * list.
         */
        public static Builder newBuilder(SetUserTagsRequest prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Varint length, then body; null at end of stream.
         */
        public static SetUserTagsRequest parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static SetUserTagsRequest parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Each tag must be valid UTF-8 or parsing fails.
         */
        public static SetUserTagsRequest parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static SetUserTagsRequest parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        /**
         * Reads until tag 0 or an end-group tag; tags are appended in wire order.
         */
        public static SetUserTagsRequest parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetUserTagsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetUserTagsRequest parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static SetUserTagsRequest parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * An empty array gives zero ids and no tags.
         */
        public static SetUserTagsRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetUserTagsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via GET_PARSER.
         */
        public static Parser<SetUserTagsRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any long; 0 matches clearing.
         */
        private void setAppId(long value) {
            appId_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        private void setSelfUid(long value) {
            selfUid_ = value;
        }

        /**
         * Replaces the tag at index; null throws NullPointerException, and an index outside the
         * list throws IndexOutOfBoundsException.
         */
        private void setUserTags(int index, String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                // Makes the list writable before the set; a frozen list would otherwise reject the
                // change.
                ensureUserTagsIsMutable();
                userTags_.set(index, s);
                return;
            }
        }

        /**
         * Runtime hook for this request; unlike the others it must freeze and merge a list.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            // VISIT leaves this as the result.
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // New instance with the shared empty list.
                    result = new SetUserTagsRequest();
                    break;
                case IS_INITIALIZED:
                    // No required fields.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Freezes the tag list so a built message rejects later changes to the list
                    // returned by getUserTagsList.
                    userTags_.makeImmutable();
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Ids merge with non-zero as presence; the list merge appends the other
                    // message's tags, so {"a"} merged with {"b","c"} gives {"a","b","c"}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SetUserTagsRequest other = (SetUserTagsRequest) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    appId_ = visitor.visitLong(appId_ != 0L, appId_, other.appId_ != 0L, other.appId_);
                    selfUid_ = visitor.visitLong(selfUid_ != 0L, selfUid_, other.selfUid_ != 0L, other.selfUid_);
                    userTags_ = visitor.visitList(userTags_, other.userTags_);
                    // The bit field is combined only for a merge, not for other visitors.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Parses into this mutable instance; each occurrence of field 4 adds one tag.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 or an end-group tag.
                    while (!done) {
                        try {
                            // 8, 16 and 24 are the ids as varints; 34 is field 4,
                            // length-delimited.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                case 16:
                                    appId_ = input.readInt64();
                                    break;
                                case 24:
                                    selfUid_ = input.readInt64();
                                    break;
                                case 34: {
                                    // Reads one tag; text that is not valid UTF-8 raises
                                    // InvalidProtocolBufferException.
                                    String s = input.readStringRequireUtf8();
                                    // Copies the list to a modifiable one before the first append,
                                    // since it may be the shared empty list.
                                    if (!userTags_.isModifiable()) {
                                        userTags_ = GeneratedMessageLite.mutableCopy(userTags_);
                                    }
                                    // Appending keeps wire order and any duplicate tags.
                                    userTags_.add(s);
                                    break;
                                }
                                // Other tags are skipped and not stored.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partly parsed request attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become parse errors first.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Default returned after a merge; the parsed tags are in this.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (SetUserTagsRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Other kinds throw.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public long getAppId() {
            return appId_;
        }

        public long getLogId() {
            return logId_;
        }

        public long getSelfUid() {
            return selfUid_;
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not computed; ids count as in the other
         * requests, and the tags are counted element by element below.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (appId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(2, appId_);
                }
                if (selfUid_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(3, selfUid_);
                }
                // Payload of every tag is a length varint plus its UTF-8 bytes: tags "a" and "bc"
                // give 2 + 3 = 5, and with one tag byte each the field totals 7.
                int tagsSize = 0;
                // Empty tags are counted too, one length byte each, because a repeated field
                // writes every element.
                for (int index = 0; index < userTags_.size(); index++) {
                    tagsSize += CodedOutputStream.computeStringSizeNoTag(userTags_.get(index));
                }
                // One tag byte per repeated element.
                size = size + tagsSize + getUserTagsList().size() * 1;
                // The cached size is only valid while the message stays frozen.
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Index must be in range or the list throws IndexOutOfBoundsException.
         */
        public String getUserTags(int index) {
            return userTags_.get(index);
        }

        /**
         * Encodes the chosen tag to UTF-8 on every call.
         */
        public ByteString getUserTagsBytes(int index) {
            return ByteString.copyFromUtf8(userTags_.get(index));
        }

        public int getUserTagsCount() {
            return userTags_.size();
        }

        /**
         * Returns the list itself; on a built message it is frozen and rejects changes.
         */
        public List<String> getUserTagsList() {
            return userTags_;
        }

        /**
         * Writes ids 1 to 3 when non-zero, then every tag in list order as field 4, matching the
         * size count.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            int index;
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (appId_ != 0L)
            {
                codedoutputstream.writeInt64(2, appId_);
            }
            if (selfUid_ != 0L)
            {
                codedoutputstream.writeInt64(3, selfUid_);
            }
            // Every element is written, empty strings included, so the order and count of tags
            // survive a round trip.
            index = 0;
            while (index < userTags_.size())
            {
                codedoutputstream.writeString(4, userTags_.get(index));
                index++;
            }
        }

        /**
         * Builder for the tag request; each change copies the instance first, and list changes
         * also copy the list.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SetUserTagsRequest, Builder> implements
                SetUserTagsRequestOrBuilder {

            /**
             * Appends all given tags after copyOnWrite.
             */
            public Builder addAllUserTags(Iterable<String> iterable) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).addAllUserTags(iterable);
                return this;
            }

            /**
             * Appends one tag; null throws NullPointerException after copyOnWrite has run.
             */
            public Builder addUserTags(String s) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).addUserTags(s);
                return this;
            }

            /**
             * Appends a tag given as bytes; invalid UTF-8 throws IllegalArgumentException.
             */
            public Builder addUserTagsBytes(ByteString bytestring) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).addUserTagsBytes(bytestring);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((SetUserTagsRequest) instance).clearAppId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((SetUserTagsRequest) instance).clearLogId();
                return this;
            }

            public Builder clearSelfUid() {
                copyOnWrite();
                ((SetUserTagsRequest) instance).clearSelfUid();
                return this;
            }

            /**
             * Resets the copy's list to the shared empty list.
             */
            public Builder clearUserTags() {
                copyOnWrite();
                ((SetUserTagsRequest) instance).clearUserTags();
                return this;
            }

            public long getAppId() {
                return ((SetUserTagsRequest) instance).getAppId();
            }

            public long getLogId() {
                return ((SetUserTagsRequest) instance).getLogId();
            }

            public long getSelfUid() {
                return ((SetUserTagsRequest) instance).getSelfUid();
            }

            /**
             * Tag at index in the copy being built.
             */
            public String getUserTags(int index) {
                return ((SetUserTagsRequest) instance).getUserTags(index);
            }

            public ByteString getUserTagsBytes(int index) {
                return ((SetUserTagsRequest) instance).getUserTagsBytes(index);
            }

            /**
             * Number of tags in the copy being built.
             */
            public int getUserTagsCount() {
                return ((SetUserTagsRequest) instance).getUserTagsCount();
            }

            /**
             * Wraps the list so callers cannot change it and bypass copyOnWrite.
             */
            public List<String> getUserTagsList() {
                return Collections.unmodifiableList(((SetUserTagsRequest) instance).getUserTagsList());
            }

            public Builder setAppId(long value) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).setAppId(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).setLogId(value);
                return this;
            }

            public Builder setSelfUid(long value) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).setSelfUid(value);
                return this;
            }

            /**
             * Replaces one tag; the index must be in range.
             */
            public Builder setUserTags(int index, String s) {
                copyOnWrite();
                ((SetUserTagsRequest) instance).setUserTags(index, s);
                return this;
            }

            /**
             * Private; reached via newBuilder or toBuilder.
             */
            private Builder() {
                super(SetUserTagsRequest.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Reply to the tag-setting call: log id as field 1, int32 code as field 2 and UTF-8 text as
     * field 3; the tags themselves are not echoed back.
     */
    public static final class SetUserTagsResponse extends
            GeneratedMessageLite<SetUserTagsResponse, SetUserTagsResponse.Builder> implements
            SetUserTagsResponseOrBuilder {
        /**
         * Field numbers for tags 16 and 26.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        /**
         * Frozen default with code 0, log id 0 and empty text.
         */
        private static final SetUserTagsResponse DEFAULT_INSTANCE;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        /**
         * Parser built on first request.
         */
        private static volatile Parser<SetUserTagsResponse> PARSER;
        private int code_;
        private long logId_;
        /**
         * Never null: "" from the constructor, null rejected by the setters.
         */
        private String msg_;

        static {
            // Created during class initialization.
            DEFAULT_INSTANCE = new SetUserTagsResponse();
            // Frozen so builders copy before writing.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * 0 drops field 2 from the encoding.
         */
        private void clearCode() {
            code_ = 0;
        }

        private void clearLogId() {
            logId_ = 0L;
        }

        /**
         * Restores the default's empty text.
         */
        private void clearMsg() {
            msg_ = getDefaultInstance().getMsg();
        }

        public static SetUserTagsResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merges the prototype's non-default fields into a fresh builder.
         */
        public static Builder newBuilder(SetUserTagsResponse prototype) {
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Varint length, then body; null at end of stream.
         */
        public static SetUserTagsResponse parseDelimitedFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static SetUserTagsResponse parseDelimitedFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * Invalid UTF-8 in field 3 makes the parse fail.
         */
        public static SetUserTagsResponse parseFrom(ByteString bytestring)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring);
        }

        public static SetUserTagsResponse parseFrom(ByteString bytestring, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytestring, extensionRegistry);
        }

        public static SetUserTagsResponse parseFrom(CodedInputStream input)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SetUserTagsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SetUserTagsResponse parseFrom(InputStream inputstream)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream);
        }

        public static SetUserTagsResponse parseFrom(InputStream inputstream, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputstream, extensionRegistry);
        }

        /**
         * The full array is parsed as one reply.
         */
        public static SetUserTagsResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SetUserTagsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Shared parser via GET_PARSER.
         */
        public static Parser<SetUserTagsResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * Any int; 0 counts as absent.
         */
        private void setCode(int value) {
            code_ = value;
        }

        private void setLogId(long value) {
            logId_ = value;
        }

        /**
         * Null throws NullPointerException so msg_ stays non-null.
         */
        private void setMsg(String s) {
            if (s == null) {
                throw new NullPointerException();
            } else {
                msg_ = s;
                return;
            }
        }

        /**
         * Null check, then UTF-8 check, then assignment.
         */
        private void setMsgBytes(ByteString bytestring) {
            if (bytestring == null) {
                throw new NullPointerException();
            }
            // IllegalArgumentException for invalid UTF-8; the old text stays.
            checkByteStringIsUtf8(bytestring);
            msg_ = bytestring.toStringUtf8();
        }

        /**
         * Runtime hook for this reply, shaped like the other code-and-text replies.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke,
                                             Object arg0, Object arg1) {
            Object result = this;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    result = new SetUserTagsResponse();
                    break;
                case IS_INITIALIZED:
                    // Nothing is required.
                    result = DEFAULT_INSTANCE;
                    break;
                case MAKE_IMMUTABLE:
                    // Nothing beyond a String and primitives to freeze.
                    result = null;
                    break;
                case NEW_BUILDER:
                    // Builder seeded with the default.
                    result = new Builder();
                    break;
                case VISIT: {
                    // Non-zero numbers and non-empty text from the other reply replace this one's;
                    // merging {code 2} into {code 0, msg "x"} gives {code 2, msg "x"}.
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SetUserTagsResponse other = (SetUserTagsResponse) arg1;
                    logId_ = visitor.visitLong(logId_ != 0L, logId_, other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0, other.code_);
                    msg_ = visitor.visitString(!msg_.isEmpty(), msg_, !other.msg_.isEmpty(), other.msg_);
                    break;
                }
                case MERGE_FROM_STREAM: {
                    // Reads into this mutable instance.
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Ends on tag 0 or an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    logId_ = input.readInt64();
                                    break;
                                // Tag 16: the code, read as int32.
                                case 16:
                                    code_ = input.readInt32();
                                    break;
                                // Tag 26: the text, which must be UTF-8.
                                case 26:
                                    msg_ = input.readStringRequireUtf8();
                                    break;
                                // Unknown tags are skipped and discarded.
                                default:
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped with the partial reply attached.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O errors become parse errors first.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                        }
                    }
                }
                // Falls through once the stream has been read.
                case GET_DEFAULT_INSTANCE:
                    // Also returned after a merge; the data stays in this.
                    result = DEFAULT_INSTANCE;
                    break;
                case GET_PARSER:
                    // Double-checked parser creation.
                    if (PARSER == null) {
                        synchronized (SetUserTagsResponse.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    result = PARSER;
                    break;
                default:
                    // Unlisted kinds are unsupported.
                    throw new UnsupportedOperationException();
            }
            return result;
        }

        public int getCode() {
            return code_;
        }

        public long getLogId() {
            return logId_;
        }

        public String getMsg() {
            return msg_;
        }

        /**
         * Fresh UTF-8 encoding per call.
         */
        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        /**
         * Cached in memoizedSerializedSize, -1 meaning not computed. code 1 and msg "ok" give 2
         * bytes plus 4, 6 in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size == -1) {
                size = 0;
                if (logId_ != 0L) {
                    size += CodedOutputStream.computeInt64Size(1, logId_);
                }
                if (code_ != 0) {
                    size += CodedOutputStream.computeInt32Size(2, code_);
                }
                // Empty text adds nothing.
                if (!msg_.isEmpty()) {
                    size += CodedOutputStream.computeStringSize(3, getMsg());
                }
                memoizedSerializedSize = size;
            }
            return size;
        }

        /**
         * Same order and tests as the size computation; keep the two in step.
         */
        public void writeTo(CodedOutputStream codedoutputstream)
        throws IOException {
            if (logId_ != 0L)
            {
                codedoutputstream.writeInt64(1, logId_);
            }
            if (code_ != 0)
            {
                codedoutputstream.writeInt32(2, code_);
            }
            if (!msg_.isEmpty())
            {
                codedoutputstream.writeString(3, getMsg());
            }
        }

        /**
         * Text starts as "" so it is never null.
         */
        private SetUserTagsResponse() {
            msg_ = "";
        }

        /**
         * Builder for this reply; copy on first write, chained setters.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<SetUserTagsResponse, Builder> implements
                SetUserTagsResponseOrBuilder {

            public Builder clearCode() {
                // Copies first so replies already built keep their code.
                copyOnWrite();
                ((SetUserTagsResponse) instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((SetUserTagsResponse) instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((SetUserTagsResponse) instance).clearMsg();
                return this;
            }

            public int getCode() {
                return ((SetUserTagsResponse) instance).getCode();
            }

            public long getLogId() {
                return ((SetUserTagsResponse) instance).getLogId();
            }

            /**
             * Current text of the copy being built.
             */
            public String getMsg() {
                return ((SetUserTagsResponse) instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((SetUserTagsResponse) instance).getMsgBytes();
            }

            public Builder setCode(int value) {
                copyOnWrite();
                ((SetUserTagsResponse) instance).setCode(value);
                return this;
            }

            public Builder setLogId(long value) {
                copyOnWrite();
                ((SetUserTagsResponse) instance).setLogId(value);
                return this;
            }

            /**
             * Null throws NullPointerException from the message's setMsg.
             */
            public Builder setMsg(String s) {
                copyOnWrite();
                ((SetUserTagsResponse) instance).setMsg(s);
                return this;
            }

            /**
             * Invalid UTF-8 throws IllegalArgumentException; the previous text stays.
             */
            public Builder setMsgBytes(ByteString bytestring) {
                copyOnWrite();
                ((SetUserTagsResponse) instance).setMsgBytes(bytestring);
                return this;
            }

            /**
             * Private; reached via newBuilder or toBuilder.
             */
            private Builder() {
                super(SetUserTagsResponse.DEFAULT_INSTANCE);
            }
        }
    }
}
