/*
 * Sets up crash and ANR reporting for one service instance. start builds and initializes
 * CrashReport from the app context, the channel and a CrashLogger. It then registers the crash
 * callback and installs an ANR listener. On each ANR, the listener hands up to two log file paths
 * to CrashReport if none are set yet, then flushes the log service. config returns the shared
 * frequency-check object.
 */
package tv.athena.crash.impl

import android.app.ActivityManager
import com.yy.sdk.crashreport.CrashReport
import com.yy.sdk.crashreport.anr.ANRDetector
import tv.athena.annotations.ServiceRegistration
import tv.athena.core.axis.Axis
import tv.athena.crash.api.ICrashConfig
import tv.athena.crash.api.ICrashService
import tv.athena.crash.impl.messages.CrashLogger
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.util.AppContext
import tv.athena.util.ChannelUtils

@ServiceRegistration
class CrashService : ICrashService{

    private var inited = false
    private val TAG: String = "CrashService"

    override fun config(): ICrashConfig {
        return CrashFrequencyCheck
    }

    override fun start(crashAppid: String, imei: String) {
        // Locking on this makes the inited check and the later set one atomic step, so concurrent
        // calls initialize only once.
        synchronized(this) {
            if (inited) {
                KLog.d(TAG, "crash have inited")
                return
            }
            val builder: CrashReport.CrashReportBuilder = CrashReport.CrashReportBuilder()
            builder.setAppId(crashAppid)
                .setGUid(imei)
                .setContext(AppContext.getContext())
                .setAppMarket(ChannelUtils.getChannel(AppContext.getContext()))
                .setLogger(CrashLogger())
            CrashReport.init(builder)
            CrashReport.setCrashCallback(CrashCallbackImpl)
            CrashReport.startANRDetecting(AppContext.getContext())
            CrashReport.setANRListener(object : ANRDetector.ANRListener {
                override fun onANRDetected(info: ActivityManager.ProcessErrorStateInfo?) {
                    KLog.info("CrashService", "onANRDetected")
                    // The list is filled only when CrashReport has none, so a list set earlier is
                    // kept.
                    if (CrashReport.getUserLogList()==null){
                        val logsProvider = Axis.getService(ILogService::class.java)
                        logsProvider?.let {
                            val files = it.fileLogList()
                            if (files != null) {
                                val list = ArrayList<String>()
                                for (file in files) {
                                    // Keeps the first two files in fileLogList order, while every
                                    // file is still logged.
                                    if (list.size < 2) {
                                        list.add(file.absolutePath)
                                        KLog.info(TAG, "anr add list:" + file.absolutePath)
                                    }

                                    KLog.info(TAG, "filelist:" + file.absolutePath)
                                }
                                CrashReport.setUserLogList(list)
                            }
                        }
                    }
                    // The flush runs on every ANR, whether or not a log list was built above.
                    val logRolling = Axis.getService(ILogService::class.java)
                    logRolling?.flush()
                }
            })
            // This is set only after every setup call returns, so if one throws, a later start
            // tries again.
            inited = true
        }
    }
}
