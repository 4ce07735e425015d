/*
 * Registers MySongFriendActivity with SlyBridge as a handler for FollowEvent and UnFollowEvent. It
 * passes each delivered Message to the activity method that matches the type of its payload.
 */
package com.yy.yinfu.home.find.activity

import android.os.Message
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import tv.athena.core.sly.SlyBridge

class `MySongFriendActivity$$SlyBinder`(private val target: MySongFriendActivity, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val messages = ArrayList<SlyBridge.IMessage>()
        messages.add(SlyBridge.IMessage(FollowEvent::class.java, true, false, 0L))
        messages.add(SlyBridge.IMessage(UnFollowEvent::class.java, true, false, 0L))
        return messages
    }

    override fun handlerMessage(message: Message) {
        // The two type checks are independent. A payload goes to each handler whose type it
        // matches, and payloads of any other type are dropped without action.
        if (message.obj is FollowEvent) {
            target.onFollow(message.obj as FollowEvent)
        }
        if (message.obj is UnFollowEvent) {
            target.onUnFollow(message.obj as UnFollowEvent)
        }
    }
}
