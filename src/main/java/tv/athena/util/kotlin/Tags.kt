package tv.athena.util.kotlin

/**
 * A log tag for the object: its class's simple name ("Outer$1" for an anonymous class).
 */
fun tagOf(obj: Any): String = obj.javaClass.simpleName.ifEmpty { obj.javaClass.name.substringAfterLast('.') }

/**
 * A different JVM name is needed: both functions would compile to a static tagOf(Object).
 */
@JvmName("tagOfThis")
fun Any.tagOf(): String = tagOf(this)
