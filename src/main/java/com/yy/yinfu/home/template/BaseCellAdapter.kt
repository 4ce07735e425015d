package com.yy.yinfu.home.template

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One kind of row (a cell) of the home lists: the item type it binds, its layout, and how an item
 * of that type is bound into it.
 */
abstract class BaseCellAdapter(val context: Context) {

    /**
     * Must be unique among the cells given to one CellListAdapter.
     */
    abstract val itemType: Int

    abstract val layoutId: Int

    /**
     * Receives only items whose itemType equals this cell's itemType.
     */
    abstract fun convert(helper: BaseViewHolder, item: MultiItemEntity)

    fun getCellContext(): Context? = context
}

/**
 * A list whose rows are each bound by the cell of the item's type.
 */
open class CellListAdapter(data: MutableList<MultiItemEntity>, vararg cells: BaseCellAdapter) :
    BaseQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * Keyed by itemType. If two cells share a type, the later one replaces the earlier.
     */
    private val cells = SparseArray<BaseCellAdapter>().apply { cells.forEach { put(it.itemType, it) } }

    /**
     * The view type is the item's own type, so every item's type must have a cell here.
     */
    override fun getDefItemViewType(position: Int): Int = mData[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(cells[viewType].layoutId, parent, false))

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        cells[item.itemType].convert(helper, item)
    }
}
