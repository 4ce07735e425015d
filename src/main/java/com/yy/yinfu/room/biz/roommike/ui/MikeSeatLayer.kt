/*
 * Keeps a room's mike-seat panel in sync: four normal seats (indices 0..3) and one host seat. Seat
 * occupancy comes from the view model's live data and RoomMikeCenter, singing state comes from
 * RoomMvCenter playback info, and speaking highlights come from LiveCore volume callbacks. Seat
 * taps open a person card, the owner's seat manager dialog or onNormalEmptyClick, depending on
 * whether the viewer owns the room. onViewCreated registers the listeners, observers, Sly
 * subscription and the sampled volume stream, and onDestroyView releases them. Whenever a seat is
 * not singing or speaking, updateSeatState redraws it from its mike item.
 */
package com.yy.yinfu.room.biz.roommike.ui

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.View
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.arch.ext.isNotNullAndValid
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.livescaffold.api.LiveCore
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.HostSeat
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.MikeSeatZone
import com.yy.yinfu.room.biz.ktv.vod.ui.widget.NormalSeat
import com.yy.yinfu.room.biz.roommike.vm.MikeSeatLayerViewModel
import com.yy.yinfu.room.dialog.PersonCardDialog
import com.yy.yinfu.room.ktvservice.IRoomMvService
import com.yy.yinfu.room.ktvservice.message.InviteMikeEvent
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMv_OnQueryMvPlayingInfo_Msg
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.template.TemplateLayer
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.ClickUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_room_mike_seat.*
import proto.nano.MikeCli
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.core.sly.SlyBridge
import tv.athena.klog.api.KLog

/**
 * Open so subclasses can override onNormalEmptyClick and reuse the protected mDialog and
 * dismissDialog.
 */
open class MikeSeatLayer: TemplateLayer<MikeSeatLayerViewModel>() {

    private val TAG = "MikeSeatLayer"

    /**
     * 每2.5秒刷新一次
     */
    private val UPDATE_INTERVAL = 2500L

    /**
     * Receives every speaker-volume batch from mLiveCoreListener. onViewCreated samples it every
     * UPDATE_INTERVAL, so at most one batch per 2500 ms reaches updateSpeakingState.
     */
    private val mUpdateSpeakingSubjectDelegate by lazy { PublishSubject.create<List<LiveCore.Speaker>>() }
    /**
     * Holds the sampled volume subscription. onDestroyView clears it, and clear keeps it reusable
     * if the view is created again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Null when the scaffold service is not available, so every use goes through mLiveCore with
     * safe calls.
     */
    private val mLiveCoreDelegate by lazy { Axis.getService(IScaffoldService::class.java)?.core }
    /**
     * 当前显示的弹窗
     */
    protected var mDialog: DialogFragment? = null

    /**
     * The pending seat reset posted by onMvEnd, kept so later events and onDestroyView can remove
     * it from the seat zone handler.
     */
    private var mMvEndReset: Runnable? = null

    /**
     * Updated only with a non-zero singer uid, so a later call with 0 does not erase it; onMvEnd
     * reads it to decide whether to clear the host's singing icon.
     */
    private var mLastSingerUid = 0L

    private val mLiveCoreListener = object: LiveCore.LiveCoreListener{
        // Pushes each callback into the subject and ignores the second argument; throttling
        // happens downstream.
        override fun onSpeakerVolumes(speakers: MutableList<LiveCore.Speaker>, i: Int) {
            mUpdateSpeakingIcontSubject.onNext(speakers)
        }
    }


