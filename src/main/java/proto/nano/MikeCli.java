/*
 * Defines protocol buffers nano message classes, grouped as nested classes of one interface, that
 * turn public fields into wire-format bytes and back. Each class runs the same cycle: clear() puts
 * every field at its default and marks the cached size stale, writeTo emits only fields that
 * differ from their default in ascending field number, computeSerializedSize adds up the same
 * fields under the same conditions, and mergeFrom reads tags until the input ends or an unknown
 * field cannot be skipped. MikeItem is the element type of the repeated lists in GetMikeListRsp
 * and MikeListNotify and in turn embeds a MikeDef.MikeData. The only shared state is each class's
 * zero-length array, created lazily under InternalNano.LAZY_INIT_LOCK.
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
 * Used as a container only: classes nested in an interface are implicitly public and static, so
 * callers reach them as MikeCli.MikeItem, MikeCli.GetMikeListRsp and so on, without an outer
 * instance.
 */
public interface MikeCli
{
    /**
     * Holds one list element: an optional nested MikeData message in field 1 and two strings in
     * fields 2 and 3. An instance with data null and both strings empty encodes to zero bytes, and
     * decoding zero bytes yields that same state.
     */
    final class MikeItem extends MessageNano
    {

        /**
         * null means absent: writeTo and computeSerializedSize skip it, and mergeFrom creates an
         * instance only when a field-1 record appears.
         */
        public proto.nano.MikeDef.MikeData data;
        /**
         * Must not be null when writing or sizing, because both call equals on it; the constructor
         * and clear() set it to the empty string.
         */
        public String logo;
        /**
         * Same non-null rule as logo; carried in field 3 on the wire.
         */
        public String nick;

        /**
         * Shared zero-length array handed out by emptyArray(). It is created lazily once, under a
         * lock on InternalNano.LAZY_INIT_LOCK, with double-checked locking. volatile makes the published array visible to
         * other threads.
         */
        private static volatile MikeItem[] _emptyArray;

        public static MikeItem[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new MikeItem[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to clear() so a new instance starts in exactly the state of a reset one, with
         * the cached size already marked stale.
         */
        public MikeItem()
        {
            clear();
        }

        /**
         * Resets in place and returns this, so one object can be reused for a new parse as
         * item.clear().mergeFrom(input); without the reset, mergeFrom keeps any field the new
         * input does not mention.
         */
        public MikeItem clear()
        {
            data = null;
            logo = "";
            nick = "";
            // -1 marks the serialized size as not yet computed for the current field values, so
            // MessageNano recomputes it on the next request instead of returning a figure from
            // before the reset.
            cachedSize = -1;
            return this;
        }

        /**
         * Emits fields in ascending field number, 1 then 2 then 3, each only when it differs from
         * its default. The bytes written must total exactly what computeSerializedSize reports,
         * because an enclosing message writes that figure as this message's length prefix before
         * these bytes.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // A non-null data is written even when it contributes no bytes of its own, as a tag
            // followed by a zero length, so the receiver still sees field 1 as present.
            if (this.data != null)
            {
                output.writeMessage(1, this.data);
            }
            // An empty string is treated as absent, so "" and a missing field decode to the same
            // value on the other side.
            if (!this.logo.equals(""))
            {
                output.writeString(2, this.logo);
            }
            if (!this.nick.equals(""))
            {
                output.writeString(3, this.nick);
            }
            // Kept after the field writes so any output the base class produces follows the
            // declared fields.
            super.writeTo(output);
        }

        /**
         * Must apply the same condition as writeTo for each field; any mismatch corrupts the
         * length prefix of an enclosing list. Example: logo "ab", nick "" and data null give
         * computeStringSize(2, "ab") = 1 tag byte + 1 length byte + 2 = 4, and nothing else, for a
         * total of 4.
         */
        @Override
        protected int computeSerializedSize()
        {
            // Starts from the base class size rather than 0 so the sum stays right if the base
            // contributes bytes.
            int size = super.computeSerializedSize();
            if (this.data != null)
            {
                // Counts the tag byte, the length varint and data's own size; a MikeData sizing to
                // 10 bytes adds 1 + 1 + 10 = 12.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.data);
            }
            if (!this.logo.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.logo);
            }
            if (!this.nick.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.nick);
            }
            return size;
        }

