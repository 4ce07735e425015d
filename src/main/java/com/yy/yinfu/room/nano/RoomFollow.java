/*
 * Defines four protocol buffer nano messages: a follow request and its response, and a batch
 * request of room ids whose response maps each room id to a status. Fields are public. clear()
 * resets them to defaults. writeTo and computeSerializedSize emit only non-default fields, in
 * field-number order, and mergeFrom reads tagged records until tag 0 or an end-group tag. The
 * static parseFrom helpers merge into a freshly cleared instance, so repeated and map fields start
 * empty rather than accumulating onto earlier data.
 */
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

/**
 * Acts only as a namespace: as interface members, the nested message classes are implicitly public
 * and static.
 */
public interface RoomFollow {


    /**
     * Request carrying a room id as uint64 field 1, an opt code as uint32 field 2 and a
     * string-to-string map at field 3.
     */
    final class FollowRoomReq extends MessageNano {
        /**
         * Shared zero-length array built on first use; volatile lets the double-checked lock in
         * emptyArray publish one instance to every thread.
         */
        private static volatile FollowRoomReq[] _emptyArray;

        public static FollowRoomReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check under the lock stops two racing threads from each creating
                    // an array.
                    if (_emptyArray == null) {
                        _emptyArray = new FollowRoomReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * room_id
         */
        public long roomid;
        public int opt;
        /**
         * Null means absent: writeTo skips it, and mergeFrom stores whatever map mergeMapEntry
         * returns for each entry read.
         */
        public Map<String, String> extendInfo;

        public FollowRoomReq() {
            clear();
        }

        /**
         * Resets every field to its default and sets cachedSize to -1 so the next size query
         * recomputes; returns this so calls can be chained.
         */
        public FollowRoomReq clear() {
            roomid = 0L;
            opt = 0;
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero is the default and is not written, so a receiver cannot tell a roomid of 0 from
            // an absent one.
            if (this.roomid != 0L) {
                output.writeUInt64(1, this.roomid);
            }
            if (this.opt != 0) {
                output.writeUInt32(2, this.opt);
            }
            if (this.extendInfo != null) {
                // Arguments are field number 3 followed by the type codes for the key and the
                // value of the map.
                InternalNano.serializeMapField(output, this.extendInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must mirror writeTo condition for condition; any difference makes the cached size
            // disagree with the bytes actually written.
            int computeSerializedSize = super.computeSerializedSize();
            if (this.roomid != 0L) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt64Size(1, this.roomid);
            }
            if (this.opt != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(2, this.opt);
            }
            if (this.extendInfo != null) {
                computeSerializedSize += InternalNano.computeMapFieldSize(this.extendInfo, 3, 9, 9);
            }
            return computeSerializedSize;
        }

        @Override
        public FollowRoomReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // One factory per call, handed to every mergeMapEntry call to create maps when a map
            // field is first seen.
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 when the input is exhausted, which ends the message.
                if (tag == 0) {
                    return this;
                }
                // Tags pack field number and wire type as (field << 3) | type: 8 is field 1
                // varint, 16 is field 2 varint, 26 is field 3 length-delimited.
                if (tag == 8) {
                    this.roomid = input.readUInt64();
                } else if (tag == 16) {
                    this.opt = input.readUInt32();
                } else if (tag == 26) {
                    // Each tag-26 record holds one map entry whose key and value sit under tags 10
                    // and 18 (fields 1 and 2, length-delimited); entries merge into the existing
                    // map, so several records accumulate and a duplicate key keeps the later
                    // value.
                    this.extendInfo = InternalNano.mergeMapEntry(input, this.extendInfo, mapFactory,
                            9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    // parseUnknownField skips fields this class does not know and returns false
                    // only on an end-group tag, which also ends this message.
                    return this;
                }
            }
        }

        /**
         * Builds a new instance and merges the whole array into it; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static FollowRoomReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowRoomReq(), data);
        }

        /**
         * Unlike the byte overload, reads from the stream's current position until tag 0 or an
         * end-group tag.
         */
        public static FollowRoomReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FollowRoomReq().mergeFrom(input);
        }
    }

