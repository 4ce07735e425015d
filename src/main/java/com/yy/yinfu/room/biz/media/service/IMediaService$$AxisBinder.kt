package com.yy.yinfu.room.biz.media.service

import tv.athena.core.axis.AxisBinder

class `IMediaService$$AxisBinder` : AxisBinder<IMediaService> {
    override fun buildAxisPoint(clazz: Class<IMediaService>): IMediaService {
        return MediaService()
    }
}
