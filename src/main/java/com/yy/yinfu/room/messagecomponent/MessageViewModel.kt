/*
 * Turns room events into chat entries and hands them to the UI at a steady pace. Member joins,
 * kicks, the room bulletin and the self-join greeting are each built as an Entry and posted
 * through Sly. Each posted Entry comes back into onMessageViewModelReceiver, which builds its
 * spannable text on an io thread and puts it in a bounded blocking queue. On the main thread,
 * launcher starts mRunnable, which takes one entry every LauncherTime ms, caches it and publishes
 * it to messageQueue. isLauncher stops the loop from being started twice, and leaveChannel clears
 * both the queue and any pending posts.
 */
package com.yy.yinfu.room.messagecomponent

import android.annotation.SuppressLint
import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.entry.MessageEntry.Entry
import com.yy.yinfu.room.api.entry.MessageType
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.room.biz.RoomLifeCycleViewModel
import com.yy.yinfu.uilib.widget.CenteredImageSpan
import com.yy.yinfu.usercenter.api.IUserInfoService
import tv.athena.util.display.DensityUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.BlockingQueue
import tv.athena.annotations.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext

class MessageViewModel(app: Application) : RoomLifeCycleViewModel(app) {

    /**
     * True from the moment launcher schedules mRunnable until the queue drains or the channel is
     * left.
     */
    private var isLauncher = false
    /**
     * Holds at most MaxMessageQueueCount (500) entries between the io-thread producer and the
     * handler consumer; put waits for room once it is full.
     */
    private var mRecevicerMessageQueue: BlockingQueue<Entry>? = ArrayBlockingQueue<Entry>(MaxMessageQueueCount)

    private val messageQueue = MutableLiveData<Entry>()
    /**
     * Set only by loadMessageCacheData, with the history the service has stored.
     */
    private val messageQueueCache = MutableLiveData<LinkedList<Entry>?>()

    /**
     * Bound to the looper of the thread that constructs the model; mRunnable runs on that looper.
     */
    private val mHandler = Handler(Looper.myLooper())

    /**
     * Edge length of the flower icon in pixels, converted once from 16dp.
     */
    private val flowerSize = DensityUtil.dp2px(16f)

    init {
        // Registers with Sly so that posted Entry messages reach onMessageViewModelReceiver
        // through the binder.
        Sly.subscribe(this)
        val service = Axis.getService(IMessageBehaviorService::class.java)
        service?.initService()
    }

    override fun onMemberJoin(fellow: List<KMember>) {
        super.onMemberJoin(fellow)
        // Each joining member other than the logged-in user gets a JoinChannel entry once their
        // profile arrives; a null profile drops that member's entry.
        for (m in fellow) {
            val uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid()
            if (m.uid == uid!!) {
                continue
            }
            KLog.info(TAG, "onMemberJoin")
            val service = Axis.getService(IUserInfoService::class.java)
            service?.getUserInfo(m.uid, { userBaseInfo ->
                if (userBaseInfo == null) {
                    return@getUserInfo
                }
                val entry = Entry()
                entry.messageType = MessageType.JoinChannel
                entry.uid = userBaseInfo.uid
                entry.nick = userBaseInfo.nick!!
                Sly.postMessage(entry)
            })
        }
    }

    override fun onMemberKicked(admin: KMember, fellow: List<KMember>, reason: String, kickMe: Boolean) {
        super.onMemberKicked(admin, fellow, reason, kickMe)
        Axis.getService(IUserInfoService::class.java)?.getUserInfo(admin.uid, { userBaseInfo ->

            userBaseInfo ?: return@getUserInfo

            val entry = Entry()
            entry.messageType = MessageType.KickOutRoom
            entry.uid = userBaseInfo.uid

            // Only the last member's uid is kept, and an empty list leaves it at 0.
            var fellowUid: Long = 0
            for (m in fellow) {
                fellowUid = m.uid
            }
            entry.expansion["beKickedUid"] = fellowUid.toString()
            entry.nick = userBaseInfo.nick!!
            KLog.info(TAG, "onMemberKicked")

            // The entry is posted only after the kicked member's nick is found, so a missing nick
            // means no message at all.
            Axis.getService(IUserInfoService::class.java)?.getUserInfo(fellowUid, { u ->
                u?.nick ?: return@getUserInfo
                entry.expansion["KickOutRoomNickKey"] = u.nick!!
                Sly.postMessage(entry)
            })
        })
    }

    override fun onLeaveRoom(roomId: Long) {
        leaveChannel()
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        Sly.unSubscribe(this)
        // Drops any pending mRunnable so it cannot fire after teardown.
        mHandler.removeCallbacksAndMessages(null)
        val service = Axis.getService(IMessageBehaviorService::class.java)
        service?.deInitService()
    }

    fun messageList(): MutableLiveData<Entry> {
        return messageQueue
    }

