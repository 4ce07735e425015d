/*
 * Chooses, from an interface method's declared return type, whether an RxJava 2 adapter handles
 * the request and how. get matches the raw type against Completable, Observable, Flowable, Single
 * and Maybe, unwraps the type argument and an optional IResponse layer, and passes the element
 * type and flags to RxJava2RequestAdapter. isAsync goes into every adapter it builds, and create()
 * sets it to true.
 */
package tv.athena.httpadapter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import tv.athena.http.api.IHttpService
import tv.athena.http.api.IResponse
import tv.athena.http.api.RequestAdapter
import tv.athena.util.TypeUtils
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class RxJava2HttpAdapterFactory(
    var isAsync: Boolean
) : RequestAdapter.Factory() {

    companion object {
        fun create(): RxJava2HttpAdapterFactory {
            return RxJava2HttpAdapterFactory(true)
        }
    }


    /**
     * Returns null for any raw type other than the five RxJava types, so this factory does not
     * handle it. A bare Observable, Flowable, Single or Maybe with no type argument throws
     * instead.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: IHttpService): RequestAdapter<*, *>? {
        val rawType = TypeUtils.getRawType(returnType)
        if (rawType == Completable::class.java) {
            // Completable is not parameterized (which is what the rest of this method deals with) so it
            // can only be created with a single configuration.
            return RxJava2RequestAdapter<Void>(
                Void::class.java, isAsync, false, false,
                isSingle = false, isMaybe = false, isCompletable = true
            )
        }

        val isFlowable = rawType == Flowable::class.java
        val isSingle = rawType == Single::class.java
        val isMaybe = rawType == Maybe::class.java
        if (rawType != Observable::class.java && !isFlowable && !isSingle && !isMaybe) {
            return null
        }

        if (returnType !is ParameterizedType) {
            // For a Single with no type argument the message reads "Single return type must be
            // parameterized as Single<Foo> or Single<? extends Foo>".
            val name = if (isFlowable) "Flowable" else if (isSingle) "Single" else if (isMaybe) "Maybe" else "Observable"
            throw IllegalStateException(
                name + " return type must be parameterized" + " as " + name + "<Foo> or " + name + "<? extends Foo>"
            )
        }
        var observableType = TypeUtils.getParameterUpperBound(0, returnType)
        val rawObservableType: Type = TypeUtils.getRawType(observableType)
        val isResult: Boolean
        // Observable<IResponse<User>> gives responseType User with isResult false, while
        // Observable<User> keeps User with isResult true.
        if (rawObservableType == IResponse::class.java) {
            if (observableType !is ParameterizedType) {
                throw IllegalStateException("Response must be parameterized as Response<Foo> or Response<? extends Foo>")
            }
            observableType = TypeUtils.getParameterUpperBound(0, observableType)
            isResult = false
        } else {
            isResult = true
        }

        return RxJava2RequestAdapter<Any>(
            responseType = observableType,
            isAsync = isAsync,
            isResult = isResult,
            isFlowable = isFlowable,
            isSingle = isSingle,
            isMaybe = isMaybe,
            isCompletable = false
        )
    }
}
