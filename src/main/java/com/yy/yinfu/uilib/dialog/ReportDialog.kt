/*
 * Shows a centered report dialog where the user checks one of four radio options and then submits.
 * Checking an option stores a ReportType in reportSelectType and recolors the commit text. Commit
 * then takes one of two paths: while the type is still NOREPORTTYPE it asks the user to choose
 * first; otherwise it passes the type to doReport, shows a success toast and dismisses. Assign
 * doReport before the user commits if the choice should reach a caller.
 */
package com.yy.yinfu.uilib.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.yy.yinfu.uilib.R
import com.yy.yinfu.utils.ToastUtils

class ReportDialog:BaseRxDialog(), RadioGroup.OnCheckedChangeListener {
    /**
     * Stays NOREPORTTYPE until a radio button is checked, which is what onClickCommit tests to
     * block submission.
     */
    var reportSelectType: ReportType = ReportType.NOREPORTTYPE
        /**
         * Optional; when null, commit still shows the success toast and dismisses, but the choice
         * goes nowhere.
         */
        var  doReport:((ReportType)->Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_report

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Overrides the window's default gravity so the dialog sits in the middle of the screen.
        dialog.window!!.setGravity(Gravity.CENTER)
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.textView_cancel)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissDialog()
            }
        })
        view.findViewById<TextView>(R.id.textView_commit)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onClickCommit()
            }
        })
        view.findViewById<RadioGroup>(R.id.room_card_report_radioGroup)!!.setOnCheckedChangeListener(this)
        // Each button gets its own Drawable instance with 40x40 px bounds. setCompoundDrawables
        // draws nothing without bounds, unlike the intrinsic-bounds variant. The third argument
        // places the icon at the right.
        val drawableStart = resources.getDrawable(R.drawable.selector_auto_play)
        drawableStart.setBounds(0, 0, 40, 40)
        view.findViewById<RadioButton>(R.id.button_color)!!.setCompoundDrawables(null, null, drawableStart, null)
        val drawableStart2 = resources.getDrawable(R.drawable.selector_auto_play)
        drawableStart2.setBounds(0, 0, 40, 40)
        view.findViewById<RadioButton>(R.id.button_ad)!!.setCompoundDrawables(null, null, drawableStart2, null)
        val drawableStart3 = resources.getDrawable(R.drawable.selector_auto_play)
        drawableStart3.setBounds(0, 0, 40, 40)
        view.findViewById<RadioButton>(R.id.button_cheat)!!.setCompoundDrawables(null, null, drawableStart3, null)
        val drawableStart4 = resources.getDrawable(R.drawable.selector_auto_play)
        drawableStart4.setBounds(0, 0, 40, 40)
        view.findViewById<RadioButton>(R.id.button_harass)!!.setCompoundDrawables(null, null, drawableStart4, null)

    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedID: Int) {
        // The view is non-null here because this listener is only registered in onViewCreated.
        view!!.findViewById<TextView>(R.id.textView_commit)!!.setTextColor(0xFFFE5823.toInt())
        // An id outside these four branches leaves the previous selection unchanged.
        when (checkedID) {
            R.id.button_color ->{
                reportSelectType = ReportType.REPORT_ROOM
            }
            R.id.button_ad ->{
                reportSelectType = ReportType.REPORT_CHEAT
            }
            R.id.button_cheat ->{
                reportSelectType = ReportType.REPORT_MIC
            }
            R.id.button_harass ->{
                reportSelectType = ReportType.REPORT_INFO
            }
        }
    }

    fun onClickCommit() {
        when {
            // Nothing is reported and the dialog stays open until a type has been chosen.
            reportSelectType == ReportType.NOREPORTTYPE -> showSelectFirstToast()
            else -> {
               // The callback runs before the toast and the dismiss, so it still sees an open
               // dialog.
               doReport?.invoke(reportSelectType)
                ToastUtils.showShort("举报成功")
                dismissDialog()
            }
        }
    }

    /**
     *   请先选择再提交
     */
    fun showSelectFirstToast() {
        ToastUtils.showShort("请先选择再提交")
    }




}
