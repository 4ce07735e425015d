package com.yy.yinfu.arch.provider

/**
 * 实例化模型的一种接口
 */

interface IFactory {
}
