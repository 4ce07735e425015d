package com.yy.yinfu.room.ktv

import android.os.Handler
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.ServiceChannelTest
import com.yy.platform.baseservice.stub.ServiceServer
import com.yy.yinfu.TestApp
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.livescaffold.sync.SyncData
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.biz.ktv.search.ui.SongSearchActivity
import com.yy.yinfu.room.biz.ktv.selectedsong.ui.SelectedSongListDialog
import com.yy.yinfu.room.biz.ktv.vod.ui.DianGeConfirmDialog
import com.yy.yinfu.room.biz.ktv.vod.ui.VodMainDialog
import com.yy.yinfu.room.bottombuttonbar.GiftButton
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.stub.FlowerServer
import com.yy.yinfu.room.stub.MvServer
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.uilib.dialog.type.SweetNoticeAlert
import com.yy.yylivesdk4cloud.stub.MediaServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.Collections
import java.util.concurrent.TimeUnit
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
import org.robolectric.util.ReflectionHelpers
import proto.nano.Flower
import proto.nano.Mv
import proto.nano.SongCli
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.FileTransferTest

/**
 * Singing in a single-mic room on its screen, as a user does it: the song button and the song
 * pickers, the search screen, the owner's queue, the singer's turn with the engine and the save
 * prompt, flowers.
 */
@RunWith(RobolectricTestRunner::class)
class SingingScreenTest {
    private lateinit var room: KtvRoom

    @Before
    fun setUp() {
        TestApp.serve()
        TestApp.restart()
        FileTransferTest.startFileTransfer()
    }

    @After
    fun tearDown() {
        room.leave()
        RxJavaPlugins.reset()
        ServiceChannelTest.endChannel()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun queued() = RoomVodCenter.INSTANCE.getSelectedSongList().map { it.songInfo.name }

    private fun queueSeenByOther() = room.member.last("SongListNotify", SongCli.SongListNotify())?.songs?.map { it.songInfo.name }

    /** The song picker, opened from the song queue as its 点歌 opens it. */
    private fun picker(): VodMainDialog {
        room.await(SelectedSongListDialog::class.java).view!!.findViewById<View>(R.id.diange_btn).performClick()
        return room.await(VodMainDialog::class.java)
    }

    /** A member's room, then the song search, opened from the picker that the MV's nobody state asks for too. */
    private fun searchFromTheMvsPicker(): SongSearchActivity {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        room.screen.findViewById<View>(R.id.mv_state_action).performClick()
        picker().view!!.findViewById<View>(R.id.btn_search).performClick()
        return Robolectric.buildActivity(SongSearchActivity::class.java,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
    }

    @Test
    fun aHotSongPickedFromTheSongButtonComesDownAndJoinsTheQueue() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        room.screen.findViewById<View>(R.id.btn_diange).performClick()
        assertEquals("已点歌曲(0)", room.await(SelectedSongListDialog::class.java).view!!.text(R.id.title))
        val hot = picker().view!!.findViewById<RecyclerView>(R.id.hot_song_list)
        TestApp.await { hot.childCount > 0 }
        val row = hot.getChildAt(0)
        assertEquals("月光小路", row.text(R.id.song))

        row.findViewById<View>(R.id.btn_diange).performClick()
        room.await(DianGeConfirmDialog::class.java).view!!.findViewById<View>(R.id.ok).performClick()
        FileTransferTest.runMainLooperUntil { room.shown(VodMainDialog::class.java) == null }
        assertEquals("已点", row.text(R.id.btn_diange))
        assertEquals(listOf("月光小路"), queued())
        TestApp.await { queueSeenByOther() == listOf("月光小路") }
        val queue = room.await(SelectedSongListDialog::class.java).view!!
        TestApp.await { queue.text(R.id.title) == "已点歌曲(1)" }
        assertEquals("月光小路", queue.findViewById<RecyclerView>(R.id.song_list).getChildAt(0).text(R.id.song_name))
    }

    @Test
    fun aSongSearchedAsItIsTypedIsPickedAndAKeyWithNoSongOrClearingTheKeyClearsTheResults() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val search = searchFromTheMvsPicker()
        val results = search.findViewById<RecyclerView>(R.id.result_list)
        fun type(key: String) {
            search.findViewById<EditText>(R.id.et_home_search).setText(key)
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
        }

        type("星河")
        TestApp.await { results.childCount == 1 }
        type("无人唱过")
        TestApp.await { results.childCount == 0 }
        type("星河")
        TestApp.await { results.childCount == 1 }
        search.findViewById<View>(R.id.iv_search_delete).performClick()
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        TestApp.await { results.childCount == 0 }
        type("星河")
        TestApp.await { results.childCount == 1 }
        assertEquals("夏夜星河", results.getChildAt(0).text(R.id.song))

        results.getChildAt(0).findViewById<View>(R.id.btn_diange).performClick()
        TestApp.idle()
        search.supportFragmentManager.findFragmentByTag(DianGeConfirmDialog::class.java.canonicalName)!!.view!!
                .findViewById<View>(R.id.ok).performClick()
        FileTransferTest.runMainLooperUntil { search.isFinishing }
        assertEquals(listOf("夏夜星河"), queued())
    }

