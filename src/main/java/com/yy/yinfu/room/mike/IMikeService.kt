package com.yy.yinfu.room.mike

import io.reactivex.Observable
import proto.nano.MikeCli

/**
 * The mic seats' requests to the server (svc_yf_mike) and the ticket that opens the mic.
 */
interface IMikeService {
    /**
     * Like every request here, this may return null instead of an Observable, so callers check
     * before subscribing.
     */
    fun getTokenReq(rid: Long, timestamp: Long): Observable<MikeCli.GetTokenRsp>?

    /**
     * The mic ticket of uid in roomId: the server's while it is valid, else one made here while a
     * new one is fetched.
     */
    fun fetchToken(uid: Long, roomId: Long): String

    fun gainMikeReq(rid: Long, position: Int): Observable<MikeCli.GainMikeRsp>?

    fun quiteMikeReq(rid: Long, position: Int): Observable<MikeCli.QuitMikeRsp>?

    fun changeMikeStateReq(rid: Long, uid: Long, position: Int, stat: Int, statNow: Int): Observable<MikeCli.ChangeMikeStatRsp>?

    fun getMikeListReq(rid: Long): Observable<MikeCli.GetMikeListRsp>?

    fun changePrepMikeReq(rid: Long, uid: Long, opt: Int): Observable<MikeCli.ChangePrepMikeRsp>?

    fun inviteMikeReq(rid: Long, uid: Long, position: Int): Observable<MikeCli.InviteMikeRsp>?
}
