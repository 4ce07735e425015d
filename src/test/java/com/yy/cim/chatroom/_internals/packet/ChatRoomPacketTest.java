package com.yy.cim.chatroom._internals.packet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yy.cim.chatroom._internals.proto.ChatRoomProto;

import org.junit.Test;

/**
 * The chat-room packets that join, text and leave send: a 10-byte header, then the fields
 * little-endian, strings as a 2-byte byte count and UTF-8.
 */
public class ChatRoomPacketTest {

    @Test
    public void joinRequestIsHeaderThenLittleEndianFields() {
        ChatRoomProto.PCS_JoinChatRoomReq req = new ChatRoomProto.PCS_JoinChatRoomReq();
        req.appkey = Uint32.toUInt(0x01020304);
        req.roomid = Uint32.toUInt(42);
        req.uid = Uint64.toUInt(7L);
        req.joinProps.put("password", "pw");
        Sender sender = new Sender(req);
        sender.endPack();
        byte[] bytes = sender.getBytes();

        // 44 is the whole length: 10 for the header, 16 for appkey, roomid and uid, then 18 for
        // the map (a 4-byte entry count, 2+8 for the key, 2+2 for the value). appkey 0x01020304
        // goes out as 4, 3, 2, 1.
        assertArrayEquals(new byte[]{44, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                4, 3, 2, 1, 42, 0, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0,
                1, 0, 0, 0, 8, 0, 'p', 'a', 's', 's', 'w', 'o', 'r', 'd', 2, 0, 'p', 'w'}, bytes);

        ChatRoomProto.PCS_JoinChatRoomReq read = new ChatRoomProto.PCS_JoinChatRoomReq();
        // Reading the same bytes back must give every field again.
        assertTrue(new Receiver(bytes).unmarshallWrap(read));
        assertEquals(0x01020304L, read.appkey.longValue());
        assertEquals(42L, read.roomid.longValue());
        assertEquals(7L, read.uid.longValue());
        assertEquals("pw", read.joinProps.get("password"));
    }

    @Test
    public void textBroadcastCarriesItsUriAndUtf8Text() {
        ChatRoomProto.PCS_TextChatBc bc = new ChatRoomProto.PCS_TextChatBc();
        bc.roomId = Uint32.toUInt(42);
        // 1L << 40 needs more than 32 bits, so this uid survives only if all 8 bytes are kept.
        bc.uid = Uint64.toUInt(1L << 40);
        // Two characters but six UTF-8 bytes, so the string's count is in bytes, not chars.
        bc.chat = "你好";
        Sender sender = new Sender(bc);
        sender.endPack();

        Receiver receiver = new Receiver(sender.getBytes());
        receiver.parseHeader();
        assertEquals(773837, receiver.getUri().intValue());
        ChatRoomProto.PCS_TextChatBc read = new ChatRoomProto.PCS_TextChatBc();
        receiver.unmarshallWrap(read);
        assertEquals(42L, read.roomId.longValue());
        assertEquals(1L << 40, read.uid.longValue());
        assertEquals("你好", read.chat);
    }
}
