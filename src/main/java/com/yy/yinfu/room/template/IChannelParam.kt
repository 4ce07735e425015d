package com.yy.yinfu.room.template

/**
 * @desc 接口
 *
 */
interface IChannelParam {

    /**
     * Empty companion, so extensions can be declared on IChannelParam itself.
     */
    companion object

    /**
     * room id.
     * */
    fun getRoomId(): Long

    /**
     * the template's function.
     * */
    fun getFunction(): String

    /**
     * the template's id.
     * */
    fun getTemplateId(): String
}
