package com.yy.yinfu.home.assistant.view

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.yinfu.arch.imageloader.PicLoader
import com.yy.yinfu.home.R
import com.yy.yinfu.home.assistant.model.ListCellAssistant
import com.yy.yinfu.home.template.BaseCellAdapter
import com.yy.yinfu.utils.TimeUtils
import tv.athena.util.StringUtils

/**
 * 官方小助手cell实现类
 */

class ListAssistantAdapter(context: Context) : BaseCellAdapter(context) {

    override val layoutId: Int
        get() {
            return R.layout.adapter_official_list_item
        }

    override val itemType: Int
        get() {
            return ListCellAssistant.LIST_ASSISTANT
        }

    /**
     * Message and time views are cleared first, so a recycled holder shows empty text when msg or
     * msgTime is empty.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val cellItem = item as ListCellAssistant
        helper.getView<TextView>(R.id.official_msg_tv).text = ""
        helper.getView<TextView>(R.id.official_time_tv).text = ""
        if (!StringUtils.isEmpty(cellItem.msg)) {
            helper.getView<TextView>(R.id.official_msg_tv).text = cellItem.msg
        }

        if (!StringUtils.isEmpty(cellItem.msgTime)) {
            val timeStamp = TimeUtils.toTimestamp(cellItem.msgTime)
            // A value of -1 from toTimestamp is treated as an unparseable time, and the time view
            // is then left empty.
            if (timeStamp != -1L) {
                helper.getView<TextView>(R.id.official_time_tv).text =
                    TimeUtils.formatTime(context, timeStamp)
            }
        }

        // The header image is always loaded, even for an empty headerUrl, with the assistant
        // drawable shown as placeholder.
        PicLoader.with(context).load(cellItem.headerUrl).circleCrop().placeholder(R.drawable.official_assistant).into(
            helper.getView<ImageView>(R.id.official_head_img))
    }

}
