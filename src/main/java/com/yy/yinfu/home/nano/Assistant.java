/*
 * Defines three protobuf-nano messages for paging system messages: PGetMessageReq asks for a
 * message type with offset, limit and string extras, and PGetMessageRes returns a result code,
 * error text, the type and a repeated list of SysMesage entries. Every class follows the same
 * cycle. clear sets defaults, writeTo and computeSerializedSize skip any field still at its
 * default and must check the same fields with the same numbers, and mergeFrom reads tags until the
 * input ends. The static parseFrom helpers merge into a fresh instance.
 */
package com.yy.yinfu.home.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

/**
 * Acts only as a namespace; classes nested in an interface are implicitly public and static, so
 * they are created without an Assistant instance.
 */
public interface Assistant {

    /**
     * Request message with fields 1 to 4: messageType (string), offset and limit (uint32), and
     * extraInfo (string-to-string map).
     */
    final class PGetMessageReq extends MessageNano {
        /**
         * Shared zero-length array, created on first use by emptyArray; volatile so a thread that
         * sees it non-null also sees the finished array.
         */
        private static volatile Assistant.PGetMessageReq[] _emptyArray;
        //消息类型
        public String messageType;
        //偏移量
        public int offset;
        //限制数量
        public int limit;
        //附加参数
        public Map<String, String> extraInfo;

