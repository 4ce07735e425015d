package com.yy.platform.loginlite;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.yy.platform.loginlite.proto.LoginDetail;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * What the SDK keeps: its settings from AuthCore.init, the device's identity, per-install keys,
 * and the login session (uid and credit) that a credit login sends back.
 */
class AuthStore {
    private static final String PREFS = "yyauthlite";

    /**
     * Null until init. Every key and session method needs init first, or it throws
     * NullPointerException.
     */
    private static SharedPreferences prefs;
    private static String appId = "";
    private static String areaCode = "";
    private static String bizName = "";
    private static String imei = "";
    private static String packageName = "";

    @SuppressLint("HardwareIds")
    static synchronized void init(Context context, String appId, String areaCode, String bizName) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Nulls are kept as "", so the getters and getClientInfo never return null.
        AuthStore.appId = appId == null ? "" : appId;
        AuthStore.areaCode = areaCode == null ? "" : areaCode;
        AuthStore.bizName = bizName == null ? "" : bizName;
        // The ANDROID_ID is kept under the name imei, and is "" when absent.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        imei = id == null ? "" : id;
        packageName = context.getPackageName();
    }

    static String getAppId() {
        return appId;
    }

    static String getBizName() {
        return bizName;
    }

    static String getImei() {
        return imei;
    }

    static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    static String getChannel() {
        return packageName;
    }

    /** The install's own secret, sent as the client's password. */
    static String getPassword() {
        // Encodes the 16-byte "password" key without line breaks, giving 24 characters.
        return Base64.encodeToString(getKeyBytes("password"), Base64.NO_WRAP);
    }

    /** The client as the login requests describe it: app id, area (language-country) and device. */
    static LoginDetail getClientInfo() {
        // Splits at the first dash only. For example, "zh-CN" gives "zh" and "CN", "en" gives "en"
        // and "", and "zh-Hans-CN" gives "zh" and "Hans-CN".
        int dash = areaCode.indexOf('-');
        return LoginDetail.newBuilder()
                .setName(appId)
                .setLanguage(dash < 0 ? areaCode : areaCode.substring(0, dash))
                .setCountry(dash < 0 ? "" : areaCode.substring(dash + 1))
                .setRemark(imei)
                .setSignature(Build.VERSION.RELEASE)
                .build();
    }

    static byte[] getDwKey() {
        return getKeyBytes("dw");
    }

    static byte[] getItnaKey() {
        return getKeyBytes("itna");
    }

    /** A random per-install key of 16 bytes, made on first use and kept. */
    static synchronized byte[] getKeyBytes(String keyName) {
        // Stored as Base64 under "key_" + name. Being synchronized, two first calls in this
        // process cannot make two different keys. apply() writes to disk later, but the next read
        // sees the value at once.
        String stored = prefs.getString("key_" + keyName, null);
        if (stored != null) {
            return Base64.decode(stored, Base64.NO_WRAP);
        }
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        prefs.edit().putString("key_" + keyName, Base64.encodeToString(key, Base64.NO_WRAP)).apply();
        return key;
    }

    /** The device facts sent with an anti-cheat verification. */
    static byte[] getAntiCodeData() {
        JSONObject data = new JSONObject();
        try {
            data.put("imei", imei);
            data.put("model", Build.MODEL);
            data.put("os", Build.VERSION.RELEASE);
            data.put("biz", bizName);
        } catch (JSONException e) {
            // Returns null when the JSON cannot be built.
            return null;
        }
        return data.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Keeps uid's credit for lifetimeMillis (for good when not positive). */
    static synchronized void saveSession(long uid, String credit, long lifetimeMillis) {
        // This uid becomes the last uid. An expiry of 0 means never; for example, a lifetime of
        // 3600000 expires one hour from now.
        prefs.edit()
                .putLong("uid", uid)
                .putString("credit_" + uid, credit)
                .putLong("expire_" + uid, lifetimeMillis > 0 ? System.currentTimeMillis() + lifetimeMillis : 0)
                .apply();
    }

    /** uid's credit, "" when there is none or it has expired. */
    static synchronized String getSessionToken(long uid) {
        String credit = prefs.getString("credit_" + uid, "");
        long expire = prefs.getLong("expire_" + uid, 0);
        // A credit counts as expired once now reaches expire, but it is not removed.
        return expire != 0 && System.currentTimeMillis() >= expire ? "" : credit;
    }

    /** The uid of the last session saved. */
    static synchronized long getLastUid() {
        // Returns 0 before any session is saved.
        return prefs.getLong("uid", 0);
    }
}
