package com.yy.yinfu.room.template

/**
 * @desc template load
 *
 */
interface ITemplateLoader
