/*
 * Routes SlyBridge messages to a ConfigDataProvider. messages() registers interest in
 * RefreshConfigEvent only, and handlerMessage passes any message whose obj is that event to
 * onRefreshConfigEvent.
 */
package tv.athena.config.manager.data

import android.os.Message
import tv.athena.config.manager.event.RefreshConfigEvent
import tv.athena.core.sly.SlyBridge

class `ConfigDataProvider$$SlyBinder`(
    private var target: ConfigDataProvider,
    private var messageDispatcher: SlyBridge
) : SlyBridge.IMessageHandler{

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        return ArrayList<SlyBridge.IMessage>().apply {
            add(SlyBridge.IMessage(RefreshConfigEvent::class.java, true, false, 0L))
        }
    }

    override fun handlerMessage(msg: Message) {
        // Messages with any other payload are dropped without effect.
        if(msg?.obj is RefreshConfigEvent){
            target.onRefreshConfigEvent( msg?.obj as RefreshConfigEvent)
        }
    }

}
