package tv.athena.annotations

/**
 * tv.athena.annotation.MessageBinding under this package's name.
 */
typealias MessageBinding = tv.athena.annotation.MessageBinding
