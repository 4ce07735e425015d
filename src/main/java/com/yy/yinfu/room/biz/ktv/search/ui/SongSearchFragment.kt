/*
 * Implements a song search screen where the user types a keyword, picks a result and confirms
 * ordering that song. Each text change goes into a subject that is debounced by one second on the
 * main thread. Empty or repeated keywords clear the shared result list; any other keyword calls
 * the view model's search. The adapter renders `viewModel.mSearchSongItemListData` directly, and
 * the view model's Int events decide when the list, state view and refresh layout update. A pick
 * passes a permission check, a cap check and a confirm dialog before `viewModel.demandSong`, and a
 * DONE result finishes the host activity.
 */
package com.yy.yinfu.room.biz.ktv.search.ui

import android.Manifest
import android.arch.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.yy.yinfu.arch.BaseFragment
import com.yy.yinfu.arch.ext.DialogFragmentExt
import com.yy.yinfu.arch.permission.PermissionUtils
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.room.R
import com.yy.yinfu.room.biz.ktv.hiido.KtvHiidoUtils
import com.yy.yinfu.room.biz.ktv.search.vm.SongSearchViewModel
import com.yy.yinfu.room.biz.ktv.vod.event.SongPermissionEvent
import com.yy.yinfu.room.biz.ktv.vod.ui.DianGeConfirmDialog
import com.yy.yinfu.room.ktvservice.RoomVodCenter
import com.yy.yinfu.room.ktvservice.SongDemandedState
import com.yy.yinfu.uilib.decoration.LinearDividerDecoration
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.utils.KeyboardUtils
import com.yy.yinfu.utils.ToastUtils
import tv.athena.util.display.DensityUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.fragment_vod_search.*
import tv.athena.annotations.ScheduledBinding
import tv.athena.klog.api.KLog
import java.util.concurrent.TimeUnit

/**
 * @Description: 点歌-搜索歌曲
 */
class SongSearchFragment : BaseVMFragment<SongSearchViewModel>() {

    /**
     * Built in initList around the view model's own list, so every change the view model makes
     * needs a notifyDataSetChanged here to show.
     */
    private var searchAdapter: SearchSongListAdapter? = null
    /**
     * Keyword last handled by the debounce subscriber; a debounced value equal to it takes the
     * clearing branch instead of searching.
     */
    private var lastSearchKey: CharSequence? = null
    /**
     * Holds the id, name and singer of a pick made while permissions were missing, so
     * onPermissionAllowed can replay it.
     */
    private var pendingDemandInfo: Triple<Long, String, String>? = null
    private val tag = "SongSearchFragment"
    /**
     * A PublishSubject replays nothing, so only text typed after the subscription in onViewCreated
     * is seen.
     */
    private val submitSubject: Subject<String> by lazy { PublishSubject.create<String>() }
    /**
     * Holds the debounce subscription so onDestroyView can stop it before views are gone.
     */
    private val disposables = CompositeDisposable()

    companion object {
        @JvmStatic
        fun newInstance(): BaseFragment {
            return SongSearchFragment()
        }
    }

