/*
 * Selects a fixed target value when the candidate list holds an equal element, and returns null
 * otherwise.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.Selector;

import java.util.List;

public class ValueSelector<T> implements Selector<T> {

    private T value;

    /**
     * Rejecting null here lets select call value.equals without a check; null entries in the list
     * are fine, since they are only passed as the argument.
     */
    public ValueSelector(T value) {
        this.value = value;
        if (value == null) {
            throw new IllegalArgumentException("target cannot be null");
        }
    }

    @Override
    public T select(List<T> list, CameraInfo cameraInfo) {
        if (list == null || list.size() == 0) {
            return null;
        }
        for (T t : list) {
            if (value.equals(t)) {
                // Returns the stored target, not the list element, though the two are equal.
                return value;
            }
        }
        return null;
    }
}
