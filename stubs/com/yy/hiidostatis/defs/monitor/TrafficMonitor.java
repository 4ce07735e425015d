/*
 * Stand-in for the statistics SDK's TrafficMonitor (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): the bytes the app received and sent over the network between start and end (one launch).
 */
package com.yy.hiidostatis.defs.monitor;

import android.content.Context;
import android.net.TrafficStats;

public final class TrafficMonitor {

    public static final TrafficMonitor instance = new TrafficMonitor();

    private int uid;
    private long rxStart;
    private long txStart;
    private long rx;
    private long tx;

    private TrafficMonitor() {
    }

    public synchronized void init(Context context) {
        uid = context.getApplicationInfo().uid;
    }

    public synchronized void start() {
        rxStart = TrafficStats.getUidRxBytes(uid);
        txStart = TrafficStats.getUidTxBytes(uid);
    }

    public synchronized void end() {
        rx = Math.max(0, TrafficStats.getUidRxBytes(uid) - rxStart);
        tx = Math.max(0, TrafficStats.getUidTxBytes(uid) - txStart);
    }

    /** Bytes received during the last launch that ended. */
    public synchronized long getRx() {
        return rx;
    }

    /** Bytes sent during the last launch that ended. */
    public synchronized long getTx() {
        return tx;
    }
}
