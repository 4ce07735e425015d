/*
 * Stand-in for the video framework's beauty filter (com.yy.mediaframework, not in the tree); no
 * picture is filtered here.
 */
package com.yy.mediaframework.gpuimage.custom;

public class OrangeFilterWrapper {
    public void setBeautyParam(float level) {
    }
}
