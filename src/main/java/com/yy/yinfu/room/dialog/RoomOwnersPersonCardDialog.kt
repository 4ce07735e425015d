package com.yy.yinfu.room.dialog

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.IRoomCallback
import com.yy.yinfu.room.api.foundation.KMember
import com.yy.yinfu.room.dialog.vm.RoomOwnersPersonCardViewModel
import com.yy.yinfu.utils.ToastUtils
import tv.athena.core.axis.Axis

/**
 * The card of a room member as the room's owner sees it: the member, follow, and (for the owner)
 * setting or unsetting the member as a manager.
 */
class RoomOwnersPersonCardDialog : SimpleVMDialogFragment<RoomOwnersPersonCardViewModel>() {
    private var ruid = 0L
    var type = OwnersPersonCardType.OWNER
    private var isManager = false
    private var followOp = 1

    fun setRuid(uid: Long) {
        ruid = uid
    }

    override fun obtainViewModule(): RoomOwnersPersonCardViewModel = getDefaultViewModel(RoomOwnersPersonCardViewModel::class.java)

    override fun onGetLayoutResId(): Int = R.layout.layout_room_owners_person_card

    override fun gravity(): Int = Gravity.CENTER

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val manager = view.findViewById<TextView>(R.id.owners_card_manager)
        val follow = view.findViewById<TextView>(R.id.owners_card_follow)
        when (type) {
            OwnersPersonCardType.OWNER -> manager.visibility = View.VISIBLE
            OwnersPersonCardType.MANAGER -> manager.visibility = View.GONE
        }
        viewModel.queryUserInfoEvent.observe(this, Observer {
            val profile = viewModel.useInfoItem?.profile
            if (it == viewModel.fetchSucceed && profile != null) {
                view.findViewById<TextView>(R.id.owners_card_name).text = profile.nickname
                PicLoader.with(context).load(profile.avatarUrl).circleCrop().into(view.findViewById<android.widget.ImageView>(R.id.owners_card_head))
            }
        })
        viewModel.roomManagerSuccessEvent.observe(this, Observer {
            isManager = it == true
            manager.text = if (isManager) "取消房管" else "设为房管"
        })
        viewModel.roomOwnersPersonCardFllowSuccessEvent.observe(this, Observer { follow.text = if (followOp == 1) "已关注" else "关注" })
        viewModel.roomOwnersPersonCardFllowFaithEvent.observe(this, Observer { ToastUtils.showShort(it) })
        follow.setOnClickListener {
            followOp = if (follow.text == "关注") 1 else 0
            viewModel.requestFllow(ruid, followOp)
        }
        manager.setOnClickListener { changeManager() }
        view.findViewById<View>(R.id.owners_card_close).setOnClickListener { hide() }
        viewModel.queryUserInfo(ruid)
        viewModel.openRoomManagerSelect()
    }

    /** Makes the member a manager, or no longer one. */
    private fun changeManager() {
        val service = Axis.getService(IRoomApiService::class.java) ?: return
        val roomId = service.getCurrentRoomId()
        val done = { text: String ->
            ToastUtils.showShort(text)
            viewModel.openRoomManagerSelect()
        }
        if (isManager) {
            service.removeRole(roomId, ruid, KMember.KMEMBER_ROLE_ADMIN, object : IRoomCallback.Action<Long> {
                override fun onSuccess(data: Long) = done("已取消房管")

                override fun onFail(code: Int, msg: String) = done("操作失败，请稍后再试")
            })
        } else {
            service.addRole(roomId, ruid, KMember.KMEMBER_ROLE_ADMIN, object : IRoomCallback.Action<KMember> {
                override fun onSuccess(data: KMember) = done("已设为房管")

                override fun onFail(code: Int, msg: String) = done("操作失败，请稍后再试")
            })
        }
    }
}