    private val onMvStateChangeListener = object: IRoomMvService.OnMvStatusChangeListener{
        override fun onMvStarted(singerUid: Long, songId: Long, sessionId: String, elapsed: Long) {
            // Removing the pending end-of-song reset first keeps it from later wiping the singing
            // state set just below.
            mMvEndReset?.let { seatzone.handler?.removeCallbacks(it) }
            updateSeatSingingState(singerUid, songId)
        }

        override fun onMvPrepare(singerUid: Long, songId: Long) {
            mMvEndReset?.let { seatzone.handler?.removeCallbacks(it) }
            updateSeatSingingState(singerUid, songId)
        }

        override fun onMvEnd(stutterCount: Long, totalStutterTime: Long, averageStutterTime: Long) {
            // Runs five seconds after the song ends, so seat animations linger briefly. onMvStarted,
            // onMvPrepare and onDestroyView remove this pending reset from the seat zone's handler,
            // which cancels it if a new song starts first.
            val reset = object : Runnable {
                override fun run() {
                    // 遍历麦位信息，不是点歌状态的，去掉动画
                    for (index in 0..3) {
                        // Only online seats are redrawn from RoomMikeCenter; offline seats are
                        // left as they are.
                        val seat = seatzone.findSeatByIndex(index)
                        if (seat != null && seat.isOnline()) {
                            updateSeatState(seat, RoomMikeCenter.INSTANCE.findSeatByPosition(index))
                        }
                    }

                    val hostseat = seatzone.hostSeat
                    if (hostseat != null && hostseat.isOnline()) {
                        // Compares the last known singer uid with the host seat tag, so the
                        // host's singing icon is cleared only when the host was the singer.
                        val isSingerUid = mLastSingerUid == java.lang.Long.parseLong(hostseat.getSeatTag())
                        if (isSingerUid) {
                            hostseat.setIsSinging(false)
                        }
                        // Shows the master badge when the current room has a non-empty teacher
                        // title; updateSeatSingingState and loadOwnAvatar apply the same rule.
                        val service = Axis.getService(IRoomApiService::class.java)
                        val s = service?.getCurrentRoom()?.teacherTitle
                        val isTeacher = !s.isNullOrEmpty()
                        hostseat.setIsMaster(isTeacher)
                    }
                }
            }
            mMvEndReset = reset
            // If the seat zone is not attached, its handler is null and the reset is never posted.
            seatzone.handler?.postDelayed(reset, 5000)
        }
    }

    // 观众，普通麦上用户点击麦位，可弹出资料卡
    private val mSeatListener = object: MikeSeatZone.OnSeatClickListener{

        override fun onNormalClick(position: Int, seat: View) {
            //noFastClick. prevent fast clicking!!!
            if (ClickUtils.isFastClick(seat)) {
                return
            }
            // 观众
            val mikeItem = viewModel.getMikeItem(position)

            mikeItem?.let {
                KLog.info(TAG, "onNormalClick index:$position, mikeStat: " + it.data.stat)
                // Stats 0, 4 and 8 belong to an occupant and open the person card, and stat 1
                // counts as empty. Any other stat, such as 2, does nothing for a viewer.
                when (it.data.stat) {
                    0, 4, 8 -> showPersonalInfoDialog(it.data.uid)
                    1 -> onNormalEmptyClick(position)
                }

            }?: let{
                // 没人
                KLog.info(TAG, "onNormalClick index:$position, mikeItem is null!")
                onNormalEmptyClick(position)
            }
        }

        override fun onHostClick(seat: View) {
            if (ClickUtils.isFastClick(seat)) {
                return
            }
            // 房主
            if ((seat as HostSeat).isOnline()) {
                // The host seat tag holds the owner uid that loadOwnAvatar wrote with setSeatInfo.
                showPersonalInfoDialog(java.lang.Long.parseLong((seat as HostSeat).getSeatTag()))
            }
        }
    }

    // 房主，房主麦上用户，点击麦位，可弹出管理麦位操作
    private val mHostSeatListener = object : MikeSeatZone.OnSeatClickListener{
        // Owner-side handler with no fast-click guard. An empty seat or stat 1 or 2 opens the seat
        // manager, and an occupied seat opens the person card.
        override fun onNormalClick(position: Int, seat: View) {
            // 房主
            val mikeItem = viewModel.getMikeItem(position)
            // 没人
            if (mikeItem == null) {
                KLog.info(TAG, "onNormalClick index:$position, mikeItem is null!")
                showMikeSeatMgrDialog(position)
                return
            }

            mikeItem?.let {
                KLog.info(TAG, "onNormalClick index:$position, mikeStat: " + it.data.stat)
                when (it.data.stat) {
                    0, 4, 8 -> showPersonalInfoDialog(it.data.uid)
                    1, 2 -> {
                        showMikeSeatMgrDialog(position)
                    }
                }

            }

        }

        override fun onHostClick(seat: View) {
            if ((seat as HostSeat).isOnline()) {
                showPersonalInfoDialog(java.lang.Long.parseLong((seat as HostSeat).getSeatTag()))
            }
        }
    }


