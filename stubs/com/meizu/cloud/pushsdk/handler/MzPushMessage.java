/*
 * Stand-in for the Meizu push SDK's MzPushMessage, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. A notification's message, with the app's own content.
 */
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
    private final String selfDefineContent;

    public MzPushMessage(String selfDefineContent) {
        this.selfDefineContent = selfDefineContent;
    }

    public String getSelfDefineContentString() {
        return selfDefineContent;
    }
}
