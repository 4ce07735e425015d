/*
 * Keeps one receiver for the whole process that listens for connectivity-change broadcasts and
 * republishes each one as a NetworkChangeEvent through Sly. Call register once with any Context
 * before events can flow. onReceive maps the active network to CONNECTED, CONNECTING or
 * DISCONNECTED. Registration errors are logged, not thrown.
 */
package com.yy.yinfu.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Context.CONNECTIVITY_SERVICE
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import android.util.Log
import com.yy.yinfu.utils.ToastUtils
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.util.kotlin.tagOf

class NetworkMonitor private constructor() : BroadcastReceiver() {
    /**
     * Set only after registerReceiver returns, so a failed registration stays false and a later
     * register call tries again.
     */
    private var registered: Boolean = false
    companion object {
        /**
         * The private constructor makes this the only instance, so every caller shares the
         * registered flag.
         */
        private val sInstance = NetworkMonitor()

        @JvmStatic
        fun instance(): NetworkMonitor = sInstance
    }

    fun register(context: Context) {
        try {
            if (!registered) {
                val intentFilter = IntentFilter().apply {
                    addAction(CONNECTIVITY_ACTION)
                }
                // The application context keeps the registration alive beyond any activity that
                // calls register.
                context.applicationContext.registerReceiver(this, intentFilter)
                registered = true
            }
        } catch (e: Exception) {
            KLog.e(tagOf(), "[jdoe][广播崩溃]${Log.getStackTraceString(e)}")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == CONNECTIVITY_ACTION) {
            val connectivityManager = context.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo or an unavailable network falls to the outer else, which
            // posts DISCONNECTED without the toast.
            if (networkInfo != null && networkInfo.isAvailable) {
                val netWorkType = networkInfo.type
                 // isConnected is tested first because isConnectedOrConnecting is also true once
                 // connected, so the next branch sees only the connecting state.
                 if (networkInfo.isConnected) {
                    // 连接到网络
                    Log.i(tagOf(), "[jdoe][网络状态监听] connected, type = ${netWorkType}")
                     Sly.postMessage(NetworkChangeEvent(NetworkState.CONNECTED))
                } else if (networkInfo.isConnectedOrConnecting) {
                    // 正在连接
                    Log.i(tagOf(), "[jdoe][网络状态监听] connecting")
                     Sly.postMessage(NetworkChangeEvent(NetworkState.CONNECTING))
                } else {
                    // 断开连接
                    Log.i(tagOf(), "[jdoe][网络状态监听] disconnected")
                     Sly.postMessage(NetworkChangeEvent(NetworkState.DISCONNECTED))
                    // The toast appears only for an available network that is neither connected
                    // nor connecting.
                    ToastUtils.showShort("你的网络不行了，请检查下自己的网络！")
                }
            } else {
                Log.i(tagOf(), "[jdoe][网络状态监听] disconnected")
                 Sly.postMessage(NetworkChangeEvent(NetworkState.DISCONNECTED))
            }
        }
    }
}
