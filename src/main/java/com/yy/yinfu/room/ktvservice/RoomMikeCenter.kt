/*
 * Provides one shared microphone and seat service that forwards every IRoomMikeService call to a
 * delegate, passing arguments through and returning its booleans, lookups and observables
 * unchanged. The shared instance wraps a RoomMikeServiceDelegate, and that same object is also its
 * lifecycle holder. As a result, the seat state read by the query methods and changed by the gain,
 * quit and status calls all lives in that one delegate.
 */
package com.yy.yinfu.room.ktvservice

import com.yy.yinfu.room.ktvservice.delegate.RoomMikeServiceDelegate
import io.reactivex.Observable
import proto.nano.MikeCli

class RoomMikeCenter(private val delegate: IRoomMikeService) : IRoomMikeService {

    companion object {
        /**
         * The instance is created on the first read of INSTANCE. The default lazy is synchronized,
         * so concurrent first reads share one delegate and one wrapper.
         */
        private val instanceLazy = lazy {
            val delegator = RoomMikeServiceDelegate()
            RoomMikeCenter(delegator).apply {
                lifecycleHolder = delegator
            }
        }
        val INSTANCE: IRoomMikeService
            get() = instanceLazy.value
    }

    /**
     * Only the INSTANCE factory assigns this. An object built through the constructor leaves it
     * unset, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var lifecycleHolder: IRoomServiceLifecycle

    override fun refreshToken(token: String) {
        delegate.refreshToken(token)
    }

    override fun updateMikeList(): Observable<Boolean> {
        return delegate.updateMikeList()
    }

    override fun gainMike(pos: Int): Observable<Boolean> {
        return delegate.gainMike(pos)
    }

    override fun gainMikeAuto(): Observable<Boolean> {
        return delegate.gainMikeAuto()
    }

    override fun gainMikeFirstThenPrep(pos: Int): Observable<Boolean> {
        return delegate.gainMikeFirstThenPrep(pos)
    }

    /**
     * The return type is nullable, so a delegate may hand back no Observable at all. Callers must
     * check for null before subscribing.
     */
    override fun inviteMike(uid: Long, pos: Int): Observable<Int>? {
        return delegate.inviteMike(uid, pos)
    }

    override fun isInMike(): Boolean {
        return delegate.isInMike()
    }

    override fun isInSeat(): Boolean {
        return delegate.isInSeat()
    }

    override fun isInSeatByUid(uid: Long): Boolean {
        return delegate.isInSeatByUid(uid)
    }

    override fun findMikeByUid(uid: Long): MikeCli.MikeItem? {
        return delegate.findMikeByUid(uid)
    }

    override fun findSeatByPosition(pos: Int): MikeCli.MikeItem? {
        return delegate.findSeatByPosition(pos)
    }

    override fun findSeatByUid(uid: Long): MikeCli.MikeItem? {
        return delegate.findSeatByUid(uid)
    }

    override fun quiteMyMike(): Observable<Boolean> {
        return delegate.quiteMyMike()
    }

    /**
     * Values in the returned map are nullable, so a key can be present with no MikeItem behind it.
     */
    override fun getSeats(): Map<Int, MikeCli.MikeItem?> {
        return delegate.getSeats()
    }

    override fun findEmptySeat(micMode: Int): Int {
        return delegate.findEmptySeat(micMode)
    }

    override fun isInPreMike(): Boolean {
        return delegate.isInPreMike()
    }

    override fun changePreMikeOpt(uid: Long, opt: Int): Observable<Boolean> {
        return delegate.changePreMikeOpt(uid, opt)
    }

    override fun getPreMikes(): List<MikeCli.MikeItem> {
        return delegate.getPreMikes()
    }

    override fun gainPreMike(): Observable<Boolean> {
        return delegate.gainPreMike()
    }

    /**
     * Arguments reach the delegate in the same order, uid, position, stat, statNow. Swapping the
     * two Int status values would not be caught by the compiler.
     */
    override fun changeSeatStatus(uid: Long, position: Int, stat: Int, statNow: Int): Observable<MikeCli.ChangeMikeStatRsp> {
        return delegate.changeSeatStatus(uid, position, stat, statNow)
    }
}
