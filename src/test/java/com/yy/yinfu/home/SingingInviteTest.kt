package com.yy.yinfu.home

import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.find.api.SingingTogether
import com.yy.yinfu.home.stub.InviteServer
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.type.SweetInviteAlert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import proto.nano.Singing
import tv.athena.platform.components.AeFragmentActivity

/** Sing-together invites between two users: one invites, the other accepts, both go to the inviter's room. */
@RunWith(RobolectricTestRunner::class)
class SingingInviteTest {
    private val invites get() = InviteServer.get()

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() = ServiceChannelTest.endChannel()

    @Test
    fun inviteReachesTheOtherUserAndAcceptingOpensTheInvitersRoom() {
        val inviter = TestApp.user("13800000501", "Li Lei")
        val room = RoomServer.get().openRoom(inviter, "Li Lei's room", 1, "").id
        val me = TestApp.login("13800000502")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val screen = Robolectric.buildActivity(AeFragmentActivity::class.java).setup().get()

        // the inviter (a second user on the server) invites me: the invite shows on my screen
        val answer = invites.invite(inviter, Singing.InviteUserReqSrvReq().apply { inviteid = me; type = 1 })
        assertEquals(1, answer.status)
        TestApp.await { screen.supportFragmentManager.fragments.any { it is SweetInviteAlert } }
        val alert = screen.supportFragmentManager.fragments.single { it is SweetInviteAlert }.view!!
        assertEquals("Li Lei", alert.findViewById<TextView>(R.id.tv_nickname).text.toString())

        // I accept: the inviter hears it with its room, and sends me into it
        alert.findViewById<TextView>(R.id.tv_confirm).performClick()
        TestApp.await { invites.notified(inviter).size == 1 }
        val accepted = invites.notified(inviter).single()
        assertEquals(2, accepted.type)
        assertEquals(me.toString(), accepted.inviteUser["uid"])
        assertEquals(room.toString(), accepted.inviteUser["roomid"])
        invites.notifyRoom(inviter, Singing.NotifyInviteUserSrvReq().apply { inviteid = me; roomid = room })
        TestApp.await { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(RoomActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun inviteOfAnOfflineUserOrWithoutARoomIsAnsweredSo() {
        val offline = TestApp.user("13800000503", "Han Meimei")
        val me = TestApp.login("13800000504")
        var status = -1
        SingingTogether.singing(offline.toString(), "Han Meimei")
        TestApp.idle()
        status = invites.invite(me, Singing.InviteUserReqSrvReq().apply { inviteid = offline; type = 1 }).status
        assertEquals(0, status)
        // online, but I keep no room
        status = invites.invite(offline, Singing.InviteUserReqSrvReq().apply { inviteid = me; type = 1 }).status
        assertEquals(2, status)
    }
}
