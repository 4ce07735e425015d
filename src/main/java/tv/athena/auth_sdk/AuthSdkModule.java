/*
 * Declares an empty final class; it has no members to call.
 */
package tv.athena.auth_sdk;

public final class AuthSdkModule {
}
