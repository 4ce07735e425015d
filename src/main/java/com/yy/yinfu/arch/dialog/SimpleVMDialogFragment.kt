package com.yy.yinfu.arch.dialog

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.yinfu.arch.viewmodel.AppViewModel

/**
 * A SimpleDialogFragment with a view model.
 */
abstract class SimpleVMDialogFragment<T : AppViewModel> : BaseVMDialogFragment<T>() {

    abstract fun onGetLayoutResId(): Int

    open fun gravity(): Int = Gravity.BOTTOM

    open fun dimBehind(isLand: Boolean): Float = 0.5f

    /**
     * The view model of the host activity, shared with the screen that opened the dialog.
     */
    fun obtainViewModelFromActivity(klass: Class<T>): T = ViewModelProviders.of(requireActivity()).get(klass)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the DialogFragment puts the returned view in the dialog
        // itself.
        return inflater.inflate(onGetLayoutResId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart, which shows the dialog, so gravity and dim are applied to the
        // window as shown.
        placeWindow(gravity(), dimBehind(isLand()))
    }
}
