/*
 * Turns an IRequest's asynchronous enqueue into an Observable that emits one IResponse and then
 * completes. Each subscription creates one CallCallback. It serves as both the observer's
 * Disposable and the request's callback, so disposing cancels the request, and a cancelled request
 * sends no further signals. A throwable that can no longer go to the observer as onError is routed
 * to RxJavaPlugins.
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
import tv.athena.http.api.callback.ICallback

/**
 * 异步调用请求, 只能调用系列-IRequest
 */
class RequestEnqueueObservable<T>(private val request:IRequest<T>):Observable<IResponse<T>>(){
    override fun subscribeActual(observer: Observer<in IResponse<T>>) {
        val callback = CallCallback(request, observer)
        // onSubscribe runs before enqueue so the observer holds the Disposable before any callback
        // can fire.
        observer.onSubscribe(callback)
        request.enqueue(callback)
    }
    private class CallCallback<T>(private val request:IRequest<*>,private val observer:Observer<in IResponse<T>>):Disposable,ICallback<T>{
        /**
         * Set to true just before onComplete, so errors after it go to RxJavaPlugins.
         */
        internal var terminated:Boolean = false
        override fun dispose() {
            request.cancel()
        }
        override fun isDisposed(): Boolean {
            return request.isCanceled()
        }
        override fun onResponse(response: IResponse<T>) {
            if(!request.isCanceled()){
                try{
                    observer.onNext(response)
                    // This is checked again because the observer may dispose inside onNext, and a
                    // cancelled request must not receive onComplete.
                    if(!request.isCanceled()){
                        terminated = true
                        observer.onComplete()
                    }
                }catch (t:Throwable){
                    // Once terminated is set, a throw can only come from onComplete, so it goes to
                    // RxJavaPlugins instead of a second terminal onError.
                    if(terminated){
                        RxJavaPlugins.onError(t)
                    }else if(!request.isCanceled()){
                        try{
                            observer.onError(t)
                        }catch (inner:Throwable){
                            Exceptions.throwIfFatal(inner)
                            // If the observer's own onError throws, both throwables are reported
                            // together.
                            RxJavaPlugins.onError(CompositeException(t,inner))
                        }
                    }
                }
            }
        }
        override fun onFailure(request: IRequest<T>, t: Throwable?) {
            if(!request.isCanceled()){
                try{
                    observer.onError(t!!)
                }catch (inner:Throwable){
                    Exceptions.throwIfFatal(inner)
                    RxJavaPlugins.onError(CompositeException(t,inner))
                }
            }
        }
    }
}
