package tv.athena.service.impl.log

import com.yy.platform.baseservice.profile.LogProfile
import tv.athena.klog.api.KLog

/**
 * The channel's log lines go to KLog, which already writes logcat in debug builds.
 */
class DefaultLogProfile : LogProfile {

    /**
     * Every channel line goes to KLog at info level under one tag.
     */
    override fun getLog(): LogProfile.ILog = LogProfile.ILog { msg -> KLog.i("YYServiceCore", msg) }

    override fun isLogCat(): Boolean = false
}
