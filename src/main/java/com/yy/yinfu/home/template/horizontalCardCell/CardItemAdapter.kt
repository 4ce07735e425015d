package com.yy.yinfu.home.template.horizontalCardCell

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.home.R
import com.yy.yinfu.home.find.bean.FindEntity

/**
 * The cards of a CardCell: each room's cover, name and members online; the selected card is marked.
 */
class CardItemAdapter(private val context: Context, layoutResId: Int, data: List<FindEntity.FollowedroomsBean>) :
    BaseQuickAdapter<FindEntity.FollowedroomsBean, BaseViewHolder>(layoutResId, data.toMutableList()) {

    /**
     * -1 means no card is selected.
     */
    private var selected = -1

    /**
     * Rebinds only the previously selected card and the new one, not the whole list.
     */
    fun setSelectedPosition(position: Int) {
        val before = selected
        selected = position
        if (before >= 0) notifyItemChanged(before)
        notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: FindEntity.FollowedroomsBean) {
        helper.setText(R.id.tv_title, item.name ?: "")
        helper.setText(R.id.tv_second_title, item.onlineNum ?: "")
        // Set on every bind, because a recycled view keeps the selected state of its earlier card.
        helper.itemView.isSelected = helper.adapterPosition == selected
        PicLoader.with(context).load(item.cover).roundCorner(4f)
            .placeholder(R.drawable.ic_default_room_corner_bg).into(helper.getView<ImageView>(R.id.iv_header))
    }
}
