package tv.athena.http.api.annotations

/**
 * 标记RESTful API的GET请求的Map参数
 * @see tv.athena.http.api.annotations.Get
 * @see tv.athena.http.api.annotations.DELETE
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class QueryMap
