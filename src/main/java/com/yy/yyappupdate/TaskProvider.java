package com.yy.yyappupdate;

/**
 * 为AppUpdateService内部的task提供支持。
 */

public interface TaskProvider {
}
