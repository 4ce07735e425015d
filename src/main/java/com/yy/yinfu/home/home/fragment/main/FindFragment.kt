/*
 * Shows a mixed list of user, teacher, pager and card rows loaded by FindFragmentViewModel, and
 * maps the view model's string states onto a state view and a pull-to-refresh layout.
 * onViewCreated builds the adapter over viewModel.items(), wires its click listeners, starts the
 * first load and sets up refresh gestures that call refreshData and loadMoreData. Clicks go
 * through follow, toUser and toRoom, which either call the view model or open other screens
 * through services found with Axis.getService. Handlers annotated @ScheduledBinding change the
 * followed field of matching entries in place after follow results, and react to tab, network and
 * assistant-message events. The title bar's message icon follows a boolean kept in MMKV.
 */
package com.yy.yinfu.home.home.fragment.main

import android.app.Activity
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tencent.mmkv.MMKV
import com.yy.yinfu.arch.viewmodel.BaseVMEventFragment
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.home.R
import com.yy.yinfu.home.api.event.SelectTabEvent
import com.yy.yinfu.home.assistant.model.Assistant_Msg
import com.yy.yinfu.home.assistant.model.ListCellAssistant
import com.yy.yinfu.home.find.adapter.FindAdapter
import com.yy.yinfu.home.find.api.SingingTogether
import com.yy.yinfu.home.find.bean.FindEntity
import com.yy.yinfu.home.find.bean.RecommendTeacherEntity
import com.yy.yinfu.home.template.horizontalCardCell.CardCell
import com.yy.yinfu.home.template.viewPagerCell.ViewPagerCell
import com.yy.yinfu.room.api.IRoomNavigatorService
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.uilib.titlebar.CommonTitleBar
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.utils.NumberUtils
import com.yy.yinfu.utils.ToastUtils
import com.yy.yinfu.utils.ClickUtils
import com.yy.yinfu.utils.network.NetworkChangeEvent
import com.yy.yinfu.utils.network.NetworkState
import kotlinx.android.synthetic.main.fragment_find.*
import org.json.JSONObject
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

/**
 * Fragment for the list screen. Its view model supplies both the list data and the state strings
 * that handleState reacts to.
 */
class FindFragment : BaseVMEventFragment<FindFragmentViewModel>() {

    /**
     * Returns the shared default instance from the base class. Every handler below reads
     * viewModel.items() from this instance.
     */
    override fun obtainViewModule(): FindFragmentViewModel {
        return getDefaultViewModel(FindFragmentViewModel::class.java)
    }

    /**
     * Stays null until initAdapter runs. It also stays null if the fragment has no activity at
     * that time, so every use goes through a safe call.
     */
    var mAdapter: FindAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_find

