/*
 * Shows a one-line input dialog at the bottom of the room for typing and sending a text message.
 * onCreateDialog shapes the window into a full-width strip, onCreateView inflates the layout, and
 * onViewCreated calls initViews. initViews binds the input box and the send button, installs the
 * text watcher and schedules the soft keyboard. The watcher caps input at 50 characters and
 * enables sending only for non-blank text. A send click checks the network and login state, clears
 * the box, hands the trimmed text to the message service and then dismisses the dialog.
 */
package com.yy.yinfu.room.bottombuttonbar.keyboard

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.MessageQueue
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.yy.hiidostatis.defs.obj.Property
import com.yy.yinfu.arch.dialog.BaseDialogFragment
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.R
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.utils.HiidoUtils
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.executor.ThreadPoolManager
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.display.DensityUtil
import tv.athena.util.common.ScreenUtil

class KeyBoardInputFragment : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): KeyBoardInputFragment {
            return KeyBoardInputFragment()
        }
    }

    private var rootView: View? = null
    private var inputBox: EditText? = null
    private var sendBtn: TextView? = null

    /**
     * Removes the title and the dim, makes the background transparent and pins the window to the
     * bottom, so only the input strip shows over the room. The height is fixed at 48dp whatever
     * the layout asks for.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window.setBackgroundDrawableResource(R.color.transparent)
        dialog.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window.setGravity(Gravity.BOTTOM)
        dialog.window.decorView.setPadding(0, 0, 0, 0)
        dialog.window.setLayout(ScreenUtil.getScreenWidth(), DensityUtil.dp2px(48f))
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        HiidoUtils.report("10301", "0002")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept so that initViews, which runs from onViewCreated after this returns,
        // can look up the child views.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_keyboard_input, container, false)
        return rootView
    }

    private fun initViews() {
        inputBox = rootView?.findViewById(R.id.input_box)
        sendBtn = rootView?.findViewById(R.id.send_btn)
        sendBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is dismissed at the end of every branch: when offline, when not
                // logged in, and after sending.
                if (NetworkUtils2.isNetworkAvailable()) {
                    val roomApiService = Axis.getService(IRoomApiService::class.java)
                    val micMode = roomApiService?.getCurrentRoom()?.micMode
                    // Without a room service the id falls back to 0 and micMode stays null, which
                    // the report records as the text null.
                    val roomId = roomApiService?.getCurrentRoomId() ?: 0L
                    HiidoUtils.report("10301", "0003", Property().apply { putString("key1", roomId.toString()); putString("key2", micMode.toString()) })

                    var isLogined = Axis.getService(IUserLoginInfoService::class.java)?.isLogined()
                    if (isLogined!!) {
                        // The text is captured before the box is cleared below. Clearing fires the
                        // watcher, which greys the button out again.
                        val msg = inputBox?.editableText.toString().trim()
                        KLog.info("KeyBoardInputFragment", "KeyBoardInputFragment sendMsg -> $msg")

                        inputBox?.let {
                            it.setText(null as CharSequence?)
                        }
                        // Only a non-zero result code shows the returned description, so a
                        // successful send gives no feedback.
                        Axis.getService(IMessageBehaviorService::class.java)?.sendMessage(msg, { code: Int, dec: String ->
                            if (code != 0) {
                                ToastUtils.showShort(dec)
                            }
                        })
                    }
                } else {
                    ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
                }

                dismissAllowingStateLoss()
            }
        })
        // This is set after setOnClickListener because that call makes the view clickable. The
        // button stays disabled until the watcher sees non-blank text.
        sendBtn?.isClickable = false
        inputBox?.addTextChangedListener(textChangedListener)
        showSoftInputMethod()
    }

    private var textChangedListener: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Input is limited to 50 characters
            if (s!!.length > 50) {
                // delete edits the Editable in place, so the watcher runs again. For 53 characters
                // the first pass removes indices 50 to 52, and the second pass sees exactly 50 and
                // changes nothing.
                s.delete(50, s.length)
                Toast.makeText(context, "最长50字哦~", Toast.LENGTH_SHORT).show()
            }

            var msg = s.toString()
            // Whitespace-only text, such as three spaces, trims to empty, so the button stays grey
            // and unclickable. The background swap is the only visual cue of the button's state.
            if (msg.trim().isNotEmpty()) {
                sendBtn?.isClickable = true
                sendBtn?.background = context?.resources?.getDrawable(R.drawable.ic_keyborad_send_yellow)
            } else {
                sendBtn?.isClickable = false
                sendBtn?.background = context?.resources?.getDrawable(R.drawable.ic_keyborad_send_gray)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    }

    private fun showSoftInputMethod() {
        // Deferred to an idle handler so the keyboard is requested only once the main queue has no
        // pending messages, such as the dialog's layout. The null checks cover the fragment having
        // been detached by then.
        ThreadPoolManager.getInstance().mainThread.addIdleHandler2(object : MessageQueue.IdleHandler {
            override fun queueIdle(): Boolean {
                if (inputBox != null && context != null) {
                    val inputMethodManager: InputMethodManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(inputBox, 0)
                }
                // Returning false removes the handler, so each call shows the keyboard at most
                // once.
                return false
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
