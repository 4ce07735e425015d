/*
 * Keeps one serialized ConfigResponse per bssCode in the app cache directory and serves it back as
 * an IDataSource. getConfigs reads the file on a CoroutinesTask and passes the result to the
 * caller's callbacks, while updateConfigs writes on another task. Both go through getCacheFile, so
 * requests and responses with the same bssCode share one file.
 */
package tv.athena.config.manager.data

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs
import tv.athena.util.taskexecutor.CoroutinesTask

/**
 * 读写配置缓存
 */
class ConfigCacheSource : IDataSource {

    companion object {
        /**
         * Filled with the bssCode, so "abc" gives config_abc.dat.
         */
        private val fileNameFormat = "config_%s.dat"
        val TAG = "ConfigCacheSource"
    }

    override fun getConfigs(request: ConfigRequest,
                            onResponse: (ConfigResponse) -> Unit,
                            onError: ((Throwable?) -> Unit)?) {
        try {
            // When readCache returns null, because the file is missing or reading it failed, the
            // caller gets onError with "cache is null" instead of a response.
            CoroutinesTask { readCache(request.bssCode) }
                    .onResponse {
                        if (it == null) {
                            onError?.invoke(Exception("cache is null"))
                        } else {
                            onResponse(it)
                        }
                    }
                    .onError {
                        onError?.invoke(it)
                    }
                    .run()
        } catch (e: Exception) {
            // Catches only what is thrown while setting up and starting the task.
            onError?.invoke(e)
        }
    }

    override fun updateConfigs(response: ConfigResponse) {
        CoroutinesTask { saveCache(response) }
                .onError { KLog.e(TAG, "", it) }
                .run()
    }

    private fun readCache(bssCode: String): ConfigResponse? {
        var fileInput: FileInputStream? = null
        var cache: ConfigResponse? = null
        try {
            fileInput = FileInputStream(getCacheFile(bssCode))
            val ois = ObjectInputStream(fileInput)
            // FileNotFoundException is an IOException, so an absent cache file is logged and
            // yields null. A failed cast is not caught here.
            cache = ois.readObject() as ConfigResponse
        } catch (e: IOException) {
            KLog.w("config", "readCache error $e")
        } finally {
            fileInput?.close()
        }

        return cache
    }

    private fun saveCache(response: ConfigResponse) {
        val file = getCacheFile(response.bssCode)
        // Written whole into a file of its own beside the cache, then renamed onto it: a provider of
        // the same bssCode (another ConfigMgr, or the app's other process) that reads the cache
        // meanwhile gets the old file or the new one, never a half-written one, which it would take
        // for no cache.
        val temp = File.createTempFile(file.name, null, file.parentFile)
        // Set only after writeObject returns, and stays false if writing throws.
        var written = false
        var fileOutput: FileOutputStream? = null
        var oos: ObjectOutputStream? = null
        try {
            fileOutput = FileOutputStream(temp)
            oos = ObjectOutputStream(fileOutput)
            oos.writeObject(response)
            written = true
        } catch (e: FileNotFoundException) {
            KLog.w("config", "saveCache error $e")
        } finally {
            fileOutput?.close()
            oos?.close()
            // Deletes the temp file if the write failed or the rename did not happen, so the
            // previous cache file stays in place.
            if (!written || !temp.renameTo(file)) temp.delete()
        }
    }

    private fun getCacheFile(bssCode: String): File {
        val storageDir = StorageDirs.getCacheDir(AppContext.getContext()!!)
        var dir = File(storageDir, "config")
        // The result of mkdirs is not checked, so if it fails the error shows up later when the
        // file is opened.
        if (!dir.exists()) dir.mkdirs()
        return File(dir, String.format(fileNameFormat, bssCode))
    }

}
