package com.yy.yinfu.room.bottombuttonbar

import android.content.Context
import android.graphics.Color
import android.support.v4.app.FragmentManager
import android.view.Gravity
import android.widget.TextView
import com.yy.yinfu.room.bottombuttonbar.keyboard.KeyBoardInputFragment

/**
 * The bottom bar's chat entry: opens the keyboard input that sends a chat line.
 */
class MessageButton(context: Context) : TextView(context) {
    private var fragmentManager: FragmentManager? = null

    init {
        // The hint text is set in code, with no layout resource.
        text = "说点什么…"
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.parseColor("#66000000"))
        setOnClickListener {
            // Clicks before setFragmentMgar has been called do nothing.
            fragmentManager?.let { KeyBoardInputFragment.newInstance().show(it, "keyboard") }
        }
    }

    /**
     * Needed before a click can open the keyboard input.
     */
    fun setFragmentMgar(fm: FragmentManager) {
        fragmentManager = fm
    }
}
