/*
 * Holds an Android context handed over at creation and uses it to open room screens through
 * services looked up from Axis, and to show sample action-sheet and alert dialogs whose buttons
 * only raise toasts. It also launches a Flutter activity, passing the logged-in user's info as
 * JSON. onViewModelCreate has to run before the other methods do anything useful, because each of
 * them except joinFlutter first checks the stored context. The dialog methods cast that context to
 * FragmentActivity, so the host must be one.
 */
package com.yy.yinfu.home.env

import android.app.Application
import android.content.Context
import android.support.v4.app.FragmentActivity
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.uilib.actionSheet.YFActionSheetCancelClickListener
import com.yy.yinfu.uilib.actionSheet.YFActionSheetClickListener
import com.yy.yinfu.uilib.actionSheet.YFActionSheetDialog
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.uilib.dialog.type.SweetEditAlert
import com.yy.yinfu.uilib.dialog.type.SweetEnterAlert
import com.yy.yinfu.uilib.dialog.type.SweetInviteAlert
import com.yy.yinfu.uilib.dialog.type.SweetNoticeAlert
import com.yy.yinfu.uilib.dialog.type.SweetProgressAlert
import com.yy.yinfu.uilib.dialog.type.SweetShareAlert
import com.yy.yinfu.utils.ToastUtils
import tv.athena.core.axis.Axis

class EnvViewModel(app: Application) : ActivityViewModel(app) {
    /**
     * Null until onViewModelCreate runs; every method that reads it does nothing at all while it
     * is still null.
     */
    var context: Context? = null
    var fetchHomeData = SingleLiveEvent<Boolean>()
    var joinRoomEvent = SingleLiveEvent<String>()

    // Keeps the host context for navigation and dialogs.
    override fun onViewModelCreate(context: Context) {
        super.onViewModelCreate(context)
        this.context = context
    }

    fun joinRoom() {
        // Set before the context check, so observers of fetchHomeData are signalled on every call,
        // even when no dialog can be shown.
        fetchHomeData.value = true
        context?.let { context ->
            val dialog = SweetEditAlert().setTitleText("输入房间号进入房间")
                    .setConfirmText("确认")
                    .setCancelText("取消")
                    .setConfirmBlock { editText ->
                        val service = Axis.getService(IRoomNavigatorService::class.java)
                        // toLongOrNull yields null for empty text, non-digits or a number beyond
                        // Long range, so "1024" opens room 1024 while "abc" or "" leads to no
                        // navigation.
                        val roomId = editText.text.toString().toLongOrNull()
                        if (roomId != null) {
                            // A missing navigator service makes this step a silent no-op as well.
                            service?.toRoom(context, roomId)
                        }
                    }
                    .setCancelBlock {
                    }

            // The cast throws ClassCastException if the stored context is not a FragmentActivity,
            // for example an Application context.
            dialog?.show(context as FragmentActivity)
        }
    }

    fun joinFlutter(route: String?) {
        // Unlike the other methods, this one does not depend on the stored context, and it passes
        // null for the first two arguments of toFlutterActivity.
        val service = Axis.getService(ICrossPlatformPassagewayService::class.java)
        service?.let {
            // This inner service is the login-info service and hides the outer name; `it` still
            // refers to the cross-platform service.
            val service = Axis.getService(IUserLoginInfoService::class.java)
            // json is null when the login service or its userBaseInfo is absent, and the route is
            // still opened, with a null payload.
            val json = service?.userBaseInfo?.getJSONString()
            it.toFlutterActivity(null, null, route, json)
        }
    }

    fun createRoom() {
        context?.let {
            // The service is looked up again on every call rather than kept in a field;
            // roomSetting and roomShowCard follow the same pattern for their own screens.
            val service = Axis.getService(IRoomNavigatorService::class.java)
            service?.toRoomCreator(it)
        }
    }

    fun roomSetting() {
        context?.let {
            val service = Axis.getService(IRoomNavigatorService::class.java)
            service?.toRoomSetting(it)

        }
    }

    fun roomShowCard() {
        context?.let {
            val service = Axis.getService(IRoomNavigatorService::class.java)
            service?.toRoomCard(it)
        }
    }

