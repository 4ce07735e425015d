/*
 * Probes calendar read access by querying the calendars table: a non-null cursor means readable,
 * and any throwable means not.
 */
package tv.athena.util.permissions.checker

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract

internal class CalendarReadTest(context: Context) : PermissionTest {

    private val mResolver: ContentResolver = context.contentResolver

    override fun test(): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = mResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null)
            return cursor != null
        } catch (e: Throwable) {
            return false
        } finally {
            // This runs after the return value is computed, so the cursor is closed on every path.
            if (cursor != null) {
                cursor.close()
            }
        }
    }
}
