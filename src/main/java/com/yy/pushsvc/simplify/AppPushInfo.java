/*
 * Holds process-wide push settings in static fields and reads per-app values from the manifest
 * meta-data. The SDK version, app key and auth ticket getters look up meta-data and fall back to
 * stored values; version and key are cached once found. Vendor key getters read meta-data on every
 * call and return null when an entry is missing or the lookup fails. Feature flags read as true
 * until set, and setTestEnv picks test hosts. The device id and MAC getters fall back to generated
 * or fixed values.
 */
package com.yy.pushsvc.simplify;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.yy.pushsvc.YYPush;
import com.yy.pushsvc.util.ConfigLoader;
import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppPushInfo {
    /**
     * Default version parts, used when the version name cannot be read or has fewer than three
     * parts; getYYPushVersionNo overwrites them once a full version is parsed.
     */
    private static int mMainVer = 214;
    private static int mSubVer = 0;
    private static int mSubVer2 = 3;

    private static String mAppVersion = "";                        // client application version
    /**
     * The *Name fields are meta-data keys looked up in the manifest.
     */
    private static String mYYPushVersionName = "pushsdkversion";   // push sdk version name
    private static String mYYPushVersion = "";                     // push sdk version
    private static String mYYKeyName = "appKey";                   // yy key name
    /**
     * 0 means not loaded. getYYKey caches only values above zero, so a missing key is looked up
     * again on each call.
     */
    private static int mYYKey = 0;                                 // yy key
    private static String mYYAuthTicketName = "PushAuthUniTicket"; // yy auth ticket name
    private static String mYYAuthTicket = "";                      // yy auth ticket

    /**
     * Joined with the app key by getPushReceiverAction.
     */
    private static String appPushReceiverPrefix = "com.yy.pushsrv.";

    public static String HIIDO_APP_KEY = "YOUR_HIIDO_APP_KEY"; // hiido统计appKey

    /******************************** openapi param start ********************************/

    private static String mXiaomiID = "";   // xiaomi app id
    private static String mXiaomiKey = "";  // xiaomi app key

    /******************************** openapi param end ********************************/
    // store key-value for openapi use
    private static Map<String, Object> mParams = new HashMap<String, Object>();

    //============================wake type enum===========================================
    private static final String START_SERVICE = "START_SERVICE";
    private static final String BIND_SERVICE = "BIND_SERVICE";
    private static final String CONTENTPROVIDER = "CONTENTPROVIDER";

    // openapi param key
    private static final String KEY_USE_XIAOMI = "use_xiaomi";
    /**
     * These keys index mParams; a flag missing from the map reads as true.
     */
    private static final String KEY_USE_HUAWEI = "use_huawei";
    private static final String KEY_USE_OPPO = "use_oppo";

    //下面是DB 存储需要的key
    public static final String DB_KEY_UMENG_TOKEN= "DBKeyUmengToken";

    public static final String DB_KEY_JIGUANG_PUSH_SWITCH = "DBKeyJiGuangPushSwitch";

    public static final String DB_KEY_THIRD_PARTY_TOKEN = "DBKeyThirdPartyToken";

    /**
     * Null until setPushLogger is called.
     */
    public static YYPush.ILogger sLogger;//log 实例

    public static void setAppVersion(String appVersion) {
        mAppVersion = appVersion;
    }

    public static String getAppVersion() {
        return mAppVersion;
    }

    /**
     * Returns the cached name when non-empty. A missing entry yields null, which isEmpty treats
     * like "", so the lookup is tried again next time. A null context returns the current value
     * without a lookup.
     */
    public static String getYYPushVersion(Context context) {
        if (!TextUtils.isEmpty(mYYPushVersion)) {
            return mYYPushVersion;
        }

        if (context == null) {
            return mYYPushVersion;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares none; the resulting exception is logged and
            // the stored value returned.
            mYYPushVersion = appInfo.metaData.getString(mYYPushVersionName);
        } catch (Exception e) {
            PushLog.inst()
                .log("AppPushInfo.getPushSdkVersion error: " + StringUtil.exception2String(e));
        }

        return mYYPushVersion;
    }

    /**
     * Packs the version into one int as major*1,000,000 + minor*1000 + patch. Example:
     * "3.2.7-beta" splits on '.', '-' and '_' into four parts, and the first three give 3002007.
     * "3.2" has too few parts and yields the stored values, 214000003 by default.
     */
    public static int getYYPushVersionNo(Context context) {
        String subVer = AppPushInfo.getYYPushVersion(context);
        if (subVer != null) {
            String str_simple[] = subVer.split("\\.|-|_");
            if (str_simple.length < 3) {
                return mSubVer2 + mSubVer * 1000 + mMainVer * 1000 * 1000;
            }

            // A non-numeric part throws NumberFormatException to the caller, possibly after
            // earlier parts were already stored. A major part above 2147 overflows the int result.
            mMainVer = Integer.valueOf(str_simple[0]);
            mSubVer = Integer.valueOf(str_simple[1]);
            mSubVer2 = Integer.valueOf(str_simple[2]);
        }

        return mSubVer2 + mSubVer * 1000 + mMainVer * 1000 * 1000;
    }

    public static int getYYKey(Context context) {
        if (mYYKey > 0) {
            return mYYKey;
        }

        if (context == null) {
            return mYYKey;
        }

        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getInt gives 0 for a missing entry, which leaves the key uncached.
            mYYKey = appInfo.metaData.getInt(mYYKeyName);
        } catch (Exception e) {
            PushLog.inst().log("AppPushInfo.getYYKey error: " + StringUtil.exception2String(e));
        }

        return mYYKey;
    }

    /**
     * Looks up the ticket through the application context.
     */
    public static String getYYAuthTicket(Context context) {
        if (!TextUtils.isEmpty(mYYAuthTicket)) {
            return mYYAuthTicket;
        }

        if (context == null) {
            return mYYAuthTicket;
        }

        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getApplicationContext().getPackageName(),
                PackageManager.GET_META_DATA);
            // Returned without being stored, so mYYAuthTicket keeps its value and each call reads
            // the manifest again.
            return appInfo.metaData.getString(mYYAuthTicketName);
        } catch (Exception e) {
            PushLog.inst().log("AppPushInfo.getYYAuthTicket error: " + StringUtil.exception2String(e));
        }

        return mYYAuthTicket;
    }

    /**
     * Returns null when the meta-data lacks the entry or the lookup throws, for example on a null
     * context; the vendor getters below work the same way.
     */
    public static String getOpushAppkey(Context context) {
        String opushAppkey = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData.containsKey("OPUSH_APPKEY")) {
                opushAppkey = appInfo.metaData.getString("OPUSH_APPKEY");
            } else {
                PushLog.inst()
                    .log("AppPackageUtil.getOpushAppkey metaData has no OPUSH_APPKEY: ");
            }
        } catch (Exception e) {
            PushLog.inst()
                .log("AppPackageUtil.getOpushAppkey error: " + StringUtil.exception2String(e));
        }
        return opushAppkey;
    }

    public static String getOpushAppSecret(Context context) {
        String opushAppSecret = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo.metaData.containsKey("OPUSH_APPSECRET")) {
                opushAppSecret = appInfo.metaData.getString("OPUSH_APPSECRET");
            } else {
                PushLog.inst()
                    .log("AppPackageUtil.getOpushAppSecret metaData has no OPUSH_APPSECRET");
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getOpushAppSecret error: " + StringUtil.exception2String(e));
        }
        return opushAppSecret;
    }

    public static String getMeizuPushAppId(Context context) {
        String meizuPushAppId = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo.metaData.containsKey("MEIZU_APPID")) {
                // The entry is read as an int and turned into text; an entry stored as a string
                // makes Bundle.getInt return 0, giving "0".
                meizuPushAppId = String.valueOf(appInfo.metaData.getInt("MEIZU_APPID"));
            } else {
                PushLog.inst()
                    .log("AppPackageUtil.getMeizuPushAppId metaData has no MEIZU_APPID");
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getMeizuPushAppId error: " + StringUtil.exception2String(e));
        }
        return meizuPushAppId;
    }

    public static String getMeizuPushAppKey(Context context) {
        String meizuPushAppKey = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo.metaData.containsKey("MEIZU_APPKEY")) {
                meizuPushAppKey = appInfo.metaData.getString("MEIZU_APPKEY");
            } else {
                PushLog.inst()
                    .log("AppPackageUtil.getMeizuPushAppKey metaData has no MEIZU_APPKEY");
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getMeizuPushAppKey error: " + StringUtil.exception2String(e));
        }
        return meizuPushAppKey;
    }

    //getui_app_id
    public static String getGetuiAppId(Context context) {
        String getuiAppId = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData.containsKey("PUSH_APPID")) {
                getuiAppId = appInfo.metaData.getString("PUSH_APPID");
            } else {
                PushLog.inst().log("AppPushInfo.getGetuiAppId metaData has no PUSH_APPID");
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPushInfo.getGetuiAppId error: " + StringUtil.exception2String(e));
        }
        return getuiAppId;
    }

    public static String getVivoApiKey(Context context) {
        String vivoApiKey = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo.metaData.containsKey("com.vivo.push.api_key")) {
                vivoApiKey = appInfo.metaData.getString("com.vivo.push.api_key");
            } else {
                PushLog.inst()
                    .log("AppPackageUtil.getVivoApiKey metaData has no com.vivo.push.api_key");
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getVivoApiKey error: " + StringUtil.exception2String(e));
        }
        return vivoApiKey;
    }

    public static String getVivoAppId(Context context) {

        String vivoAppId = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if(appInfo.metaData.containsKey("com.vivo.push.app_id")) {
                // Same int-to-text conversion as the app id above, with the same "0" result for a
                // string entry.
                vivoAppId = String.valueOf(appInfo.metaData.getInt("com.vivo.push.app_id"));
            } else {
                PushLog.inst()
                    .log("AppPackageUtil.getVivoAppId metaData has no com.vivo.push.app_id");
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPackageUtil.getVivoAppId error: " + StringUtil.exception2String(e));
        }
        return vivoAppId;
    }

    public static String getPushReceiverAction(Context context) {

        // Example: app key 12345 gives "com.yy.pushsrv.12345"; with no key found it ends in 0.
        return appPushReceiverPrefix + getYYKey(context);
    }

    public static String getXiaomiID() {
        return mXiaomiID;
    }

    public static String getXiaomiKey() {
        return mXiaomiKey;
    }

    /******************************** openapi param start ********************************/

    public static void setXiaomiId(String xiaomiId) {
        mXiaomiID = xiaomiId;
    }

    public static void setXiaomiKey(String xiaomiKey) {
        mXiaomiKey = xiaomiKey;
    }

    public static void setUseXiaomi(boolean use) {
        mParams.put(KEY_USE_XIAOMI, use);
    }

    public static boolean getUseXiaomi() {
        // A flag never set reads as true; set values are stored boxed in mParams and read back by
        // cast.
        if (mParams.containsKey(KEY_USE_XIAOMI)) {
            return (Boolean)mParams.get(KEY_USE_XIAOMI);
        }

        return true;
    }

    public static void setUseHuawei(boolean use) {
        mParams.put(KEY_USE_HUAWEI, use);
    }

    public static boolean getUseHuawei() {
        if (mParams.containsKey(KEY_USE_HUAWEI)) {
            return (Boolean)mParams.get(KEY_USE_HUAWEI);
        }

        return true;
    }

    public static void setUseOppo(boolean use) {
        mParams.put(KEY_USE_OPPO, use);
    }

    public static boolean getUseOppo() {
        if (mParams.containsKey(KEY_USE_OPPO)) {
            return (Boolean)mParams.get(KEY_USE_OPPO);
        }

        return true;
    }

    /******************************** openapi param end ********************************/

    /******************************** testmode start ********************************/

    private static volatile String testEnvIp = "";

    public static void setTestEnvIp(String ip) {
        // Only stores the input; it takes effect when setTestEnv runs afterwards.
        testEnvIp = ip;
    }

    public static String getTestEnvIp() {
        return testEnvIp;
    }

    private static String configIp = "";
    private static String testIp = "";

    /**
     * The config IP from ConfigLoader is kept only if it is a valid IP, and the entered test host
     * only if it is an IP or domain. Invalid or empty input leaves the earlier configIp or testIp
     * unchanged, so this never clears test mode. YYTokenUnBindHttp prefers configIp over testIp.
     */
    public static void setTestEnv() {
        String gloryIp = ConfigLoader.readConfig();
        if (null != gloryIp && StringUtil.isIp(gloryIp)) {
            configIp = gloryIp;
        }
        String inputIp = getTestEnvIp();
        if (!inputIp.equals("")) {
            if (StringUtil.isIp(inputIp) || (StringUtil.isDomain(inputIp))) {
                testIp = inputIp;
            }
        }
    }

    public static String getConfigIp() {
        return configIp;
    }

    public static String getTestIP() {
        return testIp;
    }
    /******************************** testmode end ********************************/

    public static String getDeviceID(Context context) {
        // Falls back in order: telephony device id, then ANDROID_ID, then a random UUID; an
        // exception jumps to the ANDROID_ID and UUID steps. No path returns null, but a UUID
        // differs on every call, so the id is stable only when a system value is available.
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tm.getDeviceId();
            if (deviceId == null) {
                PushLog.inst().log("AppPushInfo.getDeviceIDFromMobile dev id returns null.");
                // 取不到设备号时退回使用ANDROID_ID
                deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
                if (deviceId == null) {
                    PushLog.inst().log(
                        "AppPushInfo.getDeviceIDFromMobile android id returns null, use fake device id=" + deviceId);
                    deviceId = UUID.randomUUID().toString();
                }
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPushInfo.getDeviceIDFromMobile error: " + StringUtil.exception2String(e));
            try {
                deviceId = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                    android.provider.Settings.Secure.ANDROID_ID);
            } catch (Exception ex) {
                deviceId = null;
            }
            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString();
            }
        }
        return deviceId;
    }

    /**
     * URL-encodes the Wi-Fi MAC, so "aa:bb" becomes "aa%3Abb". Without a Wi-Fi manager, connection
     * info or MAC, or on error, it returns "YY_FAKE_MAC".
     */
    public static String getMac(Context context) {
        String macAddress = "YY_FAKE_MAC";
        try {
            WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = (null == wifiManager ? null : wifiManager.getConnectionInfo());
            if (!(null == wifiInfo || null == wifiInfo.getMacAddress())) {
                try {
                    macAddress = URLEncoder.encode(wifiInfo.getMacAddress(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            PushLog.inst().log("AppPushInfo.getMac error: " + StringUtil.exception2String(e));
        }
        return null != macAddress ? macAddress : "YY_FAKE_MAC";
    }

    //将保活方式转换为友好的名称
    public static String jiGuangWakeType2WakeName(int wakeType ) {
        String wakeName = "";
        // Only 1, 2 and 4 have names; any other value, such as 3 or 0, returns "".
        switch (wakeType){
            case 1:
                wakeName = START_SERVICE;
                break;
            case 2:
                wakeName = BIND_SERVICE;
                break;
            case 4:
                wakeName = CONTENTPROVIDER;
                break;
            default:
                break;
        }
        return wakeName;
    }

    /**
     * 外部传递了log instance 过来
     * @param logger
     */
    public static void setPushLogger(YYPush.ILogger logger){
        // Kept for other code to fetch through getPushLogger; passing null clears it.
        sLogger = logger;
    }

    public static YYPush.ILogger getPushLogger(){
        return sLogger;
    }
}
