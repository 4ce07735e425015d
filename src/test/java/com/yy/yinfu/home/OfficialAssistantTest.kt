package com.yy.yinfu.home

import com.tencent.mmkv.MMKV
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.assistant.model.ListCellAssistant
import com.yy.yinfu.home.assistant.viewmodel.OfficialAssistantViewModel
import com.yy.yinfu.home.stub.MessageNoticeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The official assistant's messages: loaded a page at a time, and each one sent arriving as it comes. */
@RunWith(RobolectricTestRunner::class)
class OfficialAssistantTest {

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() = ServiceChannelTest.endChannel()

    @Test
    fun messagesLoadPageByPageAndASentOneArrives() {
        val other = TestApp.login("13800000601")
        val me = TestApp.login("13800000602")
        val server = MessageNoticeServer.get()
        // With the broadcast these make 21 messages to me; the newest page takes 20 of them, so m0
        // is left for the page before.
        repeat(20) { server.send(me, "小助手", "m$it") }
        // Sent to the other user, so it must show in neither page.
        server.send(other, "小助手", "not mine")
        server.broadcast("小助手", "to everyone")
        TestApp.idle()
        val model = OfficialAssistantViewModel(RuntimeEnvironment.getApplication())
        val texts = { model.assistantList.map { it.msg } }

        // the newest page, oldest first; then the page before it, above
        model.onFetchData(false)
        TestApp.await { model.refreshHomeData.value == model.initDataSucess }
        assertEquals((1..19).map { "m$it" } + "to everyone", texts())
        model.onFetchData(true)
        TestApp.await { model.refreshHomeData.value == model.fetchSucceed }
        assertEquals(listOf("m0") + (1..19).map { "m$it" } + "to everyone", texts())
        model.onFetchData(true)
        // A third fetch finds nothing older than m0.
        TestApp.await { model.refreshHomeData.value == model.fetchNoMore }

        // one sent now arrives at the end and lights the red dot
        MMKV.defaultMMKV().putBoolean(ListCellAssistant.msgRedDotKey(), false)
        server.send(me, "小助手", "just now")
        TestApp.await { texts().last() == "just now" }
        assertEquals(model.fetchOneNewMsg, model.refreshHomeData.value)
        assertTrue(MMKV.defaultMMKV().getBoolean(ListCellAssistant.msgRedDotKey(), false))
    }
}