    fun showActionSheet() {
        context?.let {
            // The same FragmentActivity cast applies here, so a non-activity context throws before
            // the sheet is built.
            YFActionSheetDialog(it as FragmentActivity)
                    .setCancel("取消")
                    .addTitles("事件1", "事件2", "事件3")
                    .setYFActionSheetClickListener(object : YFActionSheetClickListener {
                        override fun onOtherButtonClick(index: Int) {
                            // Indices 0, 1 and 2 follow the order given to addTitles; any other
                            // index matches no branch and is ignored.
                            when (index) {
                                0 -> {
                                    ToastUtils.showShort("点击了1")
                                }
                                1 -> {
                                    ToastUtils.showShort("点击了2")
                                }
                                2 -> {
                                    ToastUtils.showShort("点击了3")
                                }
                            }
                        }
                    })
                    .setYFActionSheetCancelClickListener(object : YFActionSheetCancelClickListener {
                        // This callback runs for the cancel entry set by setCancel, separately
                        // from the titled buttons above.
                        override fun onCencelButtonClick() {
                            ToastUtils.showShort("点击了取消")
                        }
                    })
                    .show()
        }
    }

    fun showConfirmDialog() {
        context?.let {
            val dialog = SweetConfirmAlert().setTitleText("Are you sure?")
                    .setContentText("Won't be able to recover this file!")
                    .setCancelText("No,cancel plx!")
                    .setConfirmText("Yes,delete it!")
                    .setConfirmBlock {
                        ToastUtils.showShort("OnConfirmListener")
                    }
                    .setCancelBlock {
                        ToastUtils.showShort("OnCancelListener")
                    }

            dialog?.show(it as FragmentActivity)
        }
    }

    fun showNoticeDialog() {
        context?.let {
            val dialog = SweetNoticeAlert().setTitleText("Are you sure?")
                    .setContentText("Won't be able to recover this file!")
                    .setConfirmText("Yes,delete it!")
                    .setConfirmBlock {
                        ToastUtils.showShort("OnConfirmListener")
                    }
            dialog?.show(it as FragmentActivity)
        }
    }

    fun showEditDialog() {
        context?.let {
            val dialog = SweetEditAlert().setTitleText("Are you sure?")
                    .setConfirmText("Yes,delete it!")
                    .setCancelText("No,cancel plx!")
                    .setConfirmBlock {
                        // Here `it` is the edit field the dialog passes to the block, not the
                        // outer context, so the toast shows the text the user typed.
                        ToastUtils.showShort("OnConfirmListener :" + it.text.toString())
                    }
                    .setCancelBlock {
                        ToastUtils.showShort("OnCancelListener")
                    }
            // Outside the block, `it` is again the context from the enclosing let.
            dialog?.show(it as FragmentActivity)
        }
    }

    fun showProgressDialog() {
        context?.let {
            val dialog = SweetProgressAlert().setTitleText("Are you sure?")
            // Only a title is set and no block is attached, so this method receives no callback
            // from the dialog.
            dialog?.show(it as FragmentActivity)
        }
    }

    fun showShareDialog() {
        context?.let {
            val dialog = SweetShareAlert()
                    .setTitleText("对方不在线")
                    .setContentText("分享邀请约上朋友一起来唱歌")
                    .setShareBlock {
                        // Here `it` is whatever value the share dialog passes to the block, and it
                        // is shown unchanged in the toast.
                        ToastUtils.showShort("onShareListener： $it")
                    }
            dialog?.show(it as FragmentActivity)
        }
    }

    fun showInviteDialog() {
        context?.let {
            val dialog = SweetInviteAlert()
                    .setAvatar("https://avatar.example/avatar/sample.jpg")
                    .setNickname("用户昵称")
                    .setContentText("向您发起约唱")
                    .setConfirmText("接受")
                    .setCancelText("拒绝")
                    .setConfirmBlock { ToastUtils.showShort("OnConfirmListener") }
                    .setCancelBlock {
                        ToastUtils.showShort("OnCancelListener")
                    }
            dialog?.show(it as FragmentActivity)
        }
    }

    fun showEnterDialog() {
        context?.let {
            // Unlike the invite dialog, this one sets no cancel block; setDelay(5) pairs with
            // setTimeoutBlock, and how the delay is counted is decided inside SweetEnterAlert.
            val dialog = SweetEnterAlert()
                    .setAvatar("https://avatar.example/avatar/sample.jpg")
                    .setNickname("用户昵称")
                    .setContentText("已接受邀请")
                    .setDelay(5)
                    .setConfirmText("进入K房")
                    .setConfirmBlock { ToastUtils.showShort("OnConfirmListener") }
                    .setTimeoutBlock {
                        ToastUtils.showShort("倒计时用户点击或者倒计时走完")
                    }
            dialog?.show(it as FragmentActivity)
        }
    }

    companion object {
        val TAG = "MineFragmentViewModel"
    }

}
