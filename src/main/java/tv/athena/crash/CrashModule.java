/*
 * Declares an empty final class; it has no members to call.
 */
package tv.athena.crash;

public final class CrashModule {
}
