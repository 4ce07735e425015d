/*
 * Binds one CellItem2Entity into the second list-row layout. The title and right title are always
 * set, then the optional second title, third title and tag, and finally a round-cornered header
 * image. Each optional field shows its view when the entity returns non-empty text and hides it
 * otherwise, resetting icons and padding so recycled rows start clean. The second title keeps its
 * space when empty, while the third title and the tag collapse.
 */
package com.yy.yinfu.home.template.listcell2

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.home.R
import com.yy.yinfu.home.template.BaseCellAdapter
import tv.athena.util.display.DensityUtil
import tv.athena.util.StringUtils

class ListCell2Adapter(context: Context): BaseCellAdapter(context) {
    override val layoutId: Int
        get() = R.layout.adapter_list_item_2

    /**
     * Every item is cast to CellItem2Entity, so an item of any other type throws
     * ClassCastException during binding.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        (item as CellItem2Entity).apply {
            helper.setText(R.id.tv_title, gTitle())
            helper.setText(R.id.tv_right_title, (item as CellItem2Entity).gRightTitle())
            val secondTitleView: TextView = helper.getView(R.id.tv_second_title)
            if (!StringUtils.isEmpty(gSecondTitle())){
                secondTitleView.text = gSecondTitle()
                secondTitleView.visibility = View.VISIBLE
                // A nonzero icon id is drawn at the end (right) of the second title with a 4 dp
                // gap. The third title below places its icon at the start instead.
                if (gSecondTitleIcon() != 0){
                    secondTitleView.compoundDrawablePadding = DensityUtil.dp2px(4f)
                    secondTitleView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            ContextCompat.getDrawable(context, gSecondTitleIcon()),
                            null
                    )
                }else{
                    // The padding and drawables are reset so that an icon bound for an earlier
                    // item does not survive recycling.
                    secondTitleView.compoundDrawablePadding = DensityUtil.dp2px(0f)
                    secondTitleView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                    )
                }
            }else{
                // INVISIBLE rather than GONE keeps the second title's space, so neighbouring views
                // hold their positions when it is empty.
                secondTitleView.visibility = View.INVISIBLE
            }

            val thirdTitleView: TextView = helper.getView(R.id.tv_third_title)
            if (!StringUtils.isEmpty(gThirdTitle())){
                thirdTitleView.text = gThirdTitle()
                thirdTitleView.visibility = View.VISIBLE
                if (gThirdTitleIcon() != 0){
                    thirdTitleView.compoundDrawablePadding = DensityUtil.dp2px(4f)
                    thirdTitleView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, gThirdTitleIcon()),
                            null,
                            null,
                            null
                    )
                }else{
                    thirdTitleView.compoundDrawablePadding = DensityUtil.dp2px(0f)
                    thirdTitleView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                    )
                }
            }else{
                // GONE collapses the third title entirely, unlike the second title.
                thirdTitleView.visibility = View.GONE
            }
            val tagView: TextView = helper.getView(R.id.tv_tag)
            // The tag view is shown only for non-empty text and is otherwise removed from the
            // layout.
            if (!StringUtils.isEmpty(gTag())){
                tagView.visibility = View.VISIBLE
                tagView.text = gTag()
            }else {
                tagView.visibility = View.GONE
            }
            // The header is loaded with roundCorner(4f) instead of the circle crop used by the
            // first list adapter, and the entity's placeholder shows while it loads.
            PicLoader.with(context).load(gHeaderUrl())
                .roundCorner(4f)
                .placeholder(gHeaderPlaceHolder())
                .into(helper.getView<ImageView>(R.id.iv_header))

        }
    }

    /**
     * The type value is read from CellItem2Entity itself, so the adapter and the entity take it
     * from a single source.
     */
    override val itemType: Int
        get() = CellItem2Entity.itemType()
}
