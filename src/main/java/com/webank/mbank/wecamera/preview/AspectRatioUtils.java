/*
 * Both methods first scale src to dst's width, then compare the scaled height with dst's height to
 * decide which side limits the result.
 */
package com.webank.mbank.wecamera.preview;

import com.webank.mbank.wecamera.config.feature.CameraSize;

/**
 * Scales a size to fit inside or outside another size, keeping the aspect ratio.
 */
public class AspectRatioUtils {

    /**
     * Example: src 1080x1920, dst 1080x1080 gives a scaled height of 1920, which is too tall, so
     * the width becomes 1080/(1920/1080)=607 and the result is 607x1080.
     */
    public static final CameraSize fitInside(CameraSize src, CameraSize dst) {

        int dstWidth = dst.width;
        float ratio = (float) src.width / (float) dst.width;
        int resultHeight = (int) (src.height / ratio);
        CameraSize result;

        if (resultHeight <= dst.height) {
            result = new CameraSize(dstWidth, resultHeight);
        } else {
            dstWidth = (int) (dstWidth / ((float) resultHeight / (float) dst.height));
            result = new CameraSize(dstWidth, dst.height);
        }

        return result;
    }

    /**
     * Reverse of fitInside: with the same sizes the scaled height 1920 already covers 1080, so
     * 1080x1920 is returned.
     */
    public static final CameraSize fitOutside(CameraSize src, CameraSize dst) {

        int dstWidth = dst.width;
        float ratio = (float) src.width / (float) dst.width;
        int resultHeight = (int) (src.height / ratio);
        CameraSize result;

        if (resultHeight >= dst.height) {
            result = new CameraSize(dstWidth, resultHeight);
        } else {
            dstWidth = (int) (dstWidth / ((float) resultHeight / (float) dst.height));
            result = new CameraSize(dstWidth, dst.height);
        }
        return result;
    }
}
