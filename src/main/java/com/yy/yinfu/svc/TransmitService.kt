/*
 * Bridges app requests and server pushes onto the Service2 channel layer. Each of the four
 * sendRequest variants picks the server name, adding "_test" in debug mode when the request asks
 * for it. Each one stamps common headers through fillHeader, sends with a retry Bundle from
 * getRetryStrategy, and reports the outcome as an Observable or a callback. Broadcast and unicast
 * events arrive through Sly once initialize subscribes this object; they are decoded as SrvMessage
 * and passed to the handler registered for their inner function name. The appId, groupType, debug
 * flag and roomId set by initialize and joinRoom are shared by every send and subscription, so
 * initialize should run first.
 */
package com.yy.yinfu.svc

import android.app.Application
import android.os.Build
import android.os.Bundle
import com.google.protobuf.nano.MessageNano
import com.yy.yinfu.svc.api.ByteSvcReq
import com.yy.yinfu.svc.api.ByteSvcRsp
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import com.yy.yinfu.svc.api.SvcBroadcast
import com.yy.yinfu.svc.api.SvcReq
import com.yy.yinfu.svc.api.SvcUnicast
import com.yy.yinfu.svc.api.TransmitException
import com.yy.yinfu.svc.nano.Messagenotice
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ScheduledBinding
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.hiido.api.IHiidoService
import tv.athena.klog.api.KLog
import tv.athena.service.api.ByteArrayResponse
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.GroupType
import tv.athena.service.api.IByteArrayCusRetryCallback
import tv.athena.service.api.IMessageCusRetryCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ISvcService
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.Service2
import tv.athena.service.api.ServiceFailResult
import tv.athena.service.api.event.ServiceBroadcastEvent
import tv.athena.service.api.event.ServiceUnicastEvent
import tv.athena.service.api.event.SvcStateEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * svc服务
 */
@ServiceRegistration
class TransmitService : ITransmitService {
    companion object {
        private const val TAG = "TransmitService"
        private val hexDigits: CharArray = "0123456789ABCDEF".toCharArray()
    }

    /**
     * appId
     */
    private var appId = 1454807250L

    /**
     * groupType
     */
    private var groupType = 2147483688L

    /**
     * 房间id，封包头里携带用
     */
    private var roomId: Long = -100L

    /**
     * 是否为debug环境
     */
    private var isDebugEnv = false
    /**
     *  按函数名注册的服务通知处理器
     */
    private val srvMessageHandler: MutableMap<String, ITransmitService.IServiceNotificationHandler> = ConcurrentHashMap()

    override fun initialize(isDebug: Boolean, app: Application) {
        appId = if (isDebug) {
            1518720153L
        } else {
            1454807250L
        }
        groupType = if (isDebug) {
            2147483687L
        } else {
            2147483688L
        }

        isDebugEnv = isDebug

        Sly.subscribe(this)
        // 设置svc配置
        val svc = Axis.getService(ISvcService::class.java)
        // With no ISvcService registered, the ?. chain stops early and no config is committed.
        svc?.config()?.setAppId(appId)?.setDomain("")?.commit()
    }

    /**
     * 发送数据，返回响应
     *
     * @param req 消息
     * @return 响应
     */
    override fun sendRequest(req: ByteSvcReq): Observable<ByteSvcRsp> {
        // Nothing is sent until the Observable is subscribed, and each subscription sends again.
        // It emits one ByteSvcRsp and completes, or errors with a TransmitException carrying the
        // channel's error code. Unlike the message variant, no subscribeOn is applied here, so the
        // send starts on the subscribing thread.
        return Observable.create { emitter ->
            var serverName = req.serverName
            // Example: serverName "room" in debug mode with useTestServer set becomes "room_test";
            // outside debug mode the flag is ignored.
            if (isDebugEnv && req.useTestServer) {
                serverName += "_test"
            }
            // Headers are added before the log line and the send, so the logged request already
            // carries roomId, hdId, platform and os.
            fillHeader(req)
            KLog.i(TAG, "sendRequest byte observable req = $req")
            Service2.send(
                req.context ?: "",
                serverName,
                req.funName,
                req.data,
                req.header,
                object : IByteArrayCusRetryCallback<ByteUnPacker> {
                    // The exception is not forwarded; only the error code and the
                    // ServiceFailResult text reach the subscriber.
                    override fun onMessageFail(errorCode: ServiceFailResult, exception: Exception?) {
                        KLog.e(TAG, "onMessageFail srvName = $serverName, funName = ${req.funName}, $errorCode")
                        emitter.onError(TransmitException(errorCode.code, "onMessageFail $errorCode"))
                    }

                    override fun onMessageSuccess(rsp: ByteArrayResponse<ByteUnPacker>) {
                        // Status 0 and "success" are fixed here; the payload is the raw bytes held
                        // by the ByteUnPacker that createUnPacker supplied.
                        emitter.onNext(ByteSvcRsp(0, "success", (rsp.message as ByteUnPacker).data))
                        emitter.onComplete()
                    }

                    // This is a getter, so a new Bundle is built from the request each time the
                    // channel reads it.
                    override val retryStrategy: Bundle get() = getRetryStrategy(req)

                    override fun createUnPacker(): ByteUnPacker = ByteUnPacker()
                },
            )
        }
    }

