/*
 * Shows a centred, half-dimmed confirmation dialog that fills two text views from its arguments
 * and, when OK is tapped, runs a caller-supplied callback and then hides itself. Callers put
 * PARAMS_NAME and PARAMS_SINGER into the arguments before the view is created, and set the
 * callback through setOnConfirmListener.
 */
package com.yy.yinfu.room.biz.ktv.vod.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.yy.yinfu.arch.dialog.SimpleDialogFragment
import com.yy.yinfu.room.R

class DianGeConfirmDialog : SimpleDialogFragment() {

    override fun onGetLayoutResId(): Int = R.layout.fragment_song_confirm

    override fun gravity(): Int = Gravity.CENTER

    override fun dimBehind(isLand: Boolean): Float = 0.5f

    private var mOnConfirmListener : (() -> Unit)? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            val song = view.findViewById<TextView>(R.id.song)
            // A missing key gives an empty string. With no arguments at all, both views are left
            // untouched.
            song.text = bundle.getString(PARAMS_NAME, "")

            val name = view.findViewById<TextView>(R.id.name)
            name.text =bundle.getString(PARAMS_SINGER, "")
        }

        view.findViewById<TextView>(R.id.ok).setOnClickListener {
            mOnConfirmListener?.invoke()
            hide()
        }
    }

    fun setOnConfirmListener(block:(() -> Unit)?){
        mOnConfirmListener = block
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val PARAMS_NAME = "PARAMS_NAME"
        const val PARAMS_SINGER = "PARAMS_SINGER"
    }

}
