/*
 * Probes call log write access by inserting a dummy call entry and, if the insert returns a row
 * URI, deleting that row again by its parsed id. Success means writable, and any throwable means
 * not.
 */
package tv.athena.util.permissions.checker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CallLog

internal class CallLogWriteTest(context: Context) : PermissionTest {

    private val mResolver: ContentResolver = context.contentResolver

    override fun test(): Boolean {
        try {
            val values = ContentValues()
            values.put(CallLog.Calls.NUMBER, "1234567890")
            values.put(CallLog.Calls.DATE, System.currentTimeMillis())
            val uri = mResolver.insert(CallLog.Calls.CONTENT_URI, values)
            // A null URI skips the delete but still reports true, because only a thrown error
            // counts as failure.
            if (uri != null) {
                mResolver.delete(CallLog.Calls.CONTENT_URI, CallLog.Calls._ID + "=?",
                    arrayOf(ContentUris.parseId(uri).toString()))
            }
        } catch (e: Throwable) {
            return false
        }
        return true
    }
}