    /**
     * Order matters here. The adapter and rcList must exist before observeViewModel starts the
     * first load, and initRefresh then leaves pull-to-refresh disabled until a success state turns
     * it on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化列表
        initAdapter()
        // 监听处理UI
        observeViewModel()
        // 初始化标题栏
        initTitleBar()
        // 初始化刷新
        initRefresh()
    }

    /**
     * Viewpager切换到此Fragment时会调用
     * hidden方法只是用于fragment的hide show模式
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The super call runs first, so the userVisibleHint read on the next line already holds
        // the new value.
        super.setUserVisibleHint(isVisibleToUser)
        if (userVisibleHint) {
            // This can run before the view exists, which is why showMsgIcon reaches the title bar
            // only through a safe call.
            showMsgIcon()
        }
        KLog.info(tagOf(), "setUserVisibleHint $userVisibleHint")
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the red-dot flag on every resume, so a flag changed while the fragment was in
        // the background is picked up.
        showMsgIcon()
    }

    private fun observeViewModel() {
        // The observer is bound to the fragment's lifecycle. LiveData therefore delivers states
        // only once the fragment is started, which is after showLoading below has already run.
        viewModel.stateLiveData().observe(this, Observer<String> { state ->
            handleState(state)
        })

        // 点击重试
        find_stateView.setOnRetryClickListener {
            // Retry starts the same full reload as pull-to-refresh. The outcome comes back through
            // handleState.
            viewModel.refreshData()
        }

        // First load. The observer above is registered before this call, so the resulting state
        // reaches handleState.
        viewModel.refreshData()
        find_stateView.showLoading()
    }

    private fun handleState(state: String?) {
        // Compares the incoming string against the four state values the view model exposes. A
        // string that matches none of them changes nothing.
        if (state.equals(viewModel.successState())) {
            find_stateView.showContent()
            // Pull-to-refresh is switched on only after content has loaded. The failure branch
            // switches it off again.
            refreshLayout.setEnabled(true)
            mAdapter?.e()

            refreshLayout.e()
        } else if (state.equals(viewModel.failState())) {
            find_stateView.showError()
            refreshLayout.setEnabled(false)

            refreshLayout.j(false)

            // The toast is shown on every failure state, including failures of a retry or a
            // pull-to-refresh.
            Toast.makeText(context, "刷新失败，请稍后再试", Toast.LENGTH_SHORT).show()
        } else if (state.equals(viewModel.loadingState())) {
            refreshLayout.a(0, true, true)
        } else if (state.equals(viewModel.finishState())) {
            refreshLayout.f()
            mAdapter?.e()
        }
    }

    private fun initAdapter() {
        // The !! makes a null items() list throw here. With no attached activity, no adapter is
        // created and rcList gets a null adapter.
        mAdapter = activity?.let { FindAdapter(it, viewModel.items()!!) }
        mAdapter?.let {
            it.a(object : BaseQuickAdapter.b {
                // The row position i is used directly as an index into viewModel.items(), so the
                // adapter's rows must stay in the same order as that list. Each handled view id is
                // debounced with ClickUtils.isFastClick before acting.
                override fun a(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                    // The cast throws if an entry is not a MultiItemEntity.
                    val item = viewModel.items()[i] as MultiItemEntity
                    when (view.id) {
                        R.id.root_view -> {
                            // A click judged too fast is only logged and then returns, so no
                            // navigation happens for it.
                            if (ClickUtils.isFastClick(view)) {
                                KLog.info(this@FindFragment.tagOf(), "fast clicked")
                                return
                            }
                            // 条目点击
                            toUser(item)
                            KLog.info(this@FindFragment.tagOf(), "[zhangsan][列表页点击条目] adapterPosition = $i item = $item")
                        }

                        R.id.tv_right_btn -> {
                            // 右边区域点击
                            if (ClickUtils.isFastClick(view)) {
                                KLog.info(this@FindFragment.tagOf(), "fast clicked")
                                return
                            }
                            // follow() chooses follow, unfollow or a singing call from the item's
                            // followed field.
                            follow(item)
                            KLog.info(this@FindFragment.tagOf(), "[zhangsan][列表页点击关注] adapterPosition = $i item = $item")
                        }
                    }
                }
            })
            // adapterPosition selects the row in viewModel.items(), and clickItemIndex selects an
            // entry inside that row's ViewPagerCell. Rows of any other type are ignored for both
            // view ids.
            it.setOnViewPagerItemClickListener { view: View, adapterPosition: Int, clickItemIndex: Int ->
                val item = viewModel.items()[adapterPosition] as MultiItemEntity
                when (view.id) {
                    R.id.root_view -> {
                        // 条目点击
                        if (item is ViewPagerCell) {
                            if (ClickUtils.isFastClick(view)) {
                                KLog.info(tagOf(), "fast clicked")
                                return@setOnViewPagerItemClickListener
                            }
                            // If the cell's items() is null, toUser receives null and still opens
                            // the person page, with an empty parameter object.
                            toUser(item.items()?.get(clickItemIndex))
                            KLog.info(tagOf(), "[zhangsan][分页页点击条目] adapterPosition = $adapterPosition item = $item clickItemIndex = $clickItemIndex")
                        }
                    }
                    R.id.tv_right_btn -> {
                        // 点击关注
                        if (item is ViewPagerCell) {
                            if (ClickUtils.isFastClick(view)) {
                                KLog.info(tagOf(), "fast clicked")
                                return@setOnViewPagerItemClickListener
                            }
                            follow(item.items()?.get(clickItemIndex))
                            KLog.info(tagOf(), "[zhangsan][分页页点击关注] adapterPosition = $adapterPosition item = $item clickItemIndex = $clickItemIndex")
                        }
                        // 分页样式，右边区域点击
                        KLog.info(tagOf(), "[zhangsan][分页页被点击] adapterPosition = $adapterPosition item = $item clickItemIndex = $clickItemIndex")
                    }
                }
            }

            // Only root_view clicks are handled, and only on CardCell rows. The entry at
            // clickItemIndex is passed to toRoom, which navigates only for FollowedroomsBean
            // entries.
            it.setOnCardItemClickListener { view: View, adapterPosition: Int, clickItemIndex: Int ->
                when (view.id) {
                    R.id.root_view -> {
                        val item = viewModel.items()[adapterPosition] as MultiItemEntity
                        // 条目点击
                        if (item is CardCell) {
                            if (ClickUtils.isFastClick(view)) {
                                KLog.info(tagOf(), "fast clicked")
                                return@setOnCardItemClickListener
                            }
                            toRoom(item.items()?.get(clickItemIndex))
                            KLog.info(tagOf(), "[zhangsan][卡片页点击条目] adapterPosition = $adapterPosition item = $item clickItemIndex = $clickItemIndex")
                        }
                        // 卡片样式，条目区域点击
                        KLog.info(tagOf(), "[zhangsan][卡片页被点击] adapterPosition = $adapterPosition item = $item clickItemIndex = $clickItemIndex")
                    }
                }
            }
        }

        // A vertical, non-reversed layout.
        rcList.layoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcList.adapter = mAdapter
    }

    private fun initTitleBar() {
        // Only the right-text action does anything. The other actions are empty branches.
        title_bar_common_find.setListener({ view, action, isLongClick ->
            when (action) {
                // 左边
                CommonTitleBar.ACTION_LEFT_BUTTON -> {
                }
                // 标题
                CommonTitleBar.ACTION_LEFT_TEXT -> {

                }
                // 中间
                CommonTitleBar.ACTION_SEARCH -> {

                }
                // 右边
                CommonTitleBar.ACTION_RIGHT_TEXT -> {
                    (view?.context as? Activity)?.let {
                        // Navigation is skipped if no ICrossPlatformPassagewayService is
                        // registered, or if the clicked view's context is not an Activity.
                        val service = Axis.getService(ICrossPlatformPassagewayService::class.java)
                        // Opens the assistant message page with an empty parameter string, unlike
                        // toUser, which passes a JSON object.
                        service?.toFlutterActivity(
                                null,
                                null,
                                "AssistantMsgPage",
                                "")
                    }
                }
                // 标题
                CommonTitleBar.ACTION_CENTER_TEXT -> {
                }
            }
        })
    }

    private fun initRefresh() {
        // Starts disabled so the user cannot pull before the first load succeeds. handleState
        // enables it on the success state.
        refreshLayout.setEnabled(false)

        // 刷新控件参数配置
        refreshLayout.b(300)
        refreshLayout.g(true)
        refreshLayout.h(true)

        refreshLayout.d(false)
        refreshLayout.e(false)
        refreshLayout.d(1.5f)

        // 下拉刷新
        refreshLayout.a(com.scwang.smartrefresh.layout.b.d {
            // A pull gesture reloads from the start, and the result is reported through the state
            // LiveData.
            viewModel.refreshData()
        })

        // 上拉加载
        refreshLayout.a(com.scwang.smartrefresh.layout.b.b {
            // The load-more gesture asks the view model for the next page. The result again
            // arrives as a state string.
            viewModel.loadMoreData()
        })
    }

    /**
     * 点击关注
     */
    fun follow(item: MultiItemEntity?) {
        // Nothing happens unless isFragmentAlive() returns true.
        if (isFragmentAlive()) {
            when (item) {
                is FindEntity.FollowedusersBean -> {
                    // The followed string decides the action. For example, "0" calls
                    // viewModel.follow(uid) and "1" calls unfollow. Any other value does nothing
                    // apart from the log line.
                    when (item.followed) {
                        "0" -> {
                            // The !! throws if uid is null. The "2" branch passes uid without this
                            // check.
                            viewModel.follow(item.uid!!)
                        }

                        "1" -> {
                            viewModel.unfollow(item.uid!!)
                        }

                        "2" -> {
                            // A "2" value starts singing together with this user instead of
                            // changing follow status.
                            SingingTogether.singing(item.uid, item.nickname)
                        }
                    }
                    KLog.info(tagOf(), "[zhangsan][我的歌友关注] item = $item")
                }

                is FindEntity.RecomteachersBean -> {
                    when (item.followed) {
                        "0" -> {
                            viewModel.follow(item.uid!!)
                        }

                        "1" -> {
                            viewModel.unfollow(item.uid!!)
                        }

                        "2" -> {
                            SingingTogether.singing(item.uid, item.nickname)
                        }
                    }
                    KLog.info(tagOf(), "[zhangsan][推荐老师关注] item = $item")
                }

                is FindEntity.RecomusersBean -> {
                    when (item.followed) {
                        "0" -> {
                            viewModel.follow(item.uid!!)
                        }

                        "1" -> {
                            viewModel.unfollow(item.uid!!)
                        }

                        "2" -> {
                            SingingTogether.singing(item.uid, item.nickname)
                        }
                    }
                    KLog.info(tagOf(), "[zhangsan][推荐歌友关注] item = $item")
                }

                is RecommendTeacherEntity.RecordsBean -> {
                    when (item.followed) {
                        "0" -> {
                            viewModel.follow(item.uid!!)
                        }

                        "1" -> {
                            viewModel.unfollow(item.uid!!)
                        }

                        "2" -> {
                            SingingTogether.singing(item.uid, item.nickname)
                        }
                    }
                    KLog.info(tagOf(), "[zhangsan][上拉加载的推荐老师关注] item = $item")
                }
            }
        }
    }

