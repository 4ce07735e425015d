/*
 * Chains selectors and returns the first non-null pick, trying them in array order, or null when
 * every selector returns null.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.device.CameraInfo;
import com.webank.mbank.wecamera.config.Selector;

import java.util.List;

public class PrioritySelector<T> implements Selector<T> {

    /**
     * Kept as given, not copied, so later changes to the caller's array show up in later
     * selections.
     */
    private Selector<T>[] selectors;

    /**
     * Rejects a null or empty array; null entries inside it are allowed and skipped when
     * selecting.
     */
    public PrioritySelector(Selector<T>[] selectors) {
        this.selectors = selectors;
        if (this.selectors == null || this.selectors.length == 0) {
            throw new IllegalArgumentException("priorities must 1 element at least");
        }
    }

    @Override
    public T select(List<T> list, CameraInfo cameraInfo) {
        for (Selector<T> selector : selectors) {
            if(selector == null){
                continue;
            }
            T select = selector.select(list, cameraInfo);
            if (select != null) {
                return select;
            }
        }

        return null;
    }
}
