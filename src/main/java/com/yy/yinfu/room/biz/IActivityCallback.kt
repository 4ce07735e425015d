/*
 * Declares an optional back-press hook that returns true when it consumed the event.
 */
package com.yy.yinfu.room.biz

interface IActivityCallback {

    /**
     * 返回true表示事件已被消耗
     * 返回false或者不设置表示事件没有被消耗
     */
    fun onBackPressed(): Boolean = false

}
