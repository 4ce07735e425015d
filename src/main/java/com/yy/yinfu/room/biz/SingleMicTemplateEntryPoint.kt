/*
 * Drives the single-mic room through the ITemplate lifecycle under template id 1. Creation
 * initialises room services, installs a SingleMicKtvDirector, prepares KTV and stores the room id.
 * Loading then builds SingleMicTemplate with that id, and unloading drops it and pauses KTV.
 * Info-ready starts KTV and forwards to the UI if one is loaded. Destroy tears down services, ends
 * KTV and clears the message cache.
 */
package com.yy.yinfu.room.biz

import android.support.annotation.Keep
import android.support.v4.app.Fragment
import com.yy.yinfu.room.KtvDirectorMgr
import com.yy.yinfu.room.RoomServiceMgr
import com.yy.yinfu.room.api.text.IMessageBehaviorService
import com.yy.yinfu.room.ktvdirector.SingleMicKtvDirector
import com.yy.yinfu.room.template.ITemplate
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

/**
 * Desc:组件升级入口类 创建UI入口等
 */
@Keep
class SingleMicTemplateEntryPoint : ITemplate {
    companion object {
        private const val TAG = "TemplateSelector.SingleMicTemplateEntryPoint"
        const val TEMPLATE_ID = 1
    }

    /**
     * Non-null only between onTemplateLoad and onUnLoadTemplate.
     */
    private var iTemplateUI: SingleMicTemplate? = null

    /**
     * Stays 0 until onTemplateCreate, so loading before creation builds the UI with room 0.
     */
    private var roomId = 0L
    private var isUnLoadTemplate = true
    override fun onTemplateCreate(roomId: Long) {
        KLog.d(TAG, "---onTemplateCreate roomId = $roomId---")
        RoomServiceMgr.onInit()
        // The director must be set before onKtvPrepare, which works through KtvDirectorMgr.
        KtvDirectorMgr.director = SingleMicKtvDirector()
        KtvDirectorMgr.onKtvPrepare()
        this.roomId = roomId
    }


    override fun onTemplateDestroy() {
        KLog.d(TAG, "---onTemplateDestroy---")
        RoomServiceMgr.onDestroy()
        KtvDirectorMgr.onKtvEnd()
        Axis.getService(IMessageBehaviorService::class.java)?.clearMessageCache()
    }


    override fun onTemplateLoad() {
        KLog.d(TAG, "---onTemplateLoad---")
        val single = SingleMicTemplate()
        single.onTemplateCreate(roomId)
        iTemplateUI = single
        isUnLoadTemplate = false
    }

    override fun onTemplateReLoad() {
        // Only logs; UI and KTV state are left as they are.
        KLog.d(TAG, "---onTemplateReLoad---")
    }

    override fun isUnLoadTemplate(): Boolean {
        return isUnLoadTemplate
    }

    override fun onUnLoadTemplate() {
        KLog.d(TAG, "---onUnLoadTemplate---")
        iTemplateUI = null
        isUnLoadTemplate = true
        // KTV is paused rather than ended; only onTemplateDestroy ends it.
        KtvDirectorMgr.onKtvPause()
    }

    override fun onTemplateInfoReady() {
        KLog.d(TAG, "---onTemplateInfoReady---")
        KtvDirectorMgr.onKtvStart()
        // With no UI loaded, KTV still starts but nothing is forwarded.
        iTemplateUI?.onTemplateInfoReady()
    }


    override fun getBusinessId(): Long {
        return roomId
    }


    override fun getRoot(): Fragment {
        // Throws if called before onTemplateLoad or after onUnLoadTemplate.
        return iTemplateUI?.getRoot() ?: throw IllegalArgumentException("Template UI has not be created yet!!")
    }

    override fun getTemplateId(): Int {
        return TEMPLATE_ID
    }


}
