package com.yy.yinfu.home.template.listcell2

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An item shown in the two-line cell (ListCell2Adapter): a header image, a title and a tag, a right
 * title, and a second and a third line each with an optional icon (0: none).
 */
interface CellItem2Entity : MultiItemEntity {
    fun gTitle(): String
    fun gTag(): String
    fun gHeaderUrl(): String
    /**
     * The resource shown until the header image loads.
     */
    fun gHeaderPlaceHolder(): Int
    fun gRightTitle(): String
    fun gSecondTitle(): String
    fun gSecondTitleIcon(): Int
    fun gThirdTitle(): String
    fun gThirdTitleIcon(): Int

    companion object {
        /**
         * Type 10, shared by every two-line item. ListCell2 returns it.
         */
        fun itemType(): Int = 10
    }
}
