/*
 * Adapts the platform channel SDK to the app's IService API. start builds the single channel
 * through YYServiceCore.init and attaches the metrics reporter, the packet-error reporter, default
 * headers and default route args. bind, unbind, send and the subscribe calls forward to that
 * channel. Each wraps the caller's callback in a small adapter class that turns SDK response
 * parameters into the API's result types, replacing missing fields with defaults.
 * ChannelStatusListener keeps the shared connectStatus, re-registers the unicast and broadcast
 * listeners each time the link reaches CONNECTED, and posts state and push events through Sly.
 * start has to run first: until then channel is null, every forwarding call is a no-op, and no
 * callback is ever invoked.
 */
package tv.athena.service.impl

import android.os.Bundle
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.IChannel
import com.yy.platform.baseservice.IChannelListener
import com.yy.platform.baseservice.IRPCChannel
import com.yy.platform.baseservice.YYServiceCore
import com.yy.platform.baseservice.profile.ChannelProfile
import com.yy.platform.baseservice.profile.LogProfile
import com.yy.platform.baseservice.profile.ServiceProfileFactory
import com.yy.platform.baseservice.task.BindTask
import com.yy.platform.baseservice.task.BroadSubOrUnSubTask
import com.yy.platform.baseservice.task.RPCTask
import com.yy.platform.baseservice.task.UnBindTask
import com.yy.platform.baseservice.utils.UserGroupType
import java.nio.charset.Charset
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.service.api.BindResult
import tv.athena.service.api.ByteArrayResponse
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.GroupType
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IByteArrayCusRetryCallback
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.IMessageCusRetryCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ITokenProvider
import tv.athena.service.api.IUnPack
import tv.athena.service.api.IUnbindCallback
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.Service2
import tv.athena.service.api.ServiceFailResult
import tv.athena.service.api.event.ServiceBroadcastEvent
import tv.athena.service.api.event.SvcStateEvent
import tv.athena.service.api.event.ServiceUnicastEvent
import tv.athena.service.api.hide.IService
import tv.athena.service.impl.log.DefaultLogProfile
import tv.athena.util.AppContext
import tv.athena.util.LocaleUtil
import tv.athena.util.metrics.MetricsReporter
import tv.athena.util.trace.TraceReporter

/**
 *@Desc:<业务层接口>
 *
 */
internal object ServiceImpl : IService {
    // socket 连接状态
    private var connectStatus = ConnectStatus.UNKNOWN

    /**
     * Set only by start. Every use goes through a safe call, so calls made before start, or after
     * init returned null, do nothing and never reach their callbacks.
     */
    private var channel: IChannel? = null


    /**
     * Used as the code for send traces and for the unicast and broadcast counts; it is never
     * reassigned.
     */
    private var defaultSCode: Int = 50230
    /**
     * Overwritten by start's sCode. Packet-error reports use it, and HiidoStatisReporter uses it
     * for a second report whenever it is positive.
     */
    private var customSCode: Int = 50230

    /**
     * These are fixed object references, so the unregister-then-register pair in registerUnicast
     * and registerBroadcast always acts on the same instance.
     */
    private val unicastNotify: IChannelListener.IServiceUnicastNotify = ServiceUnicastNotify
    private val broadcastNotify: IChannelListener.IServiceBroadcastNotify = ServiceBroadcastNotify
    private val reportPktFail: IChannelListener.IReportPktApi = PktErrorReporter


    /**
     * The headers and routeArgs maps are changed in place by defaultClientHeader and
     * defaultRouteArgs and then handed to the channel, so the caller's own maps gain the filled-in
     * locale keys.
     */
    fun start(appId: Long, areaCode: String, serverIp: String, serverPort: Int,
              headers: MutableMap<String, String>,
              routeArgs: MutableMap<String, String>,
              sCode: Int) {
        // Service2 is pointed at this object before the channel exists, so API calls arriving
        // through it during init fall into the null-channel no-op path.
        Service2.serviceImpl = this
        this.customSCode = sCode

        // ServiceProfileFactoryImpl yields a null channel profile when serverIp is empty.
        // ChannelStatusListener is attached here, so status changes can begin as soon as init
        // runs.
        channel = YYServiceCore.init(AppContext.getContext(), appId, areaCode, ServiceProfileFactoryImpl(serverIp, serverPort), ChannelStatusListener)
        channel?.setHiidoMetricsApi("", HiidoStatisReporter())

        setReportPkt()

        // set default headers
        channel?.setDefaultHeaders(defaultClientHeader(headers))
        // set default routeArgs
        channel?.setDefaultRouteArgs(defaultRouteArgs(routeArgs))
    }

