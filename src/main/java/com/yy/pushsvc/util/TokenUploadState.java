package com.yy.pushsvc.util;

/**
 * A vendor token and whether it has been reported to the push server.
 */
public class TokenUploadState {
    /**
     * Immutable. A token that becomes uploaded needs a new instance.
     */
    private final String token;
    private final boolean isUploaded;

    public TokenUploadState(String token, boolean isUploaded) {
        this.token = token;
        this.isUploaded = isUploaded;
    }

    public String getToken() {
        return token;
    }

    public boolean getIsUploaded() {
        return isUploaded;
    }
}
