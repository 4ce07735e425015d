/*
 * Holds the one current room template and replaces it when a room loads another. fetchTemplate
 * asks the room API service for the room's info, and FetchCallback turns the reply's mic mode, or
 * "1" on failure, into a factory key for loadTemplate. loadTemplate builds the template through
 * the lazily created factory and hands it to applyTemplate. applyTemplate destroys any old
 * template before creating the new one and then gives the new one to the container, and clear
 * destroys the current template without a replacement.
 */
package com.yy.yinfu.room.template

import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.api.foundation.KRoomInfo
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

internal object TemplateSelector {

    private val factoryLazy = lazy { TemplateFactory() }
    private val factory: ITemplateFactory get() = factoryLazy.value

    private var currentTemplate: ITemplate? = null

    fun clear() {
        currentTemplate?.onTemplateDestroy()
        currentTemplate = null
    }

    fun getCurrentTemplate(): ITemplate? = currentTemplate

    /**
     * Loads the template of room roomId's mode as the room server gives it (param is the mode the
     * caller knows), into applyTo.
     */
    fun fetchTemplate(param: String, roomId: Long, applyTo: ITemplateContainer?) {
        KLog.log("TemplateSelector", "fetchTemplate param = $param, roomId = $roomId")
        // If Axis returns no IRoomApiService, the query is skipped, no template is loaded and the
        // callback never runs.
        Axis.getService(IRoomApiService::class.java)?.queryRoomTemplateInfo(roomId, FetchCallback(roomId, applyTo))
    }

    fun loadTemplate(param: String, roomId: Long, applyTo: ITemplateContainer?) {
        applyTemplate(roomId, factory.obtain(param), applyTo)
    }

    private fun applyTemplate(roomId: Long, template: ITemplate, applyTo: ITemplateContainer?) {
        val oldTemplate = currentTemplate
        if (oldTemplate == null) {
            currentTemplate = template
            template.onTemplateCreate(roomId)
            applyTo?.applyTo(template)
        } else if (oldTemplate.templateId != template.templateId) {
            oldTemplate.onTemplateDestroy()
            currentTemplate = template
            template.onTemplateCreate(roomId)
            applyTo?.applyTo(template)
        } else if (oldTemplate.isUnLoadTemplate && oldTemplate.businessId == roomId
        ) {
            // This case applies when the id is the same and the old template is flagged unloaded
            // for this same room. The container receives the new object, but currentTemplate keeps
            // the old one and no create or destroy call runs.
            applyTo?.applyTo(template)
        } else {
            oldTemplate.onTemplateDestroy()
            currentTemplate = template
            template.onTemplateCreate(roomId)
            applyTo?.applyTo(template)
        }
    }

    // Loads the template for the room's mode, or template "1" when the request failed.
    private class FetchCallback(
        private val roomId: Long,
        private val applyTo: ITemplateContainer?
    ) : (Int, KRoomInfo?) -> Unit {
        override fun invoke(code: Int, response: KRoomInfo?) {
            if (code == 0) {
                KLog.log("TemplateSelector", "fetchTemplate mode = ${response?.micMode}")
                // For example, micMode 2 gives key "2", which selects the MultiMic entry. A null
                // response or a null micMode gives the key "null", and the factory rejects that
                // key with IllegalArgumentException.
                loadTemplate(response?.micMode.toString(), roomId, applyTo)
            } else {
                loadTemplate("1", roomId, applyTo)
            }
        }
    }
}