        /**
         * Reads one tag per pass and dispatches on the whole tag value, which is the field number
         * times 8 plus the wire type. Fields are assigned as they arrive, so if an IOException is
         * thrown part-way, this object keeps everything read before the failure.
         */
        @Override
        public MikeItem mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                // readTag yields 0 once the input is exhausted, which is the normal way out of the
                // loop.
                case 0:
                    return this;
                // 10 = field 1 with wire type 2 (length-delimited); field 1 sent with any other
                // wire type falls through to default and is skipped.
                case 10:
                    {
                        // Reuses an existing instance, so a second field-1 record in the same
                        // input, or a merge into an already filled MikeItem, is read into the
                        // object already held rather than into a fresh one.
                        if (this.data == null)
                        {
                            this.data = new proto.nano.MikeDef.MikeData();
                        }
                        input.readMessage(this.data);
                        break;
                    }
                // 18 = field 2, length-delimited; a later occurrence overwrites an earlier one, so
                // the last value wins.
                case 18:
                    {
                        this.logo = input.readString();
                        break;
                    }
                // 26 = field 3, length-delimited; as with logo, the last occurrence wins.
                case 26:
                    {
                        this.nick = input.readString();
                        break;
                    }
                default:
                    {
                        // Unknown tags go through WireFormatNano.parseUnknownField. When it returns false, parsing stops at
                        // that point and the fields already filled remain.
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Parses a complete byte array into a new instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException rather than a plain IOException.
         */
        public static MikeItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new MikeItem(), data);
        }

