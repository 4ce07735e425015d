/*
 * Declares the MV screen-recording requests a room can send: heartbeat, song switch, end, save,
 * on/off switch and playing-info fetch. Each call returns an RxJava Observable of the matching Mv
 * response, or null.
 */
package com.yy.yinfu.room.mv

import android.support.annotation.Keep
import io.reactivex.Observable
import proto.nano.Mv

@Keep
interface IMvService {
    /**
     * 录屏心跳
     */
    fun mvRecordPingReq(sessionId: String, rid: Long): Observable<Mv.MvRecordPingRsp>?
    /**
     * 切歌
     */
    fun mvSwitchSongReq(id: Long, rid: Long): Observable<Mv.MvSwitchSongRsp>?
    /**
     * 录屏结束
     */
    fun mvEndReq(id: Long, sessionId: String, rid: Long): Observable<Mv.MvEndRsp>?
    /**
     * 保存录屏视频
     */
    fun mvSaveRecordReq(recordId: Long): Observable<Mv.MvSaveRecordRsp>?

    /**
     * 录屏功能开关
     */
    fun mvSwithStatusReq(id: Long,status: Int, sessionId: String, rid: Long): Observable<Mv.MvSwitchStatusRsp>?

    /**
     * 直播间MV播放信息拉取
     */
    fun mvPlayingInfoReq(rid: Long): Observable<Mv.MvPlayingInfoRsp>?
}
