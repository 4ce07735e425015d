/*
 * Runs a runtime-permission request for an activity and reports the outcome through a
 * PermissionCallback. request validates its arguments and stores the code, callback and
 * permissions in fields. It then reports all granted at once, shows a rationale first, or asks the
 * system directly. The host activity must pass its permission results to
 * onRequestPermissionsResult, which ignores other codes and reports a full grant or a denial. For
 * permissions the user blocked from further prompts, it offers a rationale whose proceed path
 * opens the app settings screen; the listeners reach the private request and settings methods
 * through the package-level static bridges.
 */
package com.webank.mbank.permission_request;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.util.Log;

/**
 * 处理动态权限请求.
 */
public class PermissionRequester {

    /**
     * Set by request and read by onRequestPermissionsResult and by ShowTipListener, so a second
     * request on the same object replaces the state of the first.
     */
    String[] permissions;
    int requestCode;
    PermissionCallback callback;

    /**
     * 请求访问应用设置
     *
     * @param ctx         active context
     * @param requestCode 请求码
     */
    private void openAppSettings(Activity ctx, int requestCode) {
        // Builds a package: URI for this app so the settings screen opens on its own details page;
        // any result comes back to the activity under requestCode.
        Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        ctx.startActivityForResult(intent, requestCode);
    }

    @RequiresApi
    private void requestSystemPermissions(Activity ctx, int code, String... permissions) {
        ctx.requestPermissions(permissions, code);
    }

    /**
     * Rejects a null activity, a null callback, or a null or empty permission list with
     * IllegalArgumentException before any field is changed.
     */
    private void checkArguments(Activity ctx, final PermissionCallback callback, String[] permissions) {
        if (ctx == null) {
            throw new IllegalArgumentException("ctx cannot be null");
        }

        if (callback == null) {
            throw new IllegalArgumentException("callback cannot be null.");
        }

        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("you must apply one permission at least");
        }
    }

    //供同包的监听器调用私有方法
    static void launchAppSettings(PermissionRequester requester, Activity ctx, int requestCode) {
        requester.openAppSettings(ctx, requestCode);
    }

    /**
     * Used once the user accepts a rationale, so the system prompt appears only after that choice.
     */
    static void launchPermissionRequest(PermissionRequester requester, Activity ctx, int code, String[] permissions) {
        requester.requestSystemPermissions(ctx, code, permissions);
    }

    /**
     * 是否已经获得某个系统权限
     *
     * @param ctx        active context
     * @param permission 被询问权限
     * @return true if permission is granted otherwise false.
     */
    private boolean isPermissionGranted(Activity ctx, String permission) {
        // Checks against this process's own pid and uid, so the answer is for this app.
        return ctx.checkPermission(permission, Process.myPid(),
                Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否已经获得全部权限.
     *
     * @return false 需要去获取权限
     */
    private boolean allPermissionsGranted(Activity ctx, String[] permissions) {
        boolean allGranted = true;

        // Below Android M permissions are granted at install time, so everything counts as
        // granted; this also keeps the M-only calls reached from request from running on older
        // devices.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (permissions == null || permissions.length == 0) {
            return true;
        }

        //如果只询问一个权限
        if (permissions.length == 1) {
            return isPermissionGranted(ctx, permissions[0]);
        }

        // Stops at the first permission not granted; for example, {CAMERA, RECORD_AUDIO} with only
        // CAMERA granted returns false after two checks.
        for (int i = 0; i < permissions.length; i++) {
            if (!isPermissionGranted(ctx, permissions[i])) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    /**
     * 是否永久拒绝了权限申请
     */
    @RequiresApi
    private boolean isPermanentlyDenied(Activity ctx, String[] permissions, int[] grantResults) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        // A permission counts as blocked when no rationale should be shown for it and it was
        // denied, or when there are no results at all; grantResults, when present, needs an entry
        // for each permission index. Example: {CAMERA, RECORD_AUDIO} with results {GRANTED,
        // DENIED} and no rationale for either skips CAMERA because it was granted and returns true
        // at RECORD_AUDIO.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (!ctx.shouldShowRequestPermissionRationale(permission)) {
                //grantResults 可能为null
                if (grantResults == null || grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    Log.d("PermissionUtils", "this permission is set no tip again:" + permission);
                    return true;
                }
            }
        }

        return false;
    }

    private boolean allResultsGranted(int[] grantResults) {
        // Null or empty results count as not granted, so an interrupted request goes to the denied
        // branch.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }

        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * 是否需要显示提示.
     *
     * @return false 不需要显示提示
     */
    @RequiresApi
    private boolean shouldShowRationale(Activity ctx, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        // One permission needing a rationale is enough to show the tip for the whole set.
        for (int i = 0; i < permissions.length; i++) {
            if (ctx.shouldShowRequestPermissionRationale(permissions[i])) {
                return true;
            }
        }

        return false;
    }

    @RequiresApi
    private void showTipOrRequest(Activity ctx) {
        // With a rationale the request waits until the user acts on ShowTipListener; otherwise the
        // system prompt starts right away with the stored code.
        if (shouldShowRationale(ctx, this.permissions)) {
            Log.d("PermissionUtils", "need show permission tip");
            this.callback.showRationale(new ShowTipListener(this,ctx));
        } else {
            Log.d("PermissionUtils", "don't need show permission tip");
            this.requestSystemPermissions(ctx, this.requestCode, this.permissions);
        }
    }

    /**
     * 申请系统权限
     */
    @SuppressLint("NewApi")
    public void request(Activity ctx, int requestCode, final PermissionCallback callback, String... permissions) {
        // Fields are stored before the branch because the listeners created in showTipOrRequest
        // read them later.
        checkArguments(ctx, callback, permissions);
        this.requestCode = requestCode;
        this.callback = callback;
        this.permissions = permissions;

        if (!allPermissionsGranted(ctx, permissions)) {
            showTipOrRequest(ctx);
        } else {
            callback.onAllGranted(permissions);
        }

    }

    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(Activity ctx, int requestCode, String[] permissions, int[] grantResults) {
        // Results for other request codes belong to other callers and are ignored.
        if (requestCode != this.requestCode) {
            return;
        }

        if (allResultsGranted(grantResults)) {
            callback.onAllGranted(permissions);
        } else {
            if (isPermanentlyDenied(ctx, permissions, grantResults)) {
                Log.d("PermissionUtils", "user tell no tip again");
                //如果不能重新再获取权限，需要弹窗提示
                if (!callback.isNeverAskAgain(permissions)) {
                    callback.showRationale(new RetryRequestListener(this, ctx, requestCode));
                }
            } else {
                callback.onPermissionsDenied(permissions, grantResults);
            }
        }
    }

    public interface RationaleListener {

        void onCancel();

        void onProceed();

    }

    public interface PermissionCallback {

        /**
         * 显示提示信息
         */
        void showRationale(RationaleListener listener);

        void onAllGranted(String[] permission);

        /**
         * 部分权限被拒绝了
         */
        void onPermissionsDenied(String[] permissions, int[] grantResults);

        /**
         * 再也不问了.
         */
        boolean isNeverAskAgain(String[] permissions);

    }

}
