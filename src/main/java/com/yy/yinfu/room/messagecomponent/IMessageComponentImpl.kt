/*
 * Turns room activity into chat-feed entries that are posted on the Sly bus, and sends the local
 * user's chat text to the room through CIM. Incoming room text chat, mic-up events, song-list
 * changes and MV start/end callbacks each look up the user and, where needed, the song before
 * posting. Sly subscription and room-event registration happen in the constructor, while the MV
 * listener is attached only by initService and removed by deInitService. Posted entries can be
 * stored in a bounded in-memory queue that callers read whole or in index ranges.
 */
package com.yy.yinfu.room.messagecomponent

import android.annotation.SuppressLint
import com.yy.cim.CIM
import com.yy.cim.builtin.TextChatMessage
import com.yy.cim.id.ChatRoom
import com.yy.cim.services.chat.ChatService
import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.entry.MessageEntry
import com.yy.yinfu.room.api.entry.MessageType
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.room.api.text.TextError
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvenType
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvent
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.SongListNotifyEvent
import com.yy.yinfu.room.song.ISongService
import com.yy.yinfu.usercenter.api.IUserInfoService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ScheduledBinding
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import java.util.Collections
import java.util.LinkedList

@ServiceRegistration
class IMessageComponentImpl : IMessageBehaviorService, IRoomMvService.OnMvStatusChangeListener {

    /**
     * Set by initService and cleared by deInitService, so repeated initService calls register the
     * MV listener once per init/deinit cycle.
     */
    private var hasRegister = false

    /**
     * Oldest entry sits at the head; addMessageCache drops from the head, and getMessageCache
     * reads by index from it.
     */
    private val mCacheMessageQueue = LinkedList<MessageEntry.Entry>()

    /**
     * Room text-chat listener. The chat string is parsed into an entry and that parsed entry, not
     * the raw text, is posted on Sly; chatProps and extProps are only logged.
     */
    private val iRoomEventList = object : IRoomApiService.IRoomEvent {
        override fun onTextChat(fellow: KMember, chat: String, chatProps: Map<String, String>?, extProps: Map<String, String>?) {
            KLog.info(TAG, "$chat  $chatProps  $extProps")
            val entry = MessageEntry().parserMessageBodyToEntry(chat)
            Sly.postMessage(entry)
        }
    }

    init {
        Sly.subscribe(this)
        Axis.getService(IRoomApiService::class.java)?.let {
            it.registerRoomEvent(iRoomEventList)
        }
    }

    /**
     * 发送聊天信息。
     *
     * @param messageBody     聊天信息内容
     */
    override fun sendMessage(messageBody: String, block: (code: Int, msg: String) -> Unit) {
        // A missing login service or missing uid both fall back to 0, which is rejected below with
        // code -1.
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        val name = Axis.getService(IUserLoginInfoService::class.java)?.userBaseInfo?.name ?: ""

        if (uid == 0L) {
            block(-1, TextError.getErrorMessage(-1))
        } else {
            // The sender's user info is fetched only to get the portrait; when the lookup yields
            // null nothing is sent.
            Axis.getService(IUserInfoService::class.java)?.getUserInfo(uid) { userInfo ->
                userInfo?.let {
                    val url = it.logo
                    // These four fields are serialized by messageToBodyString into the text body
                    // of the outgoing chat message.
                    val entry = MessageEntry(mutableMapOf("nickUid" to "$uid", "nick" to name, "body" to messageBody, "userPortraitKey" to url))
                    // Without a current room the message is addressed to ChatRoom(0).
                    val roomId = if (Axis.getService(IRoomApiService::class.java)?.getCurrentRoom() != null) {
                        Axis.getService(IRoomApiService::class.java)?.getCurrentRoom()?.roomId!!
                    } else 0L
                    val messageId = ChatRoom(roomId)
                    val msg = TextChatMessage(entry.messageToBodyString())
                    msg.setReceiver(messageId)
                    CIM.getService(ChatService::class.java).send(msg,
                            object : CIM.Completion {
                                override fun onSuccess() {
                                    KLog.info(TAG, "sendChatMessage Success")
                                    // Success is reported as code 0 with an empty message; failure
                                    // passes the CIM error code and the text TextError maps it to.
                                    block(0, "")
                                }

                                override fun onFailed(err: CIM.Error) {
                                    KLog.info(TAG, "sendChatMessage Failed $err")
                                    block(err.code, TextError.getErrorMessage(err.code))
                                }
                            })
                }
            }
        }
    }

