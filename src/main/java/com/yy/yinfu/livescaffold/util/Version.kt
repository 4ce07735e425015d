package com.yy.yinfu.livescaffold.util

/**
 * 协议版本号字节（无符号）
 */
fun Byte.toVersion(): Int = toInt() and 0xff
