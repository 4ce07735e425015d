/*
 * Declares the HTTP calls used for file transfer. The annotations map each parameter to the target
 * URL, a Range header, multipart parts or form fields. Callers get an implementation from the HTTP
 * service's create method.
 */
package tv.athena.filetransfer.impl.iface

import java.io.InputStream
import tv.athena.http.api.IRequest
import tv.athena.http.api.IUpLoadRequest
import tv.athena.http.api.MultipartBody
import tv.athena.http.api.annotations.Get
import tv.athena.http.api.annotations.Header
import tv.athena.http.api.annotations.PartList
import tv.athena.http.api.annotations.Post
import tv.athena.http.api.annotations.PostParamMap
import tv.athena.http.api.annotations.Url

interface FileTransferApi {

    /**
     * 下载文件
     */
    @Get
    fun downloadFile(@Url url: String): IRequest<InputStream>

    /**
     * 下载文件 断点下载
     */
    @Get
    fun downloadContinueFile(@Url url: String,@Header("Range") range: String): IRequest<InputStream>


    /**
     * Sends each file as a multipart part and each map entry as a post parameter, and returns the
     * response body as a String.
     */
    @Post
    fun uploadFile(@Url url: String, @PartList file: List<MultipartBody>, @PostParamMap map: HashMap<String, String>): IUpLoadRequest<String>
}
