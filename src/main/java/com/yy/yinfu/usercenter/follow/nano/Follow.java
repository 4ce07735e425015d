/*
 * Defines two protobuf-nano messages for following a user. FollowUserReq carries a 64-bit target
 * id, an operation code and a string-to-string map. FollowUserRsp carries a result code, an error
 * message, a status and the same kind of map. In each class, writeTo and computeSerializedSize
 * test the same conditions, so fields at their defaults (0, empty string, null map) are neither
 * written nor counted. mergeFrom reads tags until it reaches 0 or a stop, overwriting scalars and
 * adding map entries. parseFrom merges into a fresh instance.
 */
package com.yy.yinfu.usercenter.follow.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

public interface Follow {
    final class FollowUserRsp extends MessageNano {
        /**
         * This zero-length array is shared and created lazily under the library lock; volatile
         * lets the unlocked first check see an array made by another thread.
         */
        private static volatile FollowUserRsp[] _emptyArray;

        public int result;

        /**
         * errmsg must not be null when writing or sizing, because it is compared with equals.
         */
        public String errmsg;

        public int status;

        /**
         * A null map writes no field, and an empty map writes no entries.
         */
        public Map<String, String> extendInfo;

        public static FollowUserRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowUserRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FollowUserRsp() {
            clear();
        }

        public FollowUserRsp clear() {
            result = 0;
            errmsg = "";
            status = 0;
            extendInfo = null;
            // -1 marks the size as not yet computed, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            // Any condition changed here must also change in computeSerializedSize, or the
            // precomputed size won't match the bytes written.
            if (!this.errmsg.equals("")) {
                output.writeString(2, this.errmsg);
            }
            if (status != 0) {
                output.writeUInt32(3, status);
            }
            if(extendInfo != null) {
                // This is field 4, where 9 is the protobuf type code for string, used for both key
                // and value.
                InternalNano.serializeMapField(output, extendInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errmsg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2,  this.errmsg);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, status);
            }
            if(extendInfo != null) {
                size += InternalNano.computeMapFieldSize(extendInfo, 4, 9, 9);
            }
            return size;
        }

        @Override
        public FollowUserRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The factory lets mergeMapEntry create the map when extendInfo is still null.
            MapFactories.MapFactory unknownFields = MapFactories.getMapFactory();
            while (true) {
                // A tag is the field number times 8 plus the wire type: 8 is field 1 varint, 18
                // field 2 length-delimited, 24 field 3 varint and 34 field 4 length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        break;
                    case 18:
                        this.errmsg = input.readString();
                        break;
                    case 24:
                        this.status = input.readUInt32();
                        break;
                    case 34: {
                        // Each entry is added to the map, and a repeated key replaces the earlier
                        // value; 10 and 18 are the key and value tags inside an entry.
                        extendInfo = InternalNano.mergeMapEntry(input, extendInfo, unknownFields, 9, 9,
                                null, 10, 18);
                        break;
                    }
                    default:
                        // Unknown fields are skipped and not kept; a false return, from an
                        // end-group tag, ends the merge.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static FollowUserRsp parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Malformed bytes raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new FollowUserRsp(), data);
        }

        public static FollowUserRsp parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new FollowUserRsp().mergeFrom(input);
        }
    }

    final class FollowUserReq extends MessageNano {
        private static volatile FollowUserReq[] _emptyArray;

        /**
         * followid is encoded as signed int64, so negative values take ten bytes on the wire.
         */
        public long followid;

        public int opt;

        public Map<String, String> extendInfo;

        public static FollowUserReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FollowUserReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public FollowUserReq() {
            clear();
        }

        public FollowUserReq clear() {
            followid = 0L;
            opt = 0;
            extendInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (followid != 0) {
                output.writeInt64(1, this.followid);
            }
            if (opt != 0) {
                output.writeInt32(2, opt);
            }
            if(extendInfo != null) {
                // The map is field 3 here, while the response uses field 4.
                InternalNano.serializeMapField(output, extendInfo, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (followid != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, this.followid);
            }
            if (opt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, opt);
            }
            if(extendInfo != null) {
                size += InternalNano.computeMapFieldSize(extendInfo, 3, 9, 9);
            }
            return size;
        }

        @Override
        public FollowUserReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory unknownFields = MapFactories.getMapFactory();
            while (true) {
                // Tag 8 is field 1 varint, 16 is field 2 varint and 26 is field 3
                // length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.followid = input.readInt64();
                        break;
                    case 16:
                        this.opt = input.readInt32();
                        break;
                    case 26: {
                        extendInfo = InternalNano.mergeMapEntry(input, extendInfo, unknownFields, 9, 9,
                                null, 10, 18);
                        break;
                    }
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static FollowUserReq parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FollowUserReq(), data);
        }

        public static FollowUserReq parseFrom(final CodedInputByteBufferNano input)
                throws IOException {
            return new FollowUserReq().mergeFrom(input);
        }
    }
}
