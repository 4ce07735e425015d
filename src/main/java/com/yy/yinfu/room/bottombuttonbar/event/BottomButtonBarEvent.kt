package com.yy.yinfu.room.bottombuttonbar.event

import tv.athena.core.sly.SlyMessage

/**
 * A request to the bottom bar, with its data (the record id of saveSongDialog).
 */
class BottomButtonBarEvent(val type: BottomButtonBarEvenType, val data: Any? = null) : SlyMessage
