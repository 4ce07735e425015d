/*
 * Routes posted messages to observers through handlers built per observer class. subscribe finds
 * ScheduledBinding methods, builds a $$SlyBinder handler for each declaring class, records the
 * handlers per observer in slyCenter and registers their descriptors in messageCenter, keyed by
 * message class. sendMessage runs each matching handler inline or posts it to the main looper or a
 * background thread, optionally delayed. A fair read-write lock lets posts run together while
 * registration changes are exclusive.
 */
package tv.athena.core.sly

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.util.Log
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import tv.athena.annotations.ScheduledBinding

object SlyBridge : Handler.Callback {

    private val ioThread = HandlerThread("SlyBridgeIOThread")
    private val mainHandler = Handler(Looper.getMainLooper(), this)
    private var ioHandler: Handler

    /**
     * Message class to each registered handler and its descriptor; a handler keeps one descriptor
     * per message class, and a later one replaces an earlier.
     */
    private val messageCenter: ConcurrentHashMap<Class<*>, HashMap<IMessageHandler, IMessage>> = ConcurrentHashMap()
    /**
     * Observer to the handlers built for it, which unSubscribe reads to know what to unregister.
     */
    private val slyCenter: ConcurrentHashMap<Any, ArrayList<IMessageHandler>> = ConcurrentHashMap()

    private val lock: ReentrantReadWriteLock = ReentrantReadWriteLock(true)

    init {
        ioThread.start()
        ioHandler = Handler(ioThread.looper, this)
    }

    /**
     * Only messages carrying a Runnable are posted, and Handler runs that callback without calling
     * this method.
     */
    override fun handleMessage(msg: Message): Boolean = true


    fun sendMessage(message: SlyMessage) {
        lock.readLock().lock()
        // Unlocked in finally: a read lock left held by a handler's exception would block every later
        // subscribe for good.
        try {
        // Lookup uses the exact runtime class, so handlers bound to a supertype of the message are
        // not reached.
        messageCenter[message.javaClass]?.forEach { i ->
            val sync = i.value.sync
            val mainThread = i.value.mainThread
            val delay = i.value.delay
            val messageTask = Message()
            messageTask.obj = message
            // sync wins: the handler runs on the posting thread while the read lock is held, and
            // mainThread and delay are ignored.
            if (sync) {
                i.key.handlerMessage(messageTask)
            } else {
                if (mainThread) {
                    val handleMessage = Message.obtain(mainHandler, Runnable { i.key.handlerMessage(messageTask) })
                    if (delay > 0) {
                        mainHandler.sendMessageDelayed(handleMessage, delay)
                    } else {
                        mainHandler.sendMessage(handleMessage)
                    }
                } else {
                    val handleMessage = Message.obtain(ioHandler, Runnable { i.key.handlerMessage(messageTask) })
                    if (delay > 0) {
                        ioHandler.sendMessageDelayed(handleMessage, delay)
                    } else {
                        ioHandler.sendMessage(handleMessage)
                    }
                }
            }
        }
        } finally {
            lock.readLock().unlock()
        }
    }


    private fun register(messageHandler: IMessageHandler) {
        lock.writeLock().lock()
        messageHandler.messages().forEach {
            // Fetch-or-create then put back: the first handler for a message class creates its
            // map, and the write lock stops concurrent registers from losing entries.
            val tasks = messageCenter[it.event] ?: HashMap()
            tasks[messageHandler] = it
            messageCenter[it.event] = tasks
        }
        lock.writeLock().unlock()
    }

    private fun unregister(messageHandler: IMessageHandler) {
        lock.writeLock().lock()
        messageHandler.messages().forEach {
            messageCenter[it.event]?.remove(messageHandler)
        }
        lock.writeLock().unlock()
    }


    /**
     * Class.methods covers public methods, inherited ones included, and the scan stops at the
     * first annotated one.
     */
    private fun existMessageBinding(observer: Any): Boolean {
        val declaredMethods = observer.javaClass.methods
        declaredMethods.forEach {
            val annotation = it.getAnnotation(ScheduledBinding::class.java)
            if (annotation != null) {
                return true
            }
        }
        return false
    }


    fun subscribe(observer: Any): Boolean {
        // An observer already in slyCenter is refused, so a second subscribe returns false without
        // adding handlers.
        if (slyCenter[observer] == null && existMessageBinding(observer)) {
            val declaredMethods = observer.javaClass.methods
            val bindingMethod = ArrayList<Method>()
            declaredMethods.forEach {
                val annotation = it.getAnnotation(ScheduledBinding::class.java)
                if (annotation != null) {
                    bindingMethod.add(it)
                }
            }
            val bindingClass = ArrayList<String>()
            bindingMethod.forEach {
                val declaringClass = it.declaringClass
                bindingClass.add(declaringClass.name)
            }
            // One handler per distinct declaring class, so annotated methods from a class and its
            // superclass yield two handlers.
            bindingClass.distinct().forEach {
                try {
                    // The binder is found by the declaring class name plus $$SlyBinder and built
                    // with the observer and this bridge.
                    val declaredConstructor = Class.forName(it + "\$\$SlyBinder")
                            .getDeclaredConstructor(Class.forName(it), SlyBridge::class.java)
                    declaredConstructor.isAccessible = true
                    val handler = declaredConstructor.newInstance(observer, this)
                    if (handler is IMessageHandler) {
                        synchronized(observer) {
                            val messageTasks = slyCenter[observer] ?: ArrayList()
                            messageTasks.add(handler)
                            slyCenter[observer] = messageTasks
                        }
                        register(handler)
                    } else {
                        return false
                    }
                } catch (e: Exception) {
                    Log.e("SlyBridge", "$observer subscribe sly fail, the reason is ${e.message}")
                    return false
                }
            }
            return true
        }
        return false
    }

    fun unSubscribe(observer: Any): Boolean {
        if (slyCenter[observer] == null) {
            return false
        } else {
            // Removing first means a concurrent unSubscribe for the same observer gets null and
            // does nothing more.
            val remove = slyCenter.remove(observer)
            remove?.let {
                synchronized(observer) {
                    it.forEach {
                        unregister(it)
                    }
                    it.clear()
                }
            }
            return true
        }
    }




    /**
     * messages lists the descriptors to register; handlerMessage gets a Message whose obj is the
     * posted SlyMessage.
     */
    interface IMessageHandler {

        fun messages(): ArrayList<IMessage>

        fun handlerMessage(message: Message)
    }


    /**
     * 处理的事件， 接收事件的类， IOC
     */
    class IMessage(var event: Class<*>, var mainThread: Boolean, var sync: Boolean, var delay: Long)

}