    /**
     * 点击跳转到房间
     */
    private fun toRoom(item: MultiItemEntity?) {
        // Nothing happens unless the fragment is alive and has a context.
        if (isFragmentAlive()) {
            context?.let {
                if (item is FindEntity.FollowedroomsBean) {
                    // The room id string is converted with NumberUtils.parseLong before navigation.
                    // The service call is skipped if no IRoomNavigatorService is registered.
                    Axis.getService(IRoomNavigatorService::class.java)?.toRoom(it, NumberUtils.parseLong(item.roomid))
                }
            }
        }
    }

    /**
     * 点击跳转到用户详情
     */
    private fun toUser(item: MultiItemEntity?) {
        if (isFragmentAlive()) {
            // For each of the four user and teacher types, the uid string is converted with
            // NumberUtils.parseLong and stored under "uid". For any other type, including null,
            // the object stays empty and personPage still opens with "{}".
            val parm = JSONObject()
            when (item) {
                is FindEntity.FollowedusersBean -> {
                    parm.put("uid", NumberUtils.parseLong(item.uid))
                }

                is FindEntity.RecomteachersBean -> {
                    parm.put("uid", NumberUtils.parseLong(item.uid))
                }

                is FindEntity.RecomusersBean -> {
                    parm.put("uid", NumberUtils.parseLong(item.uid))
                }

                is RecommendTeacherEntity.RecordsBean -> {
                    parm.put("uid", NumberUtils.parseLong(item.uid))
                }
            }

            // If no service is registered, the click does nothing.
            val service = Axis.getService(ICrossPlatformPassagewayService::class.java)
            service?.toFlutterActivity(
                    null,
                    null,
                    "personPage",
                    parm.toString())
        }
    }

