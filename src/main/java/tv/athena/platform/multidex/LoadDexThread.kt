/*
 * Starts an activity of the given class in a new task and hands it a Messenger tied to this
 * thread's own Looper. The thread then loops until exit() quits it. When a message arrives, the
 * thread notifies one waiter on the shared lock and stores true in CommonPref under the current
 * process name. exit() must only be called once run() has set mLooper.
 */
package tv.athena.platform.multidex

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Process
import android.util.Log
import tv.athena.util.ProcessUtil
import tv.athena.util.storage.CommonPref

internal class LoadDexThread(base: Context?, activityClass: Class<*>, loadDexLock: Any) : Thread() {

    private lateinit var mHandler: Handler
    private lateinit var mLooper: Looper
    private var mActivityClass: Class<*> = activityClass
    private var mBaseContext: Context? = base
    private var mLoadDexLock: Any = loadDexLock

    override fun run() {
        Looper.prepare()
        mLooper = Looper.myLooper()!!
        // Created after Looper.prepare(), so it binds to this thread's looper, and messages sent
        // through the Messenger are handled here.
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                synchronized(mLoadDexLock) {
                    (mLoadDexLock as Object).notify()
                    val pref = CommonPref.getInstance()
                    pref?.putBoolean(ProcessUtil.currentProcessName(), true)
                }
            }
        }

        val messenger = Messenger(mHandler)
        val intent = Intent()
        intent.component = ComponentName(mBaseContext?.packageName, mActivityClass.name)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(MultiDexKeys.getMessengerKey(), messenger)
        Log.e("LoadDexThread", "----------LoadDexThread start in process " + Process.myPid() + "----------")
        mBaseContext?.startActivity(intent)

        Looper.loop()
    }

    fun exit() {
        mLooper.quit()
    }

}
