/*
 * Wraps a room API delegate supplied by the repository, forwards room requests to it and adds side
 * effects around the results. A successful join starts a periodic ping to the room service and
 * joins the scaffold media channel. Leaving, deleting, a failed join and being kicked stop the
 * ping and leave the channel. The service also relays lifecycle and event callbacks to its own
 * listener lists, and re-registers itself with the delegate on each join so that delegate events
 * pass through it. init must run before anything else, because every delegated call is skipped
 * while the delegate is null.
 */
package com.yy.yinfu.room.foundation

import android.annotation.SuppressLint
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KKickInfo
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.api.foundation.KRoom
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.foundation.KRoomStatus
import com.yy.yinfu.room.foundation.repository.RoomRepository
import com.yy.yinfu.room.nano.Room
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.functions.Consumer
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.axis.AxisLifecycle
import tv.athena.klog.api.KLog
import java.util.Timer
import java.util.TimerTask

/**
 * 房间基础服务
 */
@ServiceRegistration
class RoomFoundationService : IRoomApiService, IRoomApiService.IRoomLifeCycle, IRoomApiService.IRoomEvent,
    AxisLifecycle {
    /**
     * Null until init runs. Each delegated call uses a safe call, so before init the requests do
     * nothing, their callbacks never fire, and the getters return null or 0.
     */
    private var delegate: IRoomApiService? = null
    /**
     * Plain lists with no duplicate check: a listener registered twice receives each callback
     * twice, and one unregister removes only one entry.
     */
    private val lifeCycleObserver = arrayListOf<IRoomApiService.IRoomLifeCycle>()
    private val eventObserver = arrayListOf<IRoomApiService.IRoomEvent>()
    /**
     * One Timer lives as long as the service. Only individual heartbeat tasks are cancelled, never
     * the timer, so it can schedule a new task each time a room is created.
     */
    private val timer = Timer()
    /**
     * Holds the currently scheduled ping task so that the next start or stop can cancel it.
     */
    private var heartBeatTask: TimerTask? = null

    override fun init() {
        // The 'as' cast throws ClassCastException if the repository returns an object that does
        // not implement IRoomApiService.
        delegate = RoomRepository.getRoomApiService() as IRoomApiService
    }

    override fun unInit() {
    }

    override fun join(roomId: Long, extra: Map<String, String>?, callback: IRoomCallback.JoinRoomCallback) {
        //进入新房间前判断是否已经在房间中，如果是要先退出之前的房间
        val currentRoomId = delegate?.getCurrentRoomId() ?: 0
        // An id of 0 means there is no current room, which is also what a missing delegate yields.
        // The earlier leave is not awaited: the new join is sent right after it, and the leave's
        // result is only logged.
        if(currentRoomId != 0L) {
            delegate?.leave(currentRoomId, PreviousRoomLeaveCallback())
        }
        delegate?.join(roomId, extra, object : IRoomCallback.JoinRoomCallback {
            // The caller hears of success before onRoomCreate starts the heartbeat, joins the
            // media channel and informs lifecycle listeners.
            override fun onSuccess(roomInfo: KRoomInfo) {
                callback.onSuccess(roomInfo)
                onRoomCreate(roomInfo)
            }

            override fun onFail(code: Int, msg: String) {
                callback.onFail(code, msg)
                // Release stops the ping for whatever id the delegate reports as current at
                // failure time, with 0 as the fallback.
                releaseRoomResources()
            }
        })
        // Runs as soon as the join request is sent, before its result arrives, so the transmit
        // join and the event re-registration happen even if the join later fails.
        refreshEventObserver(roomId)
    }

    override fun leave(roomId: Long, callback: IRoomCallback.Action<Long>) {
        // The transmit service leaves its room before the delegate request is sent, so this
        // happens even when the leave then fails.
        Axis.getService(ITransmitService::class.java)?.leaveRoom()
        delegate?.leave(roomId, object : IRoomCallback.Action<Long> {
            override fun onSuccess(data: Long) {
                callback.onSuccess(data)
                // Uses the id the delegate reports, not the argument, to stop the ping and leave
                // the media channel.
                onRoomDismiss(data)
            }

            override fun onFail(code: Int, msg: String) {
                callback.onFail(code, msg)
            }
        })
    }

    override fun createRoom(
        subject: String,
        description: String,
        extra: KRoomInfo?,
        callback: IRoomCallback.Action<KRoomInfo>
    ) {
        delegate?.createRoom(subject, description, extra, object : IRoomCallback.Action<KRoomInfo> {
            override fun onSuccess(data: KRoomInfo) {
                callback.onSuccess(data)
                // A newly created room only triggers onJoinRoom for listeners. No heartbeat or
                // media channel is started here.
                onJoinRoom(data)
            }

            override fun onFail(code: Int, msg: String) {
                callback.onFail(code, msg)
            }
        })
    }

    override fun deleteRoom(roomId: Long, callback: IRoomCallback.Action<Long>) {
        delegate?.deleteRoom(roomId, object : IRoomCallback.Action<Long> {
            override fun onSuccess(data: Long) {
                callback.onSuccess(data)
                // A deleted room stops the heartbeat and leaves the media channel, then is
                // reported as onLeaveRoom.
                stopHeartBeat(data)
                Axis.getService(IScaffoldService::class.java)?.core?.leaveChannel()
                onLeaveRoom(data)
            }

            override fun onFail(code: Int, msg: String) {
                callback.onFail(code, msg)
            }
        })
    }

    override fun addRole(roomId: Long, uid: Long, role: String, callback: IRoomCallback.Action<KMember>) {
        // This and the role, member and room-control calls below pass the caller's callback
        // straight through, with no side effects.
        delegate?.addRole(roomId, uid, role, callback)
    }

    override fun removeRole(roomId: Long, uid: Long, role: String, callback: IRoomCallback.Action<Long>) {
        delegate?.removeRole(roomId, uid, role, callback)
    }

    override fun fetchMembers(roomId: Long, count: Int, page: Int, callback: IRoomCallback.Action<List<KMember>>) {
        delegate?.fetchMembers(roomId, count, page, callback)
    }

    override fun fetchRoleMembers(roomId: Long, isOnline: Boolean, callback: IRoomCallback.Action<List<KMember>>) {
        delegate?.fetchRoleMembers(roomId, isOnline,callback)
    }

    override fun getCurrentRoom(): KRoomInfo? {
        return delegate?.getCurrentRoom()
    }

    override fun getCurrentRoomId(): Long {
        return delegate?.getCurrentRoomId() ?: 0L
    }

    override fun getRoomOwner(): Long {
        return delegate?.getRoomOwner() ?: 0L
    }

    override fun queryRoomInfo(roomId: Long, block: (Int, KRoomInfo?) -> Unit) {
        // The caller's block runs first. Non-null info is then broadcast to event listeners, while
        // a null result is seen only by the caller.
        delegate?.queryRoomInfo(roomId) { code, info ->
            block(code, info)
            if(info != null) {
                onRoomInfo(info)
            }
        }
    }

    override fun queryRoomStatus(roomId: Long, block: (Int, KRoomStatus?) -> Unit) {
        delegate?.queryRoomStatus(roomId, block)
    }

    override fun queryRoomAllInfo(roomId: Long, block: (Int, KRoom?) -> Unit) {
        delegate?.queryRoomAllInfo(roomId) { code, room ->
            block(code, room)
            if(room != null) {
                onRoomInfo(room)
            }
        }
    }

    override fun getRoomStatus(roomId: Long): KRoomStatus? {
        return delegate?.getRoomStatus(roomId)
    }

    override fun changeRoomInfo(roomId: Long, extra: KRoomInfo, callback: IRoomCallback.Action<Int>) {
        delegate?.changeRoomInfo(roomId, extra, callback)
    }

    override fun kickMember(
        roomId: Long,
        uid: Long,
        extra: Map<KKickInfo, String>?,
        block: (Int, String?) -> Unit
    ) {
        delegate?.kickMember(roomId, uid, extra, block)
    }

    override fun closeRoom(roomId: Long, block: (Int, Long) -> Unit) {
        delegate?.closeRoom(roomId, block)
    }

    override fun minimizeRoom(roomId: Long) {
        // Only listeners are told of a dismiss here. Unlike onRoomDismiss, the heartbeat and the
        // media channel stay active.
        for (observer in lifeCycleObserver) {
            observer.onRoomDismiss(roomId)
        }
    }

    override fun fetchToken(useCache: Boolean, block: (String) -> Unit) {
        delegate?.fetchToken(useCache, block)
    }

    override fun queryRoomTemplateInfo(roomId: Long, block: (Int, KRoomInfo?) -> Unit) {
        delegate?.queryRoomTemplateInfo(roomId, block)
    }

    /**
     * 进房时通知传输服务，并重新注册 delegate 的房间事件监听
     */
    private fun refreshEventObserver(roomId: Long) {
        // Unregistering before registering lets this run on every join, whether or not this
        // service is already registered with the delegate.
        Axis.getService(ITransmitService::class.java)?.joinRoom(roomId = roomId)
        delegate?.unRegisterRoomEvent(this)
        delegate?.registerRoomEvent(this)
    }

    private fun startHeartBeat(roomId: Long) {
        // Cancelling the old task first keeps at most one ping loop per service, even when rooms
        // are created back to back.
        heartBeatTask?.cancel()
        val task = object : TimerTask() {
            override fun run() {
                sendHeartBeat(roomId)
            }
        }
        heartBeatTask = task
        // The first ping goes out after DELAY (1000 ms), then one every DURATION (5000 ms), each
        // timed from the previous run's actual start (fixed-delay), on the Timer's background
        // thread.
        timer.schedule(task, DELAY, DURATION)
    }

    private fun stopHeartBeat(roomId: Long) {
        heartBeatTask?.cancel()
        // After cancelling, one last ping goes out at once with status 2 instead of the default 0.
        // A task that is already running may still send one more status-0 ping.
        sendHeartBeat(roomId, 2)
    }

    /**
     * The Disposable returned by subscribe is discarded, which this suppression covers. Nothing
     * cancels a ping that is in flight.
     */
    @SuppressLint("CheckResult")
    private fun sendHeartBeat(roomId: Long, status: Int = 0) {
        val pingReq = Room.PingReq()
        pingReq.status = status
        pingReq.roomId = roomId
        // The method name sent to SERVER_NAME is the request class's simple name, and the response
        // is decoded as Room.PingRsp.
        val request = MessageSvcReq(
            SERVER_NAME,
            pingReq.javaClass.simpleName,
            pingReq,
            Room.PingRsp::class.java
        )
        request.setCacheable(false)
        val response = Axis.getService(ITransmitService::class.java)?.sendRequest(request)
        // If the transmit service is missing, no ping is sent and nothing is reported. Otherwise
        // the consumers below drop both the response and any error.
        response?.subscribe(PingResponseConsumer, PingErrorConsumer)
    }

    /**
     * Shared cleanup for a failed join and for being kicked: it stops the ping, leaves the media
     * channel and leaves the transmit room, without telling lifecycle listeners.
     */
    private fun releaseRoomResources() {
        stopHeartBeat(delegate?.getCurrentRoomId() ?: 0L)
        Axis.getService(IScaffoldService::class.java)?.core?.leaveChannel()
        Axis.getService(ITransmitService::class.java)?.leaveRoom()
    }


    /**
     * Only logs the outcome of leaving the previous room. join neither waits for it nor reacts to
     * it.
     */
    private class PreviousRoomLeaveCallback : IRoomCallback.Action<Long> {

        override fun onSuccess(data: Long) {
            KLog.i(TAG, "leave previous room success")
        }

        override fun onFail(code: Int, msg: String) {
            KLog.i(TAG, "leave previous room fail")
        }

    }

    /**
     * IRoomLifeCycle implement
     */
    override fun onRoomCreate(room: KRoomInfo) {
        // The ping loop starts before the media channel is touched, using the id of the room just
        // joined.
        startHeartBeat(room.roomId)
        // The core leaves its channel before the join so state from an earlier room is dropped; the uid
        // falls back to 0 when the login service is absent.
        Axis.getService(IScaffoldService::class.java)?.core?.leaveChannel()
        // The media room is joined with the room's mic ticket.
        fetchToken(true) { token -> Axis.getService(IScaffoldService::class.java)?.core?.run {
            joinChannel(
                room.roomId.toString(), Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0, token.toByteArray()
            )
        } }
        // A snapshot of lifeCycleObserver is iterated, so an observer may register or unregister
        // inside a callback.
        for (observer in lifeCycleObserver.toList()) {
            observer.onRoomCreate(room)
        }
    }

    override fun onRoomDismiss(roomId: Long) {
        // Sends the final status-2 ping first, then leaves the media channel, then informs
        // listeners.
        stopHeartBeat(roomId)
        Axis.getService(IScaffoldService::class.java)?.core?.leaveChannel()
        for (observer in lifeCycleObserver.toList()) {
            observer.onRoomDismiss(roomId)
        }
    }

    override fun onJoinRoom(room: KRoomInfo) {
        for (observer in lifeCycleObserver.toList()) {
            observer.onJoinRoom(room)
        }
    }

    override fun onLeaveRoom(roomId: Long) {
        for (observer in lifeCycleObserver.toList()) {
            observer.onLeaveRoom(roomId)
        }
    }

    override fun registerRoomLifeCycle(listener: IRoomApiService.IRoomLifeCycle) {
        lifeCycleObserver.add(listener)
    }

    override fun unRegisterRoomLifeCycle(listener: IRoomApiService.IRoomLifeCycle) {
        lifeCycleObserver.remove(listener)
    }

    /**
     * IRoomEvent implement
     */
    override fun onMemberJoin(fellow: List<KMember>) {
        // Each event callback iterates a copy from copyObservers, so a listener may unregister
        // itself inside its own callback without a ConcurrentModificationException.
        for (observer in copyObservers(eventObserver)) {
            observer.onMemberJoin(fellow)
        }
    }

    override fun onMemberLeave(fellow: List<KMember>) {
        for (observer in copyObservers(eventObserver)) {
            observer.onMemberLeave(fellow)
        }
    }

    override fun onMemberCount(count: Int) {
        for (observer in copyObservers(eventObserver)) {
            observer.onMemberCount(count)
        }
    }

    override fun onTextChat(
        fellow: KMember,
        chat: String,
        chatProps: Map<String, String>?,
        extProps: Map<String, String>?
    ) {
        for (observer in copyObservers(eventObserver)) {
            observer.onTextChat(fellow, chat, chatProps, extProps)
        }
    }

    override fun onRoleAdded(role: String, admin: KMember, fellow: KMember) {
        for (observer in copyObservers(eventObserver)) {
            observer.onRoleAdded(role, admin, fellow)
        }
    }

    override fun onRoleRemoved(role: String, admin: KMember, fellow: KMember) {
        for (observer in copyObservers(eventObserver)) {
            observer.onRoleRemoved(role, admin, fellow)
        }
    }

    override fun onMemberKicked(admin: KMember, fellow: List<KMember>, reason: String, kickMe: Boolean) {
        KLog.i(TAG, "onMemberKicked observer size: ${eventObserver.size}")
        for (observer in copyObservers(eventObserver)) {
            KLog.i(TAG, "onMemberKicked observer: $observer")
            observer.onMemberKicked(admin, fellow, reason, kickMe)
        }
        // Listeners hear of the kick before resources are released, so while they run the ping and
        // the channel are still active.
        if(kickMe) {
            //如果自己被踢，释放资源
            releaseRoomResources()
        }
    }

    override fun onDeleteChatRoom(roomId: Long, fellow: KMember) {
        for (observer in copyObservers(eventObserver)) {
            observer.onDeleteChatRoom(roomId, fellow)
        }
    }

    override fun onRoomInfo(room: KRoom) {
        for (observer in copyObservers(eventObserver)) {
            observer.onRoomInfo(room)
        }
    }

    override fun onRoomInfo(info: KRoomInfo) {
        for (observer in copyObservers(eventObserver)) {
            observer.onRoomInfo(info)
        }
    }

    override fun onBasicInfoChanged(kRoomInfo: KRoomInfo) {
        for (observer in copyObservers(eventObserver)) {
            observer.onBasicInfoChanged(kRoomInfo)
        }
    }

    override fun onRoomAttrChangeNotify(action: String, isChange: Boolean, info: KRoomInfo) {
        for (observer in copyObservers(eventObserver)) {
            observer.onRoomAttrChangeNotify(action, isChange, info)
        }
    }

    override fun registerRoomEvent(listener: IRoomApiService.IRoomEvent) {
        eventObserver.add(listener)
    }

    override fun unRegisterRoomEvent(listener: IRoomApiService.IRoomEvent) {
        eventObserver.remove(listener)
    }

    private fun copyObservers(list: ArrayList<IRoomApiService.IRoomEvent>): List<IRoomApiService.IRoomEvent> {
        // Shallow copy: the listener objects are shared and only the list is new.
        return ArrayList(list)
    }

    companion object {
        private const val TAG = "RoomFoundationService"
        private const val SERVER_NAME = "svc_yf_mv"
        /**
         * Both values are in milliseconds: DELAY comes before the first ping and DURATION between
         * pings.
         */
        private const val DELAY = 1000L
        private const val DURATION = 5 * 1000L
    }

    /**
     * Stateless singletons, so every ping reuses the same subscribers rather than allocating new
     * lambdas.
     */
    private object PingResponseConsumer: Consumer<MessageSvcRsp<Room.PingRsp>> {
        override fun accept(it: MessageSvcRsp<Room.PingRsp>) {
            // the ping response is not used
        }
    }

    private object PingErrorConsumer: Consumer<Throwable> {
        override fun accept(it: Throwable) {
            // ping errors are ignored
        }
    }
}
