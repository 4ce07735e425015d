/*
 * Runs HTTP file downloads with at most three in flight. Each download writes into a ".tmp" file
 * beside the target and renames it to the final name on success. startDownLoad either starts a
 * request or parks the task in a waiting list, and every request's callback ends in startNextTask,
 * which frees the URL's slot and starts the oldest waiting task. Plain downloads rewrite the temp
 * file from byte zero, while resumed downloads ask for a byte range starting at the temp file's
 * length and write from that offset. Outcomes reach the injected callback as progress percentages,
 * failure messages, or success with the final path.
 */
package tv.athena.filetransfer.impl.download

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.RandomAccessFile
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.DownloadInfo
import tv.athena.filetransfer.impl.model.FileTransferTask
import tv.athena.filetransfer.impl.client.HttpUtil
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.iface.FileTransferApi
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.callback.ICallback
import tv.athena.klog.api.KLog

/**
 * @Name: DownloadRequestManager
 * @Package: tv.athena.filetransfer.impl.download
 */
class DownloadRequestManager(var callback: IDownloadRequestCallback) {

    /**
     * Tasks held back while three requests are in flight; new ones go on the end and startNextTask
     * takes index 0, so they start in arrival order.
     */
    private var waitingQueue = mutableListOf<FileTransferTask>()
    /**
     * In-flight calls keyed by URL; its size is the count checked against the limit, and a second
     * task with the same URL replaces the first entry.
     */
    private var requestQueue = mutableMapOf<String, IRequest<InputStream>>()

    companion object {
        private var TAG = "DownloadRequestManager"
    }

    /**
     * 准备下载
     */
    fun startDownLoad(task: FileTransferTask): Boolean {
        // A task without downloadInfo is rejected with false and is neither started nor queued.
        val downloadInfo = task.downloadInfo ?: return false
        // With three calls already stored, the fourth task waits but the method still reports
        // true.
        if (requestQueue.size >= 3) {
            waitingQueue.add(task)
            return true
        }

        KLog.info(TAG, "start task ====== ")
        // isContinuing must be non-null here, since the !! operator throws on null; true selects
        // the ranged resume path.
        if (!downloadInfo.isContinuing!!) {
            KLog.info(TAG, "start download--------${task.downloadInfo?.isContinuing}")
            downloadRequest(downloadInfo)
        } else {
            downloadContinueRequest(downloadInfo)
        }

        return true
    }

    /**
     * 下载完开启下一个任务
     */
    private fun startNextTask(url: String) {
        // The slot is freed before the next start so that startDownLoad's size check no longer
        // counts the finished request.
        requestQueue.remove(url)
        if (waitingQueue.size > 0) {
            // The waiting task goes back through startDownLoad, so it is queued again if all slots
            // are still taken.
            startDownLoad(waitingQueue.removeAt(0))
        }
    }

    /**
     * 取消下载任务
     */
    fun cancelTask(task: FileTransferTask?): Boolean {
        task ?: return false

        // Cancellation is by URL only; a task still in waitingQueue stays there, and the method
        // returns true either way.
        val request = requestQueue[task.url]
        request?.cancel()

        // This frees the slot without starting a waiting task; that happens only when a callback
        // later reaches startNextTask.
        requestQueue.remove(task.url)

        return true
    }

    /**
     * 删除tmp文件
     */
    fun deleteTempFile(filePath: String?, filename: String?) {
        // Builds the same name as the download methods, e.g. "/d" and "a.apk" give "/d/a.apk.tmp";
        // a null argument is concatenated as the text "null".
        val absolutePath = filePath + File.separator + filename
        val tempFile = File(absolutePath + ".tmp")
        if (tempFile.exists() && tempFile.isFile)
            tempFile.delete()
    }

