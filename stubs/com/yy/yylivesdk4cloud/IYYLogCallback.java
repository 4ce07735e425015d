/*
 * Stand-in for the live SDK's log callback (not in the tree): the receiver of the SDK's log lines that
 * YYLiveAPI.enableLog hands them to.
 */
package com.yy.yylivesdk4cloud;

public interface IYYLogCallback {
    void onLog(int level, String tag, String msg);
}
