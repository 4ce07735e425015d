/*
 * Answers which vendor push channel the device can use. The manufacturer-only checks read
 * Build.MANUFACTURER, while isMiUi reads system build properties. isOppo, isVivo and isMeizu need
 * a device match and non-null app credentials from AppPushInfo, and they log any exception and
 * return false. isSupportHms asks the HMS availability API and catches nothing.
 */
package com.yy.pushsvc.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.coloros.mcssdk.a_2;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.vivo.push.PushClient;
import com.yy.pushsvc.simplify.AppPushInfo;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class SystemUtil
{

    public SystemUtil() {

    }


    /**
     * Case-insensitive manufacturer match only; unlike isMiUi, it does not look at ROM properties.
     */
    public static boolean isXiaoMi() {
        return Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }

    public static boolean isMiUi() {
        String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
        String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
        String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
        FileInputStream fis = null;
        boolean isMi = false;

        try {
            Properties prop = new Properties();
            // Reads build.prop under the system root directory; a missing or unreadable file goes
            // to the catch.
            fis = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            prop.load(fis);
            // Any one of the three keys is enough, and a file that has none of them gives false
            // without reaching the manufacturer fallback.
            if (prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null ||
                    prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null ||
                    prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null) {
                isMi = true;
            }
        } catch (Exception ex) {
            // build.prop unreadable: fall back to the manufacturer name
            if (Build.MANUFACTURER != null && Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
                PushLog.inst().log("SystemUtil.isMiUi xiaomiphone exception:" + ex);
                isMi = true;
            } else {
                PushLog.inst().log("SystemUtil.isMiUi not xioamiphone exception:" + ex);
            }
        } finally {
            // Closing in finally releases the file on both the success and the exception paths; a
            // failed close is only logged and does not change the result.
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable ex) {
                    Log.e("SystemUtil", "isMiUi exception:" + ex);
                }
            }

        }

        return isMi;
    }

    public static boolean isHuaWei() {
        // Accepts either of two manufacturer strings, ignoring case.
        return Build.MANUFACTURER != null
                && (Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") || Build.MANUFACTURER.equalsIgnoreCase("honor"));
    }

    public static boolean isSupportOppo(Context context) {
        return a_2.a(context);
    }

    public static boolean isOppo(Context context) {
        boolean result = false;
        try {
            if (Build.MANUFACTURER != null) {
                // Either the manufacturer or the brand field alone reporting OPPO is enough to go
                // on.
                if (Build.MANUFACTURER.equalsIgnoreCase("OPPO") || Build.BRAND.equalsIgnoreCase("OPPO")) {//Build.BRAND OPPO
                    // On this path a_2.c() runs before a_2.a(context), whereas isSupportOppo calls
                    // only a_2.a.
                    a_2.c();
                    if (a_2.a(context)) {
                        if (AppPushInfo.getOpushAppkey(context) != null &&
                                AppPushInfo.getOpushAppkey(context) != null) {
                            result = true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            PushLog.inst().log("AppPushInfo.isOppo exception:" + ex);
        }

        return result;
    }

    public static boolean isVivo(Context context) {
        boolean result = false;

        try {
            // This test is case-sensitive, unlike the other manufacturer checks, so only the exact
            // lowercase string passes.
            if (Build.MANUFACTURER != null && Build.MANUFACTURER.equals("vivo")) {
                if (PushClient.getInstance(context).isSupport()) {
                    // The app id and the api key must both be configured; either one null gives
                    // false.
                    if (AppPushInfo.getVivoAppId(context) != null &&
                            AppPushInfo.getVivoApiKey(context) != null) {
                        result = true;
                    }
                }
            }
        } catch (Exception ex) {
            PushLog.inst().log("AppPushInfo.isVivo exception:" + ex);
        }

        return result;
    }

    public static boolean isMeizu(Context context) {
        boolean result = false;

        try {
            // Device detection is left wholly to MzSystemUtils, with no Build field checked here.
            if (MzSystemUtils.isMeizu(context)) {
                if (AppPushInfo.getMeizuPushAppId(context) != null &&
                        AppPushInfo.getMeizuPushAppKey(context) != null) {
                    result = true;
                }
            }
        } catch (Exception ex) {
            PushLog.inst().log("AppPushInfo.isMeizu exception:" + ex);
        }

        return result;
    }

    public static boolean isSupportHms(Context context) {
        // Only a result of 0 counts as available, and any other code gives false. Exceptions are
        // not caught here, unlike isOppo, isVivo and isMeizu.
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == 0;
    }

}
