package com.yy.yinfu.room.biz.roommike.ui

import android.content.Context
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.biz.roommike.vm.HostMikeSeatMgrViewModel
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import tv.athena.core.axis.Axis

/**
 * 房主管理麦位: the owner locks or frees a free seat, or invites a member of the room onto it.
 */
class HostMikeSeatManagerDialog : SimpleVMDialogFragment<HostMikeSeatMgrViewModel>() {

    companion object {
        private const val PARAM_POSITION = "PARAM_POSITION"

        fun show(context: Context, fm: FragmentManager, position: Int): HostMikeSeatManagerDialog? {
            return DialogFragmentExt.showWithBundle(context, fm, HostMikeSeatManagerDialog::class.java,
                Bundle().apply { putInt(PARAM_POSITION, position) })
        }
    }

    /**
     * Without arguments this is seat 0.
     */
    private val position get() = arguments?.getInt(PARAM_POSITION, 0) ?: 0

    override fun obtainViewModule(): HostMikeSeatMgrViewModel = getDefaultViewModel(HostMikeSeatMgrViewModel::class.java)

    override fun onGetLayoutResId(): Int = R.layout.layout_host_mike_seat_mgr

    override fun gravity(): Int = Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lock = view.findViewById<TextView>(R.id.mgr_lock)
        // The label reflects the current lock state; the click toggles it.
        lock.text = if (viewModel.isCurLockStat(position)) "解锁麦位" else "锁定麦位"
        lock.setOnClickListener {
            viewModel.doLockOrUnlockSeat(position)
            // Closes right after sending, without waiting for the result.
            hide()
        }
        view.findViewById<View>(R.id.mgr_cancel).setOnClickListener { hide() }
        // A locked seat offers only unlocking, so no members are fetched.
        if (!viewModel.isCurLockStat(position)) {
            loadMembers(view.findViewById(R.id.mgr_members))
        }
    }

    /**
     * The room's members who are neither the owner nor seated, each a line that invites them.
     */
    private fun loadMembers(list: LinearLayout) {
        val room = Axis.getService(IRoomApiService::class.java) ?: return
        val me = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        room.fetchMembers(room.getCurrentRoomId(), 50, 0, object : IRoomCallback.Action<List<KMember>> {
            override fun onSuccess(data: List<KMember>) {
                // The reply can come after the dialog's view is gone; nothing is added then.
                if (view == null) return
                // Skips the current user and anyone already seated, as checked when the reply
                // arrives.
                data.filter { it.uid != me && !RoomMikeCenter.INSTANCE.isInSeatByUid(it.uid) }.forEach { member ->
                    val line = layoutInflater.inflate(R.layout.item_host_mike_invite, list, false) as TextView
                    line.text = "邀请 ${member.uid} 上麦"
                    line.setOnClickListener { invite(member.uid) }
                    list.addView(line)
                }
            }

            // On failure the list simply stays empty.
            override fun onFail(code: Int, msg: String) {}
        })
    }

    private fun invite(uid: Long) {
        // If inviteMike returns null, nothing is sent and no toast shows. The subscription isn't
        // kept, so the toast can still appear after hide().
        RoomMikeCenter.INSTANCE.inviteMike(uid, position)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
            ToastUtils.showShort(if (it == 0) "已邀请上麦" else "邀请失败")
        }, {
            ToastUtils.showShort("邀请失败")
        })
        hide()
    }
}
