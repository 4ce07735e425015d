/*
 * Stand-in for the OPPO push SDK (mcssdk) CommandMessage, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. a(): the command, c(): its content, e(): its params.
 */
package com.coloros.mcssdk.e;

public class b {
    private final int command;
    private final String content;
    private final String params;

    public b(int command, String content, String params) {
        this.command = command;
        this.content = content;
        this.params = params;
    }

    public int a() {
        return command;
    }

    public String c() {
        return content;
    }

    public String e() {
        return params;
    }
}
