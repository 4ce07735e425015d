/*
 * Answers connectivity questions through ConnectivityManager and TelephonyManager: whether a
 * network is usable, a coarse 0 to 4 network generation, and the SIM carrier name. init stores the
 * Application whose context isNetworkAvailable uses, so init must run before isNetworkAvailable or
 * getNetworkType, which calls it. The other methods use the Context passed in.
 */
package com.yy.yinfu.utils.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import tv.athena.klog.api.KLog;

/**
 * Utility methods around Network connection.
 */
public class NetworkUtils2 {
    /**
     * Class.toString gives "class " plus the full class name, and that string becomes the log tag.
     */
    private static final String TAG = NetworkUtils2.class.toString();
    private static Application application;

    private static Context getContext() {
        return application;
    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * Check if network {@link NetworkInfo} instance is valid and connected/available
     *
     * @return returns true if the network is available to use
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null system service is treated as no active network rather than throwing.
        NetworkInfo networkInfo =
                connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;

        if (networkInfo != null) {
            String info = "network type = "
                    + networkInfo.getType()
                    + ", "
                    + (networkInfo.isAvailable() ? "available" : "unavailable")
                    + ", "
                    + (networkInfo.isConnected() ? "" : "not")
                    + " connected";

            KLog.info(TAG, "Network info = %s", info);
        } else {
            KLog.info(TAG, "no active network");
        }

        // Usable means connected, or available and still connecting; a network that is connecting
        // but not available returns false.
        return networkInfo != null && (networkInfo.isConnected() || (networkInfo.isAvailable()
                && networkInfo.isConnectedOrConnecting()));
    }

    //--------------------------------------------- Network type getter ---------------------------------------------

    /**
     * @return 0 无网络或未知，1 wifi，2 2G，3 3G，4 4G
     */
    public static int getNetworkType(Context context) {
        // A false result here leaves res at 0 without asking the passed context for network info.
        boolean isNetworkAvailable = isNetworkAvailable();
        int res = 0;
        if (isNetworkAvailable) {
            NetworkInfo networkInfo = getActiveNetworkInfo(context);
            // The info is fetched again, separately from the availability check, so it can still
            // be null here.
            if (networkInfo != null) {
                int type = networkInfo.getType();
                // WiMAX is reported as 1, the same as Wi-Fi.
                if (type == ConnectivityManager.TYPE_WIFI
                        || type == ConnectivityManager.TYPE_WIMAX) {
                    res = 1;
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    // Example: a mobile network with subtype HSPA falls in the first group and
                    // gives 3, EDGE gives 2 and LTE gives 4; any unlisted subtype leaves res at 0.
                    int subtype = networkInfo.getSubtype();
                    if (subtype == TelephonyManager.NETWORK_TYPE_1xRTT
                            || subtype == TelephonyManager.NETWORK_TYPE_UMTS
                            || subtype == TelephonyManager.NETWORK_TYPE_EHRPD
                            || subtype == TelephonyManager.NETWORK_TYPE_EVDO_0
                            || subtype == TelephonyManager.NETWORK_TYPE_EVDO_A
                            || subtype == TelephonyManager.NETWORK_TYPE_EVDO_B
                            || subtype == TelephonyManager.NETWORK_TYPE_HSDPA
                            || subtype == TelephonyManager.NETWORK_TYPE_HSPA
                            || subtype == TelephonyManager.NETWORK_TYPE_HSPAP
                            || subtype == TelephonyManager.NETWORK_TYPE_HSUPA) {
                        res = 3;
                    } else if (subtype == TelephonyManager.NETWORK_TYPE_GPRS
                            || subtype == TelephonyManager.NETWORK_TYPE_CDMA
                            || subtype == TelephonyManager.NETWORK_TYPE_EDGE
                            || subtype == TelephonyManager.NETWORK_TYPE_IDEN) {
                        res = 2;
                    } else if (subtype == TelephonyManager.NETWORK_TYPE_LTE) {
                        res = 4;
                    }
                }
            }
        }
        return res;
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cmgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            // Any exception, including the NullPointerException when the service is null, yields
            // null.
            return cmgr.getActiveNetworkInfo();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * @return the name of the SIM's carrier, e.g. "China Mobile"; "" without a SIM
     */
    public static String getServiceProvider(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm != null ? tm.getSimOperatorName() : null;
        // A missing TelephonyManager and a null operator name both give "".
        return name != null ? name : "";
    }

    public static class NetworkStateHolder {

    }

    public static class NetworkTypeHolder {

    }

}
