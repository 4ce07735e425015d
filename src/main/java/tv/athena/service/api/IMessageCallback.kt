package tv.athena.service.api

import com.google.protobuf.nano.MessageNano

/**
 * Protobuf 信令返回 Callback
 */
interface IMessageCallback<T : MessageNano> {

    /**
     * 信令返回
     */
    fun onMessageSuccess(response: MessageResponse<T>)

    /**
     * onMessageFail
     * 回包逻辑处理错误
     */
    fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?)

    /**
     * Proto message 对象
     */
    fun getMessage(): T
}
