package tv.athena.http.utils

/**
 * The log tag of the http module.
 */
const val TAG = "HttpService"
