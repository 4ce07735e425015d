/*
 * Tracks the device's network type as one of five label strings and caches it in a static field
 * shared by all callers. getCurrNetworkType returns the cached label when there is one and
 * otherwise asks ConnectivityManager, mapping mobile subtypes to 2g, 3g or 4g. Once registered, a
 * connectivity broadcast receiver clears the cache, runs the lookup again on an AsyncTask and
 * passes the new label to the one stored Callback. isNetworkAvailable reads only the cache, so it
 * gives false until some lookup has filled it.
 */
package com.yy.mobile.perf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

class NetworkState {

    public static final String TYPE_NONE = "unknown";
    public static final String TYPE_2G = "2g";
    public static final String TYPE_3G = "3g";
    public static final String TYPE_4G = "4g";
    public static final String TYPE_WIFI = "wifi";

    /**
     * A null value means the type is not known yet. onReceive sets it back to null so that the
     * next lookup asks the system again.
     */
    private static String currNetworkType = null;

    /**
     * Only one callback is held, and registering again replaces it.
     */
    private static Callback networkChangedCallback;

    interface Callback {

        void notifyChanged(String type);
    }

    private static BroadcastReceiver sNetworkBroadcastReceiver = new BroadcastReceiver() {
        // Holds the task still running from an earlier broadcast, or null once its onPostExecute
        // has run.
        private AsyncTask lastTask;
        @Override
        public void onReceive(Context context, Intent intent) {
            // AsyncTask skips onPostExecute for a cancelled task. When broadcasts arrive quickly,
            // only the newest result is cached and reported.
            if (lastTask != null) {
                lastTask.cancel(true);
            }
            // Calls to getCurrNetworkType made before the task finishes also query the system
            // instead of returning the old label.
            currNetworkType = null;
            lastTask = new AsyncTask<Void, Void, String>() {

                @Override
                protected String doInBackground(Void... params) {
                    // The cache is cleared in onReceive before this runs, so this queries the
                    // system again.
                    return getCurrNetworkType(PerfSDK.instance().getApplication());
                }

                @Override
                protected void onPostExecute(String s) {
                    // For an unrecognised mobile subtype, s is "unknown". It gets cached here even
                    // though getCurrNetworkType did not cache it.
                    currNetworkType = s;
                    lastTask = null;
                    if (networkChangedCallback != null) {
                        networkChangedCallback.notifyChanged(currNetworkType);
                    }
                }
            }.execute();
        }
    };


    /**
     * The callback is stored before registering, so the receiver's first result already reaches
     * it.
     */
    public static void registerNetworkChangeBroadcastReceiver(Context context, Callback changedCallback) {
        networkChangedCallback = changedCallback;
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(sNetworkBroadcastReceiver, intentFilter);
    }

    public static void unregisterNetworkChangeBroadcastReceiver(Context context, Callback changedCallback) {
        // The stored callback is cleared only when the caller passes that same instance, so one
        // owner cannot drop another's callback. The receiver is unregistered in either case.
        if (changedCallback == networkChangedCallback) {
            networkChangedCallback = null;
        }
        context.unregisterReceiver(sNetworkBroadcastReceiver);
    }


    public static boolean isNetworkAvailable() {
        // Null and "unknown" both give false.
        return TYPE_WIFI.equals(currNetworkType) || TYPE_4G.equals(currNetworkType) ||
                TYPE_3G.equals(currNetworkType) || TYPE_2G.equals(currNetworkType);
    }


    public static String getCurrNetworkType(Context context) {

        // A cached label is returned without touching context, which is used only when the cache
        // is empty.
        if (currNetworkType != null) {
            return currNetworkType;
        } else {
            ConnectivityManager connManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service gives "unknown" without caching it, and so does the
            // case of no active network.
            if (connManager == null) {
                return NetworkState.TYPE_NONE;
            }
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork == null)
                return NetworkState.TYPE_NONE;
            int nType = activeNetwork.getType();
            String type = NetworkState.TYPE_NONE;

            // Example: a mobile network with subtype LTE gives "4g", EDGE gives "2g" and HSPA
            // gives "3g". Each of these is cached below.
            if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = activeNetwork.getSubtype();
                switch (nSubType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        type = TYPE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        type = TYPE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        type = TYPE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        type = TYPE_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        type = TYPE_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        type = TYPE_4G;
                        break;
                    // unrecognised subtypes are reported but not cached
                    default:
                        return type;
                }
            } else if (nType == ConnectivityManager.TYPE_WIFI || nType == ConnectivityManager.TYPE_WIMAX) {
                // WiMAX is reported as wifi. Any other kind of network, such as ethernet, keeps
                // "unknown", and that value is cached.
                type = NetworkState.TYPE_WIFI;
            }
            currNetworkType = type;

            return currNetworkType;
        }
    }


}