    /**
     * 开始下载
     */
    private fun downloadRequest(downloadInfo: DownloadInfo) {
        KLog.debug(TAG, "start download")
        val url = downloadInfo.url

        val path = downloadInfo.filePath
        val file = File(path)
        // mkdirs also creates any missing parent directories.
        if (!file.exists()) file.mkdirs()
        val absolutePath = path + File.separator + downloadInfo.fileName
        val realFile = File(absolutePath + ".tmp")
        val httpService = Axis.getService(IHttpService::class.java)
        if (null != httpService) {
            val downLoadService =
                    httpService.create(FileTransferApi::class.java)
            // With no HTTP service or no call, nothing is enqueued, no callback fires and no slot
            // is taken.
            val call = downLoadService?.downloadFile(url)
            if (null != call) {
                KLog.info(TAG, "-------> HeaderUrl:" + call.getUrl())

                call.enqueue(object : ICallback<InputStream> {

                    override fun onFailure(request: IRequest<InputStream>, t: Throwable?) {
                        // Every failure path ends in startNextTask so the slot is released.
                        val message = t?.message ?: "网络联接失败！"
                        callback.onFailure(url, message)
                        startNextTask(url)
                    }

                    override fun onResponse(response: IResponse<InputStream>) {
                        KLog.error("Download:", "code:" + response.getStatusCode())
                        // On a rejected status the body is closed unread and the slot is freed.
                        if (!HttpUtil.checkStatusCode(response.getStatusCode())) {
                            callback.onFailure(
                                url,
                                "网络情况异常，http Status Code:${response.getStatusCode()}"
                            )
                            response.getResult()?.close()
                            startNextTask(url)
                        } else {
                            var total: Long = 0
                            var progress: Long = 0
                            val bs = ByteArray(2048)
                            var len = 0
                            val totalHeader =
                                    response.getHeader("content-length")
                            // A missing content-length leaves total at 0, which turns off progress
                            // reports below.
                            if (totalHeader != null) total = totalHeader.toLong()
                            val inputStream = response.getResult()
                            // FileOutputStream truncates any existing temp file, so this path
                            // always starts from byte zero.
                            val out = BufferedOutputStream(FileOutputStream(realFile))
                            try {
                                // a missing body ends the loop at once
                                while ((inputStream?.read(bs, 0, bs.size) ?: -1).also { len = it } != -1) {
                                    // Cancellation is checked once per 2048-byte chunk; the
                                    // partial temp file is kept, finally still closes both
                                    // streams, and neither success nor failure is reported.
                                    if (call.isCanceled()) {
                                        startNextTask(url)
                                        return
                                    }
                                    out.write(bs, 0, len)
                                    progress += len.toLong()
                                    if (total == 0L) continue
                                    // Multiplying before dividing keeps integer precision: 1024 of
                                    // 4096 bytes gives 102400 / 4096 = 25.
                                    callback.onProgress(url, ((100 * progress) / total).toInt())
                                }
                            } catch (e: Throwable) {
                                callback.onFailure(url, e.message ?: "")
                                startNextTask(url)
                                return
                            } finally {
                                inputStream?.close()
                                out.close()
                            }

                            // 重命名文件
                            realFile.renameTo(File(absolutePath))
                            // Success reports the final path, not the temp path.
                            callback.onSuccess(url, absolutePath)
                            startNextTask(url)
                        }
                    }
                })

                // The call is recorded after enqueue, so it counts toward the limit of three.
                requestQueue[url] = call
            }
        }
    }


