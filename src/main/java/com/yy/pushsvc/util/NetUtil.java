/*
 * Classifies the device's connectivity and probes whether the internet can actually be reached.
 * getNetworkState reads ConnectivityManager to report mobile, Wi-Fi or disabled.
 * getAccessToCurrentNetwork builds on that result: only when a mobile or Wi-Fi link is up does it
 * send HTTPS GETs to a fixed host list, and if none of them returns 200 it runs shell pings to the
 * same hosts. Every probe blocks until it finishes or fails, and each one logs through PushLog.
 */
package com.yy.pushsvc.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class NetUtil {
    /**
     * ACCESS means an HTTP probe returned 200. REJECT means every HTTP probe failed but a ping got
     * a reply. UNKNOWN covers both a missing mobile or Wi-Fi link and the case where both probes
     * fail.
     */
    public enum ENetworkAccess {ACCESS, REJECT, UNKNOWN}

    public enum ENetworkState {
        NET_DISABLE, WIFI, MOBILE, ERROR
    }

    /**
     * Mobile is checked before Wi-Fi, so the result is MOBILE when both report connected. A null
     * context, no active network, or an active network that is neither connected mobile nor
     * connected Wi-Fi all map to NET_DISABLE.
     */
    public static ENetworkState getNetworkState(Context ctx) {
        if (ctx == null) {
            PushLog.inst().log("NetUtil.getNetworkState context is null");
            return ENetworkState.NET_DISABLE;
        }

        ConnectivityManager connMgr = (ConnectivityManager) ctx
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns early when no network is active, before the per-type lookups.
        if (connMgr.getActiveNetworkInfo() == null) {
            return ENetworkState.NET_DISABLE;
        }

        NetworkInfo mobileNet = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        NetworkInfo wifiNet = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (mobileNet != null && mobileNet.isConnected()) {
            return ENetworkState.MOBILE;

        } else if (wifiNet != null && wifiNet.isConnected()) {
            return ENetworkState.WIFI;

        } else {
            PushLog.inst().log(
                    "NetUtil.getNetworkState net state is neither mobile nor wifi");
            return ENetworkState.NET_DISABLE;
        }


    }

    /**
     * Unlike getNetworkState, this accepts a connected and available active network of any type.
     * Any throwable, including the NullPointerException from a null context, is logged and turned
     * into false.
     */
    public static boolean isNetworkAvailable(Context ctx) {
        try {

            ConnectivityManager cm = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo info = (cm != null) ? cm.getActiveNetworkInfo() : null;

            if ((info != null) && (info.isConnected()) && (info.isAvailable())) {
                return true;
            }
        } catch (Throwable e) {
            Log.e("NetUtil", "isNetworkAvailable exception:" + e);
        }
        return false;
    }

    /**
     * Example: on Wi-Fi where every HTTPS request fails but the first host answers ping, the
     * result is REJECT.
     */
    public static ENetworkAccess getAccessToCurrentNetwork(Context ctx) {
        ENetworkState netStatus = getNetworkState(ctx);
        PushLog.inst()
                .log("NetUtil.getAccessToCurrentNetwork netStatus=" + netStatus);

        // NET_DISABLE (and any other state) returns UNKNOWN without sending any network traffic.
        if (netStatus != ENetworkState.WIFI && netStatus != ENetworkState.MOBILE) {
            PushLog.inst()
                    .log("NetUtil.getAccessToCurrentNetwork ENetworkAccess.UNKNOWN");
            return ENetworkAccess.UNKNOWN;
        }

        // Both probes use this same list in this order, and each probe stops at the first host
        // that answers.
        ArrayList<String> hostList = new ArrayList<String>();
        hostList.add("www.baidu.com");
        hostList.add("www.qq.com");
        hostList.add("www.taobao.com");
        hostList.add("www.amazon.com");
        hostList.add("www.google.com");

        if (checkConnectToNetworkByHTTP(hostList)) {
            PushLog.inst()
                    .log("NetUtil.getAccessToCurrentNetwork ENetworkAccess.ACCESS");
            return ENetworkAccess.ACCESS;
        }
        // Reached only after every HTTP probe has failed.
        if (pingInternet(hostList)) {
            PushLog.inst()
                    .log("NetUtil.getAccessToCurrentNetwork ENetworkAccess.REJECT");
            return ENetworkAccess.REJECT;
        } else {
            PushLog.inst()
                    .log("NetUtil.getAccessToCurrentNetwork ENetworkAccess.UNKNOWN");
            return ENetworkAccess.UNKNOWN;
        }
    }

    private static boolean checkConnectToNetworkByHTTP(ArrayList<String> hostList) {
        if (hostList != null) {
            for (String host : hostList) {
                String sendHost = host.startsWith("https://") || host.startsWith("http://") ? host : "https://" + host;
                if (tryHttp(sendHost)) {
                    PushLog.inst().log("NetUtil.checkConnectToInternet " + sendHost + ": succeed");
                    return true;
                }

                PushLog.inst().log("NetUtil.checkConnectToInternet " + sendHost + ": failed");
            }

            PushLog.inst().log("NetUtil.checkConnectToInternet end: failed");

            return false;
        }

        return false;
    }

    /**
     * Builds a fresh DefaultHttpClient for each call. Only status 200 counts as success, so any
     * other 2xx code is a failure; any exception is logged and also yields false.
     */
    private static boolean tryHttp(String url) {
        PushLog.inst().log("NetUtil.tryHttp start " + url);

        boolean success = false;
        try {
            HttpClient httpClient = new DefaultHttpClient();
            HttpGet request = new HttpGet(url);
            HttpResponse response = httpClient.execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                PushLog.inst().log("NetUtil.tryHttp success " + url);
                success = true;
            } else {
                PushLog.inst().log("NetUtil.tryHttp failed " + url);
            }
        } catch (Exception e) {
            PushLog.inst().log(
                    "NetUtil.tryHttp failed " + url + ", error="
                            + StringUtil.exception2String(e));
        }
        return success;
    }

    /**
     * The elapsed time is measured from before the first ping, so the logged cost includes every
     * earlier failed host.
     */
    private static boolean pingInternet(ArrayList<String> ipList) {
        if (ipList != null) {
            long startHour = System.currentTimeMillis();

            for (String ip : ipList) {
                if (ping(ip)) {
                    long time = System.currentTimeMillis() - startHour;
                    PushLog.inst()
                            .log("NetUtil.pingInternet " + ip + " succeed, time cost="+time);
                    return true;
                }
                PushLog.inst().log("NetUtil.pingInternet " + ip + " end, failed");
            }

            long time = System.currentTimeMillis() - startHour;
            PushLog.inst().log("NetUtil.pingInternet end fail, time cost="+time);

            return false;

        } else {
            PushLog.inst().log("NetUtil.pingInternet no ips");
            return false;
        }
    }

    /**
     * Runs the system ping command with three echo requests and waits for it to exit; only exit
     * code 0 counts as reachable. The finally block logs the outcome on every path, including the
     * early true return.
     */
    private static boolean ping(String ip) {
        String result = null;
        Runtime run = Runtime.getRuntime();
        Process proc = null;
        try {
            String str = "ping -c 3 " + ip;
            proc = run.exec(str);
            if (proc.waitFor() == 0) {
                result = "successful, ip=" + ip;
                return true;
            }

            result = "failed, cannot reach the IP=" + ip;
        } catch (IOException e) {
            result = "failed, IOException: " + StringUtil.exception2String(e);
        } catch (InterruptedException e) {
            result = "failed, InterruptedException: "
                    + StringUtil.exception2String(e);
        } catch (Exception e) {
            result = "failed, InterruptedException: "
                    + StringUtil.exception2String(e);
        } finally {
            PushLog.inst().log("NetUtil.result=" + result);
        }

        return false;
    }
}
