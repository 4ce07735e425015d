/*
 * Confirmation dialog for removing one room admin, centred over a 0.42 dim and sized from the
 * screen width. Its view model comes from the host activity, so it is the same instance whose
 * showManagerDelDialog set this dialog's manager and the pending list position. Confirming first
 * has the view model report the position for local removal. It then asks the room service to
 * remove the member's role; if that fails, a toast shows the message and the same RoomManager is
 * handed back through restoreManager. Cancel and confirm both hide the dialog.
 */
package com.yy.yinfu.room.biz.roommanager

import android.app.Dialog
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.arch.ext.requireView
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.utils.ToastUtils
import tv.athena.util.display.DensityUtil
import tv.athena.core.axis.Axis

class RoomManagerDelDialog: SimpleVMDialogFragment<RoomManagerViewModel>() {
    override fun obtainViewModule(): RoomManagerViewModel {
        // Activity scope is what lets this dialog share curPosition and the registered callbacks
        // with the screen that opened it.
        return ViewModelProviders.of(activity as FragmentActivity).get(RoomManagerViewModel::class.java)
    }

    override fun onGetLayoutResId(): Int {
        return R.layout.fragment_room_manager_del
    }

    override fun dimBehind(isLand: Boolean): Float {
        return 0.42f
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Set before show; if null, confirm only hides the dialog and the message text keeps its
     * layout default.
     */
    var manager:RoomManager? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Width is the screen width less 40dp; at density 3 a 1080px screen gives 1080 - 120 =
        // 960px, and the height of 137dp gives 411px.
        val delDialogWidth = context!!.resources.displayMetrics.widthPixels - DensityUtil.dp2px(context,40f)
        val delDialogHeight = DensityUtil.dp2px(context,137f)
        dialog.window?.setLayout(delDialogWidth, delDialogHeight)
        dialog.window?.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    inner class ConfirmClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            manager?.let {
                // The local removal happens before the server call, so the list changes at once
                // and is only put back if onFail runs.
                viewModel.delManager(manager)
                val roomId:Long? = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId()
                val m = it.member
                // With no current room id the item is still removed locally, but no server call or
                // restore follows.
                if(roomId != null) {
                    Axis.getService(IRoomApiService::class.java)?.removeRole(roomId,m.uid,m.role,RemoveRoleCallback(it))
                }
            }
            // Runs even when manager is null, so confirm always dismisses.
            hide()
        }

        /**
         * Keeps the exact RoomManager that was removed so a failed call can restore that object.
         */
        inner class RemoveRoleCallback(private val holder: RoomManager) : IRoomCallback.Action<Long> {
            override fun onSuccess(data: Long) {
                ToastUtils.showShort("删除管理员成功")
            }

            override fun onFail(code: Int, msg: String) {
                ToastUtils.showShort("删除管理员失败$msg")
                viewModel.restoreManager(holder)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ConstraintLayout>(R.id.room_manager_del).let {
            it.findViewById<Button>(R.id.cancel).setOnClickListener{
                hide()
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.room_manager_del).let {
            it.findViewById<Button>(R.id.sure).setOnClickListener(ConfirmClickListener())
        }

        // The prompt is filled only when the manager and its name are non-null.
        val managerName:String? = manager?.name
        if(managerName != null)
        requireView().findViewById<ConstraintLayout>(R.id.room_manager_del).let {
            it.findViewById<TextView>(R.id.message).text = "确定删除管理员 $managerName 吗?"
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
