package com.yy.yinfu.home.home.adapter

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.template.CellListAdapter
import com.yy.yinfu.home.template.listcell2.ListCell2Adapter

/**
 * The recommend tab's list of rooms, each in the two-line cell.
 */
@Suppress("UNCHECKED_CAST")
class HomeAdapter(context: Context, data: MutableList<out MultiItemEntity>) :
    CellListAdapter(data as MutableList<MultiItemEntity>, ListCell2Adapter(context))
