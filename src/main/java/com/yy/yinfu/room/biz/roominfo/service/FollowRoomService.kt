/*
 * Sends follow and unfollow requests for a room to the "svc_yf_follow" service through
 * ITransmitService, and asks whether the user follows a room. The four follow/unFollow overloads
 * all pass into sendFollowRequest with opt 1 or 2. That method hands the response, or the
 * transport error, to the caller's block and also broadcasts it through Sly as a FollowRoomEvent
 * or UnFollowRoomEvent. hasFollowRoom sends a batch status query for a single room and reduces the
 * answer to a Boolean. No state is kept between calls.
 */
package com.yy.yinfu.room.biz.roominfo.service

import android.annotation.SuppressLint
import com.yy.yinfu.room.api.follow.IRoomFollowService
import com.yy.yinfu.room.api.follow.event.FollowRoomEvent
import com.yy.yinfu.room.api.follow.event.UnFollowRoomEvent
import com.yy.yinfu.room.nano.RoomFollow
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.TransmitException
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

@ServiceRegistration(IRoomFollowService::class)
class FollowRoomService : IRoomFollowService {

    override fun follow(roomId: Long) {
        // The empty lambda means callers of this overload see the outcome only through the posted
        // Sly event.
        sendFollowRequest(roomId, 1) { _, _ -> }
    }

    override fun unFollow(roomId: Long) {
        sendFollowRequest(roomId, 2) { _, _ -> }
    }

    override fun follow(roomId: Long, block: (result: Int, msg: String) -> Unit) {
        sendFollowRequest(roomId, 1, block)
    }

    override fun unFollow(roomId: Long, block: (result: Int, msg: String) -> Unit) {
        sendFollowRequest(roomId, 2, block)
    }

    @SuppressLint("CheckResult")
    override fun hasFollowRoom(roomId: Long, block: (follow: Boolean) -> Unit) {
        val req = RoomFollow.BatchQryRoomFollowStatReq().apply {
            roomidlist = longArrayOf(roomId)
        }
        val request = MessageSvcReq(
            "svc_yf_follow",
            req.javaClass.simpleName,
            req,
            RoomFollow.BatchQryRoomFollowStatRsp::class.java
        )
        // With `?.` followed by `!!`, a missing ITransmitService throws NullPointerException here,
        // and block is never called.
        Axis.getService(ITransmitService::class.java)
            ?.sendRequest(request)!!
            .subscribe({
                if (it.message.result != 0) {
                    block(false)
                } else {
                    // Status is a map keyed by room id, and only the value 1 counts as followed. A
                    // missing entry or any other value gives false.
                    block(it.message.status[roomId] == 1)
                }
            }, {
                // A failed request also reports false, so callers cannot tell "not followed" apart
                // from "query failed".
                block(false)
            })
    }

    // opt: 1 = follow, 2 = unfollow
    @SuppressLint("CheckResult")
    private fun sendFollowRequest(roomId: Long, opt: Int, block: (result: Int, msg: String) -> Unit) {
        val req = RoomFollow.FollowRoomReq().apply {
            this.roomid = roomId
            this.opt = opt
        }
        val request = MessageSvcReq(
            "svc_yf_follow",
            "OnFollowRoomReq",
            req,
            RoomFollow.FollowRoomRsp::class.java
        )
        Axis.getService(ITransmitService::class.java)
            ?.sendRequest(request)!!
            .subscribe({
                KLog.info(TAG, "onFollow result = ${it.message.result},  msg = ${it.message.errmsg}")
                // The callback runs before the event is posted, so block sees the result before
                // Sly listeners do.
                block(it.message.result,it.message.errmsg)
                // Opt 1 posts FollowRoomEvent, and any other opt posts UnFollowRoomEvent.
                if(opt == 1) {
                    Sly.postMessage(FollowRoomEvent(it.message.result, roomId, it.message.errmsg))
                }else {
                    Sly.postMessage(UnFollowRoomEvent(it.message.result, roomId, it.message.errmsg))
                }
            }, {
                it as TransmitException
                KLog.error(TAG, "${it.message}")
                // On failure, the result code passed to block and to the event is the
                // TransmitException errCode, not a server result.
                block(it.errCode,it.message.toString())
                if(opt == 1) {
                    Sly.postMessage(FollowRoomEvent(it.errCode, roomId, it.message.toString()))
                }else {
                    Sly.postMessage(UnFollowRoomEvent(it.errCode, roomId, it.message.toString()))
                }
            })
    }

    companion object {
        private const val TAG = "FollowRoomService"
    }

}
