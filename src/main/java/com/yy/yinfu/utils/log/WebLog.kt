/*
 * Builds and uploads a single log record to a remote log server. webLog hands the caller's map to
 * a worker thread. There, constructData adds device, app and time fields to that same map and
 * wraps it in a WebLogData. report then turns the record into JSON and posts it from
 * PerfTaskExecutor. Nothing is sent unless the URL system property is set.
 */
package com.yy.yinfu.utils.log

import android.os.Build
import com.google.gson.Gson
import com.yy.mobile.perf.executor.PerfTaskExecutor
import com.yy.mobile.perf.log.Log
import com.yy.yinfu.utils.AppUtils
import com.yy.yinfu.utils.DeviceUtils
import com.yy.yinfu.utils.HttpUtils
import com.yy.yinfu.utils.TimeUtils
import com.yy.yinfu.utils.executor.ThreadPoolManager
import java.io.IOException
import java.util.Arrays
import java.util.Date
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * 上报日志
 */
object WebLog {
    /**
     * Tag for every Log.i call in this object.
     */
    private const val TAG = "PerfLog"
    /**
     * The setting (system property) with the log server's address; unset, nothing is uploaded.
     */
    const val URL_PROPERTY = "yinfu.weblog.url"
    private var mPhone: String = ""


    fun webLog(map: HashMap<String, String>) {
        // From here on, the caller's map is changed on the worker thread, so the caller should not
        // keep using it.
        ThreadPoolManager.getInstance().getWorkExecutor().execute(Runnable {
            //拼装
            val webLogData = constructData(map)
            //上传log
            report(webLogData)
        })
    }

    private fun constructData(map: HashMap<String, String>): WebLogData {
        with(map) {
            put("model", DeviceUtils.getModel())
            // SUPPORTED_ABIS exists only from Lollipop (API 21), so older devices fall back to the
            // single CPU_ABI value. Arrays.toString gives text such as "[arm64-v8a, armeabi-v7a]".
            val cpuAbi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Arrays.toString(Build.SUPPORTED_ABIS)
            } else {
                Build.CPU_ABI
            }
            // These puts overwrite any caller entries with the same keys, such as "model" or
            // "time".
            put("CpuAbi", cpuAbi)
            put("plat", "android")
            put("app", "DemoApp")
            put("ver", AppUtils.getAppVersionName())
            put("time", TimeUtils.format(Date(), TimeUtils.defaultFormat()))
        }

        val weblogData = WebLogData()
        with(weblogData) {
            appId = "YOUR_APP_ID"
            region = "cn-shenzhen"
            topic = "yinfu_flutter_log"
            type = 2
        }

        // logList always holds exactly one map, so each webLog call uploads one entry.
        val list: MutableList<HashMap<String, String>> = ArrayList<HashMap<String, String>>()
        list.add(map)
        weblogData.logList = list
        return weblogData
    }

    private fun report(webLogData: WebLogData) {
        //log服务地址
        val COMMON_LOG_SERVER_URL = System.getProperty(URL_PROPERTY) ?: return
        //log上传
        val logJson = Gson().toJson(webLogData)
        PerfTaskExecutor.instance().execute(Runnable {
            HttpUtils.postJson(COMMON_LOG_SERVER_URL, logJson, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.i(TAG, "onFailure:  %s", e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    Log.i(TAG, "onResponse:  %s", response.body()?.string())
                }
            })
            // These two lines run as soon as postJson is called, so they can appear in the log
            // before either callback line.
            Log.i(TAG, "post url:  %s", COMMON_LOG_SERVER_URL)
            Log.i(TAG, "post logJson:  %s", logJson)
        }, 0)
    }
}
