package com.yy.yinfu.room.api.text

import com.yy.yinfu.room.api.entry.MessageEntry
import java.util.LinkedList

/**
 * The room's chat: sends a line to the room, and keeps the recent lines (the cache the list loads
 * and a report quotes).
 */
interface IMessageBehaviorService {
    /**
     * block receives the send's result code and message.
     */
    fun sendMessage(messageBody: String, block: (code: Int, msg: String) -> Unit)

    fun initService()

    fun deInitService()

    fun addMessageCache(entry: MessageEntry.Entry)

    /**
     * May return null instead of an empty list.
     */
    fun loadMessageCache(): LinkedList<MessageEntry.Entry>?

    fun clearMessageCache()

    fun getMessageCache(start: Int, count: Int, reverse: Boolean): List<MessageEntry.Entry>
}
