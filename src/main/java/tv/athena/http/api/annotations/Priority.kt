package tv.athena.http.api.annotations

/**
 * 标记RESTful API请求的优先级
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Priority
