package tv.athena.service.api

/**
 * signalPipe通道解包器接口
 */
interface IUnPack {
    /**
     * 判断解包是否成功，内部使用
     */
    @Throws(Exception::class)
    fun unPack(data: ByteArray): Boolean

}
