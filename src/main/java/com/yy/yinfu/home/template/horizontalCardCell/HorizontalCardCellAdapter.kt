/*
 * Binds one card-type cell: an optional title and an optional menu text above a horizontal
 * RecyclerView of card items. convert casts the entity to CardCell and shows or hides the two text
 * rows. When cardItems is non-null, it builds a new CardItemAdapter on every bind. The adapter's
 * item clicks go to mHorizontalCardItemClickListener and mark the tapped card as selected.
 */
package com.yy.yinfu.home.template.horizontalCardCell

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.R
import com.yy.yinfu.home.template.BaseCellAdapter
import com.yy.yinfu.uilib.recyclerview.SafeLinearLayoutManager
import tv.athena.util.StringUtils

/**
 * @Description: 卡片类型 Cell
 */
class HorizontalCardCellAdapter constructor(context: Context) : BaseCellAdapter(context) {

    /**
     * Receives the tapped card's view, the value of helper.e() and the card's position in the
     * inner list.
     */
    var mHorizontalCardItemClickListener: ((View, Int, Int) -> Unit)? = null

    /**
     * Holds only the adapter from the latest convert call, so with several rows bound it refers to
     * the last one.
     */
    var mAdapter: CardItemAdapter? = null

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        // Throws ClassCastException for any entity that is not a CardCell.
        val cardCell = item as CardCell
        // StringUtils.isEmpty decides whether the title row shows; when it returns true the view is
        // hidden and keeps its old text.
        if (!StringUtils.isEmpty(cardCell.indicationTitle)) {
            helper.getView<TextView>(R.id.tv_indication_title).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_indication_title).text = cardCell.indicationTitle
        } else {
            helper.getView<TextView>(R.id.tv_indication_title).visibility = View.GONE
        }

        if (!StringUtils.isEmpty(cardCell.indicationMenu)) {
            helper.getView<TextView>(R.id.tv_indication_menu).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_indication_menu).text = cardCell.indicationMenu
            // The listener is only set when non-null, so a reused view keeps a listener set by an
            // earlier cell.
            cardCell.menuClickListener?.let {
                helper.getView<TextView>(R.id.tv_indication_menu).setOnClickListener(it)
            }
        } else {
            helper.getView<TextView>(R.id.tv_indication_menu).visibility = View.GONE
        }

        // With null cardItems the RecyclerView keeps whatever adapter an earlier bind gave it.
        cardCell.cardItems?.let {
            helper.getView<RecyclerView>(R.id.rv_card_item).run {
                // If getCellContext() returns null, mAdapter becomes null and the list gets no
                // adapter, though a layout manager is still set.
                mAdapter = getCellContext()?.let { context -> CardItemAdapter(context, R.layout.adapter_card_item, it) }
                layoutManager = SafeLinearLayoutManager(getCellContext(),RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
                mAdapter?.onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { clickedAdapter, view, position ->
                        mHorizontalCardItemClickListener?.invoke(view, helper.e() , position)
                        (clickedAdapter as? CardItemAdapter)?.setSelectedPosition(position)
                    }
            }
        }
    }

    override val itemType: Int
        get() = CardCell.itemType

    override val layoutId: Int
        get() = R.layout.adapter_horizontal_card_item
}
