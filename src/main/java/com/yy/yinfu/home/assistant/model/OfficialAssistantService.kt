/*
 * Fetches official-assistant system messages by offset through the transmit service, and turns
 * pushed system-message broadcasts and unicasts into a red-dot flag plus an in-app message.
 * getAssistantMessage writes its paging fields into one shared request object, sends it, and
 * passes the result code and message list to the caller's block. destroy disposes the subscription
 * stored by the latest fetch. notifyAssistantMessage registers two notification handlers. Each
 * matching push stores true under the red-dot key in MMKV, then posts an Assistant_Msg carrying
 * the push type's ordinal and raw payload through Sly.
 */
package com.yy.yinfu.home.assistant.model

import com.tencent.mmkv.MMKV
import com.yy.yinfu.home.api.IOfficialAssistantService
import com.yy.yinfu.home.nano.Assistant
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import com.yy.yinfu.svc.api.SvcBroadcast
import com.yy.yinfu.svc.api.SvcUnicast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

@ServiceRegistration
class OfficialAssistantService : IOfficialAssistantService {
    /**
     * Holds only the subscription from the most recent getAssistantMessage call, which destroy
     * disposes.
     */
    private var disposable: Disposable? = null
    companion object {
        private const val TAG = "OfficialAssistantService"
        /**
         * One request object shared by every instance and call, and each call overwrites its limit
         * and offset before sending.
         */
        val assistantReq = Assistant.PGetMessageReq()
    }
    override fun getAssistantMessage(
        offset: Int,
        block: (result: Int, msgList: Array<Assistant.SysMesage>?) -> Unit
    ) {
        // limit is always set to 0, and offset is taken from the caller unchanged.
        assistantReq.also {
            it.limit = 0
            it.offset = offset
        }
        // The service and function names route the request, and the reply is parsed as
        // PGetMessageRes.
        val req = MessageSvcReq(
            "svc_yf_messagenotice",
            "PGetMessageReq",
            assistantReq,
            Assistant.PGetMessageRes::class.java
        )
        KLog.i(TAG, "getAssistantMessage assistantReq == $assistantReq req == $req")
        val transmitService = Axis.getService(ITransmitService::class.java)
        // Only the latest subscription is kept, so destroy disposes just the most recent request;
        // an earlier one still in flight can still invoke its block. The block runs on the main
        // thread, where its caller's LiveData is set.
        disposable = transmitService?.sendRequest(req)
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ response: MessageSvcRsp<Assistant.PGetMessageRes> ->
                KLog.i(TAG, "getAssistantMessage response ${response.message}")
                // A result of 0 passes the server's list. Any other result passes that code with a
                // null list.
                if (response.message?.result == 0){
                    block(response.message!!.result, response.message!!.msgList)
                }else{
                    block(response.message!!.result, null)
                }
            }) { t ->
                KLog.e(TAG, "getAssistantMessage err")
                // Transport errors reach the block as result 1 with a null list.
                block(1, null)
            }
    }

    override fun notifyAssistantMessage() {
        KLog.e(TAG,"notifyAssistantMessage call ")
        val svcService = Axis.getService(ITransmitService::class.java)
        svcService?.registerServiceNotification("PSendSystemMsgBroadcastReq", object :
            ITransmitService.IServiceNotificationHandler {
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                // Only this function name sets the red dot and posts a message, yet true is
                // returned in every case.
                if (rsp.functionName == "PSendSystemMsgBroadcastReq"){
                    val loginService = Axis.getService(IUserLoginInfoService::class.java)
                    // uid is read only for the log line below.
                    val uid = loginService?.uid
                    val mmkv = MMKV.defaultMMKV()
                    // The flag is written before the post, so a listener that reads the key on
                    // receipt already sees true.
                    mmkv.putBoolean(ListCellAssistant.msgRedDotKey(), true)
                    Sly.postMessage(Assistant_Msg(AssistantMsgType.Broadcast.ordinal,rsp.data))
                    KLog.d(TAG, "notifyAssistantMessage onHandleBroadcastMessage $uid")
                }else{
                    return true
                }
                return true
            }

            // This registration handles broadcasts only, so unicasts fall back to the interface
            // default.
            override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
                return super.onHandleUnicastMessage(rsp)
            }
        })
        val unicastService = Axis.getService(ITransmitService::class.java)
        unicastService?.registerServiceNotification("PSendSystemMsgUnicastReq", object : ITransmitService.IServiceNotificationHandler{
            override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                return super.onHandleBroadcastMessage(rsp)
            }

            override fun onHandleUnicastMessage(rsp: SvcUnicast): Boolean {
                // Same steps as the broadcast handler, but tagged with the Unicast ordinal. True
                // is returned whether or not the name matches.
                if (rsp.functionName == "PSendSystemMsgUnicastReq"){
                    val loginService = Axis.getService(IUserLoginInfoService::class.java)
                    val uid = loginService?.uid
                    val mmkv = MMKV.defaultMMKV()
                    mmkv.putBoolean(ListCellAssistant.msgRedDotKey(), true)
                    Sly.postMessage(Assistant_Msg(AssistantMsgType.Unicast.ordinal,rsp.data))
                    KLog.d(TAG, "notifyAssistantMessage onHandleUnicastMessage $uid")
                }
                return true
            }
        })
    }

    /**
     * Does nothing if no fetch has run yet.
     */
    override fun destroy() {
        disposable?.dispose()
    }


}