    /**
     * Returns the last status stored by ChannelStatusListener. It stays UNKNOWN until the first
     * status notification.
     */
    override fun getConnectStatus(): ConnectStatus {
        return connectStatus
    }

    /**
     * The app's token provider is adapted to return UTF-8 bytes. On success, BindRpcCallback also
     * installs a force-unbind listener that reports to the same callback.
     */
    override fun bind(uid: Long, tokenType: Int, tokenProvider: ITokenProvider, callback: IBindCallback) {
        channel?.bind(uid, tokenType, TokenProviderAdapter(tokenProvider), BindRpcCallback(callback))
    }

    override fun unbind(callback: IUnbindCallback) {
        channel?.unBind(UnbindRpcCallback(callback))
    }

    /**
     * The trace ID has the form "<millis>_<serverName>_<funcName>". For example, server "user" and
     * function "getInfo" give "<millis>_user_getInfo". The trace starts here and ends in
     * SendMessageCallback with "0", "UnPackFail" or "RpcFail". The message is serialized with
     * MessageNano.toByteArray and tagged as protobuf. The retry bundle comes from
     * getRetryStrategyNano.
     */
    override fun <T: MessageNano> send(context:String, serverName:String, funcName:String, message: MessageNano, clientHeader:Map<String, String>, callback: IMessageCallback<T>) {
        val traceID = "${System.currentTimeMillis()}_${serverName}_${funcName}"
        TraceReporter.begin(defaultSCode, "${serverName}_${funcName}", traceID)
        channel?.rpcCall(RPCTask.RequestParam(context, serverName, funcName, MessageNano.toByteArray(message), "protobuf", null, clientHeader, null), getRetryStrategyNano(callback), SendMessageCallback(serverName, funcName, callback, traceID, message))
    }

    /**
     * Same flow as the protobuf send, except the payload bytes go out unchanged and decoding is
     * left to the callback's unpacker in SendByteArrayCallback.
     */
    override fun <K: IUnPack> send(context:String, serverName:String, funcName:String, message: ByteArray, clientHeader:Map<String, String>, callback: IByteArrayCallback<K>) {
        val traceID = "${System.currentTimeMillis()}_${serverName}_${funcName}"
        TraceReporter.begin(defaultSCode, "${serverName}_${funcName}", traceID)
        channel?.rpcCall(RPCTask.RequestParam(context, serverName, funcName, message, "", null, clientHeader, null), getRetryStrategyByte(callback), SendByteArrayCallback(serverName, funcName, callback, traceID, message))
    }

