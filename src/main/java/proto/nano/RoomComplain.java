package proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Reports to the punish center (svc_yf_punishcenter): a user's profile, or the chat lines a user
 * sent in a room.
 */
public interface RoomComplain {

    /**
     * Reports the profile of the user uid.
     */
    final class PJbUserProfileReq extends MessageNano {
        public long uid;

        public PJbUserProfileReq() {
            clear();
        }

        public PJbUserProfileReq clear() {
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A uid of 0 is not written, so a report for uid 0 is an empty message.
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must skip uid under the same zero test as writeTo.
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            return size;
        }

        @Override
        public PJbUserProfileReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 (uid) as a varint. Any other field is skipped below.
                    case 8:
                        uid = input.readUInt64();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static PJbUserProfileReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PJbUserProfileReq(), data);
        }
    }

    /**
     * One reported chat line.
     */
    final class PublicMessage extends MessageNano {
        /**
         * One shared zero-length array is built on first use under double-checked locking.
         * volatile makes the built array visible to every thread.
         */
        private static volatile PublicMessage[] _emptyArray;
        public String msg;

        /**
         * Every caller gets the same instance. It has no elements, so nothing can be stored into
         * it.
         */
        public static PublicMessage[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PublicMessage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PublicMessage() {
            clear();
        }

        public PublicMessage clear() {
            // msg starts as "" rather than null. writeTo calls msg.equals, so a null msg throws on
            // write.
            msg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // An empty line is not written, and computeSerializedSize must skip it the same way.
            if (!msg.equals("")) {
                output.writeString(1, msg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!msg.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, msg);
            }
            return size;
        }

        @Override
        public PublicMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 10 is field 1, length-delimited (1 << 3 | 2).
                    case 10:
                        msg = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    /**
     * Reports the chat lines msgs that the user uid sent.
     */
    final class PJbPublicMessageReq extends MessageNano {
        public long uid;
        public PublicMessage[] msgs;

        public PJbPublicMessageReq() {
            clear();
        }

        public PJbPublicMessageReq clear() {
            uid = 0L;
            // This is the shared empty array rather than null. The loops below also accept null.
            msgs = PublicMessage.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (msgs != null) {
                for (PublicMessage element : msgs) {
                    // Null elements are skipped, both here and in the size count, so the two stay
                    // equal.
                    if (element != null) {
                        // Each line becomes its own tag 18 record with a length prefix, in array
                        // order.
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (msgs != null) {
                for (PublicMessage element : msgs) {
                    if (element != null) {
                        // computeMessageSize includes the tag and length prefix of each line.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public PJbPublicMessageReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        uid = input.readUInt64();
                        break;
                    case 18: {
                        // This counts the run of consecutive tag 18 records, the current one
                        // included, without consuming them. The result is at least 1.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New lines are appended after the existing msgs, so merging twice
                        // concatenates.
                        int i = msgs == null ? 0 : msgs.length;
                        PublicMessage[] newArray = new PublicMessage[i + length];
                        if (i != 0) {
                            System.arraycopy(msgs, 0, newArray, 0, i);
                        }
                        // All but the last record are followed by another tag 18, which is read
                        // and dropped here. For example, with 2 existing and 3 new lines the array
                        // holds 5: indexes 2 and 3 read a tag after their message, and index 4 is
                        // read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new PublicMessage();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last record's following tag is left for the outer loop to read.
                        newArray[i] = new PublicMessage();
                        input.readMessage(newArray[i]);
                        msgs = newArray;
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

        public static PJbPublicMessageReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PJbPublicMessageReq(), data);
        }
    }

    /**
     * The punish center's answer to either report; the app reads nothing from it.
     */
    final class PJbPublicMessageRes extends MessageNano {
        public PJbPublicMessageRes() {
            // There are no fields, so nothing needs clearing, and it serialises to no bytes.
            cachedSize = -1;
        }

        @Override
        public PJbPublicMessageRes mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Every field is unknown and skipped, until the input ends or an end-group tag is
                // read.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
