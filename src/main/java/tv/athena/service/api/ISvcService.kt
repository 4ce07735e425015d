package tv.athena.service.api

/**
 * ISvcService
 */
interface ISvcService {

    /**
     * 获取 ISvcConfig
     */
    fun config(): ISvcConfig
}
