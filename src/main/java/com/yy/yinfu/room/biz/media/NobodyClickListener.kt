package com.yy.yinfu.room.biz.media

import com.yy.yinfu.utils.DebounceClickListener
import tv.athena.core.sly.Sly

/**
 * A click in the nobody state asks for the song picker (DianGe_OnBtnClick_Msg). DebounceClickListener
 * filters out repeated clicks.
 */
class NobodyClickListener: DebounceClickListener() {
    override fun onSingleClick() {
        Sly.postMessage(DianGe_OnBtnClick_Msg())
    }
}
