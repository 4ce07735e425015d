/*
 * Extends IAuthListener, so one object receives both ordinary login callbacks and verification
 * requests.
 */
package tv.athena.auth.api

/**
 * 支持过程验证的监听器。
 * 登录过程需要进一步验证时回调[onLoginNextVerify]。
 */
interface IAuthWithVerifyListener : IAuthListener {
    fun onLoginNextVerify(verify: VerifyInfo)
}
