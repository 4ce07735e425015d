/*
 * Stand-in for JiGuang's wake SDK (JWakeIntenface), which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. init starts it for the app: it wakes other apps of
 * JiGuang's, which no device here has, so it does nothing.
 */
package cn.jiguang.wakesdk.api;

import android.content.Context;

public class JWakeIntenface {

    public static void init(Context context) {
    }
}
