package tv.athena.http.api.annotations

/**
 * 标记RESTful API get方式的函数
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Get(
    /**
     * 此请求所用 baseUrl 的映射名称
     */
    val baseUrlMapping: String = "",
    /**
     * 此请求的地址
     */
    val url: String = "")
