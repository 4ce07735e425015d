/*
 * A SlyMessage that carries one value, a user id as Long.
 */
package tv.athena.auth.api.event

import tv.athena.core.sly.SlyMessage

class LoginSuccessEvent(val userId: Long) : SlyMessage
