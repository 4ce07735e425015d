/*
 * Runs a blocking IRequest.execute on the subscribing thread as an Observable that emits the
 * single response and then completes. The Disposable given to the observer cancels the request.
 * Each signal is skipped once the request reports it is cancelled.
 */
package tv.athena.httpadapter

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse

/**
 * 同步调用请求, 只能调用系列-IRequest
 */
class RequestExecuteObservable<T>(var request:IRequest<T>):Observable<IResponse<T>>(){
    override fun subscribeActual(observer: Observer<in IResponse<T>>) {
        //创建Disposable
        observer.onSubscribe(requestDisposable(request))
        // This becomes true just before onComplete, so a throw from onComplete is sent to
        // RxJavaPlugins rather than to a second onError.
        var terminated = false
        //执行request
        try{
            // A null response throws NullPointerException, which the catch below delivers through
            // onError.
            val response:IResponse<T> = request.execute()!!
            if(!request.isCanceled()){
                observer.onNext(response)
            }
            if(!request.isCanceled()){
                terminated = true
                observer.onComplete();
            }
        }catch (t:Throwable){
            // Fatal errors are rethrown to the subscriber instead of being delivered downstream.
            Exceptions.throwIfFatal(t)
            if(terminated){
                RxJavaPlugins.onError(t)
            }else if(!request.isCanceled()){
                try{
                    observer.onError(t)
                }catch (inner:Throwable){
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t,inner))

                }
            }
        }
    }
    private class requestDisposable(private val request:IRequest<*>):Disposable{
        override fun dispose() {
            request.cancel()
        }
        override fun isDisposed(): Boolean {
            return request.isCanceled()
        }
    }
}
