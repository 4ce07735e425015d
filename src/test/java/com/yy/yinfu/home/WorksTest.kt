package com.yy.yinfu.home

import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.TextView
import android.arch.lifecycle.ViewModelProviders
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.home.personalworks.PersonalProductsActivity
import com.yy.yinfu.home.personalworks.PersonalProductsFragmentViewModel
import com.yy.yinfu.http.stub.HomeApi
import com.yy.yinfu.uilib.widget.SlidableLayout
import com.yy.yinfu.uilib.widget.SlideDirection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A user's works from the mine tab: the latest first, played, the next one, deleted. */
@RunWith(RobolectricTestRunner::class)
class WorksTest {

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /**
     * Registers the URL with Robolectric's player, 60_000 ms long and prepared without delay, or
     * preparing it fails.
     */
    private fun song(name: String) = "https://songs.example/$name.m4a".also {
        // the host's part: the player of this machine knows the audio
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    private fun shown(activity: FragmentActivity): String? {
        val list = activity.findViewById<SlidableLayout>(R.id.slidable_products_list)
        // The one visible child is the current page; none or several fail the test.
        val page = (0 until list.childCount).map { list.getChildAt(it) }.single { it.visibility == View.VISIBLE }
        return page.findViewById<TextView>(R.id.tv_products_title).text.toString()
    }

    private fun clickInDialog(activity: FragmentActivity, text: String) {
        // The last dialog fragment is the most recently shown one, so the confirm dialog is found
        // over the menu.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        TestApp.withText(dialog.view!!, text)!!.performClick()
        TestApp.idle()
    }

    @Test
    fun worksPlayFromTheLatestAndOneIsDeleted() {
        val me = TestApp.user("13800000601", "Li Lei")
        HomeApi.addWork(me, "Song A", song("a"))
        // Added after Song A, so Song B is the latest and shown first.
        HomeApi.addWork(me, "Song B", song("b"))
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine).performClick()
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.mine_works).performClick()
        TestApp.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PersonalProductsActivity::class.java.name, intent.component!!.className)

        val works = Robolectric.buildActivity(PersonalProductsActivity::class.java, intent).setup().get()
        val model = ViewModelProviders.of(works).get(PersonalProductsFragmentViewModel::class.java)
        // Exactly one player, playing: the page shown is the one heard.
        TestApp.await { shown(works) == "Song B" && model.players.size == 1 && model.players[0].isPlaying }

        val list = works.findViewById<SlidableLayout>(R.id.slidable_products_list)
        // the next work is there once the page's block of the list (its own request) has come
        var slid = false
        // slide returns false until the next page's data has arrived; slid keeps it true so a
        // later retry slides no further.
        TestApp.await { slid = slid || list.slide(SlideDirection.Next); slid }
        TestApp.await { shown(works) == "Song A" && model.players.size == 1 && model.players[0].isPlaying }

        TestApp.withText(works.findViewById(R.id.title_bar), "更多")!!.performClick()
        TestApp.idle()
        clickInDialog(works, "删除")
        clickInDialog(works, "确定删除")
        // With Song A deleted, Song B is shown again and is the only work left on the server.
        TestApp.await { shown(works) == "Song B" }
        assertEquals(listOf("Song B"), HomeApi.works(me))
    }
}
