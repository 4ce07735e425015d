/*
 * Stand-in for the Umeng SDK's UMConfigure, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. init keeps the device type and push secret the app starts Umeng with.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static volatile int deviceType;
    public static volatile String pushSecret;

    public static void init(Context context, int deviceType, String pushSecret) {
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }
}
