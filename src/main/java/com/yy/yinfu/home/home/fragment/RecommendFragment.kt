/*
 * Shows the recommended sing rooms from an activity-scoped HomeFragmentViewModel in a RecyclerView
 * inside a refresh layout. onViewCreated first observes the load-more status, then builds the
 * adapter over viewModel.singList, then wires the refresh listeners. Pulling down calls
 * onFetchHomeData(true), and pulling up calls onLoadMoreRecommendData, whose outcome comes back as
 * a status string. Outside callers use notifyDataSetChanged to push a new singList and
 * resetNoMoreData to clear the no-more state.
 */
package com.yy.yinfu.home.home.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.home.R
import com.yy.yinfu.home.home.adapter.HomeAdapter
import com.yy.yinfu.home.home.fragment.main.HomeFragmentViewModel
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import tv.athena.util.StringUtils
import kotlinx.android.synthetic.main.fragment_recommend.*
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

class RecommendFragment : BaseVMFragment<HomeFragmentViewModel>() {

    override fun obtainViewModule(): HomeFragmentViewModel {
        // Scoping to the activity shares one view model with the activity's other fragments. The
        // !! throws if the fragment is not attached, and attach(context) runs on every call.
        val pageViewModel = ViewModelProviders.of(activity!!)
                .get(HomeFragmentViewModel::class.java)
        pageViewModel.attach(context)
        return pageViewModel
    }

    var mAdapter: HomeAdapter? = null


    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initAdapter()
        initRefresh()
    }

    private fun initView() {

        // On success, load-more ends after 300 ms and the list redraws. The no-more
        // status ends load-more at once and marks that there is no more data. Any other status
        // ends load-more as failed.
        viewModel.loadMoreRecommendData.observe(this, Observer { status: String? ->
            when {
                // status may be null. A null status matches neither check, so it lands in the
                // failure branch.
                status.equals(viewModel.fetchSucceed) -> {
                    refreshLayout.finishLoadMore(300)
                    mAdapter?.notifyDataSetChanged()
                }
                status.equals(viewModel.fetchNoMore) -> {
                    refreshLayout.finishLoadMore(0, true, true)
                }
                else -> {
                    refreshLayout.finishLoadMore(false)
                }
            }
        })
    }


    private fun initRefresh() {
        refreshLayout.let {
            it.setEnableRefresh(true)//开启刷新
            it.setEnableLoadMore(true)//开启上拉加载
            it.setReboundDuration(300)
            // With auto load-more off, loading more starts only when the user pulls up.
            it.setEnableAutoLoadMore(false)
            it.setOnRefreshListener {
                viewModel.onFetchHomeData(true)
            }
            it.setOnLoadMoreListener {
                viewModel.onLoadMoreRecommendData()
            }
        }
    }

    private fun initAdapter() {
        mAdapter = activity
                ?.let { HomeAdapter(it, viewModel.singList) }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (viewModel.singList.size > position) {
                val item = viewModel.singList[position]
                if (isReady()) {
                    KLog.i(tagOf(), "[hm][onItemClick]position:$position, roomId:${item.roomId}")
                    viewModel.onJumpRoomActivity(StringUtils.toLongSafely(item.roomId), item.roomMode)
                }
            }
        }
        rcList.layoutManager = SafeLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcList.adapter = mAdapter
    }


    fun notifyDataSetChanged() {
        KLog.i(tagOf(), "notifyDataSetChanged, mAdapter.data:${mAdapter?.data?.size}")
        // Returns early when the fragment is not added or has no activity, so no adapter update is
        // attempted then.
        if (!isAdded || activity == null) {
            KLog.i(tagOf(), "call RecommendFragment on notifyDataSetChanged method but RecommendFragment not ready!")
            return
        }
        KLog.i(tagOf(), "notifyDataSetChanged, viewModel.singList:${viewModel.singList.size}")
        // The adapter's data is replaced with the view model's current list before the redraw.
        mAdapter?.replaceData(viewModel.singList)
        mAdapter?.notifyDataSetChanged()
    }


    fun resetNoMoreData() {
        // The safe call skips the reset when refreshLayout is null.
        refreshLayout?.resetNoMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
