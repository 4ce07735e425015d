package com.yy.certify;

/**
 * Asked for the current user each time a certify page is loaded.
 */
public interface YYCertifyAuthInfoListener {
    /**
     * Called afresh on each page load, so return the user current at that moment.
     */
    YYCertifyAuthInfo getAuthInfo();
}
