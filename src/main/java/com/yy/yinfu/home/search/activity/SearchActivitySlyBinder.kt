/*
 * Connects SearchActivity to the SlyBridge message system by declaring the two event types it
 * receives and routing each delivered Message to the matching handler method.
 */
package com.yy.yinfu.home.search.activity

import android.os.Message

import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent

import java.util.ArrayList

import tv.athena.core.sly.SlyBridge

/**
 * 由注解处理器生成的事件方法调用的绑定类
 * **不能进行任何混淆，否则会找不到目标类，收不到消息**
 */
class `SearchActivity$$SlyBinder`(private val target: SearchActivity,
                   private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {

    /**
     * Registers UnFollowEvent and FollowEvent, each with the same flags.
     */
    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(UnFollowEvent::class.java, true, false, 0))
        list.add(SlyBridge.IMessage(FollowEvent::class.java, true, false, 0))
        return list
    }

    /**
     * Dispatches on the runtime type of message.obj. Objects of any other type are ignored.
     */
    override fun handlerMessage(message: Message) {
        if(message.obj is UnFollowEvent) {
            target.onUnFollow(message.obj as UnFollowEvent)
        }
        if(message.obj is FollowEvent) {
            target.onFollow(message.obj as FollowEvent)
        }

    }
}
