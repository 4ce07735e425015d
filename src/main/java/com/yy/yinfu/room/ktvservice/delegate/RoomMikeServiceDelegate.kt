/*
 * Keeps the client's cached view of a room's seats at positions 0 to 3 and of its prep-mike queue,
 * and wraps IMikeService requests as Observables. Both parts of the cache are replaced wholesale
 * from two sources: MikeListNotify broadcasts handled after onInit, and successful updateMikeList
 * responses. Each replacement is followed by a message carrying copies of the seats and the queue.
 * Lookups such as findSeatByUid and isInMike read only this cache, and they fetch the current user
 * id from the login service on each call. onDestroy unregisters the four names that onInit
 * registered and then empties the cache.
 */
package com.yy.yinfu.room.ktvservice.delegate

import com.yy.yinfu.livescaffold.api.IScaffoldService
import com.yy.yinfu.login.api.IUserLoginInfoService
import com.yy.yinfu.room.api.foundation.IRoomApiService
import com.yy.yinfu.room.ktvservice.IRoomMikeService
import com.yy.yinfu.room.ktvservice.IRoomServiceLifecycle
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnMikeChanged_Msg
import com.yy.yinfu.room.ktvservice.message.RoomMike_OnUpdateMikeList_Msg
import com.yy.yinfu.room.mike.IMikeService
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.SvcBroadcast
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import proto.nano.MikeCli
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