    @MessageBinding
    @SuppressLint("CheckResult")
    fun onMessageViewModelReceiver(entry: Entry) {
        // Text building and the queue put run on an io thread, so a full queue blocks that thread
        // rather than the UI; launcher then runs on the main thread.
        val d: Disposable = Observable.create(ObservableOnSubscribe<Entry> { em ->
            entry.createSpannableString()
            if (entry.messageType != null && entry.messageType!! == MessageType.Flower) {
                val s = entry.mSpannableStringBuilder.toString()
                // Replaces the span of the [flower] marker with the icon; see
                // flowerSpannableString.
                entry.mSpannableStringBuilder = flowerSpannableString(s, "[flower]", entry.mSpannableStringBuilder as SpannableStringBuilder)
            }
            mRecevicerMessageQueue?.put(entry)
            em.onNext(entry)
            em.onComplete()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Entry> {
                    launcher()
                })
        sub?.add(d)
    }

    private fun launcher() {
        // An entry that arrives while the loop is running just waits in the queue, and the running
        // loop picks it up.
        if (isLauncher) return
        KLog.info(TAG, "launcher mRunnable")
        isLauncher = true
        // The first entry appears LauncherTime after the loop starts, not at once.
        mHandler.postDelayed(mRunnable, LauncherTime)
    }

    fun loadMessageCacheData() {
        messageQueueCache.value = Axis.getService(IMessageBehaviorService::class.java)?.loadMessageCache()
    }

    fun loadMessageCache(): MutableLiveData<LinkedList<Entry>?> {
        return messageQueueCache
    }

    // Hands queued messages out one at a time, LauncherTime apart, until the queue is empty.
    private val mRunnable = object : Runnable {
        override fun run() {
            // The size is checked first because take would wait on an empty queue and stall the
            // handler thread.
            if (mRecevicerMessageQueue?.size!! > 0) {
                val entry = mRecevicerMessageQueue?.take()
                notifyMessage(entry!!)
                mHandler.postDelayed(this, LauncherTime)
            } else {
                isLauncher = false
            }
        }
    }

    private fun leaveChannel() {
        mRecevicerMessageQueue?.clear()
        // isLauncher is reset so the next arrival restarts the loop.
        mHandler.removeCallbacksAndMessages(null)
        isLauncher = false
    }

    /**
     * Every shown entry is cached before it is published, and addBulletin's empty-history check
     * counts this cache.
     */
    private fun notifyMessage(entry: Entry) {
        KLog.info(TAG, "notifyMessage $entry")
        val service = Axis.getService(IMessageBehaviorService::class.java)
        service?.addMessageCache(entry)

        messageQueue.value = entry
    }

    /**
     * 入会欢迎提示
     */
    fun selfJoinChannel() {
        val entry = Entry()
        entry.messageType = MessageType.JoinChannel
        entry.uid = Axis.getService(IUserLoginInfoService::class.java)?.getUid()!!
        entry.nick = Axis.getService(IUserLoginInfoService::class.java)?.getUserBaseInfo()?.name!!
        Sly.postMessage(entry)
    }

    /**
     * 系统公告
     */
    fun systemMessage() {
        val entry = Entry()
        entry.messageType = MessageType.System
        entry.msgBody = "系统公告：上麦唱歌时请带上耳机可以避免回音让歌声更清晰。"
        entry.createSpannableString()
        val service = Axis.getService(IMessageBehaviorService::class.java)
        // Unlike posted entries, this one skips the queue and the delay and is published
        // immediately.
        service?.addMessageCache(entry)

        messageQueue.value = entry
    }

    fun getCurrentRoom(): KRoomInfo? {
        return Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()
    }

    override fun onRoomAttrChangeNotify(action: String, isChange: Boolean, info: KRoomInfo) {
        when (action) {
            "mode" -> {
                // Only a "mode" notification with isChange false re-adds the bulletin; other
                // actions are ignored.
                if (!isChange) {
                    addBulletin()
                }
            }
        }
    }

    fun onRoomInfoReady() {
        addBulletin()
    }

    private fun addBulletin() {
        KLog.debug(TAG, "onRoomInfo")
        val roomInfo = getCurrentRoom()
        roomInfo ?: return
        val bulletin = roomInfo.bulletin
        if (bulletin.isNullOrEmpty()) return

        // The bulletin is posted only while nothing is cached, so once any message has been shown,
        // later calls add nothing.
        val history = Axis.getService(IMessageBehaviorService::class.java)?.loadMessageCache()?.size!!
        if (history == 0) {
            val entry = Entry()
            entry.messageType = MessageType.System
            val content = bulletin
            KLog.info(TAG, content.toString())
            entry.msgBody = "房间公告：$content"
            // Goes through Sly, so it is queued and paced like other messages.
            Sly.postMessage(entry)
        }
    }

    private fun flowerSpannableString(content: String, flower: String, mSpannableStringBuilder: SpannableStringBuilder): SpannableStringBuilder {
        // 占位图
        val index = content.indexOf(flower, 0, false)
        val flowerIcon = AppContext.getContext().resources.getDrawable(R.drawable.message_flower_ic)
        flowerIcon.setBounds(0, 0, flowerSize, flowerSize)
        // Example: the content "hi [flower]" gives index 3, and the icon spans 3 to 11, which are
        // the 8 characters of the marker; the match is case-sensitive.
        mSpannableStringBuilder.setSpan(CenteredImageSpan(flowerIcon, 2), index, index + flower.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return mSpannableStringBuilder
    }

    companion object {

        /**
         * Delay in ms between two shown messages, so at most four are shown per second.
         */
        const val LauncherTime = 250L

        const val MaxMessageQueueCount = 500

        const val TAG = "MessageViewModel"
    }
}
