/*
 * Picks a surface size by passing the candidates, a target size, the display rotation and the
 * camera orientation to CameraUtils.choosePreviewSize.
 */
package com.webank.mbank.wecamera.config.selector;

import android.content.Context;
import android.graphics.Point;

import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraSize;
import com.webank.mbank.wecamera.preview.CameraUtils;

import java.util.List;

public class SurfaceSizeSelector implements Selector<CameraSize> {
    private CameraSize size;
    private Context context;

    @Override
    public CameraSize select(List<CameraSize> list, CameraInfo cameraInfo) {
        return selectSurfaceSize(list, cameraInfo);
    }

    public CameraSize selectSurfaceSize(List<CameraSize> feature, CameraInfo cameraInfo) {
        // Uses getDisplayRotation here, while the preview selector uses getDisplayDegrees for its
        // own axis check.
        int rotation = CameraUtils.getDisplayRotation(context);
        Point point = CameraUtils.choosePreviewSize(feature, size, rotation, cameraInfo.getOrientation());
        // The chosen point's coordinates are wrapped as a CameraSize so the result fits the
        // Selector contract.
        return new CameraSize(point);
    }
}
