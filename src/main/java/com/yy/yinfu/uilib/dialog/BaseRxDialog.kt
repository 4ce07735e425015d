package com.yy.yinfu.uilib.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import io.reactivex.disposables.CompositeDisposable

/**
 * A dialog showing the layout of getLayoutId at the bottom of the screen, without a title or
 * frame. Subscriptions added to compositeDisposable end when its view is destroyed.
 */
abstract class BaseRxDialog : DialogFragment() {

    val compositeDisposable = CompositeDisposable()

    abstract fun getLayoutId(): Int

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A window feature has to be requested before content is set, which is why it is done here
        // and not in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Transparent, so only the layout's own background shows, with no window frame around it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        // clear() rather than dispose(), so the same container can take new subscriptions if the
        // view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    fun show(activity: FragmentActivity) {
        // Tagged with the class's simple name.
        show(activity.supportFragmentManager, javaClass.simpleName)
    }

    fun isShowing(): Boolean = dialog?.isShowing == true

    fun dismissDialog() {
        if (isAdded) {
            // Only while added. State loss is allowed so that it can close after the activity has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }
}
