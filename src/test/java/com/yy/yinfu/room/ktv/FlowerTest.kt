package com.yy.yinfu.room.ktv

import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.crossplatform.Pages
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.stub.FlowerServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

/** A flower sent from a page (the bottom bar's flowers: SingingScreenTest). */
@RunWith(RobolectricTestRunner::class)
class FlowerTest {
    private lateinit var room: KtvRoom
    private val flowers get() = Axis.getService(IFlowerService::class.java)!!

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() {
        // Undoes the initService the test made. The channel is ended last, after everything that
        // talks over it.
        flowers.deInitService()
        room.leave()
        ServiceChannelTest.endChannel()
    }

    /** A person page (Flutter, as the member's card opens it) sends one of the user's flowers through data_SendFlower4Flutter. */
    @Test
    fun aPersonPageSendsAFlowerThroughItsNativeMethod() {
        room = KtvRoom(1, ownerIsMe = false)
        flowers.initService()
        // Waits for the count to load first, so the drop below is measured from
        // FlowerServer.START.
        TestApp.await { flowers.flowerCount() == FlowerServer.START }
        Pages.reset()
        // The page is opened for the second member, who is also the flower's receiver.
        val page = Pages.openFlutter("personPage", "{\"uid\":${room.other}}")

        // The native method answers a JSON string. The test expects code 0 for a send that goes
        // through.
        val answer = JSONObject(page.call("data_SendFlower4Flutter", "{\"receiverUID\":${room.other},\"flowerNum\":1}") as String)
        assertEquals(0, answer.getInt("code"))
        // flowerNum 1 takes exactly one flower off the user's count.
        TestApp.await { flowers.flowerCount() == FlowerServer.START - 1 }
    }
}
