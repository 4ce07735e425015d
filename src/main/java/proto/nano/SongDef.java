package proto.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * The song server's shared message: one song as the queue (SongCli.SongListItem) and the song
 * lookup (SongCli.GetCliSongInfoRsp) carry it.
 */
public interface SongDef {

    /**
     * A song: its id, name, singer, the uploader, and the MV's address that the singer plays; the
     * addresses of its accompaniment and of its original, which the room downloads before it is sung.
     */
    final class SongItem extends MessageNano {
        public long id;
        public String name;
        public String singer;
        public String uploader;
        public String mv;
        public String accompany;
        public String original;

        public SongItem() {
            clear();
        }

        public SongItem clear() {
            id = 0L;
            name = "";
            singer = "";
            uploader = "";
            mv = "";
            accompany = "";
            original = "";
            // -1 marks the serialized size as not yet computed, so the next size query recomputes
            // it instead of reusing a size from before clear().
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields holding their default (0 or "") are not written, and a reader gets those
            // defaults back from clear(). A value set to "" cannot be told apart from an unset
            // one.
            if (id != 0L) {
                output.writeUInt64(1, id);
            }
            // The string fields must never be null: equals on a null field throws
            // NullPointerException. clear() and mergeFrom only leave them non-null.
            if (!name.equals("")) {
                output.writeString(2, name);
            }
            if (!singer.equals("")) {
                output.writeString(3, singer);
            }
            if (!uploader.equals("")) {
                output.writeString(4, uploader);
            }
            if (!mv.equals("")) {
                output.writeString(5, mv);
            }
            if (!accompany.equals("")) {
                output.writeString(6, accompany);
            }
            if (!original.equals("")) {
                output.writeString(7, original);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // These checks must match writeTo one for one. Otherwise the computed size differs
            // from the bytes written.
            int size = super.computeSerializedSize();
            if (id != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, id);
            }
            if (!name.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, name);
            }
            if (!singer.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, singer);
            }
            if (!uploader.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, uploader);
            }
            if (!mv.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, mv);
            }
            if (!accompany.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(6, accompany);
            }
            if (!original.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(7, original);
            }
            return size;
        }

        @Override
        public SongItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // A tag is field number << 3 | wire type. 8 is field 1 as a varint (1<<3|0), 18 is
                // field 2 length-delimited (2<<3|2), and so on up to 58 for field 7 (7<<3|2).
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        return this;
                    case 8:
                        // An unsigned value above Long.MAX_VALUE comes out negative in this long.
                        id = input.readUInt64();
                        break;
                    case 18:
                        name = input.readString();
                        break;
                    case 26:
                        singer = input.readString();
                        break;
                    case 34:
                        uploader = input.readString();
                        break;
                    case 42:
                        mv = input.readString();
                        break;
                    case 50:
                        accompany = input.readString();
                        break;
                    case 58:
                        original = input.readString();
                        break;
                    default:
                        // Unknown fields are skipped. A false return (an end-group tag) ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static SongItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Malformed data throws InvalidProtocolBufferNanoException and not a partial item.
            return MessageNano.mergeFrom(new SongItem(), data);
        }
    }
}
