package com.yy.yinfu.room.template

/**
 * @desc 模板管理工具，
 *
 */
interface ITemplateFactory {

    /**
     * obtain the template for ```[name]```.
     * */
    fun obtain(name: String): ITemplate

}
