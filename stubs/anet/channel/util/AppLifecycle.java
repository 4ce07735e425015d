/*
 * Stand-in for the network library of the Umeng push SDK (anet), which no registry serves: the push
 * SDK (com.yy.pushsvc) tells it the app came to the foreground before it registers; the Umeng
 * stand-in keeps no connection that this would wake, so it does nothing.
 */
package anet.channel.util;

public class AppLifecycle {

    public static void onForeground() {
    }
}
