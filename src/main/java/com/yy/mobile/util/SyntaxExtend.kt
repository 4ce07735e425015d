package com.yy.mobile.util

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.c_2

/**
 * @description 自定义扩展的集合
 */
@Retention(AnnotationRetention.RUNTIME)
@c_2
annotation class SyntaxExtend
