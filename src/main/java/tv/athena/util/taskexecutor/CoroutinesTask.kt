/*
 * Runs a caller-supplied function in a coroutine launched on GlobalScope and posts its result or
 * exception to separately chosen contexts. The configuration methods each set one field and return
 * the same instance, so they chain. runDelay reads runContext at launch, but reads the handler
 * fields only once the work finishes. Work defaults to Dispatchers.Default, and both callbacks
 * default to the Main dispatcher.
 */
package tv.athena.util.taskexecutor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CoroutinesTask<T>(private val mHeavyFunction: (scope: CoroutineScope) -> T) {

    companion object {
        @JvmField
        val UI: CoroutineContext = Dispatchers.Main
        @JvmField
        val BG: CoroutineContext = Dispatchers.Default
    }

    private var errorHandler: ((error: Throwable?) -> Unit)? = null
    private var responseHandler: ((response: T?) -> Unit)? = null

    private var runContext: CoroutineContext = Dispatchers.Default
    private var errorContext: CoroutineContext = UI
    private var responseContext: CoroutineContext = UI

    fun runOn(contextType: CoroutineContext): CoroutinesTask<T> {
        runContext = contextType
        return this
    }

    fun errorOn(contextType: CoroutineContext): CoroutinesTask<T> {
        errorContext = contextType
        return this
    }

    fun responseOn(contextType: CoroutineContext): CoroutinesTask<T> {
        responseContext = contextType
        return this
    }

    fun onError(onError: (error: Throwable?) -> Unit): CoroutinesTask<T> {
        errorHandler = onError
        return this
    }

    fun onResponse(onResponse: (response: T?) -> Unit): CoroutinesTask<T> {
        responseHandler = onResponse
        return this
    }

    fun run(): CoroutinesJob? {
        return runDelay(0)
    }

    fun runDelay(time: Long): CoroutinesJob? {
        var job: Job? = null

        try {
            job = GlobalScope.launch(runContext) {
                // Skips the body when the job is cancelled before it starts.
                if (!isActive) return@launch
                // delay is cancellable, and a cancellation thrown here lies outside the inner try,
                // so it reaches neither handler.
                delay(time)

                try {
                    // The function gets this coroutine's scope so it can check isActive. A
                    // CancellationException it throws is caught below as an Exception and goes to
                    // the error path.
                    val result = mHeavyFunction(this)

                    // With no response handler, the result is dropped.
                    responseHandler?.let {
                        GlobalScope.launch(responseContext) {
                            it(result)
                        }
                    }

                } catch (e: Exception) {
                    // without an error handler the exception is rethrown on the UI context
                    errorHandler?.let { handler ->
                        GlobalScope.launch(errorContext) {
                            handler(e)
                        }
                    } ?: GlobalScope.launch(UI) { throw e }
                }
            }
        } catch (e: Exception) {
            // This only catches failures of the outer launch call, so job stays null and
            // CoroutinesJob wraps null.
            errorHandler?.let { handler ->
                GlobalScope.launch(errorContext) {
                    handler(e)
                }
            } ?: GlobalScope.launch(UI) { throw e }
        }

        return CoroutinesJob(job)
    }
}
