/*
 * Stand-in for the Meizu push SDK's RegisterStatus, which no registry serves: the members that the push SDK
 * (com.yy.pushsvc) calls. A registration's push id, with its code ("200" when it has one) and message.
 */
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }

    public String getCode() {
        return pushId == null || pushId.isEmpty() ? "110000" : "200";
    }

    public String getMessage() {
        return pushId == null || pushId.isEmpty() ? "no push id" : "";
    }
}
