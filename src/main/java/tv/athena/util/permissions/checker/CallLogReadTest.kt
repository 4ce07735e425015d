/*
 * Probes call log read access by querying the calls table: a non-null cursor means readable, and
 * any throwable means not.
 */
package tv.athena.util.permissions.checker

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.CallLog

internal class CallLogReadTest(context: Context) : PermissionTest {

    private val mResolver: ContentResolver = context.contentResolver

    override fun test(): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = mResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, null)
            return cursor != null
        } catch (e: Throwable) {
            return false
        } finally {
            // The finally block closes the cursor even when the method is already returning true.
            if (cursor != null) {
                cursor.close()
            }
        }
    }

}
