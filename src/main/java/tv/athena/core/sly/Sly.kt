/*
 * Static facade that forwards posting, subscribing and unsubscribing straight to SlyBridge and
 * returns its results.
 */
package tv.athena.core.sly

class Sly {

    companion object {

        fun postMessage(message: SlyMessage) {
            SlyBridge.sendMessage(message)
        }

        fun subscribe(observer: Any): Boolean {
            return SlyBridge.subscribe(observer)
        }

        fun unSubscribe(observer: Any): Boolean {
            return SlyBridge.unSubscribe(observer)
        }
    }
}
