package com.syroren.im._internals.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ad;
import com.google.protobuf.ay;
import com.google.protobuf.bf;
import com.google.protobuf.p;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the chat message types; each nested message is built through its Builder and read
 * through its matching OrBuilder interface.
 */
public final class Chat {
    /**
     * Request message whose fields are changed only through its Builder, which copies the instance
     * before each write.
     */
    public static final class MultiCastP2PChatRequest extends GeneratedMessageLite<MultiCastP2PChatRequest, MultiCastP2PChatRequest.Builder> implements MultiCastP2PChatRequestOrBuilder {
        private static final MultiCastP2PChatRequest DEFAULT_INSTANCE = new MultiCastP2PChatRequest();

        /**
         * Every mutator calls copyOnWrite() before touching the instance, so a message already
         * returned from this builder is never changed by later calls. Any new mutator must keep
         * that order.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<MultiCastP2PChatRequest, Builder> implements MultiCastP2PChatRequestOrBuilder {
            private Builder() {
                // Starts from the shared immutable default; the first write makes a private copy
                // instead of altering DEFAULT_INSTANCE.
                super(MultiCastP2PChatRequest.DEFAULT_INSTANCE);
            }

            public Builder addAllOspushUids(Iterable<? extends Long> iterable) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).addAllOspushUids(iterable);
                return this;
            }

            public Builder addOspushUids(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).addOspushUids(j);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearAppId();
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearContent();
                return this;
            }

            public Builder clearCustomTimestamp() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearCustomTimestamp();
                return this;
            }

            public Builder clearFromUid() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearFromUid();
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearGroupId();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsgType() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearMsgType();
                return this;
            }

            public Builder clearOsPushMsg() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearOsPushMsg();
                return this;
            }

            public Builder clearOspushUids() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearOspushUids();
                return this;
            }

            public Builder clearPartitionId() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearPartitionId();
                return this;
            }

            public Builder clearRetentionPeriod() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearRetentionPeriod();
                return this;
            }

            public Builder clearStoreHistory() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearStoreHistory();
                return this;
            }

            public Builder clearTopic() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearTopic();
                return this;
            }

            public Builder clearUuid() {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).clearUuid();
                return this;
            }

            public long getAppId() {
                return ((MultiCastP2PChatRequest) this.instance).getAppId();
            }

            public ByteString getContent() {
                return ((MultiCastP2PChatRequest) this.instance).getContent();
            }

            public long getCustomTimestamp() {
                return ((MultiCastP2PChatRequest) this.instance).getCustomTimestamp();
            }

            public long getFromUid() {
                return ((MultiCastP2PChatRequest) this.instance).getFromUid();
            }

            public long getGroupId() {
                return ((MultiCastP2PChatRequest) this.instance).getGroupId();
            }

            public long getLogId() {
                return ((MultiCastP2PChatRequest) this.instance).getLogId();
            }

            public int getMsgType() {
                return ((MultiCastP2PChatRequest) this.instance).getMsgType();
            }

            public Im.OsPushMsg getOsPushMsg() {
                return ((MultiCastP2PChatRequest) this.instance).getOsPushMsg();
            }

            public long getOspushUids(int i) {
                return ((MultiCastP2PChatRequest) this.instance).getOspushUids(i);
            }

            public int getOspushUidsCount() {
                return ((MultiCastP2PChatRequest) this.instance).getOspushUidsCount();
            }

            public List<Long> getOspushUidsList() {
                // Wrapped read-only so callers cannot add or remove ids directly and skip
                // copyOnWrite(); use addOspushUids, setOspushUids or clearOspushUids instead.
                return Collections.unmodifiableList(((MultiCastP2PChatRequest) this.instance).getOspushUidsList());
            }

            public String getPartitionId() {
                return ((MultiCastP2PChatRequest) this.instance).getPartitionId();
            }

            public ByteString getPartitionIdBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getPartitionIdBytes();
            }

            public long getRetentionPeriod() {
                return ((MultiCastP2PChatRequest) this.instance).getRetentionPeriod();
            }

            public String getStoreHistory() {
                return ((MultiCastP2PChatRequest) this.instance).getStoreHistory();
            }

            public ByteString getStoreHistoryBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getStoreHistoryBytes();
            }

            public String getTopic() {
                return ((MultiCastP2PChatRequest) this.instance).getTopic();
            }

            public ByteString getTopicBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getTopicBytes();
            }

            public String getUuid() {
                return ((MultiCastP2PChatRequest) this.instance).getUuid();
            }

            public ByteString getUuidBytes() {
                return ((MultiCastP2PChatRequest) this.instance).getUuidBytes();
            }

            public boolean hasOsPushMsg() {
                return ((MultiCastP2PChatRequest) this.instance).hasOsPushMsg();
            }

            public Builder mergeOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).mergeOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setAppId(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setAppId(j);
                return this;
            }

            public Builder setContent(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setContent(byteString);
                return this;
            }

            public Builder setCustomTimestamp(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setCustomTimestamp(j);
                return this;
            }

            public Builder setFromUid(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setFromUid(j);
                return this;
            }

            public Builder setGroupId(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setGroupId(j);
                return this;
            }

            public Builder setLogId(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setLogId(j);
                return this;
            }

            public Builder setMsgType(int i) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setMsgType(i);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg.Builder builder) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setOsPushMsg(builder);
                return this;
            }

            public Builder setOsPushMsg(Im.OsPushMsg osPushMsg) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setOsPushMsg(osPushMsg);
                return this;
            }

            public Builder setOspushUids(int i, long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setOspushUids(i, j);
                return this;
            }

            public Builder setPartitionId(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setPartitionId(str);
                return this;
            }

            public Builder setPartitionIdBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setPartitionIdBytes(byteString);
                return this;
            }

            public Builder setRetentionPeriod(long j) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setRetentionPeriod(j);
                return this;
            }

            public Builder setStoreHistory(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setStoreHistory(str);
                return this;
            }

            public Builder setStoreHistoryBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setStoreHistoryBytes(byteString);
                return this;
            }

            public Builder setTopic(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setTopic(str);
                return this;
            }

            public Builder setTopicBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setTopicBytes(byteString);
                return this;
            }

            public Builder setUuid(String str) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setUuid(str);
                return this;
            }

            public Builder setUuidBytes(ByteString byteString) {
                copyOnWrite();
                ((MultiCastP2PChatRequest) this.instance).setUuidBytes(byteString);
                return this;
            }
        }
    }

    /**
     * Shared by the message and its Builder so read-only code can take either one.
     */
    public interface MultiCastP2PChatRequestOrBuilder extends ay {
        long getAppId();

