package tv.athena.http.api.annotations

/**
 * 标记RESTful API的Header
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Header(
    /**
     * HTTP Header的名称
     */
    val key: String)
