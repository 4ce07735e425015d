/*
 * Stand-in for the network library of the Umeng push SDK (anet), which no registry serves: the push
 * SDK (com.yy.pushsvc) tells it the app came to the foreground before it registers.
 */
package anet.channel.util;

public class AppLifecycle {
    public static volatile boolean isForeground;

    public static void onForeground() {
        isForeground = true;
    }
}