        ByteString getContent();

        long getCustomTimestamp();

        long getFromUid();

        long getGroupId();

        long getLogId();

        int getMsgType();

        Im.OsPushMsg getOsPushMsg();

        long getOspushUids(int i);

        int getOspushUidsCount();

        List<Long> getOspushUidsList();

        String getPartitionId();

        ByteString getPartitionIdBytes();

        long getRetentionPeriod();

        String getStoreHistory();

        ByteString getStoreHistoryBytes();

        String getTopic();

        ByteString getTopicBytes();

        String getUuid();

        ByteString getUuidBytes();

        boolean hasOsPushMsg();
    }

    /**
     * Shared by the response and its Builder so read-only code can take either one.
     */
    public interface FanoutAppSessionChatResponseOrBuilder extends ay {
        int getCode();

        long getLogId();

        String getMsg();

        ByteString getMsgBytes();

        long getTimestamp();
    }

    /**
     * Response holding only scalars and a String. A field equal to its default (0 or "") is never
     * written to the wire and reads back as that default, so "unset" and "explicitly 0 or empty"
     * cannot be told apart.
     */
    public static final class FanoutAppSessionChatResponse extends GeneratedMessageLite<FanoutAppSessionChatResponse, FanoutAppSessionChatResponse.Builder> implements FanoutAppSessionChatResponseOrBuilder {
        /**
         * Field numbers are part of the wire format and must match the peer's definition.
         * Renumbering breaks parsing of data already sent. Note that logId is field 1, not code.
         */
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int LOG_ID_FIELD_NUMBER = 1;
        public static final int MSG_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static final FanoutAppSessionChatResponse DEFAULT_INSTANCE = new FanoutAppSessionChatResponse();
        /**
         * Created lazily in dynamicMethod(GET_PARSER). It is volatile so a thread that sees a
         * non-null value also sees a fully built parser.
         */
        private static volatile bf<FanoutAppSessionChatResponse> PARSER;
        private int code_;
        private long logId_;
        private String msg_ = "";
        private long timestamp_;

        static {
            // The default is shared by every builder and by parse calls, so it is frozen once
            // here, before any of them can use it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private FanoutAppSessionChatResponse() {
        }

