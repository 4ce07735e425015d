package tv.athena.http.api.annotations

/**
 * 标记RESTful API post方式的函数
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Post(
    /**
     * 此请求所用 baseUrl 的映射名称
     */
    val baseUrlMapping: String = "",

    /**
     * 此请求的地址
     */
    val url: String = ""
)
