/*
 * Creates a new instance reflectively through the class's no-argument constructor.
 */
package com.yy.yinfu.arch.ext

inline fun <reified T> Class<T>.get(): T? = newInstance()
