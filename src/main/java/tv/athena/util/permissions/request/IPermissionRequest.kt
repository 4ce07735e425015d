package tv.athena.util.permissions.request

/**
 * A permission request whose result is handed on as T.
 */
interface IPermissionRequest<T>
