/*
 * Builds statistics records for patch download, load and apply events and sends them through the
 * statistics SDK under an action name. Each record carries the app version name, a fixed SDK
 * version string and the patch version; reportResult backs both the load and apply helpers.
 */
package com.yy.sdk.patch.lib.report;

import android.content.Context;

import com.yy.hiidostatis.api.HiidoSDK;
import com.yy.hiidostatis.api.StatisContent;
import com.yy.sdk.patch.util.AppInfoUtils;
import com.yy.sdk.patch.util.Logger;

public class PatchReporter {

    public static void reportStatistic(StatisContent statisContent, String act) {
        // The statistics API takes the action name first and the content second, the reverse of
        // this method's parameters.
        HiidoSDK.instance().reportStatisticContent(act, statisContent);
    }

    public static void reportDownloadResult(Context context, int result, String errorMsg, String patchVersion, String downloadUrl) {
        StatisContent content = new StatisContent();
        // This record uses the key hsdkver for the SDK version, while the other builders use
        // psdkver, and it is the only one with a url field.
        content.put("result", result);
        content.put("errmsg", errorMsg);
        content.put("appver", AppInfoUtils.getVersionName(context));
        content.put("hsdkver", "1.6.3");
        content.put("url", downloadUrl);
        content.put("patchver", patchVersion);
        reportStatistic(content, "patchdownload");
        Logger.debugLog("patchsdk.PatchReporter", "down patch report result: " + result + ",errmsg: " + errorMsg);
    }

    public static void reportLoadResult(Context context, int result, String errorMsg, String patchVersion) {
        // Load and apply reports differ only in the action name passed to reportResult.
        reportResult(context, result, errorMsg, patchVersion, "patchload");
    }

    public static void reportApplyResult(Context context, int result, String errorMsg, String patchVersion) {
        reportResult(context, result, errorMsg, patchVersion, "patchapply");
    }

    public static void reportResult(Context context, int result, String errorMsg, String patchVersion, String act) {
        StatisContent content = new StatisContent();
        String version = AppInfoUtils.getVersionName(context);
        content.put("result", result);
        content.put("errmsg", errorMsg);
        content.put("appver", version);
        content.put("psdkver", "1.6.3");
        content.put("patchver", patchVersion);
        reportStatistic(content, act);
        Logger.debugLog("patchsdk.PatchReporter", "reportResult result:" + result + ",errmsg:" + errorMsg + ",patchVer:" + patchVersion + ",appVer:" + version + ",act:" + act);
    }

    public static void reportAction(Context context, String action, String patchVersion) {
        // No result or errmsg fields are set; the action string itself names the event.
        StatisContent content = new StatisContent();
        content.put("appver", AppInfoUtils.getVersionName(context));
        content.put("psdkver", "1.6.3");
        content.put("patchver", patchVersion);
        reportStatistic(content, action);
    }

}
