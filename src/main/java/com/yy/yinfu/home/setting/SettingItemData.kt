package com.yy.yinfu.home.setting

/**
 * One settings row: its title, a description on its right (the cache size, the version), and
 * whether it shows an arrow that leads to another screen.
 */
class SettingItemData(val title: String, description: String = "", val showArrow: Boolean = true) {

    var description: String = description
        private set

    /**
     * The only way to change the description, for example after the cache size is recomputed.
     */
    fun updateDescription(description: String) {
        this.description = description
    }
}