    @Test
    fun theSearchKeyPressedAgainOnTheSameKeyAsksForTheFirstPageAgain() {
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        // a key with a song on each page; the pages asked for are kept
        val asked = Collections.synchronizedList(ArrayList<Long>())
        ServiceServer.get().register("svc_yf_mike", "SearchSongReq") { call ->
            val index = MessageNano.mergeFrom(SongCli.SearchSongReq(), call.data).index.also { asked.add(it) }
            MessageNano.toByteArray(SongCli.SearchSongRsp().apply {
                songs = arrayOf(SongCli.SongSimpleInfo().apply { id = 1001 + index; name = "第${index + 1}首" })
                this.index = index + 1
            })
        }
        val search = searchFromTheMvsPicker()
        val key = search.findViewById<EditText>(R.id.et_home_search)
        key.setText("星河")
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.await { search.findViewById<RecyclerView>(R.id.result_list).childCount == 1 }
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.await { asked.size == 2 }
        assertEquals(listOf(0L, 0L), asked)
        search.finish()
    }

    @Test
    fun theOwnerTopsASongOfTheQueueAndDeletesAnother() {
        room = KtvRoom(1, ownerIsMe = true, onScreen = true)
        for (id in longArrayOf(1001, 1002, 1003)) {
            val demand = SongCli.DemandSongReq().apply { rid = room.roomId; sid = id }
            assertEquals(0, room.member.call("svc_yf_mike", "DemandSongReq", demand, SongCli.DemandSongRsp()).result)
        }
        room.screen.findViewById<View>(R.id.btn_diange).performClick()
        val list = room.await(SelectedSongListDialog::class.java).view!!.findViewById<RecyclerView>(R.id.song_list)
        fun row(name: String): View? = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.text(R.id.song_name) == name }
        TestApp.await { row("晚安城市") != null }