        /**
         * Double-checked locking on the library's lazy-init lock, so all callers get the same
         * array and at most one is built.
         */
        public static Assistant.PGetMessageReq[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Assistant.PGetMessageReq[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * clear runs first so every string field starts non-null; writeTo calls equals on them and
         * would throw NullPointerException on a null string.
         */
        public PGetMessageReq() {
            clear();
        }

        /**
         * cachedSize -1 marks the size as not computed, so the next size request calls
         * computeSerializedSize again; returns this for chaining.
         */
        public Assistant.PGetMessageReq clear() {
            messageType = "";
            offset = 0;
            limit = 0;
            extraInfo = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException {
            // Fields equal to their default ("" or 0) are not written, so a reader cannot tell an
            // omitted field from one set to its default.
            if (!this.messageType.equals("")) {
                output.writeString(1, this.messageType);
            }
            if (this.offset != 0) {
                output.writeUInt32(2, this.offset);
            }
            if (this.limit != 0) {
                output.writeUInt32(3, this.limit);
            }
            if (this.extraInfo != null) {
                // Writes the map as field 4 with key and value both of protobuf field type 9
                // (string); a null map writes nothing.
                InternalNano.serializeMapField(output, this.extraInfo, 4, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Must apply exactly the same conditions and field numbers as writeTo, or the size
            // used for the output buffer will not match the bytes written.
            int size = super.computeSerializedSize();
            if (!this.messageType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.messageType);
            }
            if (this.offset != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.offset);
            }
            if (this.limit != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.limit);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 4, 9, 9);
            }
            return size;
        }

        @Override
        public Assistant.PGetMessageReq mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            MapFactories.MapFactory registry = MapFactories.getMapFactory();
            while (true) {
                // A tag is field number shifted left 3 bits ORed with the wire type: 10 is field 1
                // length-delimited, 16 field 2 varint, 24 field 3 varint, 34 field 4
                // length-delimited; 0 means the input or current limit has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.messageType = input.readString();
                        continue;
                    case 16:
                        this.offset = input.readUInt32();
                        continue;
                    case 24:
                        this.limit = input.readUInt32();
                        continue;
                    case 34:
                        // Each occurrence of tag 34 is one map entry whose key and value use tags
                        // 10 and 18 inside it; when extraInfo is null the registry supplies the
                        // map, otherwise entries are added to the existing one.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo,
                                registry,
                                9, 9, null, 10, 18);
                        continue;
                }
                // Unrecognised tags are skipped; parseUnknownField returns false only for an
                // end-group tag, which ends this message.
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }


        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message.
         */
        public static PGetMessageReq parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PGetMessageReq(),data);
        }

        /**
         * Reads until the stream's end or its current limit, so the caller must bound the input to
         * this one message.
         */
        public static PGetMessageReq parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new PGetMessageReq().mergeFrom(input);
        }
    }

    /**
     * Response message: result (int32, 1), errorInfo (2), messageType (3), repeated SysMesage
     * msgList (4) and the extraInfo map (5).
     */
    final class PGetMessageRes extends MessageNano
    {
        private static volatile Assistant.PGetMessageRes[] _emptyArray;
        //结果状态
        public int result;
        //状态说明
        public String errorInfo;
        //请求类型
        public String messageType;
        //消息列表
        public Assistant.SysMesage[] msgList;
        //附加数据
        public Map<String, String> extraInfo;

        /**
         * SUCCESS equals the default 0, so a successful response omits field 1 and still parses
         * back as SUCCESS.
         */
        public static final int SUCCESS = 0;
        public static final int FAIL = 1;

        public static Assistant.PGetMessageRes[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Assistant.PGetMessageRes[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PGetMessageRes() {
            clear();
        }

        public Assistant.PGetMessageRes clear() {
            this.result = 0;
            this.errorInfo = "";
            this.messageType = "";
            // Defaults to the shared empty array rather than null; mergeFrom always builds a new
            // array, so the shared one is never written into.
            this.msgList = Assistant.SysMesage.emptyArray();
            this.extraInfo = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.result != 0) {
                output.writeInt32(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                output.writeString(2, this.errorInfo);
            }
            if (!this.messageType.equals("")) {
                output.writeString(3, this.messageType);
            }
            // Null elements are skipped, so the encoded count can be smaller than msgList.length.
            if ((this.msgList != null) &&
                    (this.msgList.length > 0)) {
                for (int i = 0; i < this.msgList.length; i++)
                {
                    Assistant.SysMesage element = this.msgList[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 5, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.result != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, this.result);
            }
            if (!this.errorInfo.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.errorInfo);
            }
            if (!this.messageType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.messageType);
            }
            if ((this.msgList != null) &&
                    (this.msgList.length > 0)) {
                for (int i = 0; i < this.msgList.length; i++)
                {
                    Assistant.SysMesage element = this.msgList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 5, 9, 9);
            }
            return size;
        }

        @Override
        public Assistant.PGetMessageRes mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            MapFactories.MapFactory registry = MapFactories.getMapFactory();
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.result = input.readInt32();
                        continue;
                    case 18:
                        this.errorInfo = input.readString();
                        continue;
                    case 26:
                        this.messageType = input.readString();
                        continue;
                    case 34:
                        // Counts how many field-4 entries follow in a row, starting with the one
                        // whose tag was just read, then rewinds, so the array grows only once per
                        // run.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = this.msgList == null ? 0 : this.msgList.length;
                        Assistant.SysMesage[] newArray = new Assistant.SysMesage[i + length];
                        if (i != 0) {
                            System.arraycopy(this.msgList,
                                    0, newArray, 0, i);
                        }
                        // Example: two existing items and three consecutive entries give a new
                        // length of 5; indices 2 and 3 are read, each followed by readTag
                        // consuming the next field-4 tag, and index 4 is read below without one.
                        while (i < newArray.length - 1) {
                            newArray[i] = new Assistant.SysMesage();
                            input.readMessage(newArray[i]);
                            input.readTag();
                            i++;
                        }
                        // The last entry is read without consuming a tag, leaving the next field's
                        // tag for the loop's readTag.
                        newArray[i] = new Assistant.SysMesage();
                        input.readMessage(newArray[i]);
                        this.msgList = newArray;
                        continue;
                    case 42:
                        // Field 5 map entries, with key and value tags 10 and 18 inside each entry
                        // as in the request.
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo,
                                registry, 9, 9, null, 10, 18);
                        continue;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }

        public static PGetMessageRes parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new PGetMessageRes(),data);
        }

        public static PGetMessageRes parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new PGetMessageRes().mergeFrom(input);
        }
    }

    /**
     * One message in the list: id (uint32, 1), messageType, title, message and createTime
     * (strings, 2 to 5), the extraInfo map (6) and imageUrl (7).
     */
    final class SysMesage extends MessageNano
    {
        private static volatile Assistant.SysMesage[] _emptyArray;
        //消息id
        public int id;
        //消息类型
        public String messageType;
        //消息标题
        public String title;
        //消息内容
        public String message;
        //创建时间
        public String createTime;
        //额外信息
        public Map<String, String> extraInfo;
        //图片url

        public String imageUrl;

        public static Assistant.SysMesage[] emptyArray()
        {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Assistant.SysMesage[0];
                    }
                }
            }
            return _emptyArray;
        }

        public SysMesage() {
            clear();
        }

        /**
         * imageUrl must also start as "" because writeTo and computeSerializedSize call equals on
         * it.
         */
        public Assistant.SysMesage clear() {
            this.id = 0;
            this.messageType = "";
            this.title = "";
            this.message = "";
            this.createTime = "";
            this.extraInfo = null;
            this.imageUrl = "";
            this.cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output)
                throws IOException
        {
            if (this.id != 0) {
                output.writeUInt32(1, this.id);
            }
            if (!this.messageType.equals("")) {
                output.writeString(2, this.messageType);
            }
            if (!this.title.equals("")) {
                output.writeString(3, this.title);
            }
            if (!this.message.equals("")) {
                output.writeString(4, this.message);
            }
            if (!this.createTime.equals("")) {
                output.writeString(5, this.createTime);
            }
            // Field 6 is written before field 7, keeping the output in field-number order.
            if (this.extraInfo != null) {
                InternalNano.serializeMapField(output, this.extraInfo, 6, 9, 9);
            }
            if(!this.imageUrl.equals("")){
                output.writeString(7,this.imageUrl);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize()
        {
            int size = super.computeSerializedSize();
            if (this.id != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, this.id);
            }
            if (!this.messageType.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(2, this.messageType);
            }
            if (!this.title.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(3, this.title);
            }
            if (!this.message.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(4, this.message);
            }
            if (!this.createTime.equals("")) {
                size += CodedOutputByteBufferNano.computeStringSize(5, this.createTime);
            }
            if (this.extraInfo != null) {
                size += InternalNano.computeMapFieldSize(this.extraInfo, 6, 9, 9);
            }
            if(!this.imageUrl.equals("")){
                size += CodedOutputByteBufferNano.computeStringSize(7, this.imageUrl);
            }
            return size;
        }

        @Override
        public Assistant.SysMesage mergeFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            MapFactories.MapFactory registry = MapFactories.getMapFactory();
            while (true) {
                // 8 is field 1 as a varint; 18 through 42 are string fields 2 to 5; 50 is a field
                // 6 map entry; 58 is the field 7 string.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        this.id = input.readUInt32();
                        continue;
                    case 18:
                        this.messageType = input.readString();
                        continue;
                    case 26:
                        this.title = input.readString();
                        continue;
                    case 34:
                        this.message = input.readString();
                        continue;
                    case 42:
                        this.createTime = input.readString();
                        continue;
                    // Each tag 50 carries one key/value entry, added to extraInfo or to a map from
                    // the registry when it is null.
                    case 50:
                        this.extraInfo = InternalNano.mergeMapEntry(input, this.extraInfo,
                                registry, 9, 9, null, 10, 18);
                        continue;
                    case 58:
                        this.imageUrl = input.readString();
                        continue;
                }
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }


        public static SysMesage parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new SysMesage(),data);
        }

        public static SysMesage parseFrom(CodedInputByteBufferNano input)
                throws IOException
        {
            return new SysMesage().mergeFrom(input);
        }
    }

}
