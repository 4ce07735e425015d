package tv.athena.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtil {

    /**
     * The name of this process, e.g. "com.yy.yinfu" or "com.yy.yinfu:filetransfer"; null when
     * the system does not list it.
     */
    fun currentProcessName(): String? {
        // Also null before AppContext.init, which leaves no context to ask the system with.
        val am = AppContext.getContext()?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        return am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
