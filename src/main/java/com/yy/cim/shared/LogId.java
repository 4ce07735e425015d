/*
 * Builds 64-bit log IDs from one shared instance. Bits 32–62 hold a seconds timestamp, bits 28–31
 * a terminal code, bits 10–27 a hash of a random UUID drawn once when the class loads, and bits
 * 0–9 a counter.
 */
package com.yy.cim.shared;

import com.yy.cim.shared.log.Log;
import com.yy.cim.shared.log.trace.Trace;

import java.util.UUID;

public final class LogId {

    private static final LogId instance = new LogId();
    //10bit
    private static final long MAX_10BIT_NUM = 1024;
    //18bit
    private static final long MAX_18BIT_NUM = 1 << 18;
    // Seconds, 32bit
    private long mBeginTime = System.currentTimeMillis() / 1000;
    // 18bit
    private long mDeviceHashID = 0;
    //Counter, 10bit
    private long mCurrLoopCnt = 0;


    private LogId() {
        try {
            byte[] deviceBytes = UUID.randomUUID().toString().getBytes();
            // The UUID is random on each load, so this value differs from one process run to the
            // next.
            mDeviceHashID = genHashNum(deviceBytes);
        } catch (Throwable e) {
            Log.e("LogId", Trace.once("Failed constructing IDGenerator").info("exception", e.getMessage()));
        }
    }

    private long genHashNum(byte[] data) {
        long hash = 5381;
        if (data == null || data[0] == '\0') {
            return 0;
        }
        int len = data.length;
        for (int i = 0; i < len; i++) {
            hash = ((hash << 5) + hash) ^ data[i]; /* hash * 33 ^ c */
            if (i + 1 == 0) {
                break;
            }
        }
        // Reduced modulo 2^18 for the 18-bit field; makeId masks it again after shifting.
        return hash % (MAX_18BIT_NUM);
    }

    public static long generate() {
        return instance.makeId();
    }

    private final class Terminal {
        static final int ANDROID = 1;
    }

    private long makeId() {
        // Take a fresh timestamp once the counter runs out
        if (mCurrLoopCnt >= MAX_10BIT_NUM - 1) {
            mBeginTime = System.currentTimeMillis() / 1000;
            mCurrLoopCnt = 0;
        }
        // Example: with counter 5 and hash H, the ID is (seconds << 32) | 0x10000000 | (H << 10) |
        // 5, each part masked to its own bit range so none overlap.
        long timeMask = mBeginTime << 32 & 0x7fffffff00000000l;
        long terminalMask = (Terminal.ANDROID << 28) & 0xf0000000l;
        long hashIDMask = (mDeviceHashID << 10) & 0x0fffffc00l;
        // Circulating counter, 0 ~ 1022
        long recycleCntMask = mCurrLoopCnt & 0x3ffl;
        mCurrLoopCnt++;
        return timeMask | terminalMask | hashIDMask | recycleCntMask;
    }
}
