/*
 * Shows one page's slice of a cell's items in a vertical list and reports clicks with indexes
 * mapped back to the whole cell. The owning adapter sets the public fields before the view exists.
 * onViewCreated reads them to build the list adapter, and notifyPagerItemChanged then refreshes
 * single rows.
 */
package com.yy.yinfu.home.template.viewPagerCell

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.ext.requireView
import com.yy.yinfu.arch.viewmodel.BaseVMFragment
import com.yy.yinfu.home.R
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager

class ViewPagerItemFragment : BaseVMFragment<ViewPagerItemViewModel>() {

    var currentPagerIndex = 0

    // number of items per page
    var currentPagerIndexForPagerItem = 0

    /**
     * Must be set before onViewCreated; if null, no list adapter is built and the RecyclerView
     * stays empty.
     */
    var pagerCellList: ArrayList<MultiItemEntity>? = null
        set(value) {
            field = value
        }

    var mAdapter: ViewPagerItemFragmentAdapter? = null

    var mPagerItemClickListener: ((View, Int, Int) -> Unit)? = null

    var currentAdapterPosition = 0

    override fun getLayoutId(): Int = R.layout.adapter_viewpager_item_fragment
    override fun obtainViewModule(): ViewPagerItemViewModel = getDefaultViewModel(ViewPagerItemViewModel::class.java)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        pagerCellList?.let {
            // Without an attached activity mAdapter stays null, so click wiring and row refreshes
            // do nothing.
            mAdapter = activity?.let { activity ->
                ViewPagerItemFragmentAdapter(activity, it)
            }
            mAdapter?.let {
                // The lambda maps a page-local position to the cell-wide index: page 2 with 4
                // items per page and position 1 gives 9.
                it.a { adapter, view, position ->
                    mPagerItemClickListener?.invoke(
                        view,
                        currentAdapterPosition,
                        currentPagerIndex * currentPagerIndexForPagerItem + position
                    )
                }
            }

            requireView().findViewById<RecyclerView>(R.id.rv_view_pager).apply {
                layoutManager = SafeLinearLayoutManager(this@ViewPagerItemFragment.context, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
            }
        }

    }

    fun notifyPagerItemChanged(position: Int) {
        // Does nothing until onViewCreated has built mAdapter.
        mAdapter?.notifyItemChanged(position)
    }

}
