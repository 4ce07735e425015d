package com.yy.yinfu.home.template.viewPagerCell

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.template.CellListAdapter
import com.yy.yinfu.home.template.listcell.ListCellAdapter

/**
 * One page of a ViewPagerCell: its users, each in the one-line cell.
 */
class ViewPagerItemFragmentAdapter(context: Context, data: MutableList<MultiItemEntity>) :
    CellListAdapter(data, ListCellAdapter(context))
