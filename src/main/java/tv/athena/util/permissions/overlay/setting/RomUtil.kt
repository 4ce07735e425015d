package tv.athena.util.permissions.overlay.setting

import android.os.Build

/**
 * The phone maker's system, told by the maker's name.
 */
internal object RomUtil {

    /**
     * Case is ignored, so "vivo" matches "VIVO". An empty names list gives false.
     */
    private fun maker(vararg names: String) = names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

    fun isMIUI() = maker("Xiaomi")

    fun isVIVO() = maker("vivo")

    fun isEMUI() = maker("HUAWEI", "HONOR")

    fun isOPPO() = maker("OPPO")
}