        /**
         * Reads from an open input into a new instance, stopping at tag 0 or at an unknown tag
         * that WireFormatNano.parseUnknownField rejects.
         */
        public static MikeItem parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new MikeItem().mergeFrom(input);
        }
    }


    /**
     * Reply with an unsigned result in field 1 and two repeated MikeItem lists, mikes in field 2
     * and prepMikes in field 3, where each element is encoded as its own length-delimited record.
     */
    final class GetMikeListRsp extends MessageNano
    {

        /**
         * Unsigned 32-bit on the wire but held in a signed int, so wire values above
         * Integer.MAX_VALUE show up negative here.
         */
        public int result;
        /**
         * May contain null slots, which writeTo and computeSerializedSize skip; mergeFrom only
         * ever fills slots with new instances.
         */
        public MikeItem[] mikes;
        public MikeItem[] prepMikes;

        /**
         * Zero-length array of this class, created on first use by emptyArray() under the shared
         * lock, by the same scheme as MikeItem's.
         */
        private static volatile GetMikeListRsp[] _emptyArray;

        public static GetMikeListRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new GetMikeListRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs clear() so both lists start as the shared empty array rather than null.
         */
        public GetMikeListRsp()
        {
            clear();
        }

        /**
         * Points both lists at the shared zero-length MikeItem array, so code reading .length
         * works after a reset without a null check; sharing it is harmless because an array with
         * no slots cannot be written into.
         */
        public GetMikeListRsp clear()
        {
            result = 0;
            mikes = MikeItem.emptyArray();
            prepMikes = MikeItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // result 0 is the default and is omitted, so a receiver cannot tell a zero result from
            // an absent one.
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            // A null array and an empty one both write nothing; otherwise each non-null element
            // goes out in index order as a separate field-2 record, so the receiver rebuilds the
            // same order.
            if (this.mikes != null && this.mikes.length > 0)
            {
                for (int i = 0; i < this.mikes.length; i++)
                {
                    MikeItem element = this.mikes[i];
                    // Skipping nulls means the decoded array can be shorter than this one: [a,
                    // null, b] round-trips as [a, b].
                    if (element != null)
                    {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Same rule for prepMikes under field 3; the two lists are written one after the
            // other, mikes first.
            if (this.prepMikes != null && this.prepMikes.length > 0)
            {
                for (int i = 0; i < this.prepMikes.length; i++)
                {
                    MikeItem element = this.prepMikes[i];
                    if (element != null)
                    {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Mirrors writeTo's loops. Example: mikes holding one MikeItem whose only value is
            // nick "a" gives that item a size of 1 + 1 + 1 = 3, and its field-2 record costs 1 tag
            // byte + 1 length byte + 3 = 5; result 0 and an empty prepMikes add nothing, so the
            // total is 5.
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (this.mikes != null && this.mikes.length > 0)
            {
                for (int i = 0; i < this.mikes.length; i++)
                {
                    MikeItem element = this.mikes[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (this.prepMikes != null && this.prepMikes.length > 0)
            {
                for (int i = 0; i < this.prepMikes.length; i++)
                {
                    MikeItem element = this.prepMikes[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * Repeated records are appended to the lists already present rather than replacing them,
         * so call clear() first when a fresh parse is wanted.
         */
        @Override
        public GetMikeListRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1 as a varint.
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                // 18 = field 2, length-delimited; this block reads a whole run of consecutive
                // field-2 records in one go instead of growing the array once per element.
                case 18:
                    {
                        // Counts how many field-2 records follow back to back starting at the
                        // current one and then rewinds the input, so length is at least 1 and
                        // covers only that contiguous run.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Starts filling after any elements already present, which is what makes
                        // this an append.
                        int i = this.mikes == null ? 0 : this.mikes.length;
                        // Example: with 2 existing items and a run of 3 records, newArray gets 5
                        // slots; indices 0 and 1 are copied and 2 to 4 are read.
                        MikeItem[] newArray = new MikeItem[i + length];
                        if (i != 0)
                        {
                            System.arraycopy(this.mikes, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by a readTag that consumes the
                        // next record's tag, already known to be 18 from the count; in the example
                        // this loop reads indices 2 and 3.
                        for (; i < newArray.length - 1; i++)
                        {
                            newArray[i] = new MikeItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming a tag, so the outer loop's
                        // readTag picks up whatever follows the run; in the example this reads
                        // index 4.
                        newArray[i] = new MikeItem();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every element has been read, so an
                        // IOException in the middle of a run leaves the previous array in place.
                        this.mikes = newArray;
                        break;
                    }
                // Same procedure as case 18, for prepMikes on tag 26 (field 3, length-delimited).
                // If records of the two lists interleave, each contiguous run is handled
                // separately and appended to its own list.
                case 26:
                    {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = this.prepMikes == null ? 0 : this.prepMikes.length;
                        MikeItem[] newArray = new MikeItem[i + length];
                        if (i != 0)
                        {
                            System.arraycopy(this.prepMikes, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++)
                        {
                            newArray[i] = new MikeItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MikeItem();
                        input.readMessage(newArray[i]);
                        this.prepMikes = newArray;
                        break;
                    }
                default:
                    {
                        // Any other tag, including a known field number sent with an unexpected
                        // wire type, is passed on here; no field of this class receives its value.
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetMikeListRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new GetMikeListRsp(), data);
        }

        public static GetMikeListRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new GetMikeListRsp().mergeFrom(input);
        }
    }

    /**
     * Request carrying only rid, an unsigned 64-bit varint in field 1; an instance with rid 0
     * encodes to zero bytes.
     */
    final class GetMikeListReq extends MessageNano
    {

        /**
         * Held in a signed long, so unsigned wire values at or above 2^63 show up negative here
         * while their bytes stay the same.
         */
        public long rid;

        private static volatile GetMikeListReq[] _emptyArray;

        public static GetMikeListReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new GetMikeListReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetMikeListReq()
        {
            clear();
        }

        /**
         * Resets the one field and marks the cached size stale; returns this for chaining.
         */
        public GetMikeListReq clear()
        {
            rid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // Zero is the default and is omitted, so a receiver cannot tell rid 0 from a missing
            // rid.
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                // One tag byte plus the varint length of the value: rid 5 costs 1 + 1 = 2 bytes
                // and rid 300 costs 1 + 2 = 3.
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            return size;
        }

        @Override
        public GetMikeListReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1 as a varint; a repeated field 1 overwrites, leaving the last value
                // read.
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetMikeListReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new GetMikeListReq(), data);
        }

        public static GetMikeListReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new GetMikeListReq().mergeFrom(input);
        }
    }

    /**
     * Reply with result, pos and uid in fields 1, 2 and 3; QuitMikeRsp uses the same numbers and
     * types, so bytes written by one decode into the other with the same values.
     */
    final class GainMikeRsp extends MessageNano
    {

        public int result;
        /**
         * Unsigned 32-bit on the wire, held in int; wire values above Integer.MAX_VALUE appear
         * negative.
         */
        public int pos;
        /**
         * Unsigned 64-bit on the wire, held in long.
         */
        public long uid;

        private static volatile GainMikeRsp[] _emptyArray;

        public static GainMikeRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new GainMikeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GainMikeRsp()
        {
            clear();
        }

        /**
         * Zeroes all three fields, which is also the state mergeFrom leaves for any field the
         * input omits.
         */
        public GainMikeRsp clear()
        {
            result = 0;
            pos = 0;
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes in field order 1, 2, 3; each zero field is left out, so an all-zero reply encodes
         * to nothing.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(2, this.pos);
            }
            if (this.uid != 0L)
            {
                output.writeUInt64(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: result 0, pos 3 and uid 1000 sum to 0 + (1 + 1) + (1 + 2) = 5 bytes, since
            // 1000 needs a 2-byte varint.
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.pos);
            }
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
            }
            return size;
        }

        @Override
        public GainMikeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                // 16 = field 2 as a varint.
                case 16:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                // 24 = field 3 as a varint, read as unsigned 64-bit.
                case 24:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GainMikeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new GainMikeRsp(), data);
        }

        public static GainMikeRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new GainMikeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with rid (field 1, unsigned 64-bit) and pos (field 2, unsigned 32-bit); QuitMikeReq
     * shares this layout.
     */
    final class GainMikeReq extends MessageNano
    {

        public long rid;
        public int pos;

        private static volatile GainMikeReq[] _emptyArray;

        public static GainMikeReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new GainMikeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GainMikeReq()
        {
            clear();
        }

        /**
         * Resets both fields to zero and marks the cached size stale.
         */
        public GainMikeReq clear()
        {
            rid = 0L;
            pos = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes rid before pos to keep ascending field order; mergeFrom accepts the two in either
         * order because it dispatches on each tag as it arrives.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(2, this.pos);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: rid 1 and pos 0 give 2 bytes; setting pos to 200 adds 1 + 2 = 3 more, for
            // 5.
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.pos);
            }
            return size;
        }

        @Override
        public GainMikeReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1 (rid) as a varint.
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                // 16 = field 2 (pos) as a varint.
                case 16:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GainMikeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new GainMikeReq(), data);
        }

        public static GainMikeReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new GainMikeReq().mergeFrom(input);
        }
    }

    /**
     * Reply whose layout matches GainMikeRsp field for field: result and pos as unsigned 32-bit in
     * fields 1 and 2, uid as unsigned 64-bit in field 3.
     */
    final class QuitMikeRsp extends MessageNano
    {

        public int result;
        public int pos;
        public long uid;

        private static volatile QuitMikeRsp[] _emptyArray;

        public static QuitMikeRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new QuitMikeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QuitMikeRsp()
        {
            clear();
        }

        public QuitMikeRsp clear()
        {
            result = 0;
            pos = 0;
            uid = 0L;
            cachedSize = -1;
            return this;
        }

        /**
         * Same omission rule as the other classes: only non-zero values reach the output.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(2, this.pos);
            }
            if (this.uid != 0L)
            {
                output.writeUInt64(3, this.uid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Must list the same three fields under the same conditions as writeTo above.
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.pos);
            }
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(3, this.uid);
            }
            return size;
        }

        @Override
        public QuitMikeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                // Tags 8, 16 and 24 are fields 1 to 3 as varints; anything else goes to the
                // default branch.
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                case 16:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                case 24:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static QuitMikeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new QuitMikeRsp(), data);
        }

        public static QuitMikeRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new QuitMikeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with the same layout as GainMikeReq: rid in field 1, pos in field 2.
     */
    final class QuitMikeReq extends MessageNano
    {

        public long rid;
        public int pos;

        private static volatile QuitMikeReq[] _emptyArray;

        public static QuitMikeReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new QuitMikeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QuitMikeReq()
        {
            clear();
        }

        public QuitMikeReq clear()
        {
            rid = 0L;
            pos = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * rid first, then pos, each only when non-zero.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(2, this.pos);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: rid 300 and pos 1 give (1 + 2) + (1 + 1) = 5 bytes.
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.pos);
            }
            return size;
        }

        @Override
        public QuitMikeReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                // Tags 8 and 16 are fields 1 and 2 as varints; the last occurrence of each wins.
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                case 16:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static QuitMikeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new QuitMikeReq(), data);
        }

        public static QuitMikeReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new QuitMikeReq().mergeFrom(input);
        }
    }

    /**
     * Reply with result and pos as unsigned 32-bit varints and stat as a signed 32-bit varint in
     * field 3; on reading, stat is kept only when it belongs to a fixed set of values.
     */
    final class ChangeMikeStatRsp extends MessageNano
    {

        public int result;
        public int pos;
        /**
         * writeTo sends whatever int it holds, but mergeFrom only stores 0, 1, 2, 4 or 8.
         */
        public int stat;

        private static volatile ChangeMikeStatRsp[] _emptyArray;

        public static ChangeMikeStatRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ChangeMikeStatRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChangeMikeStatRsp()
        {
            clear();
        }

        /**
         * Zeroes all three fields; 0 is also one of the values stat accepts on read.
         */
        public ChangeMikeStatRsp clear()
        {
            result = 0;
            pos = 0;
            stat = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(2, this.pos);
            }
            if (this.stat != 0)
            {
                // writeInt32 uses a plain varint, so a negative stat would take 10 bytes after the
                // tag; each accepted value fits in one byte.
                output.writeInt32(3, this.stat);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.pos);
            }
            if (this.stat != 0)
            {
                // For stat 8 this adds 1 tag byte + 1 value byte = 2.
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.stat);
            }
            return size;
        }

        @Override
        public ChangeMikeStatRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                case 16:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                case 24:
                    {
                        // The value is consumed from the input before the check, so dropping it
                        // does not knock the reader out of step with the following fields.
                        int value = input.readInt32();
                        // Only 0, 1, 2, 4 and 8 are stored; any other number is dropped and stat
                        // keeps the value it had, which is 0 on a new instance. Example: a record
                        // carrying 3 leaves stat unchanged.
                        switch (value)
                        {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 8:
                            this.stat = value;
                            break;
                        default:
                            break;
                        }
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ChangeMikeStatRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ChangeMikeStatRsp(), data);
        }

        public static ChangeMikeStatRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new ChangeMikeStatRsp().mergeFrom(input);
        }
    }

    /**
     * Request with rid and uid as unsigned 64-bit varints, pos as unsigned 32-bit and two filtered
     * signed fields, stat and statNow, in fields 1 to 5.
     */
    final class ChangeMikeStatReq extends MessageNano
    {

        public long rid;
        public long uid;
        public int pos;
        /**
         * Accepts on read the same set as ChangeMikeStatRsp.stat: 0, 1, 2, 4 or 8.
         */
        public int stat;
        /**
         * Filtered on read to the same set as stat, but independently of it.
         */
        public int statNow;

        private static volatile ChangeMikeStatReq[] _emptyArray;

        public static ChangeMikeStatReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ChangeMikeStatReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChangeMikeStatReq()
        {
            clear();
        }

        /**
         * Zeroes all five fields and marks the cached size stale.
         */
        public ChangeMikeStatReq clear()
        {
            rid = 0L;
            uid = 0L;
            pos = 0;
            stat = 0;
            statNow = 0;
            cachedSize = -1;
            return this;
        }

        /**
         * Writes fields 1 to 5 in order; stat and statNow are written as held, without the
         * read-side filter.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            if (this.uid != 0L)
            {
                output.writeUInt64(2, this.uid);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(3, this.pos);
            }
            if (this.stat != 0)
            {
                output.writeInt32(4, this.stat);
            }
            if (this.statNow != 0)
            {
                output.writeInt32(5, this.statNow);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: rid 1, uid 1, pos 0, stat 2 and statNow 4 give 2 + 2 + 0 + 2 + 2 = 8 bytes.
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.pos);
            }
            if (this.stat != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(4, this.stat);
            }
            if (this.statNow != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(5, this.statNow);
            }
            return size;
        }

        @Override
        public ChangeMikeStatReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                case 16:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                // 24 = field 3 (pos) as a varint; in this class pos is field 3, not field 2 as in
                // ChangeMikeStatRsp.
                case 24:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                // 32 = field 4 as a varint; the value is read first, then stored only if it is in
                // the accepted set.
                case 32:
                    {
                        int value = input.readInt32();
                        // Out-of-set values are dropped and stat keeps its previous value, 0 on a
                        // new instance.
                        switch (value)
                        {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 8:
                            this.stat = value;
                            break;
                        default:
                            break;
                        }
                        break;
                    }
                // 40 = field 5 as a varint; statNow is filtered on its own, so an out-of-set
                // statNow leaves stat untouched and the reverse.
                case 40:
                    {
                        int value = input.readInt32();
                        switch (value)
                        {
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 8:
                            this.statNow = value;
                            break;
                        default:
                            break;
                        }
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ChangeMikeStatReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ChangeMikeStatReq(), data);
        }

        public static ChangeMikeStatReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new ChangeMikeStatReq().mergeFrom(input);
        }
    }

    /**
     * Notification with uid and optUid as unsigned 64-bit varints, opt as a signed 32-bit varint
     * filtered on read, and two MikeItem lists in fields 4 and 5 that are read and written like
     * the lists of GetMikeListRsp.
     */
    final class MikeListNotify extends MessageNano
    {

        public long uid;
        public long optUid;
        /**
         * mergeFrom stores it only when it is 0 through 6.
         */
        public int opt;
        public MikeItem[] mikes;
        public MikeItem[] prepMikes;

        private static volatile MikeListNotify[] _emptyArray;

        public static MikeListNotify[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new MikeListNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        public MikeListNotify()
        {
            clear();
        }

        /**
         * Resets the scalars to zero and both lists to the shared empty MikeItem array, as
         * GetMikeListRsp.clear() does.
         */
        public MikeListNotify clear()
        {
            uid = 0L;
            optUid = 0L;
            opt = 0;
            mikes = MikeItem.emptyArray();
            prepMikes = MikeItem.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.uid != 0L)
            {
                output.writeUInt64(1, this.uid);
            }
            if (this.optUid != 0L)
            {
                output.writeUInt64(2, this.optUid);
            }
            if (this.opt != 0)
            {
                output.writeInt32(3, this.opt);
            }
            // The lists use fields 4 and 5 here rather than 2 and 3 as in GetMikeListRsp, so list
            // bytes of one class do not decode as lists of the other.
            if (this.mikes != null && this.mikes.length > 0)
            {
                for (int i = 0; i < this.mikes.length; i++)
                {
                    MikeItem element = this.mikes[i];
                    // Null slots are skipped, so the decoded list can be shorter than this array.
                    if (element != null)
                    {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.prepMikes != null && this.prepMikes.length > 0)
            {
                for (int i = 0; i < this.prepMikes.length; i++)
                {
                    MikeItem element = this.prepMikes[i];
                    if (element != null)
                    {
                        output.writeMessage(5, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: uid 1, optUid 0, opt 2 and both lists empty give (1 + 1) + 0 + (1 + 1) = 4
            // bytes.
            int size = super.computeSerializedSize();
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            if (this.optUid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.optUid);
            }
            if (this.opt != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.opt);
            }
            if (this.mikes != null && this.mikes.length > 0)
            {
                for (int i = 0; i < this.mikes.length; i++)
                {
                    MikeItem element = this.mikes[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.prepMikes != null && this.prepMikes.length > 0)
            {
                for (int i = 0; i < this.prepMikes.length; i++)
                {
                    MikeItem element = this.prepMikes[i];
                    if (element != null)
                    {
                        size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                    }
                }
            }
            return size;
        }

        @Override
        public MikeListNotify mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                case 16:
                    {
                        this.optUid = input.readUInt64();
                        break;
                    }
                // 24 = field 3 as a varint; the value is consumed before the range check.
                case 24:
                    {
                        int value = input.readInt32();
                        // Only 0 through 6 are stored; any other number leaves opt at its previous
                        // value.
                        switch (value)
                        {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            this.opt = value;
                            break;
                        default:
                            break;
                        }
                        break;
                    }
                // 34 = field 4, length-delimited; the run is counted, the array grown once and
                // elements appended exactly as in GetMikeListRsp's case 18.
                case 34:
                    {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.mikes == null ? 0 : this.mikes.length;
                        MikeItem[] newArray = new MikeItem[i + length];
                        if (i != 0)
                        {
                            System.arraycopy(this.mikes, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by a readTag that consumes the
                        // next 34 tag, so the outer loop never sees the inner tags of the run.
                        for (; i < newArray.length - 1; i++)
                        {
                            newArray[i] = new MikeItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without taking a tag, leaving the next tag for
                        // the outer loop.
                        newArray[i] = new MikeItem();
                        input.readMessage(newArray[i]);
                        this.mikes = newArray;
                        break;
                    }
                // 42 = field 5, length-delimited; same procedure for prepMikes.
                case 42:
                    {
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
                        int i = this.prepMikes == null ? 0 : this.prepMikes.length;
                        MikeItem[] newArray = new MikeItem[i + length];
                        if (i != 0)
                        {
                            System.arraycopy(this.prepMikes, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++)
                        {
                            newArray[i] = new MikeItem();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MikeItem();
                        input.readMessage(newArray[i]);
                        // Assigned only after the whole run is read, so a failure mid-run keeps
                        // the old list.
                        this.prepMikes = newArray;
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static MikeListNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new MikeListNotify(), data);
        }

        public static MikeListNotify parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new MikeListNotify().mergeFrom(input);
        }
    }

    /**
     * Notification with uid in field 1, rid in field 2 and pos in field 3. InviteMikeReq puts rid
     * in field 1 and uid in field 2, so decoding one class's bytes as the other swaps those two
     * values.
     */
    final class InviteMikeNotify extends MessageNano
    {

        public long uid;
        public long rid;
        public int pos;

        private static volatile InviteMikeNotify[] _emptyArray;

        public static InviteMikeNotify[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new InviteMikeNotify[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InviteMikeNotify()
        {
            clear();
        }

        /**
         * Zeroes all three fields and marks the cached size stale.
         */
        public InviteMikeNotify clear()
        {
            uid = 0L;
            rid = 0L;
            pos = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // Writes uid, rid, pos in field order, each only when non-zero.
            if (this.uid != 0L)
            {
                output.writeUInt64(1, this.uid);
            }
            if (this.rid != 0L)
            {
                output.writeUInt64(2, this.rid);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(3, this.pos);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: uid 1, rid 2 and pos 0 give 2 + 2 = 4 bytes.
            int size = super.computeSerializedSize();
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.uid);
            }
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.rid);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.pos);
            }
            return size;
        }

        @Override
        public InviteMikeNotify mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1, read into uid here, unlike InviteMikeReq where field 1 is rid.
                case 8:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                case 16:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                case 24:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static InviteMikeNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new InviteMikeNotify(), data);
        }

        public static InviteMikeNotify parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new InviteMikeNotify().mergeFrom(input);
        }
    }

    /**
     * Reply carrying a single unsigned result in field 1.
     */
    final class InviteMikeRsp extends MessageNano
    {

        public int result;

        private static volatile InviteMikeRsp[] _emptyArray;

        public static InviteMikeRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new InviteMikeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InviteMikeRsp()
        {
            clear();
        }

        /**
         * Zeroes result, so an instance fresh from clear() encodes to zero bytes.
         */
        public InviteMikeRsp clear()
        {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // A zero result is omitted, so a zero result and an empty message decode alike.
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        @Override
        public InviteMikeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1 as a varint; the last occurrence wins.
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static InviteMikeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new InviteMikeRsp(), data);
        }

        public static InviteMikeRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new InviteMikeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with rid in field 1, uid in field 2 and pos in field 3, all unsigned varints.
     */
    final class InviteMikeReq extends MessageNano
    {

        public long rid;
        public long uid;
        public int pos;

        private static volatile InviteMikeReq[] _emptyArray;

        public static InviteMikeReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new InviteMikeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public InviteMikeReq()
        {
            clear();
        }

        public InviteMikeReq clear()
        {
            rid = 0L;
            uid = 0L;
            pos = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // rid first as field 1; see InviteMikeNotify for the swapped numbering of rid and uid.
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            if (this.uid != 0L)
            {
                output.writeUInt64(2, this.uid);
            }
            if (this.pos != 0)
            {
                output.writeUInt32(3, this.pos);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: rid 5, uid 300 and pos 1 give 2 + 3 + 2 = 7 bytes.
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.pos != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.pos);
            }
            return size;
        }

        @Override
        public InviteMikeReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1 (rid), 16 = field 2 (uid), 24 = field 3 (pos), all varints.
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                case 16:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                case 24:
                    {
                        this.pos = input.readUInt32();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static InviteMikeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new InviteMikeReq(), data);
        }

        public static InviteMikeReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new InviteMikeReq().mergeFrom(input);
        }
    }

    /**
     * Reply with an unsigned result in field 1, a string token in field 2 and a signed 64-bit
     * timestamp in field 3.
     */
    final class GetTokenRsp extends MessageNano
    {

        public int result;
        /**
         * Must not be null when writing or sizing, because both call equals on it; clear() sets it
         * to "".
         */
        public String token;
        /**
         * Signed 64-bit on the wire, so negative values round-trip, each taking 10 bytes after the
         * tag.
         */
        public long timestamp;

        private static volatile GetTokenRsp[] _emptyArray;

        public static GetTokenRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new GetTokenRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetTokenRsp()
        {
            clear();
        }

        /**
         * Resets result, token and timestamp to 0, "" and 0 and marks the cached size stale.
         */
        public GetTokenRsp clear()
        {
            result = 0;
            token = "";
            timestamp = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            // An empty token is omitted, so "" and a missing token decode alike.
            if (!this.token.equals(""))
            {
                output.writeString(2, this.token);
            }
            if (this.timestamp != 0L)
            {
                output.writeInt64(3, this.timestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: result 0, token "abc" and timestamp 1 give (1 + 1 + 3) + (1 + 1) = 7 bytes.
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            if (!this.token.equals(""))
            {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.token);
            }
            if (this.timestamp != 0L)
            {
                size += CodedOutputByteBufferNano.computeInt64Size(3, this.timestamp);
            }
            return size;
        }

        @Override
        public GetTokenRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                // 18 = field 2, length-delimited; the last token read wins.
                case 18:
                    {
                        this.token = input.readString();
                        break;
                    }
                // 24 = field 3, read as signed 64-bit with no range check.
                case 24:
                    {
                        this.timestamp = input.readInt64();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetTokenRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new GetTokenRsp(), data);
        }

        public static GetTokenRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new GetTokenRsp().mergeFrom(input);
        }
    }

    /**
     * Request with rid as unsigned 64-bit in field 1 and timestamp as signed 64-bit in field 2; in
     * GetTokenRsp timestamp is field 3.
     */
    final class GetTokenReq extends MessageNano
    {

        public long rid;
        public long timestamp;

        private static volatile GetTokenReq[] _emptyArray;

        public static GetTokenReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new GetTokenReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public GetTokenReq()
        {
            clear();
        }

        /**
         * Zeroes both fields and marks the cached size stale.
         */
        public GetTokenReq clear()
        {
            rid = 0L;
            timestamp = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // rid then timestamp, each skipped when zero.
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            if (this.timestamp != 0L)
            {
                output.writeInt64(2, this.timestamp);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: rid 1 and timestamp 0 give 2 bytes; a timestamp of -1 adds 1 + 10 = 11
            // more.
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            if (this.timestamp != 0L)
            {
                size += CodedOutputByteBufferNano.computeInt64Size(2, this.timestamp);
            }
            return size;
        }

        @Override
        public GetTokenReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                // 16 = field 2 as a varint, read as signed 64-bit.
                case 16:
                    {
                        this.timestamp = input.readInt64();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static GetTokenReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new GetTokenReq(), data);
        }

        public static GetTokenReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new GetTokenReq().mergeFrom(input);
        }
    }

    /**
     * Reply carrying a single unsigned result in field 1, laid out as InviteMikeRsp.
     */
    final class ChangePrepMikeRsp extends MessageNano
    {

        public int result;

        private static volatile ChangePrepMikeRsp[] _emptyArray;

        public static ChangePrepMikeRsp[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ChangePrepMikeRsp[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChangePrepMikeRsp()
        {
            clear();
        }

        /**
         * Zeroes result and marks the cached size stale.
         */
        public ChangePrepMikeRsp clear()
        {
            result = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            // Zero is omitted, so a fresh instance writes nothing.
            if (this.result != 0)
            {
                output.writeUInt32(1, this.result);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.result != 0)
            {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.result);
            }
            return size;
        }

        @Override
        public ChangePrepMikeRsp mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                // 8 = field 1 as a varint; the last occurrence wins.
                case 8:
                    {
                        this.result = input.readUInt32();
                        break;
                    }
                default:
                    {
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ChangePrepMikeRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ChangePrepMikeRsp(), data);
        }

        public static ChangePrepMikeRsp parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new ChangePrepMikeRsp().mergeFrom(input);
        }
    }

    /**
     * Request with rid and uid as unsigned 64-bit varints and opt as a signed 32-bit varint in
     * field 3, filtered on read to 0 through 3.
     */
    final class ChangePrepMikeReq extends MessageNano
    {

        public long rid;
        public long uid;
        /**
         * Accepts 0 to 3 on read, a narrower set than MikeListNotify.opt's 0 to 6.
         */
        public int opt;

        private static volatile ChangePrepMikeReq[] _emptyArray;

        public static ChangePrepMikeReq[] emptyArray()
        {
            if (_emptyArray == null)
            {
                synchronized (InternalNano.LAZY_INIT_LOCK)
                {
                    if (_emptyArray == null)
                    {
                        _emptyArray = new ChangePrepMikeReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        public ChangePrepMikeReq()
        {
            clear();
        }

        /**
         * Zeroes rid, uid and opt and marks the cached size stale.
         */
        public ChangePrepMikeReq clear()
        {
            rid = 0L;
            uid = 0L;
            opt = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException
        {
            if (this.rid != 0L)
            {
                output.writeUInt64(1, this.rid);
            }
            if (this.uid != 0L)
            {
                output.writeUInt64(2, this.uid);
            }
            // opt is written as held, without the read-side range check.
            if (this.opt != 0)
            {
                output.writeInt32(3, this.opt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            // Example: rid 1, uid 2 and opt 3 give 2 + 2 + 2 = 6 bytes.
            int size = super.computeSerializedSize();
            if (this.rid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, this.rid);
            }
            if (this.uid != 0L)
            {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, this.uid);
            }
            if (this.opt != 0)
            {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.opt);
            }
            return size;
        }

        @Override
        public ChangePrepMikeReq mergeFrom(CodedInputByteBufferNano input) throws IOException
        {
            while (true)
            {
                int tag = input.readTag();
                switch (tag)
                {
                case 0:
                    return this;
                case 8:
                    {
                        this.rid = input.readUInt64();
                        break;
                    }
                case 16:
                    {
                        this.uid = input.readUInt64();
                        break;
                    }
                case 24:
                    {
                        // The value is consumed before the check, keeping the reader in step with
                        // later fields.
                        int value = input.readInt32();
                        // Only 0, 1, 2 and 3 are stored; a value such as 4 leaves opt unchanged.
                        switch (value)
                        {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.opt = value;
                            break;
                        default:
                            break;
                        }
                        break;
                    }
                default:
                    {
                        // Unknown tags go to the same handler as in the other classes, and no
                        // field of this class keeps their values.
                        if (!WireFormatNano.parseUnknownField(input, tag))
                        {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        public static ChangePrepMikeReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new ChangePrepMikeReq(), data);
        }

        public static ChangePrepMikeReq parseFrom(CodedInputByteBufferNano input) throws IOException
        {
            return new ChangePrepMikeReq().mergeFrom(input);
        }
    }
}