    /**
     * Response with a result code as uint32 field 1, an error message string at field 2 and a
     * string map at field 3.
     */
    final class FollowRoomRsp extends MessageNano {
        private static volatile FollowRoomRsp[] _emptyArray;

        public static FollowRoomRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowRoomRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int result;
        /**
         * 结果即错误信息
         */
        public String errmsg;
        public Map<String, String> extendInfo;

        public FollowRoomRsp() {
            clear();
        }

        public FollowRoomRsp clear() {
            result = 0;
            // errmsg starts empty rather than null because writeTo and computeSerializedSize call
            // equals on it.
            errmsg = "";
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            // An empty errmsg is the default and is omitted; errmsg must be non-null when this
            // runs.
            if (!this.errmsg.equals("")) {
                output.writeString(2, this.errmsg);
            }
            if (this.extendInfo != null) {
                InternalNano.serializeMapField(output, this.extendInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.result != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (!this.errmsg.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
            }
            if (this.extendInfo != null) {
                computeSerializedSize += InternalNano.computeMapFieldSize(this.extendInfo, 3, 9, 9);
            }
            return computeSerializedSize;
        }

        @Override
        public FollowRoomRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.result = input.readUInt32();
                } else if (tag == 18) {
                    // Tag 18 is field 2, length-delimited; a later occurrence replaces an earlier
                    // one.
                    this.errmsg = input.readString();
                } else if (tag == 26) {
                    this.extendInfo = InternalNano.mergeMapEntry(input, this.extendInfo, mapFactory,
                            9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static FollowRoomRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowRoomRsp(), data);
        }

        public static FollowRoomRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FollowRoomRsp().mergeFrom(input);
        }
    }

    /**
     * Request listing room ids as repeated uint64 field 1, plus a string map at field 2.
     */
    final class BatchQryRoomFollowStatReq extends MessageNano {
        private static volatile BatchQryRoomFollowStatReq[] _emptyArray;

        public static BatchQryRoomFollowStatReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchQryRoomFollowStatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long[] roomidlist;
        public Map<String, String> extendInfo;

        public BatchQryRoomFollowStatReq() {
            clear();
        }

        public BatchQryRoomFollowStatReq clear() {
            // Uses the shared empty array instead of null; mergeFrom copies into a new array
            // rather than writing into this one.
            roomidlist = WireFormatNano.EMPTY_LONG_ARRAY;
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written unpacked, one tag-8 record per id; mergeFrom accepts this form and the
            // packed tag-10 form.
            if (this.roomidlist != null && this.roomidlist.length > 0) {
                for (int i = 0; i < this.roomidlist.length; i++) {
                    output.writeUInt64(1, this.roomidlist[i]);
                }
            }
            if (this.extendInfo != null) {
                InternalNano.serializeMapField(output, this.extendInfo, 2, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.roomidlist != null && this.roomidlist.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.roomidlist.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeUInt64SizeNoTag(this.roomidlist[i]);
                }
                // Each element adds one tag byte because tag 8 fits in a single varint byte; for
                // example ids {5, 300} take 1 + 2 data bytes plus 2 tag bytes, 5 in all.
                computeSerializedSize = computeSerializedSize + dataSize + (1 * this.roomidlist.length);
            }
            if (this.extendInfo != null) {
                computeSerializedSize += InternalNano.computeMapFieldSize(this.extendInfo, 2, 9, 9);
            }
            return computeSerializedSize;
        }

