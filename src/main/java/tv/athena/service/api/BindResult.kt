package tv.athena.service.api

/**
 * The gateway's answer to a bind.
 */
class BindResult(val context: String, val resCode: Int, val resMsg: String, val serverHeaders: Map<String, String>)
