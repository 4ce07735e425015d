/*
 * Runs a live search screen whose results live in SearchViewModel.searchList, the same list the
 * adapter is built over. Edits to the search field start a view model request, and the view model
 * reports the outcome as a string on searchEvent, which the activity turns into a refresh, a toast
 * or the empty view. Follow and unfollow events change items of that shared list in place and
 * redraw only the affected rows. The keyboard is hidden on the search action, on cancel and on
 * touches outside the focused EditText.
 */
package com.yy.yinfu.home.search.activity

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.barlibrary.ImmersionBar
import com.yy.yinfu.arch.viewmodel.BaseVMEventActivity
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.home.R
import com.yy.yinfu.home.search.adapter.SearchResultAdapter
import com.yy.yinfu.home.search.bean.SearchEntity
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.utils.KeyboardUtils
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.ClickUtils

import kotlinx.android.synthetic.main.activity_layout_search.*

import org.json.JSONObject

import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

@Route(path = "/Search/SearchActivity")
class SearchActivity : BaseVMEventActivity<SearchViewModel>() {

    /**
     * Built in initResultList; the null-safe calls let code that runs earlier skip the refresh.
     */
    var mAdapter: SearchResultAdapter? = null

    override fun obtainViewModel(): SearchViewModel = getDefaultViewModel(SearchViewModel::class.java)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_layout_search)
        initViews()
        initResultList()
    }

    private fun initViews() {
        //状态栏高度
        val height = ImmersionBar.getStatusBarHeight(this)
        // Sizes the spacer view to the status bar height; requestLayout is needed because editing
        // layoutParams in place does not start a layout pass by itself.
        v_search_status_height.layoutParams.height = height
        v_search_status_height.requestLayout()

        KeyboardUtils.init()
        // Maps view model states to UI: SUCCEED and EMPTY refresh from the shared list, and EMPTY
        // then shows the empty view. FAILED and ILLEGAL only toast. Null or any other string does
        // nothing.
        viewModel.searchEvent.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                handleSearchState(t)
            }

            fun handleSearchState(state: String?) {
                if (state.equals("SUCCEED")) {
                    mAdapter?.refreshData()
                } else if (state.equals("FAILED")) {
                    ToastUtils.showShort("搜索失败，请稍后再试")
                } else if (state.equals("ILLEGAL")) {
                    ToastUtils.showShort("搜索失败，搜索内容含有敏感词")
                } else if (state.equals("EMPTY")) {
                    mAdapter?.refreshData()
                    stateView.showEmpty()
                }
            }
        })
        tv_home_search_cancel.setOnClickListener {
            clearInputState()
            finish()
        }
        et_home_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(input: Editable?) {
                // Any edit first clears a previous empty view.
                stateView.showContent()
                // A request is made on every change to non-empty text, not only on submit, but
                // only when checkNetWorkInvalid() returns true.
                if (input != null && input.isNotEmpty()) {
                    iv_search_delete.visibility = View.VISIBLE
                    if (checkNetWorkInvalid()) {
                        viewModel.requestKeyWord(input.toString())
                    }
                } else {
                    // Emptying the field disposes whatever the view model's compositeDisposable
                    // holds, then empties the shared list and redraws, so no stale results stay on
                    // screen.
                    viewModel.compositeDisposable?.clear()
                    iv_search_delete.visibility = View.GONE
                    viewModel.searchList.clear()
                    mAdapter?.refreshData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        et_home_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search key submits only non-empty text, hides the keyboard either way and
                // returns true to consume the action. Other actions return false so default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val isEmpty = v!!.text.isNullOrEmpty()
                    if (!isEmpty && checkNetWorkInvalid()) {
                        viewModel.requestKeyWord(v.text.toString())
                    }
                    KeyboardUtils.hideKeyboard(this@SearchActivity)
                    return true
                }
                return false
            }
        })

        iv_search_delete.setOnClickListener {
            et_home_search.setText("")
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the start of a gesture is checked, and the event always goes on to super, so views
        // still receive the touch.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (isTouchOutsideInput(currentFocus, ev)) {
                KeyboardUtils.hideKeyboard(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Checks the touch against the EditText's window bounds with strict comparisons. Example: left
     * 40, top 100, width 600, height 80 gives right 640, so a touch at x 640 or x 700 counts as
     * outside. Returns false when the focused view is not an EditText.
     */
    private fun isTouchOutsideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left: Int = l[0]
            val top: Int = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    private fun initResultList() {
        mAdapter = SearchResultAdapter(this, viewModel.searchList)
        mAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Ignores rapid repeat taps and taps that arrive after the list was cleared.
                if (ClickUtils.isFastClick(view) || viewModel.searchList.isEmpty()){
                    return
                }

                // The adapter position indexes searchList directly because the adapter was built
                // over that same list.
                val data = viewModel.searchList[position]
                if (data is SearchEntity.UserSearchItem) {
                    if (view.id == R.id.root_view) {
                        if(KeyboardUtils.isKeyboardShowing(this@SearchActivity)) {
                            KeyboardUtils.hideKeyboard(this@SearchActivity)
                        }
                        // The uid travels to the Flutter "personPage" route as a serialized JSON
                        // string.
                        val bundle = JSONObject()
                        bundle.put("uid", data.uid)
                        Axis.getService(ICrossPlatformPassagewayService::class.java)?.toFlutterActivity(
                            null,
                            null,
                            "personPage",
                            bundle.toString()
                        )
                    } else if (view.id == R.id.tv_right_btn) {
                        // followState 0 sends a follow request, and both 1 and 2 send an unfollow
                        // request. Any other value does nothing.
                        if (data.followState == 0) {
                            viewModel.follow(data.uid)
                        } else if (data.followState == 1) {
                            viewModel.unFollow(data.uid)
                        } else if (data.followState == 2) {
                            viewModel.unFollow(data.uid)
                        }
                    }
                }
            }

        })
        rc_search_result.layoutManager = SafeLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rc_search_result.adapter = mAdapter
    }

    /**
     * setText("") also fires the TextWatcher's empty branch, which clears the results before
     * finish.
     */
    private fun clearInputState() {
        et_home_search.clearFocus()
        et_home_search.setText("")
        iv_search_delete.visibility = View.GONE
        KeyboardUtils.hideKeyboard(this)

    }

    /**
     * Called through the generated binder. With result 0, every UserSearchItem whose uid matches
     * takes msg.status and its row is redrawn by position. Any other result shows the failure
     * toast. Because that check sits inside the loop, nothing is shown when the list is empty.
     */
    @ScheduledBinding
    fun onFollow(msg: FollowEvent) {
        KLog.debug(tagOf(this), "zhangsan" + msg.toString())
        for (p in 0 until viewModel.searchList.size) {
            if (msg.result == 0) {
                val data = viewModel.searchList[p]
                if (data is SearchEntity.UserSearchItem && data.uid == msg.uid) {
                    data.followState = msg.status
                    mAdapter?.updateItem(p)
                }
            } else {
                ToastUtils.showShort("关注失败，请稍后再试")
            }
        }
    }

    /**
     * Same flow as onFollow for unfollow results, with its own failure toast.
     */
    @ScheduledBinding
    fun onUnFollow(msg: UnFollowEvent) {
        KLog.debug(tagOf(this), "zhangsan" + msg.toString())
        for (p in 0 until viewModel.searchList.size) {
            if (msg.result == 0) {
                val data = viewModel.searchList[p]
                if (data is SearchEntity.UserSearchItem && data.uid == msg.uid) {
                    data.followState = msg.status
                    mAdapter?.updateItem(p)
                }
            } else {
                ToastUtils.showShort("取消关注失败，请稍后再试")
            }
        }
    }
}
