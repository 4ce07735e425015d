package com.yy.yinfu.room.api.gift

import tv.athena.core.sly.SlyMessage

/**
 * An event of the flower service. type: 1 config, 2 a flower added, 3 a flower sent, 4 a tick of
 * the timer, 5 the room's total. code is the result of 1 to 3 (0 success); data is the tick count
 * of 4 and the room's total of 5.
 */
class FlowerMessageEvent : SlyMessage {
    var type = 0
    var code = 0
    var data = 0

    fun setResultCode(code: Int) {
        this.code = code
    }

    fun setTimerCount(count: Int) {
        data = count
    }

    fun setRoomTotalFlowerNum(num: Long) {
        // data is an Int, so toInt keeps the low 32 bits. For example, 2147483648 becomes
        // -2147483648.
        data = num.toInt()
    }
}
