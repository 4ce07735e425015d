/*
 * Stand-in for the HTTP DNS SDK's event messages (com.yy.gslbsdk, not in the tree).
 */
package com.yy.gslbsdk;

public final class GslbEvent {
    public interface GslbEventListener {
        void onMessage(String msg);
    }
}
