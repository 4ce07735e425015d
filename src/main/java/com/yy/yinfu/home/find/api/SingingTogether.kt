/*
 * Runs the sing-together invitation flow: sending an invite, answering one, reacting to server
 * push notices, and the dialogs and room navigation that follow. Requests are Singing protobuf
 * messages sent through ITransmitService to the "svc_yf_follow" service, and each reply
 * subscription goes into the shared compositeDisposable so clear() can cancel pending replies.
 * Push notices arrive only after regsiterSingingService() has registered the "onInviteNotify"
 * handler. That handler opens the invite dialog, whose buttons call singingResponse, or moves the
 * user into a room. inviteDialog is the one shared dialog reference, used to avoid stacking invite
 * prompts and to close the prompt when the server says to enter a room.
 */
package com.yy.yinfu.home.find.api

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v4.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.yy.yinfu.arch.app.GlobalActivityManager
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.room.api.IShareInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.SvcBroadcast
import com.yy.yinfu.svc.api.SvcUnicast
import com.yy.yinfu.uilib.dialog.BaseRxDialog
import com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert
import com.yy.yinfu.uilib.dialog.type.SweetInviteAlert
import com.yy.yinfu.uilib.dialog.type.SweetShareAlert
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.usercenter.api.IVerifyService
import com.yy.yinfu.utils.EncodeUtils
import com.yy.yinfu.utils.HiidoUtils
import com.yy.yinfu.utils.NumberUtils
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.disposables.CompositeDisposable
import proto.nano.Singing
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

/**
 * As an object, its fields live for the whole process, so inviteDialog keeps the last dialog
 * reachable until clear() sets it to null.
 */
@SuppressLint("StaticFieldLeak")
/**
 * 约唱逻辑处理
 */
object SingingTogether {

    /**
     * Holds every request subscription made here; clear() on a CompositeDisposable cancels them
     * but keeps the container usable for later adds, unlike dispose().
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Last invite dialog built; showInviteDialog checks it to avoid opening a second prompt while
     * one is showing, and closeInviteDialog dismisses it.
     */
    private var inviteDialog: BaseRxDialog? = null

    /**
     * Drops the dialog reference without dismissing it and cancels pending replies, so replies
     * arriving afterwards trigger no toasts or dialogs.
     */
    fun clear() {
        inviteDialog = null
        compositeDisposable?.clear()
    }

    /**
     * Checks verification state, then sends a type 1 invite for uid; the reply's status picks the
     * follow-up UI, and nickname is used only in the success toast.
     */
    fun singing(uid: String?, nickname: String?) {
        //检测用户是否达到约唱标准
        val isFailed = Axis.getService(IVerifyService::class.java)?.verifyInfo?.isFailed ?: false
        val hasIDCard = Axis.getService(IVerifyService::class.java)?.verifyInfo?.hasIdCard ?: false
        // When IVerifyService or verifyInfo is absent, the defaults (isFailed false, hasIdCard
        // false, isInspected true) let the invite go through.
        val isInspected = Axis.getService(IVerifyService::class.java)?.verifyInfo?.isInspected ?: true
        if (isFailed) {
            ToastUtils.showShort("很抱歉，系统检测到您未满足约唱条件，约唱失败~")
        } else if (hasIDCard && !isInspected) {
            ToastUtils.showShort("您还未实名认证，无法约唱")
            ARouter.getInstance().build("/UserCenter/CertifyActivity").navigation()
        } else {
            HiidoUtils.report("10201", "0001")
            val inviteUserReqSrvReq = Singing.InviteUserReqSrvReq()
            inviteUserReqSrvReq.inviteid = NumberUtils.parseLong(uid)
            inviteUserReqSrvReq.type = 1  //1, 发起约唱
            val messageSvcReq = MessageSvcReq("svc_yf_follow", "InviteUserReqSrvReq", inviteUserReqSrvReq, Singing.InviteUserReqSrvRsp::class.java)
            // If ITransmitService is absent, the safe-call chain ends: nothing is sent and nothing
            // is added to compositeDisposable.
            Axis.getService(ITransmitService::class.java)?.sendRequest(messageSvcReq)
                    ?.subscribe({ response ->
                        KLog.info(tagOf(SingingTogether), "[liming][发起约唱协议回包] response = " + response.message)
                        // A result of 0 means the server accepted the invite. Any other result
                        // shows the server's errmsg. Status values other than 0, 1 and 2 produce
                        // no feedback.
                        if (response.message.result == 0) {
                            when (response.message.status) {
                                0 -> { //    0 离线
                                    // getActivity() may return null; the dialog helpers then do
                                    // nothing.
                                    showOfflineInviteShareDialog(GlobalActivityManager.getActivity())
                                }
                                1 -> { //    1 在线
                                    ToastUtils.showShort("已成功向${nickname}发起约唱")
                                }
                                2 -> { //    2 邀请人没有开通房间，请先开通房间
                                    showCreateRoomDialog(GlobalActivityManager.getActivity())
                                }
                            }
                        } else {
                            ToastUtils.showShort(response.message.errmsg)
                        }
                    }) { err ->
                        err.printStackTrace()
                        KLog.info(tagOf(SingingTogether), "[liming][发起约唱协议回包] err = " + err.message)
                    }
                    ?.let { compositeDisposable?.add(it) }
        }
    }

