/*
 * Bridges a cross-platform "ui.openImagePicker" call to the device camera or gallery and reports
 * chosen image paths back as JSON. onMethodCall reads the options, stores the callback and
 * launches the picker; onActivityResult later receives the result and either replies at once or
 * stores a path for the request-69 branch to send. The fields carry state between these two calls,
 * so each call must be matched by its activity result before the next one starts.
 */
package com.yy.yinfu.crossplatform.cppassageway.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.crossplatform.api.CrossGenerallyUtils
import com.yy.yinfu.crossplatform.api.INativeMethod.ICallBackResult
import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.uilib.picker.ImagePicker
import com.yy.yinfu.utils.path.PathUtil
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.klog.api.KLog
import tv.athena.util.StringUtils

class OpenImagePicker : AbstractNativeMethod() {

    companion object {
    }

    /**
     * Kept from onMethodCall until a reply is sent, then set to null so each request is answered
     * at most once.
     */
    var resultCB: ICallBackResult? = null
    var type: String? = null
    var crop: String? = null
    /**
     * Set by the branches where crop is "0" and read, sent and cleared only by the request-69
     * branch.
     */
    var cropImagePath: String? = null
    /**
     * Path returned by openCamera, read by the request-10088 branch and cleared after any reply
     * there.
     */
    var cameraImagePath: String? = null

    override fun getModuleName(): String = "ui"

    override fun getMethodName(): String = "openImagePicker"

    override fun onMethodCall(
        ctx: Activity?,
        data: String?,
        callBackResult: ICallBackResult?
    ) {
        // Clears the options of the previous call so that its values cannot leak into this one.
        resultCB = null
        type = null
        crop = null
        if (ctx == null) {
            val errJson = CrossGenerallyUtils.getResultJsonMsg("1", "not context", "")
            callBackResult?.onResult(errJson)
            return
        }
        if (!PermissionUtils.hasPermission(ctx)) {
            PermissionUtils.showRationale(
                ctx,
                "需要获取您的相册、照相、存储等使用权限"
            )
            return
        }
        if (data != null) {
            val jsonObject = JSONObject(data)
            // optString falls back to null when the key is missing, so the defaults below apply.
            type = jsonObject.optString("type", null)
            crop = jsonObject.optString("crop", null)
        }
        if (type == null) {
            type = "gallery"
        }
        if (crop == null) {
            crop = "0"
        }
        // Stored only after the context and permission checks pass, so early exits leave no
        // callback pending.
        resultCB = callBackResult
        // Any type other than "camera", including unknown values, opens the gallery.
        when (type) {
            "camera" -> {
                cameraImagePath = ImagePicker.openCamera(ctx)
            }
            "gallery" -> {
                ImagePicker.openGallery(ctx)
            }
            else -> {
                //默认openAlbum
                ImagePicker.openGallery(ctx)
            }
        }
    }

    override fun onActivityResult(ctx: Activity?, requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(ctx, requestCode, resultCode, data)
        when (requestCode) {
            // When checkParams fails, it has already replied with status "1" and cleared the
            // callback.
            10086 -> if (checkParams(ctx, requestCode, resultCode, data)) {
                // With crop "0" the gallery path is only stored here and sent later by the
                // request-69 branch; other values reply at once.
                if (crop == null || crop == "0") {
                    val uri: Uri = data!!.data
                    cropImagePath = ImagePicker.getFilePathFromUri(uri, ctx!!)
                } else {
                    handleResult(ctx, data)
                }
            }
            10088 -> {
                val json: JSONObject
                // A resultCode of 0 (Activity.RESULT_CANCELED) or a missing camera path is
                // reported as error "1" with an empty array.
                if (cameraImagePath != null && resultCode != 0) {
                    if (crop == null || crop == "0") {
                        cropImagePath = ImagePicker.getFilePath(cameraImagePath!!, ctx!!)
                    } else {
                        val strings = JSONArray()
                        strings.put(cameraImagePath)
                        json = CrossGenerallyUtils.getResultJsonMsg("0", "callback", strings)
                        resultCB?.onResult(json)
                        resultCB = null
                        cameraImagePath = null
                    }
                } else {
                    json = CrossGenerallyUtils.getResultJsonMsg("1", "resultCode = $resultCode,$requestCode,c=$cameraImagePath", JSONArray())
                    KLog.d("OpenImagePicker", json.toString())
                    resultCB?.onResult(json)
                    resultCB = null
                    cameraImagePath = null
                }
            }
            69 -> {
                val json: JSONObject
                // An empty path or a cancel still replies with status "0", but with an empty
                // array.
                if (StringUtils.isEmpty(cropImagePath) || resultCode == 0) {
                    json = CrossGenerallyUtils.getResultJsonMsg("0", "resultCode = $resultCode,$requestCode,p=$cropImagePath", JSONArray())
                    KLog.d("OpenImagePicker", json.toString())
                } else {
                    val strings = JSONArray()
                    strings.put(cropImagePath)
                    json = CrossGenerallyUtils.getResultJsonMsg("0", "callback", strings)
                }
                resultCB?.onResult(json)
                resultCB = null
                cropImagePath = null
            }
            else -> {
            }
        }
    }

    /**
     * Replies with error "1" and returns false when the context, intent or its URI is null, or
     * resultCode is 0.
     */
    private fun checkParams(ctx: Activity?, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (ctx == null || data == null || data.data == null || resultCode == 0) {
            val errJson = CrossGenerallyUtils.getResultJsonMsg("1", "resultCode = $resultCode,$requestCode,$data," + data?.data + "," + ctx, JSONArray())
            KLog.d("OpenImagePicker", errJson.toString())
            resultCB?.onResult(errJson)
            resultCB = null
            return false
        }
        return true
    }

    /**
     * Converts the intent's URI to a file path and sends it as a one-element array with status
     * "0".
     */
    private fun handleResult(ctx: Activity?, data: Intent?) {
        val strings = JSONArray()
        strings.put(PathUtil.getFilePath(ctx!!, data!!.data))
        val json = CrossGenerallyUtils.getResultJsonMsg("0", "callback", strings)
        resultCB?.onResult(json)
        resultCB = null
    }
}
