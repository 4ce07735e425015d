/*
 * Tracks the user's flower count and the room's flower total, updating both from three flower
 * service requests and two pushed notifications, and republishes each change as a
 * FlowerMessageEvent through Sly. initService sends the config query and registers the
 * notification handlers. When a config reply says the timer is on, a runnable on a dedicated
 * handler thread ticks every 3000 ms, posts a timer event each tick, and sends an add request
 * every 60th tick. deInitService resets the tick count and clears the handler queue. The counts
 * are written from request callbacks, notification handlers and the handler-thread runnable
 * without synchronization.
 */
package com.yy.yinfu.room.gift

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import com.yy.yinfu.room.api.entry.MessageEntry
import com.yy.yinfu.room.api.entry.MessageType
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.gift.FlowerMessageEvent
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.SvcBroadcast
import com.yy.yinfu.svc.api.SvcUnicast
import com.yy.yinfu.usercenter.api.IUserInfoService
import com.yy.yinfu.usercenter.api.userinfo.UserInfoModel
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ToastUtils
import proto.nano.Flower
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * @ClassPath: com.yy.yinfu.room.gift.FlowerServiceImpl
 */
@ServiceRegistration
class FlowerServiceImpl : IFlowerService {
//    轮询的时间
    private var timerCount = 0
    //大黄花当前总个数
    private var flowerCount = 0
    /**
     * Room-wide total, set only through sendRoomTotalFlowerNum from a config reply or a send
     * broadcast; the Long from the server is narrowed with toInt.
     */
    private var mRoomTotalFlowerNum = 0
    /**
     * One shared instance, so a later removeCallbacksAndMessages on mHandler stops every pending
     * tick at once.
     */
    private val mTimeCountRunnable = TimeCountRunnable()
    /**
     * Bound to the looper of the thread started in init, so every timer tick runs on that thread
     * rather than on the caller's.
     */
    private var mHandler: Handler

    init {
        Sly.subscribe(this)

        // The thread must be started before its looper is read, because a HandlerThread only
        // creates its looper once it runs.
        val handlerThread = HandlerThread("FlowerServiceImpl_thread")
        handlerThread.start()
        mHandler = Handler(handlerThread.looper)
    }

    /**
     * Each run counts one tick and reposts itself 3000 ms later, so ticking continues until
     * mHandler's queue is cleared; 60 ticks of 3 s give one add request every 180 s.
     */
    private inner class TimeCountRunnable : Runnable {
        override fun run() {
            ++timerCount
            // The add request goes out with empty extras, and the count is reset before the event,
            // so subscribers see 1 to 59 and then 0.
            if (timerCount == 60) {//每计时60次调用一次addFlowerReq
                val extraInfo = mutableMapOf<String,String>()
                addFlowerReq(extraInfo)
                timerCount = 0
            }
            val event = FlowerMessageEvent()
            event.type = 4 //事件类型: 计时
            event.setTimerCount(timerCount)
            Sly.postMessage(event)
            // Reposting happens even right after addFlowerReq; if that reply carries timerStart
            // false, its callback clears the queue and ends the chain.
            mHandler.postDelayed(this, 3000)
        }
    }

    /**
     * Calls onInitService, not initService, on the parent, then starts the channel setup.
     */
    override fun initService() {
        super.onInitService()
        joinChannel()
    }

    override fun deInitService() {
        super.onDeInitService()
        leaveChannel()
    }


