/*
 * Binds IRoomCardManagerService to a new PersonCardDialog on every build call, whatever class is
 * passed.
 */
package com.yy.yinfu.room.api

import com.yy.yinfu.room.dialog.PersonCardDialog
import tv.athena.core.axis.AxisBinder

class `IRoomCardManagerService$$AxisBinder` : AxisBinder<IRoomCardManagerService> {

    override fun buildAxisPoint(c: Class<IRoomCardManagerService>): IRoomCardManagerService {
        return PersonCardDialog()
    }
}