        private void clearCode() {
            this.code_ = 0;
        }

        private void clearLogId() {
            this.logId_ = 0;
        }

        private void clearMsg() {
            // Resets to the default instance's value, which is "" because msg_ starts as "".
            this.msg_ = getDefaultInstance().getMsg();
        }

        private void clearTimestamp() {
            this.timestamp_ = 0;
        }

        public static FanoutAppSessionChatResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FanoutAppSessionChatResponse fanoutAppSessionChatResponse) {
            // Copies the given message's non-default fields over a fresh copy of the default. The
            // argument itself is left untouched.
            return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(fanoutAppSessionChatResponse);
        }

        public static FanoutAppSessionChatResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            // Reads a length-prefixed message, so several messages can be read one after another
            // from one stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FanoutAppSessionChatResponse parseDelimitedFrom(InputStream inputStream, ad adVar) throws InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static FanoutAppSessionChatResponse parseFrom(ByteString byteString, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(p pVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(p pVar, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, pVar, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static FanoutAppSessionChatResponse parseFrom(InputStream inputStream, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, adVar);
        }

        public static FanoutAppSessionChatResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static FanoutAppSessionChatResponse parseFrom(byte[] bArr, ad adVar) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, adVar);
        }

        public static bf<FanoutAppSessionChatResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setCode(int i) {
            this.code_ = i;
        }

        private void setLogId(long j) {
            this.logId_ = j;
        }

        private void setMsg(String str) {
            if (str == null) {
                // Null is rejected because msg_ must stay non-null. isEmpty() is called on it in
                // VISIT, getSerializedSize and writeTo.
                throw new NullPointerException();
            }
            this.msg_ = str;
        }

        private void setMsgBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 fail here instead of being decoded into replacement
            // characters.
            checkByteStringIsUtf8(byteString);
            this.msg_ = byteString.toStringUtf8();
        }

        private void setTimestamp(long j) {
            this.timestamp_ = j;
        }

        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            // Doubles as the stop flag for the MERGE_FROM_STREAM read loop.
            boolean z = false;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new FanoutAppSessionChatResponse();
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                case MAKE_IMMUTABLE:
                    // Nothing to freeze: every field is a primitive or an immutable String.
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                case VISIT:
                    // Each field is passed along with a presence flag meaning "differs from its
                    // default" (non-zero, non-empty), because these scalars carry no separate
                    // has-bit.
                    GeneratedMessageLite.j jVar = (GeneratedMessageLite.j) obj;
                    FanoutAppSessionChatResponse fanoutAppSessionChatResponse = (FanoutAppSessionChatResponse) obj2;
                    this.logId_ = jVar.a(this.logId_ != 0, this.logId_, fanoutAppSessionChatResponse.logId_ != 0, fanoutAppSessionChatResponse.logId_);
                    this.code_ = jVar.a(this.code_ != 0, this.code_, fanoutAppSessionChatResponse.code_ != 0, fanoutAppSessionChatResponse.code_);
                    this.msg_ = jVar.a(!this.msg_.isEmpty(), this.msg_, !fanoutAppSessionChatResponse.msg_.isEmpty(), fanoutAppSessionChatResponse.msg_);
                    this.timestamp_ = jVar.a(this.timestamp_ != 0, this.timestamp_, fanoutAppSessionChatResponse.timestamp_ != 0, fanoutAppSessionChatResponse.timestamp_);
                    if (jVar == GeneratedMessageLite.i.a) {
                        return this;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    // Fields are assigned straight into this instance as they are read. A field
                    // seen twice keeps the last value.
                    p pVar = (p) obj;
                    ad adVar = (ad) obj2;
                    while (!z) {
                        try {
                            // The case values are wire tags, field number << 3 | wire type. 8 =
                            // 1<<3|0 (logId), 16 = 2<<3|0 (code), 26 = 3<<3|2 (msg,
                            // length-delimited), 32 = 4<<3|0 (timestamp).
                            int a = pVar.a();
                            switch (a) {
                                case 0:
                                    // A value of 0 ends the message.
                                    z = true;
                                    break;
                                case 8:
                                    this.logId_ = pVar.f();
                                    break;
                                case 16:
                                    this.code_ = pVar.g();
                                    break;
                                case 26:
                                    this.msg_ = pVar.l();
                                    break;
                                case 32:
                                    this.timestamp_ = pVar.f();
                                    break;
                                default:
                                    // Any other value is handed to b(). A false result stops
                                    // reading, the same as 0.
                                    if (pVar.b(a)) {
                                        break;
                                    }
                                    z = true;
                                    break;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled instance is attached so the caller can inspect
                            // what was read before the failure.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // A plain IOException is turned into InvalidProtocolBufferException
                            // first, so callers only ever unwrap one exception type.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    return DEFAULT_INSTANCE;
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    // Double-checked locking: the unsynchronized read covers the common case, and
                    // the second read inside the lock keeps two threads from each creating a
                    // parser.
                    bf<FanoutAppSessionChatResponse> bfVar = PARSER;
                    if (bfVar == null) {
                        synchronized (FanoutAppSessionChatResponse.class) {
                            bfVar = PARSER;
                            if (bfVar == null) {
                                bfVar = new GeneratedMessageLite.b<>(DEFAULT_INSTANCE);
                                PARSER = bfVar;
                            }
                        }
                    }
                    return bfVar;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public int getCode() {
            return this.code_;
        }

        public long getLogId() {
            return this.logId_;
        }

        public String getMsg() {
            return this.msg_;
        }

        public ByteString getMsgBytes() {
            // Encodes on every call and returns a new ByteString each time; cache the result if it
            // is used repeatedly.
            return ByteString.copyFromUtf8(this.msg_);
        }

        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The cached value is reused afterwards,
            // so the fields must not change once this has been called.
            int i = this.memoizedSerializedSize;
            if (i != -1) {
                return i;
            }
            int i2 = 0;
            // The skip conditions here must match writeTo exactly, or the reported size will
            // disagree with the bytes actually written.
            if (this.logId_ != 0) {
                i2 = 0 + CodedOutputStream.d(1, this.logId_);
            }
            if (this.code_ != 0) {
                i2 += CodedOutputStream.f(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                // Measured from the UTF-8 length of the string, not its char count.
                i2 += CodedOutputStream.b(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                i2 += CodedOutputStream.d(4, this.timestamp_);
            }
            // An all-default response caches 0 here and writes no bytes at all.
            this.memoizedSerializedSize = i2;
            return i2;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Written in ascending field-number order (1, 2, 3, 4) and only when different from
            // the default, mirroring getSerializedSize.
            if (this.logId_ != 0) {
                codedOutputStream.a(1, this.logId_);
            }
            if (this.code_ != 0) {
                codedOutputStream.b(2, this.code_);
            }
            if (!this.msg_.isEmpty()) {
                codedOutputStream.a(3, getMsg());
            }
            if (this.timestamp_ != 0) {
                codedOutputStream.a(4, this.timestamp_);
            }
        }

        /**
         * Every mutator calls copyOnWrite() first, so a response already returned from this
         * builder is not changed by later calls.
         */
        public static final class Builder extends GeneratedMessageLite.a_2<FanoutAppSessionChatResponse, Builder> implements FanoutAppSessionChatResponseOrBuilder {
            private Builder() {
                super(FanoutAppSessionChatResponse.DEFAULT_INSTANCE);
            }

            public Builder clearCode() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearCode();
                return this;
            }

            public Builder clearLogId() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearLogId();
                return this;
            }

            public Builder clearMsg() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearMsg();
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).clearTimestamp();
                return this;
            }

            public int getCode() {
                return ((FanoutAppSessionChatResponse) this.instance).getCode();
            }

            public long getLogId() {
                return ((FanoutAppSessionChatResponse) this.instance).getLogId();
            }

            public String getMsg() {
                return ((FanoutAppSessionChatResponse) this.instance).getMsg();
            }

            public ByteString getMsgBytes() {
                return ((FanoutAppSessionChatResponse) this.instance).getMsgBytes();
            }

            public long getTimestamp() {
                return ((FanoutAppSessionChatResponse) this.instance).getTimestamp();
            }

            public Builder setCode(int i) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setCode(i);
                return this;
            }

            public Builder setLogId(long j) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setLogId(j);
                return this;
            }

            public Builder setMsg(String str) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setMsg(str);
                return this;
            }

            public Builder setMsgBytes(ByteString byteString) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setMsgBytes(byteString);
                return this;
            }

            public Builder setTimestamp(long j) {
                copyOnWrite();
                ((FanoutAppSessionChatResponse) this.instance).setTimestamp(j);
                return this;
            }
        }
    }
}