    /**
     * Answers an invite from uid with a type 2 request. opt 0 rejects and 1 accepts; any other opt
     * is still sent, but a success shows no toast.
     */
    fun singingResponse(uid: String?, opt: Int) {
        val inviteUserReqSrvReq = Singing.InviteUserReqSrvReq()
        inviteUserReqSrvReq.inviteid = NumberUtils.parseLong(uid)
        inviteUserReqSrvReq.type = 2  //    2，响应邀请 opt必须有
        inviteUserReqSrvReq.opt = opt   //   0，拒绝； 1, 接受
        val messageSvcReq = MessageSvcReq("svc_yf_follow", "InviteUserReqSrvReq", inviteUserReqSrvReq, Singing.InviteUserReqSrvRsp::class.java)
        Axis.getService(ITransmitService::class.java)?.sendRequest(messageSvcReq)
                ?.subscribe({ response ->
                    KLog.info(tagOf(SingingTogether), "[liming][响应约唱协议回包] response = " + response.message)
                    if (response.message.result == 0) {
                        if (opt == 0) {
                            ToastUtils.showShort("您已拒绝对方约唱邀请")
                        } else if (opt == 1) {
                            ToastUtils.showShort("您已接受对方约唱邀请")
                        }
                    } else {
                        ToastUtils.showShort(response.message.errmsg)
                    }
                }) { err ->
                    err.printStackTrace()
                    KLog.info(tagOf(SingingTogether), "[liming][响应约唱协议回包] err = " + err.message)
                }
                ?.let { compositeDisposable?.add(it) }
    }