    /**
     * A seat in OK whose uid appears in the batch switches to SPEAKING. A SPEAKING seat whose uid
     * is missing is redrawn from RoomMikeCenter. Singing, closed and banned seats are untouched.
     * Example: a batch holding uid 1001 turns seat tag "1001" from OK to SPEAKING, and the next
     * sample without 1001 restores it.
     */
    private fun updateSpeakingState(speakers: List<LiveCore.Speaker>) {
        // 按uid查找正在说话的用户音量信息
        fun findVolumeInfoByUid(uid: String): LiveCore.Speaker? = speakers.firstOrNull { it.uid.toString() == uid }

        for (index in 0..3) {
            val seat = seatzone.findSeatByIndex(index)
            if (seat != null) {
                when(seat.getSeatState()) {
                    NormalSeat.SeatState.OK -> {
                        findVolumeInfoByUid(seat.getSeatTag())?.apply {
                            seatzone.stateTo(index, NormalSeat.SeatState.SPEAKING)
                        }
                    }
                    NormalSeat.SeatState.SPEAKING -> {
                        // An empty let returns Unit, which is non-null, so the elvis branch runs
                        // only when the uid was not found.
                        findVolumeInfoByUid(seat.getSeatTag())?.let {  } ?:let {
                            updateSeatState(seat, RoomMikeCenter.INSTANCE.findSeatByPosition(index))
                        }
                    }
                    else -> {}
                }
            }
        }

    }

