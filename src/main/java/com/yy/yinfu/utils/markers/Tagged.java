package com.yy.yinfu.utils.markers;

/**
 * 标记接口
 */
public interface Tagged {
}
