package tv.athena.util

import android.content.Context
import java.io.File

/**
 * The app's folders.
 */
object StorageDirs {

    /**
     * The app's own folder on shared storage; null while that storage is not available.
     */
    fun getDir(context: Context): File? = context.getExternalFilesDir(null)

    /**
     * The cache on shared storage, or the internal cache while that is not available.
     */
    fun getCacheDir(context: Context): File = context.externalCacheDir ?: context.cacheDir

    /**
     * The cache in the phone's internal storage.
     */
    fun getMobileDataCacheDir(context: Context): File = context.cacheDir

    /**
     * Where files to share are copied before they are handed to another app; created if missing.
     */
    fun getShareTempDir(context: Context): File = File(getCacheDir(context), "share").apply { mkdirs() }
}
