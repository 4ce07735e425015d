package com.yy.yinfu.room

import com.yy.yinfu.room.api.entry.MessageEntry
import com.yy.yinfu.room.api.foundation.RoomError
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.room.api.text.TextError
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis

/** The rules the room's jobs rest on: what each failure code tells the user, and the chat's cache. */
@RunWith(RobolectricTestRunner::class)
class RoomRulesTest {

    @Test
    fun eachActionTellsItsOwnCodesAndFallsBackToItsRetryText() {
        assertEquals("歌房不存在", RoomError.JOIN.getErrorMessage(10003))
        assertEquals("您已被房主踢出歌房，5分钟内不能再进入", RoomError.JOIN.getErrorMessage(10012))
        assertEquals("进房间失败，请稍后再试", RoomError.JOIN.getErrorMessage(3006))
        // the same code tells creating and changing a room apart
        assertEquals("由于您之前涉嫌违规，24小时内无法创建房间，请知悉", RoomError.CREATOR.getErrorMessage(10015))
        assertEquals("由于您之前涉嫌违规，24小时内无法修改资料，请知悉", RoomError.UPDATE.getErrorMessage(10015))
        assertEquals("歌房设置失败，请稍后再试", RoomError.UPDATE.getErrorMessage(1))
        assertEquals("该用户已离开房间", RoomError.KickOutError.getKickOutErrorMessage(2004))
        assertEquals("未知错误3000", RoomError.KickOutError.getKickOutErrorMessage(3000))
        assertEquals("发送失败，请先登录！", TextError.getErrorMessage(-1))
        assertEquals("您输入的文字含有违规内容，请重新编辑", TextError.getErrorMessage(3007))
    }

    @Test
    fun chatCacheKeepsTheLatestLinesAndReadsStayInsideIt() {
        val cache = Axis.getService(IMessageBehaviorService::class.java)!!
        cache.clearMessageCache()
        for (i in 0 until 120) {
            cache.addMessageCache(MessageEntry.Entry().apply { msgBody = "line $i" })
        }
        val lines = cache.loadMessageCache()!!
        assertEquals(101, lines.size)
        assertEquals("line 19", lines.first.msgBody)
        // backwards from a line, at most count of them; forwards, up to the last line
        assertEquals(listOf("line 29", "line 28", "line 27"), cache.getMessageCache(10, 3, false).map { it.msgBody })
        // backwards near the start, down to and with the oldest line
        assertEquals(listOf("line 21", "line 20", "line 19"), cache.getMessageCache(2, 10, false).map { it.msgBody })
        assertEquals(listOf("line 118", "line 119"), cache.getMessageCache(99, 10, true).map { it.msgBody })
        // a start at or past the end reads nothing
        assertEquals(emptyList<String>(), cache.getMessageCache(101, 10, false).map { it.msgBody })
        assertEquals(emptyList<String>(), cache.getMessageCache(0, 10, false).map { it.msgBody })
        cache.clearMessageCache()
    }
}
