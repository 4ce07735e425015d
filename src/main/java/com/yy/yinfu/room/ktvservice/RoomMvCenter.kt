/*
 * Exposes the room's MV playback operations through one process-wide object that forwards every
 * call, unchanged, to another IRoomMvService implementation. The companion builds that object
 * lazily, backed by a RoomMvServiceDelegate. The same delegate is also stored as the lifecycle
 * holder, so playback and lifecycle calls reach one shared object.
 */
package com.yy.yinfu.room.ktvservice

import com.yy.yinfu.room.ktvservice.delegate.RoomMvServiceDelegate
import io.reactivex.Observable

class RoomMvCenter(private val delegate: IRoomMvService) : IRoomMvService {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
         * delegate and one wrapper.
         */
        private val instanceLazy = lazy {
            val delegate = RoomMvServiceDelegate()
            RoomMvCenter(delegate).apply {
                lifecycleHolder = delegate
            }
        }

        /**
         * Typed as the interface, so callers of INSTANCE cannot see lifecycleHolder without a
         * cast.
         */
        val INSTANCE: IRoomMvService
            get() = instanceLazy.value
    }

    /**
     * Set only by the companion factory; a wrapper built directly through the constructor throws
     * UninitializedPropertyAccessException when this is read.
     */
    lateinit var lifecycleHolder: IRoomServiceLifecycle

    override fun getMvPlayingInfo(): IRoomMvService.MvPlayingInfo {
        return delegate.getMvPlayingInfo()
    }

    override fun mvEnd(): Observable<Boolean> {
        return delegate.mvEnd()
    }

    override fun mvSwitchSong(): Observable<Int> {
        return delegate.mvSwitchSong()
    }

    override fun mvSwitchStatus(status: Int): Observable<Boolean> {
        return delegate.mvSwitchStatus(status)
    }

    /**
     * Nullable result: a null from the delegate is handed back unchanged.
     */
    override fun pasue(): Observable<Boolean>? {
        return delegate.pasue()
    }

    override fun play(): Observable<Boolean>? {
        return delegate.play()
    }

    override fun regMvStateChangeListener(listener: IRoomMvService.OnMvStatusChangeListener) {
        delegate.regMvStateChangeListener(listener)
    }

    override fun saveRecord(recordId: Long): Observable<Boolean>? {
        return delegate.saveRecord(recordId)
    }

    override fun unRegMvStateChangeListener(listener: IRoomMvService.OnMvStatusChangeListener) {
        delegate.unRegMvStateChangeListener(listener)
    }

    override fun updatePlayingInfo(): Observable<Boolean>? {
        return delegate.updatePlayingInfo()
    }

}