    private fun joinChannel() {
        //1.主动请求查询大黄花配置信息，加入房间时请求
        queryFlowerCfgReq(mutableMapOf())
        //2.服务告诉用户大黄花配置信息的改变
        val transmitService = Axis.getService(ITransmitService::class.java)
        // A config push overwrites flowerCount and posts the same type 1 event as a successful
        // config reply, but leaves the timer and the room total unchanged.
        transmitService?.registerServiceNotification("FLowerConfigUpdate", object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleUnicastMessage(svcUnicastRsp: SvcUnicast): Boolean {
                when (svcUnicastRsp.functionName) {
                    "FLowerConfigUpdate" -> {
                        val config = Flower.FLowerConfigUpdate.parseFrom(svcUnicastRsp.data)
                        KLog.i("FlowerServiceImpl", "FLowerConfigUpdate is recevice")
                        flowerCount = config.flowerOwnedNum.toInt()
                        val event = FlowerMessageEvent()
                        event.type = 1 //事件类型: 配置
                        event.setResultCode(0)
                        Sly.postMessage(event)
                    }
                }
                // Returns true even when the function name does not match, so every unicast for this
                // key counts as handled.
                return true
            }
        })
        //3.服务广播告知用户大黄花发放信息
        val transmitBroadcastService = Axis.getService(ITransmitService::class.java)
        // The unicast path here keeps the interface default; only broadcasts are handled.
        transmitBroadcastService?.registerServiceNotification("FLowerSendBroadcast", object : ITransmitService.IServiceNotificationHandler {
            override fun onHandleUnicastMessage(svcUnicastRsp: SvcUnicast): Boolean {
                return super.onHandleUnicastMessage(svcUnicastRsp)

            }

            // From a send broadcast this builds a Flower chat entry and updates the room total.
            // The entry is posted only if user info comes back non-null, so with no
            // IUserInfoService or no profile nothing reaches the chat, while the total still
            // updates.
            override fun onHandleBroadcastMessage(svcBroadcastRsp: SvcBroadcast): Boolean {
                when (svcBroadcastRsp.functionName) {
                    "FLowerSendBroadcast" -> {
                        val broadcast = Flower.FLowerSendBroadcast.parseFrom(svcBroadcastRsp.data)
                        KLog.i("FlowerServiceImpl", broadcast.toString())
                        //拿到送大黄花的结果了
                        val flowerMessageEntry = MessageEntry.Entry()
                        //消息类型为Flower
                        flowerMessageEntry.messageType = MessageType.Flower
                        //发送者uid
                        flowerMessageEntry.uid = broadcast.senderUID
                        //获取用户信息，目前主要是获取用户头像
                        var serviceResult = Axis.getService(IUserInfoService::class.java)
                        //收到大黄花的用户
                        flowerMessageEntry.expansion.put("flowerReceiverUid", "" + broadcast.receiverUID)
                        // The nick comes from the broadcast, not from the fetched profile; only
                        // the portrait comes from the profile.
                        var userName = broadcast.senderNick
                        flowerMessageEntry.nick = userName
                        serviceResult?.getUserInfo(flowerMessageEntry.uid, object : (UserInfoModel?) -> Unit {
                            override fun invoke(userInfoModel: UserInfoModel?) {
                                if (userInfoModel != null) {
                                    flowerMessageEntry.userPortraitUrl = userInfoModel.logo
                                    // Receiver nick and flower count are added to the entry only
                                    // inside the non-null branch, together with the portrait.
                                    flowerMessageEntry.expansion.put("FlowerReceiverKey", broadcast.receiverNick)
                                    flowerMessageEntry.expansion.put("FlowerNumberKey", "" + broadcast.flowerNum)

                                    Sly.postMessage(flowerMessageEntry)
                                }
                            }
                        })
                        //更新房间大黄花的总个数
                        sendRoomTotalFlowerNum(broadcast.roomTotalFlowerNum)
                    }
                }
                // Returns true whatever the function name.
                return true
            }
        })

    }

    /**
     * 暂停计时: 同步message queue中的Runnable全部清空
     */
    private fun leaveChannel() {
        // Reset so that a restarted timer counts again from 1.
        timerCount = 0
        //同步message queue中的Runnable全部清空
        mHandler!!.removeCallbacksAndMessages(null)
    }

    @SuppressLint("CheckResult")
    override fun queryFlowerCfgReq(extraInfo: MutableMap<String, String>) {
        val req = Flower.FlowerCfgReq()
        req.extraInfo = extraInfo
        val reqData: MessageSvcReq<Flower.FLowerCfgRsp> = MessageSvcReq("svc_yf_flower", "FlowerCfgReq", req, Flower.FLowerCfgRsp::class.java)
        // The !! throws NullPointerException when no ITransmitService is registered; errors are
        // only logged by QueryFlowerCfgErrorHandler.
        Axis.getService(ITransmitService::class.java)?.sendRequest(reqData)!!.subscribe({
            KLog.i("FlowerServiceImpl", "queryFlowerCfgReq result = ${it.message.result}, flowerCount  = ${it.message.flowerOwnedNum}, timerStart = ${it.message.timerStart} , extraInfo = ${it.message.extraInfo}")
            // A non-zero result is only logged: no event, no count change, no timer change.
            if (it.message.result == 0) {
                flowerCount = it.message.flowerOwnedNum.toInt()
                val event = FlowerMessageEvent()
                event.type = 1 //事件类型: 配置
                event.setResultCode(0)
                Sly.postMessage(event)
                if (it.message.timerStart) {
                   // No earlier pending post is removed first, so each such reply starts another
                   // self-reposting chain on the same handler.
                   mHandler.postDelayed(mTimeCountRunnable, 3000)
                } else {
                   // Clearing the whole queue stops the timer chain.
                   mHandler.removeCallbacksAndMessages(null)
                }
                // Runs only on a zero result, after the timer decision.
                sendRoomTotalFlowerNum(it.message.roomTotalFlowerNum)
            }
        }, QueryFlowerCfgErrorHandler)

    }

    /**
     * The stored value is narrowed to Int while the event carries the full Long.
     */
    private fun sendRoomTotalFlowerNum(roomTotalFlowerNum: Long) {
        mRoomTotalFlowerNum = roomTotalFlowerNum.toInt()
        val event = FlowerMessageEvent()
        event.type = 5 //事件类型: 房间大黄花总数
        event.setRoomTotalFlowerNum(roomTotalFlowerNum)
        Sly.postMessage(event)
    }


    @SuppressLint("CheckResult")
    override fun addFlowerReq(extraInfo: MutableMap<String, String>) {
        val req = Flower.FlowerAddReq()
        req.extraInfo = extraInfo
        val reqData: MessageSvcReq<Flower.FLowerAddRsp> = MessageSvcReq("svc_yf_flower", "FlowerAddReq", req, Flower.FLowerAddRsp::class.java)
        Axis.getService(ITransmitService::class.java)?.sendRequest(reqData)!!.subscribe({
            KLog.i("FlowerServiceImpl", "addFlowerReq result = ${it.message.result}, flowerCount  = ${it.message.flowerOwnedNum}, timerStart = ${it.message.timerStart} , extraInfo = ${it.message.extraInfo}")
            if (it.message.result == 0) {
                flowerCount = it.message.flowerOwnedNum.toInt()
                val event = FlowerMessageEvent()
                event.type = 2 //事件类型: 增加
                event.setResultCode(0)
                Sly.postMessage(event)
                // With timerStart true the scheduled runnable is left as is, so ticking goes on.
                if (it.message.timerStart) {
                   //保留计时

                } else {
                   mHandler.removeCallbacksAndMessages(null)
                }
            }
        }, AddFlowerErrorHandler)

    }

    /**
     * Checks network availability and a zero receiver before any request; either failure shows a
     * toast and sends nothing.
     */
    @SuppressLint("CheckResult")
    override fun sendFlowerReq(roomID: Long, sendtoShow: Int, receiverUID: Long, receiverShowID: Long, flowerNum: Int, extraInfo: MutableMap<String, String>) {
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
            return
        }
        if (receiverUID == 0L) {
            ToastUtils.showShort("接收者uid为0")
            return
        }
        val req = Flower.FlowerSendReq()
        // The Long room id is narrowed to Int for the request.
        req.roomID = roomID.toInt()
        req.sendtoShow = sendtoShow
        req.receiverUID = receiverUID
        req.receiverShowID = receiverShowID
        req.flowerNum = flowerNum
        req.extraInfo = extraInfo
        val reqData: MessageSvcReq<Flower.FLowerSendRsp> = MessageSvcReq("svc_yf_flower", "FlowerSendReq", req, Flower.FLowerSendRsp::class.java)
        Axis.getService(ITransmitService::class.java)?.sendRequest(reqData)!!.subscribe({
            KLog.i("FlowerServiceImpl", "sendFlowerReq result = ${it.message.result}, flowerCount  = ${it.message.flowerOwnedNum} , extraInfo = ${it.message.extraInfo}")
            // Both branches post a type 3 event, with result code 0 on success and 1 otherwise;
            // only success updates flowerCount. Transport errors go to SendFlowerErrorHandler and
            // post no event.
            if (it.message.result == 0) {
                flowerCount = it.message.flowerOwnedNum.toInt()
                val event = FlowerMessageEvent()
                event.type = 3 //事件类型: 赠送
                event.setResultCode(0)
                Sly.postMessage(event)
            } else {
                val event = FlowerMessageEvent()
                event.type = 3 //事件类型: 赠送
                event.setResultCode(1)
                Sly.postMessage(event)
            }
        }, SendFlowerErrorHandler)
    }

    override fun flowerCount(): Int {
        return flowerCount
    }

    override fun updateFlowerCount(number: Int) {
        // Overwrites the local count without a request; the next reply or config push replaces it.
        this.flowerCount = number
    }

    override fun currentRoomFlowerNumber(): Int {
        return mRoomTotalFlowerNum
    }

    override fun sendFlowerToCurrentChannel(receiverUID: Long) {
        KLog.i("FlowerServiceImpl", receiverUID.toString())
        // Same as comparing with 0L; the toast matches the one in sendFlowerReq.
        if (receiverUID.equals(0L)) {
            ToastUtils.showShort("接收者uid为0")
        } else {
            var extraInfo = mutableMapOf<String,String>()
            val roomId = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId()
            // Calls through the IFlowerService registered in Axis, sending one flower with
            // sendtoShow and receiverShowID 0; roomId!! throws when IRoomApiService is absent.
            Axis.getService(IFlowerService::class.java)?.sendFlowerReq(roomId!!, 0, receiverUID, 0, 1,extraInfo)
        }
    }

}
