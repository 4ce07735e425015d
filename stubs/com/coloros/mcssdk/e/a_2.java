/*
 * Stand-in for the OPPO push SDK (mcssdk) AppMessage, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. a(): its content.
 */
package com.coloros.mcssdk.e;

public class a_2 {
    private final String content;

    public a_2(String content) {
        this.content = content;
    }

    public String a() {
        return content;
    }
}
