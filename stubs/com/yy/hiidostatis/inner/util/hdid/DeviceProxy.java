/*
 * Stand-in for the statistics SDK's DeviceProxy (com.yy.hiidostatis; only api/HiidoSDK.java is in the
 * tree): the hdid, this device's id for statistics. It is made once, from the device's ANDROID_ID and a
 * random UUID, and kept in the SDK's preferences.
 */
package com.yy.hiidostatis.inner.util.hdid;

import android.content.Context;
import android.provider.Settings;

import com.yy.hiidostatis.inner.util.DefaultPreference;
import com.yy.hiidostatis.inner.util.cipher.Coder;
import com.yy.hiidostatis.inner.util.log.L;

import java.util.UUID;

public final class DeviceProxy {

    private static final String KEY = "hdid";

    private DeviceProxy() {
    }

    public static synchronized String getHdid(Context context) {
        if (context == null) {
            return null;
        }
        DefaultPreference preference = DefaultPreference.getPreference();
        String hdid = preference.getPrefString(context, KEY, null);
        if (hdid == null) {
            try {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                hdid = Coder.encryptMD5(androidId + UUID.randomUUID());
            } catch (Exception e) {
                L.error(DeviceProxy.class, "hdid: %s", e);
                hdid = UUID.randomUUID().toString().replace("-", "");
            }
            preference.setPrefString(context, KEY, hdid);
        }
        return hdid;
    }
}
