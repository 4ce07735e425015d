/*
 * Declares an empty marker interface with no members to implement.
 */
package tv.athena.core.interceptor

interface IApplicationLike {
}
