/*
 * Declares the service-transport contract: join or leave a room, subscribe to groups by id, and
 * send requests. Requests carry raw bytes or a protobuf nano message and report back either
 * through callbacks or as RxJava Observables. Push messages reach IServiceNotificationHandler
 * instances registered under a function name.
 */
package com.yy.yinfu.svc.api

import android.app.Application
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import io.reactivex.Observable

interface ITransmitService {

    /**
     * Both handler methods default to returning false, so an implementer can override only the
     * message kind it handles.
     */
    interface IServiceNotificationHandler {
        @Throws(InvalidProtocolBufferNanoException::class)
        fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean
        {
            return false
        }
        @Throws(InvalidProtocolBufferNanoException::class)
        fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean
        {
            return false
        }
    }

    interface ITransmitByteCallback {
        fun onTransmitFail(code: Int, msg: String)
        fun onTransmitSuccess(rsp: ByteSvcRsp)
    }

    /**
     * T is the protobuf type the response payload is decoded into.
     */
    interface ITransmitMessageCallback<T: MessageNano> {
        fun onTransmitFail(code: Int, msg: String)
        fun onTransmitSuccess(rsp: MessageSvcRsp<T>)
    }

    fun joinRoom(roomId: Long)

    fun leaveRoom()

    fun initialize(isDebug: Boolean, app: Application)


    fun subscribe(groupId: Long)

    fun unSubscribe(groupId: Long)


    /**
     * bytes类型的请求，调用该接口
     */
    fun sendRequest(req: ByteSvcReq, callback: ITransmitByteCallback)

    /**
     * protobuf类型的请求，调用该接口
     */
    fun <T: MessageNano> sendRequest(req: MessageSvcReq<T>, callback: ITransmitMessageCallback<T>)


    /**
     * bytes类型的请求 RxJava形式，调用该接口
     */
    fun sendRequest(req: ByteSvcReq): Observable<ByteSvcRsp>

    fun <T : MessageNano> sendRequest(req: MessageSvcReq<T>): Observable<MessageSvcRsp<T>>

    /**
     * The Boolean reports whether the handler was registered for funName.
     */
    fun registerServiceNotification(funName: String, handler: IServiceNotificationHandler): Boolean


    fun unRegisterServiceNotification(funName: String)

}
