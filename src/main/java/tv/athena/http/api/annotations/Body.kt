package tv.athena.http.api.annotations

/**
 * 用于标记RESTful API 以原始请求类型发送
 * @see tv.athena.http.api.annotations.Post
 * @see tv.athena.http.api.annotations.PUT
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Body
