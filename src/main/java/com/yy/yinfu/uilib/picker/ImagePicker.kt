package com.yy.yinfu.uilib.picker

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import com.yy.yinfu.utils.path.FileUtil
import java.io.File

/**
 * Takes an image for an activity: a photo from the camera, one from the gallery, and a crop of it.
 * Each answer comes to the activity's onActivityResult under its request code: 10088 camera,
 * 10086 gallery (the picked image's uri in the data), 69 crop.
 */
object ImagePicker {
    const val REQUEST_GALLERY = 10086
    const val REQUEST_CAMERA = 10088
    const val REQUEST_CROP = 69

    /**
     * Starts the camera; returns the path of the file that the photo is written to.
     */
    fun openCamera(activity: Activity): String {
        val file = FileUtil.createTempImage(".jpg", "picker")
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, getUriForPath(file.path, activity))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CAMERA)
        return file.path
    }

    fun openGallery(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, REQUEST_GALLERY)
    }

    /**
     * Starts a crop of the image at uri; returns the path of the file that the crop is written to.
     */
    fun getFilePathFromUri(uri: Uri, activity: Activity): String {
        val file = FileUtil.createTempImage(".jpg", "picker")
        val output = getUriForPath(file.path, activity)
        val intent = Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .putExtra("crop", "true")
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.clipData = ClipData.newRawUri("", output)
        activity.startActivityForResult(intent, REQUEST_CROP)
        return file.path
    }

    /**
     * Starts a crop of the image file at path; returns the path of the cropped file.
     */
    fun getFilePath(path: String, activity: Activity): String {
        return getFilePathFromUri(getUriForPath(path, activity), activity)
    }

    /**
     * A content uri for a file of the picker's folder, which another app can be granted.
     */
    fun getUriForPath(path: String, context: Context): Uri {
        return FileProvider.getUriForFile(context, context.packageName + ".picker", File(path))
    }
}
