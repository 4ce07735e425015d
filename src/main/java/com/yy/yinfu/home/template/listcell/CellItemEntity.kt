package com.yy.yinfu.home.template.listcell

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.home.R

/**
 * An item shown in the one-line cell (ListCellAdapter): a round header image with an optional small
 * icon, a title and a small title, a right button, and an optional indication row above it (a
 * title, a small title and a menu).
 */
interface CellItemEntity : MultiItemEntity {
    /**
     * Every implementation is type 9, the one-line cell, unless it overrides this.
     */
    override fun getItemType(): Int = 9
    fun gTitle(): String
    fun gHeaderUrl(): String
    fun gHeaderPlaceHolder(): Int = R.drawable.ic_default_user_bg
    /**
     * 0 means there is no small icon.
     */
    fun gHeaderSmallIcon(): Int = 0
    fun gSmallTitle(): String = ""
    fun gSmallTitleIcon(): Int = 0
    fun gRightButton(): String = ""
    /**
     * Default colour of the right button's text.
     */
    fun gRightButtonColor(): Int = Color.parseColor("#FE5823")
    /**
     * The indication values default to null, so no indication row is given.
     */
    fun getIndicationTitle(): String? = null
    fun getIndicationSmallTitle(): String? = null
    fun getIndicationMenu(): String? = null
    fun getIndicationMenuClickListener(): View.OnClickListener? = null
}
