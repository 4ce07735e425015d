/*
 * Stand-in for the Xiaomi push SDK's MiPushMessage, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. A message, with the app's content.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {
    private final String content;

    public MiPushMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
