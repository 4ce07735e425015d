package com.yy.certify;

/**
 * What the certify pages ask of the app: the result of a certification, and a photo (answered with
 * YYCertifySDK.uploadPhoto).
 */
public interface YYCertifyListener {
    void onCertifyResult(boolean passed);

    /**
     * Answer by calling YYCertifySDK.uploadPhoto with a photo taken from that source.
     */
    void onGetPhotoFromSource(YYCertifyPhotoSourceType type);
}
