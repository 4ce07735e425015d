/*
 * Connects UnifiedConfigCenterServiceImp to the Sly message bus: it declares interest in
 * LoginEvent and forwards each delivered LoginEvent to the target's loginEvent method.
 */
package com.yy.yinfu.common.unifiedconfig

import android.os.Message
import com.yy.yinfu.login.api.base.LoginEvent
import tv.athena.core.sly.SlyBridge

// 这一坨是自动生成的， 建议不要手动修改。
@Suppress("unused", "FunctionName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
class `UnifiedConfigCenterServiceImp$$SlyBinder`(private val target: UnifiedConfigCenterServiceImp, private val messageDispatcher: SlyBridge): SlyBridge.IMessageHandler {
    override fun messages() = arrayListOf<SlyBridge.IMessage>(
        SlyBridge.IMessage(LoginEvent::class.java, true, false, 0L))
    override fun handlerMessage(message: Message) {
        // Messages whose payload is not a LoginEvent fall through and are ignored.
        when (message.obj) {
            is LoginEvent -> target.loginEvent(message.obj as LoginEvent)
        }
    }
}
