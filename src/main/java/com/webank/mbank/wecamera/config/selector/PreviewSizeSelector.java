/*
 * Chooses a preview size by handing the camera's supported preview sizes, the candidate list, the
 * current preview size and a target size to CameraUtils.choosePictureSize, with 640x480 as the
 * fallback.
 */
package com.webank.mbank.wecamera.config.selector;

import android.content.Context;

import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraSize;
import com.webank.mbank.wecamera.preview.CameraUtils;

import java.util.List;

public class PreviewSizeSelector implements Selector<CameraSize> {

    private CameraSize size;
    private Context context;

    @Override
    public CameraSize select(List<CameraSize> list, CameraInfo cameraInfo) {
        return selectPreviewSize(list, cameraInfo);
    }

    public CameraSize selectPreviewSize(List<CameraSize> feature, CameraInfo cameraInfo) {
        List<CameraSize> supportPreviewSizes = cameraInfo.getConfig().getPreviewSizes();
        int orientation = cameraInfo.getOrientation();
        int displayRotation = CameraUtils.getDisplayDegrees(context);
        // When the camera and display angles differ by 90 degrees, the target's axes are swapped;
        // for example, a camera at 90 and a display at 0 give 90 against 0, so a 1280x720 target
        // becomes 720x1280.
        if (orientation % 180 != displayRotation % 180) {
            size = new CameraSize(size.height, size.width);
        }
        CameraSize surfaceSize = CameraUtils.choosePictureSize(supportPreviewSizes, feature,
                cameraInfo.getConfig().getPreviewSize(),
                size);

        // Without this fallback the caller would get null whenever no supported size fits.
        if (surfaceSize == null) {
            surfaceSize = new CameraSize(640, 480);
        }
        return surfaceSize;
    }
}
