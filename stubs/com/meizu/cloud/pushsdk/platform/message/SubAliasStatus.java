/*
 * Stand-in for the Meizu push SDK's SubAliasStatus, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The app does not read an alias subscription's result.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class SubAliasStatus {
}
