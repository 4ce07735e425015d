/*
 * Maps an Observable of IResponse to an Observable of the results they carry by subscribing a
 * forwarding ResultObserver to the upstream for each subscriber. onSubscribe, onError and
 * onComplete pass through, so disposing downstream disposes the upstream. Only onNext is
 * transformed.
 */
package tv.athena.httpadapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import tv.athena.http.api.IResponse

class ResultObservable<T>(var upstream:Observable<IResponse<T>>):Observable<T>(){
    override fun subscribeActual(observer: Observer<in T>) {
        upstream.subscribe(ResultObserver(observer))
    }
    private class ResultObserver<R>(private val observer: Observer<in R>) : Observer<IResponse<R>> {
        override fun onSubscribe(disposable: Disposable) {
            observer.onSubscribe(disposable)
        }
        override fun onNext(response: IResponse<R>) {
            // A null getResult() throws NullPointerException out of onNext into the upstream,
            // which here reports it through onError.
            observer.onNext(response.getResult()!!)
        }
        override fun onError(throwable: Throwable) {
            try{
                observer.onError(throwable)
            }catch (t:Throwable){
                Exceptions.throwIfFatal(t)
                // If the downstream's onError itself throws, both throwables go to RxJavaPlugins
                // together.
                RxJavaPlugins.onError(CompositeException(throwable,t))
            }
        }
        override fun onComplete() {
            observer.onComplete()
        }
    }
}
