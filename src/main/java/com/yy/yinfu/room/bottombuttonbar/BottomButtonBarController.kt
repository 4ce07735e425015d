/*
 * Builds the room screen's bottom button bar and reacts to bus events that change it. The
 * constructor subscribes this object to Sly, then adds the message, share, more and mic buttons to
 * rootView and sets the mic button's visibility. The mic-change handlers call updateMicState to
 * recompute that visibility. A share event fetches ShareInfo once, caches it and opens a share
 * dialog. A save-song event opens a confirm dialog, or holds the request until onResume while the
 * screen is paused; confirming saves the record on an IO thread and posts the result tip back
 * through rootView. onDestory must run to unsubscribe from Sly.
 */
package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.RoomActivity
import com.yy.yinfu.room.api.IShareInfoService
import com.yy.yinfu.room.api.share.ShareInfo
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KRoomInfo
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.room.biz.ExceptionTip
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvenType
import com.yy.yinfu.room.bottombuttonbar.event.BottomButtonBarEvent
import com.yy.yinfu.room.ktvservice.RoomMikeCenter
import com.yy.yinfu.room.ktvservice.RoomMvCenter
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnQuiteMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnGainMikeSucc_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.utils.EncodeUtils
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ToastUtils
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.display.DensityUtil

/**
 * context is cast to FragmentActivity whenever a dialog opens, so any other kind of Context throws
 * ClassCastException there.
 */
class BottomButtonBarController(private val context: Context, private val rootView: ViewGroup, private val fragmentMgr:FragmentManager) {
    companion object {
        const val GiftTipEventKey = "GiftTipEventKey"
    }

    //分享
    private var shareButton: ShareButton? = null
    //显示送礼弹幕
    private var giftTipBehavior: GiftButton? =  null
    //发送信息按钮
    private var messageButton: MessageButton? = null
    //点麦按钮
    private var micButton: MicButton? =  null
    //分享页面信息
    private var shareInfo: ShareInfo? = null
    //页面是否处于暂停状态
    private var isPause = false
    //恢复后是否需要弹出保存弹窗
    private var needSaveDialog = false
    /**
     * Holds the newest save-song record id, so onResume can still show the dialog for a request
     * that arrived while paused.
     */
    private var currentTempRecordId = 0L

    //保存结果提示
    private var exceptionTip: ExceptionTip? = null



    /**
     * These dp sizes are turned into pixels once, when the controller is built.
     */
    private val commonMargin = DensityUtil.dp2px(12f)
    private val buttonWidth = DensityUtil.dp2px(120f)
    private val buttonHeight = DensityUtil.dp2px(32f)
    /**
     * Filled only in initBase, under GiftTipEventKey, and emptied in onDestory.
     */
    private var tipManagerMap = mutableMapOf<String, BottomButtonBarBehavior>()

    init {
        // Registers the @ScheduledBinding handlers below with the Sly bus; onDestory must call
        // Sly.unSubscribe to balance this.
        Sly.subscribe(this)
        val roomService = Axis.getService(IRoomApiService::class.java)
        // Every callback body is empty, so joining, leaving or dismissing a room changes nothing
        // in this controller.
        roomService?.registerRoomLifeCycle(object : IRoomApiService.IRoomLifeCycle {
            override fun onJoinRoom(room: KRoomInfo) {
            }

            override fun onLeaveRoom(roomId: Long) {
            }

            override fun onRoomDismiss(roomId: Long) {
            }
        })
        initBase()

    }

    /**
     * The message button is added first, then the share, more and mic buttons, each placed by its
     * own bottomLayoutParams; the last step sets the mic button's starting visibility.
     */
    private fun initBase() {
        giftTipBehavior = GiftButton(context, rootView)
        addSendMessageButton()
        shareButton = ShareButton(context)
        addView(shareButton!!, shareButton!!.bottomLayoutParams())
        val moreButton = MoreButton(context)
        addView(moreButton, moreButton.bottomLayoutParams())
        micButton = MicButton(context)
        addView(micButton!!, micButton?.bottomLayoutParams()!!)


        tipManagerMap[GiftTipEventKey] = giftTipBehavior as BottomButtonBarBehavior
        updateMicState()
    }

