package com.yy.yinfu.room.biz.creator.widget

/**
 * A room label as a label view shows it: its id and name.
 */
class LabelItem(val id: Int, val name: String)
