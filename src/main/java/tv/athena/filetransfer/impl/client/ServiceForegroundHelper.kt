/*
 * Keeps a file-transfer Service in the foreground. On API levels below 18, startForeground puts
 * the target service there directly, using a notification from generateNotification.
 * AssistServiceConnection, once bound to a ForegroundAssistService, gives both services one
 * notification under the same id, the process id. It then takes the assist service out of the
 * foreground, removes its notification and unbinds it from the target.
 */
package tv.athena.filetransfer.impl.client

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.Process
import tv.athena.filetransfer.impl.service.FileTransferProcess
import tv.athena.filetransfer.impl.service.ForegroundAssistService
import tv.athena.klog.api.KLog

/**
 * <p> 借助辅助Service，使文件传输的Service在前台运行</p>
 */
class ServiceForegroundHelper(targetService: Service) {
    private var mTargetService: Service? = null
    /**
     * 设置通知相关Service
     */
    fun startForeground(assistServiceCls: Class<out ForegroundAssistService>?) {
        // Built only to test for null. The call below builds its own notification, so a build
        // failure skips foregrounding.
        val notification: Notification? = generateNotification(0)
        if (Build.VERSION.SDK_INT < 18 && notification != null) { //Android4.3以下
            mTargetService?.startForeground(pid, generateNotification(0))
        }
    }

    private var mConnection: AssistServiceConnection? = null
    /**
     * 关闭通知栏
     */
    fun stopForeground() {
        mTargetService?.stopForeground(true)
    }

    /**
     * Any exception while building returns null, and callers then skip startForeground. The
     * content intent opens FileTransferProcess through PendingIntent.getActivity, and
     * FLAG_UPDATE_CURRENT refreshes an existing matching pending intent.
     */
    private fun generateNotification(icon: Int): Notification? {
        try {
            val localIntent = Intent(mTargetService, FileTransferProcess::class.java)
            val pendingIntent = PendingIntent.getActivity(mTargetService, 0, localIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val builder = Notification.Builder(mTargetService)
            // API 16 and up use build(); older levels read the notification property instead.
            return if (Build.VERSION.SDK_INT >= 16) { // Android 4.1
                builder
                        .setSmallIcon(icon)
                        .setContentIntent(pendingIntent).build()
            } else {
                builder
                        .setSmallIcon(icon)
                        .setContentIntent(pendingIntent)
                        .notification
            }
        } catch (e: Exception) {

        }
        return null
    }

    private inner class AssistServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(componentName: ComponentName) {
            KLog.w(TAG, "onServiceDisconnected")
        }

        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            KLog.i(TAG, "onServiceConnected")
            // The binder must be a ForegroundAssistService.LocalBinder, or this cast throws.
            val assistService: Service = (iBinder as ForegroundAssistService.LocalBinder).getService()
            //给AssistService和当前Service绑定同样的通知
            val notification: Notification? = generateNotification(10211211)
            if (notification != null) {
                //设置通知
                assistService.startForeground(pid, notification)
                // Both calls use pid as the notification id, so the two services share one
                // notification entry.
                mTargetService?.startForeground(pid, notification)
            }
            //关闭AssistService的通知栏
            assistService.stopForeground(true)
            //解绑
            mTargetService?.unbindService(this)
            mConnection = null
        }

    }

    companion object {
        /**
         * Computed once when the class loads and used as the notification id for every
         * startForeground call here.
         */
        private val pid: Int = Process.myPid()
        private const val TAG = "ServiceForegroundHelper"
    }

    init {
        mTargetService = targetService
    }
}
