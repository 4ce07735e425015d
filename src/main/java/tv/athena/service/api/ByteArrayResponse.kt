package tv.athena.service.api

/**
 * A byte[] answer: the request's context, the server's result and the unpacker that read it.
 */
class ByteArrayResponse<K : IUnPack>(
    val context: String,
    val resCode: Int,
    val resMsg: String,
    val serverName: String,
    val funcName: String,
    val message: K,
    val serverHeaders: Map<String, String>
)