    override fun obtainViewModule(): SongSearchViewModel {
        return getDefaultViewModel(SongSearchViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_vod_search
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initList()
        setupListeners()

        // FAILED and DOWNLOADFAILED share one toast, the two coded failures get their own, and
        // other states are ignored; only DONE reports, hides the keyboard and closes the activity.
        viewModel.demandSongResultEvent.observe(this@SongSearchFragment, Observer<SongDemandedState> { event ->
            event?.let {
                when (it.state) {
                    SongDemandedState.State.FAILED, SongDemandedState.State.DOWNLOADFAILED -> {
                        KLog.info(tag, "demand failed!, songId :${event.songId}")
                        ToastUtils.showLong("点歌失败")
                    }
                    SongDemandedState.State.FAILED_CODE_1001 -> {
                        ToastUtils.showLong("最多只能点${RoomVodCenter.INSTANCE.getMaxSongSize()}首歌哦~")
                    }
                    SongDemandedState.State.FAILED_CODE_1002 -> {
                        ToastUtils.showLong("房主已锁麦，暂时无法点歌")
                    }
                    SongDemandedState.State.DONE -> {
                        KLog.info(tag, "demand OK!, songId :${event.songId}")
                        KtvHiidoUtils.songDemandedReport(event.songId)
                        KeyboardUtils.hideKeyboard(activity)
                        activity?.finish()
                    }
                    else -> {
                    }
                }
            }
        })

        // Int codes from the view model: 1 shows content, 0 shows and refreshes the list and ends loading, 3
        // and 2 end loading differently (2 with an error toast), 4 means the keyword held blocked
        // words. Any other value is ignored.
        viewModel.searchSongListDataEvent.observe(this@SongSearchFragment, Observer<Int> { event ->
            if (event == 1) {
                stateView.showContent()
                searchAdapter?.notifyDataSetChanged()
            } else if (event == 0) {
                stateView.showContent()
                refreshLayout?.b(true)
                searchAdapter?.notifyDataSetChanged()
                refreshLayout?.f()
            } else if (event == 3) {
                refreshLayout?.g()
            } else if (event == 2) {
                refreshLayout?.f()
                ToastUtils.showShort("搜索失败，请稍后再试")
            } else if (event == 4) {
                searchAdapter?.notifyDataSetChanged()
                stateView.showContent()
                ToastUtils.showShort("搜索失败，搜索内容含有敏感词")
            }
        })

        // Only text left unchanged for a full second is handled: typing "a", "ab", "abc" quickly
        // yields one emission of "abc". The observeOn is needed because debounce emits on a
        // background scheduler and the subscriber touches views.
        disposables.add(submitSubject
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    stateView.showLoading()
                    // Example: after "abc" was searched, editing to "abcd" and back to "abc"
                    // within a second emits "abc" again, which matches and clears the list.
                    if (it.isNullOrEmpty() || it == lastSearchKey) {
                        refreshLayout.d()
                        iv_search_delete.visibility = View.GONE
                        viewModel.mSearchSongItemListData.clear()
                        viewModel.cancelSearch()
                        searchAdapter?.notifyDataSetChanged()
                        stateView.showContent()
                    } else {
                        iv_search_delete.visibility = View.VISIBLE
                        refreshLayout.d()
                        viewModel.searchSong(it)
                    }
                    // Recorded in both branches, so an empty keyword also becomes the last key.
                    lastSearchKey = it
                }, {
                    KLog.info(tag, "mSubmitSubject error:$it")
                }))
    }

    private fun setupListeners() {
        tv_home_search_cancel.setOnClickListener {
            resetSearch()
            activity?.finish()
        }

        // Only afterTextChanged acts; it also fires for the programmatic setText("") calls in the
        // delete and reset paths.
        et_home_search.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                submitSubject.onNext(s.toString())
            }
        })
        et_home_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The IME search key skips the debounce and the empty or duplicate check and
                // leaves lastSearchKey unchanged, searching the current text at once.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(activity)
                    et_home_search.clearFocus()
                    val keyword = et_home_search.text.toString()
                    stateView.showLoading()
                    refreshLayout.b(false)
                    viewModel.searchSong(keyword)
                    return true
                }
                return false
            }
        })
        // The setText("") below sends "" through the TextWatcher, so a second later the debounce
        // clears the list and hides this icon.
        iv_search_delete.setOnClickListener {
            refreshLayout.b(false)
            lastSearchKey = ""
            et_home_search.setText("")
        }

        // Load-more only asks the view model; the outcome comes back as a searchSongListDataEvent
        // code.
        refreshLayout?.apply {
            c(false)
            b(false)
            a(com.scwang.smartrefresh.layout.b.b {
                viewModel.loadMore()
            })
        }

        // Returns false so the list still receives the touch for scrolling and item clicks.
        result_list?.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                KeyboardUtils.hideKeyboard(activity)
            }
            false
        }
    }

    /**
     * Used by the cancel button before the activity finishes, so no search keeps running for a
     * closing screen.
     */
    private fun resetSearch() {
        et_home_search.clearFocus()
        et_home_search.setText("")
        lastSearchKey = ""
        iv_search_delete.visibility = View.GONE
        viewModel.cancelSearch()
        // 隐藏键盘
        KeyboardUtils.hideKeyboard(activity)
    }

    private fun initList() {
        // The item click hides the keyboard before demandSong may show a dialog or a permission
        // prompt.
        this.searchAdapter = SearchSongListAdapter(R.layout.layout_vod_song_list_item, viewModel.mSearchSongItemListData, {
            KLog.info(tag, "demandSong id: ${it.id}")
            // 隐藏键盘
            KeyboardUtils.hideKeyboard(activity)
            demandSong(it.id, it.name, it.singer)
        })
        result_list.layoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val dividerDecoration = LinearDividerDecoration(LinearLayoutManager.VERTICAL).apply {
            // A 0.8dp divider, inset 16 on the left only.
            height = DensityUtil.dp2px(0.8f)
            color = Color.parseColor("#EBEBEB")
            setPadding(context, 16, 0, 0, 0)
        }
        result_list.addItemDecoration(dividerDecoration)
        result_list.adapter = searchAdapter
    }

    /**
     * Checks run in order: permissions, then the cap from isDemendMax, then a confirm dialog whose
     * listener calls viewModel.demandSong; the result arrives on demandSongResultEvent. The
     * context cast assumes the host is a FragmentActivity.
     */
    private fun demandSong(id: Long, name: String, singer: String) {
        if (PermissionUtils.hasStorageAndAudioPermissions(context)) {
            KLog.info(tag, "demandSong id: $id")
            if (viewModel.isDemendMax()) {
                ToastUtils.showLong("最多只能点" + RoomVodCenter.INSTANCE.getMaxSongSize() + "首歌哦~")
            } else {
                val dialog = DialogFragmentExt.showWithBundle(context, (context as FragmentActivity).supportFragmentManager, DianGeConfirmDialog::class.java, Bundle().apply {
                    putString("PARAMS_NAME", name)
                    putString("PARAMS_SINGER", singer)
                })
                dialog?.setOnConfirmListener {
                    KLog.debug(tag, "dianGe gongId:$id")
                    viewModel.demandSong(id)
                }
            }
        } else {
            // The toast appears only for a permanent denial, but the pick is stored and the
            // request sent in every case.
            if (PermissionUtils.isPermanentlyDenied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO)) {
                ToastUtils.showShort("已禁止存储或录音权限，请在系统设置中打开应用相应权限")
            }
            pendingDemandInfo = Triple(id, name, singer)
            PermissionUtils.requestStorageAndAudioPermissions(activity, "点歌需要开启您的外部存储读写和录音权限")
        }
    }

    @ScheduledBinding
    fun onPermissionAllowed(event: SongPermissionEvent) {
        // Replays only while userVisibleHint is true, and demandSong checks permissions again. The
        // pending pick is dropped either way, so it runs at most once.
        pendingDemandInfo?.takeIf { userVisibleHint }?.apply { demandSong(first, second, third) }
        pendingDemandInfo = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the disposables stops a pending debounced keyword from touching views that no
        // longer exist.
        disposables.clear()
        lastSearchKey = ""
        viewModel.cancelSearch()
        searchAdapter?.onDestroy()
    }

}
