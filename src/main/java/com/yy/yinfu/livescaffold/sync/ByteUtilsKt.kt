/*
 * Converts between a Long and its eight-byte big-endian form, the ByteBuffer default order.
 */
package com.yy.yinfu.livescaffold.sync

import java.nio.ByteBuffer

fun longToBytes(x: Long): ByteArray {
    val buffer: ByteBuffer = ByteBuffer.allocate(java.lang.Long.BYTES)
    buffer.putLong(x)
    return buffer.array()
}

/**
 * Expects exactly eight bytes; more or fewer make the buffer throw.
 */
fun bytesToLong(bytes: ByteArray): Long {
    val buffer: ByteBuffer = ByteBuffer.allocate(java.lang.Long.BYTES)
    buffer.put(bytes)
    buffer.flip() //need flip 
    return buffer.getLong()
}
