package com.yy.yinfu.room.biz.creator.service

/**
 * A room label as the room server gives it: its id and name, and its category's.
 */
class LabelInfo(val id: Int, val name: String, val categoryId: Int, val categoryName: String)
