/*
 * Turns share sources into usable images and files, checks installed packages, encodes bitmaps to
 * PNG bytes and looks up app resources by name. For images, getThumbnail either decodes a local
 * Uri twice through the content resolver (bounds first, then downsampled) or fetches an http(s)
 * Uri through download; fetchFileByUri then passes the bitmap to saveToLocal, which writes only
 * when external storage is mounted and write permission is held. Content Uris become Files through
 * the MediaStore DATA column, or by copying the stream into the share temp directory when that
 * path is unusable. The fetch methods block the calling thread until the work finishes.
 */
package tv.athena.share.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

object CommonUtil {

    private const val TAG = "ShareCommonUtil"
    /**
     * Computed once when the object is first used; the trailing slash lets folder and file names
     * be appended directly.
     */
    private val DCIM_PATH =
        Environment.getExternalStorageDirectory().path + "/" + AppContext.rootDirName + "/"
    /**
     * Nested one level under DCIM_PATH; saveToLocal creates both levels in order.
     */
    private val SHARE_IMAGE_PATH =  DCIM_PATH + "YYAthenaShare/"

    private const val SHARE_IMAGE_TEMP_NAME = "AthenaShareImage"

    @JvmStatic
    fun isInstalled(packageName: String): Boolean {
        val pm = AppContext.getContext().packageManager
        val packageInfoList = pm.getInstalledPackages(0) ?: return false
        // Linear scan by exact package name; an empty or null list gives false.
        for (i in packageInfoList.indices) {
            if (packageInfoList[i].packageName == packageName) {
                return true
            }
        }
        return false
    }

    /**
     * async runs inside the runBlocking scope, so the caller waits for the decode or download; the
     * result is null when nothing could be decoded.
     */
    fun fetchBitmapByUri(uri: Uri, size: Int) = runBlocking {
        async {
            getThumbnail(uri, size)
        }.await()
    }

    /**
     * Null when no bitmap was produced or saving failed; saveToLocal appends ".jpg" to fileName.
     */
    fun fetchFileByUri(uri: Uri, size: Int, fileName: String) = runBlocking {
        async {
            getThumbnail(uri, size)?.let {
                saveToLocal(it, fileName)
            }
        }.await()
    }

