package com.yy.yinfu.room.test.nano;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.e;
import com.google.protobuf.nano.g;
import com.google.protobuf.nano.j;

import java.io.IOException;

public interface HelloRequest {
    final class Hello extends g {
        private static volatile Hello[] _emptyArray;

        /**
         * Double-checked locking. The volatile field lets other threads see the array once it is
         * assigned, so every call after the first returns the same zero-length array.
         */
        public static Hello[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (e.c) {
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

        /**
         * Each field is reset to the value writeTo leaves out, so a cleared message encodes none
         * of these fields.
         */
        public Hello clear() {
            uid = 0L;
            ssid = 0;
            msg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields equal to their default are not written, and a reader that starts from clear()
            // gets the same value back. msg must not be null, or equals throws.
            if (uid != 0L) {
                output.a(1, uid);
            }
            if (ssid != 0) {
                output.c(2, ssid);
            }
            if (!msg.equals("")) {
                output.a(3, msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each condition here must match the one in writeTo, or the computed size will differ
            // from the bytes actually written.
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano
                        .f(1, uid);
            }
            if (ssid != 0) {
                size += CodedOutputByteBufferNano
                        .i(2, ssid);
            }
            if (!msg.equals("")) {
                size += CodedOutputByteBufferNano.b(3, msg);
            }
            return size;
        }

        @Override
        public Hello mergeFrom(a_2 input)
                throws IOException {
            // tag 0 ends the input; unknown fields are skipped until skipping fails
            while (true) {
                int tag = input.a();
                // A field that appears more than once keeps its last value. Fields missing from
                // the input keep their current value.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!j.a(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag is the field number << 3 | wire type. 1<<3|0 = 8 and 2<<3|0 = 16 are
                    // varints, and 3<<3|2 = 26 is length-delimited.
                    case 8:
                        uid = input.e();
                        break;
                    case 16:
                        ssid = input.m();
                        break;
                    case 26:
                        msg = input.k();
                        break;
                }
            }
        }

        public static Hello parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parsing goes into a new instance, so absent fields read as 0 or "".
            return g.mergeFrom(new Hello(), data);
        }

        public static Hello parseFrom(a_2 input) throws IOException {
            return new Hello().mergeFrom(input);
        }
    }
}
