/*
 * Builds an HttpWrapper for the given result type and runs the caller's block on it to configure
 * it, then either enqueues it or executes it and returns its response. The overloads without a
 * type use String.
 */
package tv.athena.httpadapter

import tv.athena.http.api.IResponse

fun <M> httpEnqueue(resultType: Class<M>, init: HttpWrapper<M>.() -> Unit) {
    val wrapper = HttpWrapper(resultType)
    wrapper.init()
    wrapper.enqueue()
}

fun httpEnqueue(init: HttpWrapper<String>.() -> Unit) = httpEnqueue(String::class.java, init)

fun <M> httpExecute(resultType: Class<M>, init: HttpWrapper<M>.() -> Unit): IResponse<M>? {
    val wrapper = HttpWrapper(resultType)
    wrapper.init()
    return wrapper.execute()
}

fun httpExecute(init: HttpWrapper<String>.() -> Unit): IResponse<String>? = httpExecute(String::class.java, init)
