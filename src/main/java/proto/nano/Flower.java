/*
 * Defines fourteen protocol-buffer messages, each a MessageNano subclass nested in Flower, with
 * fields named for flower counts, rooms, users and songs. Each class uses the same cycle. The
 * constructor calls clear() to set defaults. writeTo emits only the fields that differ from those
 * defaults, and computeSerializedSize adds up the byte counts of exactly the same fields.
 * mergeFrom reads tags until readTag returns 0, and the two parseFrom methods run mergeFrom on a
 * fresh instance. Every class carries an extraInfo string map. The only static state is a lazily
 * built empty array per class, created under InternalNano.LAZY_INIT_LOCK.
 */
package proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

/**
 * Serves only as a namespace: it declares no methods, and every nested class is public static
 * final, so callers name them as Flower.FlowerCfgReq and so on.
 */
public interface Flower {
    /**
     * 鲜花配置请求
     */
    public static final class FlowerCfgReq extends MessageNano {

        /**
         * Shared zero-length array of this type, built on first request. It is volatile so that
         * the unlocked test in emptyArray sees a fully published array once any thread has set it.
         */
        private static volatile FlowerCfgReq[] _emptyArray;
        /**
         * Returns the same zero-length array on every call. The second null test inside the lock
         * stops two threads that both passed the first test from each creating one.
         */
        public static FlowerCfgReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FlowerCfgReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Null means no entries: writeTo and computeSerializedSize skip it, and mergeFrom creates
         * the map when it reads the first entry. A non-null empty map writes no bytes, because
         * there are no entries to emit.
         */
        public Map<String, String> extraInfo;

        /**
         * Each constructor in this file goes through clear(), so a new instance and a cleared one
         * hold the same defaults.
         */
        public FlowerCfgReq() {
            clear();
        }

        /**
         * Resets to defaults and returns this, so one instance can be reused for a new mergeFrom.
         * Setting cachedSize to -1 marks that no size is cached for the new contents.
         */
        public FlowerCfgReq clear() {
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Each map entry is written as its own length-delimited record under tag 10 (field 1,
            // wire type 2), holding the key under tag 10 and the value under tag 18. For {"a":"b"}
            // the entry is 6 bytes, so the field costs 8 bytes with its outer tag and length byte.
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 1, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // MessageNano.toByteArray sizes its buffer from this count before calling writeTo.
            // Every condition, field number and type code here must therefore match writeTo
            // exactly, or the written bytes and the buffer will disagree.
            int size = super.computeSerializedSize();
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 1, 9, 9);
            }
            return size;
        }

