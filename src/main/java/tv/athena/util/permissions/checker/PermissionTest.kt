package tv.athena.util.permissions.checker

/**
 * Probes one permission by using it: true when the use works.
 */
internal interface PermissionTest {
    /**
     * This is called to try the use; true is read as granted.
     */
    fun test(): Boolean
}
