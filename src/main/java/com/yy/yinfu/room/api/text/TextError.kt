/*
 * Turns a text-send error code into a Chinese user message, and any unlisted code gets a generic
 * retry message.
 */
package com.yy.yinfu.room.api.text

class TextError {
    companion object {
        fun getErrorMessage(code: Int): String {
            return when (code) {
                3007 -> "您输入的文字含有违规内容，请重新编辑"
                -1 -> "发送失败，请先登录！"
                else -> "发送失败，请稍后再试"
            }
        }
    }
}
