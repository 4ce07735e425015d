package tv.athena.http.api.annotations

/**
 * 标记Map方式的Post请求参数
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PostParamMap