    /**
     * 根据状态，显示或隐藏点麦,自己开房默认上麦
     */
    private fun updateMicState() {
        val roomService = Axis.getService(IRoomApiService::class.java)
        val ownerId = roomService?.getRoomOwner() ?: 0L
        val loginService = Axis.getService(IUserLoginInfoService::class.java)
        // A missing service or an unknown login gives 0, and myUid != 0 stops a 0 == 0 match from
        // counting as ownership.
        var myUid = loginService?.getUid() ?: 0L
        val isOwner = (ownerId == myUid) && (myUid != 0L)
        KLog.i("BottomButtonBarController","updateMicState ownId = $ownerId, myUid = $myUid, isInSeat = ${RoomMikeCenter.INSTANCE.isInSeat()}")
        // The button shows if the user is seated or owns the room. An owner who is not seated sees
        // it; a non-owner with no seat gets GONE.
        if (!RoomMikeCenter.INSTANCE.isInSeat() &&  !isOwner) {
            micButton?.visibility = View.GONE
        } else {
            micButton?.visibility = View.VISIBLE
        }
    }

    /**
     * Called from outside the class when the template layer changes; it only re-evaluates mic
     * visibility.
     */
    fun onTemplateLayerUpdate() {
        updateMicState()
    }



    /**
     * An existing MessageButton is reused. It is placed bottom-left at 120x32 dp with 12 dp
     * margins.
     */
    private fun addSendMessageButton() {
        if (messageButton == null) {
            messageButton = MessageButton(context)
            messageButton?.setFragmentMgar(fragmentMgr)
        }
        val layoutParams = RelativeLayout.LayoutParams(buttonWidth, buttonHeight)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        layoutParams.bottomMargin = commonMargin
        layoutParams.leftMargin = commonMargin
        rootView!!.addView(messageButton, layoutParams)
    }

    private fun addView(view: View, layoutParams: RelativeLayout.LayoutParams) {
        rootView!!.addView(view, layoutParams)
    }

    /**
     * The flag is cleared before the dialog opens, so each deferred save request shows only once.
     */
    fun onResume() {
        isPause = false
        if (needSaveDialog) {
            needSaveDialog = false
            showConfirmDialog(currentTempRecordId)
        }
    }

    /**
     * While isPause is true, save-song events set needSaveDialog instead of opening the dialog.
     */
    fun onPasue() {
        isPause = true
    }

    fun onDestory() {
        tipManagerMap.clear()
        Sly.unSubscribe(this)
        giftTipBehavior?.onDestory()
    }



    /**
     * Gaining a mic, leaving a mic and a mike-list update all recompute mic visibility from
     * RoomMikeCenter's current state.
     */
    @ScheduledBinding
    fun onJoinMic(event: RoomMike_OnGainMikeSucc_Msg) {
        updateMicState()

    }

    @ScheduledBinding
    fun onLeaveMic(event: RoomMike_OnQuiteMikeSucc_Msg) {
        updateMicState()
    }

    @ScheduledBinding
    fun onUpdateMikeList(msg: RoomMike_OnUpdateMikeList_Msg) {
        updateMicState()
    }

    @ScheduledBinding
    fun onFlowerReceiver(event: FlowerMessageEvent) {
        // Types 1-3 carry a result code: code 0 refreshes the flower count, and type 2 or 3 also
        // shows a toast. Type 4 passes event.data to the gift tip. Any other type is ignored.
        when(event.type) {
            1, 2, 3 ->{
                if(event.code == 0) {
                    val flowerService = Axis.getService(IFlowerService::class.java)
                    val count = flowerService?.flowerCount()
                    giftTipBehavior?.setFlowerCount(count!!)
                    if (event.type == 2) {
                        ToastUtils.showShort("恭喜您获得1朵花")
                    }
                    if (event.type == 3) {
                        ToastUtils.showShort("送花成功")
                    }
                }else{
                    // Among failures, only type 3 with a flower count of exactly 0 shows a hint;
                    // every other failure does nothing visible.
                    if (event.type == 3) {
                        val flowerService = Axis.getService(IFlowerService::class.java)
                        if(flowerService?.flowerCount() == 0) {
                            ToastUtils.showShort("你还没有花哦~快去歌房逛一圈拿花吧")
                        }

                    }
                }
            }
            4 -> {
                giftTipBehavior?.show(event.data)
            }

        }
    }

