/*
 * Copies the values of a CameraConfig onto legacy Camera.Parameters in one pass, skipping any that
 * are null, then lets each ParameterOperator in the FeatureConfig's list apply its own changes.
 * Only the given Parameters object is edited; nothing here pushes it to the camera. Both config
 * fields must be set before applyParameters, or the first read throws.
 */
package com.webank.mbank.wecamera.device.legacy;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.ConfigOperator;
import com.webank.mbank.wecamera.config.FeatureConfig;
import com.webank.mbank.wecamera.config.feature.CameraSize;
import com.webank.mbank.wecamera.config.feature.Range;
import com.webank.mbank.wecamera.log.Log2;

import java.util.List;

public class ParameterBatchOperator implements ParameterOperator {

    private CameraConfig cameraConfig;
    private FeatureConfig featureConfig;

    @Override
    public void applyParameters(Camera.Parameters parameters, LegacyCameraInfo cameraInfo) {

        Log2.debug("V1BatchParaOperator", "start batch camera config.");

        String focusMode = cameraConfig.focusMode();

        // A null value leaves that parameter as the Parameters object already holds it; the same
        // holds for each value below.
        if (focusMode != null) {
            parameters.setFocusMode(focusMode);
        }

        String flashMode = cameraConfig.flashMode();
        if (flashMode != null) {
            parameters.setFlashMode(flashMode);
        }

        CameraSize previewSize = cameraConfig.previewSize();
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        }

        CameraSize pictureSize = cameraConfig.pictureSize();
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.getWidth(), pictureSize.getHeight());
        }

        Range fpsRange = cameraConfig.fpsRange();
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange.getMin(), fpsRange.getMax());
        }

        List<ConfigOperator> feature = featureConfig.getOperators();
        if (feature != null && feature.size() > 0) {
            // Runs after the batch values so operators can override them, and backwards, so the
            // first operator in the list runs last.
            for (int i = feature.size() - 1; i >= 0; --i) {
                ConfigOperator parameterOutput = feature.get(i);
                if (parameterOutput instanceof ParameterOperator) {
                    ((ParameterOperator) parameterOutput).applyParameters(parameters, cameraInfo);
                }
            }
        }
    }
}
