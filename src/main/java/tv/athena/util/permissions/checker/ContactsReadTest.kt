/*
 * Probes contacts read access by querying the contacts table: a non-null cursor means readable,
 * and any throwable means not.
 */
package tv.athena.util.permissions.checker

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract

internal class ContactsReadTest(context: Context) : PermissionTest {

    private val mResolver: ContentResolver = context.contentResolver

    override fun test(): Boolean {
        var cursor: Cursor? = null
        try {
            cursor = mResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            return cursor != null
        } catch (e: Throwable) {
            return false
        } finally {
            // The cursor is released here on both the returning path and the exception path.
            if (cursor != null) {
                cursor.close()
            }
        }

    }
}
