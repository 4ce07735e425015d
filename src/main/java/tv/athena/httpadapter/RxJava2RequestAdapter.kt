/*
 * Turns a request into the RxJava 2 stream type picked by the factory. adapt starts from an
 * enqueue-based or execute-based Observable depending on isAsync, wraps it in ResultObservable
 * when isResult is set, and then converts it according to the first true flag.
 */
package tv.athena.httpadapter

import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.RequestAdapter
import java.lang.reflect.Type

class RxJava2RequestAdapter<R>(
    var responseType: Type,
    var isAsync: Boolean,
    var isResult: Boolean,
    var isFlowable: Boolean,
    var isSingle: Boolean,
    var isMaybe: Boolean,
    var isCompletable: Boolean
) : RequestAdapter<R, Any> {

    override fun adapt(call: IRequest<R>): Any {
        var observable: Observable<*> = if (isAsync) {
            RequestEnqueueObservable(call)
        } else {
            RequestExecuteObservable(call)
        }

        if (isResult) {
            observable = ResultObservable(observable as Observable<IResponse<R>>)
        }
        // singleOrError fails unless exactly one item arrives, and singleElement fails on more
        // than one. LATEST keeps only the newest item when a subscriber lags, and with no flag set
        // the Observable is returned as it is.
        return when {
            isFlowable-> {
                observable.toFlowable(BackpressureStrategy.LATEST)
            }
            isSingle -> {
                observable.singleOrError()
            }
            isMaybe -> {
                observable.singleElement()
            }
            isCompletable -> {
                observable.ignoreElements()
            }
            else -> observable
        }
    }

}
