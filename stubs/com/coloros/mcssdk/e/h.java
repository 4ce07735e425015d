/*
 * Stand-in for the OPPO push SDK (mcssdk) SubscribeResult, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. An alias or tag with its id.
 */
package com.coloros.mcssdk.e;

public class h {
    public String content;
    public String id;
}
