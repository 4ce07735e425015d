package tv.athena.http.api.annotations

/**
 * 标记RESTful API允许动态Url
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Url