class RoomMikeServiceDelegate : IRoomMikeService,
        IRoomServiceLifecycle {

    /**
     * Maps each seat position to its item. After any list update it holds keys 0 to 3, with null
     * where no item has that position. It is empty only before the first update or after clear.
     */
    private val seatMap = mutableMapOf<Int, MikeCli.MikeItem?>()
    /**
     * Holds the prep-mike items in the order the server sent them, and is rebuilt on each list
     * update.
     */
    private val preMikeList = mutableListOf<MikeCli.MikeItem>()

    override fun onInit() {
        // Drops state left from an earlier session before the handlers can deliver new lists.
        clear()

        // Each registration is skipped silently when ITransmitService is absent. The names must
        // match those removed in onDestroy.
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(
                "MikeListNotify",
                object : ITransmitService.IServiceNotificationHandler {
                    override fun onHandleBroadcastMessage(rsp: SvcBroadcast): Boolean {
                        if (rsp.functionName == "MikeListNotify") {
                            val notify = MikeCli.MikeListNotify.parseFrom(rsp.data)
                            KLog.i(TAG, "doMikeListNotify: $notify")
                            doMikeListNotify(notify)
                        }
                        return true
                    }
                }
        )
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(
                "InviteMikeNotify",
                InviteMikeNotifyHandler()
        )
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(
                "GainMikeRsp",
                GainMikeNotifyHandler()
        )
        Axis.getService(ITransmitService::class.java)?.registerServiceNotification(
                "QuitMikeRsp",
                QuitMikeNotifyHandler()
        )
    }

    private fun doMikeListNotify(notify: MikeCli.MikeListNotify) {
        // The change message is posted before the cache is rebuilt, so a listener that queries
        // seats on it still sees the previous list.
        Sly.postMessage(
                RoomMike_OnMikeChanged_Msg(
                        notify.uid,
                        notify.optUid,
                        notify.opt
                )
        )

        doUpdateMikeList(
                notify.mikes,
                notify.prepMikes
        )
    }

    override fun gainMike(targetPos: Int): Observable<Boolean> {
        // The current seat is read at call time and is only logged; -1 means the user holds no
        // seat.
        val curPosition = findSeatByUid(getUid())?.data?.pos ?: -1
        return Observable.just(curPosition)
                .flatMap {
                    KLog.i(TAG, "gainMike curPosition:$curPosition, targetPos: $targetPos")
                    gainMikeInner(targetPos).map(GainMikeResultMapper)
                }
    }

    override fun gainPreMike(): Observable<Boolean> {
        KLog.i(TAG, "gainPreMike")
        // Sends position 9999 instead of a seat index and reports only a flag, without posting the
        // gain-success message.
        return gainMikeInner(9999).map(GainMikeResultChecker)
    }

    override fun gainMikeAuto(): Observable<Boolean> {
        // A position from 0 to 3 takes that seat through gainMike, while -1 or any other value
        // falls back to gainPreMike. For example, if seat 2 is the first free seat, this calls
        // gainMike(2).
        return Observable.just(findEmptySeat()).flatMap {
            if (it in 0..3) {
                gainMike(it)
            } else {
                gainPreMike()
            }
        }
    }

    override fun gainMikeFirstThenPrep(position: Int): Observable<Boolean> {
        return Observable.just(findEmptySeat()).flatMap {
            // When no seat is free, gainMikeAuto searches again and falls back to the prep-mike
            // request if it still finds none. Otherwise the caller's position is requested, even
            // if a different seat was the free one.
            if (it == -1) {
                gainMikeAuto()
            } else {
                gainMike(position)
            }
        }
    }

    override fun findEmptySeat(micMode: Int): Int {
        // Returns the lowest free position, or -1 when none is free.
        var seatPos = -1

        // Mode 1 checks only seat 0. Any other mode checks every key in seatMap, which is 4 keys
        // after an update and 0 before one, so an empty map yields -1.
        val count = when (micMode) {
            1 -> 1
            else -> seatMap.size
        }

        for (i in 0..count - 1) {
            val seat = seatMap[i]
            // A missing key or a null value counts as a free seat.
            if (seat != null) {
                // a seat counts as free when nobody sits on it and its state is 1
                if (seat.data.uid == 0L && seat.data.stat == 1) {
                    // Keeps the first free index found, and later free seats do not replace it.
                    // For example, with seat 0 taken, seat 1 holding uid 0 and stat 1, and seat 3
                    // null, the result is 1.
                    if (seatPos == -1) {
                        seatPos = i
                    }
                }
            } else if (seatPos == -1) {
                seatPos = i
            }
        }
        return seatPos
    }

    private fun gainMikeInner(
            position: Int
    ): Observable<MikeCli.GainMikeRsp> {
        // The !! operators throw if IMikeService is unavailable or returns no Observable.
        // observeOn makes the logger, and any mapper that callers chain after it, run on the main
        // thread.
        return Axis.getService(IMikeService::class.java)!!
                .gainMikeReq(getRoomId(), position)
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map(GainMikeRspLogger)!!
    }

    private fun quiteMike(postion: Int): Observable<Boolean> {
        KLog.i(TAG, "quiteMike postion:$postion")
        // Unlike gainMikeInner, there is no observeOn here, so QuitMikeResultMapper runs on
        // whatever thread the request emits on.
        return Axis.getService(IMikeService::class.java)!!
                .quiteMikeReq(getRoomId(), postion)!!
                .map(QuitMikeResultMapper)
    }

    override fun quiteMyMike(): Observable<Boolean> {
        val curPos = findSeatByUid(getUid())?.data?.pos ?: -1
        KLog.i(TAG, "quiteMyMike pos:$curPos")
        return Observable.just(curPos)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    // When the user holds no seat, the result is true immediately and no request
                    // is sent.
                    if (curPos != -1) {
                        quiteMike(curPos)
                    } else {
                        Observable.just(true)
                    }
                }
    }

    override fun changePreMikeOpt(uid: Long, opt: Int): Observable<Boolean> {
        KLog.i(TAG, "changePreMikeOpt uid:$uid ,opt:$opt")
        // Throws through !! when the service or its Observable is missing.
        return Axis.getService(IMikeService::class.java)!!
                .changePrepMikeReq(getRoomId(), uid, opt)!!
                .map(ChangePreMikeResultMapper)
    }

    override fun changeSeatStatus(
            uid: Long,
            pos: Int,
            stat: Int,
            statNow: Int
    ): Observable<MikeCli.ChangeMikeStatRsp> {
        KLog.i(TAG, "changeSeatStatus uid:$uid , pos:$pos, stat:$stat, statNow:$statNow")
        // Returns the raw response so callers can inspect more than the result code.
        return Axis.getService(IMikeService::class.java)!!
                .changeMikeStateReq(getRoomId(), uid, pos, stat, statNow)!!
                .map(ChangeSeatStatusLogger)
    }

    override fun updateMikeList(): Observable<Boolean> {
        // Nulls are carried through by ?. until the final !!, which throws if any link was
        // missing.
        val observable = Axis.getService(IMikeService::class.java)
                ?.getMikeListReq(getRoomId())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.map {
                    KLog.i(TAG, "updateMikeList rsp:$it")
                    // Only a successful response replaces the cache. On failure the old seats stay
                    // and false is emitted.
                    if (it.result == 0) {
                        doUpdateSeatListInfo(it)
                    }
                    it.result == 0
                }
        return observable!!
    }

    private fun doUpdateSeatListInfo(response: MikeCli.GetMikeListRsp) {
        doUpdateMikeList(
                response.mikes,
                response.prepMikes
        )
    }

    private fun doUpdateMikeList(mikes: Array<MikeCli.MikeItem>, preMikes: Array<MikeCli.MikeItem>) {
        // Clearing before the rebuild ensures items absent from the new list do not linger.
        seatMap.clear()

        // Only positions 0 to 3 are kept, so items at other positions are left out of seatMap.
        updateMikeMap(mikes.asList())

        preMikeList.clear()
        preMikeList.addAll(preMikes)

        // Copies are posted so listeners cannot change the cache. Because posting happens after
        // the rebuild, listeners that call getSeats see the new state.
        Sly.postMessage(
                RoomMike_OnUpdateMikeList_Msg(
                        copyMikeMap(),
                        copyPreMikeList()
                )
        )
    }

    private fun updateMikeMap(list: List<MikeCli.MikeItem>) {
        (0..3).forEach {
            // Writes every key from 0 to 3, storing null when the list has no item at that
            // position.
            seatMap[it] = findMikeItemByPosition(list, it)
        }
    }

    private fun findMikeItemByPosition(
            list: List<MikeCli.MikeItem>,
            pos: Int
    ): MikeCli.MikeItem? {
        // If two items share a position, the first one in server order wins.
        return list.firstOrNull {
            it.data.pos == pos
        }
    }

    override fun getSeats(): Map<Int, MikeCli.MikeItem?> {
        return copyMikeMap()
    }

    override fun findSeatByPosition(position: Int): MikeCli.MikeItem? {
        // Returns the cached item itself rather than a copy, and null for an empty or unknown
        // position.
        return seatMap[position]
    }

    /**
     * Makes a shallow copy: the map is new, but its items are shared with seatMap.
     */
    private fun copyMikeMap(): MutableMap<Int, MikeCli.MikeItem?> {
        val map = mutableMapOf<Int, MikeCli.MikeItem?>()
        seatMap.forEach { (k, v) ->
            map[k] = v
        }
        return map
    }

    override fun getPreMikes(): List<MikeCli.MikeItem> {
        return copyPreMikeList()
    }

    private fun copyPreMikeList(): MutableList<MikeCli.MikeItem> {
        val list = mutableListOf<MikeCli.MikeItem>()
        list.addAll(preMikeList)
        return list
    }

    override fun findMikeByUid(uid: Long): MikeCli.MikeItem? {
        // Seats are searched before the prep-mike queue. Uid 0 never matches, so an unset id gives
        // null.
        return seatMap.values.firstOrNull {
            it != null
                    && it!!.data.uid == uid
                    && uid != 0L
        } ?: preMikeList.firstOrNull {
            it.data.uid == uid
                    && uid != 0L
        }
    }

    override fun findSeatByUid(uid: Long): MikeCli.MikeItem? {
        return seatMap.values.firstOrNull {
            it != null
                    && it.data.uid == uid
                    && uid != 0L
        }
    }

    override fun isInSeatByUid(uid: Long): Boolean {
        return findSeatByUid(uid) != null
    }

    override fun isInPreMike(): Boolean {
        // Returns false when the login service is absent or reports 0, because uid 0 is excluded.
        return preMikeList.findLast {
            it.data.uid == getUid()
                    && getUid() != 0L
        } != null
    }

    override fun isInSeat(): Boolean {
        return seatMap.values.findLast {
            it != null
                    && it.data.uid == getUid()
                    && getUid() != 0L
        } != null
    }

    override fun isInMike(): Boolean {
        return isInPreMike()
                || isInSeat()
    }

    private fun getUid(): Long {
        // Returns 0 when the login service is absent.
        return Axis.getService(IUserLoginInfoService::class.java)
                ?.getUid() ?: 0L
    }

    private fun getRoomId(): Long {
        // Returns 0 when there is no current room or the room service is absent, and requests then
        // go out with room id 0.
        return Axis.getService(IRoomApiService::class.java)
                ?.getCurrentRoom()?.roomId
                ?: 0L
    }

    override fun inviteMike(uid: Long, pos: Int): Observable<Int>? {
        KLog.i(TAG, "inviteMike uid:$uid, pos:$pos")
        // Returns null rather than throwing when the service is missing. The emitted value is the
        // server's result code.
        val apiService = Axis.getService(IMikeService::class.java) ?: return null
        return apiService.inviteMikeReq(getRoomId(), uid, pos)
                ?.map(InviteMikeResultMapper)
    }

    override fun refreshToken(token: String) {
        // An empty token means one is fetched for the current user and room, while a non-empty
        // token is renewed as given.
        if (token.isEmpty()) {
            val uid: Long = Axis.getService(IUserLoginInfoService::class.java)?.getUid() ?: 0
            val roomId: Long = Axis.getService(IRoomApiService::class.java)?.getCurrentRoomId()
                    ?: 0
            // Both ids are needed to fetch a token. Without them nothing is renewed and an error
            // is logged.
            if (uid == 0L || roomId == 0L) {
                KLog.e(TAG, "fail to update token with uid = $uid, roomId = $roomId")
                return
            }

            val tokenNow =
                    Axis.getService(IMikeService::class.java)?.fetchToken(uid, roomId)?.toString() ?: ""
            // A missing service or an empty fetched token ends the call without renewing.
            if (tokenNow.isEmpty()) {
                return
            }

            KLog.i(TAG, "refreshToken default, length = ${tokenNow.length}")
            // Only the token's length is logged. toByteArray encodes the token as UTF-8.
            Axis.getService(IScaffoldService::class.java)?.core?.renewToken(tokenNow.toByteArray())
        } else {
            KLog.i(TAG, "refreshToken token, length = ${token.length}")
            Axis.getService(IScaffoldService::class.java)?.core?.renewToken(token.toByteArray())
        }
    }

    override fun onDestroy() {
        // Unregisters the names from onInit before clearing, so a late broadcast cannot refill the
        // cache after it is emptied.
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification("MikeListNotify")
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification("InviteMikeNotify")
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification("GainMikeRsp")
        Axis.getService(ITransmitService::class.java)?.unRegisterServiceNotification("QuitMikeRsp")
        clear()
    }

    private fun clear() {
        seatMap.clear()
        preMikeList.clear()
    }

    companion object {
        private val TAG = "RoomMikeServiceDelegate"
    }
}
