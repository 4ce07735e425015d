package com.yy.platform.outudb;

/**
 * 应用资源文件导入类
 */
public final class R {
}
