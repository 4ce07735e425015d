/*
 * Defines four protobuf-lite message types. Two of them have no fields. IMPushMsgResponse carries
 * logId, code and msg, and IMPushMsgRequest carries logId, uid, seqId, groupId, region, envType
 * and envName. Each message keeps its values in private fields that only its own Builder changes,
 * after copyOnWrite, so a built message stays fixed. The library reaches each type through
 * dynamicMethod: to create instances, merge two messages, read fields from a CodedInputStream and
 * hand out a lazily created shared parser. writeTo and getSerializedSize skip any field that holds
 * its default (0 or ""), so an all-default message encodes to zero bytes.
 */
package com.yy.cim._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * 推送服务
 */
public final class Push {
    /**
     * Push is never instantiated; it only groups the nested message types and their OrBuilder
     * interfaces.
     */
    private Push() {}
    /**
     * The body is empty because none of the four messages here declares extensions, so nothing is
     * added to the registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }  public interface EmptyRequestOrBuilder extends
            MessageLiteOrBuilder {
    }
    /**
     * 空请求
     */
    public  static final class EmptyRequest extends
            GeneratedMessageLite<
                    EmptyRequest, EmptyRequest.Builder> implements
            EmptyRequestOrBuilder {
        /**
         * EmptyRequest has no fields. The private constructor means instances come only from
         * DEFAULT_INSTANCE, the Builder or the parser via NEW_MUTABLE_INSTANCE.
         */
        private EmptyRequest() {
        }
        /**
         * Nothing is written, so the encoded form is zero bytes. Parsing an empty byte array
         * therefore yields a valid EmptyRequest.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
        }

        @Override
        public int getSerializedSize() {
            // memoizedSerializedSize is -1 until a size has been computed. Any other value is the
            // cached result and is returned at once.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            // With no fields the size is 0. It is stored so that later calls stop at the cache
            // check above.
            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library's static helper as the
         * prototype. The helper obtains a fresh instance and fills it through the
         * MERGE_FROM_STREAM case of dynamicMethod. Bad input surfaces as
         * InvalidProtocolBufferException.
         */
        public static EmptyRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is passed through, but MERGE_FROM_STREAM never reads it, so it has no
         * effect on the result.
         */
        public static EmptyRequest parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EmptyRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EmptyRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Consumes the stream to its end as one message. To read several messages from one stream,
         * use parseDelimitedFrom.
         */
        public static EmptyRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyRequest parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so messages written one
         * after another can be read in turn. It returns null when the stream is already at its
         * end.
         */
        public static EmptyRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyRequest parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from a stream the caller has already wrapped, continuing until readTag returns 0
         * or skipField meets an end-group tag.
         */
        public static EmptyRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder is created from the immutable default instance. Any edit goes to the
         * builder's own copy, never to DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges prototype into a builder over the defaults. For a message with no fields, the
         * result equals the default.
         */
        public static Builder newBuilder(EmptyRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 空请求
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EmptyRequest, Builder> implements
                EmptyRequestOrBuilder {
            /**
             * Gives the base builder the default instance it uses as the template for the message
             * it edits and later returns from build().
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }
        /**
         * The lite runtime requests per-type behaviour through this one method. The method
         * argument picks the operation and arg0/arg1 carry its inputs. An operation not listed
         * falls through to the UnsupportedOperationException at the end.
         */
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a new mutable all-default object, which the parser and builder then
                    // fill.
                    return new EmptyRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // There are no lists or maps to freeze, so there is nothing to do.
                    // Immutability rests on the setters being reachable only from the Builder.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // arg0 is the visitor and arg1 is the other message to merge with or compare
                // against. With no fields nothing is visited and this is returned as is.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    EmptyRequest other = (EmptyRequest) arg1;
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Each pass reads one tag. The loop ends when readTag returns 0 at the end of
                    // the input, or when skipField returns false on an end-group tag.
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
                                    // Every field is unknown to this message and is skipped rather
                                    // than kept. Re-encoding a parsed EmptyRequest therefore
                                    // always gives zero bytes.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod cannot throw checked exceptions, so the parse error
                            // travels wrapped in a RuntimeException. setUnfinishedMessage attaches
                            // the partly read message, and the library's parser unwraps the cause
                            // again for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // A plain I/O failure is first turned into
                            // InvalidProtocolBufferException with the same message. Callers
                            // therefore see one exception type for both kinds of failure.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // MERGE_FROM_STREAM has no return of its own, so once its loop ends control falls
                // into this case. The parsed data lives in the instance that MERGE_FROM_STREAM was
                // called on, not in the value returned here.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked lazy creation. The first unsynchronized read keeps the common
                // path free of locking, and the second check inside the lock stops two threads
                // from each creating a parser. PARSER is volatile so a parser set by one thread is
                // fully visible to the others.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (EmptyRequest.class) {
                            if (PARSER == null) {
                                // The library's DefaultInstanceBasedParser makes each new message
                                // through NEW_MUTABLE_INSTANCE and fills it through
                                // MERGE_FROM_STREAM.
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any operation without a case above lands here.
            throw new UnsupportedOperationException();
        }


        /**
         * The one shared all-default instance. It serves as the parsing prototype, the starting
         * point of every builder and the value of getDefaultInstance.
         */
        private static final EmptyRequest DEFAULT_INSTANCE;
        static {
            // Created and frozen in the static initializer, so it is ready before any parse,
            // builder or parser() call can reach it.
            DEFAULT_INSTANCE = new EmptyRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Returns the same shared object on every call, never a new one.
         */
        public static EmptyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request. It is volatile for the double-checked
         * locking in dynamicMethod.
         */
        private static volatile Parser<EmptyRequest> PARSER;

        /**
         * getParserForType goes through dynamicMethod's GET_PARSER case, so the first call creates
         * PARSER and later calls reuse it.
         */
        public static Parser<EmptyRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Declares no accessors because EmptyResponse has no fields; it only lets the message and its
     * Builder share one type.
     */
    public interface EmptyResponseOrBuilder extends
            MessageLiteOrBuilder {
    }
    /**
     * 空响应
     */
    public  static final class EmptyResponse extends
            GeneratedMessageLite<
                    EmptyResponse, EmptyResponse.Builder> implements
            EmptyResponseOrBuilder {
        /**
         * As with EmptyRequest, instances come only from DEFAULT_INSTANCE, the Builder or the
         * parser.
         */
        private EmptyResponse() {
        }
        /**
         * Writes no bytes, so an EmptyResponse on the wire is zero bytes long.
         */
        @Override
        public void writeTo(CodedOutputStream output) {
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The stored 0 below makes every later
            // call return at this check.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Like the other overloads, this delegates to the library helper with DEFAULT_INSTANCE as
         * prototype. The bytes may hold any fields, and all of them are skipped.
         */
        public static EmptyResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EmptyResponse parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EmptyResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static EmptyResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static EmptyResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyResponse parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length and then that many bytes, and returns null if the stream is
         * already at its end.
         */
        public static EmptyResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyResponse parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static EmptyResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static EmptyResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder works on its own instance, so DEFAULT_INSTANCE stays unchanged.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(EmptyResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 空响应
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        EmptyResponse, Builder> implements
                EmptyResponseOrBuilder {
            /**
             * Hands the default instance to the base builder as the template for the message it
             * builds.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

        }
        /**
         * Same dispatch as in EmptyRequest: one case per runtime operation, and
         * UnsupportedOperationException for any other.
         */
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new EmptyResponse();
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
                // No fields to merge or compare, so the visitor is not used and this is returned.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    EmptyResponse other = (EmptyResponse) arg1;
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads tags until the end of the input (tag 0) or an end-group tag.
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
                                    // All fields are unknown here and are dropped, not stored.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked error is wrapped together with the unfinished message,
                            // which the library's parser unwraps for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by falling out of MERGE_FROM_STREAM once its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking on the class object with a volatile field, so at most one
                // parser is published.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (EmptyResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * The frozen shared default used as prototype for parsing and builders.
         */
        private static final EmptyResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new EmptyResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static EmptyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until first requested through GET_PARSER.
         */
        private static volatile Parser<EmptyResponse> PARSER;

        /**
         * Creates the parser on first call through GET_PARSER and returns the same one afterwards.
         */
        public static Parser<EmptyResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by IMPushMsgResponse and its Builder, so code can take either one. The
     * ...Bytes accessor gives msg in UTF-8 form.
     */
    public interface IMPushMsgResponseOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 log_id = 1;</code>
         * @return The logId.
         */
        long getLogId();

        /**
         * <code>int32 code = 2;</code>
         * @return The code.
         */
        int getCode();

        /**
         * <code>string msg = 3;</code>
         * @return The msg.
         */
        String getMsg();
        /**
         * <code>string msg = 3;</code>
         * @return The bytes for msg.
         */
        ByteString
        getMsgBytes();
    }
    /**
     * 推送响应
     */
    public  static final class IMPushMsgResponse extends
            GeneratedMessageLite<
                    IMPushMsgResponse, IMPushMsgResponse.Builder> implements
            IMPushMsgResponseOrBuilder {
        /**
         * msg_ starts as "" rather than null so that writeTo, getSerializedSize and VISIT can call
         * isEmpty without a null check. logId_ and code_ start at Java's 0.
         */
        private IMPushMsgResponse() {
            msg_ = "";
        }
        /**
         * Field number 1 with varint wire type 0 gives the tag 1 << 3 | 0 = 8, the value matched
         * in MERGE_FROM_STREAM.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        /**
         * <code>int64 log_id = 1;</code>
         * @return The logId.
         */
        @Override
        public long getLogId() {
            return logId_;
        }
        /**
         * <code>int64 log_id = 1;</code>
         */
        private void setLogId(long value) {
            logId_ = value;
        }
        /**
         * <code>int64 log_id = 1;</code>
         */
        private void clearLogId() {

            // 0 is the default, so after clearing, writeTo leaves field 1 out entirely.
            logId_ = 0L;
        }

        /**
         * Field 2 is a varint, so its tag is 2 << 3 | 0 = 16.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        private int code_;
        /**
         * <code>int32 code = 2;</code>
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }
        /**
         * <code>int32 code = 2;</code>
         */
        private void setCode(int value) {

            code_ = value;
        }
        /**
         * <code>int32 code = 2;</code>
         */
        private void clearCode() {

            code_ = 0;
        }

        /**
         * Field 3 is length-delimited (wire type 2), so its tag is 3 << 3 | 2 = 26.
         */
        public static final int MSG_FIELD_NUMBER = 3;
        private String msg_;
        /**
         * <code>string msg = 3;</code>
         * @return The msg.
         */
        @Override
        public String getMsg() {
            return msg_;
        }
        /**
         * <code>string msg = 3;</code>
         * @return The bytes for msg.
         */
        @Override
        public ByteString
        getMsgBytes() {
            // Encodes msg_ into a new ByteString on every call with nothing cached, so repeated
            // calls repeat the UTF-8 encoding.
            return ByteString.copyFromUtf8(msg_);
        }
        /**
         * <code>string msg = 3;</code>
         * @param value The msg to set.
         */
        private void setMsg(
                String value) {
            // A null is rejected because the string field has no null state; "" is the unset
            // value, and clearMsg restores it.
            if (value == null) {
                throw new NullPointerException();
            }

            msg_ = value;
        }
        /**
         * <code>string msg = 3;</code>
         */
        private void clearMsg() {

            // Resets to the default instance's msg, which the constructor set to "".
            msg_ = getDefaultInstance().getMsg();
        }
        /**
         * <code>string msg = 3;</code>
         * @param value The bytes for msg to set.
         */
        private void setMsgBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected before decoding, so this setter never
            // stores a string decoded from malformed bytes.
            checkByteStringIsUtf8(value);
            msg_ = value.toStringUtf8();

        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Fields go out in field-number order and only when not default. For example, logId 0,
            // code 7 and msg "" write just tag 16 and varint 7, two bytes in all.
            if (logId_ != 0L) {
                output.writeInt64(1, logId_);
            }
            if (code_ != 0) {
                output.writeInt32(2, code_);
            }
            if (!msg_.isEmpty()) {
                output.writeString(3, getMsg());
            }
        }

        /**
         * The same fields must be counted under the same conditions as writeTo, or the cached size
         * would not match the bytes written. Example: logId 1 costs 2 bytes, code 200 costs 3 (tag
         * plus a 2-byte varint), and msg "ab" costs 4 (tag, length 2 and two bytes), 9 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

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
            // The cached size is only right while the fields stay unchanged, which the Builder's
            // copyOnWrite ensures for any message already handed out.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the library helper with DEFAULT_INSTANCE as prototype. Fields missing from
         * the input keep their defaults of 0 and "".
         */
        public static IMPushMsgResponse parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgResponse parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMPushMsgResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgResponse parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMPushMsgResponse parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgResponse parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then one IMPushMsgResponse of that length, or returns
         * null at the end of the stream.
         */
        public static IMPushMsgResponse parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgResponse parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IMPushMsgResponse parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgResponse parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from the defaults, logId 0, code 0 and msg "".
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merging uses the VISIT rules, so every non-default field of prototype is taken and the
         * result equals prototype.
         */
        public static Builder newBuilder(IMPushMsgResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 推送响应
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMPushMsgResponse, Builder> implements
                IMPushMsgResponseOrBuilder {
            /**
             * The base builder keeps a working instance derived from DEFAULT_INSTANCE. The getters
             * below read that instance, and the setters change it after copyOnWrite.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>int64 log_id = 1;</code>
             * @return The logId.
             */
            @Override
            public long getLogId() {
                // Reads the builder's current instance, so it reflects every earlier setter call
                // on this builder.
                return instance.getLogId();
            }
            /**
             * <code>int64 log_id = 1;</code>
             */
            public Builder setLogId(long value) {
                // copyOnWrite comes first so the change lands on an instance owned by this builder
                // alone, never on a message already returned by build() or on the shared default.
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * <code>int64 log_id = 1;</code>
             */
            public Builder clearLogId() {
                // After clearing, the value is 0, so the built message omits field 1.
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <code>int32 code = 2;</code>
             * @return The code.
             */
            @Override
            public int getCode() {
                return instance.getCode();
            }
            /**
             * <code>int32 code = 2;</code>
             */
            public Builder setCode(int value) {
                // Each setter returns this so calls can be chained before build().
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <code>int32 code = 2;</code>
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            /**
             * <code>string msg = 3;</code>
             * @return The msg.
             */
            @Override
            public String getMsg() {
                return instance.getMsg();
            }
            /**
             * <code>string msg = 3;</code>
             * @return The bytes for msg.
             */
            @Override
            public ByteString
            getMsgBytes() {
                // Delegates to the instance, so each call yields a freshly encoded ByteString.
                return instance.getMsgBytes();
            }
            /**
             * <code>string msg = 3;</code>
             * @param value The msg to set.
             */
            public Builder setMsg(
                    String value) {
                // The copy happens before the null check in the message setter. A null value still
                // throws NullPointerException and leaves msg unchanged.
                copyOnWrite();
                instance.setMsg(value);
                return this;
            }
            /**
             * <code>string msg = 3;</code>
             */
            public Builder clearMsg() {
                // Restores "" from the default instance, which makes the built message omit field
                // 3.
                copyOnWrite();
                instance.clearMsg();
                return this;
            }
            /**
             * <code>string msg = 3;</code>
             * @param value The bytes for msg to set.
             */
            public Builder setMsgBytes(
                    ByteString value) {
                // Invalid UTF-8 is rejected by the message setter after the copy, leaving the
                // previous msg in place.
                copyOnWrite();
                instance.setMsgBytes(value);
                return this;
            }

        }
        /**
         * Dispatches the runtime's operations for IMPushMsgResponse. The cases that touch fields
         * are VISIT, which merges or compares, and MERGE_FROM_STREAM, which reads from the wire.
         */
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with logId 0, code 0 and msg "", to be filled by a parser
                    // or builder.
                    return new IMPushMsgResponse();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze because all fields are scalars or strings.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    IMPushMsgResponse other = (IMPushMsgResponse) arg1;
                    // The booleans tell the visitor which side holds a non-default value, as these
                    // fields have no separate presence flag. With MergeFromVisitor a non-zero
                    // other value wins: 5 merged with 0 stays 5, and 5 merged with 9 becomes 9.
                    logId_ = visitor.visitLong(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    code_ = visitor.visitInt(code_ != 0, code_,
                            other.code_ != 0, other.code_);
                    // Same rule for strings: a non-empty other.msg_ replaces msg_, and an empty
                    // one leaves it as it was.
                    msg_ = visitor.visitString(
                            !msg_.isEmpty(), msg_,
                            !other.msg_.isEmpty(), other.msg_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads tags until the input ends (tag 0) or skipField reports an end-group
                    // tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs the field number and wire type as number << 3 | type,
                            // and the cases below match those combined values.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                case 8: {

                                    // If field 1 appears more than once, each read overwrites the
                                    // last, so the final value in the input wins.
                                    logId_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    // readInt32 keeps the low 32 bits of the varint, so the
                                    // 10-byte form written for a negative code decodes back to the
                                    // same number.
                                    code_ = input.readInt32();
                                    break;
                                }
                                case 26: {
                                    // Malformed UTF-8 makes readStringRequireUtf8 throw
                                    // InvalidProtocolBufferException, which the catch below wraps
                                    // with the unfinished message.
                                    String s = input.readStringRequireUtf8();

                                    msg_ = s;
                                    break;
                                }
                                // Unknown field numbers are skipped and dropped. A known number
                                // sent with another wire type, such as tag 10 (field 1 as
                                // length-delimited), is also skipped, because only the exact tag
                                // values above match.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped so the checked error can leave dynamicMethod. Fields read
                            // before the error stay set on the attached unfinished message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached by falling out of MERGE_FROM_STREAM when its loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking with volatile PARSER, so concurrent first callers
                    // share a single parser.
                    if (PARSER == null) {
                        synchronized (IMPushMsgResponse.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen default with logId 0, code 0 and msg "". It backs getDefaultInstance,
         * parsing and new builders.
         */
        private static final IMPushMsgResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IMPushMsgResponse();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMPushMsgResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request.
         */
        private static volatile Parser<IMPushMsgResponse> PARSER;

        /**
         * Creates the parser on first use through GET_PARSER and reuses it after that.
         */
        public static Parser<IMPushMsgResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by IMPushMsgRequest and its Builder. The three string fields each also
     * have a ...Bytes accessor that returns UTF-8.
     */
    public interface IMPushMsgRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int64 log_id = 1;</code>
         * @return The logId.
         */
        long getLogId();

        /**
         * <code>int64 uid = 2;</code>
         * @return The uid.
         */
        long getUid();

        /**
         * <code>int64 seq_id = 3;</code>
         * @return The seqId.
         */
        long getSeqId();

        /**
         * <code>int64 group_id = 4;</code>
         * @return The groupId.
         */
        long getGroupId();

        /**
         * <code>string region = 5;</code>
         * @return The region.
         */
        String getRegion();
        /**
         * <code>string region = 5;</code>
         * @return The bytes for region.
         */
        ByteString
        getRegionBytes();

        /**
         * <code>string env_type = 6;</code>
         * @return The envType.
         */
        String getEnvType();
        /**
         * <code>string env_type = 6;</code>
         * @return The bytes for envType.
         */
        ByteString
        getEnvTypeBytes();

        /**
         * <code>string env_name = 7;</code>
         * @return The envName.
         */
        String getEnvName();
        /**
         * <code>string env_name = 7;</code>
         * @return The bytes for envName.
         */
        ByteString
        getEnvNameBytes();
    }
    /**
     * 推送请求
     */
    public  static final class IMPushMsgRequest extends
            GeneratedMessageLite<
                    IMPushMsgRequest, IMPushMsgRequest.Builder> implements
            IMPushMsgRequestOrBuilder {
        /**
         * All three strings start as "", so the isEmpty checks in writeTo, getSerializedSize and
         * VISIT never meet null. The four long fields start at 0.
         */
        private IMPushMsgRequest() {
            region_ = "";
            envType_ = "";
            envName_ = "";
        }
        /**
         * Field 1, varint, tag 1 << 3 = 8.
         */
        public static final int LOG_ID_FIELD_NUMBER = 1;
        private long logId_;
        /**
         * <code>int64 log_id = 1;</code>
         * @return The logId.
         */
        @Override
        public long getLogId() {
            return logId_;
        }
        /**
         * <code>int64 log_id = 1;</code>
         */
        private void setLogId(long value) {
            logId_ = value;
        }
        /**
         * <code>int64 log_id = 1;</code>
         */
        private void clearLogId() {

            logId_ = 0L;
        }

        /**
         * Field 2, varint, tag 2 << 3 = 16.
         */
        public static final int UID_FIELD_NUMBER = 2;
        private long uid_;
        /**
         * <code>int64 uid = 2;</code>
         * @return The uid.
         */
        @Override
        public long getUid() {
            return uid_;
        }
        /**
         * <code>int64 uid = 2;</code>
         */
        private void setUid(long value) {
            uid_ = value;
        }
        /**
         * <code>int64 uid = 2;</code>
         */
        private void clearUid() {

            uid_ = 0L;
        }

        /**
         * Field 3, varint, tag 3 << 3 = 24.
         */
        public static final int SEQ_ID_FIELD_NUMBER = 3;
        private long seqId_;
        /**
         * <code>int64 seq_id = 3;</code>
         * @return The seqId.
         */
        @Override
        public long getSeqId() {
            return seqId_;
        }
        /**
         * <code>int64 seq_id = 3;</code>
         */
        private void setSeqId(long value) {
            seqId_ = value;
        }
        /**
         * <code>int64 seq_id = 3;</code>
         */
        private void clearSeqId() {

            seqId_ = 0L;
        }

        /**
         * Field 4, varint, tag 4 << 3 = 32.
         */
        public static final int GROUP_ID_FIELD_NUMBER = 4;
        private long groupId_;
        /**
         * <code>int64 group_id = 4;</code>
         * @return The groupId.
         */
        @Override
        public long getGroupId() {
            return groupId_;
        }
        /**
         * <code>int64 group_id = 4;</code>
         */
        private void setGroupId(long value) {
            groupId_ = value;
        }
        /**
         * <code>int64 group_id = 4;</code>
         */
        private void clearGroupId() {

            groupId_ = 0L;
        }

        /**
         * Field 5 is length-delimited, so its tag is 5 << 3 | 2 = 42.
         */
        public static final int REGION_FIELD_NUMBER = 5;
        private String region_;
        /**
         * <code>string region = 5;</code>
         * @return The region.
         */
        @Override
        public String getRegion() {
            return region_;
        }
        /**
         * <code>string region = 5;</code>
         * @return The bytes for region.
         */
        @Override
        public ByteString
        getRegionBytes() {
            // Encodes region_ afresh on each call; the result is not cached.
            return ByteString.copyFromUtf8(region_);
        }
        /**
         * <code>string region = 5;</code>
         * @param value The region to set.
         */
        private void setRegion(
                String value) {
            // A null is rejected; "" is the unset value and is what clearRegion restores.
            if (value == null) {
                throw new NullPointerException();
            }

            region_ = value;
        }
        /**
         * <code>string region = 5;</code>
         */
        private void clearRegion() {

            // Resets to the default instance's "", so the field is left out when written.
            region_ = getDefaultInstance().getRegion();
        }
        /**
         * <code>string region = 5;</code>
         * @param value The bytes for region to set.
         */
        private void setRegionBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before decoding them into region_.
            checkByteStringIsUtf8(value);
            region_ = value.toStringUtf8();

        }

        /**
         * Field 6 is length-delimited, so its tag is 6 << 3 | 2 = 50.
         */
        public static final int ENV_TYPE_FIELD_NUMBER = 6;
        private String envType_;
        /**
         * <code>string env_type = 6;</code>
         * @return The envType.
         */
        @Override
        public String getEnvType() {
            return envType_;
        }
        /**
         * <code>string env_type = 6;</code>
         * @return The bytes for envType.
         */
        @Override
        public ByteString
        getEnvTypeBytes() {
            return ByteString.copyFromUtf8(envType_);
        }
        /**
         * <code>string env_type = 6;</code>
         * @param value The envType to set.
         */
        private void setEnvType(
                String value) {
            // A null is rejected; use clearEnvType to return to "".
            if (value == null) {
                throw new NullPointerException();
            }

            envType_ = value;
        }
        /**
         * <code>string env_type = 6;</code>
         */
        private void clearEnvType() {

            // Back to "", so writeTo skips field 6.
            envType_ = getDefaultInstance().getEnvType();
        }
        /**
         * <code>string env_type = 6;</code>
         * @param value The bytes for envType to set.
         */
        private void setEnvTypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Only valid UTF-8 bytes are decoded and stored.
            checkByteStringIsUtf8(value);
            envType_ = value.toStringUtf8();

        }

        /**
         * Field 7 is length-delimited, so its tag is 7 << 3 | 2 = 58.
         */
        public static final int ENV_NAME_FIELD_NUMBER = 7;
        private String envName_;
        /**
         * <code>string env_name = 7;</code>
         * @return The envName.
         */
        @Override
        public String getEnvName() {
            return envName_;
        }
        /**
         * <code>string env_name = 7;</code>
         * @return The bytes for envName.
         */
        @Override
        public ByteString
        getEnvNameBytes() {
            // Encodes envName_ into a new ByteString on every call.
            return ByteString.copyFromUtf8(envName_);
        }
        /**
         * <code>string env_name = 7;</code>
         * @param value The envName to set.
         */
        private void setEnvName(
                String value) {
            // A null is rejected; "" stands for unset.
            if (value == null) {
                throw new NullPointerException();
            }

            envName_ = value;
        }
        /**
         * <code>string env_name = 7;</code>
         */
        private void clearEnvName() {

            // Resets to "", so field 7 is omitted on write.
            envName_ = getDefaultInstance().getEnvName();
        }
        /**
         * <code>string env_name = 7;</code>
         * @param value The bytes for envName to set.
         */
        private void setEnvNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 is rejected before envName_ is replaced.
            checkByteStringIsUtf8(value);
            envName_ = value.toStringUtf8();

        }

        /**
         * Writes the seven fields in number order, skipping defaults. An all-default request
         * writes nothing and parses back to an equal all-default request.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (logId_ != 0L) {
                output.writeInt64(1, logId_);
            }
            if (uid_ != 0L) {
                output.writeInt64(2, uid_);
            }
            if (seqId_ != 0L) {
                output.writeInt64(3, seqId_);
            }
            if (groupId_ != 0L) {
                output.writeInt64(4, groupId_);
            }
            if (!region_.isEmpty()) {
                output.writeString(5, getRegion());
            }
            if (!envType_.isEmpty()) {
                output.writeString(6, getEnvType());
            }
            if (!envName_.isEmpty()) {
                output.writeString(7, getEnvName());
            }
        }

        /**
         * Must count exactly what writeTo writes. Example: logId 1 gives 2 bytes, seqId 300 gives
         * 3 (tag 24 plus a 2-byte varint), region "ab" gives 4 (tag 42, length, two bytes), and
         * the rest are default, so the size is 9.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (logId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(1, logId_);
            }
            if (uid_ != 0L) {
                size += CodedOutputStream.computeInt64Size(2, uid_);
            }
            if (seqId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(3, seqId_);
            }
            if (groupId_ != 0L) {
                size += CodedOutputStream.computeInt64Size(4, groupId_);
            }
            if (!region_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(5, getRegion());
            }
            if (!envType_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(6, getEnvType());
            }
            if (!envName_.isEmpty()) {
                size += CodedOutputStream.computeStringSize(7, getEnvName());
            }
            // The cached value is reused on later calls, which relies on the fields not changing
            // after the first size request.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the library helper with DEFAULT_INSTANCE as prototype. Absent fields stay 0
         * or "".
         */
        public static IMPushMsgRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgRequest parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMPushMsgRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static IMPushMsgRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static IMPushMsgRequest parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgRequest parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length and then one request of that length, or returns null if the stream
         * has already ended.
         */
        public static IMPushMsgRequest parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgRequest parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static IMPushMsgRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static IMPushMsgRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder starts from the all-default request.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * VISIT merging copies every non-default field of prototype, so the builder starts equal
         * to prototype.
         */
        public static Builder newBuilder(IMPushMsgRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * 推送请求
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        IMPushMsgRequest, Builder> implements
                IMPushMsgRequestOrBuilder {
            /**
             * Passes the default instance to the base builder, which derives the working instance
             * that the getters read and the setters change.
             */
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>int64 log_id = 1;</code>
             * @return The logId.
             */
            @Override
            public long getLogId() {
                return instance.getLogId();
            }
            /**
             * <code>int64 log_id = 1;</code>
             */
            public Builder setLogId(long value) {
                // copyOnWrite first so the change goes only to this builder's own instance and
                // never to a built or shared request.
                copyOnWrite();
                instance.setLogId(value);
                return this;
            }
            /**
             * <code>int64 log_id = 1;</code>
             */
            public Builder clearLogId() {
                copyOnWrite();
                instance.clearLogId();
                return this;
            }

            /**
             * <code>int64 uid = 2;</code>
             * @return The uid.
             */
            @Override
            public long getUid() {
                return instance.getUid();
            }
            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder setUid(long value) {
                copyOnWrite();
                // Like every setter here, it returns this for chaining. Setting 0 has the same
                // wire effect as clearUid.
                instance.setUid(value);
                return this;
            }
            /**
             * <code>int64 uid = 2;</code>
             */
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }

            /**
             * <code>int64 seq_id = 3;</code>
             * @return The seqId.
             */
            @Override
            public long getSeqId() {
                return instance.getSeqId();
            }
            /**
             * <code>int64 seq_id = 3;</code>
             */
            public Builder setSeqId(long value) {
                copyOnWrite();
                instance.setSeqId(value);
                return this;
            }
            /**
             * <code>int64 seq_id = 3;</code>
             */
            public Builder clearSeqId() {
                copyOnWrite();
                instance.clearSeqId();
                return this;
            }

            /**
             * <code>int64 group_id = 4;</code>
             * @return The groupId.
             */
            @Override
            public long getGroupId() {
                return instance.getGroupId();
            }
            /**
             * <code>int64 group_id = 4;</code>
             */
            public Builder setGroupId(long value) {
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }
            /**
             * <code>int64 group_id = 4;</code>
             */
            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            /**
             * <code>string region = 5;</code>
             * @return The region.
             */
            @Override
            public String getRegion() {
                return instance.getRegion();
            }
            /**
             * <code>string region = 5;</code>
             * @return The bytes for region.
             */
            @Override
            public ByteString
            getRegionBytes() {
                return instance.getRegionBytes();
            }
            /**
             * <code>string region = 5;</code>
             * @param value The region to set.
             */
            public Builder setRegion(
                    String value) {
                // copyOnWrite runs before the null check in the message setter, so a null value
                // throws and leaves region unchanged.
                copyOnWrite();
                instance.setRegion(value);
                return this;
            }
            /**
             * <code>string region = 5;</code>
             */
            public Builder clearRegion() {
                copyOnWrite();
                instance.clearRegion();
                return this;
            }
            /**
             * <code>string region = 5;</code>
             * @param value The bytes for region to set.
             */
            public Builder setRegionBytes(
                    ByteString value) {
                // Invalid UTF-8 is rejected by the message setter, and the earlier region stays.
                copyOnWrite();
                instance.setRegionBytes(value);
                return this;
            }

            /**
             * <code>string env_type = 6;</code>
             * @return The envType.
             */
            @Override
            public String getEnvType() {
                return instance.getEnvType();
            }
            /**
             * <code>string env_type = 6;</code>
             * @return The bytes for envType.
             */
            @Override
            public ByteString
            getEnvTypeBytes() {
                return instance.getEnvTypeBytes();
            }
            /**
             * <code>string env_type = 6;</code>
             * @param value The envType to set.
             */
            public Builder setEnvType(
                    String value) {
                // A null envType throws NullPointerException from the message setter after the
                // copy.
                copyOnWrite();
                instance.setEnvType(value);
                return this;
            }
            /**
             * <code>string env_type = 6;</code>
             */
            public Builder clearEnvType() {
                copyOnWrite();
                instance.clearEnvType();
                return this;
            }
            /**
             * <code>string env_type = 6;</code>
             * @param value The bytes for envType to set.
             */
            public Builder setEnvTypeBytes(
                    ByteString value) {
                // Accepts only valid UTF-8 bytes, decoded into envType.
                copyOnWrite();
                instance.setEnvTypeBytes(value);
                return this;
            }

            /**
             * <code>string env_name = 7;</code>
             * @return The envName.
             */
            @Override
            public String getEnvName() {
                return instance.getEnvName();
            }
            /**
             * <code>string env_name = 7;</code>
             * @return The bytes for envName.
             */
            @Override
            public ByteString
            getEnvNameBytes() {
                return instance.getEnvNameBytes();
            }
            /**
             * <code>string env_name = 7;</code>
             * @param value The envName to set.
             */
            public Builder setEnvName(
                    String value) {
                // A null envName throws from the message setter; use clearEnvName to unset.
                copyOnWrite();
                instance.setEnvName(value);
                return this;
            }
            /**
             * <code>string env_name = 7;</code>
             */
            public Builder clearEnvName() {
                copyOnWrite();
                instance.clearEnvName();
                return this;
            }
            /**
             * <code>string env_name = 7;</code>
             * @param value The bytes for envName to set.
             */
            public Builder setEnvNameBytes(
                    ByteString value) {
                // Bytes must be valid UTF-8; otherwise the message setter rejects them and envName
                // is unchanged.
                copyOnWrite();
                instance.setEnvNameBytes(value);
                return this;
            }

        }
        /**
         * Dispatches the runtime's operations for IMPushMsgRequest. VISIT and MERGE_FROM_STREAM
         * handle all seven fields, and the other cases match the messages above.
         */
        protected final Object dynamicMethod(
                GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with every long at 0 and every string "", for the parser or
                    // builder to fill.
                    return new IMPushMsgRequest();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing to freeze: the fields are only longs and strings.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor =
                            (GeneratedMessageLite.Visitor) arg0;
                    IMPushMsgRequest other = (IMPushMsgRequest) arg1;
                    // Under MergeFromVisitor each long takes other's value only when it is
                    // non-zero. For example, uid 4 merged with uid 0 stays 4, and seqId 1 merged
                    // with seqId 2 becomes 2.
                    logId_ = visitor.visitLong(logId_ != 0L, logId_,
                            other.logId_ != 0L, other.logId_);
                    uid_ = visitor.visitLong(uid_ != 0L, uid_,
                            other.uid_ != 0L, other.uid_);
                    seqId_ = visitor.visitLong(seqId_ != 0L, seqId_,
                            other.seqId_ != 0L, other.seqId_);
                    groupId_ = visitor.visitLong(groupId_ != 0L, groupId_,
                            other.groupId_ != 0L, other.groupId_);
                    // Each string is replaced only when other's value is non-empty, so an empty
                    // region in other never erases a set one.
                    region_ = visitor.visitString(
                            !region_.isEmpty(), region_,
                            !other.region_.isEmpty(), other.region_);
                    envType_ = visitor.visitString(
                            !envType_.isEmpty(), envType_,
                            !other.envType_.isEmpty(), other.envType_);
                    envName_ = visitor.visitString(
                            !envName_.isEmpty(), envName_,
                            !other.envName_.isEmpty(), other.envName_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Reads one tag per pass until readTag returns 0 at the end of input or
                    // skipField stops at an end-group tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is field number << 3 | wire type, matched against the exact
                            // values below.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Field 1 as varint. A repeated occurrence overwrites the earlier
                                // one, so the last value read wins.
                                case 8: {

                                    logId_ = input.readInt64();
                                    break;
                                }
                                case 16: {

                                    uid_ = input.readInt64();
                                    break;
                                }
                                // 24 = 3 << 3, field 3 as varint.
                                case 24: {

                                    seqId_ = input.readInt64();
                                    break;
                                }
                                // 32 = 4 << 3, field 4 as varint.
                                case 32: {

                                    groupId_ = input.readInt64();
                                    break;
                                }
                                // 42 = 5 << 3 | 2. Malformed UTF-8 here throws
                                // InvalidProtocolBufferException, which is wrapped below.
                                case 42: {
                                    String s = input.readStringRequireUtf8();

                                    region_ = s;
                                    break;
                                }
                                // 50 = 6 << 3 | 2, envType as UTF-8.
                                case 50: {
                                    String s = input.readStringRequireUtf8();

                                    envType_ = s;
                                    break;
                                }
                                // 58 = 7 << 3 | 2, envName as UTF-8.
                                case 58: {
                                    String s = input.readStringRequireUtf8();

                                    envName_ = s;
                                    break;
                                }
                                // Unknown numbers, and known numbers with an unexpected wire type,
                                // are skipped and not kept, so re-encoding drops them.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The checked error is wrapped with the partly filled request, which
                            // the library's parser unwraps for the caller.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // I/O failures become InvalidProtocolBufferException first, so callers
                            // see a single exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }
                }
                // Also reached when MERGE_FROM_STREAM's loop ends, since that case has no return
                // of its own.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, double-checked creation of the one shared parser, guarded by the class
                // lock and the volatile PARSER field.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (IMPushMsgRequest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared frozen all-default request used by getDefaultInstance, parsing and new builders.
         */
        private static final IMPushMsgRequest DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new IMPushMsgRequest();
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static IMPushMsgRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until GET_PARSER first runs.
         */
        private static volatile Parser<IMPushMsgRequest> PARSER;

        /**
         * Goes through GET_PARSER, so the first call creates the parser and later calls return the
         * same one.
         */
        public static Parser<IMPushMsgRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
