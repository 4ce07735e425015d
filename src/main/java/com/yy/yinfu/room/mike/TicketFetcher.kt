/*
 * Caches a mic-seat ticket for one room and keeps it fresh. getTicket returns the cached ticket
 * while it is unexpired and belongs to the same room. Otherwise it cancels any scheduled refresh,
 * sends an asynchronous GetTokenReq through the transmit service and returns a locally built
 * placeholder at once. A successful response stores the server token and its expiry, schedules the
 * next fetch a minute before that expiry and posts MicTicketUpdateEvent.
 */
package com.yy.yinfu.room.mike

import android.annotation.SuppressLint
import com.google.protobuf.nano.MessageNano
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.utils.EncodeUtils
import com.yy.yinfu.utils.executor.ThreadPoolManager
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import proto.nano.MikeCli.GetTokenReq
import proto.nano.MikeCli.GetTokenRsp
import proto.nano.MikeDef
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

/**
 * 麦位票据的获取、缓存与定时刷新
 */
class TicketFetcher {

    /**
     * The server token or the base64 placeholder from getDefaultTicket; emptied when a fetch
     * fails.
     */
    private var ticket = ""

    /**
     * Expiry in epoch seconds taken from the response; set to the request time while a fetch is
     * pending.
     */
    private var timestamp = 0L

    private var currentRoomId = 0L

    /**
     * Pending scheduled refresh; cancelled whenever getTicket starts a new fetch.
     */
    private var future: Future<*>? = null

    fun getTicket(uid: Long, roomId: Long): String {
        if (roomId == 0L) {
            KLog.e(TAG, "getTicket fail roomId = $roomId")
            return ""
        }

        val currentTimestamp = System.currentTimeMillis() / 1000
        // Refetch when the expiry has passed, nothing is cached, or the room changed.
        if (currentTimestamp > timestamp || ticket.isEmpty() || roomId != currentRoomId) {
            currentRoomId = roomId
            timestamp = currentTimestamp
            future?.cancel(true)/**重新取票*/
            getTicketInternal(roomId, currentTimestamp)
            // The server ticket replaces this placeholder later, in onFetchTicketSuccess.
            return getDefaultTicket(uid, roomId)
        }
        return ticket
    }

    private fun getDefaultTicket(uid: Long, roomId: Long): String {
        KLog.i(TAG, "getDefaultTicket uid = $uid, roomId = $roomId")
        val customizedToken = MikeDef.CustomizedToken()
        customizedToken.rid = roomId
        customizedToken.uid = uid
        val bytes = MessageNano.toByteArray(customizedToken)
        ticket = String(EncodeUtils.base64SafeEncode(bytes))
        return ticket
    }

    @SuppressLint("CheckResult")
    private fun getTicketInternal(roomId: Long, timestamp: Long) {
        KLog.i(TAG, "getTicketInternal uid = $roomId, timestamp = $timestamp")
        val getTokenReq = GetTokenReq()
        getTokenReq.run {
            rid = roomId
            this.timestamp = timestamp
        }

        val ticketSvc = Axis.getService(ITransmitService::class.java)
        ticketSvc?.sendRequest(createMessageSvcReq("GetTokenReq", getTokenReq, GetTokenRsp::class.java))
            ?.map { it.message }?.let { zResult ->
                zResult.subscribe({
                    // Drops responses for a room that is no longer current.
                    if (roomId == currentRoomId) onFetchTicket(it)
                }, {
                    // -1 is not 2, so a transport error clears the ticket without retrying.
                    onFetchTickFail(-1)
                })
            }
    }

    private fun onFetchTicket(rsp: GetTokenRsp) {
        if (rsp.result != 0 || rsp.token.isEmpty()) {
            onFetchTickFail(rsp.result)
            return
        }
        onFetchTicketSuccess(rsp.token, rsp.timestamp)
    }

    private fun onFetchTicketSuccess(ticket: String, timestamp: Long) {
        val currentTimestamp = System.currentTimeMillis() / 1000
        KLog.i(TAG, "onFetchTicketSuccess timestamp = $timestamp, currentTime = $currentTimestamp")
        this.ticket = ticket
        this.timestamp = timestamp
        // Example: an expiry 600 s ahead gives 600 - 60 = 540, so the refresh runs in 540 s;
        // within 60 s of expiry the delay is not positive and nothing is scheduled.
        refreshTicket(timestamp - currentTimestamp - TICKET_ALARM)
        Sly.postMessage(MicTicketUpdateEvent(ticket))
    }

    private fun onFetchTickFail(result: Int) {
        KLog.i(TAG, "onFetchTickFail code = $result")
        ticket = ""
        // Only result code 2 retries, at once and for the current room.
        if (result == 2) {
            getTicketInternal(currentRoomId, System.currentTimeMillis() / 1000)
        }
    }

    private fun refreshTicket(delayTimestamp: Long) {
        KLog.i(TAG, "refreshTicket delay = $delayTimestamp")
        if (delayTimestamp > 0) {
            future = ThreadPoolManager.getInstance().getScheduledExecutor()
                .schedule(Runnable {
                    getTicketInternal(currentRoomId, System.currentTimeMillis() / 1000)
                }, delayTimestamp, TimeUnit.SECONDS)
        }
    }

    private fun <T : MessageNano> createMessageSvcReq(
        funName: String,
        message: MessageNano,
        decoder: Class<T>
    ): MessageSvcReq<T> {
        return MessageSvcReq("svc_yf_mike", funName, message, decoder)
    }

    companion object {
        private const val TAG = "TicketFetcher"

        /**提前 1min更新票据*/
        private const val TICKET_ALARM = 60

    }
}
