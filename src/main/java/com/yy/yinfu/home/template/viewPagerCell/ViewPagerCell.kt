package com.yy.yinfu.home.template.viewPagerCell

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Pages of one-line cells (ViewPagerCellAdapter) under a title: the users recommended.
 */
class ViewPagerCell(val title: String?, val items: List<MultiItemEntity>?) : MultiItemEntity {

    override fun getItemType(): Int = itemType()

    fun items(): List<MultiItemEntity>? = items

    companion object {
        /**
         * Type 12, distinct from the one-line (9), two-line (10) and card (11) types.
         */
        fun itemType(): Int = 12
    }
}
