package com.yy.yinfu.utils.markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Final namespace class whose only member is SourceMarker, a marker annotation with no elements.
 */
public final class Markers {

    /**
     * 表明一个标识注解
     * 只存在于 .java 中
     * 不能用反射获取值
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {

    }
}
