package com.yy.yinfu.arch.viewmodel

import android.app.Application
import android.content.Context
import io.reactivex.disposables.CompositeDisposable

/**
 * View model of a fragment: attach opens sub and calls onViewModelCreate; release calls
 * onViewModelDestroy and disposes every subscription added since.
 */
abstract class FragmentViewModel(app: Application) : AppViewModel(app) {

    /**
     * Null outside attach..release.
     */
    var sub: CompositeDisposable? = null
        private set

    override fun attach(context: Context?) {
        // Keeps an existing container, so a repeated attach doesn't drop subscriptions.
        sub = sub ?: CompositeDisposable()
        // Unlike ActivityViewModel, onViewModelCreate runs even with a null context.
        onViewModelCreate(context)
    }

    override fun release() {
        onViewModelDestroy()
        sub?.dispose()
        sub = null
    }

    open fun onViewModelCreate(context: Context?) {
    }

    open fun onViewModelDestroy() {
    }
}
