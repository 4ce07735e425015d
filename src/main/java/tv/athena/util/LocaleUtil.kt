package tv.athena.util

import java.util.Locale

/**
 * The default locale is read at each call, so a change shows at once.
 */
object LocaleUtil {

    /**
     * The device's country code, e.g. "CN".
     */
    fun getCountry(): String = Locale.getDefault().country

    /**
     * The device's language code, e.g. "zh".
     */
    fun getLanguage(): String = Locale.getDefault().language
}
