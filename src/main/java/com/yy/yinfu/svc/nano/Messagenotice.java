/*
 * Defines SrvMessage, a protobuf nano message that carries a message type, a function name, raw
 * payload bytes, a creation time string and a string-to-string map. Fields still at their defaults
 * (empty string, empty bytes, null map) are left out of writeTo and of computeSerializedSize. Both
 * methods check the same conditions in the same order, so the computed size matches the bytes
 * written. Parsing goes through parseFrom, which starts from a cleared instance and lets mergeFrom
 * overwrite fields tag by tag until the input ends.
 */
package com.yy.yinfu.svc.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public interface Messagenotice {
    public static final class SrvMessage extends MessageNano {
        /**
         * Shared zero-length array, created lazily; volatile so a thread that sees it non-null
         * also sees the fully built array.
         */
        private static volatile SrvMessage[] _emptyArray;
        public byte[] data;
        public String messageType;
        public String functionName;
        public String createTime;
        public Map<String, String> extraInfo;

        public static SrvMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating their own array.
                    if (_emptyArray == null) {
                        _emptyArray = new SrvMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SrvMessage() {
            // Running clear here starts every field at its default rather than at Java null,
            // except extraInfo, which stays null until a map entry is read.
            this.clear();
        }

        public SrvMessage clear() {
            this.messageType = "";
            this.functionName = "";
            this.data = WireFormatNano.EMPTY_BYTES;
            this.createTime = "";
            this.extraInfo = null;
            // -1 marks the serialized size as not yet computed, so a size cached before clear is
            // not reused.
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Default values are skipped, so a field left at its default adds no bytes to the
            // output.
            if (!this.messageType.equals("")) {
                output.writeString(1, this.messageType);
            }

            if (!this.functionName.equals("")) {
                output.writeString(2, this.functionName);
            }

            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                output.writeBytes(3, this.data);
            }

            if (!this.createTime.equals("")) {
                output.writeString(4, this.createTime);
            }

            if (this.extraInfo != null) {
                // Field 5 is a map whose keys and values are both strings (type code 9); a null
                // map writes nothing.
                InternalNano.serializeMapField(output, this.extraInfo, 5, 9, 9);
            }

            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This must mirror writeTo condition for condition, or the computed size would
            // disagree with the bytes actually written.
            int size = super.computeSerializedSize();
            if (!this.messageType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.messageType);
            }

            if (!this.functionName.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.functionName);
            }

            if (!Arrays.equals(this.data, WireFormatNano.EMPTY_BYTES)) {
                size += CodedOutputByteBufferNano.computeBytesSize(3, this.data);
            }

            if (!this.createTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.createTime);
            }

            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 5, 9, 9);
            }

            return size;
        }

        @Override
        public SrvMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            MapFactories.MapFactory container = MapFactories.getMapFactory();

            while (true) {
                // Each tag is the field number times 8 plus wire type 2 (length-delimited): 10 is
                // field 1, 18 is field 2, 26 is field 3, 34 is field 4 and 42 is field 5; 0 means
                // the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.messageType = input.readString();
                        break;
                    case 18:
                        this.functionName = input.readString();
                        break;
                    case 26:
                        this.data = input.readBytes();
                        break;
                    case 34:
                        this.createTime = input.readString();
                        break;
                    case 42:
                        // Each tag-42 record is one map entry, with its key under tag 10 and its
                        // value under tag 18, merged into extraInfo through the map factory.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo, container, 9, 9, null, 10, 18);
                        break;
                    default:
                        // Unknown tags are skipped over; a false return stops parsing and returns
                        // the fields read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a valid encoding of
         * this message.
         */
        public static SrvMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SrvMessage(), data);
        }

        public static SrvMessage parseFrom(CodedInputByteBufferNano input) throws IOException {
            return (new SrvMessage()).mergeFrom(input);
        }
    }
}
