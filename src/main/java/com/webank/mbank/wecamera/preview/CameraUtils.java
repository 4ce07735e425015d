/*
 * Static helpers for camera setup. They pick a preview size and a picture size from the supported
 * lists passed in, turn the display rotation into degrees, compute how far frames must turn for a
 * given facing and orientation, and build the matching Matrix. No state is kept between calls.
 */
package com.webank.mbank.wecamera.preview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.CameraSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CameraUtils {
    private static final String TAG = "CameraUtils";
    /**
     * 480*320 = 153600 pixels; preview sizes with a smaller area are dropped before any aspect
     * check.
     */
    private static final int MIN_PREVIEW_PIXELS = 480 * 320; // normal screen

    /**
     * Reads the resolution of camera, and chooses a preview area with the same aspect ratio of screen
     */
    public static Point choosePreviewSize(List<CameraSize> previewSizes, CameraSize maxSize, int displayOrientation, int cameraOrientation) {
        if (previewSizes == null) {
            return null;
        }

        // Filtering works on this copy, so the 640x480 fallback below can still search every
        // original size.
        List<CameraSize> supportedPreviewSizes = new ArrayList<>(previewSizes);
        // True when the display and camera orientations differ by 90 degrees, e.g. display 0 and
        // camera 90; each size's width and height are then swapped before comparing with maxSize.
        boolean isCameraPortrait = !((displayOrientation % 180) == (cameraOrientation % 180));

        double screenAspectRatio = (double) maxSize.width / (double) maxSize.height;//宽高比

        Iterator<CameraSize> it = supportedPreviewSizes.iterator();
        while (it.hasNext()) {
            CameraSize supportedPreviewResolution = it.next();
            int width = supportedPreviewResolution.getWidth();
            int height = supportedPreviewResolution.getHeight();
            // remove sizes that are unsuitable
            if (width * height < MIN_PREVIEW_PIXELS) {
                it.remove();
                continue;
            }

            int finalWidth = isCameraPortrait ? height : width;
            int finalHeight = isCameraPortrait ? width : height;
            double aspectRatio = (double) finalWidth / (double) finalHeight;
            double distortion = Math.abs(aspectRatio - screenAspectRatio);
            // With maxSize 1080x1920 (0.5625) and swapped sizes, 1280x720 becomes 720x1280 with a
            // gap of 0 and is kept; 640x480 becomes 480x640 (0.75) with a gap of 0.1875 and is
            // removed.
            if (distortion > 0.16) {
                it.remove();
                continue;
            }//筛选宽高比

            // find the best fit with current screen resolution
            if (finalWidth == maxSize.width && finalHeight == maxSize.height) {
                Point exactPoint = new Point(width, height);
                Log.d(TAG, "found preview resolution exactly matching screen resolutions: " + exactPoint);
                return exactPoint;
            }
        }//到这一步里面筛选分辨率大小和宽高比

        // pick the largest suitable resolution
        if (!supportedPreviewSizes.isEmpty()) {
            // Takes the first surviving size in input order; it is the largest only if the list
            // runs from largest to smallest.
            CameraSize largestPreview = supportedPreviewSizes.get(0);
            Point largestPoint = new Point(largestPreview.width, largestPreview.height);
            Log.d(TAG, "using largest suitable preview resolution: " + largestPoint);
            return largestPoint;
        }

        // if there is no suitable resolution, choose the default preview resolution
        if (supportedPreviewSizes.isEmpty()) {
            for (CameraSize previewResolution : previewSizes) {
                if (previewResolution.width == 640 && previewResolution.height == 480) {
                    return new Point(previewResolution.width, previewResolution.height);
                }
            }
        }

        // if everything fails, just return null
        return null;
    }

    /**
     * 确定预览界面旋转的角度，前置摄像头方向相反
     */
    public static int computeRotation(CameraFacing facing, int cameraOrientation, int deviceOrientation) {
        int rotation;
        // Front camera: the sum is negated to undo the mirror, e.g. camera 270 and device 0 give
        // 270, then 90. Back camera: camera 90 and device 0 give 270.
        if (facing == CameraFacing.FRONT) {
            rotation = (cameraOrientation + deviceOrientation) % 360;
            rotation = (360 - rotation) % 360;
        } else {
            rotation = (deviceOrientation - cameraOrientation + 360) % 360;
        }
        return rotation;
    }

    public static int getDisplayDegrees(Context context) {
        int degrees = getDisplayRotation(context);
        degrees = CameraUtils.rotationToDegrees(degrees);
        return degrees;
    }

    public static int getDisplayRotation(Context context) {
        // Display.getOrientation gives a Surface.ROTATION_* constant, not degrees;
        // rotationToDegrees converts it, and unknown values become 0.
        return getDefaultDisplay2(context).getOrientation();
    }

    public static int rotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
        }
        return 0;
    }

    private static Display getDefaultDisplay2(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public static CameraSize choosePictureSize(List<CameraSize> pictureSizeList, List<CameraSize> previewSizeList, CameraSize maxSize, CameraSize screenResolution) {
        double screenAspectRatio = (double) screenResolution.width / (double) screenResolution.height;

        // With no picture sizes the preview list itself is used, so the removal below also trims
        // it and narrows the contains checks.
        if (pictureSizeList == null) {
            pictureSizeList = previewSizeList;
        }

        CameraSize largestSize = null;
        double leastDistortion = Double.MAX_VALUE;
        int bestMatchSize = screenResolution.height;
        Iterator<CameraSize> it = pictureSizeList.iterator();
        while (it.hasNext()) {
            // Removes from the passed list itself, so sizes whose area exceeds maxSize's are gone
            // from the caller's list after this call.
            if (it.next().getArea() > (maxSize.getArea())) {
                it.remove();
            }
        }
        for (CameraSize pictureResolution : pictureSizeList) {
            double aspectRatio = (double) pictureResolution.width / (double) pictureResolution.height;
            double distortion = Math.abs(aspectRatio - screenAspectRatio);
            // The first pass keeps sizes within 0.001 of the screen aspect that the preview list
            // also holds, ranked by height closeness. Example: screen 1920x1080 with 1920x1080 and
            // 1280x720 picks 1920x1080 (height gaps 0 and 360). Strict < keeps the earlier size on
            // a tie.
            if (distortion > 0.001) {
                continue;
            }

            if (Math.abs(pictureResolution.height - bestMatchSize) < leastDistortion
                    && previewSizeList.contains(pictureResolution)) {
                leastDistortion = Math.abs(pictureResolution.height - bestMatchSize);
                largestSize = pictureResolution;
            }
        }

        // The second pass drops the aspect rule; null comes back only when no remaining size is in
        // the preview list.
        if (largestSize == null) {
            leastDistortion = Double.MAX_VALUE;
            for (CameraSize pictureResolution : pictureSizeList) {
                if (Math.abs(pictureResolution.height - bestMatchSize) < leastDistortion
                        && previewSizeList.contains(pictureResolution)) {
                    leastDistortion = Math.abs(pictureResolution.height - bestMatchSize);
                    largestSize = pictureResolution;
                }
            }
        }

        return largestSize;
    }

    public static Matrix buildTransformMatrix(CameraFacing facing, int rotation) {
        Matrix matrix = new Matrix();

        if (facing == CameraFacing.FRONT) {
            // The mirror is set first and the rotation is post-applied, so front frames are
            // flipped horizontally and then turned about the origin.
            matrix.setScale(-1, 1);//镜像拍摄
        }
        matrix.postRotate(rotation);
        return matrix;
    }

}
