package com.yy.yinfu.utils

import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The view's clicks, at most one per windowMillis; the view's click listener is taken while
 * subscribed.
 */
fun View.throttleClicks(windowMillis: Long): Observable<View> =
        Observable.create<View> { emitter ->
            setOnClickListener { emitter.onNext(it) }
            // Disposing the subscription clears the listener, so the view stops holding the
            // emitter.
            emitter.setCancellable { setOnClickListener(null) }
        }.throttleFirst(windowMillis, TimeUnit.MILLISECONDS)
