package tv.athena.feedback.hide.logupload

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.feedback.api.FeedbackData
import tv.athena.filetransfer.api.IFileTransferCallback
import tv.athena.filetransfer.api.IFileTransferService
import tv.athena.filetransfer.api.MultipartFile
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.klog.api.KLog
import tv.athena.klog.api.ILogService
import tv.athena.util.AppContext
import tv.athena.util.StorageDirs
import tv.athena.util.file.FileUtils
import tv.athena.util.image.ImageUtils
import tv.athena.util.taskexecutor.CoroutinesTask

class LogUploadTask(internal var feedbackData: FeedbackData) {

    companion object {
        internal val TAG = "feedback_LogUploadTask"
        val COMPRESS_SIZE = 3               //图片压缩到3M以内
        var FEEDBACK_POST_NEW_URL = "https://feedback.example/userFeedback"
    }

    internal var defaultLogPath = "${StorageDirs.getCacheDir(AppContext.getContext()!!)}${File.separator}logs"
    internal var tempDir = defaultLogPath + File.separator + "tempDir"

    fun excute() {
        CoroutinesTask {
            createTempDir()
            copyFeedBackImages(feedbackData.imagePathList)
            val logService = Axis.getService(ILogService::class.java)
            val zipLogs = logService?.fileLogList()
            val zipPath = UploadFileUtils.zipLogs(tempDir, zipLogs, defaultLogPath)
            zipPath
        }.onResponse { path ->
            path?.let {
                // A non-null path means the zip was built; only then is the upload started.
                uploadFile(path)
            } ?: let {
                // A null path means log collection or zipping produced no archive, reported as
                // CollectLogFail.
                feedbackData.feedbackStatusListener?.onFailure(FeedbackData.FeedbackStatusListener.FailReason.CollectLogFail)
            }
        }.run()
    }


    private fun uploadFile(path: String) {
        KLog.i(TAG, "CoroutinesTask uploadFile")
        // Without a file transfer service the method returns silently and the listener gets no
        // callback.
        val fileTransferService = Axis.getService(IFileTransferService::class.java) ?: return


        fileTransferService.upload(createUploadInfo(path), object : IFileTransferCallback {
            override fun onCanceled() {
                KLog.i(TAG, "onCanceled")
                // The zip is deleted on cancel, failure and completion; pause keeps it so the
                // upload can resume.
                FileUtils.deleteFile(path)
            }

            override fun onPaused() {
                KLog.i(TAG, "onPaused")
            }

            override fun onProgressChange(progress: Int) {
                KLog.i(TAG, "onProgressChange : $progress")
                feedbackData.feedbackStatusListener?.let {
                    it.onProgressChange(progress)
                }
            }

            override fun onFailure(errorMsg: String) {
                KLog.i(TAG, "onFailure :$errorMsg")
                feedbackData.feedbackStatusListener?.let {
                    it.onFailure(FeedbackData.FeedbackStatusListener.FailReason.UploadFail)
                }
                FileUtils.deleteFile(path)
            }

            override fun onComplete(result: String) {
                KLog.i(TAG, "onComplete : $result")
                feedbackData.feedbackStatusListener?.let {
                    it.onComplete()
                }
                FileUtils.deleteFile(path)
            }
        })
    }

    private fun createUploadInfo(path: String): UploadInfo {
        val fileList = mutableListOf<MultipartFile>()
        fileList.add(
            MultipartFile(
                path,
                path.split(File.separator).lastOrNull() ?: "abc.zip",
                feedbackData.fileMime ?: "application/octet-stream",
                "file"
            )
        )
        val nyy = FeedbackNyyValue.create(feedbackData)
        val params = HashMap<String, String>()
        params["nyy"] = nyy.toString()

        // A caller-supplied uploadUrl takes precedence over the default endpoint.
        return UploadInfo(feedbackData.uploadUrl ?: FEEDBACK_POST_NEW_URL, fileList, params, null)
    }

    /**
     * 创建反馈用的目录 已存在则先删除
     */
    private fun createTempDir() {
        val file = File(tempDir)
        // Clearing the directory first stops images or files left by an earlier run from ending up
        // in this zip.
        if (file.exists() && file.isDirectory) {
            UploadFileUtils.deleteDir(file)
        }
        file.mkdirs()
    }

    /**
     * 复制用户选择的图片
     */
    private fun copyFeedBackImages(imagesList: List<String>?): ArrayList<String>? {
        // Null or empty input returns null, not an empty list; the result is unused by excute.
        if (imagesList == null || imagesList.size <= 0) {
            return null
        }

        val images = ArrayList<String>(imagesList.size)
        val size = imagesList.size

        for (i in 0 until size) {
            val f = File(imagesList[i])
            // Names follow the input index, so "upload_img0.jpg", "upload_img1.jpg"; a skipped
            // image leaves a gap rather than shifting later names.
            val fileName = "upload_img" + i + ".jpg"

            // Images at or above the size limit are halved in each dimension, which cuts the pixel
            // count to a quarter, for example 4000x3000 to 2000x1500.
            if (f.exists() && f.length() >= UploadFileUtils.maxImageSize()) {
                KLog.i(TAG, "feedback image is larger then 3M, need scale to 0.5")
                val originalBitmap = BitmapFactory.decodeFile(imagesList[i])
                val BitmapScale = ImageUtils.scaleBitmap(originalBitmap, 0.5f)
                try {
                    val outPath = UploadFileUtils.saveBitmap(
                        BitmapScale,
                        fileName,
                        tempDir,
                        Bitmap.CompressFormat.JPEG
                    )
                    // Only paths of images actually written are collected; a failed save is logged
                    // and the image is skipped.
                    if (!TextUtils.isEmpty(outPath)) {
                        images.add(outPath)
                    }
                } catch (e: Exception) {
                    KLog.e(TAG, "copyFeedBackImagePath", e)
                }

            } else {
                val fpath = tempDir + File.separator + fileName
                if (FileUtils.copyFile(imagesList[i], fpath)) {
                    images.add(fpath)
                }
            }
        }
        return images
    }
}
