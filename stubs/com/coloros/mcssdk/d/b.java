/*
 * Stand-in for the OPPO push SDK (mcssdk) PushAdapter, under the names the push SDK calls, which no registry serves: the members that the push SDK (com.yy.pushsvc)
 * calls. The answers to the app's calls; those the app leaves do nothing.
 */
package com.coloros.mcssdk.d;

import com.coloros.mcssdk.e.h;

import java.util.List;

public class b {
    public void onRegister(int code, String registerId) {
    }

    public void onUnRegister(int code) {
    }

    public void onGetAliases(int code, List<h> list) {
    }

    public void onSetAliases(int code, List<h> list) {
    }

    public void onUnsetAliases(int code, List<h> list) {
    }

    public void onSetTags(int code, List<h> list) {
    }

    public void onUnsetTags(int code, List<h> list) {
    }

    public void onGetTags(int code, List<h> list) {
    }

    public void onGetPushStatus(int code, int status) {
    }

    public void onGetNotificationStatus(int code, int status) {
    }

    public void onSetPushTime(int code, String time) {
    }
}
