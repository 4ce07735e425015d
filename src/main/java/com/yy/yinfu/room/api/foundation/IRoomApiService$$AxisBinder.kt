package com.yy.yinfu.room.api.foundation

import tv.athena.core.axis.AxisBinder
import com.yy.yinfu.room.foundation.RoomFoundationService

/**
 * Binder that the Axis lookup uses to resolve IRoomApiService. The class name is the interface
 * name followed by $$AxisBinder, so renaming either one without the other separates the interface
 * from this binder.
 */
class `IRoomApiService$$AxisBinder` : AxisBinder<IRoomApiService> {
    /**
     * The Class argument is not read. This binder always yields the same implementation type,
     * whatever class token is passed in.
     */
    override fun buildAxisPoint(axisPointClass: Class<IRoomApiService>): IRoomApiService {
        // Each call constructs a new RoomFoundationService. Nothing here caches it, so any sharing
        // of one instance must come from the code that calls buildAxisPoint.
        return RoomFoundationService()
    }
}
