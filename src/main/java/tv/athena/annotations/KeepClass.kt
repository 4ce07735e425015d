package tv.athena.annotations

/**
 * tv.athena.annotation.ProguardKeepClass under the name its users write.
 */
typealias KeepClass = tv.athena.annotation.ProguardKeepClass
