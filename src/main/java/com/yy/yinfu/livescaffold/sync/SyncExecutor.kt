/*
 * Keeps a playback position in step between a broadcasting side and following sides by exchanging
 * small sync packets. A dedicated looper thread wakes about once a second and, while this instance
 * is the broadcaster, packs the last captured audio cpt, media progress and length into bytes for
 * mOperatorInterface to send. On a follower, receiveSyncData parses and filters incoming packets
 * and queues them. playAudioCpt then drives executeSync, which matches each played cpt against the
 * queue and reports a cpt-adjusted progress through onSyncState. The queue is shared between the
 * caller's threads and every change to it runs under the instance lock.
 */
package com.yy.yinfu.livescaffold.sync

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.yy.yinfu.livescaffold.util.intervalLog
import tv.athena.klog.api.KLog
import java.util.concurrent.CopyOnWriteArrayList

class SyncExecutor(private val mOperatorInterface: SyncInterface) {

    /**
     * Assigned on the worker thread once it starts running, not in the constructor itself.
     */
    lateinit var mHandler: Handler

    private var signalBroadcaster = false
    private var syncDataSentTotal = 0L
    private var currentLeadSingerUid: Long = 0

    private var lastCaptureAudioCpt = 0L
    private var lastCaptureAudioCptAsMediaProgress = 0L

    private var playing = false

    /**
     * Decides per packet, from role and uids, whether a received packet is accepted; a non-zero
     * result rejects it.
     */
    private val syncDataFilter = SyncDataFilter() //同步数据过滤处理器

    /**
     * Follower-side packets in arrival order.
     */
    private val syncDataQueue = CopyOnWriteArrayList<SyncData>()

