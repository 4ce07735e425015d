/*
 * Sets up the shared mike seat view for single-person mode, with one visible seat and no paimai
 * entry. Tapping an empty seat runs the mic checkout. If that passes, it opens
 * SingingConfirmDialog in place of any current dialog. Unlike the multi-person layer, this layer
 * does no busy check before the checkout.
 */
package com.yy.yinfu.room.biz.roommike.ui

import android.os.Bundle
import android.view.View
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.room.CheckoutUtil
import com.yy.yinfu.room.biz.roommike.vm.MikeSeatLayerViewModel
import com.yy.yinfu.room.template.TemplateLayer
import kotlinx.android.synthetic.main.fragment_room_mike_seat.*
import kotlin.jvm.JvmStatic
import tv.athena.klog.api.KLog

/**
 * module of the mike seats for single person mode
 *
 * @className: SingleMikeSeatLayer
 * @packageName: com.yy.yinfu.room.biz.roommike.ui
 */
class SingleMikeSeatLayer : MikeSeatLayer() {
    private val TAG = "SingleMikeSeatLayer"

    companion object {
        @JvmStatic
        fun newInstance(): TemplateLayer<MikeSeatLayerViewModel> = SingleMikeSeatLayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seatzone.seatVisibleCount = 1
        seatzone.paimaiVisible = false
    }

    override fun onNormalEmptyClick(pos: Int) {
        // The confirm dialog opens only if checkoutMic invokes this callback.
        CheckoutUtil.checkoutMic(context) {
            showSingingConfirmDialog()
        }

    }

    private fun showSingingConfirmDialog() {
        KLog.i(TAG, "showSingingConfirmDialog")
        // The previous dialog is closed first. mDialog ends up null when there is no fragment
        // manager.
        dismissDialog()

        mDialog = fragmentManager?.let { DialogFragmentExt.show(context, it, SingingConfirmDialog::class.java)  }
    }
}
