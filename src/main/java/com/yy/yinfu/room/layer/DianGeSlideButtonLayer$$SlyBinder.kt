package com.yy.yinfu.room.layer

import android.os.Message
import com.yy.yinfu.room.biz.media.DianGe_OnBtnClick_Msg
import tv.athena.core.sly.SlyBridge

class `DianGeSlideButtonLayer$$SlyBinder` internal constructor(private val target: DianGeSlideButtonLayer, private val messageDispatcher: SlyBridge) : SlyBridge.IMessageHandler {
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        val list = java.util.ArrayList<SlyBridge.IMessage>()
        // Only this type is registered. Adding one means adding an entry here and a branch in
        // handlerMessage.
        list.add(SlyBridge.IMessage(DianGe_OnBtnClick_Msg::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(msg: Message) {
        // Objects of any other type are ignored.
        if (msg.obj is DianGe_OnBtnClick_Msg) {
            target.onDianGe(msg.obj as DianGe_OnBtnClick_Msg)
        }
    }
}
