/*
 * Stand-in for the vivo push SDK's UPSNotificationMessage, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. A notification's message, with the app's params.
 */
package com.vivo.push.model;

import java.util.Map;

public class UPSNotificationMessage {
    private final Map<String, String> params;

    public UPSNotificationMessage(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
