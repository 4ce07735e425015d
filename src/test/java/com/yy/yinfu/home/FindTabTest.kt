package com.yy.yinfu.home

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.crossplatform.flutter.FlutterActivity
import com.yy.yinfu.home.find.activity.MySongFriendActivity
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.home.home.fragment.main.FindFragment
import com.yy.yinfu.http.stub.ApiServer
import com.yy.yinfu.room.api.follow.IRoomFollowService
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.usercenter.stub.FollowServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

/** The song friends tab: whom and which rooms the user follows, the users recommended, and its entries. */
@RunWith(RobolectricTestRunner::class)
class FindTabTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The app is served and started fresh, then the follow and room servers are installed on
        // the same ServiceServer.
        TestApp.serve()
        TestApp.restart()
        FollowServer.install(ServiceServer.get())
        RoomServer.install(ServiceServer.get())
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /**
     * Depth first, in child order; a TextView counts only when it is visible and holds text.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> if (root.visibility == View.VISIBLE && root.text.isNotEmpty()) listOf(root.text.toString()) else emptyList()
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun layout(view: View) {
        // Exact 720x1280 measuring and layout make the list bind rows, so their texts exist to be
        // read.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
    }

    /** The tab lists the followed user, the followed room, a recommended teacher and user, and pages of teachers after them, each once; following a recommended user marks it; its menu opens the friends list, its icon the assistant. */
    @Test
    fun findTabShowsWhomTheUserFollowsAndRecommends() {
        val meimei = TestApp.user("13800000701", "Han Meimei")
        val lilei = TestApp.user("13800000702", "Li Lei")
        val wang = TestApp.user("13800000704", "Wang Laoshi")
        // two teachers: one followed, one recommended
        listOf(meimei, wang).forEach { ApiServer.get().profile(it).addProperty("teacherTitle", "声乐导师") }
        val room = RoomServer.get().openRoom(lilei, "Pop", 1, "")
        // Created last, this user makes the follows below; the follow status checked later is
        // looked up by TestApp.info.uid.
        TestApp.user("13800000703", "Me")
        var answered = 0
        Axis.getService(IFollowService::class.java)!!.follow(meimei) { _, _, _ -> answered += 1 }
        Axis.getService(IRoomFollowService::class.java)!!.follow(room.id) { _, _ -> answered += 1 }
        // Both follows are answered before the main screen opens, so the tab's first load sees
        // them.
        TestApp.await { answered == 2 }

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_friend).performClick()
        val root = main.findViewById<View>(android.R.id.content)
        // the tab's own list (the home tab has one under the same id)
        val list = { main.supportFragmentManager.fragments.single { it is FindFragment }.view!!.findViewById<RecyclerView>(R.id.rcList) }
        TestApp.await {
            // Laid out on each poll, so rows that arrive later get bound.
            layout(root)
            texts(list()).containsAll(listOf("我的歌友", "Han Meimei", "已关注", "关注的房间", "Pop", "推荐导师", "Wang Laoshi", "推荐歌友", "Li Lei", "关注"))
        }

        // Li Lei's button (the teacher's row has one too)
        val follow = { (TestApp.withText(list(), "Li Lei")!!.parent.parent as View).findViewById<TextView>(R.id.tv_right_btn) }
        follow().performClick()
        TestApp.await {
            layout(root)
            follow().text.toString() != "关注"
        }
        // A status of 1 means followed; the friends test reads 0 after an unfollow.
        assertEquals(1, FollowServer.get().status(TestApp.info.uid, lilei))

        // Cleared, so the next started activity must be the one this click starts.
        shadowOf(app).clearNextStartedActivities()
        TestApp.withText(list(), "全部")!!.performClick()
        assertEquals(MySongFriendActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the assistant's messages: the title bar's icon
        val titleBar = main.supportFragmentManager.fragments.single { it is FindFragment }.view!!.findViewById<ViewGroup>(R.id.title_bar_common_find)
        // The icon is taken to be the title bar's last child.
        titleBar.getChildAt(titleBar.childCount - 1).performClick()
        val flutter = shadowOf(app).nextStartedActivity
        assertEquals(FlutterActivity::class.java.name, flutter.component!!.className)
        assertEquals("AssistantMsgPage", flutter.getStringExtra("route"))

        // a pull up at the end of the list, once the refresh that selecting the tab started has ended: the
        // teachers' next page holds none already listed
        val refresh = list().parent as SmartRefreshLayout
        // The pull up waits until the refresh that selecting the tab started has ended.
        TestApp.await { refresh.state == RefreshState.None }
        val rows = list().adapter!!.itemCount
        // Scrolling to the last row lets the upward drag count as a load at the list's end.
        list().scrollToPosition(rows - 1)
        layout(root)
        TestApp.drag(refresh, -300f)
        // The drag alone moves the layout into Loading.
        assertEquals(RefreshState.Loading, refresh.state)
        TestApp.await { refresh.state == RefreshState.None }
        // The same count as before: the next page added no row.
        assertEquals(rows, list().adapter!!.itemCount)
    }

    /** After the teachers' last page a pull down starts the pages over: a pull up adds the next teacher again. */
    @Test
    fun aRefreshAfterTheLastPageLoadsItAgain() {
        // nine teachers: eight recommended, the ninth on the next page
        repeat(9) { ApiServer.get().profile(TestApp.user("1380000080$it", "Teacher $it")).addProperty("teacherTitle", "声乐导师") }
        // 13800000809 follows the teachers' 800 to 808, so every phone number differs.
        TestApp.user("13800000809", "Me")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_friend).performClick()
        val root = main.findViewById<View>(android.R.id.content)
        val list = { main.supportFragmentManager.fragments.single { it is FindFragment }.view!!.findViewById<RecyclerView>(R.id.rcList) }
        val idle = { (list().parent as SmartRefreshLayout).state == RefreshState.None }
        // the tab's first load, and the refresh that selecting it starts
        TestApp.await { layout(root); texts(list()).contains("推荐导师") && idle() }
        val rows = list().adapter!!.itemCount
        // dy < 0 pulls up from the last row to load the next page; dy > 0 pulls down from the
        // first row to refresh.
        val pull = { dy: Float ->
            list().scrollToPosition(if (dy < 0) list().adapter!!.itemCount - 1 else 0)
            layout(root)
            TestApp.drag(list().parent as View, dy)
            TestApp.await(idle)
            list().adapter!!.itemCount
        }
        // First pull up: the ninth teacher's page adds one row.
        assertEquals(rows + 1, pull(-300f))
        // Second pull up: no further page, so the count stays at rows + 1.
        assertEquals(rows + 1, pull(-300f))
        // Pull down: back to the first page only.
        assertEquals(rows, pull(300f))
        // Paging started over, so the ninth teacher is added again.
        assertEquals(rows + 1, pull(-300f))
    }
}
