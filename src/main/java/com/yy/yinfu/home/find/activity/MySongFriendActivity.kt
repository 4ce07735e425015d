/*
 * Shows the user's song friends in a list that can be refreshed and paged, with data and state
 * coming from MySongFriendViewModel. Each row can open a profile, follow, unfollow or start
 * singing together. onCreate builds the adapter, then observes fetchFindData, whose status strings
 * set the state view, whether refresh is enabled, and how the list is redrawn. Follow and unfollow
 * requests go to IFollowService. FollowEvent and UnFollowEvent arrive through the SlyBridge binder
 * and update the followed field of matching rows in place.
 */
package com.yy.yinfu.home.find.activity

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.yinfu.arch.viewmodel.BaseVMEventActivity
import com.yy.yinfu.crossplatform.api.ICrossPlatformPassagewayService
import com.yy.yinfu.home.R
import com.yy.yinfu.home.find.adapter.MySongFriendAdapter
import com.yy.yinfu.home.find.api.SingingTogether
import com.yy.yinfu.home.find.bean.MySongFriendEntity.RecordsBean
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import com.yy.yinfu.usercenter.api.IFollowService
import com.yy.yinfu.usercenter.api.event.FollowEvent
import com.yy.yinfu.usercenter.api.event.UnFollowEvent
import com.yy.yinfu.utils.NumberUtils
import com.yy.yinfu.utils.ToastUtils
import kotlinx.android.synthetic.main.activity_my_song_friend.*
import org.json.JSONObject
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

@Route(path = "/MySongFriend/MySongFriendActivity")
class MySongFriendActivity : BaseVMEventActivity<MySongFriendViewModel>() {
    var mAdapter: MySongFriendAdapter? = null

