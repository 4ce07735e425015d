/*
 * Shows a dialog anchored to the bottom of the screen, with one button row per title and a cancel
 * row last. Titles, cancel text and listeners must be set before the dialog is created.
 * onCreateDialog sizes the window from the number of titles, and onViewCreated builds the rows
 * from the same list. Tapping a row reports the title's index or the cancel to its listener, then
 * calls dismissDialog.
 */
package com.yy.yinfu.uilib.actionSheet

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.yy.yinfu.uilib.R
import com.yy.yinfu.uilib.dialog.BaseRxDialog
import tv.athena.util.display.DensityUtil

class YFActionSheet: BaseRxDialog() {

    /**
     * Read by both onCreateDialog and onViewCreated. settitlesListText swaps in the caller's list
     * itself rather than copying it.
     */
    var titlesListText: ArrayList<String> = ArrayList()
    var cancelText: String = ""

    var onYFActionSheetClickListener: YFActionSheetClickListener? = null
    var onYFActionSheetCancelClickListener: YFActionSheetCancelClickListener? = null

    fun setcancelText(cancel: String) {
        cancelText = cancel
    }

    fun settitlesListText(titles: ArrayList<String>) {
        titlesListText = titles
    }

    fun setonYFActionSheetClickListener(listener: YFActionSheetClickListener?) {
        onYFActionSheetClickListener = listener
    }

    fun setonYFActionSheetCancelClickListener(listener: YFActionSheetCancelClickListener?) {
        onYFActionSheetCancelClickListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_yf_actionsheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val lp = dialog.window?.attributes
        // Works together with FLAG_DIM_BEHIND below to dim whatever is behind the sheet.
        lp?.dimAmount = 0.42f
        dialog.window?.attributes = lp
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        //设置起始位置
        dialog.window!!.setGravity(Gravity.BOTTOM)
        //设置宽度为屏宽
        val screenHeight = 48 * titlesListText.size + 48 + 8
        // The height is counted in dp: 48 per title, 48 for the cancel row and 8 extra. For
        // example, 3 titles give 48*3+48+8 = 200 dp, which dp2px turns into pixels. It is fixed
        // when the dialog is created and does not follow the content.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(screenHeight.toFloat()))
        //显示动画
        dialog.window!!.setWindowAnimations(R.style.BottomToTopAnim)
        return dialog
    }

    /**
     * Adds the title rows in list order, then the cancel row at the end. An empty list leaves only
     * the cancel row.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val actionSheetLayout = view.findViewById<LinearLayout>(R.id.yf_actionsheet_linearLayout)!!

        // The loop index is captured separately for each row, so every click reports that title's
        // zero-based position in titlesListText.
        for (index in titlesListText.indices){
            // The layout is inflated with a null parent. Only the inner LinearLayout found by id
            // is added to the sheet.
            val linerLayoutOtherButton = LayoutInflater.from(context).inflate(R.layout.dialog_yf_actionsheet_otherbutton,null)
                    .findViewById<LinearLayout>(R.id.yf_actionsheet_linearLayout_otherbutton)!!

            linerLayoutOtherButton.findViewById<TextView>(R.id.yf_actionsheet_otherbutton)!!.text = titlesListText[index]
            linerLayoutOtherButton.findViewById<TextView>(R.id.yf_actionsheet_otherbutton)!!.setOnClickListener {
                // A null listener is skipped, but the sheet still dismisses.
                onYFActionSheetClickListener?.onOtherButtonClick(index)
                this.dismissDialog()
            }
            actionSheetLayout.addView(linerLayoutOtherButton)
        }

        val linerLayoutCancelButton = LayoutInflater.from(context).inflate(R.layout.dialog_yf_actionsheet_cancel,null)
                .findViewById<LinearLayout>(R.id.yf_actionsheet_linearLayout_cancel)!!

        linerLayoutCancelButton.findViewById<TextView>(R.id.yf_actionsheet_cancel)!!.text = cancelText
        linerLayoutCancelButton.findViewById<TextView>(R.id.yf_actionsheet_cancel)!!.setOnClickListener {
            // The same rule applies here: with no cancel listener set, the tap only dismisses.
            onYFActionSheetCancelClickListener?.onCencelButtonClick()
            this.dismissDialog()
        }

        actionSheetLayout.addView(linerLayoutCancelButton)
    }

}
