/*
 * Defines a protobuf nano message that carries an unsigned 64-bit uid, an unsigned 32-bit ssid and
 * a string msg, and can serialize and parse itself. clear() sets the defaults. writeTo and
 * computeSerializedSize skip any field that still holds its default, so an all-default message
 * adds no field bytes. parseFrom builds a fresh instance and fills it through mergeFrom, so fields
 * missing from the input keep their defaults.
 */
package com.yy.yinfu.room.test.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface HelloRequest {
    final class Hello extends MessageNano {
        /**
         * Shared zero-length array, built lazily under the library lock; volatile lets the
         * double-checked null test see the finished array.
         */
        private static volatile Hello[] _emptyArray;

        public static Hello[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Hello[0];
                    }
                }
            }
            return _emptyArray;
        }

        public long uid;
        public int ssid;
        public String msg;

        public Hello() {
            clear();
        }

        public Hello clear() {
            uid = 0L;
            ssid = 0;
            msg = "";
            // -1 marks the cached size as stale, so the next size query recomputes it after the
            // reset.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Zero and empty values are not written, matching the tests in computeSerializedSize;
            // the two methods must stay in step or the reported size will not match the bytes
            // written.
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (ssid != 0) {
                output.writeUInt32(2, ssid);
            }
            if (!msg.equals("")) {
                output.writeString(3, msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano
                        .computeUInt64Size(1, uid);
            }
            if (ssid != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(2, ssid);
            }
            // A string field costs one tag byte, a varint length and the UTF-8 bytes, so msg "hi"
            // adds 1 + 1 + 2 = 4 bytes.
            if (!msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, msg);
            }
            return size;
        }

        @Override
        public Hello mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            // tag 0 ends the input; unknown fields are skipped until skipping fails
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 as a varint, 16 is field 2 as a varint, and 26 is field 3
                    // length-delimited (3*8+2).
                    case 8:
                        uid = input.readUInt64();
                        break;
                    case 16:
                        ssid = input.readUInt32();
                        break;
                    case 26:
                        msg = input.readString();
                        break;
                }
            }
        }

        public static Hello parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Hello(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or a tag that cannot be skipped; a
         * field seen twice keeps its last value because mergeFrom assigns rather than appends.
         */
        public static Hello parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Hello().mergeFrom(input);
        }
    }
}
