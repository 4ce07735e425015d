/*
 * Receives the outcome of a third-party login: cancellation, success with user info, or failure.
 */
package tv.athena.thirdparty.api

interface IThirdPartyListener {

    fun onCancel(product: ThirdPartyProduct)

    fun onTPLSuccess(product: ThirdPartyProduct, userInfo: ThirdPartyUserInfo)

    fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable)
}