    /**
     * 断点续传下载
     */
    private fun downloadContinueRequest(downloadInfo: DownloadInfo) {
        KLog.debug(TAG, "start continue  download")

        val url = downloadInfo.url
        val path = downloadInfo.filePath
        val file = File(path)
        if (!file.exists()) file.mkdirs()
        val absolutePath =
                path + File.separator + downloadInfo.fileName
        var currentFile = File("$absolutePath.tmp")
        var downloadLength: Long = 0
        // Bytes already in the temp file become the resume offset.
        if (currentFile.exists()) {
            downloadLength = currentFile.length()
            KLog.debug(TAG, "downloadLength:$downloadLength")
        }

        KLog.info(TAG, "downlaod:$url")

        val httpService = Axis.getService(IHttpService::class.java)
        if (null != httpService) {
            var accessFile: RandomAccessFile? = null
            val downLoadService =
                    httpService.create(FileTransferApi::class.java)
            // The range "bytes=N-" asks for everything from offset N onward; with no temp file N
            // is 0, so the whole file is requested.
            val call = downLoadService?.downloadContinueFile(
                    url, "bytes=$downloadLength-"
            )

            if (null != call) {
                call.enqueue(object : ICallback<InputStream> {
                    override fun onFailure(request: IRequest<InputStream>, t: Throwable?) {
                        val message = t?.message ?: "网络链接失败！"
                        callback.onFailure(url, message)
                        startNextTask(url)
                    }

                    override fun onResponse(response: IResponse<InputStream>) {
                        KLog.debug(TAG, "网络情况异常，http Status Code:${response.getStatusCode()}")
                        if (!HttpUtil.checkStatusCode(response.getStatusCode())) {
                            callback.onFailure(
                                url,
                                "网络情况异常，http Status Code:${response.getStatusCode()}"
                            )
                            response.getResult()?.close()
                            startNextTask(url)
                        } else {
                            // A reply other than 206 carries the whole file, so saved bytes are dropped.
                            if (response.getStatusCode() != 206 && downloadLength > 0) {
                                // currentFile still names the same path, and RandomAccessFile
                                // below creates the file again.
                                currentFile.delete()
                                downloadLength = 0
                            }

                            var totalSize: Long = 0
                            val sizeHeader = response.getHeader("content-length")
                            totalSize = sizeHeader?.toLong() ?: 0L
                            // A partial reply's content-length counts only the remaining bytes, so
                            // 600 saved plus a header of 400 gives a total of 1000.
                            totalSize += downloadLength
                            KLog.debug(TAG, "totalSize:$totalSize")
                            // A total of zero means there is no header and nothing saved, so the
                            // size cannot be known and the task fails.
                            if (totalSize == 0L) {
                                callback.onFailure(url, "下载文件大小异常")
                                startNextTask(url)
                                return
                            }

                            // Equality means the header announced zero remaining bytes, e.g. 1000
                            // saved and "0" sent, so the temp file is already complete and is
                            // renamed at once.
                            if (sizeHeader != null && totalSize == downloadLength) {
                                currentFile.renameTo(File(absolutePath))
                                callback.onSuccess(url, absolutePath)
                                startNextTask(url)
                                return
                            }

                            if (totalSize < downloadLength) {
                                // 本地tmp文件大小大于后台的大小，删除tmp文件
                                currentFile.delete()
                                currentFile = File("$absolutePath.tmp")
                            } else {
                                // Mode "rwd" writes file content through to storage on every
                                // write, and seeking to the saved length places new bytes after
                                // the existing ones.
                                accessFile = RandomAccessFile(currentFile, "rwd")
                                accessFile?.seek(downloadLength)
                            }
                            val inputStream = response.getResult()
                            // Starting from the saved length makes the percentage cover earlier
                            // sessions: 600 saved plus 200 read of 1000 gives 80.
                            var progress: Long = downloadLength

                            val bs = ByteArray(2048)
                            var len = 0
                            try {
                                // a missing body ends the loop at once
                                while ((inputStream?.read(bs, 0, bs.size) ?: -1).also { len = it } != -1) {
                                    if (call.isCanceled()) {
                                        startNextTask(url)
                                        return
                                    }
                                    accessFile?.write(bs, 0, len)
                                    progress += len.toLong()
                                    // Without a header the total holds only the saved bytes, so no
                                    // percentage is reported.
                                    if (sizeHeader != null) {
                                        KLog.debug(TAG, "progress:$progress   totalSize:$totalSize")
                                        callback.onProgress(url, ((100 * progress) / totalSize).toInt())
                                    }
                                }

                            } catch (e: Throwable) {
                                callback.onFailure(url, e.message ?: "文件读写流异常！")
                                // The throwable is logged lazily after the failure callback, and
                                // the slot is then freed.
                                KLog.errorLazy(TAG, { e })
                                startNextTask(url)
                                return
                            } finally {
                                inputStream?.close()
                                accessFile?.close()
                            }

                            // 重命名文件
                            currentFile.renameTo(File(absolutePath))
                            callback.onSuccess(url, absolutePath)
                            startNextTask(url)
                        }
                    }

                })

                // As with plain downloads, the call is recorded after enqueue and occupies one of
                // the three slots.
                requestQueue[url] = call
            }
        }
    }
}
