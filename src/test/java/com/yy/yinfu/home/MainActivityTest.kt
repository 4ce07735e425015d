package com.yy.yinfu.home

import android.content.pm.PackageManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.yy.cim.stub.ChatRoomServer
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.arch.app.GlobalActivityManager
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.splash.SplashActivity
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import tv.athena.core.axis.Axis
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The main screen as the app's start reaches it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() {
        rooms.getCurrentRoomId().takeIf { it != 0L }?.let {
            var left = false
            rooms.leave(it, object : IRoomCallback.Action<Long> {
                override fun onSuccess(data: Long) { left = true }
                override fun onFail(code: Int, msg: String) { left = true }
            })
            TestApp.await { left }
        }
        // the next start (the next test's) begins with nobody logged in, the IM closed while the channel is there
        Axis.getService(ILoginService::class.java)!!.logout()
        TestApp.idle()
        ServiceChannelTest.endChannel()
    }

    private val rooms get() = Axis.getService(IRoomApiService::class.java)!!

    /** A user who logged in before: the next start logs in by its credit and the splash lands on the main screen, its mine tab showing the user. */
    @Test
    fun automaticLoginLandsOnMainWithTheUser() {
        val uid = TestApp.user("13800000201", "Li Lei")
        TestApp.restart()
        TestApp.await { TestApp.info.isLogined && TestApp.info.userBaseInfo.name == "Li Lei" }
        assertEquals(uid, TestApp.info.uid)

        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(splash).lastRequestedPermission?.let {
            splash.onRequestPermissionsResult(it.requestCode, it.requestedPermissions,
                IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        shadowOf(app).clearNextStartedActivities()
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(1500))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.findViewById<TextView>(R.id.main_tab_mine).performClick()
        TestApp.idle()
        assertEquals("Li Lei", main.findViewById<TextView>(R.id.mine_name).text.toString())
    }

    /** Main paused and resumed under a dialog-like screen, then left for the home screen: the app is in the background; back on main, in front again. */
    @Test
    fun appGoesToTheBackgroundWhenMainStopsAfterAScreenPausedIt() {
        TestApp.login("13800000206")
        // the screens started before main (the login screen, which finished, and earlier tests') are gone
        ReflectionHelpers.setStaticField(GlobalActivityManager::class.java, "activityNumber", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(GlobalActivityManager.appOnFront())
        main.pause().resume()
        main.pause().stop()
        assertFalse(GlobalActivityManager.appOnFront())
        main.restart().resume()
        assertTrue(GlobalActivityManager.appOnFront())
    }

    /** The home tab lists the server's open rooms, the newest first; a tap opens the room. */
    @Test
    fun recommendTabListsTheRoomsAndOpensOne() {
        val owner = TestApp.user("13800000202", "Han Meimei")
        val rooms = RoomServer.install(ServiceServer.get())
        rooms.openRoom(owner, "Quiet", 1, "")
        val full = rooms.openRoom(owner, "Pop", 2, "")
        TestApp.login("13800000203")
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rcList)
        TestApp.await {
            list.measure(0, 0)
            list.layout(0, 0, 720, 1280)
            list.adapter!!.itemCount >= 2
        }
        val titles = (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()
        }
        assertEquals(listOf("Pop", "Quiet"), titles)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("房主 - Han Meimei", row.findViewById<TextView>(R.id.tv_second_title).text.toString())

        shadowOf(app).clearNextStartedActivities()
        row.performClick()
        val room = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, room.component!!.className)
        assertEquals(full.id, room.getLongExtra("roomId", 0))
        assertEquals("2", room.getStringExtra("roomMode"))

        // nine rooms opened since: a pull down lists the newest ten and ends, a pull up then adds the eleventh
        (1..9).forEach { rooms.openRoom(owner, "R$it", 1, "") }
        val refresh = list.parent as SmartRefreshLayout
        val title = { at: Int ->
            refresh.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            refresh.layout(0, 0, 720, 1280)
            list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(R.id.tv_title)?.text?.toString()
        }
        title(0)
        TestApp.drag(refresh, 300f)
        TestApp.await { list.adapter!!.itemCount == 10 && title(0) == "R9" }
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(300))
        assertEquals(RefreshState.None, refresh.state)
        list.scrollToPosition(9)
        title(9)
        TestApp.drag(refresh, -300f)
        TestApp.await { list.adapter!!.itemCount == 11 && title(10) == "Quiet" }
    }

    /** A room the user is in with no room screen open (minimised) shows its panel on the main screen, with the room's cover; a tap opens the room again, its close leaves it. */
    @Test
    fun minimisedRoomShowsThePanelThatLeadsBack() {
        val owner = TestApp.user("13800000204", "Han Meimei")
        val room = RoomServer.install(ServiceServer.get()).openRoom(owner, "Pop", 1, "")
        val cover = File(RuntimeEnvironment.getApplication().cacheDir, "cover.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        val extra = ChatRoomServer.get().room(room.id).props
        extra["Extention"] = JSONObject(extra["Extention"]).put("cover", cover.path).toString()
        TestApp.login("13800000205")
        var joined = false
        rooms.join(room.id, null, object : IRoomCallback.JoinRoomCallback {
            override fun onSuccess(roomInfo: KRoomInfo) { joined = true }
            override fun onFail(code: Int, msg: String) {}
        })
        TestApp.await { joined }

        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val panel = main.findViewById<View>(R.id.main_room_panel)
        TestApp.await { panel.visibility == View.VISIBLE }
        shadowOf(app).clearNextStartedActivities()
        panel.findViewById<View>(R.id.img_room_cover).performClick()
        val back = shadowOf(app).nextStartedActivity
        assertEquals(RoomActivity::class.java.name, back.component!!.className)
        assertEquals(room.id, back.getLongExtra("roomId", 0))

        // its close leaves the room
        panel.findViewById<View>(R.id.view_close).performClick()
        assertEquals(View.GONE, panel.visibility)
        TestApp.await { rooms.getCurrentRoomId() == 0L }
    }
}
