/*
 * Factory that returns a new selector taking the first size from the candidate list.
 */
package com.webank.mbank.wecamera.config.selector;

import com.webank.mbank.wecamera.config.Selector;
import com.webank.mbank.wecamera.config.feature.CameraSize;

public class SizeSelectors {

    public static Selector<CameraSize> firstSize() {
        return new FirstSizeSelector();
    }
}
