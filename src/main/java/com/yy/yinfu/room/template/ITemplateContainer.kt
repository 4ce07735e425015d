package com.yy.yinfu.room.template

/**
 * @desc template's container.
 *
 */
interface ITemplateContainer {

    /**
     * apply some details to the template.
     * */
    fun applyTo(template: ITemplate)
}
