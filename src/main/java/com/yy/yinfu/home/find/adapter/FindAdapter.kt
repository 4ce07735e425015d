package com.yy.yinfu.home.find.adapter

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.template.CellListAdapter
import com.yy.yinfu.home.template.horizontalCardCell.HorizontalCardCellAdapter
import com.yy.yinfu.home.template.listcell.ListCellAdapter
import com.yy.yinfu.home.template.viewPagerCell.ViewPagerCellAdapter

/**
 * The song friends tab's list: users in the one-line cell, the followed rooms as cards, the
 * recommended users in pages.
 */
class FindAdapter private constructor(
    data: MutableList<MultiItemEntity>,
    private val cards: HorizontalCardCellAdapter,
    private val pages: ViewPagerCellAdapter,
    list: ListCellAdapter
) : CellListAdapter(data, list, cards, pages) {

    constructor(context: Context, data: MutableList<MultiItemEntity>) :
        this(data, HorizontalCardCellAdapter(context), ViewPagerCellAdapter(context), ListCellAdapter(context))

    /** A click in a page: the view, the pages' row, the user's index among the pages' users. */
    fun setOnViewPagerItemClickListener(listener: (View, Int, Int) -> Unit) {
        pages.mPagerItemClickListener = listener
    }

    /** A click on a card: the view, the cards' row, the card's index. */
    fun setOnCardItemClickListener(listener: (View, Int, Int) -> Unit) {
        cards.mHorizontalCardItemClickListener = listener
    }

    /** The user at index among the pages' users again, after its follow state changed. */
    fun notifyPagerItemChanged(index: Int) {
        pages.notifyPagerItemChanged(index)
    }
}
