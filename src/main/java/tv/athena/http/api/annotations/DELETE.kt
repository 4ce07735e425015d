package tv.athena.http.api.annotations

/**
 * 标记RESTful API delete方式的函数
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DELETE(
    /**
     * 此请求所用 baseUrl 的映射名称
     */
    val baseUrlMapping: String = "",
    /**
     * 此请求的地址
     */
    val url: String = "")
