package tv.athena.http.api.annotations

/**
 * 标记RESTful API的post的参数，
 * 如  fun test(@PostParam(key = "testKey") testValue: String?): String
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PostParam(
    /**
     * Post方式的表单参数名称
     */
    val key: String)
