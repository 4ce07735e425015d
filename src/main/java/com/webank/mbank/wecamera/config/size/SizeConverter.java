/*
 * Converts raw camera API results into library types: frame-rate int pairs become Range objects,
 * and Camera.Size objects become CameraSize objects sorted by area, largest first.
 */
package com.webank.mbank.wecamera.config.size;

import android.hardware.Camera;

import com.webank.mbank.wecamera.config.feature.CameraSize;
import com.webank.mbank.wecamera.config.feature.Range;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SizeConverter {
    public static List<Range> toRanges(List<int[]> supportedPreviewFpsRangeList) {
        List<Range> rangeList;
        if (supportedPreviewFpsRangeList == null) {
            // A null input gives Collections.emptyList, which cannot be modified, while any other
            // input gives a new ArrayList.
            rangeList = Collections.emptyList();
        } else {
            rangeList = new ArrayList<>();
            for (int[] range : supportedPreviewFpsRangeList) {
                // Entries that are null or shorter than two ints are skipped, and anything past
                // index 1 is ignored, so {15000, 30000, 5} becomes Range(15000, 30000).
                if (range != null && range.length>=2) {
                    rangeList.add(new Range(range[0], range[1]));
                }
            }
        }
        return rangeList;
    }

    public static List<CameraSize> toSortedSizes(List<Camera.Size> supportedPreviewSizes) {
        List<CameraSize> feature = new ArrayList<>();
        // A null or empty input yields an empty list, never null, and null elements are dropped.
        if(supportedPreviewSizes!=null && supportedPreviewSizes.size()>0){
            for (Camera.Size supportedPreviewSize : supportedPreviewSizes) {
                if(supportedPreviewSize!=null) {
                    feature.add(toSize(supportedPreviewSize));
                }
            }
        }
        // Orders by area, largest first: for 1920x1080 (2073600) against 1280x720 (921600) the
        // comparator returns 921600 - 2073600, a negative number, so 1920x1080 comes first.
        Collections.sort(feature, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                return compareSizes((CameraSize) lhs, (CameraSize) rhs);
            }

            public int compareSizes(CameraSize lhs, CameraSize rhs) {
                return rhs.area() - lhs.area();
            }
        });
        return feature;
    }

    public static CameraSize toSize(Camera.Size size) {
        // A null input maps to null.
        return size == null ? null : new CameraSize(size.width, size.height);
    }
}
