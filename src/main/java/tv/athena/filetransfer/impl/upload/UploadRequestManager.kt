/*
 * Runs multipart uploads with at most three requests in flight and reports progress and outcome to
 * the given callback, keyed by URL. uploadStart either sends a task's upload info at once or adds
 * the task to a first-in, first-out waiting list. Every success, failure or cancel goes through
 * startNextTask. That method drops the URL's request and starts the oldest waiting task. Both
 * collections are plain mutable collections shared by these paths.
 */
package tv.athena.filetransfer.impl.upload

import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.filetransfer.api.UploadInfo
import tv.athena.filetransfer.impl.client.HttpUtil
import tv.athena.filetransfer.impl.iface.FileTransferApi
import tv.athena.filetransfer.impl.iface.IDownloadRequestCallback
import tv.athena.filetransfer.impl.model.FileTransferTask
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.MultipartBody
import tv.athena.http.api.callback.ICallback
import tv.athena.http.api.callback.IProgressListener

/**
 * 文件上传请求管理器
 */
class UploadRequestManager(var callback: IDownloadRequestCallback) {

    /**
     * Holds tasks accepted while the limit is reached; they are started oldest first.
     */
    private val waitingQueue: MutableList<FileTransferTask> = mutableListOf()
    /**
     * Holds in-flight requests keyed by upload URL, so a second upload to the same URL replaces
     * the earlier entry. Its size is what the limit counts.
     */
    private val requestQueue = mutableMapOf<String, IRequest<String>>()


    /**
     * 请求上传的接口
     * @param task FileTransferTask 文件传输任务
     * @return Boolean 是否成功 true任务成功加入队列
     */
    fun uploadStart(task: FileTransferTask): Boolean {
        // A task without upload info is refused with false; a task that is queued or started both
        // return true.
        val info = task.uploadInfo ?: return false
        // With three requests running, a fourth task goes into the waiting list instead of being
        // sent.
        if (requestQueue.size >= SAME_TIME_LOAD) {
            waitingQueue.add(task)
            return true
        }
        uploadRequest(info)
        return true
    }

    private fun uploadRequest(info: UploadInfo) {
        val multiparts = mutableListOf<MultipartBody>()
        info.multipart.forEach {
            val file = File(it.mFile)
            // A missing content type or part name falls back to generic binary data or "file".
            val contentType = it.mContentType ?: "application/octet-stream"
            val name = it.mName ?: "file"
            multiparts.add(MultipartBody(contentType, name, it.mFileName, file))
        }
        // The API implementation comes from the HTTP service registered with Axis; if none is
        // found, nothing is sent.
        val fileTransferApi: FileTransferApi? = Axis.getService(IHttpService::class.java)?.create(FileTransferApi::class.java)
        fileTransferApi?.let {
            val request = it.uploadFile(info.url, multiparts, info.params ?: hashMapOf())
            if (request != null) {
                // The request is recorded before enqueue so that a cancel or completion can find
                // it by URL.
                requestQueue[info.url] = request
                request.addHeaders(info.header)
                request.setProgressListener(object : IProgressListener {
                    override fun onProgress(total: Long, current: Long) {// 进度回调方法
                        // Progress is reported as a whole percent; for example, 512 of 2048 bytes
                        // gives 25.
                        callback.onProgress(info.url, (current * 100 / total).toInt())
                    }
                })

                request.enqueue(object : ICallback<String> {// 响应回调
                    override fun onFailure(request: IRequest<String>, t: Throwable?) {
                        // 请求失败回调方法，这里是请求失败的回调方法
                        callback.onFailure(info.url, t?.message ?: "网络联接失败")
                        // Every outcome frees this URL's slot and pulls in the next waiting task.
                        startNextTask(info.url)

                    }

                    override fun onResponse(response: IResponse<String>) {
                        // A status code that HttpUtil rejects counts as a failure even though a
                        // response arrived.
                        if (!HttpUtil.checkStatusCode(response.getStatusCode())) {
                            callback.onFailure(info.url, "网络情况异常，http Status Code:${response.getStatusCode()}")
                            startNextTask(info.url)
                        } else {
                            // 请求成功处理逻辑，这里是请求成功后的响应数据
                            callback.onSuccess(info.url, response.getResult() ?: "后返回数据为空")
                            startNextTask(info.url)
                        }
                    }
                })
            }
        }
    }


    /**
     * Cancels the running request for this URL, if any, and moves on to the next waiting task. A
     * URL that is only waiting stays in the list.
     */
    fun uploadCancel(url: String) {
        requestQueue[url]?.cancel()
        startNextTask(url)
    }

    /**
     * Removes the URL's request and starts at most one waiting task through uploadStart, which may
     * put it back in the list if the limit is still reached.
     */
    private fun startNextTask(url: String) {
        // 进行下一个任务
        requestQueue.remove(url)
        if (waitingQueue.isNotEmpty()) {
            uploadStart(waitingQueue.removeAt(0))
        }
    }

    companion object {
        /**
         * Sets the maximum number of uploads that run at once.
         */
        private const val SAME_TIME_LOAD = 3
    }
}
