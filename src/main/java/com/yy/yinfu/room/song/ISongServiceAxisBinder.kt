/*
 * Binds ISongService to a new SongServiceImpl each time buildAxisPoint is called.
 */
package com.yy.yinfu.room.song

import tv.athena.core.axis.AxisBinder

class `ISongService$$AxisBinder` : AxisBinder<ISongService> {
    override fun buildAxisPoint(c: Class<ISongService>): ISongService {
        return SongServiceImpl()
    }
}
