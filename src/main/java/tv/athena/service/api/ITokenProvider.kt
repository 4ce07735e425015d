package tv.athena.service.api

/**
 * ITokenProvider
 */
interface ITokenProvider {

    /**
     * 通过uid获取对应token
     */
    fun getToken(uid:Long): String

}