    /**
     * 发送数据，返回响应
     *
     * @param req 消息
     * @return 响应
     */
    override fun <T : MessageNano> sendRequest(req: MessageSvcReq<T>): Observable<MessageSvcRsp<T>> {
        // Same flow as the byte Observable, but the body is a MessageNano and the create block
        // runs on the io scheduler.
        return Observable.create<MessageSvcRsp<T>> { emitter ->
            var serverName = req.serverName
            if (isDebugEnv && req.useTestServer) {
                serverName += "_test"
            }
            fillHeader(req)
            KLog.i(TAG, "sendRequest message observable req = $req")
            Service2.send(
                req.context ?: "",
                serverName,
                req.funName,
                req.message,
                req.header,
                object : IMessageCusRetryCallback<T> {
                    override fun onMessageFail(errorCode: ServiceFailResult, exception: Exception?) {
                        KLog.e(TAG, "onMessageFail srvName = $serverName, funName = ${req.funName}, $errorCode")
                        emitter.onError(TransmitException(errorCode.code, "onMessageFail $errorCode"))
                    }

                    override fun onMessageSuccess(rsp: MessageResponse<T>) {
                        val messageSvcRsp = MessageSvcRsp(0, "success", rsp.message)
                        emitter.onNext(messageSvcRsp)
                        emitter.onComplete()
                    }

                    override val retryStrategy: Bundle get() = getRetryStrategy(req)

                    // Gives the channel a fresh instance from the request's decoder to parse the
                    // response into, which then arrives as rsp.message.
                    override fun getMessage(): T = req.decoder.newInstance()
                },
            )
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 发送数据，通过回调返回响应
     *
     * @param req      消息
     * @param callback 返回结果
     */
    override fun sendRequest(req: ByteSvcReq, callback: ITransmitService.ITransmitByteCallback) {
        // Sends at once instead of on subscription. Success goes to onTransmitSuccess; failure
        // goes to onTransmitFail as the error code plus the ServiceFailResult text.
        var serverName = req.serverName
        if (isDebugEnv && req.useTestServer) {
            serverName += "_test"
        }
        fillHeader(req)
        KLog.i(TAG, "sendRequest byte callback req = $req")
        Service2.send(
            req.context ?: "",
            serverName,
            req.funName,
            req.data,
            req.header,
            object : IByteArrayCusRetryCallback<ByteUnPacker> {
                override fun onMessageFail(errorCode: ServiceFailResult, exception: Exception?) {
                    KLog.e(TAG, "onMessageFail srvName = $serverName, funName = ${req.funName}, $errorCode")
                    callback.onTransmitFail(errorCode.code, errorCode.toString())
                }

                override fun onMessageSuccess(rsp: ByteArrayResponse<ByteUnPacker>) {
                    callback.onTransmitSuccess(ByteSvcRsp(0, "success", (rsp.message as ByteUnPacker).data))
                }

                override val retryStrategy: Bundle get() = getRetryStrategy(req)

                override fun createUnPacker(): ByteUnPacker = ByteUnPacker()
            },
        )
    }

    /**
     * 发送数据，通过回调返回响应
     *
     * @param req      消息
     * @param callback 返回结果
     */
    override fun <T : MessageNano> sendRequest(req: MessageSvcReq<T>, callback: ITransmitService.ITransmitMessageCallback<T>) {
        var serverName = req.serverName
        if (isDebugEnv && req.useTestServer) {
            serverName += "_test"
        }
        fillHeader(req)
        KLog.i(TAG, "sendRequest message callback req = $req")
        Service2.send(
            req.context ?: "",
            serverName,
            req.funName,
            req.message,
            req.header,
            object : IMessageCusRetryCallback<T> {
                override fun onMessageFail(errorCode: ServiceFailResult, exception: Exception?) {
                    KLog.e(TAG, "onMessageFail srvName = $serverName, funName = ${req.funName}, $errorCode")
                    callback.onTransmitFail(errorCode.code, errorCode.toString())
                }

                override fun onMessageSuccess(rsp: MessageResponse<T>) {
                    val messageSvcRsp = MessageSvcRsp(0, "success", rsp.message)
                    callback.onTransmitSuccess(messageSvcRsp)
                }

                override val retryStrategy: Bundle get() = getRetryStrategy(req)

                // As in the Observable variant, each response is parsed into a new instance from
                // req.decoder.
                override fun getMessage(): T {
                    return req.decoder.newInstance()
                }
            },
        )
    }

    /**
     * 注册服务通知消息处理
     *
     * @param funName 函数名
     * @param handler 处理回调
     */
    override fun registerServiceNotification(funName: String, handler: ITransmitService.IServiceNotificationHandler): Boolean {
        // The first handler registered for a function name wins. A second registration returns
        // false and leaves the existing handler in place, so callers must unregister before
        // replacing it.
        val curHandler = srvMessageHandler[funName]
        return if (curHandler == null) {
            srvMessageHandler[funName] = handler
            true
        } else {
            false
        }
    }

    /**
     * 注销服务通知消息处理
     *
     * @param funName 函数名
     */
    override fun unRegisterServiceNotification(funName: String) {
        // Removing a name that has no handler does nothing; the ConcurrentHashMap lets this run
        // alongside event dispatch.
        srvMessageHandler.remove(funName)
    }

    /**
     * Uses groupType as it stands at call time, so a call made before initialize subscribes with
     * the release group type. The outcome is only logged and is not retried here.
     */
    override fun subscribe(groupId: Long) {
        Service2.subscribeBroadcast(
            arrayListOf(GroupType(groupType, groupId)),
            object : ISubscribeGroupTypeCallback {
                override fun onFail(resultCode: ServiceFailResult, exception: Exception?) {
                    KLog.i(TAG, "subscribe fail groupType = $groupType, groupId = $groupId, resultCode = $resultCode")
                }

                override fun onSuccess(context: String, resultCode: Int) {
                    KLog.i(TAG, "subscribe onSuccess groupType = $groupType, groupId = $groupId, resultCode = $resultCode, context = $context")
                }
            },
        )
    }

    override fun unSubscribe(groupId: Long) {
        Service2.unsubscribeBroadcast(
            arrayListOf(GroupType(groupType, groupId)),
            object : ISubscribeGroupTypeCallback {
                override fun onFail(resultCode: ServiceFailResult, exception: Exception?) {
                    KLog.i(TAG, "unSubscribe fail groupType = $groupType, groupId = $groupId, resultCode = $resultCode")
                }

                override fun onSuccess(context: String, resultCode: Int) {
                    KLog.i(TAG, "unSubscribe onSuccess groupType = $groupType, groupId = $groupId, resultCode = $resultCode, context = $context")
                }
            },
        )
    }

    /**
     * Leaving first keeps at most one room group subscribed. roomId is updated before subscribing,
     * so broadcasts for the new room pass the filter in onReceiveBroadcast as soon as they arrive.
     */
    override fun joinRoom(roomId: Long) {
        KLog.i(TAG, "joinRoom $roomId")
        // 先判断有没有加入房间
        leaveRoom()
        this.roomId = roomId
        subscribe(roomId)
    }

    override fun leaveRoom() {
        // -100 marks "no room joined", so a second leaveRoom does nothing and group 0, the
        // whole-server group that onServiceStateEvent subscribes, is never unsubscribed here.
        if (this@TransmitService.roomId != -100L) {
            unSubscribe(this@TransmitService.roomId)
            KLog.i(TAG, "leaveRoom ${this@TransmitService.roomId}")
            this@TransmitService.roomId = -100L
        }
    }

    /**
     * service数据监听
     *
     * @param event 数据
     */
    @ScheduledBinding
    fun onReceiveBroadcast(event: ServiceBroadcastEvent) {
        // Only the YFBroadCast function carries wrapped notices, and other broadcast function
        // names are ignored. The handler is then chosen by the inner SrvMessage function name, not
        // the outer one.
        if (event.funcName == "YFBroadCast") {
            val msg = Messagenotice.SrvMessage.parseFrom(event.message)
            val handler = srvMessageHandler[msg.functionName]
            if (handler == null) {
                KLog.i(TAG, "receive broadcast but no handler specified server name = ${event.serverName} , function name = ${msg.functionName}")
                return
            }
            // groupId为0表示全服广播，否则只处理当前房间的消息
            if (event.groupId != roomId && event.groupId != 0L) {
                KLog.i(TAG, "receive broadcast but groupId mismatch groupId = ${event.groupId}, roomId = $roomId")
                return
            }
            KLog.i(TAG, "onReceiveBroadcast funName:${msg.functionName}, roomId = $roomId, event.groupId = ${event.groupId}")
            handler.onHandleBroadcastMessage(SvcBroadcast(msg.functionName, msg.data))
        }
    }

    /**
     * service数据监听
     * @param event 数据
     */
    @ScheduledBinding
    fun onReceiveUnicastMessage(event: ServiceUnicastEvent) {
        // Unicasts skip the group check: any YFUniCast whose inner function name has a handler is
        // delivered.
        if (event.funcName == "YFUniCast") {
            val msg = Messagenotice.SrvMessage.parseFrom(event.message)
            val handler = srvMessageHandler[msg.functionName]
            if (handler == null) {
                KLog.i(TAG, "receive broadcast but no handler specified server name = ${event.serverName} , function name = ${msg.functionName}")
                return
            }
            KLog.i(TAG, "onReceiveUnicastMessage funName:${msg.functionName}")
            handler.onHandleUnicastMessage(SvcUnicast(msg.functionName, msg.data))
        }
    }

    /**
     * service状态
     * @param event 数据
     */
    @ScheduledBinding
    fun onServiceStateEvent(event: SvcStateEvent) {
        KLog.i(TAG, "onServiceStateEvent code = ${event.status}")
        // 连接完成，订阅全服广播组消息
        if (event.status == ConnectStatus.CONNECTED) { // 订阅全服消息
            // Runs on every CONNECTED event, so each reconnect subscribes group 0 again; the room
            // group is not resubscribed here.
            subscribe(0L)
        }
    }

    /**
     * 字节数组转十六进制字符串
     */
    fun ByteArray.toHexString(): String = joinToString("") { "%02x".format(it) }

    /**
     * 获取发送消息时的参数
     *
     * @param req 消息体
     * @return [Bundle]
     */
    private fun getRetryStrategy(req: SvcReq): Bundle {
        // Example: retryCount 3 and retryInterval 500 give [500, 500, 500] under "retrystrategy",
        // and retryCount 0 gives an empty list under that key. With useRetryStrategy false, an
        // empty Bundle is returned.
        return if (req.useRetryStrategy) {
            val bundle = Bundle()
            val list: MutableList<Int> = ArrayList()
            for (i in 0 until req.retryCount) {
                list.add(req.retryInterval)
            }
            bundle.putIntegerArrayList("retrystrategy", list as java.util.ArrayList<Int?>?)
            bundle
        } else {
            Bundle()
        }
    }

    /**
     * 填充头
     *
     * @param req 消息体
     */
    private fun fillHeader(req: SvcReq) {
        // With no room joined, this header carries "-100".
        req.addHeader("roomId", roomId.toString())
        val hdService = Axis.getService(IHiidoService::class.java)
        // When IHiidoService is not registered, toString runs on the null result, so the header
        // value is the text "null".
        req.addHeader("hdId", hdService?.getHdid().toString())
        req.addHeader("platform", "Android")
        val version: String = Build.VERSION.RELEASE
        req.addHeader("os", version)
    }
}
