/*
 * Binds one CellItemEntity into a home-template list row. On each bind, convert registers the
 * right button and the row root as child-click targets. It then walks each optional field, showing
 * and filling its view when the entity supplies a value and hiding it otherwise. Last, it sets the
 * title and loads the header image and the small header icon, both requested as circles. Every
 * branch sets the view state both ways, because a recycled row keeps whatever the previous item
 * left on it.
 */
package com.yy.yinfu.home.template.listcell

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

class ListCellAdapter(context: Context): BaseCellAdapter(context) {
    override val layoutId: Int
        get() = R.layout.adapter_list_item

    /**
     * The cast is unconditional, so any item reaching this adapter that is not a CellItemEntity
     * throws ClassCastException during binding. Inside apply, the entity's getters are called
     * without a qualifier.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        (item as CellItemEntity).apply {
            // Registering both ids lets the adapter's item-child click callback tell a tap on the
            // right button apart from a tap anywhere else on the row.
            helper.addOnClickListener(R.id.tv_right_btn)
            helper.addOnClickListener(R.id.root_view)
            val smallTitleView: TextView = helper.getView(R.id.tv_small_title)
            if (!StringUtils.isEmpty(gSmallTitle())){
                smallTitleView.text = gSmallTitle()
                smallTitleView.visibility = View.VISIBLE
                // A zero resource id means there is no icon. Otherwise the drawable goes at the
                // start (left) of the small title, with a 4 dp gap before the text.
                if (gSmallTitleIcon() != 0){
                    smallTitleView.compoundDrawablePadding = DensityUtil.dp2px(4f)
                    smallTitleView.setCompoundDrawablesWithIntrinsicBounds(
                            ContextCompat.getDrawable(context, gSmallTitleIcon()),
                            null,
                            null,
                            null
                    )
                }else{
                    // Padding and drawables are cleared explicitly so that a recycled row which
                    // showed an icon for an earlier item does not keep it.
                    smallTitleView.compoundDrawablePadding = DensityUtil.dp2px(0f)
                    smallTitleView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                    )
                }
            }else{
                smallTitleView.visibility = View.GONE
            }

            // The two indication titles follow the same rule: non-empty text makes the view
            // visible and fills it, and empty text hides it through the holder.
            if (!StringUtils.isEmpty(getIndicationTitle())){
                helper.setVisible(R.id.tv_indication_title, true)
                helper.setText(R.id.tv_indication_title, getIndicationTitle())
            }else {
                helper.setVisible(R.id.tv_indication_title, false)
            }

            if (!StringUtils.isEmpty(getIndicationSmallTitle())){
                helper.setVisible(R.id.tv_indication_small_title, true)
                helper.setText(R.id.tv_indication_small_title, getIndicationSmallTitle())
            }else {
                helper.setVisible(R.id.tv_indication_small_title, false)
            }

            if (!StringUtils.isEmpty(getIndicationMenu())){
                helper.getView<TextView>(R.id.tv_indication_menu).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_indication_menu).text = getIndicationMenu()
                val listener = getIndicationMenuClickListener()
                listener?.let {
                    helper.getView<TextView>(R.id.tv_indication_menu).setOnClickListener(listener)
                }

            }else {
                helper.getView<TextView>(R.id.tv_indication_menu).visibility = View.GONE
            }

            // The hidden state here is INVISIBLE rather than GONE, so the button keeps its space
            // and the rest of the row does not shift when it is absent.
            if (gRightButton().isNotEmpty()){
                helper.getView<TextView>(R.id.tv_right_btn).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_right_btn).text = gRightButton()
                helper.getView<TextView>(R.id.tv_right_btn).setTextColor(gRightButtonColor())
            }else{
                helper.getView<TextView>(R.id.tv_right_btn).visibility = View.INVISIBLE
            }

            // The small header badge uses the same zero-means-absent rule as the small title icon.
            if (gHeaderSmallIcon() != 0){
                helper.getView<ImageView>(R.id.iv_header_small).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_header_small).setBackgroundResource(gHeaderSmallIcon())
            }else {
                helper.getView<ImageView>(R.id.iv_header_small).visibility = View.GONE
            }

            helper.setText(R.id.tv_title, gTitle())
            // The placeholder shows until the header URL finishes loading.
            PicLoader.with(context).load(gHeaderUrl())
                    .circle()
                    .placeholder(gHeaderPlaceHolder())
                    .into(helper.getView<ImageView>(R.id.iv_header))

            PicLoader.with(context)
                    .load(gHeaderSmallIcon())
                    .circle()
                    .into(helper.getView<ImageView>(R.id.iv_header_small))
        }

    }

    /**
     * This is a fixed type value, whereas the second list adapter asks its entity class for its
     * value.
     */
    override val itemType: Int
        get() = 9
}
