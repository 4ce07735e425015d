package tv.athena.http.api.annotations

/**
 * 用于标记RESTful API Multi/List表单提交
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PartList(
    /**
     * 表单提交类型，默认为 multipart/mixed
     */
    val multipartType: String = "multipart/mixed")
