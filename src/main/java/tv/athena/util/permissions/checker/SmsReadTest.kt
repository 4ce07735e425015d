/*
 * Probes SMS read access by querying the SMS table: a non-null cursor means readable, and any
 * throwable means not.
 */
package tv.athena.util.permissions.checker

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.Telephony

internal class SmsReadTest(context: Context) : PermissionTest {

    private val mResolver: ContentResolver = context.contentResolver

    override fun test(): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = mResolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)
            return cursor != null
        } catch (e: Throwable) {
            return false
        } finally {
            // The cursor is closed here whether the query succeeded or threw.
            if (cursor != null) {
                cursor.close()
            }
        }
    }
}