    /**
     * Local schemes are read twice because the first stream is consumed by the bounds-only pass;
     * http(s) images are decoded at full size and size is ignored.
     */
    fun getThumbnail(uri: Uri, size: Int): Bitmap? {
        if (uri.scheme != "https" && uri.scheme != "http") {
            val inputStream = AppContext.getContext().contentResolver.openInputStream(uri)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            options.inDither = true
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            BitmapFactory.decodeStream(inputStream, null, options)
            inputStream?.close()
            // BitmapFactory leaves outWidth/outHeight at -1 when the stream cannot be parsed as an
            // image, so null signals not an image.
            if (options.outWidth == -1 || options.outHeight == -1) {
                return null
            } else {
                // The longer side decides the scale, so both sides end up near or below size.
                val maxNumOfPixels = if (options.outHeight > options.outWidth) {
                    options.outHeight
                } else {
                    options.outWidth
                }
                val ratio = if (maxNumOfPixels > size) {
                    (maxNumOfPixels / size).toDouble()
                } else {
                    1.0
                }
                val newOptions = BitmapFactory.Options()
                newOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio)
                newOptions.inDither = true
                //使用ARGB_8888高质量解码
                newOptions.inPreferredConfig = Bitmap.Config.ARGB_8888
                val inputStream2 = AppContext.getContext().contentResolver.openInputStream(uri)
                val bitmap = BitmapFactory.decodeStream(inputStream2, null, newOptions)
                inputStream2?.close()
                return bitmap
            }
        } else {
            // Null when download returns null; otherwise the stream is decoded without sampling.
            return download(URL(uri.toString()))?.let { BitmapFactory.decodeStream(it) }
        }
    }

    /**
     * 以GET请求打开url，响应码为200时返回输入流，否则返回null
     */
    @Throws(Exception::class)
    fun download(url: URL): InputStream? {
        // The cast needs an http or https URL, which getThumbnail ensures before calling.
        val conn = url.openConnection() as HttpURLConnection

        conn.connectTimeout = 5 * 1000
        conn.requestMethod = "GET"

        // Reading inputStream sends the request; HttpURLConnection usually throws here for error
        // statuses, so callers must expect exceptions as well as null.
        val inStream = conn.inputStream
        // Only exactly 200 returns the stream, which the caller then owns and must close.
        return if (conn.responseCode == 200) {
            inStream
        } else null
    }

    /**
     * 取不大于采样率的最大2的幂作为采样值，最小为1
     */
    private fun getPowerOfTwoForSampleRatio(ratio: Double): Int {
        // Rounds down to a power of two: ratio 5.0 gives 4, 2.0 gives 2, and anything below 1
        // floors to 0, which becomes 1.
        val k = Integer.highestOneBit(Math.floor(ratio).toInt())
        return if (k == 0) {
            1
        } else {
            k
        }
    }

    /**
     * PNG is lossless, so the quality argument has no effect; recycling after compress is allowed
     * because the bytes are already in output.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }

        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Only file and content schemes resolve; null or any other scheme gives null, and a file Uri
     * is not checked for existence.
     */
    fun getFileFromUri(uri: Uri?): File? {
        uri?.let {
            when (it.scheme) {
                "file" -> return File(it.path)
                "content" -> return getFileFromContentUri(it, AppContext.getContext())
            }
        }
        return null
    }


    /**
     * content uri, like below
     * content://media/
     * content://media/images/
     */
    private fun getFileFromContentUri(contentUri: Uri?, context: Context): File? {
        if (contentUri == null) {
            return null
        }
        var file: File? = null
        var filePath: String? = null
        val filePathColumn = arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME)
        // Asks for DATA, an absolute path that may be absent or null, and DISPLAY_NAME, used to
        // name a copy.
        val cursor = context.contentResolver.query(contentUri, filePathColumn, null, null, null)
        cursor?.let { cursor_ ->
            var displayName = ""
            var columnIndex: Int
            // Only the first row is read; getColumnIndex returns -1 for a column the provider
            // lacks.
            if (cursor_.moveToFirst()) {
                columnIndex = cursor_.getColumnIndex(filePathColumn[0])
                if (columnIndex > -1) {
                    filePath = cursor_.getString(columnIndex)
                }
                columnIndex = cursor_.getColumnIndex(filePathColumn[1])
                displayName = if (columnIndex > -1) {
                    cursor_.getString(columnIndex)
                } else {
                    ""
                }
            }
            cursor_.close()
            if (filePath?.isNotEmpty() == true) {
                file = File(filePath)
            }
            // A missing or empty DATA column leaves file null, so the copy fallback below is used,
            // as it is when the file is missing, empty, or blank.
            val cond1 = file?.exists() == true && (file?.length() ?: 0L) > 0L
            val cond2 = filePath != null && filePath?.isNotBlank() == true
            if (!(cond1 && cond2)) {
                // Copies the content into the share temp directory under the display name, or a
                // timestamp-based .jpg name when blank; a failed copy sets filePath to null.
                filePath = getPathFromInputStreamUri(context = context, uri = contentUri, fileName = if (displayName.isBlank()) "${System.currentTimeMillis()}.jpg" else displayName)
            }
        }

        // A non-null path, from DATA or from the copy, replaces file; a null cursor leaves both
        // null, so the result is null.
        filePath?.let {
            file = File(it)
        }
        return file
    }

    fun getPathFromInputStreamUri(context: Context, uri: Uri, fileName: String): String? {
        var inputStream: InputStream? = null
        var filePath: String? = null

        // Without an authority the stream is never opened and null is returned.
        if (uri.authority != null) {
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                val file = createTemporalFileFrom(context, inputStream, fileName)
                // Throwing here routes a failed copy into the catch, so every failure ends with
                // filePath null.
                filePath = file?.path ?: throw NullPointerException()
            } catch (e: Exception) {
            } finally {
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                }
            }
        }
        return filePath
    }


    /**
     * create a temporal file from InputStream
     */
    private fun createTemporalFileFrom(context: Context, inputStream: InputStream?, fileName: String): File? {
        if (inputStream == null) {
            return null
        }
        var fos: FileOutputStream? = null

        val buffer = ByteArray(8 * 1024)
        val targetName = File(fileName).name
        if (targetName.isEmpty() || targetName == "." || targetName == "..") {
            return null
        }
        //创建分享临时目录的下的目标文件
        val targetFile = File(StorageDirs.getShareTempDir(context), targetName)
        //如果已有文件就清除
        if (targetFile.exists()) {
            // A new copy under the same name replaces the earlier one.
            targetFile.delete()
        }
        fos = FileOutputStream(targetFile)
        // Copies in 8 KiB chunks until read returns -1.
        var bytes: Int = inputStream.read(buffer)
        while (bytes != -1) {
            fos.write(buffer, 0, bytes)
            bytes = inputStream.read(buffer)
        }
        fos.flush()
        try {
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return targetFile
    }

    /**
     * Returns null when storage is not mounted, write permission is missing, or writing fails.
     */
    private fun saveToLocal(bitmap: Bitmap, name: String): File? {
        KLog.i(TAG, "saveToLocal bitmap")
        if (hasExternalStoragePermission()) {
            val file = File("$SHARE_IMAGE_PATH$name.jpg")
            try {
                // An existing file is removed first; folders are made only when the file was
                // absent, parent before child, because mkdir creates a single level.
                if (file.exists()) {
                    file.delete()
                } else {
                    val pic1 = File(DCIM_PATH)
                    if (!pic1.exists()) {
                        pic1.mkdir()
                    }
                    val pic = File(SHARE_IMAGE_PATH)
                    if (!pic.exists()) {
                        pic.mkdir()
                    }
                }
            } catch (ex: Exception) {
                KLog.e(TAG, "create image dir fail", ex)
            }

            var fos: FileOutputStream? = null
            try {
                if (!file.exists()) {
                    file.createNewFile()
                }
                KLog.i(TAG, "saveToLocal bitmap begin")
                fos = FileOutputStream(file)
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush()
                    fos.close()
                }
                return file
            } catch (e: Exception) {
                KLog.e(TAG, "save image fail: $name", e)
            } finally {
                try {
                    // Runs after the close in the try as well; closing the stream a second time
                    // does nothing.
                    fos?.close()
                } catch (e: Exception) {
                    KLog.i(TAG, "close File error!")
                }
            }

            return null
        } else {
            return null
        }
    }

    @JvmStatic
    fun getResourcePackageName(context: Context): String {
        // Prefers the package that owns the app icon resource, which may differ from packageName;
        // an icon id of 0 falls back to packageName.
        val applicationContext = context.applicationContext
        val icon = applicationContext.applicationInfo.icon
        val resourcePackageName: String
        if (icon > 0) {
            val res = context.resources
            resourcePackageName = res.getResourcePackageName(icon)
        } else {
            resourcePackageName = context.packageName
        }
        return resourcePackageName
    }

    @JvmStatic
    fun getResourcesIdentifier(context: Context, key: String, resourceType: String): Int {
        val res = context.resources
        // getIdentifier returns 0 when no resource matches.
        return res.getIdentifier(key, resourceType, getResourcePackageName(context))
    }

    @JvmStatic
    fun getStringResourceValue(context: Context, key: String, defaultValue: String): String {
        var result = defaultValue
        val res = context.resources
        if (res != null) {
            val id = getResourcesIdentifier(context, key, "string")
            // A zero id means no such string, so defaultValue is kept.
            if (id > 0) {
                result = res.getString(id)
            }
        }
        return result
    }

    private fun hasExternalStoragePermission(): Boolean {
        var state = ""
        try {
            state = Environment.getExternalStorageState()
        } catch (ex:Exception) {
            KLog.e(TAG, "getExternalStorageState error.", ex)
        }
        // Both conditions must hold; an exception while reading the state leaves it empty, so the
        // result is false.
        return Environment.MEDIA_MOUNTED == state && validSDPermission()
    }

    private fun validSDPermission(): Boolean {
        // Also grants when the calling process holds the permission during an IPC call, not only
        // this app.
        return AppContext.getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
