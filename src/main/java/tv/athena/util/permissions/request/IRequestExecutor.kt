package tv.athena.util.permissions.request

/**
 * A request that runs the system's permission dialog itself.
 */
interface IRequestExecutor
