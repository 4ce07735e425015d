package tv.athena.config.manager.event

import tv.athena.core.sly.SlyMessage

/**
 * The keys of one bssCode whose values changed or were removed in a config update.
 */
class ConfigChangedEvent(val bssCode: String, val changedKeys: List<String>) : SlyMessage {

    fun isChanged(bssCode: String, key: String): Boolean {
        // Both must match: the same key under another bssCode does not count as changed.
        return this.bssCode == bssCode && changedKeys.contains(key)
    }
}
