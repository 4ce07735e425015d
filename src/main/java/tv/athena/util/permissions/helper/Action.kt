/*
 * Generic one-method callback that hands a value of type T to its implementer.
 */
package tv.athena.util.permissions.helper

interface Action<T> {
    fun onAction(data: T)
}
