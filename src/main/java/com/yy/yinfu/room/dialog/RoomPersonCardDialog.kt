/*
 * Shows a centered card for another room member, ruid, with follow/unfollow, send-flower, report
 * and open-profile actions, all routed through RoomPersonCardViewModel or Axis services.
 * onViewCreated starts the profile query, wires the click handlers, registers the LiveData
 * observers, then covers the card with a loading state that the query observer dismisses. Follow
 * state is kept only in the follow button's text: the query extras or the follow event write it,
 * and focusClickHandler reads it back. ruid and index must be set before the dialog's view is
 * created.
 */
package com.yy.yinfu.room.dialog

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.yy.yinfu.arch.dialog.SimpleVMDialogFragment
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.report.IReportService
import com.yy.yinfu.room.dialog.bean.UserInfoEntity
import com.yy.yinfu.room.dialog.vm.RoomPersonCardViewModel
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.uilib.stateview.StateView
import com.yy.yinfu.utils.HiidoUtils
import com.yy.yinfu.utils.ToastUtils
import kotlinx.android.synthetic.main.layout_room_person_card.*
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.util.view.onClick

class RoomPersonCardDialog : SimpleVMDialogFragment<RoomPersonCardViewModel>() {
    /**
     * The user whose card is shown; it is sent with every query, follow, flower and report
     * request.
     */
    var ruid: Long = 0
    /**
     * Passed unchanged to the report service together with ruid.
     */
    var index: Int = 0

    private var stateView: StateView? = null

    override fun obtainViewModule(): RoomPersonCardViewModel = getDefaultViewModel(RoomPersonCardViewModel::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var dialog = super.onCreateDialog(savedInstanceState)
        // WRAP_CONTENT lets the card layout decide the window size instead of the default dialog
        // width.
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    override fun onGetLayoutResId(): Int {
        return R.layout.layout_room_person_card
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var uid = Axis.getService(IUserLoginInfoService::class.java)?.uid

        // The result arrives through queryUserInfoEvent, which is observed in initView.
        viewModel.queryUserInfo(ruid)

        initListener()
        initView()

        // Injected after initView, so the loading overlay is only dismissed when the query
        // observer calls showContent.
        stateView = StateView.inject(view)
        stateView?.setLoadingBgColor(Color.parseColor("#66ffffff"))
        stateView?.showLoading("查询个人信息中...")
    }

    private fun initListener() {
        room_person_focus_btn.onClick {
            focusClickHandler()
        }
        room_person_sendFlower_btn.onClick {
            sendFlowerHandler()
        }
        room_person_report.onClick {
            reportHandler()
        }
        room_person_close.onClick {
            hide()
        }
        room_person_head.onClick {
            gotoPersonPage()
        }
    }

    private fun initView() {
        var uid = Axis.getService(IUserLoginInfoService::class.java)?.uid
        if (uid != null) {
            // On the viewer's own card, the follow/flower buttons and the report entry are hidden.
            if (ruid == uid) {
                room_person_btn_container.visibility = View.GONE
                room_person_report.visibility = View.GONE
            }
        }
        viewModel.queryUserInfoEvent.observe(this, Observer { tip ->
            stateView?.showContent()
            if (tip.equals(viewModel.fetchSucceed)) {
                // The !! relies on the view model filling useInfoItem before it emits
                // fetchSucceed.
                updatePersonCardInfo(viewModel.useInfoItem!!)
            } else if (tip.equals(viewModel.fetchFailed)) {
                ToastUtils.showShort("查询个人数据失败")
            }
        })
        viewModel.roomPersonCardFllowStatusEvent.observe(this, Observer { value ->
            if (value.equals("0")) {
                ToastUtils.showShort("取消关注成功")
                room_person_focus_btn.text = "关注"
            } else if (value.equals("1")) {
                ToastUtils.showShort("关注成功")
                room_person_focus_btn.text = "已关注"
            } else if (value.equals("2")) {
                ToastUtils.showShort("关注成功")
                room_person_focus_btn.text = "已关注"
            }
        })
        viewModel.roomPersonCardFllowFailEvent.observe(this, Observer { value ->
            ToastUtils.showShort("${value}")
        })
    }

    private fun updatePersonCardInfo(info: UserInfoEntity) {
        var profiles = info.profile
        PicLoader.with(context).load(profiles?.avatarUrl).circleCrop().into(room_person_head)
        room_person_name.text = profiles?.nickname
        room_person_number.text = "追唱号：${profiles?.uid}"
        room_person_follower.text = " 收到了${profiles?.flowerCount}鲜花"
        // A missing "follow" key becomes the string "null" and matches no branch, so the button
        // keeps its current text.
        var isFocus = info.extras["follow"].toString()
        if (isFocus == "0") {
            room_person_focus_btn.text = "关注"   // 未关注
        } else if (isFocus == "2") {
            room_person_focus_btn.text = "已关注"
        } else if (isFocus == "1") {
            room_person_focus_btn.text = "已关注" // 关注
        }
    }

    private fun focusClickHandler() {
        HiidoUtils.report("10303", "0001")
        // Example: the text "关注" sends requestFllow(ruid, 1) to follow. "已关注", or any other text,
        // sends 0 to unfollow.
        if (room_person_focus_btn.text == "关注") {
            viewModel.requestFllow(ruid, 1)
        } else {
            viewModel.requestFllow(ruid, 0)
        }
    }

    private fun sendFlowerHandler() {
        viewModel.sendFlower(ruid)
    }

    private fun reportHandler() {
        // The dialog is hidden first. If the context is already null, the report screen is
        // skipped.
        hide()
        var mContext = context
        mContext?.let {
            var service = Axis.getService(IReportService::class.java)
            service?.showReport(ruid, index, it)
        }
    }

    private fun gotoPersonPage() {
        // If either service is missing, 0 is used, so a missing login uid can still equal a
        // missing owner id.
        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid ?: 0L
        val ownerId = Axis.getService(IRoomApiService::class.java)?.getRoomOwner() ?: 0L
        // the room owner and users on a mike or singing have to stay in the room
        var isSelf = false
        // A seat counts only when its data holds the current user's uid.
        val micInfo = RoomMikeCenter.INSTANCE.findSeatByUid(uid)
        if (uid == ownerId) isSelf = true
        if (micInfo != null) {
            if (micInfo.data != null && micInfo.data.uid == uid) {
                isSelf = true
            }
        }
        // Leaving is also blocked while the current user is the singer of the MV now playing.
        if (RoomMvCenter.INSTANCE.getMvPlayingInfo().singerUid == uid) isSelf = true
        if (isSelf) {
            ToastUtils.showShort("唱歌用户无法离开房间")
        } else {
            val myUid = Axis.getService(IUserLoginInfoService::class.java)?.uid
            // The Flutter "personPage" opens with {"uid": ruid} unless the card is the viewer's
            // own. If the login uid is unknown, it still opens.
            if (myUid == null || ruid != myUid) {
                val params = JSONObject()
                params.put("uid", ruid)
                Axis.getService(ICrossPlatformPassagewayService::class.java)?.toFlutterActivity(null, null,
                        "personPage", params.toString())
            }
        }
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
