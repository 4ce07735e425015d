/*
 * Sends song requests to a remote service and saves a last-song entry to the local database. Each
 * request method fills a SongCli request message, wraps it with createMessageSvcReq under a
 * function name and the matching response class, and sends it through the ITransmitService that
 * Axis returns. It then maps each MessageSvcRsp envelope to its inner message using a stateless
 * mapper object. No state is kept between calls, and savaSong2LocalDB is the only method that
 * touches storage.
 */
package com.yy.yinfu.room.song

import com.google.protobuf.nano.MessageNano
import com.yy.yinfu.arch.roomdb.AppDatabaseBuilder
import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry
import com.yy.yinfu.svc.api.ITransmitService
import com.yy.yinfu.svc.api.MessageSvcReq
import com.yy.yinfu.svc.api.MessageSvcRsp
import io.reactivex.Observable
import io.reactivex.functions.Function
import proto.nano.SongCli
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis

@ServiceRegistration
class SongServiceImpl : ISongService {

    /**
     * The decoder class fixes T, so the returned request is typed to the response message that
     * funName yields. Every request built here targets the same fixed service name.
     */
    private fun <T : MessageNano> createMessageSvcReq(
        funName: String, message: MessageNano, decoder: Class<T>
    ): MessageSvcReq<T> {
        return MessageSvcReq("svc_yf_mike", funName, message, decoder)
    }

