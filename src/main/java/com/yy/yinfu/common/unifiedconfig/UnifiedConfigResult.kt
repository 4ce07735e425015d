package com.yy.yinfu.common.unifiedconfig

/**
 * The config center's answer: result 0 on success, and each config key with its value as JSON text.
 */
class UnifiedConfigResult {
    /**
     * -1 by default, so an answer without result doesn't read as success.
     */
    var result: Int = -1
    var configs: Map<String, String>? = null

    override fun toString(): String = "UnifiedConfigResult(result=$result, configs=$configs)"
}