        // the first plays: the topped song goes next
        row("晚安城市")!!.findViewById<View>(R.id.song_top).performClick()
        TestApp.await { queued() == listOf("月光小路", "晚安城市", "海边的风") }
        TestApp.await { list.getChildAt(1)?.text(R.id.song_name) == "晚安城市" }
        row("晚安城市")!!.findViewById<View>(R.id.song_delete).performClick()
        TestApp.await { queued() == listOf("月光小路", "海边的风") }
        TestApp.await { queueSeenByOther() == listOf("月光小路", "海边的风") }
    }

    @Test
    fun theSingersTurnPlaysTheDownloadedAccompanimentToItsEndThenAsksToSaveIt() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        val core = Axis.getService(IScaffoldService::class.java)!!.core
        val played = mutableListOf<Pair<Long, Long>>()
        val engine = object : LiveCore.LiveCoreListener {
            override fun onSpeakerStatus(progress: Long, length: Long) {
                played.add(progress to length)
            }
        }
        var record = 0L
        val mv = object : IRoomMvService.OnMvStatusChangeListener {
            override fun onMyMvEnd(uid: Long, songId: Long, flowerNum: Long, recordId: Long) {
                record = recordId
            }
        }
        core.registerLiveCoreListener(engine)
        RoomMvCenter.INSTANCE.regMvStateChangeListener(mv)
        try {
            RoomVodCenter.INSTANCE.commitDemandSong(1003)
            FileTransferTest.runMainLooperUntil { RoomMvCenter.INSTANCE.getMvPlayingInfo().status == 1L }
            assertEquals("轮到你唱歌了，做好准备哦", room.await(SweetNoticeAlert::class.java).view!!.text(R.id.tv_content))

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MvServer.PREPARE_MILLIS))
            TestApp.await { core.isPlaying }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            // the accompaniment downloaded for the song: 4 s long
            assertEquals(1000L to 4000L, played.last())
            // the playing state's label comes with the song info's answer, which may land after the second
            TestApp.await { room.screen.window.decorView.text(R.id.mv_state_detail) == "《晚安城市》" }

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
            val save = room.await(SweetConfirmAlert::class.java).view!!
            assertEquals("保存歌曲", save.text(R.id.tv_title))
            TestApp.await { room.member.last("MvSongsBroadCast", Mv.MvSongsBroadCast())?.status == 2 }
            save.findViewById<View>(R.id.tv_confirm).performClick()
            TestApp.await { record != 0L && MvServer.isSaved(record) }
            // the chat told the start once: its lines as its adapter binds them (it takes one each 250 ms)
            val chat = room.screen.findViewById<RecyclerView>(R.id.message_list)
            @Suppress("UNCHECKED_CAST") val lines = chat.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            fun started() = (0 until lines.itemCount).map { lines.createViewHolder(chat, 0).apply { lines.bindViewHolder(this, it) } }
                    .map { it.itemView.text(R.id.system_content) }.filter { it.endsWith("开始播放") }
            FileTransferTest.runMainLooperUntil { started().isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            assertEquals(listOf("小白 点的《晚安城市》开始播放"), started())
        } finally {
            core.unregisterLiveCoreListener(engine)
            RoomMvCenter.INSTANCE.unRegMvStateChangeListener(mv)
        }
    }

    @Test
    fun aListenerWatchesAnotherSingersMvToTheEndOfItsVideoWithNoNetworkError() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        val demand = SongCli.DemandSongReq().apply { rid = room.roomId; sid = 1001 }
        assertEquals(0, room.member.call("svc_yf_mike", "DemandSongReq", demand, SongCli.DemandSongRsp()).result)
        TestApp.await { RoomMvCenter.INSTANCE.getMvPlayingInfo().status == 1L }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MvServer.PREPARE_MILLIS))
        // the singer's engine in the room's media room: its sync data plays the MV (4 s) along
        val singer = MediaServer.get().join(room.roomId.toString(), room.other, ByteArray(0))
        try {
            singer.publish(60)
            TestApp.await {
                singer.send(SyncData.buildBytes(true, singer.cpt(), 0, 4000, false))
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Axis.getService(IScaffoldService::class.java)!!.core.isPlaying
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000))
            assertEquals("《月光小路》", room.screen.window.decorView.text(R.id.mv_state_detail))
        } finally {
            singer.leave()
        }
    }

    @Test
    fun flowersOwnedGrowOnTheTimerAndOneFromTheBottomBarGoesToTheSingerInTheHeaderAndTheChat() {
        room = KtvRoom(1, ownerIsMe = false, onScreen = true)
        val demand = SongCli.DemandSongReq().apply { rid = room.roomId; sid = 1001 }
        assertEquals(0, room.member.call("svc_yf_mike", "DemandSongReq", demand, SongCli.DemandSongRsp()).result)
        TestApp.await { RoomMvCenter.INSTANCE.getMvPlayingInfo().singerUid == room.other }
        val gift = find(room.screen.window.decorView, GiftButton::class.java)!!
        val owned = gift.getChildAt(1) as TextView
        TestApp.await { owned.text.toString() == "${FlowerServer.START}" }
        // the flower service's timer: one more each 60 ticks of 3 s
        val timer = ReflectionHelpers.getField<Handler>(Axis.getService(IFlowerService::class.java), "mHandler")
        shadowOf(timer.looper).idleFor(Duration.ofMinutes(3))
        TestApp.await { owned.text.toString() == "${FlowerServer.START + 1}" }

        // the chat's line carries the sender's profile
        gift.performClick()
        TestApp.await { room.screen.window.decorView.text(R.id.tv_room_flower_count) == "1" }
        TestApp.await { owned.text.toString() == "${FlowerServer.START}" }
        assertEquals(room.other, room.member.last("FLowerSendBroadcast", Flower.FLowerSendBroadcast())!!.receiverUID)
        // and the chat tells the room (it shows what came each 250 ms)
        val chat = room.screen.findViewById<RecyclerView>(R.id.message_list)
        fun told() = (0 until chat.childCount).any { chat.getChildAt(it).text(R.id.chat_content).matches(Regex("送给 .* \\[flower] x1")) }
        FileTransferTest.runMainLooperUntil { told() }
        assertTrue(told())
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }
}
