package tv.athena.filetransfer.api

import tv.athena.core.axis.AxisBinder
import tv.athena.filetransfer.impl.FileTransferServiceImpl

class `IFileTransferService$$AxisBinder` : AxisBinder<IFileTransferService> {
    override fun buildAxisPoint(clazz: Class<IFileTransferService>): IFileTransferService {
        // Each call builds a new FileTransferServiceImpl.
        return FileTransferServiceImpl()
    }
}