    override fun obtainViewModel(): MySongFriendViewModel = getDefaultViewModel(MySongFriendViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_song_friend)
        // initView runs first so mAdapter exists before any observer branch notifies it.
        // initRefresh runs last and leaves refreshLayout disabled at setup.
        initView()
        initData()
        initTitleBar()
        initRefresh()
    }

    private fun initData() {
        // The observed value is a status string checked against four view-model constants. Any
        // other value, including null, matches no branch and changes nothing.
        viewModel.fetchFindData.observe(this, Observer<String?> { s ->
            when {
                s.equals(viewModel.fetchSucceed) -> {
                    // An empty list shows the empty view and turns off pull-to-refresh. For
                    // example, 0 items shows the empty view, while 3 items shows the content with
                    // refresh enabled.
                    if(viewModel.getDataList().size == 0){
                        stateView.showEmpty()
                        refreshLayout.isEnabled = false
                    }else{
                        stateView.showContent()
                        refreshLayout.isEnabled = true
                    }
                    mAdapter?.notifyDataSetChanged()
                    refreshLayout.finishRefresh(500)
                }
                s.equals(viewModel.fetchFailed) -> {
                    stateView.showError()
                    refreshLayout.isEnabled = false
                    refreshLayout.finishRefresh(500,false)
                }

                // A failed page load only ends the load-more state. The rows already loaded stay
                // on screen.
                s.equals(viewModel.fetchMoreError) -> {
                    refreshLayout.finishLoadMore(0, true, true)
                }

                s.equals(viewModel.fetchMoreSuccess) -> {
                    refreshLayout.finishLoadMore(500)
                    mAdapter?.notifyDataSetChanged()
                }

            }

        })

        // Retry runs the first-page fetch again, and the observer above handles its status.
        stateView.setOnRetryClickListener {

            viewModel.onFetchMyFriendData()

        }

        viewModel.onFetchMyFriendData()

        stateView.showLoading()
    }

    private fun initView() {

        // The adapter holds the view model's own list, so changes to viewModel.getDataList() appear
        // after a notify call.
        mAdapter = MySongFriendAdapter(this, viewModel.getDataList()!!)
        //点击事件
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            var info = viewModel.getDataList()[position]
            // Only RecordsBean rows respond. root_view opens the profile, tv_right_btn acts on the
            // followed code, and any followed value other than the three listed does nothing.
            if (info is RecordsBean) {
                if (view.id == R.id.root_view) {
                    toUser(info.uid)
                } else if (view.id == R.id.tv_right_btn) {

                    //0 未关注 1 已关注 2互相关注
                    when (info.followed) {
                        "0" -> {
                            follow(info.uid)
                        }
                        "1" -> {
                            unFollow(info.uid)
                        }
                        "2" -> {
                            // Mutual followers get the sing-together action instead of an
                            // unfollow.
                            SingingTogether.singing(info.uid, info.nickname);
                        }
                    }

                }
            }
        }
        rcList.layoutManager = SafeLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcList.adapter = mAdapter
    }

    private fun initTitleBar() {
        // Only title-bar action 2 closes the activity. All other actions are ignored.
        title_bar_common.setListener { v, action, extra ->
            when (action) {
                2 -> {
                    finish()
                }
                else -> {
                }
            }
        }
    }

    private fun initRefresh() {
        // Refresh starts disabled. The fetch observer enables it only after a successful,
        // non-empty first page.
        refreshLayout.isEnabled = false
        refreshLayout.b(300)
        refreshLayout.d(false)
        refreshLayout.e(false)
        refreshLayout.d(1.5f)
        refreshLayout.setOnRefreshListener {
            viewModel.onFetchMyFriendData()
        }
        // Load-more asks the view model for the next page. The result comes back as
        // fetchMoreSuccess or fetchMoreError.
        refreshLayout.setOnLoadMoreListener {
            viewModel.onFetchLoadMore()
        }
    }


    /**
     * A null uid sends nothing. Otherwise the uid is parsed to a Long, and the outcome is handled
     * when a FollowEvent reaches onFollow.
     */
    fun follow(uid: String?) {
        uid?.let {
            Axis.getService(IFollowService::class.java)?.follow(NumberUtils.parseLong(uid))
        }
    }

    fun unFollow(uid: String?) {
        uid?.let {
            Axis.getService(IFollowService::class.java)?.unFollow(NumberUtils.parseLong(uid))
        }
    }

    fun  toUser(uid:String?){
        var  jsonObject = JSONObject()
        // The uid string is sent as a number, so "123" gives the page argument {"uid":123}.
        jsonObject.put("uid", NumberUtils.parseLong(uid))
        Axis.getService(ICrossPlatformPassagewayService::class.java)?.
                toFlutterActivity(null, null, "personPage", jsonObject.toString())

    }

    @ScheduledBinding
    fun onFollow(msg: FollowEvent) {
        KLog.d(tagOf(this), "zhangsan${msg.toString()}")
        // Result 0 counts as success. Every RecordsBean whose uid string equals msg.uid takes
        // msg.status as its followed code, and only that row is redrawn. For example, status 2
        // switches the row's button to the sing-together case. Any other result leaves the rows
        // unchanged and shows a failure toast.
        if(msg.result == 0){
            val length = viewModel.getDataList().size
            for ( i in 0 until length){
                var info = viewModel.getDataList()[i]
                if(info is RecordsBean && info.uid == msg.uid.toString()){
                    info.followed = msg.status.toString()
                    //单个item刷新
                    mAdapter?.notifyItemChanged(i)
                }
            }

        }else{
            ToastUtils.showShort("关注失败，请稍后再试")
        }

    }

    @ScheduledBinding
    fun onUnFollow(msg: UnFollowEvent) {
        KLog.d(tagOf(this), "zhangsan${msg.toString()}")
        // Matching works as in onFollow. The new followed code comes from msg.status rather than a
        // fixed "0", so the server decides what the row shows.
        if(msg.result == 0){
            val length = viewModel.getDataList().size
            for ( i in 0 until length){
                var info = viewModel.getDataList()[i]
                if(info is RecordsBean && info.uid == msg.uid.toString()){
                    info.followed = msg.status.toString()
                    mAdapter?.notifyItemChanged(i)
                }
            }
        }else{
            // A failed unfollow keeps the row's current followed code and only shows a toast.
            ToastUtils.showShort("取消关注失败，请稍后再试")
        }

    }
}
