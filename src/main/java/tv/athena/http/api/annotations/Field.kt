package tv.athena.http.api.annotations

/**
 * 标记RESTful API的表单参数
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(
    /**
     * 表单参数的名称
     */
    val key: String)
