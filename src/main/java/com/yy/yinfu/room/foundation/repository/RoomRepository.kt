/*
 * Connects the room API to a CIM chat room and to the room server, and keeps the room the user is
 * in inside a RoomStore. Query results, attribute broadcasts and chat room events all keep that
 * store current. Joining asks the room server first, then adds this object as chat room listener
 * and joins the chat room, answering a password challenge from the caller's extra. The store holds
 * the room only after the join succeeds, and the basic info fetched afterwards fills it in
 * further. Events and attribute changes reach the registered IRoomEvent listeners only when they
 * concern the current room, and room attributes travel in the chat room's AppExtra as JSON written
 * by appExtra and read by readAppExtra.
 */
package com.yy.yinfu.room.foundation.repository

import android.annotation.SuppressLint
import com.google.protobuf.nano.MessageNano
import com.yy.cim.CIM
import com.yy.cim.chatroom.Challenges
import com.yy.cim.chatroom.ChatRoomInfo
import com.yy.cim.chatroom.ChatRoomService
import com.yy.cim.id.ChatRoom
import com.yy.cim.id.Fellow
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KKickInfo
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoom
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.foundation.KRoomStatus
import com.yy.yinfu.room.foundation.ConvertUtils
import com.yy.yinfu.room.foundation.RoomStore
import com.yy.yinfu.room.mike.IMikeService
import com.yy.yinfu.room.nano.Room
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import com.yy.yinfu.svc.api.SvcBroadcast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * The room's delegate behind RoomFoundationService: the room itself is a CIM chat room (join with
 * its password challenge, leave, create, change, roles, kick, members, chat events), its
 * attributes and online state come from the room server (svc_yf_room), and the current room is
 * kept in a RoomStore. The adapters below turn CIM and Rx completions into IRoomCallback actions or
 * plain lambdas; each failure path forwards the CIM error code and description unchanged.
 */
internal class RoomRepository : IRoomApiService, ChatRoomService.ChatRoomChangeListener {

    /**
     * Holds the current room and its online state. Reads for other rooms go through a throwaway
     * RoomStore instead (see roomInfo and roomStatus), so this store is left unchanged by them.
     */
    private val store = RoomStore()
    /**
     * Every dispatch walks a toList() copy, so a listener may register or unregister itself inside
     * a callback without a ConcurrentModificationException.
     */
    private val eventObserver = arrayListOf<IRoomApiService.IRoomEvent>()
    /**
     * Kept as a list, so a listener added twice holds two entries and remove takes out only one of
     * them.
     */
    private val lifeCycleObserver = arrayListOf<IRoomApiService.IRoomLifeCycle>()

    /**
     * Basic info fetched from the chat room, with the attributes of its extra (the password is only
     * there), goes into the current room and out to the listeners.
     */
    private val getInfoCallback = object {
        // The store is updated first so the fetched fields are in place before readAppExtra
        // overwrites mode, authority, password, cover and tags on the same room; with no current
        // room in the store, nothing more happens.
        fun onRoomInfo(info: ChatRoomInfo) {
            store.update(info)
            store.getCurrentRoom()?.let { room ->
                info.appExtra?.takeIf { it.isNotEmpty() }?.let { readAppExtra(room, it) }
                // Sent after readAppExtra, so listeners already see the attributes from the extra.
                eventObserver.toList().forEach { it.onBasicInfoChanged(room) }
            }
        }
    }

