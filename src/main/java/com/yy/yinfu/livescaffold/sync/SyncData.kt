/*
 * Encodes and decodes a 50-byte playback sync packet: an eight-byte checksum, a version byte, then
 * session, sequence, cpt, media progress and media length as big-endian longs, then one flag byte.
 * buildBytes writes a packet for this process, the constructor parses a received one into fields,
 * and realTimeChecksum lets a receiver recheck the stored checksum against the body.
 */
package com.yy.yinfu.livescaffold.sync

import com.yy.yinfu.livescaffold.util.toVersion
import java.util.Random

/**
 * Input must hold at least 50 bytes, or copyOfRange throws during construction; bytes past index
 * 49 are ignored.
 */
internal class SyncData(private val bytes: ByteArray) {

    val checkSum = bytesToLong(bytes.copyOfRange(0, 8))
    val version = bytes[8].toVersion()
    val session = bytesToLong(bytes.copyOfRange(9, 17))
    val seq = bytesToLong(bytes.copyOfRange(17, 25))
    val cpt = bytesToLong(bytes.copyOfRange(25, 33))
    val mediaProgress = bytesToLong(bytes.copyOfRange(33, 41))
    val mediaLength = bytesToLong(bytes.copyOfRange(41, 49))
    /**
     * Bit 0 of the last byte is isPlaying and bit 1 is isIgnoreCpt, so a value of 3 means both.
     */
    val isPlaying = (bytes[49].toInt() and 1) == 1
    val isIgnoreCpt = (bytes[49].toInt() and 2) == 2

    /**
     * 计算实时校验和
     */
    fun realTimeChecksum() = bytes.copyOfRange(8, 50).sumOf { it.toLong() }

    override fun toString(): String {
        return "SyncData(bytes=${bytes.contentToString()}, checkSum=$checkSum, version=$version, session=$session, seq=$seq, cpt=$cpt, mediaProgress=$mediaProgress, mediaLength=$mediaLength, isPlaying=$isPlaying, isIgnoreCpt=$isIgnoreCpt)"
    }

    companion object {

        private val SESSION: Long = Random().nextLong()
        /**
         * SEQ is written before its increment, so the first packet carries 0; SESSION stays fixed
         * for the process.
         */
        private var SEQ: Long = 0L

        /**
         * 构造
         */
        fun buildBytes(
            isPlaying: Boolean,
            cpt: Long,
            mediaProcess: Long,
            mediaLength: Long,
            isIgnoreCpt: Boolean
        ): ByteArray {
            val result = ArrayList<Byte>()
            // 添加版本号byte
            result.add(1.toByte())
            // 添加session
            result.addAll(longToBytes(SESSION).asList())
            // 添加seq
            result.addAll(longToBytes(SEQ.apply { SEQ = SEQ + 1 }).asList());
            // 添加cpt
            result.addAll(longToBytes(cpt).asList())
            // 添加mediaProcess
            result.addAll(longToBytes(mediaProcess).asList())
            // 添加mediaLength
            result.addAll(longToBytes(mediaLength).asList())
            // 添加isPlaying和isIgnoreCpt
            result.add(
                (if (isPlaying) 1 else 0).or(
                    when (isIgnoreCpt) {
                        true -> 2
                        false -> 0
                    }
                ).toByte()
            )
            // 在头部插入校验和
            val checkSum = result.sumOf { it.toLong() }
            // The checksum sums the 42 body bytes as signed values, matching realTimeChecksum, and
            // is prepended so every body offset shifts by eight into the 50-byte layout.
            result.addAll(0, longToBytes(checkSum).asList())

            return result.toByteArray()
        }

    }
}
