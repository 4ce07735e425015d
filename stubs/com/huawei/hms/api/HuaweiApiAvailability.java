/*
 * Stand-in for Huawei Mobile Services' HuaweiApiAvailability, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The services are there when the HMS app (com.huawei.hwid) is installed.
 */
package com.huawei.hms.api;

import android.content.Context;
import android.content.pm.PackageManager;

public class HuaweiApiAvailability {
    public static final int SUCCESS = 0, SERVICE_MISSING = 1;
    static final String HMS_PACKAGE = "com.huawei.hwid";

    private static final HuaweiApiAvailability instance = new HuaweiApiAvailability();

    public static HuaweiApiAvailability getInstance() {
        return instance;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(HMS_PACKAGE, 0);
            return SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
