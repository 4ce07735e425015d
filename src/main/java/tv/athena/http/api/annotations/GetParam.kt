package tv.athena.http.api.annotations

/**
 * 标记RESTful API的Get的参数，
 * 如  fun test(@GetParam(key = "testKey") testValue: String?): String
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class GetParam(
    /**
     * Get方式的请求参数名称
     */
    val key: String)
