package tv.athena.http.api.annotations

/**
 * 用于标记RESTful API Multi/Form表单提交
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Part(
    /**
     * 表单提交类型，默认为 multipart/form-data
     */
    val multipartType: String = "multipart/form-data")