        @Override
        public BatchQryRoomFollowStatReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Counts this record and the tag-8 records directly after it without consuming
                    // them, so the array is sized once.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    // Existing ids are kept and new ones appended; for example 2 held and 3
                    // incoming gives a 5-slot array, with slots 2 to 4 filled here.
                    int i = this.roomidlist == null ? 0 : this.roomidlist.length;
                    long[] newArray = new long[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.roomidlist, 0, newArray, 0, i);
                    }
                    // Reads all but the last value, consuming the tag 8 in front of each next
                    // value; the last value is read after the loop so the tag after it is left for
                    // the outer readTag.
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt64();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt64();
                    this.roomidlist = newArray;
                } else if (tag == 10) {
                    // packed encoding: count the values first, then rewind and read them
                    int length = input.pushLimit(input.readRawVarint32());
                    // Start of the packed payload, saved so the values can be read again after
                    // counting.
                    int pos = input.getPosition();
                    int arrayLength = 0;
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt64();
                        arrayLength++;
                    }
                    // Returns to the first packed value; the counting pass decoded each value only
                    // to size the array.
                    input.rewindToPosition(pos);
                    int i = this.roomidlist == null ? 0 : this.roomidlist.length;
                    long[] newArray2 = new long[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(this.roomidlist, 0, newArray2, 0, i);
                    }
                    while (i < newArray2.length) {
                        newArray2[i] = input.readUInt64();
                        i++;
                    }
                    this.roomidlist = newArray2;
                    // Restores the enclosing limit saved by pushLimit so parsing continues after
                    // the packed block.
                    input.popLimit(length);
                } else if (tag == 18) {
                    this.extendInfo = InternalNano.mergeMapEntry(input, this.extendInfo, mapFactory,
                            9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static BatchQryRoomFollowStatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchQryRoomFollowStatReq(), data);
        }

        public static BatchQryRoomFollowStatReq parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchQryRoomFollowStatReq().mergeFrom(input);
        }
    }

    /**
     * Response with a result at field 1, errmsg at field 2, a Long-to-Integer status map at field
     * 3 and a string map at field 4.
     */
    final class BatchQryRoomFollowStatRsp extends MessageNano {
        private static volatile BatchQryRoomFollowStatRsp[] _emptyArray;

        public static BatchQryRoomFollowStatRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BatchQryRoomFollowStatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int result;
        public String errmsg;
        /**
         * roomid, roomStatus
         */
        public Map<Long, Integer> status;
        public Map<String, String> extendInfo;

        public BatchQryRoomFollowStatRsp() {
            clear();
        }

        public BatchQryRoomFollowStatRsp clear() {
            result = 0;
            errmsg = "";
            status = null;
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeUInt32(1, this.result);
            }
            if (!this.errmsg.equals("")) {
                output.writeString(2, this.errmsg);
            }
            if (this.status != null) {
                // The type codes differ from extendInfo's because status has Long keys and Integer
                // values.
                InternalNano.serializeMapField(output, this.status, 3, 4, 13);
            }
            if (this.extendInfo != null) {
                InternalNano.serializeMapField(output, this.extendInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if (this.result != 0) {
                computeSerializedSize += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (!this.errmsg.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.errmsg);
            }
            if (this.status != null) {
                computeSerializedSize += InternalNano.computeMapFieldSize(this.status, 3, 4, 13);
            }
            if (this.extendInfo != null) {
                computeSerializedSize += InternalNano.computeMapFieldSize(this.extendInfo, 4, 9, 9);
            }
            return computeSerializedSize;
        }

        @Override
        public BatchQryRoomFollowStatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    this.result = input.readUInt32();
                } else if (tag == 18) {
                    this.errmsg = input.readString();
                } else if (tag == 26) {
                    // Status entries use varint tags 8 and 16 for key and value (fields 1 and 2),
                    // unlike the length-delimited 10 and 18 of the string maps.
                    this.status = InternalNano.mergeMapEntry(input, this.status, mapFactory,
                            4, 13, null, 8, 16);
                } else if (tag == 34) {
                    // Field 4 arrives as tag 34, that is (4 << 3) | 2.
                    this.extendInfo = InternalNano.mergeMapEntry(input, this.extendInfo, mapFactory,
                            9, 9, null, 10, 18);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static BatchQryRoomFollowStatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BatchQryRoomFollowStatRsp(), data);
        }

        /**
         * Each call starts from a fresh instance, so status and extendInfo stay null until entries
         * are read.
         */
        public static BatchQryRoomFollowStatRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BatchQryRoomFollowStatRsp().mergeFrom(input);
        }
    }
}
