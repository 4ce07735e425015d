/*
 * Builder that collects titles, cancel text and listeners through chained setters that return
 * this. show then builds a fresh YFActionSheet, copies those values into it and shows it through
 * the activity's support fragment manager. Each call to show creates a new sheet. Titles pile up
 * across setTitlesList calls rather than replacing one another.
 */
package com.yy.yinfu.uilib.actionSheet

import android.support.v4.app.FragmentActivity
import com.yy.yinfu.uilib.dialog.BaseRxDialog

class YFActionSheetDialog(var context: FragmentActivity) {
    /**
     * The getter creates an empty list on demand, even after null is assigned, so the !! in show
     * holds.
     */
    var titlesList: ArrayList<String>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
    var cancel: String = ""
    var onYFActionSheetClickListener: YFActionSheetClickListener? = null
    var onYFActionSheetCancelClickListener: YFActionSheetCancelClickListener? = null

    /**
     * Appends to the list. Calling ("A") and then ("B") gives [A, B].
     */
    fun setTitlesList(vararg titles: String): YFActionSheetDialog {
        titles.forEach {
            titlesList?.add(it)
        }
        return this
    }

    fun setTitlesList(titles: List<String>): YFActionSheetDialog {
        titlesList?.addAll(titles)
        return this
    }

    fun setCancelText(cancel: String): YFActionSheetDialog {
        this.cancel = cancel
        return this
    }

    fun setYFActionSheetClickListener(listener: YFActionSheetClickListener): YFActionSheetDialog {
        this.onYFActionSheetClickListener = listener
        return this
    }

    fun setYFActionSheetCancelClickListener(listener: YFActionSheetCancelClickListener): YFActionSheetDialog {
        this.onYFActionSheetCancelClickListener = listener
        return this
    }

    fun show(): BaseRxDialog? {
        val yfActionSheet = YFActionSheet()
        yfActionSheet.setcancelText(cancel)
        // Hands over the builder's own list, not a copy.
        yfActionSheet.settitlesListText(titlesList!!)
        yfActionSheet.setonYFActionSheetClickListener(onYFActionSheetClickListener)
        yfActionSheet.setonYFActionSheetCancelClickListener(onYFActionSheetCancelClickListener)
        // The fragment tag is the sheet's toString().
        yfActionSheet.show(context.supportFragmentManager, yfActionSheet.toString())

        return yfActionSheet
    }
}
