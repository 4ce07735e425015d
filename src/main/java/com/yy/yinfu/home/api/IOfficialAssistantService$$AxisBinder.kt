package com.yy.yinfu.home.api

import com.yy.yinfu.home.assistant.model.OfficialAssistantService
import tv.athena.core.axis.AxisBinder

class `IOfficialAssistantService$$AxisBinder` : AxisBinder<IOfficialAssistantService> {
    override fun buildAxisPoint(c: Class<IOfficialAssistantService>): IOfficialAssistantService {
        // Each call builds a new OfficialAssistantService; the binder keeps no instance.
        return OfficialAssistantService()
    }
}
