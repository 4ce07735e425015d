/*
 * Connects a LoginService to the Sly message bus. messages() lists the five event classes to
 * deliver, and handlerMessage() routes each incoming message object by its runtime type to the
 * matching LoginService handler. The three auth events all go to overloads of loginEvent, and the
 * cast in each branch picks which overload is called.
 */
package com.yy.yinfu.login.service

import tv.athena.core.sly.SlyBridge

class `LoginService$$SlyBinder` constructor(target: LoginService, messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {
    /**
     * Declared nullable and filled in by init; handlerMessage dereferences it with !!, so it
     * relies on init having run.
     */
    private var target: LoginService? = null
    private var messageDispatcher: SlyBridge? = null

    /**
     * Builds a new list on each call, with one entry per event class handled in handlerMessage.
     * Every entry uses the same flags (true, false, 0L), so the classes are registered alike.
     */
    override fun messages(): java.util.ArrayList<SlyBridge.IMessage> {
        var messages: java.util.ArrayList<SlyBridge.IMessage> = java.util.ArrayList()
        messages.add(
            SlyBridge.IMessage(
                tv.athena.auth.api.event.KickOutEvent::class.java,
                true,
                false,
                0L
            )
        )
        messages.add(
            SlyBridge.IMessage(
                tv.athena.auth.api.event.LoginSuccessEvent::class.java,
                true,
                false,
                0L
            )
        )
        messages.add(
            SlyBridge.IMessage(
                tv.athena.auth.api.event.LogoutEvent::class.java,
                true,
                false,
                0L
            )
        )
        messages.add(
            SlyBridge.IMessage(
                com.yy.yinfu.utils.network.NetworkChangeEvent::class.java,
                true,
                false,
                0L
            )
        )
        messages.add(
            SlyBridge.IMessage(
                com.yy.yinfu.arch.app.AppLifeEvent::class.java,
                true,
                false,
                0L
            )
        )
        return messages
    }

    /**
     * Each check is a separate if rather than else-if. An object that is an instance of more than
     * one listed class would be passed to every matching handler in turn.
     */
    override fun handlerMessage(message: android.os.Message) {
        if (message.obj is tv.athena.auth.api.event.KickOutEvent) {
            // The cast selects loginEvent(KickOutEvent) among the three overloads; the Any-typed
            // message.obj alone would not resolve to any of them.
            target!!.loginEvent(message.obj as tv.athena.auth.api.event.KickOutEvent)
        }
        if (message.obj is tv.athena.auth.api.event.LoginSuccessEvent) {
            target!!.loginEvent(message.obj as tv.athena.auth.api.event.LoginSuccessEvent)
        }
        if (message.obj is tv.athena.auth.api.event.LogoutEvent) {
            target!!.loginEvent(message.obj as tv.athena.auth.api.event.LogoutEvent)
        }
        if (message.obj is com.yy.yinfu.utils.network.NetworkChangeEvent) {
            target!!.onNetworkChange(message.obj as com.yy.yinfu.utils.network.NetworkChangeEvent)
        }
        if (message.obj is com.yy.yinfu.arch.app.AppLifeEvent) {
            target!!.appLifeEvent(message.obj as com.yy.yinfu.arch.app.AppLifeEvent)
        }
    }

    /**
     * Runs after the property initializers have set both fields to null, so this is what leaves
     * them holding the constructor arguments.
     */
    init {
        this.target = target
        this.messageDispatcher = messageDispatcher
    }
}
