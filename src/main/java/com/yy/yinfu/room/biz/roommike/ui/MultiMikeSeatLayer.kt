/*
 * Sets up the shared mike seat view for multi-person mode. It shows four seats and a paimai entry.
 * The paimai count follows the view model's paimaiNum, and tapping the entry opens the pre-mike
 * list for the room. Tapping an empty seat, when the mic is not busy and the check passes, shows a
 * confirm alert. Confirming applies for that seat, then opens the song-request dialog on success
 * or shows a toast on failure. mDialog holds whichever dialog is current, so dismissDialog can
 * close it before the next one opens.
 */
package com.yy.yinfu.room.biz.roommike.ui

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.View
import com.yy.yinfu.room.CheckoutUtil
import com.yy.yinfu.room.biz.ktv.vod.ui.VodMainDialog
import com.yy.yinfu.room.biz.roommike.premike.ui.PreMikeListDialog
import com.yy.yinfu.room.biz.roommike.vm.MikeSeatLayerViewModel
import com.yy.yinfu.room.template.TemplateLayer
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_room_mike_seat.*
import kotlin.jvm.JvmStatic

/**
 * module of the mike seats for multi person mode
 *
 * @className: MultiMikeSeatLayer
 * @packageName: com.yy.yinfu.room.biz.roommike.ui
 */
class MultiMikeSeatLayer : MikeSeatLayer() {
    companion object {
        @JvmStatic
        fun newInstance(): TemplateLayer<MikeSeatLayerViewModel> = MultiMikeSeatLayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Null values are skipped, so the seat zone keeps its last paimai count.
        viewModel.paimaiNum.observe(this, Observer {
            it?.let {
                seatzone.paimaiNum = it
            }
        })
        super.onViewCreated(view, savedInstanceState)
        seatzone.seatVisibleCount = 4
        seatzone.paimaiVisible = true
        // Does nothing unless a fragment manager is present; the old dialog is dismissed before
        // the pre-mike list replaces it in mDialog.
        seatzone.paimaiClickRunnable = {
            fragmentManager?.let {
                dismissDialog()
                mDialog = PreMikeListDialog.show(context, it, viewModel.roomId)
            }
        }
    }

    private fun showConfirmDialog(pos: Int) {
        SweetConfirmAlert()
                .setTitle("")
                .setContent("是否上麦？")
                .setCancelText("取消")
                .setConfirmText("确定")
                .setOnConfirmListener {
                    // The callback gets a success flag from the seat application at pos.
                    viewModel.applyMicAt(pos, {
                        if (it) {
                            dismissDialog()
                            fragmentManager?.let { fm -> mDialog = VodMainDialog.show(context, fm, 0) }
                        } else
                            ToastUtils.showShort("上麦失败")
                    })
                }
                .apply {
                    // Stored before showing so a later dismissDialog can close this alert.
                    mDialog = this
                    // Requires the hosting context to be a FragmentActivity.
                    show(this@MultiMikeSeatLayer.context as FragmentActivity)
                }
    }

    override fun onNormalEmptyClick(pos: Int) {
        // Clicks are ignored while the view model reports the mic as busy.
        if (!viewModel.isMicBusy()) {
            CheckoutUtil.checkoutMic(context) {
                showConfirmDialog(pos)
            }
        }
    }
}
