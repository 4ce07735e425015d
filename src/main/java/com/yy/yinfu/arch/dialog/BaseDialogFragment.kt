/*
 * Base dialog fragment that logs its lifecycle events and guards showing and hiding. The show
 * overloads merge a bundle into the arguments, then reach the overridden show, which skips a null,
 * state-saved or destroyed manager and logs any exception from the platform show. hide dismisses
 * allowing state loss only while the activity passes isNotNullAndValid; dismiss only logs, so hide
 * is the way to close the dialog.
 */
package com.yy.yinfu.arch.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxDialogFragment
import com.yy.yinfu.arch.ext.isNotNullAndValid
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import tv.athena.klog.api.KLog

abstract class BaseDialogFragment : RxDialogFragment() {

    companion object {
        private const val TAG = "com.yy.yinfu.arch.dialog.BaseDialogFragment"
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindUntilEvent ends the subscription at DESTROY, so the logging stream does not outlive
        // the fragment.
        val observable: Observable<FragmentEvent> =
                lifecycle().compose(bindUntilEvent<FragmentEvent>(FragmentEvent.DESTROY))
        observable.subscribe(Consumer { fragmentEvent ->
            KLog.i(TAG, "lifecycle event: $fragmentEvent, DialogFragment Tag: $tag")
        }, Functions.ERROR_CONSUMER)
    }

    fun show(fm: FragmentManager, bundle: Bundle?) {
        show(fm, bundle, javaClass.canonicalName)
    }

    fun show(fm: FragmentManager, bundle: Bundle?, tag: String) {
        val args: Bundle? = arguments
        if (bundle != null) {
            // Existing arguments are cleared and refilled in place rather than replaced; a null
            // bundle leaves the arguments untouched.
            args?.let {
                args.clear()
                args.putAll(bundle)
            } ?: let {
                arguments = bundle
            }
        }
        show(fm, tag)
    }

    override fun show(manager: FragmentManager?, tag: String) {
        when {
            manager == null -> {
                KLog.d(TAG, "fragmentManager is null")
            }

            // A transaction committed after state is saved would throw, so the show is dropped
            // with a log.
            manager.isStateSaved -> {
                KLog.d(TAG, "dialog isStateSaved, tag= $tag")
            }

            manager.isDestroyed -> {
                KLog.d(TAG, "#show isDestroyed = %s, activity = %s,curFragment = %s",
                        manager.isDestroyed, activity, this)
            }

            else -> {
                try {
                    super.show(manager, tag)
                } catch (e: Exception) {
                    KLog.d(TAG, "show exception: $e, tag=$tag]")
                }

            }
        }
    }

    fun hide() {
        try {
            if (activity.isNotNullAndValid())
                dismissAllowingStateLoss()
        } catch (e: Exception) {
            KLog.d(TAG, "hide exception: $e, tag=$tag]")
        }
    }

    protected fun isLand(): Boolean {
        return activity?.resources?.run { configuration.orientation == Configuration.ORIENTATION_LANDSCAPE } ?: false
    }

    override fun dismiss() {
        KLog.d(TAG, "Do Not Call dismiss()!")
    }

}
