package tv.athena.service.api

/**
 *  Unbind 回调
 */
interface IUnbindCallback {

    /**
     * onBindSuccess
     */
    fun onBindSuccess(context: String, resultCode: Int, descption: String)

    /**
     * onBindFail
     * 回包逻辑处理错误
     */
    fun onBindFail(errorCode: ServiceFailResult, ex: Exception?)
}
