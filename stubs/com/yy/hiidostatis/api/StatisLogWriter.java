/*
 * Stand-in for the statistics SDK's StatisLogWriter (com.yy.hiidostatis; only api/HiidoSDK.java is in
 * the tree): set through HiidoSDK.setLogWriter, it receives each line the SDK logs.
 */
package com.yy.hiidostatis.api;

public interface StatisLogWriter {
    void write(int priority, String line);
}
