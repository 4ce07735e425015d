package tv.athena.service.api

/**
 * Byte[] 信令返回 Callback
 */
interface IByteArrayCallback<K : IUnPack> {

    /**
     * 获取解包器
     */
    fun createUnPacker(): K

    /**
     * 返回
     */
    fun onMessageSuccess(response: ByteArrayResponse<K>)

    /**
     * onMessageFail
     * 回包逻辑处理错误
     */
    fun onMessageFail(errorCode: ServiceFailResult, ex: Exception?)

}
