/*
 * Contract for share configuration that reports whether applying it succeeded.
 */
package tv.athena.share.api

interface IShareConfig {
    fun apply(): Boolean
}
