/*
 * Defines the nano protobuf messages for a set of requests, their responses, one notification and
 * two record types, each a static class nested in one interface. Every message keeps its fields
 * public and resets them in clear(). Its writeTo writes only the fields that differ from their
 * defaults, and its mergeFrom reads them back by switching on the wire tag, skipping tags it does
 * not know. computeSerializedSize must test the same fields in the same way as writeTo, because
 * the library sizes output buffers and the length prefixes of nested messages from that count. The
 * responses and the notification embed SongSimpleInfo or SongListItem entries, and SongListItem
 * and GetCliSongInfoRsp embed SongDef.SongItem. Decoding an outer message therefore decodes each
 * nested one inside the length of its own record.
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
 * Serves only as a namespace: each message is a static nested class extending MessageNano, and the
 * interface declares nothing else. The section markers group requests, responses, one notification
 * and two record types that the others embed.
 */
public interface SongCli {

    // ================ req ================
    public static final class GetHotSongReq extends MessageNano {
        /**
         * Field 1, an unsigned 64-bit varint. Zero is the default and is never put on the wire, so
         * a message with rid 0 encodes to no bytes and decodes back to rid 0.
         */
        public long rid;

        /**
         * Holds the single zero-length array this class hands out. It is volatile so that a thread
         * which reads a non-null reference also sees the finished array.
         */
        private static volatile GetHotSongReq[] _emptyArray;
        /**
         * Double-checked creation: the unlocked test skips the lock once the array exists, and the
         * second test under the lock stops two threads that both saw null from each building one.
         * The lock object is the library-wide one from InternalNano, shared with every emptyArray
         * in this interface.
         */
        public static GetHotSongReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetHotSongReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear() so that construction and reset produce the same default state.
         */
        public GetHotSongReq() {
            clear();
        }

        /**
         * Setting cachedSize to -1 marks the size as unknown, so a later size query recomputes it
         * instead of reusing a count taken before the reset. Returning this lets a reset be
         * chained into another call.
         */
        public GetHotSongReq clear() {
            rid = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes each field only when it differs from its default. For rid = 300 the output is tag
         * 0x08 (field 1 << 3 | varint wire type 0) followed by 0xAC 0x02, three bytes in all.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base-class part, then mirrors each branch of writeTo exactly, since
            // the count is used to size buffers and to frame this message when it is nested. For
            // rid = 300 this gives 1 tag byte + 2 varint bytes = 3.
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            return size;
        }

