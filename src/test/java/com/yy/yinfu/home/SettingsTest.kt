package com.yy.yinfu.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.R
import com.yy.yinfu.TestApp
import com.yy.yinfu.common.feedback.FeedbackActivity
import com.yy.yinfu.home.home.activity.MainActivity
import com.yy.yinfu.home.setting.AboutActivity
import com.yy.yinfu.home.setting.SettingActivity
import com.yy.yinfu.home.setting.SongUploadActivity
import com.yy.yinfu.home.setting.TeenagerActivity
import com.yy.yinfu.http.stub.HomeApi
import com.yy.yinfu.login.activity.LoginActivity
import com.yy.yinfu.utils.path.FileUtil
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
import tv.athena.filetransfer.FileTransferTest
import java.io.File

/** The settings from the mine tab: their rows' screens, teenager mode, clearing the cache, logging out, feedback. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        TestApp.login("13800000301")
    }

    @After
    fun tearDown() {
        ServiceChannelTest.endChannel()
    }

    /** The activity the last click started, built and shown. */
    private fun <T : Activity> next(type: Class<T>): T {
        // nextStartedActivity takes the intent off the queue, so each click must be followed by
        // exactly one next() or later checks read the wrong intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun settings(): SettingActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.main_tab_mine).performClick()
        // Opening the mine tab may start activities of its own; dropping them leaves the settings
        // click's intent next in line.
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(R.id.mine_settings).performClick()
        return next(SettingActivity::class.java)
    }

    private fun row(settings: SettingActivity, position: Int): View {
        val list = settings.findViewById<RecyclerView>(R.id.setting_list)
        // Without a measure and layout the list binds no view holders, and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        // 720x1280 is tall enough to bind rows 0 to 3, the ones used here.
        list.layout(0, 0, 720, 1280)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Song upload, feedback and about (its row showing the app's version) open from their rows, teenager mode from its entry. */
    @Test
    fun settingsRowsOpenTheirScreens() {
        val settings = settings()
        // Row 3 is the about row, whose description is the app's version name, the same one the
        // feedback carries as productVer.
        assertEquals("1.0.0", row(settings, 3).findViewById<TextView>(R.id.setting_item_description).text.toString())
        row(settings, 1).performClick()
        next(SongUploadActivity::class.java)
        row(settings, 2).performClick()
        next(FeedbackActivity::class.java)
        row(settings, 3).performClick()
        next(AboutActivity::class.java)
        settings.findViewById<View>(R.id.setting_teenager).performClick()
        next(TeenagerActivity::class.java)
    }

    /** Teenager mode's flag toggles on its button and is still set on the next visit. */
    @Test
    fun teenagerFlagPersists() {
        val prefs = app.getSharedPreferences("checkTeenager", 0)
        // Cleared so a flag left by an earlier test cannot decide the button's first label.
        prefs.edit().clear().commit()
        val first = Robolectric.buildActivity(TeenagerActivity::class.java).setup().get()
        val button = first.findViewById<Button>(R.id.teenager_button)
        assertEquals("关闭青少年模式", button.text.toString())
        // One click sets the stored flag at once; no idling is needed before reading it.
        button.performClick()
        assertTrue(prefs.getBoolean("checkTeenagerOpen", false))
        first.finish()

        val again = Robolectric.buildActivity(TeenagerActivity::class.java).setup().get()
        // A fresh activity reads the flag back, so its label differs from the first visit's.
        assertEquals("开启青少年模式", again.findViewById<Button>(R.id.teenager_button).text.toString())
    }

    /** Clearing the cache deletes the cached videos and images and shows the size left. */
    @Test
    fun clearCacheDeletesTheCachedFiles() {
        // 4096 bytes, shown as "4KB" before clearing and "0MB" after.
        val video = File(FileUtil.getCacheFile(), "video_cache/a.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        // Granted before the settings screen is built, so any storage check it makes on opening
        // already passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = settings()
        assertEquals("4KB", row(settings, 0).findViewById<TextView>(R.id.setting_item_description).text.toString())
        row(settings, 0).performClick()
        // Deleting runs off the main thread, so both the file and the label are awaited.
        TestApp.await { !video.exists() && row(settings, 0).findViewById<TextView>(R.id.setting_item_description).text == "0MB" }
    }

    /** Logging out asks first; confirmed, the user is logged out and the login screen shows. */
    @Test
    fun logoutFromSettingsShowsLogin() {
        val settings = settings()
        settings.findViewById<View>(R.id.setting_logout).performClick()
        // The first click only shows the confirm dialog, tagged "logout"; the user stays logged in
        // until it is confirmed.
        TestApp.idle()
        assertTrue(TestApp.info.isLogined)
        val dialog = settings.supportFragmentManager.findFragmentByTag("logout")!!
        dialog.view!!.findViewById<View>(R.id.setting_logout_ok).performClick()
        TestApp.idle()
        assertFalse(TestApp.info.isLogined)
        val login = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // CLEAR_TASK: the login screen replaces the whole task, settings included.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(settings.isFinishing)
    }

    /** A feedback from its screen reaches the feedback upload with its type, text and contact. */
    @Test
    fun feedbackReachesTheUploadServer() {
        // The feedback goes through file transfer, which must be running before the send.
        FileTransferTest.startFileTransfer()
        val settings = settings()
        row(settings, 2).performClick()
        val feedback = next(FeedbackActivity::class.java)
        val ok = feedback.findViewById<Button>(R.id.feedback_ok)
        // Send stays disabled until the content is filled in.
        assertFalse(ok.isEnabled)
        feedback.findViewById<EditText>(R.id.feedback_content).setText("the song stops")
        feedback.findViewById<EditText>(R.id.feedback_contact).setText("qq 123")
        assertTrue(ok.isEnabled)
        ok.performClick()
        // The upload completes asynchronously, and the screen finishes only once it is done.
        FileTransferTest.runMainLooperUntil { feedback.isFinishing }
        assertTrue(feedback.isFinishing)
        val report = HomeApi.feedbacks().single()
        // No type was picked, so the default type's label is put before the text between two #
        // marks.
        assertEquals("#功能建议#the song stops", report.get("feedback").asString)
        assertEquals("qq 123", report.get("contactInfo").asString)
        assertEquals(TestApp.info.uid.toString(), report.get("uid").asString)
        assertEquals("1.0.0", report.get("productVer").asString)
    }
}
