package com.yy.yinfu.home.api.event

import tv.athena.core.sly.SlyMessage

/**
 * A tab of the main screen was selected: "home", "friend" or "mine".
 */
class SelectTabEvent(val tab: String) : SlyMessage
