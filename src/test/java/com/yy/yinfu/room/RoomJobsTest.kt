package com.yy.yinfu.room

import android.app.Activity
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.report.IReportService
import com.yy.yinfu.room.stub.RoomServer
import com.yy.cim.stub.ChatRoomServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

/** The room's jobs from the app's start: a user logged in on the login screen, rooms on the room server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {
    private val rooms get() = Axis.getService(IRoomApiService::class.java)!!
    private val members = ArrayList<RoomMember>()
    private var me = 0L

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        me = TestApp.login("13800001301")
    }

    @After
    fun tearDown() {
        members.forEach { it.close() }
        rooms.getCurrentRoomId().takeIf { it != 0L }?.let { leave(it) }
        // the next start (the next test's) begins with nobody logged in
        Axis.getService(ILoginService::class.java)!!.logout()
        TestApp.idle()
        ServiceChannelTest.endChannel()
    }

    private fun member(uid: Long, roomId: Long) = RoomMember(uid, roomId).also { members.add(it) }

    private fun join(roomId: Long, password: String? = null): Int {
        var result: Int? = null
        rooms.join(roomId, password?.let { mapOf("password" to it) }, object : IRoomCallback.JoinRoomCallback {
            override fun onSuccess(roomInfo: KRoomInfo) {
                result = 0
            }

            override fun onFail(code: Int, msg: String) {
                result = code
            }
        })
        TestApp.await { result != null }
        return result!!
    }

    private fun leave(roomId: Long) {
        var left = false
        rooms.leave(roomId, object : IRoomCallback.Action<Long> {
            override fun onSuccess(data: Long) {
                left = true
            }

            override fun onFail(code: Int, msg: String) {
                left = true
            }
        })
        TestApp.await { left }
    }

    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The activity the app started last, built from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    @Test
    fun settingsChangeTheNameAndAnotherMemberSeesIt() {
        val room = RoomServer.get().openRoom(me, "老歌房", 1, "").id
        val other = member(me + 1, room)
        assertEquals(0, join(room))

        Axis.getService(IRoomNavigatorService::class.java)!!.toRoomSetting(host())
        val settings = started(com.yy.yinfu.room.biz.roomsetting.RoomSettingActivity::class.java)
        assertEquals("老歌房", settings.findViewById<EditText>(R.id.edit_room_name).text.toString())
        settings.findViewById<EditText>(R.id.edit_room_name).setText("新歌房")
        settings.window.decorView.withText("完成")!!.performClick()

        TestApp.await { settings.isFinishing }
        assertEquals(listOf("新歌房"), other.names)
        assertEquals("新歌房", ChatRoomServer.get().room(room).props["Name"])
    }

    @Test
    fun createdRoomIsEnteredByItsCreator() {
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoomCreator(host())
        val creator = started(com.yy.yinfu.room.biz.creator.RoomCreatorActivity::class.java)
        creator.findViewById<EditText>(R.id.edit_room_name).setText("我的歌房")
        creator.window.decorView.withText("创建")!!.performClick()

        TestApp.await { creator.isFinishing }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, intent.component!!.className)
        val room = RoomServer.get().room(intent.getLongExtra("roomId", 0))
        assertEquals(me, room.owner)
        assertEquals("我的歌房", ChatRoomServer.get().room(room.id).props["Name"])
    }

    @Test
    fun reportReachesThePunishCenter() {
        val reports = RoomServer.get().reports.size
        val screen = host()
        Axis.getService(IReportService::class.java)!!.showReport(me + 7, 0, screen)
        TestApp.idle()
        val dialog = screen.supportFragmentManager.fragments.last().view!!
        dialog.findViewById<RadioButton>(R.id.button_harass).isChecked = true
        dialog.findViewById<View>(R.id.textView_commit).performClick()

        TestApp.await { RoomServer.get().reports.size > reports }
        val report = RoomServer.get().reports.last()
        assertEquals(me, report.reporter)
        assertEquals(me + 7, report.uid)
        assertTrue(report.messages.isEmpty())
    }
}
