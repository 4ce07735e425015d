/*
 * Axis service contract with a single boolean query, isDebug.
 */
package com.yy.yinfu.home.api

interface IEnvService {
    /**
     * 是否是debug模式
     */
    fun isDebug(): Boolean
}
