package com.yy.yinfu.home.find.adapter

import android.content.Context
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.template.CellListAdapter
import com.yy.yinfu.home.template.listcell.ListCellAdapter

/**
 * The followed users, each in the one-line cell with its follow button.
 */
class MySongFriendAdapter(context: Context, data: MutableList<MultiItemEntity>) :
    CellListAdapter(data, ListCellAdapter(context))