    /**
     * keywords is copied into the request's keyWords field, and type and index are passed through
     * unchanged.
     */
    override fun searchSongReq(keywords: String, type: Long, index: Long): Observable<SongCli.SearchSongRsp>? {
        val request = SongCli.SearchSongReq().apply {
            keyWords = keywords
            this.type = type
            this.index = index
        }

        // If Axis returns no ITransmitService, the safe calls make the whole expression null, so
        // no request is sent and the caller gets null instead of an Observable. Otherwise the map
        // step drops the envelope, so subscribers receive only the decoded SearchSongRsp.
        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("SearchSongReq", request, SongCli.SearchSongRsp::class.java)
        )?.map(SearchSongMapper)
    }

    /**
     * Like every request method here, this looks up the transmit service again on each call rather
     * than holding a reference.
     */
    override fun getHotSongReq(rid: Long): Observable<SongCli.GetHotSongRsp>? {
        val request = SongCli.GetHotSongReq().apply {
            this.rid = rid
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("GetHotSongReq", request, SongCli.GetHotSongRsp::class.java)
        )?.map(GetHotSongMapper)
    }

    /**
     * rid and sid are sent as given, with no local check that either is set or nonzero.
     */
    override fun demandSongReq(rid: Long, sid: Long): Observable<SongCli.DemandSongRsp>? {
        val request = SongCli.DemandSongReq().apply {
            this.rid = rid
            this.sid = sid
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("DemandSongReq", request, SongCli.DemandSongRsp::class.java)
        )?.map(DemandSongMapper)
    }

    override fun getSongListReq(rid: Long): Observable<SongCli.GetSongListRsp>? {
        val request = SongCli.GetSongListReq().apply {
            this.rid = rid
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("GetSongListReq", request, SongCli.GetSongListRsp::class.java)
        )?.map(GetSongListMapper)
    }

    /**
     * pos is an Int while the ids are Long, matching the field types of SetSongTopReq.
     */
    override fun setSongTopReq(rid: Long, sid: Long, pos: Int): Observable<SongCli.SetSongTopRsp>? {
        val request = SongCli.SetSongTopReq().apply {
            this.rid = rid
            this.sid = sid
            this.pos = pos
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("SetSongTopReq", request, SongCli.SetSongTopRsp::class.java)
        )?.map(SetSongTopMapper)
    }

    override fun getCliSongInfoReq(sid: Long): Observable<SongCli.GetCliSongInfoRsp>? {
        val request = SongCli.GetCliSongInfoReq().apply {
            this.sid = sid
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("GetCliSongInfoReq", request, SongCli.GetCliSongInfoRsp::class.java)
        )?.map(GetCliSongInfoMapper)
    }

    /**
     * type is an Int here, while searchSongReq sends its type as a Long.
     */
    override fun setSongListTypeReq(rid: Long, type: Int): Observable<SongCli.SetSongListTypeRsp>? {
        val request = SongCli.SetSongListTypeReq().apply {
            this.rid = rid
            this.type = type
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("SetSongListTypeReq", request, SongCli.SetSongListTypeRsp::class.java)
        )?.map(SetSongListTypeMapper)
    }

    /**
     * sid, uid and pos are all sent together, and nothing here checks that they refer to the same
     * entry.
     */
    override fun deleteSongReq(rid: Long, sid: Long, uid: Long, pos: Int): Observable<SongCli.DeleteSongRsp>? {
        val request = SongCli.DeleteSongReq().apply {
            this.rid = rid
            this.sid = sid
            this.uid = uid
            this.pos = pos
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("DeleteSongReq", request, SongCli.DeleteSongRsp::class.java)
        )?.map(DeleteSongMapper)
    }

    /**
     * Unlike the other methods, this one returns nothing and calls the DAO directly on the
     * caller's thread. Any exception thrown by insert passes straight to the caller.
     */
    override fun savaSong2LocalDB(entry: LastSongItemEntry) {
        AppDatabaseBuilder.getInstance().getLastSongItemEntryDao().insert(entry)
    }

    /**
     * Identifies the songs to delete by room and user only, with no song id or position.
     */
    override fun deleteUserSongReq(rid: Long, uid: Long): Observable<SongCli.DeleteUserSongRsp>? {
        val request = SongCli.DeleteUserSongReq().apply {
            this.rid = rid
            this.uid = uid
        }

        return Axis.getService(ITransmitService::class.java)?.sendRequest(
            createMessageSvcReq("DeleteUserSongReq", request, SongCli.DeleteUserSongRsp::class.java)
        )?.map(DeleteUserSongMapper)
    }

    /**
     * The mappers are stateless singletons, so one instance serves all subscriptions. Each returns
     * the envelope's message field unchanged.
     */
    private object SearchSongMapper : Function<MessageSvcRsp<SongCli.SearchSongRsp>, SongCli.SearchSongRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.SearchSongRsp>): SongCli.SearchSongRsp = it.message
    }

    private object GetHotSongMapper : Function<MessageSvcRsp<SongCli.GetHotSongRsp>, SongCli.GetHotSongRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.GetHotSongRsp>): SongCli.GetHotSongRsp = it.message
    }

    private object DemandSongMapper : Function<MessageSvcRsp<SongCli.DemandSongRsp>, SongCli.DemandSongRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.DemandSongRsp>): SongCli.DemandSongRsp = it.message
    }

    private object GetSongListMapper : Function<MessageSvcRsp<SongCli.GetSongListRsp>, SongCli.GetSongListRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.GetSongListRsp>): SongCli.GetSongListRsp = it.message
    }

    private object SetSongTopMapper : Function<MessageSvcRsp<SongCli.SetSongTopRsp>, SongCli.SetSongTopRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.SetSongTopRsp>): SongCli.SetSongTopRsp = it.message
    }

    private object GetCliSongInfoMapper : Function<MessageSvcRsp<SongCli.GetCliSongInfoRsp>, SongCli.GetCliSongInfoRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.GetCliSongInfoRsp>): SongCli.GetCliSongInfoRsp = it.message
    }

    private object SetSongListTypeMapper : Function<MessageSvcRsp<SongCli.SetSongListTypeRsp>, SongCli.SetSongListTypeRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.SetSongListTypeRsp>): SongCli.SetSongListTypeRsp = it.message
    }

    private object DeleteSongMapper : Function<MessageSvcRsp<SongCli.DeleteSongRsp>, SongCli.DeleteSongRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.DeleteSongRsp>): SongCli.DeleteSongRsp = it.message
    }

    /**
     * It follows the same pattern as the mappers above, and it must be paired with the same
     * response class passed to createMessageSvcReq in deleteUserSongReq.
     */
    private object DeleteUserSongMapper : Function<MessageSvcRsp<SongCli.DeleteUserSongRsp>, SongCli.DeleteUserSongRsp> {
        override fun apply(it: MessageSvcRsp<SongCli.DeleteUserSongRsp>): SongCli.DeleteUserSongRsp = it.message
    }
}
