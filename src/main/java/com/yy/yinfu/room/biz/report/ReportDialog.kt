/*
 * Shows a centered, dimmed report dialog for one user, where a radio choice sets the report type
 * and the commit button sends it. Arguments from newInstance are read in onCreate, and
 * onViewCreated wires the cancel, commit and radio listeners. onCheckedChanged records the type,
 * and onClickCommit checks the network and the type before forwarding to ReportViewModel. Only the
 * chat and info types reach the view model, with the stored uid and index.
 */
package com.yy.yinfu.room.biz.report

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.yy.yinfu.arch.dialog.BaseVMDialogFragment
import com.yy.yinfu.arch.ext.requireView
import com.yy.yinfu.room.R
import com.yy.yinfu.uilib.dialog.ReportType
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ToastUtils
import tv.athena.klog.api.KLog

class ReportDialog : BaseVMDialogFragment<ReportViewModel>(), RadioGroup.OnCheckedChangeListener {
    //选中的举报类型
    private var reportSelectType: ReportType = ReportType.NOREPORTTYPE

    //被举报的用户id
    private var uid: Long = 0L
    /**
     * Position passed to reportChatMessage as its start, read from the INDEX argument.
     */
    private var index = 0

    companion object {
        /**
         * Values go into the arguments bundle rather than fields so they survive the fragment
         * being recreated, and onCreate reads them back.
         */
        fun newInstance(uid: Long, index: Int): ReportDialog {
            val dialog = ReportDialog()
            val arg = Bundle()
            arg.putLong("UID", uid)
            arg.putInt("INDEX", index)
            dialog.arguments = arg
            return dialog
        }
    }

    override fun obtainViewModule(): ReportViewModel {
        return getDefaultViewModel(ReportViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to zero when there are no arguments, and getLong and getInt also return zero
        // for a missing key.
        uid = arguments?.getLong("UID") ?: 0L
        index = arguments?.getInt("INDEX") ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) //无标题，不可少
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent) //背景透明
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window attributes are fetched, changed and set back so the 0.5 dim amount takes
        // effect together with FLAG_DIM_BEHIND.
        val params = dialog.window!!.attributes
        params.dimAmount = 0.5f
        dialog.window!!.attributes = params
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_report, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //取消按钮设置
        requireView().findViewById<TextView>(R.id.textView_cancel).setOnClickListener {
            hide()
        }
        //确认按钮设置
        requireView().findViewById<TextView>(R.id.textView_commit).setOnClickListener {
            onClickCommit()
        }

        //单选按钮组设置
        this.requireView().findViewById<RadioGroup>(R.id.room_card_report_radioGroup)
            .setOnCheckedChangeListener(this)

        //单选按钮设置
        var bluePointRadioButton: Drawable? = this.resources.getDrawable(R.drawable.selector_auto_play)
        // setCompoundDrawables draws with the drawable's own bounds, so without this 40 by 40
        // pixel box the icon at the button's end would have no size.
        bluePointRadioButton!!.setBounds(0, 0, 40, 40)
        requireView().findViewById<RadioButton>(R.id.button_color).setCompoundDrawables(null, null, bluePointRadioButton, null)

        // The drawable is fetched again for each button instead of sharing one instance.
        bluePointRadioButton = this.resources.getDrawable(R.drawable.selector_auto_play)
        bluePointRadioButton!!.setBounds(0, 0, 40, 40)
        requireView().findViewById<RadioButton>(R.id.button_ad).setCompoundDrawables(null, null, bluePointRadioButton, null)

        bluePointRadioButton = this.resources.getDrawable(R.drawable.selector_auto_play)
        bluePointRadioButton!!.setBounds(0, 0, 40, 40)
        requireView().findViewById<RadioButton>(R.id.button_cheat).setCompoundDrawables(null, null, bluePointRadioButton, null)

        bluePointRadioButton = this.resources.getDrawable(R.drawable.selector_auto_play)
        bluePointRadioButton!!.setBounds(0, 0, 40, 40)
        requireView().findViewById<RadioButton>(R.id.button_harass).setCompoundDrawables(null, null, bluePointRadioButton, null)
    }

    /**
     * Any change turns the commit label to the opaque color 0xFFFE5823, and ids not listed below
     * leave the selected type unchanged.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedID: Int) {
        requireView().findViewById<TextView>(R.id.textView_commit).setTextColor(0xFFFE5823.toInt())
        when (checkedID) {
            // The mapping follows the code, not the ids: color gives REPORT_ROOM, ad gives
            // REPORT_CHEAT, cheat gives REPORT_MIC and harass gives REPORT_INFO.
            R.id.button_color -> {
                this.reportSelectType = ReportType.REPORT_ROOM
            }
            R.id.button_ad -> {
                this.reportSelectType = ReportType.REPORT_CHEAT
            }
            R.id.button_cheat -> {
                this.reportSelectType = ReportType.REPORT_MIC
            }
            R.id.button_harass -> {
                this.reportSelectType = ReportType.REPORT_INFO
            }
        }
    }

    /**
     * Checks run in order: with no network a toast is shown, and with no chosen type the user is
     * asked to choose; in both cases the dialog stays open.
     */
    private fun onClickCommit() {
        //判断网络
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
        } else if (this.reportSelectType == ReportType.NOREPORTTYPE) {
            commitNoType()
        } else {
            when (this.reportSelectType) {
                ReportType.REPORT_MIC -> commitMic()
                ReportType.REPORT_ROOM -> commitRoom()
                ReportType.REPORT_CHEAT -> commitChat()
                ReportType.REPORT_INFO -> commitInfo()
                ReportType.NOREPORTTYPE -> commitNoType()
            }
            // The success toast and hide come right after dispatch, since the view model calls
            // return nothing to wait on.
            ToastUtils.showShort("举报成功")
            this.hide()
        }

    }

    private fun commitMic() {

    }

    private fun commitRoom() {

    }

    private fun commitChat() {
        // uid and index are the values read from the arguments in onCreate.
        viewModel.reportChatMessage(this.uid, this.index)
    }

    private fun commitInfo() {
        viewModel.reportGuestInfo(this.uid)
    }

    private fun commitNoType() {
        ToastUtils.showShort("请先选择再提交")
    }

    /**
     * A context that is not a FragmentActivity is ignored without any message.
     */
    fun show(context: Context) {
        if (context is FragmentActivity) {
            // The smart cast makes this call the FragmentActivity overload, not this method again.
            show(context)
        }
    }

    fun show(activity: FragmentActivity) {
        try {
            if (checkActivityInvalid(activity)) {
                val fm = activity.supportFragmentManager
                val tag = this.toString()
                show(fm, tag)
            }
        } catch (e: Exception) {
            // Any exception from showing is swallowed, so the dialog simply does not appear.
            e.fillInStackTrace()
        }
    }

    /**
     * Returns true only when the activity is usable, meaning not null, not finishing and not
     * destroyed; otherwise it logs and returns false.
     */
    private fun checkActivityInvalid(act: Activity?): Boolean {
        return if (act == null || act.isFinishing || act.isDestroyed) {
            KLog.i("reportDialog", "activity not Valid")
            false
        } else true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
