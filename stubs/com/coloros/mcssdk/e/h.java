/*
 * Stand-in for the OPPO push SDK (mcssdk) SubscribeResult, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. An alias or tag, which the push SDK's callbacks take and don't read.
 */
package com.coloros.mcssdk.e;

public class h {
}