    @ScheduledBinding
    fun onBottomBarRecevice(event: BottomButtonBarEvent) {
        when (event.type) {
            // The first share queries ShareInfo asynchronously, caches it and opens the dialog in
            // the callback; later shares reuse the cache. With no cache and a null roomId or uid,
            // nothing happens.
            BottomButtonBarEvenType.share -> {
                val roomService = Axis.getService(IRoomApiService::class.java)
                val roomId = roomService?.getCurrentRoomId()
                val loginService = Axis.getService(IUserLoginInfoService::class.java)
                val uid = loginService?.getUid()
                if (shareInfo == null) {
                    if (roomId != null && uid != null) {
                        val shareInfoService = Axis.getService(IShareInfoService::class.java)
                        shareInfoService?.queryShareInfo(roomId, uid) {
                            info : ShareInfo ->
                            shareInfo = info
                            showShareDialog(uid)
                        }
                    }

                } else {
                    showShareDialog(uid)
                }
            }
            BottomButtonBarEvenType.saveSongDialog -> {
                // event.data must be a Long or this cast throws. A newer id replaces an older
                // pending one, so after resume only the latest record is offered.
                val newRecordId = event.data as Long
                currentTempRecordId = newRecordId
                if (!isPause) {
                    showConfirmDialog(newRecordId)
                } else {
                    needSaveDialog = true
                }
            }


        }
    }

    private fun showShareDialog(uid : Long?){
        val fragmentManager = (context as FragmentActivity).fragmentManager
        val roomService = Axis.getService(IRoomApiService::class.java)
        val roomId = roomService?.getCurrentRoomId()
        // The room id and uid are appended as query parameters; with roomId 5 and uid 7 the URL
        // becomes "<url>?roomid=5&uid=7", and a null value appears as the text "null".
        var shareUrl = "${shareInfo?.url}?roomid=${roomId}&uid=$uid"
        //房间名与公告按 UTF-8 解码后再分享
        var roomTitle = EncodeUtils.base64Decode(shareInfo?.name)
        var roomDes = EncodeUtils.base64Decode(shareInfo?.bulletin)
        // The dialog opens only if the decoded title has bytes; both byte arrays are turned into
        // text as UTF-8 in the call.
        if(roomTitle.isNotEmpty()){
            Axis.getService(IShareService::class.java)?.showDialog(
                fragmentManager,
                String(roomTitle, Charsets.UTF_8),
                String(roomDes, Charsets.UTF_8),
                shareUrl,
                shareInfo?.cover)
        }
    }

    /**
     * Only the confirm action has a listener, which calls saveMv; cancelling just closes the
     * dialog.
     */
    private fun showConfirmDialog(recordId: Long) {
        KLog.i("BottomButtonBarController", "showConfirmDialog $recordId")
        val alert =  com.yy.yinfu.uilib.dialog.type.SweetConfirmAlert()
            .setTitle("保存歌曲")
            .setContent("您已唱完这首歌，需要保存下来让更多人听到吗？")
            .setCancelText("取消")
            .setConfirmText("保存")
            .setOnConfirmListener { saveMv(recordId) }
        alert.show(context as FragmentActivity)
    }


    private fun saveMv(recordId: Long) {
        // With no network, only a toast is shown and no save request is made.
        if(!NetworkUtils2.isNetworkAvailable()) {
            ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
        }else {
            // saveRecord may return null, and then nothing is subscribed. The work runs on
            // Schedulers.io(), so the result is posted through rootView to reach the UI thread.
            RoomMvCenter.INSTANCE.saveRecord(recordId)
                ?.subscribeOn(Schedulers.io())
                ?.subscribe({
                               KLog.i("BottomButtonBarController", "saveBtn state $it")
                               rootView.post {
                                   if (it) {
                                       showExceptionTip("保存成功")
                                   } else {
                                       showExceptionTip("保存失败")
                                   }
                               }
                           }, {
                               // Errors are only logged, and the completion callback is empty, so
                               // the user sees no tip in these cases.
                               KLog.i("BottomButtonBarController", "error = $it")
                           }
                    , { })
        }
    }


    private fun showExceptionTip(s: String) {
        // ExceptionTip is made on first use, and only when context is a RoomActivity; otherwise
        // showExceptionTip shows nothing.
        if (exceptionTip == null && context is RoomActivity) {
            exceptionTip = ExceptionTip(context as RoomActivity)
        }
        exceptionTip?.showTip(s, 3_000L)
    }
}
