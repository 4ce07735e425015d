package tv.athena.share.api

/**
 * Athena 提供的分享能力接口
 */
interface IShareService {

    /**
     * 获取分享的配置信息
     */
    fun config(): IShareConfig
}
