/*
 * Callback that receives the zero-based position of the tapped title row.
 */
package com.yy.yinfu.uilib.actionSheet

interface YFActionSheetClickListener {
    fun onOtherButtonClick(index: Int)
}
