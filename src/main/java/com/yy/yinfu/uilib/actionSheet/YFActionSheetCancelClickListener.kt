/*
 * Callback for the cancel row, run before the sheet dismisses itself.
 */
package com.yy.yinfu.uilib.actionSheet

interface YFActionSheetCancelClickListener {
    fun onCencelButtonClick()
}
