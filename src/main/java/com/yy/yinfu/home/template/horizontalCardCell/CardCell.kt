package com.yy.yinfu.home.template.horizontalCardCell

import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.find.bean.FindEntity

/**
 * A row of cards (HorizontalCardCellAdapter): the rooms, under a title with an optional menu.
 */
class CardCell(val indicationTitle: String?, val cardItems: List<FindEntity.FollowedroomsBean>?) : MultiItemEntity {
    /**
     * Both are optional and are set after construction.
     */
    var indicationMenu: String? = null
    var menuClickListener: View.OnClickListener? = null

    override fun getItemType(): Int = CardCell.itemType

    fun items(): List<FindEntity.FollowedroomsBean>? = cardItems

    companion object {
        /**
         * Type 11. It must differ from the other cell types (9, 10 and 12).
         */
        const val itemType = 11
    }
}
