package tv.athena.core.sly

/**
 * Marker interface for message types.
 */
interface SlyMessage
