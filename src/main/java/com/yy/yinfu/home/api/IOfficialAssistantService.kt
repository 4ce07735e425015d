package com.yy.yinfu.home.api

import com.yy.yinfu.home.nano.Assistant

/**
 * The official assistant's messages: a page of them from the message server, and the ones it sends
 * (to everyone, or to this user) as they come.
 */
interface IOfficialAssistantService {
    /** Page offset of the messages; block gets result 0 with the page, else the result and null. */
    fun getAssistantMessage(offset: Int, block: (result: Int, msgList: Array<Assistant.SysMesage>?) -> Unit)

    /** From now on each message sent is posted as Assistant_Msg and marks the red dot. */
    fun notifyAssistantMessage()

    fun destroy()
}
