/*
 * Declares two string key constants for a message tag and its content.
 */
package tv.athena.crash.impl.messages

const val MSG_TAG = "MsgTag"

const val MSG_CONTENT = "MsgContent"
