package tv.athena.filetransfer.impl.iface

import tv.athena.filetransfer.impl.model.FileTransferTask

/**
 * The tasks of the file transfer process, by their URL.
 */
interface IFileTransferCenter {

    /**
     * The task is later found by its url.
     */
    fun createTask(task: FileTransferTask)

    fun deleteTask(url: String, isDeleteFile: Boolean)

    fun cancelTask(url: String)

    fun pauseTask(url: String)

    fun resumeTask(url: String)
}
