/*
 * Fetches the full tag list over a message transmit channel and shares a room using info fetched
 * over HTTP. queryAllLabel sends a tag request through ITransmitService, flattens the grouped tags
 * into one LabelInfo list and reports 0 or -1 through its callback. shareRoom queries share info
 * through the lazily built roomApi. When the result is 0 it passes that info to doShare, which
 * decodes the text and hands it to IShareService.
 */
package com.yy.yinfu.room.biz.creator.service

import android.annotation.SuppressLint
import com.yy.yinfu.common.api.share.IShareService
import com.yy.yinfu.common.api.share.ShareApp
import com.yy.yinfu.http.HttpConfig
import com.yy.yinfu.http.url.ApiUrlBuilder
import com.yy.yinfu.room.biz.creator.service.api.ICreateRoomApi
import com.yy.yinfu.room.biz.creator.service.api.bean.RoomShareInfo
import com.yy.yinfu.room.nano.Room
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.utils.EncodeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

@ServiceRegistration
class RoomCreatorService : IRoomCreatorService {

    companion object {
        private const val SERVICE_NAME = "svc_yf_room"
    }

    /**
     * The HTTP client is built from the base URL given by getApi on first use, so it is not
     * created until shareRoom runs.
     */
    private val roomApi by lazy {
        HttpConfig.createClient(getApi()).create(ICreateRoomApi::class.java)
    }

    /**
     * 获取所有标签
     */
    @SuppressLint("CheckResult")
    override fun queryAllLabel(block: (code: Int, labels: List<LabelInfo>) -> Unit) {
        val req = Room.GetRoomTagReq()
        val namespace = SERVICE_NAME
        // The command name is the request class's simple name, sent under the svc_yf_room
        // namespace.
        val cmd = req.javaClass.simpleName
        val messageReq: MessageSvcReq<Room.GetRoomTagRes> =
            MessageSvcReq(namespace, cmd, req, Room.GetRoomTagRes::class.java)

        // If no transmit service is registered, the safe calls skip the request and block is never
        // invoked.
        Axis.getService(ITransmitService::class.java)?.sendRequest(messageReq)
            ?.subscribe({
                val labels = mutableListOf<LabelInfo>()
                val tags = it.message.tags
                if (tags.isNotEmpty()) {
                    // Tags come as a map of groups, and every group's list is appended to one flat
                    // list in map iteration order.
                    tags.entries.forEach {
                        it -> it.value.list.forEach {
                            labels.add(LabelInfo(it.tagId, it.tagName, it.categoryId, it.categoryName))
                        }
                    }
                }
                block(0, labels)
            }, {
                // Any error is reported as -1 with an empty list.
                block(-1, emptyList())
            })
    }

    /**
     * 分享房间
     */
    @SuppressLint("CheckResult")
    override fun shareRoom(
        roomId: Long, uid: Long, channel: ShareApp,
        block: (code: Int) -> Unit
    ) {
        roomApi.queryShareInfo(
            "{roomid:$roomId,uid:$uid}"
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.result == 0) {
                    doShare(roomId, uid, channel, it)
                } else {
                    block(it.result)
                }
            }, {
                block(-1)
            })
    }

    private fun doShare(roomId: Long, uid: Long, channel: ShareApp, info: RoomShareInfo) {
        // Adds roomid and uid as query parameters to the prefix returned by the server.
        val shareUrl = "${info.extrainfo?.shareurlprefix}?roomid=${roomId}&uid=$uid"
        Axis.getService(IShareService::class.java)?.share(
            channel,
            String(EncodeUtils.base64Decode(info.name), Charsets.UTF_8),
            String(EncodeUtils.base64Decode(info.bulletin), Charsets.UTF_8),
            shareUrl
        )
    }

    private fun getApi(): String {
        return ApiUrlBuilder.getBaseUrl()
    }

}