    init {
        val thread = Thread {
            Looper.prepare()
            mHandler = object : Handler(Looper.myLooper()!!) {
                override fun handleMessage(msg: Message?) {
                    super.handleMessage(msg)

                    if (msg != null && msg.what == HANDLER_SEND_SIGNAL) {
                        if (isSignalBroadcaster()) {
                            sendSyncData()
                        }
                    }
                    // Every handled message queues the next one, so the single message sent at
                    // startup keeps a tick running about every 1000 ms for the life of the thread.
                    sendMessageDelayed(mHandler.obtainMessage(HANDLER_SEND_SIGNAL), HANDLER_SEND_SIGNAL_INTERVAL)
                }

                private fun sendSyncData() {
                    val mediaProgress: Long =
                        if (mOperatorInterface.isSignalBroadcaster() && lastCaptureAudioCptAsMediaProgress != 0L) {
                            lastCaptureAudioCptAsMediaProgress
                        } else {
                            mOperatorInterface.getProgress()
                        }

                    // After more than three sends with no cpt captured (from the fifth send on),
                    // the packet tells followers not to align on cpt.
                    val isIgnoreCpt = if (syncDataSentTotal > 3 && lastCaptureAudioCpt == 0L) {
                        true
                    } else {
                        false
                    }

                    if (isIgnoreCpt) {
                        KLog.info(TAG, "sendSyncData() isIgnoreCpt=${isIgnoreCpt}")
                    }

                    val sendData = SyncData.buildBytes(
                        mOperatorInterface.isSignalBroadcaster(),
                        lastCaptureAudioCpt,
                        mediaProgress,
                        mOperatorInterface.getMediaLength(),
                        isIgnoreCpt,
                    )

                    mOperatorInterface.sendSyncData(sendData)

                    syncDataSentTotal++
                }

            }
            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_SEND_SIGNAL))
            Looper.loop()
        }
        thread.name = "SyncExecutorThread"
        thread.start()
    }

    fun isSignalBroadcaster(): Boolean {
        return signalBroadcaster
    }

    fun setSignalBroadcaster(signalBroadcaster: Boolean) {
        this.signalBroadcaster = signalBroadcaster

        // Becoming the broadcaster drops packets queued as a follower, and stepping down resets
        // the capture state and the send count that the ignore-cpt rule depends on.
        if (this.signalBroadcaster) {
            synchronized(this) {
                syncDataQueue.clear()
            }
        } else {
            lastCaptureAudioCpt = 0L
            lastCaptureAudioCptAsMediaProgress = 0L
            syncDataSentTotal = 0L
        }
    }

    /**
     * 设置当前主唱的用户Uid，收到的同步数据如果不是来自当前主唱用户Uid，则自动过滤
     */
    fun setCurrentLeadSingerUid(uid: Long) {
        // Queued packets came from the previous singer, so they are discarded only when the uid
        // really changes.
        if (currentLeadSingerUid != uid) {
            synchronized(this) {
                syncDataQueue.clear()
            }
        }
        currentLeadSingerUid = uid
    }

    /**
     * 接收进度条具体信息
     * @param uid 发送方Uid
     * @param bytes 进度条数据
     */
    fun receiveSyncData(bytes: ByteArray, uid: String) {
        // Shorter payloads are rejected before SyncData parses them.
        if (bytes.size < 50) {
            KLog.info(TAG, "receiveSyncData() bytes is too short.")
            return
        }

        val syncData = SyncData(bytes)

        KLog.intervalLog(
            TAG,
            "receiveSyncData()",
            10,
            "receiveSyncData() uid=${uid} ${syncData}"
        )

        val ret = syncDataFilter.filter(signalBroadcaster, syncData, uid, currentLeadSingerUid.toString())
        if (ret != 0) {
            return
        }

        // A packet without a usable cpt is applied straight away with its raw progress, and older
        // queued packets are dropped so they cannot override it.
        if (syncData.isIgnoreCpt) {
            synchronized(this) {
                syncDataQueue.clear()
            }

            mOperatorInterface.onSyncState(syncData.mediaProgress, syncData.mediaLength, syncData.isPlaying, 5000L)
        } else {
            synchronized(this) {
                syncDataQueue.add(syncData)
            }
        }
    }

    fun captureAudioCpt(cpt: Long) {
        if (signalBroadcaster) {
            // Stores the cpt together with the progress at that moment so the next packet pairs
            // them.
            lastCaptureAudioCpt = cpt
            lastCaptureAudioCptAsMediaProgress = mOperatorInterface.getProgress()
        }
    }

    fun playAudioCpt(cpt: Long, uid: String) {
        // Only a follower hearing audio from the current lead singer aligns to it.
        if (!signalBroadcaster && uid.isNotBlank() && uid == currentLeadSingerUid.toString()) {
            executeSync(cpt)
        }
    }

    fun isPlaying(): Boolean {
        return playing
    }

    private fun executeSync(cpt: Long) {
        synchronized(this) {
            if (syncDataQueue.isNotEmpty()) {
                // keep the last entry and every entry whose successor has not been reached by cpt yet
                val syncDataList = mutableListOf<SyncData>()
                // Example with queued cpts 100, 200, 300 and cpt 250: the 100 entry is dropped
                // because 250 has passed its successor's cpt of 200, which leaves 200 and 300.
                syncDataQueue.forEachIndexed { index, _ ->
                    if (index == syncDataQueue.size - 1) {
                        syncDataList.add(syncDataQueue[index])
                    } else {
                        if (cpt < syncDataQueue[index + 1].cpt) {
                            syncDataList.add(syncDataQueue[index])
                        }
                    }
                }
                syncDataQueue.clear()
                syncDataQueue.addAll(syncDataList)

                if (syncDataList.isNotEmpty()) {
                    // The remaining head is applied only once the played cpt has passed it; in the
                    // example, 200 < 250 holds.
                    val sync = syncDataList[0].run { if (cpt > this.cpt) this else null }
                    sync?.let {
                        KLog.intervalLog(
                            TAG,
                            "executeSync()",
                            10,
                            "executeSync() sync=${it}, it.cpt-cpt=${it.cpt - cpt}"
                        )

                        // Moves the packet's progress forward by the cpt gap: mediaProgress - (200
                        // - 250) gives mediaProgress + 50.
                        val newMediaProgress = it.mediaProgress - (it.cpt - cpt)

                        // A negative result is not reported, but the head entry is still removed
                        // below.
                        if (newMediaProgress >= 0) {
                            playing = it.isPlaying

                            mOperatorInterface.onSyncState(
                                newMediaProgress,
                                it.mediaLength,
                                it.isPlaying,
                            )
                        }

                        // The head has now been consumed, so the next call compares against the
                        // following packet.
                        if (syncDataQueue.isNotEmpty()) {
                            synchronized(this) {
                                syncDataQueue.removeAt(0)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val HANDLER_SEND_SIGNAL = 1
        private const val HANDLER_SEND_SIGNAL_INTERVAL = 1000L
        private const val TAG = "SyncExecutor"
    }
}
