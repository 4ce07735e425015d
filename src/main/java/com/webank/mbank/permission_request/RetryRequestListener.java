/*
 * Answers the rationale shown after a permission was blocked from further prompts: cancel does
 * nothing, and proceed opens this app's settings screen with the original request code through
 * PermissionRequester.launchAppSettings.
 */
package com.webank.mbank.permission_request;

import android.app.Activity;

class RetryRequestListener implements PermissionRequester.RationaleListener {
    final PermissionRequester requester;
    final Activity activity;
    final int requestCode;

    RetryRequestListener(PermissionRequester requester, Activity activity, int requestCode) {
        this.requester = requester;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void onCancel() {
        //取消时不做处理
    }

    @Override
    public void onProceed() {
        PermissionRequester.launchAppSettings(requester, activity, requestCode);
    }
}
