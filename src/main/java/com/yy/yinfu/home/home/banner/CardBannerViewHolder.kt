/*
 * Shows one TeachListItem as a card inside a banner. createView inflates the card layout and
 * caches its child views in nullable fields. onBind reads those fields, so it only has an effect
 * after createView has run; it fills in the tag, title, tutor name, online count and avatar.
 */
package com.yy.yinfu.home.home.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.home.R
import com.yy.yinfu.home.home.bean.TeachListItem
import com.yy.yinfu.uilib.banner.holder.BannerViewHolder
import com.yy.yinfu.utils.NumberUtils

class CardBannerViewHolder : BannerViewHolder<TeachListItem> {

    private var imageView: ImageView? = null
    private var tagView: TextView? = null
    private var titleView: TextView? = null
    private var userView: TextView? = null
    private var onlineNumView: TextView? = null


    override fun createView(context: Context): View {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any container.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_home_card_banner_item, null)
        imageView = view.findViewById(R.id.img_home_card_item)
        tagView = view.findViewById(R.id.tv_home_card_tag)
        titleView = view.findViewById(R.id.tv_home_card_title)
        userView = view.findViewById(R.id.tv_home_card_user)
        onlineNumView = view.findViewById(R.id.tv_home_card_online_num)
        return view
    }

    override fun onBind(context: Context, position: Int, item: TeachListItem) {
        if (item.roomTag.isEmpty()) {
            tagView?.visibility = View.GONE
        } else {
            // VISIBLE is set explicitly so that a GONE left by an earlier bind with an empty tag
            // does not persist.
            tagView?.visibility = View.VISIBLE
            tagView?.text = item.roomTag
        }
        titleView?.text = item.roomName
        val user = "导师: " + item.owName
        val onlineNum = NumberUtils.parseLong(item.onlineNum)
        // Counts above 9999 are capped. For example, "12000" parses to 12000 and shows "9999+ 在线",
        // while "850" is shown from the original string as "850 在线".
        if (onlineNum > 9999L) {
            onlineNumView?.text = "9999+ 在线"
        } else {
            onlineNumView?.text = item.onlineNum + " 在线"
        }
        userView?.text = user
        imageView?.let {
            PicLoader.with(context).load(item.owAvatar).placeholder(R.drawable.ic_default_room_corner_bg).cornerRadius(4.0f).into(it)
        }
    }

}
