package com.yy.yinfu.home

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.find.api.SingingTogether
import com.yy.yinfu.home.stub.InviteServer
import com.yy.yinfu.http.stub.ServicesApi
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.type.SweetInviteAlert
import com.yy.yinfu.uilib.dialog.type.SweetShareAlert
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.usercenter.certify.CertifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import proto.nano.Singing
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity

/** Sing-together invites between two users: one invites, the other accepts, both go to the inviter's room. */
@RunWith(RobolectricTestRunner::class)
class SingingInviteTest {
    private val invites get() = InviteServer.get()
    /**
     * The !! fails the test at its first use if no verify service is registered.
     */
    private val verify get() = Axis.getService(IVerifyService::class.java)!!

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
        // Cleared so the only activity seen later is the one the room notice starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // A bare activity in the foreground that the invite alert attaches to.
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
        // uid and roomid reach the inviter as strings.
        assertEquals(me.toString(), accepted.inviteUser["uid"])
        assertEquals(room.toString(), accepted.inviteUser["roomid"])
        // The room opens only on the server's room notice, not on accepting alone.
        invites.notifyRoom(inviter, Singing.NotifyInviteUserSrvReq().apply { inviteid = me; roomid = room })
        TestApp.await { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(RoomActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** My invites: to a user who is not online I am offered to share; a failed or not certified account sends none. */
    @Test
    fun invitesAreRefusedOrRoutedByTheAccountsVerification() {
        val other = TestApp.user("13800000503", "Han Meimei")
        val me = TestApp.login("13800000504")
        val screen = Robolectric.buildActivity(AeFragmentActivity::class.java).setup().get()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        // singing() routes on the verify info, so it must have been fetched before the first
        // invite.
        TestApp.await { verify.verifyInfo != null }

        // Neither flag set yet: the other user is not online, and sharing is offered.
        SingingTogether.singing(other.toString(), "Han Meimei")
        TestApp.await { screen.supportFragmentManager.fragments.any { it is SweetShareAlert } }
        (screen.supportFragmentManager.fragments.single { it is SweetShareAlert } as SweetShareAlert).dismissDialog()

        // Asked for an ID card: once refreshed, the invite goes to certification instead.
        ServicesApi.get().verify(me).idCardAsked = true
        verify.updateMassage()
        TestApp.await { verify.verifyInfo!!.hasIdCard }
        SingingTogether.singing(other.toString(), "Han Meimei")
        TestApp.idle()
        val certify = shadowOf(app).nextStartedActivity
        assertEquals(CertifyActivity::class.java.name, certify.component!!.className)
        // the certify pages, signed in as me
        val page = Robolectric.buildActivity(CertifyActivity::class.java, certify).setup().get()
        // The certify page's first content child is its WebView.
        val url = shadowOf(page.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView).lastLoadedUrl
        // The URL is passed as the message, so a failure prints it.
        assertTrue(url, url.startsWith("https://certify.example/aq/realname/index.do?") && url.contains("&uid=$me&"))

        // The failed flag is now set too, and it refuses the invite: a toast, no share alert, no
        // activity started.
        ServicesApi.get().verify(me).failed = true
        verify.updateMassage()
        TestApp.await { verify.verifyInfo!!.isFailed }
        SingingTogether.singing(other.toString(), "Han Meimei")
        TestApp.idle()
        assertEquals("很抱歉，系统检测到您未满足约唱条件，约唱失败~", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is SweetShareAlert })
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
