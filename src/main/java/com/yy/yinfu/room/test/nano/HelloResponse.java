/*
 * Defines a protobuf nano reply message with an unsigned 32-bit result code and two strings,
 * reason and msg. clear() sets each field to its default and marks the cached size stale. writeTo
 * emits only non-default fields, in field-number order, and computeSerializedSize applies the same
 * tests to predict the byte count. The parseFrom helpers create a new instance and hand it to
 * mergeFrom, which assigns the value of each recognized tag onto the object.
 */
package com.yy.yinfu.room.test.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface HelloResponse {
    final class HelloRsp extends MessageNano {
        /**
         * Lazily created shared empty array; volatile plus the second null check under the lock
         * keep concurrent callers from seeing a half-built array.
         */
        private static volatile HelloRsp[] _emptyArray;

        public static HelloRsp[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HelloRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public int result;
        public String reason;
        public String msg;

        public HelloRsp() {
            clear();
        }

        public HelloRsp clear() {
            result = 0;
            reason = "";
            msg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // A result of 0 is never written, so a reader sees no difference between an explicit 0
            // and an absent field; both decode to 0.
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            if (!reason.equals("")) {
                output.writeString(2, reason);
            }
            if (!msg.equals("")) {
                output.writeString(3, msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the superclass size and adds tag plus payload bytes for each non-default
            // field; for example, result = 1 adds 2 bytes, one for tag 8 and one for the varint.
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano
                        .computeUInt32Size(1, result);
            }
            if (!reason.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, reason);
            }
            if (!msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, msg);
            }
            return size;
        }

        @Override
        public HelloRsp mergeFrom(CodedInputByteBufferNano input)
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
                    // 8 is field 1 as a varint, 18 is field 2 length-delimited (2*8+2), and 26 is
                    // field 3 length-delimited. A known field number arriving with another wire
                    // type falls to the default branch and is skipped.
                    case 8:
                        result = input.readUInt32();
                        break;
                    case 18:
                        reason = input.readString();
                        break;
                    case 26:
                        msg = input.readString();
                        break;
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance; malformed input is reported through
         * the declared InvalidProtocolBufferNanoException.
         */
        public static HelloRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HelloRsp(), data);
        }

        public static HelloRsp parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HelloRsp().mergeFrom(input);
        }
    }
}
