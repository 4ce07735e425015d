/*
 * Stand-in for the GeTui push SDK's GTCmdMessage, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The app does not read a command's result.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
