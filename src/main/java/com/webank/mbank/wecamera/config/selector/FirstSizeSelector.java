/*
 * Picks the first size in the candidate list and ignores the camera info, returning null when the
 * list is null or empty; for a list sorted largest area first this is the largest size.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraSize;

import java.util.List;

public class FirstSizeSelector implements Selector<CameraSize> {

    @Override
    public CameraSize select(List<CameraSize> list, CameraInfo cameraInfo) {
        return selectFirst(list, cameraInfo);
    }

    public CameraSize selectFirst(List<CameraSize> feature, CameraInfo cameraInfo) {
        return feature!=null && feature.size()>0? feature.get(0):null;
    }
}
