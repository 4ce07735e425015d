/*
 * Centered dialog, shown on its own layout, for being invited onto the mike. Its cancel and
 * confirm buttons each log which one was tapped and then hide the dialog. Neither button does
 * anything else.
 */
package com.yy.yinfu.room.biz.roommike.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.yy.yinfu.arch.dialog.SimpleDialogFragment
import com.yy.yinfu.room.R
import kotlinx.android.synthetic.main.fragment_mike_beinvited.*
import tv.athena.klog.api.KLog

/**
 * @ description: 被邀上麦
 */
class BeInvitedMikeDialog:SimpleDialogFragment() {
    private val TAG = "BeInvitedMikeDialog"

    override fun onGetLayoutResId(): Int {
        return R.layout.fragment_mike_beinvited
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call skips wiring the listener if this view is not in the inflated layout.
        cancel?.apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    KLog.info(TAG, "cancel")
                    hide()
                }
            })
        }

        // Confirm currently behaves like cancel: it logs "sure" and closes, with no other action.
        sure?.apply {
            setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    KLog.info(TAG, "sure")
                    hide()
                }
            })
        }
    }

    companion object

}
