package com.yy.yinfu.home.search.adapter

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.template.CellListAdapter
import com.yy.yinfu.home.template.listcell.ListCellAdapter

/**
 * The users a search found, each in the one-line cell with its follow button.
 */
class SearchResultAdapter(context: Context, data: MutableList<MultiItemEntity>) :
    CellListAdapter(data, ListCellAdapter(context)) {

    /** The whole list again, after a search changed it. */
    fun refreshData() = notifyDataSetChanged()

    /** The row at position again, after its follow state changed. */
    fun updateItem(position: Int) = notifyItemChanged(position)
}
