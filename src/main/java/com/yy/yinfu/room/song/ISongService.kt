/*
 * Declares the room song operations as one contract. Each request method takes room, song, user or
 * position values and returns a nullable RxJava Observable of the matching SongCli response, so
 * callers must check for null before subscribing. The last method instead caches the previous room
 * song list in the local database and returns nothing.
 */
package com.yy.yinfu.room.song

import android.support.annotation.Keep
import com.yy.yinfu.arch.roomdb.bean.LastSongItemEntry
import io.reactivex.Observable
import proto.nano.SongCli

@Keep
interface ISongService {

    /**
     * demandSong
     */
    fun demandSongReq(rid: Long, sid: Long): Observable<SongCli.DemandSongRsp>?

    /**
     * searchSong
     */
    fun searchSongReq(keywords: String, type: Long, index: Long): Observable<SongCli.SearchSongRsp>?

    /**
     * getHotSong
     */
    fun getHotSongReq(rid: Long): Observable<SongCli.GetHotSongRsp>?

    /**
     * 删除已点单列表单个歌曲
     */
    fun deleteSongReq(rid: Long, sid: Long, uid: Long, pos: Int): Observable<SongCli.DeleteSongRsp>?

    /**
     * setSongListType
     */
    fun setSongListTypeReq(rid: Long, type: Int): Observable<SongCli.SetSongListTypeRsp>?

    /**
     *  删除已点歌曲
     */
    fun deleteUserSongReq(rid: Long, uid: Long): Observable<SongCli.DeleteUserSongRsp>?

    /**
     * 设置置顶歌曲
     */
    fun setSongTopReq(rid: Long, sid: Long, position: Int): Observable<SongCli.SetSongTopRsp>?

    /**
     * 获取点歌列表
     */
    fun getSongListReq(rid: Long): Observable<SongCli.GetSongListRsp>?

    /**
     * 获取歌曲信息
     */
    fun getCliSongInfoReq(songId: Long): Observable<SongCli.GetCliSongInfoRsp>?

    /**
     * 将上次房间歌单缓存到本地数据库
     */
    fun savaSong2LocalDB(entry: LastSongItemEntry)
}
