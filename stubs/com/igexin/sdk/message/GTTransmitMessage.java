/*
 * Stand-in for the GeTui push SDK's GTTransmitMessage, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. A pass-through message's payload.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private final byte[] payload;

    public GTTransmitMessage(byte[] payload) {
        this.payload = payload;
    }

    public byte[] getPayload() {
        return payload;
    }
}