    private fun joinChannel() {
        KLog.debug(TAG, "joinChannel")
        // Registering with RoomMvCenter is what makes onMvStarted and onMyMvEnd below get called.
        RoomMvCenter.INSTANCE.regMvStateChangeListener(this)
    }

    private fun leaveChannel() {
        KLog.debug(TAG, "leaveChannel")
        RoomMvCenter.INSTANCE.unRegMvStateChangeListener(this)
    }

    /**
     * 唱歌消息触发
     */
    @SuppressLint("CheckResult")
    override fun onMvStarted(uid: Long, songId: Long, sessionId: String, ts: Long) {
        // Posts a SongPlay entry carrying the singer's nick and uid, with the song name under
        // SongPlayKey. A songId of 0 or a null user lookup posts nothing; sessionId and ts are not
        // used.
        Axis.getService(IUserInfoService::class.java)?.getUserInfo(uid) { userInfo ->
            userInfo?.let {
                if (songId != 0L) {
                    KLog.debug(TAG, "onMikeChangedRecevice  MessageType.SongPlay event")
                    RoomVodCenter.INSTANCE
                            .querySongInfo(songId)
                            .subscribe {
                                val entry = MessageEntry.Entry()
                                entry.messageType = MessageType.SongPlay
                                entry.nick = userInfo.nick
                                entry.uid = userInfo.uid
                                entry.expansion["SongPlayKey"] = it?.name!!
                                Sly.postMessage(entry)
                            }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onMyMvEnd(uid: Long, songId: Long, flowerNum: Long, recordId: Long) {
        super.onMyMvEnd(uid, songId, flowerNum, recordId)
        // Acts only when the ended MV belongs to the logged-in user and has a positive recordId
        // and nonzero songId. Example: myUid 42, uid 42, recordId 7, songId 1001 saves song 1001
        // and posts the dialog event with 7; recordId 0 does nothing.
        val myUid = Axis.getService(IUserLoginInfoService::class.java)?.uid
        if (myUid != null && myUid == uid && recordId > 0 && songId != 0L) {
            KLog.debug(TAG, "onMyMvEnd  MessageType.SaveSong event")
            RoomVodCenter.INSTANCE
                    .querySongInfo(songId)
                    .subscribe {
                        it?.let {
                            // The local record stores uid 0 and uses songId as its id.
                            val entry = LastSongItemEntry()
                            entry.name = it.name!!
                            entry.singer = it.singer!!
                            entry.uploader = it.uploader
                            entry.uid = 0
                            entry.id = songId
                            // The Observable exists only to run savaSong2LocalDB on the IO
                            // scheduler; its emitted value is ignored by the empty subscriber.
                            Observable.create<LastSongItemEntry> {
                                Axis.getService(ISongService::class.java)?.savaSong2LocalDB(entry)
                                it.onNext(entry)
                                it.onComplete()
                            }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe {
                                    }
                        }
                    }
            // Posted right away, without waiting for the song query or the database save to
            // finish.
            Sly.postMessage(BottomButtonBarEvent(BottomButtonBarEvenType.saveSongDialog, recordId))
        }
    }

    /**
     * 上麦的消息触发
     */
    @ScheduledBinding
    fun onMikeChangedRecevice(event: RoomMike_OnMikeChanged_Msg) {
        // Only type 1 produces a Mic entry; every other type is ignored. The uid is set before the
        // lookup, and the entry is posted only once the nick has arrived.
        if (event.type == 1) {
            KLog.info(TAG, "onMikeChangedRecevice  MessageType.Mic event uid = ${event.uid}")
            val entry = MessageEntry.Entry()
            entry.messageType = MessageType.Mic
            entry.uid = event.uid
            Axis.getService(IUserInfoService::class.java)?.getUserInfo(event.uid, { userInfo ->
                userInfo?.let {
                    KLog.debug(TAG, "onMikeChangedRecevice  MessageType.Mic event uid = ${userInfo.nick}")
                    entry.nick = userInfo.nick
                    Sly.postMessage(entry)
                }
            })
        }
    }

    /**
     * 点歌，删歌，置顶歌曲的消息触发
     */
    @ScheduledBinding
    fun onSongChangedRecevice(event: SongListNotifyEvent) {
        // Type 1 posts a DotSong entry with the requester's nick and the song name. An empty song
        // name is logged instead of posted, and a null user or song drops the message.
        if (event.type == 1) {
            KLog.debug(TAG, "onSongChangedRecevice  MessageType.DotSong event")
            Axis.getService(IUserInfoService::class.java)?.getUserInfo(event.uid, { userInfo ->
                userInfo?.let {
                    if (event.songId != 0L) {
                        RoomVodCenter.INSTANCE
                                .querySongInfo(event.songId)
                                .subscribe {
                                    it?.let {
                                        val entry = MessageEntry.Entry()
                                        entry.messageType = MessageType.DotSong
                                        entry.nick = userInfo.nick
                                        entry.uid = event.uid
                                        if (it.name != "") {
                                            entry.expansion["DotSongNameKey"] = it.name!!
                                            Sly.postMessage(entry)
                                        } else {
                                            KLog.info(TAG, it.toString())
                                        }
                                    }
                                }
                    }
                }
            })
        } else if (event.type == 2) {
            // Type 2 runs a chain of lookups: room role members, then targetUid's info, then uid's
            // info, then the song. The entry is posted only after all of them succeed, and a
            // failed role fetch is only logged.
            KLog.debug(TAG, "onSongChangedRecevice  MessageType.DeleteSong event")
            if (event.songId != 0L) {
                val roomService = Axis.getService(IRoomApiService::class.java)
                roomService?.fetchRoleMembers(roomService.getCurrentRoomId(), false, object : IRoomCallback.Action<List<KMember>> {
                    override fun onFail(code: Int, msg: String) {
                        KLog.debug(TAG, "onFail")
                    }

                    override fun onSuccess(data: List<KMember>) {
                        // targetUid counts if it appears among the fetched members with the admin
                        // role, or if it is the room owner. Otherwise no DeleteSong entry is
                        // posted.
                        val isAdmin = data.any {
                            it.role == KMember.KMEMBER_ROLE_ADMIN && it.uid == event.targetUid
                        }
                        val isRoomOwner = (roomService.getRoomOwner() == event.targetUid)
                        if (isAdmin || isRoomOwner) {
                            val entry = MessageEntry.Entry()
                            entry.messageType = MessageType.DeleteSong
                            // The entry's uid and nick belong to targetUid, while event.uid's nick
                            // and uid go into DeleteSongNickKey and beDeleteSongUidKey.
                            entry.uid = event.targetUid
                            Axis.getService(IUserInfoService::class.java)?.getUserInfo(event.targetUid, { userInfo ->
                                userInfo?.let {
                                    entry.nick = userInfo.nick
                                    Axis.getService(IUserInfoService::class.java)?.getUserInfo(event.uid, { userInfo ->
                                        userInfo?.let {
                                            entry.expansion["DeleteSongNickKey"] = userInfo.nick
                                            RoomVodCenter.INSTANCE
                                                    .querySongInfo(event.songId)
                                                    .subscribe {
                                                        it?.let {
                                                            entry.expansion["beDeleteSongUidKey"] = event.uid.toString()
                                                            entry.expansion["DeleteSongKey"] = it.name!!
                                                            Sly.postMessage(entry)
                                                        }
                                                    }
                                        }
                                    })
                                }
                            })
                        }
                    }
                })
            }
        } else if (event.type == 3) {
            // Type 3 posts a ToppingSong entry for event.uid. The song name, not a nick, is stored
            // under ToppingSongNickKey; types other than 1, 2 and 3 are ignored.
            KLog.debug(TAG, "onSongChangedRecevice  MessageType.ToppingSong event")
            if (event.songId != 0L) {
                val entry = MessageEntry.Entry()
                entry.messageType = MessageType.ToppingSong
                entry.uid = event.uid
                Axis.getService(IUserInfoService::class.java)?.getUserInfo(event.uid, { userInfo ->
                    userInfo?.let {
                        entry.nick = userInfo.nick!!
                        RoomVodCenter.INSTANCE
                                .querySongInfo(event.songId)
                                .subscribe {
                                    it?.let {
                                        entry.expansion["ToppingSongNickKey"] = it.name!!
                                        Sly.postMessage(entry)
                                    }
                                }
                    }
                })
            }
        }
    }

    /**
     * 房间生命周期
     */
    override fun initService() {
        if (!hasRegister) {
            KLog.info(TAG, "--------initServcie--------")
            hasRegister = true
            joinChannel()
        }
    }

    /**
     * Unregisters the MV listener unconditionally, even when initService was not called, and
     * re-arms initService.
     */
    override fun deInitService() {
        KLog.info(TAG, "--------deInitServcie--------")
        hasRegister = false
        leaveChannel()
    }


    /**
     * 房间聊天生命周期
     */

    override fun addMessageCache(entry: MessageEntry.Entry) {
        // The check runs before adding, so the queue holds at most 101 entries. Example: at size
        // 100 nothing is dropped and the add makes 101; at 101 the oldest is polled and the add
        // keeps it at 101.
        if (mCacheMessageQueue.size > 100) {
            mCacheMessageQueue.poll()
        }
        mCacheMessageQueue.add(entry)
    }


    override fun loadMessageCache(): LinkedList<MessageEntry.Entry>? {
        // Returns the live queue itself, so changes the caller makes show up in the cache.
        return mCacheMessageQueue
    }

    override fun clearMessageCache() {
        mCacheMessageQueue.clear()
    }

    /**
     * 获取消息缓存
     *
     * @param start   起始位置
     * @param count   获取数量
     * @param reverse true 从start的向前找 false 从start的向后找
     * @return [start, end]
     */
    override fun getMessageCache(start: Int, count: Int, reverse: Boolean): List<MessageEntry.Entry> {
        // Returns an empty list when the cache is empty or when start is zero, negative or past the
        // last entry. Index 0 is therefore never a valid start.
        return if (mCacheMessageQueue.isEmpty() || start >= mCacheMessageQueue.size || start <= 0) {
            Collections.emptyList()
        } else {
            // The clamping below keeps every index inside [0, total-1]. A count of 0 or less
            // yields an empty list.
            val total = mCacheMessageQueue.size
            var begin = start
            val entries = ArrayList<MessageEntry.Entry>()
            var num = count
            // When reverse is true, reading goes toward higher indexes (begin++) and is clamped to
            // the tail. Example: total 10, start 7, count 5 gives 7+5 >= 10, so num is 3 and
            // indexes 7, 8, 9 are returned.
            if (reverse) {
                if (begin + num >= total) {
                    num = total - begin
                }
            } else {
                // begin to pos 0
                if (begin + 1 <= num) {
                    // When reverse is false, reading goes toward index 0 (begin--) and is clamped
                    // to start+1 entries. Example: start 3, count 5 gives num 4 and indexes 3, 2,
                    // 1, 0.
                    num = begin + 1
                }
            }
            var added = 0
            while (added < num) {
                if (reverse)
                    entries.add(mCacheMessageQueue[begin++])
                else
                    entries.add(mCacheMessageQueue[begin--])
                added++
            }
            entries
        }
    }

    companion object {
        /**
         * Log tag shared by every KLog call in this class.
         */
        const val TAG = "IMessageComponentImpl"
    }
}
