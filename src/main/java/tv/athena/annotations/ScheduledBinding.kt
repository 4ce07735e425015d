package tv.athena.annotations

/**
 * Marks a method that Sly calls with a message; SlyBridge reads it. The same annotation as
 * tv.athena.annotation.MessageBinding.
 */
typealias ScheduledBinding = tv.athena.annotation.MessageBinding
