/*
 * A function object that starts the refresh timer: it sets the alarm first, then registers for
 * interval changes. The coroutine scope it receives is not used.
 */
package tv.athena.config.manager.trigger

import kotlinx.coroutines.CoroutineScope
import tv.athena.config.manager.trigger.RefreshConfigTimer.Companion.callRegisterConfigChangedEvent
import tv.athena.config.manager.trigger.RefreshConfigTimer.Companion.callSetRefreshConfigAlarm

class RefreshConfigTimerAction(private val timer: RefreshConfigTimer) :
    Function1<CoroutineScope, Unit> {
    override fun invoke(it: CoroutineScope) {
        with(timer) {
            callSetRefreshConfigAlarm()
            callRegisterConfigChangedEvent()
        }
    }
}
