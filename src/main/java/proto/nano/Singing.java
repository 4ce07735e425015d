package proto.nano;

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
 * The sing-together invites of the follow server (svc_yf_follow), written from their users
 * (SingingTogether).
 */
public interface Singing {

    /**
     * An invite to sing together (type 1) or the answer to one (type 2, opt 1 accept, 0 refuse), for the
     * user inviteid.
     */
    final class InviteUserReqSrvReq extends MessageNano {
        public long inviteid;
        public int type;
        public int opt;

        /**
         * The constructor clears, so every field starts at 0 and matches a message with nothing
         * set.
         */
        public InviteUserReqSrvReq() {
            clear();
        }

        public InviteUserReqSrvReq clear() {
            inviteid = 0L;
            type = 0;
            opt = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Zero values are left out. A refusal (type 2, opt 0) sends no opt field, and the
            // reader gets 0 by default.
            if (inviteid != 0L) {
                output.writeUInt64(1, inviteid);
            }
            // type 0 is not written either, so an unset type reads back as 0 on the other side.
            if (type != 0) {
                output.writeUInt32(2, type);
            }
            if (opt != 0) {
                output.writeUInt32(3, opt);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must skip the same zero fields as writeTo, or the declared message length is
            // wrong.
            if (inviteid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, inviteid);
            }
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, type);
            }
            if (opt != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, opt);
            }
            return size;
        }

        @Override
        public InviteUserReqSrvReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8, 16 and 24 are fields 1 to 3 as varints. For example, inviteid 3, type 2
                    // and opt 1 encode as 08 03 10 02 18 01.
                    case 8:
                        inviteid = input.readUInt64();
                        break;
                    case 16:
                        // readUInt32 returns an int, so a value above 2^31-1 comes out negative.
                        type = input.readUInt32();
                        break;
                    case 24:
                        opt = input.readUInt32();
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
         * Throws on malformed bytes. Empty data gives every field 0.
         */
        public static InviteUserReqSrvReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteUserReqSrvReq(), data);
        }
    }

    /**
     * The server's answer to an invite: result 0 with the invited user's status (0 offline, 1 online, 2
     * the inviter has no room), or an error message.
     */
    final class InviteUserReqSrvRsp extends MessageNano {
        public int result;
        public String errmsg;
        public int status;

        public InviteUserReqSrvRsp() {
            clear();
        }

        public InviteUserReqSrvRsp clear() {
            result = 0;
            // errmsg starts as "", never null. writeTo calls isEmpty on it, so a null errmsg
            // throws.
            errmsg = "";
            status = 0;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // result 0 and status 0 are not written. They read back as 0 because the field is
            // absent.
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            // An empty errmsg is left out, so a success answer usually carries no text.
            if (!errmsg.isEmpty()) {
                output.writeString(2, errmsg);
            }
            if (status != 0) {
                output.writeUInt32(3, status);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must mirror writeTo field for field.
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (!errmsg.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, errmsg);
            }
            if (status != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, status);
            }
            return size;
        }

        @Override
        public InviteUserReqSrvRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // readUInt32 gives an int, so result values above 2^31-1 come out
                        // negative.
                        result = input.readUInt32();
                        break;
                    // 18 is field 2, length-delimited (2 << 3 | 2).
                    case 18:
                        errmsg = input.readString();
                        break;
                    case 24:
                        // 24 is field 3 (status) as a varint.
                        status = input.readUInt32();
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
         * Throws on malformed bytes. A missing result reads as 0.
         */
        public static InviteUserReqSrvRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteUserReqSrvRsp(), data);
        }
    }

    /**
     * The inviter's room, roomid, told to the invited user inviteid once they accepted.
     */
    final class NotifyInviteUserSrvReq extends MessageNano {
        public long inviteid;
        public long roomid;

        public NotifyInviteUserSrvReq() {
            clear();
        }

        public NotifyInviteUserSrvReq clear() {
            inviteid = 0L;
            roomid = 0L;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // inviteid and roomid of 0 are not written. With both 0 the message is empty.
            if (inviteid != 0L) {
                output.writeUInt64(1, inviteid);
            }
            if (roomid != 0L) {
                output.writeUInt64(2, roomid);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must skip the same zero ids as writeTo.
            if (inviteid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, inviteid);
            }
            if (roomid != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(2, roomid);
            }
            return size;
        }

        @Override
        public NotifyInviteUserSrvReq mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // 8 is field 1 (inviteid) and 16 is field 2 (roomid), both varints.
                    case 8:
                        inviteid = input.readUInt64();
                        break;
                    case 16:
                        roomid = input.readUInt64();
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
         * Throws on malformed bytes. Ids missing from data stay 0.
         */
        public static NotifyInviteUserSrvReq parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NotifyInviteUserSrvReq(), data);
        }
    }

    /**
     * The server's answer to a room notice: result 0 when the invited user was told.
     */
    final class NotifyInviteUserSrvRsp extends MessageNano {
        public int result;
        public String errmsg;

        public NotifyInviteUserSrvRsp() {
            clear();
        }

        public NotifyInviteUserSrvRsp clear() {
            result = 0;
            // errmsg starts as "". writeTo calls isEmpty on it, so it must not be null.
            errmsg = "";
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // result 0 is not written, so success reads back as 0 from an absent field.
            if (result != 0) {
                output.writeUInt32(1, result);
            }
            if (!errmsg.isEmpty()) {
                output.writeString(2, errmsg);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must mirror writeTo, skipping result 0 and an empty errmsg.
            if (result != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, result);
            }
            if (!errmsg.isEmpty()) {
                size += CodedOutputByteBufferNano.computeStringSize(2, errmsg);
            }
            return size;
        }

        @Override
        public NotifyInviteUserSrvRsp mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        result = input.readUInt32();
                        break;
                    // 18 is field 2 (errmsg), length-delimited.
                    case 18:
                        errmsg = input.readString();
                        break;
                    default:
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        public static NotifyInviteUserSrvRsp parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NotifyInviteUserSrvRsp(), data);
        }
    }

    /**
     * What the server sends a user (unicast onInviteNotify): type 1 an invite, 2 an accept, 3 a refusal, 4
     * the room to sing in; inviteUser the other user (uid, nickname, header, roomid).
     */
    final class InviteNotify extends MessageNano {
        public int type;
        public Map<String, String> inviteUser;

        public InviteNotify() {
            clear();
        }

        public InviteNotify clear() {
            type = 0;
            // inviteUser starts as null, not as an empty map. Readers must check for null when no
            // entries arrived.
            inviteUser = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (type != 0) {
                // type 0 is not written, so an unset type reads back as 0.
                output.writeUInt32(1, type);
            }
            // A null map writes nothing. An empty map also writes nothing, since every entry is
            // its own record.
            if (inviteUser != null) {
                // Each pair becomes one tag 2 record holding the key as field 1 and the value as
                // field 2, both strings.
                InternalNano.serializeMapField(output, inviteUser, 2,
                        InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (type != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, type);
            }
            if (inviteUser != null) {
                // This must match writeTo: one entry record per pair, and nothing for null.
                size += InternalNano.computeMapFieldSize(inviteUser, 2,
                        InternalNano.TYPE_STRING, InternalNano.TYPE_STRING);
            }
            return size;
        }

        @Override
        public InviteNotify mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        // 8 is field 1 (type) as a varint.
                        type = input.readUInt32();
                        break;
                    case 18:
                        // Each tag 18 record is one entry, merged into the map that the factory
                        // creates on the first entry. 10 and 18 are the entry's key and value
                        // tags. A repeated key keeps the later value.
                        inviteUser = InternalNano.mergeMapEntry(input, inviteUser, MapFactories.getMapFactory(),
                                InternalNano.TYPE_STRING, InternalNano.TYPE_STRING, null, 10, 18);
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
         * Throws on malformed bytes. With no entries in data, inviteUser stays null.
         */
        public static InviteNotify parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new InviteNotify(), data);
        }
    }
}