    /**
     * 收到关注结果
     */
    @ScheduledBinding
    fun onFollow(msg: FollowEvent) {
        KLog.info(tagOf(), "[zhangsan][歌友Tab收到关注] $msg")
        // A result of 0 is treated as success. Any other value shows a toast and leaves the list
        // untouched.
        if (msg.result == 0) {
            // 第一层循环
            for (i in 0 until viewModel.items().size) {
                val item = viewModel.items()[i] as MultiItemEntity
                if (item is FindEntity.FollowedusersBean) {
                    // The event uid is compared as a string. For example, msg.uid 1001 matches an
                    // item whose uid is "1001", and a status of 1 sets followed to "1", so the
                    // next click on that row calls unfollow.
                    if ((item as FindEntity.FollowedusersBean).uid == msg.uid.toString()) {
                        item.followed = msg.status.toString()
                        mAdapter?.c(i)
                    }
                } else if (item is FindEntity.RecomteachersBean) {
                    if ((item as FindEntity.RecomteachersBean).uid == msg.uid.toString()) {
                        item.followed = msg.status.toString()
                        mAdapter?.c(i)
                    }
                } else if (item is ViewPagerCell) {
                    // Entries of the recommended-user type are matched only inside pager cells. A
                    // top-level row of that type is not checked.
                    val recordList = item.items()
                    // A null item list gives a size of 0, so the inner loop is skipped.
                    for (index in 0 until (recordList?.size ?: 0)) {
                        val o = recordList?.get(index)
                        if (o is FindEntity.RecomusersBean && (o as FindEntity.RecomusersBean)?.uid == msg.uid.toString()) {
                            o?.followed = msg.status.toString()

                            // Passes the entry's index inside the pager, not the outer row
                            // position i.
                            mAdapter?.notifyPagerItemChanged(index)
                        }
                    }
                } else if (item is RecommendTeacherEntity.RecordsBean) {
                    if ((item as RecommendTeacherEntity.RecordsBean).uid == msg.uid.toString()) {
                        item.followed = msg.status.toString()
                        mAdapter?.c(i)
                    }
                }
            }
        } else {
            // A failed follow leaves every followed field unchanged.
            ToastUtils.showShort("关注失败，请稍后再试")
        }
    }

