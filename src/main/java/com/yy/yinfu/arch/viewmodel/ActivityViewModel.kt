package com.yy.yinfu.arch.viewmodel

import android.app.Application
import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * View model of a screen: attach opens compositeDisposable and calls onViewModelCreate; release
 * calls onViewModelDestroy and disposes every subscription added since.
 */
abstract class ActivityViewModel(app: Application) : AppViewModel(app) {

    /**
     * Null outside attach..release.
     */
    var compositeDisposable: CompositeDisposable? = null
        private set

    override fun attach(context: Context?) {
        // Keeps an existing container, so a second attach before release doesn't drop
        // subscriptions.
        compositeDisposable = compositeDisposable ?: CompositeDisposable()
        // A null context skips onViewModelCreate.
        context?.let { onViewModelCreate(it) }
    }

    override fun release() {
        // The hook runs first, while subscriptions are still live.
        onViewModelDestroy()
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    open fun onViewModelCreate(context: Context) {
    }

    open fun onViewModelDestroy() {
    }
}
