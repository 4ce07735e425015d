package tv.athena.service.api

/**
 * Result of subscribing or unsubscribing broadcast groups.
 */
interface ISubscribeGroupTypeCallback {

    fun onSuccess(context: String, resultCode: Int)

    /**
     * resultCode.code gives the server's code first, then unpack, then SDK.
     */
    fun onFail(resultCode: ServiceFailResult, exception: Exception?)
}
