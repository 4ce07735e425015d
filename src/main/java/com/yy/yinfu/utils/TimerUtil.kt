/*
 * Wraps an RxJava interval as a repeating timer. get() returns a new Timer on each call. start()
 * subscribes and keeps the Disposable, which stop() disposes to end the ticks.
 */
package com.yy.yinfu.utils

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class TimerUtil {

    interface TimerListener {
        fun onTimer(time: Long)
    }

    companion object {

        fun get(): Timer {

            return Timer()
        }

    }

    class Timer {

        private var mDisposable: Disposable? = null

        fun start(delay: Long, interval: Long, listener: TimerListener?) {
            // The first tick comes after delay ms, then one every interval ms. Ticks run on
            // RxJava's default computation scheduler, so the listener is not called on the main
            // thread.
            Observable.interval(delay, interval, TimeUnit.MILLISECONDS).subscribe(object : Observer<Any> {

                override fun onComplete() {
                    TODO("not implemented")
                }

                override fun onSubscribe(d: Disposable) {

                    mDisposable = d
                }

                override fun onNext(t: Any) {

                    // Each emission is the tick count starting at 0, so time is the tick index,
                    // not elapsed milliseconds.
                    onTimer((t as Number).toLong(), listener)
                }

                private fun onTimer(time: Long, listener: TimerListener?) {

                    listener?.onTimer(time)
                }

                override fun onError(e: Throwable) {

                    stop()
                }
            })
        }

        fun stop(){
            mDisposable?.run {

                if (!this.isDisposed){

                    this.dispose()

                    mDisposable = null
                }
            }
        }
    }
}
