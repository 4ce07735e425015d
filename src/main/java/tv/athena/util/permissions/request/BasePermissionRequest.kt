package tv.athena.util.permissions.request

import tv.athena.util.permissions.helper.Action

/**
 * The actions a request hands its result to: grant when everything asked for was granted,
 * rationale with what was denied.
 */
abstract class BasePermissionRequest<T> : IPermissionRequest<T> {
    /**
     * Both are null until set; they are protected so subclasses can set and call them.
     */
    protected var mGrantAction: Action<T>? = null
    protected var mRationaleAction: Action<T>? = null
}
