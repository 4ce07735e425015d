package tv.athena.filetransfer.impl.iface

/**
 * Tells the file transfer process that a task was added or dropped.
 */
interface IFileTransferProcessCallback {

    /**
     * FileTransferProcess goes to the foreground here and leaves it in onTaskDeleted.
     */
    fun onTaskCreated()

    fun onTaskDeleted()
}
