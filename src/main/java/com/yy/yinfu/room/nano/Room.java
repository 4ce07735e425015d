package com.yy.yinfu.room.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public interface Room {

    /**
     * Response with a result code, an optional RoomBase, a string map and an error text. Its field
     * numbers and wire types match GetRoomBaseInfoSrvRes and GetRoomBaseInfoRes exactly, so bytes
     * written by any of the three parse into the others without losing a field.
     */
    public static final class BeforeJoinGetRoomBaseInfoRes extends MessageNano {
        /**
         * Shared zero-length array, built on first use by emptyArray(). It is volatile so that a
         * thread that reads it as non-null also sees a fully constructed array.
         */
        private static volatile BeforeJoinGetRoomBaseInfoRes[] _emptyArray;
        /**
         * Result code as signed int32 field 1. Zero is the default and is never written, so a
         * reader cannot tell an explicit 0 from an absent field.
         */
        public int result;
        /**
         * Nested room record as field 2; null means absent, and then nothing is written and
         * nothing is counted in the size.
         */
        public RoomBase room;
        /**
         * String-to-string map as field 3. It stays null until a caller sets it or the first map
         * entry is parsed; an empty non-null map writes no entries, which reads back as null.
         */
        public Map<String, String> extraInfo;
        /**
         * Error text as field 4. It must not be null when sizing or writing, because both paths
         * call equals on it.
         */
        public String errorInfo;

        /**
         * Returns one shared empty array, so repeated fields of this type can default to an empty
         * array instead of null without a new allocation each time.
         */
        public static BeforeJoinGetRoomBaseInfoRes[] emptyArray() {
            // The unlocked check skips the lock once the array exists; the second check inside the
            // lock covers two threads that both saw null, so only one array is ever created.
            if (BeforeJoinGetRoomBaseInfoRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BeforeJoinGetRoomBaseInfoRes._emptyArray == null) {
                        // Creating the array inside the lock and publishing it through the
                        // volatile field is what makes the double-checked pattern hold.
                        BeforeJoinGetRoomBaseInfoRes._emptyArray = new BeforeJoinGetRoomBaseInfoRes[0];
                    }
                }
            }
            return BeforeJoinGetRoomBaseInfoRes._emptyArray;
        }

        /**
         * Starts from the defaults set by clear(), so a new instance sizes and serialises to zero
         * bytes.
         */
        public BeforeJoinGetRoomBaseInfoRes() {
            super();
            this.clear();
        }

        /**
         * Resets every field to its default and returns this so calls can be chained; the message
         * can then be reused for another mergeFrom without earlier values leaking in.
         */
        public BeforeJoinGetRoomBaseInfoRes clear() {
            this.result = 0;
            this.room = null;
            this.extraInfo = null;
            this.errorInfo = "";
            // Marks any previously computed size as stale, so the next getSerializedSize or nested
            // write recomputes it from the cleared fields.
            this.cachedSize = -1;
            return this;
        }

        /**
         * Emits only non-default fields, in ascending field number. When this message is nested,
         * the outer writer takes the length prefix from this message's cached size, so the fields
         * must not change between sizing and writing.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Negative codes are still written; writeInt32 sign-extends them, so a result of -1
            // costs one tag byte plus ten varint bytes.
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.room != null) {
                output.writeMessage(2, this.room);
            }
            if (this.extraInfo != null) {
                // Writes one length-delimited entry per map pair under field 3, each holding a
                // string key and a string value (library type 9 for both).
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            // Defers to MessageNano; computeSerializedSize starts from the base class size for the
            // same reason, which keeps the computed size and the written bytes equal.
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo condition by condition. A field added to one method but not the other
         * makes a nested length prefix disagree with the bytes written. Example: result 2 alone
         * gives 1 tag byte plus 1 value byte, 2 bytes in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.room != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.room);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Reads tags until readTag returns 0, at the end of the buffer or of the current length
         * limit. It merges into the existing object instead of replacing it. Each tag is the field
         * number shifted left three bits, ORed with the wire type, so 8 is field 1 as a varint and
         * 18, 26 and 34 are fields 2, 3 and 4 as length-delimited.
         */
        @Override
        public BeforeJoinGetRoomBaseInfoRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            // The map factory is fetched only when the first field-3 entry appears and is reused
            // for the rest of this call.
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means no more input within the current limit, so the merged object is
                    // returned as is.
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        // A second field-2 occurrence merges into the same RoomBase instead of
                        // replacing it, so later values overwrite only the fields they carry.
                        if (this.room == null) {
                            this.room = new RoomBase();
                        }
                        // readMessage reads the length prefix and confines the nested parse to
                        // that many bytes, so RoomBase's own tag-0 check ends at the boundary.
                        input.readMessage(this.room);
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Each call reads one entry whose key tag is 10 and value tag is 18 (both
                        // strings) and puts it into the map, which is created on first use. The
                        // map is returned; an entry that repeats a key replaces the earlier value.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        // A later field 4 overwrites an earlier one: last one wins for singular
                        // fields.
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        // Unknown tags are skipped and not stored, so re-serialising this object
                        // drops them. parseUnknownField returns false only for an end-group tag,
                        // which ends the message here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a fresh instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static BeforeJoinGetRoomBaseInfoRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BeforeJoinGetRoomBaseInfoRes(), data);
        }

        /**
         * Parses from a stream positioned at this message's first field and reads until the stream
         * ends or reaches its current limit.
         */
        public static BeforeJoinGetRoomBaseInfoRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BeforeJoinGetRoomBaseInfoRes().mergeFrom(input);
        }

        /**
         * Named values for result. Because 0 is never written, a SUCCESS response has no field 1
         * on the wire, and a response missing field 1 reads as SUCCESS.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request that names a room only by id, as uint64 field 1. Bytes from GetRoomBaseInfoReq parse
     * into it, with that request's extraInfo entries skipped as unknown.
     */
    public static final class BeforeJoinGetRoomBaseInfoReq extends MessageNano {
        private static volatile BeforeJoinGetRoomBaseInfoReq[] _emptyArray;
        /**
         * Room id. Zero is not written, so a request for room 0 cannot be told apart from one with
         * no id.
         */
        public long roomId;

        /**
         * Same lazy, double-checked creation as the other messages' emptyArray, on the
         * library-wide lock.
         */
        public static BeforeJoinGetRoomBaseInfoReq[] emptyArray() {
            if (BeforeJoinGetRoomBaseInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BeforeJoinGetRoomBaseInfoReq._emptyArray == null) {
                        BeforeJoinGetRoomBaseInfoReq._emptyArray = new BeforeJoinGetRoomBaseInfoReq[0];
                    }
                }
            }
            return BeforeJoinGetRoomBaseInfoReq._emptyArray;
        }

        public BeforeJoinGetRoomBaseInfoReq() {
            super();
            this.clear();
        }

        /**
         * Only roomId and the size cache need resetting, because the message has no other state.
         */
        public BeforeJoinGetRoomBaseInfoReq clear() {
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * UInt64 encoding treats the long as unsigned, so a negative roomId is written as a
         * 10-byte varint rather than rejected.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 300 costs 1 tag byte plus 2 varint bytes (300 is at least 128 and below
         * 16384), 3 bytes in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            return size;
        }

        /**
         * Only tag 8 is recognised. A later tag 8 overwrites the id; field 1 sent with another
         * wire type goes to the default branch and is skipped.
         */
        @Override
        public BeforeJoinGetRoomBaseInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // readUInt64 returns the raw 64 bits, so ids at or above 2^63 come back as
                        // negative longs.
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Convenience entry for a whole buffer; it allocates a new request for each call.
         */
        public static BeforeJoinGetRoomBaseInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BeforeJoinGetRoomBaseInfoReq(), data);
        }

        /**
         * Stream variant; the caller owns positioning and limits on the input.
         */
        public static BeforeJoinGetRoomBaseInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BeforeJoinGetRoomBaseInfoReq().mergeFrom(input);
        }

    }

    /**
     * Reply to a ping that holds only a result, as uint32 field 1.
     */
    public static final class PingRsp extends MessageNano {
        private static volatile PingRsp[] _emptyArray;
        /**
         * Held in a signed int but written as unsigned. A value of -1 is sized and written as the
         * 32-bit pattern of all ones (5 varint bytes) and reads back as -1.
         */
        public int result;

        /**
         * Lazily creates the shared empty PingRsp array under the library lock, then returns the
         * same instance on every later call.
         */
        public static PingRsp[] emptyArray() {
            if (PingRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (PingRsp._emptyArray == null) {
                        PingRsp._emptyArray = new PingRsp[0];
                    }
                }
            }
            return PingRsp._emptyArray;
        }

        /**
         * clear() sets result to 0, so a fresh reply writes no bytes.
         */
        public PingRsp() {
            super();
            this.clear();
        }

        /**
         * Resets result and invalidates the cached size so that reuse after a parse starts clean.
         */
        public PingRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes field 1 only when non-zero, so a zero result produces an empty message.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        /**
         * Example: result 1 gives 1 tag byte plus 1 value byte; a result of 128 or more needs 2
         * value bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Accepts tag 8 and skips everything else; readUInt32 stores the 32-bit varint in the int
         * unchanged.
         */
        @Override
        public PingRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a full buffer into a new PingRsp.
         */
        public static PingRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PingRsp(), data);
        }

        public static PingRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new PingRsp().mergeFrom(input);
        }

    }

    /**
     * Ping that carries uid and roomId as uint64 fields 1 and 2, and a signed status as field 3;
     * their tags are 8, 16 and 24.
     */
    public static final class PingReq extends MessageNano {
        private static volatile PingReq[] _emptyArray;
        public long uid;
        public long roomId;
        /**
         * Signed int32, so a negative status is legal but costs ten varint bytes plus its tag.
         */
        public int status;

        /**
         * Shared empty PingReq array, created once under the library lock.
         */
        public static PingReq[] emptyArray() {
            if (PingReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (PingReq._emptyArray == null) {
                        PingReq._emptyArray = new PingReq[0];
                    }
                }
            }
            return PingReq._emptyArray;
        }

        public PingReq() {
            super();
            this.clear();
        }

        /**
         * Resets all three fields to zero, which omits them all from the output.
         */
        public PingReq clear() {
            this.uid = 0L;
            this.roomId = 0L;
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * The fields are written in the order 1, 2, 3; mergeFrom accepts them in any order, but
         * size and write must stay aligned.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            if (this.status != 0) {
                output.writeInt32(3, this.status);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 1, roomId 2 and status 3 each take 1 tag byte and 1 value byte, 6 bytes in
         * total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.status);
            }
            return size;
        }

        /**
         * Fields may arrive in any order and any of them may repeat; each case overwrites its
         * field, so the last occurrence wins.
         */
        @Override
        public PingReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    // 16 is field 2 as a varint (2 << 3 = 16).
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    // 24 is field 3 as a varint (3 << 3 = 24); readInt32 restores negative values
                    // from their 10-byte form.
                    case 24: {
                        this.status = input.readInt32();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Buffer entry point; it throws InvalidProtocolBufferNanoException on truncated or
         * malformed bytes.
         */
        public static PingReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PingReq(), data);
        }

        public static PingReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new PingReq().mergeFrom(input);
        }

    }

    /**
     * Holds an action string as field 1, an optional RoomBase as field 2 and a boolean as field 3.
     */
    public static final class NotifyRoomAttrChangeReq extends MessageNano {
        private static volatile NotifyRoomAttrChangeReq[] _emptyArray;
        /**
         * Action text; it must stay non-null because writeTo and computeSerializedSize call equals
         * on it.
         */
        public String action;
        /**
         * Nested RoomBase; when null, field 2 is omitted entirely.
         */
        public RoomBase baseInfo;
        /**
         * Only true is written; false is the default and leaves field 3 off the wire.
         */
        public boolean isChange;

        /**
         * Shared empty array, created lazily under the library-wide lock.
         */
        public static NotifyRoomAttrChangeReq[] emptyArray() {
            if (NotifyRoomAttrChangeReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (NotifyRoomAttrChangeReq._emptyArray == null) {
                        NotifyRoomAttrChangeReq._emptyArray = new NotifyRoomAttrChangeReq[0];
                    }
                }
            }
            return NotifyRoomAttrChangeReq._emptyArray;
        }

        public NotifyRoomAttrChangeReq() {
            super();
            this.clear();
        }

        /**
         * Drops the baseInfo reference instead of clearing the nested object, so a RoomBase held
         * elsewhere is not modified.
         */
        public NotifyRoomAttrChangeReq clear() {
            this.action = "";
            this.baseInfo = null;
            this.isChange = false;
            this.cachedSize = -1;
            return this;
        }

        /**
         * writeMessage takes the nested RoomBase's cached size as the length prefix.
         * computeSerializedSize of this message refreshes that size through computeMessageSize, so
         * sizing the outer message before writing keeps the prefix correct.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.action.equals("")) {
                output.writeString(1, this.action);
            }
            if (this.baseInfo != null) {
                output.writeMessage(2, this.baseInfo);
            }
            if (this.isChange) {
                output.writeBool(3, this.isChange);
            }
            super.writeTo(output);
        }

        /**
         * Example: action "ab" and isChange true give 1 tag + 1 length + 2 bytes for the string
         * plus 2 bytes for the bool, 6 bytes in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.action.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.action);
            }
            if (this.baseInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.baseInfo);
            }
            if (this.isChange) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.isChange);
            }
            return size;
        }

        /**
         * Loops over tags 10, 18 and 24 and skips any others until the input or limit ends.
         */
        @Override
        public NotifyRoomAttrChangeReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.action = input.readString();
                        continue;
                    }
                    case 18: {
                        // Merges into an existing baseInfo, so two field-2 occurrences combine
                        // into one RoomBase with later scalar values winning.
                        if (this.baseInfo == null) {
                            this.baseInfo = new RoomBase();
                        }
                        input.readMessage(this.baseInfo);
                        continue;
                    }
                    case 24: {
                        // readBool treats any non-zero varint as true.
                        this.isChange = input.readBool();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a fresh notification.
         */
        public static NotifyRoomAttrChangeReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NotifyRoomAttrChangeReq(), data);
        }

        public static NotifyRoomAttrChangeReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new NotifyRoomAttrChangeReq().mergeFrom(input);
        }

    }

    /**
     * Same layout as BeforeJoinGetRoomBaseInfoRes: int32 result, RoomBase at 2, string map at 3
     * and error text at 4. Either class can decode the other's bytes.
     */
    public static final class GetRoomBaseInfoSrvRes extends MessageNano {
        private static volatile GetRoomBaseInfoSrvRes[] _emptyArray;
        /**
         * Signed result code; it is compared with the constants below only by callers, since
         * nothing here reads it.
         */
        public int result;
        public RoomBase room;
        /**
         * Null until set or parsed; map entries are merged one at a time by mergeFrom.
         */
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Lazily built shared empty array for this response type.
         */
        public static GetRoomBaseInfoSrvRes[] emptyArray() {
            if (GetRoomBaseInfoSrvRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomBaseInfoSrvRes._emptyArray == null) {
                        GetRoomBaseInfoSrvRes._emptyArray = new GetRoomBaseInfoSrvRes[0];
                    }
                }
            }
            return GetRoomBaseInfoSrvRes._emptyArray;
        }

        public GetRoomBaseInfoSrvRes() {
            super();
            this.clear();
        }

        /**
         * Resets the nested room and the map to null rather than emptying them, so objects the
         * caller still holds are left untouched.
         */
        public GetRoomBaseInfoSrvRes clear() {
            this.result = 0;
            this.room = null;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Omits result 0, a null room, a null map and an empty errorInfo, so a default response
         * writes nothing.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.room != null) {
                output.writeMessage(2, this.room);
            }
            if (this.extraInfo != null) {
                // Map entries are written in the map's iteration order, so the byte order of
                // entries can differ between runs for an unordered map without changing what a
                // reader gets.
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Must check the same conditions as writeTo; this total becomes the length prefix when the
         * response is nested.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.room != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.room);
            }
            if (this.extraInfo != null) {
                // Each entry adds its tag, its length prefix and the bytes of its key and value
                // fields.
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Dispatches tags 8, 18, 26 and 34 and skips the rest; every singular field is
         * last-one-wins.
         */
        @Override
        public GetRoomBaseInfoSrvRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        // Creates the RoomBase only on its first occurrence, so a response without
                        // field 2 leaves room null.
                        if (this.room == null) {
                            this.room = new RoomBase();
                        }
                        input.readMessage(this.room);
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The entry's own key and value tags are 10 and 18 regardless of the outer
                        // field number 3.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        // Unrecognised fields are consumed and dropped instead of kept.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new instance.
         */
        public static GetRoomBaseInfoSrvRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomBaseInfoSrvRes(), data);
        }

        public static GetRoomBaseInfoSrvRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomBaseInfoSrvRes().mergeFrom(input);
        }

        /**
         * Result codes. SUCCESS equals the default 0 and therefore never appears on the wire.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request with a uint64 roomId as field 1 and a string map as field 2.
     */
    public static final class GetRoomBaseInfoSrvReq extends MessageNano {
        private static volatile GetRoomBaseInfoSrvReq[] _emptyArray;
        /**
         * Room id; 0 is treated as absent and not written.
         */
        public long roomId;
        /**
         * Optional string map, written only when non-null.
         */
        public Map<String, String> extraInfo;

        /**
         * Shared empty array, created once under the library lock.
         */
        public static GetRoomBaseInfoSrvReq[] emptyArray() {
            if (GetRoomBaseInfoSrvReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomBaseInfoSrvReq._emptyArray == null) {
                        GetRoomBaseInfoSrvReq._emptyArray = new GetRoomBaseInfoSrvReq[0];
                    }
                }
            }
            return GetRoomBaseInfoSrvReq._emptyArray;
        }

        public GetRoomBaseInfoSrvReq() {
            super();
            this.clear();
        }

        /**
         * Defaults: id 0 and no map, which together serialise to zero bytes.
         */
        public GetRoomBaseInfoSrvReq clear() {
            this.roomId = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the id and then the map entries; both are skipped at their defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.extraInfo != null) {
                // Here the map is field 2, so each entry goes out under tag 18; responses put
                // extraInfo at field 3 or later.
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 5 with a null map costs 2 bytes; each map entry adds its tag, its length
         * byte(s) and its key and value fields.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Tag 18 here is the map field, unlike in the responses where 18 carries the nested room.
         */
        @Override
        public GetRoomBaseInfoSrvReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The key and value tags 10 and 18 inside each entry are the entry's own
                        // fields 1 and 2 and do not depend on the outer field number.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new request.
         */
        public static GetRoomBaseInfoSrvReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomBaseInfoSrvReq(), data);
        }

        public static GetRoomBaseInfoSrvReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomBaseInfoSrvReq().mergeFrom(input);
        }
    }

    /**
     * Batch response that maps room ids to uint64 values, alongside a result, an error text and a
     * string map.
     */
    public static final class BatchGetRoomOwuidRes extends MessageNano {
        private static volatile BatchGetRoomOwuidRes[] _emptyArray;
        public int result;
        /**
         * Error text as field 2 (tag 18); it must be non-null for writing.
         */
        public String errorInfo;
        /**
         * Keys and values are both uint64 (library type 4), so both may read back as negative
         * longs for values at or above 2^63.
         */
        public Map<Long, Long> roomId2Owuid;
        public Map<String, String> extraInfo;

        /**
         * Lazily created shared empty array for this response.
         */
        public static BatchGetRoomOwuidRes[] emptyArray() {
            if (BatchGetRoomOwuidRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetRoomOwuidRes._emptyArray == null) {
                        BatchGetRoomOwuidRes._emptyArray = new BatchGetRoomOwuidRes[0];
                    }
                }
            }
            return BatchGetRoomOwuidRes._emptyArray;
        }

        public BatchGetRoomOwuidRes() {
            super();
            this.clear();
        }

        /**
         * The maps go back to null, so a reused instance rebuilds them through the factory on the
         * next parse.
         */
        public BatchGetRoomOwuidRes clear() {
            this.result = 0;
            this.errorInfo = "";
            this.roomId2Owuid = null;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            if (this.roomId2Owuid != null) {
                // Entries hold a varint key and a varint value, written under field 3.
                InternalNano.serializeMapField(output, this.roomId2Owuid, 3, 4, 4);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Must stay in step with writeTo, including the type codes passed for each map.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            if (this.roomId2Owuid != null) {
                size += InternalNano.computeMapFieldSize(this.roomId2Owuid, 3, 4, 4);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        /**
         * Keeps a separate lazily fetched factory for each map field, so a message with only one
         * of the maps fetches only that factory.
         */
        @Override
        public BatchGetRoomOwuidRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_roomId2Owuid = null;
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_roomId2Owuid == null) {
                            _mapEntryAdaptor_roomId2Owuid = MapFactories.getMapFactory();
                        }
                        // Entry fields here are varints, so the key and value tags are 8 and 16
                        // (fields 1 and 2 as wire type 0) rather than 10 and 18; an entry with a
                        // missing key or value falls back to the type's default.
                        this.roomId2Owuid = InternalNano.mergeMapEntry(input, this.roomId2Owuid, _mapEntryAdaptor_roomId2Owuid, 4, 4, null, 8, 16);
                        continue;
                    }
                    case 34: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The string map is field 4 in this message, hence tag 34.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        // Any other tag is skipped; an end-group tag ends the parse early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new instance.
         */
        public static BatchGetRoomOwuidRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetRoomOwuidRes(), data);
        }

        public static BatchGetRoomOwuidRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetRoomOwuidRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS equals the default 0 and so is never written.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL = 1;
    }

    /**
     * Batch request with repeated uint64 room ids as field 1 and a string map as field 2.
     */
    public static final class BatchGetRoomOwuidReq extends MessageNano {
        private static volatile BatchGetRoomOwuidReq[] _emptyArray;
        /**
         * Never null after clear(), which points it at the shared empty long array; writeTo and
         * computeSerializedSize still tolerate null.
         */
        public long[] roomIds;
        public Map<String, String> extraInfo;

        /**
         * Shared empty array of this request type, built once under the library lock.
         */
        public static BatchGetRoomOwuidReq[] emptyArray() {
            if (BatchGetRoomOwuidReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetRoomOwuidReq._emptyArray == null) {
                        BatchGetRoomOwuidReq._emptyArray = new BatchGetRoomOwuidReq[0];
                    }
                }
            }
            return BatchGetRoomOwuidReq._emptyArray;
        }

        public BatchGetRoomOwuidReq() {
            super();
            this.clear();
        }

        public BatchGetRoomOwuidReq clear() {
            // Holding the shared empty array is fine because a parse never writes into it; it
            // always allocates a new array before adding elements.
            this.roomIds = WireFormatNano.EMPTY_LONG_ARRAY;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each id as its own tag-8 record (unpacked), even though mergeFrom also accepts
         * the packed form.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomIds != null && this.roomIds.length > 0) {
                for (int i = 0; i < this.roomIds.length; ++i) {
                    output.writeUInt64(1, this.roomIds[i]);
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Adds one tag byte per element because tag 8 fits in a single varint byte. Example ids
         * {1, 300}: data 1 + 2 = 3 bytes, plus 2 tag bytes, 5 bytes in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomIds != null && this.roomIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.roomIds.length; ++i) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.roomIds[i]);
                }
                size += dataSize;
                // The multiplier is the tag's varint size; it would have to become 2 if the field
                // number were 16 or higher.
                size += 1 * this.roomIds.length;
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Handles field 1 in both encodings: tag 8 for separate records and tag 10 for a packed
         * block. Both append to the ids already held.
         */
        @Override
        public BatchGetRoomOwuidReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Counts how many tag-8 records follow in a row, starting with the one
                        // just read, then rewinds, so one allocation covers the whole run.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        // Appends to ids from earlier runs instead of replacing them; with 2
                        // existing ids and a run of 3, the new array has length 5 and reading
                        // starts at index 2.
                        int i = (this.roomIds == null) ? 0 : this.roomIds.length;
                        final long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.roomIds, 0, newArray, 0, i);
                        }
                        // Reads a value and consumes the next tag for every element but the last;
                        // the last element's following tag is left for the outer loop to read and
                        // dispatch.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        // The final element of the run is read with no tag after it, matching the
                        // count taken above.
                        newArray[i] = input.readUInt64();
                        this.roomIds = newArray;
                        continue;
                    }
                    case 10: {
                        // Packed form: field 1 with wire type 2 is one length-prefixed block of
                        // varints written back to back.
                        final int length = input.readRawVarint32();
                        // The limit confines reads to the block so that getBytesUntilLimit reaches
                        // 0 at its end; the returned old limit is restored by popLimit.
                        final int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        final int startPos = input.getPosition();
                        // First pass only counts varints, since the block stores no element count.
                        // Example: a 3-byte block holding 1 and 300 counts 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            ++arrayLength;
                        }
                        // Rewinds to the block start so the second pass reads the same values into
                        // the sized array.
                        input.rewindToPosition(startPos);
                        int i = (this.roomIds == null) ? 0 : this.roomIds.length;
                        final long[] newArray2 = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.roomIds, 0, newArray2, 0, i);
                        }
                        // The second pass fills from the old length to the end, so ids from
                        // earlier runs keep their positions.
                        while (i < newArray2.length) {
                            newArray2[i] = input.readUInt64();
                            ++i;
                        }
                        this.roomIds = newArray2;
                        // Restores the enclosing limit only after both passes; otherwise later
                        // fields of this message would be hidden behind the block's limit.
                        input.popLimit(limit);
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Map entries arrive under field 2 (tag 18) in this request.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static BatchGetRoomOwuidReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetRoomOwuidReq(), data);
        }

        public static BatchGetRoomOwuidReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetRoomOwuidReq().mergeFrom(input);
        }
    }

    /**
     * Batch response that maps uint64 user ids to UserRoomList messages, with a result, an error
     * text and a string map.
     */
    public static final class BatchGetUserRoomRes extends MessageNano {
        private static volatile BatchGetUserRoomRes[] _emptyArray;
        public int result;
        public String errorInfo;
        /**
         * Values are whole messages (library type 11), so each key maps to a list of UserRoomInfo
         * rather than a single id.
         */
        public Map<Long, UserRoomList> detail;
        public Map<String, String> extraInfo;

        /**
         * Shared empty response array, created lazily under the library lock.
         */
        public static BatchGetUserRoomRes[] emptyArray() {
            if (BatchGetUserRoomRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetUserRoomRes._emptyArray == null) {
                        BatchGetUserRoomRes._emptyArray = new BatchGetUserRoomRes[0];
                    }
                }
            }
            return BatchGetUserRoomRes._emptyArray;
        }

        public BatchGetUserRoomRes() {
            super();
            this.clear();
        }

        /**
         * Resets both maps to null; the UserRoomList objects they held are not cleared.
         */
        public BatchGetUserRoomRes clear() {
            this.result = 0;
            this.errorInfo = "";
            this.detail = null;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in order; the detail map sizes each UserRoomList value through that
         * message's own size method.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            if (this.detail != null) {
                // Key type 4 with value type 11: a uint64 key and a nested-message value in each
                // entry.
                InternalNano.serializeMapField(output, this.detail, 3, 4, 11);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Must match writeTo; nested list sizes are recomputed here, which refreshes the cached
         * sizes used when writing.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            if (this.detail != null) {
                size += InternalNano.computeMapFieldSize(this.detail, 3, 4, 11);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        /**
         * Fetches the two map factories separately and lazily, only for map fields that actually
         * appear.
         */
        @Override
        public BatchGetUserRoomRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_detail = null;
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_detail == null) {
                            _mapEntryAdaptor_detail = MapFactories.getMapFactory();
                        }
                        // A fresh UserRoomList is passed for each entry, and the entry's message
                        // value is read into that object, so each key gets its own instance; key
                        // tag 8 is a varint, value tag 18 is length-delimited.
                        this.detail = InternalNano.mergeMapEntry(input, this.detail, _mapEntryAdaptor_detail, 4, 11, new UserRoomList(), 8, 18);
                        continue;
                    }
                    case 34: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The string map lives at field 4 here, so its entries arrive under tag
                        // 34.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new instance.
         */
        public static BatchGetUserRoomRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetUserRoomRes(), data);
        }

        public static BatchGetUserRoomRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetUserRoomRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS is the default 0 and is omitted on the wire.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL = 1;
    }

    /**
     * Batch request with repeated uint64 user ids as field 1 and a string map as field 2; its
     * layout matches BatchGetRoomOwuidReq and BatchGetTeacherTitleReq.
     */
    public static final class BatchGetUserRoomReq extends MessageNano {
        private static volatile BatchGetUserRoomReq[] _emptyArray;
        /**
         * Defaults to the shared empty long array rather than null.
         */
        public long[] uids;
        public Map<String, String> extraInfo;

        /**
         * Lazily built shared empty array of requests.
         */
        public static BatchGetUserRoomReq[] emptyArray() {
            if (BatchGetUserRoomReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetUserRoomReq._emptyArray == null) {
                        BatchGetUserRoomReq._emptyArray = new BatchGetUserRoomReq[0];
                    }
                }
            }
            return BatchGetUserRoomReq._emptyArray;
        }

        public BatchGetUserRoomReq() {
            super();
            this.clear();
        }

        /**
         * A parse replaces uids with a newly allocated array, so the shared empty default is never
         * written into.
         */
        public BatchGetUserRoomReq clear() {
            this.uids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each uid is written as a separate tag-8 varint; a zero uid is still written because the
         * element check is on the array, not the value.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.uids != null && this.uids.length > 0) {
                for (int i = 0; i < this.uids.length; ++i) {
                    output.writeUInt64(1, this.uids[i]);
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example uids {0, 1}: each value takes 1 byte and each tag 1 byte, 4 bytes in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uids != null && this.uids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uids.length; ++i) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.uids[i]);
                }
                size += dataSize;
                size += 1 * this.uids.length;
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Accepts uids as separate records (tag 8) or one packed block (tag 10), appending in
         * arrival order.
         */
        @Override
        public BatchGetUserRoomReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Run length of consecutive tag-8 records, found by scanning ahead and
                        // rewinding.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = (this.uids == null) ? 0 : this.uids.length;
                        final long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uids, 0, newArray, 0, i);
                        }
                        // All but the last element also read the tag that follows, which is known
                        // to be 8 from the count.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.uids = newArray;
                        continue;
                    }
                    // Packed block: a length prefix, then varints until the limit.
                    case 10: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        final int startPos = input.getPosition();
                        // Counting pass; the block is read twice because its element count is
                        // unknown until it has been scanned.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            ++arrayLength;
                        }
                        // Back to the first varint for the filling pass.
                        input.rewindToPosition(startPos);
                        int i = (this.uids == null) ? 0 : this.uids.length;
                        final long[] newArray2 = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uids, 0, newArray2, 0, i);
                        }
                        while (i < newArray2.length) {
                            newArray2[i] = input.readUInt64();
                            ++i;
                        }
                        this.uids = newArray2;
                        // Pops the block limit so the outer loop can read the next tag of this
                        // message.
                        input.popLimit(limit);
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Entries use string key and value tags 10 and 18 inside each entry.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new request.
         */
        public static BatchGetUserRoomReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetUserRoomReq(), data);
        }

        public static BatchGetUserRoomReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetUserRoomReq().mergeFrom(input);
        }
    }

    /**
     * Wraps a repeated UserRoomInfo so that a list of rooms can serve as one message-typed value
     * in BatchGetUserRoomRes.detail.
     */
    public static final class UserRoomList extends MessageNano {
        private static volatile UserRoomList[] _emptyArray;
        /**
         * Defaults to UserRoomInfo's shared empty array; any null element is skipped on write.
         */
        public UserRoomInfo[] rooms;

        /**
         * Shared empty array of lists, created once under the library lock.
         */
        public static UserRoomList[] emptyArray() {
            if (UserRoomList._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UserRoomList._emptyArray == null) {
                        UserRoomList._emptyArray = new UserRoomList[0];
                    }
                }
            }
            return UserRoomList._emptyArray;
        }

        public UserRoomList() {
            super();
            this.clear();
        }

        public UserRoomList clear() {
            // Shares the UserRoomInfo empty array; parsing allocates a new array before storing
            // anything, so the shared one stays empty.
            this.rooms = UserRoomInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null element as its own length-delimited field 1, in array order.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.rooms != null && this.rooms.length > 0) {
                for (int i = 0; i < this.rooms.length; ++i) {
                    final UserRoomInfo element = this.rooms[i];
                    // Null slots are skipped here and in the size computation, so the two stay
                    // consistent.
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Each element adds its tag, its length prefix and its own computed size, which also
         * refreshes the element's cached size before writing.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.rooms != null && this.rooms.length > 0) {
                for (int i = 0; i < this.rooms.length; ++i) {
                    final UserRoomInfo element = this.rooms[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Only field 1 (tag 10) is recognised; the elements of each run are appended after those
         * already held.
         */
        @Override
        public UserRoomList mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts the consecutive tag-10 records so the array grows once per run.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (this.rooms == null) ? 0 : this.rooms.length;
                        final UserRoomInfo[] newArray = new UserRoomInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.rooms, 0, newArray, 0, i);
                        }
                        // Each element gets a new UserRoomInfo and readMessage parses it within
                        // its length prefix; the following tag is consumed for every element
                        // except the last.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new UserRoomInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element of the run leaves the next tag unread so the outer
                        // switch can dispatch it.
                        newArray[i] = new UserRoomInfo();
                        input.readMessage(newArray[i]);
                        this.rooms = newArray;
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new list.
         */
        public static UserRoomList parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserRoomList(), data);
        }

        public static UserRoomList parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UserRoomList().mergeFrom(input);
        }
    }

    /**
     * Room entry with roomId and explicitId, both uint64, as fields 1 and 2.
     */
    public static final class UserRoomInfo extends MessageNano {
        private static volatile UserRoomInfo[] _emptyArray;
        public long roomId;
        /**
         * Second room identifier; 0 is treated as absent and is not written.
         */
        public long explicitId;

        /**
         * Shared empty array of room entries, used by UserRoomList as its default.
         */
        public static UserRoomInfo[] emptyArray() {
            if (UserRoomInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (UserRoomInfo._emptyArray == null) {
                        UserRoomInfo._emptyArray = new UserRoomInfo[0];
                    }
                }
            }
            return UserRoomInfo._emptyArray;
        }

        public UserRoomInfo() {
            super();
            this.clear();
        }

        /**
         * Resets both ids to 0 and invalidates the cached size.
         */
        public UserRoomInfo clear() {
            this.roomId = 0L;
            this.explicitId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each id only when non-zero.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                output.writeUInt64(2, this.explicitId);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 1 and explicitId 1000 take 2 bytes and 3 bytes (1000 needs two varint
         * bytes), 5 bytes in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.explicitId);
            }
            return size;
        }

        /**
         * Tags 8 and 16 are fields 1 and 2 as varints; the last occurrence of each wins.
         */
        @Override
        public UserRoomInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 16: {
                        this.explicitId = input.readUInt64();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new entry.
         */
        public static UserRoomInfo parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UserRoomInfo(), data);
        }

        public static UserRoomInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new UserRoomInfo().mergeFrom(input);
        }

    }

    /**
     * Batch response that maps uint64 user ids to strings, with a result, an error text and a
     * string map.
     */
    public static final class BatchGetTeacherTitleRes extends MessageNano {
        private static volatile BatchGetTeacherTitleRes[] _emptyArray;
        public int result;
        public String errorInfo;
        /**
         * Map entries carry a uint64 key (type 4) and a string value (type 9).
         */
        public Map<Long, String> teacherTitles;
        public Map<String, String> extraInfo;

        /**
         * Lazily built shared empty array for this response.
         */
        public static BatchGetTeacherTitleRes[] emptyArray() {
            if (BatchGetTeacherTitleRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetTeacherTitleRes._emptyArray == null) {
                        BatchGetTeacherTitleRes._emptyArray = new BatchGetTeacherTitleRes[0];
                    }
                }
            }
            return BatchGetTeacherTitleRes._emptyArray;
        }

        public BatchGetTeacherTitleRes() {
            super();
            this.clear();
        }

        /**
         * Resets the maps to null and the scalars to their defaults.
         */
        public BatchGetTeacherTitleRes clear() {
            this.result = 0;
            this.errorInfo = "";
            this.teacherTitles = null;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in ascending order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            if (this.teacherTitles != null) {
                // Written under field 3 with a varint key and a string value in each entry.
                InternalNano.serializeMapField(output, this.teacherTitles, 3, 4, 9);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Same conditions as writeTo, so a nested length prefix matches the bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            if (this.teacherTitles != null) {
                size += InternalNano.computeMapFieldSize(this.teacherTitles, 3, 4, 9);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        /**
         * Dispatches tags 8, 18, 26 and 34; map factories are fetched on demand.
         */
        @Override
        public BatchGetTeacherTitleRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_teacherTitles = null;
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_teacherTitles == null) {
                            _mapEntryAdaptor_teacherTitles = MapFactories.getMapFactory();
                        }
                        // Mixed entry types: key tag 8 is a varint, value tag 18 is
                        // length-delimited.
                        this.teacherTitles = InternalNano.mergeMapEntry(input, this.teacherTitles, _mapEntryAdaptor_teacherTitles, 4, 9, null, 8, 18);
                        continue;
                    }
                    case 34: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The string map is field 4, tag 34.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new instance.
         */
        public static BatchGetTeacherTitleRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetTeacherTitleRes(), data);
        }

        public static BatchGetTeacherTitleRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetTeacherTitleRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS equals 0 and is never written.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL = 1;
    }

    /**
     * Request with repeated uint64 uids as field 1 and a string map as field 2; it has the same
     * layout as BatchGetUserRoomReq.
     */
    public static final class BatchGetTeacherTitleReq extends MessageNano {
        private static volatile BatchGetTeacherTitleReq[] _emptyArray;
        /**
         * Defaults to the shared empty long array; parsing appends into a new array.
         */
        public long[] uids;
        public Map<String, String> extraInfo;

        /**
         * Shared empty array of requests, created once.
         */
        public static BatchGetTeacherTitleReq[] emptyArray() {
            if (BatchGetTeacherTitleReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetTeacherTitleReq._emptyArray == null) {
                        BatchGetTeacherTitleReq._emptyArray = new BatchGetTeacherTitleReq[0];
                    }
                }
            }
            return BatchGetTeacherTitleReq._emptyArray;
        }

        public BatchGetTeacherTitleReq() {
            super();
            this.clear();
        }

        /**
         * Clearing keeps uids non-null by pointing at the shared empty long array.
         */
        public BatchGetTeacherTitleReq clear() {
            this.uids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes unpacked; a reader that only understands packed uint64 would still need to accept
         * tag 8.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.uids != null && this.uids.length > 0) {
                for (int i = 0; i < this.uids.length; ++i) {
                    output.writeUInt64(1, this.uids[i]);
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: uids {127, 128} take 1 and 2 varint bytes plus 2 tag bytes, 5 bytes in all.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uids != null && this.uids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uids.length; ++i) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.uids[i]);
                }
                size += dataSize;
                size += 1 * this.uids.length;
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Reads uids in either encoding and appends them in the order they arrive.
         */
        @Override
        public BatchGetTeacherTitleReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        // Counts the run of tag-8 records ahead and rewinds.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = (this.uids == null) ? 0 : this.uids.length;
                        final long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uids, 0, newArray, 0, i);
                        }
                        // Fills the new slots and consumes the tag between consecutive elements.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.uids = newArray;
                        continue;
                    }
                    // Packed block of varints bounded by a pushed limit.
                    case 10: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        final int startPos = input.getPosition();
                        // First pass counts values up to the limit.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            ++arrayLength;
                        }
                        // Rewinds so the values are read again into the right-sized array.
                        input.rewindToPosition(startPos);
                        int i = (this.uids == null) ? 0 : this.uids.length;
                        final long[] newArray2 = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.uids, 0, newArray2, 0, i);
                        }
                        while (i < newArray2.length) {
                            newArray2[i] = input.readUInt64();
                            ++i;
                        }
                        this.uids = newArray2;
                        // Restores the outer limit after the block.
                        input.popLimit(limit);
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Entries for field 2 use string key and value tags 10 and 18.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new request.
         */
        public static BatchGetTeacherTitleReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetTeacherTitleReq(), data);
        }

        public static BatchGetTeacherTitleReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetTeacherTitleReq().mergeFrom(input);
        }
    }

    /**
     * Batch response that maps string keys to RoomAllBase records, with a result, a string map and
     * an error text.
     */
    public static final class BatchGetRoomAllInfoRes extends MessageNano {
        private static volatile BatchGetRoomAllInfoRes[] _emptyArray;
        public int result;
        /**
         * String keys (type 9) with message values (type 11) of RoomAllBase, written under field
         * 2.
         */
        public Map<String, RoomAllBase> list;
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Lazily created shared empty array for this response.
         */
        public static BatchGetRoomAllInfoRes[] emptyArray() {
            if (BatchGetRoomAllInfoRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetRoomAllInfoRes._emptyArray == null) {
                        BatchGetRoomAllInfoRes._emptyArray = new BatchGetRoomAllInfoRes[0];
                    }
                }
            }
            return BatchGetRoomAllInfoRes._emptyArray;
        }

        public BatchGetRoomAllInfoRes() {
            super();
            this.clear();
        }

        /**
         * Resets both maps to null; the RoomAllBase values they held are left as they were.
         */
        public BatchGetRoomAllInfoRes clear() {
            this.result = 0;
            this.list = null;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Field order is 1 (result), 2 (list), 3 (map), 4 (error).
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.list != null) {
                // Each entry embeds a RoomAllBase sized by its own method; sizing this response
                // first keeps those nested length prefixes current.
                InternalNano.serializeMapField(output, this.list, 2, 9, 11);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo; nested RoomAllBase sizes are recomputed here.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.list != null) {
                size += InternalNano.computeMapFieldSize(this.list, 2, 9, 11);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Dispatches tags 8, 18, 26 and 34, creating each map factory on first use.
         */
        @Override
        public BatchGetRoomAllInfoRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_list = null;
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_list == null) {
                            _mapEntryAdaptor_list = MapFactories.getMapFactory();
                        }
                        // A new RoomAllBase is passed for each entry, so each key owns a separate
                        // record; key tag 10 and value tag 18 are both length-delimited here.
                        this.list = InternalNano.mergeMapEntry(input, this.list, _mapEntryAdaptor_list, 9, 11, new RoomAllBase(), 10, 18);
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The string map is field 3 in this response, hence tag 26.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static BatchGetRoomAllInfoRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetRoomAllInfoRes(), data);
        }

        public static BatchGetRoomAllInfoRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetRoomAllInfoRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS equals the default 0 and is left off the wire.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request with repeated strings as field 1 and a string map as field 2.
     */
    public static final class BatchGetRoomAllInfoReq extends MessageNano {
        private static volatile BatchGetRoomAllInfoReq[] _emptyArray;
        /**
         * Defaults to the shared empty string array; null elements are skipped on write.
         */
        public String[] list;
        public Map<String, String> extraInfo;

        /**
         * Shared empty array of requests, built lazily.
         */
        public static BatchGetRoomAllInfoReq[] emptyArray() {
            if (BatchGetRoomAllInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (BatchGetRoomAllInfoReq._emptyArray == null) {
                        BatchGetRoomAllInfoReq._emptyArray = new BatchGetRoomAllInfoReq[0];
                    }
                }
            }
            return BatchGetRoomAllInfoReq._emptyArray;
        }

        public BatchGetRoomAllInfoReq() {
            super();
            this.clear();
        }

        public BatchGetRoomAllInfoReq clear() {
            // The shared empty string array is never written into, because parsing always
            // allocates a fresh array.
            this.list = WireFormatNano.EMPTY_STRING_ARRAY;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each non-null string is written as its own tag-10 field; an empty string is still
         * written, because only null is skipped.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; ++i) {
                    final String element = this.list[i];
                    if (element != null) {
                        output.writeString(1, element);
                    }
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.list != null && this.list.length > 0) {
                int dataSize = 0;
                // Counts only the non-null elements, because null entries write neither a tag nor
                // a value.
                int dataCount = 0;
                for (int i = 0; i < this.list.length; ++i) {
                    final String element = this.list[i];
                    if (element != null) {
                        ++dataCount;
                        dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                    }
                }
                size += dataSize;
                // Example {"a", null, "bc"}: the values take 2 + 3 bytes with their length
                // prefixes, plus 2 tag bytes, 7 bytes in total.
                size += 1 * dataCount;
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Field 1 holds strings, which have no packed form, so only tag 10 is handled for it.
         */
        @Override
        public BatchGetRoomAllInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts consecutive tag-10 records so the string array grows once per
                        // run.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (this.list == null) ? 0 : this.list.length;
                        final String[] newArray = new String[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.list, 0, newArray, 0, i);
                        }
                        // Reads a string and then the following tag for all but the last element,
                        // which leaves the next tag to the outer loop.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readString();
                            input.readTag();
                        }
                        newArray[i] = input.readString();
                        this.list = newArray;
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Map entries for field 2 arrive under tag 18.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static BatchGetRoomAllInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchGetRoomAllInfoReq(), data);
        }

        public static BatchGetRoomAllInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new BatchGetRoomAllInfoReq().mergeFrom(input);
        }

    }

    /**
     * Response with a result, a repeated RoomBase as field 2, a string map as field 3 and an error
     * text as field 4.
     */
    public static final class GetUserRoomRes extends MessageNano {
        private static volatile GetUserRoomRes[] _emptyArray;
        public int result;
        /**
         * Defaults to RoomBase's shared empty array; null elements are skipped on write.
         */
        public RoomBase[] room;
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Shared empty response array, created once under the library lock.
         */
        public static GetUserRoomRes[] emptyArray() {
            if (GetUserRoomRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetUserRoomRes._emptyArray == null) {
                        GetUserRoomRes._emptyArray = new GetUserRoomRes[0];
                    }
                }
            }
            return GetUserRoomRes._emptyArray;
        }

        public GetUserRoomRes() {
            super();
            this.clear();
        }

        public GetUserRoomRes clear() {
            this.result = 0;
            // Uses RoomBase's shared empty array, which parsing replaces instead of writing into.
            this.room = RoomBase.emptyArray();
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes every non-null RoomBase as a separate field-2 message, keeping the array order.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.room != null && this.room.length > 0) {
                for (int i = 0; i < this.room.length; ++i) {
                    final RoomBase element = this.room[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Each room adds its tag, its length prefix and its own size; this also refreshes each
         * room's cached size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.room != null && this.room.length > 0) {
                for (int i = 0; i < this.room.length; ++i) {
                    final RoomBase element = this.room[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Tag 18 is the repeated room list here, not a single nested message.
         */
        @Override
        public GetUserRoomRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 records so the room array is
                        // reallocated once per run.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = (this.room == null) ? 0 : this.room.length;
                        final RoomBase[] newArray = new RoomBase[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.room, 0, newArray, 0, i);
                        }
                        // Each slot gets a new RoomBase filled within its length prefix; the next
                        // tag is consumed for every element but the last.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new RoomBase();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last room in the run is parsed without reading the following tag.
                        newArray[i] = new RoomBase();
                        input.readMessage(newArray[i]);
                        this.room = newArray;
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // The string map is field 3, tag 26.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a complete buffer into a new response.
         */
        public static GetUserRoomRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUserRoomRes(), data);
        }

        public static GetUserRoomRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetUserRoomRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS equals 0 and so never appears on the wire.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
    }

    /**
     * Request with a uint64 owuid as field 1 and a string map as field 2.
     */
    public static final class GetUserRoomReq extends MessageNano {
        private static volatile GetUserRoomReq[] _emptyArray;
        /**
         * Owner id as uint64; 0 is not written.
         */
        public long owuid;
        public Map<String, String> extraInfo;

        /**
         * Shared empty request array, created lazily.
         */
        public static GetUserRoomReq[] emptyArray() {
            if (GetUserRoomReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetUserRoomReq._emptyArray == null) {
                        GetUserRoomReq._emptyArray = new GetUserRoomReq[0];
                    }
                }
            }
            return GetUserRoomReq._emptyArray;
        }

        public GetUserRoomReq() {
            super();
            this.clear();
        }

        /**
         * Resets owuid and the map, so the request writes no bytes.
         */
        public GetUserRoomReq clear() {
            this.owuid = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes owuid, then the map entries.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.owuid != 0L) {
                output.writeUInt64(1, this.owuid);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: owuid 200 costs 1 tag byte plus 2 varint bytes, 3 bytes in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.owuid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.owuid);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8 and 18 map to owuid and extraInfo; the rest are skipped.
         */
        @Override
        public GetUserRoomReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.owuid = input.readUInt64();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static GetUserRoomReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetUserRoomReq(), data);
        }

        public static GetUserRoomReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetUserRoomReq().mergeFrom(input);
        }

    }

    /**
     * Response with a result, a string map as field 2 and an error text as field 3.
     */
    public static final class RoomStatusNotifyRes extends MessageNano {
        private static volatile RoomStatusNotifyRes[] _emptyArray;
        public int result;
        public Map<String, String> extraInfo;
        /**
         * Error text as field 3 in this message, so its tag is 26 rather than the 34 used in
         * several other responses.
         */
        public String errorInfo;

        /**
         * Shared empty array, created once under the library lock.
         */
        public static RoomStatusNotifyRes[] emptyArray() {
            if (RoomStatusNotifyRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomStatusNotifyRes._emptyArray == null) {
                        RoomStatusNotifyRes._emptyArray = new RoomStatusNotifyRes[0];
                    }
                }
            }
            return RoomStatusNotifyRes._emptyArray;
        }

        public RoomStatusNotifyRes() {
            super();
            this.clear();
        }

        /**
         * Resets the three fields and invalidates the cached size.
         */
        public RoomStatusNotifyRes clear() {
            this.result = 0;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1, 2 and 3 in order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(3, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Follows writeTo's conditions so that the total matches the bytes written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.errorInfo);
            }
            return size;
        }

        /**
         * Tag 18 is the map and tag 26 is the error text in this response.
         */
        @Override
        public RoomStatusNotifyRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 26: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static RoomStatusNotifyRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomStatusNotifyRes(), data);
        }

        public static RoomStatusNotifyRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomStatusNotifyRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS is the default 0.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL = 1;
    }

    /**
     * Request with roomId and explicitId as uint64 fields 1 and 2, a status string as field 3 and
     * a string map as field 4.
     */
    public static final class RoomStatusNotifyReq extends MessageNano {
        private static volatile RoomStatusNotifyReq[] _emptyArray;
        public long roomId;
        public long explicitId;
        /**
         * Status text; it must be non-null because sizing and writing call equals on it.
         */
        public String status;
        public Map<String, String> extraInfo;

        /**
         * Shared empty array of requests.
         */
        public static RoomStatusNotifyReq[] emptyArray() {
            if (RoomStatusNotifyReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomStatusNotifyReq._emptyArray == null) {
                        RoomStatusNotifyReq._emptyArray = new RoomStatusNotifyReq[0];
                    }
                }
            }
            return RoomStatusNotifyReq._emptyArray;
        }

        public RoomStatusNotifyReq() {
            super();
            this.clear();
        }

        /**
         * Resets all fields; status becomes an empty string rather than null, to meet the non-null
         * requirement.
         */
        public RoomStatusNotifyReq clear() {
            this.roomId = 0L;
            this.explicitId = 0L;
            this.status = "";
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the fields in ascending field order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                output.writeUInt64(2, this.explicitId);
            }
            if (!this.status.equals("")) {
                output.writeString(3, this.status);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 1, explicitId 2 and status "on" give 2 + 2 + 4 bytes, 8 in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.explicitId);
            }
            if (!this.status.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.status);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        /**
         * Dispatches tags 8, 16, 26 and 34.
         */
        @Override
        public RoomStatusNotifyReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 16: {
                        this.explicitId = input.readUInt64();
                        continue;
                    }
                    case 26: {
                        this.status = input.readString();
                        continue;
                    }
                    case 34: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static RoomStatusNotifyReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomStatusNotifyReq(), data);
        }

        public static RoomStatusNotifyReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomStatusNotifyReq().mergeFrom(input);
        }

    }

    /**
     * Response with a result, uid and roomId as fields 2 and 3, a string map as field 4 and an
     * error text as field 5.
     */
    public static final class DismissRoomRes extends MessageNano {
        private static volatile DismissRoomRes[] _emptyArray;
        public int result;
        public long uid;
        public long roomId;
        /**
         * Map at field 4 (tag 34); null until set or parsed.
         */
        public Map<String, String> extraInfo;
        /**
         * Error text as field 5, tag 42 (5 << 3 | 2).
         */
        public String errorInfo;

        /**
         * Shared empty response array.
         */
        public static DismissRoomRes[] emptyArray() {
            if (DismissRoomRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (DismissRoomRes._emptyArray == null) {
                        DismissRoomRes._emptyArray = new DismissRoomRes[0];
                    }
                }
            }
            return DismissRoomRes._emptyArray;
        }

        public DismissRoomRes() {
            super();
            this.clear();
        }

        /**
         * Resets all five fields and the cached size.
         */
        public DismissRoomRes clear() {
            this.result = 0;
            this.uid = 0L;
            this.roomId = 0L;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 5 in order; the uid and roomId fields are omitted when zero.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(3, this.roomId);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(5, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Sums the same five conditional fields as writeTo.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomId);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.errorInfo);
            }
            return size;
        }

        /**
         * Reads tags 8, 16, 24, 34 and 42 and skips the rest.
         */
        @Override
        public DismissRoomRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 34: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 42: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static DismissRoomRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DismissRoomRes(), data);
        }

        public static DismissRoomRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new DismissRoomRes().mergeFrom(input);
        }

        /**
         * Result codes for this response; SUCCESS is 0 and is omitted from the bytes.
         */
        public static final int SUCCESS = 0;
        public static final int NOT_OWUID = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request with uid and roomId as uint64 fields 1 and 2 and a string map as field 3.
     */
    public static final class DismissRoomReq extends MessageNano {
        private static volatile DismissRoomReq[] _emptyArray;
        public long uid;
        public long roomId;
        public Map<String, String> extraInfo;

        /**
         * Shared empty array, created once.
         */
        public static DismissRoomReq[] emptyArray() {
            if (DismissRoomReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (DismissRoomReq._emptyArray == null) {
                        DismissRoomReq._emptyArray = new DismissRoomReq[0];
                    }
                }
            }
            return DismissRoomReq._emptyArray;
        }

        public DismissRoomReq() {
            super();
            this.clear();
        }

        /**
         * Resets the ids to 0 and drops the map.
         */
        public DismissRoomReq clear() {
            this.uid = 0L;
            this.roomId = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1, 2 and 3 in order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 1 and roomId 1 with no map give 4 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8, 16 and 26 are uid, roomId and the map.
         */
        @Override
        public DismissRoomReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static DismissRoomReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DismissRoomReq(), data);
        }

        public static DismissRoomReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new DismissRoomReq().mergeFrom(input);
        }

    }

    /**
     * Response that maps uint32 keys to RoomTagList messages, with a result, a string map and an
     * error text.
     */
    public static final class GetRoomTagRes extends MessageNano {
        private static volatile GetRoomTagRes[] _emptyArray;
        public int result;
        /**
         * Integer keys are encoded as uint32 (type 13) and values as messages (type 11).
         */
        public Map<Integer, RoomTagList> tags;
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Shared empty response array, created lazily.
         */
        public static GetRoomTagRes[] emptyArray() {
            if (GetRoomTagRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomTagRes._emptyArray == null) {
                        GetRoomTagRes._emptyArray = new GetRoomTagRes[0];
                    }
                }
            }
            return GetRoomTagRes._emptyArray;
        }

        public GetRoomTagRes() {
            super();
            this.clear();
        }

        /**
         * Resets both maps to null and the scalars to defaults.
         */
        public GetRoomTagRes clear() {
            this.result = 0;
            this.tags = null;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in ascending order.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.tags != null) {
                // Integer keys are written as uint32, so a negative key becomes a 5-byte varint
                // and reads back as the same negative int.
                InternalNano.serializeMapField(output, this.tags, 2, 13, 11);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Must match writeTo; each RoomTagList value is sized through its own method.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.tags != null) {
                size += InternalNano.computeMapFieldSize(this.tags, 2, 13, 11);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Creates the map factories lazily and dispatches tags 8, 18, 26 and 34.
         */
        @Override
        public GetRoomTagRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_tags = null;
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_tags == null) {
                            _mapEntryAdaptor_tags = MapFactories.getMapFactory();
                        }
                        // A fresh RoomTagList is passed for each entry so keys do not share a
                        // value; key tag 8 is a varint, value tag 18 is length-delimited.
                        this.tags = InternalNano.mergeMapEntry(input, this.tags, _mapEntryAdaptor_tags, 13, 11, new RoomTagList(), 8, 18);
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // String map at field 3, tag 26.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static GetRoomTagRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomTagRes(), data);
        }

        public static GetRoomTagRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomTagRes().mergeFrom(input);
        }

        /**
         * The only named code; it equals 0, the unwritten default.
         */
        public static final int SUCCESS = 0;
    }

    /**
     * Request with a uint64 uid as field 1 and a string map as field 2.
     */
    public static final class GetRoomTagReq extends MessageNano {
        private static volatile GetRoomTagReq[] _emptyArray;
        public long uid;
        public Map<String, String> extraInfo;

        /**
         * Shared empty array of requests.
         */
        public static GetRoomTagReq[] emptyArray() {
            if (GetRoomTagReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomTagReq._emptyArray == null) {
                        GetRoomTagReq._emptyArray = new GetRoomTagReq[0];
                    }
                }
            }
            return GetRoomTagReq._emptyArray;
        }

        public GetRoomTagReq() {
            super();
            this.clear();
        }

        /**
         * Resets uid and the map.
         */
        public GetRoomTagReq clear() {
            this.uid = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes uid, then the map entries.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: uid 1 with no map gives 2 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8 and 18 are uid and the map.
         */
        @Override
        public GetRoomTagReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static GetRoomTagReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomTagReq(), data);
        }

        public static GetRoomTagReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomTagReq().mergeFrom(input);
        }

    }

    /**
     * Wraps a repeated RoomTagInfo so that a list of tags can be one message value in
     * GetRoomTagRes.tags.
     */
    public static final class RoomTagList extends MessageNano {
        private static volatile RoomTagList[] _emptyArray;
        /**
         * Defaults to RoomTagInfo's shared empty array; null elements are skipped on write.
         */
        public RoomTagInfo[] list;

        /**
         * Shared empty array of lists, created once.
         */
        public static RoomTagList[] emptyArray() {
            if (RoomTagList._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomTagList._emptyArray == null) {
                        RoomTagList._emptyArray = new RoomTagList[0];
                    }
                }
            }
            return RoomTagList._emptyArray;
        }

        public RoomTagList() {
            super();
            this.clear();
        }

        /**
         * Uses RoomTagInfo's shared empty array as the default; parsing always allocates a new
         * array.
         */
        public RoomTagList clear() {
            this.list = RoomTagInfo.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each non-null element as a length-delimited field 1.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; ++i) {
                    final RoomTagInfo element = this.list[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Skips nulls just as writeTo does and refreshes each element's cached size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.list != null && this.list.length > 0) {
                for (int i = 0; i < this.list.length; ++i) {
                    final RoomTagInfo element = this.list[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        /**
         * Elements of each tag-10 run are appended to those already present.
         */
        @Override
        public RoomTagList mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        // Counts the run ahead so that the array is reallocated once.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = (this.list == null) ? 0 : this.list.length;
                        final RoomTagInfo[] newArray = new RoomTagInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.list, 0, newArray, 0, i);
                        }
                        // Each slot gets a new RoomTagInfo, parsed within its length prefix; the
                        // tag between elements is consumed here.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = new RoomTagInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element leaves the next tag for the outer loop.
                        newArray[i] = new RoomTagInfo();
                        input.readMessage(newArray[i]);
                        this.list = newArray;
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new list.
         */
        public static RoomTagList parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomTagList(), data);
        }

        public static RoomTagList parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomTagList().mergeFrom(input);
        }
    }

    /**
     * Tag record: tagId and categoryId as uint32 fields 1 and 3, with names as string fields 2 and
     * 4.
     */
    public static final class RoomTagInfo extends MessageNano {
        private static volatile RoomTagInfo[] _emptyArray;
        /**
         * Unsigned on the wire but held in an int, so ids at or above 2^31 appear negative in
         * Java.
         */
        public int tagId;
        public String tagName;
        public int categoryId;
        public String categoryName;

        /**
         * Shared empty array used as the default by RoomTagList.
         */
        public static RoomTagInfo[] emptyArray() {
            if (RoomTagInfo._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomTagInfo._emptyArray == null) {
                        RoomTagInfo._emptyArray = new RoomTagInfo[0];
                    }
                }
            }
            return RoomTagInfo._emptyArray;
        }

        public RoomTagInfo() {
            super();
            this.clear();
        }

        /**
         * Resets the numbers to 0 and the names to empty strings, which keeps them non-null.
         */
        public RoomTagInfo clear() {
            this.tagId = 0;
            this.tagName = "";
            this.categoryId = 0;
            this.categoryName = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes the four fields in order, skipping zeros and empty strings.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.tagId != 0) {
                output.writeUInt32(1, this.tagId);
            }
            if (!this.tagName.equals("")) {
                output.writeString(2, this.tagName);
            }
            if (this.categoryId != 0) {
                output.writeUInt32(3, this.categoryId);
            }
            if (!this.categoryName.equals("")) {
                output.writeString(4, this.categoryName);
            }
            super.writeTo(output);
        }

        /**
         * Example: tagId 3 and tagName "pop" give 2 bytes plus 5 bytes, 7 in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.tagId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.tagId);
            }
            if (!this.tagName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.tagName);
            }
            if (this.categoryId != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.categoryId);
            }
            if (!this.categoryName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.categoryName);
            }
            return size;
        }

        /**
         * Tags 8, 18, 24 and 34 are the four fields; the last occurrence of each wins.
         */
        @Override
        public RoomTagInfo mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.tagId = input.readUInt32();
                        continue;
                    }
                    case 18: {
                        this.tagName = input.readString();
                        continue;
                    }
                    case 24: {
                        this.categoryId = input.readUInt32();
                        continue;
                    }
                    case 34: {
                        this.categoryName = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new tag record.
         */
        public static RoomTagInfo parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomTagInfo(), data);
        }

        public static RoomTagInfo parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomTagInfo().mergeFrom(input);
        }
    }

    /**
     * Response with a result, a roomId, a RoomBase as field 3, a RoomOnlineBase as field 4, a
     * string map as field 5 and an error text as field 6.
     */
    public static final class GetRoomAllInfoRes extends MessageNano {
        private static volatile GetRoomAllInfoRes[] _emptyArray;
        public int result;
        public long roomId;
        /**
         * Base record as field 3, tag 26; null when absent.
         */
        public RoomBase baseInfo;
        /**
         * Online record as field 4, tag 34; null when absent.
         */
        public RoomOnlineBase onlineInfo;
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Shared empty response array.
         */
        public static GetRoomAllInfoRes[] emptyArray() {
            if (GetRoomAllInfoRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomAllInfoRes._emptyArray == null) {
                        GetRoomAllInfoRes._emptyArray = new GetRoomAllInfoRes[0];
                    }
                }
            }
            return GetRoomAllInfoRes._emptyArray;
        }

        public GetRoomAllInfoRes() {
            super();
            this.clear();
        }

        /**
         * Drops both nested records instead of clearing them, so objects held by callers are
         * untouched.
         */
        public GetRoomAllInfoRes clear() {
            this.result = 0;
            this.roomId = 0L;
            this.baseInfo = null;
            this.onlineInfo = null;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 6 in order; the nested records use cached sizes that
         * computeSerializedSize refreshes.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            if (this.baseInfo != null) {
                output.writeMessage(3, this.baseInfo);
            }
            if (this.onlineInfo != null) {
                output.writeMessage(4, this.onlineInfo);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 5, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(6, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors the six conditions in writeTo.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            if (this.baseInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, this.baseInfo);
            }
            if (this.onlineInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, this.onlineInfo);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 5, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.errorInfo);
            }
            return size;
        }

        /**
         * Dispatches tags 8, 16, 26, 34, 42 and 50 and skips the rest.
         */
        @Override
        public GetRoomAllInfoRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 26: {
                        // Merges repeated field-3 occurrences into one RoomBase.
                        if (this.baseInfo == null) {
                            this.baseInfo = new RoomBase();
                        }
                        input.readMessage(this.baseInfo);
                        continue;
                    }
                    case 34: {
                        // Merges repeated field-4 occurrences into one RoomOnlineBase.
                        if (this.onlineInfo == null) {
                            this.onlineInfo = new RoomOnlineBase();
                        }
                        input.readMessage(this.onlineInfo);
                        continue;
                    }
                    case 42: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // String map at field 5, tag 42.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 50: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static GetRoomAllInfoRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomAllInfoRes(), data);
        }

        public static GetRoomAllInfoRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomAllInfoRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS is the default 0 and so is not written.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request with a result as int32 field 1, a roomId as uint64 field 2 and a string map as field
     * 3.
     */
    public static final class GetRoomAllInfoReq extends MessageNano {
        private static volatile GetRoomAllInfoReq[] _emptyArray;
        /**
         * Signed int32 at field 1; 0 is omitted.
         */
        public int result;
        public long roomId;
        public Map<String, String> extraInfo;

        /**
         * Shared empty request array.
         */
        public static GetRoomAllInfoReq[] emptyArray() {
            if (GetRoomAllInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomAllInfoReq._emptyArray == null) {
                        GetRoomAllInfoReq._emptyArray = new GetRoomAllInfoReq[0];
                    }
                }
            }
            return GetRoomAllInfoReq._emptyArray;
        }

        public GetRoomAllInfoReq() {
            super();
            this.clear();
        }

        /**
         * Resets all three fields and the cached size.
         */
        public GetRoomAllInfoReq clear() {
            this.result = 0;
            this.roomId = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1, 2 and 3 in order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 10 alone gives 2 bytes; a nonzero result adds its own tag and varint.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8, 16 and 26 are result, roomId and the map.
         */
        @Override
        public GetRoomAllInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static GetRoomAllInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomAllInfoReq(), data);
        }

        public static GetRoomAllInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomAllInfoReq().mergeFrom(input);
        }

    }

    /**
     * Response with a result, a RoomOnlineBase as field 2, a string map as field 3 and an error
     * text as field 4.
     */
    public static final class GetRoomOnlineInfoRes extends MessageNano {
        private static volatile GetRoomOnlineInfoRes[] _emptyArray;
        public int result;
        /**
         * Online record as field 2; null when absent.
         */
        public RoomOnlineBase room;
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Shared empty response array.
         */
        public static GetRoomOnlineInfoRes[] emptyArray() {
            if (GetRoomOnlineInfoRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomOnlineInfoRes._emptyArray == null) {
                        GetRoomOnlineInfoRes._emptyArray = new GetRoomOnlineInfoRes[0];
                    }
                }
            }
            return GetRoomOnlineInfoRes._emptyArray;
        }

        public GetRoomOnlineInfoRes() {
            super();
            this.clear();
        }

        /**
         * Resets the fields; the nested online record is dropped, not cleared.
         */
        public GetRoomOnlineInfoRes clear() {
            this.result = 0;
            this.room = null;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in order; the nested record's length comes from its cached size.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.room != null) {
                output.writeMessage(2, this.room);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo, so the nested record's size is recomputed before it is written.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.room != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.room);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Tag 18 merges into one RoomOnlineBase; tags 26 and 34 are the map and the error text.
         */
        @Override
        public GetRoomOnlineInfoRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        if (this.room == null) {
                            this.room = new RoomOnlineBase();
                        }
                        input.readMessage(this.room);
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static GetRoomOnlineInfoRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomOnlineInfoRes(), data);
        }

        public static GetRoomOnlineInfoRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomOnlineInfoRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS is 0 and is not written.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request with a uint64 roomId as field 1 and a string map as field 2.
     */
    public static final class GetRoomOnlineInfoReq extends MessageNano {
        private static volatile GetRoomOnlineInfoReq[] _emptyArray;
        public long roomId;
        public Map<String, String> extraInfo;

        /**
         * Shared empty request array.
         */
        public static GetRoomOnlineInfoReq[] emptyArray() {
            if (GetRoomOnlineInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomOnlineInfoReq._emptyArray == null) {
                        GetRoomOnlineInfoReq._emptyArray = new GetRoomOnlineInfoReq[0];
                    }
                }
            }
            return GetRoomOnlineInfoReq._emptyArray;
        }

        public GetRoomOnlineInfoReq() {
            super();
            this.clear();
        }

        /**
         * Resets roomId and the map.
         */
        public GetRoomOnlineInfoReq clear() {
            this.roomId = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes roomId and then the map, both only when non-default.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 1 with an empty but non-null map gives 2 bytes, because an empty map
         * contributes no entries.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8 and 18 are roomId and the map.
         */
        @Override
        public GetRoomOnlineInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static GetRoomOnlineInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomOnlineInfoReq(), data);
        }

        public static GetRoomOnlineInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomOnlineInfoReq().mergeFrom(input);
        }
    }

    /**
     * Response with a result, a RoomBase as field 2, a string map as field 3 and an error text as
     * field 4; same layout as GetRoomBaseInfoSrvRes.
     */
    public static final class GetRoomBaseInfoRes extends MessageNano {
        private static volatile GetRoomBaseInfoRes[] _emptyArray;
        public int result;
        /**
         * Base record as field 2; null when absent.
         */
        public RoomBase room;
        public Map<String, String> extraInfo;
        public String errorInfo;

        /**
         * Shared empty response array.
         */
        public static GetRoomBaseInfoRes[] emptyArray() {
            if (GetRoomBaseInfoRes._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomBaseInfoRes._emptyArray == null) {
                        GetRoomBaseInfoRes._emptyArray = new GetRoomBaseInfoRes[0];
                    }
                }
            }
            return GetRoomBaseInfoRes._emptyArray;
        }

        public GetRoomBaseInfoRes() {
            super();
            this.clear();
        }

        /**
         * Resets the fields and drops the nested room reference.
         */
        public GetRoomBaseInfoRes clear() {
            this.result = 0;
            this.room = null;
            this.extraInfo = null;
            this.errorInfo = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 4 in order, skipping defaults.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.room != null) {
                output.writeMessage(2, this.room);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(4, this.errorInfo);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo so that the outer length prefix is exact when nested.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.room != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.room);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.errorInfo);
            }
            return size;
        }

        /**
         * Dispatches tags 8, 18, 26 and 34.
         */
        @Override
        public GetRoomBaseInfoRes mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readInt32();
                        continue;
                    }
                    case 18: {
                        if (this.room == null) {
                            this.room = new RoomBase();
                        }
                        input.readMessage(this.room);
                        continue;
                    }
                    case 26: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 34: {
                        this.errorInfo = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new response.
         */
        public static GetRoomBaseInfoRes parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomBaseInfoRes(), data);
        }

        public static GetRoomBaseInfoRes parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomBaseInfoRes().mergeFrom(input);
        }

        /**
         * Result codes; SUCCESS is 0 and so never written.
         */
        public static final int SUCCESS = 0;
        public static final int DB_FAIL = 1;
        public static final int ROOM_NOTEXIST = 2;
    }

    /**
     * Request with a uint64 roomId as field 1 and a string map as field 2; same layout as
     * GetRoomBaseInfoSrvReq.
     */
    public static final class GetRoomBaseInfoReq extends MessageNano {
        private static volatile GetRoomBaseInfoReq[] _emptyArray;
        public long roomId;
        public Map<String, String> extraInfo;

        /**
         * Shared empty request array.
         */
        public static GetRoomBaseInfoReq[] emptyArray() {
            if (GetRoomBaseInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (GetRoomBaseInfoReq._emptyArray == null) {
                        GetRoomBaseInfoReq._emptyArray = new GetRoomBaseInfoReq[0];
                    }
                }
            }
            return GetRoomBaseInfoReq._emptyArray;
        }

        public GetRoomBaseInfoReq() {
            super();
            this.clear();
        }

        /**
         * Resets roomId and the map.
         */
        public GetRoomBaseInfoReq clear() {
            this.roomId = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes roomId, then the map entries under tag 18.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        /**
         * Example: roomId 70000 needs 3 varint bytes (at least 16384, below 2097152) plus 1 tag
         * byte, 4 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        /**
         * Tags 8 and 18 are roomId and the map.
         */
        @Override
        public GetRoomBaseInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 18: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new request.
         */
        public static GetRoomBaseInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetRoomBaseInfoReq(), data);
        }

        public static GetRoomBaseInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new GetRoomBaseInfoReq().mergeFrom(input);
        }
    }

    /**
     * Pairs a RoomBase (field 1) with a RoomOnlineBase (field 2); used as the map value in
     * BatchGetRoomAllInfoRes.list.
     */
    public static final class RoomAllBase extends MessageNano {
        private static volatile RoomAllBase[] _emptyArray;
        public RoomBase baseInfo;
        public RoomOnlineBase onlineInfo;

        /**
         * Shared empty array, created once.
         */
        public static RoomAllBase[] emptyArray() {
            if (RoomAllBase._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomAllBase._emptyArray == null) {
                        RoomAllBase._emptyArray = new RoomAllBase[0];
                    }
                }
            }
            return RoomAllBase._emptyArray;
        }

        public RoomAllBase() {
            super();
            this.clear();
        }

        /**
         * Drops both nested references.
         */
        public RoomAllBase clear() {
            this.baseInfo = null;
            this.onlineInfo = null;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes each nested record only when it is non-null.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.baseInfo != null) {
                output.writeMessage(1, this.baseInfo);
            }
            if (this.onlineInfo != null) {
                output.writeMessage(2, this.onlineInfo);
            }
            super.writeTo(output);
        }

        /**
         * Adds each nested record's tag, length prefix and size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.baseInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.baseInfo);
            }
            if (this.onlineInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.onlineInfo);
            }
            return size;
        }

        /**
         * Tags 10 and 18 here are fields 1 and 2, both nested messages that merge into existing
         * instances.
         */
        @Override
        public RoomAllBase mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 10: {
                        if (this.baseInfo == null) {
                            this.baseInfo = new RoomBase();
                        }
                        input.readMessage(this.baseInfo);
                        continue;
                    }
                    case 18: {
                        if (this.onlineInfo == null) {
                            this.onlineInfo = new RoomOnlineBase();
                        }
                        input.readMessage(this.onlineInfo);
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new pair.
         */
        public static RoomAllBase parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomAllBase(), data);
        }

        public static RoomAllBase parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomAllBase().mergeFrom(input);
        }

    }

    /**
     * Room record with ids as uint64 fields 1 to 3, counts as uint32 fields 5, 7 and 9, strings at
     * 4, 6, 8 and 11, and a string map at field 10.
     */
    public static final class RoomOnlineBase extends MessageNano {
        private static volatile RoomOnlineBase[] _emptyArray;
        public long roomId;
        public long explicitId;
        public long owuid;
        public String singSong;
        /**
         * Unsigned count held in an int; values at or above 2^31 would appear negative.
         */
        public int onlineNum;
        public String teacherTitle;
        public int onMaiNum;
        public String status;
        public int flowerNum;
        /**
         * Map at field 10, tag 82 (10 << 3 | 2).
         */
        public Map<String, String> extraInfo;
        /**
         * String at field 11, tag 90.
         */
        public String openTime;

        /**
         * Shared empty array, created once under the library lock.
         */
        public static RoomOnlineBase[] emptyArray() {
            if (RoomOnlineBase._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomOnlineBase._emptyArray == null) {
                        RoomOnlineBase._emptyArray = new RoomOnlineBase[0];
                    }
                }
            }
            return RoomOnlineBase._emptyArray;
        }

        public RoomOnlineBase() {
            super();
            this.clear();
        }

        /**
         * Resets all eleven fields; every string becomes an empty string so that the later equals
         * calls cannot fail.
         */
        public RoomOnlineBase clear() {
            this.roomId = 0L;
            this.explicitId = 0L;
            this.owuid = 0L;
            this.singSong = "";
            this.onlineNum = 0;
            this.teacherTitle = "";
            this.onMaiNum = 0;
            this.status = "";
            this.flowerNum = 0;
            this.extraInfo = null;
            this.openTime = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 11 in ascending order, skipping zero, empty and null values.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                output.writeUInt64(2, this.explicitId);
            }
            if (this.owuid != 0L) {
                output.writeUInt64(3, this.owuid);
            }
            if (!this.singSong.equals("")) {
                output.writeString(4, this.singSong);
            }
            if (this.onlineNum != 0) {
                output.writeUInt32(5, this.onlineNum);
            }
            if (!this.teacherTitle.equals("")) {
                output.writeString(6, this.teacherTitle);
            }
            if (this.onMaiNum != 0) {
                output.writeUInt32(7, this.onMaiNum);
            }
            if (!this.status.equals("")) {
                output.writeString(8, this.status);
            }
            if (this.flowerNum != 0) {
                output.writeUInt32(9, this.flowerNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 10, 9, 9);
            }
            if (!this.openTime.equals("")) {
                output.writeString(11, this.openTime);
            }
            super.writeTo(output);
        }

        /**
         * Must list the same eleven conditions as writeTo; this size is the length prefix whenever
         * the record is nested.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.explicitId);
            }
            if (this.owuid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.owuid);
            }
            if (!this.singSong.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.singSong);
            }
            if (this.onlineNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.onlineNum);
            }
            if (!this.teacherTitle.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.teacherTitle);
            }
            if (this.onMaiNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.onMaiNum);
            }
            if (!this.status.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(8, this.status);
            }
            if (this.flowerNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.flowerNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 10, 9, 9);
            }
            if (!this.openTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.openTime);
            }
            return size;
        }

        /**
         * Each case overwrites its field, and the map accumulates entries across occurrences.
         */
        @Override
        public RoomOnlineBase mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 16: {
                        this.explicitId = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.owuid = input.readUInt64();
                        continue;
                    }
                    case 34: {
                        this.singSong = input.readString();
                        continue;
                    }
                    case 40: {
                        this.onlineNum = input.readUInt32();
                        continue;
                    }
                    case 50: {
                        this.teacherTitle = input.readString();
                        continue;
                    }
                    case 56: {
                        this.onMaiNum = input.readUInt32();
                        continue;
                    }
                    case 66: {
                        this.status = input.readString();
                        continue;
                    }
                    case 72: {
                        this.flowerNum = input.readUInt32();
                        continue;
                    }
                    case 82: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Map entries use string key and value tags 10 and 18, regardless of the
                        // outer tag 82.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 90: {
                        this.openTime = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new record.
         */
        public static RoomOnlineBase parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomOnlineBase(), data);
        }

        public static RoomOnlineBase parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomOnlineBase().mergeFrom(input);
        }

    }

    /**
     * Room record with ids as uint64 fields 1 to 3, text at fields 4 to 7, mode and authority as
     * uint32 at fields 8 and 9, further strings at 10 to 12, 14 and 15, and a string map at field
     * 13.
     */
    public static final class RoomBase extends MessageNano {
        private static volatile RoomBase[] _emptyArray;
        public long roomId;
        public long explicitId;
        public long owuid;
        public String cover;
        public String roomName;
        public String bulletin;
        public String description;
        /**
         * Unsigned on the wire and held in an int; 0 is the default and is not written.
         */
        public int mode;
        public int authority;
        public String roomTag;
        public String createTime;
        public String status;
        /**
         * Map at field 13, tag 106 (13 << 3 | 2).
         */
        public Map<String, String> extraInfo;
        /**
         * Kept as a string, unlike RoomTagInfo.tagId, which is an unsigned int.
         */
        public String tagId;
        /**
         * Field 15 is the highest field number whose tags fit in one byte (15 << 3 | 2 = 122); a
         * field 16 would need two-byte tags.
         */
        public String openTime;

        /**
         * Shared empty array, used by GetUserRoomRes as the default for its room list.
         */
        public static RoomBase[] emptyArray() {
            if (RoomBase._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (RoomBase._emptyArray == null) {
                        RoomBase._emptyArray = new RoomBase[0];
                    }
                }
            }
            return RoomBase._emptyArray;
        }

        public RoomBase() {
            super();
            this.clear();
        }

        /**
         * Resets all fifteen fields; the strings become empty rather than null, as sizing and
         * writing require.
         */
        public RoomBase clear() {
            this.roomId = 0L;
            this.explicitId = 0L;
            this.owuid = 0L;
            this.cover = "";
            this.roomName = "";
            this.bulletin = "";
            this.description = "";
            this.mode = 0;
            this.authority = 0;
            this.roomTag = "";
            this.createTime = "";
            this.status = "";
            this.extraInfo = null;
            this.tagId = "";
            this.openTime = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 15 in ascending order, skipping defaults; the outer message takes its
         * length prefix from this record's cached size.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                output.writeUInt64(2, this.explicitId);
            }
            if (this.owuid != 0L) {
                output.writeUInt64(3, this.owuid);
            }
            if (!this.cover.equals("")) {
                output.writeString(4, this.cover);
            }
            if (!this.roomName.equals("")) {
                output.writeString(5, this.roomName);
            }
            if (!this.bulletin.equals("")) {
                output.writeString(6, this.bulletin);
            }
            if (!this.description.equals("")) {
                output.writeString(7, this.description);
            }
            if (this.mode != 0) {
                output.writeUInt32(8, this.mode);
            }
            if (this.authority != 0) {
                output.writeUInt32(9, this.authority);
            }
            if (!this.roomTag.equals("")) {
                output.writeString(10, this.roomTag);
            }
            if (!this.createTime.equals("")) {
                output.writeString(11, this.createTime);
            }
            if (!this.status.equals("")) {
                output.writeString(12, this.status);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 13, 9, 9);
            }
            if (!this.tagId.equals("")) {
                output.writeString(14, this.tagId);
            }
            if (!this.openTime.equals("")) {
                output.writeString(15, this.openTime);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors the fifteen conditions in writeTo. Example: roomId 1 and roomName "a" give 2
         * bytes plus 3 bytes, 5 in total.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            if (this.explicitId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.explicitId);
            }
            if (this.owuid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.owuid);
            }
            if (!this.cover.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.cover);
            }
            if (!this.roomName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.roomName);
            }
            if (!this.bulletin.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, this.bulletin);
            }
            if (!this.description.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, this.description);
            }
            if (this.mode != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(8, this.mode);
            }
            if (this.authority != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(9, this.authority);
            }
            if (!this.roomTag.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(10, this.roomTag);
            }
            if (!this.createTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(11, this.createTime);
            }
            if (!this.status.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(12, this.status);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 13, 9, 9);
            }
            if (!this.tagId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(14, this.tagId);
            }
            if (!this.openTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(15, this.openTime);
            }
            return size;
        }

        /**
         * Each tag is the field number times 8 plus the wire type, for example 64 for field 8 as a
         * varint and 98 for field 12 as a string. Unknown tags are skipped and dropped.
         */
        @Override
        public RoomBase mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory _mapEntryAdaptor_extraInfo = null;
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 16: {
                        this.explicitId = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.owuid = input.readUInt64();
                        continue;
                    }
                    case 34: {
                        this.cover = input.readString();
                        continue;
                    }
                    case 42: {
                        this.roomName = input.readString();
                        continue;
                    }
                    case 50: {
                        this.bulletin = input.readString();
                        continue;
                    }
                    case 58: {
                        this.description = input.readString();
                        continue;
                    }
                    case 64: {
                        this.mode = input.readUInt32();
                        continue;
                    }
                    case 72: {
                        this.authority = input.readUInt32();
                        continue;
                    }
                    case 82: {
                        this.roomTag = input.readString();
                        continue;
                    }
                    case 90: {
                        this.createTime = input.readString();
                        continue;
                    }
                    case 98: {
                        this.status = input.readString();
                        continue;
                    }
                    case 106: {
                        if (_mapEntryAdaptor_extraInfo == null) {
                            _mapEntryAdaptor_extraInfo = MapFactories.getMapFactory();
                        }
                        // Map entries use string key and value tags 10 and 18; a repeated key
                        // replaces the earlier value.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, _mapEntryAdaptor_extraInfo, 9, 9, null, 10, 18);
                        continue;
                    }
                    case 114: {
                        this.tagId = input.readString();
                        continue;
                    }
                    case 122: {
                        this.openTime = input.readString();
                        continue;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                }
            }
        }

        /**
         * Parses a whole buffer into a new room record.
         */
        public static RoomBase parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RoomBase(), data);
        }

        public static RoomBase parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new RoomBase().mergeFrom(input);
        }
    }
}