    /**
     * Each GroupType is copied into the SDK's UserGroupType before the request is made. An empty
     * list is forwarded as an empty list.
     */
    override fun subscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback) {
        channel?.subscribeBroadcast(convertToGroups(groupList), SubscribeBroadcastCallback(callback))
    }

    override fun unsubscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback) {
        channel?.unSubscribeBroadcast(convertToGroups(groupList), UnsubscribeBroadcastCallback(callback))
    }

    /**
     * 给客户端头部添加默认参数
     */
    private fun defaultClientHeader(map: MutableMap<String, String>): MutableMap<String, String>{
        // add default params
        val defaultHeader = map
        // A missing or empty "country" value is replaced with LocaleUtil.getCountry(), and a
        // non-empty value is kept. For example, {"country": ""} gets the device country, while a
        // preset value is left alone.
        val country = defaultHeader["country"]
        if (country.isNullOrEmpty()){
            defaultHeader["country"] = LocaleUtil.getCountry()
        }
        // The "language" key follows the same rule, using LocaleUtil.getLanguage().
        val lang = defaultHeader["language"]
        if (lang.isNullOrEmpty()){
            defaultHeader["language"] = LocaleUtil.getLanguage()
        }
        return defaultHeader
    }

    /**
     * 给sdk内部路由器添加默认参数
     */
    private fun defaultRouteArgs(map: MutableMap<String, String>): MutableMap<String, String> {
        // add default params
        val defaultArgs = map
        // A missing or empty "setselector" route arg defaults to the device country, not to any
        // language value.
        val setselector = defaultArgs["setselector"]
        if (setselector.isNullOrEmpty()){
            defaultArgs["setselector"] = LocaleUtil.getCountry()
        }
        return defaultArgs
    }

    /**
     * Called from BindRpcCallback.onSuccess, so each successful bind installs a new listener bound
     * to that bind's callback.
     */
    private fun setForceUnbindCallback(callback: IBindCallback) {
        channel?.setForceUnBindListener(ForceUnbindListener(callback))
    }

    private fun registerUnicast() {
        //如果有注销
        channel?.unregistUnicastListener(unicastNotify)
        // Runs on every move into CONNECTED. Removing the same object before adding it means a
        // reconnect re-adds that one listener rather than adding a second instance.
        channel?.registUnicastListener(unicastNotify)
    }

    private fun registerBroadcast() {
        //如果有注销
        channel?.unregistBroadcastListener(broadcastNotify)
        channel?.registBroadcastListener(broadcastNotify)
    }

    private fun setReportPkt() {
        // Called once from start, right after the channel is created.
        channel?.setReportPktApi(reportPktFail)
    }

    private fun convertToGroups(groupList: ArrayList<GroupType>): ArrayList<UserGroupType> {
        val groups = ArrayList<UserGroupType>()
        for (group in groupList) {
            // Only groupType and groupId carry over, and the order of the input list is kept.
            groups.add(UserGroupType(group.groupType, group.groupId))
        }
        return groups
    }

    private fun retryStrategy(): ArrayList<Int> {
        // Returns a new list of three equal entries each time it is called, so a bundle never
        // shares a list with another request.
        val retryStrategy = arrayListOf<Int>(3000, 3000, 3000)
        return retryStrategy
    }


    private fun <K : IUnPack> getRetryStrategyByte(callback: IByteArrayCallback<K>): Bundle {
        val bundle: Bundle
        // A callback that implements IByteArrayCusRetryCallback supplies its own Bundle, which is
        // passed through unchanged. Every other callback gets a new Bundle whose "retrystrategy"
        // key holds the default list.
        if (callback is IByteArrayCusRetryCallback) {
            bundle = callback.retryStrategy
        } else {
            bundle = Bundle()
            bundle.putIntegerArrayList("retrystrategy", retryStrategy())
        }
        return bundle
    }

    private fun <T: MessageNano> getRetryStrategyNano(callback: IMessageCallback<T>): Bundle {
        val bundle: Bundle
        // Same choice as getRetryStrategyByte, but made for protobuf callbacks through
        // IMessageCusRetryCallback.
        if (callback is IMessageCusRetryCallback){
            bundle = callback.retryStrategy
        }else{
            bundle = Bundle()
            bundle.putIntegerArrayList("retrystrategy", retryStrategy())
        }
        return bundle
    }

    private object ChannelStatusListener : IChannelListener.IChannelStatusNotify {
        override fun onStatus(status: Int) {
            // The integer is used as an index into ConnectStatus.values() only while it lies
            // between 0 and BINDED.status. A negative value such as -1, or any value above
            // BINDED.status, maps to UNKNOWN.
            val statusEnum =  if (status <= ConnectStatus.BINDED.status && status >= 0) {
                 ConnectStatus.values()[status]
            } else  ConnectStatus.UNKNOWN

            // Repeated notifications with the same status post no event and cause no
            // re-registration.
            if (connectStatus != statusEnum) {
                connectStatus = statusEnum

                // Push listeners are re-registered only on a move into CONNECTED, not into any
                // later state such as BINDED.
                if (connectStatus == ConnectStatus.CONNECTED) {
                    registerUnicast()
                    registerBroadcast()
                }
                Sly.postMessage(SvcStateEvent(connectStatus))
            }
        }
    }

    /**
     * 单播
     */
    private object ServiceUnicastNotify: IChannelListener.IServiceUnicastNotify {
        override fun onUnicast(uid: Long, serverName: String?, funcName: String?, protoType: String?, data: ByteArray?) {
            // A null serverName becomes the string "null" in the metric URI, and a null funcName
            // gives "null_Unicast". The posted event replaces nulls with an empty string or an
            // empty byte array instead.
            MetricsReporter.reportCount(defaultSCode, serverName.toString(), "${funcName}_Unicast", 1)
            val event = ServiceUnicastEvent(uid, serverName ?: "", funcName ?: "", data ?: byteArrayOf())
            Sly.postMessage(event)
        }
    }

    /**
     * 广播
     */
    private object ServiceBroadcastNotify: IChannelListener.IServiceBroadcastNotify {
        override fun onBroadCast(uid: Long, groupType: Long, groupId: Long, serverName: String?, funcName: String?, protoType: String?, data: ByteArray?) {
            // The metric URI is the group type as a string, and the name is built from the group
            // ID. For example, groupType 2 and groupId 100 give URI "2" and name "100_Boardcast".
            MetricsReporter.reportCount(defaultSCode, groupType.toString(), "${groupId}_Boardcast", 1)
            val event = ServiceBroadcastEvent(uid, groupType, groupId, serverName ?: "", funcName ?: "", data ?: byteArrayOf())
            Sly.postMessage(event)
        }
    }

    private object PktErrorReporter: IChannelListener.IReportPktApi {
        override fun reportPktError(sdkRespCode: Int, pkt: String?, uri: String) {
            // The SDK response code becomes the reported return code under customSCode, one step
            // per failure. The packet text is not used.
            MetricsReporter.reportReturnCode(customSCode, uri, 1, "$sdkRespCode")
        }
    }

    private class TokenProviderAdapter(private val provider: ITokenProvider) : IChannelListener.ITokenProvider {
        override fun getToken(appid :Long): ByteArray {
            // The token string is encoded as UTF-8. The app ID is passed to the provider
            // unchanged.
            return provider.getToken(appid).toByteArray(Charset.forName("utf-8"))
        }
    }

    private class BindRpcCallback(private val callback: IBindCallback): IRPCChannel.RPCCallback<BindTask.ResponseParam> {
        override fun onSuccess(requestId: Int, r: BindTask.ResponseParam?) {
            // The force-unbind listener is installed before the success callback runs, so a forced
            // logout can be delivered from then on.
            setForceUnbindCallback(callback)

            // A null response still produces a success result, with an empty context and message,
            // result code -1 and an empty header map.
            callback.onBindSuccess(BindResult(r?.mContext ?: "", r?.mResCode ?: -1, r?.mResMsg ?: "", r?.mServerHeaders ?: mapOf()))
        }

        override fun onFail(requestId: Int, refCode: Int, sdkCode: Int, e: Exception?) {
            KLog.e("ServiceImpl", "bind fail requestId: $requestId, sdkcode: $refCode" + " serCode:$sdkCode", e)
            // Bind failures carry the SDK's two codes, a zero error code and an empty message.
            callback.onBindFail(ServiceFailResult(refCode, sdkCode, 0, ""), e)
        }
    }

    private class UnbindRpcCallback(private val callback: IUnbindCallback) : IRPCChannel.RPCCallback<UnBindTask.ResponseParam> {
        override fun onSuccess(requestId: Int, r: UnBindTask.ResponseParam?) {
            // A successful unbind is reported through IUnbindCallback's onBindSuccess, using the
            // same defaults as bind for a null response.
            callback.onBindSuccess(r?.mContext ?: "", r?.mResCode ?: -1, r?.mResMsg ?: "")
        }

        override fun onFail(requestId: Int, refCode: Int, sdkCode: Int, e: Exception?) {
            KLog.e("ServiceImpl", "unbind fail requestId: $requestId, sdkcode: $refCode" + " serCode:$sdkCode", e)
            callback.onBindFail(ServiceFailResult(refCode, sdkCode, 0, ""), e)
        }
    }

    /**
     * Keeps the outer trace ID from send and the request message, so a decode failure can include
     * the message in its text.
     */
    private class SendMessageCallback<T: MessageNano>(private val serverName:String, private val funcName:String, private val callback: IMessageCallback<T>,
                                                      private val traceID:String, private val message: MessageNano) : IRPCChannel.RPCCallback<RPCTask.ResponseParam> {
        override fun onSuccess(requestId: Int, r: RPCTask.ResponseParam?) {
            // Starts a second trace that covers only decoding. It is closed alongside the outer
            // trace on both the success and the parse-failure paths.
            val unPackTraceId =  "${System.currentTimeMillis()}_${serverName}_${funcName}"
            try {
                TraceReporter.begin(defaultSCode, "${serverName}_${funcName}_Ath_UnPack", unPackTraceId)
                // The response bytes are merged into the instance returned by
                // callback.getMessage(). Null response data is treated as an empty array, so the
                // message keeps whatever field values that instance already had.
                val responseBody = MessageNano.mergeFrom(callback.getMessage(), r?.mResponseData ?: byteArrayOf())
                callback.onMessageSuccess(MessageResponse(r?.mBusinessContext ?: "", r?.mResCode ?: -1, r?.mResMsg ?: "", r?.mServerName ?: "",
                        r?.mFuncName ?: "", responseBody, r?.mServerHeaders ?: mapOf()))
                TraceReporter.end(defaultSCode, unPackTraceId, "0")
                TraceReporter.end(defaultSCode, traceID, "0")
            } catch (e: InvalidProtocolBufferNanoException) {
                KLog.e("ServiceImpl", "unpack fail", e)
                TraceReporter.end(defaultSCode, unPackTraceId, "UnPackFail")
                TraceReporter.end(defaultSCode, traceID, "UnPackFail")
                // A parse failure uses zero for both SDK codes and the parse-fail error code, so
                // callers can tell it apart from an RPC failure.
                callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.ErrorCode.parseFailCode(), "Parse message fail.msg: $message"), e)
            }
        }

        override fun onFail(requestId: Int, refCode: Int, sdkCode: Int, e: Exception?) {
            KLog.e("ServiceImpl", "requestId: $requestId, resultCode: $refCode" + " seqCode:$sdkCode", e)
            // Only the outer trace is ended, because the decode trace is started only in
            // onSuccess.
            TraceReporter.end(defaultSCode,traceID, "RpcFail")
            callback.onMessageFail(ServiceFailResult(refCode, sdkCode, 0, ""), e)
        }
    }

    private class SendByteArrayCallback<K: IUnPack>(private val serverName:String, private val funcName:String, private val callback: IByteArrayCallback<K>,
                                                    private val traceID:String, private val message: ByteArray) : IRPCChannel.RPCCallback<RPCTask.ResponseParam> {
        override fun onSuccess(requestId: Int, r: RPCTask.ResponseParam?) {
            val unPackTraceId =  "${System.currentTimeMillis()}_${serverName}_${funcName}"
            try {
                TraceReporter.begin(defaultSCode, "${serverName}_${funcName}_Ath_UnPack", unPackTraceId)
                // A new unpacker is created for each response and handed to the caller inside
                // ByteArrayResponse when unPack returns true.
                val unPacker = callback.createUnPacker()
                val ret = unPacker.unPack(r?.mResponseData ?: byteArrayOf())
                if (ret) {
                    callback.onMessageSuccess(ByteArrayResponse(r?.mBusinessContext ?: "", r?.mResCode ?: -1, r?.mResMsg ?: "",
                            r?.mServerName ?: "", r?.mFuncName ?: "", unPacker, r?.mServerHeaders ?: mapOf()))
                    TraceReporter.end(defaultSCode, unPackTraceId, "0")
                    TraceReporter.end(defaultSCode, traceID, "0")
                } else {
                    TraceReporter.end(defaultSCode, unPackTraceId, "UnPackFail")
                    TraceReporter.end(defaultSCode, traceID, "UnPackFail")
                    // A false result from unPack becomes a failure with the parse-fail code and a
                    // new exception, even though no exception was thrown.
                    callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.ErrorCode.parseFailCode(), "Parse message fail.msg: $message"), Exception("parse result is false."))
                }
            } catch (e: Exception) {
                KLog.e("ServiceImpl", "unpack fail", e)
                TraceReporter.end(defaultSCode, unPackTraceId, "UnPackFail")
                TraceReporter.end(defaultSCode, traceID, "UnPackFail")
                callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.ErrorCode.parseFailCode(), "Parse message fail.msg: $message"), e)
            }
        }

        override fun onFail(requestId: Int, refCode: Int, sdkCode: Int, e: Exception?) {
            KLog.e("ServiceImpl", "requestId: $requestId, resultCode: $refCode seqCode_$sdkCode", e)
            TraceReporter.end(defaultSCode, traceID, "RpcFail")
            callback.onMessageFail(ServiceFailResult(refCode, sdkCode, 0, ""), e)
        }

    }

    private class SubscribeBroadcastCallback(private val callback: ISubscribeGroupTypeCallback) : IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam> {
        override fun onSuccess(requestId: Int, r: BroadSubOrUnSubTask.ResponseParam?) {
            // A null response reports an empty context and result code -1.
            callback.onSuccess(r?.mContext ?: "", r?.mResCode ?: -1)
        }

        override fun onFail(requestId: Int, refCode: Int, sdkCode: Int, e: Exception?) {
            KLog.e("ServiceImpl", "subscribeBroadcast fail requestId: $requestId, resultCode: $refCode" + " seqCode_$sdkCode", e)
            callback.onFail(ServiceFailResult(refCode, sdkCode, 0, ""), e)
        }
    }

    private class UnsubscribeBroadcastCallback(private val callback: ISubscribeGroupTypeCallback) : IRPCChannel.RPCCallback<BroadSubOrUnSubTask.ResponseParam> {
        override fun onSuccess(requestId: Int, r: BroadSubOrUnSubTask.ResponseParam?) {
            // Maps results exactly like SubscribeBroadcastCallback. Only the log text on failure
            // differs.
            callback.onSuccess(r?.mContext ?: "", r?.mResCode ?: -1)
        }

        override fun onFail(requestId: Int, refCode: Int, sdkCode: Int, e: Exception?) {
            KLog.e("ServiceImpl", "unsubscribeBroadcast fail requestId: $requestId, resultCode: $refCode" + " seqCode_$sdkCode", e)
            callback.onFail(ServiceFailResult(refCode, sdkCode, 0, ""), e)
        }
    }

    private class ServiceProfileFactoryImpl(private val serverIp: String, private val serverPort: Int): ServiceProfileFactory {
        // 未指定服务器地址时返回 null
        override fun channelProfile(): ChannelProfile? = if (serverIp.isNotEmpty()) object : ChannelProfile{
            // These values are used only when serverIp is non-empty. Otherwise the SDK receives no
            // channel profile at all.
            override fun ipAddress(): String {
                return serverIp
            }

            override fun ipPort(): Int {
                return serverPort
            }

        } else null


        /**
         * Builds a new DefaultLogProfile on every call.
         */
        override fun logProfile(): LogProfile = DefaultLogProfile()

    }

    private class ForceUnbindListener(private val callback: IBindCallback): IChannelListener.IForceUnBindNotify{
        override fun onForceOut(uid: Long, code: Int, desc: String?) {
            // A null description is passed to the app callback as an empty string.
            callback.onForceUnbind(uid, code, desc ?: "")
        }
    }

    private class HiidoStatisReporter : IChannelListener.IServiceHiidoMetricsStatisApi {
        /**
         * 上报某一名字的统计次数
         */
        override fun reportCount(appId: Int, uri: String, name: String, step: Long) {
            MetricsReporter.reportCount(appId, uri, name, step)
            // Each metric goes first to the app ID the SDK supplies, and again under customSCode
            // only when that code is positive. With an sCode of 0 passed to start, each count is
            // reported once.
            if (customSCode > 0) {
                MetricsReporter.reportCount(customSCode, uri, name, step)
            }
        }

        /**
         * 上报某一名字的统计次数
         */
        override fun reportCount(appId: Int, uri: String, name: String, step: Long, tCode: Int) {
            MetricsReporter.reportCount(appId, uri, name, step, tCode)
            if (customSCode > 0) {
                MetricsReporter.reportCount(customSCode, uri, name, step, tCode)
            }
        }

        /**
         * 上报某一名字的调用结果返回码
         */
        override fun reportReturnCode(appId: Int, uri: String, step: Long, returnCode: String) {
            MetricsReporter.reportReturnCode(appId, uri, step, returnCode)
            if (customSCode > 0) {
                MetricsReporter.reportReturnCode(customSCode, uri, step, returnCode)
            }
        }

        /**
         * 上报统计的内容（字段）
         */
        override fun reportStatisticContentTemporary(act: String?, stringIntegerMap: Map<String, Int>?, stringLongMap: Map<String, Long>?, stringStringMap: Map<String, String>?) {
            // Copies the nullable integer map into a new mutable map. A null map becomes an empty
            // one, as do the null long and string maps.
            val temStringIntegerMap = mutableMapOf<String, Int>()
            stringIntegerMap?.forEach { (k, v) ->
                temStringIntegerMap[k] = v
            }
            MetricsReporter.reportStatisticContent(act ?: "", temStringIntegerMap, stringLongMap ?: mapOf(), stringStringMap ?: mapOf())
            if (customSCode > 0) {
                MetricsReporter.reportStatisticContent(act ?: "", temStringIntegerMap, stringLongMap ?: mapOf(), stringStringMap ?: mapOf())
            }
        }


    }

}
