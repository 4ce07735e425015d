/*
 * Answers the rationale shown before a permission prompt, reading the requester's stored callback,
 * permissions and request code. Cancel reports every requested permission as denied with null
 * grant results; proceed starts the system permission request.
 */
package com.webank.mbank.permission_request;

import android.app.Activity;
import android.util.Log;

class ShowTipListener implements PermissionRequester.RationaleListener {

    final PermissionRequester requester;
    final Activity activity;

    ShowTipListener(PermissionRequester requester, Activity activity) {
        this.requester = requester;
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Log.i("PermissionUtils", "cancel: 用户不同意去授权");
        requester.callback.onPermissionsDenied(requester.permissions, null);
    }

    @Override
    public void onProceed() {
        Log.i("PermissionUtils", "proceed:用户同意去授权");
        PermissionRequester.launchPermissionRequest(requester, activity, requester.requestCode, requester.permissions);
    }
}
