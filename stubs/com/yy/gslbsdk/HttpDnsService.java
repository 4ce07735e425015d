/*
 * Stand-in for the HTTP DNS SDK's service (com.yy.gslbsdk, not in the tree), which resolves hosts
 * through the vendor's HTTP DNS servers: here the system's resolver does it (data source 0).
 */
package com.yy.gslbsdk;

import android.content.Context;

import com.yy.gslbsdk.thread.ThreadPoolMgr;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HttpDnsService {
    private static final HttpDnsService INSTANCE = new HttpDnsService();
    private GslbEvent.GslbEventListener mListener;

    public static HttpDnsService getService(Context context, String appId, ThreadPoolMgr.ITaskExecutor executor,
                                            String deviceId, String localize) {
        return INSTANCE;
    }

    public void setGslbEventMessager(GslbEvent.GslbEventListener listener) {
        mListener = listener;
    }

    public void setPreResolveAfterNetworkChanged(boolean enable) {
    }

    public void setLogEnabled(boolean enable) {
    }

    public String getSdkVersion() {
        return "stand-in";
    }

    public DnsResultInfo getIpsByHost(String host) {
        DnsResultInfo result = new DnsResultInfo();
        try {
            InetAddress[] addresses = InetAddress.getAllByName(host);
            result.mIps = new String[addresses.length];
            for (int i = 0; i < addresses.length; i++) result.mIps[i] = addresses[i].getHostAddress();
        } catch (UnknownHostException e) {
            result.mErrorCode = 1;
            if (mListener != null) mListener.onMessage("resolve " + host + " failed: " + e.getMessage());
        }
        return result;
    }
}
