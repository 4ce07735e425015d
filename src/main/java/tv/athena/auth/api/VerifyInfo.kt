package tv.athena.auth.api

/**
 * A further verification step the server asks for during a login: its code, the text to show
 * (e.g. an image code's content) and the server's message.
 */
class VerifyInfo(val code: Int, val text: String, val message: String)
