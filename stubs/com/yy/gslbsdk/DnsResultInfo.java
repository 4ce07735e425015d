/*
 * Stand-in for the HTTP DNS SDK's answer (com.yy.gslbsdk, not in the tree): 0 and the host's IPs,
 * with where they came from, or an error code.
 */
package com.yy.gslbsdk;

public class DnsResultInfo {
    public int mErrorCode;
    public String[] mIps = new String[0];
    public int mDataSource;
}
