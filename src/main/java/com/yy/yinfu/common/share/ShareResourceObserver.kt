/*
 * Turns an RxJava stream of JsonObject responses into a single callback that receives a resource
 * string. Only onNext and onError reach the callback, and subclasses can override handleResult to
 * read responses differently.
 */
package com.yy.yinfu.common.share

import com.google.gson.JsonObject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import tv.athena.klog.api.KLog

open class ShareResourceObserver (private val block: (url: String) -> Unit): Observer<JsonObject> {

    override fun onComplete() {
    }

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: JsonObject) {
        handleResult(t)
    }

    protected open fun handleResult(t: JsonObject) {
        KLog.info("FollowService", "batchQueryFollowStatus onNext:$t")
        // The callback runs only when rescode is present and equals 0, with "value" read as a
        // string; any other response calls nothing.
        if(t.has("rescode") && t.get("rescode").asInt == 0){
            val resource = t.get("value").asString
            block(resource)
        }
    }

    override fun onError(e: Throwable) {
        KLog.info("FollowService", "batchQueryFollowStatus onError:$e")
        // Errors still reach the callback, with an empty string in place of a resource.
        block("")

    }
}
