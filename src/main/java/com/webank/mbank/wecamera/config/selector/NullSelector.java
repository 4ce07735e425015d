/*
 * Selector that returns null whatever list or camera it gets; NONE is a shared raw-typed instance
 * of it.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.Selector;

import java.util.List;

public class NullSelector<T> implements Selector<T> {

    public static NullSelector NONE = new NullSelector();

    @Override
    public T select(List<T> list, CameraInfo cameraInfo) {
        return null;
    }
}
