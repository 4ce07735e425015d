/*
 * Holds the official assistant message list for an activity and reports each load outcome through
 * refreshHomeData as one of the status strings below. onFetchData asks the
 * IOfficialAssistantService obtained from Axis for the page at the current offset, converts the
 * returned SysMesage array into ListCellAssistant items and prepends them. updateMsgIcon, driven
 * by Sly messages, parses a pushed message and appends it. The Sly subscription starts in init and
 * ends in onCleared, and destroy releases the service and resets offset to 0.
 */
package com.yy.yinfu.home.assistant.viewmodel

import android.app.Application
import com.yy.yinfu.arch.livedata.SingleLiveEvent
import com.yy.yinfu.arch.viewmodel.ActivityViewModel
import com.yy.yinfu.home.api.IOfficialAssistantService
import com.yy.yinfu.home.assistant.model.Assistant_Msg
import com.yy.yinfu.home.assistant.model.ListCellAssistant
import com.yy.yinfu.home.nano.Assistant.SysMesage
import tv.athena.annotations.ScheduledBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

class OfficialAssistantViewModel(app: Application) : ActivityViewModel(app) {
    /**
     * Page index passed to getAssistantMessage; it advances only after a successful non-empty
     * fetch, so a failed or empty fetch asks for the same page next time.
     */
    var offset = 0
    val fetchSucceed = "SUCCEED"
    val fetchFailed = "FAILED"
    val fetchNoMore = "NOMORE"
    val fetchOneNewMsg = "FETCH_ONE_NEW_MSG"
    val initDataSucess = "INIT_DATA_SUCESS"
    var assistantList = ArrayList<ListCellAssistant>()
    var refreshHomeData = SingleLiveEvent<String>()
    private var delegate: IOfficialAssistantService? = null

    init {
        delegate = Axis.getService(IOfficialAssistantService::class.java)
        Sly.subscribe(this)
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
    }

    fun onFetchData(isRefresh: Boolean) {
        KLog.i(tagOf(), "onFetchData start")
        // A null delegate is only logged; the call below is then skipped and refreshHomeData
        // receives no value.
        if (null == delegate) {
            KLog.i(tagOf(), "onFetchData delegate == null")
        }
        delegate?.getAssistantMessage(offset) { result, assistantArray ->
            if (0 == result) {
                val retList = convertAssistanList(assistantArray?.toList())
                if (retList.size > 0) {
                    // Each fetched page goes ahead of the items already held, e.g. 3 held plus 2
                    // fetched puts the 2 new items at indices 0 and 1.
                    assistantList.addAll(0, retList)
                    offset++
                    if (isRefresh) {
                        refreshHomeData.value = fetchSucceed
                    } else {
                        refreshHomeData.value = initDataSucess
                    }

                    KLog.i(tagOf(), "onFetchData fetchSucceed offset = $offset")
                } else {
                    refreshHomeData.value = fetchNoMore
                    KLog.i(tagOf(), "onFetchData fetchNoMore offset = $offset")
                }
            } else {
                refreshHomeData.value = fetchFailed
                KLog.i(tagOf(), "onFetchData fetchFailed offset = $offset")
            }
        }
    }

    fun convertAssistanList(msgList: List<SysMesage>?): ArrayList<ListCellAssistant> {
        val pendingList = ArrayList<ListCellAssistant>()

        if (null != msgList)
            for (item in msgList) {
                pendingList.add(ListCellAssistant().apply {
                    headerUrl = item.imageUrl
                    messageType = item.messageType
                    msg = item.message
                    msgTime = item.createTime
                    msgId = item.id
                })
            }

        KLog.i(tagOf(), "convertAssistanList sucess")
        return pendingList
    }

    fun convertAssistant(sysMsg: SysMesage?): ListCellAssistant {
        val pendingList = ListCellAssistant()

        // A null sysMsg yields a ListCellAssistant with its fields left at their defaults.
        if (null != sysMsg)
            sysMsg.apply {
                pendingList.headerUrl = imageUrl
                pendingList.messageType = messageType
                pendingList.msg = message
                pendingList.msgTime = createTime
            }

        return pendingList
    }

    @ScheduledBinding
    fun updateMsgIcon(msg: Assistant_Msg) {
        KLog.i(tagOf(), "updateMsgIcon AssistantMsgType:${msg.msgType} ")
        val sysMsg = SysMesage.parseFrom(msg.msgData)

        if (null != sysMsg) {
            val pendingItem = convertAssistant(sysMsg)
            // Pushed messages go at the end, while fetched pages go at the front.
            assistantList.add(pendingItem)
            refreshHomeData.value = fetchOneNewMsg
            KLog.i(tagOf(), "onFetchData fetchSucceed offset = $offset")
        }
    }

    fun destroy() {
        delegate?.destroy()
        offset = 0
    }

}
