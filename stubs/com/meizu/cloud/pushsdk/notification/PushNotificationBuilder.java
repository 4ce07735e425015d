/*
 * Stand-in for the Meizu push SDK's PushNotificationBuilder, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The look of its notifications, which the app leaves as it is.
 */
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
