package com.yy.yinfu.room.biz.roommike.vm

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import io.reactivex.android.schedulers.AndroidSchedulers
import proto.nano.MikeCli
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * 麦位层VM: the seats and the pre-mic queue's size as RoomMikeCenter keeps them, the room's owner
 * for the owner's seat, and taking a seat.
 */
class MikeSeatLayerViewModel(app: Application) : FragmentViewModel(app) {
    private val TAG = "MikeSeatLayerViewModel"

    private val mikeSeatsData = MutableLiveData<Map<Int, MikeCli.MikeItem?>>()
    private val hostSeatData = MutableLiveData<Long>()
    val paimaiNum = MutableLiveData<Int>()
    private var isApplying = false

    /**
     * 0 when the room service is missing or has no current room.
     */
    val roomId: Long
        get() = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0L

    override fun onViewModelCreate(context: Context?) {
        super.onViewModelCreate(context)
        Sly.subscribe(this)
    }

    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        Sly.unSubscribe(this)
    }

    fun getMikeSeatsData(): MutableLiveData<Map<Int, MikeCli.MikeItem?>> = mikeSeatsData

    fun getHostSeatData(): MutableLiveData<Long> = hostSeatData

    fun getOwnerUid(): Long = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L

    /**
     * A uid of 0 means no login info. It never counts as owner, even when the owner lookup also
     * falls back to 0.
     */
    fun isOwner(): Boolean {
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        return uid != 0L && uid == getOwnerUid()
    }

    fun getMikeItem(position: Int): MikeCli.MikeItem? = RoomMikeCenter.INSTANCE.findSeatByPosition(position)

    /**
     * Fetches the seats from the server; the answer comes as a seat update.
     */
    fun loadData() {
        // Set before the request, so the owner's seat shows without waiting for the seat list.
        hostSeatData.value = getOwnerUid()
        // With sub null the safe call skips its argument too, so the request is never subscribed.
        sub?.add(RoomMikeCenter.INSTANCE.updateMikeList().subscribe({
            KLog.i(TAG, "loadData result:$it")
        }, {
            KLog.i(TAG, "loadData error:$it")
        }))
    }

    /** A seat request of this user is on its way. */
    fun isMicBusy(): Boolean = isApplying

    /**
     * isApplying is set before the request and cleared on success and on error, so isMicBusy()
     * covers only the time in flight.
     */
    fun applyMicAt(position: Int, block: (Boolean) -> Unit) {
        isApplying = true
        sub?.add(RoomMikeCenter.INSTANCE.gainMike(position)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isApplying = false
                block(it)
            }, {
                isApplying = false
                // An error reaches block as false, the same as a refused request.
                block(false)
            }))
    }

    @ScheduledBinding
    fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {
        // All three values are read again from RoomMikeCenter and the room service on each update,
        // not taken from msg.
        mikeSeatsData.value = RoomMikeCenter.INSTANCE.getSeats()
        paimaiNum.value = RoomMikeCenter.INSTANCE.getPreMikes().size
        hostSeatData.value = getOwnerUid()
    }
}
