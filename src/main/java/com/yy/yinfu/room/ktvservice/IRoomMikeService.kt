/*
 * Declares the room's mike-seat contract: synchronous queries over a position-keyed seat map and a
 * pre-mike list, plus requests that return RxJava Observables, so callers subscribe to learn each
 * request's outcome. The default arguments declared here (micMode = 2, empty token) are inherited
 * by implementations, which Kotlin does not let redeclare them.
 */
package com.yy.yinfu.room.ktvservice

import android.support.annotation.Keep
import android.support.annotation.IntRange
import io.reactivex.Observable
import proto.nano.MikeCli

/**
 * Keeps this interface and its members from being stripped or renamed when code shrinking runs.
 */
@Keep
interface IRoomMikeService {
    /**
     * Values are nullable, so a key can be present with a null item; a plain get returning null
     * does not by itself tell a missing position from a null entry.
     */
    fun getSeats(): Map<Int, MikeCli.MikeItem?>
    fun getPreMikes(): List<MikeCli.MikeItem>

    fun isInMike(): Boolean
    fun isInSeat(): Boolean
    fun isInPreMike(): Boolean
    fun isInSeatByUid(uid: Long): Boolean
    /**
     * 查找用户所在座位可麦位置
     */
    fun findEmptySeat(micMode: Int = 2): Int

    /**
     *根据uid查找麦item
     */
    fun findMikeByUid(uid: Long): MikeCli.MikeItem?

    /**
     * 根据座位索引查找麦item
     */
    fun findSeatByPosition(pos: Int): MikeCli.MikeItem?

    /**
     * 根据uid的麦位置
     */
    fun findSeatByUid(uid: Long): MikeCli.MikeItem?

    /**
     * 刷新麦列表
     */
    fun updateMikeList(): Observable<Boolean>

    /**
     * 刷新token
     */
    fun refreshToken(token: String = "")

    /**
     * 加入预麦
     */
    fun gainPreMike(): Observable<Boolean>

    /**
     * 自动上麦，根据座位情况
     * 1.如果有预麦优先上预麦
     * 2.没有预麦，选择一个可麦位上麦
     * 3.没有预麦，没有可麦位，退出预麦
     */
    fun gainMikeAuto(): Observable<Boolean>

    /**
     * 更换麦位
     */
    fun gainMike(@IntRange pos: Int): Observable<Boolean>

    /**
     * 更换预麦
     */
    fun changePreMikeOpt(uid: Long, opt: Int): Observable<Boolean>

    /**
     * 更换麦位状态
     */
    fun changeSeatStatus(uid: Long, position: Int, stat: Int, statNow: Int): Observable<MikeCli.ChangeMikeStatRsp>

    /**
     * 下麦或者退出预麦
     */
    fun quiteMyMike(): Observable<Boolean>

    /**
     * 发起指定uid-> 上指定麦
     */
    fun inviteMike(uid: Long, pos: Int): Observable<Int>?

    /**
     * 优先下麦，再上麦
     */
    fun gainMikeFirstThenPrep(pos: Int): Observable<Boolean>

    companion object {
        const val INVALID_POSITION = -1
    }
}
