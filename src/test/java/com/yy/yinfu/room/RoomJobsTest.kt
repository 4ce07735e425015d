package com.yy.yinfu.room

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.yinfu.TestApp
import com.yy.yinfu.home.find.api.SingingTogether
import com.yy.yinfu.room.api.IRoomService
import com.yy.yinfu.login.api.ILoginService
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.biz.report.ReportDialog
import com.yy.yinfu.room.stub.RoomServer
import com.yy.yinfu.room.biz.MultiMicTemplate
import com.yy.yinfu.room.biz.SingleMicTemplate
import com.yy.yinfu.room.biz.creator.RoomCreatorActivity
import com.yy.yinfu.room.biz.creator.dialog.CoverSelectDialog
import com.yy.yinfu.room.biz.creator.dialog.LabelSelectDialog
import com.yy.yinfu.room.biz.roommanager.RoomManagerActivity
import com.yy.yinfu.room.bottombuttonbar.MoreButton
import com.yy.yinfu.room.bottombuttonbar.ShareButton
import com.yy.yinfu.room.bottombuttonbar.keyboard.KeyBoardInputFragment
import com.yy.yinfu.room.messagecomponent.MessagePannelView
import com.yy.yinfu.room.biz.roommanager.RoomManagerDelDialog
import com.yy.yinfu.room.biz.roomsetting.RoomSettingActivity
import com.yy.yinfu.room.biz.roomsetting.dialog.RoomSettingModeSelectDialog
import com.yy.yinfu.room.dialog.RoomOwnersPersonCardDialog
import com.yy.yinfu.room.dialog.RoomPersonCardDialog
import com.yy.yinfu.room.ktv.KtvRoom
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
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
import org.robolectric.android.controller.ActivityController
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.util.StorageDirs
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The room's jobs from the app's start: a user logged in on the login screen, rooms on the room server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RoomJobsTest {
    /**
     * A getter, so each use looks the service up again after restarts.
     */
    private val rooms get() = Axis.getService(IRoomApiService::class.java)!!
    private val members = ArrayList<RoomMember>()
    private val screens = ArrayList<ActivityController<*>>()
    /**
     * Set in setUp; tests that log in as someone else reassign it.
     */
    private var me = 0L

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        // Every test starts logged in as this user; a later login() replaces both the user and me.
        me = login("13800001301", "小白")
    }

    @After
    fun tearDown() {
        // Member sessions close first, so no other member stays connected into the next test.
        members.forEach { it.close() }
        // The newest screens go first (the room screen before the screen that opened it); screens
        // already destroyed are skipped.
        screens.reversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        // left as the minimised room's close leaves it (its template dropped with it)
        rooms.getCurrentRoomId().takeIf { it != 0L }?.let { Axis.getService(IRoomService::class.java)!!.leaveRoom(it) }
        // Leaving is asynchronous; the logout waits until no room is current.
        TestApp.await { rooms.getCurrentRoomId() == 0L }
        // the next start (the next test's) begins with nobody logged in
        Axis.getService(ILoginService::class.java)!!.logout()
        // Lets the logout finish before the channel ends.
        TestApp.idle()
        ServiceChannelTest.endChannel()
    }

    /**
     * Logs in on the login screen, a new user giving nick, and lets it land on the main screen (which the tests
     * leave aside); returns the uid.
     */
    private fun login(phone: String, nick: String? = null): Long {
        val screen = TestApp.loginOnScreen(phone)
        nick?.let { TestApp.name(screen, it) }
        TestApp.await { screen.isFinishing }
        // Clears the main screen's start, so a later started() finds the start it expects.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        return TestApp.info.uid
    }

    /**
     * Every member is tracked so that tearDown closes its session.
     */
    private fun member(uid: Long, roomId: Long, password: String = "") = RoomMember(uid, roomId, password).also { members.add(it) }

    /**
     * Tracked so that tearDown destroys it.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).also { screens.add(it) }.setup().get()

    /** The activity the app started last, built from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built and tracked, so tearDown takes it through pause, stop and destroy.
        return Robolectric.buildActivity(type, intent).also { screens.add(it) }.setup().get()
    }

    private fun View.withText(text: String): View? = TestApp.withText(this, text)

    /** The room screen for roomId, opened as the home feed opens a room, its permissions granted. */
    private fun enter(roomId: Long, granted: Boolean = true): RoomActivity {
        // Granted before the room screen exists, so it finds them and asks for nothing.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PERMISSIONS)
        Axis.getService(IRoomNavigatorService::class.java)!!.toRoom(host(), roomId)
        return started(RoomActivity::class.java)
    }

    /** The room screen for roomId with its template (header, chat, bottom bar) shown. */
    private fun onScreen(roomId: Long): RoomActivity = enter(roomId).also { screen ->
        TestApp.await { screen.supportFragmentManager.findFragmentByTag("TEMPLATE")?.view != null }
        // The template's view exists; idle lets the template's pending work run too.
        TestApp.idle()
    }

    /** The lines the room's chat shows, taken in one at a time, 250 ms apart, until one shows text. */
    private fun chatShows(screen: RoomActivity, text: String): View {
        val list = screen.findViewById<MessagePannelView>(R.id.message_list)
        // Each check moves the main looper on by 250 ms, so lines the chat takes in over time get
        // their turn.
        TestApp.await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); list.withText(text) != null }
        return list.withText(text)!!
    }

    /** speaker says a line as the app sends one; a tap on its name in the chat opens its card. */
    private fun card(screen: RoomActivity, speaker: RoomMember, nick: String) {
        // The line is JSON as the app sends it; nickUid is a string, and the nick is what the chat
        // shows and what the tap finds.
        speaker.say(rooms.getCurrentRoomId(), JSONObject().put("nickUid", "${speaker.uid}").put("nick", nick)
                .put("body", "你好").put("userPortraitKey", "").toString())
        chatShows(screen, nick).performClick()
    }

    /** The room's settings, opened from the bottom bar's more. */
    private fun settings(screen: RoomActivity): RoomSettingActivity {
        find(screen.window.decorView, MoreButton::class.java)!!.performClick()
        // More opens a popup window; the settings button lives in its content view.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.setting_btn).performClick()
        return started(RoomSettingActivity::class.java)
    }

    /**
     * Depth first, in child order; the first match wins, and null comes back when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), type) }.firstOrNull()
        else -> null
    }

    /** The dialog of type that shows on screen (opened by the screen or one of its fragments). */
    private fun <T : Fragment> dialog(screen: FragmentActivity, type: Class<T>): T {
        // The last fragment of the type at this level whose view exists, that is, one shown;
        // otherwise the child managers are searched depth first.
        fun shown(fm: FragmentManager): Fragment? = fm.fragments.lastOrNull { type.isInstance(it) && it.view != null }
                ?: fm.fragments.asSequence().mapNotNull { shown(it.childFragmentManager) }.firstOrNull()
        // Dialogs show after a fragment transaction, so this waits for one to appear.
        TestApp.await { shown(screen.supportFragmentManager) != null }
        return type.cast(shown(screen.supportFragmentManager))
    }

    /** The owner renames its locked room in the settings: a member sees the new name, and one who comes without the password is still kept out. */
    @Test
    fun settingsChangeTheNameAndAnotherMemberSeesIt() {
        // The last argument is the room's password; rooms opened with "" let members in without
        // one.
        val room = RoomServer.get().openRoom(me, "老歌房", 1, "1234").id
        val other = member(me + 1, room, "1234")
        // The member with the right password is in the room.
        assertTrue(ChatRoomServer.get().room(room).members().contains(me + 1))

        val settings = settings(onScreen(room))
        assertEquals("老歌房", settings.findViewById<EditText>(R.id.edit_room_name).text.toString())
        settings.findViewById<EditText>(R.id.edit_room_name).setText("新歌房")
        settings.window.decorView.withText("完成")!!.performClick()

        TestApp.await { settings.isFinishing }
        // names keeps every Name broadcast, so a list of exactly one means one rename.
        assertEquals(listOf("新歌房"), other.names)
        assertEquals("新歌房", ChatRoomServer.get().room(room).props["Name"])
        member(me + 2, room)
        // A member without the password is kept out of the locked room.
        assertFalse(ChatRoomServer.get().room(room).members().contains(me + 2))
    }

    @Test
    fun createdRoomIsEnteredByItsCreator() {
        // a user with no room of its own who asks a friend to sing is offered to create one
        val friend = TestApp.user("13800001305", "小紫")
        // the friend online, on a client of its own
        val online = KtvRoom.Member(friend, TestApp.info.otp.toByteArray(), 0)
        me = login("13800001306", "小蓝")
        val home = Robolectric.buildActivity(AeFragmentActivity::class.java).also { screens.add(it) }.setup().get()
        SingingTogether.singing(friend.toString(), "小紫")
        dialog(home, SweetConfirmAlert::class.java).view!!.withText("创建歌房")!!.performClick()

        val creator = started(RoomCreatorActivity::class.java)
        // a cover from the gallery, cropped (the crop written where the creator asked), shows
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cover = creator.findViewById<ViewGroup>(R.id.view_cover_area).getChildAt(0) as ImageView
        cover.performClick()
        dialog(creator, CoverSelectDialog::class.java).view!!.findViewById<View>(R.id.tv_select_album).performClick()
        val pick = shadowOf(creator).nextStartedActivityForResult
        shadowOf(creator).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/7")))
        val crop = shadowOf(creator).nextStartedActivityForResult
        val output = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // An 8x8 PNG, written under the cache dir at picker/ plus the output Uri's last segment,
        // where the creator reads the crop.
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", File(StorageDirs.getCacheDir(creator), "picker/${output.lastPathSegment}"))
        shadowOf(creator).receiveResult(crop.intent, Activity.RESULT_OK, Intent())
        TestApp.await { cover.drawable != null }

        creator.findViewById<EditText>(R.id.edit_room_name).setText("我的歌房")
        // a label from the room server's table
        creator.window.decorView.withText("歌房标签")!!.performClick()
        val labels = dialog(creator, LabelSelectDialog::class.java).view!!
        // The labels come from the room server, so this waits for the list to fill.
        TestApp.await { labels.withText("民谣") != null }
        labels.withText("民谣")!!.performClick()
        labels.findViewById<View>(R.id.tv_label_select).performClick()
        creator.window.decorView.withText("创建")!!.performClick()
        TestApp.await { creator.isFinishing }
        val room = RoomServer.get().room(RoomServer.get().roomOf(me))
        assertEquals("我的歌房", ChatRoomServer.get().room(room.id).props["Name"])
        // The chosen label's id as the room server's table lists it.
        assertEquals("2", JSONObject(ChatRoomServer.get().room(room.id).props["Extention"]).getString("tagId"))
        // started() takes the room screen's start off the queue and builds it.
        started(RoomActivity::class.java)
        TestApp.await { rooms.getCurrentRoomId() == room.id }
        // The friend's session is not in members, so it is closed here.
        online.session.close()
    }

    @Test
    fun aMembersChatIsReportedFromItsCard() {
        val other = TestApp.user("13800001304", "小灰")
        // Logs in again without a nick: this user already exists.
        me = login("13800001301")
        val room = RoomServer.get().openRoom(other, "老歌房", 1, "").id
        val speaker = member(other, room)
        val screen = onScreen(room)
        // Counted first, so only reports sent by this test count.
        val reports = RoomServer.get().reports.size

        card(screen, speaker, "小灰")
        dialog(screen, RoomPersonCardDialog::class.java).view!!.findViewById<View>(R.id.room_person_report).performClick()
        val report = dialog(screen, ReportDialog::class.java).view!!
        report.findViewById<RadioButton>(R.id.button_ad).isChecked = true
        report.findViewById<View>(R.id.textView_commit).performClick()

        TestApp.await { RoomServer.get().reports.size > reports }
        val sent = RoomServer.get().reports.last()
        assertEquals(me, sent.reporter)
        assertEquals(other, sent.uid)
        // Prints the messages if the assertion fails.
        assertTrue(sent.messages.toString(), sent.messages.contains("你好"))
    }

    @Test
    fun ownerMakesAMemberAManagerOnItsCardAndRemovesItInTheManagers() {
        val other = TestApp.user("13800001302", "小红")
        me = login("13800001301")
        val room = RoomServer.get().openRoom(me, "老歌房", 1, "").id
        val speaker = member(other, room)
        val screen = onScreen(room)

        card(screen, speaker, "小红")
        val card = dialog(screen, RoomOwnersPersonCardDialog::class.java).view!!
        val manager = card.findViewById<TextView>(R.id.owners_card_manager)
        // The button's text follows the member's role once it has loaded.
        TestApp.await { manager.text.toString() == "设为房管" }
        manager.performClick()
        TestApp.await { manager.text.toString() == "取消房管" }
        assertEquals(listOf(other), ChatRoomServer.get().room(room).role(KMember.KMEMBER_ROLE_ADMIN))

        // the entry's row takes the tap
        (settings(screen).findViewById<View>(R.id.tv_room_setting_administrator).parent as View).performClick()
        val managers = started(RoomManagerActivity::class.java)
        val list = managers.findViewById<RecyclerView>(R.id.managers)
        // The list fills asynchronously from the server.
        TestApp.await { list.childCount == 1 && list.getChildAt(0).withText("小红") != null }
        list.getChildAt(0).findViewById<View>(R.id.manager_del).performClick()
        dialog(managers, RoomManagerDelDialog::class.java).view!!.findViewById<View>(R.id.sure).performClick()
        TestApp.await { ChatRoomServer.get().room(room).role(KMember.KMEMBER_ROLE_ADMIN).isEmpty() }
        TestApp.await { list.childCount == 0 }
    }

    @Test
    fun aChatLineReachesAnotherMemberAndShowsInTheList() {
        // a chat line carries its sender's profile
        val room = RoomServer.get().openRoom(me + 1, "晚风歌房", 1, "").id
        val other = member(me + 1, room)
        val screen = onScreen(room)
        screen.window.decorView.withText("说点什么…")!!.performClick()
        val keyboard = dialog(screen, KeyBoardInputFragment::class.java).view!!
        keyboard.findViewById<EditText>(R.id.input_box).setText("大家好")
        keyboard.findViewById<View>(R.id.send_btn).performClick()

        // The other member gets the line as a broadcast; the line is JSON, so the check is
        // contains.
        TestApp.await { other.chat.any { it.contains("大家好") } }
        chatShows(screen, "大家好")
    }

    /** The template follows the room's mode: the owner's change to multi mic shows the multi-mic template. */
    @Test
    fun modeChangedInTheSettingsSwitchesTheTemplate() {
        val room = RoomServer.get().openRoom(me, "老歌房", 1, "").id
        val screen = onScreen(room)
        assertTrue(screen.supportFragmentManager.findFragmentByTag("TEMPLATE") is SingleMicTemplate)

        val settings = settings(screen)
        (settings.findViewById<View>(R.id.tv_room_style).parent as View).performClick()
        dialog(settings, RoomSettingModeSelectDialog::class.java).view!!.findViewById<View>(R.id.tv_select_multi_mic).performClick()
        settings.window.decorView.withText("完成")!!.performClick()

        TestApp.await { screen.supportFragmentManager.findFragmentByTag("TEMPLATE") is MultiMicTemplate }
        // Mode 2 is the one the multi-mic choice stores.
        assertEquals(2, RoomServer.get().room(room).mode)
    }

    @Test
    fun theBottomBarSharesTheRoomsLink() {
        val room = RoomServer.get().openRoom(me + 1, "晚风歌房", 1, "").id
        val screen = onScreen(room)
        find(screen.window.decorView, ShareButton::class.java)!!.performClick()
        // The share dialog sits in the framework fragment manager, not the support one.
        TestApp.await { screen.fragmentManager.findFragmentByTag("shareDialog")?.view != null }
        screen.fragmentManager.findFragmentByTag("shareDialog")!!.view!!.findViewById<View>(R.id.ll_share_qq).performClick()

        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("晚风歌房", share.getStringExtra("title"))
        // The link carries the room id and the sharer's uid.
        assertTrue(share.getStringExtra("url")!!.endsWith("share/room?roomid=$room&uid=$me"))
    }

    @Test
    fun theOwnerDissolvesTheRoomAndItsMembersAreSentOut() {
        val room = RoomServer.get().openRoom(me, "老歌房", 1, "").id
        member(me + 1, room)
        val screen = onScreen(room)
        val settings = settings(screen)
        settings.findViewById<View>(R.id.bt_room_setting_dissolve).performClick()
        dialog(settings, SweetConfirmAlert::class.java).view!!.withText("解散")!!.performClick()

        TestApp.await { settings.isFinishing && screen.isFinishing }
        // Dissolving freezes the room on the server rather than removing it.
        assertEquals("frozen", RoomServer.get().room(room).status)
        assertTrue(ChatRoomServer.get().room(room).members().isEmpty())
    }

    @Test
    fun theRoomIsLeftWhenItsPermissionsAreDenied() {
        val room = RoomServer.get().openRoom(me + 1, "晚风歌房", 1, "").id
        val screen = enter(room, granted = false)
        // The permission request comes only after the room has been joined.
        TestApp.await { rooms.getCurrentRoomId() == room && shadowOf(screen).lastRequestedPermission != null }
        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(PERMISSIONS.toSet(), asked.requestedPermissions.toSet())

        // Every permission asked for is denied.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestApp.await { screen.isFinishing }
        assertEquals(0L, rooms.getCurrentRoomId())
        assertTrue(ChatRoomServer.get().room(room).members().isEmpty())
    }

    @Test
    fun backingOutKeepsTheRoomMinimised() {
        val room = RoomServer.get().openRoom(me + 1, "晚风歌房", 1, "").id
        val screen = onScreen(room)

        // Back finishes the screen but keeps the room current; tearDown leaves it.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(room, rooms.getCurrentRoomId())
        assertTrue(ChatRoomServer.get().room(room).members().contains(me))
    }

    companion object {
        /** What the room screen asks for once it has joined. */
        val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO)
    }
}
