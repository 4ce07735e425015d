package tv.athena.core.sly

import android.os.Looper
import android.os.Message
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.annotations.ScheduledBinding

@RunWith(RobolectricTestRunner::class)
class SlyTest {

    @Test
    fun messageReachesSubscribedObserverOnMainThreadOnly() {
        val subscribed = PingObserver()
        val left = PingObserver()
        assertTrue(Sly.subscribe(subscribed))
        assertTrue(Sly.subscribe(left))
        // unSubscribe is true for an observer that was subscribed; left must then receive nothing.
        assertTrue(Sly.unSubscribe(left))

        Sly.postMessage(PingMessage(7))
        // postMessage only queues. Nothing is delivered until the main looper runs.
        assertEquals(emptyList<Int>(), subscribed.received)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(7), subscribed.received)
        assertEquals(listOf(Looper.getMainLooper().thread), subscribed.threads)
        assertEquals(emptyList<Int>(), left.received)
        // Unsubscribed so the observer stays registered for no later test.
        Sly.unSubscribe(subscribed)
    }
}

class PingMessage(val n: Int) : SlyMessage

class PingObserver {
    val received = ArrayList<Int>()
    val threads = ArrayList<Thread>()

    @ScheduledBinding
    fun onPing(msg: PingMessage) {
        received.add(msg.n)
        threads.add(Thread.currentThread())
    }
}

/**
 * Named after the observer plus $$SlyBinder. It lists the message types it takes and hands each to
 * onPing.
 */
class `PingObserver$$SlyBinder`(private val target: PingObserver, private val messageDispatcher: SlyBridge) :
    SlyBridge.IMessageHandler {

    override fun messages(): ArrayList<SlyBridge.IMessage> {
        val list = ArrayList<SlyBridge.IMessage>()
        list.add(SlyBridge.IMessage(PingMessage::class.java, true, false, 0L))
        return list
    }

    override fun handlerMessage(message: Message) {
        // The type is checked before the cast, so any other message is ignored.
        if (message.obj is PingMessage) {
            target.onPing(message.obj as PingMessage)
        }
    }
}
