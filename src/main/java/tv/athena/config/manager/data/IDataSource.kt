package tv.athena.config.manager.data

/**
 * A place configs are read from (and, for the cache, written to).
 */
interface IDataSource {

    /**
     * Results arrive only through the callbacks. onError may be null, and the Throwable it gets
     * may be null.
     */
    fun getConfigs(request: ConfigRequest,
                   onResponse: (ConfigResponse) -> Unit,
                   onError: ((Throwable?) -> Unit)?)

    fun updateConfigs(response: ConfigResponse)
}
