/*
 * Maps numeric error codes to user-facing Chinese messages, with one nested holder for each
 * operation: joining, creating, updating, and kicking someone out. Each companion function is a
 * stateless when-lookup, so callers pick the holder that matches the failed operation and pass it
 * the code. Codes that are not listed fall back to a generic try-again message, except in
 * kick-out, which shows the raw code.
 */
package com.yy.yinfu.room.api.foundation

/**
 * 房间错误码定义
 */
class RoomError {

    /**
     * 加入房间错误码
     */
    class JOIN {
        companion object {
            /**
             * 根据错误码获取错误提示信息
             */
            fun getErrorMessage(code: Int): String {
                // Codes 10001 and 10007 are not listed, so for example 10007 gets the generic
                // join-failure text.
                return when (code) {
                    10002 -> "该房间已被冻结"
                    10003 -> "歌房不存在"
                    10004 -> "不能重复创建歌房"
                    10005 -> "房间房管人数已达上限"
                    10006 -> "密码不对"
                    10008 -> "模式不对"
                    10009 -> "权限不对"
                    10010 -> "密码错误"
                    10011 -> "歌房名称不能为空"
                    10012 -> "您已被房主踢出歌房，5分钟内不能再进入"
                    else -> "进房间失败，请稍后再试"
                }
            }
        }
    }

    /**
     * 创建房间错误码
     */
    class CREATOR {
        companion object {
            /**
             * 根据错误码获取错误提示信息
             */
            fun getErrorMessage(code: Int): String {
                // 3007 and 10016 share one message. 10015 differs from UPDATE's only in naming
                // creation as the blocked action.
                return when (code) {
                    3007 -> "您编辑的名称或公告含有违规内容，请重新编辑"
                    10015 -> "由于您之前涉嫌违规，24小时内无法创建房间，请知悉"
                    10016 -> "您编辑的名称或公告含有违规内容，请重新编辑"
                    else -> "创建失败，请稍后再试"
                }
            }
        }
    }

    /**
     * 更新房间错误码
     */
    class UPDATE {
        companion object {
            /**
             * 根据错误码获取错误提示信息
             */
            fun getErrorMessage(code: Int): String {
                return when (code) {
                    3007 -> "您编辑的名称或公告含有违规内容，请重新编辑"
                    10015 -> "由于您之前涉嫌违规，24小时内无法修改资料，请知悉"
                    10016 -> "您编辑的名称或公告含有违规内容，请重新编辑"
                    else -> "歌房设置失败，请稍后再试"
                }
            }
        }
    }

    /**
     * 踢人错误码
     */
    class KickOutError {
        companion object {
            /**
             * 根据错误码获取错误提示信息
             */
            fun getKickOutErrorMessage(code: Int): String {
                // Any code other than 2004 returns the text followed by the number, so 500 gives
                // "未知错误500".
                return when (code) {
                    2004 -> "该用户已离开房间"
                    else -> "未知错误$code"
                }
            }
        }
    }
}
