package com.yy.yinfu.home.assistant.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One assistant message as its cell (ListAssistantAdapter) shows it.
 */
class ListCellAssistant : MultiItemEntity {
    var headerUrl: String = ""
    var messageType: String = ""
    var msg: String = ""
    var msgTime: String = ""
    var msgId: Int = 0

    override fun getItemType(): Int = LIST_ASSISTANT

    companion object {
        /**
         * The adapter's view type for this cell; it must differ from the item types of the other
         * cells in the same list.
         */
        const val LIST_ASSISTANT = 20

        /** The stored flag (MMKV) that a message came since the user last looked: the red dot. */
        @JvmStatic
        fun msgRedDotKey(): String = "official_assistant_red_dot"
    }
}