        /**
         * Loops over tags until readTag returns 0, which happens at the end of the input or at the
         * limit set for a nested message. Tag 8 is field 1 as a varint.
         */
        @Override
        public GetHotSongReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // A repeated occurrence overwrites the previous one, so the last value on
                        // the wire wins.
                        rid = input.readUInt64();
                        break;
                    }
                    default: {
                        // Tags this class does not know are skipped rather than rejected, so extra
                        // fields from a sender leave the known ones intact. If the skip reports
                        // false, parsing ends and the partly filled message is returned.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Wraps the whole array and merges it into a fresh instance. Malformed input surfaces as
         * InvalidProtocolBufferNanoException instead of a plain IOException.
         */
        public static GetHotSongReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetHotSongReq(), data);
        }

        /**
         * Parses from the stream's current position to its end or its current limit. A caller
         * reading several messages from one buffer has to bound each one first.
         */
        public static GetHotSongReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetHotSongReq().mergeFrom(input);
        }
    }

    /**
     * Carries keyWords as field 1 (a length-delimited UTF-8 string), and type and index as fields
     * 2 and 3 (unsigned 64-bit varints). All three fields are optional on the wire.
     */
    public static final class SearchSongReq extends MessageNano {
        /**
         * clear() sets this to the empty string. The write and size paths call equals on it, so it
         * must not be null when the message is serialized.
         */
        public String keyWords;
        public long type;
        /**
         * Stored as a Java long. A wire value above Long.MAX_VALUE reads back as a negative long
         * with the same 64 bits.
         */
        public long index;

        private static volatile SearchSongReq[] _emptyArray;
        /**
         * Uses the same lazy, lock-guarded creation as the other emptyArray methods. The array has
         * no slots, so every caller can share the one instance.
         */
        public static SearchSongReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchSongReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchSongReq() {
            clear();
        }

        /**
         * The string resets to the empty string rather than null, which lets writeTo skip it with
         * a plain equals test.
         */
        public SearchSongReq clear() {
            keyWords = "";
            type = 0L;
            index = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * For keyWords "abc", type 1 and index 0, this writes 0x0A 0x03 'a' 'b' 'c' and then 0x10
         * 0x01, seven bytes in all. index is left out because it is zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (!keyWords.equals("")) {
                output.writeString(1, keyWords);
            }
            if (type != 0L) {
                output.writeUInt64(2, type);
            }
            if (index != 0L) {
                output.writeUInt64(3, index);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Mirrors writeTo. For the example above, computeStringSize(1, "abc") = 1 tag byte + 1
            // length byte + 3 bytes = 5, plus computeUInt64Size(2, 1) = 2, for a total of 7.
            int size = super.computeSerializedSize();
            if (!keyWords.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, keyWords);
            }
            if (type != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, type);
            }
            if (index != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, index);
            }
            return size;
        }

        /**
         * Tag 10 is field 1 with length-delimited wire type 2 (1 << 3 | 2); 16 is field 2 and 24
         * is field 3, both varints. A known field number arriving with another wire type, such as
         * field 1 as tag 8, matches no case and is skipped as unknown.
         */
        @Override
        public SearchSongReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10: {
                        // Reads a varint length, then that many bytes, decoded as UTF-8.
                        keyWords = input.readString();
                        break;
                    }
                    case 16: {
                        type = input.readUInt64();
                        break;
                    }
                    case 24: {
                        index = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Each message offers the same two entry points: one for a complete byte array, and one
         * for a stream the caller has already positioned.
         */
        public static SearchSongReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchSongReq(), data);
        }

        public static SearchSongReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SearchSongReq().mergeFrom(input);
        }
    }

    /**
     * Two unsigned 64-bit varints: rid as field 1 and sid as field 2. With rid 1 and sid 2 the
     * encoding is 08 01 10 02, four bytes.
     */
    public static final class DemandSongReq extends MessageNano {
        public long rid;
        public long sid;

        private static volatile DemandSongReq[] _emptyArray;
        public static DemandSongReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DemandSongReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DemandSongReq() {
            clear();
        }

        public DemandSongReq clear() {
            rid = 0L;
            sid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Each field is tested on its own, so a message with only sid set encodes as just 10
            // 02.
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            if (sid != 0L) {
                output.writeUInt64(2, sid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Each uint64 field costs one tag byte plus 1 to 10 varint bytes, at 7 value bits per
            // byte. sid = 128 needs 2 value bytes, so it counts 3 in total.
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            if (sid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, sid);
            }
            return size;
        }

        @Override
        public DemandSongReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The switch does not depend on field order, so records arriving in any order, or
            // repeated, are accepted; the last occurrence of each field wins.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        rid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        sid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DemandSongReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DemandSongReq(), data);
        }

        public static DemandSongReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DemandSongReq().mergeFrom(input);
        }
    }

    /**
     * Has the same wire layout as GetHotSongReq, a single uint64 at field 1, so the bytes alone do
     * not show which of the two was sent. The receiver has to know the type before parsing.
     */
    public static final class GetSongListReq extends MessageNano {
        public long rid;

        private static volatile GetSongListReq[] _emptyArray;
        public static GetSongListReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetSongListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetSongListReq() {
            clear();
        }

        /**
         * Resets rid and the cached size, so a message reused after clear() encodes to zero bytes.
         */
        public GetSongListReq clear() {
            rid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Omitted at 0, so a receiver cannot tell a zero rid from a missing one.
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            return size;
        }

        @Override
        public GetSongListReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Only tag 8 is recognised; every other tag goes to the unknown-field skip.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        rid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetSongListReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetSongListReq(), data);
        }

        public static GetSongListReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetSongListReq().mergeFrom(input);
        }
    }

    /**
     * rid and sid are uint64 fields 1 and 2; pos is field 3, a Java int sent as uint32.
     */
    public static final class SetSongTopReq extends MessageNano {
        public long rid;
        public long sid;
        /**
         * Written with writeUInt32. A non-negative pos encodes as a normal varint, while a
         * negative one is written as its 32-bit pattern in five bytes and reads back unchanged
         * through readUInt32.
         */
        public int pos;

        private static volatile SetSongTopReq[] _emptyArray;
        public static SetSongTopReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetSongTopReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetSongTopReq() {
            clear();
        }

        public SetSongTopReq clear() {
            rid = 0L;
            sid = 0L;
            pos = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // For rid 5, sid 7 and pos 2 the output is 08 05 10 07 18 02, six bytes.
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            if (sid != 0L) {
                output.writeUInt64(2, sid);
            }
            if (pos != 0) {
                output.writeUInt32(3, pos);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // computeUInt32Size matches writeUInt32 for both signs, so the count stays equal to
            // what writeTo produces. The example above gives 2 + 2 + 2 = 6.
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            if (sid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, sid);
            }
            if (pos != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, pos);
            }
            return size;
        }

        @Override
        public SetSongTopReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        rid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        sid = input.readUInt64();
                        break;
                    }
                    // Tag 24 is field 3 as a varint; readUInt32 returns the raw 32 bits as an int.
                    case 24: {
                        pos = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SetSongTopReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetSongTopReq(), data);
        }

        public static SetSongTopReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SetSongTopReq().mergeFrom(input);
        }
    }

    /**
     * Four fields: rid, sid and uid as uint64 fields 1 to 3, and pos as uint32 field 4.
     */
    public static final class DeleteSongReq extends MessageNano {
        public long rid;
        public long sid;
        public long uid;
        public int pos;

        private static volatile DeleteSongReq[] _emptyArray;
        public static DeleteSongReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeleteSongReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeleteSongReq() {
            clear();
        }

        public DeleteSongReq clear() {
            rid = 0L;
            sid = 0L;
            uid = 0L;
            pos = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            if (sid != 0L) {
                output.writeUInt64(2, sid);
            }
            if (uid != 0L) {
                output.writeUInt64(3, uid);
            }
            // pos = 130 needs two varint bytes (0x82 0x01) after tag 0x20, three bytes in all; pos
            // = 0 is not written.
            if (pos != 0) {
                output.writeUInt32(4, pos);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Sums the four optional parts, so an all-zero message counts 0 and writes nothing.
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            if (sid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, sid);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, uid);
            }
            if (pos != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, pos);
            }
            return size;
        }

        @Override
        public DeleteSongReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        rid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        sid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        uid = input.readUInt64();
                        break;
                    }
                    // Tag 32 is field 4 as a varint (4 << 3 | 0).
                    case 32: {
                        pos = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DeleteSongReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeleteSongReq(), data);
        }

        public static DeleteSongReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeleteSongReq().mergeFrom(input);
        }
    }

    /**
     * rid at field 1 and uid at field 2. Field numbers belong to each class: uid is field 3 in
     * DeleteSongReq but field 2 here, so the tags in mergeFrom differ too.
     */
    public static final class DeleteUserSongReq extends MessageNano {
        public long rid;
        public long uid;

        private static volatile DeleteUserSongReq[] _emptyArray;
        public static DeleteUserSongReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeleteUserSongReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeleteUserSongReq() {
            clear();
        }

        public DeleteUserSongReq clear() {
            rid = 0L;
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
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
        public DeleteUserSongReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        rid = input.readUInt64();
                        break;
                    }
                    // Tag 16 fills uid here, whereas in DemandSongReq the same tag fills sid.
                    case 16: {
                        uid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DeleteUserSongReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeleteUserSongReq(), data);
        }

        public static DeleteUserSongReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeleteUserSongReq().mergeFrom(input);
        }
    }

    /**
     * rid is a uint64 at field 1 and type an int32 at field 2; when read, type only takes the
     * values 0 and 1.
     */
    public static final class SetSongListTypeReq extends MessageNano {
        public long rid;
        /**
         * Written with writeInt32, which sign-extends negatives, so a negative type would take ten
         * bytes on the wire.
         */
        public int type;

        private static volatile SetSongListTypeReq[] _emptyArray;
        public static SetSongListTypeReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetSongListTypeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetSongListTypeReq() {
            clear();
        }

        public SetSongListTypeReq clear() {
            rid = 0L;
            type = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (rid != 0L) {
                output.writeUInt64(1, rid);
            }
            // There is no range check on the way out: any non-zero int is sent, even one that
            // mergeFrom on the receiving side would drop.
            if (type != 0) {
                output.writeInt32(2, type);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, rid);
            }
            // computeInt32Size follows the same sign extension as writeInt32; for example, type 1
            // counts 2 bytes.
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            return size;
        }

        @Override
        public SetSongListTypeReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        rid = input.readUInt64();
                        break;
                    }
                    // The value is always consumed, but only 0 and 1 are stored. Reading 5 leaves
                    // type as it was: 0 on a fresh message, or the value from an earlier record
                    // when merging into a message that already had one.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                type = value;
                                break;
                        }
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SetSongListTypeReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetSongListTypeReq(), data);
        }

        public static SetSongListTypeReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SetSongListTypeReq().mergeFrom(input);
        }
    }

    /**
     * A single uint64, sid, at field 1.
     */
    public static final class GetCliSongInfoReq extends MessageNano {
        public long sid;

        private static volatile GetCliSongInfoReq[] _emptyArray;
        public static GetCliSongInfoReq[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetCliSongInfoReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetCliSongInfoReq() {
            clear();
        }

        public GetCliSongInfoReq clear() {
            sid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // sid = 1 encodes as 08 01; sid = 0 produces an empty message.
            if (sid != 0L) {
                output.writeUInt64(1, sid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, sid);
            }
            return size;
        }

        @Override
        public GetCliSongInfoReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is the only recognised tag.
                    case 8: {
                        sid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetCliSongInfoReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetCliSongInfoReq(), data);
        }

        public static GetCliSongInfoReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetCliSongInfoReq().mergeFrom(input);
        }
    }


    // ================ rsp ================
    public static final class GetHotSongRsp extends MessageNano {
        /**
         * result is field 1, a Java int sent as uint32. songs is repeated field 2, each entry a
         * length-delimited SongSimpleInfo.
         */
        public int result;
        /**
         * clear() points this at SongSimpleInfo's shared empty array, so it is non-null unless a
         * caller assigns null. writeTo and computeSerializedSize also accept a null array and null
         * entries.
         */
        public SongSimpleInfo[] songs;

        private static volatile GetHotSongRsp[] _emptyArray;
        public static GetHotSongRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetHotSongRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetHotSongRsp() {
            clear();
        }

        /**
         * Reuses the shared empty array instead of allocating one, which works because no element
         * can be stored in a zero-length array.
         */
        public GetHotSongRsp clear() {
            result = 0;
            songs = SongSimpleInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            // Each non-null entry becomes its own field-2 record: tag 0x12, the entry's length,
            // then its bytes. Null entries are skipped, so three slots holding one null produce
            // two records.
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongSimpleInfo element = songs[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongSimpleInfo element = songs[i];
                    if (element != null) {
                        // computeMessageSize adds the tag byte, the varint length and the nested
                        // body, so an entry of 10 bytes counts 1 + 1 + 10 = 12. Null entries are
                        // skipped exactly as in writeTo.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetHotSongRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        // Reads the raw 32-bit pattern into an int, so a wire value at or above
                        // 2^31 appears negative.
                        result = input.readUInt32();
                        break;
                    }
                    case 18: {
                        // Counts how many field-2 records follow back to back, starting with the
                        // one whose tag was just read, then rewinds so they can be read for real;
                        // the count is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended to whatever songs already holds. With 2
                        // existing entries and 3 incoming ones, i starts at 2 and newArray has 5
                        // slots.
                        int i = songs == null ? 0 : songs.length;
                        SongSimpleInfo[] newArray = new SongSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            // Keeps the earlier entries, whether they came from a previous
                            // mergeFrom call or from an earlier, separate run of field-2 records.
                            System.arraycopy(songs, 0, newArray, 0, i);
                        }
                        // Reads every record except the last, consuming after each one the tag of
                        // the next, which the count has shown to be 18. In the example this fills
                        // slots 2 and 3.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SongSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last record is read without consuming a tag, so the outer loop's
                        // readTag sees whatever follows the run. In the example this fills slot 4.
                        newArray[i] = new SongSimpleInfo();
                        input.readMessage(newArray[i]);
                        songs = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetHotSongRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetHotSongRsp(), data);
        }

        public static GetHotSongRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetHotSongRsp().mergeFrom(input);
        }
    }

    /**
     * result is a uint32 at field 1, index a uint64 at field 2, and songs a repeated
     * SongSimpleInfo at field 3.
     */
    public static final class SearchSongRsp extends MessageNano {
        public int result;
        public long index;
        public SongSimpleInfo[] songs;

        private static volatile SearchSongRsp[] _emptyArray;
        public static SearchSongRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SearchSongRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SearchSongRsp() {
            clear();
        }

        public SearchSongRsp clear() {
            result = 0;
            index = 0L;
            songs = SongSimpleInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            if (index != 0L) {
                output.writeUInt64(2, index);
            }
            // Entries are written after result and index, in array order, each as a tag-26 record.
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongSimpleInfo element = songs[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (index != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, index);
            }
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongSimpleInfo element = songs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public SearchSongRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    case 16: {
                        index = input.readUInt64();
                        break;
                    }
                    case 26: {
                        // Counting with tag 26 gathers only back-to-back field-3 records. If an
                        // index record sits between two runs, each run passes through this case
                        // separately and the second is appended after the first.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = songs == null ? 0 : songs.length;
                        SongSimpleInfo[] newArray = new SongSimpleInfo[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(songs, 0, newArray, 0, i);
                        }
                        // readTag inside the loop consumes the tag of the next record in the run,
                        // which the count has shown is 26, so each readMessage starts at a length
                        // prefix.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SongSimpleInfo();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SongSimpleInfo();
                        input.readMessage(newArray[i]);
                        songs = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SearchSongRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SearchSongRsp(), data);
        }

        public static SearchSongRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SearchSongRsp().mergeFrom(input);
        }
    }

    /**
     * Carries only result, a uint32 at field 1. With result 0 the message encodes to zero bytes,
     * and parsing an empty array gives result 0.
     */
    public static final class DemandSongRsp extends MessageNano {
        public int result;

        private static volatile DemandSongRsp[] _emptyArray;
        public static DemandSongRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DemandSongRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DemandSongRsp() {
            clear();
        }

        public DemandSongRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // result = 3 encodes as 08 03.
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            return size;
        }

        @Override
        public DemandSongRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DemandSongRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DemandSongRsp(), data);
        }

        public static DemandSongRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DemandSongRsp().mergeFrom(input);
        }
    }

    /**
     * result is a uint32 at field 1, type an int32 at field 2 that is read as 0 or 1 only, and
     * songs a repeated SongListItem at field 3.
     */
    public static final class GetSongListRsp extends MessageNano {
        public int result;
        public int type;
        public SongListItem[] songs;

        private static volatile GetSongListRsp[] _emptyArray;
        public static GetSongListRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetSongListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetSongListRsp() {
            clear();
        }

        public GetSongListRsp clear() {
            result = 0;
            type = 0;
            songs = SongListItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            // Written without a range check; the 0/1 filter, as in SetSongListTypeReq, applies
            // only when reading.
            if (type != 0) {
                output.writeInt32(2, type);
            }
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongListItem element = songs[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, type);
            }
            // Null entries are skipped here exactly as in writeTo, which keeps the count equal to
            // the bytes written.
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongListItem element = songs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public GetSongListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    // Values other than 0 and 1 are read and discarded, leaving type unchanged.
                    case 16: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                type = value;
                                break;
                        }
                        break;
                    }
                    case 26: {
                        // Uses the same append scheme as the other repeated fields: existing
                        // entries are kept and the new run goes after them. With an empty songs
                        // and a run of 4 records, i starts at 0, the loop fills slots 0 to 2, and
                        // the final read fills slot 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = songs == null ? 0 : songs.length;
                        SongListItem[] newArray = new SongListItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(songs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SongListItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SongListItem();
                        input.readMessage(newArray[i]);
                        songs = newArray;
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetSongListRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetSongListRsp(), data);
        }

        public static GetSongListRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetSongListRsp().mergeFrom(input);
        }
    }

    /**
     * A single uint32 result at field 1. It has the same shape as DemandSongRsp, DeleteUserSongRsp
     * and SetSongListTypeRsp, so these encode to identical bytes for equal results.
     */
    public static final class SetSongTopRsp extends MessageNano {
        public int result;

        private static volatile SetSongTopRsp[] _emptyArray;
        public static SetSongTopRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetSongTopRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetSongTopRsp() {
            clear();
        }

        public SetSongTopRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // result is tested against 0 as a signed int, so a negative value is still written, as
            // a five-byte uint32.
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            return size;
        }

        @Override
        public SetSongTopRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SetSongTopRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetSongTopRsp(), data);
        }

        public static SetSongTopRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SetSongTopRsp().mergeFrom(input);
        }
    }

    /**
     * result is a uint32 at field 1, and sid and uid are uint64 at fields 2 and 3; unlike
     * DeleteSongReq, there is no rid field.
     */
    public static final class DeleteSongRsp extends MessageNano {
        public int result;
        public long sid;
        public long uid;

        private static volatile DeleteSongRsp[] _emptyArray;
        public static DeleteSongRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeleteSongRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeleteSongRsp() {
            clear();
        }

        public DeleteSongRsp clear() {
            result = 0;
            sid = 0L;
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // With result 0, sid 9 and uid 0, the message encodes as 10 09 only.
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            if (sid != 0L) {
                output.writeUInt64(2, sid);
            }
            if (uid != 0L) {
                output.writeUInt64(3, uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (sid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, sid);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, uid);
            }
            return size;
        }

        /**
         * Tags 8, 16 and 24 map to fields 1, 2 and 3. result goes through readUInt32, while sid
         * and uid use readUInt64.
         */
        @Override
        public DeleteSongRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    case 16: {
                        sid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        uid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DeleteSongRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeleteSongRsp(), data);
        }

        public static DeleteSongRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeleteSongRsp().mergeFrom(input);
        }
    }

    /**
     * Only result, a uint32 at field 1.
     */
    public static final class DeleteUserSongRsp extends MessageNano {
        public int result;

        private static volatile DeleteUserSongRsp[] _emptyArray;
        public static DeleteUserSongRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DeleteUserSongRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public DeleteUserSongRsp() {
            clear();
        }

        public DeleteUserSongRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            return size;
        }

        /**
         * Any record other than tag 8 is skipped.
         */
        @Override
        public DeleteUserSongRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static DeleteUserSongRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DeleteUserSongRsp(), data);
        }

        public static DeleteUserSongRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DeleteUserSongRsp().mergeFrom(input);
        }
    }

    /**
     * Only result, a uint32 at field 1; this message carries no type field.
     */
    public static final class SetSongListTypeRsp extends MessageNano {
        public int result;

        private static volatile SetSongListTypeRsp[] _emptyArray;
        public static SetSongListTypeRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetSongListTypeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SetSongListTypeRsp() {
            clear();
        }

        public SetSongListTypeRsp clear() {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            return size;
        }

        @Override
        public SetSongListTypeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SetSongListTypeRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetSongListTypeRsp(), data);
        }

        public static SetSongListTypeRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SetSongListTypeRsp().mergeFrom(input);
        }
    }

    /**
     * result is a uint32 at field 1, and songInfo an optional nested SongDef.SongItem at field 2.
     */
    public static final class GetCliSongInfoRsp extends MessageNano {
        public int result;
        /**
         * Null means absent: clear() sets it to null, writeTo skips it, and mergeFrom creates it
         * only when a field-2 record arrives.
         */
        public SongDef.SongItem songInfo;

        private static volatile GetCliSongInfoRsp[] _emptyArray;
        public static GetCliSongInfoRsp[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetCliSongInfoRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetCliSongInfoRsp() {
            clear();
        }

        public GetCliSongInfoRsp clear() {
            result = 0;
            songInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            // A non-null songInfo is written even if all its own fields are defaults, as a tag and
            // a length prefix, so its presence survives a round trip.
            if (songInfo != null) {
                output.writeMessage(2, songInfo);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (songInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, songInfo);
            }
            return size;
        }

        @Override
        public GetCliSongInfoRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        result = input.readUInt32();
                        break;
                    }
                    // readMessage limits reading to the record's declared length, so SongItem's
                    // parser stops at the end of the record. A second field-2 record is read into
                    // the same instance rather than a new one.
                    case 18: {
                        if (songInfo == null) {
                            songInfo = new SongDef.SongItem();
                        }
                        input.readMessage(songInfo);
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetCliSongInfoRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetCliSongInfoRsp(), data);
        }

        public static GetCliSongInfoRsp parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new GetCliSongInfoRsp().mergeFrom(input);
        }
    }


    // ================ notify ================
    public static final class SongListNotify extends MessageNano {
        /**
         * Seven fields: uid, sid, optUid and rid as uint64 (numbers 1, 2, 3 and 7), opt and type
         * as int32 (4 and 5), and songs as a repeated SongListItem (6).
         */
        public long uid;
        public long sid;
        public long optUid;
        /**
         * When read, only 0 to 3 are kept; when written, any non-zero value is sent.
         */
        public int opt;
        public int type;
        /**
         * clear() makes this non-null by assigning SongListItem's shared empty array.
         */
        public SongListItem[] songs;
        public long rid;

        private static volatile SongListNotify[] _emptyArray;
        public static SongListNotify[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SongListNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SongListNotify() {
            clear();
        }

        public SongListNotify clear() {
            uid = 0L;
            sid = 0L;
            optUid = 0L;
            opt = 0;
            type = 0;
            songs = SongListItem.emptyArray();
            rid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (uid != 0L) {
                output.writeUInt64(1, uid);
            }
            if (sid != 0L) {
                output.writeUInt64(2, sid);
            }
            if (optUid != 0L) {
                output.writeUInt64(3, optUid);
            }
            if (opt != 0) {
                output.writeInt32(4, opt);
            }
            if (type != 0) {
                output.writeInt32(5, type);
            }
            // songs is written between type and rid because the write order follows field numbers
            // 5, 6 and 7.
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongListItem element = songs[i];
                    if (element != null) {
                        output.writeMessage(6, element);
                    }
                }
            }
            // rid is written last, with tag 0x38 (7 << 3).
            if (rid != 0L) {
                output.writeUInt64(7, rid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, uid);
            }
            if (sid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, sid);
            }
            if (optUid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, optUid);
            }
            if (opt != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, opt);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, type);
            }
            if (songs != null && songs.length > 0) {
                for (int i = 0; i < songs.length; i++) {
                    SongListItem element = songs[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                    }
                }
            }
            if (rid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(7, rid);
            }
            return size;
        }

        @Override
        public SongListNotify mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        uid = input.readUInt64();
                        break;
                    }
                    case 16: {
                        sid = input.readUInt64();
                        break;
                    }
                    case 24: {
                        optUid = input.readUInt64();
                        break;
                    }
                    // Tag 32 is opt: values 0 to 3 are stored, and anything else, such as 4 or -1,
                    // is consumed and ignored.
                    case 32: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                                opt = value;
                                break;
                        }
                        break;
                    }
                    // Tag 40 is type, field 5, limited to 0 and 1 like the type fields of the list
                    // request and response.
                    case 40: {
                        int value = input.readInt32();
                        switch (value) {
                            case 0:
                            case 1:
                                type = value;
                                break;
                        }
                        break;
                    }
                    // Tag 50 is field 6 with the length-delimited wire type; entries are appended
                    // to songs by the same counted-run scheme as the other repeated fields.
                    case 50: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                        int i = songs == null ? 0 : songs.length;
                        SongListItem[] newArray = new SongListItem[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(songs, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SongListItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new SongListItem();
                        input.readMessage(newArray[i]);
                        songs = newArray;
                        break;
                    }
                    // Tag 56 is field 7. It may arrive before or after the songs records, since
                    // each tag is dispatched on its own.
                    case 56: {
                        rid = input.readUInt64();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SongListNotify parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SongListNotify(), data);
        }

        public static SongListNotify parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SongListNotify().mergeFrom(input);
        }
    }


    // ================ struct ================
    public static final class SongSimpleInfo extends MessageNano {
        /**
         * id at field 1 and cnt at field 4 are uint64; singer, name and uploader are strings at
         * fields 2, 3 and 5.
         */
        public long id;
        /**
         * All three strings must be non-null when serializing, because writeTo and
         * computeSerializedSize call equals on them.
         */
        public String singer;
        public String name;
        public long cnt;
        public String uploader;

        private static volatile SongSimpleInfo[] _emptyArray;
        public static SongSimpleInfo[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SongSimpleInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SongSimpleInfo() {
            clear();
        }

        /**
         * Each string resets to the empty string, which writeTo treats as absent.
         */
        public SongSimpleInfo clear() {
            id = 0L;
            singer = "";
            name = "";
            cnt = 0L;
            uploader = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            if (id != 0L) {
                output.writeUInt64(1, id);
            }
            // Strings are written only when non-empty: an empty singer produces nothing, while
            // singer "ab" produces 0x12 0x02 'a' 'b'.
            if (!singer.equals("")) {
                output.writeString(2, singer);
            }
            if (!name.equals("")) {
                output.writeString(3, name);
            }
            if (cnt != 0L) {
                output.writeUInt64(4, cnt);
            }
            if (!uploader.equals("")) {
                output.writeString(5, uploader);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            // computeStringSize counts the tag, the varint length and the UTF-8 byte length, which
            // can exceed the char count for non-ASCII text.
            if (!singer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, singer);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, name);
            }
            if (cnt != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(4, cnt);
            }
            if (!uploader.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, uploader);
            }
            return size;
        }

        /**
         * Called through readMessage for each songs entry of GetHotSongRsp and SearchSongRsp,
         * within a limit set to that entry's length, so tag 0 marks the end of the entry.
         */
        @Override
        public SongSimpleInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8: {
                        id = input.readUInt64();
                        break;
                    }
                    // Tags 18, 26 and 42 are fields 2, 3 and 5 with the length-delimited wire
                    // type; tags 8 and 32 are the varint fields 1 and 4.
                    case 18: {
                        singer = input.readString();
                        break;
                    }
                    case 26: {
                        name = input.readString();
                        break;
                    }
                    case 32: {
                        cnt = input.readUInt64();
                        break;
                    }
                    case 42: {
                        uploader = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SongSimpleInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SongSimpleInfo(), data);
        }

        public static SongSimpleInfo parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SongSimpleInfo().mergeFrom(input);
        }
    }

    /**
     * songInfo is an optional nested SongDef.SongItem at field 1, uid a uint64 at field 2, and
     * logo and nick strings at fields 3 and 4.
     */
    public static final class SongListItem extends MessageNano {
        /**
         * Null means absent. Unlike the strings, this field is checked against null rather than
         * compared by value.
         */
        public SongDef.SongItem songInfo;
        public long uid;
        public String logo;
        public String nick;

        private static volatile SongListItem[] _emptyArray;
        public static SongListItem[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SongListItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SongListItem() {
            clear();
        }

        public SongListItem clear() {
            songInfo = null;
            uid = 0L;
            logo = "";
            nick = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Written first because it is field 1: tag 0x0A, then its length and its bytes.
            if (songInfo != null) {
                output.writeMessage(1, songInfo);
            }
            if (uid != 0L) {
                output.writeUInt64(2, uid);
            }
            if (!logo.equals("")) {
                output.writeString(3, logo);
            }
            if (!nick.equals("")) {
                output.writeString(4, nick);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (songInfo != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, songInfo);
            }
            if (uid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, uid);
            }
            if (!logo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, logo);
            }
            if (!nick.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, nick);
            }
            return size;
        }

        /**
         * Used for each entry of GetSongListRsp.songs and SongListNotify.songs, each read within a
         * limit equal to the entry's length.
         */
        @Override
        public SongListItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Creates songInfo the first time field 1 appears, then reads into it; later
                    // field-1 records are read into the same instance.
                    case 10: {
                        if (songInfo == null) {
                            songInfo = new SongDef.SongItem();
                        }
                        input.readMessage(songInfo);
                        break;
                    }
                    case 16: {
                        uid = input.readUInt64();
                        break;
                    }
                    case 26: {
                        logo = input.readString();
                        break;
                    }
                    case 34: {
                        nick = input.readString();
                        break;
                    }
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static SongListItem parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SongListItem(), data);
        }

        public static SongListItem parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new SongListItem().mergeFrom(input);
        }
    }
}
