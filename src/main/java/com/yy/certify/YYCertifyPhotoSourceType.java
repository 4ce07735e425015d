package com.yy.certify;

/**
 * Where the page asks a photo from; type is the page's own number for it (openCameraOrAlbumCommon).
 */
public enum YYCertifyPhotoSourceType {

    PHOTO_TYPE_CAMERA(1),

    PHOTO_TYPE_ALBUM(2);

    public int type;

    /**
     * type must match the page's own numbering, so keep 1 and 2 as they are.
     */
    YYCertifyPhotoSourceType(int type) {
        this.type = type;
    }
}
