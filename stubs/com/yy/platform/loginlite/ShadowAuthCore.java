/*
 * Stand-in for the native side of com.yy.platform.loginlite.AuthCore (its libraries yyauthlite and
 * DeviceIdentifier cannot load here): a Robolectric shadow, listed in robolectric.properties, for
 * the one native method, GetOtp. The one-time password is "appId:second:mac", the mac being
 * HMAC-SHA256 of "appId:uid:second" keyed with the session's credit (info), so whoever holds the
 * credit (the sign-in stand-in) can check it with otp().
 */
package com.yy.platform.loginlite;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

@Implements(AuthCore.class)
public class ShadowAuthCore {

    @Implementation
    protected static byte[] GetOtp(long code, long uid, byte[] imei, byte[] sequence, byte[] info, byte[] config,
                                   byte[] otp) {
        return otp(code, uid, new String(sequence, StandardCharsets.UTF_8), info).getBytes(StandardCharsets.UTF_8);
    }

    /** The one-time password of appId code for uid at second, made with credit. */
    public static String otp(long code, long uid, String second, byte[] credit) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(credit, "HmacSHA256"));
            byte[] sum = mac.doFinal((code + ":" + uid + ":" + second).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(code + ":" + second + ":");
            for (int i = 0; i < 16; i++) {
                hex.append(String.format("%02x", sum[i]));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
