/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package tv.athena.util.permissions.setting

interface ISettingPage