    /**
     * Must be called before invite notices are expected, since no other code here registers for
     * "onInviteNotify".
     */
    fun regsiterSingingService() {
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification("onInviteNotify", object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                // Broadcasts are left to the interface's default handling.
                return super.onHandleBroadcastMessage(rsp)
            }

            override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
                // Only "onInviteNotify" unicasts are parsed; rsp.data is decoded as an
                // InviteNotify, and its type selects one of four reactions.
                if (rsp.functionName == "onInviteNotify") {
                    val inviteNotify = Singing.InviteNotify.parseFrom(rsp.data)
                    when (inviteNotify.type) {
                        1 -> {   //  1 收到约唱请求
                            // A missing room service counts as room id 0, meaning "not in a room".
                            // Any nonzero id drops the invite: it is neither shown nor answered.
                            if ((Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId() ?: 0) == 0L) {
                                //只有在不在房间里才把这个邀请显示出来
                                val activity = GlobalActivityManager.getActivity()
                                showInviteDialog(activity, inviteNotify)
                            }
                        }
                        2 -> {   //    2 对方接受邀请，通知对方进入房间
                            val uid = inviteNotify.inviteUser["uid"].toString() //被邀请用户id
                            val roomid = inviteNotify.inviteUser["roomid"].toString()   //被邀请用户roomid
                            // The type 2 notice reaches the inviter, who is moved into that room;
                            // notifySinging also tells the server which room the invitee can
                            // enter.
                            notifySinging(uid, roomid)
                            // The nickname lookup is only for the toast; it is skipped when no
                            // user info comes back.
                            Axis.getService(IUserInfoService::class.java)?.getUserInfo(NumberUtils.parseLong(uid)) { userInfoModel ->
                                if (userInfoModel != null) {
                                    ToastUtils.showShort("好友" + userInfoModel.nick + "接收了你的邀请")
                                }
                            }
                        }
                        3 -> {   //    3 对方拒绝邀请
                            KLog.info(tagOf(this), "[liming][约唱单播] 用户拒绝邀请")
                            //判断是谁拒绝的这个请求
                            val uid = inviteNotify.inviteUser["uid"].toString() //用户id
                            Axis.getService(IUserInfoService::class.java)?.getUserInfo(NumberUtils.parseLong(uid)) { userInfoModel ->
                                if (userInfoModel != null) {
                                    ToastUtils.showShort("好友" + userInfoModel.nick + "拒绝了你的邀请")
                                }
                            }
                        }
                        4 -> {    //    4 直接进入房间唱歌
                            // Type 4 closes any invite prompt still open before navigating, so the
                            // user is not left with a stale accept/reject choice.
                            closeInviteDialog()
                            HiidoUtils.report("10201", "0002")
                            val roomId = inviteNotify.inviteUser["roomid"].toString()
                            toRoom(GlobalActivityManager.getActivity(), roomId)
                        }
                    }
                    KLog.info(tagOf(this), "[liming][约唱单播回包] response = $inviteNotify")
                }
                // Every unicast returns the default result, whether or not it was handled above.
                return super.onHandleUnicastMessage(rsp)
            }
        })
    }

    //通知约唱(房间可用)
    fun notifySinging(uid: String?, roomid: String) {
        // Navigation happens before the request is sent and does not wait for the reply; a failed
        // reply only produces a toast.
        toRoom(GlobalActivityManager.getActivity(), roomid)
        val notifyInviteUserSrvReq = Singing.NotifyInviteUserSrvReq()
        notifyInviteUserSrvReq.inviteid = NumberUtils.parseLong(uid)
        notifyInviteUserSrvReq.roomid = NumberUtils.parseLong(roomid)   //   可用房间id
        val messageSvcReq = MessageSvcReq("svc_yf_follow", "NotifyInviteUserSrvReq", notifyInviteUserSrvReq, Singing.NotifyInviteUserSrvRsp::class.java)
        Axis.getService(ITransmitService::class.java)?.sendRequest(messageSvcReq)
                ?.subscribe({ response ->
                    KLog.info(tagOf(SingingTogether), "[liming][通知被邀请用户进入房间回包] response = " + response.message)
                    if (response.message.result == 0) {
                        when (response.message.result) {
                            0 -> {    //    0 表示通知用户成功
                                KLog.info(tagOf(SingingTogether), "[liming][通知被邀请用户进入房间回包] 通知用户成功")
                            }
                            1 -> {    //    1 通知用户失败
                                ToastUtils.showShort("通知用户失败")
                            }
                        }
                    } else {
                        // A nonzero result shows the server's errmsg.
                        ToastUtils.showShort(response.message.errmsg)
                    }
                }) { err ->
                    err.printStackTrace()
                    KLog.info(tagOf(SingingTogether), "[liming][通知被邀请用户进入房间回包] err = " + err.message)
                }
                ?.let { compositeDisposable?.add(it) }
    }

    /**
     * Opens the prompt only if no dialog was ever built or the previous one is no longer showing;
     * an invite that arrives while one is open is dropped. A null activity shows nothing.
     */
    fun showInviteDialog(activity: Activity?, notify: Singing.InviteNotify) {
        activity?.let { act ->
            val header = notify.inviteUser["header"].toString()
            val nickname = notify.inviteUser["nickname"].toString()
            val uid = notify.inviteUser["uid"].toString()
            if (inviteDialog == null) {
                showInviteDialog(act, header, nickname, uid)
            } else {
                if ((inviteDialog?.isShowing() == false)) {
                    showInviteDialog(act, header, nickname, uid)
                }
            }
        }
    }

    /**
     * The activity must be a FragmentActivity because of the cast on show. Accept sends opt 1 and
     * reject sends opt 0, both through singingResponse. inviteDialog is set before show so the
     * next invite sees it.
     */
    private fun showInviteDialog(activity: Activity, header: String, nickname: String, uid: String) {
        val inviteAlert = SweetInviteAlert()
                .setHeader(header)
                .setNickname(nickname)
                .setContentText("向您发起约唱")
                .setConfirmText("接受")
                .setCancelText("拒绝")
                .setConfirmListener {
                    singingResponse(uid, 1)
                }.setCancelListener {
                    singingResponse(uid, 0)
                }
        inviteDialog = inviteAlert
        inviteAlert.show(activity as FragmentActivity)
    }

    private fun closeInviteDialog() {
        // The reference is kept after dismissal, and because isShowing is then false,
        // showInviteDialog lets the next invite through.
        if (inviteDialog?.isShowing() == true) inviteDialog?.dismissDialog()
    }

    /**
     * Used when the invitee is offline. The share button chains the logged-in uid, that user's
     * info (for its roomid), the room's share info, and finally the share call; each step stops
     * quietly if its value or service is missing.
     */
    fun showOfflineInviteShareDialog(activity: Activity?) {
        activity?.let { act ->
            SweetShareAlert().setTitle("对方不在线")
                    .setContent("分享邀请约上朋友一起来唱歌")
                    .setShareListener { type ->
                        ToastUtils.showShort("正在调起分享页面")
                        KLog.info(tagOf(SingingTogether), "[liming][点击分享按钮] type = $type")
                        val uid = Axis.getService(IUserLoginInfoService::class.java)?.uid
                        uid?.let { id ->
                            KLog.info(tagOf(SingingTogether), "[liming][点击分享按钮] uid = $id")
                            Axis.getService(IUserInfoService::class.java)?.getUserInfo(id) { userInfoModel ->
                                if (userInfoModel != null) {
                                    KLog.info(tagOf(SingingTogether), "[liming][点击分享按钮] userInfoModel = $userInfoModel")
                                    Axis.getService(IShareInfoService::class.java)?.queryShareInfo(userInfoModel.roomid, id) { shareInfo ->
                                        KLog.info(tagOf(SingingTogether), "[liming][点击分享按钮] userInfoModel = $shareInfo")
                                        // For example, url "<base>" with roomid 123 and uid 456
                                        // gives "<base>?roomid=123&uid=456". The "?" is added
                                        // unconditionally, so url is expected to carry no query of
                                        // its own.
                                        val shareUrl = shareInfo.url + "?roomid=" + userInfoModel.roomid + "&uid=" + id
                                        // The room name and bulletin arrive Base64-encoded and are
                                        // decoded as UTF-8 text for the share card.
                                        val title = String(EncodeUtils.base64Decode(shareInfo.name), Charsets.UTF_8)
                                        val describe = String(EncodeUtils.base64Decode(shareInfo.bulletin), Charsets.UTF_8)
                                        val imgUrl = shareInfo.cover
                                        // Each share type maps to the matching ShareApp target;
                                        // WECHAT maps to WECHAT_FRIENDS.
                                        when (type) {
                                            SweetShareAlert.ShareType.QQ -> {
                                                Axis.getService(IShareService::class.java)?.share(ShareApp.QQ, title, describe, shareUrl, imgUrl)
                                            }
                                            SweetShareAlert.ShareType.QZONE -> {
                                                Axis.getService(IShareService::class.java)?.share(ShareApp.QZONE, title, describe, shareUrl, imgUrl)
                                            }
                                            SweetShareAlert.ShareType.WECHAT -> {
                                                Axis.getService(IShareService::class.java)?.share(ShareApp.WECHAT_FRIENDS, title, describe, shareUrl, imgUrl)
                                            }
                                            SweetShareAlert.ShareType.WECHATMOMENTS -> {
                                                Axis.getService(IShareService::class.java)?.share(ShareApp.WECHAT_MOMENTS, title, describe, shareUrl, imgUrl)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }.show(act as FragmentActivity)
        }
    }

    /**
     * Shown when the invite reply reports that the inviter has no room. Only confirm has a
     * listener, which opens the room creator; cancel just closes the dialog.
     */
    fun showCreateRoomDialog(activity: Activity?) {
        activity?.let { act ->
            SweetConfirmAlert()
                    .setTitle("")
                    .setContent("你还没创建歌房，\n创建歌房再来约唱吧！")
                    .setCancelText("取消")
                    .setConfirmText("创建歌房")
                    .setOnConfirmListener {
                        createRoom(act)
                    }
                    .show(act as FragmentActivity)
        }
    }

    /**
     * A null activity makes this a no-op, as in toRoom.
     */
    fun createRoom(activity: Activity?) {
        activity?.let {
            Axis.getService(IRoomNavigatorService::class.java)?.toRoomCreator(it)
        }
    }

    fun toRoom(activity: Activity?, roomid: String) {
        activity?.let {
            // roomid arrives as text from the notification map and is parsed to a Long here.
            Axis.getService(IRoomNavigatorService::class.java)?.toRoom(it, NumberUtils.parseLong(roomid))
        }
    }

}
