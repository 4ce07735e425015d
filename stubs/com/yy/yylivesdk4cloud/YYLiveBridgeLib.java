/*
 * Stand-in for the live SDK's bridge to the video framework (not in the tree): its beauty filter.
 */
package com.yy.yylivesdk4cloud;

import com.yy.mediaframework.VideoPublish;
import com.yy.mediaframework.gpuimage.custom.OrangeFilterWrapper;

public final class YYLiveBridgeLib {
    private static final YYLiveBridgeLib INSTANCE = new YYLiveBridgeLib();

    public static YYLiveBridgeLib getInstance() {
        return INSTANCE;
    }

    public OrangeFilterWrapper getBeautyFilter() {
        return VideoPublish.getInstance().getOrangeFilterWrapperObject();
    }
}
