/*
 * Stand-in for the OPPO push SDK (mcssdk) SptDataMessage, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. a(): its content.
 */
package com.coloros.mcssdk.e;

public class g {
    private final String content;

    public g(String content) {
        this.content = content;
    }

    public String a() {
        return content;
    }
}
