/*
 * Stand-in for the Umeng SDK's UMConfigure, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. init starts Umeng with a device type and push secret, which nothing of the Umeng stand-in
 * reads: it does nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
