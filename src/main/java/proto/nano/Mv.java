/*
 * Encodes and decodes a set of protocol-buffer messages, each a final class nested in the
 * interface and extending MessageNano, with public fields as the only per-instance data. Each
 * class follows the same cycle: clear() puts every field at zero or the empty string and marks the
 * cached size as stale, writeTo() and computeSerializedSize() walk the fields in field-number
 * order and skip any field still at its default, and mergeFrom() reads tags until end of input and
 * dispatches on each one. The static parseFrom helpers create a fresh instance and merge into it,
 * so they always start from cleared values. The only static state is a lazily created zero-length
 * array per class, handed out by emptyArray(). Two classes carry repeated fields: a list of long
 * values and a list of nested MvPlayingInfoRsp messages.
 */
package proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The interface only groups the nested message classes; it has no methods, and each nested class
 * is implicitly static, so any class can be created without an Mv instance.
 */
public interface Mv {
    /**
     * Carries three fields: id (field 1, uint64), sessionId (field 2, string) and roomId (field 3,
     * uint64); the mergeFrom cases below use the tags 8, 18 and 24 derived from those numbers.
     */
    final class MvEndReq extends MessageNano {
        /**
         * Created on first call to emptyArray() and then shared by all callers; a zero-length
         * array has no slots to change, so sharing one instance is harmless.
         */
        private static volatile MvEndReq[] _emptyArray;
        public long id;
        public String sessionId;
        public long roomId;

