/*
 * Binds a cell whose items are split into pages of PAGE_ITEM items, each page shown by a
 * ViewPagerItemFragment inside a ViewPager, with a row of dots marking the selected page. convert
 * derives the page counts, builds one fragment per page, hands them to a ViewPagerAdapter backed
 * by the activity's fragment manager, restores the last selected page and redraws the dots. The
 * adapter also listens for page changes and moves the lit dot. notifyPagerItemChanged finds the
 * page and row of a cell-wide index and refreshes that row. convert must run first, since it sets
 * pagerIndex, fragmentLists, adapter and indicationRootView for the other methods.
 */
package com.yy.yinfu.home.template.viewPagerCell

import android.content.Context
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.R
import com.yy.yinfu.home.template.BaseCellAdapter
import tv.athena.util.display.DensityUtil
import tv.athena.util.StringUtils

class ViewPagerCellAdapter(
    context: Context
) : BaseCellAdapter(context), ViewPager.OnPageChangeListener {

    // number of pages
    var pagerIndex = 0

    // items on the last page when it is not full
    var pagerYushu = 0

    var PAGE_ITEM = 4

    var fragmentLists = mutableListOf<Fragment>()

    var adapter: ViewPagerAdapter? = null

    /**
     * Receives the clicked view, this cell's layout position and the item's index across the
     * cell's whole list; it is copied into each fragment during convert, so it must be set before
     * binding.
     */
    var mPagerItemClickListener: ((View, Int, Int) -> Unit)? = null

    /**
     * Selected page, kept across binds so a rebind restores both the pager page and the lit dot.
     */
    private var mCurrentPosition = 0

    private var mIndicationOnDrawable: Drawable? = null

    private var mIndicationOffDrawable: Drawable? = null

    /**
     * Assigned in convert; indicationSelect reads it, so page changes rely on convert having run.
     */
    lateinit var indicationRootView: LinearLayout

    override val itemType: Int
        get() = ViewPagerCell.itemType()

    override val layoutId: Int
        get() = R.layout.adapter_viewpager_item

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val cell = item as ViewPagerCell
        val pager = helper.getView<ViewPager>(R.id.vp_item_adapter)
        if (!StringUtils.isEmpty(cell.title)) {
            helper.getView<TextView>(R.id.tv_indication_title).visibility = ViewPager.VISIBLE
            helper.getView<TextView>(R.id.tv_indication_title).text = cell.title
        } else {
            helper.getView<TextView>(R.id.tv_indication_title).visibility = ViewPager.GONE
        }

        // A new list is made on every bind so fragments from an earlier cell are not reused for
        // this one.
        fragmentLists = mutableListOf()
        val list = cell.items
        // Example: 10 items with PAGE_ITEM 4 give pagerYushu 2 and pagerIndex 3; an empty list
        // gives 0 pages. With null items both counters keep their earlier values and the loop adds
        // no fragments.
        if (list != null) {
            pagerYushu = list.size % PAGE_ITEM
            pagerIndex = if (pagerYushu == 0) {
                list.size / PAGE_ITEM
            } else {
                list.size / PAGE_ITEM + 1
            }
        }

        // one fragment per page of PAGE_ITEM items
        for (page in 0..pagerIndex - 1) {
            cell.items?.let {
                val pagerCellList: ArrayList<MultiItemEntity>? = ArrayList(
                    if (page == pagerIndex - 1 && pagerYushu != 0) {
                        it.subList(PAGE_ITEM * page, PAGE_ITEM * page + pagerYushu).toList()
                    } else {
                        it.subList(PAGE_ITEM * page, PAGE_ITEM * page + PAGE_ITEM).toList()
                    }
                )
                val fragment = ViewPagerItemFragment().apply {
                    currentAdapterPosition = helper.layoutPosition
                    currentPagerIndex = page
                    currentPagerIndexForPagerItem = PAGE_ITEM
                    pagerCellList?.let { this.pagerCellList = it }
                    this.mPagerItemClickListener = this@ViewPagerCellAdapter.mPagerItemClickListener
                }
                fragmentLists.add(fragment)
            }

        }
        // The context must be an AppCompatActivity, or this cast fails.
        adapter = ViewPagerAdapter(
            (context as AppCompatActivity).supportFragmentManager,
            fragmentLists
        )
        pager.adapter = adapter
        pager.offscreenPageLimit = pagerIndex
        // Reopens the saved page without animation.
        pager.setCurrentItem(mCurrentPosition, false)
        pager.addOnPageChangeListener(this)

        mIndicationOnDrawable = context.resources.getDrawable(R.drawable.adapter_indication_selected)
        mIndicationOffDrawable = context.resources.getDrawable(R.drawable.adapter_indication_unselected)
        indicationRootView = helper.getView(R.id.vp_item_indication)

        indicationRootView.run {
            removeAllViews()
            gravity = Gravity.CENTER
            // Dots appear only for two or more pages, each a 4 dp square with 2 dp on both sides.
            if (pagerIndex > 1) {
                for (index in 0 until pagerIndex) {
                    val indicationView = IndicationView(this@ViewPagerCellAdapter.context)
                    val layoutParams = LinearLayout.LayoutParams(
                        DensityUtil.dp2px(4F),
                        DensityUtil.dp2px(4F)
                    ).apply {
                        rightMargin = DensityUtil.dp2px(2F)
                        leftMargin = rightMargin
                    }
                    indicationView.layoutParams = layoutParams
                    if (index == mCurrentPosition) {
                        indicationView.setDrawable(mIndicationOnDrawable)
                    } else {
                        indicationView.setDrawable(mIndicationOffDrawable)
                    }
                    addView(indicationView)
                }
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        indicationSelect(position, pagerIndex)
    }

    private fun indicationSelect(position: Int, pagerIndex: Int) {
        // Only the old and new dots are changed; getChildAt gives null for a missing child, which
        // the is-check skips.
        val indicationOff = indicationRootView.getChildAt(mCurrentPosition)
        if (indicationOff is IndicationView) {
            indicationOff.setDrawable(mIndicationOffDrawable)
        }

        // The modulo keeps the index below the page count, e.g. position 4 with 3 pages gives 1.
        mCurrentPosition = position % pagerIndex

        val indicationOn = indicationRootView.getChildAt(mCurrentPosition)
        if (indicationOn is IndicationView) {
            indicationOn.setDrawable(mIndicationOnDrawable)
        }
    }

    fun notifyPagerItemChanged(position: Int) {
        // A cell-wide index 9 with PAGE_ITEM 4 maps to page 2, row 1; indexes beyond the built
        // pages are ignored.
        val currentPage = position / PAGE_ITEM
        if (fragmentLists.size > currentPage) {
            fragmentLists[currentPage]?.let {
                if (it is ViewPagerItemFragment) {
                    val currentPagerItemPosition = position - PAGE_ITEM * currentPage
                    it.notifyPagerItemChanged(currentPagerItemPosition)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
