/*
 * Stand-in for the Meizu push SDK's PushSwitchStatus, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The app does not read whether push is switched on.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
