package com.yy.yinfu.arch.dialog

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * A dialog showing the layout of onGetLayoutResId, placed by gravity with the screen behind dimmed
 * by dimBehind.
 */
abstract class SimpleDialogFragment : BaseDialogFragment() {

    abstract fun onGetLayoutResId(): Int

    open fun gravity(): Int = Gravity.BOTTOM

    open fun dimBehind(isLand: Boolean): Float = 0.5f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(onGetLayoutResId(), container, false)
    }

    override fun onStart() {
        super.onStart()
        // After super.onStart, which shows the dialog, so gravity and dim are applied to the
        // window as shown.
        placeWindow(gravity(), dimBehind(isLand()))
    }
}

/**
 * Sets the dialog window's gravity and how much it dims what lies behind it.
 */
internal fun DialogFragment.placeWindow(gravity: Int, dimAmount: Float) {
    dialog?.window?.apply {
        setGravity(gravity)
        addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Setting attributes back applies the new dimAmount; changing the returned params alone
        // does not.
        attributes = attributes.also { it.dimAmount = dimAmount }
    }
}