    override fun obtainViewModule(): MikeSeatLayerViewModel = getLayerViewModel(MikeSeatLayerViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.fragment_room_mike_seat


    /**
     * Registration order here is undone in onDestroyView. The mike-data observer redraws every
     * seat on each change, and the host-seat observer reloads the owner's avatar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RoomMvCenter.INSTANCE.regMvStateChangeListener(onMvStateChangeListener)
        viewModel.getMikeSeatsData().observe(this, Observer<Map<Int, MikeCli.MikeItem?>> { data -> data?.apply {
            updateSeatListState(data)
        }
        })
        viewModel.getHostSeatData().observe(this, Observer { loadOwnAvatar() })

        // sample emits only the latest batch in each window. An error is logged and ends the
        // stream, so speaking highlights stop until the view is recreated.
        disposables.add(mUpdateSpeakingIcontSubject.sample(UPDATE_INTERVAL, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<LiveCore.Speaker>> { accept -> updateSpeakingState(accept) },
                        Consumer<Throwable> { t -> KLog.info(TAG, "mUpdateSpeakingIcontSubject error:"+t) }))

        mLiveCore?.registerLiveCoreListener(mLiveCoreListener)
        // Enables the @ScheduledBinding handlers below; it is paired with SlyBridge.unSubscribe in
        // onDestroyView.
        Sly.subscribe(this)
    }

    @SuppressLint("RestrictedApi")
    protected fun dismissDialog() {
        try {
            if (getActivity().isNotNullAndValid()) {
                mDialog?.dismissAllowingStateLoss()
            }
            mDialog = null
        } catch (e: Exception) {
            // 忽略关闭弹窗时的异常
        }

    }

    /**
     * Chooses the click listener again on every update, so a change in ownership swaps between the
     * viewer and owner behaviour.
     */
    override fun onTemplateLayerUpdate() {
        viewModel.loadData()
        seatzone.setOnSeatClickListener(if(viewModel.isOwner()) mHostSeatListener else mSeatListener)
        loadOwnAvatar()
        checkOwnPermission()

    }

    @ScheduledBinding
    fun onUpdatePlayingInfo(msg: RoomMv_OnQueryMvPlayingInfo_Msg) {
        loadOwnAvatar()
        val mikeCenter = RoomMikeCenter.INSTANCE
        val seats = mikeCenter.getSeats()
        updateSeatListState(seats)
    }

    @ScheduledBinding
    fun onMikeChanged(msg: RoomMike_OnMikeChanged_Msg) {
        // Reacts only to the logged-in user's own events; without a login service nothing happens.
        val uid = msg.uid
        val service = Axis.getService(IUserLoginInfoService::class.java)
        if (service != null) {
            if (uid == service.getUid()) {
                // reason == 3 表示被踢下麦
                if (msg.uid != 0L && msg.type == 3) {
                    ToastUtils.showLong("您已被踢下麦")
                }
            }
        }
    }

    /**
     * 被邀上麦: the owner put this user on a seat.
     */
    @ScheduledBinding
    fun onInviteMike(event: InviteMikeEvent) {
        // A zero uid never matches, and if the login service is missing the nullable uid compares
        // unequal, so nothing is shown.
        if (event.uid != 0L && event.uid == Axis.getService(IUserLoginInfoService::class.java)?.getUid()) {
            dismissDialog()
            mDialog = fragmentManager?.let { DialogFragmentExt.show(context, it, BeInvitedMikeDialog::class.java) }
        }
    }

    private fun checkOwnPermission() {
        //已经上麦，检查是否录音存储权限
        val ownerUid = viewModel.getOwnerUid()
        // Asks only when the logged-in user is the owner and lacks the permissions. A missing
        // login service compares the owner uid with 0, which cannot match a positive owner uid.
        if (ownerUid == (Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0L) && !PermissionUtils.hasStorageAndAudioPermissions(getContext())){
            PermissionUtils.requestStorageAndAudioPermissions(getActivity(), "点歌需要开启您的外部存储读写和录音权限")
        }
    }

    private fun loadOwnAvatar() {
        //不考虑自己不在麦位上的情况
        val ownerUid = viewModel.getOwnerUid()
        // Nothing is drawn for an owner uid of 0 or less.
        if (ownerUid > 0) {
            seatzone.hostSeat?.apply {
                this.setSeatInfo(ownerUid.toString(), "")
                setIsOnline(true)
                val singerUid = RoomMvCenter.INSTANCE.getMvPlayingInfo().singerUid
                val songId = RoomMvCenter.INSTANCE.getMvPlayingInfo().songId
                // The owner counts as singing only when owner uid equals the playing singer uid
                // and both singer uid and song id are non-zero.
                val isSinger = ownerUid == singerUid && singerUid != 0L && songId != 0L
                // 只有有歌曲播放序号才显示
                if (RoomMvCenter.INSTANCE.getMvPlayingInfo().status >= 1) {
                    // While status is below 1, the host seat's singing flag is left unchanged
                    // rather than cleared.
                    setIsSinging(isSinger)
                }

                if (isSinger == false) {
                    val service = Axis.getService(IRoomApiService::class.java)
                    val s = service?.getCurrentRoom()?.teacherTitle
                    val isTeacher = !s.isNullOrEmpty()
                    KLog.info("MikeSeatLayer", "isTeacher : $isTeacher")
                    setIsMaster(isTeacher)
                }

            }

            Axis.getService(IUserInfoService::class.java)?.apply {
                // The avatar arrives through a callback and is applied to whatever host seat
                // exists at that moment; a null profile leaves the avatar as it is.
                getUserInfo(ownerUid, {profile ->
                    if (profile != null) {
                        seatzone.hostSeat?.setAvatar(profile.logo)
                    }
                })
            }
        }
    }

    /**
     * Empty hook for subclasses; the viewer listener calls it for a seat with no mike item or with
     * stat 1.
     */
    protected open fun onNormalEmptyClick(position: Int) {

    }

    /**
     * Acts only for the owner and closes any current dialog first. The non-null assertions require
     * the layer to be attached.
     */
    private fun showMikeSeatMgrDialog(position: Int) {
        if (viewModel.isOwner()) {
            KLog.info(TAG, "showSingingConfirmDialog")
            dismissDialog()
            mDialog = HostMikeSeatManagerDialog.show(context!!, fragmentManager!!, position)
        }
    }

    /**
     * The card is not stored in mDialog, so dismissDialog does not close it.
     */
    private fun showPersonalInfoDialog(uid: Long) {
        val dialog = PersonCardDialog()
        dialog.uid = uid
        dialog.context = context
        dialog.showRoomPersonCard(uid, 0, context!!)
    }

    private fun updateSeatListState(seats: Map<Int, MikeCli.MikeItem?>) {
        // An empty map clears every seat at once. Otherwise an index missing from the map yields
        // null, and updateSeatState empties that seat.
        if (!seats.isEmpty()) {
            for (i in 0..3) {
                val seat = seatzone.findSeatByIndex(i)
                if (seat != null) {
                    updateSeatState(seat, seats[i])
                }
            }
        } else {
            seatzone.clearAllSeats()
        }


        // Singing state is laid over the occupancy just drawn, so a seated singer shows as singing
        // right after a refresh.
        val singerUid = RoomMvCenter.INSTANCE.getMvPlayingInfo().singerUid
        val songId = RoomMvCenter.INSTANCE.getMvPlayingInfo().songId
        KLog.info(TAG, "singerUid:$singerUid ,songId:$songId")
        updateSeatSingingState(singerUid, songId)
    }


    private fun updateSeatSingingState(singerUid: Long, songId: Long) {
        // Example: singerUid 1001, songId 5, status 1. A seat tagged "1001" in OK or SPEAKING
        // turns SINGING, while a CLOSED or BANNED one keeps its state. With status 3 or songId 0
        // the same seat is redrawn from RoomMikeCenter instead.
        if (singerUid != 0L) mLastSingerUid = singerUid
        //点歌播放状态需要更新
        for (index in 0..3) {
            val seat = seatzone.findSeatByIndex(index)
            //头像不为空
            if (seat != null && seat.isOnline()) {
                // 播放状态，点歌人与麦上人是同一个，歌曲序号不为空，是点歌上麦状态
                if (seat.getSeatTag().length > 0
                        && java.lang.Long.parseLong(seat.getSeatTag()) == singerUid
                        && RoomMvCenter.INSTANCE.getMvPlayingInfo().status >= 1.toLong()
                        && RoomMvCenter.INSTANCE.getMvPlayingInfo().status != 3.toLong()
                        && songId != 0.toLong()
                ) {
                    if (seat.getSeatState() == NormalSeat.SeatState.OK || seat.getSeatState() == NormalSeat.SeatState.SPEAKING) {
                        seat.stateTo(NormalSeat.SeatState.SINGING)
                    }
                } else {
                    updateSeatState(seat, RoomMikeCenter.INSTANCE.findSeatByPosition(index))
                }
            }
        }

        val hostseat = seatzone.hostSeat
        if (hostseat != null) {
            val status = RoomMvCenter.INSTANCE.getMvPlayingInfo().status
            if (hostseat.isOnline()) {
                // Applies the same conditions as the normal seats, and also requires a non-zero
                // host tag.
                val isSinger = java.lang.Long.parseLong(hostseat.getSeatTag()) != 0.toLong() && java.lang.Long.parseLong(hostseat.getSeatTag()) == singerUid && songId != 0.toLong() && status >= 1.toLong() && status != 3.toLong()
                hostseat.setIsSinging(isSinger)

                if (isSinger == false) {
                    val service = Axis.getService(IRoomApiService::class.java)
                    val s = service?.getCurrentRoom()?.teacherTitle
                    val isTeacher = !s.isNullOrEmpty()
                    KLog.info("MikeSeatLayer", "isTeacher : $isTeacher")
                    hostseat.setIsMaster(isTeacher)
                }
            }
        }
    }

    /**
     * Maps a mike item's stat onto a seat. Stat 0 seats the user unlocked. Stat 1 and unknown
     * stats empty the seat. Stat 2 force-locks without emptying. Stats 4 and 8 seat the user and
     * then set CLOSED or BANNED respectively. A null item empties the seat.
     */
    private fun updateSeatState(seat: NormalSeat, item: MikeCli.MikeItem?) {
        if (item == null) {
            // 普通空麦还回来就是null
            seat?.leaveNow()
            return
        }

        when(item.data.stat) {
            0 -> {
                // 不是老板正常状态
                seat?.leaveNow()
                seat?.lock(false)
                seat?.sitdown(item.data.uid.toString(),item.logo)
            }
            1 -> {
                // 正常状态空麦，可能还回来都是空
                seat?.leaveNow()
            }
            2 -> {
                // The current occupant is left in place; only the lock is forced.
                seat?.forceLock(true)
            }
            4, 8-> {
                //被禁言动画和禁言效果
                seat?.leaveNow()
                seat?.lock(false)
                seat?.sitdown(item.data.uid.toString(),item.logo)
                if (item.data.stat == 4) {
                    seat?.stateTo(NormalSeat.SeatState.CLOSED)
                } else {
                    seat?.stateTo(NormalSeat.SeatState.BANNED)
                }

            }
            else -> {
                seat?.leaveNow()
            }
        }

    }

    /**
     * Removing the pending reset keeps it from running after the view is gone. The LiveCore and
     * playback listeners are released so they stop reaching this layer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        SlyBridge.unSubscribe(this)
        disposables.clear()
        mMvEndReset?.let { seatzone.handler?.removeCallbacks(it) }
        dismissDialog()
        mLiveCore?.unregisterLiveCoreListener(mLiveCoreListener)
        RoomMvCenter.INSTANCE.unRegMvStateChangeListener(onMvStateChangeListener)
    }

    /**
     * Reads through to the lazy delegate; the scaffold service is first looked up on first access.
     */
    private val mLiveCore: LiveCore?
        get() = mLiveCoreDelegate

    /**
     * Reads through to the lazy delegate, so the subject is created on first access by either the
     * listener or onViewCreated.
     */
    private val mUpdateSpeakingIcontSubject: Subject<List<LiveCore.Speaker>>
        get() = mUpdateSpeakingSubjectDelegate

}