    init {
        // The handler parses the broadcast on the delivering thread, then moves the store update
        // and listener calls to the main thread, where the request answers also arrive.
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(ATTR_CHANGE,
            object : ITransmitService.IServiceNotificationHandler {
                override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                    // A malformed payload throws here, before anything is scheduled.
                    val notify = Room.NotifyRoomAttrChangeReq.parseFrom(rsp.data)
                    AndroidSchedulers.mainThread().scheduleDirect { onRoomAttrChange(notify) }
                    return true
                }
            })
    }

    private fun chatRooms(): ChatRoomService = CIM.getService(ChatRoomService::class.java)

    /**
     * Falls back to 0 when no login service is registered, so requests and the kick check then use
     * uid 0.
     */
    private fun myUid(): Long = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L

    /** A room server request, answered on the main thread. */
    private fun <T : MessageNano> request(message: MessageNano, answer: Class<T>): Observable<T> =
        Axis.getService(ITransmitService::class.java)!!
            .sendRequest(MessageSvcReq(SERVER_NAME, message.javaClass.simpleName, message, answer))
            .map { it.message }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Asks the room server whether the room may be entered, then joins its chat room; a room with
     * a password challenges the join: 10013 when no password was given, 10014 when it was wrong.
     */
    @SuppressLint("CheckResult")
    override fun join(roomId: Long, extra: Map<String, String>?, callback: IRoomCallback.JoinRoomCallback) {
        // The room server decides first: a non-zero result goes to the caller with its errorInfo
        // and the chat room is never joined. A transport error becomes code -1 with the
        // throwable's message.
        request(Room.BeforeJoinGetRoomBaseInfoReq().apply { this.roomId = roomId }, Room.BeforeJoinGetRoomBaseInfoRes::class.java)
            .subscribe({ res ->
                if (res.result != 0) {
                    callback.onFail(res.result, res.errorInfo)
                    return@subscribe
                }
                // Added before joining; events that arrive before store.joinRoom runs are dropped
                // by inRoom, since the current id is not yet this room's.
                chatRooms().addListener(this)
                // Shared end of the join, reached either straight from the join or after a
                // password challenge has been answered.
                val joined = object : CIM.Completion {
                    override fun onSuccess() {
                        // joinRoom sets the current id first, so update(res.room) and
                        // getCurrentRoom() apply to this room and the !! holds. The basic info
                        // fetch answers later and adds the AppExtra attributes after onSuccess has
                        // already been called.
                        store.joinRoom(roomId)
                        res.room?.let { store.update(it) }
                        chatRooms().fetchBasicInfo(ChatRoom(roomId), QueryRoomBaseInfoCallback(this@RoomRepository))
                        callback.onSuccess(store.getCurrentRoom()!!)
                    }

                    override fun onFailed(e: CIM.Error) {
                        // A challenge failure after the password was sent is reported as
                        // PASSWORD_WRONG (10014). Every other CIM error keeps its own code.
                        if (e.code == CIM.Error.Code.kChallengeException) {
                            callback.onFail(PASSWORD_WRONG, e.desc)
                        } else {
                            callback.onFail(e.code, e.desc)
                        }
                    }
                }
                // The join's own extra argument is null; the caller's extra is used only to answer
                // a password challenge.
                chatRooms().join(ChatRoom(roomId), null, object : Challenges.JoiningCompletion {
                    override fun onReceiveChallenge(password: Challenges.Password) {
                        val pwd = extra?.get("password")
                        // A missing or empty password ends the join with PASSWORD_NEEDED (10013)
                        // and an empty description, and the challenge is not answered.
                        if (pwd.isNullOrEmpty()) {
                            callback.onFail(PASSWORD_NEEDED, "")
                        } else {
                            password.setPassword(pwd)
                            chatRooms().respondChallenge(password, null, joined)
                        }
                    }

                    // An application challenge is not answered; the caller gets
                    // kChallengeException itself, not PASSWORD_WRONG.
                    override fun onReceiveChallenge(challenge: Challenges.AppChallenge) {
                        callback.onFail(CIM.Error.Code.kChallengeException, "")
                    }

                    // When there is no challenge, the join ends here through the same handlers.
                    override fun onSuccess() = joined.onSuccess()

                    override fun onFailed(e: CIM.Error) = joined.onFailed(e)
                })
            }, { callback.onFail(-1, "${it.message}") })
    }

    override fun leave(roomId: Long, callback: IRoomCallback.Action<Long>) {
        chatRooms().leave(ChatRoom(roomId), object : CIM.ArgCompletion<ChatRoom> {
            override fun onSuccess(arg: ChatRoom?) {
                // The store is cleared only if it still holds this room, so leaving another room's
                // id keeps the current room intact.
                if (store.getCurrentRoomId() == roomId) {
                    store.leaveRoom()
                }
                // Reports the id that was asked for, whatever ChatRoom the completion carries.
                callback.onSuccess(roomId)
            }

            override fun onFailed(err: CIM.Error) {
                // The room is left here whatever the chat room answers (a member the server
                // already dropped is not found there).
                if (store.getCurrentRoomId() == roomId) {
                    store.leaveRoom()
                }
                callback.onFail(err.code, err.desc)
            }
        })
    }

    override fun createRoom(subject: String, description: String, extra: KRoomInfo?, callback: IRoomCallback.Action<KRoomInfo>) {
        // Description is always sent; bulletin and the JSON attributes are sent only when extra is
        // given. The chat room's name is subject, not extra.title.
        val props = mutableMapOf(ChatRoomService.EBasicInfoType.Description to description)
        extra?.let {
            props[ChatRoomService.EBasicInfoType.Bulletin] = it.bulletin
            props[ChatRoomService.EBasicInfoType.AppExtra] = appExtra(it)
        }
        chatRooms().createChatRoom(subject, props, CreateRoomCallback(callback))
    }

    override fun changeRoomInfo(roomId: Long, extra: KRoomInfo, callback: IRoomCallback.Action<Int>) {
        // Each call sends all four fields taken from extra, with AppExtra rebuilt from its mode,
        // requirement, password, cover and tags.
        val props = mapOf(
            ChatRoomService.EBasicInfoType.Name to extra.title,
            ChatRoomService.EBasicInfoType.Bulletin to extra.bulletin,
            ChatRoomService.EBasicInfoType.Description to extra.description,
            ChatRoomService.EBasicInfoType.AppExtra to appExtra(extra)
        )
        // Success only reports 0 and leaves the store alone; the current room changes in
        // onBasicInfoChanged when the chat room reports the change.
        chatRooms().changeBasicInfo(ChatRoom(roomId), props, ChangeRoomInfoCallback(roomId, callback))
    }

    override fun deleteRoom(roomId: Long, callback: IRoomCallback.Action<Long>) {
        chatRooms().deleteChatRoom(ChatRoom(roomId), DeleteRoomCallback(callback))
    }

    /** Dismisses the room on the room server, which sends its members out. */
    @SuppressLint("CheckResult")
    override fun closeRoom(roomId: Long, block: (Int, Long) -> Unit) {
        // The request carries the local uid from myUid, which is 0 when logged out.
        val req = Room.DismissRoomReq().apply {
            this.roomId = roomId
            uid = myUid()
        }
        // Unlike request, this passes the whole MessageSvcRsp on to DismissRoomConsumer. A
        // transport error becomes -1 with the room id, and the store is not left here.
        Axis.getService(ITransmitService::class.java)!!
            .sendRequest(MessageSvcReq(SERVER_NAME, req.javaClass.simpleName, req, Room.DismissRoomRes::class.java))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DismissRoomConsumer(block, roomId), Consumer { block(-1, roomId) })
    }

    override fun fetchMembers(roomId: Long, count: Int, page: Int, callback: IRoomCallback.Action<List<KMember>>) {
        // page is zero-based: page 2 with count 20 passes position 40 and asks for 20 members.
        chatRooms().fetchMembers(ChatRoom(roomId), page * count, count, FetchMembersCallback(callback))
    }

    override fun fetchRoleMembers(roomId: Long, isOnline: Boolean, callback: IRoomCallback.Action<List<KMember>>) {
        // FetchRoleMembersCallback flattens the role-to-members answer into one list.
        chatRooms().fetchRoleMembers(ChatRoom(roomId), isOnline, FetchRoleMembersCallback(callback))
    }

    override fun addRole(roomId: Long, uid: Long, role: String, callback: IRoomCallback.Action<KMember>) {
        // The KMember that succeeds is built from the uid and role asked for, not from the
        // server's reply.
        chatRooms().addRole(ChatRoom(roomId), Fellow(uid), role, AddRoleCallback(callback, uid, role))
    }

    override fun removeRole(roomId: Long, uid: Long, role: String, callback: IRoomCallback.Action<Long>) {
        chatRooms().removeRole(ChatRoom(roomId), Fellow(uid), role, object : CIM.ArgCompletion<ChatRoom> {
            override fun onSuccess(arg: ChatRoom?) {
                callback.onSuccess(uid)
            }

            override fun onFailed(err: CIM.Error) {
                callback.onFail(err.code, err.desc)
            }
        })
    }

    override fun kickMember(roomId: Long, uid: Long, extra: Map<KKickInfo, String>?, block: (Int, String?) -> Unit) {
        // Keys are matched to EKickInfo by enum constant name, so a KKickInfo whose name EKickInfo
        // lacks makes valueOf throw IllegalArgumentException before the kick is sent. A null extra
        // sends null.
        val info = extra?.mapKeys { ChatRoomService.EKickInfo.valueOf(it.key.name) }
        chatRooms().kick(ChatRoom(roomId), Fellow(uid), info, KickMemberCallback(emptyMap(), roomId, uid, block))
    }

    @SuppressLint("CheckResult")
    override fun queryRoomInfo(roomId: Long, block: (Int, KRoomInfo?) -> Unit) {
        // Result 0 with a room gives code 0 and its info; otherwise the block gets the result and
        // null, which can mean code 0 with null when the room is missing. For the current room,
        // roomInfo also refreshes the store.
        request(Room.GetRoomBaseInfoReq().apply { this.roomId = roomId }, Room.GetRoomBaseInfoRes::class.java)
            .subscribe({ res ->
                if (res.result == 0 && res.room != null) {
                    block(0, roomInfo(res.room))
                } else {
                    block(res.result, null)
                }
            }, { block(-1, null) })
    }

    /** Only the room's mode decides its template. */
    @SuppressLint("CheckResult")
    override fun queryRoomTemplateInfo(roomId: Long, block: (Int, KRoomInfo?) -> Unit) {
        request(Room.GetRoomBaseInfoReq().apply { this.roomId = roomId }, Room.GetRoomBaseInfoRes::class.java)
            .subscribe({ res ->
                if (res.result == 0 && res.room != null) {
                    // Goes through ConvertUtils instead of roomInfo, so the store is not updated
                    // even for the current room.
                    block(0, ConvertUtils.roomBase2RoomInfo(res.room))
                } else {
                    block(res.result, null)
                }
            }, { block(-1, null) })
    }

    @SuppressLint("CheckResult")
    override fun queryRoomAllInfo(roomId: Long, block: (Int, KRoom?) -> Unit) {
        request(Room.GetRoomAllInfoReq().apply { this.roomId = roomId }, Room.GetRoomAllInfoRes::class.java)
            .subscribe({ res ->
                if (res.result == 0 && res.baseInfo != null && res.onlineInfo != null) {
                    // Reached only with result 0 and both parts present. roomInfo runs before
                    // roomStatus, and each refreshes the store when the id is the current room's.
                    block(0, KRoom(roomInfo(res.baseInfo), roomStatus(res.onlineInfo)))
                } else {
                    block(res.result, null)
                }
            }, { block(-1, null) })
    }

    @SuppressLint("CheckResult")
    override fun queryRoomStatus(roomId: Long, block: (Int, KRoomStatus?) -> Unit) {
        request(Room.GetRoomOnlineInfoReq().apply { this.roomId = roomId }, Room.GetRoomOnlineInfoRes::class.java)
            .subscribe({ res ->
                if (res.result == 0 && res.room != null) {
                    // For the current room, roomStatus also updates the store's status and online
                    // count.
                    block(0, roomStatus(res.room))
                } else {
                    block(res.result, null)
                }
            }, { block(-1, null) })
    }

    /**
     * Null when no status is held or when it belongs to a room other than roomId.
     */
    override fun getRoomStatus(roomId: Long): KRoomStatus? =
        store.getCurrentRoomStatus()?.takeIf { it.roomId == roomId }

    override fun getCurrentRoom(): KRoomInfo? = store.getCurrentRoom()

    override fun getCurrentRoomId(): Long = store.getCurrentRoomId()

    /**
     * 0 when no room is current.
     */
    override fun getRoomOwner(): Long = store.getCurrentRoom()?.owuid ?: 0L

    /** The room's mic ticket: the cached one, or a fresh one from the mic server. */
    @SuppressLint("CheckResult")
    override fun fetchToken(useCache: Boolean, block: (token: String) -> Unit) {
        // The cached token is used when asked for, or when no mike service exists, in which case
        // the block gets an empty string.
        val mike = Axis.getService(IMikeService::class.java)
        if (useCache || mike == null) {
            block(mike?.fetchToken(myUid(), getCurrentRoomId()) ?: "")
            return
        }
        // Asks with the current room id and the time in whole seconds, e.g. 12345678 ms gives
        // 12345. A null Observable calls the block with an empty string, and a failed one does the
        // same through FetchTokenErrorConsumer.
        mike.getTokenReq(getCurrentRoomId(), System.currentTimeMillis() / 1000)
            ?.subscribe({ block(it.token) }, FetchTokenErrorConsumer(block)) ?: block("")
    }

    override fun minimizeRoom(roomId: Long) {
    }

    override fun registerRoomEvent(listener: IRoomApiService.IRoomEvent) {
        eventObserver.add(listener)
    }

    override fun unRegisterRoomEvent(listener: IRoomApiService.IRoomEvent) {
        eventObserver.remove(listener)
    }

    override fun registerRoomLifeCycle(listener: IRoomApiService.IRoomLifeCycle) {
        lifeCycleObserver.add(listener)
    }

    override fun unRegisterRoomLifeCycle(listener: IRoomApiService.IRoomLifeCycle) {
        lifeCycleObserver.remove(listener)
    }

    /** A room's info: the current room's, kept up to date, or one read for another room. */
    private fun roomInfo(base: Room.RoomBase): KRoomInfo {
        // For the current room the store is updated and its own current room is returned, so the
        // result and the store agree.
        if (store.getCurrentRoomId() == base.roomId) {
            store.update(base)
            return store.getCurrentRoom()!!
        }
        // For any other room, a throwaway store is joined to that id so that update has a room to
        // fill, and the current room is not touched.
        return RoomStore().apply {
            joinRoom(base.roomId)
            update(base)
        }.getCurrentRoom()!!
    }

    /** A room's online state: the current room's, kept up to date, or one read for another room. */
    private fun roomStatus(online: Room.RoomOnlineBase): KRoomStatus {
        if (store.getCurrentRoomId() == online.roomId) {
            store.update(online)
            // The online count is set separately from update(online), taken from onlineNum.
            store.updateOnlineCount(online.onlineNum)
            return store.getCurrentRoomStatus()!!
        }
        // Unlike roomInfo, the throwaway store is not joined first; the !! relies on update alone
        // yielding a status.
        return RoomStore().apply { update(online) }.getCurrentRoomStatus()!!
    }

    private fun onRoomAttrChange(notify: Room.NotifyRoomAttrChangeReq) {
        // Notifications without base info, or for another room, are dropped, so roomInfo always
        // takes its current-room branch here. The store is refreshed before listeners hear the
        // action and isChange.
        val base = notify.baseInfo ?: return
        if (store.getCurrentRoomId() != base.roomId) {
            return
        }
        val info = roomInfo(base)
        eventObserver.toList().forEach { it.onRoomAttrChangeNotify(notify.action, notify.isChange, info) }
    }

    /* The chat room's events, for the current room only */

    private fun inRoom(room: ChatRoom) = room.id == store.getCurrentRoomId()

    /**
     * Forwards only for the current room, with the beneficiary converted by ConvertUtils; the
     * store is not changed here.
     */
    override fun onDeleteChatRoom(roomId: ChatRoom, beneficiary: Fellow) {
        if (inRoom(roomId)) {
            eventObserver.toList().forEach { it.onDeleteChatRoom(roomId.id, ConvertUtils.fellow2Member(beneficiary)) }
        }
    }

    override fun onMemberJoin(roomId: ChatRoom, beneficiaries: List<Fellow>) {
        if (inRoom(roomId)) {
            eventObserver.toList().forEach { it.onMemberJoin(ConvertUtils.fellow2Member(beneficiaries)) }
        }
    }

    override fun onMemberLeave(roomId: ChatRoom, beneficiaries: List<Fellow>) {
        if (inRoom(roomId)) {
            eventObserver.toList().forEach { it.onMemberLeave(ConvertUtils.fellow2Member(beneficiaries)) }
        }
    }

    override fun onMemberKicked(roomId: ChatRoom, operator: Fellow, beneficiaries: List<Fellow>, reason: String) {
        if (!inRoom(roomId)) {
            return
        }
        // kickMe is true when the local uid is among the beneficiaries. Listeners hear of it
        // before the store leaves the room, so getCurrentRoom still returns the room during their
        // callbacks.
        val kickMe = beneficiaries.any { it.id == myUid() }
        eventObserver.toList().forEach {
            it.onMemberKicked(ConvertUtils.fellow2Member(operator), ConvertUtils.fellow2Member(beneficiaries), reason, kickMe)
        }
        if (kickMe) {
            store.leaveRoom()
        }
    }

    override fun onBasicInfoChanged(roomId: ChatRoom, changedInfo: Map<ChatRoomService.EBasicInfoType, String>) {
        // Fields that changedInfo lacks keep their values, and AppExtra is merged by readAppExtra,
        // which keeps every attribute its JSON lacks. The room object is changed and then handed
        // to listeners.
        val room = store.getCurrentRoom()
        if (!inRoom(roomId) || room == null) {
            return
        }
        changedInfo[ChatRoomService.EBasicInfoType.Name]?.let { room.title = it }
        changedInfo[ChatRoomService.EBasicInfoType.Bulletin]?.let { room.bulletin = it }
        changedInfo[ChatRoomService.EBasicInfoType.Description]?.let { room.description = it }
        changedInfo[ChatRoomService.EBasicInfoType.AppExtra]?.let { readAppExtra(room, it) }
        eventObserver.toList().forEach { it.onBasicInfoChanged(room) }
    }

    override fun onRoleAdded(roomId: ChatRoom, role: String, operator: Fellow, beneficiary: Fellow) {
        if (inRoom(roomId)) {
            eventObserver.toList().forEach {
                // The beneficiary is built from its id with the role just added, while the
                // operator goes through ConvertUtils.
                it.onRoleAdded(role, ConvertUtils.fellow2Member(operator), KMember(beneficiary.id, role))
            }
        }
    }

    override fun onRoleRemoved(roomId: ChatRoom, role: String, operator: Fellow, beneficiary: Fellow) {
        if (inRoom(roomId)) {
            eventObserver.toList().forEach {
                it.onRoleRemoved(role, ConvertUtils.fellow2Member(operator), KMember(beneficiary.id, role))
            }
        }
    }

    override fun onTextChat(room: ChatRoom, chatter: Fellow, message: String, linkage: Map<String, String>?,
                            appExtra: Map<String, String>?) {
        if (inRoom(room)) {
            eventObserver.toList().forEach { it.onTextChat(ConvertUtils.fellow2Member(chatter), message, linkage, appExtra) }
        }
    }

    override fun onMemberCount(roomId: ChatRoom, memberCount: Int) {
        if (inRoom(roomId)) {
            // The store's online count follows both this chat room count and the room server's
            // onlineNum, whichever came last.
            store.updateOnlineCount(memberCount)
            eventObserver.toList().forEach { it.onMemberCount(memberCount) }
        }
    }

    private class CreateRoomCallback(
        private val action: IRoomCallback.Action<KRoomInfo>
    ) : CIM.ArgCompletion<ChatRoom> {

        /**
         * Only the new id is known here; the returned KRoomInfo carries nothing else of what was
         * sent.
         */
        override fun onSuccess(arg: ChatRoom) {
            KLog.i(TAG, "createRoom room success roomId = ${arg.id}")
            action.onSuccess(KRoomInfo(arg.id))
        }

        override fun onFailed(err: CIM.Error) {
            KLog.e(TAG, "createRoom room fail err.code = ${err.code}, err.desc = ${err.desc}")
            action.onFail(err.code, err.desc)
        }
    }

    private class DeleteRoomCallback(
        private val action: IRoomCallback.Action<Long>
    ) : CIM.ArgCompletion<ChatRoom> {

        override fun onSuccess(arg: ChatRoom) {
            action.onSuccess(arg.id)
        }

        override fun onFailed(err: CIM.Error) {
            action.onFail(err.code, err.desc)
        }
    }

    private class FetchTokenErrorConsumer(
        private val callback: ((token: String) -> Unit)
    ) : Consumer<Throwable> {

        /**
         * Any error yields an empty token, so the caller's block is still called.
         */
        override fun accept(e: Throwable) {
            KLog.i(TAG, "fetchToken error=$e")
            callback.invoke("")
        }
    }

    private class FetchRoleMembersCallback(
        private val action: IRoomCallback.Action<List<KMember>>
    ) : CIM.ArgCompletion<Map<String, List<Fellow>>> {

        /**
         * Each role's members are converted with that role name and appended to one list in the
         * map's order; a null map leaves the action uncalled.
         */
        override fun onSuccess(arg: Map<String, List<Fellow>>?) {
            arg?.let {
                val list = mutableListOf<KMember>()
                arg.entries.forEach { (role, members) ->
                    list.addAll(ConvertUtils.fellow2Member(role, members))
                }
                action.onSuccess(list)
            }
        }

        override fun onFailed(err: CIM.Error) {
            action.onFail(err.code, err.desc)
        }

    }

    private class AddRoleCallback(
        private val action: IRoomCallback.Action<KMember>,
        private val uid: Long,
        private val name: String,
    ) : CIM.ArgCompletion<ChatRoom> {
        override fun onSuccess(arg: ChatRoom?) {
            action.onSuccess(KMember(uid, name))
        }

        override fun onFailed(err: CIM.Error) {
            action.onFail(err.code, err.desc)
        }
    }

    private class FetchMembersCallback(
        private val action: IRoomCallback.Action<List<KMember>>
    ) : CIM.ArgCompletion<List<Fellow>> {

        /**
         * Members are built from their id alone, with no role; a null list leaves the action
         * uncalled.
         */
        override fun onSuccess(arg: List<Fellow>?) {
            arg?.let {
                val members = mutableListOf<KMember>()
                arg.forEach {
                    members.add(KMember(it.id))
                }
                action.onSuccess(members)
            }
        }

        override fun onFailed(err: CIM.Error) {
            action.onFail(err.code, err.desc)
        }
    }

    private class KickMemberCallback(
        private val members: Map<Long, Long>,
        private val roomId: Long,
        private val uid: Long,
        private val callback: (Int, String) -> Unit
    ) : CIM.ArgCompletion<ChatRoom> {

        override fun onSuccess(arg: ChatRoom?) {
            KLog.i(TAG, "kickMember success roomId = $roomId, uid = $uid")
            // Success is reported as code 0 with "success"; a failure passes on the CIM code and
            // description.
            callback.invoke(0, "success")
        }

        override fun onFailed(err: CIM.Error) {
            KLog.e(TAG, "kickMember fail roomId = $roomId, uid = $uid, err = $err")
            callback.invoke(err.code, err.desc)
        }
    }

    private class QueryRoomBaseInfoCallback(
        private val repository: RoomRepository
    ) : CIM.ArgCompletion<ChatRoomInfo> {

        /**
         * Hands the info to the repository's getInfoCallback; a null info or a failure only logs
         * and changes nothing.
         */
        override fun onSuccess(arg: ChatRoomInfo?) {
            arg?.let {
                repository.getInfoCallback.onRoomInfo(arg)
            }
        }

        override fun onFailed(err: CIM.Error?) {
            KLog.e(TAG, "queryRoomBaseInfo false err = $err")
        }

    }

    private class DismissRoomConsumer(
        private val callback: (Int, Long) -> Unit,
        private val roomId: Long,
    ) : Consumer<MessageSvcRsp<Room.DismissRoomRes>> {
        override fun accept(rsp: MessageSvcRsp<Room.DismissRoomRes>) {
            // Passes on the server's own result code together with the room id that was asked for.
            callback.invoke(rsp.message.result, roomId)
        }
    }

    private class ChangeRoomInfoCallback(
        private val roomId: Long,
        private val action: IRoomCallback.Action<Int>
    ) : CIM.Completion {

        override fun onSuccess() {
            KLog.i(TAG, "changeRoomInfo success roomId = $roomId")
            action.onSuccess(0)
        }

        override fun onFailed(err: CIM.Error?) {
            KLog.e(TAG, "changeRoomInfo fail roomId = $roomId")
            // A null error becomes -1 with an empty description.
            action.onFail(err?.code?: -1, err?.desc?: "")
        }
    }

    companion object {
        private const val TAG = "RoomRepository"
        private const val SERVER_NAME = "svc_yf_room"
        private const val ATTR_CHANGE = "NotifyRoomAttrChangeReq"
        /** The room asks for a password / the password given is wrong. */
        const val PASSWORD_NEEDED = 10013
        const val PASSWORD_WRONG = 10014

        /**
         * Built on the first call to getRoomApiService, which returns this same instance
         * afterwards. The attribute handler in init is therefore registered at that first use.
         */
        private val delegate by lazy { RoomRepository() }

        fun getRoomApiService(): IRoomApiService = delegate

        /** A room's attributes as its chat room carries them (AppExtra). */
        fun appExtra(info: KRoomInfo): String = JSONObject()
            .put("mode", info.micMode)
            .put("authority", info.requirement)
            .put("password", info.password)
            .put("cover", info.cover)
            .put("tagId", info.roomTag?.joinToString(",") ?: "")
            .toString()

        /**
         * Invalid JSON throws JSONException from the constructor. Each missing key keeps the
         * current value through the optInt/optString fallback. A tagId of "3,7" becomes [3, 7]; an
         * empty or missing one keeps roomTag, and a non-numeric tag throws NumberFormatException.
         */
        fun readAppExtra(info: KRoomInfo, extra: String) {
            val json = JSONObject(extra)
            // "mode" holds micMode and "authority" holds requirement, the same keys that appExtra
            // writes.
            info.micMode = json.optInt("mode", info.micMode)
            info.requirement = json.optInt("authority", info.requirement)
            info.password = json.optString("password", info.password)
            info.cover = json.optString("cover", info.cover)
            json.optString("tagId").takeIf { it.isNotEmpty() }?.let { tags ->
                info.roomTag = tags.split(",").map { it.toInt() }
            }
        }
    }

}
