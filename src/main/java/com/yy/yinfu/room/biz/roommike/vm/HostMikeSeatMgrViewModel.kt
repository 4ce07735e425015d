/*
 * Lets a room host lock or unlock a mic seat and refresh the seat list through RoomMikeCenter.
 * doLockOrUnlockSeat reads the seat's stat, flips it between 1 and 2, sends the change, and only
 * logs the reply or error on the main thread. updateMikeList posts its Boolean result to
 * mUpdateSeatSucc. Its subscription is held in compositeDisposable, which is cleared on destroy
 * along with the Sly subscription made on create.
 */
package com.yy.yinfu.room.biz.roommike.vm

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.yy.yinfu.arch.viewmodel.FragmentViewModel
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import proto.nano.MikeCli
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * 房间 - 管理麦位MVM
 */
class HostMikeSeatMgrViewModel(app: Application) : FragmentViewModel(app) {
    private val tag = "HostMikeSeatMgrViewModel"

    val mUpdateSeatSucc = MutableLiveData<Boolean>()

    private val compositeDisposable = CompositeDisposable()

    override fun onViewModelCreate(context: Context?) {
        super.onViewModelCreate(context)
        Sly.subscribe(this)
    }

    /**
     * 麦位是否为关闭状态
     */
    fun isCurLockStat(position: Int): Boolean {
        val seat = RoomMikeCenter.INSTANCE.findSeatByPosition(position)
        // A missing seat or stat counts as 1, so it reads as open; only stat 2 means locked.
        return (seat?.data?.stat ?: 1) == 2
    }

    /**
     * 关闭或开启麦位
     */
    fun doLockOrUnlockSeat(position: Int) {
        val seat = RoomMikeCenter.INSTANCE.findSeatByPosition(position)
        val oldStat = seat?.data?.stat ?: 1
        // Example: stat 2 gives newStat 1, while stat 1, a missing seat or any other value gives
        // 2. The old stat is sent alongside the new one.
        val newStat = if (isCurLockStat(position)) 1 else 2

        // Not disposed with the view model: the dialog that asks closes at once, and a request
        // disposed before the io thread sent it was never sent.
        RoomMikeCenter.INSTANCE.changeSeatStatus(0, position, newStat, oldStat)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                onChangeMikeStatRsp(it)
            }, Consumer {
                onChangeMikeStatError(it)
            })
    }

    private fun onChangeMikeStatRsp(rsp: MikeCli.ChangeMikeStatRsp) {
        KLog.i(tag, "changeMikeStatus result:${rsp.result}, pos:${rsp.pos}, stat:${rsp.stat}")
    }

    private fun onChangeMikeStatError(err: Throwable) {
        KLog.i(tag, "changeMikeStatus error:$err")
    }

    /**
     * 更新麦位
     */
    fun updateMikeList() {
        compositeDisposable.add(
            RoomMikeCenter.INSTANCE.updateMikeList()
                .subscribe(Consumer {
                    // Errors go to ErrorIgnoringConsumer, so mUpdateSeatSucc changes only when a
                    // result is emitted.
                    onUpdateMikeList(it)
                }, ErrorIgnoringConsumer.instance)
        )
    }

    private fun onUpdateMikeList(succ: Boolean) {
        mUpdateSeatSucc.value = succ
    }


    override fun onViewModelDestroy() {
        super.onViewModelDestroy()
        // Clearing disposes any pending update, so its result no longer reaches mUpdateSeatSucc
        // after destroy.
        this.compositeDisposable.clear()
        Sly.unSubscribe(this)
    }


    /**
     * accept casts its argument to Throwable and drops it. The shared instance is typed Any so
     * that it fits any error slot.
     */
    private class ErrorIgnoringConsumer<T> : Consumer<T> {

        override fun accept(t: T) {
            ignoreError(t as Throwable)
        }

        companion object {
            val instance = ErrorIgnoringConsumer<Any>()
        }

        private fun ignoreError(err: Throwable) {
        }

    }

}
