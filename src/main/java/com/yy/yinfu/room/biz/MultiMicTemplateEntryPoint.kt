/*
 * Drives the multi-mic template through its lifecycle. Create initialises room services, installs
 * a MultiMicKtvDirector and calls onKtvPrepare. Load builds the MultiMicTemplate UI, and
 * info-ready calls onKtvStart and forwards the event to that UI. Unload drops the UI and pauses
 * KTV, and destroy tears down the services, ends KTV and clears the message cache. The roomId
 * saved on create is what load passes to the UI and what getBusinessId reports, so create must run
 * before load.
 */
package com.yy.yinfu.room.biz

import android.support.annotation.Keep
import android.support.v4.app.Fragment
import com.yy.yinfu.room.RoomServiceMgr
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.room.ktvdirector.MultiMicKtvDirector
import com.yy.yinfu.room.KtvDirectorMgr
import com.yy.yinfu.room.template.ITemplate
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * 多麦的入口
 */
@Keep
class MultiMicTemplateEntryPoint: ITemplate {
    companion object {
        private const val TAG = "TemplateSelector.MultiMicTemplateEntryPoint"
        //业务模板id
        const val TEMPLATE_ID = 2
    }

    private var iTemplateUI: MultiMicTemplate? = null
    private var roomId: Long = 0
    /**
     * True until onTemplateLoad runs, and true again after onUnLoadTemplate.
     */
    private var isUnLoadTemplate = true


    override fun onTemplateCreate(roomId: Long) {
        KLog.i(TAG,"---onTemplateCreate roomId = $roomId---")
        RoomServiceMgr.onInit()
        KtvDirectorMgr.director = MultiMicKtvDirector()
        KtvDirectorMgr.onKtvPrepare()
        // Stored after the service and KTV setup, then read later by onTemplateLoad and
        // getBusinessId.
        this.roomId = roomId

    }

    override fun onTemplateDestroy() {
        KLog.i(TAG,"---onTemplateDestroy---")
        RoomServiceMgr.onDestroy()
        KtvDirectorMgr.onKtvEnd()
        Axis.getService(IMessageBehaviorService::class.java)?.clearMessageCache()
    }

    override fun onTemplateLoad() {
        KLog.i(TAG,"---onTemplateLoad---")
        iTemplateUI = MultiMicTemplate()
        iTemplateUI!!.onTemplateCreate(roomId)
        isUnLoadTemplate = false
    }

    override fun onTemplateReLoad() {
        KLog.i(TAG,"---onTemplateReLoad---")
    }

    override fun isUnLoadTemplate(): Boolean {
        return isUnLoadTemplate
    }

    override fun onUnLoadTemplate() {
        KLog.i(TAG,"---onUnLoadTemplate---")
        iTemplateUI = null
        isUnLoadTemplate = true
        KtvDirectorMgr.onKtvPause()
    }

    override fun onTemplateInfoReady() {
        KLog.i(TAG,"---onTemplateInfoReady---")
        KtvDirectorMgr.onKtvStart()
        // If no UI is loaded, only the KTV start happens.
        iTemplateUI?.onTemplateInfoReady()
    }


    override fun getTemplateId(): Int {
        return TEMPLATE_ID
    }

    override fun getBusinessId(): Long {
        return roomId
    }

    /**
     * Throws when no UI is held or its root is null, for example before onTemplateLoad or after
     * onUnLoadTemplate.
     */
    override fun getRoot(): Fragment {
        iTemplateUI?.getRoot()?.let {
            return it
        }
        throw IllegalArgumentException("Template UI has not be created yet!!")
    }
}
