/*
 * Stand-in for the GeTui push SDK's GTNotificationMessage, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The app does not read a notification's message.
 */
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
