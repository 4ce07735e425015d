package tv.athena.config.manager.event

/**
 * Receives the name of a config key whose value has changed.
 */
interface ConfigKeyChangedCallBack {
    /**
     * Callback Key changed
     *
     * @param valuse
     */
    fun keyChanged(valuse: String)
}
