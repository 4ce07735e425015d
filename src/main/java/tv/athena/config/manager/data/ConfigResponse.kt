package tv.athena.config.manager.data

import java.io.Serializable

/**
 * The configs of one bssCode as the config server answers them; also what the cache file holds.
 */
class ConfigResponse(
    var result: Int = 0,
    var configs: MutableMap<String, String> = HashMap(),
    var deletes: List<String>? = null,
    var extendInfo: String? = null,
    var bssCode: String = "",
    var bssMode: String = "all",
    var bssVersion: Long = 0L
) : Serializable {

    /**
     * configs is copied into a new HashMap, so changing the copy's map leaves the original
     * untouched. deletes is the same list, shared.
     */
    constructor(other: ConfigResponse) : this(other.result, HashMap(other.configs), other.deletes,
            other.extendInfo, other.bssCode, other.bssMode, other.bssVersion)
}
