/*
 * Lets the user pick one of four feedback categories with radio buttons, type a description (or a
 * song name, singer and language for one category), and submit it through FeedbackViewModel. One
 * TextWatcher on both text fields enables the submit button whenever the edited field is
 * non-empty. The radio-group listener re-checks the button against the field its category shows,
 * and stores the choice in choicedTypeId for the click handler. A click checks the network, builds
 * a '#category#'-prefixed string, shows a loading overlay and calls uploadFeedback. The observed
 * feedbackEvent then hides the overlay and either finishes the activity or shows an error toast,
 * and the routed type extra preselects the starting category.
 */
package com.yy.yinfu.common.feedback

import android.arch.lifecycle.Observer
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.barlibrary.f
import com.yy.yinfu.arch.viewmodel.BaseVMActivity
import com.yy.yinfu.common.R
import com.yy.yinfu.uilib.stateview.StateView
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import com.yy.yinfu.utils.network.NetworkUtils2
import com.yy.yinfu.utils.ToastUtils
import tv.athena.util.StringUtils
import tv.athena.util.display.DensityUtil
import kotlin.jvm.JvmField

@Route(path = "/Common/FeedbackActivity")
class FeedbackActivity : BaseVMActivity<FeedbackViewModel>() {

    /**
     * Holds the resource id of the checked radio button, not an index. It starts as problem_1's id
     * and is matched against the four button ids when the submitted text is built.
     */
    private var choicedTypeId:Int = 0
    /**
     * Created on the first submit click and replaced on each later one. Until then it is null, so
     * the result observer's hideLoading call is skipped.
     */
    private var stateView:StateView? = null
    //type = 歌房问题
    @Autowired(name = "type")
    @JvmField
    var type:String? = null

    /**
     * Supplies the FeedbackViewModel instance through getDefaultViewModel.
     */
    override fun obtainViewModel(): FeedbackViewModel {
        return createFeedbackViewModel()
    }

    fun createFeedbackViewModel(): FeedbackViewModel {
        return getDefaultViewModel(FeedbackViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        // Fills the @Autowired type field from the launching intent's extras. It must run before
        // the when(type) block at the end of onCreate, which reads that field to preselect a
        // category.
        ARouter.getInstance().inject(this)

        //实现文本改变的监听
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Shared by feedback_content and song_name, so it reacts to whichever field changed.
            // Empty text disables submit and sets the plain background, and any text enables it;
            // for example, deleting the last character of the description disables submit.
            override fun afterTextChanged(editable: Editable?) {
                if(StringUtils.isEmpty(editable?.toString())){
                    findViewById<Button>(R.id.feedback_ok).isEnabled = false
                    findViewById<Button>(R.id.feedback_ok).background = resources.getDrawable(R.drawable.bg_button)
                    return
                }

                findViewById<Button>(R.id.feedback_ok).isEnabled = true
                findViewById<Button>(R.id.feedback_ok).background = resources.getDrawable(R.drawable.bg_button_enable)
            }
        }

        // Only action 2 from the title bar closes the screen; every other action is ignored.
        findViewById<CommonTitleBar>(R.id.title_bar).setListener(object : CommonTitleBar.CommonTitleBarListener{
            override fun onClicked(view: View?, action: Int, extra: String?) {
                if(action == 2){
                    finish()
                }
            }
        })

        // Submit starts disabled because both text fields begin empty and the watcher fires only
        // on edits.
        findViewById<Button>(R.id.feedback_ok).isEnabled = false
        //添加文本改变监听
        findViewById<EditText>(R.id.feedback_content).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.song_name).addTextChangedListener(textWatcher)

