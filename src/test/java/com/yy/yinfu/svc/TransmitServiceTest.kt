package com.yy.yinfu.svc

import android.os.Looper
import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import com.yy.yinfu.svc.api.SvcBroadcast
import com.yy.yinfu.svc.api.TransmitException
import com.yy.yinfu.svc.nano.Messagenotice.SrvMessage
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

@RunWith(RobolectricTestRunner::class)
class TransmitServiceTest {

    private lateinit var transmit: ITransmitService

    @Before
    fun setUp() {
        // Work scheduled on io runs on the calling thread instead. idle() then sees it finished.
        // tearDown resets the plugins so later tests get the real scheduler.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // The channel may be one an earlier test's start connected, whose connect that test never
        // ran through: it is ended and connected again, as the app's start does it.
        ServiceChannelTest.endChannel()
        transmit = Axis.getService(ITransmitService::class.java)!!
        transmit.initialize(false, RuntimeEnvironment.getApplication())
        // Runs the connect through before any request is sent.
        idle()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
        RxJavaPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun message(function: String, data: ByteArray) =
        SrvMessage().apply { functionName = function; this.data = data }

    @Test
    fun requestReachesServerFunctionAndItsAnswerComesBackParsed() {
        val headers = ArrayList<Map<String, String>>()
        ServiceServer.get().register("svc_yf_messagenotice", "Echo") { call ->
            headers.add(call.headers)
            val req = SrvMessage.parseFrom(call.data)
            // Appends "Rsp" and reverses the data, so the answer shows it was built from this
            // request: [1, 2, 3] comes back as [3, 2, 1].
            MessageNano.toByteArray(message(req.functionName + "Rsp", req.data.reversedArray()))
        }
        val answers = ArrayList<MessageSvcRsp<SrvMessage>>()

        transmit.sendRequest(MessageSvcReq("svc_yf_messagenotice", "Echo", message("ping", byteArrayOf(1, 2, 3)), SrvMessage::class.java))
            .subscribe { answers.add(it) }
        idle()

        assertEquals("pingRsp", answers[0].message.functionName)
        assertArrayEquals(byteArrayOf(3, 2, 1), answers[0].message.data)
        // Every call carries a platform header.
        assertEquals("Android", headers[0]["platform"])
    }

    @Test
    fun serverFailureComesBackAsTransmitExceptionWithItsCode() {
        // The server's code comes back unchanged as the TransmitException's errCode.
        ServiceServer.get().register("svc_yf_follow", "Refuse") { throw ServiceServer.Failure(403, "refused") }
        val errors = ArrayList<Throwable>()

        transmit.sendRequest(MessageSvcReq("svc_yf_follow", "Refuse", message("x", byteArrayOf()), SrvMessage::class.java))
            .subscribe({}, { errors.add(it) })
        idle()

        assertEquals(403, (errors[0] as TransmitException).errCode)
    }

    @Test
    fun broadcastToJoinedRoomAndWholeServerReachesHandlerOfItsFunction() {
        val heard = ArrayList<SvcBroadcast>()
        transmit.registerServiceNotification("RoomNotice", object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean = heard.add(rsp)
        })
        transmit.joinRoom(42)
        idle()

        val groupType = 2147483688L
        // Each body carries its group id. Room 43 was not joined, so only 42 and then 0 reach the
        // handler, in send order.
        for (groupId in longArrayOf(43, 42, 0)) {
            val body = MessageNano.toByteArray(message("RoomNotice", byteArrayOf(groupId.toByte())))
            ServiceServer.get().broadcast(groupType, groupId, "svc_yf_room", "YFBroadCast", "", body)
        }
        idle()
        transmit.leaveRoom()
        // Leaves and unregisters, so the handler and the room do not outlive this test.
        transmit.unRegisterServiceNotification("RoomNotice")

        assertEquals(listOf("RoomNotice", "RoomNotice"), heard.map { it.functionName })
        assertEquals(listOf(42, 0), heard.map { it.data[0].toInt() })
    }
}
