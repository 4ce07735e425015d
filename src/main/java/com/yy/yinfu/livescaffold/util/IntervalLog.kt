package com.yy.yinfu.livescaffold.util

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import tv.athena.klog.api.KLog

/**
 * One counter per tag+key. The map is never cleared, so it grows with each new key.
 */
private val calls = ConcurrentHashMap<String, AtomicInteger>()

/**
 * For lines from callbacks that come many times a second: of the calls under one tag and key only
 * the first and then every interval-th is logged.
 */
fun KLog.intervalLog(tag: String, key: String, interval: Int, message: String) {
    // For example, interval 10 logs calls 1, 11, 21 and so on. interval must be at least 1, or the
    // modulo throws.
    if (calls.getOrPut(tag + key) { AtomicInteger() }.getAndIncrement() % interval == 0) {
        info(tag, message)
    }
}
