package tv.athena.http.api.annotations

/**
 * 标记Map方式的Header
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class HeaderMap
