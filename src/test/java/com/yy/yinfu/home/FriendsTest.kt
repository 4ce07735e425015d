package com.yy.yinfu.home

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.find.activity.MySongFriendActivity
import com.yy.yinfu.home.search.activity.SearchActivity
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
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis

/** Finding users and the song friends list, with follow and unfollow from both. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        FollowServer.install(ServiceServer.get())
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /**
     * Cleared before navigating, so the intent read is the one this route starts; a route to the
     * wrong type fails here.
     */
    private fun <T : Activity> open(path: String, type: Class<T>): T {
        shadowOf(app).clearNextStartedActivities()
        ARouter.getInstance().build(path).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The rows' titles and right buttons, once the list has laid them out. */
    private fun rows(list: RecyclerView): List<Pair<String, String>> {
        // Rows are bound only after layout. findViewHolderForAdapterPosition returns null for a
        // row off screen, so every row must fit in 1280.
        list.measure(0, 0)
        list.layout(0, 0, 720, 1280)
        return (0 until list.adapter!!.itemCount).map {
            val row = list.findViewHolderForAdapterPosition(it)!!.itemView
            row.findViewById<TextView>(R.id.tv_title).text.toString() to row.findViewById<TextView>(R.id.tv_right_btn).text.toString()
        }
    }

    private fun button(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tv_right_btn)

    /** A keyword finds the users whose nick holds it; following one from the results marks it followed. */
    @Test
    fun searchFindsAUserToFollow() {
        TestApp.user("13800000501", "Han Meimei")
        TestApp.user("13800000502", "Li Lei")
        TestApp.login("13800000503")
        val search = open("/Search/SearchActivity", SearchActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.rc_search_result)
        // The search runs on the text change; nothing is submitted.
        search.findViewById<EditText>(R.id.et_home_search).setText("meimei")
        // The whole list is compared, so Li Lei must not match "meimei".
        TestApp.await { rows(list) == listOf("Han Meimei" to "关注") }

        button(list, 0).performClick()
        TestApp.await { rows(list) == listOf("Han Meimei" to "已关注") }
    }

    /** An empty keyword asks nothing and clears the results; a sensitive one is refused with the server's code 6. */
    @Test
    fun searchHandlesEmptyAndSensitiveKeywords() {
        TestApp.user("13800000504", "Han Meimei")
        TestApp.login("13800000505")
        val search = open("/Search/SearchActivity", SearchActivity::class.java)
        val list = search.findViewById<RecyclerView>(R.id.rc_search_result)
        val input = search.findViewById<EditText>(R.id.et_home_search)
        input.setText("Han")
        TestApp.await { rows(list).size == 1 }
        input.setText("")
        // Idled rather than awaited, since an empty keyword asks nothing; the check below then
        // sees the cleared list.
        TestApp.idle()
        assertEquals(0, rows(list).size)

        input.setText("赌博")
        // The toast text is compared exactly as the app writes it.
        TestApp.await { ShadowToast.getTextOfLatestToast() == "搜索失败，搜索内容含有敏感词" }
        assertEquals(0, rows(list).size)
    }

    /** The friends list shows whom the user follows, the latest first; unfollow and follow again from it. */
    @Test
    fun friendsListFollowsAndUnfollows() {
        val meimei = TestApp.user("13800000506", "Han Meimei")
        val lilei = TestApp.user("13800000507", "Li Lei")
        val me = TestApp.login("13800000508")
        val follows = Axis.getService(IFollowService::class.java)!!
        // each answer (and its event) is taken before the next login
        var answered = 0
        val answer = { _: Int, _: Int, _: String -> answered += 1 }
        follows.follow(meimei, answer)
        TestApp.await { answered == 1 }
        follows.follow(lilei, answer)
        TestApp.await { answered == 2 }
        // Li Lei follows back, so his row differs from Han Meimei's.
        TestApp.login("13800000507")
        follows.follow(me, answer)
        TestApp.await { answered == 3 }
        TestApp.login("13800000508")

        val friends = open("/MySongFriend/MySongFriendActivity", MySongFriendActivity::class.java)
        val list = friends.findViewById<RecyclerView>(R.id.rcList)
        // Li Lei, followed last, comes first.
        TestApp.await { rows(list) == listOf("Li Lei" to "一起唱", "Han Meimei" to "已关注") }

        // Position 1 is Han Meimei's row.
        button(list, 1).performClick()
        TestApp.await { rows(list)[1] == "Han Meimei" to "关注" }
        // The server records the unfollow: status 0.
        assertEquals(0, FollowServer.get().status(me, meimei))
        button(list, 1).performClick()
        TestApp.await { rows(list)[1] == "Han Meimei" to "已关注" }
    }
}
