package proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The mic server's shared messages: one seat (MikeData, carried by MikeCli.MikeItem) and the token
 * that a client builds for itself while the server's token is fetched (TicketFetcher).
 */
public interface MikeDef {

    /**
     * One seat: the uid on it (0 = empty), its position and its state (MicButton: 0 = mic open,
     * 4 = muted; seat 1 = open and 2 = locked for the host's seat manager).
     */
    final class MikeData extends MessageNano {
        public long uid;
        public int pos;
        public int stat;

        /**
         * The constructor resets to wire defaults, which keeps new instances equal to cleared
         * ones.
         */
        public MikeData() {
            clear();
        }

        public MikeData clear() {
            uid = 0L;
            pos = 0;
            stat = 0;
            // -1 marks the size as not yet computed, so getSerializedSize works it out again.
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero fields are not written, as in proto3. An empty seat at pos 0 with stat 0
            // serialises to no bytes, and it reads back as zeros.
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (pos != 0) {
                output.writeUInt32(2, pos);
            }
            if (stat != 0) {
                output.writeUInt32(3, stat);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must skip exactly the fields writeTo skips. Otherwise the length prefix of an
            // enclosing MikeItem will not match the bytes.
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (pos != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, pos);
            }
            if (stat != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, stat);
            }
            return size;
        }

        @Override
        public MikeData mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // This merges: fields absent from the input keep their current values. Call clear()
            // first to reuse an instance.
            while (true) {
                // A tag is the field number << 3 | wire type. 8 is field 1 as a varint, 16 is
                // field 2 and 24 is field 3.
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        return this;
                    case 8:
                        uid = input.readUInt64();
                        break;
                    case 16:
                        // readUInt32 returns an int, so values above 2^31-1 come out negative.
                        pos = input.readUInt32();
                        break;
                    case 24:
                        stat = input.readUInt32();
                        break;
                    default:
                        // Unknown fields are skipped. An end-group tag returns false, which ends
                        // this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        /**
         * Throws on malformed bytes. Empty data gives a MikeData with every field 0.
         */
        public static MikeData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MikeData(), data);
        }
    }

    /**
     * The token a client makes from its room and uid (base64 of these bytes) until the mic server
     * hands it one.
     */
    final class CustomizedToken extends MessageNano {
        public long rid;
        public long uid;

        public CustomizedToken() {
            clear();
        }

        public CustomizedToken clear() {
            rid = 0L;
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // If rid or uid is 0, that field is left out. For example, rid 5 and uid 7 give the
            // bytes 08 05 10 07.
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            if (uid != 0L) {
                output.writeUInt64(2, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // This mirrors writeTo, so both ids must be skipped under the same zero test.
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
            }
            return size;
        }

        @Override
        public CustomizedToken mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 (rid) and 16 is field 2 (uid), both varints.
                    case 8:
                        rid = input.readUInt64();
                        break;
                    case 16:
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

        /**
         * Throws on malformed bytes. Fields missing from data stay 0.
         */
        public static CustomizedToken parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CustomizedToken(), data);
        }
    }
}
