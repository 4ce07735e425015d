/*
 * Stand-in for the statistics SDK's CommonFiller (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): the device's IMEI and Wi-Fi MAC address, as far as the system gives them to the app (null
 * where it refuses).
 */
package com.yy.hiidostatis.inner.implementation;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.yy.hiidostatis.inner.util.log.L;

public final class CommonFiller {

    private CommonFiller() {
    }

    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephony == null ? null : telephony.getDeviceId();
        } catch (Exception e) {
            L.warn(CommonFiller.class, "IMEI: %s", e);
            return null;
        }
    }

    @SuppressWarnings({"deprecation", "HardwareIds"})
    public static String getMacAddr(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
        } catch (Exception e) {
            L.warn(CommonFiller.class, "MAC: %s", e);
            return null;
        }
    }
}
