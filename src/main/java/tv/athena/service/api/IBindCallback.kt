package tv.athena.service.api

/**
 * Bind 回调
 */
interface IBindCallback {

    fun onBindSuccess(result: BindResult)

    /**
     * errorCode.code gives the server's code first, then the unpack code, then the SDK's.
     */
    fun onBindFail(errorCode: ServiceFailResult, ex: Exception?)

    /**
     * The server ended this uid's binding.
     */
    fun onForceUnbind(uid: Long, code: Int, desc: String)
}
