/*
 * Handles the native call with module "data" and method "SendFlower4Flutter". It parses the JSON
 * argument string into a flower-send protobuf request and sends it through the transmit service
 * found via Axis. On a reply, SendFlowerCallback updates the local flower count on success and
 * answers the caller with a JSON code. On an error, ErrorConsumer logs it and the caller is
 * answered with code -1.
 */
package com.yy.yinfu.room.flower

import android.annotation.SuppressLint
import android.app.Activity

import com.yy.yinfu.crossplatform.api.AbstractNativeMethod
import com.yy.yinfu.crossplatform.api.INativeMethod
import com.yy.yinfu.room.api.gift.IFlowerService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp

import io.reactivex.functions.Consumer

import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog

import org.json.JSONObject

import proto.nano.Flower

/**
data_SendFlower4Flutter

通道名称	data
功能	送花给用户
入参
{
    sendtoShow:int,
    receiverUID:long,
    receiverShowID:long,
    flowerNum:int（1）,//消耗的花的数量
}
出参
{
    code:0→标识送花成功，否则为服务端返回的结果码
    msg:没有花时的提示信息
}
*/
class SendFlowerMethod : AbstractNativeMethod(){
    override fun getModuleName(): String {
        return "data"
    }

    override fun getMethodName(): String {
        return "SendFlower4Flutter"
    }

    @SuppressLint("CheckResult")
    override fun onMethodCall(activity: Activity?, data: String?, callBackResult: INativeMethod.ICallBackResult?) {
        // When data is null, no request is sent and callBackResult is never invoked.
        if (data != null){
            // Malformed JSON makes this constructor throw before any request exists, so the caller
            // gets no result.
            val json = JSONObject(data);
            val extraInfo = mutableMapOf<String, String>()
            val req = Flower.FlowerSendReq().also {
                // roomID is always 0 here; absent JSON fields fall back to 0, except flowerNum,
                // which defaults to 1.
                it.roomID = 0
                it.sendtoShow = json.optInt("sendtoShow" , 0)
                it.receiverUID = json.optLong("receiverUID" , 0L)
                it.receiverShowID = json.optLong("receiverShowID" , 0L)
                it.flowerNum = json.optInt("flowerNum" , 1)
                it.extraInfo = extraInfo
            }
            val request = MessageSvcReq(
                    "svc_yf_flower",
                    "FlowerSendReq",
                    req,
                    Flower.FLowerSendRsp::class.java
            )
            Axis.getService(ITransmitService::class.java)?.sendRequest(request)!!.subscribe(SendFlowerCallback(callBackResult), Consumer<Throwable> { t ->
                ErrorConsumer.accept(t)
                // Answering with -1 after logging lets the caller tell a transport failure apart
                // from a server result code.
                callBackResult?.onResult(JSONObject().put("code", -1).toString())
            })
        }
    }

    class SendFlowerCallback(private val callBackResult: INativeMethod.ICallBackResult?)  : Consumer<MessageSvcRsp<Flower.FLowerSendRsp>> {
        override fun accept(t: MessageSvcRsp<Flower.FLowerSendRsp>) {
            handleResponse(t)
        }

        private fun handleResponse(response: MessageSvcRsp<Flower.FLowerSendRsp>) {

            KLog.info("FlowerServiceImpl",
                    "sendFlowerReq result = ${response.message.result}" +
                            ", flowerCount  = ${response.message.flowerOwnedNum}"
                            + " , extraInfo = ${response.message.extraInfo}")

            val json = JSONObject()

            // A result of 0 means success and syncs the new owned count into IFlowerService. If
            // the result is non-zero and the owned count is 0, the fixed prompt is added as msg,
            // for example {"msg":…,"code":result}. Any other non-zero result sends only the code.
            var status = response.message.result

            if (status == 0) {
                val left = response.message.flowerOwnedNum.toInt()
                val flowerService= Axis.getService(IFlowerService::class.java)
                flowerService?.updateFlowerCount(left)
            } else if (response.message.flowerOwnedNum.toInt() == 0) {
                json.put("msg","\u4f60\u8fd8\u6ca1\u6709\u82b1\u54e6~\u5feb\u53bb\u6b4c\u623f\u901b\u4e00\u5708\u62ff\u82b1\u5427")
            }
            // code is always set, so the caller can rely on it even when msg is absent.
            json.put("code", status)

            callBackResult?.onResult(json.toString())
        }
    }

    /**
     * Errors are only logged here; the caller is answered with a non-zero code by the subscriber in
     * onMethodCall.
     */
    object  ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        /**
         * 打印Error日志
         */
        private fun logError(error: Throwable) {
            // Uses the same log tag as the success-path log in handleResponse, so both outcomes
            // appear together.
            KLog.error("FlowerServiceImpl", error.toString())
        }
    }
}
