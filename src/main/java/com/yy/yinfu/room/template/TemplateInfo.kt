package com.yy.yinfu.room.template

/**
 * A registered template: its name, id and the class of its entry point.
 */
class TemplateInfo(val name: String, val id: Int, val entry: String)
