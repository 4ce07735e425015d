package com.yy.yinfu.room.biz

import android.support.annotation.Keep
import com.yy.yinfu.room.template.ITemplate

/**
 * The template of a room whose mode names none: the single-mic room's.
 */
@Keep
class DefaultRoomTemplateEntryPoint : ITemplate by SingleMicTemplateEntryPoint()