        /**
         * Double-checked lazy creation: the unsynchronized first check makes later calls cheap,
         * and the second check inside the lock stops two threads that both saw null from each
         * creating an array; the field being volatile makes the finished array visible to other
         * threads.
         */
        public static MvEndReq[] emptyArray() {
            if (MvEndReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvEndReq._emptyArray == null) {
                        MvEndReq._emptyArray = new MvEndReq[0];
                    }
                }
            }
            return MvEndReq._emptyArray;
        }

        /**
         * Calling clear() from the constructor is what gives sessionId its empty-string value;
         * without it the field would be null and writeTo() would throw when it calls equals on it.
         */
        public MvEndReq() {
            this.clear();
        }

        /**
         * Returns this so a caller can reuse an instance by chaining clear() with mergeFrom();
         * setting cachedSize to -1 marks any previously measured size as stale for the MessageNano
         * base class.
         */
        public MvEndReq clear() {
            this.id = 0L;
            this.sessionId = "";
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes only fields that differ from their cleared value, so a message with id 0, empty
         * sessionId and roomId 0 writes nothing of its own; a reader then gets those same defaults
         * back because it starts from clear().
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) {
                output.writeUInt64(1, this.id);
            }
            // sessionId must be non-null here; clear() and readString() both leave a String, but a
            // caller that assigns null directly would make this equals call throw.
            if (!this.sessionId.equals("")) {
                output.writeString(2, this.sessionId);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(3, this.roomId);
            }
            // The base class call comes after the known fields so that anything it writes follows
            // field 3 on the wire.
            super.writeTo(output);
        }

        /**
         * Must test exactly the same conditions as writeTo(); if the two disagreed, the size the
         * base class caches would not match the bytes written. Example: id 300 costs 1 tag byte
         * plus 2 varint bytes, so 3, and sessionId "abc" costs 1 tag byte, 1 length byte and 3
         * bytes of UTF-8, so 5, giving 8 when roomId is 0.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.sessionId);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomId);
            }
            return size;
        }

        /**
         * Each tag packs field number and wire type as (number << 3) | type, so field 1 varint
         * reads as 8 and field 3 varint as 24. A field seen twice keeps its last value, and fields
         * absent from the input keep whatever the instance held before, which is why parseFrom
         * starts from a new instance.
         */
        public MvEndReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    // Tags this class does not list are skipped by parseUnknownField and the loop
                    // goes on; it returns false only for an end-group tag, at which point parsing
                    // of this message stops and the instance is returned as it stands.
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    // readTag() yields 0 once the buffer or the current limit is exhausted, so
                    // this is the normal exit when the input ends cleanly.
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2;
                    // readString consumes the length prefix and then that many bytes.
                    case 18: {
                        this.sessionId = input.readString();
                        continue;
                    }
                    case 24: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        /**
         * Delegates to the library's array merge, which runs this class's mergeFrom over the whole
         * byte array and reports malformed input as InvalidProtocolBufferNanoException.
         */
        public static MvEndReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvEndReq(), data);
        }

        /**
         * Reads from the stream's current position until a 0 tag or an end-group tag; when called
         * for an embedded message the caller must already have pushed a limit, or reading runs to
         * the end of the buffer.
         */
        public static MvEndReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvEndReq().mergeFrom(input);
        }
    }

    /**
     * Holds a single result code as field 1 (uint32, tag 8); a result of 0 is never written, so an
     * empty payload decodes to result 0.
     */
    final class MvEndRsp extends MessageNano {
        private static volatile MvEndRsp[] _emptyArray;
        public int result;

        /**
         * Same double-checked lazy creation as the other classes, guarded by the library-wide
         * InternalNano.LAZY_INIT_LOCK rather than a per-class lock.
         */
        public static MvEndRsp[] emptyArray() {
            if (MvEndRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvEndRsp._emptyArray == null) {
                        MvEndRsp._emptyArray = new MvEndRsp[0];
                    }
                }
            }
            return MvEndRsp._emptyArray;
        }

        public MvEndRsp() {
            this.clear();
        }

        public MvEndRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * With result at 0 this writes no bytes of its own at all; a nonzero result costs one tag
         * byte plus its varint, for example 2 bytes for a result of 1.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Only tag 8 is known; any other tag is skipped through the default branch, so a sender
         * that adds fields still decodes here with result intact.
         */
        public MvEndRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        public static MvEndRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvEndRsp(), data);
        }

        public static MvEndRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvEndRsp().mergeFrom(input);
        }
    }

    /**
     * Carries id (field 1, uint64), status (field 2, int32), sessionId (field 3, string) and
     * roomId (field 4, uint64); note that sessionId sits at field 3 here, unlike MvEndReq where it
     * is field 2.
     */
    final class MvSwitchStatusReq extends MessageNano {
        private static volatile MvSwitchStatusReq[] _emptyArray;
        public long id;
        public int status;
        public String sessionId;
        public long roomId;

        public static MvSwitchStatusReq[] emptyArray() {
            if (MvSwitchStatusReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSwitchStatusReq._emptyArray == null) {
                        MvSwitchStatusReq._emptyArray = new MvSwitchStatusReq[0];
                    }
                }
            }
            return MvSwitchStatusReq._emptyArray;
        }

        public MvSwitchStatusReq() {
            this.clear();
        }

        /**
         * Resets all four fields, including sessionId to the empty string that writeTo() and
         * computeSerializedSize() depend on being non-null.
         */
        public MvSwitchStatusReq clear() {
            this.id = 0L;
            this.status = 0;
            this.sessionId = "";
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) {
                output.writeUInt64(1, this.id);
            }
            // status is written as a signed int32, so a negative value is sign-extended to 64 bits
            // on the wire and takes a 10-byte varint, while a small positive value like 3 takes 1
            // byte.
            if (this.status != 0) {
                output.writeInt32(2, this.status);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(3, this.sessionId);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(4, this.roomId);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
            }
            if (this.status != 0) {
                // computeInt32Size applies the same sign rule as writeInt32, so a negative status
                // counts 1 tag byte plus 10 bytes, keeping the measured size equal to what writeTo
                // emits.
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.status);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.sessionId);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.roomId);
            }
            return size;
        }

        public MvSwitchStatusReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    // Tag 16 is field 2 as a varint (2 << 3 | 0); readInt32 truncates the varint
                    // to 32 bits, which recovers a negative status written by writeInt32.
                    case 16: {
                        this.status = input.readInt32();
                        continue;
                    }
                    // Tag 26 is field 3, length-delimited (3 << 3 | 2).
                    case 26: {
                        this.sessionId = input.readString();
                        continue;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        public static MvSwitchStatusReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSwitchStatusReq(), data);
        }

        public static MvSwitchStatusReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSwitchStatusReq().mergeFrom(input);
        }
    }

    /**
     * Single result code at field 1 (uint32, tag 8), laid out exactly like the other Rsp classes
     * in this interface, so the same bytes decode into any of them.
     */
    final class MvSwitchStatusRsp extends MessageNano {
        private static volatile MvSwitchStatusRsp[] _emptyArray;
        public int result;

        public static MvSwitchStatusRsp[] emptyArray() {
            if (MvSwitchStatusRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSwitchStatusRsp._emptyArray == null) {
                        MvSwitchStatusRsp._emptyArray = new MvSwitchStatusRsp[0];
                    }
                }
            }
            return MvSwitchStatusRsp._emptyArray;
        }

        public MvSwitchStatusRsp() {
            this.clear();
        }

        /**
         * Only one field to reset; cachedSize goes back to -1 so a later size query measures
         * afresh.
         */
        public MvSwitchStatusRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Reads tags until end of input; a repeated tag 8 overwrites result, so the last
         * occurrence wins.
         */
        public MvSwitchStatusRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        public static MvSwitchStatusRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSwitchStatusRsp(), data);
        }

        public static MvSwitchStatusRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSwitchStatusRsp().mergeFrom(input);
        }
    }

    /**
     * Carries three uint64 values: id (field 1), uid (field 2) and roomId (field 3); unlike
     * MvEndReq it has no string, so every field is a varint.
     */
    final class MvBeginReq extends MessageNano {
        private static volatile MvBeginReq[] _emptyArray;
        public long id;
        public long uid;
        public long roomId;

        public static MvBeginReq[] emptyArray() {
            if (MvBeginReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvBeginReq._emptyArray == null) {
                        MvBeginReq._emptyArray = new MvBeginReq[0];
                    }
                }
            }
            return MvBeginReq._emptyArray;
        }

        public MvBeginReq() {
            this.clear();
        }

        /**
         * All three fields return to 0, which is also the value a reader sees for any field a
         * sender left out.
         */
        public MvBeginReq clear() {
            this.id = 0L;
            this.uid = 0L;
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each nonzero field costs one tag byte plus its varint length; with id 1, uid 0 and
         * roomId 1 the output is four bytes: 08 01 18 01.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) {
                output.writeUInt64(1, this.id);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(3, this.roomId);
            }
            super.writeTo(output);
        }

        /**
         * Adds the same per-field costs as writeTo(); for the example id 1, uid 0, roomId 1 it
         * returns 2 + 2 = 4 plus whatever the base class reports.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomId);
            }
            return size;
        }

        /**
         * Tags 8, 16 and 24 map to fields 1, 2 and 3 in that order; any other tag, including one
         * with a known number but the wrong wire type, goes to the default branch and is skipped.
         */
        public MvBeginReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    // Tag 16 is field 2 as a varint; readUInt64 keeps all 64 bits, so a uid above
                    // Long.MAX_VALUE comes back as a negative Java long.
                    case 16: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        /**
         * Returns a fully decoded instance or throws; a partial result is never handed back.
         */
        public static MvBeginReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvBeginReq(), data);
        }

        public static MvBeginReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvBeginReq().mergeFrom(input);
        }
    }

    /**
     * Single uint32 result at field 1 (tag 8); as with the other Rsp classes, 0 is not written.
     */
    final class MvBeginRsp extends MessageNano {
        private static volatile MvBeginRsp[] _emptyArray;
        public int result;

        public static MvBeginRsp[] emptyArray() {
            if (MvBeginRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvBeginRsp._emptyArray == null) {
                        MvBeginRsp._emptyArray = new MvBeginRsp[0];
                    }
                }
            }
            return MvBeginRsp._emptyArray;
        }

        public MvBeginRsp() {
            this.clear();
        }

        /**
         * Resets result to 0 and marks the cached size stale.
         */
        public MvBeginRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Same shape as the other single-result readers: tag 8 sets result, tag 0 ends, anything
         * else is skipped.
         */
        public MvBeginRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        public static MvBeginRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvBeginRsp(), data);
        }

        public static MvBeginRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvBeginRsp().mergeFrom(input);
        }
    }

    /**
     * Carries id, uid and roomId as uint64 fields 1 to 3 and status as int32 field 4, so status
     * here uses tag 32 rather than the tag 16 it has in MvSwitchStatusReq.
     */
    final class MvResetPlayingReq extends MessageNano {
        private static volatile MvResetPlayingReq[] _emptyArray;
        public long id;
        public long uid;
        public long roomId;
        public int status;

        public static MvResetPlayingReq[] emptyArray() {
            if (MvResetPlayingReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvResetPlayingReq._emptyArray == null) {
                        MvResetPlayingReq._emptyArray = new MvResetPlayingReq[0];
                    }
                }
            }
            return MvResetPlayingReq._emptyArray;
        }

        public MvResetPlayingReq() {
            this.clear();
        }

        /**
         * Clears all four fields; status returns to 0, the value also reported when the field is
         * missing from the input.
         */
        public MvResetPlayingReq clear() {
            this.id = 0L;
            this.uid = 0L;
            this.roomId = 0L;
            this.status = 0;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields in ascending order 1 to 4; mergeFrom does not depend on that order, but
         * keeping it makes the output match other protobuf encoders byte for byte.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) {
                output.writeUInt64(1, this.id);
            }
            if (this.uid != 0L) {
                output.writeUInt64(2, this.uid);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(3, this.roomId);
            }
            // Signed encoding again: a status of -1 costs 1 tag byte plus 10 bytes, against 2
            // bytes for a status of 1.
            if (this.status != 0) {
                output.writeInt32(4, this.status);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo() field by field, including the signed sizing of status at field 4.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.roomId);
            }
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.status);
            }
            return size;
        }

        public MvResetPlayingReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.id = input.readUInt64();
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
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        this.status = input.readInt32();
                        continue;
                    }
                }
            }
        }

        public static MvResetPlayingReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvResetPlayingReq(), data);
        }

        public static MvResetPlayingReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvResetPlayingReq().mergeFrom(input);
        }
    }

    /**
     * Single uint32 result at field 1 (tag 8); an all-default instance serializes to zero bytes of
     * its own.
     */
    final class MvResetPlayingRsp extends MessageNano {
        private static volatile MvResetPlayingRsp[] _emptyArray;
        public int result;

        public static MvResetPlayingRsp[] emptyArray() {
            if (MvResetPlayingRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvResetPlayingRsp._emptyArray == null) {
                        MvResetPlayingRsp._emptyArray = new MvResetPlayingRsp[0];
                    }
                }
            }
            return MvResetPlayingRsp._emptyArray;
        }

        public MvResetPlayingRsp() {
            this.clear();
        }

        /**
         * Resets result and invalidates the cached size.
         */
        public MvResetPlayingRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Reads until a 0 tag; unknown tags are skipped through parseUnknownField.
         */
        public MvResetPlayingRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        /**
         * Wraps the byte-array merge; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static MvResetPlayingRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvResetPlayingRsp(), data);
        }

        public static MvResetPlayingRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvResetPlayingRsp().mergeFrom(input);
        }
    }

    /**
     * Carries status (field 1, int32), id, uid and flowerNum (fields 2 to 4, uint64) and ts (field
     * 5, int64); here status comes first, so its tag is 8 rather than 16 or 32 as in the Req
     * classes.
     */
    final class MvSongsBroadCast extends MessageNano {
        private static volatile MvSongsBroadCast[] _emptyArray;
        public int status;
        public long id;
        public long uid;
        public long flowerNum;
        public long ts;

        public static MvSongsBroadCast[] emptyArray() {
            if (MvSongsBroadCast._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSongsBroadCast._emptyArray == null) {
                        MvSongsBroadCast._emptyArray = new MvSongsBroadCast[0];
                    }
                }
            }
            return MvSongsBroadCast._emptyArray;
        }

        public MvSongsBroadCast() {
            this.clear();
        }

        /**
         * Clears all five fields to 0; this class holds no string, so nothing here can be null.
         */
        public MvSongsBroadCast clear() {
            this.status = 0;
            this.id = 0L;
            this.uid = 0L;
            this.flowerNum = 0L;
            this.ts = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes status first as field 1; a negative status still costs 10 varint bytes because
         * writeInt32 sign-extends it.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }
            if (this.id != 0L) {
                output.writeUInt64(2, this.id);
            }
            if (this.uid != 0L) {
                output.writeUInt64(3, this.uid);
            }
            if (this.flowerNum != 0L) {
                output.writeUInt64(4, this.flowerNum);
            }
            // ts uses int64, which for a value that is not negative encodes the same bytes as
            // uint64; a negative ts takes 10 bytes under either type.
            if (this.ts != 0L) {
                output.writeInt64(5, this.ts);
            }
            super.writeTo(output);
        }

        /**
         * Matches writeTo(): signed sizing for status and ts, unsigned sizing for the three uint64
         * fields; both give the same count when the value is not negative.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.id);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
            }
            if (this.flowerNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.flowerNum);
            }
            if (this.ts != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, this.ts);
            }
            return size;
        }

        public MvSongsBroadCast mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 8 is field 1, which in this class is status, not id; field numbers
                    // differ between classes, so tags cannot be copied from one class's switch to
                    // another.
                    case 8: {
                        this.status = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    case 32: {
                        this.flowerNum = input.readUInt64();
                        continue;
                    }
                    // Tag 40 is field 5 as a varint (5 << 3 | 0).
                    case 40: {
                        this.ts = input.readInt64();
                        continue;
                    }
                }
            }
        }

        public static MvSongsBroadCast parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSongsBroadCast(), data);
        }

        public static MvSongsBroadCast parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSongsBroadCast().mergeFrom(input);
        }
    }

    /**
     * Carries status (field 1, int32), id and uid (fields 2 and 3, uint64), sessionId (field 4,
     * string) and recordId (field 5, uint64).
     */
    final class MvSongsUniCast extends MessageNano {
        private static volatile MvSongsUniCast[] _emptyArray;
        public int status;
        public long id;
        public long uid;
        public String sessionId;
        public long recordId;

        public static MvSongsUniCast[] emptyArray() {
            if (MvSongsUniCast._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSongsUniCast._emptyArray == null) {
                        MvSongsUniCast._emptyArray = new MvSongsUniCast[0];
                    }
                }
            }
            return MvSongsUniCast._emptyArray;
        }

        public MvSongsUniCast() {
            this.clear();
        }

        /**
         * Sets sessionId to the empty string so that the equals checks in writeTo() and
         * computeSerializedSize() have a non-null value.
         */
        public MvSongsUniCast clear() {
            this.status = 0;
            this.id = 0L;
            this.uid = 0L;
            this.sessionId = "";
            this.recordId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A sessionId of "" is treated as absent and not written, so an empty string and a missing
         * field decode alike.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.status != 0) {
                output.writeInt32(1, this.status);
            }
            if (this.id != 0L) {
                output.writeUInt64(2, this.id);
            }
            if (this.uid != 0L) {
                output.writeUInt64(3, this.uid);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(4, this.sessionId);
            }
            if (this.recordId != 0L) {
                output.writeUInt64(5, this.recordId);
            }
            super.writeTo(output);
        }

        /**
         * Must match writeTo(): with status 2 and sessionId "ab" and every other field 0 the
         * result is 2 + (1 + 1 + 2) = 6 plus the base class size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.status != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.status);
            }
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.id);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
            }
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.sessionId);
            }
            if (this.recordId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.recordId);
            }
            return size;
        }

        public MvSongsUniCast mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.status = input.readInt32();
                        continue;
                    }
                    case 16: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    // Tag 34 is field 4, length-delimited (4 << 3 | 2).
                    case 34: {
                        this.sessionId = input.readString();
                        continue;
                    }
                    // Tag 40 is field 5 as a varint, read into recordId.
                    case 40: {
                        this.recordId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        public static MvSongsUniCast parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSongsUniCast(), data);
        }

        public static MvSongsUniCast parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSongsUniCast().mergeFrom(input);
        }
    }

    /**
     * Carries sessionId as field 1 (string) and roomId as field 2 (uint64), the reverse of the
     * order these two have in MvEndReq.
     */
    final class MvRecordPingReq extends MessageNano {
        private static volatile MvRecordPingReq[] _emptyArray;
        public String sessionId;
        public long roomId;

        public static MvRecordPingReq[] emptyArray() {
            if (MvRecordPingReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvRecordPingReq._emptyArray == null) {
                        MvRecordPingReq._emptyArray = new MvRecordPingReq[0];
                    }
                }
            }
            return MvRecordPingReq._emptyArray;
        }

        public MvRecordPingReq() {
            this.clear();
        }

        /**
         * Resets sessionId to "" and roomId to 0, and marks the cached size stale.
         */
        public MvRecordPingReq clear() {
            this.sessionId = "";
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * String first: a sessionId of "s" writes 0A 01 73, then a nonzero roomId follows under
         * tag 16.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.sessionId.equals("")) {
                output.writeString(1, this.sessionId);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            super.writeTo(output);
        }

        /**
         * Same two conditions as writeTo(); the string costs one tag byte, a varint length and its
         * UTF-8 bytes.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.sessionId.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.sessionId);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            return size;
        }

        public MvRecordPingReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                    case 10: {
                        this.sessionId = input.readString();
                        continue;
                    }
                    // Tag 16 is field 2 as a varint.
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        public static MvRecordPingReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvRecordPingReq(), data);
        }

        public static MvRecordPingReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvRecordPingReq().mergeFrom(input);
        }
    }

    /**
     * Single uint32 result at field 1 (tag 8).
     */
    final class MvRecordPingRsp extends MessageNano {
        private static volatile MvRecordPingRsp[] _emptyArray;
        public int result;

        public static MvRecordPingRsp[] emptyArray() {
            if (MvRecordPingRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvRecordPingRsp._emptyArray == null) {
                        MvRecordPingRsp._emptyArray = new MvRecordPingRsp[0];
                    }
                }
            }
            return MvRecordPingRsp._emptyArray;
        }

        public MvRecordPingRsp() {
            this.clear();
        }

        /**
         * Resets result and the cached size.
         */
        public MvRecordPingRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Accepts only tag 8 as data; a 0 tag ends the read and unknown tags are skipped.
         */
        public MvRecordPingRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        public static MvRecordPingRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvRecordPingRsp(), data);
        }

        public static MvRecordPingRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvRecordPingRsp().mergeFrom(input);
        }
    }

    /**
     * Carries two uint64 fields: id (field 1) and roomId (field 2).
     */
    final class MvSwitchSongReq extends MessageNano {
        private static volatile MvSwitchSongReq[] _emptyArray;
        public long id;
        public long roomId;

        public static MvSwitchSongReq[] emptyArray() {
            if (MvSwitchSongReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSwitchSongReq._emptyArray == null) {
                        MvSwitchSongReq._emptyArray = new MvSwitchSongReq[0];
                    }
                }
            }
            return MvSwitchSongReq._emptyArray;
        }

        public MvSwitchSongReq() {
            this.clear();
        }

        /**
         * Both fields go back to 0, which writeTo() then treats as absent.
         */
        public MvSwitchSongReq clear() {
            this.id = 0L;
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each field is written only when nonzero; an id of 0 can therefore not be told apart from
         * a missing id after decoding.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.id != 0L) {
                output.writeUInt64(1, this.id);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors the two conditions in writeTo(); an id of 127 costs 2 bytes and 128 costs 3,
         * because the varint needs a second byte above 127.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.id);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            return size;
        }

        public MvSwitchSongReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 8 reads id and tag 16 reads roomId; repeated tags overwrite the earlier
                    // value.
                    case 8: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        public static MvSwitchSongReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSwitchSongReq(), data);
        }

        public static MvSwitchSongReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSwitchSongReq().mergeFrom(input);
        }
    }

    /**
     * Single uint32 result at field 1 (tag 8).
     */
    final class MvSwitchSongRsp extends MessageNano {
        private static volatile MvSwitchSongRsp[] _emptyArray;
        public int result;

        public static MvSwitchSongRsp[] emptyArray() {
            if (MvSwitchSongRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSwitchSongRsp._emptyArray == null) {
                        MvSwitchSongRsp._emptyArray = new MvSwitchSongRsp[0];
                    }
                }
            }
            return MvSwitchSongRsp._emptyArray;
        }

        public MvSwitchSongRsp() {
            this.clear();
        }

        /**
         * Resets result and invalidates the cached size.
         */
        public MvSwitchSongRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Same single-field reader as the other Rsp classes.
         */
        public MvSwitchSongRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        public static MvSwitchSongRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSwitchSongRsp(), data);
        }

        public static MvSwitchSongRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSwitchSongRsp().mergeFrom(input);
        }
    }

    /**
     * Carries one uint64 recordId as field 1 (tag 8).
     */
    final class MvSaveRecordReq extends MessageNano {
        private static volatile MvSaveRecordReq[] _emptyArray;
        public long recordId;

        public static MvSaveRecordReq[] emptyArray() {
            if (MvSaveRecordReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSaveRecordReq._emptyArray == null) {
                        MvSaveRecordReq._emptyArray = new MvSaveRecordReq[0];
                    }
                }
            }
            return MvSaveRecordReq._emptyArray;
        }

        public MvSaveRecordReq() {
            this.clear();
        }

        /**
         * Resets recordId to 0 and marks the cached size stale.
         */
        public MvSaveRecordReq clear() {
            this.recordId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * A recordId of 0 is not written, so a message built with only that value serializes to an
         * empty byte array.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.recordId != 0L) {
                output.writeUInt64(1, this.recordId);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.recordId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.recordId);
            }
            return size;
        }

        /**
         * Tag 8 is the only known tag and sets recordId.
         */
        public MvSaveRecordReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.recordId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        public static MvSaveRecordReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSaveRecordReq(), data);
        }

        public static MvSaveRecordReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSaveRecordReq().mergeFrom(input);
        }
    }

    /**
     * Single uint32 result at field 1 (tag 8).
     */
    final class MvSaveRecordRsp extends MessageNano {
        private static volatile MvSaveRecordRsp[] _emptyArray;
        public int result;

        public static MvSaveRecordRsp[] emptyArray() {
            if (MvSaveRecordRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvSaveRecordRsp._emptyArray == null) {
                        MvSaveRecordRsp._emptyArray = new MvSaveRecordRsp[0];
                    }
                }
            }
            return MvSaveRecordRsp._emptyArray;
        }

        public MvSaveRecordRsp() {
            this.clear();
        }

        /**
         * Resets result and the cached size.
         */
        public MvSaveRecordRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Reads tag 8 into result until the input ends.
         */
        public MvSaveRecordRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        public static MvSaveRecordRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvSaveRecordRsp(), data);
        }

        public static MvSaveRecordRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvSaveRecordRsp().mergeFrom(input);
        }
    }

    /**
     * Carries one uint64 roomId as field 1 (tag 8).
     */
    final class MvPlayingInfoReq extends MessageNano {
        private static volatile MvPlayingInfoReq[] _emptyArray;
        public long roomId;

        public static MvPlayingInfoReq[] emptyArray() {
            if (MvPlayingInfoReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvPlayingInfoReq._emptyArray == null) {
                        MvPlayingInfoReq._emptyArray = new MvPlayingInfoReq[0];
                    }
                }
            }
            return MvPlayingInfoReq._emptyArray;
        }

        public MvPlayingInfoReq() {
            this.clear();
        }

        /**
         * Resets roomId and marks the cached size stale.
         */
        public MvPlayingInfoReq clear() {
            this.roomId = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * roomId is written only when nonzero, so 0 cannot be sent as a distinct value.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomId != 0L) {
                output.writeUInt64(1, this.roomId);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomId);
            }
            return size;
        }

        /**
         * Tag 8 sets roomId; any other tag is skipped.
         */
        public MvPlayingInfoReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                }
            }
        }

        public static MvPlayingInfoReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvPlayingInfoReq(), data);
        }

        public static MvPlayingInfoReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvPlayingInfoReq().mergeFrom(input);
        }
    }

    /**
     * Nine fields numbered 1 to 9: result and isTimer as uint32, roomId, uid, id, status and
     * flowerNum as uint64, ts and statusTs as int64. status is a long here and is encoded
     * unsigned, unlike the int32 status in the other classes. Instances also appear as elements of
     * MvPlayingInfoBatchRsp.
     */
    final class MvPlayingInfoRsp extends MessageNano {
        private static volatile MvPlayingInfoRsp[] _emptyArray;
        public int result;
        public long roomId;
        public long uid;
        public long id;
        public long status;
        public long flowerNum;
        public int isTimer;
        public long ts;
        public long statusTs;

        public static MvPlayingInfoRsp[] emptyArray() {
            if (MvPlayingInfoRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvPlayingInfoRsp._emptyArray == null) {
                        MvPlayingInfoRsp._emptyArray = new MvPlayingInfoRsp[0];
                    }
                }
            }
            return MvPlayingInfoRsp._emptyArray;
        }

        public MvPlayingInfoRsp() {
            this.clear();
        }

        /**
         * All nine fields return to 0; since this class has no string, no field can be null after
         * clear().
         */
        public MvPlayingInfoRsp clear() {
            this.result = 0;
            this.roomId = 0L;
            this.uid = 0L;
            this.id = 0L;
            this.status = 0L;
            this.flowerNum = 0L;
            this.isTimer = 0;
            this.ts = 0L;
            this.statusTs = 0L;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 9 in order, each only when nonzero; the tag for field n is n * 8,
         * which stays below 128 so every tag here costs one byte.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (this.roomId != 0L) {
                output.writeUInt64(2, this.roomId);
            }
            if (this.uid != 0L) {
                output.writeUInt64(3, this.uid);
            }
            if (this.id != 0L) {
                output.writeUInt64(4, this.id);
            }
            // Because status is encoded as uint64, a negative Java long written here decodes on
            // the other side as a very large unsigned number.
            if (this.status != 0L) {
                output.writeUInt64(5, this.status);
            }
            if (this.flowerNum != 0L) {
                output.writeUInt64(6, this.flowerNum);
            }
            if (this.isTimer != 0) {
                output.writeUInt32(7, this.isTimer);
            }
            // ts and statusTs use signed int64, which encodes the same bytes as uint64 for values
            // that are not negative.
            if (this.ts != 0L) {
                output.writeInt64(8, this.ts);
            }
            if (this.statusTs != 0L) {
                output.writeInt64(9, this.statusTs);
            }
            super.writeTo(output);
        }

        /**
         * Must test the same nine conditions as writeTo(); with result 1, roomId 300 and the rest
         * 0 it returns 2 + 3 = 5 plus the base class size.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (this.roomId != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.roomId);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
            }
            if (this.id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.id);
            }
            if (this.status != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(5, this.status);
            }
            if (this.flowerNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.flowerNum);
            }
            if (this.isTimer != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(7, this.isTimer);
            }
            if (this.ts != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, this.ts);
            }
            if (this.statusTs != 0L) {
                size += CodedOutputByteBufferNano.computeInt64Size(9, this.statusTs);
            }
            return size;
        }

        /**
         * Tags 8 through 72 step by 8 because each is field n with wire type 0, so 72 = 9 << 3
         * reads statusTs.
         */
        public MvPlayingInfoRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                    case 16: {
                        this.roomId = input.readUInt64();
                        continue;
                    }
                    case 24: {
                        this.uid = input.readUInt64();
                        continue;
                    }
                    case 32: {
                        this.id = input.readUInt64();
                        continue;
                    }
                    // Tag 40 reads status as uint64 into a long, matching writeUInt64 in
                    // writeTo().
                    case 40: {
                        this.status = input.readUInt64();
                        continue;
                    }
                    case 48: {
                        this.flowerNum = input.readUInt64();
                        continue;
                    }
                    // Tag 56 is field 7; isTimer is read as uint32, so only its low 32 bits are
                    // kept.
                    case 56: {
                        this.isTimer = input.readUInt32();
                        continue;
                    }
                    case 64: {
                        this.ts = input.readInt64();
                        continue;
                    }
                    case 72: {
                        this.statusTs = input.readInt64();
                        continue;
                    }
                }
            }
        }

        public static MvPlayingInfoRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvPlayingInfoRsp(), data);
        }

        public static MvPlayingInfoRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvPlayingInfoRsp().mergeFrom(input);
        }
    }

    /**
     * Carries a repeated uint64 roomIds as field 1; it writes the unpacked form (one tag per
     * value) but reads either the unpacked or the packed form.
     */
    final class MvPlayingInfoBatchReq extends MessageNano {
        private static volatile MvPlayingInfoBatchReq[] _emptyArray;
        /**
         * clear() sets this to the library's shared empty long array, so writeTo() and mergeFrom()
         * normally see length 0 rather than null; the null checks below also cover a caller who
         * assigns null.
         */
        public long[] roomIds;

        public static MvPlayingInfoBatchReq[] emptyArray() {
            if (MvPlayingInfoBatchReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvPlayingInfoBatchReq._emptyArray == null) {
                        MvPlayingInfoBatchReq._emptyArray = new MvPlayingInfoBatchReq[0];
                    }
                }
            }
            return MvPlayingInfoBatchReq._emptyArray;
        }

        public MvPlayingInfoBatchReq() {
            this.clear();
        }

        /**
         * Replacing the array, rather than emptying it, leaves any array the caller still holds
         * unchanged.
         */
        public MvPlayingInfoBatchReq clear() {
            this.roomIds = WireFormatNano.EMPTY_LONG_ARRAY;
            this.cachedSize = -1;
            return this;
        }

        /**
         * Each element is written with its own tag 8, zeros included: the non-default rule that
         * applies to scalar fields does not filter array elements.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.roomIds != null && this.roomIds.length > 0) {
                for (int i = 0; i < this.roomIds.length; ++i) {
                    output.writeUInt64(1, this.roomIds[i]);
                }
            }
            super.writeTo(output);
        }

        /**
         * Counts every element's varint length and then adds one tag byte per element. Example:
         * roomIds {5, 300} gives dataSize 1 + 2 = 3 plus 2 tag bytes, so 5 bytes, matching the 08
         * 05 08 AC 02 that writeTo() emits.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomIds != null && this.roomIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.roomIds.length; ++i) {
                    final long element = this.roomIds[i];
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(element);
                }
                size += dataSize;
                // One byte per tag holds because tag 8 is below 128; a field number of 16 or more
                // would need a two-byte tag and this constant would be wrong.
                size += 1 * this.roomIds.length;
            }
            return size;
        }

        public MvPlayingInfoBatchReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    // Unpacked form: tag 8 has already been read, and the value that follows
                    // belongs to roomIds.
                    case 8: {
                        // Counts how many tag-8 values sit back to back from here, including the
                        // one just found, then rewinds the input so the values can be read into an
                        // array of exactly that size.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        // Existing elements are kept and new ones appended, so merging twice into
                        // one instance concatenates the lists rather than replacing them.
                        int i = (this.roomIds == null) ? 0 : this.roomIds.length;
                        final long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.roomIds, 0, newArray, 0, i);
                        }
                        // Reads every value but the last followed by its next tag; those tags are
                        // known to be 8 from the count above, so they are consumed and discarded.
                        // The last value is read without a following tag so that the outer loop's
                        // readTag sees whatever comes after the run.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                            ++i;
                        }
                        newArray[i] = input.readUInt64();
                        this.roomIds = newArray;
                        continue;
                    }
                    // Tag 10 is field 1 with wire type 2, the packed encoding in which one length
                    // prefix covers several varints with no tags between them.
                    case 10: {
                        // Pushes a limit at the end of the packed block so that getBytesUntilLimit
                        // and readTag stop there; the returned previous limit is restored by
                        // popLimit below.
                        final int length = input.pushLimit(input.readRawVarint32());
                        final int pos = input.getPosition();
                        int count = 0;
                        // First pass only counts the varints, since the number of values cannot be
                        // known from the byte length; for bytes 05 AC 02 the count is 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            ++count;
                        }
                        // Returns to the start of the block so that the second pass can read the
                        // same values into the correctly sized array.
                        input.rewindToPosition(pos);
                        int i = (this.roomIds == null) ? 0 : this.roomIds.length;
                        final long[] newArray2 = new long[i + count];
                        if (i != 0) {
                            System.arraycopy(this.roomIds, 0, newArray2, 0, i);
                        }
                        while (i < newArray2.length) {
                            newArray2[i] = input.readUInt64();
                            ++i;
                        }
                        this.roomIds = newArray2;
                        // Restores the outer limit; without this the rest of the message would be
                        // cut off at the end of the packed block.
                        input.popLimit(length);
                        continue;
                    }
                }
            }
        }

        public static MvPlayingInfoBatchReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvPlayingInfoBatchReq(), data);
        }

        public static MvPlayingInfoBatchReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvPlayingInfoBatchReq().mergeFrom(input);
        }
    }

    /**
     * Carries result (field 1, uint32) and a repeated list of embedded MvPlayingInfoRsp messages
     * (field 2, tag 18).
     */
    final class MvPlayingInfoBatchRsp extends MessageNano {
        private static volatile MvPlayingInfoBatchRsp[] _emptyArray;
        public int result;
        /**
         * Never null after clear(); elements may be null if a caller puts null in the array, and
         * such slots are skipped on output.
         */
        public MvPlayingInfoRsp[] playingInfos;

        public static MvPlayingInfoBatchRsp[] emptyArray() {
            if (MvPlayingInfoBatchRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvPlayingInfoBatchRsp._emptyArray == null) {
                        MvPlayingInfoBatchRsp._emptyArray = new MvPlayingInfoBatchRsp[0];
                    }
                }
            }
            return MvPlayingInfoBatchRsp._emptyArray;
        }

        public MvPlayingInfoBatchRsp() {
            this.clear();
        }

        public MvPlayingInfoBatchRsp clear() {
            this.result = 0;
            // Uses MvPlayingInfoRsp's shared zero-length array, so a fresh instance allocates no
            // array for its empty list.
            this.playingInfos = MvPlayingInfoRsp.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * result is written only when nonzero; each non-null element then follows as a
         * length-delimited message under field 2.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (this.playingInfos != null && this.playingInfos.length > 0) {
                for (int i = 0; i < this.playingInfos.length; ++i) {
                    final MvPlayingInfoRsp element = this.playingInfos[i];
                    // A null slot is skipped rather than written as an empty message, so the
                    // decoded array can be shorter than the one written.
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Counts the same elements writeTo() writes, skipping nulls in both places so the cached
         * size matches the output.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (this.playingInfos != null && this.playingInfos.length > 0) {
                for (int i = 0; i < this.playingInfos.length; ++i) {
                    final MvPlayingInfoRsp element = this.playingInfos[i];
                    if (element != null) {
                        // computeMessageSize includes the tag byte and the length prefix as well
                        // as the element's own serialized size, for example 1 + 1 + 5 = 7 for an
                        // element whose body is 5 bytes.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        public MvPlayingInfoBatchRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                    // Tag 18 is field 2, length-delimited; the element count is found the same way
                    // as for roomIds, by counting consecutive tag-18 entries and rewinding.
                    case 18: {
                        // The count includes the element that tag 18 has just introduced, so the
                        // new array always grows by at least one.
                        final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = (this.playingInfos == null) ? 0 : this.playingInfos.length;
                        final MvPlayingInfoRsp[] newArray = new MvPlayingInfoRsp[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.playingInfos, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1) {
                            // Each slot gets a new instance, so elements parsed from input never
                            // share state with each other or with elements already in the array.
                            newArray[i] = new MvPlayingInfoRsp();
                            // readMessage reads the length prefix and parses the element within
                            // that limit, so an element's unknown or trailing fields cannot spill
                            // into the next one.
                            input.readMessage(newArray[i]);
                            input.readTag();
                            ++i;
                        }
                        // The last element is read without consuming a following tag, leaving the
                        // next tag for the outer loop to dispatch.
                        newArray[i] = new MvPlayingInfoRsp();
                        input.readMessage(newArray[i]);
                        this.playingInfos = newArray;
                        continue;
                    }
                }
            }
        }

        public static MvPlayingInfoBatchRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvPlayingInfoBatchRsp(), data);
        }

        public static MvPlayingInfoBatchRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvPlayingInfoBatchRsp().mergeFrom(input);
        }
    }

    /**
     * Carries one string, filename, as field 1 (tag 10).
     */
    final class MvRmRecordReq extends MessageNano {
        private static volatile MvRmRecordReq[] _emptyArray;
        public String filename;

        public static MvRmRecordReq[] emptyArray() {
            if (MvRmRecordReq._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvRmRecordReq._emptyArray == null) {
                        MvRmRecordReq._emptyArray = new MvRmRecordReq[0];
                    }
                }
            }
            return MvRmRecordReq._emptyArray;
        }

        public MvRmRecordReq() {
            this.clear();
        }

        /**
         * Sets filename to "" so that the equals checks in writeTo() and computeSerializedSize()
         * never see null after construction.
         */
        public MvRmRecordReq clear() {
            this.filename = "";
            this.cachedSize = -1;
            return this;
        }

        /**
         * An empty filename is not written, so an instance with filename "" serializes to no bytes
         * of its own.
         */
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (!this.filename.equals("")) {
                output.writeString(1, this.filename);
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo(); a filename of "a.mp4" would cost 1 tag byte, 1 length byte and 5
         * bytes, giving 7.
         */
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.filename.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.filename);
            }
            return size;
        }

        public MvRmRecordReq mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is field 1, length-delimited; readString decodes the bytes as UTF-8.
                    case 10: {
                        this.filename = input.readString();
                        continue;
                    }
                }
            }
        }

        public static MvRmRecordReq parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvRmRecordReq(), data);
        }

        public static MvRmRecordReq parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvRmRecordReq().mergeFrom(input);
        }
    }

    /**
     * Single uint32 result at field 1 (tag 8), the same layout as every other Rsp class here.
     */
    final class MvRmRecordRsp extends MessageNano {
        private static volatile MvRmRecordRsp[] _emptyArray;
        public int result;

        public static MvRmRecordRsp[] emptyArray() {
            if (MvRmRecordRsp._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (MvRmRecordRsp._emptyArray == null) {
                        MvRmRecordRsp._emptyArray = new MvRmRecordRsp[0];
                    }
                }
            }
            return MvRmRecordRsp._emptyArray;
        }

        public MvRmRecordRsp() {
            this.clear();
        }

        /**
         * Resets result and invalidates the cached size.
         */
        public MvRmRecordRsp clear() {
            this.result = 0;
            this.cachedSize = -1;
            return this;
        }

        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        /**
         * Reads tag 8 into result; any other tag is skipped until a 0 tag ends the loop.
         */
        public MvRmRecordRsp mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    default: {
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                    case 0: {
                        return this;
                    }
                    case 8: {
                        this.result = input.readUInt32();
                        continue;
                    }
                }
            }
        }

        /**
         * Starts from a new, cleared instance, so a field absent from the data reads as 0.
         */
        public static MvRmRecordRsp parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MvRmRecordRsp(), data);
        }

        public static MvRmRecordRsp parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new MvRmRecordRsp().mergeFrom(input);
        }
    }
}
