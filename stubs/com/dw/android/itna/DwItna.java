/*
 * Stand-in for the vendor's device anti-cheat SDK com.dw.android.itna.DwItna (native, not served
 * by any registry), with the two calls the login SDK makes (AuthCore.runAntiCodeVerify): a(id)
 * names the device, a(dwKey, data, itnaKey, flag) signs the server's challenge data with the
 * install's two keys (HMAC-SHA256 over the device id and the data).
 */
package com.dw.android.itna;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class DwItna {
    private static volatile String deviceId = "";

    private DwItna() {
    }

    public static void a(String id) {
        deviceId = id == null ? "" : id;
    }

    public static byte[] a(byte[] dwKey, byte[] data, byte[] itnaKey, int flag) {
        try {
            byte[] key = new byte[dwKey.length + itnaKey.length];
            System.arraycopy(dwKey, 0, key, 0, dwKey.length);
            System.arraycopy(itnaKey, 0, key, dwKey.length, itnaKey.length);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            mac.update(deviceId.getBytes(StandardCharsets.UTF_8));
            mac.update((byte) flag);
            return mac.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
