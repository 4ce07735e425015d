package com.yy.yinfu.arch.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import pub.devrel.easypermissions.AfterPermissionGranted

/**
 * Checks and requests the app's runtime permissions. A request explains itself first when the
 * system says the user should be told why; the result comes back through
 * onRequestPermissionsResult, which runs the receivers' @AfterPermissionGranted(requestCode)
 * methods once everything asked for is granted, and tells a PermissionActivity what was denied.
 */
object PermissionUtils {

    private const val RC_CAMERA = 2308
    private const val RC_STORAGE = 2313
    private const val RC_STORAGE_AUDIO = 2329
    private const val RC_PICKER = 2330

    private val STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    private val STORAGE_AUDIO = STORAGE + Manifest.permission.RECORD_AUDIO
    private val CAMERA = arrayOf(Manifest.permission.CAMERA)
    private val PICKER = CAMERA + STORAGE

    /**
     * Permissions asked for in this process; only these can have been denied for good.
     */
    private val requested = HashSet<String>()

    fun hasStorageAndAudioPermissions(context: Context?) = hasAll(context, STORAGE_AUDIO)

    fun requestStorageAndAudioPermissions(activity: Activity?, rationale: String) =
            request(activity, rationale, RC_STORAGE_AUDIO, STORAGE_AUDIO, false)

    fun hasStoragePermission(context: Context?) = hasAll(context, STORAGE)

    fun requestStoragePermission(activity: Activity?, rationale: String) =
            request(activity, rationale, RC_STORAGE, STORAGE, false)

    fun hasCameraPermission(context: Context?) = hasAll(context, CAMERA)

    fun requestCameraPermission(activity: Activity?, rationale: String) =
            request(activity, rationale, RC_CAMERA, CAMERA, false)

    /**
     * Camera and storage, which the image picker needs.
     */
    fun hasPermission(context: Context?) = hasAll(context, PICKER)

    /**
     * Tells the user why the image picker needs camera and storage, then asks for them.
     */
    fun showRationale(activity: Activity?, rationale: String) =
            request(activity, rationale, RC_PICKER, PICKER, true)

    /**
     * True when one of perms was asked for, refused, and the system will no longer ask.
     */
    fun isPermanentlyDenied(fragment: Fragment, vararg perms: String): Boolean {
        val context = fragment.context ?: return false
        return perms.any {
            // The rationale flag is false both before the first ask and after "don't ask again",
            // and requested tells the two apart. It lives in memory, so after a process restart
            // this is false until asked again.
            it in requested && !hasAll(context, arrayOf(it)) && !fragment.shouldShowRequestPermissionRationale(it)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray,
                                   vararg receivers: Any) {
        // A missing result counts as denied.
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        for (receiver in receivers) {
            // Denial goes only to PermissionActivity receivers. The granted path needs a non-empty
            // result, since empty arrays mean the request was interrupted.
            if (denied.isNotEmpty()) {
                (receiver as? PermissionActivity)?.onPermissionsDenied(requestCode, denied.toMutableList())
            } else if (permissions.isNotEmpty()) {
                runAfterPermissionGranted(receiver, requestCode)
            }
        }
    }

    private fun hasAll(context: Context?, perms: Array<String>) = context != null &&
            perms.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    private fun request(activity: Activity?, rationale: String, requestCode: Int, perms: Array<String>,
                        explain: Boolean) {
        activity ?: return
        // requested is filled only when the system is actually asked, so cancelling the rationale
        // leaves it unchanged.
        val ask = {
            requested.addAll(perms)
            ActivityCompat.requestPermissions(activity, perms, requestCode)
        }
        // explain forces the dialog; otherwise it shows only when the system says a reason is due.
        // Cancel asks nothing, so no result comes back.
        if (explain || perms.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok) { _, _ -> ask() }
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
        } else {
            ask()
        }
    }

    private fun runAfterPermissionGranted(receiver: Any, requestCode: Int) {
        var clazz: Class<*>? = receiver.javaClass
        // Walks up the superclasses so annotated methods declared in a parent class also run; Any
        // ends the walk.
        while (clazz != null && clazz != Any::class.java) {
            for (method in clazz.declaredMethods) {
                val annotation = method.getAnnotation(AfterPermissionGranted::class.java)
                // Only no-argument methods qualify. Every match runs, in no set order, and its
                // exceptions propagate wrapped in InvocationTargetException.
                if (annotation != null && annotation.value == requestCode && method.parameterTypes.isEmpty()) {
                    // Lets private methods be called.
                    method.isAccessible = true
                    method.invoke(receiver)
                }
            }
            clazz = clazz.superclass
        }
    }
}
