package com.yy.yinfu.home.template.listcell2

/**
 * A two-line cell item with nothing shown until a subclass gives it.
 */
abstract class ListCell2 : CellItem2Entity {
    /**
     * Type 10 from CellItem2Entity.
     */
    override fun getItemType(): Int = CellItem2Entity.itemType()
    override fun gTitle(): String = ""
    override fun gTag(): String = ""
    override fun gHeaderUrl(): String = ""
    /**
     * 0 means no placeholder resource.
     */
    override fun gHeaderPlaceHolder(): Int = 0
    override fun gRightTitle(): String = ""
    override fun gSecondTitle(): String = ""
    override fun gSecondTitleIcon(): Int = 0
    override fun gThirdTitle(): String = ""
    /**
     * 0 means no icon, as with the second line's icon.
     */
    override fun gThirdTitleIcon(): Int = 0
}
