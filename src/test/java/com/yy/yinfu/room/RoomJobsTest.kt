package com.yy.yinfu.room

import android.Manifest
import android.app.Activity
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.room.api.IRoomCardManagerService
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.report.IReportService
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.room.biz.roommanager.RoomManagerActivity
import com.yy.yinfu.room.biz.roommanager.RoomManagerDelDialog
import com.yy.yinfu.room.biz.roomsetting.RoomSettingActivity
import com.yy.yinfu.room.dialog.RoomOwnersPersonCardDialog
import com.yy.yinfu.room.dialog.RoomPersonCardDialog
import com.yy.yinfu.room.foundation.RoomPwdInputDialog
import com.yy.yinfu.usercenter.stub.FollowServer
import com.yy.cim.stub.ChatRoomServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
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

    private fun View.withText(text: String): View? = TestApp.withText(this, text)

    /** The room screen for roomId, opened as the home feed opens a room, its permissions granted. */
    private fun enter(roomId: Long): RoomActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoom(host(), roomId)
        return started(RoomActivity::class.java)
    }

    /** The dialog of type that shows on screen. */
    private fun <T : Fragment> dialog(screen: FragmentActivity, type: Class<T>): T {
        TestApp.await { screen.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(screen.supportFragmentManager.fragments.last { type.isInstance(it) })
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

    @Test
    fun lockedRoomRefusesAWrongPasswordAndAdmitsTheRightOne() {
        val room = RoomServer.get().openRoom(me + 1, "密室", 1, "2468").id
        val screen = enter(room)
        fun answer(password: String) {
            val ask = dialog(screen, RoomPwdInputDialog::class.java).view!!
            ask.findViewById<EditText>(R.id.edit_input_password).setText(password)
            ask.findViewById<View>(R.id.tv_input_ok).performClick()
        }

        answer("1357")
        TestApp.await { ShadowToast.getTextOfLatestToast() == "密码错误，请重新输入" }
        assertEquals(0L, rooms.getCurrentRoomId())
        answer("2468")
        TestApp.await { rooms.getCurrentRoomId() == room }
        assertTrue(ChatRoomServer.get().room(room).members().contains(me))
        assertFalse(screen.isFinishing)
    }

    @Test
    fun kickedOutTheRoomClosesIt() {
        val owner = me + 1
        val room = RoomServer.get().openRoom(owner, "老歌房", 1, "").id
        val admin = member(owner, room)
        val screen = enter(room)
        TestApp.await { rooms.getCurrentRoomId() == room }

        admin.kick(room, me)
        TestApp.await { screen.isFinishing }
        assertEquals(0L, rooms.getCurrentRoomId())
    }

    @Test
    fun ownerMakesAMemberAManagerOnItsCardAndRemovesItInTheManagers() {
        val other = TestApp.user("13800001302", "小红")
        me = TestApp.login("13800001301")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val room = RoomServer.get().openRoom(me, "老歌房", 1, "").id
        member(other, room)
        assertEquals(0, join(room))
        val screen = host()

        Axis.getService(IRoomCardManagerService::class.java)!!.showRoomPersonCard(other, 0, screen)
        val card = dialog(screen, RoomOwnersPersonCardDialog::class.java).view!!
        val manager = card.findViewById<TextView>(R.id.owners_card_manager)
        TestApp.await { manager.text.toString() == "设为房管" }
        manager.performClick()
        TestApp.await { manager.text.toString() == "取消房管" }
        assertEquals(listOf(other), ChatRoomServer.get().room(room).role(KMember.KMEMBER_ROLE_ADMIN))

        Axis.getService(IRoomNavigatorService::class.java)!!.toRoomSetting(screen)
        // the entry's row takes the tap
        (started(RoomSettingActivity::class.java).findViewById<View>(R.id.tv_room_setting_administrator).parent as View).performClick()
        val managers = started(RoomManagerActivity::class.java)
        val list = managers.findViewById<RecyclerView>(R.id.managers)
        TestApp.await { list.childCount == 1 && list.getChildAt(0).withText("小红") != null }
        list.getChildAt(0).findViewById<View>(R.id.manager_del).performClick()
        dialog(managers, RoomManagerDelDialog::class.java).view!!.findViewById<View>(R.id.sure).performClick()
        TestApp.await { ChatRoomServer.get().room(room).role(KMember.KMEMBER_ROLE_ADMIN).isEmpty() }
        TestApp.await { list.childCount == 0 }
    }

    @Test
    fun aMembersCardFollowsTheMember() {
        val other = TestApp.user("13800001303", "小蓝")
        me = TestApp.login("13800001301")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val room = RoomServer.get().openRoom(other, "老歌房", 1, "").id
        member(other, room)
        assertEquals(0, join(room))
        val screen = host()

        Axis.getService(IRoomCardManagerService::class.java)!!.showRoomPersonCard(other, 0, screen)
        val card = dialog(screen, RoomPersonCardDialog::class.java).view!!
        TestApp.await { card.findViewById<TextView>(R.id.room_person_name).text.toString() == "小蓝" }
        val follow = card.findViewById<TextView>(R.id.room_person_focus_btn)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        TestApp.await { follow.text.toString() == "已关注" }
        assertTrue(FollowServer.get().followings(me).contains(other))
    }
}
