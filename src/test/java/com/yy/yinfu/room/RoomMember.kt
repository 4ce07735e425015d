package com.yy.yinfu.room

import com.yy.cim.chatroom._internals.packet.Marshallable
import com.yy.cim.chatroom._internals.packet.Receiver
import com.yy.cim.chatroom._internals.packet.Sender
import com.yy.cim.chatroom._internals.packet.Uint32
import com.yy.cim.chatroom._internals.packet.Uint64
import com.yy.cim.chatroom._internals.proto.ChatRoomProto
import com.yy.cim.stub.ChatRoomServer
import com.yy.platform.baseservice.stub.ServiceServer
import java.util.Collections

/**
 * Another member of a room, on a session of its own on the service-channel server: it joins the
 * room's chat room (with the password given) and keeps what the room broadcasts to it (chat lines, info changes).
 */
class RoomMember(val uid: Long, roomId: Long, password: String = "") {
    /**
     * Synchronized lists: the session's callbacks fill them while the test reads them.
     */
    val chat: MutableList<String> = Collections.synchronizedList(ArrayList())
    val names: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val session: ServiceServer.Session = ServiceServer.get().connect(object : ServiceServer.Client {
        override fun onUnicast(uid: Long, service: String, function: String, protoType: String, data: ByteArray) {}

        override fun onBroadcast(uid: Long, groupType: Long, groupId: Long, service: String, function: String,
                                 protoType: String, data: ByteArray) {
            // Every other broadcast function is ignored.
            when (function) {
                "TextChatBc" -> chat.add(read(ChatRoomProto.PCS_TextChatBc(), data).chat)
                "UpdateChatRoomInfoBc" -> read(ChatRoomProto.PCS_UpdateChatRoomInfoBc(), data).props["Name"]?.let { names.add(it) }
            }
        }

        override fun onForceOut(uid: Long, reason: Int, message: String?) {}
    })

    init {
        // Subscribes before joining, so no broadcast sent on the join is missed.
        session.subscribe(ChatRoomServer.ROOM_MESSAGES, roomId, true)
        session.subscribe(ChatRoomServer.ROOM_EVENTS, roomId, true)
        val req = ChatRoomProto.PCS_JoinChatRoomReq().apply {
            appkey = Uint32.toUInt(1L)
            roomid = Uint32.toUInt(roomId)
            this.uid = Uint64.toUInt(this@RoomMember.uid)
            // The password goes in joinProps; "" is what open rooms take.
            joinProps["password"] = password
        }
        session.call("chatroom_auther", "JoinChatRoom", "", "", bytes(req), emptyMap())
    }

    /** Says line in the room, as the app's chat sends it. */
    fun say(roomId: Long, line: String) {
        val req = ChatRoomProto.PCS_TextChat2Req().apply {
            appKey = Uint32.toUInt(1L)
            this.roomId = Uint32.toUInt(roomId)
            uid = Uint64.toUInt(this@RoomMember.uid)
            chat = line
        }
        session.call("chatroom_textchat", "SendTextChat", "", "", bytes(req), emptyMap())
    }

    /** Sends uid out of the room, as an owner or a manager does. */
    fun kick(roomId: Long, uid: Long) {
        val req = ChatRoomProto.PCS_KickOffReq().apply {
            appkey = Uint32.toUInt(1L)
            roomid = Uint32.toUInt(roomId)
            admin = Uint64.toUInt(this@RoomMember.uid)
            this.uid = Uint64.toUInt(uid)
            secs = Uint64.toUInt(300L)
            reason = ""
        }
        session.call("chatroom_auther", "KickOffUser", "", "", bytes(req), emptyMap())
    }

    fun close() = session.close()

    /**
     * endPack closes the packet before its bytes are taken.
     */
    private fun bytes(packet: Marshallable): ByteArray = Sender(packet).run {
        endPack()
        getBytes()
    }

    /**
     * Fills the given packet in place and returns it.
     */
    private fun <T : Marshallable> read(packet: T, data: ByteArray): T = packet.also { Receiver(data).unmarshallWrap(it) }
}