        @Override
        public FlowerCfgReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Fetched once per call and reused for every map entry. mergeMapEntry returns the map
            // it filled, creating one through this factory while the field is still null, which is
            // why its result is assigned back to extraInfo.
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                // readTag returns 0 at the end of the input, which is the normal way out of this
                // loop.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        // Each tag-10 record carries one key/value pair, so a map with n entries
                        // arrives as n separate records, all added to one map. Because mergeFrom
                        // does not clear first, entries read here join any already in extraInfo.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    // Any other tag goes to WireFormatNano.parseUnknownField. When that returns false, parsing stops and
                    // returns with what has been read so far.
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        /**
         * Starts from a fresh instance, so no earlier state is merged in. MessageNano.mergeFrom
         * wraps the array and reports malformed data as InvalidProtocolBufferNanoException.
         */
        public static FlowerCfgReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FlowerCfgReq(), data);
        }
        /**
         * Reads from a stream the caller owns, stopping at a 0 tag or when parseUnknownField
         * returns false. The stream is left where parsing stopped.
         */
        public static FlowerCfgReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FlowerCfgReq()).mergeFrom(input);
        }
    }

    /**
     * 鲜花配置响应
     */
    public static final class FLowerCfgRsp extends MessageNano {

        private static volatile FLowerCfgRsp[] _emptyArray;
        /**
         * Same lazy pattern as FlowerCfgReq.emptyArray. Every class here locks on the single
         * InternalNano.LAZY_INIT_LOCK, so first calls in different classes briefly wait on each
         * other.
         */
        public static FLowerCfgRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FLowerCfgRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Written as a signed int32. A negative value such as -1 is sign-extended to a 10-byte
         * varint and costs 11 bytes with its tag, while 1 costs 2.
         */
        public int result;
        /**
         * Encoded as uint64, so the long's bits are sent as unsigned. 300 takes 2 varint bytes
         * plus the tag byte, and any negative long takes 10 varint bytes.
         */
        public long flowerOwnedNum;
        /**
         * Only true is written, as tag 24 followed by 1. false is the default and is omitted, so a
         * reader cannot tell false from absent.
         */
        public boolean timerStart;
        /**
         * Same uint64 encoding as flowerOwnedNum, under field 4 and tag 32.
         */
        public long roomTotalFlowerNum;
        public Map<String, String> extraInfo;

        public FLowerCfgRsp() {
            clear();
        }

        /**
         * Zeroes every scalar to the values writeTo omits, so an unset field and a field set to
         * its default serialize the same way.
         */
        public FLowerCfgRsp clear() {
            this.result = 0;
            this.flowerOwnedNum = 0L;
            this.timerStart = false;
            this.roomTotalFlowerNum = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, 1 to 5, each skipped at its default, so a
            // freshly constructed instance writes no field bytes at all.
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.flowerOwnedNum != 0L) {
                output.writeUInt64(2, this.flowerOwnedNum);
            }
            if (this.timerStart) {
                output.writeBool(3, this.timerStart);
            }
            if (this.roomTotalFlowerNum != 0L) {
                output.writeUInt64(4, this.roomTotalFlowerNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                // For result = 1 this adds 2 bytes: one for tag 8 and one for the value.
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.flowerOwnedNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.flowerOwnedNum);
            }
            if (this.timerStart) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.timerStart);
            }
            if (this.roomTotalFlowerNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.roomTotalFlowerNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 5, 9, 9);
            }
            return size;
        }

        @Override
        public FLowerCfgRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // Case labels are whole tags: the field number shifted left by 3, with the
                    // wire type in the low 3 bits. 8, 16, 24 and 32 are fields 1 to 4 as varints,
                    // and 42 is field 5 as a length-delimited record.
                    case 8:
                        // A repeated scalar tag simply overwrites this field, so the last value in
                        // the input wins.
                        this.result = input.readInt32();
                        break;
                    case 16:
                        this.flowerOwnedNum = input.readUInt64();
                        break;
                    case 24:
                        this.timerStart = input.readBool();
                        break;
                    case 32:
                        this.roomTotalFlowerNum = input.readUInt64();
                        break;
                    // Same entry layout as the other extraInfo fields; only the outer tag differs,
                    // 42 here for field 5.
                    case 42:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FLowerCfgRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FLowerCfgRsp(), data);
        }
        public static FLowerCfgRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FLowerCfgRsp()).mergeFrom(input);
        }
    }

    /**
     * 鲜花增加请求
     */
    public static final class FlowerAddReq extends MessageNano {

        private static volatile FlowerAddReq[] _emptyArray;
        public static FlowerAddReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FlowerAddReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Field 1 under tag 10, the only field here. FlowerCfgReq and QueryOneSongFlowerNumReq
         * have the same single field, so all three encode byte for byte alike.
         */
        public Map<String, String> extraInfo;

        public FlowerAddReq() {
            // As in every class here, the constructor defers to clear(), so defaults live in one
            // place.
            clear();
        }

        public FlowerAddReq clear() {
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 1, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 1, 9, 9);
            }
            return size;
        }

        @Override
        public FlowerAddReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // Tag 10 is the only field this message reads. Other tags go to
                    // parseUnknownField, which skips them without storing them on this MessageNano
                    // subclass, so re-serializing drops them.
                    case 10:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FlowerAddReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FlowerAddReq(), data);
        }
        public static FlowerAddReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FlowerAddReq()).mergeFrom(input);
        }
    }

    /**
     * 鲜花增加响应
     */
    public static final class FLowerAddRsp extends MessageNano {

        private static volatile FLowerAddRsp[] _emptyArray;
        public static FLowerAddRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FLowerAddRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fields 1 to 3 match FLowerCfgRsp. With no roomTotalFlowerNum here, extraInfo takes field
         * 4.
         */
        public int result;
        public long flowerOwnedNum;
        public boolean timerStart;
        public Map<String, String> extraInfo;

        public FLowerAddRsp() {
            clear();
        }

        /**
         * Resets all four fields. extraInfo goes back to null rather than to an empty map, so
         * clear() also drops any map the caller supplied.
         */
        public FLowerAddRsp clear() {
            this.result = 0;
            this.flowerOwnedNum = 0L;
            this.timerStart = false;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.flowerOwnedNum != 0L) {
                output.writeUInt64(2, this.flowerOwnedNum);
            }
            if (this.timerStart) {
                output.writeBool(3, this.timerStart);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            // flowerOwnedNum = 5 adds 2 bytes, while 128 already needs 3, because each varint byte
            // carries only 7 bits of value.
            if (this.flowerOwnedNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.flowerOwnedNum);
            }
            if (this.timerStart) {
                size += CodedOutputByteBufferNano.computeBoolSize(3, this.timerStart);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        @Override
        public FLowerAddRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 16:
                        this.flowerOwnedNum = input.readUInt64();
                        break;
                    case 24:
                        this.timerStart = input.readBool();
                        break;
                    // Tag 34 is field 4 with wire type 2. FLowerCfgRsp reads its field 4 under tag
                    // 32 as a varint, so the two responses diverge from field 4 on.
                    case 34:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FLowerAddRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FLowerAddRsp(), data);
        }
        public static FLowerAddRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FLowerAddRsp()).mergeFrom(input);
        }
    }

    /**
     * 鲜花赠送请求
     */
    public static final class FlowerSendReq extends MessageNano {

        private static volatile FlowerSendReq[] _emptyArray;
        public static FlowerSendReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FlowerSendReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Written as uint32 from a Java int. Values above Integer.MAX_VALUE arrive as negative
         * ints; a negative int is written as a 5-byte varint and read back with the same bits.
         */
        public int roomID;
        /**
         * Same uint32 handling as roomID, as field 2.
         */
        public int sendtoShow;
        /**
         * receiverUID and receiverShowID are uint64 fields 3 and 4. Both are omitted at 0, so 0
         * cannot be sent as an explicit value.
         */
        public long receiverUID;
        public long receiverShowID;
        /**
         * uint32 field 5, omitted when 0. A request for 0 flowers carries no field 5 at all and
         * reads back as 0.
         */
        public int flowerNum;
        public Map<String, String> extraInfo;

        public FlowerSendReq() {
            clear();
        }

        /**
         * Sets all six fields to the values that writeTo leaves out.
         */
        public FlowerSendReq clear() {
            this.roomID = 0;
            this.sendtoShow = 0;
            this.receiverUID = 0L;
            this.receiverShowID = 0L;
            this.flowerNum = 0;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A request with roomID 12, flowerNum 3 and every other field at its default writes 08
            // 0C 28 03: tag 8 and 12 for field 1, then tag 40 and 3 for field 5, four bytes in
            // total.
            if (this.roomID != 0) {
                output.writeUInt32(1, this.roomID);
            }
            if (this.sendtoShow != 0) {
                output.writeUInt32(2, this.sendtoShow);
            }
            if (this.receiverUID != 0L) {
                output.writeUInt64(3, this.receiverUID);
            }
            if (this.receiverShowID != 0L) {
                output.writeUInt64(4, this.receiverShowID);
            }
            if (this.flowerNum != 0) {
                output.writeUInt32(5, this.flowerNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 6, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.roomID != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.roomID);
            }
            if (this.sendtoShow != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.sendtoShow);
            }
            if (this.receiverUID != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.receiverUID);
            }
            if (this.receiverShowID != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, this.receiverShowID);
            }
            if (this.flowerNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.flowerNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 6, 9, 9);
            }
            return size;
        }

        @Override
        public FlowerSendReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // Tags step by 8 from 8 to 40 because fields 1 to 5 are all varints. 50 is
                    // field 6 with wire type 2.
                    case 8:
                        this.roomID = input.readUInt32();
                        break;
                    case 16:
                        this.sendtoShow = input.readUInt32();
                        break;
                    case 24:
                        this.receiverUID = input.readUInt64();
                        break;
                    case 32:
                        this.receiverShowID = input.readUInt64();
                        break;
                    case 40:
                        this.flowerNum = input.readUInt32();
                        break;
                    case 50:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FlowerSendReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FlowerSendReq(), data);
        }
        public static FlowerSendReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FlowerSendReq()).mergeFrom(input);
        }
    }

    /**
     * 鲜花赠送响应
     */
    public static final class FLowerSendRsp extends MessageNano {

        private static volatile FLowerSendRsp[] _emptyArray;
        public static FLowerSendRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FLowerSendRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Constants declared next to result. Nothing in this class compares result with them, so
         * mergeFrom stores whatever int arrives, including values outside 0 to 2.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL_FLOWER_SHORTAGE = 1;
        public static final int OTHER_FAIL = 2;

        /**
         * The default 0, equal to SUCCESS, is never written, and a reader sees an omitted result
         * as 0.
         */
        public int result;
        public long flowerOwnedNum;
        public Map<String, String> extraInfo;

        public FLowerSendRsp() {
            clear();
        }

        public FLowerSendRsp clear() {
            this.result = 0;
            this.flowerOwnedNum = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field order on the wire is 1, 2, then the map as field 3; computeSerializedSize must
            // sum the same three conditions.
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (this.flowerOwnedNum != 0L) {
                output.writeUInt64(2, this.flowerOwnedNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (this.flowerOwnedNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.flowerOwnedNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 3, 9, 9);
            }
            return size;
        }

        @Override
        public FLowerSendRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 16:
                        this.flowerOwnedNum = input.readUInt64();
                        break;
                    // Tag 26 is field 3 with wire type 2, holding one map entry per occurrence.
                    case 26:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FLowerSendRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FLowerSendRsp(), data);
        }
        public static FLowerSendRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FLowerSendRsp()).mergeFrom(input);
        }
    }

    /**
     * 鲜花赠送广播
     */
    public static final class FLowerSendBroadcast extends MessageNano {

        private static volatile FLowerSendBroadcast[] _emptyArray;
        public static FLowerSendBroadcast[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FLowerSendBroadcast[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long senderUID;
        /**
         * Must not be null: writeTo and computeSerializedSize call equals on it and would throw
         * NullPointerException. The same holds for receiverNick.
         */
        public String senderNick;
        public long receiverUID;
        public String receiverNick;
        /**
         * uint32 field 5 under tag 40. Unlike the long flowerOwnedNum fields, this one is an int,
         * so large counts read back negative.
         */
        public int flowerNum;
        public long roomTotalFlowerNum;
        public Map<String, String> extraInfo;

        public FLowerSendBroadcast() {
            clear();
        }

        /**
         * Strings are reset with clear() rather than left null, because both serializing methods
         * dereference them.
         */
        public FLowerSendBroadcast clear() {
            this.senderUID = 0L;
            this.senderNick = "";
            this.receiverUID = 0L;
            this.receiverNick = "";
            this.flowerNum = 0;
            this.roomTotalFlowerNum = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.senderUID != 0L) {
                output.writeUInt64(1, this.senderUID);
            }
            if (!this.senderNick.equals("")) {
                // Strings are written as UTF-8 with a varint length prefix. "abc" costs 5 bytes
                // with tag 18, and each character outside ASCII takes 2 to 4 UTF-8 bytes.
                output.writeString(2, this.senderNick);
            }
            if (this.receiverUID != 0L) {
                output.writeUInt64(3, this.receiverUID);
            }
            if (!this.receiverNick.equals("")) {
                output.writeString(4, this.receiverNick);
            }
            if (this.flowerNum != 0) {
                output.writeUInt32(5, this.flowerNum);
            }
            if (this.roomTotalFlowerNum != 0L) {
                output.writeUInt64(6, this.roomTotalFlowerNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 7, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.senderUID != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.senderUID);
            }
            if (!this.senderNick.equals("")) {
                // computeStringSize counts UTF-8 bytes, not Java chars, so it agrees with the
                // bytes writeString emits.
                size += CodedOutputByteBufferNano.computeStringSize(2, this.senderNick);
            }
            if (this.receiverUID != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.receiverUID);
            }
            if (!this.receiverNick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.receiverNick);
            }
            if (this.flowerNum != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(5, this.flowerNum);
            }
            if (this.roomTotalFlowerNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, this.roomTotalFlowerNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 7, 9, 9);
            }
            return size;
        }

        @Override
        public FLowerSendBroadcast mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.senderUID = input.readUInt64();
                        break;
                    // Tags 18 and 34 are the two string fields, 2 and 4, with wire type 2. The
                    // numeric fields use the varint tags 8, 24, 40 and 48.
                    case 18:
                        this.senderNick = input.readString();
                        break;
                    case 24:
                        this.receiverUID = input.readUInt64();
                        break;
                    case 34:
                        this.receiverNick = input.readString();
                        break;
                    case 40:
                        this.flowerNum = input.readUInt32();
                        break;
                    case 48:
                        this.roomTotalFlowerNum = input.readUInt64();
                        break;
                    // Tag 58 is extraInfo, field 7, the highest field number in this file.
                    case 58:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FLowerSendBroadcast parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FLowerSendBroadcast(), data);
        }
        public static FLowerSendBroadcast parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FLowerSendBroadcast()).mergeFrom(input);
        }
    }

    /**
     * 鲜花配置更新
     */
    public static final class FLowerConfigUpdate extends MessageNano {

        private static volatile FLowerConfigUpdate[] _emptyArray;
        public static FLowerConfigUpdate[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FLowerConfigUpdate[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint64 field 1 under tag 8. At 0 the message carries nothing but its extraInfo records.
         */
        public long flowerOwnedNum;
        public Map<String, String> extraInfo;

        public FLowerConfigUpdate() {
            clear();
        }

        public FLowerConfigUpdate clear() {
            this.flowerOwnedNum = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.flowerOwnedNum != 0L) {
                output.writeUInt64(1, this.flowerOwnedNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.flowerOwnedNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.flowerOwnedNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        @Override
        public FLowerConfigUpdate mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.flowerOwnedNum = input.readUInt64();
                        break;
                    // Tag 18 here is the map field 2, while in FLowerSendBroadcast the same tag 18
                    // is a string. Each case table applies only within its own class.
                    case 18:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static FLowerConfigUpdate parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FLowerConfigUpdate(), data);
        }
        public static FLowerConfigUpdate parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new FLowerConfigUpdate()).mergeFrom(input);
        }
    }

    /**
     * 鲜花累计数量查询请求
     */
    public static final class QueryFlowerNumbersReq extends MessageNano {

        private static volatile QueryFlowerNumbersReq[] _emptyArray;
        public static QueryFlowerNumbersReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryFlowerNumbersReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Repeated uint64. writeTo always uses the unpacked form, one tag-8 record per element,
         * but mergeFrom accepts both that form and the packed tag-10 form, appending in both
         * cases.
         */
        public long[] uids;
        public Map<String, String> extraInfo;

        public QueryFlowerNumbersReq() {
            clear();
        }

        public QueryFlowerNumbersReq clear() {
            // Uids start as an empty array, not null. Serializing still checks for null and treats it like an
            // empty array, and mergeFrom counts a null array as length 0.
            this.uids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Element order is kept, and duplicates are written as they stand, each as its own
            // record.
            if (this.uids != null && this.uids.length > 0) {
                for (int i = 0; i < this.uids.length; i++) {
                    output.writeUInt64(1, this.uids[i]);
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.uids != null && this.uids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.uids.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.uids[i]);
                }
                size += dataSize;
                // One tag byte per element is exact because tag 8 fits in a single varint byte.
                // For uids {1, 300} the total is 3 data bytes plus 2 tag bytes, 5 in all.
                size += 1 * this.uids.length;
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 2, 9, 9);
            }
            return size;
        }

        @Override
        public QueryFlowerNumbersReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                int arrayLength;
                int i;
                int oldLimit;
                int limit;
                long[] newArray;
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        // getRepeatedFieldArrayLength counts how many tag-8 records follow in a
                        // row, including this one, then moves the reader back to this record's
                        // value, so the loop below reads them all at once. For three consecutive
                        // records 1, 2, 3 it returns 3.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        // New values are appended after any uids already held: existing {7} plus
                        // records 1, 2, 3 gives {7, 1, 2, 3}.
                        oldLimit = this.uids == null ? 0 : this.uids.length;
                        newArray = new long[oldLimit + arrayLength];
                        if (oldLimit != 0) {
                            System.arraycopy(this.uids, 0, newArray, 0, oldLimit);
                        }
                        // Every value but the last is followed by a readTag that consumes the next
                        // header, which the count above has already shown to be tag 8.
                        for (; oldLimit < newArray.length - 1; ++oldLimit) {
                            newArray[oldLimit] = input.readUInt64();
                            input.readTag();
                        }
                        // The last value of the run is read without consuming the next tag, so the
                        // outer loop's input.readTag() sees whatever field follows the run.
                        newArray[oldLimit] = input.readUInt64();
                        this.uids = newArray;
                        break;
                    case 10:
                        // Tag 10 is the packed form: one length-prefixed block of varints.
                        // pushLimit caps reads at that block's end and returns the previous limit,
                        // which popLimit restores once the block is read.
                        int length = input.pushLimit(input.readRawVarint32());
                        // The block's start position is saved so that the counting pass can be
                        // undone.
                        limit = input.getPosition();
                        i = 0;
                        // The packed block is walked twice. This pass only counts the varints so
                        // the array can be sized exactly, and input.rewindToPosition(limit) must bring the reader
                        // back to the start of the block before the second pass fills it.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            ++i;
                        }
                        input.rewindToPosition(limit);
                        oldLimit = this.uids == null ? 0 : this.uids.length;
                        newArray = new long[oldLimit + i];
                        if (oldLimit != 0) {
                            System.arraycopy(this.uids, 0, newArray, 0, oldLimit);
                        }
                        // Fills the slots after the copied values. For a block 01 AC 02 the
                        // counting pass found 2 values, and this pass reads 1 and then 300.
                        for(int i2 = oldLimit; i2 < newArray.length; ++i2) {
                            newArray[i2] = input.readUInt64();
                        }
                        this.uids = newArray;
                        input.popLimit(length);
                        break;
                    case 18:
                        // Tag 18 is extraInfo, field 2.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static QueryFlowerNumbersReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryFlowerNumbersReq(), data);
        }
        public static QueryFlowerNumbersReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new QueryFlowerNumbersReq()).mergeFrom(input);
        }
    }

    /**
     * 鲜花累计数量查询响应
     */
    public static final class QueryFlowerNumbersRsp extends MessageNano {

        private static volatile QueryFlowerNumbersRsp[] _emptyArray;
        public static QueryFlowerNumbersRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryFlowerNumbersRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * As in the other responses, nothing here checks result against these constants.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL = 1;

        public int result;
        /**
         * String field 2 under tag 18. Like the other string fields, it must not be null when
         * serializing, because equals is called on it.
         */
        public String errorInfo;
        /**
         * Map with Long keys and values, field 3. Its entries use key tag 8 and value tag 16, both
         * varints, instead of the string maps' 10 and 18. The type codes 4, 4 passed to the map
         * helpers must be the same in writeTo, computeSerializedSize and mergeFrom.
         */
        public Map<Long, Long> flowersNum;
        public Map<String, String> extraInfo;

        public QueryFlowerNumbersRsp() {
            clear();
        }

        /**
         * Both maps go back to null, and errorInfo to a non-null string, so the serializing
         * methods can call equals on it.
         */
        public QueryFlowerNumbersRsp clear() {
            this.result = 0;
            this.errorInfo = "";
            this.flowersNum = null;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            // For {5: 20} each entry is 08 05 10 14, four bytes, framed by tag 26 and a length
            // byte, 6 bytes per entry.
            if (this.flowersNum != null) {
                InternalNano.serializeMapField(output, this.flowersNum, 3, 4, 4);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            if (this.flowersNum != null) {
                size += InternalNano.computeMapFieldSize(this.flowersNum, 3, 4, 4);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        @Override
        public QueryFlowerNumbersRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 18:
                        this.errorInfo = input.readString();
                        break;
                    case 26:
                        // Entries accumulate in one map, so a later entry whose key is already
                        // present replaces that key's value.
                        this.flowersNum = InternalNano.mergeMapEntry(input, this.flowersNum, mapBuilder, 4, 4, null, 8, 16);
                        break;
                    case 34:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static QueryFlowerNumbersRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryFlowerNumbersRsp(), data);
        }
        public static QueryFlowerNumbersRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new QueryFlowerNumbersRsp()).mergeFrom(input);
        }
    }

    /**
     * 最近送花用户查询请求
     */
    public static final class QueryRecentFLowerUsersReq extends MessageNano {

        private static volatile QueryRecentFLowerUsersReq[] _emptyArray;
        public static QueryRecentFLowerUsersReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRecentFLowerUsersReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * uint64 field 1. 0 is the default and is not written, so a request for uid 0 reads back
         * the same as one without a uid.
         */
        public long uid;
        public Map<String, String> extraInfo;

        public QueryRecentFLowerUsersReq() {
            clear();
        }

        public QueryRecentFLowerUsersReq clear() {
            this.uid = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.uid != 0L) {
                output.writeUInt64(1, this.uid);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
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

        @Override
        public QueryRecentFLowerUsersReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.uid = input.readUInt64();
                        break;
                    // Tag 18 is extraInfo, field 2, with the same entry layout as in the other
                    // classes.
                    case 18:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static QueryRecentFLowerUsersReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryRecentFLowerUsersReq(), data);
        }
        public static QueryRecentFLowerUsersReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new QueryRecentFLowerUsersReq()).mergeFrom(input);
        }
    }

    /**
     * 最近送花用户查询响应
     */
    public static final class QueryRecentFLowerUsersRsp extends MessageNano {

        private static volatile QueryRecentFLowerUsersRsp[] _emptyArray;
        public static QueryRecentFLowerUsersRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryRecentFLowerUsersRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final int SUCCESS = 0;
        public static final int FAIL = 1;

        public int result;
        public String errorInfo;
        /**
         * uint64 field 3 under tag 24, distinct from the repeated sendUids that follow it as field
         * 4.
         */
        public long uid;
        /**
         * Repeated uint64 field 4, written unpacked under tag 32 and read from either tag 32 or
         * the packed tag 34.
         */
        public long[] sendUids;
        public Map<String, String> extraInfo;

        public QueryRecentFLowerUsersRsp() {
            clear();
        }

        public QueryRecentFLowerUsersRsp clear() {
            this.result = 0;
            this.errorInfo = "";
            this.uid = 0L;
            // Starts as an empty array rather than null; the null checks in writeTo, computeSerializedSize
            // and mergeFrom still allow null.
            this.sendUids = WireFormatNano.EMPTY_LONG_ARRAY;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            if (this.uid != 0L) {
                output.writeUInt64(3, this.uid);
            }
            // Each element becomes its own tag-32 record, and an empty array writes nothing, just
            // as null does.
            if (this.sendUids != null && this.sendUids.length > 0) {
                for (int i = 0; i < this.sendUids.length; i++) {
                    output.writeUInt64(4, this.sendUids[i]);
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            if (this.uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
            }
            if (this.sendUids != null && this.sendUids.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.sendUids.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.sendUids[i]);
                }
                size += dataSize;
                // Tag 32 fits in one byte, so one byte per element covers the tags. For three
                // elements each below 128 the field costs 6 bytes.
                size += 1 * this.sendUids.length;
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 5, 9, 9);
            }
            return size;
        }

        @Override
        public QueryRecentFLowerUsersRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                int arrayLength;
                int i;
                int oldLimit;
                int limit;
                long[] newArray;
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 18:
                        this.errorInfo = input.readString();
                        break;
                    case 24:
                        this.uid = input.readUInt64();
                        break;
                    case 32:
                        // Counts the run of consecutive tag-32 records and moves back to the first
                        // value; i then holds the current length of sendUids and serves as the
                        // fill index.
                        arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        i = this.sendUids == null ? 0 : this.sendUids.length;
                        newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.sendUids, 0, newArray, 0, i);
                        }
                        // Reads every value but the last, consuming the following tag-32 header
                        // after each. With an existing length of 1 and a run of 2, this loop fills
                        // position 1 and the line after it fills position 2.
                        for (; i < newArray.length - 1; ++i) {
                            newArray[i] = input.readUInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readUInt64();
                        this.sendUids = newArray;
                        break;
                    case 34:
                        // While the limit is pushed, a varint that runs past the block's declared
                        // length makes readUInt64 fail instead of reading into the next field.
                        int length = input.pushLimit(input.readRawVarint32());
                        limit = input.getPosition();
                        i = 0;
                        // First pass over the packed block only counts values; input.rewindToPosition(limit)
                        // rewinds so the second pass can fill an array of exactly that size,
                        // appended after any sendUids already held.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt64();
                            ++i;
                        }
                        input.rewindToPosition(limit);
                        oldLimit = this.sendUids == null ? 0 : this.sendUids.length;
                        newArray = new long[oldLimit + i];
                        if (oldLimit != 0) {
                            System.arraycopy(this.sendUids, 0, newArray, 0, oldLimit);
                        }
                        // Same second pass as for uids; it relies on the rewind done by
                        // input.rewindToPosition(limit) just above.
                        for(int i2 = oldLimit; i2 < newArray.length; ++i2) {
                            newArray[i2] = input.readUInt64();
                        }
                        this.sendUids = newArray;
                        input.popLimit(length);
                        break;
                    case 42:
                        // Tag 42 is extraInfo, field 5.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static QueryRecentFLowerUsersRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryRecentFLowerUsersRsp(), data);
        }
        public static QueryRecentFLowerUsersRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new QueryRecentFLowerUsersRsp()).mergeFrom(input);
        }
    }

    /**
     * 单个歌曲的鲜花数量查询请求
     */
    public static final class QueryOneSongFlowerNumReq extends MessageNano {

        private static volatile QueryOneSongFlowerNumReq[] _emptyArray;
        public static QueryOneSongFlowerNumReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryOneSongFlowerNumReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * The only field, under tag 10. Its encoding matches FlowerCfgReq and FlowerAddReq byte
         * for byte.
         */
        public Map<String, String> extraInfo;

        public QueryOneSongFlowerNumReq() {
            clear();
        }

        public QueryOneSongFlowerNumReq clear() {
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 1, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 1, 9, 9);
            }
            return size;
        }

        @Override
        public QueryOneSongFlowerNumReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        public static QueryOneSongFlowerNumReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryOneSongFlowerNumReq(), data);
        }
        public static QueryOneSongFlowerNumReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new QueryOneSongFlowerNumReq()).mergeFrom(input);
        }
    }

    /**
     * 单个歌曲的鲜花数量查询响应
     */
    public static final class QueryOneSongFlowerNumRsp extends MessageNano {

        private static volatile QueryOneSongFlowerNumRsp[] _emptyArray;
        /**
         * Returns one shared zero-length array. Callers get the same object each time, which is
         * harmless because a zero-length array holds nothing to change.
         */
        public static QueryOneSongFlowerNumRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new QueryOneSongFlowerNumRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static final int SUCCESS = 0;
        public static final int FAIL = 1;

        public int result;
        public String errorInfo;
        /**
         * uint64 field 3 under tag 24. Unlike flowerNum in FlowerSendReq and FLowerSendBroadcast,
         * which is an int, this one is a long.
         */
        public long flowerNum;
        public Map<String, String> extraInfo;

        public QueryOneSongFlowerNumRsp() {
            clear();
        }

        public QueryOneSongFlowerNumRsp clear() {
            this.result = 0;
            this.errorInfo = "";
            this.flowerNum = 0L;
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            if (this.flowerNum != 0L) {
                output.writeUInt64(3, this.flowerNum);
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            // For flowerNum = 1000 this adds 3 bytes: tag 24 plus a 2-byte varint, since 1000 is
            // below 16384.
            if (this.flowerNum != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.flowerNum);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        @Override
        public QueryOneSongFlowerNumRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapBuilder = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 18:
                        this.errorInfo = input.readString();
                        break;
                    case 24:
                        this.flowerNum = input.readUInt64();
                        break;
                    // Tag 34 is extraInfo, field 4. Any other tag, including a length-delimited
                    // form of fields 1 to 3, goes to parseUnknownField and is skipped.
                    case 34:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, mapBuilder, 9, 9, null, 10, 18);
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                }
            }
        }
        /**
         * Fields absent from data keep the defaults set by the constructor's call to clear().
         */
        public static QueryOneSongFlowerNumRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QueryOneSongFlowerNumRsp(), data);
        }
        public static QueryOneSongFlowerNumRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new QueryOneSongFlowerNumRsp()).mergeFrom(input);
        }
    }
}
