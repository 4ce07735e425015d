/*
 * Connects Sly messages to UCGenerallyPassageway: messages() declares the three event classes the
 * target handles, and handlerMessage type-checks message.obj and calls the matching method on
 * target. FollowEvent and UnFollowEvent both go to an overloaded followEvent.
 */
package com.yy.yinfu.usercenter.ucpassageway.passageway

import android.os.Message
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.usercenter.api.event.VerifySuccessEvent
import tv.athena.core.sly.SlyBridge

// 传送通道Sly
class `UCGenerallyPassageway$$SlyBinder`(
        private var target: UCGenerallyPassageway, private var messageDispatcher: SlyBridge)
    : SlyBridge.IMessageHandler {
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        // All three registrations pass the same flag values.
        list.add(SlyBridge.IMessage(FollowEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(VerifySuccessEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(UnFollowEvent::class.java, true, false, 0))
        return list
    }

    override fun handlerMessage(message: Message) {
        // Each check runs on its own, so one message can reach every handler whose type it
        // matches.
        if (message.obj is FollowEvent) {
            target.followEvent(message.obj as FollowEvent)
        }
        if (message.obj is VerifySuccessEvent) {
            target.verifyEvent(message.obj as VerifySuccessEvent)
        }
        if (message.obj is UnFollowEvent)
            // The cast selects the UnFollowEvent overload, which reports operation 2.
            target.followEvent(message.obj as UnFollowEvent)

    }
}
