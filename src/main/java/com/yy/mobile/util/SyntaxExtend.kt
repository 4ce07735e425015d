package com.yy.mobile.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.MustBeDocumented

/**
 * @description 自定义扩展的集合
 */
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class SyntaxExtend
