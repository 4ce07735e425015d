/*
 * An image button in a room's bottom bar that toggles the current user's mic between open and
 * forbidden and shows the matching icon and label. A click asks muteMike for the opposite state.
 * For the room owner, muteMike applies it at once; for a seated user, it sends a seat-status
 * change and applies it only on a zero result. While attached, the view subscribes to Sly, so each
 * mike-list update re-reads the user's seat stat and resyncs isForbid and the icon. isForbid is
 * the shared state that onDraw reads for the label, and detaching unsubscribes and clears pending
 * requests.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.ClickUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import proto.nano.MikeCli
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.display.DensityUtil

class MicButton(context: Context): ImageView(context), BottomButtonBarBehavior {
    companion object {
        const val TAG: String = "MicButton"
    }

    /**
     * Holds the seat-status requests so that onDetachedFromWindow can clear them and drop
     * callbacks that would otherwise run on a detached view.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var marginBottom = DensityUtil.dp2px(12f)
    private var marginRight = DensityUtil.dp2px(144f)
    /**
     * True while the mic is shown as forbidden; it starts false and changes only in muteMike's
     * callback or when updateMicState reads a seat stat.
     */
    private var isForbid: Boolean = false

    init {
        setImageDrawable(context.resources.getDrawable(R.drawable.mic_buttom_bottom))
        setOnClickListener(OnClickListener {
            //防止快速点击
            if(ClickUtils.isFastClick(it)){
                return@OnClickListener
            }
            KLog.i(TAG,"isForbid = $isForbid")
            // Requests the opposite of the current state; the callback sets isForbid and the icon
            // to the requested state only once muteMike accepts the change.
            val target = !isForbid
            muteMike(target) {
                isForbid = target

                if(isForbid){
                    // A forbidden mic is switched off in the core too.
                    Axis.getService(IScaffoldService::class.java)?.core?.isMicEnable = false
                    setImageDrawable(context.resources
                        .getDrawable(R.drawable.toolbar_ic_mic_forbid))
                }else if(!isForbid){
                    Axis.getService(IScaffoldService::class.java)?.core?.isMicEnable = true
                    setImageDrawable(context.resources
                        .getDrawable(R.drawable.mic_buttom_bottom))
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 刷新麦态
        updateMicState()
        // Subscribing after the first sync routes later mike-list messages to onUpdateMikeList
        // until onDetachedFromWindow unsubscribes.
        Sly.subscribe(this)
    }
    private fun updateMicState() {
        // 更新麦态
        val uid: Long =
            Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0
        // A missing login service or a uid of 0 leaves the current state untouched, as does having
        // no seat.
        if (uid > 0) {
            val c: MikeCli.MikeItem? =
                RoomMikeCenter.INSTANCE.findSeatByUid(uid)
            if (c != null) {
                // Seat stat 0 maps to the open icon and 4 to the forbidden one, the same values
                // muteMike sends; any other stat keeps the current state, and each branch swaps
                // the drawable only when isForbid actually differs.
                when (c.data.stat) {
                    0 -> {
                        if (isForbid) {
                            isForbid = false
                            setImageDrawable(context.resources
                                .getDrawable(R.drawable.mic_buttom_bottom))
                        }
                    }
                    4 -> {
                        if (!isForbid) {
                            isForbid = true
                            setImageDrawable(context.resources
                                .getDrawable(R.drawable.toolbar_ic_mic_forbid))
                        }
                    }
                }
            }
        }
    }
    /**
     * Invoked through the Sly binder for each mike-list update message.
     */
    @ScheduledBinding
    fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {
        updateMicState()
    }
    /**
     * Runs function only when the change to mute (true means forbid) is accepted; a user who is
     * neither owner nor seated gets no callback at all.
     */
    private fun muteMike(mute:Boolean, function: () -> Unit) {
        val ownerUid = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0
        val curUid: Long = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0

        // The owner's toggle changes only local state and the core mic flag, with no seat request.
        if (ownerUid == curUid && curUid != 0L) { // 房主
           function()
        }else if(RoomMikeCenter.INSTANCE.isInSeat()){
            // 麦上静音开麦
            val uid: Long = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0
            if (uid != 0L) {
                val c: MikeCli.MikeItem? =
                    RoomMikeCenter.INSTANCE.findSeatByUid(uid)

                // Skips the request when the seat already has the target stat; e.g. mute=true with
                // stat 4 sends nothing and the callback never runs.
                if (c != null && ((mute && c.data.stat != 4) || (!mute && c.data.stat != 0))) {
                    // Passes the new stat and the current one; the response is observed on the
                    // main thread so the callback can update views.
                    compositeDisposable.add(RoomMikeCenter.INSTANCE.changeSeatStatus(
                            uid, c.data.pos, if (mute) 4 else 0, c.data.stat
                    ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<MikeCli.ChangeMikeStatRsp> { rsp ->
                                if (rsp.result == 0) {
                                    function()
                                }else{
                                    ToastUtils.showLong("闭麦失败")
                                }
                            }, Consumer<Throwable> {
                                KLog.i(TAG, "changeSeatStatus error:" + it)
                            }))

                }
            } else {
                KLog.i(TAG, "null uid!")
            }
        }

    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // After the image is drawn, drawWord gets a label chosen by isForbid.
        drawWord(canvas, if (isForbid) "闭麦" else "开麦")
    }

    /**
     * Pins the button to the parent's bottom-right corner, offset 12dp from the bottom and 144dp
     * from the right.
     */
    fun bottomLayoutParams(): RelativeLayout.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.bottomMargin = marginBottom
        layoutParams.rightMargin = marginRight

        return layoutParams
    }

    /**
     * No tip is ever shown, so showTip and closeTip do nothing.
     */
    override fun buttonTipIsShow(): Boolean {
        return false
    }

    override fun closeTip() {
    }

    override fun showTip(info: String) {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Sly.unSubscribe(this)
        // clear disposes pending requests but keeps the container usable if the view is attached
        // again.
        compositeDisposable.clear()
    }
}
