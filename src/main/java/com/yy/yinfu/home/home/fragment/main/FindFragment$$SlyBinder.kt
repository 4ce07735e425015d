package com.yy.yinfu.home.home.fragment.main

import android.os.Message
import com.yy.yinfu.home.api.event.SelectTabEvent
import com.yy.yinfu.home.assistant.model.Assistant_Msg
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.utils.network.NetworkChangeEvent
import tv.athena.core.sly.SlyBridge

/**
 * Delivers the follow results, tab selections, network changes and assistant messages to the song
 * friends tab, on the main thread.
 */
class `FindFragment$$SlyBinder`(private val target: FindFragment, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Each type listed here needs a branch in handlerMessage too, or it is received and dropped.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(FollowEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(UnFollowEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(SelectTabEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(NetworkChangeEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(Assistant_Msg::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // A message of any other type is ignored.
        when (val msg = message.obj) {
            is FollowEvent -> target.onFollow(msg)
            is UnFollowEvent -> target.onUnFollow(msg)
            is SelectTabEvent -> target.selectTab(msg)
            is NetworkChangeEvent -> target.onNetworkChange(msg)
            is Assistant_Msg -> target.updateMsgIcon(msg)
        }
    }
}
