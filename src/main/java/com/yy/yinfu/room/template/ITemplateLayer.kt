package com.yy.yinfu.room.template

/**
 * A layer of a template, told as its template loads, reloads, unloads and when the room's info is
 * ready.
 */
interface ITemplateLayer {
    fun onTemplateLayerLoad()

    fun onTemplateLayerReLoad()

    fun onTemplateLayerUnLoad()

    fun onTemplateLayerReady()
}
