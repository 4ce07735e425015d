package com.yy.yinfu.home.assistant.model

import tv.athena.core.sly.SlyMessage

/**
 * A message the assistant sent (msgData, an Assistant.SysMesage), by broadcast or unicast
 * (msgType, an AssistantMsgType's ordinal).
 */
class Assistant_Msg(val msgType: Int, val msgData: ByteArray) : SlyMessage

/**
 * msgType carries the ordinal, so reordering breaks it; new values go at the end.
 */
enum class AssistantMsgType {
    Broadcast,
    Unicast
}
