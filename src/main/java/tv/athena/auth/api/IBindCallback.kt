package tv.athena.auth.api

/**
 * Result of binding a phone number to the account.
 */
interface IBindCallback {
    fun onSuccess()

    /**
     * result carries why the phone number could not be bound.
     */
    fun onFailed(result: AuthFailResult)
}