    /**
     * 收到取消关注结果
     */
    @ScheduledBinding
    fun onUnFollow(msg: UnFollowEvent) {
        KLog.info(tagOf(), "[zhangsan][歌友Tab收到取消关注] $msg")
        // Mirrors onFollow. The new followed value is taken from the event's status, not fixed to
        // unfollowed.
        if (msg.result == 0) {
            // 第一层循环
            for (i in 0 until viewModel.items().size) {
                val item = viewModel.items()[i] as MultiItemEntity
                if (item is FindEntity.FollowedusersBean) {
                    if ((item as FindEntity.FollowedusersBean).uid == msg.uid.toString()) {
                        item.followed = msg.status.toString()
                        mAdapter?.c(i)
                    }
                } else if (item is FindEntity.RecomteachersBean) {
                    if ((item as FindEntity.RecomteachersBean).uid == msg.uid.toString()) {
                        item.followed = msg.status.toString()
                        mAdapter?.c(i)
                    }
                } else if (item is ViewPagerCell) {
                    val recordList = item.items()
                    for (index in 0 until (recordList?.size ?: 0)) {
                        val o = recordList?.get(index)
                        // Only recommended-user entries inside the pager are compared. Other entry
                        // types in the cell are skipped.
                        if (o is FindEntity.RecomusersBean && (o as FindEntity.RecomusersBean)?.uid == msg.uid.toString()) {
                            o?.followed = msg.status.toString()

                            mAdapter?.notifyPagerItemChanged(index)
                        }
                    }
                } else if (item is RecommendTeacherEntity.RecordsBean) {
                    if ((item as RecommendTeacherEntity.RecordsBean).uid == msg.uid.toString()) {
                        item.followed = msg.status.toString()
                        mAdapter?.c(i)
                    }
                }
            }
        } else {
            // A failed unfollow leaves every followed field unchanged.
            ToastUtils.showShort("取消关注失败，请稍后再试")
        }
    }

    /**
     * 点击Tab
     */
    @ScheduledBinding
    fun selectTab(msg: SelectTabEvent) {
        // Only the "friend" tab is handled. Other tab values are ignored.
        if (msg.tab == "friend") {
            // 切换到歌友时加载
            if (viewModel.pageCount() <= 1
                    && refreshLayout.getState() == RefreshState.None) {
                refreshLayout.h()
            }
        }
    }

    /**
     * 网络切换事件，切换到该网络状态时产生刷新操作
     */
    @ScheduledBinding
    fun onNetworkChange(event: NetworkChangeEvent) {
        // Only the CONNECTED state is acted on, and only while the refresh layout is in
        // RefreshState.None.
        if (event.state == NetworkState.CONNECTED) {
            if (refreshLayout.getState() == RefreshState.None) {
                refreshLayout.h()
            }
        }
    }

    /**
     * 接受收到信息，更新信息图标
     */
    @ScheduledBinding
    fun updateMsgIcon(msg: Assistant_Msg) {
        // The message itself is only logged. The icon is re-read from storage rather than from
        // msg.
        showMsgIcon()
        KLog.info(tagOf(), "updateMsgIcon AssistantMsgType:${msg.msgType}")
    }

    private fun showMsgIcon() {
        // A missing key reads as false, so the plain icon is shown until the flag is stored as
        // true.
        val show_redot = MMKV.defaultMMKV().getBoolean(ListCellAssistant.msgRedDotKey(), false)
        if (show_redot) {
            // The safe call skips the update when the synthetic view lookup returns null, for
            // example when this runs from setUserVisibleHint before the view exists.
            title_bar_common_find?.setRightImageResource(R.drawable.nav_ic_sms_red)
        } else {
            title_bar_common_find?.setRightImageResource(R.drawable.nav_ic_sms)
        }
        KLog.info(tagOf(), "showMsgIcon show_redot ${show_redot}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