        // Default category before any radio event; the isChecked call at the end of onCreate
        // normally replaces it through the listener below.
        choicedTypeId = findViewById<RadioButton>(R.id.problem_1).id
        findViewById<RadioGroup>(R.id.radio_group_problem_type).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The choice is recorded first so the submit handler formats the text for this
                // category. The branch then swaps the visible inputs and re-checks the button
                // against that block's field, because switching category does not trigger the
                // TextWatcher.
                choicedTypeId = checkedId
                //选择问题类型，弹出问题描述框
                when(checkedId){
                    findViewById<RadioButton>(R.id.problem_1).id, findViewById<RadioButton>(R.id.problem_2).id, findViewById<RadioButton>(R.id.problem_4).id ->{
                        findViewById<EditText>(R.id.feedback_content).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.not_find_song).visibility = View.GONE
                        findViewById<EditText>(R.id.feedback_content).requestFocus()
                        if(!StringUtils.isEmpty(findViewById<EditText>(R.id.feedback_content).text)){
                            findViewById<Button>(R.id.feedback_ok).isEnabled = true
                            findViewById<Button>(R.id.feedback_ok).background = resources.getDrawable(R.drawable.bg_button_enable)
                        }else {
                            findViewById<Button>(R.id.feedback_ok).isEnabled = false
                            findViewById<Button>(R.id.feedback_ok).background = resources.getDrawable(R.drawable.bg_button)
                        }
                    }
                    // This category hides the description and shows the song form. Only song_name
                    // gates the button, so singer and language may stay empty.
                    findViewById<RadioButton>(R.id.problem_3).id ->{
                        findViewById<EditText>(R.id.feedback_content).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.not_find_song).visibility = View.VISIBLE
                        findViewById<EditText>(R.id.song_name).requestFocus()
                        if(!StringUtils.isEmpty(findViewById<EditText>(R.id.song_name).text)){
                            findViewById<Button>(R.id.feedback_ok).isEnabled = true
                            findViewById<Button>(R.id.feedback_ok).background = resources.getDrawable(R.drawable.bg_button_enable)
                        }else {
                            findViewById<Button>(R.id.feedback_ok).isEnabled = false
                            findViewById<Button>(R.id.feedback_ok).background = resources.getDrawable(R.drawable.bg_button)
                        }
                    }
                }

            }

        })

        //提交反馈内容
        findViewById<Button>(R.id.feedback_ok).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Offline clicks only show a toast and send nothing.
                if (!NetworkUtils2.isNetworkAvailable()) {
                    ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
                    return
                }

                var contentInfo = ""
                // Prefixes the text with a #category# tag; for example, problem_3 with song A,
                // singer B and an empty language gives #找不到伴奏#A#B#.
                when(choicedTypeId){
                    findViewById<RadioButton>(R.id.problem_1).id -> contentInfo = "#歌房问题#" + findViewById<EditText>(R.id.feedback_content).text.toString()
                    findViewById<RadioButton>(R.id.problem_2).id -> contentInfo = "#头像问题#" + findViewById<EditText>(R.id.feedback_content).text.toString()
                    findViewById<RadioButton>(R.id.problem_4).id -> contentInfo = "#功能建议#" + findViewById<EditText>(R.id.feedback_content).text.toString()
                    findViewById<RadioButton>(R.id.problem_3).id -> {
                        val songName = findViewById<EditText>(R.id.song_name).text.toString()
                        val singer = findViewById<EditText>(R.id.singer).text.toString()
                        val language = findViewById<EditText>(R.id.language).text.toString()
                        contentInfo = "#找不到伴奏#$songName#$singer#$language"
                    }

                }

                // A semi-transparent loading overlay stays up until feedbackEvent reports a
                // result. The contact text is passed as-is and may be empty.
                stateView = StateView.inject(this@FeedbackActivity)
                stateView?.setLoadingBgColor(Color.parseColor("#66ffffff"))
                stateView?.showLoading("反馈中...")
                (viewModel as FeedbackViewModel).uploadFeedback(contentInfo, findViewById<EditText>(R.id.feedback_contact).text?.toString())
            }

        })

        (viewModel as FeedbackViewModel).feedbackEvent.observe(this, Observer{success ->
            stateView?.hideLoading()
            // True shows a success toast and closes the screen. False keeps the input and
            // re-enables submit so the user can retry.
            if(success!!){
                ToastUtils.showShort("反馈成功")
                finish()
            }else {
                findViewById<Button>(R.id.feedback_ok).isEnabled = true
                ToastUtils.showShort("反馈失败，请稍后再试")
            }

        })
        // Checking a button fires the checked-change listener above, which sets choicedTypeId and
        // the visible inputs. A missing or unknown type falls back to problem_4.
        when(type) {
            "歌房问题" -> findViewById<RadioButton>(R.id.problem_1).isChecked = true
            "头像问题" -> findViewById<RadioButton>(R.id.problem_2).isChecked = true
            "找不到伴奏" -> findViewById<RadioButton>(R.id.problem_3).isChecked = true
            "功能建议" -> findViewById<RadioButton>(R.id.problem_4).isChecked = true
            else -> findViewById<RadioButton>(R.id.problem_4).isChecked = true
        }

    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume as 48dp converted to pixels plus the value f.d returns for
        // this activity.
        findViewById<CommonTitleBar>(R.id.title_bar).layoutParams.height = DensityUtil.dp2px(48f) + f.d(this)
    }

    override fun onPause() {
        // Hides the soft keyboard before pausing, using the description field's window token.
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<EditText>(R.id.feedback_content).windowToken, 0)
        super.onPause()
    }


}
