/*
 * Schedules a repeating broadcast alarm with the config refresh action, spaced by the
 * refresh_interval_time config value in seconds, and schedules it again whenever that key changes.
 * The private setup methods are reached through companion extension functions, which
 * RefreshConfigTimerAction calls. Each call rebuilds the same PendingIntent, cancels the old alarm
 * and sets a new one, so repeated calls replace the schedule rather than adding to it.
 */
package tv.athena.config.manager.trigger

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import tv.athena.config.manager.AppConfig
import tv.athena.config.manager.event.ConfigKeyChangedCallBack
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.TimeUtil

class RefreshConfigTimer {
    private val alarmRequestCode = 11112222

    /**
     * Does nothing when no app context is available yet.
     */
    private fun setRefreshConfigAlarm() {
        val context = AppContext.getContext()
        if (context != null) {
            setRepeatingAlarm(context)
        }
    }

    private fun setRepeatingAlarm(context: Context) {
        KLog.i("AppConfig", "set repeating refresh config Alarm  ")
        val intent = Intent("action.com.duowan.config.refresh")
        // The fixed request code and action give the same PendingIntent each time, and
        // FLAG_UPDATE_CURRENT reuses it, which is what lets cancel below match the earlier alarm.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            alarmRequestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // the interval is configured in seconds, the alarm needs milliseconds
        val refreshIntervalTime = AppConfig.getLong("refresh_interval_time", TimeUtil.Converter.toSeconds(6L))
        // For example, 3600 seconds becomes 3,600,000 milliseconds.
        val refreshIntervalTimeMillis = refreshIntervalTime * 1000

        // Cancelling first drops the old interval so a changed value takes effect.
        alarmMgr?.cancel(pendingIntent)

        // RTC uses wall-clock time and does not wake the device; the first broadcast is due right
        // away.
        alarmMgr?.setRepeating(
            AlarmManager.RTC,
            System.currentTimeMillis(),
            refreshIntervalTimeMillis,
            pendingIntent
        )

    }

    private fun registerConfigChangedEvent() {
        KLog.i("AppConfig", "register Key %s Changed Event! ", "refresh_interval_time")
        AppConfig.registerKeyChanged(
            "refresh_interval_time",
            object : ConfigKeyChangedCallBack {
                // The new value passed in is ignored; setRefreshConfigAlarm reads the interval
                // from AppConfig again.
                override fun keyChanged(valuse: String) {
                    KLog.i("AppConfig", "Key %s Changed! ", "refresh_interval_time")
                    setRefreshConfigAlarm()
                }
            })
    }

    companion object {
        /**
         * 方便外部类调用 私有方法
         * */
        fun RefreshConfigTimer.callSetRefreshConfigAlarm() {
            setRefreshConfigAlarm()
        }

        /**
         * 方便外部类调用 私有方法
         * */
        fun RefreshConfigTimer.callRegisterConfigChangedEvent() {
            registerConfigChangedEvent()
        }
    }
}
